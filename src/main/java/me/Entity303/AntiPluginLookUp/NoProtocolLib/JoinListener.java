/*
 * Bukkit join listener that, on each player join, gets a TabBlocker from the plugin and hands it
 * the joining player, or unregisters itself when that lookup yields null. Every outside call goes
 * through a lazily linked call site: each link method asks createCallSite, through Linkage.site,
 * to resolve one entry of names, then caches the call site or the linkage failure in its own cell
 * of Linkage.cells. The static initializer must run in a fixed order: initInts, then
 * initRawStrings, then initStrings, which decrypts table pairs with AES, DES, Blowfish or XOR,
 * then initClasses, which copies the results into names.
 */
package me.Entity303.AntiPluginLookUp.NoProtocolLib;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Entity303.AntiPluginLookUp.Main.aplu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

   /**
    * Member descriptions looked up by createCallSite, indexed by the call-site name parsed as a
    * decimal number; each entry's parts are split by strings[ints[0]].
    */
   private static String[] names;
   private static String[] strings;
   /**
    * Field types for getter and setter entries, indexed by the last part of a names entry.
    */
   private static Class[] classes;
   /**
    * Index and size constants; every other static array is sized or indexed through this, so it
    * must be filled first.
    */
   private static int[] ints;
   /**
    * Alternating ciphertext and key values split out of the packed table, consumed in pairs by
    * initStrings.
    */
   private static String[] rawStrings;
   private final aplu plugin;

   static {
      // Order matters: strings reads rawStrings and ints, and names copies strings, so any
      // reordering hits a null array.
      initInts();
      initRawStrings();
      initStrings();
      initClasses();
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static void initStrings() {
      // Each decrypt helper returns null on failure, so a bad pair leaves a null slot that only
      // surfaces when createCallSite splits or parses that entry.
      strings = new String[ints[7]];
      // This first decrypted value serves as the separator for splitting every names entry in
      // createCallSite.
      strings[ints[0]] = decryptAes(rawStrings[ints[0]], rawStrings[ints[1]]);
      strings[ints[1]] = xorDecode(rawStrings[ints[3]], rawStrings[ints[2]]);
      strings[ints[3]] = decryptDes(rawStrings[ints[4]], rawStrings[ints[5]]);
      strings[ints[2]] = decryptDes(rawStrings[ints[6]], rawStrings[ints[7]]);
      // The last three pairs are given inline instead of coming from the packed table.
      strings[ints[4]] = decryptBlowfish("n4mCBaxUGBU85w9kjfZjdeH1MUqJ4FeMa7a302gF66Pc1IAKYignD/U/byn13sCjlPD3UFon2SWlexIzjwpWaMdrW1OETP7neylL51tBKR9yBKFroxn4fw==", "SMjT");
      strings[ints[5]] = xorDecode("BjFKKQUgDRgSZ1RfRRUKGAIECBkMPQogBDsPORt6KgM7JgsYBDcLACc9BkI/NQYuBzsHBw4mXgUFPgEPH25MIAQmA0MJIQ8HAiBLCQUgDRgSezQACi0BHlB9MlYbDg==", "kTdl");
      strings[ints[6]] = decryptBlowfish("dFgHsbn8H1yqmSQd4iLfrJDWvIJCk1jJFVpNHqfvfdxKQ2YSJr8qCPDAs2loobYnxp9Ag1vbQRMdFgxMDvC8lrRGBohIGTcLWUH0Uq1Dvn5pF0HkZlxNG+omCVBLzT/5wp4eEAJhEL4inVOeKEzNu/23HYkZK9tw", "uaAaU");
      // Drops the packed pairs once decrypted; nothing reads rawStrings after this.
      rawStrings = null;
   }

   // The encoded string table is packed into one text.
   private static void initRawStrings() {
      String table = "\u00e4C3x/0JnM05fXJRhTw8VS8g==\u00f6NoFpq\u00f6LgBLLS0RDBw6VlVbbSQLHCo1CR0kDAskLAoOPTNLKwcTFwocLAYKBA8MB0YJCgwGDwwWHCYLABp5AgAcEwkQDyoLX0BqKQgNbCALHCoRHFtzVkopLREMOC8QAgEtKQoHKDAVRw4EDAZsBBUENl5fJCg=\u00f6Ceeh\u00f6BKxU7fzCWCaDzjBhXrnpmeXn1hBSmOoMo/qBxUl3EfmCIO0DhieNO77JhApz0aMnYsH+YZZ9TPNW7Rg0IV4N3xmbzf9MH5JMjFpZ4D22lwg=\u00f6EtvYqf\u00f61vu7POc/pATc4ueeLddqiSvshzWza0rhXNw78gC2qF5+dtD6atQbMNwJe1KsK2git4NutZD+i8ap6LV47TXdKvZc64j8sSv5\u00f6Ulqlso\u00fc";
      // Starts ints[1] = 1 character past the start marker, so the marker itself is skipped, and
      // stops before the last end marker; splitting on the separator yields the ciphertext and key
      // values in the order initStrings reads them.
      rawStrings = table.substring(table.indexOf("\u00e4") + ints[1], table.lastIndexOf("\u00fc")).split("\u00f6");
   }

   // Bootstrap for the call sites: resolves the encoded member and binds a constant call site to it.
   private static CallSite createCallSite(Lookup lookup, String name, MethodType type) throws IllegalAccessException, NoSuchMethodException {
      try {
         // The call-site name is an index into names, so "3" selects names[3]; parts hold owner
         // class, member name, a kind marker and a descriptor or class index.
         String[] parts = names[Integer.parseInt(name)].split(strings[ints[0]]);
         Class owner = Class.forName(parts[ints[0]]);
         String memberName = parts[ints[1]];
         MethodHandle handle = null;
         // Only the marker's length matters: length 2 (ints[3]) binds an instance method, shorter
         // binds a static method, longer binds a field accessor.
         int kind = parts[ints[2]].length();
         if (lessOrEqual(kind, ints[3])) {
            // The descriptor is resolved with this class's loader so plugin types such as aplu can
            // be found.
            MethodType methodType = MethodType.fromMethodDescriptorString(parts[ints[3]], JoinListener.class.getClassLoader());
            if (equals(kind, ints[3])) {
               handle = lookup.findVirtual(owner, memberName, methodType);
            } else {
               handle = lookup.findStatic(owner, memberName, methodType);
            }
         } else {
            // For fields the fourth part is a decimal index into classes rather than a descriptor.
            Class fieldType = classes[Integer.parseInt(parts[ints[3]])];
            if (equals(kind, ints[2])) {
               handle = lookup.findGetter(owner, memberName, fieldType);
            } else if (equals(kind, ints[4])) {
               handle = lookup.findStaticGetter(owner, memberName, fieldType);
            } else if (equals(kind, ints[5])) {
               handle = lookup.findSetter(owner, memberName, fieldType);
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

   public JoinListener(aplu plugin) {
      this.plugin = plugin;
   }

   private static String decryptDes(String encrypted, String key) {
      try {
         // DES takes an 8-byte key, so the 16-byte MD5 digest is cut to ints[8] = 8 bytes.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[8]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         // ints[3] is 1 << 1 = 2, the value of Cipher.DECRYPT_MODE.
         cipher.init(ints[3], keySpec);
         byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String decryptBlowfish(String encrypted, String key) {
      try {
         // Blowfish accepts variable key lengths, so the full 16-byte MD5 digest is used.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(ints[3], keySpec);
         byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static void initInts() {
      // Values come from string lengths, shifts and XORs; for example ints[3] = 1 << 1 = 2,
      // ints[4] = 1 << (1 << 1) = 4 and ints[8] = 1 << 3 = 8.
      ints = new int[9];
      ints[0] = ((0xdc ^ 0xc5) << " ".length() ^ (0xbd ^ 0x8a)) << (" ".length() << (" ".length() << " ".length())) & ((62 + 77 - 76 + 68 ^ (0xe0 ^ 0xa3) << " ".length()) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      ints[1] = " ".length();
      ints[2] = "   ".length();
      ints[3] = " ".length() << " ".length();
      ints[4] = " ".length() << (" ".length() << " ".length());
      ints[5] = 0x3e ^ 0x6b ^ (0x42 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
      ints[6] = "   ".length() << " ".length();
      ints[7] = (0x43 ^ 0x4e) << "   ".length() ^ (0x48 ^ 0x27);
      ints[8] = " ".length() << "   ".length();
   }

   private static String decryptAes(String encrypted, String key) {
      try {
         // The 32-byte SHA-256 digest gives a 256-bit AES key; the mode and padding are the
         // provider's defaults for plain "AES".
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
         Cipher cipher = Cipher.getInstance("AES");
         cipher.init(ints[3], keySpec);
         byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean equals(int left, int right) {
      return left == right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static String xorDecode(String encoded, String key) {
      // The input is Base64-decoded first, then each character is XORed with a key character; the
      // key index advances with the character index, so with a four-character key, characters four
      // apart use the same key character.
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = ints[0];
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int index = ints[0];

      while (lessThan(index, length)) {
         char c = chars[index];
         result.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         " ".length();
         ++keyIndex;
         ++index;
         " ".length();
         if (" ".length() << (" ".length() << " ".length()) < 0) {
            return null;
         }
      }

      return String.valueOf(result);
   }

   public aplu getPlugin() {
      // Resolved through call site "0", typed (JoinListener) -> aplu.
      return linkGetPlugin(this);
   }

   private static void initClasses() {
      // Six slots (ints[6] = 3 << 1 = 6), one for each call-site name "0" through "5" used by the
      // link methods.
      names = new String[ints[6]];
      names[ints[3]] = strings[ints[1]];
      names[ints[2]] = strings[ints[3]];
      names[ints[0]] = strings[ints[2]];
      names[ints[5]] = strings[ints[4]];
      names[ints[4]] = strings[ints[5]];
      names[ints[1]] = strings[ints[6]];
      // A single slot (ints[1] = 1); every field entry must therefore index aplu.
      classes = new Class[ints[1]];
      classes[ints[0]] = aplu.class;
   }

   @EventHandler
   public void onLogin(PlayerJoinEvent event) {
      // Uses entry "2" on this listener to get the plugin and entry "1" on the plugin; a null
      // result unregisters the listener through entry "3" and skips the join handling.
      if (isNull(linkGetTabBlocker(linkGetPluginForLogin(this)))) {
         linkUnregister(this);
         return;
      }
      // Fresh lookups through separate cells: entry "2" again for the plugin, entry "1" for the
      // TabBlocker, entry "5" for the player, then entry "4" with both.
      linkTabJoin(linkTabBlockerOf(linkGetPluginForJoin(this)), linkGetPlayer(event));
   }

   private static aplu linkGetPlugin(JoinListener joinlistener)
   {
     // Cell 0 caches this method's call site, so linking runs at most once per cell unless threads
     // race; keep settles the race.
     Linkage linked = Linkage.cells.get(0);
     if (linked == null) {
       try
       {
         // The lookup passed is this class's, so createCallSite resolves members with this class's
         // access rights.
         linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", pluginType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(0, null, error);
       }
     }
     try
     {
       // invokeExact needs the exact type; Linkage.site already checked that the target type
       // equals pluginType.
       return (aplu)((CallSite)linked.get()).getTarget().invokeExact(joinlistener);
     }
     catch (Throwable thrown)
     {
       // pass rethrows the original throwable unchanged, including checked ones, without wrapping.
       throw Linkage.pass(thrown);
     }
   }

   private static MethodHandle bootstrapHandle()
   {
     // Cell 1 caches the handle to createCallSite, shared by every link method.
     Linkage linked = Linkage.cells.get(1);
     if (linked == null) {
       try
       {
         linked = Linkage.keep(1, MethodHandles.lookup().findStatic(JoinListener.class, "createCallSite", bootstrapType()), null);
       }
       catch (ReflectiveOperationException error)
       {
         // Reflective exceptions are turned into LinkageError so they can be cached and rethrown
         // like other link failures.
         linked = Linkage.keep(1, null, Linkage.failure(error));
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(1, null, error);
       }
     }
     return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType()
   {
     // Must match createCallSite's parameter list exactly or findStatic fails with
     // NoSuchMethodException.
     Class<?>[] parameters = new Class[3];
     parameters[0] = Lookup.class;
     parameters[1] = String.class;
     parameters[2] = MethodType.class;
     return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType pluginType()
   {
     Class<?>[] parameters = new Class[1];
     parameters[0] = JoinListener.class;
     return MethodType.methodType(aplu.class, parameters);
   }

   private static TabBlocker linkGetTabBlocker(aplu plugin)
   {
     Linkage linked = Linkage.cells.get(2);
     if (linked == null) {
       try
       {
         // Entry "1" bound as (aplu) -> TabBlocker.
         linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", tabBlockerType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(2, null, error);
       }
     }
     try
     {
       return (TabBlocker)((CallSite)linked.get()).getTarget().invokeExact(plugin);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static MethodType tabBlockerType()
   {
     Class<?>[] parameters = new Class[1];
     parameters[0] = aplu.class;
     return MethodType.methodType(TabBlocker.class, parameters);
   }

   private static aplu linkGetPluginForLogin(JoinListener joinlistener)
   {
     // Same type as cell 0 but a different entry, "2", and its own cell.
     Linkage linked = Linkage.cells.get(3);
     if (linked == null) {
       try
       {
         linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", pluginType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(3, null, error);
       }
     }
     try
     {
       return (aplu)((CallSite)linked.get()).getTarget().invokeExact(joinlistener);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static void linkUnregister(Listener listener)
   {
     Linkage linked = Linkage.cells.get(4);
     if (linked == null) {
       try
       {
         // Entry "3" bound as (Listener) -> void.
         linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", listenerType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(4, null, error);
       }
     }
     try
     {
       ((CallSite)linked.get()).getTarget().invokeExact(listener);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static MethodType listenerType()
   {
     Class<?>[] parameters = new Class[1];
     parameters[0] = Listener.class;
     // Void.TYPE is the primitive void class, so the handle returns nothing.
     return MethodType.methodType(Void.TYPE, parameters);
   }

   private static void linkTabJoin(TabBlocker tabBlocker, Player player)
   {
     Linkage linked = Linkage.cells.get(5);
     if (linked == null) {
       try
       {
         // Entry "4" bound as (TabBlocker, Player) -> void.
         linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", tabJoinType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(5, null, error);
       }
     }
     try
     {
       ((CallSite)linked.get()).getTarget().invokeExact(tabBlocker, player);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static MethodType tabJoinType()
   {
     Class<?>[] parameters = new Class[2];
     parameters[0] = TabBlocker.class;
     parameters[1] = Player.class;
     return MethodType.methodType(Void.TYPE, parameters);
   }

   private static TabBlocker linkTabBlockerOf(aplu plugin)
   {
     Linkage linked = Linkage.cells.get(6);
     if (linked == null) {
       try
       {
         // Same entry "1" as linkGetTabBlocker, but cell 6 is separate, so that entry gets linked
         // a second time.
         linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", tabBlockerType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(6, null, error);
       }
     }
     try
     {
       return (TabBlocker)((CallSite)linked.get()).getTarget().invokeExact(plugin);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static aplu linkGetPluginForJoin(JoinListener joinlistener)
   {
     Linkage linked = Linkage.cells.get(7);
     if (linked == null) {
       try
       {
         // Entry "2" again, linked independently in cell 7.
         linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", pluginType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(7, null, error);
       }
     }
     try
     {
       return (aplu)((CallSite)linked.get()).getTarget().invokeExact(joinlistener);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static Player linkGetPlayer(PlayerJoinEvent event)
   {
     Linkage linked = Linkage.cells.get(8);
     if (linked == null) {
       try
       {
         // Entry "5" bound as (PlayerJoinEvent) -> Player.
         linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", playerJoinType()), null);
       }
       catch (LinkageError error)
       {
         linked = Linkage.keep(8, null, error);
       }
     }
     try
     {
       return (Player)((CallSite)linked.get()).getTarget().invokeExact(event);
     }
     catch (Throwable thrown)
     {
       throw Linkage.pass(thrown);
     }
   }

   private static MethodType playerJoinType()
   {
     Class<?>[] parameters = new Class[1];
     parameters[0] = PlayerJoinEvent.class;
     return MethodType.methodType(Player.class, parameters);
   }

   private static final class Linkage
   {
     /**
      * Nine cells: 1 for the bootstrap handle and 8 for the link methods (cells 0 and 2 through
      * 8).
      */
     static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
     final Object value;

     final LinkageError error;

     /**
      * Holds either a linked value or the error from linking; get decides which applies.
      */
     Linkage(Object value, LinkageError error)
     {
       this.value = value;
       this.error = error;
     }

     static Linkage keep(final int cell, Object value, LinkageError error)
     {
       Linkage linkage = new Linkage(value, error);
       // Only the first writer to a still-empty cell wins; reading the cell back makes racing
       // threads all use that winner, even if their own attempt differed.
       cells.compareAndSet(cell, null, linkage);
       return cells.get(cell);
     }

     Object get()
     {
       // A cached failure is thrown again on every call; the cell is never cleared, so linking is
       // not retried.
       if (error != null) {
         throw error;
       }
       return value;
     }

     static Object site(MethodHandle bootstrap, Object... arguments)
     {
       try
       {
         // Arguments are (lookup, name, type), so arguments[2] is the expected MethodType checked
         // below.
         Object made = bootstrap.invokeWithArguments(arguments);
         if (!(made instanceof CallSite)) {
           throw new ClassCastException();
         }
         // Equality, not mere compatibility, is required because the callers use invokeExact.
         if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
           throw new WrongMethodTypeException();
         }
         return made;
       }
       catch (Error error)
       {
         // Errors, including LinkageError, pass through unwrapped so the caller's LinkageError
         // catch can cache them.
         throw error;
       }
       catch (Throwable thrown)
       {
         // Checked exceptions and runtime exceptions become BootstrapMethodError, which is a
         // LinkageError.
         throw new BootstrapMethodError(thrown);
       }
     }

     static Object constant(MethodHandle bootstrap, Object... arguments)
     {
       try
       {
         if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != Lookup.class)) {
           throw new BootstrapMethodError();
         }
         return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
       }
       catch (Error error)
       {
         throw error;
       }
       catch (Throwable thrown)
       {
         throw new BootstrapMethodError(thrown);
       }
     }

     static LinkageError failure(ReflectiveOperationException reflectiveOperationException)
     {
       // A LinkageError cause is returned directly; otherwise the exception type selects the
       // error, with IncompatibleClassChangeError as the default.
       if ((reflectiveOperationException.getCause() instanceof LinkageError)) {
         return (LinkageError)reflectiveOperationException.getCause();
       }
       LinkageError error = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
       if ((reflectiveOperationException instanceof IllegalAccessException)) {
         error = new IllegalAccessError(reflectiveOperationException.getMessage());
       }
       if ((reflectiveOperationException instanceof NoSuchMethodException)) {
         error = new NoSuchMethodError(reflectiveOperationException.getMessage());
       }
       if ((reflectiveOperationException instanceof NoSuchFieldException)) {
         error = new NoSuchFieldError(reflectiveOperationException.getMessage());
       }
       // The cause chain points to the original cause when there is one, else to the exception
       // itself.
       error.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
       return error;
     }

     /**
      * The unchecked cast to the erased T lets any Throwable, checked or not, leave without a
      * throws clause; the RuntimeException return type lets callers write "throw
      * Linkage.pass(...)" so the compiler sees the branch end.
      */
     static <T extends Throwable> RuntimeException pass(Throwable thrown)
       throws T
     {
       throw (T) thrown;
     }

 }
}
