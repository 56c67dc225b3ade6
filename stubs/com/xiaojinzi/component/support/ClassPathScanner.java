// Stand-in for the xiaojinzi Component router library (not served): finds generated module classes
// and @ServiceAnno classes on the classpath (the real library has a build plugin do this).
package com.xiaojinzi.component.support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ClassPathScanner {

    private ClassPathScanner() {
    }

    /**
     * Names of the top-level classes directly in package {@code pkg}, on every root that holds it.
     */
    public static List<String> classesIn(ClassLoader loader, String pkg) throws IOException {
        List<String> names = new ArrayList<>();
        String dir = pkg.replace('.', '/');
        for (Entry entry : entries(loader, dir)) {
            String rest = entry.name.substring(dir.length() + 1);
            if (!rest.contains("/") && rest.endsWith(".class") && !rest.contains("$")) {
                names.add(pkg + "." + rest.substring(0, rest.length() - ".class".length()));
            }
        }
        return names;
    }

    /**
     * Names of the classes whose class file holds {@code marker} (e.g. an annotation descriptor), on
     * every classpath root that holds package {@code rootPkg}.
     */
    public static List<String> classesContaining(ClassLoader loader, String rootPkg, String marker)
            throws IOException {
        List<String> names = new ArrayList<>();
        byte[] needle = marker.getBytes(StandardCharsets.UTF_8);
        for (Entry entry : entries(loader, rootPkg.replace('.', '/'), "")) {
            if (entry.name.endsWith(".class") && contains(entry.read(), needle)) {
                names.add(entry.name.substring(0, entry.name.length() - ".class".length()).replace('/', '.'));
            }
        }
        return names;
    }

    private static List<Entry> entries(ClassLoader loader, String dir) throws IOException {
        return entries(loader, dir, dir);
    }

    /**
     * Files under {@code under} (relative to the root), on each root where {@code probe} exists.
     */
    private static List<Entry> entries(ClassLoader loader, String probe, String under) throws IOException {
        List<Entry> out = new ArrayList<>();
        Enumeration<URL> urls = loader.getResources(probe);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File probeDir;
                try {
                    probeDir = new File(url.toURI());
                } catch (java.net.URISyntaxException e) {
                    throw new IOException(e);
                }
                File root = probeDir;
                for (String ignored : probe.split("/")) {
                    root = root.getParentFile();
                }
                File start = under.isEmpty() ? root : new File(root, under);
                walk(root, start, out);
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> jarEntries = jar.entries();
                while (jarEntries.hasMoreElements()) {
                    JarEntry e = jarEntries.nextElement();
                    if (!e.isDirectory() && (under.isEmpty() || e.getName().startsWith(under + "/"))) {
                        out.add(new Entry(e.getName(), null, jar, e));
                    }
                }
            }
        }
        return out;
    }

    private static void walk(File root, File file, List<Entry> out) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile()) {
                String name = root.toURI().relativize(file.toURI()).getPath();
                out.add(new Entry(name, file, null, null));
            }
            return;
        }
        for (File child : children) {
            walk(root, child, out);
        }
    }

    private static boolean contains(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    private static final class Entry {
        final String name;
        final File file;
        final JarFile jar;
        final JarEntry jarEntry;

        Entry(String name, File file, JarFile jar, JarEntry jarEntry) {
            this.name = name;
            this.file = file;
            this.jar = jar;
            this.jarEntry = jarEntry;
        }

        byte[] read() throws IOException {
            if (file != null) {
                return Files.readAllBytes(file.toPath());
            }
            try (InputStream in = jar.getInputStream(jarEntry)) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toByteArray();
            }
        }
    }
}
