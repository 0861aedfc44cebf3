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

import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayInTabComplete;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

class TabBlockerHandler extends ChannelDuplexHandler {

    private final Player player;
    final TabBlocker_v1_12_R1 outer;
    private static String[] strings, keys, names;
    private static int[] ints;

    static {
        initInts();
        initKeys();
        initStrings();
        initNames();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object data) throws Exception {
        if (isNonZero(data instanceof Packet ? 1 : 0) && isNonZero(data instanceof PacketPlayInTabComplete ? 1 : 0)) {
            PacketPlayInTabComplete packet = (PacketPlayInTabComplete) data;
            String chat = readTabText(packet);
            if (isNonZero(matchesText(chat, strings[ints[0]]) ? 1 : 0)) {
                if (isZero(hasPermission(getPlayer(this), strings[ints[1]]) ? 1 : 0)) {
                    if (isZero(containsText(chat, strings[ints[2]]) ? 1 : 0)) {
                        if (isNonZero(isEnabled() ? 1 : 0)) {
                            if (isNonZero(isCommand(getSender(getMain(getBlocker(this))), chat) ? 1 : 0)) {
                                sendMatchingCommands(getSender2(getMain2(getBlocker2(this))), getPlayer2(this), chat);
                            } else {
                                sendAllCommands(getSender3(getMain3(getBlocker3(this))), getPlayer3(this));
                            }
                        }
                    } else {
                        List<String> list = (List) collect(map(filter(stream(onlinePlayers()),
                                p -> startsWith(toLowerCase(getName((Player) p)), toLowerCase2(chat.substring(chat.lastIndexOf(strings[ints[2]]) + 1)))),
                                (Function<HumanEntity, String>) HumanEntity::getName), toList());
                        if (greaterThanZero(size(list))) {
                            sendCompletions(getSender4(getMain4(getBlocker4(this))), getPlayer4(this),
                                    (String[]) toArray(list, new String[ints[0]]));
                            return;
                        } else {
                            sendCompletions2(getSender5(getMain5(getBlocker5(this))), getPlayer5(this),
                                    (String[]) toArray2(map2(stream2(onlinePlayers2()),
                                            (Function<HumanEntity, String>) HumanEntity::getName),
                                            i -> new String[i]));
                        }
                    }
                    return;
                }
            }
        }
        super.channelRead(ctx, data);
    }

    private static boolean equal(int i, int i1) {
        return i == i1;
    }

    TabBlockerHandler(TabBlocker_v1_12_R1 outer, Player player) {
        super();
        this.outer = outer;
        this.player = player;
    }

    private static boolean greaterThanZero(int i) {
        return i > 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static String decryptAes(String in, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(
                    key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(ints[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }
    }

    private static void initInts() {
        ints = new int[29];
        ints[0] = 0x3 << 0x1 << (0x1 << 0x1) & (0x3 << 0x1 << (0x1 << 0x1) ^ -0x1);
        ints[1] = 0x1;
        ints[2] = 0x1 << 0x1;
        ints[3] = 0x3;
        ints[4] = 0x1 << (0x1 << 0x1);
        ints[5] = (0xB ^ 0x6) << 0x1 ^ (0x3C ^ 0x23);
        ints[6] = 0x3 << 0x3;
        ints[7] = (0xF9 ^ 0xBC ^ (0x54 ^ 0x47) << (0x1 << 0x1)) << 0x1;
        ints[8] = 0x3 << 0x1;
        ints[9] = 0x7D ^ 0x54 ^ 0x1 << (0x3 ^ 0x6);
        ints[10] = 0xC1 ^ 0xC6;
        ints[11] = (0x1 + 0xA - -0x66 + 0x16 ^ (0x55 ^ 0x76) << (0x1 << 0x1)) << 0x1;
        ints[12] = 0x1 << 0x3;
        ints[13] = 0x51 + 0x2F - 0x5B + 0x5A ^ (0xDE ^ 0xC3) << (0x1 << 0x1);
        ints[14] = (0x36 ^ 0x2B ^ 0x3 << 0x3) << 0x1;
        ints[15] = ((0x5D ^ 0x6C) << 0x1 ^ (0x5E ^ 0x39)) << (0x1 << 0x1);
        ints[16] = 0x3 << (0x1 << 0x1);
        ints[17] = 0x6B ^ 0x66;
        ints[18] = (0x86 ^ 0x81) << 0x1;
        ints[19] = 0x6C ^ 0x63;
        ints[20] = 0x1 << (0x1 << (0x1 << 0x1));
        ints[21] = 0x2A ^ 0x3B;
        ints[22] = 0xE5 ^ 0xBA ^ (0x86 ^ 0x95) << (0x1 << 0x1);
        ints[23] = 0x1 << (0xB0 ^ 0xB7) ^ 0x3A + 0x68 - 0x4D + 0x40;
        ints[24] = 0x77 ^ 0x60;
        ints[25] = 0xA ^ 0x13;
        ints[26] = (0x3 << (0x1 << 0x1) ^ 0x1) << 0x1;
        ints[27] = 0xBA ^ 0xA1;
        ints[28] = ((0x7E ^ 0x35) << 0x1 ^ 0x23 + 0x66 - 0x6D + 0x75) << (0x1 << 0x1);
    }

    private static String decryptDes(String in, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(
                    key.getBytes(StandardCharsets.UTF_8)), ints[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }
    }

    private static void initNames() {
        names = new String[ints[6]];
        names[ints[3]] = strings[ints[4]];
        names[ints[7]] = strings[ints[5]];
        names[ints[5]] = strings[ints[8]];
        names[ints[9]] = strings[ints[10]];
        names[ints[11]] = strings[ints[12]];
        names[ints[8]] = strings[ints[9]];
        names[ints[13]] = strings[ints[14]];
        names[ints[15]] = strings[ints[13]];
        names[ints[10]] = strings[ints[16]];
        names[ints[1]] = strings[ints[17]];
        names[ints[12]] = strings[ints[18]];
        names[ints[16]] = strings[ints[19]];
        names[ints[14]] = strings[ints[20]];
        names[ints[21]] = strings[ints[21]];
        names[ints[17]] = strings[ints[7]];
        names[ints[2]] = strings[ints[22]];
        names[ints[4]] = strings[ints[15]];
        names[ints[23]] = strings[ints[23]];
        names[ints[18]] = strings[ints[11]];
        names[ints[22]] = strings[ints[24]];
        names[ints[0]] = strings[ints[6]];
        names[ints[24]] = strings[ints[25]];
        names[ints[19]] = strings[ints[26]];
        names[ints[20]] = strings[ints[27]];
    }

    private static void initStrings() {
        strings = new String[ints[28]];
        strings[ints[0]] = decryptAes(keys[ints[0]], keys[ints[1]]);
        strings[ints[1]] = decryptAes(keys[ints[2]], keys[ints[3]]);
        strings[ints[2]] = decryptBlowfish(keys[ints[4]], keys[ints[5]]);
        strings[ints[3]] = decryptBlowfish(keys[ints[8]], keys[ints[10]]);
        strings[ints[4]] = decryptBlowfish(keys[ints[12]], keys[ints[9]]);
        strings[ints[5]] = decryptDes(keys[ints[14]], keys[ints[13]]);
        strings[ints[8]] = decryptAes(keys[ints[16]], keys[ints[17]]);
        strings[ints[10]] = decryptDes("UlaznNNxecqsBiLyUeDZTRkB7rbbNhPyehuF0YPFy4yBvRiAeUFnSZICymRxbx3CKuAWz/TAT5gNq9jlnNXoLbB0PHlVzfsJeCog8CeTJDQ=", "ybhJeKv");
        strings[ints[12]] = decryptAes("/1y2cFYUweMu40Euf3UV5NsCuwLblag871Fc/h42/6Pg9K+nAYkJVdcOHCxvgcdlKeriG1+GzHFeOuEFI0aPCR9TU4Vq+Ob0XqWv6TWee2k=", "DjtlZwR");
        strings[ints[9]] = decryptAes("1OO6XxP3Gx3D8xmGZLTtWD8exjVtialr9gUL14D5HtYx47mXRfT+fvlasGUh6Uceek98MlcVsHEj6tMaYPg8PfBZpHT1NKgPZ5WutSqbkdeb/xzSJopB67Ft2b+c8bZs", "nWKkX");
        strings[ints[14]] = decryptBlowfish("3De4bS5pImwAOly1S51a//yBdzn5UhYUhBiQFf2agNR5sVUMGrQKmVTtZfN16K55+hYzJYHqvsJWqpW30V6vg1fkOxhcCA7bS6ZqfXRv4vtXK8BgQDUlpF7trkLukadDNTxD12CNgyU=", "vpGDFaa");
        strings[ints[13]] = decryptAes("Cp39CZQYvNrryWxG851BFe6088+bOdT7ZUaeQ0yxbFw=", "krtA");
        strings[ints[16]] = decryptBlowfish("0HiZDNAQIaR481H6fw2qGYaqMFOfFvOhnFbJDPRTtMt/WpLGvqGN4ekrDrTMsnfmksvof2UwY8SC986oFCa+nyp/jUwr2mobGc43u5LIuzyGqjBTnxbzoX16bUms7f8zBzeChoklAQO9h3ehxc8ohZOo5onZk52r30QnFjBNmdE=", "DOeN");
        strings[ints[17]] = decryptBlowfish("5NWMkS6gx7b6nspTxo+/1ATc3xGWWmuAHqZchjBes2aWgTWO7a2wgYVcBJ1FdKNGELL7pLnIabE=", "hIeCI");
        strings[ints[18]] = xorDecode("JiRMASEHIjUbd39AZQAMMCYjJzQFLSE/JC4JET9dBS4yNiAHJCINKAMaKW82JS0xJy4BLyoBFDdTG35BFBNTfigWPxEOMSgaJXtKbQMeLm4nKjsaPzhRdHxcCi8WLR8fPiYLKgMcJCo3NGA+KigMay4DJzRZfjcL", "KAbDOs");
        strings[ints[19]] = xorDecode("EAUFFkMCDg0fWR4DCAESGkMkDhYWFgBNGQsfGwgUDl5bOwcWDAVcAhkeFksAAx8SGwlcNAIbFgEQAwIFQU0/HQwBG0sfFgMQVSsRHQgUDl9JDxU=", "zdswmw");
        strings[ints[20]] = decryptAes("2dIQ+qHZTQr5stHhNnx6DmJPhY3ToOCVRICntakwFaP1M+Kuh7MuMx7EftAj04knbajuV0++ku/h4FGst2qDNOg0lWKMPInZ/CamolbZ//bydhjLsxooytzQONT8tAeAZCfdNw7Ldk7kFoieBnLLx6MpEaLNgIsGuA5zezEH1xM=", "ZLYP");
        strings[ints[21]] = decryptBlowfish("MAzgPTncFcREo/0wN/iv99l/3QJpPSPFCe5F+HtUVseOq5PSg/hG3P0HukwZUSXQFzC1C1skmyw=", "ZTimfVj");
        strings[ints[7]] = decryptAes("byU2Q8qH2uRtViG+zTRWvnRmUHuTUJ99ag8hJtdIXTRv6ZG/lformEWa1CHbSDvbSr5zgcye3wQWZCGJAqGLICN30MNFku96lcKbpUXqnvcdPnacpivowpWxau9brdlN", "nvcuCb");
        strings[ints[22]] = xorDecode("CiAxajcQOT0tIUs3ODA8ESt4FDkEKzM2bw0zJRQwFz8/NyYMPTh+fSk4NzI0Sj43KjJKASI2PAs1bW0PXyou", "eRVDU");
        strings[ints[15]] = xorDecode("IigaE20fMCYuQiE3ATgmLlYRLB0lKSACAXlbHSIoGhNsHzAmLkMxKxIjGywdByYdMi1yRSh5Cyk=", "HIlrCsQ");
        strings[ints[23]] = decryptDes("YC4RQ0+x/tQTfHSALNhG+IlCDb2dcindcndpxK8kI34/r5K9+/UHC7jHWGwYoB8yRp2mQuvH8SsWUoZrbQrt0u3DAIqhJGGCW0++Y6/XwTCeo2bFHuxhWt5vh3D/E/K0StZtexhhHNNLAvJ54YosX4EAXSaSbRupp0xl91Znfuo=", "waxFS");
        strings[ints[11]] = decryptBlowfish("2ncLpUtAlpjZgZy4nHb7c7bVicc8Zn5PQRDASZauNyRmYYRzb1xB5MwExBZ41U6YCHGNaxZn2i9N5ZXApfdzphYQUYHlJbPq9NbdZCszFhRm3U/sQIju4YgC9Du+8tFp", "EXVTOs");
        strings[ints[24]] = decryptAes("niJXC3QEWDEPSm6/bwendFuqaXu0LLyJIWaNuuHXcnJv0F9pgOqmQH8gtAUuT1dPiVJ3loYLlTmVBqgeb0+k9qoT0V8kauYxj5FkR7eMojM=", "ACVi");
        strings[ints[6]] = decryptDes("WTfRsnLO1tIK13DckcXDlyZUlbMGh+rWB5Ple5/2aPHU7ElIpmdNh0RLDM28TL/7z348LOddfrQh+xugDfZzuizXTm3JIw5ByG9PVw0SxKo=", "mnIwvn");
        strings[ints[25]] = xorDecode("IhUzDWYBMQUkWjYYOhEkAWYnMR4tFShWPBsEHjoVPFZgOC8NPhVqGTwdKUMuASsPPB0qAmc9KxgOASsPPB0qAnNdHiAiFTMNZxgkAi9bCg4iESYYc049FA==", "HtEl");
        strings[ints[26]] = decryptDes("b6yQ2duwbGGj9X2GTdxDp7b17dKpKGGjNeEdoKs4BvD15h+MDwCgaQahPRSTXoX69ZJmnOufMrW8sK4qZztXqQ==", "hYAG");
        strings[ints[27]] = decryptAes("ku0El/wejhZv9w4xITJq5F6mdeb3qpfiAn+XsPW8cqJz5VLmPXTxyZekeMyafjdJsIP5S4YgVqPNu6erQsiTSw==", "lWwcCZ");
        keys = null;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    // Key material is packed into one text.
    private static void initKeys() {
        String table = "\u00e42h7ndU/KtJHOq4bAwPDCUw==\u00f6NertQu\u00f6Aqt5K8e3WEK0hWgbcASveb9JxgNBj4R4JrnNRtEuxOk=\u00f6AsRa\u00f67oqgTIUZ3CA=\u00f6VmZtA\u00f6q9JC4Fx6D1w=\u00f6LVZki\u00f6VdMAhTG1q2twOiMDarwlAHQQlQ9Lytqke3B9yXXXlVtSEeF5X53V9fHcMLgI19Es0AMOi4OH44KvEudmtfSTGpIawBvdMH2RAFIIjVM1Hwo=\u00f6ULykhWx\u00f661zJhQFNmncG9u1qQtwgGWnVOJVmgR81AffUdLME7GqEplf1FEb5OvVjH23kcia017xJGJMyfgStzGO8/i0NPA==\u00f6jgWNC\u00f6Kf3Z1pc9emmI7VkSjDW7mUw72G2RVlY5WAEF9dvjrE9ZjHEA1/TMn3w7ZhSNbRtjEzPKdhwscHK1HQlBDDp+qOXy76HSvBlOtVNPxHjLwjI=\u00f6llYCszt\u00fc";
        keys = table.substring(table.indexOf("\u00e4") + ints[1], table.lastIndexOf("\u00fc"))
                .split("\u00f6");
    }

    private static String decryptBlowfish(String val, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    (MessageDigest.getInstance("MD5")).digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(val.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String base64, String key) {
        base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int i = 0;
        for (char c : base64.toCharArray()) {
            result.append((char) (c ^ keyArray[i % keyArray.length]));
            i++;
        }
        return String.valueOf(result);
    }

    // Resolves an encoded call-site descriptor to a method or field handle
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String callName, MethodType type)
            throws IllegalAccessException, NoSuchMethodException {
        try {
            String[] parts = names[Integer.parseInt(callName)].split(strings[ints[3]]);
            Class<?> clazz = Class.forName(parts[ints[0]]);
            String methodName = parts[ints[1]];
            MethodHandle handle = null;
            int kind = parts[ints[3]].length();
            if (lessOrEqual(kind, ints[2])) {
                MethodType methodType = MethodType.fromMethodDescriptorString(parts[ints[2]],
                        TabBlockerHandler.class.getClassLoader());
                if (equal(kind, ints[2])) {
                    handle = lookup.findVirtual(clazz, methodName, methodType);
                } else {
                    handle = lookup.findStatic(clazz, methodName, methodType);
                }
            } else {
                Class<?> returnValue = classes[Integer.parseInt(parts[ints[2]])];
                if (equal(kind, ints[3])) {
                    handle = lookup.findGetter(clazz, methodName, returnValue);
                } else if (equal(kind, ints[4])) {
                    handle = lookup.findStaticGetter(clazz, methodName, returnValue);
                } else if (equal(kind, ints[5])) {
                    handle = lookup.findSetter(clazz, methodName, returnValue);
                } else {
                    handle = lookup.findStaticSetter(clazz, methodName, returnValue);
                }
            }
            return new ConstantCallSite(handle);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

    private static Class[] classes;

    static {
        classes = new Class[ints[2]];
        classes[ints[0]] = TabBlocker_v1_12_R1.class;
        classes[ints[1]] = Player.class;
    }

    private static String readTabText(PacketPlayInTabComplete packet) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", packetToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(packet);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(TabBlockerHandler.class,
                        "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] c = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, c);
    }

    private static MethodType packetToStringType() {
        Class<?>[] c = new Class<?>[]{PacketPlayInTabComplete.class};
        return MethodType.methodType(String.class, c);
    }

    private static boolean matchesText(String s, String s1) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(s, s1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringPairBooleanType() {
        Class<?>[] c = new Class<?>[]{String.class, String.class};
        return MethodType.methodType(boolean.class, c);
    }

    private static boolean hasPermission(Player p, String s) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", playerStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerStringBooleanType() {
        Class<?>[] c = new Class<?>[]{Player.class, String.class};
        return MethodType.methodType(boolean.class, c);
    }

    private static Player getPlayer(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType handlerPlayerType() {
        Class<?>[] c = new Class<?>[]{TabBlockerHandler.class};
        return MethodType.methodType(Player.class, c);
    }

    private static boolean containsText(String s, CharSequence sequence) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", stringCharSeqBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(s, sequence);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringCharSeqBooleanType() {
        Class<?>[] c = new Class<?>[]{String.class, CharSequence.class};
        return MethodType.methodType(boolean.class, c);
    }

    private static boolean isEnabled() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", noArgBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgBooleanType() {
        Class<?>[] c = new Class<?>[]{};
        return MethodType.methodType(boolean.class, c);
    }

    private static boolean isCommand(TabCompleteSender sender, String s) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", senderStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(sender, s);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderStringBooleanType() {
        Class<?>[] c = new Class<?>[]{TabCompleteSender.class, String.class};
        return MethodType.methodType(boolean.class, c);
    }

    private static TabCompleteSender getSender(aplu plugin) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType pluginSenderType() {
        Class<?>[] c = new Class<?>[]{aplu.class};
        return MethodType.methodType(TabCompleteSender.class, c);
    }

    private static aplu getMain(TabBlocker_v1_12_R1 blocker) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType blockerPluginType() {
        Class<?>[] c = new Class<?>[]{TabBlocker_v1_12_R1.class};
        return MethodType.methodType(aplu.class, c);
    }

    private static TabBlocker_v1_12_R1 getBlocker(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (TabBlocker_v1_12_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType handlerBlockerType() {
        Class<?>[] c = new Class<?>[]{TabBlockerHandler.class};
        return MethodType.methodType(TabBlocker_v1_12_R1.class, c);
    }

    private static void sendMatchingCommands(TabCompleteSender sender, Player p, String text) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "10", senderPlayerStringVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, p, text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderPlayerStringVoidType() {
        Class<?>[] c = new Class<?>[]{TabCompleteSender.class, Player.class, String.class};
        return MethodType.methodType(void.class, c);
    }

    private static TabCompleteSender getSender2(aplu plugin) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain2(TabBlocker_v1_12_R1 blocker) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_12_R1 getBlocker2(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (TabBlocker_v1_12_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer2(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void sendAllCommands(TabCompleteSender sender, Player p) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "11", senderPlayerVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, p);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderPlayerVoidType() {
        Class<?>[] c = new Class<?>[]{TabCompleteSender.class, Player.class};
        return MethodType.methodType(void.class, c);
    }

    private static TabCompleteSender getSender3(aplu plugin) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain3(TabBlocker_v1_12_R1 blocker) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_12_R1 getBlocker3(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (TabBlocker_v1_12_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer3(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object collect(Stream stream, Collector collector) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "12", streamCollectorObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stream, collector);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamCollectorObjectType() {
        Class<?>[] c = new Class<?>[]{Stream.class, Collector.class};
        return MethodType.methodType(Object.class, c);
    }

    private static Stream map(Stream stream, Function function) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, function);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamFunctionStreamType() {
        Class<?>[] c = new Class<?>[]{Stream.class, Function.class};
        return MethodType.methodType(Stream.class, c);
    }

    private static Stream filter(Stream stream, Predicate predicate) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "14", streamPredicateStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, predicate);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamPredicateStreamType() {
        Class<?>[] c = new Class<?>[]{Stream.class, Predicate.class};
        return MethodType.methodType(Stream.class, c);
    }

    private static Stream stream(Collection collection) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(collection);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType collectionStreamType() {
        Class<?>[] c = new Class<?>[]{Collection.class};
        return MethodType.methodType(Stream.class, c);
    }

    private static Collection onlinePlayers() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgCollectionType() {
        Class<?>[] c = new Class<?>[]{};
        return MethodType.methodType(Collection.class, c);
    }

    private static boolean startsWith(String inputChain, String chain) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(inputChain, chain);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String toLowerCase(String plain) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", stringToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(plain);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringToStringType() {
        Class<?>[] c = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, c);
    }

    private static String getName(Player plr) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "18", playerToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(plr);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerToStringType() {
        Class<?>[] c = new Class<?>[]{Player.class};
        return MethodType.methodType(String.class, c);
    }

    private static String toLowerCase2(String plain) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", stringToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(plain);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Collector toList() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "19", noArgCollectorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Collector) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgCollectorType() {
        Class<?>[] c = new Class<?>[]{};
        return MethodType.methodType(Collector.class, c);
    }

    private static int size(List list) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "20", listIntType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType listIntType() {
        Class<?>[] c = new Class<?>[]{List.class};
        return MethodType.methodType(int.class, c);
    }

    private static void sendCompletions(TabCompleteSender sender, Player p, String[] strings) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget()
                    .invokeExact(sender, p, strings);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderPlayerStringArrayVoidType() {
        Class<?>[] c = new Class<?>[]{TabCompleteSender.class, Player.class, String[].class};
        return MethodType.methodType(void.class, c);
    }

    private static TabCompleteSender getSender4(aplu plugin) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain4(TabBlocker_v1_12_R1 blocker) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_12_R1 getBlocker4(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (TabBlocker_v1_12_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer4(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object[] toArray(List list, Object[] objects) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "22", listArrayObjectArrayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(list, objects);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType listArrayObjectArrayType() {
        Class<?>[] c = new Class<?>[]{List.class, Object[].class};
        return MethodType.methodType(Object[].class, c);
    }

    private static void sendCompletions2(TabCompleteSender sender, Player p, String[] strings) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget()
                    .invokeExact(sender, p, strings);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabCompleteSender getSender5(aplu plugin) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu getMain5(TabBlocker_v1_12_R1 blocker) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_12_R1 getBlocker5(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (TabBlocker_v1_12_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player getPlayer5(TabBlockerHandler handler) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object[] toArray2(Stream stream, IntFunction returnType) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "23", streamIntFunctionArrayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(stream, returnType);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamIntFunctionArrayType() {
        Class<?>[] c = new Class<?>[]{Stream.class, IntFunction.class};
        return MethodType.methodType(Object[].class, c);
    }

    private static Stream map2(Stream stream, Function function) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, function);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Stream stream2(Collection collection) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(collection);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Collection onlinePlayers2() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each linked call site, or the error raised while linking it
    private final static class Linkage {

        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(47);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object produced, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(produced, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                var result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) !=
                        MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            var error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }

    }

}
