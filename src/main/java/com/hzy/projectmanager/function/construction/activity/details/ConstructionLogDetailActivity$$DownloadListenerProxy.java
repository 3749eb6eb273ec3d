/*
 * Forwards Aria download-task failure and completion callbacks to a
 * ConstructionLogDetailActivity's taskFail and taskComplete methods. setListener must supply that
 * activity before any callback arrives, since both callbacks dereference obj.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ConstructionLogDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ConstructionLogDetailActivity obj;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object listener) {
    this.obj = (ConstructionLogDetailActivity) listener;
  }
}
