// Stand-in for ProtocolLib's API (its packet classes only run inside a live server).
package com.comphenix.protocol.events;

import java.util.Arrays;
import java.util.List;

import org.bukkit.plugin.Plugin;

import com.comphenix.protocol.PacketType;

public abstract class PacketAdapter implements PacketListener {
    private final Plugin plugin;
    private final List<PacketType> types;

    /**
     * Priority is ignored here, unlike ProtocolLib, which orders listeners by it.
     */
    public PacketAdapter(Plugin plugin, ListenerPriority priority, PacketType... types) {
        this.plugin = plugin;
        this.types = Arrays.asList(types);
    }

    public boolean listensTo(PacketType type) {
        return types.contains(type);
    }

    @Override
    public void onPacketSending(PacketEvent event) {
    }

    @Override
    public Plugin getPlugin() {
        return plugin;
    }
}
