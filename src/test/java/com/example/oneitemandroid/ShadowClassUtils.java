/*
 * Answers ARouter's request for the class names in a package by walking every entry of the JVM
 * class path. For a directory entry it lists the package's folder, and for an existing jar it
 * scans all of the jar's entries. Only classes that sit directly in the package are kept, and they
 * are returned as dotted binary names in a set, so a class found on two entries appears once.
 */
package com.example.oneitemandroid;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route tables by reading the APK's dex files; Robolectric has none.
 * This answers the same question (the classes of a package) from the JVM class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        // For example "com.a.b" becomes "com/a/b/", which serves both as a folder path and as a
        // jar-entry prefix.
        String prefix = packageName.replace('.', '/') + "/";
        Set<String> names = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                // listFiles returns null when the folder does not exist, so class-path directories
                // without the package are skipped.
                File[] classes = new File(file, prefix).listFiles();
                if (classes == null) {
                    continue;
                }
                for (File f : classes) {
                    add(names, prefix + f.getName());
                }
            } else if (file.getName().endsWith(".jar") && file.exists()) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        add(names, e.nextElement().getName(), prefix);
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path, String prefix) {
        // Rejecting any further '/' after the prefix drops subpackages, so "com/a/b/c/D.class" is
        // left out, just as the directory branch lists only one level.
        if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
            add(names, path);
        }
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            // Strips ".class" and turns slashes into dots, so "com/a/b/X$1.class" becomes
            // "com.a.b.X$1" and nested classes are kept.
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
