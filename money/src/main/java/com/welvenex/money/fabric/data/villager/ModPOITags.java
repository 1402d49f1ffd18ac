/*
 * Adds the banker and exchanger point-of-interest types to the vanilla acquirable job site tag, so
 * villagers can claim those workstations as job sites.
 */
package com.welvenex.money.fabric.data.villager;

import com.welvenex.money.villager.ModVillagers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.PoiTypeTags;
import net.minecraft.tags.TagEntry;
import net.minecraft.world.entity.ai.village.poi.PoiType;

import org.jspecify.annotations.NonNull;

public class ModPOITags extends FabricTagsProvider<PoiType> {
    public ModPOITags(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
        super(packOutput, Registries.POINT_OF_INTEREST_TYPE, registries);
    }

    @Override
    protected void addTags(HolderLookup.@NonNull Provider provider) {
        // The raw builder writes entries by identifier without using the lookup. Because the tag
        // is not marked replace, the two entries merge with the vanilla members rather than
        // overriding them.
        getOrCreateRawBuilder(PoiTypeTags.ACQUIRABLE_JOB_SITE)
                .add(TagEntry.element(ModVillagers.BANKER_POI_KEY.identifier()))
                .add(TagEntry.element(ModVillagers.EXCHANGER_POI_KEY.identifier()));
    }
}
