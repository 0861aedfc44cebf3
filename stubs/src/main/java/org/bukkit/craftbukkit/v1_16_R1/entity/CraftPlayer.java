// Stand-in for the v1_16_R1 server's player: its handle leads to the player's connection.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.Collection;

import net.minecraft.server.v1_16_R1.EntityPlayer;

import org.bukkit.World;

import standin.StandInPlayer;
import standin.StandInServer;

public class CraftPlayer extends StandInPlayer {
    private final EntityPlayer handle;
    private Collection<String> commandList;

    public CraftPlayer(StandInServer server, String name, World world) {
        super(server, name, world);
        handle = new EntityPlayer(this);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    /** The command list that the server sent this player on join. */
    public Collection<String> getCommandList() {
        return commandList;
    }

    public void setCommandList(Collection<String> commandList) {
        this.commandList = commandList;
    }
}
