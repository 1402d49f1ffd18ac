package com.welvenex.money.forge;

import com.welvenex.money.compat.rei.MoneyModREIPlugin;

import me.shedaniel.rei.forge.REIPluginClient;

/**
 * Forge-specific REI plugin registration.
 */
@REIPluginClient
public class MoneyModForgeREIPlugin extends MoneyModREIPlugin {
}
