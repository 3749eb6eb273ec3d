/*
 * Relays Aria download task events to a VersionUpUtils instance, mapping running, failed and
 * completed tasks to its matching package-private methods.
 */
package com.hzy.projectmanager.utils;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 将下载事件转发给VersionUpUtils
 */
public final class VersionUpUtils$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private VersionUpUtils obj;

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void setListener(Object obj) {
        // Set this before any event arrives, since each callback dereferences obj without a null
        // check.
        this.obj = (VersionUpUtils) obj;
    }
}
