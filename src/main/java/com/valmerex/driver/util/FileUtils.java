/*
 * Recursive file-tree helpers over java.io.File. Sizing walks down and sums file lengths. Deleting
 * empties a folder depth first and reports whether every delete succeeded.
 */
package com.valmerex.driver.util;

import java.io.File;

public class FileUtils {

    /**
     * Bytes of all files at or under path; 0 when it does not exist.
     */
    public static long getFileAllSize(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a missing path, a non-directory or an I/O error, so those add
        // nothing to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under the folder at path, keeping the folder itself. True when all of it
     * went.
     */
    public static boolean delAllFile(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return false;
        }
        boolean deleted = true;
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied before its own delete, since a non-empty one cannot be
                // removed. &= still runs the right side after a failure, so later children are
                // still tried.
                deleted &= delAllFile(child.getPath());
            }
            deleted &= child.delete();
        }
        return deleted;
    }
}
