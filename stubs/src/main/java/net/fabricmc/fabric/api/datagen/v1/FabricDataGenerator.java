// Stand-in for Fabric's data generator: hands each provider the pack output (and the registries the
// entrypoint built), then runs the providers in the order they were added.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = new FabricPackOutput(outputFolder);
        this.registries = registries;
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider added to any pack; each writes its files under the output folder. */
    public void run() {
        providers.forEach(DataProvider::run);
    }

    public final class Pack {
        public void addProvider(Factory<?> factory) {
            providers.add(factory.create(output));
        }

        public void addProvider(RegistryDependentFactory<?> factory) {
            providers.add(factory.create(output, registries));
        }

        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output);
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
