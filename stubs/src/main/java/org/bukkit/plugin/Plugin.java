// Stand-in for the Bukkit API (not served): the members that the plug-in calls.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    String getName();

    Server getServer();

    File getDataFolder();

    FileConfiguration getConfig();

    boolean isEnabled();

    void onEnable();

    void onDisable();
}
