/*
 * Enables the plug-in in a fixed order: it writes the default config if there is none, reads
 * UseWhitelist, and builds the whitelist from the config. It then picks how tab completion is
 * handled from the CraftBukkit package version. On the five 1.8–1.12 versions with ProtocolLib
 * enabled, a ProtocolLib listener does the work. Without ProtocolLib, those versions get a
 * matching TabBlocker and TabCompleteSender. Any other version registers a
 * PlayerCommandSendListener and gets a sender. The whitelist state is static and is read through
 * the static getters, which give null and false until onEnable runs.
 */
package me.Entity303.AntiPluginLookUp.Main;

import me.Entity303.AntiPluginLookUp.HigherVersions.PlayerCommandSendListener;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.JoinListener;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.TabBlocker;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.TabBlocker_v1_10_R1;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.TabBlocker_v1_11_R1;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.TabBlocker_v1_12_R1;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.TabBlocker_v1_8_R3;
import me.Entity303.AntiPluginLookUp.NoProtocolLib.TabBlocker_v1_9_R1;
import me.Entity303.AntiPluginLookUp.ProtocolLib.ProtocolLibTab;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender_v1_10_R1;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender_v1_11_R1;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender_v1_12_R1;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender_v1_16_R1;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender_v1_8_R3;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender_v1_9_R1;
import me.Entity303.AntiPluginLookUp.WhitelistedCommands.WhitelistedCommandManager;

import org.bukkit.plugin.java.JavaPlugin;

public class aplu extends JavaPlugin {
    /**
     * Replaced on each onEnable with a manager built from the config as it is then.
     */
    private static WhitelistedCommandManager whitelistedCommandManager;
    private static boolean whitelistEnabled;
    /**
     * Stays null on the ProtocolLib branch and on every version outside the five listed.
     */
    private TabBlocker tabBlocker;
    /**
     * Null only on the ProtocolLib branch.
     */
    private TabCompleteSender tabCompleteSender;
    /**
     * True only after ProtocolLibTab was created, so onDisable calls breakConnection only then.
     */
    private boolean protocolLibUsed;

    @Override
    public void onEnable() {
        // Must come before getConfig, so that the keys read below exist on a first start.
        saveDefaultConfig();
        whitelistEnabled = getConfig().getBoolean("UseWhitelist");
        // Reads the config in its constructor, so it must follow saveDefaultConfig.
        whitelistedCommandManager = new WhitelistedCommandManager(this);
        String packageName = getServer().getClass().getPackage().getName();
        // Keeps the last package segment: for a server class in org.bukkit.craftbukkit.v1_12_R1
        // this gives v1_12_R1.
        String version = packageName.substring(packageName.lastIndexOf('.') + 1);
        // matches needs the whole string, so v1_12_R2 or v1_16_R1 give false.
        boolean oldVersion = version.matches("v1_(8_R3|9_R1|10_R1|11_R1|12_R1)");
        // ProtocolLib is used only on these five versions; on any other version it is ignored even
        // when enabled.
        if (oldVersion && getServer().getPluginManager().isPluginEnabled("ProtocolLib")) {
            new ProtocolLibTab(this);
            protocolLibUsed = true;
        } else if (version.equals("v1_8_R3")) {
            tabBlocker = new TabBlocker_v1_8_R3(this);
            tabCompleteSender = new TabCompleteSender_v1_8_R3();
        } else if (version.equals("v1_9_R1")) {
            tabBlocker = new TabBlocker_v1_9_R1(this);
            tabCompleteSender = new TabCompleteSender_v1_9_R1();
        } else if (version.equals("v1_10_R1")) {
            tabBlocker = new TabBlocker_v1_10_R1(this);
            tabCompleteSender = new TabCompleteSender_v1_10_R1();
        } else if (version.equals("v1_11_R1")) {
            tabBlocker = new TabBlocker_v1_11_R1(this);
            tabCompleteSender = new TabCompleteSender_v1_11_R1();
        } else if (version.equals("v1_12_R1")) {
            tabBlocker = new TabBlocker_v1_12_R1(this);
            tabCompleteSender = new TabCompleteSender_v1_12_R1();
        } else {
            // Reached by every version not listed above. Only v1_16_R1 gets its own sender; the
            // rest get the base TabCompleteSender.
            getServer().getPluginManager().registerEvents(new PlayerCommandSendListener(), this);
            tabCompleteSender = version.equals("v1_16_R1") ? new TabCompleteSender_v1_16_R1() : new TabCompleteSender();
        }
        // It unregisters itself on the first join when there is no TabBlocker.
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
    }

    @Override
    public void onDisable() {
        if (protocolLibUsed) {
            ProtocolLibTab.breakConnection(this);
        }
    }

    /**
     * Null unless one of the five version branches without ProtocolLib ran.
     */
    public TabBlocker getTabBlocker() {
        return tabBlocker;
    }

    public TabCompleteSender getTabCompleteSender() {
        return tabCompleteSender;
    }

    public static WhitelistedCommandManager getWhitelistedCommandManager() {
        return whitelistedCommandManager;
    }

    public static boolean isWhitelistEnabled() {
        return whitelistEnabled;
    }
}
