// Stand-in for the v1_9_R1 server's player connection: a sent packet is what the player receives.
package net.minecraft.server.v1_9_R1;

import standin.StandInPlayer;

public class PlayerConnection {
    public NetworkManager networkManager;
    private final StandInPlayer player;

    public PlayerConnection(StandInPlayer player) {
        this.player = player;
        networkManager = new NetworkManager(player);
    }

    public void sendPacket(Packet packet) {
        player.receive(packet);
    }
}
