// Stand-in for the v1_8_R3 server's player entity.
package net.minecraft.server.v1_8_R3;

import standin.StandInPlayer;

public class EntityPlayer {
    public PlayerConnection playerConnection;

    public EntityPlayer(StandInPlayer player) {
        playerConnection = new PlayerConnection(player);
    }
}
