// Stand-in server console: starts a server of the given version (optionally with ProtocolLib),
// loads the plug-in jars in ./plugins and reads lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Unlike a Bukkit server's console, which runs each typed line as a server command, this one
 * understands only join, perm, tab, commands and stop: any other non-blank line just prints the
 * help, and a failing line prints the exception and reading goes on.
 */
public final class Console {
    private static final String HELP = "Lines: join <player> [world] | perm <player> <permission> | "
            + "tab <player> <text> | commands <name>... | stop";

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("Usage: <version, e.g. v1_8_R3 or v1_16_R1> [protocollib]");
            return;
        }
        StandInServer server = StandInServer.start(args[0], new File("plugins"),
                args.length > 1 && args[1].equalsIgnoreCase("protocollib"));
        server.loadPlugins();
        server.enablePlugins();
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" ", 3);
            try {
                if (words[0].equals("stop")) {
                    break;
                } else if (words[0].equals("join") && words.length > 1) {
                    server.join(words[1], words.length > 2 ? words[2] : "world");
                } else if (words[0].equals("perm") && words.length > 2) {
                    server.grant(words[1], words[2]);
                } else if (words[0].equals("tab") && words.length > 2) {
                    player(server, words[1]).requestTab(words[2]);
                } else if (words[0].equals("commands")) {
                    String[] names = line.trim().split(" +");
                    server.setCommands(Arrays.asList(names).subList(1, names.length));
                    System.out.println("Server commands: " + server.getCommands());
                } else if (!words[0].isEmpty()) {
                    System.out.println(HELP);
                }
            } catch (RuntimeException exception) {
                System.out.println("Failed: " + exception);
            }
        }
        server.disablePlugins();
    }

    private static StandInPlayer player(StandInServer server, String name) {
        StandInPlayer player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name);
        }
        return player;
    }
}
