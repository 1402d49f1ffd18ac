// Stand-in for Fabric's model provider: writes each item model a subclass registers as
// assets/<ns>/models/item/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.data.DataProvider;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() {
        // Block-state models go nowhere here; Fabric's provider writes them as block state and
        // block model files.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915((id, model) -> output.write("assets", "models/item", id, model)));
    }
}
