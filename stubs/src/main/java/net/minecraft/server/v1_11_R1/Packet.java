// Stand-in for the v1_11_R1 server's packet type.
package net.minecraft.server.v1_11_R1;

public interface Packet<T> {
}
