// Stand-in for Fabric's provider of data-driven registry entries: writes each entry a subclass adds
// as data/<ns>/<registry>/<path>.json, encoded as the game's codecs would for the kinds the mod has
// (villager trades and trade sets).
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.trading.TradeSet;
import net.minecraft.world.item.trading.VillagerTrade;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricDynamicRegistryProvider(FabricPackOutput output,
                                            CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public void run() {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        for (Holder.Reference<?> entry : entries.entries) {
            output.write("data", entry.key().registry().getPath(), entry.key().identifier(), encode(entry.value()));
        }
    }

    /**
     * Only villager trades and trade sets with a constant amount are encoded here, and anything
     * else throws; Fabric's provider encodes any entry with its registry's codec.
     */
    private static JsonObject encode(Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof VillagerTrade trade) {
            // Merchant predicates and item modifiers throw here rather than being encoded.
            if (trade.merchantPredicate().isPresent() || !trade.givenItemModifiers().isEmpty()) {
                throw new IllegalArgumentException("No codec for merchant predicates or item modifiers");
            }
            json.add("wants", item(trade.wants().item(), trade.wants().count()));
            trade.additionalWants().ifPresent(cost -> json.add("additional_wants", item(cost.item(), cost.count())));
            json.add("gives", stack(trade.gives()));
            json.addProperty("max_uses", trade.maxUses());
            json.addProperty("xp", trade.xp());
            json.addProperty("price_multiplier", trade.priceMultiplier());
        } else if (value instanceof TradeSet set && set.amount() instanceof ConstantValue amount) {
            json.addProperty("trades", "#" + set.trades().tag().location());
            json.addProperty("amount", amount.value());
            json.addProperty("allow_duplicates", set.allowDuplicates());
            set.randomSequence().ifPresent(id -> json.addProperty("random_sequence", id.toString()));
        } else {
            throw new IllegalArgumentException("No codec for " + value);
        }
        return json;
    }

    private static JsonObject item(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(item).toString());
        json.addProperty("count", count);
        return json;
    }

    private static JsonObject stack(ItemStackTemplate template) {
        JsonObject json = item(template.item(), template.count());
        JsonObject components = new JsonObject();
        // Only enchantment components are written, and any other component throws, where the
        // game's codec writes every component in the patch.
        for (Map.Entry<DataComponentType<?>, Object> component : template.components().entries().entrySet()) {
            if (!(component.getValue() instanceof ItemEnchantments enchantments)) {
                throw new IllegalArgumentException("No codec for " + component.getValue());
            }
            JsonObject levels = new JsonObject();
            for (Map.Entry<Holder<Enchantment>, Integer> level : enchantments.entrySet().entrySet()) {
                levels.addProperty(level.getKey().key().identifier().toString(), level.getValue());
            }
            components.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(component.getKey()).toString(), levels);
        }
        if (!components.isEmpty()) {
            json.add("components", components);
        }
        return json;
    }

    /** The entries to write, in the order added. */
    public static final class Entries {
        private final List<Holder.Reference<?>> entries = new ArrayList<>();

        public void addAll(HolderLookup<?> lookup) {
            entries.addAll(lookup.listElements());
        }
    }
}
