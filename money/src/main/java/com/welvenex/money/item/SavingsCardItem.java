/*
 * An item type that adds no behaviour to the base Item.
 */
package com.welvenex.money.item;

import net.minecraft.world.item.Item;

public class SavingsCardItem extends Item {

    public SavingsCardItem(Properties properties) {
        super(properties);
    }
}
