// Stand-in for Fabric's tag provider: writes each tag a subclass builds as
// data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagEntry;
import net.minecraft.tags.TagKey;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<TagKey<T>, TagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                                 CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registryKey = registryKey;
        this.registries = registries;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, t -> new TagBuilder());
    }

    @Override
    public void run() {
        HolderLookup.Provider lookups = registries.join();
        addTags(lookups);
        builders.forEach((tag, builder) -> {
            JsonArray values = new JsonArray();
            for (TagEntry entry : builder.entries) {
                // As in the game, a tag may name only elements its registry holds.
                lookups.lookupOrThrow(registryKey).getOrThrow(ResourceKey.create(registryKey, entry.id()));
                values.add(entry.toString());
            }
            JsonObject json = new JsonObject();
            json.add("values", values);
            output.write("data", "tags/" + registryKey.identifier().getPath(), tag.location(), json);
        });
    }

    /** The entries of one tag, in the order added. */
    public static final class TagBuilder {
        /**
         * Only a plain add exists here; the game's TagBuilder also adds elements, tags and
         * optional entries by id.
         */
        private final List<TagEntry> entries = new ArrayList<>();

        public TagBuilder add(TagEntry entry) {
            entries.add(entry);
            return this;
        }
    }
}
