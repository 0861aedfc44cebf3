/*
 * Holds the plugin for subclasses that implement inject for a player, and resolves getPlugin at
 * run time through a method handle instead of a direct field read. Class loading runs four static
 * steps in order: fill the small number table, cut the encrypted text into parts, decrypt two
 * strings, then build the descriptor and type tables that bootstrap reads. getPlugin goes through
 * invokePluginSite for call site "0". That call obtains the bootstrap handle and lets bootstrap
 * parse descriptor 0 into a member lookup. The resulting call site, or its linkage error, is
 * cached in Linkage.cells so later calls reuse it.
 */
package me.Entity303.AntiPluginLookUp.NoProtocolLib;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.Main.aplu;

import org.bukkit.entity.Player;

public abstract class TabBlocker {
    /**
     * Base64 ciphertexts and their keys, filled by readEncryptedStrings and set to null once
     * decryptStrings finishes, so they are only usable during class initialisation.
     */
    private static String[] encryptedParts;
    /**
     * Call-site descriptors, indexed by the numeric name passed to bootstrap; there is a single
     * entry, copied from strings[1].
     */
    private static String[] siteDescriptors;
    /**
     * Field types, indexed by the number in a field descriptor's fourth part; entry 0 is aplu.
     */
    private static Class[] siteTypes;
    private final aplu plugin;
    /**
     * Index 0 is the separator bootstrap splits descriptors on; index 1 becomes descriptor 0.
     */
    private static String[] strings;
    /**
     * Index constants used everywhere else; indexes 0 to 5 hold 0, 1, 3, 2, 4 and 5.
     */
    private static int[] numbers;

    static {
        // Each step reads the arrays filled by the one before it. A failed decryption leaves a
        // null string that only causes trouble later, inside bootstrap.
        initNumbers();
        readEncryptedStrings();
        decryptStrings();
        initSiteTables();
    }

    private static void decryptStrings() {
        // Sized 2 by numbers[3]. Blowfish decrypts part 0 with key part 1, and AES decrypts part 3
        // with key part 2.
        strings = new String[numbers[3]];
        strings[numbers[0]] = decryptBlowfish(encryptedParts[numbers[0]], encryptedParts[numbers[1]]);
        strings[numbers[1]] = decryptAes(encryptedParts[numbers[3]], encryptedParts[numbers[2]]);
        encryptedParts = null;
    }

    public TabBlocker(aplu plugin) {
        this.plugin = plugin;
    }

    private static void initNumbers() {
        numbers = new int[6];
        // Both operands give complementary bit patterns: 174 ^ 157 is 51 and 162 ^ 145 ^ -1 is
        // ~51, so the AND yields 0.
        numbers[0] = ((0x53 ^ 4) << " ".length() ^ 115 + 91 - 174 + 125)
                & ((0xfc ^ 0xad) << " ".length() ^ 54 + 23 - -65 + 3 ^ -" ".length());
        numbers[1] = " ".length();
        numbers[2] = "   ".length();
        numbers[3] = " ".length() << " ".length();
        numbers[4] = " ".length() << (" ".length() << " ".length());
        numbers[5] = 0x40 ^ 0x45;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * The key is the MD5 digest of the key text, and the Base64 input is decrypted with the
     * provider's default Blowfish mode and padding; any failure prints the stack trace and returns
     * null.
     */
    private static String decryptBlowfish(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // numbers[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initSiteTables() {
        siteDescriptors = new String[numbers[1]];
        siteDescriptors[numbers[0]] = strings[numbers[1]];
        siteTypes = new Class[numbers[1]];
        siteTypes[numbers[0]] = aplu.class;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    // Bootstrap method: builds a call site from the decrypted descriptor "owner, name, kind, type".
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String name,
            MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            // The call-site name is a decimal index into siteDescriptors; a non-numeric or
            // out-of-range name throws and lands in the catch below.
            String[] parts = siteDescriptors[Integer.parseInt(name)].split(strings[numbers[0]]);
            Class<?> owner = Class.forName(parts[numbers[0]]);
            String memberName = parts[numbers[1]];
            MethodHandle handle = null;
            // The member kind is the length of the third part: up to 2 selects a method, anything
            // longer selects a field.
            int kind = parts[numbers[2]].length();
            if (isAtMost(kind, numbers[3])) {
                MethodType methodType = MethodType.fromMethodDescriptorString(parts[numbers[3]],
                        TabBlocker.class.getClassLoader());
                // Length 2 finds an instance method, whose handle takes the receiver first;
                // shorter lengths find a static method. In both cases the fourth part is a JVM
                // method descriptor resolved with this class's loader.
                if (isEqual(kind, numbers[3])) {
                    handle = lookup.findVirtual(owner, memberName, methodType);
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return null;
                    }
                } else {
                    handle = lookup.findStatic(owner, memberName, methodType);
                }
                "".length();
                if (-" ".length() != -" ".length()) {
                    return null;
                }
            } else {
                // For fields the fourth part is an index into siteTypes, so "0" selects aplu.
                Class fieldType = siteTypes[Integer.parseInt(parts[numbers[3]])];
                // Length 3 gives an instance getter, 4 a static getter, 5 an instance setter, and
                // any greater length a static setter.
                if (isEqual(kind, numbers[2])) {
                    handle = lookup.findGetter(owner, memberName, fieldType);
                    "".length();
                    if (-(0x34 ^ 0x30) >= 0) {
                        return null;
                    }
                } else if (isEqual(kind, numbers[4])) {
                    handle = lookup.findStaticGetter(owner, memberName,
                            fieldType);
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isEqual(kind, numbers[5])) {
                    handle = lookup.findSetter(owner, memberName, fieldType);
                    "".length();
                    if (" ".length() < ((0xf3 ^ 0xc6) & ~(0x6e ^ 0x5b))) {
                        return null;
                    }
                } else {
                    handle = lookup.findStaticSetter(owner, memberName,
                            fieldType);
                }
            }
            // A ConstantCallSite keeps its target fixed, so the looked-up handle serves every
            // later call.
            return new ConstantCallSite(handle);
        } catch (Exception exception) {
            // On failure null is returned; Linkage.site then fails its instanceof check and
            // reports a BootstrapMethodError.
            exception.printStackTrace();
            return null;
        }
    }

    public aplu getPlugin() {
        // The first call links and caches site 0; each later call goes straight to the cached
        // target with this object as the only argument.
        return invokePluginSite(this);
    }

    // The encrypted strings are packed into one text between '\u00e4' and '\u00fc', separated by '\u00f6'.
    private static void readEncryptedStrings() {
        String table = "\u00e4aF9ECi5K1wo=\u00f6EcSoIA\u00f6zvRGyOZbOiG6Xr46ZC2iEjpUCihCp0ZBCWeqE7RrkMNM55csrDWa4w9aluiNd4Na9xXwcst6WALhbQbsytDSG22vNN45sQzxNbNk+5V5+4Q=\u00f6kfOa\u00fc";
        // Starts one character past the opening marker, stops before the closing marker, and
        // splits the text between them on the separator.
        encryptedParts = table.substring(table.indexOf("\u00e4") + numbers[1], table.lastIndexOf("\u00fc"))
                .split("\u00f6");
    }

    /**
     * Each subclass supplies the per-player work.
     */
    public abstract void inject(Player player);

    /**
     * Works like decryptBlowfish, but the key is the 32-byte SHA-256 digest, so the runtime must
     * accept 256-bit AES keys.
     */
    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Concurrent first callers may each run the bootstrap, but keep stores only the first result
     * and all callers use that one.
     */
    private static aplu invokePluginSite(TabBlocker blocker) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", pluginSiteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires exactly the type (TabBlocker)aplu, which Linkage.site already
            // checked against the target; this cast and argument must stay in step with
            // pluginSiteType.
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable thrown) {
            // Rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches either a handle to bootstrap or the linkage error from finding it, and get
     * rethrows that error on every later call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(TabBlocker.class, "bootstrap", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures become matching LinkageError subclasses so they can be
                // cached like errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType pluginSiteType() {
        Class<?>[] parameters = {TabBlocker.class};
        return MethodType.methodType(aplu.class, parameters);
    }

    /**
     * One immutable cached outcome of a linking step: either a value or the LinkageError to
     * rethrow.
     */
    private static final class Linkage {
        /**
         * Cell 0 holds the call site for getPlugin and cell 1 the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first outcome stored for a cell survives; a later caller gets that outcome
            // back instead of its own.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with (lookup, name, type) and requires a CallSite whose target type
         * equals the requested type. Errors pass through unchanged, and anything else becomes a
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns an existing LinkageError cause when there is one. Otherwise it picks the error
         * matching the exception type, defaulting to IncompatibleClassChangeError, and chains the
         * original as the cause.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so a checked exception escapes undeclared; the RuntimeException
         * return type only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
