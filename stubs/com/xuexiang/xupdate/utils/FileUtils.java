// Stand-in for the XUpdate library (not served): file path helpers.
package com.xuexiang.xupdate.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {}

    /** The directory part of a path, with its trailing separator; "" when the path has none. */
    public static String getDirName(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) {
            return "";
        }
        int lastSep = filePath.lastIndexOf(File.separator);
        return lastSep == -1 ? "" : filePath.substring(0, lastSep + 1);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }
}
