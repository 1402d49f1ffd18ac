// Stand-in for the recipe viewer's Display: one entry the viewer shows. Nothing here reads it.
package me.shedaniel.rei.api.common.display;

public interface Display {
}
