// Stand-in for the v1_12_R1 server's player entity.
package net.minecraft.server.v1_12_R1;

import standin.StandInPlayer;

public class EntityPlayer {
    public PlayerConnection playerConnection;

    public EntityPlayer(StandInPlayer player) {
        playerConnection = new PlayerConnection(player);
    }
}
