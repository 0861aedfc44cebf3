// Stand-in for ProtocolLib's API (its packet classes only run inside a live server): keeps packet
// listeners and runs them on the packets that the stand-in server sends.
package com.comphenix.protocol;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;

import standin.StandInPlayer;

public class ProtocolManager {
    private final List<PacketListener> listeners = new ArrayList<>();

    public synchronized void addPacketListener(PacketListener listener) {
        listeners.add(listener);
    }

    public synchronized void removePacketListeners(Plugin plugin) {
        listeners.removeIf(listener -> listener.getPlugin() == plugin);
    }

    /** Runs the listeners on a packet that the server sends; true when one cancelled it. */
    public synchronized boolean cancelsSending(Object packet) {
        PacketContainer container = new PacketContainer(PacketType.of(packet), packet);
        PacketEvent event = new PacketEvent(container);
        for (PacketListener listener : listeners) {
            if (!(listener instanceof PacketAdapter) || ((PacketAdapter) listener).listensTo(container.getType())) {
                listener.onPacketSending(event);
            }
        }
        return event.isCancelled();
    }

    public void sendServerPacket(Player receiver, PacketContainer packet) throws InvocationTargetException {
        ((StandInPlayer) receiver).receive(packet.getHandle());
    }

    public void receiveClientPacket(Player sender, PacketContainer packet)
            throws IllegalAccessException, InvocationTargetException {
        ((StandInPlayer) sender).sendToServer(packet.getHandle());
    }

    public void broadcastServerPacket(PacketContainer packet) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            ((StandInPlayer) player).receive(packet.getHandle());
        }
    }
}
