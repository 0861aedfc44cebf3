// Stand-in for the Minecraft server: loads plug-in jars through plugin.yml, enables and disables
// them, keeps worlds, players and the server's commands. Each version's CraftServer extends it.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.comphenix.protocol.ProtocolLib;

public abstract class StandInServer implements Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<StandInPlayer> players = new ArrayList<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Set<String>> permissions = new HashMap<>();
    private List<String> commands = new ArrayList<>(Arrays.asList("help", "helpop", "home", "me", "tell",
            "pl", "plugins", "version", "bukkit:pl", "bukkit:plugins"));
    private File pluginFolder;

    /** Makes the version's CraftServer, the server that Bukkit.getServer() returns from now on. */
    public static StandInServer start(String version, File pluginFolder, boolean withProtocolLib)
            throws ReflectiveOperationException {
        StandInServer server = (StandInServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer")
                .getConstructor().newInstance();
        server.pluginFolder = pluginFolder;
        Bukkit.setServer(server);
        if (withProtocolLib) {
            server.add(new ProtocolLib(), "ProtocolLib");
        }
        return server;
    }

    protected abstract StandInPlayer createPlayer(String name, World world);

    /** Loads a plug-in from a jar or a class folder with its own class loader, through plugin.yml's main. */
    public Plugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        PluginClassLoader loader = new PluginClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException(file + " has no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main")))
                .getConstructor().newInstance();
        add(plugin, String.valueOf(description.get("name")));
        return plugin;
    }

    public void loadPlugins() throws IOException, ReflectiveOperationException {
        // Loads the jars in whatever order listFiles gives, unlike Bukkit, which orders plug-ins
        // by plugin.yml's depend and softdepend entries.
        File[] jars = pluginFolder.listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            loadPlugin(jar);
        }
    }

    private void add(JavaPlugin plugin, String name) {
        plugin.init(this, name, new File(pluginFolder, name));
        pluginManager.addPlugin(plugin);
    }

    public void enablePlugins() {
        for (Plugin plugin : pluginManager.getPlugins()) {
            if (!plugin.isEnabled()) {
                ((JavaPlugin) plugin).setEnabled(true);
                plugin.onEnable();
                System.out.println("Enabled " + plugin.getName() + " on " + getClass().getPackage().getName());
            }
        }
    }

    public void disablePlugins() {
        List<Plugin> plugins = new ArrayList<>(pluginManager.getPlugins());
        for (int i = plugins.size() - 1; i >= 0; i--) {
            disablePlugin(plugins.get(i));
        }
    }

    /**
     * Unlike Bukkit, this does not cancel the plug-in's scheduled tasks; besides calling
     * onDisable, it only unregisters the plug-in's listeners.
     */
    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            plugin.onDisable();
            HandlerList.unregisterAll(plugin);
            ((JavaPlugin) plugin).setEnabled(false);
            System.out.println("Disabled " + plugin.getName());
        }
    }

    public StandInPlayer join(String name, String worldName) {
        StandInPlayer player = createPlayer(name, worlds.computeIfAbsent(worldName, StandInWorld::new));
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** Grants a player a permission, before or after the player joins. */
    public void grant(String playerName, String permission) {
        permissions.computeIfAbsent(playerName, name -> new HashSet<>()).add(permission);
    }

    /**
     * Only permissions granted here count, unlike Bukkit, where operator status and plugin.yml
     * defaults also grant permissions.
     */
    public boolean hasPermission(String playerName, String permission) {
        return permissions.getOrDefault(playerName, Set.of()).contains(permission);
    }

    public StandInPlayer getPlayer(String name) {
        // Needs the exact name with its case, unlike Bukkit, which ignores case and also matches
        // the start of a name.
        return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
    }

    /** The server's command names, without "/", namespaced ones included. */
    public List<String> getCommands() {
        return commands;
    }

    public void setCommands(List<String> commands) {
        this.commands = new ArrayList<>(commands);
    }

    /**
     * The server's own answer to a tab request: for a command name every command that starts with
     * it, for other text the online names that match its last word.
     */
    public List<String> complete(String text) {
        if (text.startsWith("/") && !text.contains(" ")) {
            return commands.stream().map(command -> "/" + command)
                    .filter(command -> command.toLowerCase(Locale.ROOT).startsWith(text.toLowerCase(Locale.ROOT)))
                    .collect(Collectors.toList());
        }
        String word = text.substring(text.lastIndexOf(' ') + 1).toLowerCase(Locale.ROOT);
        return players.stream().map(StandInPlayer::getName)
                .filter(name -> name.toLowerCase(Locale.ROOT).startsWith(word)).collect(Collectors.toList());
    }

    @Override
    public Collection<StandInPlayer> getOnlinePlayers() {
        return players;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
