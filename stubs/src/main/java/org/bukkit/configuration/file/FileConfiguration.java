// Stand-in for the Bukkit API (not served): a config file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads YAML maps; read errors throw here, whereas Bukkit's YamlConfiguration.loadConfiguration
 * logs them.
 */
public class FileConfiguration extends ConfigurationSection {
    public FileConfiguration(Map<?, ?> values) {
        super(values);
    }

    public static FileConfiguration load(File file) {
        if (!file.exists()) {
            return new FileConfiguration(null);
        }
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Object root = new Yaml().load(reader);
            return new FileConfiguration(root instanceof Map ? (Map<?, ?>) root : null);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
