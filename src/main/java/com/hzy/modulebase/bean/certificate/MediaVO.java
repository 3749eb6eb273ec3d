/*
 * Describes one media item by its local path, an optional remote id and a flag marking the entry
 * as an add button. It also derives a MIME type from the path's file name.
 */
package com.hzy.modulebase.bean.certificate;

import android.text.TextUtils;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Objects;

public class MediaVO {
    /**是否是添加按钮*/
    private boolean isAddBtn;
    /**媒体文件的本地路径*/
    private String path;
    private String remoteId;

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public MediaVO() {
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public MediaVO(String remoteId, String path, boolean isAddBtn) {
        this.remoteId = remoteId;
        this.path = path;
        this.isAddBtn = isAddBtn;
    }

    /**
     * Throws NullPointerException when path is null. The other constructors and setPath skip this
     * check, so path can still end up null.
     */
    public MediaVO(String path) {
        Objects.requireNonNull(path, "path is marked non-null but is null");
        this.path = path;
    }

    public MediaVO(String path, boolean isAddBtn) {
        Objects.requireNonNull(path, "path is marked non-null but is null");
        this.path = path;
        this.isAddBtn = isAddBtn;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getPath() {
        return path;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }

    /**
     * Takes the last name segment of the path and looks its extension up in the platform file-name
     * map. For example, "/sdcard/dcim/pic.png" gives "pic.png" and then "image/png". A null or
     * empty path returns null before any lookup.
     */
    public String getContentType() {
        if (TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        String fileName = file.getName();
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(fileName);
        // unknown extensions have no mapped type
        return type == null ? null : type.toLowerCase();
    }

}
