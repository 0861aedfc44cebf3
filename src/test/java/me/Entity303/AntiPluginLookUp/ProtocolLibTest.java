/*
 * Tests the ProtocolLib path on 1.8. Tab answers are cancelled while the plug-in is enabled and
 * come back after it is disabled. The AbstractPacket wrapper rejects null or wrongly typed
 * containers, and sends, receives and broadcasts through ProtocolLib's manager.
 */
package me.Entity303.AntiPluginLookUp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import me.Entity303.AntiPluginLookUp.Packets.AbstractPacket;

import net.minecraft.server.v1_8_R3.PacketPlayInTabComplete;
import net.minecraft.server.v1_8_R3.PacketPlayOutTabComplete;

import org.junit.jupiter.api.Test;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;

import io.netty.channel.embedded.EmbeddedChannel;
import standin.StandInPlayer;

class ProtocolLibTest extends StandInServerTest {
    /** A wrapper for tab completion packets, as a ProtocolLib packet wrapper subclasses it. */
    static class TabCompletePacket extends AbstractPacket {
        TabCompletePacket(PacketContainer handle) {
            // The wrapper compares the container's type with this expected type.
            super(handle, PacketType.Play.Server.TAB_COMPLETE);
        }
    }

    @Test
    void cancelsTabCompletionsUntilDisabled() throws Exception {
        // ProtocolLib is enabled; a null config keeps the default one.
        start("v1_8_R3", true, null);
        StandInPlayer alex = join("Alex", "world");
        // Null means no answer reached the player, because the listener cancelled it.
        assertNull(tab(alex, "/he"));
        server.disablePlugin(plugin);
        // After onDisable runs breakConnection, the server's own answer, with both /help and
        // /helpop, gets through.
        assertEquals(List.of("/help", "/helpop"), tab(alex, "/he"));
    }

    @Test
    void packetWrapperRefusesMissingAndWronglyTypedContainers() {
        assertEquals("Packet handle cannot be NULL.",
                assertThrows(IllegalArgumentException.class, () -> new TabCompletePacket(null)).getMessage());
        PacketPlayInTabComplete request = new PacketPlayInTabComplete("/he");
        // The message is built from the packet's toString and the expected type name.
        assertEquals(request + " is not a packet of type PacketPlayOutTabComplete",
                assertThrows(IllegalArgumentException.class,
                        () -> new TabCompletePacket(new PacketContainer(PacketType.of(request), request))).getMessage());
    }

    @Test
    void packetWrapperSendsReceivesAndBroadcastsThroughTheManager() throws Exception {
        // ProtocolLib is not enabled here; the wrapper still reaches the manager through
        // ProtocolLibrary.
        start("v1_8_R3");
        StandInPlayer alex = join("Alex", "world");
        StandInPlayer steve = join("Steve", "world");
        PacketPlayOutTabComplete answer = new PacketPlayOutTabComplete(new String[] {"/x"});
        TabCompletePacket packet = new TabCompletePacket(new PacketContainer(PacketType.Play.Server.TAB_COMPLETE, answer));

        packet.sendPacket(alex);
        assertEquals(List.of(answer), alex.getReceived());
        // Goes to every online player, so Alex now holds two answers and Steve one.
        packet.broadcastPacket();
        assertEquals(List.of(answer, answer), alex.getReceived());
        assertEquals(List.of(answer), steve.getReceived());
        packet.receivePacket(alex);
        // receivePacket puts the packet on the player's inbound channel, and assertSame shows it
        // is the same object.
        assertSame(answer, ((EmbeddedChannel) alex.channel()).readInbound());
        // recievePacket takes the same route for Steve.
        packet.recievePacket(steve);
        assertSame(answer, ((EmbeddedChannel) steve.channel()).readInbound());
    }
}
