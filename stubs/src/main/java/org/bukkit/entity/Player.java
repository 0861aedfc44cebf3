// Stand-in for the Bukkit API (not served): the members that the plug-in calls.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
