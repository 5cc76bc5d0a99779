/*
 * Resolves a root directory once in init, using external storage when mounted and otherwise the
 * app cache directory. The directory getters append fixed subpaths to it. init must run first, or
 * the getters return paths beginning with "null".
 */
package com.valmerex.driver.common;

import android.content.Context;
import android.os.Environment;

public class StoragePaths {

    private static String rootDir;

    private static String resolveRootDir(Context ctx) {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                Environment.getExternalStorageDirectory().getPath() :
                ctx.getCacheDir().getPath();
    }

    /**
     * 基础目录
     */
    public static String getBaseDir() {
        return rootDir + "/GLifeDriver";
    }

    /**
     * 图片存储目录
     */
    public static String getImageDir() {
        // This directory sits beside the base directory under the root, not inside it.
        return rootDir + "/.imgs";
    }

    /**
     * 初始化 一些 目录
     */
    public static void init(Context ctx) {
        rootDir = resolveRootDir(ctx);
    }
}
