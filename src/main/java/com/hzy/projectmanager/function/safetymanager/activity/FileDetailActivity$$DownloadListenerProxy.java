/*
 * Forwards Aria download callbacks to FileDetailActivity. setListener must store the activity
 * before any event arrives, because each callback calls that field directly. On failure the
 * exception is dropped and only the task is passed on.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

@SuppressWarnings("ALL") public final class FileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private FileDetailActivity activity;

  @Override public void onTaskRunning(DownloadTask task) {
    activity.running(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    activity.taskFail(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }

  @Override public void setListener(Object obj) {
    activity = (FileDetailActivity) obj;
  }

}
