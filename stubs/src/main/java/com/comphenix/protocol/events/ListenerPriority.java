// Stand-in for ProtocolLib's API (its packet classes only run inside a live server).
package com.comphenix.protocol.events;

public enum ListenerPriority {
    NORMAL
}
