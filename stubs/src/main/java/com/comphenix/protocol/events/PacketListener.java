// Stand-in for ProtocolLib's API (its packet classes only run inside a live server).
package com.comphenix.protocol.events;

import org.bukkit.plugin.Plugin;

public interface PacketListener {
    void onPacketSending(PacketEvent event);

    Plugin getPlugin();
}
