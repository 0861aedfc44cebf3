// Stand-in for ProtocolLib's API (its packet classes only run inside a live server): a packet type
// is the simple name of the server's packet class.
package com.comphenix.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PacketType {
    private static final Map<String, PacketType> TYPES = new ConcurrentHashMap<>();
    private final String name;

    private PacketType(String name) {
        this.name = name;
    }

    public static PacketType of(Object packet) {
        return named(packet.getClass().getSimpleName());
    }

    private static PacketType named(String name) {
        return TYPES.computeIfAbsent(name, PacketType::new);
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Play {
        private Play() {
        }

        public static final class Server {
            public static final PacketType TAB_COMPLETE = named("PacketPlayOutTabComplete");

            private Server() {
            }
        }
    }
}
