/*
 * Hides tab completion from players by registering a ProtocolLib packet listener that cancels
 * outgoing server TAB_COMPLETE packets. The ProtocolLib calls (getting the manager, the listener
 * priority and the packet type, registering the listener, and the call made by breakConnection)
 * are not written directly. Each is resolved at first use by the bootstrap method, which looks up
 * a class and member from a string table that the static initializer decodes from embedded
 * ciphertext. Each resolved call site or failure is cached once in a Linkage cell and reused on
 * later calls. The static initializer must run its four steps in order, because every later step
 * reads arrays that the earlier ones fill.
 */
package me.Entity303.AntiPluginLookUp.ProtocolLib;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.Main.aplu;

import org.bukkit.plugin.Plugin;

public class ProtocolLibTab {
    private static String[] names;
    private static Class[] types;
    private static String[] keys;
    private static String[] encoded;
    private static int[] ints;

    static {
        // Every other initializer indexes through ints, and initKeys reads encoded and then clears
        // it, so this order cannot change.
        initInts();
        initEncoded();
        initKeys();
        initNames();
    }

    public static void breakConnection(final aplu plugin) {
        // Passing aplu to a Plugin parameter means aplu must be assignable to Plugin for this to
        // compile.
        callVoidManagerPlugin(getManagerForBreak(), plugin);
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    private static void initInts() {
        // The table is a permutation of 0..8. ints[0] is 1, ints[1] is 0, ints[2] is 3 and ints[3]
        // is 2, and every other entry equals its index. Each index elsewhere in this class goes
        // through this table, so ints[3] means 2, not 3.
        ints = new int[9];
        ints[0] = 1;
        ints[1] = 0;
        ints[2] = 3;
        ints[3] = 2;
        ints[4] = 4;
        ints[5] = 5;
        ints[6] = 6;
        ints[7] = 7;
        ints[8] = 8;
    }

    private static void initKeys() {
        // keys[0] is the separator that bootstrap splits entries on. keys[1] to keys[5] become the
        // five call-site entries in names. Entry 2 of encoded is decrypted with entry 3 as its
        // key, entry 4 with entry 5, and so on.
        keys = new String[ints[6]];
        keys[ints[1]] = decryptAes(encoded[ints[1]], encoded[ints[0]]);
        keys[ints[0]] = decryptDes(encoded[ints[3]], encoded[ints[2]]);
        keys[ints[3]] = decryptDes(encoded[ints[4]], encoded[ints[5]]);
        keys[ints[2]] = xorDecode(encoded[ints[6]], encoded[ints[7]]);
        keys[ints[4]] = decryptDes("eK8yJB8zLK7NlRnV/Q0AOzFwQDzsPK9abTV1InTC0yGjJUce4HCKrp7YRJG7N89C4zw08X9KM6k1mXx+vYhFqEim8xE5tW0POKZROt9VAHqEJU6OlvsVzP/JnixRZd+o", "yKfa");
        keys[ints[5]] = xorDecode("NAUJWzQFCQU/DwocL0QUBzgeCxY4BkolNgkPECM+HQUyTjQZNhNAJjIYEhAlUDA0FTUnOho6KDADL15EbRgUAjI=", "Wjdu");
        // Clearing encoded means initKeys can run only once, and only after initEncoded.
        encoded = null;
    }

    private static void initEncoded() {
        String table = "\u00e4aF8jX++EO6catwzNeTsR5A==\u00f6qTzv\u00f6zBBvkkJaKBZ48dI0NRWKrmkmj38VhJQTfEnh4IU9wBd6uKCU+uSHAh6G/fPaUsVFqcNowILLIwtUhZnA4xYSo1SCBFn0jSLblWlFLeTR5M7M72T23O21AmuXNORQfo0i+53UBGn6tck=\u00f6hWbn\u00f6YfmLrjaTTNklXmwT96lPtFLjN2BOerO9Vrc0VZds2Mu2EL+PIOcY01P4jSUK6AQ2EPOczJBBPSORfpngGLOScg==\u00f6Rxme\u00f6LwA9XS8APQMkCj4aNEEgASMbPxAjA34jPgAkHC8APD4tATEUKR1qEigLABIvBDUHAAYjBykBNQF2RxwQIwJ/ECMCIBspATkLYx8iHDgAMxwgQDUFKQEkAGM/MRAnCiQ/JRwkFiIKIkhlOWoJOQ==\u00f6LoPs\u00fc";
        // The payload lies between the first marker character and the last one and is split on the
        // separator character, which gives eight entries, indices 0 to 7, as initKeys expects.
        encoded = table.substring(table.indexOf("\u00e4") + ints[0], table.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static boolean equal(final int a, final int b) {
        return a == b;
    }

    private static void initNames() {
        // Call-site names "0" to "4" index this array. names[0] is keys[1], names[1] is keys[2],
        // names[2] is keys[5], names[3] is keys[3] and names[4] is keys[4].
        names = new String[ints[5]];
        names[ints[1]] = keys[ints[0]];
        names[ints[0]] = keys[ints[3]];
        names[ints[2]] = keys[ints[2]];
        names[ints[4]] = keys[ints[4]];
        names[ints[3]] = keys[ints[5]];
        // bootstrap uses this for field lookups, where the member descriptor is a decimal index
        // into types: "0" selects ListenerPriority and "1" selects PacketType.
        types = new Class[ints[3]];
        types[ints[0]] = PacketType.class;
        types[ints[1]] = ListenerPriority.class;
    }

    private static String decryptAes(final String data, final String key) {
        try {
            // The key is the 32-byte SHA-256 digest of the key string, so any key string gives a
            // valid AES-256 key length.
            SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("" + "AES");
            // ints[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(ints[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            // On any failure the stack trace is printed and null becomes the stored key, so
            // decryption errors surface only later, when that entry is used.
            return null;
        }
    }

    public ProtocolLibTab(final aplu plugin) {
        final ProtocolManager manager = getManager();
        final ListenerPriority priority = getListenerPriority();
        // The array has length one (ints[0] is 1), and it holds the single packet type the adapter
        // listens for.
        final PacketType[] types = new PacketType[ints[0]];
        types[ints[1]] = getPacketType();
        registerListener(manager, new PacketAdapter(plugin, priority, types) {
            @Override
            public void onPacketSending(final PacketEvent event) {
                // The adapter receives whatever type getPacketType resolves to, but it cancels a
                // packet only when the packet is the server-bound TAB_COMPLETE type.
                if (event.getPacketType() == PacketType.Play.Server.TAB_COMPLETE) {
                    event.setCancelled(true);
                }
            }
        });
    }

    private static String decryptDes(final String data, final String key) {
        try {
            // DES needs an 8-byte key (ints[8] is 8), so the 16-byte MD5 digest is cut to its
            // first eight bytes.
            SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[8]), "DES");
            Cipher cipher = Cipher.getInstance("" + "DES");
            cipher.init(ints[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Bootstrap for the call sites below; bootstrapHandle() finds it by name.
    private static CallSite bootstrap(final MethodHandles.Lookup caller, final String name, final MethodType type) throws IllegalAccessException, NoSuchMethodException {
        try {
            // Each names entry holds four parts separated by keys[0]. Part 0 is the owner class,
            // part 1 is the member name, part 2 is a method descriptor or an index into types, and
            // the length of part 3 selects the lookup kind.
            String[] parts = names[Integer.parseInt(name)].split(keys[ints[1]]);
            Class<?> dynClass = Class.forName(parts[ints[1]]);
            String dynName = parts[ints[0]];
            MethodHandle dynMH = null;
            int kind = parts[ints[2]].length();
            // Kind up to 2 means a method: exactly 2 is virtual and 0 or 1 is static. Kind 3 is an
            // instance getter, 4 a static getter, 5 an instance setter, and any longer value a
            // static setter.
            if (lessOrEqual(kind, ints[3])) {
                MethodType dynMT = MethodType.fromMethodDescriptorString(parts[ints[3]], ProtocolLibTab.class.getClassLoader());
                if (equal(kind, ints[3])) {
                    dynMH = caller.findVirtual(dynClass, dynName, dynMT);
                } else {
                    dynMH = caller.findStatic(dynClass, dynName, dynMT);
                }
            } else {
                Class<?> dynType = types[Integer.parseInt(parts[ints[3]])];
                if (equal(kind, ints[2])) {
                    dynMH = caller.findGetter(dynClass, dynName, dynType);
                } else if (equal(kind, ints[4])) {
                    dynMH = caller.findStaticGetter(dynClass, dynName, dynType);
                } else if (equal(kind, ints[5])) {
                    dynMH = caller.findSetter(dynClass, dynName, dynType);
                } else {
                    dynMH = caller.findStaticSetter(dynClass, dynName, dynType);
                }
            }
            return new ConstantCallSite(dynMH);
        } catch (Exception exception) {
            exception.printStackTrace();
            // A null return makes Linkage.site throw ClassCastException, which is wrapped in a
            // BootstrapMethodError.
            return null;
        }
    }

    private static String xorDecode(final String src, final String key) {
        StringBuilder decode = new StringBuilder();
        char[] chars = key.toCharArray();
        int pos = ints[1];
        // The bytes are Base64-decoded, read as UTF-8, and each char is XORed with the key char at
        // position modulo key length; with a 4-char key, the sixth char (position 5) uses key char
        // 1. An empty key makes the modulo throw ArithmeticException.
        for (char c : new String(Base64.getDecoder().decode(src.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8).toCharArray()) {
            decode.append((char) (c ^ chars[pos++ % chars.length]));
        }
        return String.valueOf(decode);
    }

    // Call sites are linked lazily through the bootstrap method and cached in Linkage cells.
    private static void callVoidManagerPlugin(ProtocolManager manager, Plugin plugin) {
        // Cell 0 is this site's cache. invokeExact requires the static types (ProtocolManager,
        // Plugin) and a void return to match voidManagerPluginType exactly, so the parameter types
        // of this method must not be changed.
        Linkage site = Linkage.cells.get(0);
        if (site == null) {
            try {
                site = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", voidManagerPluginType()), null);
            } catch (LinkageError error) {
                // A linkage failure is cached too, so every later call rethrows the same error
                // instead of linking again.
                site = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) site.get()).getTarget().invokeExact(manager, plugin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the handle to bootstrap itself, shared by all six call sites.
        Linkage handle = Linkage.cells.get(1);
        if (handle == null) {
            try {
                handle = Linkage.keep(1,
                    MethodHandles.lookup().findStatic(ProtocolLibTab.class, "bootstrap", bootstrapType()),
                    null);
            } catch (ReflectiveOperationException ex) {
                // Reflective exceptions are turned into the matching LinkageError so that the
                // cached failure can be rethrown unchecked.
                handle = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError error) {
                handle = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) handle.get();
    }

    private static MethodType bootstrapType() {
        // This must match the signature of bootstrap exactly, or findStatic fails with
        // NoSuchMethodException.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class });
    }

    private static MethodType voidManagerPluginType() {
        return MethodType.methodType(void.class, new Class<?>[] { ProtocolManager.class, Plugin.class });
    }

    private static ProtocolManager getManagerForBreak() {
        // Uses the same entry "0" as getManager but its own cell 2, so the two sites are linked
        // and cached independently.
        Linkage site = Linkage.cells.get(2);
        if (site == null) {
            try {
                site = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", noArgManagerType()), null);
            } catch (LinkageError error) {
                site = Linkage.keep(2, null, error);
            }
        }
        try {
            // The cast to ProtocolManager must stay exactly as written, because invokeExact checks
            // the call's return type against the target's type.
            return (ProtocolManager) ((CallSite) site.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType noArgManagerType() {
        return MethodType.methodType(ProtocolManager.class, new Class<?>[0]);
    }

    private static ProtocolManager getManager() {
        Linkage site = Linkage.cells.get(3);
        if (site == null) {
            try {
                site = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", noArgManagerType()), null);
            } catch (LinkageError error) {
                site = Linkage.keep(3, null, error);
            }
        }
        try {
            return (ProtocolManager) ((CallSite) site.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static ListenerPriority getListenerPriority() {
        Linkage site = Linkage.cells.get(4);
        if (site == null) {
            try {
                // Entry "1" is linked against a no-argument type returning ListenerPriority, so
                // the resolved member must be a static getter or static method of that type.
                site = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", listenerPriorityType()), null);
            } catch (LinkageError error) {
                site = Linkage.keep(4, null, error);
            }
        }
        try {
            return (ListenerPriority) ((CallSite) site.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType listenerPriorityType() {
        return MethodType.methodType(ListenerPriority.class, new Class<?>[0]);
    }

    private static PacketType getPacketType() {
        Linkage site = Linkage.cells.get(5);
        if (site == null) {
            try {
                // Entry "2" must resolve to a no-argument member returning PacketType; its result
                // is what the constructor's adapter is registered for.
                site = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", packetTypeType()), null);
            } catch (LinkageError error) {
                site = Linkage.keep(5, null, error);
            }
        }
        try {
            return (PacketType) ((CallSite) site.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType packetTypeType() {
        return MethodType.methodType(PacketType.class, new Class<?>[0]);
    }

    private static void registerListener(ProtocolManager manager, PacketListener listener) {
        Linkage site = Linkage.cells.get(6);
        if (site == null) {
            try {
                // Entry "3" links to a (ProtocolManager, PacketListener)void target, and the
                // constructor's adapter is passed in as the listener.
                site = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", registerListenerType()), null);
            } catch (LinkageError error) {
                site = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) site.get()).getTarget().invokeExact(manager, listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType registerListenerType() {
        return MethodType.methodType(void.class, new Class<?>[] { ProtocolManager.class, PacketListener.class });
    }

    /**
     * Each instance holds either a linked value or the error that linking raised. Once stored in
     * cells, it never changes.
     */
    private static final class Linkage {
        /**
         * Seven slots: 0 and 2 to 6 are the call sites, and 1 is the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int id, Object value, LinkageError error) {
            Linkage fresh = new Linkage(value, error);
            // The first instance stored for a slot wins, even across threads. A thread that loses
            // the race gets the winner's instance back, so all callers share one result.
            cells.compareAndSet(id, null, fresh);
            return cells.get(id);
        }

        Object get() {
            if (this.error == null) {
                return this.value;
            }
            throw this.error;
        }

        /**
         * args are the Lookup, the site name and the expected MethodType, in the order bootstrap
         * takes them.
         */
        static Object site(MethodHandle handle, Object... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle handle, Object... args) {
            try {
                // The handle must take at least two parameters with a Lookup first. Its result is
                // passed through an identity handle of the class in args[2], which applies
                // invoke's conversion to that class.
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException ex) {
            // A LinkageError cause is returned as it is. Otherwise the exception type picks the
            // error: illegal access, missing method, missing field, or
            // IncompatibleClassChangeError for anything else.
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError le = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                le = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(ex.getMessage());
            }
            le.initCause(ex.getCause() == null ? ex : ex.getCause());
            return le;
        }

        /**
         * The unchecked cast lets any throwable, checked ones included, leave without being
         * declared. The method never returns, and its RuntimeException return type exists only so
         * callers can write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
