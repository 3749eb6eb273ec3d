/*
 * Passes download failure and completion events from the Aria scheduler to a PDFPreviewActivity's
 * taskFail and taskComplete. setListener must supply that activity before any event arrives,
 * because both callbacks dereference obj.
 */
package com.hzy.projectmanager.function.preview;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class PDFPreviewActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>{
    private PDFPreviewActivity obj;

    @Override public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override public void setListener(Object obj) {
        this.obj = (PDFPreviewActivity) obj;
    }
}
