/*
 * Deletes files and measures folder sizes. Cleaning recurses into subdirectories but deletes only
 * files, so every directory, the roots included, stays in place. Size counting recurses the same
 * way and formats the byte total in steps of 1024.
 */
package com.hzy.modulebase.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理
 */
public class DataCleanManager {

    /**
     * 清除应用缓存目录及传入的各个目录中的文件
     */
    public static void cleanApplicationData(Context context, String... filePaths) {
        cleanInternalCache(context);
        // The cache directory is cleared even when no extra paths are given.
        if (filePaths == null) {
            return;
        }
        for (String filePath : filePaths) {
            deleteFilesByDirectory(new File(filePath));
        }
    }

    private static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 删除目录下的文件（含子目录中的文件），保留目录
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles returns null on an I/O error or a permission denial, so that folder is
        // skipped.
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                deleteFilesByDirectory(item);
            } else {
                item.delete();
            }
        }
    }

    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A plain file has no listing, so its own length is its size.
            return file.length();
        }
        for (File item : files) {
            size += item.isDirectory() ? getFolderSize(item) : item.length();
        }
        return size;
    }

    /**
     * 格式化大小，如 1.5MB
     */
    public static String getFormatSize(double size) {
        // E.g. 1,572,864 bytes is 1536 KB and then 1.5 MB, printed as 1.50MB; anything under 1024
        // bytes gives 0K.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString keeps BigDecimal from exposing the binary fraction; rounding is
            // half-up to two places.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
