// Stand-in for the Bukkit API (not served): the members that the plug-in calls.
package org.bukkit.event;

public interface Listener {
}
