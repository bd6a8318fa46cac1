package app.apps;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.fileitem.FileItem;

/**
 * Content hashes for the duplicate finder: files of one name-and-size group get the MD5 of their
 * bytes in FileItem.hash, which the duplicate screen uses to tell same content from same name.
 */
public final class ContentHash {
    private ContentHash() {
    }

    /** Sets each item's hash; an unreadable file keeps null. */
    public static void fill(List<FileItem> items) {
        for (FileItem item : items) {
            item.hash = of(item.path);
        }
    }

    /** The MD5 of the file's bytes as lowercase hex, or null when it can't be read. */
    public static String of(String path) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
