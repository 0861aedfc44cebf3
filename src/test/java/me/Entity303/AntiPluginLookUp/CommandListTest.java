/*
 * Checks on a 1.16 server which commands the server's command list holds for each player after
 * joining: only the whitelisted ones the player may use, all of them with the bypass permission,
 * and none when the whitelist is off.
 */
package me.Entity303.AntiPluginLookUp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class CommandListTest extends StandInServerTest {
    private List<String> commandList(String name, String world, String... permissions) {
        // Copied at once, so the assertions see the list as it was right after the join.
        return List.copyOf(((CraftPlayer) join(name, world, permissions)).getCommandList());
    }

    @Test
    void sendsOnlyTheWhitelistedCommandsThatThePlayerMayUse() throws Exception {
        start("v1_16_R1");
        assertEquals(List.of("help"), commandList("Alex", "world"));
        assertEquals(List.of("help", "home"), commandList("Steve", "world", "essentials.home"));
        // World_Nether still matches the lower-cased world_nether entry of helpop.
        assertEquals(List.of("help", "helpop"), commandList("Nether", "World_Nether"));
        assertEquals(server.getCommands(), commandList("Admin", "world", "antipluginlookup.bypass"));
    }

    @Test
    void sendsNoCommandsWithTheWhitelistOff() throws Exception {
        start("v1_16_R1", false, whitelistOff());
        assertEquals(List.of(), commandList("Alex", "world"));
    }
}
