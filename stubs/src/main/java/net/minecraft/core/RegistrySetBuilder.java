// Stand-in for Minecraft's RegistrySetBuilder: data-driven registries filled by bootstraps.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> void add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
    }

    /**
     * Runs the bootstraps in the order added. A bootstrap may look up the built-in registries and
     * those built before it.
     */
    public HolderLookup.Provider build() {
        Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
        BuiltInRegistries.all().forEach(registry -> registries.put(registry.key(), registry));
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Registry<?> registry = registries.get(registryKey);
                if (registry == null) {
                    throw new IllegalStateException("Missing registry " + registryKey.identifier());
                }
                return (HolderLookup<T>) registry;
            }
        };
        for (Entry<?> entry : entries) {
            Registry<?> registry = entry.build(provider);
            registries.put(registry.key(), registry);
        }
        return provider;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        Registry<T> build(HolderLookup.Provider lookups) {
            Registry<T> registry = new Registry<>(key);
            bootstrap.run(new BootstrapContext<T>() {
                @Override
                public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
                    return registry.register(entryKey.identifier(), value);
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    // Lookups here see only registries already built, and a missing entry throws
                    // at once; the game hands out references to entries registered later and
                    // checks them after all bootstraps.
                    return lookups.lookupOrThrow(registryKey);
                }
            });
            return registry;
        }
    }
}
