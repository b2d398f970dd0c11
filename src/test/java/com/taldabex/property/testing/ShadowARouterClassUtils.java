package com.taldabex.property.testing;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a device ARouter lists its route classes by scanning the APK's dex files;
 * Robolectric has none, so this lists the same classes from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        clearRouteTables();
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                if (files != null) for (File f : files) add(names, packageName, f.getName());
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0) add(names, packageName, n.substring(dir.length() + 1));
                    }
                }
            }
        }
        return names;
    }

    /**
     * ARouter keeps its route tables in statics, which on a device start empty with each process. Here every test
     * starts the app again in the same JVM, so they are emptied before ARouter lists the classes anew (its interceptor
     * table takes each priority once, and providers made for the last app would be kept).
     */
    private static void clearRouteTables() throws IOException {
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    private static void add(Set<String> names, String pkg, String file) {
        if (file.endsWith(".class") && !file.contains("$$Group$$")) names.add(pkg + "." + file.substring(0, file.length() - 6));
    }
}
