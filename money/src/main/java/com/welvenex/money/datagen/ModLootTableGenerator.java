/*
 * Fabric data-generation loot table provider tied to the context type class_173.field_1172, passed
 * to the superclass in the constructor.
 */
package com.welvenex.money.datagen;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_173;
import net.minecraft.class_2960;
import net.minecraft.class_52;

public class ModLootTableGenerator extends SimpleFabricLootTableProvider {
    public ModLootTableGenerator(FabricPackOutput output) {
        super(output, class_173.field_1172);
    }

    /**
     * Registers nothing, so no tables reach the consumer from this provider.
     */
    @Override
    public void accept(BiConsumer<class_2960, class_52.class_53> lootTableBiConsumer) {
    }
}
