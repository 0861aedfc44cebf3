// Stand-in for the Bukkit API (not served): one list of all registered listeners, each with the
// plug-in that registered it.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public final class HandlerList {
    private static final List<Map.Entry<Listener, Plugin>> REGISTERED = new ArrayList<>();

    private HandlerList() {
    }

    public static synchronized void register(Listener listener, Plugin plugin) {
        REGISTERED.add(Map.entry(listener, plugin));
    }

    public static synchronized List<Listener> listeners() {
        List<Listener> listeners = new ArrayList<>();
        REGISTERED.forEach(entry -> listeners.add(entry.getKey()));
        return listeners;
    }

    public static synchronized void unregisterAll(Listener listener) {
        REGISTERED.removeIf(entry -> entry.getKey() == listener);
    }

    public static synchronized void unregisterAll(Plugin plugin) {
        REGISTERED.removeIf(entry -> entry.getValue() == plugin);
    }
}
