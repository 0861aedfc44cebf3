/*
 * Runs the same tab requests on each of the five older versions without ProtocolLib. Command
 * completions come only from the whitelist, while player-name completion still works.
 */
package me.Entity303.AntiPluginLookUp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInPlayer;

class TabBlockerTest extends StandInServerTest {
    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_9_R1", "v1_10_R1", "v1_11_R1", "v1_12_R1"})
    void answersTabRequests(String version) throws Exception {
        start(version);
        StandInPlayer alex = join("Alex", "world");
        StandInPlayer steve = join("Steve", "world", "essentials.home");
        StandInPlayer admin = join("Admin", "world", "antipluginlookup.bypass");

        assertEquals(List.of("/help"), tab(alex, "/he"));
        assertEquals(List.of("/help", "/home"), tab(steve, "/h"));
        assertEquals(List.of("/home"), tab(steve, "/ho"));
        // A prefix that matches none of Alex's commands still gives every command he may use.
        assertEquals(List.of("/help"), tab(alex, "/ho"));
        assertEquals(List.of("/help"), tab(alex, "/xyz"));
        // After a command and a space, player names are completed; x matches none, so all three
        // online names come back.
        assertEquals(List.of("Alex", "Steve", "Admin"), tab(alex, "/tell x"));
        // st matches Steve despite the capital S.
        assertEquals(List.of("Steve"), tab(alex, "/tell st"));
        // Text without a leading slash is completed with player names too.
        assertEquals(List.of("Steve"), tab(alex, "hi st"));
        // The bypass permission gives the server's full answer, with /helpop.
        assertEquals(List.of("/help", "/helpop"), tab(admin, "/he"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R1"})
    void givesNoCommandsWithTheWhitelistOff(String version) throws Exception {
        start(version, false, whitelistOff());
        StandInPlayer alex = join("Alex", "world");
        // With the whitelist off there is no answer at all for commands.
        assertNull(tab(alex, "/he"));
        // Name completion still answers, and Alex is the only player online.
        assertEquals(List.of("Alex"), tab(alex, "/tell "));
    }
}
