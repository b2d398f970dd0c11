package app.base.io.file;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for images: write a bitmap to a path, read an image file as Base64 text.
 */
public class PathUtils {

    /**
     * Writes the bitmap to path as PNG and returns path, or null if it could not be written.
     * With createDirs the missing parent folders are made first. A null bitmap writes nothing.
     */
    public static String saveToFile(String path, boolean createDirs, Bitmap bitmap) {
        if (bitmap == null) {
            return path;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (createDirs && parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap could not be written to " + path);
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return path;
    }

    /**
     * Reads the file at path and returns its bytes as Base64 text, encoded with the given
     * android.util.Base64 flags. A missing or unreadable file gives "".
     */
    public static String imageToBase64(String path, int flags) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, flags);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
