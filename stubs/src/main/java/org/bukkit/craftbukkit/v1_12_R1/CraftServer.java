// Stand-in for the v1_12_R1 server: the plug-in reads its version from this class's package.
package org.bukkit.craftbukkit.v1_12_R1;

import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

import standin.StandInPlayer;
import standin.StandInServer;

public class CraftServer extends StandInServer {
    @Override
    protected StandInPlayer createPlayer(String name, World world) {
        return new CraftPlayer(this, name, world);
    }
}
