/*
 * Maps a file path's extension to a drawable icon resource. A single lazily created instance holds
 * the extension-to-icon map. The constructor fills the map once, and after that it is only read.
 * getIconByFileType takes the extension from FileUtils.getFileExtension, lowercases it and looks
 * it up, falling back to a default icon when nothing matches.
 */
package com.hzy.modulebase.utils;

import com.hzy.modulebase.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 按文件扩展名取文件类型图标
 */
public class FileHelper {

    /**
     * Declared volatile so that any thread that sees a non-null reference also sees the map fully
     * filled by the constructor; the second null check inside the lock stops two threads from each
     * building an instance.
     */
    private static volatile FileHelper instance;

    private final Map<String, Integer> iconMap = new HashMap<>();

    private FileHelper() {
        iconMap.put("doc", R.drawable.icon_office_doc);
        iconMap.put("docx", R.drawable.icon_office_docx);
        iconMap.put("xls", R.drawable.icon_office_xls);
        iconMap.put("xlsx", R.drawable.icon_office_xlsx);
        iconMap.put("ppt", R.drawable.icon_office_ppt);
        iconMap.put("pptx", R.drawable.icon_office_pptx);
        iconMap.put("pdf", R.drawable.icon_office_pdf);
        iconMap.put("txt", R.drawable.icon_office_txt);
        iconMap.put("csv", R.drawable.icon_office_csv);
        iconMap.put("xml", R.drawable.icon_office_xml);
        iconMap.put("mp3", R.drawable.icon_office_mp3);
        iconMap.put("mp4", R.drawable.icon_office_mp4);
        iconMap.put("7z", R.drawable.icon_office_7z);
        iconMap.put("xmind", R.drawable.icon_office_xmind);
    }

    public static FileHelper getInstance() {
        if (instance == null) {
            synchronized (FileHelper.class) {
                if (instance == null) {
                    instance = new FileHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 文件类型图标，未知类型返回默认图标
     */
    public int getIconByFileType(String filePath) {
        // Lowercasing turns "/sdcard/Report.DOCX" into "docx" so it matches; a path with no
        // extension yields "" and ends at the default icon.
        String extension = FileUtils.getFileExtension(filePath).toLowerCase(Locale.getDefault());
        Integer icon = iconMap.get(extension);
        return icon == null ? R.drawable.icon_office_default : icon;
    }
}
