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

import net.minecraft.server.v1_11_R1.Packet;
import net.minecraft.server.v1_11_R1.PacketPlayInTabComplete;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

class TabBlocker_v1_11_R1$1 extends ChannelDuplexHandler {
    private static String[] encoded;

    private static String[] texts;

    private static int[] ints;

    private static Class[] classes;

    private static String[] strings;

    private final Player val$player;

    final TabBlocker_v1_11_R1 this$0;

    static {
        initInts();
        initTableParts();
        initTexts();
        initNames();
    }

    TabBlocker_v1_11_R1$1(TabBlocker_v1_11_R1 tabBlocker, Player player) {
        this.this$0 = tabBlocker;
        this.val$player = player;
    }

    @Override
    public void channelRead(ChannelHandlerContext context, Object message) throws Exception {
        if (notZero(message instanceof Packet ? 1 : 0)) {
            Packet<?> packet = (Packet) message;
            if (notZero(packet instanceof PacketPlayInTabComplete ? 1 : 0)) {
                String text = readTabText((PacketPlayInTabComplete) message);
                if (notZero(startsWith(text, texts[ints[0]]) ? 1 : 0)
                        && isZero(hasBypass(playerOf(this), texts[ints[1]]) ? 1 : 0)) {
                    if (isZero(containsText(text, texts[ints[2]]) ? 1 : 0)) {
                        if (notZero(isEnabled() ? 1 : 0)) {
                            if (notZero(isCommand(senderForCheck(pluginForCheck(blockerForCheck(this))), text) ? 1 : 0)) {
                                sendSuggestions(senderForSuggestions(pluginForSuggestions(blockerForSuggestions(this))), playerForSuggestions(this), text);
                                "".length();
                                if (((0xd ^ 0x22) & ~(0x48 ^ 0x67)) > 0) {
                                    return;
                                }
                            } else {
                                sendAllCommands(senderForAllCommands(pluginForAllCommands(blockerForAllCommands(this))), playerForAllCommands(this));
                            }
                        }
                        return;
                    }
                    // Names of online players that start with the last typed word
                    List<String> list = (List) collect(map(filter(streamOf(onlinePlayers()),
                            (Predicate<Player>) candidate -> nameMatches(normalize(playerName(candidate)), normalizeInput(text.substring(text.lastIndexOf(texts[ints[2]]) + 1)))),
                            (Function<HumanEntity, String>) HumanEntity::getName), toList());
                    if (positive(sizeOf(list))) {
                        sendNames(senderForNames(pluginForNames(blockerForNames(this))), playerForNames(this),
                                (String[]) toObjectArray(list, new String[ints[0]]));
                        "".length();
                        if (("   ".length() << " ".length() & ~("   ".length() << " ".length())) != 0) {
                            return;
                        }
                    } else {
                        sendAllNames(senderForAllNames(pluginForAllNames(blockerForAllNames(this))), playerForAllNames(this),
                                (String[]) toArray(mapAll(streamAll(allOnlinePlayers()), (Function<HumanEntity, String>) HumanEntity::getName),
                                i -> new String[i]));
                    }
                    return;
                }
            }
        }
        super.channelRead(context, message);
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    private static boolean less(int n, int n2) {
        return n < n2;
    }

    private static boolean notZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean positive(int n) {
        return n > 0;
    }

    private static void initInts() {
        ints = new int[29];
        ints[0] = ((0xc9 ^ 0xc0) << " ".length() ^ (0x41 ^ 0x62))
                & (0x17 ^ 0x2e ^ " ".length() << "   ".length() ^ -" ".length());
        ints[1] = " ".length();
        ints[2] = " ".length() << " ".length();
        ints[3] = "   ".length();
        ints[4] = " ".length() << (" ".length() << " ".length());
        ints[5] = 111 + 49 - 83 + 58 ^ (0x21 ^ 0x60) << " ".length();
        ints[6] = "   ".length() << "   ".length();
        ints[7] = (0xfa ^ 0xaf) << " ".length() ^ 179 + 151 - 250 + 107;
        ints[8] = "   ".length() << " ".length();
        ints[9] = (0x17 ^ 0x48) << " ".length() ^ 68 + 97 - 107 + 113;
        ints[10] = (0x1b ^ 0x10) << (" ".length() << (" ".length() << " ".length())) ^ 178 + 167 - 187 + 25;
        ints[11] = ((0x47 ^ 0x62) << (" ".length() << " ".length()) ^ 117 + 15 - 16 + 43) << " ".length();
        ints[12] = " ".length() << "   ".length();
        ints[13] = 0x9d ^ 0x92;
        ints[14] = 65 + 55 - -5 + 24 ^ (3 ^ 0x24) << (" ".length() << " ".length());
        ints[15] = ((0x2c ^ 0xb) << " ".length() ^ (0xf6 ^ 0xbd)) << " ".length();
        ints[16] = 0x88 ^ 0x85;
        ints[17] = 0x70 ^ 0x7b;
        ints[18] = 15 + 69 - -89 + 0 ^ (0x3c ^ 0x63) << " ".length();
        ints[19] = "   ".length() << (" ".length() << " ".length());
        ints[20] = (0x6d ^ 0x6a) << " ".length();
        ints[21] = 0x9e ^ 0x89;
        ints[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ints[23] = (0x4c ^ 0x45) << " ".length();
        ints[24] = (0x4b ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ints[25] = 119 + 50 - 48 + 64 ^ (0x17 ^ 0x12) << (0x7f ^ 0x7a);
        ints[26] = (0x6a ^ 0x67) << " ".length();
        ints[27] = 119 + 106 - 151 + 59 ^ (0x4f ^ 0) << " ".length();
        ints[28] = (0x25 ^ 0 ^ (8 ^ 0x19) << " ".length()) << (" ".length() << " ".length());
    }

    private static void initTableParts() {
        String table = "\u00e4oa9BrrBjT9g=\u00f6STcd\u00f64tJOrpI7xKIGn9giBbxC7XhkgZtaRNeRYiivv3rhi40=\u00f6IPqBn\u00f6Mir5NdobANM=\u00f6MxOr\u00f6SQ==\u00f6sozPVq\u00f6qgIsI+J6UEDAySWEN7tF2xwIDorx41MR/Rzc0uAISd2mwD2hw0UM2ZqbDx8NjaLQqzcGteU8S7mxJfOgb3xGNw==\u00f6Yrnq\u00f6/bIL30Wej+hxzhxgN0TCintz20JBEmHLGqBA6qzL3iI9iOczfrRcB5PWZRkh0TOPRU6UCsceuTbfiAv1MA+/zdDwZhUxBU7+QtDsw8oUV9bhgc4fp38heg==\u00f6JMBebLS\u00f68asQp6E2JyPkdrRVhsV7ySALu5fINP/EK2Gs1kqYY9pC9rGVLzOsZoqs61KjcnNxGQKCEQYjmmcf+SklodHXmw==\u00f6TVdzDuX\u00fc";
        encoded = table.substring(table.indexOf("\u00e4") + ints[1], table.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static void initTexts() {
        texts = new String[ints[28]];
        texts[ints[0]] = decryptBlowfish(encoded[ints[0]], encoded[ints[1]]);
        texts[ints[1]] = decryptAes(encoded[ints[2]], encoded[ints[3]]);
        texts[ints[2]] = decryptBlowfish(encoded[ints[4]], encoded[ints[5]]);
        texts[ints[3]] = xorDecode(encoded[ints[8]], encoded[ints[10]]);
        texts[ints[4]] = decryptAes(encoded[ints[12]], encoded[ints[14]]);
        texts[ints[5]] = decryptBlowfish(encoded[ints[15]], encoded[ints[17]]);
        texts[ints[8]] = decryptAes(encoded[ints[19]], encoded[ints[16]]);
        texts[ints[10]] = decryptDes("YuX4tFL7qTdJWoztVCqVmgFiYCVxAZMU2ds3nODbskaV8f2M9Qn8A5+9IU2H9J5vcvhYjbedU9rNfGLvIwwIv4EKimeIja407AmqfAtbsK2vDwvkx5Y/BOrujHMUxk2USourwDhr2D6N8wRNELxVmHRwee6iM2kIF41oIki++wM=", "gderR");
        texts[ints[12]] = decryptBlowfish("lw4tn90N07ZwXiQizK4iH79aRn2nGGZKAGnngD60wUJrRUbA/683MM0RmzOJQI052ySVyzVYjPhDLk2HUsZnhBOXs1HQE/lb", "lAsoSLd");
        texts[ints[14]] = decryptAes("0j5HbrSpzIJeRFAs5Ot/+Az+BnCMrC+xA01tuqV3fRaxJUnKZC0L901NR1K4rmpP2rpvq5UltYegMujv54zWDA==", "DKJgutA");
        texts[ints[15]] = decryptBlowfish("f9Zl00gM3HNv4yic2lpgy+SOVTIP42QFAo3/B95r1ea5W7vMGLg+GO4BngAkV5nXk5nmnXJFhh0=", "ZnOk");
        texts[ints[17]] = decryptBlowfish("z+ttFPdYh17RdOYisw+NCi8XmvYeei8ibLNQCw2L4LPPm//Vlz5b3B4lUw7+8vVoB85vET0xzxPkJqYfbUzmez587oDQucM15o1hjJB0t5RqPfQfIpo7Zg==", "ckZGEac");
        texts[ints[19]] = decryptAes("03qp0JQAzsrUITNWN9r4VyqHoGvxSGGmV6l7fq/dwAqCNqOzB3VL/A7FELdowhE+WoqXc1KWyKJfZ48sIDMrGp7wBUor8NIcYbxh/nBdvZ8=", "EPckuI");
        texts[ints[16]] = decryptBlowfish("2pyWiiD6Dj2DFnPE0bWaNfdgC8e9U/oZJZxPvFhSGz32lu41TpwgOn4xwIFttKFuwibLe7/KGJ7TcxEcFfPeXz6++IvwUQC7kroSpYseG6YP+LMcrGVykgzJKncOFCbN", "RJKI");
        texts[ints[20]] = decryptAes("XXak32kdgbDoQ7PhJYj0hirfL3X0kyjnMHfxqednw7PsGs3Csis9/HMjqh1fKTvxuYiUmwKUF/xNyjeMvs/weW6j9xszcguhw3jGlVcw+FBAmBAZJpEg7dJL8ieZmfAl5HSKq1mkp8WD5lCV4Hd9yvoYvnYEAOrH24zRRYTMhDk=", "GDGkHk");
        texts[ints[13]] = decryptAes("rd30bxPT8yvhK9J7HuMIV/Nac/OXU8pLPVtREYAEF+3MvCgov8KvMPrRz7iusc4uUHRTVxuMHHS7uNdSPibR3jgpqtIL8JjEf+ngDrnsYfwJKPsmpKTvSNX0TetB4eHzPfgN9Po9aCogc4zoH+uEuQ==", "LgMrjuz");
        texts[ints[22]] = decryptDes("Gyf4wnVSv7tZkbPx1BvSPHQGnie3y+Y+zzSNlcrO5aXNct1xeHxEh9uBhDZWPpgn8skQudJvHMsdPzothvsL8R3DFik5QfmgjBmabTPEdIfVLvE06pvWnCd5xcLu5gUH", "pYKSAOG");
        texts[ints[7]] = decryptAes("BGad6Zx9S/y86NscJSIzoNBaM/u8QnsuP32B5XHn0j/udBx7bhYK8rzmhrcCX6orP/HFxGHuYmFpHLkIMezsuA==", "whvtyH");
        texts[ints[23]] = decryptAes("Cka4SbtaizkVo2yF+5lDLOyfafKUaPvztfhFAdsA2+USt5V/p8fXD/kh0d6Q/hvPwAa5f/rUr0F5TdHq34hVRAlmwA6R98kMnBs5G0NRs/c=", "PvqSu");
        texts[ints[18]] = xorDecode("AwA+Vjo8BxkwDHYsAgYwDCFnPB44AT07VhU8DBYoARdjUHEFBhMvGXclDRw+Vws9Hhs3H2NzAxo=", "lrYxXI");
        texts[ints[24]] = decryptAes("VMbvhqYdmnJ4HoAjlHyqetru72czoMorwObbC0DgEuo=", "AsddpI");
        texts[ints[9]] = decryptAes("GGgaIXMnT7IZWgSh4gi1FawGiMFWACKxGk+ns+yxarI3YTxlQsS4N7r0XF2b352GbDnA2ZyEK6SL4lF6jRzPN8BlHROiDWBycNwlgNmxc2w=", "LuhkSi");
        texts[ints[11]] = decryptAes("gqpV5A052RemM12z1AOOvP4LMoUip6ngxD0UA/tsfVseR/0gdqK1V7jDByLb0N7NQGHBoMVHMo40Phe5j17J1NdN/MRxVs9B2MSAktenAhiNNUU61UyJLW+csXyMyDCE", "pOjATGD");
        texts[ints[21]] = decryptDes("uBfFzbXMeei9UQaFimsfGQOAuozs+0m4U/a021WDmQSqysJlacIdYEZoS41O6nxmnQYHrmABhYBvHl91Rj3k1LbZwrpUA+eqLc7LZwqcls8hFONTX77X5fNLezC0d2jI", "HldTpsD");
        texts[ints[6]] = decryptAes("+9Mw5NPI3Yr6QqZjDDQBKCPV6GxyvakqeeAxDXaUn26yIVykgd78JPQpc/CK8B1iTLdR/JoTiCQ5onK1oFpqoYyopqeSkgS+netq1wodB/c9gawbPz1qUk0LPKtM0fNbW6yKi0n7uYQolz2Q52hWzj0cQ7TeZH1LmSVdbVRlpaU=", "PplSHur");
        texts[ints[25]] = decryptDes("QKvV3ZvoNMOegREl4Jys3BrrCLt7fIxE8kBhtCvNEeTsbNw4vEarwutQG6lgDL9pnBqKsXVBGoVGsjyxKsaEEUYZUW8oUtD2", "kuMhu");
        texts[ints[26]] = decryptDes("75ZnZPZOntaDq5VuePTosEkUUKLBd+S/dn3s2Pnq9vbP8VX7VhuEHyxwbEusIASzyvnOJ5l8awTLSsMjdkAMPQ==", "ukStoi");
        texts[ints[27]] = decryptDes("DTe7q4S8qA+hH+hOQDoju/8056wCXjGkBWxzNrQ0FnvZbbjYPmeCyAO3PA2dFrxHziWN6gfw4aHoqMnSlOVcf5zTQ6Njy0gr1gUB6Q6B+/y70wILgqXHfvITidTZbx3VIARAAH/qMj0Uc7+LFCK+xhimuLAqogqcDwkkY3EEU4s=", "xRBAt");
        encoded = null;
    }

    private static void initNames() {
        strings = new String[ints[6]];
        strings[ints[7]] = texts[ints[4]];
        strings[ints[3]] = texts[ints[5]];
        strings[ints[4]] = texts[ints[8]];
        strings[ints[9]] = texts[ints[10]];
        strings[ints[11]] = texts[ints[12]];
        strings[ints[13]] = texts[ints[14]];
        strings[ints[1]] = texts[ints[15]];
        strings[ints[16]] = texts[ints[17]];
        strings[ints[18]] = texts[ints[19]];
        strings[ints[8]] = texts[ints[16]];
        strings[ints[12]] = texts[ints[20]];
        strings[ints[17]] = texts[ints[13]];
        strings[ints[21]] = texts[ints[22]];
        strings[ints[2]] = texts[ints[7]];
        strings[ints[14]] = texts[ints[23]];
        strings[ints[23]] = texts[ints[18]];
        strings[ints[24]] = texts[ints[24]];
        strings[ints[0]] = texts[ints[9]];
        strings[ints[19]] = texts[ints[11]];
        strings[ints[20]] = texts[ints[21]];
        strings[ints[10]] = texts[ints[6]];
        strings[ints[5]] = texts[ints[25]];
        strings[ints[22]] = texts[ints[26]];
        strings[ints[15]] = texts[ints[27]];
        classes = new Class[ints[2]];
        classes[ints[0]] = TabBlocker_v1_11_R1.class;
        classes[ints[1]] = Player.class;
    }

    private static String decryptBlowfish(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(string2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(string2.getBytes(StandardCharsets.UTF_8)), ints[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(string2.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(ints[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        int n = ints[0];
        char[] cArray2 = string.toCharArray();
        int n3 = cArray2.length;
        int n4 = ints[0];
        while (less(n4, n3)) {
            char c = cArray2[n4];
            stringBuilder.append((char) (c ^ cArray[n % cArray.length]));
            "".length();
            n++;
            n4++;
            "".length();
            if (("   ".length() << "   ".length() & ~("   ".length() << "   ".length())) != 0) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    // Resolves the member described by the lookup table entry into a constant call site
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String id, MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            String[] parts = strings[Integer.parseInt(id)].split(texts[ints[3]]);
            Class<?> clazz = Class.forName(parts[ints[0]]);
            String memberName = parts[ints[1]];
            MethodHandle methodHandle = null;
            int kind = parts[ints[3]].length();
            if (lessOrEqual(kind, ints[2])) {
                MethodType methodType = MethodType.fromMethodDescriptorString(parts[ints[2]], TabBlocker_v1_11_R1$1.class.getClassLoader());
                if (equal(kind, ints[2])) {
                    methodHandle = lookup.findVirtual(clazz, memberName, methodType);
                    "".length();
                    if ("   ".length() < ((0xcb ^ 0xc2 ^ (0x6e ^ 0x69) << (" ".length() << " ".length()))
                            & (0xea ^ 0xc7 ^ (0x6c ^ 0x6b) << "   ".length() ^ -" ".length()))) {
                        return null;
                    }
                } else {
                    methodHandle = lookup.findStatic(clazz, memberName, methodType);
                }
                "".length();
                if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                    return null;
                }
            } else {
                Class fieldType = classes[Integer.parseInt(parts[ints[2]])];
                if (equal(kind, ints[3])) {
                    methodHandle = lookup.findGetter(clazz, memberName, fieldType);
                    "".length();
                    if (" ".length() <= 0) {
                        return null;
                    }
                } else if (equal(kind, ints[4])) {
                    methodHandle = lookup.findStaticGetter(clazz, memberName, fieldType);
                    "".length();
                    if ((0x74 ^ 0x71) <= 0) {
                        return null;
                    }
                } else if (equal(kind, ints[5])) {
                    methodHandle = lookup.findSetter(clazz, memberName, fieldType);
                    "".length();
                    if (-(0x9d ^ 0xa0 ^ (0x16 ^ 0x2f)) > 0) {
                        return null;
                    }
                } else {
                    methodHandle = lookup.findStaticSetter(clazz, memberName, fieldType);
                }
            }
            return new ConstantCallSite(methodHandle);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String readTabText(PacketPlayInTabComplete packet) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", packetToStringType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(packet);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(TabBlocker_v1_11_R1$1.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] classArray = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, classArray);
    }

    private static MethodType packetToStringType() {
        Class<?>[] classArray = {PacketPlayInTabComplete.class};
        return MethodType.methodType(String.class, classArray);
    }

    private static boolean startsWith(String string, String string2) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(string, string2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringPairBooleanType() {
        Class<?>[] classArray = {String.class, String.class};
        return MethodType.methodType(boolean.class, classArray);
    }

    private static boolean hasBypass(Player player, String string) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", playerStringBooleanType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(player, string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerStringBooleanType() {
        Class<?>[] classArray = {Player.class, String.class};
        return MethodType.methodType(boolean.class, classArray);
    }

    private static Player playerOf(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            return (Player) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType handlerPlayerType() {
        Class<?>[] classArray = {TabBlocker_v1_11_R1$1.class};
        return MethodType.methodType(Player.class, classArray);
    }

    private static boolean containsText(String string, CharSequence charSequence) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", stringCharSeqBooleanType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(string, charSequence);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringCharSeqBooleanType() {
        Class<?>[] classArray = {String.class, CharSequence.class};
        return MethodType.methodType(boolean.class, classArray);
    }

    private static boolean isEnabled() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", noArgBooleanType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgBooleanType() {
        Class<?>[] classArray = {};
        return MethodType.methodType(boolean.class, classArray);
    }

    private static boolean isCommand(TabCompleteSender tabCompleteSender, String string) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", senderStringBooleanType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(tabCompleteSender, string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderStringBooleanType() {
        Class<?>[] classArray = {TabCompleteSender.class, String.class};
        return MethodType.methodType(boolean.class, classArray);
    }

    private static TabCompleteSender senderForCheck(aplu plugin) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linkage.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType pluginSenderType() {
        Class<?>[] classArray = {aplu.class};
        return MethodType.methodType(TabCompleteSender.class, classArray);
    }

    private static aplu pluginForCheck(TabBlocker_v1_11_R1 tabBlocker) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            return (aplu) ((CallSite) linkage.get()).getTarget().invokeExact(tabBlocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType blockerPluginType() {
        Class<?>[] classArray = {TabBlocker_v1_11_R1.class};
        return MethodType.methodType(aplu.class, classArray);
    }

    private static TabBlocker_v1_11_R1 blockerForCheck(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_11_R1) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType handlerBlockerType() {
        Class<?>[] classArray = {TabBlocker_v1_11_R1$1.class};
        return MethodType.methodType(TabBlocker_v1_11_R1.class, classArray);
    }

    private static void sendSuggestions(TabCompleteSender tabCompleteSender, Player player, String string) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "10", senderPlayerStringVoidType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(11, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(tabCompleteSender, player, string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderPlayerStringVoidType() {
        Class<?>[] classArray = {TabCompleteSender.class, Player.class, String.class};
        return MethodType.methodType(void.class, classArray);
    }

    private static TabCompleteSender senderForSuggestions(aplu plugin) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linkage.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu pluginForSuggestions(TabBlocker_v1_11_R1 tabBlocker) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            return (aplu) ((CallSite) linkage.get()).getTarget().invokeExact(tabBlocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_11_R1 blockerForSuggestions(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(14, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_11_R1) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player playerForSuggestions(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            return (Player) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void sendAllCommands(TabCompleteSender tabCompleteSender, Player player) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "11", senderPlayerVoidType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(16, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(tabCompleteSender, player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderPlayerVoidType() {
        Class<?>[] classArray = {TabCompleteSender.class, Player.class};
        return MethodType.methodType(void.class, classArray);
    }

    private static TabCompleteSender senderForAllCommands(aplu plugin) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(17, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linkage.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu pluginForAllCommands(TabBlocker_v1_11_R1 tabBlocker) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(18, null, linkageError);
            }
        }
        try {
            return (aplu) ((CallSite) linkage.get()).getTarget().invokeExact(tabBlocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_11_R1 blockerForAllCommands(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(19, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_11_R1) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player playerForAllCommands(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(20, null, linkageError);
            }
        }
        try {
            return (Player) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object collect(Stream stream, Collector collector) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "12", streamCollectorObjectType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(21, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(stream, collector);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamCollectorObjectType() {
        Class<?>[] classArray = {Stream.class, Collector.class};
        return MethodType.methodType(Object.class, classArray);
    }

    private static Stream map(Stream stream, Function function) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(22, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) linkage.get()).getTarget().invokeExact(stream, function);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamFunctionStreamType() {
        Class<?>[] classArray = {Stream.class, Function.class};
        return MethodType.methodType(Stream.class, classArray);
    }

    private static Stream filter(Stream stream, Predicate predicate) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "14", streamPredicateStreamType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(23, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) linkage.get()).getTarget().invokeExact(stream, predicate);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamPredicateStreamType() {
        Class<?>[] classArray = {Stream.class, Predicate.class};
        return MethodType.methodType(Stream.class, classArray);
    }

    private static Stream streamOf(Collection collection) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(24, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) linkage.get()).getTarget().invokeExact(collection);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType collectionStreamType() {
        Class<?>[] classArray = {Collection.class};
        return MethodType.methodType(Stream.class, classArray);
    }

    private static Collection onlinePlayers() {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(25, null, linkageError);
            }
        }
        try {
            return (Collection) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgCollectionType() {
        Class<?>[] classArray = {};
        return MethodType.methodType(Collection.class, classArray);
    }

    private static boolean nameMatches(String string, String string2) {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(26, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(string, string2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String normalize(String string) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", stringToStringType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(27, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringToStringType() {
        Class<?>[] classArray = {String.class};
        return MethodType.methodType(String.class, classArray);
    }

    private static String playerName(Player player) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "18", playerToStringType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(28, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerToStringType() {
        Class<?>[] classArray = {Player.class};
        return MethodType.methodType(String.class, classArray);
    }

    private static String normalizeInput(String string) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", stringToStringType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(29, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Collector toList() {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "19", noArgCollectorType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(30, null, linkageError);
            }
        }
        try {
            return (Collector) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgCollectorType() {
        Class<?>[] classArray = {};
        return MethodType.methodType(Collector.class, classArray);
    }

    private static int sizeOf(List list) {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "20", listIntType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(31, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(list);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType listIntType() {
        Class<?>[] classArray = {List.class};
        return MethodType.methodType(int.class, classArray);
    }

    private static void sendNames(TabCompleteSender tabCompleteSender, Player player, String[] stringArray) {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(32, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(tabCompleteSender, player, stringArray);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType senderPlayerStringArrayVoidType() {
        Class<?>[] classArray = {TabCompleteSender.class, Player.class, String[].class};
        return MethodType.methodType(void.class, classArray);
    }

    private static TabCompleteSender senderForNames(aplu plugin) {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(33, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linkage.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu pluginForNames(TabBlocker_v1_11_R1 tabBlocker) {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(34, null, linkageError);
            }
        }
        try {
            return (aplu) ((CallSite) linkage.get()).getTarget().invokeExact(tabBlocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_11_R1 blockerForNames(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(35, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_11_R1) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player playerForNames(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(36, null, linkageError);
            }
        }
        try {
            return (Player) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object[] toObjectArray(List list, Object[] objectArray) {
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "22", listArrayObjectArrayType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(37, null, linkageError);
            }
        }
        try {
            return (Object[]) ((CallSite) linkage.get()).getTarget().invokeExact(list, objectArray);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType listArrayObjectArrayType() {
        Class<?>[] classArray = {List.class, Object[].class};
        return MethodType.methodType(Object[].class, classArray);
    }

    private static void sendAllNames(TabCompleteSender tabCompleteSender, Player player, String[] stringArray) {
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(38, null, linkageError);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(tabCompleteSender, player, stringArray);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabCompleteSender senderForAllNames(aplu plugin) {
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(39, null, linkageError);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linkage.get()).getTarget().invokeExact(plugin);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static aplu pluginForAllNames(TabBlocker_v1_11_R1 tabBlocker) {
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(40, null, linkageError);
            }
        }
        try {
            return (aplu) ((CallSite) linkage.get()).getTarget().invokeExact(tabBlocker);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static TabBlocker_v1_11_R1 blockerForAllNames(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(41, null, linkageError);
            }
        }
        try {
            return (TabBlocker_v1_11_R1) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Player playerForAllNames(TabBlocker_v1_11_R1$1 handler) {
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(42, null, linkageError);
            }
        }
        try {
            return (Player) ((CallSite) linkage.get()).getTarget().invokeExact(handler);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object[] toArray(Stream stream, IntFunction intFunction) {
        Linkage linkage = Linkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "23", streamIntFunctionArrayType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(43, null, linkageError);
            }
        }
        try {
            return (Object[]) ((CallSite) linkage.get()).getTarget().invokeExact(stream, intFunction);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType streamIntFunctionArrayType() {
        Class<?>[] classArray = {Stream.class, IntFunction.class};
        return MethodType.methodType(Object[].class, classArray);
    }

    private static Stream mapAll(Stream stream, Function function) {
        Linkage linkage = Linkage.cells.get(44);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(44, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) linkage.get()).getTarget().invokeExact(stream, function);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Stream streamAll(Collection collection) {
        Linkage linkage = Linkage.cells.get(45);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(45, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) linkage.get()).getTarget().invokeExact(collection);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Collection allOnlinePlayers() {
        Linkage linkage = Linkage.cells.get(46);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(46, null, linkageError);
            }
        }
        try {
            return (Collection) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(47);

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
            if (error != null) throw error;

            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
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
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(cause.getMessage());
            }
            linkageError.initCause(cause.getCause() == null ? cause : cause.getCause());
            return linkageError;
        }

        // Rethrows any throwable without wrapping it
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
