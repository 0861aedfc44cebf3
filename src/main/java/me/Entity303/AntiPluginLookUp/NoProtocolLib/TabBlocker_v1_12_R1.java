/*
 * Puts a TabBlockerHandler, built from this blocker and the player, into a 1.12 player's Netty
 * pipeline ahead of packet_handler.
 */
package me.Entity303.AntiPluginLookUp.NoProtocolLib;

import me.Entity303.AntiPluginLookUp.Main.aplu;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabBlocker_v1_12_R1 extends TabBlocker {
    public TabBlocker_v1_12_R1(aplu plugin) {
        super(plugin);
    }

    /**
     * Netty's addBefore throws on a repeated handler name, so this runs once per connection.
     */
    @Override
    public void inject(Player player) {
        ((CraftPlayer) player).getHandle().playerConnection.networkManager.channel.pipeline()
                .addBefore("packet_handler", "AntiPluginLookUp", new TabBlockerHandler(this, player));
    }
}
