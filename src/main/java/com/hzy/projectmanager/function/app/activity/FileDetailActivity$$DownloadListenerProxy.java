/*
 * Forwards Aria download task failures and completions to a FileDetailActivity, which setListener
 * must supply before any callback arrives; each event passes the same task to the activity's
 * taskFail or taskComplete.
 */
package com.hzy.projectmanager.function.app.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria框架APT生成文件
 */
public final class FileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>{
  private FileDetailActivity obj;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    this.obj.taskFail(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    this.obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (FileDetailActivity)obj;
  }

}
