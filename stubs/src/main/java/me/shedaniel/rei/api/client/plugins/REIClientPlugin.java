// Stand-in for the recipe viewer's client plug-in: the viewer calls it to register displays.
package me.shedaniel.rei.api.client.plugins;

import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;

public interface REIClientPlugin {
    void registerDisplays(DisplayRegistry registry);
}
