/*
 * Opens attached files in an in-app viewer and records file metadata locally. The file extension,
 * compared case-insensitively, routes pdf and txt files to the PDF viewer with path and name
 * extras, and every other type to the web-based preview screen with its h5 extras. The String
 * overloads build an AttachmentBean from a path, deriving the name and extension, and hand it to
 * the bean overload. The saveFileInfo methods write a FileInfoPO keyed by fromId, with the bean
 * serialized to JSON, through the shared FileInfoHelper.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;
import android.content.Intent;

import com.hzy.modulebase.bean.chooseimage.AttachmentBean;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.file.FileInfoPO;
import com.hzy.modulebase.db.helper.FileInfoHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.function.preview.FilePreviewActivity;
import com.hzy.projectmanager.function.preview.PDFPreviewActivity;

public class PreviewFileUtil {


    /**
     * Builds a bean from the loose fields only to store its JSON form next to those same fields;
     * the last constructor argument is always an empty string.
     */
    public static void saveFileInfo(String fromId, String filePath, String fileName, String fileExt) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.setFilePath(filePath);
        attachmentBean.setFileName(fileName);
        attachmentBean.setFileExt(fileExt);
        FileInfoHelper.getInstance().saveFile(new FileInfoPO(fromId, filePath, fileName, fileExt, GsonParse.toJson(attachmentBean), ""));
    }

    public static void saveFileInfo(String fromId, AttachmentBean attachmentBean) {
        attachmentBean.setFilePath(attachmentBean.getFilePath());
        attachmentBean.setFileName(attachmentBean.getFileName());
        attachmentBean.setFileExt(attachmentBean.getFileExt());
        FileInfoHelper.getInstance().saveFile(new FileInfoPO(fromId, attachmentBean.getFilePath(), attachmentBean.getFileName(), attachmentBean.getFileExt(), GsonParse.toJson(attachmentBean), ""));
    }

    /**
     * fileExt must not be null. For pdf and txt, the PDF viewer gets fileLocal as its path and a
     * true fileLocal flag; other types open url in the preview screen instead, and fileLocal goes
     * unused.
     */
    public static void previewMineFile(Context context, String url, String h5Name, String fileExt, String fileLocal) {
        if ("pdf".equals(fileExt.toLowerCase()) || "txt".equals(fileExt.toLowerCase())) {
            Intent intent = new Intent(context, PDFPreviewActivity.class);
            intent.putExtra("fileUrl", fileLocal);
            intent.putExtra("fileName", h5Name);
            intent.putExtra("fileLocal", true);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, FilePreviewActivity.class);
            intent.putExtra("h5_url", url);
            intent.putExtra("h5_name", h5Name);
            intent.putExtra("h5_has_nav", true);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike previewMineFile, no fileLocal flag is sent, so the PDF viewer gets the bean's path as
     * a plain URL extra; the extension must be non-null.
     */
    public static void previewFile(Context context, AttachmentBean attachmentBean) {
        if ("pdf".equals(attachmentBean.getFileExt().toLowerCase()) || "txt".equals(attachmentBean.getFileExt().toLowerCase())) {
            Intent intent = new Intent(context, PDFPreviewActivity.class);
            intent.putExtra("fileUrl", attachmentBean.getFilePath());
            intent.putExtra("fileName", attachmentBean.getFileName());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, FilePreviewActivity.class);
            intent.putExtra("h5_url", attachmentBean.getFilePath());
            intent.putExtra("h5_name", attachmentBean.getFileName());
            intent.putExtra("h5_has_nav", true);
            context.startActivity(intent);
        }
    }

    public static void previewFile(Context context, AttachmentsDTO attachmentBean) {
        if ("pdf".equals(attachmentBean.getFileExt().toLowerCase()) || "txt".equals(attachmentBean.getFileExt().toLowerCase())) {
            Intent intent = new Intent(context, PDFPreviewActivity.class);
            intent.putExtra("fileUrl", attachmentBean.getFilePath());
            intent.putExtra("fileName", attachmentBean.getFileName());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, FilePreviewActivity.class);
            intent.putExtra("h5_url", attachmentBean.getFilePath());
            intent.putExtra("h5_name", attachmentBean.getFileName());
            intent.putExtra("h5_has_nav", true);
            context.startActivity(intent);
        }
    }

    /**
     * The name is everything after the last slash; a path with no slash is used whole as the name.
     */
    public static void previewFile(Context context, String path) {
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        previewFile(context, path, fileName);
    }

    public static void previewFile(Context context, String path, String fileName) {
        // Everything after the last dot: "docs/a.PDF" yields "PDF", which the lowercase comparison
        // routes to the PDF viewer. A path with no dot yields the whole path as its extension and
        // goes to the preview screen.
        String suffix = path.substring(path.lastIndexOf(".") + 1);
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.setFilePath(path);
        attachmentBean.setFileName(fileName);
        attachmentBean.setFileExt(suffix);
        previewFile(context, attachmentBean);
    }
}
