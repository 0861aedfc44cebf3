// Stand-in for the v1_16_R1 server's tab completion packet: a transaction id and Brigadier suggestions.
package net.minecraft.server.v1_16_R1;

import com.mojang.brigadier.suggestion.Suggestions;

import standin.TabAnswer;

public class PacketPlayOutTabComplete extends TabAnswer implements Packet<Object> {
    public PacketPlayOutTabComplete(int id, Suggestions suggestions) {
        super(suggestions.getList());
    }
}
