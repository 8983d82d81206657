/*
 * Finds the classes that sit directly in a given package on each class path entry, listing
 * directories and scanning jar entries. Subpackages are left out and unreadable jars are skipped.
 * The names are merged into one sorted set, which ShadowARouterClassUtils returns to ARouter as
 * its route class list.
 */
package agi.wwyl.testing;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Lists the ARouter-generated route classes on the JVM class path (what ARouter's dex scan finds on a device). */
public final class ARouterRoutes {
  private ARouterRoutes() {}

  public static Set<String> classNames(String packageName) {
    // For example, package "a.b" gives the prefix "a/b/", used both as a path below a directory
    // and as a jar entry prefix.
    String prefix = packageName.replace('.', '/') + "/";
    // The TreeSet sorts the names and drops a class found on more than one entry.
    Set<String> names = new TreeSet<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File f = new File(entry);
      if (f.isDirectory()) {
        File[] files = new File(f, prefix).listFiles();
        // listFiles returns null when the directory has no such package path.
        if (files == null) {
          continue;
        }
        for (File c : files) {
          if (c.getName().endsWith(".class")) {
            // Six characters are cut for ".class", so "X.class" under a.b becomes "a.b.X"; nested
            // directories never end in ".class", so only direct members are kept.
            names.add(packageName + "." + c.getName().substring(0, c.getName().length() - 6));
          }
        }
      } else if (f.isFile() && entry.endsWith(".jar")) {
        try (JarFile jar = new JarFile(f)) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            // No further slash after the prefix means the class is directly in the package.
            if (n.startsWith(prefix) && n.endsWith(".class") && n.indexOf('/', prefix.length()) < 0) {
              names.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
          }
        } catch (IOException ignored) {
          // not a readable jar
        }
      }
    }
    return names;
  }
}
