// Stand-in for Fabric's loot table provider for one context type: writes each table a subclass
// hands over as data/<ns>/loot_table/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.class_173;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class SimpleFabricLootTableProvider implements DataProvider {
    private final FabricPackOutput output;
    private final class_173 contextType;

    protected SimpleFabricLootTableProvider(FabricPackOutput output, class_173 contextType) {
        this.output = output;
        this.contextType = contextType;
    }

    public abstract void accept(BiConsumer<class_2960, class_52.class_53> lootTableBiConsumer);

    @Override
    public void run() {
        accept((id, table) -> {
            // The stand-in's table builder holds no pools, so a table is its context type alone.
            JsonObject json = new JsonObject();
            json.addProperty("type", contextType.id().toString());
            output.write("data", "loot_table", Identifier.fromNamespaceAndPath(id.namespace(), id.path()), json);
        });
    }
}
