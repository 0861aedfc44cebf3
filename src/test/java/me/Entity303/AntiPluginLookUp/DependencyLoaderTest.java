/*
 * Compiles a one-class jar during the test and checks that the plug-in's DependencyLoader, reached
 * by reflection, adds it so the class then loads from the plug-in's own loader.
 */
package me.Entity303.AntiPluginLookUp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

class DependencyLoaderTest extends StandInServerTest {
    @Test
    void addsAJarToThePluginsClassLoader() throws Exception {
        start("v1_16_R1");
        Path source = Files.createDirectories(folder.resolve("src/extra")).resolve("Extra.java");
        Files.writeString(source, "package extra; public class Extra {}");
        // The compiler returns 0 on success; without -d it writes Extra.class next to the source.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
        File jar = folder.resolve("extra.jar").toFile();
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()))) {
            // The entry path must match the package, extra, or the class would not be found.
            out.putNextEntry(new JarEntry("extra/Extra.class"));
            out.write(Files.readAllBytes(source.resolveSibling("Extra.class")));
        }
        ClassLoader loader = plugin.getClass().getClassLoader();
        // Checking the class is absent first shows that the later load comes from the added jar.
        assertThrows(ClassNotFoundException.class, () -> loader.loadClass("extra.Extra"));

        // Loaded by name through the plug-in's loader, because the plug-in's classes live there.
        Class<?> type = loader.loadClass("me.Entity303.AntiPluginLookUp.Dependencies.DependencyLoader");
        Object dependencyLoader = type.getConstructor(plugin.getClass()).newInstance(plugin);
        type.getMethod("addDependency", File.class).invoke(dependencyLoader, jar);
        // The defining loader is the plug-in's loader itself, so the jar went into that loader and
        // not into a child.
        assertEquals(loader, loader.loadClass("extra.Extra").getClassLoader());
    }
}
