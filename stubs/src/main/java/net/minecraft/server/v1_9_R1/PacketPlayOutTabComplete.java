// Stand-in for the v1_9_R1 server's tab completion packet.
package net.minecraft.server.v1_9_R1;

import java.util.Arrays;

import standin.TabAnswer;

public class PacketPlayOutTabComplete extends TabAnswer implements Packet<Object> {
    public PacketPlayOutTabComplete(String[] completions) {
        super(Arrays.asList(completions));
    }
}
