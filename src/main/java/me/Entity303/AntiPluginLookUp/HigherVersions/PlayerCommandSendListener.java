package me.Entity303.AntiPluginLookUp.HigherVersions;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.WhitelistedCommands.WhitelistedCommand;
import me.Entity303.AntiPluginLookUp.WhitelistedCommands.WhitelistedCommandManager;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandSendEvent;

public class PlayerCommandSendListener implements Listener {
    private static String[] bootstrapEntries;
    private static Class[] classes;
    private static String[] strings;
    private static int[] constants;
    private static String[] tableParts;

    static {
        initConstants();
        initTableParts();
        initStrings();
        initBootstrapEntries();
    }

    private static void initConstants() {
        constants = new int[31];
        constants[0] = (206 + 160 - 319 + 196 ^ (0x57 ^ 0x66) << (" ".length() << " ".length())) & (
                (0x77 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x65 ^ 0x3e) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
        constants[4] = " ".length() << (" ".length() << " ".length());
        constants[5] = 0x7f ^ 0x7a;
        constants[6] = "   ".length() << " ".length();
        constants[7] = 0x69 ^ 0x6e;
        constants[8] = " ".length() << "   ".length();
        constants[9] = 91 + 135 - 88 + 37 ^ (0xec ^ 0xbf) << " ".length();
        constants[10] = ((0x9e ^ 0x9b) << " ".length() ^ (0x45 ^ 0x4a)) << (" ".length() << " ".length());
        constants[11] = 0x92 ^ 0x9f;
        constants[12] = (" ".length() << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
        constants[13] = (0x5b ^ 0x42) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xb1);
        constants[14] = 0x18 ^ 0x13;
        constants[15] = (0 ^ 0xd ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[16] = "   ".length() << (" ".length() << " ".length());
        constants[17] = (0xc5 ^ 0xc2) << " ".length();
        constants[18] = (0x7c ^ 0x5d) << (" ".length() << " ".length()) ^ 91 + 101 - 106 + 53;
        constants[19] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = (0x40 ^ 0x45) << (0xaa ^ 0xaf) ^ 65 + 41 - 12 + 83;
        constants[21] = 100 + 75 - 84 + 78 ^ (0x2d ^ 2) << (" ".length() << " ".length());
        constants[22] = ((0x87 ^ 0x88) << (" ".length() << " ".length()) ^ (0x44 ^ 0x73)) << " ".length();
        constants[23] = 0x3d ^ 0x2a;
        constants[24] = "   ".length() << "   ".length();
        constants[25] = 0xa6 ^ 0xbf;
        constants[26] = (" ".length() << "   ".length() ^ (0x8b ^ 0x8e)) << " ".length();
        constants[27] = 0x6f ^ 0x74;
        constants[28] = (0xa6 ^ 0xa1) << (" ".length() << " ".length());
        constants[29] = (0x5e ^ 0x75) << " ".length() ^ (0x54 ^ 0x1f);
        constants[30] = ((0x9b ^ 0x90) << (" ".length() << " ".length()) ^ (0x43 ^ 0x60)) << " ".length();
    }

    private static void initTableParts() {
        String table = "\u00e4qIVqf55lmUHNUpQYNfpXgBl3zAoQFVF7AiEWJxIIRb4=\u00f6MvKFBWL\u00f641wHUhqIPq8=\u00f6nnNk\u00f6rnt1fOXNzBA=\u00f6vCelx\u00f6dw==\u00f6XsMWr\u00f6\u00f6zDpRB\u00f6ZA==\u00f6KjaBn\u00f6sfs1gxMkkVORY1XTms6HdA==\u00f6AsoYF\u00f6Ww==\u00f6tvSxurn\u00f6\u00f6UgPxhot\u00f6aCdzkbrjl28QbKyWQaxIoA==\u00f6UJnnN\u00f66HleAmM1mPjdCKEIVHmjNtKYEyXbvpgHIGzI0Lgz1x6dyPB2bMDhyFiGeMUTXvWhDtVtxKfnEi8=\u00f6IGeZjUy\u00f6gbAFaOA4nihcbURM8T7LFOOzK/L4yWVfefuxnHyj0U3RbVwb6ipH1BzY3GMHq/pWEh7o8/mmQEolG+AVsFbutw==\u00f6Bhyw\u00fc";
        tableParts = table.substring(table.indexOf("\u00e4") + constants[1], table.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static void initStrings() {
        strings = new String[constants[30]];
        strings[constants[0]] = decryptAes(tableParts[constants[0]], tableParts[constants[1]]);
        strings[constants[1]] = decryptDes(tableParts[constants[2]], tableParts[constants[3]]);
        strings[constants[2]] = decryptBlowfish(tableParts[constants[4]], tableParts[constants[5]]);
        strings[constants[3]] = xorDecode(tableParts[constants[6]], tableParts[constants[7]]);
        strings[constants[4]] = xorDecode(tableParts[constants[8]], tableParts[constants[9]]);
        strings[constants[5]] = xorDecode(tableParts[constants[12]], tableParts[constants[14]]);
        strings[constants[6]] = decryptAes(tableParts[constants[16]], tableParts[constants[11]]);
        strings[constants[7]] = xorDecode(tableParts[constants[17]], tableParts[constants[18]]);
        strings[constants[8]] = xorDecode(tableParts[constants[19]], tableParts[constants[20]]);
        strings[constants[9]] = decryptAes(tableParts[constants[15]], tableParts[constants[13]]);
        strings[constants[12]] = decryptDes(tableParts[constants[10]], tableParts[constants[21]]);
        strings[constants[14]] = decryptDes(tableParts[constants[22]], tableParts[constants[23]]);
        strings[constants[16]] = decryptDes("MMvocCPalHQDusrOK7YC5M6crSpbAq4LNYUrS8TUoqAX8jF5J06GHDY6e+kB8WhNFRRfWOl+WdnHlVYZQwM9+3d9GBXqk/Gy", "IhzILM");
        strings[constants[11]] = decryptBlowfish("uqWrKBiHznvy0/Sn/qctaP2hZI0mvotG0LJ8mywUBMLSkySIWv7hGk8ZEOoSPUInHcNT8YQi4viYeVvVaz9qGw==", "RRPdGPZ");
        strings[constants[17]] = decryptDes("aQWpg1dVDZLJ8kRV/EEgHkfqLxHHE4U5HUW/zRf6xxARdO4CAd0HGX2uAe/3MjKTJRG4Iwfbu6770jaRv7nas0VfpbimwWHPq138vUGQEqVtPxvX6tTVI47ZbEwK+X+JQFUtz4Yuy+t6RXMI8+mi8w==", "PMPc");
        strings[constants[18]] = decryptDes("dxmbG8wqi/NSnw11LTMIID8aKpLBt5DyLaf+TVyN/OkQgn0Cj+VL66CFjd7bDaKyLzoH+DcMQYU=", "WLnMK");
        strings[constants[19]] = xorDecode("JT9bCAANBDwjRn1dVywmLhwdAgwKITQ5IgESODh0IiUHDQgkMwY5Cx0uJzcYLAAdHmYNHSQaHAEhKQEoCjoCJTcUIwpDCi0uNiIDFAwmPk9lRzUHKSwUYgIYAy91JjkcEAMvYU8sDA==", "HZuMnym");
        strings[constants[20]] = decryptBlowfish("/WILPzqwdajFI7EotS4aQ7ktFwv5OPdbLUxnZahjZkdk+W3IuR6rKw==", "MBEJpI");
        strings[constants[15]] = decryptBlowfish("3aRGIIMdPDIyGi2KbRkoEQRRwvH44u8xB4tiyVhGzQrHwP0/QwoOLq7Sj+PgVjsqQWYrf2Iy3rIvnjYb1o+TTcueDQf0kbJYoGLHwELMjRFDqpa2T8nUBA==", "UVvx");
        strings[constants[13]] = decryptDes("xjJJFIpgKkHitpeWRLWx+rUOhT8mK/eLyN3v8LfeQYj6M7ck2cu9/hB7ao1CwblR3SOgalU5icYeFTWfQdDbMA==", "mxIlGF");
        strings[constants[10]] = decryptBlowfish("vGTev/nsa5gHzvDsLhC9RIUbf7nDUL51OsWRIKjisduHYZGI+zVorGQWjbnsNRZHRuxfO48NKxo=", "RWXg");
        strings[constants[21]] = decryptDes("RFNENcH9NW6LpvQJc5voHelNeNe0irOif3eWmlDupFHZBlIEL/oGFEiZnhZzRj4SVVEdjrWDtSM=", "SxLCM");
        strings[constants[22]] = xorDecode("AiBvFzYbLDUra192bxM2GywRPi0ILC8eNwAuFCJ2IiQoPHYONS0nYgggNQUwBjEkPjEcMSQ2GwAoLDM2CwggPDkIIDNocEYJLDd3Kis1OywWdnFhdy4rNTsIAzAmOzYjKi45DR9qFjoxGyAtOysbICURNwIoIDw8HGoWOjEbIC07KxsgJRE3AiggPDwiJC8zPwo3emgp", "oEARX");
        strings[constants[23]] = decryptAes("7L+wCEzEhc4uK364vGBApQ15jffYdZBsXkIhvF6yfSuDTalwchdmM/jksoLoW8mWHphVnINhqB3Gt59v60fdfgRFjW80YEgSLg3VodB5CxjZX5fkar5YulZGCZQPgzr9", "xIlJV");
        strings[constants[24]] = decryptAes("f6IVSRknE8+KPSlkL0q2MBb5fjaUV0l0Qb98SM8ro7syZtWETKHXqRMGS4+TK6crbb4NbdOxnlMpyCp8IuvFGsUJgAJAQ2yfHWNQWYWDS71DxYefEDnU7jtWjtEb60Wu", "inHxK");
        strings[constants[25]] = decryptAes("xjj+wKUkT/6YTW4XLF4/v5nKhVvnjSEMekw4gEnYUlbF+xAxJYoTNt9/Fhb0MplF9ceCl/ElMYO+mo2uVhPqLw==", "PLmM");
        strings[constants[26]] = decryptAes("DYEAUvAWfn8qReFjFMt4g+lpXjtYXmWZdD0QCrqgrPIqJkpFL+TZSus4/8LpQZYlaKUsueico5ITRiHxB+v6O0p7DNM4nNsjMPTLA4cuKBPq05/rl/et9/Hf8/+k/dhoBrIo5oZmCKRAYG4LWRk0uA==", "BLGquc");
        strings[constants[27]] = xorDecode("NTVZHTYkHiwhY0drdhEZLDEAGy0/ORkUNz8cDSh+IDAxJBI0MSMDPTwTGDU1MRk8K34gMDEkEjQxIwM9PBMYNTUxGTxiOQQIPSIaMSsjHjc2HhI9PDUTYnB5LWI5Mg==", "XPwX");
        strings[constants[28]] = decryptBlowfish("p6D2OKYj9V6MjeVTCp3Wdd5HbHOp3K9p+GpZ5JbLwrijsCiFiR8K8bbGWrXQ0mVo0m++3LbuMbJX3aO7GLrThoZ0Fhp4qZRs9TOO4JWSNonjw3PwtpaskA==", "HuqQeFL");
        strings[constants[29]] = decryptAes("2pkqnZ4lNtkeEH/3y6dtg9KpRc57Jue6JNrUDJVaS2UnGGBIuRdI92Ywj+e49G8tPRdn02+uSPZIF2BxVkNGcxQhjhnjlEgCX9gh6D8j8emsuyCJVZjVPdDITM8PU58G59GKaZMPPAv+pBLG1LAV5j6Lau9Gn5wcV5KMb2Ms2Xc=", "SuKw");
        tableParts = null;
    }

    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initBootstrapEntries() {
        bootstrapEntries = new String[constants[10]];
        bootstrapEntries[constants[11]] = strings[constants[12]];
        bootstrapEntries[constants[13]] = strings[constants[14]];
        bootstrapEntries[constants[15]] = strings[constants[16]];
        bootstrapEntries[constants[17]] = strings[constants[11]];
        bootstrapEntries[constants[6]] = strings[constants[17]];
        bootstrapEntries[constants[16]] = strings[constants[18]];
        bootstrapEntries[constants[9]] = strings[constants[19]];
        bootstrapEntries[constants[19]] = strings[constants[20]];
        bootstrapEntries[constants[8]] = strings[constants[15]];
        bootstrapEntries[constants[0]] = strings[constants[13]];
        bootstrapEntries[constants[7]] = strings[constants[10]];
        bootstrapEntries[constants[12]] = strings[constants[21]];
        bootstrapEntries[constants[2]] = strings[constants[22]];
        bootstrapEntries[constants[18]] = strings[constants[23]];
        bootstrapEntries[constants[20]] = strings[constants[24]];
        bootstrapEntries[constants[5]] = strings[constants[25]];
        bootstrapEntries[constants[14]] = strings[constants[26]];
        bootstrapEntries[constants[4]] = strings[constants[27]];
        bootstrapEntries[constants[3]] = strings[constants[28]];
        bootstrapEntries[constants[1]] = strings[constants[29]];
        classes = new Class[constants[0]];
    }

    private Collection<String> getCommands(Player player) {
        Collection<String> commands = new ArrayList<>();
        forEachEntry(getAllCommands(getCommandManager()), (Consumer<WhitelistedCommand>) command -> {
            if (isNonZero(isRestricted(command) ? 1 : 0)) {
                if (isNonZero(isHiddenCommand(command) ? 1 : 0)) {
                    if (isNonZero(hasPermission(player, getCommandText(command)) ? 1 : 0)) {
                        addToCommands(commands,
                                replaceText(getCommandText_10(command), strings[constants[1]], strings[constants[2]]));
                        "".length();
                        "".length();
                        if (-(0x29 ^ 0x22 ^ (0x21 ^ 0x2e)) > 0) {
                            return;
                        }
                    }
                } else {
                    addToCommands_11(commands,
                            replaceText_12(getCommandText_13(command), strings[constants[3]], strings[constants[4]]));
                    "".length();
                    "".length();
                    if (((0x11 ^ 0x5c) & ~(0x66 ^ 0x2b)) != 0) {
                        return;
                    }
                }
            } else if (isNonZero(listContains(getCommandAliases(command),
                    normalizeWorldName(getWorldName(getWorld(player))))
                    ? 1
                    : 0)) {
                if (isNonZero(isHiddenCommand_18(command) ? 1 : 0)) {
                    if (isNonZero(hasPermission_19(player, getCommandText_20(command)) ? 1 : 0)) {
                        addToCommands_21(commands,
                                replaceText_22(getCommandText_23(command), strings[constants[5]], strings[constants[6]]));
                        "".length();
                        "".length();
                        if (" ".length() << " ".length() < ((148 + 155 - 174 + 54
                                ^ (0x10 ^ 0x1b) << (" ".length() << (" ".length() << " ".length()))) & (
                                (0x24 ^ 0x6b) ^ (0xb1 ^ 0xb8) << "   ".length() ^ -" ".length()))) {
                            return;
                        }
                    }
                } else {
                    addToCommands_24(commands,
                            replaceText_25(getCommandText_26(command), strings[constants[7]], strings[constants[8]]));
                    "".length();
                }
            }
        });
        return commands;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), constants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    // Resolves an encoded member reference (owner, name, descriptor, kind) into a constant call site.
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            String[] parts = bootstrapEntries[Integer.parseInt(name)].split(strings[constants[9]]);
            Class<?> owner = Class.forName(parts[constants[0]]);
            String memberName = parts[constants[1]];
            MethodHandle handle = null;
            int kindLength = parts[constants[3]].length();
            if (lessOrEqual(kindLength, constants[2])) {
                MethodType methodType = MethodType.fromMethodDescriptorString(parts[constants[2]],
                        PlayerCommandSendListener.class.getClassLoader());
                if (isEqual(kindLength, constants[2])) {
                    handle = lookup.findVirtual(owner, memberName, methodType);
                    "".length();
                    if ((0x38 ^ 0x3d) == 0) {
                        return null;
                    }
                } else {
                    handle = lookup.findStatic(owner, memberName, methodType);
                }
                "".length();
                if ((" ".length() << (" ".length() << " ".length()) & ~(" ".length()
                        << (" ".length() << " ".length()))) != 0) {
                    return null;
                }
            } else {
                Class fieldType = classes[Integer.parseInt(parts[constants[2]])];
                if (isEqual(kindLength, constants[3])) {
                    handle = lookup.findGetter(owner, memberName, fieldType);
                    "".length();
                    if (-(4 ^ 0x49 ^ (0x62 ^ 0x2b)) >= 0) {
                        return null;
                    }
                } else if (isEqual(kindLength, constants[4])) {
                    handle =
                            lookup.findStaticGetter(owner, memberName, fieldType);
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isEqual(kindLength, constants[5])) {
                    handle = lookup.findSetter(owner, memberName, fieldType);
                    "".length();
                    if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return null;
                    }
                } else {
                    handle = lookup.findStaticSetter(owner, memberName, fieldType);
                }
            }
            return new ConstantCallSite(handle);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = input.toCharArray();
        int length = chars.length;
        int index = constants[0];
        while (isLess(index, length)) {
            int c = chars[index];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            keyIndex++;
            index++;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) > " ".length()
                    << (" ".length() << " ".length())) {
                return null;
            }
        }
        return String.valueOf(result);
    }

    @EventHandler
    public void onPlayerCommandSend(PlayerCommandSendEvent event) {
        if (isNonZero(
                hasPermission_27(getEventPlayer(event), strings[constants[0]]) ? 1 : 0)) {
            return;
        }
        removeHidden(getEventCommands(event));
        if (isZero(shouldSkip() ? 1 : 0)) {
            return;
        }
        retainCommands(getEventCommands_33(event), getCommands(getEventPlayer_34(event)));
        "".length();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static String decryptBlowfish(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void forEachEntry(List p0, Consumer p1) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "0", forEachType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(PlayerCommandSendListener.class, "bootstrap",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.toError(error));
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

    private static MethodType forEachType() {
        Class<?>[] parameters = {List.class, Consumer.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static List getAllCommands(WhitelistedCommandManager p0) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "1", getAllCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getAllCommandsType() {
        Class<?>[] parameters = {WhitelistedCommandManager.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static WhitelistedCommandManager getCommandManager() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "2",
                        getCommandManagerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (WhitelistedCommandManager) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getCommandManagerType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(WhitelistedCommandManager.class, parameters);
    }

    private static boolean isRestricted(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "3", isRestrictedType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType isRestrictedType() {
        Class<?>[] parameters = {WhitelistedCommand.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isHiddenCommand(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "4", isRestrictedType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean hasPermission(Player p0, String p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "5", hasPermissionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType hasPermissionType() {
        Class<?>[] parameters = {Player.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String getCommandText(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "6", getCommandTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getCommandTextType() {
        Class<?>[] parameters = {WhitelistedCommand.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static boolean addToCommands(Collection p0, Object p1) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "7", addToCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType addToCommandsType() {
        Class<?>[] parameters = {Collection.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String replaceText(String p0, String p1, String p2) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "8", replaceTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType replaceTextType() {
        Class<?>[] parameters = {String.class, String.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String getCommandText_10(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "9", getCommandTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean addToCommands_11(Collection p0, Object p1) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "7", addToCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String replaceText_12(String p0, String p1, String p2) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "8", replaceTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String getCommandText_13(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "9", getCommandTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean listContains(List p0, Object p1) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "10", listContainsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType listContainsType() {
        Class<?>[] parameters = {List.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static List getCommandAliases(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "11", getCommandAliasesType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getCommandAliasesType() {
        Class<?>[] parameters = {WhitelistedCommand.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static String normalizeWorldName(String p0) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "12", normalizeWorldNameType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType normalizeWorldNameType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String getWorldName(World p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "13", getWorldNameType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getWorldNameType() {
        Class<?>[] parameters = {World.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static World getWorld(Player p0) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "14", getWorldType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getWorldType() {
        Class<?>[] parameters = {Player.class};
        return MethodType.methodType(World.class, parameters);
    }

    private static boolean isHiddenCommand_18(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "4", isRestrictedType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean hasPermission_19(Player p0, String p1) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "5", hasPermissionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String getCommandText_20(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "6", getCommandTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean addToCommands_21(Collection p0, Object p1) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "7", addToCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String replaceText_22(String p0, String p1, String p2) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "8", replaceTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String getCommandText_23(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "9", getCommandTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean addToCommands_24(Collection p0, Object p1) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "7", addToCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String replaceText_25(String p0, String p1, String p2) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "8", replaceTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String getCommandText_26(WhitelistedCommand p0) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "9", getCommandTextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean hasPermission_27(Player p0, String p1) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "5", hasPermissionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static Player getEventPlayer(PlayerCommandSendEvent p0) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "15", getEventPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getEventPlayerType() {
        Class<?>[] parameters = {PlayerCommandSendEvent.class};
        return MethodType.methodType(Player.class, parameters);
    }

    private static void removeHidden(Collection p0) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "16", removeHiddenType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType removeHiddenType() {
        Class<?>[] parameters = {Collection.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Collection getEventCommands(PlayerCommandSendEvent p0) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "17", getEventCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getEventCommandsType() {
        Class<?>[] parameters = {PlayerCommandSendEvent.class};
        return MethodType.methodType(Collection.class, parameters);
    }

    private static boolean shouldSkip() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "18", shouldSkipType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType shouldSkipType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean retainCommands(Collection p0, Collection p1) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "19", retainCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType retainCommandsType() {
        Class<?>[] parameters = {Collection.class, Collection.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Collection getEventCommands_33(PlayerCommandSendEvent p0) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "17", getEventCommandsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static Player getEventPlayer_34(PlayerCommandSendEvent p0) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "15", getEventPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    // Lazily linked call sites (or their linkage errors), one slot per call site.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(36);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        static Object createCallSite(MethodHandle bootstrap, Object... arguments) {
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
        static Object createConstant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static LinkageError toError(ReflectiveOperationException thrown) {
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
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
