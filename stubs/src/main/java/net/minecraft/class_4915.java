// Stand-in for the intermediary name of Minecraft's item model generator: hands each item model it
// makes to the output it was given.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class class_4915 {
    private final BiConsumer<Identifier, JsonObject> output;

    public class_4915(BiConsumer<Identifier, JsonObject> output) {
        this.output = output;
    }

    /** Makes the item's model from the template, with the texture named like the item. */
    public void method_25733(ItemLike item, class_4943 template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item.asItem());
        JsonObject textures = new JsonObject();
        textures.addProperty(template.textureSlot(), id.withPrefix("item/").toString());
        JsonObject model = new JsonObject();
        model.addProperty("parent", template.parent().toString());
        model.add("textures", textures);
        output.accept(id, model);
    }
}
