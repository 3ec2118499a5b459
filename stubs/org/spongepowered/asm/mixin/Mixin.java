// Stand-in for Mixin's Mixin annotation; kept at run time so that CallbackInfo.head finds the mixin classes.
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mixin {
    Class<?> value();
}
