/*
 * Holds shared date formats, external-storage folder names and file suffixes, and builds folders
 * for saved files. getPath asks getBaseFolder for a base directory and appends a subfolder and a
 * file name. Each step creates its folder on demand, and each falls back to a higher folder when
 * the directory cannot be made.
 */
package com.hzy.videoeditor.common;

import com.hzy.videoeditor.VideoEditorSDK;

import android.os.Environment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {
    public static final class Date {
        public static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat(
                "yyyy-MM-dd");//默认格式
        public static final DateFormat MM_DD_HH_MM_FORMAT = new SimpleDateFormat("MM月dd日 HH:mm");
        public static final DateFormat YYYYMMDD_FORMAT = new SimpleDateFormat(
                "yyyyMMdd");
    }

    public static final class FilePath {
        public static final String HZY_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HZY";
        public static final String AUDIO_PATH = HZY_PATH + "/record";
        public static final String IMAGE_PATH = HZY_PATH + "/image";
        public static final String VIDEO_PATH = HZY_PATH + "/video";
        /**
         * Unlike the absolute paths above, these are relative segments that start or end with "/"
         * and are meant to be appended to a folder path.
         */
        public static final String DATABASE_PATH = "/db";
        public static final String SHOOTING_PATH = "/shooting.jpg";
        public static final String UPLOAD = "/upload/";
    }

    public static final class Type {
        public static final String IMAGE_TYPE = ".jpg";
        public static final String THUMBNAIL_TYPE = "_Thumbnail.jpg";
        public static final String FIRST_TYPE = "_first.jpg";
        public static final String VIDEO_TYPE = ".mp4";
        public static final String AUDIO_TYPE = ".amr";
        public static final String PICK_TYPE = "image/*";
        public static final String APK_TYPE = ".apk";
    }

    /**
     * 创建文件存放的路径
     */
    public static String getBaseFolder() {
        String folderPath = null;
        // The base repeats the HZY segment, so a storage root of /sdcard gives /sdcard/HZY/HZY/.
        // The trailing slash lets callers append a name directly.
        String basePath = FilePath.HZY_PATH + "/HZY/";
        File folder = new File(basePath);
        if (folder.exists() || (!folder.exists() && folder.mkdirs())) {
            folderPath = basePath;
        } else {
            // If the folder neither exists nor can be created, the app's own external files
            // directory is used instead, also ending in "/".
            folderPath = VideoEditorSDK.getApplication().getExternalFilesDir(null)
                    .getAbsolutePath() + "/";
        }
        return folderPath;
    }

    public static String getPath(String folderName, String name) {
        String folderPath = null;
        // No separator is added, so with folderName "video" and name "/a.mp4" the result is the
        // base path plus "video/a.mp4".
        String subPath = getBaseFolder() + folderName;
        File folder = new File(subPath);
        if (folder.exists() || (!folder.exists() && folder.mkdirs())) {
            folderPath = subPath;
        } else {
            // Sub folder unavailable, place the file directly in the base folder
            folderPath = getBaseFolder();
        }
        return folderPath + name;
    }
}
