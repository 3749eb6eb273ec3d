/*
 * Static file-system helpers used across the module: existence checks, recursive deletion,
 * directory listing, name and extension parsing, FileProvider Uris, size checks, copying and
 * readable sizes. Deletion recurses back and forth between deleteFile and deleteAllInDir. moveFile
 * is copyFile followed by deleteFile, so it inherits their return rules. Overloads that take a
 * path string treat a null or empty path as a failed operation or an empty result.
 */
package com.hzy.modulebase.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件操作工具
 */
public class FileUtils {

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean deleteFile(String filePath) {
        return !TextUtils.isEmpty(filePath) && deleteFile(new File(filePath));
    }

    /**
     * 删除文件；目录则连同其中内容一起删除
     */
    public static boolean deleteFile(File file) {
        // A null or missing file counts as already deleted, so deleting the same path twice still
        // returns true.
        if (file == null || !file.exists()) {
            return true;
        }
        // A directory must be emptied first because File.delete fails on a directory that still
        // has contents.
        if (file.isDirectory() && !deleteAllInDir(file)) {
            return false;
        }
        return file.delete();
    }

    /**
     * 删除目录中的全部内容，保留目录本身
     */
    public static boolean deleteAllInDir(String dirPath) {
        return !TextUtils.isEmpty(dirPath) && deleteAllInDir(new File(dirPath));
    }

    public static boolean deleteAllInDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining children in place.
                if (!deleteFile(file)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static List<File> listFilesInDir(String dirPath) {
        List<File> list = new ArrayList<>();
        if (TextUtils.isEmpty(dirPath)) {
            return list;
        }
        // listFiles returns null when the path is not a directory or cannot be read, which gives
        // an empty list here.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * 路径中的文件名（含扩展名）
     */
    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        // Splits on the platform separator only; "/a/b/c.txt" gives "c.txt", and a path with no
        // separator is returned whole.
        int lastSep = filePath.lastIndexOf(File.separator);
        return lastSep == -1 ? filePath : filePath.substring(lastSep + 1);
    }

    /**
     * 扩展名（不含"."）
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int lastPoi = filePath.lastIndexOf('.');
        int lastSep = filePath.lastIndexOf(File.separator);
        // A dot at or before the last separator belongs to a directory name, so "/a.dir/file"
        // gives ""; only the last dot counts, so "/a/b.tar.gz" gives "gz".
        if (lastPoi == -1 || lastSep >= lastPoi) {
            return "";
        }
        return filePath.substring(lastPoi + 1);
    }

    /**
     * 通过FileProvider取得文件的Uri
     */
    public static Uri getUriForFile(File file) {
        Context context = BaseApplication.getContext();
        // The authority is the package name plus ".fileprovider"; FileProvider needs a provider
        // registered under exactly this authority, and the file must lie in one of its configured
        // paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * 文件大小不超过maxLength时返回true
     */
    public static boolean limitFileMaxLength(String filePath, long maxLength) {
        // File.length gives 0 for a missing file, so a missing path passes any non-negative limit.
        return new File(filePath).length() <= maxLength;
    }

    /**
     * 把文件以指定名称拷到当前用户的"我的文档"目录
     */
    public static boolean copyFile(Context context, String srcFilePath, String fileName) {
        // The destination folder is the download path plus the current user id; the other copyFile
        // creates it on demand.
        String dirPath = Constants.FilePath.DOWN_PATH + "/" + OauthHelper.getInstance().getUserId();
        return copyFile(srcFilePath, dirPath + File.separator + fileName);
    }

    public static boolean copyFile(String srcFilePath, String destFilePath) {
        if (!isFileExists(srcFilePath) || TextUtils.isEmpty(destFilePath)) {
            return false;
        }
        File src = new File(srcFilePath);
        File dest = new File(destFilePath);
        // Copying a file onto itself is refused, because opening the output stream would truncate
        // the source before it is read.
        if (src.equals(dest)) {
            return false;
        }
        File parent = dest.getParentFile();
        // Missing parent folders are created first; if they cannot be created the copy ends with
        // false.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // Both streams are closed on exit. An IOException during the copy is logged and returns
        // false, and the destination may then hold only part of the data.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            LUtils.e(e);
            return false;
        }
    }

    public static boolean moveFile(String srcFilePath, String destFilePath) {
        // The source is deleted only after a successful copy; if that deletion fails, the copy
        // stays in place and false is returned.
        return copyFile(srcFilePath, destFilePath) && deleteFile(srcFilePath);
    }

    /**
     * 字节数转成合适的单位，如 1.50MB
     */
    public static String byte2FitFileSize(long byteNum) {
        // Negative input returns a fixed message instead of a size.
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            // Thresholds are powers of 1024; 1572864 bytes is under 1073741824, so it is divided
            // by 1048576 to give 1.5 and formatted as "1.50MB". The default locale decides the
            // decimal mark.
            return String.format(Locale.getDefault(), "%.2fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.2fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.2fMB", (double) byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", (double) byteNum / 1073741824);
        }
    }
}
