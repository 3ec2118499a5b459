/*
 * A client screen that edits the Config values in place. A row list holds one radius slider and
 * three toggles, and each row reads and writes its ForgeConfigSpec value directly through lambdas,
 * so there is no separate save step. A done button sits centred below the list, and the render
 * override draws the background, list and title before delegating.
 */
package xyz.zenvatra.standardbiomesatspawn.config;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.list.OptionsRowList;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.BooleanOption;
import net.minecraft.client.settings.SliderPercentageOption;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ConfigScreen extends Screen {

    /**
     * Assigned in func_231160_c_ and read by the render method, so rendering assumes that method
     * has already run.
     */
    private OptionsRowList optionsRowList;

    public ConfigScreen()
    {
        super(new TranslationTextComponent("standardbiomesatspawn.configGui.title"));
    }

    @Override
    protected void func_231160_c_()
    {
        // Rows end 32 above the bottom edge, which leaves the done button (placed at height minus
        // 26) below the list.
        optionsRowList = new OptionsRowList(this.field_230706_i_, this.field_230708_k_, this.field_230709_l_, 24, this.field_230709_l_ - 32, 25);
        // The slider spans 0 to 100000 in steps of 1, a narrower range than the config allows. Its
        // setter truncates with intValue, so 2500.7 is stored as 2500, and the label shows the
        // translated name plus the value cast to int, for example name: 5000.
        optionsRowList.func_214333_a(new SliderPercentageOption("standardbiomesatspawn.configGui.radius", 0.0, 100000.0, 1.0F,
                (gs) -> (double)Config.removeOverworldModdedRadius.get(), (gs, value) -> Config.removeOverworldModdedRadius.set(value.intValue()),
                (gs, option) -> new StringTextComponent(I18n.func_135052_a("standardbiomesatspawn.configGui.radius") + ": " + (int) option.func_216729_a(gs))));
        // The GameSettings argument is ignored; each toggle works only on its BooleanValue.
        optionsRowList.func_214333_a(new BooleanOption("standardbiomesatspawn.configGui.removebiomes", gameSettings -> Config.removeOverworldModdedBiomes.get(),
                (gs, value) -> Config.removeOverworldModdedBiomes.set(value)));
        optionsRowList.func_214333_a(new BooleanOption("standardbiomesatspawn.configGui.removestructures", gameSettings -> Config.removeOverworldModdedStructures.get(),
                (gs, value) -> Config.removeOverworldModdedStructures.set(value)));
        optionsRowList.func_214333_a(new BooleanOption("standardbiomesatspawn.configGui.removefeatures", gameSettings -> Config.removeOverworldModdedFeatures.get(),
                (gs, value) -> Config.removeOverworldModdedFeatures.set(value)));
        this.field_230705_e_.add(optionsRowList);
        
        // The button is 200 wide, so x = (width - 200) / 2 centres it; for width 640 that gives
        // 220.
        func_230480_a_(new Button((this.field_230708_k_ - 200) / 2, this.field_230709_l_ - 26, 200, 20, new TranslationTextComponent("gui.done"), (button) -> {
            func_231175_as__();
        }));
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        // Drawing in this order lets the list and title paint over the background, and super runs
        // last.
        this.func_230446_a_(stack);
        optionsRowList.func_230430_a_(stack, mouseX, mouseY, partialTicks);
        this.func_238471_a_(stack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_230708_k_ / 2, 8, 16777215);
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
    }

}
