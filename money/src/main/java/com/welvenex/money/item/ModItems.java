package com.welvenex.money.item;

/**
 * The item registry under the name the trade and data code uses; its fields are those of
 * WelvenexItemsRegistry.
 */
public class ModItems extends WelvenexItemsRegistry {
}
