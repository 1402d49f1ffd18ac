// Stand-in for Fabric's pack output: the folder generated files go to, in the game's pack layout.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public final class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path outputFolder;

    public FabricPackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** Writes json, pretty printed, to {@code <target>/<namespace>/<folder>/<path>.json}; target is data or assets. */
    public void write(String target, String folder, Identifier id, JsonElement json) {
        Path path = outputFolder.resolve(target).resolve(id.getNamespace()).resolve(folder).resolve(id.getPath() + ".json");
        try {
            Files.createDirectories(path.getParent());
            // Keys stay in insertion order here, unlike the game's data providers, which write
            // them sorted.
            Files.writeString(path, GSON.toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
