/*
 * Runs MoneyModDataGen through Host into a temporary folder and checks the output. It counts the
 * files under each folder, then checks that the total equals their sum, so no other file was
 * written. It then compares a few files as JSON trees: the acquirable job site tag, the level 1
 * banker trade for Euro5, the components of a level 5 trade and the three stacks of a level 2 card
 * trade.
 */
package com.welvenex.money.fabric.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welvenex.money.MoneyMod;
import com.welvenex.money.villager.ModVillagers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Runs the mod's data generator as the loader would and reads back what it wrote.
 */
class DataGenerationTest {
    @TempDir
    Path out;

    @Test
    void writesTradesTradeSetsTagsModelsAndRecipes() throws IOException {
        Host.load(MoneyMod.class).runDataGenerator(new MoneyModDataGen(), out);

        assertEquals(75, count("data/bubusteinmoneymod/villager_trade"));
        assertEquals(10, count("data/bubusteinmoneymod/trade_set"));
        assertEquals(10, count("data/bubusteinmoneymod/tags/villager_trade"));
        assertEquals(1, count("data/minecraft/tags/point_of_interest_type"));
        // ModModelProvider registers 129 items, each once.
        assertEquals(129, count("assets/bubusteinmoneymod/models/item"));
        assertEquals(9, count("data/bubusteinmoneymod/recipe"));
        // count("") walks the whole output root, so the total 75 + 10 + 10 + 1 + 129 + 9 = 234
        // fails if any folder gains a stray file.
        assertEquals(75 + 10 + 10 + 1 + 129 + 9, count(""), "no loot table nor any other file");

        // The tag must list both POI keys with the banker first, because Gson compares arrays in
        // order; json() accepts the single quotes because JsonParser reads leniently.
        assertEquals(json("{'values':['" + ModVillagers.BANKER_POI_KEY.identifier() + "','"
                        + ModVillagers.EXCHANGER_POI_KEY.identifier() + "']}"),
                read("data/minecraft/tags/point_of_interest_type/acquirable_job_site"));
        assertEquals(json("{'wants':{'id':'bubusteinmoneymod:euro5','count':10},"
                        + "'additional_wants':{'id':'minecraft:lapis_lazuli','count':1},"
                        + "'gives':{'id':'minecraft:emerald','count':1},"
                        + "'max_uses':12,'xp':2,'price_multiplier':0.1}"),
                read("data/bubusteinmoneymod/villager_trade/banker/level_1/euro5_to_emerald"));
        // Only the components object under gives is compared, so the trade's other fields are not
        // checked here.
        assertEquals(json("{'minecraft:enchantments':{'minecraft:mending':1,'minecraft:unbreaking':3}}"),
                read("data/bubusteinmoneymod/villager_trade/banker/level_5/l25_to_shield")
                        .getAsJsonObject().getAsJsonObject("gives").get("components"));
        JsonElement card = read("data/bubusteinmoneymod/villager_trade/banker/level_2/creditcard_classic");
        assertEquals(json("{'id':'minecraft:emerald_block','count':5}"), card.getAsJsonObject().get("wants"));
        assertEquals(json("{'id':'bubusteinmoneymod:plasticcard','count':1}"),
                card.getAsJsonObject().get("additional_wants"));
        assertEquals(json("{'id':'bubusteinmoneymod:classiccreditcard','count':1}"),
                card.getAsJsonObject().get("gives"));
    }

    private long count(String folder) throws IOException {
        // Files.walk also yields directories, hence the regular-file filter. The try block closes
        // the stream, which holds directory handles, and a missing folder makes walk throw
        // NoSuchFileException.
        try (Stream<Path> files = Files.walk(out.resolve(folder))) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    private JsonElement read(String file) throws IOException {
        // File names are passed without the .json extension, which is added here.
        return JsonParser.parseString(Files.readString(out.resolve(file + ".json")));
    }

    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }
}
