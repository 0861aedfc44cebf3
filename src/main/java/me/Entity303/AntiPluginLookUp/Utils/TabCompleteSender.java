package me.Entity303.AntiPluginLookUp.Utils;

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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.WhitelistedCommands.WhitelistedCommand;
import me.Entity303.AntiPluginLookUp.WhitelistedCommands.WhitelistedCommandManager;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class TabCompleteSender {
    private static int[] numbers = new int[29];
    private static Class[] fieldTypes;
    private static String[] tableParts;
    private static String[] callSiteTargets;
    private static String[] decryptedStrings;

    static {
        initNumbers();
        readTableParts();
        decryptStrings();
        orderCallSiteTargets();
    }

    public String[] getCommands(Player player) {
        ArrayList<WhitelistedCommand> commands = new ArrayList();
        Iterator iterator = iteratorOf(commandsOf(commandManager()));

        while(hasNext(iterator)) {
            WhitelistedCommand command = (WhitelistedCommand)nextItem(iterator);
            if (isGlobal(command)) {
                if (isHidden(command)) {
                    if (hasPermission(player, permissionOf(command))) {
                        addMatched(commands, command);
                    }
                } else {
                    addUnmatched(commands, command);
                }
            } else {
                List<String> worlds = worldsOf(command);
                String world = toLowerCase(worldName(worldOf(player)));
                if (listContains(worlds, world)) {
                    if (isHiddenFlag(command)) {
                        if (hasPermissionFlag(player, permissionOf2(command))) {
                            addAllowed(commands, command);
                        }
                    } else {
                        addUnlisted(commands, command);
                    }
                }
            }
        }

        return (String[])toArray(mapStream(streamOf(commands), (Function<WhitelistedCommand, String>) WhitelistedCommand::getCommand), (size) -> {
            return new String[size];
        });
    }

    public void sendTabComplete(Player player) {
    }

    public void sendCustomTabComplete(Player player, String[] strings) {
    }

    public void sendTabComplete(Player player, String command) {
    }

    public boolean isCommand(String command) {
        WhitelistedCommandManager manager = managerInstance();
        List<WhitelistedCommand> commands = allCommands(manager);
        Stream<WhitelistedCommand> stream = streamFromList(commands);
        return anyMatch(stream, (Predicate<WhitelistedCommand>) (whitelisted) -> {
            String label = normalizeLabel(labelOf(whitelisted));
            String input = normalize(command);
            return stringsMatch(label, input);
        });
    }

    public String[] getCommands(Player player, String input) {
        String normalized = normalizeInput(input);
        ArrayList<WhitelistedCommand> commands = new ArrayList();
        Iterator iterator = iteratorForInput(commandsMatching(currentManager(), normalized));

        while(hasMore(iterator)) {
            WhitelistedCommand command = (WhitelistedCommand)nextObject(iterator);
            if (isGlobalCmd(command)) {
                if (isHiddenCmd(command)) {
                    if (hasAccess(player, permissionOf3(command))) {
                        addIfMatch(commands, command);
                    }
                } else {
                    addIfUnmatched(commands, command);
                }
            } else {
                List<String> worlds = worldsOf2(command);
                String world = toLowerCase2(worldName2(worldOf2(player)));
                if (containsWorld(worlds, world)) {
                    if (isHiddenCmd2(command)) {
                        if (hasAccess2(player, permissionOf4(command))) {
                            addIfMatch2(commands, command);
                        }
                    } else {
                        addIfUnmatched2(commands, command);
                    }
                }
            }
        }

        Stream mapped = mapStream2(streamFromList2(commands), (Function<WhitelistedCommand, String>) WhitelistedCommand::getCommand);
        List<String> names = (List)collectObject(mapped, collectorInstance());
        String[] result;
        if (isPositive(sizeOf(names))) {
            result = (String[])toArray2(names, new String[numbers[0]]);
        } else {
            result = getCommandsFor(this, player);
        }

        return result;
    }

    private static void initNumbers() {
        numbers[0] = (132 + 99 - 69 + 17 ^ (0x15 ^ 0x10) << (0x8e ^ 0x8b)) << (1 << 1) & (((0x39 ^ 0x22) << (1 << 1) ^ 26 + 80 - 81 + 102) << (1 << 1) ^ -1);
        numbers[1] = 1;
        numbers[2] = 3;
        numbers[3] = 1 << 1;
        numbers[4] = 1 << (1 << 1);
        numbers[5] = 0x2f ^ 0x2a;
        numbers[6] = 0x5e ^ 0x45;
        numbers[7] = 1 << (1 << (1 << 1));
        numbers[8] = 0x48 ^ 0x4f;
        numbers[9] = 0xaa ^ 0xa1;
        numbers[10] = 0x9f ^ 0x8a;
        numbers[11] = 3 << 1;
        numbers[12] = (0x75 ^ 0x3c ^ 1 << (3 << 1)) << 1;
        numbers[13] = 0x26 ^ 0x3f;
        numbers[14] = 1 << 3;
        numbers[15] = 20 + 131 - 87 + 89 ^ (0x8a ^ 0xaf) << (1 << 1);
        numbers[16] = 0x84 ^ 0x8d;
        numbers[17] = ((0x59 ^ 0x68) << (1 << 1) ^ 190 + 91 - 237 + 149) << 1;
        numbers[18] = 3 << (1 << 1);
        numbers[19] = (139 + 163 - 253 + 124 ^ (0xe9 ^ 0xbc) << 1) << 1;
        numbers[20] = (0x91 ^ 0xa2) << (1 << 1) ^ 185 + 23 - 159 + 146;
        numbers[21] = 0xd2 ^ 0xc1;
        numbers[22] = 3 << 3;
        numbers[23] = 44 + 65 - -39 + 43 ^ (0x7d ^ 42) << 1;
        numbers[24] = ((0xea ^ 0xb7) << 1 ^ 36 + 27 - -63 + 51) << 1;
        numbers[25] = (0x50 ^ 85) << (1 << 1);
        numbers[26] = (0x44 ^ 73) << 1 ^ (0x30 ^ 61);
        numbers[27] = (0x44 ^ 0x49) << 1;
        numbers[28] = (9 ^ 14) << (1 << 1);
    }

    private static void orderCallSiteTargets() {
        callSiteTargets = new String[numbers[6]];
        callSiteTargets[numbers[5]] = decryptedStrings[numbers[1]];
        callSiteTargets[numbers[7]] = decryptedStrings[numbers[3]];
        callSiteTargets[numbers[8]] = decryptedStrings[numbers[2]];
        callSiteTargets[numbers[9]] = decryptedStrings[numbers[4]];
        callSiteTargets[numbers[0]] = decryptedStrings[numbers[5]];
        callSiteTargets[numbers[10]] = decryptedStrings[numbers[11]];
        callSiteTargets[numbers[12]] = decryptedStrings[numbers[8]];
        callSiteTargets[numbers[13]] = decryptedStrings[numbers[14]];
        callSiteTargets[numbers[15]] = decryptedStrings[numbers[16]];
        callSiteTargets[numbers[17]] = decryptedStrings[numbers[17]];
        callSiteTargets[numbers[4]] = decryptedStrings[numbers[9]];
        callSiteTargets[numbers[11]] = decryptedStrings[numbers[18]];
        callSiteTargets[numbers[18]] = decryptedStrings[numbers[15]];
        callSiteTargets[numbers[14]] = decryptedStrings[numbers[19]];
        callSiteTargets[numbers[19]] = decryptedStrings[numbers[20]];
        callSiteTargets[numbers[21]] = decryptedStrings[numbers[7]];
        callSiteTargets[numbers[22]] = decryptedStrings[numbers[23]];
        callSiteTargets[numbers[24]] = decryptedStrings[numbers[12]];
        callSiteTargets[numbers[20]] = decryptedStrings[numbers[21]];
        callSiteTargets[numbers[3]] = decryptedStrings[numbers[25]];
        callSiteTargets[numbers[25]] = decryptedStrings[numbers[10]];
        callSiteTargets[numbers[2]] = decryptedStrings[numbers[24]];
        callSiteTargets[numbers[1]] = decryptedStrings[numbers[26]];
        callSiteTargets[numbers[16]] = decryptedStrings[numbers[22]];
        callSiteTargets[numbers[23]] = decryptedStrings[numbers[13]];
        callSiteTargets[numbers[26]] = decryptedStrings[numbers[27]];
        callSiteTargets[numbers[27]] = decryptedStrings[numbers[6]];
        fieldTypes = new Class[numbers[0]];
    }

    // Key material for the first strings is packed into one text.
    private static void readTableParts() {
        String table = "\u00e4qlb4xsPuZ/04uWwXkCG1mQ==\u00f6TJNk\u00f6GghMKDczHhkbXml0WSwMGTAXGxgFBDcLGAIJOClpIAULGTwrHh4WCD0EGAAPDDcjBEM1BTAzEgELHi0iEy4NADQmGQlYBCoAGwIADDV9X0Q4Vy8x\u00f6wmbmYG\u00f6Mg88B20/NzECZBU3OCY5A2Q1NzgmOQNwCyI6eXAiIAc1K2wtGiMKbCw2Ng0+DywkbB4bJAU3Iyw2VWMqKSs1OUE/EiombCsaOAMiJ2wLGjgDIid4Yhg8\u00f6XnJfCJC\u00f6YGrOLOlhQpTydEaMzYyOjoZ8AdawWuQtj5719PdJZSEcMbgcRUG9vl6vmV1f91bf1GnLvXlcaC6E2ZyAa47hfg==\u00f6NOQE\u00f6nVUpE0yzp2Q39Go6votpnAQ4WGZLE2FDuiE31X9K7CMybDI/rsACXQIKJk9TYmpc7Yx3d+ZvuLz7HiwUzcKIY0YcjE3mfMqhaGUDYmvYZfmorxSXI46J5KK5jghly5RKhMH8mtDZduE=\u00f6FEuaoWs\u00fc";
        tableParts = table.substring(table.indexOf("\u00e4") + numbers[1], table.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static void decryptStrings() {
        decryptedStrings = new String[numbers[28]];
        decryptedStrings[numbers[0]] = aesDecrypt(tableParts[numbers[0]], tableParts[numbers[1]]);
        decryptedStrings[numbers[1]] = xorDecrypt(tableParts[numbers[3]], tableParts[numbers[2]]);
        decryptedStrings[numbers[3]] = xorDecrypt(tableParts[numbers[4]], tableParts[numbers[5]]);
        decryptedStrings[numbers[2]] = desDecrypt(tableParts[numbers[11]], tableParts[numbers[8]]);
        decryptedStrings[numbers[4]] = desDecrypt(tableParts[numbers[14]], tableParts[numbers[16]]);
        decryptedStrings[numbers[5]] = desDecrypt("sDZfY7HpQyFAPA1mD5QmKWd5NTq2G20SaQhkKzVRbs0AtotbsvKTbDFZwgpo2oWrVb+Vac/kUz0=", "tVYepm");
        decryptedStrings[numbers[11]] = aesDecrypt("aF++dZVNLwffgYjZN76qFQzl9aC4QCo6RMAR+vFSjKvTh+AnVM/rQEBYYUDHT1Cbpokk9lZTIEB4yzz827LnxjE/ENem2sqERj4fhQEWuuhbH2R+Ti9auCEvPWxxHCX5ucorpS9pZ8JdkxnY4s6JaobdC2cIs56uarZ4kKihKfOFepNGxfSBPqOyV+5B8q7I", "sNGXT");
        decryptedStrings[numbers[8]] = decryptBlowfish("GcirtYyRq2JQ1iEGcM7y05wa6e3cGgU8sIVbIOXPTmgN0kvIyPVeErU0yflJ8cdF4X7dngAdYdiXMoI9f6HzNQNZiR4bmcHB", "vJAOnzd");
        decryptedStrings[numbers[14]] = desDecrypt("YqidRadiX7p8Ld6V9Iaf+7eLeI9v8Zhoeb5h/iZjm5NUKhcb//iKtTFNvDoUpxUe+nEpBQeO0oX/T4xBidNOHNJiJOzKPKYB", "dJwFS");
        decryptedStrings[numbers[16]] = xorDecrypt("Ohw+ehglPgUwIFQHOhw1MEA3MBoXNRc1b0ZwGBAxIw92OBs+MkEKIAg5Owlibgwm", "UnYTzP");
        decryptedStrings[numbers[17]] = decryptBlowfish("cYMmCkCIsOXUEn898toYMhB8l6h1G4mRNNlHCl6Fz9n8gQr/mDO7dkj+zxAArLt7ekXLsQ6XUqA=", "CnaUi");
        decryptedStrings[numbers[9]] = xorDecrypt("KyYdBEAyNS4HSyczJDUKEQE1eykOHRp9aW4nDw8xIGgHBAAgbggJDwskNXxRExg=", "AGkenG");
        decryptedStrings[numbers[18]] = desDecrypt("k6Mp+/VP9dldMioE68cdFPOsX2lXzATGPLNhFXjpa9iA2WUhtLV1rUoEM7oqTSa5ty8Qz2P3hP37+U/3Yu5S22iyJXy+YwVia5kOd/KBvA+9hIPqokPZ7LbkQZs/x0Nq", "GoNPZ");
        decryptedStrings[numbers[15]] = decryptBlowfish("4+AiXFvdIpnuPt2H5xk1e8zbbH2oJ2/m8/1y7QwYzQg4NcpXoeJ+o8qb/xBZVFhHcbj0CS3S7M8=", "RmXR");
        decryptedStrings[numbers[19]] = desDecrypt("6KSbBQaapCKzTUTiP+Bu52iYZdfAWhsJz1Em9ox/eHusyy/klzeckNS7Hoc3VozxO/0bHlvPCbRKt02EF6uCoeUS4rf1rwweHTSOEULK7nbQhrGsSwVFcvYPzUJyUzMv6v8BqipkIS01cUWQUr7VfA==", "JpDtq");
        decryptedStrings[numbers[20]] = decryptBlowfish("Iic+0iOl7/6lIFDuZOr2G12bJoLbMXy25sxMW6vG53pIy+ukTBTTY0iH8EhIItGwM0Da/oHLRNdvcjTG3Yb32g==", "FKVN");
        decryptedStrings[numbers[7]] = desDecrypt("R+1sfo/cXRrG6qrlVxtynuh4TS3LWxlhmZwsH+ZAqL80jFOgFtTzBit+jr3IbREDFOUkFxNNOwk=", "GNET");
        decryptedStrings[numbers[23]] = desDecrypt("s1VjPjItFV1sc6LfZYNfJH4Hvj7/e2v6NaOXuPpit+w=", "tXiston");
        decryptedStrings[numbers[12]] = aesDecrypt("9mV65+biPutZLmeNcO7vHccLeBDxN3uqiP0VsMVUO5/cDDazdnb4A5vrhflTYRMP8O8D/VkYmOK433yLNKmpXd7EZZmct8lysB6Tne9owBmfX5VtBGuWEktk1wdRKU05", "itxK");
        decryptedStrings[numbers[21]] = decryptBlowfish("vaPcCCGoI+r4rPwvRW51mxeuOioAbT3H+LKzeRVYZ4+dmrKO/9ijlRNz3CVpat8R9V0OEwlnNSLz2uQy4bpw8LnICh+XOzioB/3QAZDi5++x5uksczWTMdNUwxsxy5YY", "KKrSUrA");
        decryptedStrings[numbers[25]] = xorDecrypt("CCxsCCQVDD07fnpSSwgsOSMxCTwlJCQtCiYpGDpPKCgrI2QAFSU3dy0EER4qJD4ECSAxOS8FJiYvICsPAQQjIysGADt4ZWMtCCxtCCQVDD07fnpSSggsOSMxCTwlJCQtCiYpGDpOMiErOS8NDDo2KC4iCiQvLCQFFmYVJSMVACUrPj4EAQotICcACy0PLCQAAiwwdnAS", "eIBMJa");
        decryptedStrings[numbers[10]] = aesDecrypt("O8KKIAcfE7QrllWeB21brOdT+FgVYk+1+t0Bxt2aHyO7EAOhnhv3D3KJntPc4Zr8QgilhQV9dYkEKVxjKp0oRvWUvgMvUn0aIhsAU/v7wMpvH87rFgWayTC7PhWygGYGFPrJhcQn5Rd4x/JkPYlxYw==", "VlBZ");
        decryptedStrings[numbers[24]] = decryptBlowfish("sCThD79teWKQeNiRONG4PGdnRKpOSNOCX5GMS6PZOMCne5G8muyD/w==", "vuRunJ");
        decryptedStrings[numbers[26]] = xorDecrypt("BBNHFAcCACUQRVliRzcHJQAmBSQOHwcdBhkCBBlYPjkAAgw9AAUdNA01BjwEFwc1Glg+OQACDD0ABR00DTUGPAQXBzUkFwcwDhMbaw4THQYBHx00BR8aJQwSKj4EGwg/DQVTeUA6AzAfF0YkHR8FfiUfGiVSTB8n", "iviQ");
        decryptedStrings[numbers[22]] = decryptBlowfish("sKIJ8wifIpsvoZK/Rohpp+H3vsY53MZ5oCpDkgLHKOUXdnM2jUEtO/jNe70caeOc", "MIDBx");
        decryptedStrings[numbers[13]] = aesDecrypt("a8pQ5Pcew7m+S/3fqrSFMiwlQSZ2waKJ+kOdPrdZTj++aBxLhrwWa/jVFHwvrO9IVPzjCx66TaGd75bkos7cxQ==", "HWzbp");
        decryptedStrings[numbers[27]] = aesDecrypt("IMu4vOFiemW2yM3iDQ95yMv7MHJvZzB0hTIvz1YYqZ/FoCKPMJO5COVlFKBGmNxUlphUbgGpJTP1JUlGqxMceNg07kDFVV/sRtKbOIsAc60=", "ZiuqXQ");
        decryptedStrings[numbers[6]] = decryptBlowfish("nN1M7LFKV1KhoWoR4cE3hnh1ngaNprGxS1k4zewzHaHE5BkJEJKBMCZmGMDxb+tRiMj07ARJ9EdSheXj9Tvl28reriy8r5Ig/D7Ph0Yj6DS9LScczpoFzO+RdRjrUcpW4U0Pxqgg0ikbN7863Zl5vgmznF0E0ODo", "yCHx");
        tableParts = null;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static String xorDecrypt(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = numbers[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for(int i = numbers[0]; isLess(i, length); ++i) {
            char current = chars[i];
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(builder);
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(hash, numbers[14]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String aesDecrypt(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(hash, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(numbers[3], keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptBlowfish(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(hash, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(numbers[3], keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // The call site name is an index into callSiteTargets; the length of the third part selects the kind of handle.
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            String[] parts = callSiteTargets[Integer.parseInt(name)].split(decryptedStrings[numbers[0]]);
            Class<?> owner = Class.forName(parts[numbers[0]]);
            String memberName = parts[numbers[1]];
            MethodHandle handle = null;
            int kind = parts[numbers[2]].length();
            if (isAtMost(kind, numbers[3])) {
                MethodType methodType = MethodType.fromMethodDescriptorString(parts[numbers[3]], TabCompleteSender.class.getClassLoader());
                if (isEqual(kind, numbers[3])) {
                    handle = lookup.findVirtual(owner, memberName, methodType);
                } else {
                    handle = lookup.findStatic(owner, memberName, methodType);
                }
            } else {
                Class fieldType = fieldTypes[Integer.parseInt(parts[numbers[3]])];
                if (isEqual(kind, numbers[2])) {
                    handle = lookup.findGetter(owner, memberName, fieldType);
                } else if (isEqual(kind, numbers[4])) {
                    handle = lookup.findStaticGetter(owner, memberName, fieldType);
                } else if (isEqual(kind, numbers[5])) {
                    handle = lookup.findSetter(owner, memberName, fieldType);
                } else {
                    handle = lookup.findStaticSetter(owner, memberName, fieldType);
                }
            }

            return new ConstantCallSite(handle);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static Iterator iteratorOf(List list) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "0", iteratorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            return (Iterator)((CallSite)linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(TabCompleteSender.class, "bootstrap", lookupBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    private static MethodType lookupBootstrapType() {
        Class<?>[] params = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, params);
    }

    private static MethodType iteratorType() {
        Class<?>[] params = new Class[]{List.class};
        return MethodType.methodType(Iterator.class, params);
    }

    private static List commandsOf(WhitelistedCommandManager manager) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "1", managerToListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType managerToListType() {
        Class<?>[] params = new Class[]{WhitelistedCommandManager.class};
        return MethodType.methodType(List.class, params);
    }

    private static WhitelistedCommandManager commandManager() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "2", managerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (WhitelistedCommandManager)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType managerType() {
        Class<?>[] params = new Class[0];
        return MethodType.methodType(WhitelistedCommandManager.class, params);
    }

    private static boolean hasNext(Iterator iterator) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "3", hasNextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hasNextType() {
        Class<?>[] params = new Class[]{Iterator.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static Object nextItem(Iterator iterator) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "4", nextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nextType() {
        Class<?>[] params = new Class[]{Iterator.class};
        return MethodType.methodType(Object.class, params);
    }

    private static boolean isGlobal(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "5", commandBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType commandBooleanType() {
        Class<?>[] params = new Class[]{WhitelistedCommand.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static boolean isHidden(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "6", commandBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean hasPermission(Player player, String permission) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "7", playerStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player, permission);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerStringBooleanType() {
        Class<?>[] params = new Class[]{Player.class, String.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static String permissionOf(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", commandStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType commandStringType() {
        Class<?>[] params = new Class[]{WhitelistedCommand.class};
        return MethodType.methodType(String.class, params);
    }

    private static boolean addMatched(List list, Object value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addUnmatched(List list, Object value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean listContains(List list, Object value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "10", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listObjectBooleanType() {
        Class<?>[] params = new Class[]{List.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static List worldsOf(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "11", commandListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType commandListType() {
        Class<?>[] params = new Class[]{WhitelistedCommand.class};
        return MethodType.methodType(List.class, params);
    }

    private static String toLowerCase(String value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringType() {
        Class<?>[] params = new Class[]{String.class};
        return MethodType.methodType(String.class, params);
    }

    private static String worldName(World world) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "13", worldStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldStringType() {
        Class<?>[] params = new Class[]{World.class};
        return MethodType.methodType(String.class, params);
    }

    private static World worldOf(Player player) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "14", playerWorldType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        try {
            return (World)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerWorldType() {
        Class<?>[] params = new Class[]{Player.class};
        return MethodType.methodType(World.class, params);
    }

    private static boolean isHiddenFlag(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "6", commandBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean hasPermissionFlag(Player player, String permission) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "7", playerStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player, permission);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String permissionOf2(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", commandStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addAllowed(List list, Object value) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addUnlisted(List list, Object value) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object[] toArray(Stream stream, IntFunction generator) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "15", streamIntFunctionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }

        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(stream, generator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamIntFunctionType() {
        Class<?>[] params = new Class[]{Stream.class, IntFunction.class};
        return MethodType.methodType(Object[].class, params);
    }

    private static Stream mapStream(Stream stream, Function mapper) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "16", streamFunctionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }

        try {
            return (Stream)((CallSite)linked.get()).getTarget().invokeExact(stream, mapper);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamFunctionType() {
        Class<?>[] params = new Class[]{Stream.class, Function.class};
        return MethodType.methodType(Stream.class, params);
    }

    private static Stream streamOf(List list) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "17", listStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }

        try {
            return (Stream)((CallSite)linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listStreamType() {
        Class<?>[] params = new Class[]{List.class};
        return MethodType.methodType(Stream.class, params);
    }

    private static boolean anyMatch(Stream stream, Predicate predicate) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "18", streamPredicateType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stream, predicate);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamPredicateType() {
        Class<?>[] params = new Class[]{Stream.class, Predicate.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static Stream streamFromList(List list) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "17", listStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }

        try {
            return (Stream)((CallSite)linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static List allCommands(WhitelistedCommandManager manager) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "1", managerToListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }

        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static WhitelistedCommandManager managerInstance() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "2", managerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }

        try {
            return (WhitelistedCommandManager)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean stringsMatch(String first, String second) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "19", stringPairBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringPairBooleanType() {
        Class<?>[] params = new Class[]{String.class, String.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static String normalizeLabel(String label) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(label);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String labelOf(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "20", commandStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String normalize(String input) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String normalizeInput(String input) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Iterator iteratorForInput(List list) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "0", iteratorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }

        try {
            return (Iterator)((CallSite)linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static List commandsMatching(WhitelistedCommandManager manager, String input) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "21", managerStringListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }

        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(manager, input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType managerStringListType() {
        Class<?>[] params = new Class[]{WhitelistedCommandManager.class, String.class};
        return MethodType.methodType(List.class, params);
    }

    private static WhitelistedCommandManager currentManager() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "2", managerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }

        try {
            return (WhitelistedCommandManager)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean hasMore(Iterator iterator) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "3", hasNextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object nextObject(Iterator iterator) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "4", nextType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }

        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isGlobalCmd(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "5", commandBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isHiddenCmd(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "6", commandBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean hasAccess(Player player, String permission) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "7", playerStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player, permission);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String permissionOf3(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", commandStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addIfMatch(List list, Object value) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addIfUnmatched(List list, Object value) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean containsWorld(List list, Object value) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "10", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static List worldsOf2(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "11", commandListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }

        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String toLowerCase2(String value) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String worldName2(World world) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "13", worldStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static World worldOf2(Player player) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "14", playerWorldType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }

        try {
            return (World)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isHiddenCmd2(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "6", commandBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean hasAccess2(Player player, String permission) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "7", playerStringBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player, permission);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String permissionOf4(WhitelistedCommand command) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", commandStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(command);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addIfMatch2(List list, Object value) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addIfUnmatched2(List list, Object value) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", listObjectBooleanType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object collectObject(Stream stream, Collector collector) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "22", streamCollectorObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }

        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(stream, collector);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType streamCollectorObjectType() {
        Class<?>[] params = new Class[]{Stream.class, Collector.class};
        return MethodType.methodType(Object.class, params);
    }

    private static Stream mapStream2(Stream stream, Function mapper) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "16", streamFunctionType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }

        try {
            return (Stream)((CallSite)linked.get()).getTarget().invokeExact(stream, mapper);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Stream streamFromList2(List list) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "17", listStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }

        try {
            return (Stream)((CallSite)linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Collector collectorInstance() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "23", collectorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }

        try {
            return (Collector)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType collectorType() {
        Class<?>[] params = new Class[0];
        return MethodType.methodType(Collector.class, params);
    }

    private static int sizeOf(List list) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "24", listIntType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listIntType() {
        Class<?>[] params = new Class[]{List.class};
        return MethodType.methodType(Integer.TYPE, params);
    }

    private static Object[] toArray2(List list, Object[] array) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "25", listArrayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }

        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(list, array);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listArrayType() {
        Class<?>[] params = new Class[]{List.class, Object[].class};
        return MethodType.methodType(Object[].class, params);
    }

    private static String[] getCommandsFor(TabCompleteSender sender, Player player) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "26", tabPlayerArrayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }

        try {
            return (String[])((CallSite)linked.get()).getTarget().invokeExact(sender, player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tabPlayerArrayType() {
        Class<?>[] params = new Class[]{TabCompleteSender.class, Player.class};
        return MethodType.methodType(String[].class, params);
    }

    // Caches each call site (or the error from linking it) once per slot.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(62);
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
            if (this.error != null) throw this.error;
            return this.value;
        }

        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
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
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
