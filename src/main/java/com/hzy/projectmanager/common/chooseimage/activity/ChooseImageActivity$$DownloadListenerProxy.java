/*
 * Forwards download-task failure and completion events to the ChooseImageActivity given to
 * setListener. setListener must be called before either callback fires. Only the task is passed
 * on; the exception from onTaskFail is dropped.
 */
package com.hzy.projectmanager.common.chooseimage.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ChooseImageActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private ChooseImageActivity obj;

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail( task );
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete( task );
    }

    @Override
    public void setListener(Object obj) {
        this.obj = (ChooseImageActivity) obj;
    }
}
