/*
 * Declares four methods, each taking an android.os.Message, for finishing an activity at the
 * launch, resume, pause or stop stage.
 */
package com.hzy.modulebase.crash.compat;

import android.os.Message;

public interface IActivityKiller {

  void finishLaunchActivity(Message msg);

  void finishResumeActivity(Message msg);

  void finishPauseActivity(Message msg);

  void finishStopActivity(Message msg);
}
