// Stand-in for the Bukkit API (not served): the members that the plug-in calls.
package org.bukkit;

public interface World {
    String getName();
}
