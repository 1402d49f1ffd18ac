// Stand-in for Minecraft's PlacementInfo: the ingredients a recipe places in the grid.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

public record PlacementInfo(List<Ingredient> ingredients) {
    public static PlacementInfo create(List<Ingredient> ingredients) {
        return new PlacementInfo(List.copyOf(ingredients));
    }

    /** Empty slots place nothing. */
    public static PlacementInfo createFromOptionals(List<Optional<Ingredient>> slots) {
        return new PlacementInfo(slots.stream().flatMap(Optional::stream).toList());
    }
}
