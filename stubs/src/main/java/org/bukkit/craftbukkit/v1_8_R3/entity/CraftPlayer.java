// Stand-in for the v1_8_R3 server's player: its handle leads to the player's connection and channel.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import io.netty.channel.Channel;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayInTabComplete;

import org.bukkit.World;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Player whose channel() is its handle's embedded channel and whose tab requests are version
 * packets.
 */
public class CraftPlayer extends StandInPlayer {
    private final EntityPlayer handle;

    public CraftPlayer(StandInServer server, String name, World world) {
        super(server, name, world);
        handle = new EntityPlayer(this);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public Channel channel() {
        return handle.playerConnection.networkManager.channel;
    }

    @Override
    protected Object tabRequest(String text) {
        return new PacketPlayInTabComplete(text);
    }
}
