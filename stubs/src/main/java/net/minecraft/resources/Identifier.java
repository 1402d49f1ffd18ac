// Stand-in for Minecraft's Identifier (namespace:path), not the game's class.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * Any strings pass; the game rejects disallowed namespace or path characters.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public Identifier withPrefix(String prefix) {
        return new Identifier(namespace, prefix + path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
