/*
 * Connects CostWarnDetailActivity's title, type and project text views and its list to the layout,
 * and clears them again on unbind. A binding built from the activity alone searches its window's
 * decor view. The base class binds its own views before these four lookups and is cleared after
 * them.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CostWarnDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CostWarnDetailActivity target;

  public CostWarnDetailActivity_ViewBinding(CostWarnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostWarnDetailActivity_ViewBinding(CostWarnDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvWarnTitle = Utils.findRequiredViewAsType(source, R.id.tv_warn_title, "field 'mTvWarnTitle'", TextView.class);
    target.mTvWarnType = Utils.findRequiredViewAsType(source, R.id.tv_warn_type, "field 'mTvWarnType'", TextView.class);
    target.mTvWarnProject = Utils.findRequiredViewAsType(source, R.id.tv_warn_project, "field 'mTvWarnProject'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since the first call already cleared target; the fields are nulled
    // before the base class is unbound.
    CostWarnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarnTitle = null;
    target.mTvWarnType = null;
    target.mTvWarnProject = null;
    target.mRcvContent = null;

    super.unbind();
  }
}
