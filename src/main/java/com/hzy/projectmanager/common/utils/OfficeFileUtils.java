/*
 * Helpers for file URLs and for opening a local file in another app: percent-encoding non-ASCII
 * characters, taking the name after the last slash, and finding a MIME type from the extension.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.hzy.modulebase.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 文件地址与打开文件相关
 */
public class OfficeFileUtils {

    /**
     * 地址中的中文等非ASCII字符转为UTF-8的%XX形式，其余字符不变
     */
    public static String toUtf8String(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 128) {
                sb.append(c);
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                for (byte b : bytes) {
                    // Each char is encoded on its own, e.g. 中 becomes %E4%B8%AD; spaces and other
                    // ASCII characters are left unchanged.
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 地址最后一个“/”之后的文件名
     */
    public static String parseName(String url) {
        // With no slash the whole string is returned, since lastIndexOf gives -1; a trailing slash
        // gives an empty name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 按扩展名取文件的MIME类型，未知扩展名时为任意类型
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        // A name without a dot uses the whole name as the extension, e.g. README is looked up as
        // readme; a.PDF becomes pdf.
        String extension = name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    /**
     * 用其他应用打开文件的Intent
     */
    public static Intent goOfficeFileIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileUtils.getUriForFile(file), getMIMEType(file));
        return intent;
    }
}
