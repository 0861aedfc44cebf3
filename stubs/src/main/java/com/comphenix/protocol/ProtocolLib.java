// Stand-in for the ProtocolLib plug-in (its packet classes only run inside a live server): the
// plug-in named ProtocolLib that the console enables "with ProtocolLib".
package com.comphenix.protocol;

import org.bukkit.plugin.java.JavaPlugin;

public class ProtocolLib extends JavaPlugin {
}
