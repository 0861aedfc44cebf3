// Stand-in for the Bukkit API (not served): the members that the plug-in calls.
package org.bukkit.command;

import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {
    String getName();
}
