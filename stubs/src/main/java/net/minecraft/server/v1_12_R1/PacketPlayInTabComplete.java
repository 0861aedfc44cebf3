// Stand-in for the v1_12_R1 server's tab request packet.
package net.minecraft.server.v1_12_R1;

import standin.TabRequest;

public class PacketPlayInTabComplete implements Packet<Object>, TabRequest {
    private final String text;

    public PacketPlayInTabComplete(String text) {
        this.text = text;
    }

    @Override
    public String a() {
        return text;
    }
}
