/*
 * Registers the mod's data providers and seeds the trade registries they read. Fabric calls
 * buildRegistry to add villager trade and trade set entries from the two bootstrap methods. Those
 * entries then appear in the registry lookup handed to the providers built in
 * onInitializeDataGenerator.
 */
package com.welvenex.money.fabric.data;

import com.welvenex.money.datagen.ModLootTableGenerator;
import com.welvenex.money.datagen.ModModelProvider;
import com.welvenex.money.fabric.data.villager.ModPOITags;
import com.welvenex.money.fabric.data.villager.ModVillagerTradeTags;
import com.welvenex.money.fabric.data.villager.ModVillagerTrades;
import com.welvenex.money.villager.ModTradeSets;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

public class MoneyModDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All six providers share one pack, so their outputs land in the same generated resource
        // tree.
        final FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(MoneyRecipeDataGen::new);
        pack.addProvider(ModLootTableGenerator::new);
        pack.addProvider(ModVillagerTradeTags::new);
        pack.addProvider(ModPOITags::new);
        pack.addProvider(ModRegistryDataProvider::new);

    }

    @Override
    public void buildRegistry(RegistrySetBuilder registryBuilder) {
        registryBuilder.add(Registries.VILLAGER_TRADE, ModVillagerTrades::bootstrap);
        registryBuilder.add(Registries.TRADE_SET, ModTradeSets::bootstrap);
    }
}
