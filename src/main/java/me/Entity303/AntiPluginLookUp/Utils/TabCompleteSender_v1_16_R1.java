/*
 * Sends Brigadier tab-completion packets to a Bukkit player through the v1_16_R1 server classes.
 * Every server and builder call goes through a method handle resolved at runtime. A static
 * initializer builds an index table, decrypts string constants with AES, DES or Blowfish, and
 * turns some of them into member descriptors keyed "0" to "6". Each send method creates a
 * SuggestionsBuilder, adds each suggestion, builds the Suggestions, wraps them in a
 * PacketPlayOutTabComplete and passes it to the player's connection. Each of those steps uses a
 * private helper that links its call site once through bootstrap and caches it, or its linking
 * error, in a Linkage cell.
 */
package me.Entity303.AntiPluginLookUp.Utils;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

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
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.server.v1_16_R1.EntityPlayer;
import net.minecraft.server.v1_16_R1.Packet;
import net.minecraft.server.v1_16_R1.PacketPlayOutTabComplete;
import net.minecraft.server.v1_16_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * The three public methods share one pipeline. They differ in where the suggestion list comes
 * from, which decrypted string becomes the builder's input text, and which Linkage cells they use.
 */
public class TabCompleteSender_v1_16_R1 extends TabCompleteSender {
   /**
    * Every slot holds its own position except slots 6 and 7, which hold 7 and 6. The code reads
    * most small constants through this array, so indices[2] is 2 and indices[11] is 11.
    */
   private static int[] indices;
   /**
    * Indexed by the decimal keys the helpers pass as the bootstrap name, so it needs exactly seven
    * entries, for keys "0" to "6".
    */
   private static String[] methodNames;
   /**
    * Holds the field types that field descriptors refer to by index. Its only entry is
    * PlayerConnection at index 0, so a field descriptor naming any other index makes bootstrap
    * fail and return null.
    */
   private static Class[] paramClasses;
   /**
    * Twelve Base64 pieces cut from the packed text, alternating ciphertext and key. It is only
    * needed while initStrings runs, and initStrings sets it to null at the end.
    */
   private static String[] parts;
   /**
    * Eleven decrypted values. Slots 0 to 2 are the builders' input texts, slot 3 is the pattern
    * bootstrap splits descriptors on, and slots 4 to 10 are copied into methodNames.
    */
   private static String[] strings;

   static {
      // The order matters: initStrings reads indices and parts, and initMethodNames reads strings,
      // so each call needs the ones before it to have run.
      initIndices();
      initParts();
      initStrings();
      initMethodNames();
   }

   @Override
   public void sendTabComplete(Player player) {
      // The input text is strings[0] and the start offset is 0.
      SuggestionsBuilder suggestionsBuilder = new SuggestionsBuilder(strings[indices[0]], indices[0]);
      // Resolved through key "0". The helper's type is (TabCompleteSender_v1_16_R1, Player)
      // returning String[], so the linked member must have exactly that type.
      String[] suggestions = suggestionsFor(this, player);
      int count = suggestions.length;

      // i runs from 0 while it is below count. An empty array adds nothing, and the packet is
      // still built and sent.
      for(int i = indices[0]; !intGreaterOrEqual(i, count); ++i) {
         // The helper's return value is ignored, so anything added must take effect on
         // suggestionsBuilder itself.
         addSuggestion(suggestionsBuilder, suggestions[i]);
      }

      // The packet's first argument is the length of a second key "0" lookup made through cell 3,
      // apart from the list above. Key "2" turns the builder into Suggestions.
      PacketPlayOutTabComplete packet = new PacketPlayOutTabComplete(suggestionsForCount(this, player).length, build(suggestionsBuilder));
      // Read from the inside out: key "3" maps the CraftPlayer to an EntityPlayer, key "4" gets
      // its PlayerConnection, and key "5" takes that connection and the packet. The cast throws
      // ClassCastException for a Player that is not a CraftPlayer.
      sendPacket(getConnection(getHandle((CraftPlayer)player)), packet);
   }

   @Override
   public void sendTabComplete(Player player, String arg) {
      // Same pipeline as the no-argument form, but the input text is strings[2] and the list comes
      // from key "6", which also receives arg.
      SuggestionsBuilder suggestionsBuilder = new SuggestionsBuilder(strings[indices[2]], indices[0]);
      String[] suggestions = suggestionsForArg(this, player, arg);
      int count = suggestions.length;

      for(int i = indices[0]; !intGreaterOrEqual(i, count); ++i) {
         addArgSuggestion(suggestionsBuilder, suggestions[i]);
      }

      // The first packet argument is the length of a key "0" lookup made without arg, not the
      // length of the key "6" list above, so the two counts can differ.
      PacketPlayOutTabComplete packet = new PacketPlayOutTabComplete(suggestionsForArgCount(this, player).length, buildArg(suggestionsBuilder));
      // Uses its own cells 17 to 19 for the same keys "5", "4" and "3" as the no-argument path, so
      // each path links and caches separately.
      sendArgPacket(getArgConnection(getArgHandle((CraftPlayer)player)), packet);
   }

   @Override
   public void sendCustomTabComplete(Player player, String[] arg) {
      // The caller's array is used directly as the suggestion list, and the input text is
      // strings[1]. A null arg throws NullPointerException when its length is read.
      SuggestionsBuilder suggestionsBuilder = new SuggestionsBuilder(strings[indices[1]], indices[0]);
      int count = arg.length;

      for(int i = indices[0]; !intGreaterOrEqual(i, count); ++i) {
         addCustomSuggestion(suggestionsBuilder, arg[i]);
      }

      // Here the first packet argument is arg.length, taken from the same array that filled the
      // builder.
      PacketPlayOutTabComplete packet = new PacketPlayOutTabComplete(arg.length, buildCustom(suggestionsBuilder));
      sendCustomPacket(getCustomConnection(getCustomHandle((CraftPlayer)player)), packet);
   }

   /**
    * These small comparison wrappers are used by the loops and by bootstrap's kind dispatch, and
    * each returns the plain Java comparison.
    */
   private static boolean intLessOrEqual(final int a, final int b) {
      return a <= b;
   }

   /**
    * Decodes the Base64 input, decrypts it with a key hashed from the key string, and reads the
    * plain bytes as UTF-8. Cipher.getInstance("AES") leaves mode and padding to the provider's
    * default.
    */
   private static String decryptAes(final String encrypted, final String key) {
      try {
         final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
         final Cipher instance = Cipher.getInstance("AES");
         // indices[2] is 2, the value of Cipher.DECRYPT_MODE. The key is the 32-byte SHA-256
         // digest of key, so AES runs with a 256-bit key. Any failure prints the trace and returns
         // null, leaving a null slot in strings.
         instance.init(indices[2], secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      }
      catch (final Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static boolean intEquals(final int a, final int b) {
      return a == b;
   }

   private static boolean intGreaterOrEqual(final int a, final int b) {
      return a >= b;
   }

   // Resolves the member described by methodNames[name] ("owner", name, descriptor or field type index, kind) into a call site.
   private static CallSite bootstrap(final MethodHandles.Lookup lookup, final String name, final MethodType type) throws NoSuchMethodException, IllegalAccessException {
      try {
         // name is the decimal key passed by the call helpers ("0" to "6") and indexes methodNames.
         final int index = Integer.parseInt(name);
         // String.split treats strings[3] as a regular expression. If a descriptor has fewer than
         // four fields, the array reads below throw, and the catch turns that into a null return.
         final String[] parts = TabCompleteSender_v1_16_R1.methodNames[index].split(TabCompleteSender_v1_16_R1.strings[indices[3]]);
         // Class.forName loads through this class's loader, so the owner class must be visible
         // from it, or the catch returns null.
         final Class<?> owner = Class.forName(parts[indices[0]]);
         final String memberName = parts[indices[1]];
         // Only the length of the fourth field is used. Lengths 0 to 2 mean a method, 3 a getter,
         // 4 a static getter, 5 a setter, and anything longer a static setter.
         final int kind = parts[indices[3]].length();
         MethodHandle methodHandle = null;
         // For a method, length 2 selects findVirtual and length 0 or 1 selects findStatic.
         // parts[2] must be a JVM descriptor such as (Ljava/lang/String;)V, and it is resolved
         // with this class's loader.
         if (intLessOrEqual(kind, indices[2])) {
            final MethodType methodType = MethodType.fromMethodDescriptorString(parts[indices[2]], TabCompleteSender_v1_16_R1.class.getClassLoader());
            if (intEquals(kind, indices[2])) {
               methodHandle = lookup.findVirtual(owner, memberName, methodType);
            }
            else {
               methodHandle = lookup.findStatic(owner, memberName, methodType);
            }
         }
         else {
            // parts[2] is parsed as an index into paramClasses. Since that array has one entry,
            // only "0" works, and any other value throws and leads to a null return.
            final Class fieldType = TabCompleteSender_v1_16_R1.paramClasses[Integer.parseInt(parts[indices[2]])];
            if (intEquals(kind, indices[3])) {
               methodHandle = lookup.findGetter(owner, memberName, fieldType);
            }
            else if (intEquals(kind, indices[4])) {
               methodHandle = lookup.findStaticGetter(owner, memberName, fieldType);
            }
            else if (intEquals(kind, indices[5])) {
               methodHandle = lookup.findSetter(owner, memberName, fieldType);
            }
            else {
               methodHandle = lookup.findStaticSetter(owner, memberName, fieldType);
            }
         }
         // A ConstantCallSite never changes its target, so every Linkage cell keeps the same
         // handle for as long as the class is loaded.
         return new ConstantCallSite(methodHandle);
      }
      catch (final Exception ex) {
         // A null return does not throw here. Linkage.site then rejects it as not being a
         // CallSite, and that becomes a BootstrapMethodError cached in the caller's cell.
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Same decode, decrypt and UTF-8 steps as decryptAes. Only the key hash and the algorithm
    * differ, and initStrings uses it only for strings[9].
    */
   private static String decryptBlowfish(final String encrypted, final String key) {
      try {
         // The MD5 digest of key is 16 bytes, giving a 128-bit Blowfish key. The mode is
         // DECRYPT_MODE (2), as in decryptAes.
         final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         final Cipher instance = Cipher.getInstance("Blowfish");
         instance.init(indices[2], secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      }
      catch (final Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Reads through slots 6 and 7 land on the other number. That is why initStrings takes the
    * ciphertext from parts[6] and the key from parts[7] for strings[3], and why initMethodNames
    * writes slot 6 through indices[7].
    */
   private static void initIndices() {
      indices = new int[12];
      TabCompleteSender_v1_16_R1.indices[0] = 0;
      TabCompleteSender_v1_16_R1.indices[1] = 1;
      TabCompleteSender_v1_16_R1.indices[2] = 2;
      TabCompleteSender_v1_16_R1.indices[3] = 3;
      TabCompleteSender_v1_16_R1.indices[4] = 4;
      TabCompleteSender_v1_16_R1.indices[5] = 5;
      TabCompleteSender_v1_16_R1.indices[6] = 7;
      TabCompleteSender_v1_16_R1.indices[7] = 6;
      TabCompleteSender_v1_16_R1.indices[8] = 8;
      TabCompleteSender_v1_16_R1.indices[9] = 9;
      TabCompleteSender_v1_16_R1.indices[10] = 10;
      TabCompleteSender_v1_16_R1.indices[11] = 11;
   }

   /**
    * DES takes an 8-byte key, so Arrays.copyOf keeps only the first indices[8] = 8 bytes of the
    * 16-byte MD5 digest.
    */
   private static String decryptDes(final String encrypted, final String key) {
      try {
         final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), indices[8]), "DES");
         final Cipher instance = Cipher.getInstance("DES");
         instance.init(indices[2], secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      }
      catch (final Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static void initStrings() {
      // strings gets indices[11] = 11 slots, 0 to 10. Each of the first six values pairs a
      // ciphertext from parts with the key stored right after it.
      TabCompleteSender_v1_16_R1.strings = new String[indices[11]];
      TabCompleteSender_v1_16_R1.strings[indices[0]] = decryptAes(TabCompleteSender_v1_16_R1.parts[indices[0]], TabCompleteSender_v1_16_R1.parts[indices[1]]);
      TabCompleteSender_v1_16_R1.strings[indices[1]] = decryptDes(TabCompleteSender_v1_16_R1.parts[indices[2]], TabCompleteSender_v1_16_R1.parts[indices[3]]);
      TabCompleteSender_v1_16_R1.strings[indices[2]] = decryptAes(TabCompleteSender_v1_16_R1.parts[indices[4]], TabCompleteSender_v1_16_R1.parts[indices[5]]);
      TabCompleteSender_v1_16_R1.strings[indices[3]] = decryptDes(TabCompleteSender_v1_16_R1.parts[indices[7]], TabCompleteSender_v1_16_R1.parts[indices[6]]);
      TabCompleteSender_v1_16_R1.strings[indices[4]] = decryptDes(TabCompleteSender_v1_16_R1.parts[indices[8]], TabCompleteSender_v1_16_R1.parts[indices[9]]);
      TabCompleteSender_v1_16_R1.strings[indices[5]] = decryptDes(TabCompleteSender_v1_16_R1.parts[indices[10]], TabCompleteSender_v1_16_R1.parts[indices[11]]);
      // strings[6] and strings[7] are filled through the swapped slots: indices[7] writes slot 6
      // and indices[6] writes slot 7. This value and the ones after it come from literal
      // ciphertexts and literal keys rather than from parts.
      TabCompleteSender_v1_16_R1.strings[indices[7]] = decryptAes("T0+BOfNZ1faNhWnSNOhcvj9FrXqThNzdD/gg40Ky/9E67VOIC9KqyKYHaZu/9IrJhHjbuSfZNG5p5sdOKaSPeyrbjGs1ehoAdMLl4h4k7mIM8u57GRh1afF+yg65RD98duZY9qupRx0H+gN7eiRlKjrtU4gL0qrIpgdpm7/0islzyPmxv+2KXwlAs8vrdFBm", "fusrz");
      TabCompleteSender_v1_16_R1.strings[indices[6]] = decryptDes("qNAgWjeqTxTQW9W3PFJXnteN/NIOkL+1bSbKVlCd4JejFph32HPghfUxwk6iZr7Hyo5lbQ8MaQWoWlovDtiwvQtHUPOr2llwR6q9tbfRKRrtI+UHXaYlvGAiJvrhatgrSW30xL+ng2k3v65JqbiQUQ==", "cHiUC");
      TabCompleteSender_v1_16_R1.strings[indices[8]] = decryptAes("ltUawEGq5R04/U7KcoqSUZDADtdQlZvfdtmI+DSOo6T7+VUmSCAeBVWePlD+gh+gpj5vcIjTBAyGWvwZXTS1Lt1S6448Ia327aSY4M8KKIJgDufWREsAIpZM9ya9pMSf3OS90mYl2GyBUijBhMQUBw==", "YlfiM");
      TabCompleteSender_v1_16_R1.strings[indices[9]] = decryptBlowfish("HaA7YPqiHMW+H/6txwkD5UT7RsuRO5h6tk1utH9vvcIQ9yK2G286bhin8PVqyR5ZGiR6Z6efbbkK3dc3PRJTAWPnhU6r7dzdDE5RepoheuE9BZIzFM01wcYbSRUfEXMgPSrealZa04WyPKxfZlaWZuDlAUq+UimnrdyKTQBZwRKCwjcgr9xB+vCV5JNnaoXT", "rxzmd");
      TabCompleteSender_v1_16_R1.strings[indices[10]] = decryptDes("BITxaz5gwoIcVJcIK18wv2ZNsGs5NLC03Mpn6tRXsk3MIu5ZgT0OGZ6RXvcHNqiCuyBPmxal7WGumqLjK9q7tVGLORIgd4XDiIxDaZ5+h6vu9YVpvq+4Xu8YSCvlHSj91OwG8sp5z3QYvIt6wPYHrr/Mop3CUDhy1/7bHCkAGnY=", "zWVUm");
      // parts has no further readers after this point, and any later read of it would throw
      // NullPointerException.
      TabCompleteSender_v1_16_R1.parts = null;
   }

   // The encrypted parts are packed into one text.
   private static void initParts() {
      // Between an opening and a closing marker character, the text holds twelve fields joined by
      // a separator character, alternating Base64 ciphertext and a short key.
      final String table = "\u00e45Sx0WVv6A9uX0If9I8M0rg==\u00f6QmtR\u00f60UozvCLQBj8=\u00f6JzpK\u00f6Yyw/TdgvUCmQ+lY/bZo/Ug==\u00f6WvcH\u00f6ManTqqqBwjY=\u00f6NbeT\u00f6x5EC7EOd+pAPpRsGBz/008pRYGtHUTuuUHGtJpmos/8nW4RMnSD4SNfR+EUGLbuMlNks2x6Dz2WdB4zG5HHqrDtVIf4jFyrR\u00f6XkfL\u00f66kaKIbcw1tHR7U0z84Pq05TkcViQX3QVhcO9jHUsPlEJk+iChjF4Ts3Tf612AIaEJiaNYJxiIs/z4wDDwbVLY6FJO442HgWhWkK+IGgOtlvWnzOjhzK+1Ti3d8i2fAmLwhAf+mX/3EpLPnR4sA01wQ==\u00f6GhsD\u00fc";
      // Adding indices[1] = 1 to the opening marker's index skips that marker, and lastIndexOf
      // leaves out the closing one before the split.
      TabCompleteSender_v1_16_R1.parts = table.substring(table.indexOf("\u00e4") + indices[1], table.lastIndexOf("\u00fc")).split("\u00f6");
   }

   private static void initMethodNames() {
      // Seven slots, since indices[6] is 7. Key 0 comes from strings[10], 1 from strings[6], 2
      // from strings[7], 3 from strings[5], 4 from strings[4], 5 from strings[8] and 6 from
      // strings[9].
      TabCompleteSender_v1_16_R1.methodNames = new String[indices[6]];
      TabCompleteSender_v1_16_R1.methodNames[indices[4]] = strings[indices[4]];
      TabCompleteSender_v1_16_R1.methodNames[indices[3]] = strings[indices[5]];
      TabCompleteSender_v1_16_R1.methodNames[indices[1]] = strings[indices[7]];
      TabCompleteSender_v1_16_R1.methodNames[indices[2]] = strings[indices[6]];
      TabCompleteSender_v1_16_R1.methodNames[indices[5]] = strings[indices[8]];
      TabCompleteSender_v1_16_R1.methodNames[indices[7]] = strings[indices[9]];
      TabCompleteSender_v1_16_R1.methodNames[indices[0]] = strings[indices[10]];
      // A single slot, since indices[1] is 1.
      TabCompleteSender_v1_16_R1.paramClasses = new Class[indices[1]];
      TabCompleteSender_v1_16_R1.paramClasses[indices[0]] = PlayerConnection.class;
   }

   /**
    * On first use, links key "0" into cell 0, then calls it with invokeExact. The argument and
    * return types must match suggestionsForType exactly, or WrongMethodTypeException is thrown. A
    * cell that holds a linking error rethrows it on every later call, so a failed link is never
    * retried.
    */
   private static String[] suggestionsFor(final TabCompleteSender_v1_16_R1 tabCompleteSender_v1_16_R1, final Player player) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // If bootstrapHandle has already failed, its cached error is thrown here, caught below
            // and stored as this cell's error as well.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", suggestionsForType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // The cast to String[] fixes the return type that invokeExact sees. Without it, the call
         // would be typed as returning Object and would not match the site's type.
         return (String[])((CallSite)linked.get()).getTarget().invokeExact(tabCompleteSender_v1_16_R1, player);
      }
      catch (final Throwable thrown) {
         // Linkage.pass rethrows whatever the target threw, checked or not, without wrapping it.
         // The throw keyword only satisfies the compiler.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 1 holds the handle to bootstrap, and every other cell holds a call site linked through
    * it.
    */
   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // Linkage.failure turns reflective failures into the matching LinkageError, so they
            // are cached and rethrown like any other linking error.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(TabCompleteSender_v1_16_R1.class, "bootstrap", bootstrapType()), null);
         }
         catch (final ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // Matches bootstrap's signature of (Lookup, String, MethodType) returning CallSite.
      // findStatic fails if the two differ.
      return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
   }

   private static MethodType suggestionsForType() {
      return MethodType.methodType(String[].class, TabCompleteSender_v1_16_R1.class, Player.class);
   }

   private static SuggestionsBuilder addSuggestion(final SuggestionsBuilder suggestionsBuilder, final String s) {
      // Cell 2 links key "1" for the no-argument path. Cells 8 and 14 link the same key separately
      // for the custom and argument paths.
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", addSuggestionType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (SuggestionsBuilder)((CallSite)linked.get()).getTarget().invokeExact(suggestionsBuilder, s);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType addSuggestionType() {
      return MethodType.methodType(SuggestionsBuilder.class, SuggestionsBuilder.class, String.class);
   }

   /**
    * Links key "0" again in its own cell 3, separate from cell 0, even though the key and type are
    * the same.
    */
   private static String[] suggestionsForCount(final TabCompleteSender_v1_16_R1 tabCompleteSender_v1_16_R1, final Player player) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", suggestionsForType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (String[])((CallSite)linked.get()).getTarget().invokeExact(tabCompleteSender_v1_16_R1, player);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Suggestions build(final SuggestionsBuilder suggestionsBuilder) {
      // Cell 4 links key "2" with buildType. Cells 9 and 16 repeat this for the custom and
      // argument paths.
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", buildType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (Suggestions)((CallSite)linked.get()).getTarget().invokeExact(suggestionsBuilder);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType buildType() {
      return MethodType.methodType(Suggestions.class, SuggestionsBuilder.class);
   }

   private static void sendPacket(final PlayerConnection playerConnection, final Packet packet) {
      // Cell 5 links key "5". The handle returns nothing, so the call result is not used.
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", sendPacketType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(playerConnection, packet);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType sendPacketType() {
      // Void.TYPE is the primitive void, so the linked member must return nothing to pass the type
      // check in Linkage.site.
      return MethodType.methodType(Void.TYPE, PlayerConnection.class, Packet.class);
   }

   private static PlayerConnection getConnection(final EntityPlayer entityPlayer) {
      // Cell 6 links key "4", which maps an EntityPlayer to its PlayerConnection.
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", getConnectionType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (PlayerConnection)((CallSite)linked.get()).getTarget().invokeExact(entityPlayer);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getConnectionType() {
      return MethodType.methodType(PlayerConnection.class, EntityPlayer.class);
   }

   private static EntityPlayer getHandle(final CraftPlayer craftPlayer) {
      // Cell 7 links key "3". Its argument is declared as CraftPlayer, which is why
      // sendTabComplete casts the Player before calling.
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getHandleType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (EntityPlayer)((CallSite)linked.get()).getTarget().invokeExact(craftPlayer);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getHandleType() {
      return MethodType.methodType(EntityPlayer.class, CraftPlayer.class);
   }

   private static SuggestionsBuilder addCustomSuggestion(final SuggestionsBuilder suggestionsBuilder, final String s) {
      // Cells 8 to 12 mirror cells 2, 4, 5, 6 and 7 for sendCustomTabComplete, with the same keys
      // and types.
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", addSuggestionType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (SuggestionsBuilder)((CallSite)linked.get()).getTarget().invokeExact(suggestionsBuilder, s);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Suggestions buildCustom(final SuggestionsBuilder suggestionsBuilder) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", buildType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (Suggestions)((CallSite)linked.get()).getTarget().invokeExact(suggestionsBuilder);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void sendCustomPacket(final PlayerConnection playerConnection, final Packet packet) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", sendPacketType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(playerConnection, packet);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PlayerConnection getCustomConnection(final EntityPlayer entityPlayer) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", getConnectionType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (PlayerConnection)((CallSite)linked.get()).getTarget().invokeExact(entityPlayer);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static EntityPlayer getCustomHandle(final CraftPlayer craftPlayer) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getHandleType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (EntityPlayer)((CallSite)linked.get()).getTarget().invokeExact(craftPlayer);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 13 links key "6", the only site that takes the extra String, typed by
    * suggestionsForWithMessageType.
    */
   private static String[] suggestionsForArg(final TabCompleteSender_v1_16_R1 tabCompleteSender_v1_16_R1, final Player player, final String s) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", suggestionsForWithMessageType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (String[])((CallSite)linked.get()).getTarget().invokeExact(tabCompleteSender_v1_16_R1, player, s);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType suggestionsForWithMessageType() {
      return MethodType.methodType(String[].class, TabCompleteSender_v1_16_R1.class, Player.class, String.class);
   }

   private static SuggestionsBuilder addArgSuggestion(final SuggestionsBuilder suggestionsBuilder, final String s) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", addSuggestionType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (SuggestionsBuilder)((CallSite)linked.get()).getTarget().invokeExact(suggestionsBuilder, s);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String[] suggestionsForArgCount(final TabCompleteSender_v1_16_R1 tabCompleteSender_v1_16_R1, final Player player) {
      // Cell 15 links key "0" with the two-argument type, so it does not receive the arg that
      // sendTabComplete was given.
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", suggestionsForType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (String[])((CallSite)linked.get()).getTarget().invokeExact(tabCompleteSender_v1_16_R1, player);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Suggestions buildArg(final SuggestionsBuilder suggestionsBuilder) {
      // Cells 16 to 19 mirror the build, send, connection and handle cells for the argument path.
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", buildType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (Suggestions)((CallSite)linked.get()).getTarget().invokeExact(suggestionsBuilder);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void sendArgPacket(final PlayerConnection playerConnection, final Packet packet) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", sendPacketType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(playerConnection, packet);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PlayerConnection getArgConnection(final EntityPlayer entityPlayer) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", getConnectionType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (PlayerConnection)((CallSite)linked.get()).getTarget().invokeExact(entityPlayer);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static EntityPlayer getArgHandle(final CraftPlayer craftPlayer) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", getHandleType()), null);
         }
         catch (final LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return (EntityPlayer)((CallSite)linked.get()).getTarget().invokeExact(craftPlayer);
      }
      catch (final Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Keeps each linked call site, or the error that stopped its linking, once per cell.
   private static final class Linkage
   {
      /**
       * Twenty cells, one per helper: cell 1 for the bootstrap handle, and cells 0 and 2 to 19 for
       * call sites. A null slot means not yet linked.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);

      /**
       * compareAndSet stores only the first Linkage written to a cell. A thread that loses the
       * race reads back the winner's value or error, so all callers share one result.
       */
      static Linkage keep(final int cell, final Object value, final LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      static Object constant(final MethodHandle methodHandle, final Object... array) {
         try {
            if (methodHandle.type().parameterCount() >= 2) {
               if (methodHandle.type().parameterType(0) == MethodHandles.Lookup.class) {
                  return MethodHandles.identity((Class)array[2]).invoke(methodHandle.invokeWithArguments(array));
               }
            }
            throw new BootstrapMethodError();
         }
         catch (final Error error) {
            throw error;
         }
         catch (final Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Returns a LinkageError cause unchanged. Otherwise it starts from
       * IncompatibleClassChangeError and replaces it with IllegalAccessError, NoSuchMethodError or
       * NoSuchFieldError to match the exception's class.
       */
      static LinkageError failure(final ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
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
         // The new error's cause is the original exception's cause if there is one, else the
         // exception itself.
         error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
         return error;
      }

      /**
       * Calls the bootstrap handle with (lookup, name, type). It returns the result only if it is
       * a CallSite whose target type equals array[2], the type the caller will invoke with.
       */
      static Object site(final MethodHandle methodHandle, final Object... array) {
         try {
            final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
            // A null from bootstrap fails this check too and gives ClassCastException, which the
            // catch below wraps.
            if (!(invokeWithArguments instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
               throw new WrongMethodTypeException();
            }
            return invokeWithArguments;
         }
         catch (final Error error) {
            // Errors pass through unchanged. Any other Throwable, including the two exceptions
            // thrown above, becomes a BootstrapMethodError, which the helpers catch as a
            // LinkageError and cache.
            throw error;
         }
         catch (final Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Throws its argument as T, so checked exceptions leave without being declared. It never
       * returns; the RuntimeException return type only lets callers put throw in front of the
       * call.
       */
      static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
         throw (T)thrown;
      }

      private Linkage(final Object value, final LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * A stored error is rethrown on every call. Otherwise the cached CallSite or MethodHandle is
       * returned, and the caller casts it.
       */
      private Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }

      private final LinkageError error;
      private final Object value;
   }
}
