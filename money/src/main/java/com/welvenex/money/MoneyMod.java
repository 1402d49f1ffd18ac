package com.welvenex.money;

import com.welvenex.money.block.ModBlocks;
import com.welvenex.money.item.ModCreativeModeTab;
import com.welvenex.money.item.WelvenexItemsRegistry;
import com.welvenex.money.recipe.BankMachineRecipe;
import com.welvenex.money.recipe.ClientBankMachineRecipes;
import com.welvenex.money.screen.ATMActionPacket;
import com.welvenex.money.screen.ModMenuTypes;
import com.welvenex.money.screen.WalletScreen;
import com.welvenex.money.util.CardOperationsInternal;
import com.welvenex.money.util.ExchangeRatesSyncPacket;
import com.welvenex.money.util.SyncBankMachineRecipesPacket;
import com.welvenex.money.villager.ModVillagers;

import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point: the loader constructs it with the mod event bus, and it registers the
 * items, blocks, menus, villagers, creative tabs and packets; client-only parts run in client setup.
 */
@Mod("bubusteinmoneymod")
public class MoneyMod {
    /**
     * Named by the mod id rather than by this class.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("bubusteinmoneymod");

    /** The server's currency: card balances, ATM payouts and the wallet total are in it. */
    public static final String DEFAULT_CURRENCY = "EUR";
    /**
     * Null until setClientDefaultCurrency is called. Nothing shown resets it, so a value set once
     * stays for the rest of the game session.
     */
    private static String clientDefaultCurrency;

    /**
     * Every entry, including the block items that ModBlocks adds to WelvenexItemsRegistry.ITEMS,
     * must be added before the registry events fire.
     */
    public MoneyMod(IEventBus modEventBus) {
        WelvenexItemsRegistry.register(modEventBus);
        ModBlocks.register(modEventBus);
        CardOperationsInternal.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModCreativeModeTab.register(modEventBus);

        // Payload types are registered on both sides. Receivers for client-bound packets are added
        // only in clientSetup.
        ATMActionPacket.register();
        ExchangeRatesSyncPacket.registerPayloadType();
        NetworkManager.registerS2CPayloadType(SyncBankMachineRecipesPacket.TYPE, SyncBankMachineRecipesPacket.CODEC);
        // Logins are heard on the game bus, client setup on the mod bus.
        NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, MoneyMod::onPlayerLoggedIn);
        modEventBus.addListener(FMLClientSetupEvent.class, event -> clientSetup());
    }

    /** A joining player gets the server's exchange rates and bank machine recipes. */
    private static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The ServerPlayer check leaves out client-side players, so only the server sends.
        if (event.getEntity() instanceof ServerPlayer player) {
            ExchangeRatesSyncPacket.sendToPlayer(player);
            // Clients get no recipes from the game; the recipe viewer needs the bank machine ones.
            NetworkManager.sendToPlayer(player, new SyncBankMachineRecipesPacket(
                    player.getServer().getRecipeManager().getRecipes().stream().map(RecipeHolder::value)
                            .filter(BankMachineRecipe.class::isInstance).map(BankMachineRecipe.class::cast).toList()));
        }
    }

    /**
     * Runs only in client setup, so client-only classes such as MoneyModClient and WalletScreen
     * are touched only there.
     */
    private static void clientSetup() {
        MoneyModClient.init();
        ExchangeRatesSyncPacket.registerClientReceiver();
        // Kept on the client thread, where the recipe viewer reads them.
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, SyncBankMachineRecipesPacket.TYPE,
                SyncBankMachineRecipesPacket.CODEC,
                (packet, context) -> context.queue(() -> ClientBankMachineRecipes.set(packet.recipes())));
        MenuRegistry.registerScreenFactory(ModMenuTypes.WALLET_MENU.get(), WalletScreen::new);
    }

    /** The client's currency once the server has sent one, else the server's. */
    public static String getDefaultCurrency() {
        return clientDefaultCurrency != null ? clientDefaultCurrency : DEFAULT_CURRENCY;
    }

    /**
     * Passing null restores the fallback to DEFAULT_CURRENCY.
     */
    public static void setClientDefaultCurrency(String currency) {
        clientDefaultCurrency = currency;
    }
}
