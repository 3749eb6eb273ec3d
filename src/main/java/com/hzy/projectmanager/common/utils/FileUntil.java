/*
 * Opens a preview for a tapped file and picks the viewer from the lowercased path. Office-type
 * documents go to PreviewFileUtil. Media go to TouchMediaActivity as a JSON list of MediaPreviewVO
 * under "photoPathList", with a start index under "photoListPosition". Any other type only shows a
 * toast. IntentFile works from plain path strings, while IntentAttachments works from
 * AttachmentsDTO records and puts videos and images into one gallery. The checks run in order, so
 * a path that passes checkIsFile never reaches the media branches.
 */
package com.hzy.projectmanager.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.photograph.MediaPreviewVO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.app.activity.TouchMediaActivity;

import java.util.ArrayList;
import java.util.List;

public class FileUntil {


    public static void IntentFile(String path, String fileName, Activity context, int position, List<String> datas) {

        // The lowercased copy is used only for the type checks; the original path and name are
        // what get passed on.
        String lowerPath = path.toLowerCase();

        if (Utils.checkIsFile(lowerPath)) {//office
            PreviewFileUtil.previewFile(context, path, fileName); //文件预览
        } else if (Utils.checkIsVideo(lowerPath)) {//视频预览
            Intent intent = new Intent(context, TouchMediaActivity.class);
            // The video branch builds a one-item list with the path as both constructor arguments,
            // so the viewer gets only this video.
            List<MediaPreviewVO> mediaPreviewVOS = new ArrayList<>();
            MediaPreviewVO vo = new MediaPreviewVO(path, path);
            mediaPreviewVOS.add(vo);
            intent.putExtra("photoPathList", JUtils.toJson(mediaPreviewVOS));
            intent.putExtra("photoListPosition", position);
            context.startActivity(intent);
        } else if (Utils.checkIsImage(lowerPath)) {//图片预览
            List<MediaPreviewVO> mediaPreviewVOS = new ArrayList<>();
            int clickPosition = 0;
            // Non-image entries of datas are dropped, so position, an index into datas, is mapped
            // to the index within the filtered list. For [a.jpg, b.pdf, c.png] and position 2, the
            // list is [a.jpg, c.png] and clickPosition becomes 1. If the tapped entry is not kept,
            // clickPosition stays 0.
            for (int i = 0; i < datas.size(); i++) {
                String item = datas.get(i);
                if (Utils.checkIsImage(item)) {
                    MediaPreviewVO vo = new MediaPreviewVO(item, "");
                    mediaPreviewVOS.add(vo);
                    if (i == position) {//点中的图片
                        clickPosition = mediaPreviewVOS.size() - 1;
                    }
                }
            }
            Intent intent = new Intent(context, TouchMediaActivity.class);
            intent.putExtra("photoListPosition", clickPosition);
            intent.putExtra("photoPathList", JUtils.toJson(mediaPreviewVOS));
            context.startActivity(intent);
        } else {
            TUtils.showShort("暂不支持该格式文件查看");
        }

    }

    /**
     * 预览附件文件
     *
     * @param path     文件路径
     * @param fileName 文件名称
     * @param context  activity实例
     * @param position 文件列表中被单击的index,从0开始
     * @param datas    文件列表
     */
    public static void IntentAttachments(String path, String fileName, Activity context, int position, List<AttachmentsDTO> datas) {
        String lowerPath = path.toLowerCase();

        if (Utils.checkIsFile(lowerPath)) {//office
            PreviewFileUtil.previewFile(context, path, fileName);
        } else if (Utils.checkIsVideo(lowerPath) || Utils.checkIsImage(lowerPath)) {//视频预览、图片预览
            List<MediaPreviewVO> mediaPreviewVOS = new ArrayList<>();
            int clickPosition = 0;
            for (int i = 0; i < datas.size(); i++) {
                AttachmentsDTO item = datas.get(i);
                // A null file path becomes an empty string, which matches neither check, so that
                // attachment is left out of the gallery instead of failing on toLowerCase.
                String itemPath = item.getFilePath() == null ? "" : item.getFilePath().toLowerCase();
                if (Utils.checkIsVideo(itemPath) || Utils.checkIsImage(itemPath)) {
                    mediaPreviewVOS.add(new MediaPreviewVO(item.getFilePath(), item.getThumbnailFilePath()));
                    if (i == position) {
                        clickPosition = mediaPreviewVOS.size() - 1;
                    }
                }
            }
            Intent intent = new Intent(context, TouchMediaActivity.class);
            intent.putExtra("photoListPosition", clickPosition);
            intent.putExtra("photoPathList", JUtils.toJson(mediaPreviewVOS));
            context.startActivity(intent);
        } else {
            TUtils.showShort("暂不支持该格式文件查看");
        }

    }


}
