/*
 * Starts the plug-in on 1.16 and checks its name, that it is enabled, that the default config.yml
 * was written, and the whitelist read from it. Each command's fields are read by reflection,
 * because the plug-in's classes sit in the loader the server made.
 */
package me.Entity303.AntiPluginLookUp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

class StartTest extends StandInServerTest {
    @Test
    void enablesFromPluginYmlAndReadsTheDefaultWhitelist() throws Exception {
        Plugin plugin = start("v1_16_R1");
        assertEquals("AntiPluginLookUp", plugin.getName());
        assertTrue(plugin.isEnabled());
        assertTrue(plugin.getDataFolder().toPath().resolve("config.yml").toFile().isFile());

        ClassLoader loader = plugin.getClass().getClassLoader();
        Object manager = loader.loadClass("me.Entity303.AntiPluginLookUp.Main.aplu")
                .getMethod("getWhitelistedCommandManager").invoke(null);
        List<String> commands = new ArrayList<>();
        for (Object command : (List<?>) manager.getClass().getMethod("getWhitelistedCommands").invoke(manager)) {
            Class<?> type = command.getClass();
            commands.add(type.getMethod("getCommand").invoke(command) + " " + type.getMethod("getPermission").invoke(command)
                    + " " + type.getMethod("isPermissionNeeded").invoke(command) + " " + type.getMethod("getWorlds").invoke(command)
                    + " " + type.getMethod("isGlobal").invoke(command));
        }
        // Each entry is command, permission, permission needed, worlds and isGlobal. /helpop lists
        // only world_nether and is not global.
        assertEquals(List.of("/help  false [global] true", "/home essentials.home true [global] true",
                "/helpop  false [world_nether] false"), commands);
    }
}
