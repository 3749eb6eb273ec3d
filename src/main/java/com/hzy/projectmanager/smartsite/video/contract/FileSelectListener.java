/*
 * Callback that reports a selection change as one selected-or-not flag.
 */
package com.hzy.projectmanager.smartsite.video.contract;

/**
 * @description: 文件选择回调
 */
public interface FileSelectListener {
    void onFileSelectChange(boolean isSelect);
}
