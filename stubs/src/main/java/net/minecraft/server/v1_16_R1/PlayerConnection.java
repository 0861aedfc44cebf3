// Stand-in for the v1_16_R1 server's player connection: a sent packet is what the player receives.
package net.minecraft.server.v1_16_R1;

import standin.StandInPlayer;

public class PlayerConnection {
    private final StandInPlayer player;

    public PlayerConnection(StandInPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        player.receive(packet);
    }
}
