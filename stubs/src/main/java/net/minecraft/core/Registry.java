// Stand-in for Minecraft's registry: holds what is registered, in order, and gives ids back.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * Nothing freezes this registry, so registration works at any time, unlike the game's, which
     * throws once frozen.
     */
    public Holder.Reference<T> register(Identifier id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.identifier());
        }
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    /**
     * An unregistered value gives null here; the game's item and block registries are defaulted
     * and give the air id instead.
     */
    public Identifier getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().identifier();
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key.identifier()).orElseThrow(() -> new IllegalStateException("Missing " + key));
    }

    /**
     * The game binds a tag's contents when it loads the tag files, which data generation writes
     * only afterwards; so here a tag is named only and its contents stay empty.
     */
    @Override
    public HolderSet<T> getOrThrow(TagKey<T> tag) {
        return new HolderSet<>(tag);
    }

    public Holder.Reference<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        if (holder == null) {
            throw new IllegalStateException("Not registered in " + key.identifier() + ": " + value);
        }
        return holder;
    }

    @Override
    public Collection<Holder.Reference<T>> listElements() {
        return new ArrayList<>(byId.values());
    }

    public List<T> values() {
        return byId.values().stream().map(Holder.Reference::value).toList();
    }
}
