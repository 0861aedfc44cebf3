package me.Entity303.AntiPluginLookUp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.TabAnswer;

/** Starts a stand-in server that loads the plug-in from its build output, as the console does. */
abstract class StandInServerTest {
    @TempDir
    Path folder;
    StandInServer server;
    Plugin plugin;

    /** Starts the server; a config text, when given, stands in the data folder before enabling. */
    Plugin start(String version, boolean withProtocolLib, String config) throws Exception {
        server = StandInServer.start(version, folder.toFile(), withProtocolLib);
        plugin = server.loadPlugin(new File("target/classes"));
        if (config != null) {
            Files.createDirectories(plugin.getDataFolder().toPath());
            Files.writeString(plugin.getDataFolder().toPath().resolve("config.yml"), config);
        }
        server.enablePlugins();
        return plugin;
    }

    Plugin start(String version) throws Exception {
        return start(version, false, null);
    }

    /** The default config with UseWhitelist set to false. */
    String whitelistOff() throws IOException {
        try (var in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            return new String(in.readAllBytes()).replace("UseWhitelist: true", "UseWhitelist: false");
        }
    }

    StandInPlayer join(String name, String world, String... permissions) {
        for (String permission : permissions) {
            server.grant(name, permission);
        }
        return server.join(name, world);
    }

    /** The completions of every tab answer that the player received so far. */
    static List<List<String>> answers(StandInPlayer player) {
        List<List<String>> answers = new ArrayList<>();
        player.getReceived().forEach(packet -> answers.add(((TabAnswer) packet).getCompletions()));
        return answers;
    }

    /** Sends a tab request and returns the completions it got, or null for no answer. */
    static List<String> tab(StandInPlayer player, String text) {
        player.getReceived().clear();
        player.requestTab(text);
        List<List<String>> answers = answers(player);
        return answers.isEmpty() ? null : answers.get(answers.size() - 1);
    }

    @AfterEach
    void stop() {
        if (server != null) {
            server.disablePlugins();
        }
    }
}
