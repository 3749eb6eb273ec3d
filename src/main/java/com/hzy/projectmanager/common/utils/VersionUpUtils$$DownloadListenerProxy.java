/*
 * Forwards Aria download callbacks to the VersionUpUtils set by setListener: failure, progress and
 * completion each call its matching method, so setListener must run before any callback arrives.
 */
package com.hzy.projectmanager.common.utils;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class VersionUpUtils$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>{
  private VersionUpUtils obj;

  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  public void setListener(Object obj) {
    this.obj = (VersionUpUtils) obj;
  }
}
