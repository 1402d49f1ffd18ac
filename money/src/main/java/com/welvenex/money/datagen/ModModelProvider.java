/*
 * Supplies item model definitions to Fabric's data generator. The generator calls
 * generateBlockStateModels and generateItemModels on this provider. The block-state pass is empty,
 * so only item models come from here. The item pass hands 129 ModItems fields, one by one, to the
 * generator's method_25733, each paired with the same model constant class_4943.field_22938. No
 * state is kept between calls, and the ModItems fields are read only when the item pass runs, not
 * when the provider is built.
 */
package com.welvenex.money.datagen;

import com.welvenex.money.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    /**
     * Passes the pack output to the superclass and sets up nothing else, so neither callback
     * depends on constructor state.
     */
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    /**
     * Left empty, so this provider emits no block-state or block models; any block model would
     * have to be added in this method.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
    }

    /**
     * Each call registers one item with the same model constant, so every listed item gets an
     * identical model shape. An item left off this list gets no generated model from this
     * provider. Changing the constant means editing all 129 calls.
     */
    @Override
    public void generateItemModels(class_4915 generator) {
        // Six Stotinka items, suffixes 1 to 50; within each name prefix below, items run in
        // ascending order of their numeric suffix, so a skipped denomination is easy to spot.
        generator.method_25733(ModItems.Stotinka1, class_4943.field_22938);
        generator.method_25733(ModItems.Stotinka2, class_4943.field_22938);
        generator.method_25733(ModItems.Stotinka5, class_4943.field_22938);
        generator.method_25733(ModItems.Stotinka10, class_4943.field_22938);
        generator.method_25733(ModItems.Stotinka20, class_4943.field_22938);
        generator.method_25733(ModItems.Stotinka50, class_4943.field_22938);
        // Seven Leva items, Leva1 to Leva100, sharing the same model constant as the Stotinka
        // entries.
        generator.method_25733(ModItems.Leva1, class_4943.field_22938);
        generator.method_25733(ModItems.Leva2, class_4943.field_22938);
        generator.method_25733(ModItems.Leva5, class_4943.field_22938);
        generator.method_25733(ModItems.Leva10, class_4943.field_22938);
        generator.method_25733(ModItems.Leva20, class_4943.field_22938);
        generator.method_25733(ModItems.Leva50, class_4943.field_22938);
        generator.method_25733(ModItems.Leva100, class_4943.field_22938);
        // Twelve CZkr items from CZkr1 to CZkr5000; adding a denomination means inserting one more
        // call with the same constant in this run.
        generator.method_25733(ModItems.CZkr1, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr2, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr5, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr10, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr20, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr50, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr100, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr200, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr500, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr1000, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr2000, class_4943.field_22938);
        generator.method_25733(ModItems.CZkr5000, class_4943.field_22938);
        // DKAere50 uses a different prefix from the ten DKkr items that follow but is registered
        // the same way, making eleven calls together.
        generator.method_25733(ModItems.DKAere50, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr1, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr2, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr5, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr10, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr20, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr50, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr100, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr200, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr500, class_4943.field_22938);
        generator.method_25733(ModItems.DKkr1000, class_4943.field_22938);
        // Twelve Ft items, starting at Ft5 rather than at 1 and ending at Ft20000.
        generator.method_25733(ModItems.Ft5, class_4943.field_22938);
        generator.method_25733(ModItems.Ft10, class_4943.field_22938);
        generator.method_25733(ModItems.Ft20, class_4943.field_22938);
        generator.method_25733(ModItems.Ft50, class_4943.field_22938);
        generator.method_25733(ModItems.Ft100, class_4943.field_22938);
        generator.method_25733(ModItems.Ft200, class_4943.field_22938);
        generator.method_25733(ModItems.Ft500, class_4943.field_22938);
        generator.method_25733(ModItems.Ft1000, class_4943.field_22938);
        generator.method_25733(ModItems.Ft2000, class_4943.field_22938);
        generator.method_25733(ModItems.Ft5000, class_4943.field_22938);
        generator.method_25733(ModItems.Ft10000, class_4943.field_22938);
        generator.method_25733(ModItems.Ft20000, class_4943.field_22938);
        // Nine NOkr items; the run steps from NOkr1 straight to NOkr5, so its count differs from
        // groups that include a 2.
        generator.method_25733(ModItems.NOkr1, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr5, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr10, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr20, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr50, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr100, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr200, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr500, class_4943.field_22938);
        generator.method_25733(ModItems.NOkr1000, class_4943.field_22938);
        // Six Grosz items, 1 to 50, followed directly by the Zloty run.
        generator.method_25733(ModItems.Grosz1, class_4943.field_22938);
        generator.method_25733(ModItems.Grosz2, class_4943.field_22938);
        generator.method_25733(ModItems.Grosz5, class_4943.field_22938);
        generator.method_25733(ModItems.Grosz10, class_4943.field_22938);
        generator.method_25733(ModItems.Grosz20, class_4943.field_22938);
        generator.method_25733(ModItems.Grosz50, class_4943.field_22938);
        // Nine Zloty items, Zloty1 to Zloty500.
        generator.method_25733(ModItems.Zloty1, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty2, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty5, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty10, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty20, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty50, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty100, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty200, class_4943.field_22938);
        generator.method_25733(ModItems.Zloty500, class_4943.field_22938);
        // Twelve RSD items, RSD1 to RSD5000, matching the CZkr run in count and suffix steps.
        generator.method_25733(ModItems.RSD1, class_4943.field_22938);
        generator.method_25733(ModItems.RSD2, class_4943.field_22938);
        generator.method_25733(ModItems.RSD5, class_4943.field_22938);
        generator.method_25733(ModItems.RSD10, class_4943.field_22938);
        generator.method_25733(ModItems.RSD20, class_4943.field_22938);
        generator.method_25733(ModItems.RSD50, class_4943.field_22938);
        generator.method_25733(ModItems.RSD100, class_4943.field_22938);
        generator.method_25733(ModItems.RSD200, class_4943.field_22938);
        generator.method_25733(ModItems.RSD500, class_4943.field_22938);
        generator.method_25733(ModItems.RSD1000, class_4943.field_22938);
        generator.method_25733(ModItems.RSD2000, class_4943.field_22938);
        generator.method_25733(ModItems.RSD5000, class_4943.field_22938);
        // Ten SEkr items, SEkr1 to SEkr1000.
        generator.method_25733(ModItems.SEkr1, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr2, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr5, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr10, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr20, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr50, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr100, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr200, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr500, class_4943.field_22938);
        generator.method_25733(ModItems.SEkr1000, class_4943.field_22938);
        // Ten ISkr items, ISkr1 to ISkr10000.
        generator.method_25733(ModItems.ISkr1, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr5, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr10, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr50, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr100, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr500, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr1000, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr2000, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr5000, class_4943.field_22938);
        generator.method_25733(ModItems.ISkr10000, class_4943.field_22938);
        // Nine INr items, INr1 to INr500.
        generator.method_25733(ModItems.INr1, class_4943.field_22938);
        generator.method_25733(ModItems.INr2, class_4943.field_22938);
        generator.method_25733(ModItems.INr5, class_4943.field_22938);
        generator.method_25733(ModItems.INr10, class_4943.field_22938);
        generator.method_25733(ModItems.INr20, class_4943.field_22938);
        generator.method_25733(ModItems.INr50, class_4943.field_22938);
        generator.method_25733(ModItems.INr100, class_4943.field_22938);
        generator.method_25733(ModItems.INr200, class_4943.field_22938);
        generator.method_25733(ModItems.INr500, class_4943.field_22938);
        // Eight Won items, Won10 to Won50000; 50000 is the largest suffix in the whole list.
        generator.method_25733(ModItems.Won10, class_4943.field_22938);
        generator.method_25733(ModItems.Won50, class_4943.field_22938);
        generator.method_25733(ModItems.Won100, class_4943.field_22938);
        generator.method_25733(ModItems.Won500, class_4943.field_22938);
        generator.method_25733(ModItems.Won1000, class_4943.field_22938);
        generator.method_25733(ModItems.Won5000, class_4943.field_22938);
        generator.method_25733(ModItems.Won10000, class_4943.field_22938);
        generator.method_25733(ModItems.Won50000, class_4943.field_22938);
        // Two CNJiao items precede the six CNYuan items, and both prefixes use the same constant.
        generator.method_25733(ModItems.CNJiao1, class_4943.field_22938);
        generator.method_25733(ModItems.CNJiao5, class_4943.field_22938);
        generator.method_25733(ModItems.CNYuan1, class_4943.field_22938);
        generator.method_25733(ModItems.CNYuan5, class_4943.field_22938);
        generator.method_25733(ModItems.CNYuan10, class_4943.field_22938);
        generator.method_25733(ModItems.CNYuan20, class_4943.field_22938);
        generator.method_25733(ModItems.CNYuan50, class_4943.field_22938);
        // CNYuan100 is the final entry, bringing the total to 129 calls; items appended after it
        // are handled the same way.
        generator.method_25733(ModItems.CNYuan100, class_4943.field_22938);



    }
}
