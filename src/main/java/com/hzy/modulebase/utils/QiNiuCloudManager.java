/*
 * Lazily creates one shared instance. upLoadMulti hands every path to the listener's failure
 * callback in list order, and nothing in it calls onUploadSuccess or onUploadAllFinish.
 */
package com.hzy.modulebase.utils;

import java.util.List;

/**
 * 七牛云批量上传。应用中未接入七牛云存储服务，每个文件都按上传失败回调。
 */
public class QiNiuCloudManager {

    /**
     * volatile so that the double-checked lazy creation in getInstance gives other threads a fully
     * built object.
     */
    private static volatile QiNiuCloudManager instance;

    public interface OnUploadListener {
        void onUploadSuccess(String curUrl);

        void onUploadFail(String curUrl);

        /**
         * @param allUrl     全部文件地址，逗号分隔
         * @param parentPath 上传目录
         */
        void onUploadAllFinish(String allUrl, String parentPath);
    }

    public static QiNiuCloudManager getInstance() {
        if (instance == null) {
            synchronized (QiNiuCloudManager.class) {
                if (instance == null) {
                    instance = new QiNiuCloudManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null list returns without any callback, and an empty list produces none either. listener
     * must be non-null whenever paths is non-null.
     */
    public void upLoadMulti(List<String> paths, String parentPath, OnUploadListener listener) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            listener.onUploadFail(path);
        }
    }
}
