/*
 * Holds a ProtocolLib PacketContainer and checks it against an expected PacketType in the
 * constructor. The public methods pass that container to linked operations: two take a
 * ProtocolManager and a Player, and one takes only the manager. None of these calls are made
 * directly. Each private wrapper resolves a text spec into a method or field handle through
 * linkCallSite on its first use, then caches the result or the LinkageError in a Linkage cell. The
 * static initializer must run its four steps in their fixed order, because each step reads arrays
 * that the one before it filled.
 */
package me.Entity303.AntiPluginLookUp.Packets;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.entity.Player;

public abstract class AbstractPacket {
   /**
    * Nothing in this class reads or writes this field directly. The constructor and getHandle
    * reach stored state only through the linked call sites.
    */
   protected PacketContainer handle;
   /**
    * Raw pieces taken from the table in initEncodedStrings. initStrings reads them once and then
    * sets this to null.
    */
   private static String[] encodedStrings;
   /**
    * Nineteen decoded entries, one for each index from 0 to 18. Indexes 0 to 4 are exception
    * messages, index 5 is the separator for spec fields, and indexes 6 to 18 become callSiteSpecs.
    */
   private static String[] strings;
   /**
    * Field types for field handles. A field spec's third part is a decimal index into this array,
    * and only index 0 is filled.
    */
   private static Class[] classes;
   /**
    * Thirteen specs, indexed by the decimal call-site name that each wrapper passes to
    * linkCallSite, from "0" to "12".
    */
   private static String[] callSiteSpecs;
   /**
    * Small integers used everywhere as array indexes and cipher modes. Entries 0 to 5 and 14 to 19
    * equal their own index, while 6→13, 7→6, 8→12, 9→7, 10→8, 11→9, 12→10 and 13→11.
    */
   private static int[] constants;

   private static boolean intEquals(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean intLessOrEqual(int var0, int var1) {
      return var0 <= var1;
   }

   static {
      // The order is required. decryptDes uses constants, initStrings needs encodedStrings and
      // clears it, and initCallSiteSpecs copies entries out of strings.
      initConstants();
      initEncodedStrings();
      initStrings();
      initCallSiteSpecs();
   }

   private static void initConstants() {
      // All values come from string lengths, where " " is 1 and "   " is 3, plus int arithmetic.
      // Here + and << bind tighter than ^ and &. For example, entry 0 is (1<<1) & ~(1<<1) = 2 & ~2
      // = 0.
      constants = new int[20];
      constants[0] = " ".length() << " ".length() & ~(" ".length() << " ".length());
      constants[1] = " ".length();
      constants[2] = " ".length() << " ".length();
      constants[3] = "   ".length();
      constants[4] = " ".length() << (" ".length() << " ".length());
      // Traced: 11+51+23+72 = 157, and (5^22)<<3 = 19<<3 = 152, so 157^152 = 5.
      constants[5] = 11 + 51 - -23 + 72 ^ (5 ^ 22) << "   ".length();
      // Traced: (247^174)<<1 = 89<<1 = 178, and 108+53-144+174 = 191, so 178^191 = 13. That sizes
      // callSiteSpecs.
      constants[6] = (247 ^ 174) << " ".length() ^ 108 + 53 - 144 + 174;
      constants[7] = "   ".length() << " ".length();
      constants[8] = "   ".length() << (" ".length() << " ".length());
      constants[9] = 170 ^ 173;
      constants[10] = " ".length() << "   ".length();
      constants[11] = (107 ^ 98) << (" ".length() << (" ".length() << " ".length())) ^ 141 + 6 - 88 + 94;
      constants[12] = ((110 ^ 101) << "   ".length() ^ (55 ^ 106)) << " ".length();
      constants[13] = (117 ^ 124) << " ".length() ^ (69 ^ 92);
      constants[14] = (44 ^ 43) << " ".length();
      constants[15] = 91 ^ 84;
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = (135 ^ 158) << (" ".length() << " ".length()) ^ (193 ^ 180);
      constants[18] = (81 ^ 88) << " ".length();
      constants[19] = 113 ^ 98;
   }

   private static String decryptAes(String encrypted, String key) {
      try {
         // The key string is hashed with SHA-256, which gives 32 bytes and so an AES-256 key. The
         // same key text always gives the same key.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
         Cipher cipher = Cipher.getInstance("AES");
         // constants[2] is 2, which is Cipher.DECRYPT_MODE. The input is Base64-decoded first, and
         // the plaintext bytes are read as UTF-8.
         cipher.init(constants[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         // Any failure, such as bad Base64, a bad padding or a missing provider, is printed and
         // gives null. Later code that uses the entry then fails on that null.
         exception.printStackTrace();
         return null;
      }
   }

   private static String decodeXor(String encoded, String key) {
      // The input is Base64 text. Its decoded bytes are read as UTF-8 characters, and the XOR is
      // applied to those characters, not to raw bytes.
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      // keyIndex and index both start at 0 and go up together. The key therefore repeats from its
      // start: with a three-character key, character 4 is XORed with keyChars[4 % 3], which is
      // keyChars[1].
      int keyIndex = constants[0];
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int index = constants[0];

      // An empty input returns an empty string. An empty key with non-empty input throws
      // ArithmeticException from the modulo.
      while(intLessThan(index, length)) {
         char c = chars[index];
         result.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         "".length();
         ++keyIndex;
         ++index;
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return null;
         }
      }

      return String.valueOf(result);
   }

   // Bootstrap for the call sites: resolves a method or field handle from the spec at the given index.
   private static CallSite linkCallSite(MethodHandles.Lookup lookup, String name, MethodType type) throws IllegalAccessException, NoSuchMethodException {
      try {
         // The call-site name must be a decimal index into callSiteSpecs. The spec is split on
         // strings[5]: part 0 is the owner class name, part 1 the member name, and parts 2 and 3
         // follow the rules below.
         String[] parts = callSiteSpecs[Integer.parseInt(name)].split(strings[constants[5]]);
         // This is loaded by name with the plain Class.forName, so the owner must be visible to
         // this class's loader.
         Class owner = Class.forName(parts[constants[0]]);
         String memberName = parts[constants[1]];
         MethodHandle handle = null;
         // Only the length of part 3 matters, never its characters. Length 2 or less gives a
         // method, 3 an instance getter, 4 a static getter, 5 an instance setter, and anything
         // longer a static setter.
         int kind = parts[constants[3]].length();
         if (intLessOrEqual(kind, constants[2])) {
            // For methods, part 2 is a JVM method descriptor, resolved against the loader that
            // defined AbstractPacket.
            MethodType methodType = MethodType.fromMethodDescriptorString(parts[constants[2]], AbstractPacket.class.getClassLoader());
            if (intEquals(kind, constants[2])) {
               // Length 2 gives a virtual handle, whose first parameter is the receiver. Lengths 0
               // and 1 fall through to a static lookup.
               handle = lookup.findVirtual(owner, memberName, methodType);
               "".length();
               if ((((23 ^ 50) << " ".length() ^ (241 ^ 150)) & ((136 ^ 153) << (" ".length() << " ".length()) ^ (57 ^ 80) ^ -" ".length())) != 0) {
                  return null;
               }
            } else {
               handle = lookup.findStatic(owner, memberName, methodType);
            }

            "".length();
            if ("   ".length() == 0) {
               return null;
            }
         } else {
            // For fields, part 2 is parsed as an index. Any value other than 0 throws
            // ArrayIndexOutOfBoundsException, and that is caught below.
            Class fieldType = classes[Integer.parseInt(parts[constants[2]])];
            if (intEquals(kind, constants[3])) {
               handle = lookup.findGetter(owner, memberName, fieldType);
               "".length();
               if (-" ".length() >= "   ".length()) {
                  return null;
               }
            } else if (intEquals(kind, constants[4])) {
               handle = lookup.findStaticGetter(owner, memberName, fieldType);
               "".length();
               if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                  return null;
               }
            } else if (intEquals(kind, constants[5])) {
               handle = lookup.findSetter(owner, memberName, fieldType);
               "".length();
               if (null != null) {
                  return null;
               }
            } else {
               handle = lookup.findStaticSetter(owner, memberName, fieldType);
            }
         }

         // A ConstantCallSite fixes its target for good. The Linkage cell holding it therefore
         // never relinks.
         return new ConstantCallSite(handle);
      } catch (Exception exception) {
         // On failure this returns null, never an exception. Linkage.site turns the null into a
         // ClassCastException wrapped in BootstrapMethodError, so the caller's cell caches a
         // LinkageError.
         exception.printStackTrace();
         return null;
      }
   }

   private static boolean intLessThan(int var0, int var1) {
      return var0 < var1;
   }

   public PacketContainer getHandle() {
      // Goes through call site "0", which is cached in cell 0.
      return readHandle(this);
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   public void sendPacket(Player receiver) {
      try {
         if (false) {
            throw (InvocationTargetException)null;
         }

         // Java evaluates arguments from left to right. The manager is fetched through site "2"
         // first, then the container through site "1", and only then does site "3" run.
         sendServerPacket(getProtocolManager(), receiver, readHandle2(this));
      } catch (InvocationTargetException exception) {
         // Only InvocationTargetException is wrapped, with message strings[2]. Linkage.pass can
         // rethrow it without declaring it. Other exceptions and cached LinkageErrors propagate
         // unchanged.
         throw new RuntimeException(strings[constants[2]], exception);
      }

      "".length();
      if (((151 ^ 188) << " ".length() & ~((132 ^ 175) << " ".length())) > " ".length() << " ".length()) {
      }
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static void initStrings() {
      // constants[19] is 19. Every index from 0 to 18 is assigned below, some of them through the
      // permuted constants.
      strings = new String[constants[19]];
      // Each pair of encoded pieces is a cipher text followed by its key. Through the constants
      // the pairs come out as (0,1), (2,3), (4,5), (6,7), (8,9), (10,11) and (12,13).
      strings[constants[0]] = decodeXor(encodedStrings[constants[0]], encodedStrings[constants[1]]);
      strings[constants[1]] = decodeXor(encodedStrings[constants[2]], encodedStrings[constants[3]]);
      // Several ciphers are mixed. An entry is null if its decryption failed.
      strings[constants[2]] = decryptDes(encodedStrings[constants[4]], encodedStrings[constants[5]]);
      strings[constants[3]] = decryptBlowfish(encodedStrings[constants[7]], encodedStrings[constants[9]]);
      strings[constants[4]] = decryptDes(encodedStrings[constants[10]], encodedStrings[constants[11]]);
      strings[constants[5]] = decryptDes(encodedStrings[constants[12]], encodedStrings[constants[13]]);
      strings[constants[7]] = decryptDes(encodedStrings[constants[8]], encodedStrings[constants[6]]);
      strings[constants[9]] = decryptAes("vNDpRfAOgIfcYt0VZSdBUFdTc+0CXGW9jm+jW0rWgUUvCLBzMLPHNBwK2ve0hjCU7q52b5vD6sFhOxfY088J6CpRNwSIQmQGJf2N0w5ZsDY=", "nbZl");
      strings[constants[10]] = decodeXor("IwMyKGMiPQsoZwI1IwcnPT5tLBMxKCEkc0oIIywhKE0oKCMwZi0mIyg0PVkIIywhKE0oKCMwZi0mIyg0PVltE3cm", "IbDIMW");
      strings[constants[11]] = decryptDes("1MRAnhDtsdZPrBj5nkSVoI8/c+lnlVhkUR30HpSrhQW09n9WKtvO41mvGgOl/G90zGzIElkm71vroO819gHckSHhanYGA9tK4v6u2N+Q6Jk/5L9jJXrDmq5OKZL3HrNSMFV1iGZer9tg+U8LhN1RhWH/1GBWXx1/lYqsTz//QMhGY37hmdFbFqMv1IJxr9Lx", "vwaZ");
      strings[constants[12]] = decodeXor("KDkwLlkYIzYhYSQAMDEoKDUBKzQiKgVONjcVOwUdLD98Z144KDkwLlgYIzYhYCQAMDEoKExOMCo=", "BXFOwt");
      strings[constants[13]] = decryptDes("Kt3xKHjBAhW6nA4e0Loa9otkvTPAnXavR9GfNx9XQWEdLbRXR384iSsd9xuAa8TYUH/UuYrnIRUS3CpPQYgM/C8/J6lwECUM", "bXbyV");
      strings[constants[8]] = decryptDes("diqYeG49wntv+Y6kkDwBJo8RtYTuOKx6bGVsPKI+/vS3fBgV0R5bZfiSZ6aweUjeJfV/1c0DYqt5wuwFxqKDhXKKx6OhClKMaBvoY+6QC8DQLHZgIcvRU/PE+5Ff1bzy2sIiF5i/wMkyfN23J/TE1+HHIJ8AVDzT", "hchUli");
      strings[constants[6]] = decryptBlowfish("NXlX0CbRQFMb/1hJIPYcvPozlYMS/7HmGCSb1RQr3Veu8qc42DL6QjLhofnOL4AHT/OAsHLrwi49JdVlL8CZHIAdzWekeBFM9sPVvJHB5yE=", "UpXF");
      strings[constants[14]] = decodeXor("AxxcLikaEAYSdF5KXCopGhAiBzIJEBwnKAESJxtpPhgRACIaClwqJR0NAAokGikTCCwLDUgMIhoxEwUjAhxIQ24iGh0GaA0WHxsvCxcbE2geCx0fKA0WHkQiGBwcHzRBKRMILAsNMQQpGhgbBSIcQkgcJQ==", "nyrkG");
      strings[constants[15]] = decryptBlowfish("L3mu7RMIx56m6C3J1OuJe/hBlltw0/b0CZtkRc7KoacErKZpgdonXpacAfbNFupjResaTJfmako/AgJrDdCbFWB5+OVbW2xmO06/XGxtfw8=", "TpAvD");
      strings[constants[16]] = decryptAes("Q0h3RCSe+Wj6eBkwUxk+Pf8ShSmXfyIyc/s2VfYXEAre2mPwP/s/iaWix7HEpZjWjI3vAqwWGNVQYwUCvXdP6DGTfZk5FwqfAhfYruNJ492W1zCItMblB7L2y1DrBcNd", "gnDwNF");
      strings[constants[17]] = decryptDes("X/a+ThSKK7fSmEgN1sygc6eoIaO03W8KHToRgLp8Ywdsh97xiv7bBzPHK2f2n0ggac4N1/6YkTYsUA9pgLCsp8papupFEfobAF7z9VO2RbA=", "BVEkx");
      strings[constants[18]] = decryptBlowfish("VHVSJVxNnM/akfKxfloYbbeEyqRj2svuyJCLUVQ0cXEL0fo4HKjQqb6v0fQ9LPZ0ZMs7Be2Ark33ymRNNpC7OAFETt/Woench4OBGye5mBbianfodNiVe7K0YZJKjLl38sde8j1V7MzCJqyZfzUbkX4L2xK7KlAIyKBAb3giJzMKiAq3fwP/cw==", "icOMX");
      // This drops the raw pieces. A second run of initStrings would throw NullPointerException,
      // so it must run exactly once, after initEncodedStrings.
      encodedStrings = null;
   }

   private static String decryptBlowfish(String encrypted, String key) {
      try {
         // MD5 gives a 16-byte Blowfish key.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(constants[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static void initEncodedStrings() {
      String table = "\u00e4FyUJCCgaZywLDSkCImQJAiMAKDBKAShOCREmL2M=\u00f6GDjcMn\u00f6Th4ZaAIBA0opTB4WCSMJGlcFLkwaDhotTA==\u00f6nwjHl\u00f6QsLXSEgjTFA88LpitxZkixv/vEDWcjFD\u00f6hjswQe\u00f6Nrc//QMI07WA9IXwFizwOrQLWZB8ggdV\u00f6mKpK\u00f67+eIK6wCI4tvTavSWijdlvfctKOrOvEE\u00f6ihNhuE\u00f6pXcpRGO8cAs=\u00f6zCyW\u00f6OzeWdZafYfvFm/pey6Raunx/nmVfwBQfLdTxrVWtFXEBdK3aU4mGVUVniekyDNyUb8ZnPXDYxgg/yoG9oXsyXBwiBfmKqPqR1c3FwpyEfWhE6tOF+fdhVucrSRcsMNfhI4YW/sYvL64=\u00f6tKJhFn\u00fc";
      // This takes the text between the first start marker and the last end marker. Adding
      // constants[1], which is 1, skips the one-character start marker. The rest is split on the
      // separator character into the pieces that initStrings pairs up.
      encodedStrings = table.substring(table.indexOf("\u00e4") + constants[1], table.lastIndexOf("\u00fc")).split("\u00f6");
   }

   protected AbstractPacket(PacketContainer handle, PacketType type) {
      // The null check comes first, so getPacketType is never called on a null container.
      if (isNull(handle)) {
         throw new IllegalArgumentException(strings[constants[0]]);
      } else if (isZero(typesEqual(getPacketType(handle), type) ? 1 : 0)) {
         // isZero on the 0/1 value means the types differ. The message is built as packet object,
         // then strings[1], then the expected type, starting from the innermost appendObject.
         throw new IllegalArgumentException(toStringOf(append(appendString(appendObject(new StringBuilder(), getPacketObject(handle)), strings[constants[1]]), type)));
      } else {
         // The container is stored only after both checks pass, through call site "12".
         setHandle(this, handle);
      }
   }

   /**
    * Kept alongside receivePacket, using its own cells 13 to 15. It catches any Exception,
    * including checked ones rethrown through pass, and wraps it with message strings[3]. Errors
    * such as a cached LinkageError are not caught.
    */
   @Deprecated
   public void recievePacket(Player receiver) {
      try {
         receiveClientPacket(getProtocolManager2(), receiver, readHandle3(this));
      } catch (Exception exception) {
         throw new RuntimeException(strings[constants[3]], exception);
      }

      "".length();
      if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
      }
   }

   public void broadcastPacket() {
      // Nothing is caught here. Any throwable from linking or from the call reaches the caller
      // unchanged.
      broadcastServerPacket(getProtocolManager3(), readHandle4(this));
   }

   private static void initCallSiteSpecs() {
      // constants[6] is 13. Every slot from 0 to 12 is filled below. For example, slot 0, used by
      // getHandle, gets strings[constants[13]], which is strings[11].
      callSiteSpecs = new String[constants[6]];
      callSiteSpecs[constants[2]] = strings[constants[7]];
      callSiteSpecs[constants[8]] = strings[constants[9]];
      callSiteSpecs[constants[7]] = strings[constants[10]];
      callSiteSpecs[constants[4]] = strings[constants[11]];
      callSiteSpecs[constants[11]] = strings[constants[12]];
      callSiteSpecs[constants[0]] = strings[constants[13]];
      callSiteSpecs[constants[5]] = strings[constants[8]];
      callSiteSpecs[constants[13]] = strings[constants[6]];
      callSiteSpecs[constants[1]] = strings[constants[14]];
      callSiteSpecs[constants[10]] = strings[constants[15]];
      callSiteSpecs[constants[9]] = strings[constants[16]];
      callSiteSpecs[constants[12]] = strings[constants[17]];
      callSiteSpecs[constants[3]] = strings[constants[18]];
      // constants[1] is 1, so only PacketContainer can be named as a field type.
      classes = new Class[constants[1]];
      classes[constants[0]] = PacketContainer.class;
   }

   public void receivePacket(Player receiver) {
      try {
         // Links separately from recievePacket, through cells 19 to 21, and wraps any Exception
         // with message strings[4].
         receiveClientPacketAlt(getProtocolManager4(), receiver, readHandle5(this));
      } catch (Exception exception) {
         throw new RuntimeException(strings[constants[4]], exception);
      }

      "".length();
      if (" ".length() << " ".length() != " ".length() << " ".length()) {
      }
   }

   private static String decryptDes(String encrypted, String key) {
      try {
         // The 16-byte MD5 digest is cut to constants[10], which is 8 bytes, the DES key size.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[10]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static PacketContainer readHandle(AbstractPacket var0) {
      // Cell 0 is null until the first call. The spec is then linked with the requested type.
      // Either the CallSite or the LinkageError is cached, so a failed link fails every later call
      // in the same way without retrying.
      Linkage var2 = (Linkage)Linkage.cells.get(0);
      if (var2 == null) {
         try {
            // If bootstrapHandle itself throws its cached LinkageError, the catch below stores
            // that same error in this cell.
            var2 = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", handleReadType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(0, null, var4);
         }
      }

      try {
         // invokeExact needs the static types to match handleReadType exactly, which is why the
         // cast to PacketContainer is there. Throwables from the target pass through Linkage.pass
         // unchanged.
         return (PacketContainer)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Cell 1 caches the handle to linkCallSite, which every other wrapper shares as its
      // bootstrap.
      Linkage var0 = (Linkage)Linkage.cells.get(1);
      if (var0 == null) {
         try {
            var0 = Linkage.keep(1, MethodHandles.lookup().findStatic(AbstractPacket.class, "linkCallSite", bootstrapType()), (LinkageError)null);
         } catch (ReflectiveOperationException var1) {
            // A reflective failure is turned into a LinkageError through failure, so the cell
            // always stores an Error type that get can throw.
            var0 = Linkage.keep(1, null, Linkage.failure(var1));
         } catch (LinkageError var2) {
            var0 = Linkage.keep(1, null, var2);
         }
      }

      return (MethodHandle)var0.get();
   }

   private static MethodType bootstrapType() {
      // This matches linkCallSite's parameters in order: lookup, call-site name, requested type.
      Class<?>[] var0 = {MethodHandles.Lookup.class, String.class, MethodType.class};
      return MethodType.methodType(CallSite.class, var0);
   }

   private static MethodType handleReadType() {
      Class<?>[] var0 = {AbstractPacket.class};
      return MethodType.methodType(PacketContainer.class, var0);
   }

   private static void sendServerPacket(ProtocolManager var0, Player var1, PacketContainer var2) {
      // Site "3" must resolve to a target of exactly (ProtocolManager, Player,
      // PacketContainer)void, or Linkage.site rejects it with WrongMethodTypeException.
      Linkage var4 = (Linkage)Linkage.cells.get(2);
      if (var4 == null) {
         try {
            var4 = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", playerPacketType()), (LinkageError)null);
         } catch (LinkageError var6) {
            var4 = Linkage.keep(2, null, var6);
         }
      }

      try {
         ((CallSite)var4.get()).getTarget().invokeExact(var0, var1, var2);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static MethodType playerPacketType() {
      Class<?>[] var0 = {ProtocolManager.class, Player.class, PacketContainer.class};
      return MethodType.methodType(void.class, var0);
   }

   private static ProtocolManager getProtocolManager() {
      // Site "2" takes no arguments, so it must resolve to a static method or a static getter.
      // Four wrappers link it, each into its own cell: 3, 14, 17 and 20.
      Linkage var0 = (Linkage)Linkage.cells.get(3);
      if (var0 == null) {
         try {
            var0 = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", protocolManagerType()), (LinkageError)null);
         } catch (LinkageError var2) {
            var0 = Linkage.keep(3, null, var2);
         }
      }

      try {
         return (ProtocolManager)((CallSite)var0.get()).getTarget().invokeExact();
      } catch (Throwable var3) {
         throw Linkage.pass(var3);
      }
   }

   private static MethodType protocolManagerType() {
      Class<?>[] var0 = {};
      return MethodType.methodType(ProtocolManager.class, var0);
   }

   private static PacketContainer readHandle2(AbstractPacket var0) {
      // This uses site "1", not "0", with the same type as readHandle. It is cached in cell 4,
      // apart from the other readHandle wrappers.
      Linkage var2 = (Linkage)Linkage.cells.get(4);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", handleReadType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(4, null, var4);
         }
      }

      try {
         return (PacketContainer)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static boolean typesEqual(Object var0, Object var1) {
      Linkage var3 = (Linkage)Linkage.cells.get(5);
      if (var3 == null) {
         try {
            var3 = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", equalsType()), (LinkageError)null);
         } catch (LinkageError var5) {
            var3 = Linkage.keep(5, null, var5);
         }
      }

      try {
         // Site "6" must have exactly the type (Object,Object)boolean. The cast to boolean keeps
         // the return type exact.
         return (boolean)((CallSite)var3.get()).getTarget().invokeExact(var0, var1);
      } catch (Throwable var6) {
         throw Linkage.pass(var6);
      }
   }

   private static MethodType equalsType() {
      Class<?>[] var0 = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, var0);
   }

   private static PacketType getPacketType(PacketContainer var0) {
      // The result of site "7" is compared with the expected type in the constructor.
      Linkage var2 = (Linkage)Linkage.cells.get(6);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", packetTypeGetterType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(6, null, var4);
         }
      }

      try {
         return (PacketType)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static MethodType packetTypeGetterType() {
      Class<?>[] var0 = {PacketContainer.class};
      return MethodType.methodType(PacketType.class, var0);
   }

   private static String toStringOf(StringBuilder var0) {
      // Site "9" produces the exception message text in the constructor.
      Linkage var2 = (Linkage)Linkage.cells.get(7);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", toStringType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(7, null, var4);
         }
      }

      try {
         return (String)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static MethodType toStringType() {
      Class<?>[] var0 = {StringBuilder.class};
      return MethodType.methodType(String.class, var0);
   }

   private static StringBuilder append(StringBuilder var0, Object var1) {
      // Site "10" is shared with appendObject, but each wrapper links it into its own cell, 8 and
      // 10, so linkCallSite runs once for each.
      Linkage var3 = (Linkage)Linkage.cells.get(8);
      if (var3 == null) {
         try {
            var3 = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "10", appendObjectType()), (LinkageError)null);
         } catch (LinkageError var5) {
            var3 = Linkage.keep(8, null, var5);
         }
      }

      try {
         return (StringBuilder)((CallSite)var3.get()).getTarget().invokeExact(var0, var1);
      } catch (Throwable var6) {
         throw Linkage.pass(var6);
      }
   }

   private static MethodType appendObjectType() {
      Class<?>[] var0 = {StringBuilder.class, Object.class};
      return MethodType.methodType(StringBuilder.class, var0);
   }

   private static StringBuilder appendString(StringBuilder var0, String var1) {
      // Site "11" differs from site "10" in taking a String parameter. Its resolved target must
      // have exactly the type (StringBuilder,String)StringBuilder.
      Linkage var3 = (Linkage)Linkage.cells.get(9);
      if (var3 == null) {
         try {
            var3 = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "11", appendStringType()), (LinkageError)null);
         } catch (LinkageError var5) {
            var3 = Linkage.keep(9, null, var5);
         }
      }

      try {
         return (StringBuilder)((CallSite)var3.get()).getTarget().invokeExact(var0, var1);
      } catch (Throwable var6) {
         throw Linkage.pass(var6);
      }
   }

   private static MethodType appendStringType() {
      Class<?>[] var0 = {StringBuilder.class, String.class};
      return MethodType.methodType(StringBuilder.class, var0);
   }

   private static StringBuilder appendObject(StringBuilder var0, Object var1) {
      Linkage var3 = (Linkage)Linkage.cells.get(10);
      if (var3 == null) {
         try {
            var3 = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "10", appendObjectType()), (LinkageError)null);
         } catch (LinkageError var5) {
            var3 = Linkage.keep(10, null, var5);
         }
      }

      try {
         return (StringBuilder)((CallSite)var3.get()).getTarget().invokeExact(var0, var1);
      } catch (Throwable var6) {
         throw Linkage.pass(var6);
      }
   }

   private static Object getPacketObject(PacketContainer var0) {
      Linkage var2 = (Linkage)Linkage.cells.get(11);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", packetObjectType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(11, null, var4);
         }
      }

      try {
         // The cast to Object keeps the return type exact for invokeExact. Site "8" must return
         // Object exactly.
         return (Object)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static MethodType packetObjectType() {
      Class<?>[] var0 = {PacketContainer.class};
      return MethodType.methodType(Object.class, var0);
   }

   private static void setHandle(AbstractPacket var0, PacketContainer var1) {
      Linkage var3 = (Linkage)Linkage.cells.get(12);
      if (var3 == null) {
         try {
            // Site "12" must have exactly the type (AbstractPacket,PacketContainer)void.
            var3 = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "12", handleWriteType()), (LinkageError)null);
         } catch (LinkageError var5) {
            var3 = Linkage.keep(12, null, var5);
         }
      }

      try {
         ((CallSite)var3.get()).getTarget().invokeExact(var0, var1);
      } catch (Throwable var6) {
         throw Linkage.pass(var6);
      }
   }

   private static MethodType handleWriteType() {
      Class<?>[] var0 = {AbstractPacket.class, PacketContainer.class};
      return MethodType.methodType(void.class, var0);
   }

   private static void receiveClientPacket(ProtocolManager var0, Player var1, PacketContainer var2) {
      // Site "4" is also linked by receiveClientPacketAlt into cell 19, so the two public receive
      // methods never share a linked target.
      Linkage var4 = (Linkage)Linkage.cells.get(13);
      if (var4 == null) {
         try {
            var4 = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", playerPacketType()), (LinkageError)null);
         } catch (LinkageError var6) {
            var4 = Linkage.keep(13, null, var6);
         }
      }

      try {
         ((CallSite)var4.get()).getTarget().invokeExact(var0, var1, var2);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static ProtocolManager getProtocolManager2() {
      Linkage var0 = (Linkage)Linkage.cells.get(14);
      if (var0 == null) {
         try {
            var0 = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", protocolManagerType()), (LinkageError)null);
         } catch (LinkageError var2) {
            var0 = Linkage.keep(14, null, var2);
         }
      }

      try {
         return (ProtocolManager)((CallSite)var0.get()).getTarget().invokeExact();
      } catch (Throwable var3) {
         throw Linkage.pass(var3);
      }
   }

   private static PacketContainer readHandle3(AbstractPacket var0) {
      Linkage var2 = (Linkage)Linkage.cells.get(15);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", handleReadType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(15, null, var4);
         }
      }

      try {
         return (PacketContainer)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static void broadcastServerPacket(ProtocolManager var0, PacketContainer var1) {
      Linkage var3 = (Linkage)Linkage.cells.get(16);
      if (var3 == null) {
         try {
            // Site "5" takes a manager and a container but no player.
            var3 = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", broadcastType()), (LinkageError)null);
         } catch (LinkageError var5) {
            var3 = Linkage.keep(16, null, var5);
         }
      }

      try {
         ((CallSite)var3.get()).getTarget().invokeExact(var0, var1);
      } catch (Throwable var6) {
         throw Linkage.pass(var6);
      }
   }

   private static MethodType broadcastType() {
      Class<?>[] var0 = {ProtocolManager.class, PacketContainer.class};
      return MethodType.methodType(void.class, var0);
   }

   private static ProtocolManager getProtocolManager3() {
      Linkage var0 = (Linkage)Linkage.cells.get(17);
      if (var0 == null) {
         try {
            var0 = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", protocolManagerType()), (LinkageError)null);
         } catch (LinkageError var2) {
            var0 = Linkage.keep(17, null, var2);
         }
      }

      try {
         return (ProtocolManager)((CallSite)var0.get()).getTarget().invokeExact();
      } catch (Throwable var3) {
         throw Linkage.pass(var3);
      }
   }

   private static PacketContainer readHandle4(AbstractPacket var0) {
      Linkage var2 = (Linkage)Linkage.cells.get(18);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", handleReadType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(18, null, var4);
         }
      }

      try {
         return (PacketContainer)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static void receiveClientPacketAlt(ProtocolManager var0, Player var1, PacketContainer var2) {
      Linkage var4 = (Linkage)Linkage.cells.get(19);
      if (var4 == null) {
         try {
            var4 = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", playerPacketType()), (LinkageError)null);
         } catch (LinkageError var6) {
            var4 = Linkage.keep(19, null, var6);
         }
      }

      try {
         ((CallSite)var4.get()).getTarget().invokeExact(var0, var1, var2);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   private static ProtocolManager getProtocolManager4() {
      Linkage var0 = (Linkage)Linkage.cells.get(20);
      if (var0 == null) {
         try {
            var0 = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", protocolManagerType()), (LinkageError)null);
         } catch (LinkageError var2) {
            var0 = Linkage.keep(20, null, var2);
         }
      }

      try {
         return (ProtocolManager)((CallSite)var0.get()).getTarget().invokeExact();
      } catch (Throwable var3) {
         throw Linkage.pass(var3);
      }
   }

   private static PacketContainer readHandle5(AbstractPacket var0) {
      Linkage var2 = (Linkage)Linkage.cells.get(21);
      if (var2 == null) {
         try {
            var2 = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", handleReadType()), (LinkageError)null);
         } catch (LinkageError var4) {
            var2 = Linkage.keep(21, null, var4);
         }
      }

      try {
         return (PacketContainer)((CallSite)var2.get()).getTarget().invokeExact(var0);
      } catch (Throwable var5) {
         throw Linkage.pass(var5);
      }
   }

   // Lazily linked call sites and handles, cached per index together with any linkage failure.
   private static final class Linkage {
      /**
       * There is one slot for each wrapper, 0 to 21. A null slot means not linked yet, and a
       * filled slot is never replaced.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(22);
      /**
       * This holds the linked CallSite, or for cell 1 the bootstrap MethodHandle. It is null when
       * error is set.
       */
      final Object value;
      final LinkageError error;

      Linkage(Object var1, LinkageError var2) {
         this.value = var1;
         this.error = var2;
      }

      static Linkage keep(int var0, Object var1, LinkageError var2) {
         // The first stored result wins. If two threads link at once, both read back the same
         // cell, and the extra link result is discarded.
         cells.compareAndSet(var0, null, new Linkage(var1, var2));
         return (Linkage)cells.get(var0);
      }

      Object get() {
         // A cached failure is thrown again on every use, as the same error object.
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle var0, Object... var1) {
         try {
            // The arguments are the lookup, the name and the requested type. Entry 2 is therefore
            // the MethodType that the target must match exactly.
            Object var2 = var0.invokeWithArguments(var1);
            if (!(var2 instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)var2).getTarget().type().equals(var1[2])) {
               throw new WrongMethodTypeException();
            } else {
               return var2;
            }
         } catch (Error var3) {
            // Errors from the bootstrap, including LinkageErrors, pass through as they are. Any
            // other throwable becomes a BootstrapMethodError, which is a LinkageError and so fits
            // the callers' catch blocks.
            throw var3;
         } catch (Throwable var4) {
            throw new BootstrapMethodError(var4);
         }
      }

      static Object constant(MethodHandle var0, Object... var1) {
         try {
            if (var0.type().parameterCount() >= 2 && var0.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class)var1[2]).invoke(var0.invokeWithArguments(var1));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error var3) {
            throw var3;
         } catch (Throwable var4) {
            throw new BootstrapMethodError(var4);
         }
      }

      static LinkageError failure(ReflectiveOperationException var0) {
         // A LinkageError cause is returned as it is. Otherwise the error type follows the
         // exception type: IllegalAccessException becomes IllegalAccessError,
         // NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         // NoSuchFieldError, and anything else becomes IncompatibleClassChangeError. The new
         // error's cause is set to the original cause, or to the exception itself when it has
         // none.
         if (var0.getCause() instanceof LinkageError) {
            return (LinkageError)var0.getCause();
         } else {
            LinkageError var1 = new IncompatibleClassChangeError(var0.getMessage());
            if (var0 instanceof IllegalAccessException) {
               var1 = new IllegalAccessError(var0.getMessage());
            }

            if (var0 instanceof NoSuchMethodException) {
               var1 = new NoSuchMethodError(var0.getMessage());
            }

            if (var0 instanceof NoSuchFieldException) {
               var1 = new NoSuchFieldError(var0.getMessage());
            }

            ((LinkageError)var1).initCause(var0.getCause() == null ? var0 : var0.getCause());
            return (LinkageError)var1;
         }
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable var0) throws T {
         // The cast to T is unchecked and erased, so the same object is thrown with its original
         // type. The RuntimeException return type is never produced. It only lets callers write
         // throw Linkage.pass(e).
         throw (T)var0;
      }
   }
}
