/*
 * Defines the data-driven villager trade entries for two trading roles, whose key paths start with
 * banker and exchanger and are each split into five levels. Every entry gets a static ResourceKey
 * built by key() under one fixed namespace. bootstrap() then pairs each key with a VillagerTrade
 * through register(), which forwards to the BootstrapContext. Most trades swap currency items from
 * WelvenexItemsRegistry for vanilla goods or for other currency items. The credit-card entries
 * come from makeCreditCardTrade, and the enchanted level-5 banker rewards come from template
 * helpers fed by the enchantment lookup that bootstrap fetches first.
 */
package com.welvenex.money.fabric.data.villager;

import com.welvenex.money.bank.CreditCardTier;
import com.welvenex.money.item.WelvenexItemsRegistry;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.trading.TradeCost;
import net.minecraft.world.item.trading.VillagerTrade;

/**
 * The class has only static members and keeps no state of its own. The key fields are created when
 * the class initializes, so other code can use them before bootstrap runs. The trades themselves
 * reach the registry context only when bootstrap is called with a context.
 */
public class ModVillagerTrades {

    // ---- BANKER keys ----
    public static final ResourceKey<VillagerTrade> BANKER_1_EURO5_TO_EMERALD =
        key("banker/level_1/euro5_to_emerald");
    /**
     * Key paths follow the pattern profession/level_N/description, but the level and the words in
     * a path are only labels. The items, counts and limits of each trade are set separately in
     * bootstrap. Renaming a path therefore changes the registry id without changing the trade, and
     * anything that looks the entry up by its old id will no longer match it.
     */
    public static final ResourceKey<VillagerTrade> BANKER_1_POUND5_TO_EMERALD =
        key("banker/level_1/pound5_to_emerald");
    public static final ResourceKey<VillagerTrade> BANKER_1_DOLLAR5_TO_EMERALD =
        key("banker/level_1/dollar5_to_emerald");

    /**
     * The three level-2 banker keys name emerald-to-currency trades. In bootstrap each of them
     * also takes a second cost, either one PolymerSheet or one SpecialPaper, next to the emeralds.
     */
    public static final ResourceKey<VillagerTrade> BANKER_2_EMERALD_TO_POUND50 =
        key("banker/level_2/emerald_to_pound50");
    public static final ResourceKey<VillagerTrade> BANKER_2_EMERALD_TO_DOLLAR100 =
        key("banker/level_2/emerald_to_dollar100");
    public static final ResourceKey<VillagerTrade> BANKER_2_EMERALD_TO_EURO50 =
        key("banker/level_2/emerald_to_euro50");

    // Credit card: L2 Banker
    public static final ResourceKey<VillagerTrade> BANKER_2_CREDITCARD_CLASSIC =
        key("banker/level_2/creditcard_classic");

    /**
     * Both level-3 banker trades charge Dollar50 items in the first cost slot and Dollar100 items
     * in the second slot. The counts differ, as traced in bootstrap.
     */
    public static final ResourceKey<VillagerTrade> BANKER_3_DOLLARS_TO_NETHERITE =
        key("banker/level_3/dollars_to_netherite");
    public static final ResourceKey<VillagerTrade> BANKER_3_DOLLARS_TO_DIAMOND =
        key("banker/level_3/dollars_to_diamond");

    /**
     * The level-4 keys name one trade in each direction: emeralds out to an L50 item, and an L12
     * item back to emeralds. Together with the gold credit card, they make up the three level-4
     * banker entries.
     */
    public static final ResourceKey<VillagerTrade> BANKER_4_EMERALD_TO_L50 =
        key("banker/level_4/emerald_to_l50");
    public static final ResourceKey<VillagerTrade> BANKER_4_L12_TO_EMERALD =
        key("banker/level_4/l12_to_emerald");

    // Credit card: L4 Banker
    public static final ResourceKey<VillagerTrade> BANKER_4_CREDITCARD_GOLD =
        key("banker/level_4/creditcard_gold");

    // Banker L5 item trades
    public static final ResourceKey<VillagerTrade> BANKER_5_L25_TO_SHIELD =
        key("banker/level_5/l25_to_shield");
    /**
     * From level 5 on, the banker results are built by the template helpers near the end of the
     * class instead of by a plain ItemStackTemplate. The enchantments each reward carries are
     * therefore defined there, not in bootstrap.
     */
    public static final ResourceKey<VillagerTrade> BANKER_5_L25_TO_CROSSBOW =
        key("banker/level_5/l25_to_crossbow");
    public static final ResourceKey<VillagerTrade> BANKER_5_L25_TO_FISHINGROD =
        key("banker/level_5/l25_to_fishingrod");
    public static final ResourceKey<VillagerTrade> BANKER_5_L50_TO_BOOTS =
        key("banker/level_5/l50_to_boots");
    public static final ResourceKey<VillagerTrade> BANKER_5_L50_TO_HELMET =
        key("banker/level_5/l50_to_helmet");
    public static final ResourceKey<VillagerTrade> BANKER_5_L50_TO_PICKAXE =
        key("banker/level_5/l50_to_pickaxe");
    /**
     * The trident and sword keys spell out both costs in their paths, because their trades fill
     * both cost slots with L items. The trident takes L100 plus L50, and the sword takes L100
     * twice.
     */
    public static final ResourceKey<VillagerTrade> BANKER_5_L100L50_TO_TRIDENT =
        key("banker/level_5/l100_l50_to_trident");
    public static final ResourceKey<VillagerTrade> BANKER_5_L100L100_TO_SWORD =
        key("banker/level_5/l100_l100_to_sword");

    // Credit card: L5 Banker
    public static final ResourceKey<VillagerTrade> BANKER_5_CREDITCARD_PLATINUM =
        key("banker/level_5/creditcard_platinum");

    // ---- EXCHANGER keys ----
    // Level 1
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_DOLLAR10_TO_EURO10 =
        key("exchanger/level_1/dollar10_to_euro10");
    /**
     * In exchanger paths, an xN suffix records a count on the side it follows. For example,
     * czkr100_to_euro2x2 yields two Euro2 items, and trl50_trl100x3 asks for three TRl100 items in
     * the second cost slot.
     */
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_POUND10_TO_EURO10 =
        key("exchanger/level_1/pound10_to_euro10");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_FRANC10_TO_EURO10 =
        key("exchanger/level_1/franc10_to_euro10");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_LEI50_TO_EURO10 =
        key("exchanger/level_1/lei50_to_euro10");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_CZKR100_TO_EURO2X2 =
        key("exchanger/level_1/czkr100_to_euro2x2");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_ZLOTY10_TO_EURO2 =
        key("exchanger/level_1/zloty10_to_euro2");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_NOKR50_TO_EURO2X2 =
        key("exchanger/level_1/nokr50_to_euro2x2");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_RSD200_TO_EURO1 =
        key("exchanger/level_1/rsd200_to_euro1");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_ISKR1000_TO_EURO5 =
        key("exchanger/level_1/iskr1000_to_euro5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_FT500_TO_EURO1 =
        key("exchanger/level_1/ft500_to_euro1");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_SEKR20_TO_EURO1 =
        key("exchanger/level_1/sekr20_to_euro1");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_DKKR50_TO_EURO2X3 =
        key("exchanger/level_1/dkkr50_to_euro2x3");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_LEIMD100_TO_EURO5 =
        key("exchanger/level_1/leimd100_to_euro5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_1_TRL50_TRL100X3_TO_EURO10 =
        key("exchanger/level_1/trl50_trl100x3_to_euro10");

    // Level 2
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_DOLLAR1X6 =
        key("exchanger/level_2/euro5_to_dollar1x6");
    /**
     * The level-2 exchanger keys mostly start from a Euro item and pay out another currency.
     * Several of them run the opposite way to level-1 entries, such as euro10_to_lei50 against
     * lei50_to_euro10.
     */
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_POUND5 =
        key("exchanger/level_2/euro5_to_pound5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_FRANC5 =
        key("exchanger/level_2/euro5_to_franc5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO1_TO_TRL5X7 =
        key("exchanger/level_2/euro1_to_trl5x7");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_CZKR100 =
        key("exchanger/level_2/euro5_to_czkr100");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_NOKR50 =
        key("exchanger/level_2/euro5_to_nokr50");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_RSD500 =
        key("exchanger/level_2/euro5_to_rsd500");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO10_TO_ISKR500X3 =
        key("exchanger/level_2/euro10_to_iskr500x3");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO2_TO_LEIMD5X7 =
        key("exchanger/level_2/euro2_to_leimd5x7");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO10_TO_LEI50 =
        key("exchanger/level_2/euro10_to_lei50");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_DKKR10X4 =
        key("exchanger/level_2/euro5_to_dkkr10x4");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_FT500X3 =
        key("exchanger/level_2/euro5_to_ft500x3");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_SEKR50 =
        key("exchanger/level_2/euro5_to_sekr50");
    public static final ResourceKey<VillagerTrade> EXCHANGER_2_EURO5_TO_ZLOTY20 =
        key("exchanger/level_2/euro5_to_zloty20");

    // Level 3
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_NZD2_TO_DOLLAR1 =
        key("exchanger/level_3/nzd2_to_dollar1");
    /**
     * The level-3 exchanger keys convert other currencies into Dollar items, except three that pay
     * out Pound or Pence items. Two of them also name a second cost in the path: loonie x4 and
     * php5 x3.
     */
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_DOLLARC10_LOONIEX4_TO_DOLLAR10 =
        key("exchanger/level_3/dollarc10_looniex4_to_dollar10");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_YEN50X3_TO_DOLLAR1 =
        key("exchanger/level_3/yen50x3_to_dollar1");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_CNYUAN10_TO_DOLLAR1 =
        key("exchanger/level_3/cnyuan10_to_dollar1");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_WON10000X2_TO_DOLLAR5X3 =
        key("exchanger/level_3/won10000x2_to_dollar5x3");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_BRREAL10_TO_DOLLAR1X2 =
        key("exchanger/level_3/brreal10_to_dollar1x2");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_MXPESO100_TO_DOLLAR5 =
        key("exchanger/level_3/mxpeso100_to_dollar5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_ZARAND50_TO_POUND2 =
        key("exchanger/level_3/zarand50_to_pound2");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_DOLLARA10_TO_POUND5 =
        key("exchanger/level_3/dollara10_to_pound5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_EGPOUND50_TO_PENCE10X7 =
        key("exchanger/level_3/egpound50_to_pence10x7");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_PHP100_PHP5X3_TO_DOLLAR1X2 =
        key("exchanger/level_3/php100_php5x3_to_dollar1x2");
    public static final ResourceKey<VillagerTrade> EXCHANGER_3_INR100_TO_DOLLAR1 =
        key("exchanger/level_3/inr100_to_dollar1");

    // Level 4
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR5_TO_PHP50X5 =
        key("exchanger/level_4/dollar5_to_php50x5");
    /**
     * The level-4 exchanger keys start from Dollar1, Dollar5, Dollar10 or Pound5 and pay out the
     * currencies that level 3 takes in.
     */
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR10_TO_DOLLARC10 =
        key("exchanger/level_4/dollar10_to_dollarc10");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR10_TO_NZD5X3 =
        key("exchanger/level_4/dollar10_to_nzd5x3");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR5_TO_CNYUAN5X7 =
        key("exchanger/level_4/dollar5_to_cnyuan5x7");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR5_TO_YEN50X15 =
        key("exchanger/level_4/dollar5_to_yen50x15");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR10_TO_WON10000 =
        key("exchanger/level_4/dollar10_to_won10000");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR5_TO_BRREAL20 =
        key("exchanger/level_4/dollar5_to_brreal20");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR1X2_TO_MXPESO10X3 =
        key("exchanger/level_4/dollar1x2_to_mxpeso10x3");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_POUND5_TO_ZARAND100 =
        key("exchanger/level_4/pound5_to_zarand100");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_POUND5_TO_DOLLARA5 =
        key("exchanger/level_4/pound5_to_dollara5");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_POUND5_TO_EGPOUND10X33 =
        key("exchanger/level_4/pound5_to_egpound10x33");
    public static final ResourceKey<VillagerTrade> EXCHANGER_4_DOLLAR5_TO_INR100X4 =
        key("exchanger/level_4/dollar5_to_inr100x4");

    // Level 5
    public static final ResourceKey<VillagerTrade> EXCHANGER_5_EURO50_TO_L1 =
        key("exchanger/level_5/euro50_to_l1");
    /**
     * The two level-5 exchanger keys connect Euro50 with the L items: one gives a single L1 for a
     * Euro50, the other gives five Euro50 for an L5.
     */
    public static final ResourceKey<VillagerTrade> EXCHANGER_5_L5_TO_EURO50X5 =
        key("exchanger/level_5/l5_to_euro50x5");



    // =====================================================================
    // Bootstrap
    // =====================================================================

    public static void bootstrap(BootstrapContext<VillagerTrade> ctx) {
        // Enchantments live in a data-driven registry, so they have to be resolved through the
        // context's lookup rather than through static holders. The getter is fetched once here and
        // passed to every template helper, so all level-5 rewards resolve against the same lookup.
        // Each getOrThrow in the helpers throws if an enchantment key is absent, which stops
        // bootstrap.
        HolderGetter<Enchantment> enchantments = ctx.lookup(Registries.ENCHANTMENT);

        // ===================== BANKER =====================

        // ---------------- BANKER LEVEL 1 ----------------
        register(ctx, BANKER_1_EURO5_TO_EMERALD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 10),
                Optional.of(new TradeCost(Items.LAPIS_LAZULI, 1)),
                new ItemStackTemplate(Items.EMERALD, 1),
                12,
                2,
                0.1f,
                Optional.empty(),
                List.of()
            )
        );

        // VillagerTrade arguments run in this order: first cost, optional second cost, result
        // template, then max uses, xp and price multiplier (as labelled in makeCreditCardTrade),
        // then two trailing empty options. Here 10 Pound5 buy 1 emerald with no second cost. The
        // Euro5 and Dollar5 trades on either side each also take 1 lapis lazuli.
        register(ctx, BANKER_1_POUND5_TO_EMERALD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Pound5.get(), 10),
                Optional.empty(),
                new ItemStackTemplate(Items.EMERALD, 1),
                12,
                2,
                0.1f,
                Optional.empty(),
                List.of()
            )
        );

        // This trade has the same shape as the Euro5 one: 10 Dollar5 plus 1 lapis lazuli give 1
        // emerald, for up to 12 uses at 2 xp each with a 0.1 multiplier. All three level-1 banker
        // trades share these three limits.
        register(ctx, BANKER_1_DOLLAR5_TO_EMERALD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar5.get(), 10),
                Optional.of(new TradeCost(Items.LAPIS_LAZULI, 1)),
                new ItemStackTemplate(Items.EMERALD, 1),
                12,
                2,
                0.1f,
                Optional.empty(),
                List.of()
            )
        );

        // ---------------- BANKER LEVEL 2 ----------------
        register(ctx, BANKER_2_EMERALD_TO_POUND50,
            new VillagerTrade(
                new TradeCost(Items.EMERALD, 10),
                Optional.of(new TradeCost(WelvenexItemsRegistry.PolymerSheet.get(), 1)),
                new ItemStackTemplate(WelvenexItemsRegistry.Pound50.get(), 2),
                8,
                4,
                0.2f,
                Optional.empty(),
                List.of()
            )
        );

        // Level-2 banker trades raise the limits to 8 uses, 4 xp and a 0.2 multiplier. Here 10
        // emeralds plus 1 SpecialPaper give one Dollar100. The Pound50 trade above takes the same
        // 10 emeralds but uses a PolymerSheet as its second cost and yields 2 notes.
        register(ctx, BANKER_2_EMERALD_TO_DOLLAR100,
            new VillagerTrade(
                new TradeCost(Items.EMERALD, 10),
                Optional.of(new TradeCost(WelvenexItemsRegistry.SpecialPaper.get(), 1)),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar100.get(), 1),
                8,
                4,
                0.2f,
                Optional.empty(),
                List.of()
            )
        );

        // This trade costs 26 emeralds plus 1 SpecialPaper. The result template's count of 5 means
        // one completed trade hands over five Euro50 items at once, not one.
        register(ctx, BANKER_2_EMERALD_TO_EURO50,
            new VillagerTrade(
                new TradeCost(Items.EMERALD, 26),
                Optional.of(new TradeCost(WelvenexItemsRegistry.SpecialPaper.get(), 1)),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro50.get(), 5),
                8,
                4,
                0.2f,
                Optional.empty(),
                List.of()
            )
        );

        // Credit card for Level 2 Banker
        register(ctx, BANKER_2_CREDITCARD_CLASSIC,
            makeCreditCardTrade(
                CreditCardTier.CLASSIC,
                5,
                1000.0
            )
        );

        // ---------------- BANKER LEVEL 3 ----------------
        register(ctx, BANKER_3_DOLLARS_TO_NETHERITE,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar50.get(), 8),
                Optional.of(new TradeCost(WelvenexItemsRegistry.Dollar100.get(), 21)),
                new ItemStackTemplate(Items.ANCIENT_DEBRIS, 2),
                6,
                8,
                0.2f,
                Optional.empty(),
                List.of()
            )
        );

        // Here 4 Dollar50 plus 3 Dollar100 buy 1 diamond. The trade above charges 8 Dollar50 plus
        // 21 Dollar100 for 2 ancient debris. Both level-3 trades allow 6 uses, give 8 xp and use a
        // 0.2 multiplier.
        register(ctx, BANKER_3_DOLLARS_TO_DIAMOND,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar50.get(), 4),
                Optional.of(new TradeCost(WelvenexItemsRegistry.Dollar100.get(), 3)),
                new ItemStackTemplate(Items.DIAMOND, 1),
                6,
                8,
                0.2f,
                Optional.empty(),
                List.of()
            )
        );

        // ---------------- BANKER LEVEL 4 ----------------
        register(ctx, BANKER_4_EMERALD_TO_L50,
            new VillagerTrade(
                new TradeCost(Items.EMERALD, 40),
                Optional.of(new TradeCost(Items.EMERALD_BLOCK, 8)),
                new ItemStackTemplate(WelvenexItemsRegistry.L50.get(), 1),
                3,
                20,
                0.9f,
                Optional.empty(),
                List.of()
            )
        );

        // This trade runs the other way: 1 L12 plus 3 gold ingots return 5 emeralds. Both level-4
        // item trades allow only 3 uses, give 20 xp and use a 0.9 multiplier, far above the 0.1
        // and 0.2 of lower levels. The trade above takes 40 emeralds plus 8 emerald blocks for one
        // L50.
        register(ctx, BANKER_4_L12_TO_EMERALD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L12.get(), 1),
                Optional.of(new TradeCost(Items.GOLD_INGOT, 3)),
                new ItemStackTemplate(Items.EMERALD, 5),
                3,
                20,
                0.9f,
                Optional.empty(),
                List.of()
            )
        );

        // Credit card for Level 4 Banker
        register(ctx, BANKER_4_CREDITCARD_GOLD,
            makeCreditCardTrade(
                CreditCardTier.GOLD,
                8,
                3500.0
            )
        );

        // ---------------- BANKER LEVEL 5 ----------------
        register(ctx, BANKER_5_L25_TO_SHIELD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L25.get(), 1),
                Optional.empty(),
                shieldTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        // All eight level-5 item trades share 2 uses, 23 xp and a 0.92 multiplier; only the cost
        // and the result template change between them. The crossbow, like the shield above and the
        // fishing rod below, costs a single L25 and leaves the second slot empty.
        register(ctx, BANKER_5_L25_TO_CROSSBOW,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L25.get(), 1),
                Optional.empty(),
                crossbowTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        // The fishing rod template is built fresh on this call from the shared enchantment lookup,
        // so it has no link to the other rewards.
        register(ctx, BANKER_5_L25_TO_FISHINGROD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L25.get(), 1),
                Optional.empty(),
                fishingRodTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        // The boots, helmet and pickaxe trades each cost exactly one L50 with no second cost. This
        // places them one step above the three L25 rewards.
        register(ctx, BANKER_5_L50_TO_BOOTS,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L50.get(), 1),
                Optional.empty(),
                bootsTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        register(ctx, BANKER_5_L50_TO_HELMET,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L50.get(), 1),
                Optional.empty(),
                helmetTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        register(ctx, BANKER_5_L50_TO_PICKAXE,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L50.get(), 1),
                Optional.empty(),
                pickaxeTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        // The trident asks for two different items: 1 L100 in the first slot and 1 L50 in the
        // second. Both must be offered together for the trade to go through.
        register(ctx, BANKER_5_L100L50_TO_TRIDENT,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L100.get(), 1),
                Optional.of(new TradeCost(WelvenexItemsRegistry.L50.get(), 1)),
                tridentTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        // The sword puts L100 in both cost slots, so a player needs two L100 items in total, one
        // per slot. It is the only trade in the class with the same item in both cost slots.
        register(ctx, BANKER_5_L100L100_TO_SWORD,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L100.get(), 1),
                Optional.of(new TradeCost(WelvenexItemsRegistry.L100.get(), 1)),
                swordTemplate(enchantments),
                2,
                23,
                0.92f,
                Optional.empty(),
                List.of()
            )
        );

        // Credit card for Level 5 Banker
        register(ctx, BANKER_5_CREDITCARD_PLATINUM,
            makeCreditCardTrade(
                CreditCardTier.PLATINUM,
                15,
                18000.0
            )
        );

        // ===================== EXCHANGER (all levels) =====================

        // LEVEL 1
        register(ctx, EXCHANGER_1_DOLLAR10_TO_EURO10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar10.get(), 1),
                Optional.of(new TradeCost(WelvenexItemsRegistry.Dollar1.get(), 1)),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro10.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        // Level-1 exchanger trades are written on one line each and share 10 uses, 2 xp and a 0.1
        // multiplier. Here 1 Pound10 alone gives 1 Euro10, while the Dollar10 trade above asks for
        // an extra Dollar1 for the same result.
        register(ctx, EXCHANGER_1_POUND10_TO_EURO10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Pound10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro10.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_FRANC10_TO_EURO10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Franc10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro10.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_LEI50_TO_EURO10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Lei50.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro10.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        // This is the first exchanger trade whose result count is above one: 1 CZkr100 gives 2
        // Euro2. The x2 in the key corresponds to the template count, not to the cost.
        register(ctx, EXCHANGER_1_CZKR100_TO_EURO2X2,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.CZkr100.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro2.get(), 2),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_ZLOTY10_TO_EURO2,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Zloty10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro2.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_NOKR50_TO_EURO2X2,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.NOkr50.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro2.get(), 2),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_RSD200_TO_EURO1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.RSD200.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro1.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        // Here 1 ISkr1000 gives 1 Euro5. Several level-1 trades have a matching reverse at level
        // 2, such as ISkr500 bought with Euro10, but at other ratios.
        register(ctx, EXCHANGER_1_ISKR1000_TO_EURO5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.ISkr1000.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro5.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_FT500_TO_EURO1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Ft500.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro1.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_SEKR20_TO_EURO1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.SEkr20.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro1.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        // Here 1 DKkr50 gives 3 Euro2. The level-2 trade sells 4 DKkr10 for 1 Euro5, so the two
        // denominations are not the same item.
        register(ctx, EXCHANGER_1_DKKR50_TO_EURO2X3,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.DKkr50.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro2.get(), 3),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_1_LEIMD100_TO_EURO5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.LeiMD100.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro5.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );
        // Both cost slots hold the same currency family: 1 TRl50 plus 3 TRl100 give 1 Euro10.
        register(ctx, EXCHANGER_1_TRL50_TRL100X3_TO_EURO10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.TRl50.get(), 1),
                Optional.of(new TradeCost(WelvenexItemsRegistry.TRl100.get(), 3)),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro10.get(), 1),
                10, 2, 0.1f, Optional.empty(), List.of()
            )
        );

        // LEVEL 2
        register(ctx, EXCHANGER_2_EURO5_TO_DOLLAR1X6,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 6),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        // Level-2 exchanger trades use 7 uses, 5 xp and a 0.2 multiplier, except the Franc5 trade
        // just below, which swaps these to 5 uses and 7 xp. Here 1 Euro5 gives 1 Pound5.
        register(ctx, EXCHANGER_2_EURO5_TO_POUND5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Pound5.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_FRANC5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Franc5.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 1 Euro1 gives 7 TRl5. This is the only level-2 trade that starts from a Euro1.
        register(ctx, EXCHANGER_2_EURO1_TO_TRL5X7,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro1.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.TRl5.get(), 7),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        // This reverses a level-1 trade at a different rate. At level 1, one CZkr100 gives 2
        // Euro2, and here one Euro5 buys it back.
        register(ctx, EXCHANGER_2_EURO5_TO_CZKR100,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.CZkr100.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_NOKR50,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.NOkr50.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_RSD500,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.RSD500.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 1 Euro10 gives 3 ISkr500. The level-1 trade accepts an ISkr1000, a different item,
        // for 1 Euro5.
        register(ctx, EXCHANGER_2_EURO10_TO_ISKR500X3,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.ISkr500.get(), 3),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        // This is the only level-2 trade paid with a Euro2: 1 Euro2 gives 7 LeiMD5.
        register(ctx, EXCHANGER_2_EURO2_TO_LEIMD5X7,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro2.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.LeiMD5.get(), 7),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        // This mirrors the level-1 Lei50 trade exactly: 1 Euro10 gives 1 Lei50, and at level 1 one
        // Lei50 gives 1 Euro10, so a round trip returns the same items.
        register(ctx, EXCHANGER_2_EURO10_TO_LEI50,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Lei50.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_DKKR10X4,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.DKkr10.get(), 4),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_FT500X3,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Ft500.get(), 3),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_SEKR50,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.SEkr50.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_2_EURO5_TO_ZLOTY20,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Zloty20.get(), 1),
                7, 5, 0.2f, Optional.empty(), List.of()
            )
        );

        // LEVEL 3
        register(ctx, EXCHANGER_3_NZD2_TO_DOLLAR1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.NZD2.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        // Level-3 exchanger trades use 5 uses, 7 xp and a 0.2 multiplier. This DollarC10 plus 4
        // Loonie trade alone gives 8 xp. Its result is one Dollar10.
        register(ctx, EXCHANGER_3_DOLLARC10_LOONIEX4_TO_DOLLAR10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.DollarC10.get(), 1),
                Optional.of(new TradeCost(WelvenexItemsRegistry.Loonie.get(), 4)),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar10.get(), 1),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        // This is the first exchanger trade with a first-cost count above one: 3 Yen50 give 1
        // Dollar1.
        register(ctx, EXCHANGER_3_YEN50X3_TO_DOLLAR1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Yen50.get(), 3),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_3_CNYUAN10_TO_DOLLAR1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.CNYuan10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 2 Won10000 give 3 Dollar5. At level 4 one Won10000 is sold back for a single
        // Dollar10.
        register(ctx, EXCHANGER_3_WON10000X2_TO_DOLLAR5X3,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Won10000.get(), 2),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar5.get(), 3),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_3_BRREAL10_TO_DOLLAR1X2,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.BRReal10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 2),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_3_MXPESO100_TO_DOLLAR5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.MXPeso100.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar5.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        // From here on, level 3 also pays out Pound and Pence items instead of Dollar ones:
        // ZARand50 gives Pound2, DollarA10 gives Pound5, and EGPound50 gives 7 Pence10.
        register(ctx, EXCHANGER_3_ZARAND50_TO_POUND2,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.ZARand50.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Pound2.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_3_DOLLARA10_TO_POUND5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.DollarA10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Pound5.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_3_EGPOUND50_TO_PENCE10X7,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.EGPound50.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Pence10.get(), 7),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 1 PHP100 plus 3 PHP5 give 2 Dollar1, so both cost slots take Philippine items of
        // different denominations.
        register(ctx, EXCHANGER_3_PHP100_PHP5X3_TO_DOLLAR1X2,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.PHP100.get(), 1),
                Optional.of(new TradeCost(WelvenexItemsRegistry.PHP5.get(), 3)),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 2),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_3_INR100_TO_DOLLAR1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.INr100.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Dollar1.get(), 1),
                5, 7, 0.2f, Optional.empty(), List.of()
            )
        );

        // LEVEL 4
        register(ctx, EXCHANGER_4_DOLLAR5_TO_PHP50X5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.PHP50.get(), 5),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        // Level-4 exchanger trades use 5 uses, 8 xp and a 0.2 multiplier. This one turns 1
        // Dollar10 into 1 DollarC10. At level 3 the reverse needed a DollarC10 plus 4 Loonie for a
        // Dollar10.
        register(ctx, EXCHANGER_4_DOLLAR10_TO_DOLLARC10,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.DollarC10.get(), 1),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_4_DOLLAR10_TO_NZD5X3,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.NZD5.get(), 3),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_4_DOLLAR5_TO_CNYUAN5X7,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.CNYuan5.get(), 7),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 1 Dollar5 gives 15 Yen50. At level 3, 3 Yen50 return only 1 Dollar1, so 15 Yen50
        // come back as 5 Dollar1.
        register(ctx, EXCHANGER_4_DOLLAR5_TO_YEN50X15,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Yen50.get(), 15),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_4_DOLLAR10_TO_WON10000,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar10.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Won10000.get(), 1),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_4_DOLLAR5_TO_BRREAL20,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.BRReal20.get(), 1),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        // This is the only level-4 trade paid with more than one item: 2 Dollar1 give 3 MXPeso10.
        register(ctx, EXCHANGER_4_DOLLAR1X2_TO_MXPESO10X3,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar1.get(), 2),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.MXPeso10.get(), 3),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_4_POUND5_TO_ZARAND100,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Pound5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.ZARand100.get(), 1),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        register(ctx, EXCHANGER_4_POUND5_TO_DOLLARA5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Pound5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.DollarA5.get(), 1),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 1 Pound5 gives 33 EGPound10. This is the largest result count in the class.
        register(ctx, EXCHANGER_4_POUND5_TO_EGPOUND10X33,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Pound5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.EGPound10.get(), 33),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );
        // Here 1 Dollar5 gives 4 INr100. At level 3 each INr100 returns 1 Dollar1, so the four
        // notes come back as 4 Dollar1.
        register(ctx, EXCHANGER_4_DOLLAR5_TO_INR100X4,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Dollar5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.INr100.get(), 4),
                5, 8, 0.2f, Optional.empty(), List.of()
            )
        );

        // LEVEL 5
        register(ctx, EXCHANGER_5_EURO50_TO_L1,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.Euro50.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.L1.get(), 1),
                3, 10, 0.9f, Optional.empty(), List.of()
            )
        );
        // Level-5 exchanger trades allow 3 uses, give 10 xp and use a 0.9 multiplier. Here 1 L5
        // gives 5 Euro50, while the trade above sells one L1 for a single Euro50.
        register(ctx, EXCHANGER_5_L5_TO_EURO50X5,
            new VillagerTrade(
                new TradeCost(WelvenexItemsRegistry.L5.get(), 1),
                Optional.empty(),
                new ItemStackTemplate(WelvenexItemsRegistry.Euro50.get(), 5),
                3, 10, 0.9f, Optional.empty(), List.of()
            )
        );
    }

    // =====================================================================
    // Helpers
    // =====================================================================

    private static ResourceKey<VillagerTrade> key(String path) {
        // Builds a key in the VILLAGER_TRADE registry. Every path in the class is lowercase with
        // slashes and underscores, which identifiers accept. Because this runs inside the static
        // field initializers, a path identifiers reject would make the class fail to initialize.
        return ResourceKey.create(Registries.VILLAGER_TRADE, Identifier.fromNamespaceAndPath("bubusteinmoneymod", path));
    }

    /**
     * Creates a villager trade that sells a credit card of the given tier.
     *
     * @param tier which credit card tier to sell
     * @param emeraldBlocksCost number of emerald blocks to cost
     * @param minDebitBalance minimum debit balance for this card tier (not used by the trade)
     */
    private static VillagerTrade makeCreditCardTrade(CreditCardTier tier,
                                                     int emeraldBlocksCost,
                                                     double minDebitBalance) {
        // Map card tier → material used in the trade.
        // CLASSIC uses a plastic card item; others use vanilla materials.
        Item materialItem = switch (tier) {
            // The switch has no default branch, so the compiler requires a case for every
            // CreditCardTier constant. Adding a tier stops compilation until it gets a branch here
            // and in the cardItem switch below.
            case CLASSIC -> WelvenexItemsRegistry.PlasticCard.get();
            case GOLD -> Items.GOLD_INGOT;
            case PLATINUM -> Items.DIAMOND;
        };

        // Map tier → the credit card item that is sold
        Item cardItem = switch (tier) {
            // Each tier maps to its own card item. The result template below always holds one
            // card, whatever the tier.
            case CLASSIC -> WelvenexItemsRegistry.ClassicCreditCard.get();
            case GOLD -> WelvenexItemsRegistry.GoldCreditCard.get();
            case PLATINUM -> WelvenexItemsRegistry.PlatinumCreditCard.get();
        };

        // Amount of material needed. Classic = 1, others = 8.
        int materialAmount = tier == CreditCardTier.CLASSIC ? 1 : 8;

        // Worked cases from bootstrap: CLASSIC with 5 gives 5 emerald blocks plus 1 PlasticCard;
        // GOLD with 8 gives 8 emerald blocks plus 8 gold ingots; PLATINUM with 15 gives 15 emerald
        // blocks plus 8 diamonds. Each yields one card of that tier.
        TradeCost mainCost = new TradeCost(Items.EMERALD_BLOCK, emeraldBlocksCost);
        // The material cost is always filled, so every card trade uses both cost slots and passes
        // it through Optional.of below.
        TradeCost materialCost = new TradeCost(materialItem, materialAmount);

        // Max uses, xp and multiplier are fixed here, not taken as parameters. Cards sold at
        // banker levels 2, 4 and 5 all share 3 uses, 16 xp and 0.5, and only the costs and the
        // card item differ.
        return new VillagerTrade(
            mainCost,
            Optional.of(materialCost),
            new ItemStackTemplate(cardItem, 1),
            3,    // maxUses
            16,   // xp
            0.5f, // priceMultiplier
            Optional.empty(),
            List.of()
        );
    }

    // ---------- Item templates with enchantments ----------

    private static ItemStackTemplate bootsTemplate(HolderGetter<Enchantment> enchantments) {
        // Each template helper follows the same pattern: start a mutable map from the empty set,
        // set each enchantment at the given level, freeze it with toImmutable, and store it as the
        // ENCHANTMENTS component of a one-item stack. The item comes from its built-in registry
        // holder, because items form a static registry, while enchantments come from the lookup.
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.PROTECTION), 4);
        enc.set(enchantments.getOrThrow(Enchantments.FEATHER_FALLING), 4);
        enc.set(enchantments.getOrThrow(Enchantments.DEPTH_STRIDER), 3);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);

        // The patch only sets the enchantments component, so all other components of the diamond
        // boots keep the item's defaults.
        return new ItemStackTemplate(
            Items.DIAMOND_BOOTS.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * Only the L50 helmet trade calls this helper. Each call creates a fresh mutable map, so
     * templates share no enchantment state with each other.
     */
    private static ItemStackTemplate helmetTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.PROTECTION), 4);
        enc.set(enchantments.getOrThrow(Enchantments.RESPIRATION), 3);
        enc.set(enchantments.getOrThrow(Enchantments.AQUA_AFFINITY), 1);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);

        return new ItemStackTemplate(
            Items.DIAMOND_HELMET.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * The L25 fishing rod trade uses this template; the rod carries three enchantments, each set
     * to level 3.
     */
    private static ItemStackTemplate fishingRodTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);
        enc.set(enchantments.getOrThrow(Enchantments.LURE), 3);
        enc.set(enchantments.getOrThrow(Enchantments.LUCK_OF_THE_SEA), 3);

        return new ItemStackTemplate(
            Items.FISHING_ROD.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * This template sets six enchantments, the most of any template, and it backs the sword trade
     * that costs two L100.
     */
    private static ItemStackTemplate swordTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);
        enc.set(enchantments.getOrThrow(Enchantments.FIRE_ASPECT), 2);
        enc.set(enchantments.getOrThrow(Enchantments.LOOTING), 3);
        enc.set(enchantments.getOrThrow(Enchantments.KNOCKBACK), 2);
        enc.set(enchantments.getOrThrow(Enchantments.SWEEPING_EDGE), 3);
        enc.set(enchantments.getOrThrow(Enchantments.SHARPNESS), 5);

        return new ItemStackTemplate(
            Items.DIAMOND_SWORD.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * The trident trade takes an L100 plus an L50. The enchantments set here, all from the shared
     * lookup, are exactly what the player receives.
     */
    private static ItemStackTemplate tridentTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);
        enc.set(enchantments.getOrThrow(Enchantments.IMPALING), 5);
        enc.set(enchantments.getOrThrow(Enchantments.CHANNELING), 1);
        enc.set(enchantments.getOrThrow(Enchantments.LOYALTY), 3);

        return new ItemStackTemplate(
            Items.TRIDENT.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * The crossbow template backs one of the three L25 trades and sets three enchantments, with
     * piercing at level 4.
     */
    private static ItemStackTemplate crossbowTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);
        enc.set(enchantments.getOrThrow(Enchantments.QUICK_CHARGE), 3);
        enc.set(enchantments.getOrThrow(Enchantments.PIERCING), 4);

        return new ItemStackTemplate(
            Items.CROSSBOW.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * The pickaxe template goes with the L50 tier and, like the crossbow and fishing rod, sets
     * three enchantments.
     */
    private static ItemStackTemplate pickaxeTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);
        enc.set(enchantments.getOrThrow(Enchantments.EFFICIENCY), 5);
        enc.set(enchantments.getOrThrow(Enchantments.FORTUNE), 3);

        return new ItemStackTemplate(
            Items.DIAMOND_PICKAXE.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * The shield template sets just two enchantments, the fewest of any template, and backs an L25
     * trade.
     */
    private static ItemStackTemplate shieldTemplate(HolderGetter<Enchantment> enchantments) {
        ItemEnchantments.Mutable enc = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enc.set(enchantments.getOrThrow(Enchantments.MENDING), 1);
        enc.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 3);

        return new ItemStackTemplate(
            Items.SHIELD.builtInRegistryHolder(),
            1,
            DataComponentPatch.builder()
                .set(DataComponents.ENCHANTMENTS, enc.toImmutable())
                .build()
        );
    }

    /**
     * Every trade in bootstrap passes through this single forwarding point. Both the key and the
     * trade are typed to VillagerTrade, so a key from another registry cannot be passed in without
     * a compile error.
     */
    private static void register(
        BootstrapContext<VillagerTrade> context,
        ResourceKey<VillagerTrade> resourceKey,
        VillagerTrade trade
    ) {
        // The holder that the context returns is not kept, so callers only refer to entries
        // through the static keys.
        context.register(resourceKey, trade);
    }
}
