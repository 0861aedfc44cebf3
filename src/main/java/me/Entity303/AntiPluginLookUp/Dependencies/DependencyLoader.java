/*
 * Loads files into a ReflectionClassLoader built over the plugin's class loader, reaching the
 * members it calls through lazily linked method-handle call sites instead of direct calls. At
 * class initialization, pieces of a packed string table and one inline value are decoded with
 * Blowfish, XOR, AES or DES. The results fill memberNames, whose entries each describe a class, a
 * member and a signature, separated by strings[0]. Each private accessor asks bootstrap to turn
 * one memberNames entry into a ConstantCallSite, checks its type, and stores the site or the
 * linking error in Linkage.cells so later calls reuse it. The static initializer order matters
 * because each step reads arrays that the previous one built.
 */
package me.Entity303.AntiPluginLookUp.Dependencies;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.Main.aplu;

/**
 * Each instance owns one ReflectionClassLoader, while all decoding tables are static and shared by
 * every instance.
 */
public class DependencyLoader {
    private final aplu plugin;
    /**
     * Five entries, indexed by the call-site name; each entry is split on strings[0] into a class
     * name, a member name, a descriptor or classes index, and a piece whose length picks the
     * handle kind.
     */
    private static String[] memberNames;

    /**
     * Index constants read everywhere: ints[2] holds 3 and ints[3] holds 2, so reading an index
     * needs the stored value, not the slot number.
     */
    private static int[] ints;

    /**
     * Holds data only between initSplitStrings and initStrings, which sets it to null.
     */
    private static String[] parts;
    /**
     * Six decoded strings: slot 0 is the separator regex used by bootstrap, and slots 1 to 5 feed
     * memberNames.
     */
    private static String[] strings;
    /**
     * Field types for field handles, chosen by parsing a piece of a member entry as an index: 0 is
     * aplu, 1 is ReflectionClassLoader.
     */
    private static Class[] classes;
    private final ReflectionClassLoader reflectionClassLoader;

    static {
        // This order is required because every step reads ints, initStrings consumes parts, and
        // initClassTables reads strings.
        initIntConstants();
        initSplitStrings();
        initStrings();
        initClassTables();
    }

    private static void initIntConstants() {
        ints = new int[10];
        // Evaluates to 0: 0x4C^0x57 is 27, shifted left by 2 gives 108; 0x11^0x32 is 35; 0xAB^0xB8
        // is 19, shifted to 38, and 0xEC^0x85^38 is 79; 108^35^79 is 0.
        ints[0] = ((0x4C ^ 0x57) << (1 << 1) ^ (0x11 ^ 0x32) ^ (0xEC ^ 0x85 ^ (0xAB ^ 0xB8) << 1)) & (-1);
        ints[1] = 0x1 ^ 0;
        // 0x2^1 is 3 and the next line yields 2, so ints[2] and ints[3] are swapped relative to
        // their slots.
        ints[2] = 0x2 ^ 1;
        ints[3] = 0x1 << (0 ^ 1);
        ints[4] = 4;
        ints[5] = 5;
        ints[6] = 6;
        ints[7] = 7;
        ints[8] = 8;
        ints[9] = 9;
    }

    /**
     * Takes the first 8 bytes of the MD5 digest of key as the DES key, Base64-decodes input and
     * decrypts it with the provider's default DES mode and padding; any failure prints the trace
     * and yields null, which later breaks the bootstrap entry built from it.
     */
    private static String decryptDes(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, ints[8]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initClassTables() {
        // With ints[2]=3 and ints[3]=2, the mapping is: slot 0 gets strings[5], 1 gets strings[1],
        // 2 gets strings[4], 3 gets strings[3], and 4 gets strings[2].
        memberNames = new String[ints[5]];
        memberNames[ints[1]] = strings[ints[1]];
        memberNames[ints[4]] = strings[ints[3]];
        memberNames[ints[2]] = strings[ints[2]];
        memberNames[ints[3]] = strings[ints[4]];
        memberNames[ints[0]] = strings[ints[5]];
        // Two slots, since ints[3] is 2.
        classes = new Class[ints[3]];
        classes[ints[0]] = aplu.class;
        classes[ints[1]] = ReflectionClassLoader.class;
    }

    private static boolean equal(int i, int j) {
        return i == j;
    }

    /**
     * Base64-decodes input to UTF-8 text, then XORs each char with the key char at the same
     * position modulo the key length; with a 3-char key, char 4 uses key char 1. An empty key
     * makes the modulo divide by zero and the ArithmeticException fails class initialization.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = key.toCharArray();

        for (int i = ints[0], j = ints[0]; lessThan(i, (input.toCharArray()).length); i++) {
            char currentChar = (input.toCharArray())[i];
            char decryptedChar = (char) (currentChar ^ keyChars[j % keyChars.length]);
            decryptedString.append(decryptedChar);

            j++;
        }

        return String.valueOf(decryptedString);
    }



    /**
     * Passes the plugin through the (Object)Class site from entry 0, passes that Class through the
     * (Class)ClassLoader site from entry 1, and wraps the result in a new ReflectionClassLoader;
     * either call rethrows a stored linking error.
     */
    public DependencyLoader(aplu plugin) {
        this.plugin = plugin;
        ClassLoader classLoader = classLoaderOf(classOf(plugin));
        this.reflectionClassLoader = new ReflectionClassLoader(classLoader);
    }

    /**
     * Uses the full 16-byte MD5 digest of key as the Blowfish key and otherwise mirrors
     * decryptDes, including returning null on failure; initStrings uses it for strings[0], so a
     * failure here leaves bootstrap without a separator.
     */
    private static String decryptBlowfish(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(digestOfPassword, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Must run before initStrings, which reads and then discards parts.
     */
    private static void initSplitStrings() {
        // The encoded string table is packed into one text.
        String table = "\u00e4BQC2XkiG4r8=\u00f6qzLwt\u00f6IRMULmUeAyEsXCEjKgERdSwXFgwnExE8Bx0DKy4AWGdiPgguPRNNIyocBWAIHgM8OD4NLi8XEHRxBBM=\u00f6KrbO\u00f6ADBGPwMhAQ4UZlhJQxQGDgQFBA8KPAY2AjoDLx17LB8dMAYeCDsLEwgmRigIMwQfDiEBFQMWBBseJiQVDDENCFc0DB49NBwSV30kEAwjCVUDPAdVCzwEH0IFCQ4FbkEsVyUN\u00f6mUhz\u00f6PQUXK3kNDmQRDQ0vbRAOGjYQCXB/TS0gNhIAZTkNDmUxDQ0veDQAPj9fWyEz\u00f6WdaJ\u00f6+FM+g0aG/suEnAZYvPwV30D2O7FyOURBMvQCAA6UskF0ETyRAWPZ2D2AyUgDbQ8O5YdV6WCPKlqVrr1QSEyqIE/v6JEl2w4+tOjoSyRe5tdcQjaXEAZVbsQuF33Ao+2W\u00f6TbwQn\u00fc";
        // Keeps the text after the first 'ä' and before the last 'ü', split on 'ö'. initStrings
        // reads parts[0] to parts[9], so at least ten pieces are needed.
        parts = table.substring(table.indexOf('ä') + ints[1], table.lastIndexOf('ü')).split("ö");
    }


    /**
     * Links one call site: name is parsed as a memberNames index, and the entry is split on
     * strings[0], treated as a regex by String.split. The length of piece 3 picks the kind: 2
     * gives findVirtual and 0 or 1 findStatic, both with piece 2 as a method descriptor; 3 gives
     * an instance getter, 4 a static getter, 5 an instance setter and anything longer a static
     * setter, each typed by classes[piece 2].
     */
    private static CallSite bootstrap(MethodHandles.Lookup caller, String name, MethodType type) throws IllegalAccessException,
            NoSuchMethodException {
        try {
            String[] parts = memberNames[Integer.parseInt(name)].split(strings[ints[0]]);
            Class<?> target = Class.forName(parts[ints[0]]);

            String methodName = parts[ints[1]];
            MethodHandle handle = null;
            int length = parts[ints[2]].length();

            if (lessOrEqual(length, ints[3])) {
                // Classes named in the descriptor resolve through this class's loader, so they
                // must be visible to it.
                MethodType descriptor = MethodType.fromMethodDescriptorString(parts[ints[3]], DependencyLoader.class.getClassLoader());

                if (equal(length, ints[3])) {
                    handle = caller.findVirtual(target, methodName, descriptor);
                } else {
                    handle = caller.findStatic(target, methodName, descriptor);
                }

            } else {
                Class<?> fieldType = classes[Integer.parseInt(parts[ints[3]])];

                if (equal(length, ints[2])) {
                    handle = caller.findGetter(target, methodName, fieldType);
                } else if (equal(length, ints[4])) {
                    handle = caller.findStaticGetter(target, methodName, fieldType);
                } else if (equal(length, ints[5])) {
                    handle = caller.findSetter(target, methodName, fieldType);
                } else {
                    handle = caller.findStaticSetter(target, methodName, fieldType);
                }
            }

            return new ConstantCallSite(handle);
        } catch (Exception e) {
            // On failure, the null result is rejected by Linkage.site as not a CallSite, so the
            // problem becomes a stored BootstrapMethodError.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds a file to the dependency class loader.
     *
     * @param f The {@link File} to be added as a dependency.
     */
    public void addDependency(File f) {
        // Fetches this instance's loader through entry 2, converts f through entry 3 (in that
        // order), then hands both to the void site from entry 4.
        addPath(getReflectionLoader(this), toPath(f));
    }

    /**
     * The 32-byte SHA-256 digest of key gives a 256-bit AES key, used with the provider's default
     * mode and padding; failure prints the trace and returns null.
     */
    private static String decryptAes(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(digestOfPassword, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    private static boolean lessOrEqual(int i, int j) {
        return i <= j;
    }


    /**
     * Blowfish reads pieces 0 and 1 into strings[0]; XOR decodes pieces 2 with 3 into strings[1],
     * 4 with 5 into strings[2], and 6 with 7 into strings[3]; AES reads pieces 8 and 9 into
     * strings[4]; and strings[5] comes from inline DES arguments.
     */
    private static void initStrings() {
        strings = new String[ints[6]];

        strings[ints[0]] = decryptBlowfish(parts[ints[0]], parts[ints[1]]);
        strings[ints[1]] = xorDecode(parts[ints[3]], parts[ints[2]]);
        strings[ints[3]] = xorDecode(parts[ints[4]], parts[ints[5]]);
        strings[ints[2]] = xorDecode(parts[ints[6]], parts[ints[7]]);
        strings[ints[4]] = decryptAes(parts[ints[8]], parts[ints[9]]);
        strings[ints[5]] = decryptDes("yhzBoSIX34dPOcnAQ15AK8il5pLV1WKxCUrNLMGK87OyEkAW1G+NfpBfyBVoTh1DUx7Q4LAp+Ck=", "EnGGp");
        // Nothing reads parts afterwards, and running this method a second time would fail on the
        // null array.
        parts = null;
    }

    /**
     * Cell 0 holds the site for entry 1: the first caller links it through bootstrap and stores
     * either the site or its LinkageError, and later calls reuse that stored result.
     */
    private static ClassLoader classLoaderOf(Class by) {
        Linkage link = Linkage.cells.get(0);

        if (link == null) {
            try {
                link = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", classLoaderOfType()), null);
            } catch (LinkageError wrapped) {
                link = Linkage.keep(0, null, wrapped);
            }
        }

        try {
            // The cast and the Class argument make the invokeExact type (Class)ClassLoader, which
            // must match the target exactly or WrongMethodTypeException is thrown.
            return (ClassLoader) ((CallSite) link.get()).getTarget().invokeExact(by);
        } catch (Throwable t) {
            // Rethrows t unchanged, checked or not, so callers see the target's own exception.
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 1 stores the handle to bootstrap itself; a reflective failure is converted by
     * Linkage.failure, so this cell also stores a LinkageError and rethrows it on every later
     * call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage link = Linkage.cells.get(1);

        if (link == null) {
            try {
                link = Linkage.keep(1, MethodHandles.lookup().findStatic(DependencyLoader.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError wrapped) {
                link = Linkage.keep(1, null, wrapped);
            }
        }

        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        // Must equal bootstrap's signature exactly for findStatic to succeed.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }

    private static MethodType classLoaderOfType() {
        return MethodType.methodType(ClassLoader.class, Class.class);
    }

    /**
     * Uses cell 2 with entry 0 and type (Object)Class; cell numbers and entry numbers differ
     * across these accessors.
     */
    private static Class classOf(Object by) {
        Linkage link = Linkage.cells.get(2);

        if (link == null) {
            try {
                link = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", classOfType()), null);
            } catch (LinkageError wrapped) {
                link = Linkage.keep(2, null, wrapped);
            }
        }

        try {
            return (Class) ((CallSite) link.get()).getTarget().invokeExact(by);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType classOfType() {
        return MethodType.methodType(Class.class, Object.class);
    }

    /**
     * Uses cell 3 with entry 4 and type (ReflectionClassLoader,Path)void; if the linked target has
     * any other type, site throws WrongMethodTypeException.
     */
    private static void addPath(ReflectionClassLoader reflectionClassLoader, Path path) {
        Linkage link = Linkage.cells.get(3);

        if (link == null) {
            try {
                link = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", addPathType()), null);
            } catch (LinkageError wrapped) {
                link = Linkage.keep(3, null, wrapped);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(reflectionClassLoader, path);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType addPathType() {
        return MethodType.methodType(void.class, ReflectionClassLoader.class, Path.class);
    }

    /**
     * Uses cell 4 with entry 2 and type (DependencyLoader)ReflectionClassLoader.
     */
    private static ReflectionClassLoader getReflectionLoader(DependencyLoader by) {
        Linkage link = Linkage.cells.get(4);

        if (link == null) {
            try {
                link = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", getReflectionLoaderType()), null);
            } catch (LinkageError wrapped) {
                link = Linkage.keep(4, null, wrapped);
            }
        }

        try {
            return (ReflectionClassLoader) ((CallSite) link.get()).getTarget().invokeExact(by);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getReflectionLoaderType() {
        return MethodType.methodType(ReflectionClassLoader.class, DependencyLoader.class);
    }

    /**
     * Uses cell 5 with entry 3 and type (File)Path.
     */
    private static Path toPath(File by) {
        Linkage link = Linkage.cells.get(5);

        if (link == null) {
            try {
                link = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", toPathType()), null);
            } catch (LinkageError wrapped) {
                link = Linkage.keep(5, null, wrapped);
            }
        }

        try {
            return (Path) ((CallSite) link.get()).getTarget().invokeExact(by);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType toPathType() {
        return MethodType.methodType(Path.class, File.class);
    }

    // Caches each lazily bootstrapped call site, or the error raised while linking it.
    private static final class Linkage {
        /**
         * One slot per stored link, 0 to 5 as used above; any other index throws
         * IndexOutOfBoundsException.
         */
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);

        /**
         * Callers pass either a value or an error, never both.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first Linkage stored in a slot survive; a thread that loses
         * the race gets the winner's entry back, so all threads share one site or one error.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the stored error each time, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * values are the lookup, the name and the requested MethodType; the bootstrap result must
         * be a CallSite whose target type equals values[2]. Errors pass through unchanged, and any
         * other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... values) {
            try {
                Object site = bootstrap.invokeWithArguments(values);

                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }

                if (!((CallSite) site).getTarget().type().equals(values[2])) {
                    throw new WrongMethodTypeException();
                }

                return site;
            } catch (Error t) {
                throw t;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... values) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) values[2]).invoke(bootstrap.invokeWithArguments(values));
            } catch (Error t) {
                throw t;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise later checks override the
         * IncompatibleClassChangeError default, so NoSuchMethodException becomes
         * NoSuchMethodError, and the cause points to the original cause, or to ex when it has
         * none.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());

            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }

            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }

            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }

            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        /**
         * The unchecked cast lets a checked Throwable be thrown without being declared; the method
         * never returns, and its RuntimeException return type only lets callers write throw
         * pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
