/*
 * Forwards the download library's failure and completion callbacks to the activity given to
 * setListener. setListener must run before either callback, because obj starts out null.
 */
package com.hzy.projectmanager.function.webview.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class H5WebViewActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>
{
  private H5WebViewActivity obj;

  public void onTaskFail(DownloadTask task, Exception e)
  {
    obj.taskFail(task);
  }

  public void onTaskComplete(DownloadTask task)
  {
    obj.taskComplete(task);
  }

  public void setListener(Object target)
  {
    obj = (H5WebViewActivity)target;
  }
}
