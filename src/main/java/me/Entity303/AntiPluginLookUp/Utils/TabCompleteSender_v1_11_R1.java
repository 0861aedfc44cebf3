/*
 * Sends tab answers on a 1.11 server. Both sendTabComplete overloads take their list from the
 * inherited getCommands and hand it to sendCustomTabComplete, which packs it into the server's
 * tab-complete packet on the player's connection.
 */
package me.Entity303.AntiPluginLookUp.Utils;

import net.minecraft.server.v1_11_R1.PacketPlayOutTabComplete;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabCompleteSender_v1_11_R1 extends TabCompleteSender {
    @Override
    public void sendTabComplete(Player player) {
        sendCustomTabComplete(player, getCommands(player));
    }

    @Override
    public void sendTabComplete(Player player, String text) {
        sendCustomTabComplete(player, getCommands(player, text));
    }

    /**
     * Throws ClassCastException unless the player is this version's CraftPlayer.
     */
    @Override
    public void sendCustomTabComplete(Player player, String[] strings) {
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutTabComplete(strings));
    }
}
