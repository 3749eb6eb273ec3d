package com.hzy.projectmanager.function.qualityinspection.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * Connects QualitySaveListActivity's bound RecyclerView field to the rcv_content view under a
 * given root, and clears it again in unbind, which may run only once.
 */
public class QualitySaveListActivity_ViewBinding implements Unbinder {
  private QualitySaveListActivity target;

  @UiThread
  public QualitySaveListActivity_ViewBinding(QualitySaveListActivity target) {
    // The decor view is the default root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualitySaveListActivity_ViewBinding(QualitySaveListActivity target, View source) {
    this.target = target;

    // Throws if rcv_content is absent or is not a RecyclerView.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualitySaveListActivity target = this.target;
    // Calling unbind twice throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
