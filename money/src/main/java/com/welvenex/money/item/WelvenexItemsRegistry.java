/*
 * Registers each item through one deferred register and, for money items, records the face value
 * and currency code in a private map keyed by item id, which getItemValue reads back. Money goes
 * through money(), which registers a plain item and then records its value; other items use
 * plain() or register directly. Static fields initialise in declaration order while the class
 * loads, so the register and the value map must be declared above the first item field. Each
 * currency code used here has an entry in EXCHANGE_RATES as declared, which convertCurrency needs
 * to turn a face value into euros.
 */
package com.welvenex.money.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every item of the mod: the money items with their face value and currency, the wallet, the
 * credit cards and the materials. An item's id is its field name in lower case. ModItems is the
 * same registry under its other name.
 */
public class WelvenexItemsRegistry {
    /**
     * Shared with ModBlocks, which adds its block items here, so the ids atm and bank_machine are
     * taken in this namespace as well.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bubusteinmoneymod");

    /**
     * Worth of one unit of each currency in euros, from real-world rates (late 2025); the mod's own
     * currency L is worth 50 EUR. On a client it is replaced by the table the server sends.
     */
    public static final Map<String, Double> EXCHANGE_RATES = new HashMap<>(Map.ofEntries(
            Map.entry("EUR", 1.0), Map.entry("USD", 0.86), Map.entry("GBP", 1.14), Map.entry("CHF", 1.07),
            Map.entry("AUD", 0.57), Map.entry("CAD", 0.62), Map.entry("NZD", 0.49), Map.entry("BRL", 0.16),
            Map.entry("CNY", 0.12), Map.entry("CZK", 0.041), Map.entry("DKK", 0.134), Map.entry("EGP", 0.018),
            Map.entry("HUF", 0.0026), Map.entry("PLN", 0.236), Map.entry("INR", 0.0097), Map.entry("ISK", 0.0068),
            Map.entry("RON", 0.197), Map.entry("MDL", 0.051), Map.entry("BGN", 0.511), Map.entry("MXN", 0.047),
            Map.entry("NOK", 0.085), Map.entry("PHP", 0.0147), Map.entry("RSD", 0.0085), Map.entry("SEK", 0.091),
            Map.entry("TRY", 0.020), Map.entry("KRW", 0.00059), Map.entry("JPY", 0.0056), Map.entry("ZAR", 0.050),
            Map.entry("L", 50.0)));

    /** Face value of a money item, in its own currency. */
    public record ItemValue(double denomination, String currency) {
    }

    /**
     * Keyed by full item id, for example bubusteinmoneymod:euro5 maps to (5.0, EUR). Only money()
     * fills it, during class initialisation, so it must stay declared above the first money field
     * or it would still be null when those initialisers run. It is private, and getItemValue is
     * its only reader; a repeated id would keep only the later value.
     */
    private static final Map<Identifier, ItemValue> VALUES = new HashMap<>();

    /**
     * Face values are in the currency's main unit, and convertCurrency multiplies by the rate to
     * reach euros: BRReal20 is 20 × 0.16 = 3.2 EUR.
     */
    public static final DeferredItem<Item> BRReal10 = money("brreal10", 10.0, "BRL");
    public static final DeferredItem<Item> BRReal20 = money("brreal20", 20.0, "BRL");

    /**
     * Jiao are tenths of a yuan and share the CNY code, so CNJiao5 is 0.5 CNY, which is 0.06 EUR,
     * and ten CNJiao1 equal one CNYuan1 by value.
     */
    public static final DeferredItem<Item> CNJiao1 = money("cnjiao1", 0.1, "CNY");
    public static final DeferredItem<Item> CNJiao5 = money("cnjiao5", 0.5, "CNY");

    /**
     * CNYuan100 is 100 × 0.12 = 12 EUR.
     */
    public static final DeferredItem<Item> CNYuan1 = money("cnyuan1", 1.0, "CNY");
    public static final DeferredItem<Item> CNYuan5 = money("cnyuan5", 5.0, "CNY");
    public static final DeferredItem<Item> CNYuan10 = money("cnyuan10", 10.0, "CNY");
    public static final DeferredItem<Item> CNYuan20 = money("cnyuan20", 20.0, "CNY");
    public static final DeferredItem<Item> CNYuan50 = money("cnyuan50", 50.0, "CNY");
    public static final DeferredItem<Item> CNYuan100 = money("cnyuan100", 100.0, "CNY");

    /**
     * CZkr5000 is 5000 × 0.041 = 205 EUR.
     */
    public static final DeferredItem<Item> CZkr1 = money("czkr1", 1.0, "CZK");
    public static final DeferredItem<Item> CZkr2 = money("czkr2", 2.0, "CZK");
    public static final DeferredItem<Item> CZkr5 = money("czkr5", 5.0, "CZK");
    public static final DeferredItem<Item> CZkr10 = money("czkr10", 10.0, "CZK");
    public static final DeferredItem<Item> CZkr20 = money("czkr20", 20.0, "CZK");
    public static final DeferredItem<Item> CZkr50 = money("czkr50", 50.0, "CZK");
    public static final DeferredItem<Item> CZkr100 = money("czkr100", 100.0, "CZK");
    public static final DeferredItem<Item> CZkr200 = money("czkr200", 200.0, "CZK");
    public static final DeferredItem<Item> CZkr500 = money("czkr500", 500.0, "CZK");
    public static final DeferredItem<Item> CZkr1000 = money("czkr1000", 1000.0, "CZK");
    public static final DeferredItem<Item> CZkr2000 = money("czkr2000", 2000.0, "CZK");
    public static final DeferredItem<Item> CZkr5000 = money("czkr5000", 5000.0, "CZK");

    /**
     * Recorded as half a krone under the DKK code: 0.5 × 0.134 = 0.067 EUR.
     */
    public static final DeferredItem<Item> DKAere50 = money("dkaere50", 0.5, "DKK");

    /**
     * DKkr1000 is 1000 × 0.134 = 134 EUR.
     */
    public static final DeferredItem<Item> DKkr1 = money("dkkr1", 1.0, "DKK");
    public static final DeferredItem<Item> DKkr2 = money("dkkr2", 2.0, "DKK");
    public static final DeferredItem<Item> DKkr5 = money("dkkr5", 5.0, "DKK");
    public static final DeferredItem<Item> DKkr10 = money("dkkr10", 10.0, "DKK");
    public static final DeferredItem<Item> DKkr20 = money("dkkr20", 20.0, "DKK");
    public static final DeferredItem<Item> DKkr50 = money("dkkr50", 50.0, "DKK");
    public static final DeferredItem<Item> DKkr100 = money("dkkr100", 100.0, "DKK");
    public static final DeferredItem<Item> DKkr200 = money("dkkr200", 200.0, "DKK");
    public static final DeferredItem<Item> DKkr500 = money("dkkr500", 500.0, "DKK");
    public static final DeferredItem<Item> DKkr1000 = money("dkkr1000", 1000.0, "DKK");

    /**
     * Australian and Canadian dollars have their own codes and rates: DollarA10 is 5.7 EUR and
     * DollarC10 is 6.2 EUR.
     */
    public static final DeferredItem<Item> DollarA5 = money("dollara5", 5.0, "AUD");
    public static final DeferredItem<Item> DollarA10 = money("dollara10", 10.0, "AUD");

    public static final DeferredItem<Item> DollarC10 = money("dollarc10", 10.0, "CAD");

    /**
     * Between two non-euro currencies the euro rate is the pivot: Dollar10 converted to GBP is 10
     * × 0.86 / 1.14 ≈ 7.54.
     */
    public static final DeferredItem<Item> Dollar1 = money("dollar1", 1.0, "USD");
    public static final DeferredItem<Item> Dollar5 = money("dollar5", 5.0, "USD");
    public static final DeferredItem<Item> Dollar10 = money("dollar10", 10.0, "USD");
    public static final DeferredItem<Item> Dollar50 = money("dollar50", 50.0, "USD");
    public static final DeferredItem<Item> Dollar100 = money("dollar100", 100.0, "USD");

    /**
     * EGPound50 is 50 × 0.018 = 0.9 EUR.
     */
    public static final DeferredItem<Item> EGPound10 = money("egpound10", 10.0, "EGP");
    public static final DeferredItem<Item> EGPound50 = money("egpound50", 50.0, "EGP");

    /**
     * EUR has rate 1.0, so these convert to euros unchanged.
     */
    public static final DeferredItem<Item> Euro1 = money("euro1", 1.0, "EUR");
    public static final DeferredItem<Item> Euro2 = money("euro2", 2.0, "EUR");
    public static final DeferredItem<Item> Euro5 = money("euro5", 5.0, "EUR");
    public static final DeferredItem<Item> Euro10 = money("euro10", 10.0, "EUR");
    public static final DeferredItem<Item> Euro50 = money("euro50", 50.0, "EUR");
    public static final DeferredItem<Item> Euro500 = money("euro500", 500.0, "EUR");

    /**
     * Franc10 is 10 × 1.07 = 10.7 EUR.
     */
    public static final DeferredItem<Item> Franc5 = money("franc5", 5.0, "CHF");
    public static final DeferredItem<Item> Franc10 = money("franc10", 10.0, "CHF");

    /**
     * The small rate makes large face values cheap: Ft20000 is 20000 × 0.0026 = 52 EUR.
     */
    public static final DeferredItem<Item> Ft5 = money("ft5", 5.0, "HUF");
    public static final DeferredItem<Item> Ft10 = money("ft10", 10.0, "HUF");
    public static final DeferredItem<Item> Ft20 = money("ft20", 20.0, "HUF");
    public static final DeferredItem<Item> Ft50 = money("ft50", 50.0, "HUF");
    public static final DeferredItem<Item> Ft100 = money("ft100", 100.0, "HUF");
    public static final DeferredItem<Item> Ft200 = money("ft200", 200.0, "HUF");
    public static final DeferredItem<Item> Ft500 = money("ft500", 500.0, "HUF");
    public static final DeferredItem<Item> Ft1000 = money("ft1000", 1000.0, "HUF");
    public static final DeferredItem<Item> Ft2000 = money("ft2000", 2000.0, "HUF");
    public static final DeferredItem<Item> Ft5000 = money("ft5000", 5000.0, "HUF");
    public static final DeferredItem<Item> Ft10000 = money("ft10000", 10000.0, "HUF");
    public static final DeferredItem<Item> Ft20000 = money("ft20000", 20000.0, "HUF");

    /**
     * Grosz are hundredths of a zloty under the PLN code: Grosz1 is 0.01 PLN, which is 0.00236
     * EUR.
     */
    public static final DeferredItem<Item> Grosz1 = money("grosz1", 0.01, "PLN");
    public static final DeferredItem<Item> Grosz2 = money("grosz2", 0.02, "PLN");
    public static final DeferredItem<Item> Grosz5 = money("grosz5", 0.05, "PLN");
    public static final DeferredItem<Item> Grosz10 = money("grosz10", 0.1, "PLN");
    public static final DeferredItem<Item> Grosz20 = money("grosz20", 0.2, "PLN");
    public static final DeferredItem<Item> Grosz50 = money("grosz50", 0.5, "PLN");

    /**
     * INr500 is 500 × 0.0097 = 4.85 EUR.
     */
    public static final DeferredItem<Item> INr1 = money("inr1", 1.0, "INR");
    public static final DeferredItem<Item> INr2 = money("inr2", 2.0, "INR");
    public static final DeferredItem<Item> INr5 = money("inr5", 5.0, "INR");
    public static final DeferredItem<Item> INr10 = money("inr10", 10.0, "INR");
    public static final DeferredItem<Item> INr20 = money("inr20", 20.0, "INR");
    public static final DeferredItem<Item> INr50 = money("inr50", 50.0, "INR");
    public static final DeferredItem<Item> INr100 = money("inr100", 100.0, "INR");
    public static final DeferredItem<Item> INr200 = money("inr200", 200.0, "INR");
    public static final DeferredItem<Item> INr500 = money("inr500", 500.0, "INR");

    /**
     * ISkr10000 is 10000 × 0.0068 = 68 EUR.
     */
    public static final DeferredItem<Item> ISkr1 = money("iskr1", 1.0, "ISK");
    public static final DeferredItem<Item> ISkr5 = money("iskr5", 5.0, "ISK");
    public static final DeferredItem<Item> ISkr10 = money("iskr10", 10.0, "ISK");
    public static final DeferredItem<Item> ISkr50 = money("iskr50", 50.0, "ISK");
    public static final DeferredItem<Item> ISkr100 = money("iskr100", 100.0, "ISK");
    public static final DeferredItem<Item> ISkr500 = money("iskr500", 500.0, "ISK");
    public static final DeferredItem<Item> ISkr1000 = money("iskr1000", 1000.0, "ISK");
    public static final DeferredItem<Item> ISkr2000 = money("iskr2000", 2000.0, "ISK");
    public static final DeferredItem<Item> ISkr5000 = money("iskr5000", 5000.0, "ISK");
    public static final DeferredItem<Item> ISkr10000 = money("iskr10000", 10000.0, "ISK");

    /**
     * Uses the MDL code, separate from the RON code of the Lei items below: LeiMD100 is 5.1 EUR.
     */
    public static final DeferredItem<Item> LeiMD5 = money("leimd5", 5.0, "MDL");
    public static final DeferredItem<Item> LeiMD50 = money("leimd50", 50.0, "MDL");
    public static final DeferredItem<Item> LeiMD100 = money("leimd100", 100.0, "MDL");

    /**
     * Lei50 is 50 × 0.197 = 9.85 EUR.
     */
    public static final DeferredItem<Item> Lei10 = money("lei10", 10.0, "RON");
    public static final DeferredItem<Item> Lei50 = money("lei50", 50.0, "RON");

    /**
     * Leva100 is 100 × 0.511 = 51.1 EUR.
     */
    public static final DeferredItem<Item> Leva1 = money("leva1", 1.0, "BGN");
    public static final DeferredItem<Item> Leva2 = money("leva2", 2.0, "BGN");
    public static final DeferredItem<Item> Leva5 = money("leva5", 5.0, "BGN");
    public static final DeferredItem<Item> Leva10 = money("leva10", 10.0, "BGN");
    public static final DeferredItem<Item> Leva20 = money("leva20", 20.0, "BGN");
    public static final DeferredItem<Item> Leva50 = money("leva50", 50.0, "BGN");
    public static final DeferredItem<Item> Leva100 = money("leva100", 100.0, "BGN");

    /**
     * Shares the CAD code with DollarC10, so it is worth 0.62 EUR.
     */
    public static final DeferredItem<Item> Loonie = money("loonie", 1.0, "CAD");

    /**
     * MXPeso100 is 100 × 0.047 = 4.7 EUR.
     */
    public static final DeferredItem<Item> MXPeso10 = money("mxpeso10", 10.0, "MXN");
    public static final DeferredItem<Item> MXPeso100 = money("mxpeso100", 100.0, "MXN");

    /**
     * NOkr1000 is 1000 × 0.085 = 85 EUR.
     */
    public static final DeferredItem<Item> NOkr1 = money("nokr1", 1.0, "NOK");
    public static final DeferredItem<Item> NOkr5 = money("nokr5", 5.0, "NOK");
    public static final DeferredItem<Item> NOkr10 = money("nokr10", 10.0, "NOK");
    public static final DeferredItem<Item> NOkr20 = money("nokr20", 20.0, "NOK");
    public static final DeferredItem<Item> NOkr50 = money("nokr50", 50.0, "NOK");
    public static final DeferredItem<Item> NOkr100 = money("nokr100", 100.0, "NOK");
    public static final DeferredItem<Item> NOkr200 = money("nokr200", 200.0, "NOK");
    public static final DeferredItem<Item> NOkr500 = money("nokr500", 500.0, "NOK");
    public static final DeferredItem<Item> NOkr1000 = money("nokr1000", 1000.0, "NOK");

    /**
     * NZD5 is 5 × 0.49 = 2.45 EUR.
     */
    public static final DeferredItem<Item> NZD2 = money("nzd2", 2.0, "NZD");
    public static final DeferredItem<Item> NZD5 = money("nzd5", 5.0, "NZD");

    /**
     * PHP100 is 100 × 0.0147 = 1.47 EUR.
     */
    public static final DeferredItem<Item> PHP5 = money("php5", 5.0, "PHP");
    public static final DeferredItem<Item> PHP50 = money("php50", 50.0, "PHP");
    public static final DeferredItem<Item> PHP100 = money("php100", 100.0, "PHP");

    /**
     * A tenth of a pound under the GBP code: 0.1 × 1.14 = 0.114 EUR.
     */
    public static final DeferredItem<Item> Pence10 = money("pence10", 0.1, "GBP");

    /**
     * Pound100 is 100 × 1.14 = 114 EUR.
     */
    public static final DeferredItem<Item> Pound2 = money("pound2", 2.0, "GBP");
    public static final DeferredItem<Item> Pound5 = money("pound5", 5.0, "GBP");
    public static final DeferredItem<Item> Pound10 = money("pound10", 10.0, "GBP");
    public static final DeferredItem<Item> Pound50 = money("pound50", 50.0, "GBP");
    public static final DeferredItem<Item> Pound100 = money("pound100", 100.0, "GBP");

    /**
     * RSD5000 is 5000 × 0.0085 = 42.5 EUR.
     */
    public static final DeferredItem<Item> RSD1 = money("rsd1", 1.0, "RSD");
    public static final DeferredItem<Item> RSD2 = money("rsd2", 2.0, "RSD");
    public static final DeferredItem<Item> RSD5 = money("rsd5", 5.0, "RSD");
    public static final DeferredItem<Item> RSD10 = money("rsd10", 10.0, "RSD");
    public static final DeferredItem<Item> RSD20 = money("rsd20", 20.0, "RSD");
    public static final DeferredItem<Item> RSD50 = money("rsd50", 50.0, "RSD");
    public static final DeferredItem<Item> RSD100 = money("rsd100", 100.0, "RSD");
    public static final DeferredItem<Item> RSD200 = money("rsd200", 200.0, "RSD");
    public static final DeferredItem<Item> RSD500 = money("rsd500", 500.0, "RSD");
    public static final DeferredItem<Item> RSD1000 = money("rsd1000", 1000.0, "RSD");
    public static final DeferredItem<Item> RSD2000 = money("rsd2000", 2000.0, "RSD");
    public static final DeferredItem<Item> RSD5000 = money("rsd5000", 5000.0, "RSD");

    /**
     * SEkr1000 is 1000 × 0.091 = 91 EUR.
     */
    public static final DeferredItem<Item> SEkr1 = money("sekr1", 1.0, "SEK");
    public static final DeferredItem<Item> SEkr2 = money("sekr2", 2.0, "SEK");
    public static final DeferredItem<Item> SEkr5 = money("sekr5", 5.0, "SEK");
    public static final DeferredItem<Item> SEkr10 = money("sekr10", 10.0, "SEK");
    public static final DeferredItem<Item> SEkr20 = money("sekr20", 20.0, "SEK");
    public static final DeferredItem<Item> SEkr50 = money("sekr50", 50.0, "SEK");
    public static final DeferredItem<Item> SEkr100 = money("sekr100", 100.0, "SEK");
    public static final DeferredItem<Item> SEkr200 = money("sekr200", 200.0, "SEK");
    public static final DeferredItem<Item> SEkr500 = money("sekr500", 500.0, "SEK");
    public static final DeferredItem<Item> SEkr1000 = money("sekr1000", 1000.0, "SEK");

    /**
     * Hundredths of a lev under the BGN code: Stotinka1 is 0.01 × 0.511 = 0.00511 EUR.
     */
    public static final DeferredItem<Item> Stotinka1 = money("stotinka1", 0.01, "BGN");
    public static final DeferredItem<Item> Stotinka2 = money("stotinka2", 0.02, "BGN");
    public static final DeferredItem<Item> Stotinka5 = money("stotinka5", 0.05, "BGN");
    public static final DeferredItem<Item> Stotinka10 = money("stotinka10", 0.1, "BGN");
    public static final DeferredItem<Item> Stotinka20 = money("stotinka20", 0.2, "BGN");
    public static final DeferredItem<Item> Stotinka50 = money("stotinka50", 0.5, "BGN");

    /**
     * TRl100 is 100 × 0.020 = 2 EUR.
     */
    public static final DeferredItem<Item> TRl5 = money("trl5", 5.0, "TRY");
    public static final DeferredItem<Item> TRl50 = money("trl50", 50.0, "TRY");
    public static final DeferredItem<Item> TRl100 = money("trl100", 100.0, "TRY");

    /**
     * Won50000 is 50000 × 0.00059 = 29.5 EUR.
     */
    public static final DeferredItem<Item> Won10 = money("won10", 10.0, "KRW");
    public static final DeferredItem<Item> Won50 = money("won50", 50.0, "KRW");
    public static final DeferredItem<Item> Won100 = money("won100", 100.0, "KRW");
    public static final DeferredItem<Item> Won500 = money("won500", 500.0, "KRW");
    public static final DeferredItem<Item> Won1000 = money("won1000", 1000.0, "KRW");
    public static final DeferredItem<Item> Won5000 = money("won5000", 5000.0, "KRW");
    public static final DeferredItem<Item> Won10000 = money("won10000", 10000.0, "KRW");
    public static final DeferredItem<Item> Won50000 = money("won50000", 50000.0, "KRW");

    /**
     * Yen50 is 50 × 0.0056 = 0.28 EUR.
     */
    public static final DeferredItem<Item> Yen50 = money("yen50", 50.0, "JPY");

    /**
     * ZARand100 is 100 × 0.050 = 5 EUR.
     */
    public static final DeferredItem<Item> ZARand50 = money("zarand50", 50.0, "ZAR");
    public static final DeferredItem<Item> ZARand100 = money("zarand100", 100.0, "ZAR");

    /**
     * Zloty500 is 500 × 0.236 = 118 EUR.
     */
    public static final DeferredItem<Item> Zloty1 = money("zloty1", 1.0, "PLN");
    public static final DeferredItem<Item> Zloty2 = money("zloty2", 2.0, "PLN");
    public static final DeferredItem<Item> Zloty5 = money("zloty5", 5.0, "PLN");
    public static final DeferredItem<Item> Zloty10 = money("zloty10", 10.0, "PLN");
    public static final DeferredItem<Item> Zloty20 = money("zloty20", 20.0, "PLN");
    public static final DeferredItem<Item> Zloty50 = money("zloty50", 50.0, "PLN");
    public static final DeferredItem<Item> Zloty100 = money("zloty100", 100.0, "PLN");
    public static final DeferredItem<Item> Zloty200 = money("zloty200", 200.0, "PLN");
    public static final DeferredItem<Item> Zloty500 = money("zloty500", 500.0, "PLN");

    /**
     * With rate 50, L1 is 50 EUR, L12 is 600 EUR and L100 is 5000 EUR; going the other way, 100
     * EUR converts to 100 × 1.0 / 50 = 2 L.
     */
    public static final DeferredItem<Item> L1 = money("l1", 1.0, "L");
    public static final DeferredItem<Item> L5 = money("l5", 5.0, "L");
    public static final DeferredItem<Item> L12 = money("l12", 12.0, "L");
    public static final DeferredItem<Item> L25 = money("l25", 25.0, "L");
    public static final DeferredItem<Item> L50 = money("l50", 50.0, "L");
    public static final DeferredItem<Item> L100 = money("l100", 100.0, "L");

    /**
     * Registered directly with its own class and no value entry, so getItemValue gives empty for
     * it.
     */
    public static final DeferredItem<WalletItem> Wallet =
            ITEMS.register("wallet", () -> new WalletItem(new Item.Properties()));
    /**
     * The three cards share one class and, in what is registered here, differ only by id.
     */
    public static final DeferredItem<SavingsCardItem> ClassicCreditCard =
            ITEMS.register("classiccreditcard", () -> new SavingsCardItem(new Item.Properties()));
    public static final DeferredItem<SavingsCardItem> GoldCreditCard =
            ITEMS.register("goldcreditcard", () -> new SavingsCardItem(new Item.Properties()));
    public static final DeferredItem<SavingsCardItem> PlatinumCreditCard =
            ITEMS.register("platinumcreditcard", () -> new SavingsCardItem(new Item.Properties()));

    /**
     * Plain items without value entries; the recipe generator crafts them from vanilla materials.
     */
    public static final DeferredItem<Item> SpecialPaper = plain("specialpaper");
    public static final DeferredItem<Item> Polymer = plain("polymer");
    public static final DeferredItem<Item> PolymerSheet = plain("polymersheet");
    public static final DeferredItem<Item> Plastic = plain("plastic");
    public static final DeferredItem<Item> PlasticCard = plain("plasticcard");
    public static final DeferredItem<Item> Key = plain("key");

    /**
     * Registers first and then takes the id the DeferredItem already carries, so the value is
     * recorded at class load, well before the item object exists. For example, money("euro5", 5.0,
     * "EUR") stores bubusteinmoneymod:euro5 mapped to ItemValue(5.0, "EUR").
     */
    private static DeferredItem<Item> money(String id, double denomination, String currency) {
        DeferredItem<Item> item = plain(id);
        VALUES.put(item.getId(), new ItemValue(denomination, currency));
        return item;
    }

    /**
     * The supplier defers construction to the registry event; each item gets default properties,
     * with nothing set here.
     */
    private static DeferredItem<Item> plain(String id) {
        return ITEMS.register(id, () -> new Item(new Item.Properties()));
    }

    /** Face value and currency of a money item; empty for any other item. */
    public static Optional<ItemValue> getItemValue(Item item) {
        // Looks up the item's registry key, so any instance obtained from a DeferredItem or a
        // stack works; anything money() did not record, such as the wallet, cards, materials,
        // block items or vanilla items, gives empty.
        return Optional.ofNullable(VALUES.get(BuiltInRegistries.ITEM.getKey(item)));
    }

    public static void register(IEventBus eventBus) {
        // MoneyMod calls this first in its constructor, attaching the shared register, including
        // the block items ModBlocks adds, to the mod bus.
        ITEMS.register(eventBus);
    }
}
