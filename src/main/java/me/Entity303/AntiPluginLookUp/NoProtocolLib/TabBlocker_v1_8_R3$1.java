package me.Entity303.AntiPluginLookUp.NoProtocolLib;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;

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
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.Main.aplu;
import me.Entity303.AntiPluginLookUp.Utils.TabCompleteSender;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayInTabComplete;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

class TabBlocker_v1_8_R3$1
extends ChannelDuplexHandler {
    // Field names are resolved by name through the encoded member table.
    final TabBlocker_v1_8_R3 this$0;
    private final Player val$player;
    private static String[] strings;
    private static String[] memberNames;
    private static Class[] classes;
    private static String[] encodedParts;
    private static int[] ints;

    static {
        initInts();
        initEncodedParts();
        initStrings();
        initMemberNames();
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    TabBlocker_v1_8_R3$1(TabBlocker_v1_8_R3 arg0, Player arg1) {
        super();
        this.this$0 = arg0;
        this.val$player = arg1;
    }

    private static void initMemberNames() {
        memberNames = new String[ints[6]];
        memberNames[ints[7]] = strings[ints[4]];
        memberNames[ints[8]] = strings[ints[5]];
        memberNames[ints[9]] = strings[ints[10]];
        memberNames[ints[3]] = strings[ints[11]];
        memberNames[ints[10]] = strings[ints[12]];
        memberNames[ints[13]] = strings[ints[14]];
        memberNames[ints[14]] = strings[ints[15]];
        memberNames[ints[16]] = strings[ints[7]];
        memberNames[ints[17]] = strings[ints[18]];
        memberNames[ints[11]] = strings[ints[13]];
        memberNames[ints[19]] = strings[ints[9]];
        memberNames[ints[15]] = strings[ints[17]];
        memberNames[ints[20]] = strings[ints[19]];
        memberNames[ints[12]] = strings[ints[21]];
        memberNames[ints[22]] = strings[ints[22]];
        memberNames[ints[5]] = strings[ints[23]];
        memberNames[ints[18]] = strings[ints[8]];
        memberNames[ints[4]] = strings[ints[24]];
        memberNames[ints[23]] = strings[ints[20]];
        memberNames[ints[0]] = strings[ints[16]];
        memberNames[ints[1]] = strings[ints[6]];
        memberNames[ints[24]] = strings[ints[25]];
        memberNames[ints[21]] = strings[ints[26]];
        memberNames[ints[2]] = strings[ints[27]];
        classes = new Class[ints[2]];
        classes[ints[1]] = Player.class;
        classes[ints[0]] = TabBlocker_v1_8_R3.class;
    }

    private static void initStrings() {
        strings = new String[ints[28]];
        strings[ints[0]] = xorDecode(encodedParts[ints[0]], encodedParts[ints[1]]);
        strings[ints[1]] = desDecode(encodedParts[ints[2]], encodedParts[ints[3]]);
        strings[ints[2]] = aesDecode(encodedParts[ints[4]], encodedParts[ints[5]]);
        strings[ints[3]] = decryptBlowfish(encodedParts[ints[10]], encodedParts[ints[11]]);
        strings[ints[4]] = decryptBlowfish(encodedParts[ints[12]], encodedParts[ints[14]]);
        strings[ints[5]] = xorDecode(encodedParts[ints[15]], encodedParts[ints[7]]);
        strings[ints[10]] = decryptBlowfish("kBuL09/IU/Mqu8MSR395Uw1xSv0HQIY+bM0B6XVHv5v7v5JmpVkt56PYT/PdU/5cX85LGEZq/sOK+a9ZDo/BWsfekNxdky37VzjAegSwxLl0bLlBTtva5LLYByfgaRtm", "cAGo");
        strings[ints[11]] = aesDecode("cOvom7jIn6kNnYFTmEFBm1djK6Xv5hDyQWreubGQyj9KL8ZewOe1Qs6/NORHd07kLdpnDJ8K/otIPrv+ctSgjbfhz3yutgQjyeJF3N1wSNl0MWKimhzsQSsplzTtrOVg", "EQMW");
        strings[ints[12]] = decryptBlowfish("+zlN60arsF+UEEc0ZyHb7WJA2Ozcjjaiw4YfrKL8O7JP2O76Ao+mNUsaFIS3PtobEhe95jOiM3M8xrQtTr5thRR0n4yDJ5w1fGRJc3fyoXai/Qa1hGhCG0DwBDGBFIfC", "scbiqFa");
        strings[ints[14]] = aesDecode("jsxVFCACm6D3C2BUODzxBVhIEO6hzh2UKFP3P1kK+EPoAGoX19qpu2nRPdi5/OShZmwDueuSzB/clETV5Yt2343aMDU5OeRUQorwtzzwWFZAopvAhq699kqaBKSPWguX", "dPkyB");
        strings[ints[15]] = desDecode("WCFMt7f0nTob1lKyow9ZNA/EH4DKt3DKEA8o++WXsMILUTozAUFjiK8GC7gqEZBnH03I/0aAn/raACenk7CouT8XsWiW6Q3EmvEa+euYSa8=", "RgTvR");
        strings[ints[7]] = xorDecode("CAwaKWUXGQUkZREZHi0qD0M/PDkHDAFyPw0sHjoqG1dEBCEDGw1nPhYEAGctFwMPPCINA0MBJRYrGSYoFgQDJnBLNiAiKhQMQyQqDApDBykICA88cFgbBQ==", "bmlHK");
        strings[ints[18]] = decryptBlowfish("OZ+ZCBeExZYOh15pINGU7gYA+mpVR2CWBEKGxnoCjgB1crJCA3X4zCS3e71hp48c2ujEsQp47b387HYFSgbtPQ==", "nKJVvqY");
        strings[ints[13]] = xorDecode("KTVAJjowORoaZ3RjQCI6MDk+DyEjOQAvOys7OxN6CTEHDXolIAIWbiM1Gjc1JhMBDiQoNRoGByE+CgYmfnhHLzkhfysNIC0kF1Bkd38vDSAtAAIWMy0+Igw7LwUeTAEwOQIQexAxDCA7KSACBiAhAwsNMCEiVVkiLQ==", "DPncT");
        strings[ints[9]] = aesDecode("lXyFscEaP+GbDrqrsYX4D2HFKVh88i9v8QoIi1JE6ii16YAePyPISrbdAW506XLa9T5rlKaVJnAIhu/0wPqIQA==", "IRbe");
        strings[ints[17]] = desDecode("udymZxMhoYqVzAoWS6KOxJQWKYh9kA94qD8RI44bQfftFR+tLnw1jV6lfeT6V0JFQX8RISr4mCDyjZIVlRPhlT7ylmdWB82vCweYa6kCZ33v68gmTARbZqu7N70TcYYYwhDLn+1DWMKCrx2spLPEUTWq/evbwGgUoOTrONzi4q4=", "oFhLk");
        strings[ints[19]] = xorDecode("AgYXJXw9HA4Nah4hGxNbMD0JGhUAPWhgMysLJSQpRwsAKjVnJwULITE8U046CDgpHgZOKDMmD0guJjgtCxNafiQh", "hgaDRH");
        strings[ints[21]] = aesDecode("EHs5Jv+F0aRNiFXpcgvScnRkKL/OSUmjKZ3MQq4t00+NZkl8zpDPqeW6iENajPr7aSutfQpTMYN73eJ7YpZzu+gdwSmfP/+Bgfkgkwn0jQ2cQEXLmRDXc7mKGY2pYbo6aqhd79c4YcI+ZDbhH+MTyPw1Q+Infvb6wg/oXAvETIA=", "LCItDhB");
        strings[ints[22]] = aesDecode("oBy1cpfITLBUONU9m+Nu/DqJX1pp+r3Gw4ajQL5Js9SXm02TZQWQyUMp95fGGT/dhdyZXgUdYPHDJ1iicKkOrA==", "YkITxI");
        strings[ints[23]] = desDecode("vN28zgyj+WHjnbFP+rJ6s+LgNzKk5uLw65nXLX2tb2xIBHTqed5hv1vaOlyy3evERABivP/Es4Ik/Zr3ieudLYwR+cjB25Zn", "GNPXt");
        strings[ints[8]] = desDecode("NwUi1NtiVcE+zAqI+mGM1dbWpBt6oyrZ56KaaAUapTjsOAPh0Hgt7dHzCS5JoVT2qUoQEw4kJxxb0zusCteScKSF32WfMYXdEaAnZVs/UQwSoXjAlVZakA==", "PdWxC");
        strings[ints[24]] = xorDecode("IQcaFmUKDRksSD8DOQ8CEHEFAxk/BwUZOFxEOyEHGhZkCg0ZLEkvHyoUPxI6EwkZKANXXhFcGh4=", "Kflw");
        strings[ints[20]] = xorDecode("IwkHL0UdDiAEXz0fGh8oBV8NBAQWLAsFIRkbQD0HPScYHEBhQT0kCh4bZh0FJwdHCT0aFC8GRzkmBB0rCBwVO1NLPQ==", "IhqNkhz");
        strings[ints[16]] = decryptBlowfish("WIpZwfSe2NPh17ilkjMYOmiSiQpHMXe2rwtRDkBD8R++cFPaXKZR9TzjcJQ8APHi2Lj52VWmPDrWrBjaotik8zpUcLHwrP8kAZIuVNLkQbY=", "iPfVvYb");
        strings[ints[6]] = desDecode("WPvBCk06E7RDZy/nANMgYGSQM69VtC6V9MR4DF9VZTA+hDaOj7pq+GDXKnVW/AHLJORA94heYt4=", "nOOlbbe");
        strings[ints[25]] = aesDecode("7XWP9A2BQrXQIh8tPGg4ZS61Nf6dc5j8gwtQJ30yKTcdfNePOW+XbDa7wCxC/qOybz+smkt2LKYyZFTRrpDk6mIBHAGZDo+kbMHuDWJ0aQJT5JKxMSETC0kJ0IZz+MDG6wndhrfCCzAAoulKhZ6iYDDiOPU1KlsFQbSllAZDask=", "hkrxcD");
        strings[ints[26]] = decryptBlowfish("BU7ChMtKTlAyB3dz9hK8Ky2OYRft6cdcPJAsLwgwxAp11AAX/NHhe/Y0IcNLp9zsfF7TZit8fMM=", "ZHsjjG");
        strings[ints[27]] = desDecode("pL3oB2tPV+n9wWQemEw287GHmcv/uisiifhtyvwx39PRv6I4JRoMfGUjshdl215cZDmwdCfATl94v4kE8QdvAA==", "XOFdEiP");
        encodedParts = null;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (isNonZero(msg instanceof Packet ? 1 : 0)) {
            Packet packet = (Packet)msg;
            if (isNonZero(packet instanceof PacketPlayInTabComplete ? 1 : 0)) {
                String line = packetText((PacketPlayInTabComplete)msg);
                if (isNonZero(matchesText(line, strings[ints[0]]) ? 1 : 0) && isZero(playerHasPermission(getPlayer(this), strings[ints[1]]) ? 1 : 0)) {
                    if (isZero(textContains(line, strings[ints[2]]) ? 1 : 0)) {
                        if (isNonZero(isEnabled() ? 1 : 0)) {
                            if (isNonZero(canComplete(getTabCompleteSender(getMain(getOuter(this))), line) ? 1 : 0)) {
                                sendTabComplete(getTabCompleteSender2(getMain2(getOuter2(this))), getPlayer2(this), line);
                            } else {
                                sendAllCommands(getTabCompleteSender3(getMain3(getOuter3(this))), getPlayer3(this));
                            }
                        }
                        return;
                    }
                    List<String> matches = (List)collect(map(filter(stream(onlinePlayers()), player -> normalizeMatch(normalize(playerName((Player)player)), normalize2(line.substring(line.lastIndexOf(strings[ints[2]]) + 1)))), (Function<HumanEntity, String>)HumanEntity::getName), toList());
                    if (isPositive(size(matches))) {
                        sendCompletions(getTabCompleteSender4(getMain4(getOuter4(this))), getPlayer4(this), (String[])toArray(matches, new String[ints[0]]));
                    } else {
                        sendCompletions2(getTabCompleteSender5(getMain5(getOuter5(this))), getPlayer5(this), (String[])toArrayOf(map2(stream2(onlinePlayers2()), (Function<HumanEntity, String>)HumanEntity::getName), i -> new String[i]));
                    }
                    return;
                }
            }
        }
        super.channelRead(ctx, msg);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initEncodedParts() {
        String table = "\u00e4Xg==\u00f6qhSTAm\u00f6eqqoZvIp1VnAC1w8ZBl03RpzfJdDiNwQ\u00f6FiIYk\u00f63SDt4ajamybYrKkrpvzrEA==\u00f6VHGY\u00f6A6Lu63NsVEA=\u00f6SUVJjn\u00f69RtuCvEpNPFYYhUs7c3tq+5NnZcXfx1knKF7tf7hJPr0AQtzTK9WNenvYBDHTtp0iUMtm24S3MfG2silTU5yOZL6sf9+jdYs7ijMoREOVvnZJ4E9xIMoj2LYOqHVVy9pQq1Wq0aPdtU=\u00f6BrWg\u00f6IgM5DkM0PAsjQSEoOxZ1HAQ7LVhnRiR7Pgs=\u00f6HbOomA\u00fc";
        encodedParts = table.substring(table.indexOf("\u00e4") + ints[1], table.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static void initInts() {
        ints = new int[29];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
        ints[3] = 3;
        ints[4] = 4;
        ints[5] = 5;
        ints[6] = 24;
        ints[7] = 11;
        ints[8] = 20;
        ints[9] = 14;
        ints[10] = 6;
        ints[11] = 7;
        ints[12] = 8;
        ints[13] = 13;
        ints[14] = 9;
        ints[15] = 10;
        ints[16] = 23;
        ints[17] = 15;
        ints[18] = 12;
        ints[19] = 16;
        ints[20] = 22;
        ints[21] = 17;
        ints[22] = 18;
        ints[23] = 19;
        ints[24] = 21;
        ints[25] = 25;
        ints[26] = 26;
        ints[27] = 27;
        ints[28] = 28;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static String xorDecode(String encrypted, String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int j = ints[0];
        for (char c : encrypted.toCharArray()) {
            out.append((char)(c ^ keyChars[j++ % keyChars.length]));
        }
        return String.valueOf(out);
    }

    // Bootstrap for the indirect call sites: each id names an entry "owner:name:descriptor-or-class:kind".
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String id, MethodType type) throws IllegalAccessException, NoSuchMethodException {
        try {
            String[] parts = memberNames[Integer.parseInt(id)].split(strings[ints[3]]);
            Class owner = Class.forName(parts[ints[0]]);
            String name = parts[ints[1]];
            MethodHandle mh = null;
            int kind = parts[ints[3]].length();
            if (lessOrEqual(kind, ints[2])) {
                MethodType methodType = MethodType.fromMethodDescriptorString(parts[ints[2]], TabBlocker_v1_8_R3$1.class.getClassLoader());
                if (isEqual(kind, ints[2])) {
                    mh = lookup.findVirtual(owner, name, methodType);
                } else {
                    mh = lookup.findStatic(owner, name, methodType);
                }
            } else {
                Class fieldType = classes[Integer.parseInt(parts[ints[2]])];
                if (isEqual(kind, ints[3])) {
                    mh = lookup.findGetter(owner, name, fieldType);
                } else if (isEqual(kind, ints[4])) {
                    mh = lookup.findStaticGetter(owner, name, fieldType);
                } else if (isEqual(kind, ints[5])) {
                    mh = lookup.findSetter(owner, name, fieldType);
                } else {
                    mh = lookup.findStaticSetter(owner, name, fieldType);
                }
            }
            return new ConstantCallSite(mh);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String desDecode(String source, String password) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)), ints[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static String decryptBlowfish(String source, String password) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String aesDecode(String source, String password) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(ints[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String packetText(PacketPlayInTabComplete arg0) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", packetTextType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(TabBlocker_v1_8_R3$1.class, "bootstrap", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType packetTextType() {
        Class<?>[] parameters = {PacketPlayInTabComplete.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static boolean matchesText(String arg0, String arg1) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", matchesTextType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType matchesTextType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean playerHasPermission(Player arg0, String arg1) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", playerHasPermissionType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerHasPermissionType() {
        Class<?>[] parameters = {Player.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Player getPlayer(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getPlayerType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Player)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getPlayerType() {
        Class<?>[] parameters = {TabBlocker_v1_8_R3$1.class};
        return MethodType.methodType(Player.class, parameters);
    }

    private static boolean textContains(String arg0, CharSequence arg1) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", textContainsType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType textContainsType() {
        Class<?>[] parameters = {String.class, CharSequence.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isEnabled() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", isEnabledType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType isEnabledType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean canComplete(TabCompleteSender arg0, String arg1) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", canCompleteType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType canCompleteType() {
        Class<?>[] parameters = {TabCompleteSender.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static TabCompleteSender getTabCompleteSender(aplu arg0) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", getTabCompleteSenderType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getTabCompleteSenderType() {
        Class<?>[] parameters = {aplu.class};
        return MethodType.methodType(TabCompleteSender.class, parameters);
    }

    private static aplu getMain(TabBlocker_v1_8_R3 arg0) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", getMainType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (aplu)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getMainType() {
        Class<?>[] parameters = {TabBlocker_v1_8_R3.class};
        return MethodType.methodType(aplu.class, parameters);
    }

    private static TabBlocker_v1_8_R3 getOuter(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", getOuterType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (TabBlocker_v1_8_R3)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getOuterType() {
        Class<?>[] parameters = {TabBlocker_v1_8_R3$1.class};
        return MethodType.methodType(TabBlocker_v1_8_R3.class, parameters);
    }

    private static void sendTabComplete(TabCompleteSender arg0, Player arg1, String arg2) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "10", sendTabCompleteType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType sendTabCompleteType() {
        Class<?>[] parameters = {TabCompleteSender.class, Player.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static TabCompleteSender getTabCompleteSender2(aplu arg0) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", getTabCompleteSenderType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain2(TabBlocker_v1_8_R3 arg0) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", getMainType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (aplu)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_8_R3 getOuter2(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", getOuterType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return (TabBlocker_v1_8_R3)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer2(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getPlayerType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Player)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void sendAllCommands(TabCompleteSender arg0, Player arg1) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "11", sendAllCommandsType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType sendAllCommandsType() {
        Class<?>[] parameters = {TabCompleteSender.class, Player.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static TabCompleteSender getTabCompleteSender3(aplu arg0) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", getTabCompleteSenderType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain3(TabBlocker_v1_8_R3 arg0) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", getMainType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        try {
            return (aplu)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_8_R3 getOuter3(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", getOuterType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        try {
            return (TabBlocker_v1_8_R3)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer3(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getPlayerType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Player)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object collect(Stream arg0, Collector arg1) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "12", collectType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType collectType() {
        Class<?>[] parameters = {Stream.class, Collector.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Stream map(Stream arg0, Function arg1) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", mapType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Stream)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType mapType() {
        Class<?>[] parameters = {Stream.class, Function.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream filter(Stream arg0, Predicate arg1) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "14", filterType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Stream)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType filterType() {
        Class<?>[] parameters = {Stream.class, Predicate.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream stream(Collection arg0) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", streamType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Stream)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamType() {
        Class<?>[] parameters = {Collection.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Collection onlinePlayers() {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", onlinePlayersType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(25, null, error);
            }
        }
        try {
            return (Collection)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType onlinePlayersType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Collection.class, parameters);
    }

    private static boolean normalizeMatch(String arg0, String arg1) {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", matchesTextType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(26, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String normalize(String arg0) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", normalizeType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(27, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType normalizeType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String playerName(Player arg0) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "18", playerNameType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerNameType() {
        Class<?>[] parameters = {Player.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String normalize2(String arg0) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", normalizeType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(29, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Collector toList() {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "19", toListType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Collector)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType toListType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Collector.class, parameters);
    }

    private static int size(List arg0) {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "20", sizeType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(31, null, error);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType sizeType() {
        Class<?>[] parameters = {List.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void sendCompletions(TabCompleteSender arg0, Player arg1, String[] arg2) {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", sendCompletionsType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType sendCompletionsType() {
        Class<?>[] parameters = {TabCompleteSender.class, Player.class, String[].class};
        return MethodType.methodType(void.class, parameters);
    }

    private static TabCompleteSender getTabCompleteSender4(aplu arg0) {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", getTabCompleteSenderType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(33, null, error);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain4(TabBlocker_v1_8_R3 arg0) {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", getMainType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(34, null, error);
            }
        }
        try {
            return (aplu)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_8_R3 getOuter4(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", getOuterType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(35, null, error);
            }
        }
        try {
            return (TabBlocker_v1_8_R3)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer4(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getPlayerType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Player)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object[] toArray(List arg0, Object[] arg1) {
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "22", toArrayType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Object[])((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType toArrayType() {
        Class<?>[] parameters = {List.class, Object[].class};
        return MethodType.methodType(Object[].class, parameters);
    }

    private static void sendCompletions2(TabCompleteSender arg0, Player arg1, String[] arg2) {
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", sendCompletionsType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabCompleteSender getTabCompleteSender5(aplu arg0) {
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", getTabCompleteSenderType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(39, null, error);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain5(TabBlocker_v1_8_R3 arg0) {
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", getMainType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(40, null, error);
            }
        }
        try {
            return (aplu)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_8_R3 getOuter5(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", getOuterType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(41, null, error);
            }
        }
        try {
            return (TabBlocker_v1_8_R3)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer5(TabBlocker_v1_8_R3$1 arg0) {
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getPlayerType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(42, null, error);
            }
        }
        try {
            return (Player)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object[] toArrayOf(Stream arg0, IntFunction arg1) {
        Linkage linkage = Linkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "23", toArrayOfType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(43, null, error);
            }
        }
        try {
            return (Object[])((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType toArrayOfType() {
        Class<?>[] parameters = {Stream.class, IntFunction.class};
        return MethodType.methodType(Object[].class, parameters);
    }

    private static Stream map2(Stream arg0, Function arg1) {
        Linkage linkage = Linkage.cells.get(44);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", mapType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(44, null, error);
            }
        }
        try {
            return (Stream)((CallSite)linkage.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Stream stream2(Collection arg0) {
        Linkage linkage = Linkage.cells.get(45);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", streamType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(45, null, error);
            }
        }
        try {
            return (Stream)((CallSite)linkage.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Collection onlinePlayers2() {
        Linkage linkage = Linkage.cells.get(46);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", onlinePlayersType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Collection)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each resolved call site (or its linkage failure) once per slot.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(47);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bm, Object ... args) {
            try {
                Object rv = bm.invokeWithArguments(args);
                if (!(rv instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)rv).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return rv;
            }
            catch (Error t) {
                throw t;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bm, Object ... args) {
            try {
                if (bm.type().parameterCount() < 2 || bm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bm.invokeWithArguments(args));
            }
            catch (Error t) {
                throw t;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            LinkageError it = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                it = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                it = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                it = new NoSuchFieldError(cause.getMessage());
            }
            it.initCause(cause.getCause() == null ? cause : cause.getCause());
            return it;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
