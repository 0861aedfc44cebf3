// Stand-in for the v1_16_R1 server: the plug-in reads its version from this class's package. A joining
// player is sent the command list that the PlayerCommandSendEvent's listeners leave.
package org.bukkit.craftbukkit.v1_16_R1;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerCommandSendEvent;

import standin.StandInPlayer;
import standin.StandInServer;

public class CraftServer extends StandInServer {
    @Override
    protected StandInPlayer createPlayer(String name, World world) {
        return new CraftPlayer(this, name, world);
    }

    @Override
    public StandInPlayer join(String name, String worldName) {
        StandInPlayer player = super.join(name, worldName);
        Collection<String> commands = new ArrayList<>(getCommands());
        getPluginManager().callEvent(new PlayerCommandSendEvent(player, commands));
        ((CraftPlayer) player).setCommandList(commands);
        System.out.println(name + " receives command list " + commands);
        return player;
    }
}
