/*
 * Reads the WhitelistedCommands config section once, in the constructor, into a list that the two
 * getters return whole or filtered by prefix.
 */
package me.Entity303.AntiPluginLookUp.WhitelistedCommands;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import me.Entity303.AntiPluginLookUp.Main.aplu;

import org.bukkit.configuration.ConfigurationSection;

public class WhitelistedCommandManager {
    private final List<WhitelistedCommand> whitelistedCommands = new ArrayList<>();

    public WhitelistedCommandManager(aplu plugin) {
        ConfigurationSection section = plugin.getConfig().getConfigurationSection("WhitelistedCommands");
        // With no such section the list stays empty.
        if (section == null) {
            return;
        }
        // Only the direct keys are command names. For example, key home with Permission
        // essentials.home and PermissionNeeded true becomes /home.
        for (String name : section.getKeys(false)) {
            // Worlds are lower-cased with Locale.ROOT, so World_Nether is stored as world_nether.
            List<String> worlds = section.getStringList(name + ".Worlds").stream()
                    .map(world -> world.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
            whitelistedCommands.add(new WhitelistedCommand(section.getString(name + ".Permission"), "/" + name,
                    section.getBoolean(name + ".PermissionNeeded"), worlds));
        }
    }

    public List<WhitelistedCommand> getWhitelistedCommands() {
        // Returns the manager's own list, not a copy, so changes to it change the whitelist.
        return whitelistedCommands;
    }

    /**
     * Only the command is lower-cased, so start must already be lower case to match. /he gives
     * /help and /helpop, and an empty start gives all.
     */
    public List<WhitelistedCommand> getWhitelistedCommands(String start) {
        return whitelistedCommands.stream()
                .filter(command -> command.getCommand().toLowerCase(Locale.ROOT).startsWith(start))
                .collect(Collectors.toList());
    }
}
