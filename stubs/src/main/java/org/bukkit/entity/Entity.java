// Stand-in for the Bukkit API (not served): the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    World getWorld();
}
