/*
 * Lets a jar or folder be added to a class loader at run time by calling URLClassLoader's
 * protected addURL through reflection.
 */
package me.Entity303.AntiPluginLookUp.Dependencies;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;

public class ReflectionClassLoader {
    private final ClassLoader classLoader;

    public ReflectionClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** Adds the path's URL to the URLClassLoader; java.net must be open to the plug-in. */
    public void addPath(Path path) {
        try {
            // addURL is looked up on URLClassLoader itself, so subclasses of it work too.
            Method addUrl = URLClassLoader.class.getDeclaredMethod("addURL", URL.class);
            addUrl.setAccessible(true);
            // The Path becomes a file URL. If the loader is not a URLClassLoader, invoke throws
            // IllegalArgumentException, which reaches the caller as it is.
            addUrl.invoke(classLoader, path.toUri().toURL());
        } catch (ReflectiveOperationException | MalformedURLException exception) {
            throw new IllegalStateException("Could not add " + path + " to the class loader", exception);
        }
    }
}
