/*
 * Calls the three methods of the 1.16 tab-complete sender by reflection and checks Steve's answers
 * in order: every whitelisted command he may use, those starting with /ho, and a custom list sent
 * as given.
 */
package me.Entity303.AntiPluginLookUp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class TabCompleteSenderTest extends StandInServerTest {
    @Test
    void sendsBrigadierSuggestionsOnV1_16_R1() throws Exception {
        start("v1_16_R1");
        StandInPlayer steve = join("Steve", "world", "essentials.home");
        // Fetched by reflection, because the plug-in's classes come from the server's loader.
        Object sender = plugin.getClass().getMethod("getTabCompleteSender").invoke(plugin);
        Class<?> type = sender.getClass();

        type.getMethod("sendTabComplete", Player.class).invoke(sender, steve);
        type.getMethod("sendTabComplete", Player.class, String.class).invoke(sender, steve, "/ho");
        type.getMethod("sendCustomTabComplete", Player.class, String[].class).invoke(sender, steve, new String[] {"a", "b"});
        assertEquals(List.of(List.of("/help", "/home"), List.of("/home"), List.of("a", "b")), answers(steve));
    }
}
