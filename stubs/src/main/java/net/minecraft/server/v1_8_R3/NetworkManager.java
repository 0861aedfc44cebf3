// Stand-in for the v1_8_R3 server's network manager: the player's channel, whose pipeline holds the
// server's own packet_handler.
package net.minecraft.server.v1_8_R3;

import io.netty.channel.Channel;
import io.netty.channel.embedded.EmbeddedChannel;

import standin.ServerPacketHandler;
import standin.StandInPlayer;

public class NetworkManager {
    public Channel channel = new EmbeddedChannel();

    public NetworkManager(StandInPlayer player) {
        channel.pipeline().addLast("packet_handler", new ServerPacketHandler(player, PacketPlayOutTabComplete::new));
    }
}
