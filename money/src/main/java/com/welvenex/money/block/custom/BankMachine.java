/*
 * Adds no behavior to class_2248; the constructor only forwards settings upward.
 */
package com.welvenex.money.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class BankMachine extends class_2248{
    public BankMachine(class_4970.class_2251 settings) {
        super(settings);
    }
}
