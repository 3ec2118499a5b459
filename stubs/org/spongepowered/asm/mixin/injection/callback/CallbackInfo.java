// Stand-in for Mixin's CallbackInfo, with the helper by which the stand-in's targeted methods run their HEAD injectors.
package org.spongepowered.asm.mixin.injection.callback;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;

public class CallbackInfo {
    private boolean cancelled;

    /**
     * Unlike Mixin, which throws when the injector is not cancellable, this stub always sets the
     * flag.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Runs target's @Inject(at = @At("HEAD")) handlers for method, as woven code would. */
    public static <C extends CallbackInfo> C head(Object target, String method, C info, Object... args) {
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = info;
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            if (!type.isAnnotationPresent(Mixin.class)) {
                continue;
            }
            for (Method handler : type.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && inject.method().equals(method) && inject.at().value().equals("HEAD")) {
                    handler.setAccessible(true);
                    try {
                        handler.invoke(target, handlerArgs);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return info;
    }
}
