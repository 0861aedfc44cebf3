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

import net.minecraft.server.v1_10_R1.Packet;
import net.minecraft.server.v1_10_R1.PacketPlayInTabComplete;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

class TabBlocker_v1_10_R1$1
extends ChannelDuplexHandler {
    final TabBlocker_v1_10_R1 this$0;
    private static String[] methodSpecs;
    private static String[] pieces;
    private final Player val$player;
    private static Class[] specClasses;
    private static String[] decoded;
    private static int[] constants;

    static {
        initConstants();
        initPieces();
        initDecoded();
        initMethodSpecs();
    }

    private static String decryptDes(String string, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    // The encoded pieces are packed into one text.
    private static void initPieces() {
        String table = "\u00e4ARZGq0B2xqSOAYCUJb0Zkw==\u00f6RGPcwe\u00f66JzZWxU4g6Wkx1WbtcBPa1ZFcd6XPyIe\u00f6pWqMJT\u00f6UA==\u00f6pMCUeA\u00f6z3+nybA7vkw=\u00f6vXlBnp\u00f6Sc1FqabUFTyNAH6YVCxEemAgwbiPlavfcNkJXBY/bu3EJPWQzYSbay0wJriNWMoY4cUYmQQS7gWvLbod0byTx1wKlxIwapaD\u00f6GiCLyK\u00f6GCdEHBs2Ay0McVpqWwMELRwSBiwSKwQVGi0BDAVsJDYlMAUtGiEFNTkrCHchIwgbGS0JMhAwNS9EHVtpKhBbfUR4HjEcMU5pT3JQPhA2\u00f6uBjY\u00f6go4qq9cKlKDXiDuu6y6ZYMRhQZg0hVHGCiY+1pCvEqb5rH1n4FIZPuohORNfKDNv79nb66Ges6I=\u00f6MujD\u00fc";
        pieces = table.substring(table.indexOf("\u00e4") + constants[1], table.lastIndexOf("\u00fc"))
                .split("\u00f6");
    }

    private static String decryptBlowfish(String string, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input, then XORs it with the repeating key.
    private static String xorDecode(String string, String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = string.toCharArray();
        int length = chars.length;
        int index = constants[0];
        while (intLess(index, length)) {
            char c = chars[index];
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            keyIndex++;
            index++;
            "".length();
            if (((0x1f ^ 0x20 ^ (0xb9 ^ 0xb0) << " ".length()) << " ".length()
                    & ((127 + 74 - 121 + 91 ^ (0xe3 ^ 0xa0) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    private static void initMethodSpecs() {
        methodSpecs = new String[constants[6]];
        methodSpecs[constants[7]] = decoded[constants[4]];
        methodSpecs[constants[8]] = decoded[constants[5]];
        methodSpecs[constants[1]] = decoded[constants[9]];
        methodSpecs[constants[10]] = decoded[constants[11]];
        methodSpecs[constants[12]] = decoded[constants[13]];
        methodSpecs[constants[14]] = decoded[constants[8]];
        methodSpecs[constants[4]] = decoded[constants[15]];
        methodSpecs[constants[16]] = decoded[constants[17]];
        methodSpecs[constants[2]] = decoded[constants[18]];
        methodSpecs[constants[17]] = decoded[constants[14]];
        methodSpecs[constants[19]] = decoded[constants[12]];
        methodSpecs[constants[15]] = decoded[constants[20]];
        methodSpecs[constants[9]] = decoded[constants[19]];
        methodSpecs[constants[13]] = decoded[constants[21]];
        methodSpecs[constants[18]] = decoded[constants[22]];
        methodSpecs[constants[23]] = decoded[constants[23]];
        methodSpecs[constants[11]] = decoded[constants[16]];
        methodSpecs[constants[24]] = decoded[constants[10]];
        methodSpecs[constants[20]] = decoded[constants[7]];
        methodSpecs[constants[21]] = decoded[constants[24]];
        methodSpecs[constants[5]] = decoded[constants[6]];
        methodSpecs[constants[22]] = decoded[constants[25]];
        methodSpecs[constants[0]] = decoded[constants[26]];
        methodSpecs[constants[3]] = decoded[constants[27]];
        specClasses = new Class[constants[2]];
        specClasses[constants[0]] = TabBlocker_v1_10_R1.class;
        specClasses[constants[1]] = Player.class;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (isNonZero(msg instanceof Packet ? 1 : 0)) {
            Packet<?> packet = (Packet) msg;
            if (isNonZero(packet instanceof PacketPlayInTabComplete ? 1 : 0)) {
                String text = readTabText((PacketPlayInTabComplete) msg);
                if (isNonZero(matchesText(text, decoded[constants[0]]) ? 1 : 0)
                        && isZero(hasPermission(getPlayer(this), decoded[constants[1]]) ? 1 : 0)) {
                    if (isZero(containsText(text, decoded[constants[2]]) ? 1 : 0)) {
                        if (isNonZero(isEnabled() ? 1 : 0)) {
                            if (isNonZero(isCommand(getSender(getMain(getBlocker(this))), text) ? 1 : 0)) {
                                sendMatchingCommands(getSender2(getMain2(getBlocker2(this))), getPlayer2(this), text);
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                            } else {
                                sendAllCommands(getSender3(getMain3(getBlocker3(this))), getPlayer3(this));
                            }
                        }
                        return;
                    }
                    List<String> list = (List) collect(map(filter(stream(onlinePlayers()),
                            (Predicate<Player>) player -> startsWith(toLowerCase(getName(player)), toLowerCase2(text.substring(text.lastIndexOf(decoded[constants[2]]) + 1)))),
                            (Function<HumanEntity, String>) HumanEntity::getName), toList());
                    if (isPositive(size(list))) {
                        sendCompletions(getSender4(getMain4(getBlocker4(this))), getPlayer4(this),
                                (String[]) toArray(list, new String[constants[0]]));
                        "".length();
                        if (((0x45 ^ 0x54) << (" ".length() << " ".length())
                                & ~((0xb1 ^ 0xa0) << (" ".length() << " ".length()))) > 0) {
                            return;
                        }
                    } else {
                        sendCompletions2(getSender5(getMain5(getBlocker5(this))), getPlayer5(this),
                                (String[]) toArray2(map2(stream2(onlinePlayers2()),
                                        (Function<HumanEntity, String>) HumanEntity::getName),
                                i -> new String[i]));
                    }
                    return;
                }
            }
        }
        super.channelRead(ctx, msg);
    }

    private static String decryptAes(String string, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean intLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static void initDecoded() {
        decoded = new String[constants[28]];
        decoded[constants[0]] = decryptAes(pieces[constants[0]], pieces[constants[1]]);
        decoded[constants[1]] = decryptDes(pieces[constants[2]], pieces[constants[3]]);
        decoded[constants[2]] = xorDecode(pieces[constants[4]], pieces[constants[5]]);
        decoded[constants[3]] = decryptDes(pieces[constants[9]], pieces[constants[11]]);
        decoded[constants[4]] = decryptBlowfish(pieces[constants[13]], pieces[constants[8]]);
        decoded[constants[5]] = xorDecode(pieces[constants[15]], pieces[constants[17]]);
        decoded[constants[9]] = decryptDes(pieces[constants[18]], pieces[constants[14]]);
        decoded[constants[11]] = decryptAes("ipwdwRFOPIQzxVPouvS6gHobWkacyPQJJPfX8nVzmbhwNcEyt+VSWjug+qTMTf5ixsnm9TBf8ZWpAMFE35VVzhtSd7jL1DLEpp2vDyohdd6TxXIJWjqf5bwOo9Y+7bLld6Roa98SR42LgUFHK20JAU2KiuZQw695+5IwucbB0Oo=", "VBLT");
        decoded[constants[13]] = xorDecode("DSwZKEk4GyALYxw9FSgOJEkeGzsCLAJzASQDPQI/VWErJw4/BmIaPQ4hQC8SIww9DiIBZjc/Ci0OLg49AnZGBQ0sGShIOBsgC2IcPRUoDiRIHhs7AiwCcl07Gw==", "gMoI");
        decoded[constants[8]] = decryptAes("Cj4yNtDw4nbRS3Bz7+PYM9kvJUzckXe9GwbqgQa5dPXiW+wqqvYX+U2IrfU3qmdfMdNaqBkp2CMDT4RnBCcPaH4DwhFt+a1xSR0UuB7IA847itVxl2rd9XorSxiWVAe+", "wBFKh");
        decoded[constants[15]] = decryptBlowfish("X2eOyT9XB+FNQL9gUxLHhUXajEuIhlBr3qC/5THZ56qmRjAnrowAno44FG+Fs9wSiLVFCXl3DMMnj4hsBe/CGQ==", "krGY");
        decoded[constants[17]] = decryptBlowfish("OoYp5nEun3V5ls+VkOpsITfQEHo1M1njNQrBsbESMu4=", "DywD");
        decoded[constants[18]] = decryptBlowfish("Js4LMwML+4JyUHQfLZRsd70B6nNbaearx7JCJKHGPBLM0DCpSkrdC+AuzhgEx4prBjK5gAry7+un3o44Hkwjkg==", "TdBoNW");
        decoded[constants[14]] = decryptBlowfish("++gvMYAo+yfDodC5vEZs0vY4gFWpqLrSTKHyLY5wVUS3S9gbrDEfkG3X7NdJWVQvtSfq9b/arg40iLdtCNR4P36dswDJAPa+qRe3322OKjuhb6qHfyGzO3zxWrimSB7FQ1Zl5MuJ10Q=", "reGdfz");
        decoded[constants[12]] = decryptBlowfish("Wq4RBkyVSbK9fFrdk/KVaHU1f4FU4BX4twTodeZusPwA0BU1FM3d80bc26FheXJEGzt4tJ8BA5tryOmEyiJn8Q==", "MaXYCv");
        decoded[constants[20]] = decryptDes("d+dMRQvkaM00r1GQ13oYSSSvwz1oqWt2WmPPzxqugVW0XtyJjGwFNEFZl9BgigSNe6J+3Jz9Tq+5cvBNsHrjPVqUfv3yRzrHqXkMO+/IAKiU77fwQFglrq98e0HwZ8HMddbmMS4gT4hZwgwknZ0elhDTe14mPjl5bw1Jde8wdIM=", "LgKb");
        decoded[constants[19]] = decryptAes("J3vwiL6jB2JP22EdFGDPJoV5BMvKcZWJFp3bMvNKndc8bLfNdDbTYdQ2FSs64JcXSlza+7sUvpkrhQhmab/fb9gDP7Zz0yUym5gbDhDcpme3T+X8RObMQTdporIzFtr8", "eDTbX");
        decoded[constants[21]] = decryptBlowfish("WQjnuxkG6qiDJb4iMrO0Lhi1gOOjU0bzSJ1uCsRdv/TI8y6POkNVMAxJrC05IinotCATNuu2OTboz5mpTvl0neEAm4kKFHFKKgsCdmS0SrMwUoAYgg0AA2k9ZCsVR+Y42+iVMdasX4yLShiZyQkVvp4095t/RicYNVy3PZQKVRw=", "aEhp");
        decoded[constants[22]] = decryptBlowfish("T3N01ea1Yzul9e21kWz0PCi5rI2abi1aqmEPUjggWT6u/qk/RyIrFHKT2FvrgiDQYDg6W4WTI8HrKvZTEXFTody8gFjaTyObRLJptRT7cUp+eE4k6KtvAQ==", "CkQj");
        decoded[constants[23]] = xorDecode("BywfJnYYOQArdh45GyI5AGMqKDQBKAozNx8+UzM3ISQaM2JFZCUtORssRjIsBCFGNCwfKAgqdy4iBSs9DjkGNWNXPg==", "mMiGX");
        decoded[constants[16]] = decryptBlowfish("k5+f+MGqmuWPeqXD/ukLst3SbU5ebQrQPK78pN1SNH7Wv3StkWWeNC9Qd3u/QGv7Q5yTHpy51pvcFgKCIATAUJv7eBtCwkfKUtV/JRPuREPd0m1OXm0K0Jre0CyQlHp7Fr6/Ygt+x77HRTHDrCHubgTibIXYbrzD4wt/gz6HdHc=", "jrFWKH");
        decoded[constants[10]] = xorDecode("KBUCIGM3AB0tYzEABiQsL1onNT8nFRl7OS01BjMsO05cDScjAhVuODYdGG4rNxoXNSQtGlsIIzYyAS8uNh0bL3ZrLzgrLDQVWy0sLBNbDi8oERc1dngCAA==", "BttAM");
        decoded[constants[7]] = decryptAes("GqIIKmna194PZUDaGtU7hiR2T0sDVtLkhZKG1iniPAt4HUOUDmn1BP+fvwIxJ1EE1/VZg3cf6vTAtOKhETOKOw==", "rDFTJW");
        decoded[constants[24]] = decryptDes("ViAr5b1fu0i8Qbi8sn6wV1/eYkPLrkDXaDvmtrrCZFBi8GvxqjBDSTEnAZU2pPg4tec0vSjFylE=", "SmSnJd");
        decoded[constants[6]] = decryptBlowfish("tSbh7S2Ol53MlfcWeYxswsdUbBYhZWP4f6z3GJj1nj4/ElZv/3+dxlsYUqKLFJgZaD8TZX3t+2TGz2mipJ3JX63FSTez5sOY", "KMkaoC");
        decoded[constants[25]] = xorDecode("IAgSVgwdJBEcDEANIQ4cDBdGHxYUAQsadR0QDCAJIh9PUEckJRsDGUEELhQSVz0cPRMbH1VSOQ4=", "Ozuxnh");
        decoded[constants[26]] = xorDecode("HBA1dAwFHBAiKAAKBlsyPxMaFwdvLFAzQ0UeCFBCIhQiMQQYIhkgIygCJhQjGQ4BAhkkLgRWE09pcy0GEwMgdQ0NHBJuCRUeGxsmYVsaBg==", "ruAZal");
        decoded[constants[27]] = decryptAes("QpIVBFrrbsDFIPNRyCSDM7QAsjH09T2qgALKb6inrVINUZLtelNYs9cEuX5dL4DOnBBmwaFGKc1lk/IpRaqQcjI/Mh72DiSJtE/kNmGSuic2+DNIIGxYaxK0eKD1UAnG", "vWwNG");
        pieces = null;
    }

    private static void initConstants() {
        constants = new int[29];
        constants[0] = (141 + 66 - 92 + 50 ^ (0x24 ^ 0xf) << (" ".length() << " ".length()))
                << (" ".length() << " ".length())
                & ((" ".length() << " ".length() ^ (0x16 ^ 0x1d)) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        constants[3] = "   ".length();
        constants[4] = " ".length() << (" ".length() << " ".length());
        constants[5] = (0x42 ^ 0x53) << (" ".length() << " ".length()) ^ (0xca ^ 0x8b);
        constants[6] = "   ".length() << "   ".length();
        constants[7] = (0x91 ^ 0x9a) << " ".length();
        constants[8] = 0x74 ^ 0x7d;
        constants[9] = "   ".length() << " ".length();
        constants[10] = (0x56 ^ 0x67) << " ".length() ^ (0x56 ^ 0x21);
        constants[11] = 0x20 ^ 0x13 ^ (0xa5 ^ 0xa8) << (" ".length() << " ".length());
        constants[12] = (0x29 ^ 0x5c ^ (0xba ^ 0x83) << " ".length()) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x52 ^ 0x5f;
        constants[15] = (0x44 ^ 0x41) << " ".length();
        constants[16] = (0x35 ^ 0x30) << (" ".length() << " ".length());
        constants[17] = 0x68 ^ 0x39 ^ (0x43 ^ 0x6e) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = (0xa9 ^ 0xb6) << " ".length() ^ (0x91 ^ 0xa0);
        constants[21] = 0x45 ^ 0x54;
        constants[22] = ((0xca ^ 0x8f) << " ".length() ^ 64 + 55 - -11 + 1) << " ".length();
        constants[23] = 13 + 7 - -13 + 152 ^ (0xe0 ^ 0xb5) << " ".length();
        constants[24] = 91 + 6 - 51 + 169 ^ "   ".length() << ("   ".length() << " ".length());
        constants[25] = 0x2a ^ 0x33;
        constants[26] = (0xa5 ^ 0xa8) << " ".length();
        constants[27] = (0x32 ^ 0x23) << "   ".length() ^ 136 + 125 - 134 + 20;
        constants[28] = ((0xaf ^ 0xaa) << "   ".length() ^ (0xb6 ^ 0x99)) << (" ".length() << " ".length());
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    TabBlocker_v1_10_R1$1(TabBlocker_v1_10_R1 tabBlocker_v1_10_R1, Player player) {
        this.this$0 = tabBlocker_v1_10_R1;
        this.val$player = player;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Bootstrap for the call sites below; resolves each one from its entry in methodSpecs.
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String id,
            MethodType methodType) throws IllegalAccessException, NoSuchMethodException {
        try {
            String[] parts = methodSpecs[Integer.parseInt(id)].split(decoded[constants[3]]);
            Class<?> clazz = Class.forName(parts[constants[0]]);
            String name = parts[constants[1]];
            MethodHandle methodHandle = null;
            int kind = parts[constants[3]].length();
            if (intLessOrEqual(kind, constants[2])) {
                MethodType specType = MethodType.fromMethodDescriptorString(parts[constants[2]],
                        TabBlocker_v1_10_R1$1.class.getClassLoader());
                if (intEquals(kind, constants[2])) {
                    methodHandle = lookup.findVirtual(clazz, name, specType);
                    "".length();
                    if ("   ".length() <= (((0x92 ^ 0x9f) << " ".length() ^ (0xf ^ 0x1e)) << " ".length()
                            & (((0xff ^ 0xa6) << " ".length() ^ 123 + 108 - 72 + 26) << " ".length() ^ -" ".length()))) {
                        return null;
                    }
                } else {
                    methodHandle = lookup.findStatic(clazz, name, specType);
                }
                "".length();
                if ("   ".length() < 0) {
                    return null;
                }
            } else {
                Class specClass = specClasses[Integer.parseInt(parts[constants[2]])];
                if (intEquals(kind, constants[3])) {
                    methodHandle = lookup.findGetter(clazz, name, specClass);
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return null;
                    }
                } else if (intEquals(kind, constants[4])) {
                    methodHandle = lookup.findStaticGetter(clazz, name, specClass);
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (intEquals(kind, constants[5])) {
                    methodHandle = lookup.findSetter(clazz, name, specClass);
                    "".length();
                    if (-" ".length() >= 0) {
                        return null;
                    }
                } else {
                    methodHandle = lookup.findStaticSetter(clazz, name, specClass);
                }
            }
            return new ConstantCallSite(methodHandle);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean intLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static String readTabText(PacketPlayInTabComplete packet) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(getBootstrap(), MethodHandles.lookup(), "0", packetToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(packet);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle getBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(TabBlocker_v1_10_R1$1.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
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

    private static MethodType packetToStringType() {
        Class<?>[] parameters = {PacketPlayInTabComplete.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static boolean matchesText(String string, String other) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(getBootstrap(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(string, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringPairBooleanType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean hasPermission(Player player, String string) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(getBootstrap(), MethodHandles.lookup(), "2", playerStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerStringBooleanType() {
        Class<?>[] parameters = {Player.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Player getPlayer(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(getBootstrap(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType handlerPlayerType() {
        Class<?>[] parameters = {TabBlocker_v1_10_R1$1.class};
        return MethodType.methodType(Player.class, parameters);
    }

    private static boolean containsText(String string, CharSequence sequence) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(getBootstrap(), MethodHandles.lookup(), "4", stringCharSeqBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(string, sequence);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringCharSeqBooleanType() {
        Class<?>[] parameters = {String.class, CharSequence.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isEnabled() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(getBootstrap(), MethodHandles.lookup(), "5", noArgBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgBooleanType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isCommand(TabCompleteSender sender, String string) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(getBootstrap(), MethodHandles.lookup(), "6", senderStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(sender, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType senderStringBooleanType() {
        Class<?>[] parameters = {TabCompleteSender.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static TabCompleteSender getSender(aplu plugin) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(getBootstrap(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pluginSenderType() {
        Class<?>[] parameters = {aplu.class};
        return MethodType.methodType(TabCompleteSender.class, parameters);
    }

    private static aplu getMain(TabBlocker_v1_10_R1 blocker) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(getBootstrap(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockerPluginType() {
        Class<?>[] parameters = {TabBlocker_v1_10_R1.class};
        return MethodType.methodType(aplu.class, parameters);
    }

    private static TabBlocker_v1_10_R1 getBlocker(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(getBootstrap(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (TabBlocker_v1_10_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType handlerBlockerType() {
        Class<?>[] parameters = {TabBlocker_v1_10_R1$1.class};
        return MethodType.methodType(TabBlocker_v1_10_R1.class, parameters);
    }

    private static void sendMatchingCommands(TabCompleteSender sender, Player player, String string) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(getBootstrap(), MethodHandles.lookup(), "10", senderPlayerStringVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, player, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType senderPlayerStringVoidType() {
        Class<?>[] parameters = {TabCompleteSender.class, Player.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static TabCompleteSender getSender2(aplu plugin) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(getBootstrap(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static aplu getMain2(TabBlocker_v1_10_R1 blocker) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(getBootstrap(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static TabBlocker_v1_10_R1 getBlocker2(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(getBootstrap(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (TabBlocker_v1_10_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Player getPlayer2(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(getBootstrap(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void sendAllCommands(TabCompleteSender sender, Player player) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(getBootstrap(), MethodHandles.lookup(), "11", senderPlayerVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType senderPlayerVoidType() {
        Class<?>[] parameters = {TabCompleteSender.class, Player.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static TabCompleteSender getSender3(aplu plugin) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(getBootstrap(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static aplu getMain3(TabBlocker_v1_10_R1 blocker) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(getBootstrap(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static TabBlocker_v1_10_R1 getBlocker3(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(getBootstrap(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (TabBlocker_v1_10_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Player getPlayer3(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(getBootstrap(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object collect(Stream stream, Collector collector) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(getBootstrap(), MethodHandles.lookup(), "12", streamCollectorObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stream, collector);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamCollectorObjectType() {
        Class<?>[] parameters = {Stream.class, Collector.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Stream map(Stream stream, Function function) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(getBootstrap(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, function);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamFunctionStreamType() {
        Class<?>[] parameters = {Stream.class, Function.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream filter(Stream stream, Predicate predicate) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(getBootstrap(), MethodHandles.lookup(), "14", streamPredicateStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, predicate);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamPredicateStreamType() {
        Class<?>[] parameters = {Stream.class, Predicate.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream stream(Collection collection) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(getBootstrap(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(collection);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType collectionStreamType() {
        Class<?>[] parameters = {Collection.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Collection onlinePlayers() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(getBootstrap(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgCollectionType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Collection.class, parameters);
    }

    private static boolean startsWith(String string, String other) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(getBootstrap(), MethodHandles.lookup(), "1", stringPairBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(string, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String toLowerCase(String string) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(getBootstrap(), MethodHandles.lookup(), "17", stringToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringToStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String getName(Player player) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(getBootstrap(), MethodHandles.lookup(), "18", playerToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerToStringType() {
        Class<?>[] parameters = {Player.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String toLowerCase2(String string) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(getBootstrap(), MethodHandles.lookup(), "17", stringToStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Collector toList() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(getBootstrap(), MethodHandles.lookup(), "19", noArgCollectorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Collector) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgCollectorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Collector.class, parameters);
    }

    private static int size(List list) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(getBootstrap(), MethodHandles.lookup(), "20", listIntType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listIntType() {
        Class<?>[] parameters = {List.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void sendCompletions(TabCompleteSender sender, Player player, String[] strings) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(getBootstrap(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, player, strings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType senderPlayerStringArrayVoidType() {
        Class<?>[] parameters = {TabCompleteSender.class, Player.class, String[].class};
        return MethodType.methodType(void.class, parameters);
    }

    private static TabCompleteSender getSender4(aplu plugin) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(getBootstrap(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static aplu getMain4(TabBlocker_v1_10_R1 blocker) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(getBootstrap(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static TabBlocker_v1_10_R1 getBlocker4(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(getBootstrap(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (TabBlocker_v1_10_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Player getPlayer4(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(getBootstrap(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object[] toArray(List list, Object[] array) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(getBootstrap(), MethodHandles.lookup(), "22", listArrayObjectArrayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(list, array);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listArrayObjectArrayType() {
        Class<?>[] parameters = {List.class, Object[].class};
        return MethodType.methodType(Object[].class, parameters);
    }

    private static void sendCompletions2(TabCompleteSender sender, Player player, String[] strings) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(getBootstrap(), MethodHandles.lookup(), "21", senderPlayerStringArrayVoidType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, player, strings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static TabCompleteSender getSender5(aplu plugin) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(getBootstrap(), MethodHandles.lookup(), "7", pluginSenderType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (TabCompleteSender) ((CallSite) linked.get()).getTarget().invokeExact(plugin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static aplu getMain5(TabBlocker_v1_10_R1 blocker) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(getBootstrap(), MethodHandles.lookup(), "8", blockerPluginType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (aplu) ((CallSite) linked.get()).getTarget().invokeExact(blocker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static TabBlocker_v1_10_R1 getBlocker5(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(getBootstrap(), MethodHandles.lookup(), "9", handlerBlockerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (TabBlocker_v1_10_R1) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Player getPlayer5(TabBlocker_v1_10_R1$1 handler) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(getBootstrap(), MethodHandles.lookup(), "3", handlerPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object[] toArray2(Stream stream, IntFunction generator) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(getBootstrap(), MethodHandles.lookup(), "23", streamIntFunctionArrayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(stream, generator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamIntFunctionArrayType() {
        Class<?>[] parameters = {Stream.class, IntFunction.class};
        return MethodType.methodType(Object[].class, parameters);
    }

    private static Stream map2(Stream stream, Function function) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(getBootstrap(), MethodHandles.lookup(), "13", streamFunctionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, function);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Stream stream2(Collection collection) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(getBootstrap(), MethodHandles.lookup(), "15", collectionStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(collection);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Collection onlinePlayers2() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(getBootstrap(), MethodHandles.lookup(), "16", noArgCollectionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites, one cell per site; the first link (or failure) wins.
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
            if (error != null) {
                throw error;
            }
            return value;
        }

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

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
