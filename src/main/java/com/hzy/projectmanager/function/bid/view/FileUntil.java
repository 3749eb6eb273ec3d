/*
 * Every test is a case-sensitive contains() check anywhere in fileUrl, tried group by group, so
 * the first group that matches decides the screen; for example "plan.docx" already matches ".doc",
 * and "clip.mp4" reaches the video branch. Document and video screens receive fileUrl and
 * fileName. The image branch instead forwards the URL with ponit and list, and archive suffixes
 * end in a toast without starting any screen.
 */
package com.hzy.projectmanager.function.bid.view;

import android.app.Activity;
import android.content.Intent;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;

import java.io.Serializable;
import java.util.List;

// 按文件后缀打开对应的预览页面：文档、视频、压缩包（不支持）、其余按图片处理
public class FileUntil {
    /**
     * fileUrl must be non-null, since contains() is called on it directly.
     */
    public static void IntentFile(String fileUrl, String fileName, Activity activity, int ponit, List<String> list) {
        if (fileUrl.contains(".xlsx") || fileUrl.contains(".xls") || fileUrl.contains(".doc") || fileUrl.contains(".docx") ||
                fileUrl.contains(".pdf") || fileUrl.contains(".pptx") || fileUrl.contains(".ppt") || fileUrl.contains(".txt")) {
            Intent intent = new Intent(activity, FileDetailActivity.class);
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            activity.startActivity(intent);
        } else if (fileUrl.contains(".wmv") || fileUrl.contains(".asf") || fileUrl.contains(".asx") || fileUrl.contains(".rm")
                || fileUrl.contains(".rmvb") || fileUrl.contains(".mp4") || fileUrl.contains(".3gp") || fileUrl.contains(".mov")
                || fileUrl.contains(".m4v") || fileUrl.contains(".avi") || fileUrl.contains(".dat") || fileUrl.contains(".mkv")
                || fileUrl.contains(".flv") || fileUrl.contains(".vob")) {
            Intent intent = new Intent(activity, BaseCommonVideoActivity.class);
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            activity.startActivity(intent);
        } else if (fileUrl.contains(".zip") || fileUrl.contains(".ZIP") || fileUrl.contains(".jar") || fileUrl.contains(".JAR") ||
                fileUrl.contains(".rar") || fileUrl.contains(".RAR") || fileUrl.contains(".7Z") || fileUrl.contains(".7z")) {
            ToastUtils.showShort("暂不支持该格式文件查看");
        } else {
            Intent intent = new Intent(activity, TochPhotoActivity.class);
            intent.putExtra("url", fileUrl);
            intent.putExtra("ponit", ponit);
            // The list is cast to Serializable for the extra, so callers must pass a serializable
            // implementation such as ArrayList; otherwise the cast throws ClassCastException.
            intent.putExtra("list", (Serializable) list);
            activity.startActivity(intent);
        }
    }
}
