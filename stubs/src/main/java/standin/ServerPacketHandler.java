// Stand-in for the server's own "packet_handler" in a player's pipeline: answers tab requests as
// a server without protection does.
package standin;

import java.util.function.Function;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class ServerPacketHandler extends ChannelInboundHandlerAdapter {
    private final StandInPlayer player;
    private final Function<String[], Object> answer;

    /** answer makes the version's PacketPlayOutTabComplete. */
    public ServerPacketHandler(StandInPlayer player, Function<String[], Object> answer) {
        this.player = player;
        this.answer = answer;
    }

    @Override
    public void channelRead(ChannelHandlerContext context, Object message) {
        if (message instanceof TabRequest) {
            String text = ((TabRequest) message).a();
            player.receive(answer.apply(player.getStandInServer().complete(text).toArray(new String[0])));
        } else {
            context.fireChannelRead(message);
        }
    }
}
