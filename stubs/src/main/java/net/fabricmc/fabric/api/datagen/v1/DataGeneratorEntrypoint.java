// Stand-in for Fabric's data generator entrypoint: what a mod gives the loader's datagen mode.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.core.RegistrySetBuilder;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);

    void buildRegistry(RegistrySetBuilder registryBuilder);
}
