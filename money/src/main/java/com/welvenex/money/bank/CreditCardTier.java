package com.welvenex.money.bank;

/**
 * The three credit cards a banker sells, from the level-2 classic card to the level-5 platinum one.
 */
public enum CreditCardTier {
    /**
     * Declared from lowest to highest tier; keep that order when adding one.
     */
    CLASSIC,
    GOLD,
    PLATINUM
}
