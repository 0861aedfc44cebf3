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

import net.minecraft.server.v1_9_R1.Packet;
import net.minecraft.server.v1_9_R1.PacketPlayInTabComplete;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

class TabBlocker_v1_9_R1$1 extends ChannelDuplexHandler {
    private static String[] decryptedStrings;
    private static int[] constants;
    private static String[] linkTargets;
    private final Player val$player;
    private static String[] encodedParts;
    private static Class[] classes;
    final TabBlocker_v1_9_R1 this$0;

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    // Decodes the string table used by the call sites.
    private static void decryptStrings() {
        TabBlocker_v1_9_R1$1.decryptedStrings = new String[TabBlocker_v1_9_R1$1.constants[28]];
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[0]] = decryptBlowfish(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[0]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[1]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[1]] = decryptAes(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[2]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[3]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[2]] = decryptDes(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[4]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[5]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[3]] = decryptBlowfish(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[8]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[10]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[4]] = decryptXor(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[11]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[13]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[5]] = decryptDes(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[15]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[16]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[8]] = decryptXor(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[17]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[14]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[10]] = decryptXor(TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[18]], TabBlocker_v1_9_R1$1.encodedParts[TabBlocker_v1_9_R1$1.constants[20]]);
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[11]] = decryptXor("LAk9QwggLCcPOwwDPWwxCTsbADtsNF0WVDobc2w8KA4OLDYSACgULCcWIw4KAgg5LicYLFcEc2prICMMEyhtLg0nCkoaNjAFJwpecyMg", "BlImeIB");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[13]] = decryptBlowfish("ETf/hnnR22LcOrb22CzkT9ET5QdZKCCck1n7SjZ79RnhgQfB0fa9UpjMJSoU3IhTd/TluDb2XXvc/j4MQX/YbxZPGmKPRLVa", "OUsHwXj");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[15]] = decryptDes("OVRcGZhW9YUVdjoLiAj493dtKfF5W7pkZibcY2ZshOTDjCVZRs1Ie3ncG0p47Mf2AVoZXTcxjzxZ7r25qCs9f6fEtNuXKqfWzuqsSWYFxtGXmGo/DYMpxw==", "RvCKmQw");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[16]] = decryptAes("5ufhmKtb1cJUFvOVpJiLRu6oW2dzrgjrYI4S1V2W1C7kxtANgcivlkHUAPmK57vDgNFvnHKrAIfFMKoscQfvJwMfHgXkL86PIG/CUY/h5H251iRPOYnrNcHGGg4mI8fH6D+rTIT1B6LFe8hV5mCT5a8T2SpACiz9Z9b2xZphRFI=", "YwdNAlV");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[17]] = decryptXor("Ay1iDwQ5Bzw1eVp+QAkiPgMdAj0rIwQBAScnHxpjIyklJEQsHiQ5cA0oGhwtKCkiAzggLx4oPS0iLg8/VGBlBgcoQQ0iPgM5F3t8eUUMADwlGgY4CSEiBgUiBR08ZT85ByQ/ZT4sDAsjJxohCzwpGQ8jCi0+cVAsDA==", "nHLJjM");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[14]] = decryptDes("d9Syv0ZcaKg1ENQ+FeTG+wQlW9TO46wvUIcxrJQ9L9VdtvCRfvHBv3gXaaOFcUQ5UGQHMPtJGwA57uIIMbB04OrpspNBJ59fpAihD/VwvH9PFYXx8oEucP39uVkyOLtV", "Acau");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[18]] = decryptBlowfish("NTxDwjaMSVkD98vwqFYuINSu83gW8ZB0sZBGmU8GGRvrx0+0dTkQmGWIse5HVMxlqyKGZMXbi3E5aviDDKbFrA==", "bSMAa");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[20]] = decryptXor("BBkOBm8lGhEUSQ05HQxCFCgqC0JQTghqDxo=", "nxxgAP");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[21]] = decryptXor("GioxI2IFPy4uYgM/NSctHWUUNj4VKip4Lx8nKycvBHFvDiYRPSZtOQQiK20/BDkiIyFfCCguIBUoMy0+S2ILKC0GKmguLR4saA0uGi4kNndKKiU=", "pKGBL");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[22]] = decryptBlowfish("JSPDOi+1FHk/K+cLCfExuI+EQDcYJ4aXE73Kn/F6KeAnsfhpiSYnT6r1GyN1Oj7PuI+iSaaBN2JqF6OTursaJw==", "zRsZH");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[7]] = decryptAes("v3boQkTpMykghArXhgCoRuiBLneNxl9/2JVfUuvgC7MzJJoDCKAjawXx4UipLlH0yj0JGP6gcNab/Zlv08pZwnzV2vyxIWo9Cz8U7HU3Jcm0HxXEOnT7RrWvXSqZjA09ZWGmTSZasDwzAHmQr2RVdKdjgI8CrOC5SSuT9nvotQU=", "rYldjh");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[23]] = decryptBlowfish("gzUNmuqZ5IqdlMHNNKHC0oQ/BNocQgiXhPBHYcgLm319cb8p3OyQy68iR6KiuVKC/ES22lpJ+l0=", "lZgDAuD");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[19]] = decryptXor("KC1sKwE7LDw7XV98awksGgYfKT0lBwEDKicpOx9hEDwrAhxhESkgLQAiNSQnGgocICYmCx11Ni0sCiw6NjwtAzsuJwstAx8jIDwnVEcDKjolQQ06LiMrGkAqKzwrGhZgFSQjFwo9fhMOBA45JGcuDwEoahs2HAYhInNrOFUuJw==", "EHBnoO");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[24]] = decryptAes("rD9eaf/uAdeMwQffoehjmchVN2cxlRglOgb4k7zsgadNX4kV8NlLXVo0fwnXwJX3DpldiS57qZ14/IpzK10M2g==", "MUlPSd");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[12]] = decryptXor("CDZFKCY1HhEqWF17bzYLJwI9JDQQDD0nAicqIhV9JQIYMxgRPAgCJA0eB30/DCoDGwowAAg6HgFUDFIyGnBTVGkdDCRlBwkyEgg6e0ZfMgkO", "eSkmHAw");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[9]] = decryptXor("LyseEF0BMSMEXwAANy8JHF03KiYEFBAAKjgbSwcbCSMbBUlcbAYCEAUVaj8cGB9bNj4aFBIZagkHHR8RJj4HA0hOJA==", "EJhqst");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[6]] = decryptXor("ACUPSQ0iAwwGI0YlGjwDDhttDwIbGAYLBjkNNwM2EQIdJFJPRhsCBhk2RxIbPgRILDgECwo0HA4AOVNdDg==", "oWhg");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[25]] = decryptXor("Az1EERsVAxohWWRGTysALAMEGRQNBzYmOxoKPx52PyAcDRlADAs2Ng4HHjQPIBAyDwA8DyZPEg8APD41FyIFAygGMQEEUEYUBSYSTggbMwE9AU4PACwDIAxOOgI5EzEHWkM4Ygs2", "nXjTuaj");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[26]] = decryptAes("8WQUqhwE7YtQShjFF14BuCFkgTs+62D6eyZDs+gUdoqz5QlxsjdMlTjgs+82WfGMj5uZnM+ovG1/NJZGsoU5Od69p/cC4GfMz0iap4Qs84M=", "IvGr");
        TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[27]] = decryptXor("LRQEFGkABhwrWwEBNRATGGkmBgciFB9PIRweASIHSF0LHxMDJloHAS4ZXRMyGxEBLhocWhcHFxEuFhMBIk5bOS0UBBRoAAYcK1oBATUQExhoJgYHIhQfTn0UEA==", "Guru");
        TabBlocker_v1_9_R1$1.encodedParts = null;
    }

    static {
        initConstants();
        loadEncodedParts();
        decryptStrings();
        initLinkTargets();
    }

    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), TabBlocker_v1_9_R1$1.constants[11]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(TabBlocker_v1_9_R1$1.constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public void channelRead(final ChannelHandlerContext ctx, final Object msg) throws Exception {
        if (isNonZero((msg instanceof Packet<?>) ?  1 : 0)) {
            final Packet<?> packet = (Packet<?>)msg;
            if (isNonZero((packet instanceof PacketPlayInTabComplete) ?  1 : 0)) {
                final String command = readTabText((PacketPlayInTabComplete)msg);
                if (isNonZero(matchesText(command, TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[0]]) ?  1 : 0) && isZero(hasPermission(getPlayer(this), TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[1]]) ?  1 : 0)) {
                    if (isZero(containsText(command, TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[2]]) ?  1 : 0)) {
                        if (isNonZero(isEnabled() ?  1 : 0)) {
                            if (isNonZero(isCommand(getSender(getMain(getBlocker(this))), command) ?  1 : 0)) {
                                sendMatchingCommands(getSender2(getMain2(getBlocker2(this))), getPlayer2(this), command);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                sendAllCommands(getSender3(getMain3(getBlocker3(this))), getPlayer3(this));
                            }
                        }
                        return;
                    }
                    final List<String> list = (List<String>)collect(map(filter(stream(onlinePlayers()), (Predicate<Player>) onlinePlayer -> startsWith(toLowerCase(getName(onlinePlayer)), toLowerCase2(command.substring(command.lastIndexOf(TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[2]]) + 1)))), (Function<HumanEntity, String>) HumanEntity::getName), toList());
                    if (isPositive(size(list))) {
                        sendCompletions(getSender4(getMain4(getBlocker4(this))), getPlayer4(this), (String[])toArray(list, new String[TabBlocker_v1_9_R1$1.constants[0]]));
                        "   ".length();
                        if (" ".length() << (" ".length() << " ".length()) << "   ".length() << (" ".length() << " ".length()) << "   ".length() == -" ".length()) {
                            return;
                        }
                    }
                    else {
                        sendCompletions2(getSender5(getMain5(getBlocker5(this))), getPlayer5(this), (String[])toArray2(map2(stream2(onlinePlayers2()), (Function<HumanEntity, String>) HumanEntity::getName), size -> new String[size]));
                    }
                    return;
                }
            }
        }
        super.channelRead(ctx, msg);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static String decryptAes(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            final Cipher instance = Cipher.getInstance("AES");
            instance.init(TabBlocker_v1_9_R1$1.constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initConstants() {
        (TabBlocker_v1_9_R1$1.constants = new int[29])[0] = (0xbe ^ 0x87) & ~(0x40 ^ 0x79);
        TabBlocker_v1_9_R1$1.constants[1] = " ".length();
        TabBlocker_v1_9_R1$1.constants[2] = " ".length() << " ".length();
        TabBlocker_v1_9_R1$1.constants[3] = "   ".length();
        TabBlocker_v1_9_R1$1.constants[4] = " ".length() << (" ".length() << " ".length());
        TabBlocker_v1_9_R1$1.constants[5] = 0x7e ^ 0x7b;
        TabBlocker_v1_9_R1$1.constants[6] = "   ".length() << "   ".length();
        TabBlocker_v1_9_R1$1.constants[7] = (117 + 135 - 178 + 97 ^ (0xc0 ^ 0x91) << " ".length()) << " ".length();
        TabBlocker_v1_9_R1$1.constants[8] = "   ".length() << " ".length();
        TabBlocker_v1_9_R1$1.constants[9] = 0x64 ^ 0x45 ^ (0x67 ^ 0x7c) << " ".length();
        TabBlocker_v1_9_R1$1.constants[10] = (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length())) ^ (0x6a ^ 0x1d);
        TabBlocker_v1_9_R1$1.constants[11] = " ".length() << "   ".length();
        TabBlocker_v1_9_R1$1.constants[12] = (0x3b ^ 0x30) << " ".length();
        TabBlocker_v1_9_R1$1.constants[13] = 0x74 ^ 0x73 ^ (0x81 ^ 0x86) << " ".length();
        TabBlocker_v1_9_R1$1.constants[14] = 0xfb ^ 0x96 ^ "   ".length() << (0x7b ^ 0x7e);
        TabBlocker_v1_9_R1$1.constants[15] = (0x10 ^ 0x51 ^ (0x58 ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        TabBlocker_v1_9_R1$1.constants[16] = 0xb ^ 0;
        TabBlocker_v1_9_R1$1.constants[17] = "   ".length() << (" ".length() << " ".length());
        TabBlocker_v1_9_R1$1.constants[18] = (0x9f ^ 0x98) << " ".length();
        TabBlocker_v1_9_R1$1.constants[19] = (0x35 ^ 0x30) << (" ".length() << " ".length());
        TabBlocker_v1_9_R1$1.constants[20] = (0x29 ^ 8) << (" ".length() << " ".length()) ^ 130 + 1 - 88 + 96;
        TabBlocker_v1_9_R1$1.constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        TabBlocker_v1_9_R1$1.constants[22] = (0x57 ^ 0x40) << "   ".length() ^ 163 + 162 - 200 + 44;
        TabBlocker_v1_9_R1$1.constants[23] = 0x18 ^ 0xb;
        TabBlocker_v1_9_R1$1.constants[24] = (0x4e ^ 0x47) << " ".length() ^ (0x4d ^ 0x4a);
        TabBlocker_v1_9_R1$1.constants[25] = 0x82 ^ 0x9b;
        TabBlocker_v1_9_R1$1.constants[26] = (0x82 ^ 0xab ^ (0x38 ^ 0x31) << (" ".length() << " ".length())) << " ".length();
        TabBlocker_v1_9_R1$1.constants[27] = 0x45 ^ 0x5e;
        TabBlocker_v1_9_R1$1.constants[28] = (3 ^ 4) << (" ".length() << " ".length());
    }

    private static String decryptBlowfish(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(TabBlocker_v1_9_R1$1.constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void loadEncodedParts() {
        final String table = "\u00e4Q+Wgw+NkyTo=\u00f6LlRR\u00f6TaQAQe9DCEd8ZhLMKt00WouvpuN617cX3awymHOpdzY=\u00f6zDYVC\u00f6XyckoN2LRYM=\u00f6DqpmMxZ\u00f60wwQ3ebjRaw=\u00f6nYnyWfX\u00f6MDM1MnQ+Ij09fBAnKDstNGAhNzIoJjAEMyYraXIeKTIsM2w/OzwkfAkmMTo0NXh6AGgiMQ==\u00f6ZRCS\u00f6/XM1K50r2sbOX1wEQjzQJOUJ550UFiTLDSiwwp3F3uD8AXF9J2Tib+adjpHYL9k5nFVgj7sJLyNnM/HWV6ciLw==\u00f6yJYwyU\u00f6ARNCPD8MPxgPX0liVhcCAgUpPQ0xBRggFj4TAxxYIRg4FngNBgAMaxElOx4FDTQUPx8CKRcwGjoJElZReCJsDQ==\u00f6lvlyQxV\u00f6GzgVKUoELQokSgItES0FHHcwPBYUOA5yEB4YEToFCGNLBA4QLwJnEQUwD2cCBDcAPA0eN0wBCgUfFiYHBTAMJl9YAi8iBQc4TCQFHz5MBwYbPAA8X0s4AQ==\u00f6qYcHd\u00fc";
        TabBlocker_v1_9_R1$1.encodedParts = table.substring(table.indexOf("\u00e4") + TabBlocker_v1_9_R1$1.constants[1], table.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static String decryptXor(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int n = TabBlocker_v1_9_R1$1.constants[0];
        for (final char c : encoded.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            "".length();
            ++n;
        }
        return String.valueOf(sb);
    }

    // Resolves the call site described by the link target at the given index.
    private static CallSite bootstrap(final MethodHandles.Lookup lookup, final String name, final MethodType methodType) throws NoSuchMethodException, IllegalAccessException {
        try {
            final String[] split = TabBlocker_v1_9_R1$1.linkTargets[Integer.parseInt(name)].split(TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[3]]);
            final Class<?> owner = Class.forName(split[TabBlocker_v1_9_R1$1.constants[0]]);
            final String memberName = split[TabBlocker_v1_9_R1$1.constants[1]];
            MethodHandle methodHandle = null;
            final int length = split[TabBlocker_v1_9_R1$1.constants[3]].length();
            if (lessOrEqual(length, TabBlocker_v1_9_R1$1.constants[2])) {
                final MethodType descriptorType = MethodType.fromMethodDescriptorString(split[TabBlocker_v1_9_R1$1.constants[2]], TabBlocker_v1_9_R1$1.class.getClassLoader());
                if (equal(length, TabBlocker_v1_9_R1$1.constants[2])) {
                    methodHandle = lookup.findVirtual(owner, memberName, descriptorType);
                    "  ".length();
                    if ("   ".length() <= " ".length() << " ".length()) {
                        return null;
                    }
                }
                else {
                    methodHandle = lookup.findStatic(owner, memberName, descriptorType);
                }
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            }
            else {
                final Class fieldType = TabBlocker_v1_9_R1$1.classes[Integer.parseInt(split[TabBlocker_v1_9_R1$1.constants[2]])];
                if (equal(length, TabBlocker_v1_9_R1$1.constants[3])) {
                    methodHandle = lookup.findGetter(owner, memberName, fieldType);
                    "   ".length();
                    if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                        return null;
                    }
                }
                else {
                    if (equal(length, TabBlocker_v1_9_R1$1.constants[4])) {
                        methodHandle = lookup.findStaticGetter(owner, memberName, fieldType);
                        "".length();
                        if (((0x98 ^ 0xAB) & ~(0x76 ^ 0x65) & -(0xFC ^ 0xB4)) == -" ".length()) {
                            return null;
                        }
                    }
                    else if (equal(length, TabBlocker_v1_9_R1$1.constants[5])) {
                        methodHandle = lookup.findSetter(owner, memberName, fieldType);
                        "".length();
                        if ((0x49 ^ 0x14 ^ (0x55 ^ 0x4E) << (" ".length() << " ".length()) & (0x35 ^ 0x2C ^ (0xBA ^ 0x9B) << " ".length() ^ -" ".length())) == -" ".length()) {
                            return null;
                        }
                    }
                    else {
                        methodHandle = lookup.findStaticSetter(owner, memberName, fieldType);
                    }
                }
            }
            return new ConstantCallSite(methodHandle);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    TabBlocker_v1_9_R1$1(final TabBlocker_v1_9_R1 outer, final Player player) {
        this.this$0 = outer;
        this.val$player = player;
    }

    private static boolean equal(final int a, final int b) {
        return a == b;
    }

    private static void initLinkTargets() {
        TabBlocker_v1_9_R1$1.linkTargets = new String[TabBlocker_v1_9_R1$1.constants[6]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[1]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[4]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[7]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[5]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[5]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[8]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[9]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[10]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[0]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[11]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[12]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[13]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[14]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[15]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[11]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[16]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[10]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[17]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[8]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[14]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[4]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[18]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[19]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[20]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[17]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[21]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[2]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[22]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[15]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[7]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[22]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[23]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[24]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[19]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[20]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[24]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[3]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[12]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[23]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[9]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[21]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[6]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[16]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[25]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[13]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[26]];
        TabBlocker_v1_9_R1$1.linkTargets[TabBlocker_v1_9_R1$1.constants[18]] = TabBlocker_v1_9_R1$1.decryptedStrings[TabBlocker_v1_9_R1$1.constants[27]];
        TabBlocker_v1_9_R1$1.classes = new Class[TabBlocker_v1_9_R1$1.constants[2]];
        TabBlocker_v1_9_R1$1.classes[TabBlocker_v1_9_R1$1.constants[1]] = Player.class;
        TabBlocker_v1_9_R1$1.classes[TabBlocker_v1_9_R1$1.constants[0]] = TabBlocker_v1_9_R1.class;
    }

    private static String readTabText(final PacketPlayInTabComplete packetPlayInTabComplete) {
        Linkage$ linkage$ = Linkage$.cells.get(0);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(0, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "0", packetToStringType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(0, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage$.get()).getTarget().invokeExact(packetPlayInTabComplete);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage$ linkage$ = Linkage$.cells.get(1);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(1, MethodHandles.lookup().findStatic(TabBlocker_v1_9_R1$1.class, "bootstrap", bootstrapType()), null);
            }
            catch (final ReflectiveOperationException failure) {
                linkage$ = Linkage$.keep(1, null, Linkage$.failure(failure));
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage$.get();
    }

    private static MethodType bootstrapType() {
        final Class<?>[] parameterArray = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, parameterArray);
    }

    private static MethodType packetToStringType() {
        final Class<?>[] parameterArray = { PacketPlayInTabComplete.class };
        return MethodType.methodType(String.class, parameterArray);
    }

    private static boolean matchesText(final String s, final String s2) {
        Linkage$ linkage$ = Linkage$.cells.get(2);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(2, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(2, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage$.get()).getTarget().invokeExact(s, s2);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType stringPairBooleanType() {
        final Class<?>[] parameterArray = { String.class, String.class };
        return MethodType.methodType(Boolean.TYPE, parameterArray);
    }

    private static boolean hasPermission(final Player player, final String s) {
        Linkage$ linkage$ = Linkage$.cells.get(3);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(3, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "2", playerStringBooleanType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(3, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage$.get()).getTarget().invokeExact(player, s);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType playerStringBooleanType() {
        final Class<?>[] parameterArray = { Player.class, String.class };
        return MethodType.methodType(Boolean.TYPE, parameterArray);
    }

    private static Player getPlayer(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(4);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(4, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(4, null, linkageError);
            }
        }
        try {
            return (Player)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType handlerPlayerType() {
        final Class<?>[] parameterArray = { TabBlocker_v1_9_R1$1.class };
        return MethodType.methodType(Player.class, parameterArray);
    }

    private static boolean containsText(final String s, final CharSequence charSequence) {
        Linkage$ linkage$ = Linkage$.cells.get(5);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(5, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "4", stringCharSeqBooleanType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(5, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage$.get()).getTarget().invokeExact(s, charSequence);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType stringCharSeqBooleanType() {
        final Class<?>[] parameterArray = { String.class, CharSequence.class };
        return MethodType.methodType(Boolean.TYPE, parameterArray);
    }

    private static boolean isEnabled() {
        Linkage$ linkage$ = Linkage$.cells.get(6);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(6, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "5", noArgBooleanType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(6, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage$.get()).getTarget().invokeExact();
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType noArgBooleanType() {
        final Class<?>[] parameterArray = {};
        return MethodType.methodType(Boolean.TYPE, parameterArray);
    }

    private static boolean isCommand(final TabCompleteSender tabCompleteSender, final String s) {
        Linkage$ linkage$ = Linkage$.cells.get(7);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(7, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "6", senderStringBooleanType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(7, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage$.get()).getTarget().invokeExact(tabCompleteSender, s);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType senderStringBooleanType() {
        final Class<?>[] parameterArray = { TabCompleteSender.class, String.class };
        return MethodType.methodType(Boolean.TYPE, parameterArray);
    }

    private static TabCompleteSender getSender(final aplu aplu) {
        Linkage$ linkage$ = Linkage$.cells.get(8);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(8, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(8, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage$.get()).getTarget().invokeExact(aplu);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType pluginSenderType() {
        final Class<?>[] parameterArray = { aplu.class };
        return MethodType.methodType(TabCompleteSender.class, parameterArray);
    }

    private static aplu getMain(final TabBlocker_v1_9_R1 tabBlocker_v1_9_R1) {
        Linkage$ linkage$ = Linkage$.cells.get(9);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(9, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(9, null, linkageError);
            }
        }
        try {
            return (aplu)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType blockerPluginType() {
        final Class<?>[] parameterArray = { TabBlocker_v1_9_R1.class };
        return MethodType.methodType(aplu.class, parameterArray);
    }

    private static TabBlocker_v1_9_R1 getBlocker(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(10);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(10, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(10, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_9_R1)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType handlerBlockerType() {
        final Class<?>[] parameterArray = { TabBlocker_v1_9_R1$1.class };
        return MethodType.methodType(TabBlocker_v1_9_R1.class, parameterArray);
    }

    private static void sendMatchingCommands(final TabCompleteSender tabCompleteSender, final Player player, final String s) {
        Linkage$ linkage$ = Linkage$.cells.get(11);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(11, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "10", senderPlayerStringVoidType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(11, null, linkageError);
            }
        }
        try {
            ((CallSite)linkage$.get()).getTarget().invokeExact(tabCompleteSender, player, s);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType senderPlayerStringVoidType() {
        final Class<?>[] parameterArray = { TabCompleteSender.class, Player.class, String.class };
        return MethodType.methodType(Void.TYPE, parameterArray);
    }

    private static TabCompleteSender getSender2(final aplu aplu) {
        Linkage$ linkage$ = Linkage$.cells.get(12);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(12, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(12, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage$.get()).getTarget().invokeExact(aplu);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static aplu getMain2(final TabBlocker_v1_9_R1 tabBlocker_v1_9_R1) {
        Linkage$ linkage$ = Linkage$.cells.get(13);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(13, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(13, null, linkageError);
            }
        }
        try {
            return (aplu)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static TabBlocker_v1_9_R1 getBlocker2(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(14);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(14, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(14, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_9_R1)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Player getPlayer2(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(15);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(15, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(15, null, linkageError);
            }
        }
        try {
            return (Player)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static void sendAllCommands(final TabCompleteSender tabCompleteSender, final Player player) {
        Linkage$ linkage$ = Linkage$.cells.get(16);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(16, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "11", senderPlayerVoidType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(16, null, linkageError);
            }
        }
        try {
            ((CallSite)linkage$.get()).getTarget().invokeExact(tabCompleteSender, player);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType senderPlayerVoidType() {
        final Class<?>[] parameterArray = { TabCompleteSender.class, Player.class };
        return MethodType.methodType(Void.TYPE, parameterArray);
    }

    private static TabCompleteSender getSender3(final aplu aplu) {
        Linkage$ linkage$ = Linkage$.cells.get(17);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(17, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(17, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage$.get()).getTarget().invokeExact(aplu);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static aplu getMain3(final TabBlocker_v1_9_R1 tabBlocker_v1_9_R1) {
        Linkage$ linkage$ = Linkage$.cells.get(18);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(18, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(18, null, linkageError);
            }
        }
        try {
            return (aplu)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static TabBlocker_v1_9_R1 getBlocker3(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(19);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(19, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(19, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_9_R1)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Player getPlayer3(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(20);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(20, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(20, null, linkageError);
            }
        }
        try {
            return (Player)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Object collect(final Stream stream, final Collector collector) {
        Linkage$ linkage$ = Linkage$.cells.get(21);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(21, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "12", streamCollectorObjectType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(21, null, linkageError);
            }
        }
        try {
            return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(stream, collector);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType streamCollectorObjectType() {
        final Class<?>[] parameterArray = { Stream.class, Collector.class };
        return MethodType.methodType(Object.class, parameterArray);
    }

    private static Stream map(final Stream stream, final Function function) {
        Linkage$ linkage$ = Linkage$.cells.get(22);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(22, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(22, null, linkageError);
            }
        }
        try {
            return (Stream)((CallSite)linkage$.get()).getTarget().invokeExact(stream, function);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType streamFunctionStreamType() {
        final Class<?>[] parameterArray = { Stream.class, Function.class };
        return MethodType.methodType(Stream.class, parameterArray);
    }

    private static Stream filter(final Stream stream, final Predicate predicate) {
        Linkage$ linkage$ = Linkage$.cells.get(23);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(23, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "14", streamPredicateStreamType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(23, null, linkageError);
            }
        }
        try {
            return (Stream)((CallSite)linkage$.get()).getTarget().invokeExact(stream, predicate);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType streamPredicateStreamType() {
        final Class<?>[] parameterArray = { Stream.class, Predicate.class };
        return MethodType.methodType(Stream.class, parameterArray);
    }

    private static Stream stream(final Collection collection) {
        Linkage$ linkage$ = Linkage$.cells.get(24);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(24, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(24, null, linkageError);
            }
        }
        try {
            return (Stream)((CallSite)linkage$.get()).getTarget().invokeExact(collection);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType collectionStreamType() {
        final Class<?>[] parameterArray = { Collection.class };
        return MethodType.methodType(Stream.class, parameterArray);
    }

    private static Collection onlinePlayers() {
        Linkage$ linkage$ = Linkage$.cells.get(25);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(25, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(25, null, linkageError);
            }
        }
        try {
            return (Collection)((CallSite)linkage$.get()).getTarget().invokeExact();
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType noArgCollectionType() {
        final Class<?>[] parameterArray = {};
        return MethodType.methodType(Collection.class, parameterArray);
    }

    private static boolean startsWith(final String s, final String s2) {
        Linkage$ linkage$ = Linkage$.cells.get(26);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(26, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(26, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage$.get()).getTarget().invokeExact(s, s2);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String toLowerCase(final String s) {
        Linkage$ linkage$ = Linkage$.cells.get(27);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(27, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "17", stringToStringType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(27, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage$.get()).getTarget().invokeExact(s);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType stringToStringType() {
        final Class<?>[] parameterArray = { String.class };
        return MethodType.methodType(String.class, parameterArray);
    }

    private static String getName(final Player player) {
        Linkage$ linkage$ = Linkage$.cells.get(28);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(28, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "18", playerToStringType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(28, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage$.get()).getTarget().invokeExact(player);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType playerToStringType() {
        final Class<?>[] parameterArray = { Player.class };
        return MethodType.methodType(String.class, parameterArray);
    }

    private static String toLowerCase2(final String s) {
        Linkage$ linkage$ = Linkage$.cells.get(29);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(29, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "17", stringToStringType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(29, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linkage$.get()).getTarget().invokeExact(s);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Collector toList() {
        Linkage$ linkage$ = Linkage$.cells.get(30);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(30, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "19", noArgCollectorType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(30, null, linkageError);
            }
        }
        try {
            return (Collector)((CallSite)linkage$.get()).getTarget().invokeExact();
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType noArgCollectorType() {
        final Class<?>[] parameterArray = {};
        return MethodType.methodType(Collector.class, parameterArray);
    }

    private static int size(final List list) {
        Linkage$ linkage$ = Linkage$.cells.get(31);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(31, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "20", listIntType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(31, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linkage$.get()).getTarget().invokeExact(list);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType listIntType() {
        final Class<?>[] parameterArray = { List.class };
        return MethodType.methodType(Integer.TYPE, parameterArray);
    }

    private static void sendCompletions(final TabCompleteSender tabCompleteSender, final Player player, final String[] array) {
        Linkage$ linkage$ = Linkage$.cells.get(32);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(32, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(32, null, linkageError);
            }
        }
        try {
            ((CallSite)linkage$.get()).getTarget().invokeExact(tabCompleteSender, player, array);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType senderPlayerStringArrayVoidType() {
        final Class<?>[] parameterArray = { TabCompleteSender.class, Player.class, String[].class };
        return MethodType.methodType(Void.TYPE, parameterArray);
    }

    private static TabCompleteSender getSender4(final aplu aplu) {
        Linkage$ linkage$ = Linkage$.cells.get(33);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(33, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(33, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage$.get()).getTarget().invokeExact(aplu);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static aplu getMain4(final TabBlocker_v1_9_R1 tabBlocker_v1_9_R1) {
        Linkage$ linkage$ = Linkage$.cells.get(34);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(34, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(34, null, linkageError);
            }
        }
        try {
            return (aplu)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static TabBlocker_v1_9_R1 getBlocker4(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(35);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(35, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(35, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_9_R1)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Player getPlayer4(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(36);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(36, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(36, null, linkageError);
            }
        }
        try {
            return (Player)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Object[] toArray(final List list, final Object[] array) {
        Linkage$ linkage$ = Linkage$.cells.get(37);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(37, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "22", listArrayObjectArrayType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(37, null, linkageError);
            }
        }
        try {
            return (Object[])((CallSite)linkage$.get()).getTarget().invokeExact(list, array);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType listArrayObjectArrayType() {
        final Class<?>[] parameterArray = { List.class, Object[].class };
        return MethodType.methodType(Object[].class, parameterArray);
    }

    private static void sendCompletions2(final TabCompleteSender tabCompleteSender, final Player player, final String[] array) {
        Linkage$ linkage$ = Linkage$.cells.get(38);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(38, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(38, null, linkageError);
            }
        }
        try {
            ((CallSite)linkage$.get()).getTarget().invokeExact(tabCompleteSender, player, array);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static TabCompleteSender getSender5(final aplu aplu) {
        Linkage$ linkage$ = Linkage$.cells.get(39);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(39, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(39, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender)((CallSite)linkage$.get()).getTarget().invokeExact(aplu);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static aplu getMain5(final TabBlocker_v1_9_R1 tabBlocker_v1_9_R1) {
        Linkage$ linkage$ = Linkage$.cells.get(40);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(40, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(40, null, linkageError);
            }
        }
        try {
            return (aplu)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static TabBlocker_v1_9_R1 getBlocker5(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(41);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(41, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(41, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_9_R1)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Player getPlayer5(final TabBlocker_v1_9_R1$1 tabBlocker_v1_9_R1$1) {
        Linkage$ linkage$ = Linkage$.cells.get(42);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(42, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(42, null, linkageError);
            }
        }
        try {
            return (Player)((CallSite)linkage$.get()).getTarget().invokeExact(tabBlocker_v1_9_R1$1);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Object[] toArray2(final Stream stream, final IntFunction intFunction) {
        Linkage$ linkage$ = Linkage$.cells.get(43);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(43, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "23", streamIntFunctionArrayType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(43, null, linkageError);
            }
        }
        try {
            return (Object[])((CallSite)linkage$.get()).getTarget().invokeExact(stream, intFunction);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType streamIntFunctionArrayType() {
        final Class<?>[] parameterArray = { Stream.class, IntFunction.class };
        return MethodType.methodType(Object[].class, parameterArray);
    }

    private static Stream map2(final Stream stream, final Function function) {
        Linkage$ linkage$ = Linkage$.cells.get(44);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(44, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(44, null, linkageError);
            }
        }
        try {
            return (Stream)((CallSite)linkage$.get()).getTarget().invokeExact(stream, function);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Stream stream2(final Collection collection) {
        Linkage$ linkage$ = Linkage$.cells.get(45);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(45, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(45, null, linkageError);
            }
        }
        try {
            return (Stream)((CallSite)linkage$.get()).getTarget().invokeExact(collection);
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Collection onlinePlayers2() {
        Linkage$ linkage$ = Linkage$.cells.get(46);
        if (linkage$ == null) {
            try {
                linkage$ = Linkage$.keep(46, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            }
            catch (final LinkageError linkageError) {
                linkage$ = Linkage$.keep(46, null, linkageError);
            }
        }
        try {
            return (Collection)((CallSite)linkage$.get()).getTarget().invokeExact();
        }
        catch (final Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    // Caches each linked call site, or the error raised while linking it, per cell.
    private static final class Linkage$
    {
        static final AtomicReferenceArray<Linkage$> cells;
        final Object value;
        final LinkageError error;
        
        Linkage$(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        static Linkage$ keep(final int n, final Object o, final LinkageError linkageError) {
            Linkage$.cells.compareAndSet(n, null, new Linkage$(o, linkageError));
            return Linkage$.cells.get(n);
        }
        
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)array[2]).invoke((Object)methodHandle.invokeWithArguments(array));
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            linkageError.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return linkageError;
        }
        
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }
        
        static {
            cells = new AtomicReferenceArray<Linkage$>(47);
        }
    }
}
