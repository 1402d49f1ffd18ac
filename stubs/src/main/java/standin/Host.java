// Stand-in for the game and its mod loader: loads a mod as NeoForge would and plays the parts of the
// game the mod's jobs need: players logging in, villager trade events, the recipe viewer calling its
// plug-ins and the loader's data generation mode. No world is simulated.
package standin;

import com.mojang.authlib.GameProfile;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.forge.REIPluginClient;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    private static Host loaded;

    public final String modId;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final MinecraftServer server = new MinecraftServer();

    private Host(String modId) {
        this.modId = modId;
    }

    /**
     * Loads the mod once per process, in the loader's order: its game-bus subscribers are
     * registered, the @Mod class is constructed with the mod bus, registration is posted for every
     * registry, then client setup (this host is a client with its own server).
     */
    public static synchronized Host load(Class<?> modClass) {
        if (loaded != null) {
            return loaded;
        }
        Host host = new Host(modClass.getAnnotation(Mod.class).value());
        Language.getInstance().load(host.modId);
        try {
            for (Class<?> subscriber : host.scanSubscribers(modClass)) {
                NeoForge.EVENT_BUS.register(subscriber);
            }
            modClass.getConstructor(IEventBus.class).newInstance(host.modBus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load " + modClass.getName(), e);
        }
        BuiltInRegistries.all().forEach(registry -> host.modBus.post(new RegisterEvent(registry)));
        // No common setup is posted, while NeoForge posts FMLCommonSetupEvent before client setup.
        host.modBus.post(new FMLClientSetupEvent());
        loaded = host;
        return host;
    }

    /** Classes beside the mod class marked @Mod.EventBusSubscriber for this mod. */
    private List<Class<?>> scanSubscribers(Class<?> modClass) throws ClassNotFoundException {
        List<Class<?>> found = new ArrayList<>();
        for (String name : classNames(modClass)) {
            Class<?> c = Class.forName(name, false, modClass.getClassLoader());
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && s.modid().equals(modId)) {
                found.add(c);
            }
        }
        return found;
    }

    private static List<String> classNames(Class<?> modClass) {
        try {
            Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<String> entries;
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    entries = files.map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile(), false)) {
                    entries = jar.stream().map(JarEntry::getName).toList();
                }
            }
            return entries.stream().filter(n -> n.endsWith(".class") && !n.contains("module-info"))
                    .map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A player joins: their client is made, they are added to the server, and login is posted. */
    public ServerPlayer login(String name) {
        // Minecraft's offline UUIDs hash "OfflinePlayer:" plus the name, so these ids differ from
        // an offline server's.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        Minecraft client = new Minecraft(new Player(new Level(true), profile));
        ServerPlayer player = new ServerPlayer(server, server.overworld(), profile, client);
        client.server = player;
        server.getPlayerList().getPlayers().add(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Posts the trade event for a profession with an empty list for each level 1 to 5. */
    public Int2ObjectMap<List<VillagerTrades.ItemListing>> villagerTrades(VillagerProfession profession) {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            trades.put(level, new ArrayList<>());
        }
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    /**
     * As the recipe viewer does on the client: finds the classes beside the mod class marked
     * {@code @REIPluginClient}, has each register its displays, and returns the displays registered.
     */
    public List<Display> recipeViewerDisplays(Class<?> modClass) {
        DisplayRegistry registry = new DisplayRegistry();
        try {
            for (String name : classNames(modClass)) {
                Class<?> c = Class.forName(name, false, modClass.getClassLoader());
                // Only registerDisplays is called here, while REI first runs the plug-ins' other
                // stages, such as categories.
                if (c.isAnnotationPresent(REIPluginClient.class)) {
                    ((REIClientPlugin) c.getConstructor().newInstance())
                            .registerDisplays(registry);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not run the recipe-viewer plug-ins of " + modClass.getName(), e);
        }
        return registry.displays();
    }

    /**
     * Runs a data generator as the loader's datagen mode does: the registries it adds are built,
     * it fills its pack, then every provider writes its files under output.
     */
    public void runDataGenerator(DataGeneratorEntrypoint entrypoint, Path output) {
        RegistrySetBuilder registries = new RegistrySetBuilder();
        entrypoint.buildRegistry(registries);
        FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture(registries.build()));
        entrypoint.onInitializeDataGenerator(generator);
        generator.run();
    }
}
