// Stand-in for Minecraft's ItemEnchantments: enchantments with their levels, in the order set.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    private final Map<Holder<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
        this.levels = levels;
    }

    /**
     * A read-only map view, where the game's method gives a set of entries.
     */
    public Map<Holder<Enchantment>, Integer> entrySet() {
        return Collections.unmodifiableMap(levels);
    }

    public static final class Mutable {
        private final Map<Holder<Enchantment>, Integer> levels;

        public Mutable(ItemEnchantments from) {
            this.levels = new LinkedHashMap<>(from.levels);
        }

        public void set(Holder<Enchantment> enchantment, int level) {
            if (level <= 0) {
                levels.remove(enchantment);
            } else {
                // Any positive level is stored as given; the game caps it at 255.
                levels.put(enchantment, level);
            }
        }

        public ItemEnchantments toImmutable() {
            return new ItemEnchantments(new LinkedHashMap<>(levels));
        }
    }
}
