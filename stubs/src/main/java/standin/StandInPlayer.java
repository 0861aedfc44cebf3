// Stand-in for an online player: name, world, and the packets it receives.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;

import com.comphenix.protocol.ProtocolLibrary;

import io.netty.channel.Channel;
import io.netty.channel.embedded.EmbeddedChannel;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final World world;
    private final List<Object> received = new ArrayList<>();

    public StandInPlayer(StandInServer server, String name, World world) {
        this.server = server;
        this.name = name;
        this.world = world;
    }

    /** A packet that the server sends this player; ProtocolLib's listeners may cancel it. */
    public void receive(Object packet) {
        if (server.getPluginManager().isPluginEnabled("ProtocolLib")
                && ProtocolLibrary.getProtocolManager().cancelsSending(packet)) {
            return;
        }
        received.add(packet);
        System.out.println(name + " receives " + packet);
    }

    public List<Object> getReceived() {
        return received;
    }

    /** The player's connection; null on versions whose packets the stand-in does not route. */
    public Channel channel() {
        return null;
    }

    /** The version's tab request packet for the text. */
    protected Object tabRequest(String text) {
        throw new UnsupportedOperationException("No tab requests on this version");
    }

    /** A packet from this player's client to the server, through the player's channel. */
    public void sendToServer(Object packet) {
        ((EmbeddedChannel) channel()).writeInbound(packet);
    }

    public void requestTab(String text) {
        sendToServer(tabRequest(text));
    }

    public StandInServer getStandInServer() {
        return server;
    }

    @Override
    public boolean hasPermission(String permission) {
        return server.hasPermission(name, permission);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public World getWorld() {
        return world;
    }
}
