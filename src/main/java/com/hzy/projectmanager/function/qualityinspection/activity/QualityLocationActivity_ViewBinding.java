package com.hzy.projectmanager.function.qualityinspection.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * Connects the two bound view fields of QualityLocationActivity to real views. The constructor
 * looks up rcv_content and empty_ll under a root view, by default the window's decor view, and
 * assigns them to the activity. unbind clears both fields and the target reference, and it may be
 * called only once.
 */
public class QualityLocationActivity_ViewBinding implements Unbinder {
  private QualityLocationActivity target;

  @UiThread
  public QualityLocationActivity_ViewBinding(QualityLocationActivity target) {
    // Uses the decor view as the root, so the content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityLocationActivity_ViewBinding(QualityLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
    // name is used in that error message.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLocationActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mEmptyLl = null;
  }
}
