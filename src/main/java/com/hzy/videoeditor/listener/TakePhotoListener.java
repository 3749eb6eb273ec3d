package com.hzy.videoeditor.listener;

/**
 * 拍照完成回调
 */
public interface TakePhotoListener {
    /**
     * @param path 照片保存路径
     */
    void onTakePhotoFinish(String path);
}
