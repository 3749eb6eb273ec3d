/*
 * Prepares a file for upload. Videos pass through untouched, while images are compressed by the
 * Luban library into the app's file directory and returned as a list. The String overload wraps
 * the path in a File and delegates, so both overloads share the same rules and the same
 * IOException from compression.
 */
package com.hzy.module_network.utils;

import android.content.Context;
import android.net.Uri;

import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class NetUtils {
    
    /**
     * 压缩文件并返回一个压缩后文件集合
     *
     * @param filePath 被压缩文件
     * @return File集合，未压缩成功返回null
     */
    public static List<File> zoomPicture(String filePath) throws IOException {
        return zoomPicture(new File(filePath));
    }
    
    /**
     * 压缩文件并返回一个压缩后文件集合
     *
     * @param file 被压缩文件
     * @return File集合，未压缩成功返回null
     */
    public static List<File> zoomPicture(File file) throws IOException {
        // Videos skip compression and come back as a one-element list holding the original file.
        if (Utils.checkIsVideo(file.getAbsolutePath())) {
            List<File> fileList = new ArrayList<>();
            fileList.add(file);
            return fileList;
        } else {
            LUtils.w("上传文件【" + file.getName() + "】压缩前大小：" + file.length());
    
            Context context = BaseApplication.getContext();
            // The file is turned into a Uri and then back into a path string, and that path is
            // what Luban is loaded with.
            Uri fileUri = FileUtils.getUriForFile(file);
            // get() compresses synchronously on the calling thread, and ignoreBy(200) leaves
            // images under 200 KB uncompressed. Output goes to the directory returned by
            // Utils.getFilePathStr().
            List<File> fileList = Luban.with(context)
                                       .load(GetImagePathUtils.getPath(context, fileUri))
                                       .ignoreBy(200)
                                       .setTargetDir(Utils.getFilePathStr())
                                       .get();
            if (fileList != null) {
                LUtils.w("上传文件【" + fileList.get(0).getName() + "】压缩后大小：" + fileList.get(0).length());
                return fileList;
            } else {
                return null;
            }
        }
    }
    
}
