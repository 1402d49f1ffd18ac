/*
 * Checks that the server's exchange-rate table and default currency reach clients: once per login,
 * and once per online player on sendToAll. It also checks that a received ExchangeRatesSyncPacket
 * replaces the client's table and currency rather than merging into them. Each test copies
 * EXCHANGE_RATES first, because the receiver writes into that same map. restore puts the copy back
 * and clears the client default currency afterwards.
 */
package com.welvenex.money.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.item.WelvenexItemsRegistry;

import dev.architectury.networking.NetworkManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/**
 * The test's client and server share one JVM, as in single player, so they share the rate table:
 * what reached a client is read from the receiver's log line.
 */
class ExchangeRatesSyncTest {
    private final Host host = Host.load(MoneyMod.class);
    private final Map<String, Double> serverRates = new HashMap<>(WelvenexItemsRegistry.EXCHANGE_RATES);

    @AfterEach
    void restore() {
        WelvenexItemsRegistry.EXCHANGE_RATES.clear();
        WelvenexItemsRegistry.EXCHANGE_RATES.putAll(serverRates);
        MoneyMod.setClientDefaultCurrency(null);
    }

    /**
     * Captures System.err while the action runs so the receiver's log lines can be counted; the
     * old stream is put back even if the action throws.
     */
    private static String clientLog(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    @Test
    void joiningPlayersAndEveryoneOnlineGetTheServersTable() {
        String received = "Received " + serverRates.size() + " exchange rates from server, default currency: EUR";
        String log = clientLog(() -> host.login("Sam"));
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of matches: exactly one message for this login.
        assertEquals(1, log.split(received, -1).length - 1);
        assertEquals(serverRates, WelvenexItemsRegistry.EXCHANGE_RATES);
        assertEquals("EUR", MoneyMod.getDefaultCurrency());

        int online = host.server.getPlayerList().getPlayers().size();
        log = clientLog(() -> ExchangeRatesSyncPacket.sendToAll(host.server));
        // sendToAll must log once for each player online at that moment.
        assertEquals(online, log.split(received, -1).length - 1);
    }

    @Test
    void receivedPayloadReplacesTheClientsTableAndCurrency() {
        ServerPlayer player = host.login("Kim");
        Map<String, Double> rates = new HashMap<>(serverRates);
        // Dropping JPY shows the table is replaced and not merged into, since a merge would keep
        // the key.
        rates.remove("JPY");
        NetworkManager.sendToPlayer(player, new ExchangeRatesSyncPacket(rates, "USD"));
        assertFalse(WelvenexItemsRegistry.EXCHANGE_RATES.containsKey("JPY"));
        assertEquals(rates, WelvenexItemsRegistry.EXCHANGE_RATES);
        assertEquals("USD", MoneyMod.getDefaultCurrency());
    }
}
