/*
 * Copies a jar entry by entry, rewriting each class file's CONSTANT_Utf8 strings by swapping every
 * FROM prefix for the matching TO prefix; all other entries pass through unchanged. main runs the
 * zip copy and hands each .class body to rewriteClass, which walks the constant pool and calls
 * replace once per pattern pair on every string. FROM and TO are shared static tables that main
 * may replace from the arguments, and it does so before the first class is read.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Undo the org.jetbrains.kotlin.com.intellij relocation in a Kotlin compiler plugin jar.
 *
 * Maven Central only has kotlin-android-extensions built for kotlin-compiler-embeddable (IntelliJ classes
 * relocated under org.jetbrains.kotlin.com.intellij), but kotlin-maven-plugin runs the unshaded
 * kotlin-compiler (plain com.intellij). This rewrites the UTF-8 constant-pool entries of every class
 * file (class names, descriptors, signatures, Kotlin metadata strings) so the plugin links against the
 * unshaded compiler. Run with the JDK's source launcher: java Unshade.java in.jar out.jar
 * With more arguments (from=to ...), those prefixes are rewritten instead: android-prepare.sh uses it to move
 * SmartRefreshLayout 2.0.5's support-library references onto androidx, as jetifier would.
 */
public class Unshade {
  /**
   * FROM[k] is replaced by TO[k]. The slash form matches internal names and descriptors, and the
   * dot form matches dotted strings.
   */
  static byte[][] FROM = {
      "org/jetbrains/kotlin/com/intellij/".getBytes(StandardCharsets.US_ASCII),
      "org.jetbrains.kotlin.com.intellij.".getBytes(StandardCharsets.US_ASCII)};
  static byte[][] TO = {
      "com/intellij/".getBytes(StandardCharsets.US_ASCII),
      "com.intellij.".getBytes(StandardCharsets.US_ASCII)};

  public static void main(String[] args) throws IOException {
    Path in = Paths.get(args[0]), out = Paths.get(args[1]);
    // Extra arguments replace the default tables entirely. Pairs apply in argument order, so a
    // later pair sees an earlier pair's output.
    if (args.length > 2) {
      FROM = new byte[args.length - 2][];
      TO = new byte[args.length - 2][];
      for (int k = 2; k < args.length; k++) {
        // Splits only at the first '=', so a=b=c maps a to b=c. An argument with no '=' makes
        // ft[1] throw.
        String[] ft = args[k].split("=", 2);
        FROM[k - 2] = ft[0].getBytes(StandardCharsets.US_ASCII);
        TO[k - 2] = ft[1].getBytes(StandardCharsets.US_ASCII);
      }
    }
    Files.createDirectories(out.toAbsolutePath().getParent());
    int changed = 0;
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] data = zin.readAllBytes();
        if (e.getName().endsWith(".class")) {
          byte[] fixed = rewriteClass(data);
          // rewriteClass returns its own argument when nothing matched, so only changed classes
          // are counted.
          if (fixed != data) changed++;
          data = fixed;
        }
        // A fresh entry carries only the name, so ZipOutputStream computes size and CRC for the
        // rewritten bytes.
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(data);
        zout.closeEntry();
      }
    }
    System.out.println("Unshade: rewrote " + changed + " classes -> " + out);
  }

  /**
   * Entry count and order are kept, so every pool index elsewhere in the class stays valid.
   * Returns b itself when no string changed.
   */
  static byte[] rewriteClass(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());      // magic
    out.writeInt(in.readInt());      // minor + major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean any = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {                                     // CONSTANT_Utf8
          byte[] s = new byte[in.readUnsignedShort()];
          in.readFully(s);
          byte[] r = s;
          for (int k = 0; k < FROM.length; k++) r = replace(r, FROM[k], TO[k]);
          if (r != s) any = true;
          out.writeShort(r.length);
          out.write(r);
          break;
        }
        case 3: case 4: copy(in, out, 4); break;       // Integer, Float
        case 5: case 6: copy(in, out, 8); i++; break;  // Long, Double take two slots
        case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
        case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
        case 15: copy(in, out, 3); break;              // MethodHandle
        // An unknown tag leaves the entry size unknown, so the whole run stops here.
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    if (!any) return b;
    in.transferTo(out);              // rest of the class file refers to the pool by index only
    out.flush();
    return bos.toByteArray();
  }

  static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
    byte[] buf = new byte[n];
    in.readFully(buf);
    out.write(buf);
  }

  /** Byte-level replace; safe for modified UTF-8 because the patterns are pure ASCII. */
  static byte[] replace(byte[] s, byte[] from, byte[] to) {
    // The buffer is made only on the first match, so a string without one comes back as the same
    // array. Example: a 39-byte string of L, the 34-byte slash pattern and a/B; matches at 1. It
    // writes L, then the 13-byte replacement, then the tail a/B; from last = 35, which is 18 bytes
    // in all.
    ByteArrayOutputStream o = null;
    int last = 0;
    for (int i = 0; i <= s.length - from.length; i++) {
      boolean match = true;
      for (int j = 0; j < from.length && match; j++) match = s[i + j] == from[j];
      if (match) {
        if (o == null) o = new ByteArrayOutputStream(s.length);
        o.write(s, last, i - last);
        o.write(to, 0, to.length);
        // Skipping past the match keeps matches non-overlapping.
        i += from.length - 1;
        last = i + 1;
      }
    }
    if (o == null) return s;
    o.write(s, last, s.length - last);
    return o.toByteArray();
  }
}
