/*
 * Puts a channel handler, built from this blocker and the player, into a 1.8 player's Netty
 * pipeline ahead of packet_handler.
 */
package me.Entity303.AntiPluginLookUp.NoProtocolLib;

import me.Entity303.AntiPluginLookUp.Main.aplu;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabBlocker_v1_8_R3 extends TabBlocker {
    public TabBlocker_v1_8_R3(aplu plugin) {
        super(plugin);
    }

    /**
     * Netty's addBefore throws on a repeated handler name, so this runs once per connection.
     */
    @Override
    public void inject(Player player) {
        ((CraftPlayer) player).getHandle().playerConnection.networkManager.channel.pipeline()
                .addBefore("packet_handler", "AntiPluginLookUp", new TabBlocker_v1_8_R3$1(this, player));
    }
}
