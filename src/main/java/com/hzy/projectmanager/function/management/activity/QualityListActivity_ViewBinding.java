/*
 * Binds the activity's list and refresh layout fields by id when constructed and releases them on
 * unbind, on top of the base activity binding.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QualityListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private QualityListActivity target;

  public QualityListActivity_ViewBinding(QualityListActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public QualityListActivity_ViewBinding(QualityListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    // Each lookup fails at once if the id is absent or the view has a different type, and the
    // error names the field.
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QualityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;

    super.unbind();
  }
}
