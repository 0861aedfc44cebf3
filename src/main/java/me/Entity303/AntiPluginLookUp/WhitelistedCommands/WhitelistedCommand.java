package me.Entity303.AntiPluginLookUp.WhitelistedCommands;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class WhitelistedCommand {
    private String permission;
    private static int[] numbers;
    private static String[] strings;
    private boolean permissionNeeded;
    private List<String> worlds;
    private static String[] tableParts;
    private static Class[] descriptorTypes;
    private String command;
    private static String[] descriptors;

    public String getPermission() {
        return permission;
    }

    public WhitelistedCommand(String permission, String command, boolean permissionNeeded, List<String> worlds) {
        this.permission = permission;
        this.command = command;
        this.worlds = worlds;
        this.permissionNeeded = permissionNeeded;
    }

    static {
        initNumbers();
        initTableParts();
        initStrings();
        initDescriptors();
    }

    // The encrypted strings and their keys are packed into one text.
    private static void initTableParts() {
        String table = "\u00e44BsfTxOi7HA=\u00f6wxBMx\u00f6Mf415jtnfKw=\u00f6bedTEx\u00f6FwdsCRQWKzgDUXJ/VCMsOBMyLjkdCywAFQ0pGQpMFSQTFicgExE2KR4hLSEXAywoCUwVJBMWJyATETYpHiEtIRcDLChAAS0hFwMsKEBSeDYrFSsJ\u00f6zbBL\u00f6wEEtVXrqN0l7cQ+XsGnxE7CGEkZiD/svT3Iawg5L6gLugx1mJxWTBJCwxERlp5LGUGPTbKTyDSopvlaigtH14ZVntTng7xUr0N6CrX4q+fMmi3iWFq8m31Zis+q0tg+y\u00f6VAwzHf\u00f6QxCJaw9c+IG1ntCK8lLk6C8VDv8NRE/yyiR/eHIrNaWhrKXNNfic8BMk1+1DsdpcTvjUub76p9Q=\u00f6rlDp\u00fc";
        String encoded = table.substring(table.indexOf("\u00e4") + numbers[1], table.lastIndexOf("\u00fc"));
        tableParts = encoded.split("\u00f6");
    }

    public List<String> getWorlds() {
        return worlds;
    }

    public String getCommand() {
        return command;
    }

    // Resolves the member described by the encoded descriptor at the index given as name.
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type)
            throws IllegalAccessException, NoSuchMethodException {
        try {
            String[] descriptor = descriptors[Integer.parseInt(name)].split(strings[numbers[1]]);
            Class<?> owner = Class.forName(descriptor[numbers[0]]);
            String memberName = descriptor[numbers[1]];
            MethodHandle handle = null;
            int kind = descriptor[numbers[2]].length();
            if (kind <= numbers[3]) {
                MethodType methodType = MethodType.fromMethodDescriptorString(descriptor[numbers[3]],
                        WhitelistedCommand.class.getClassLoader());
                if (kind == numbers[3]) {
                    handle = lookup.findVirtual(owner, memberName, methodType);
                } else {
                    handle = lookup.findStatic(owner, memberName, methodType);
                }
            } else {
                Class fieldType = descriptorTypes[Integer.parseInt(descriptor[numbers[3]])];
                if (kind == numbers[2]) {
                    handle = lookup.findGetter(owner, memberName, fieldType);
                } else if (kind == numbers[4]) {
                    handle = lookup.findStaticGetter(owner, memberName, fieldType);
                } else if (kind == numbers[5]) {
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

    public boolean isGlobal() {
        return worlds.contains(strings[numbers[0]]);
    }

    private static void initStrings() {
        strings = new String[numbers[11]];
        strings[numbers[0]] = decryptDes(tableParts[numbers[0]], tableParts[numbers[1]]);
        strings[numbers[1]] = decryptBlowfish(tableParts[numbers[3]], tableParts[numbers[2]]);
        strings[numbers[3]] = decryptXor(tableParts[numbers[4]], tableParts[numbers[5]]);
        strings[numbers[2]] = decryptAes(tableParts[numbers[7]], tableParts[numbers[9]]);
        strings[numbers[4]] = decryptDes(tableParts[numbers[8]], tableParts[numbers[6]]);
        strings[numbers[5]] = decryptBlowfish("7fcyM6am2XFXjQu6gcdwwmGzSdCAdwyp8tuhvLYcMTjIPS/LwZOD1555Ka4UuL1kcOzCTjm8+S2R6AcGdUXrHjdIGSZ2iLUczzX/Br4L0Sb/fSkAIxdTMy960F5uM0a+", "ckkMj");
        strings[numbers[7]] = decryptDes("NS33H1e+q9jJ6l0Lu7TtctpAPPKldZZAjhalxZV+5JDNC4WZqJrbn2WC2g1/HnfA9s5rjMZdzlpfOcyq8OfVvXQGBQbpa7OiQoXTzrFYVzE4NRzyAJKkYA==", "bXcIiJ");
        strings[numbers[9]] = decryptXor("AT99NCYkBS4qQnhjQhs9BSEAAC80GCYcAzU4JDh+OzI6BS08BSknFCwTAzc+ECY0H3QEGSEkCTY6Ajw1CBk8HCUxAj5pAS0iATMgAiE/AmBjSzwJGTsY", "lZSqHP");
        strings[numbers[8]] = decryptDes("Ncn5b3xjrGtCkfdy0dukd2Z9LbPgg8hySAt8xooJFY3l62SvPOJA7qnyKnKF5pRLgAW8qFmRhOCsxT9a/bxezqoHu9SXZF4ucuBXsQP92uL6Xj4bgjTgwQ==", "WhHNIq");
        strings[numbers[6]] = decryptAes("26jMJRmnEfVo8q1iCEEf0n5ECu5LqIkd1g4PIckdPSNVa7+RmvnH2+dHUOeCmmvQEJmLoAVMz9H+2dnwxvtk/axuFl16b6Rk5P8pU9t5W+7H3cmY7RQbaXHHe55VIgq4", "TxTfr");
        strings[numbers[10]] = decryptDes("/w15rTNM8Kw/JfAhYsXiJR7iQcULR5oDxWmJ1uwjG623vu5AMOCSPYF6Utt78bFGAETB1n/6CxeGE/110G2zqVxS/Ad0vH5s5EY5eV33mIu9o9lt1HqB3A==", "XflSmt");
        tableParts = null;
    }

    private static String decryptBlowfish(String string, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(numbers[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String string, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), numbers[8]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String string, String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = numbers[0];
        char[] stringArray = string.toCharArray();
        int length = stringArray.length;
        int index = numbers[0];
        while (index < length) {
            char character = stringArray[index];
            decodedString.append((char) (character ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
            index++;
        }
        return decodedString.toString();
    }

    private static void initDescriptors() {
        descriptors = new String[numbers[6]];
        descriptors[numbers[2]] = strings[numbers[3]];
        descriptors[numbers[7]] = strings[numbers[2]];
        descriptors[numbers[8]] = strings[numbers[4]];
        descriptors[numbers[5]] = strings[numbers[5]];
        descriptors[numbers[0]] = strings[numbers[7]];
        descriptors[numbers[1]] = strings[numbers[9]];
        descriptors[numbers[9]] = strings[numbers[8]];
        descriptors[numbers[4]] = strings[numbers[6]];
        descriptors[numbers[3]] = strings[numbers[10]];
        descriptorTypes = new Class[numbers[2]];
        descriptorTypes[numbers[3]] = boolean.class;
        descriptorTypes[numbers[1]] = java.util.List.class;
        descriptorTypes[numbers[0]] = String.class;
    }

    private static void initNumbers() {
        numbers = new int[12];
        numbers[0] = 0;
        numbers[1] = 1;
        numbers[2] = 3;
        numbers[3] = 2;
        numbers[4] = 4;
        numbers[5] = 5;
        numbers[6] = 9;
        numbers[7] = 6;
        numbers[8] = 8;
        numbers[9] = 7;
        numbers[10] = 10;
        numbers[11] = 11;
    }

    private static String decryptAes(String string, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(numbers[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public boolean isPermissionNeeded() {
        return permissionNeeded;
    }

}
