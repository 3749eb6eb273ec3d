/*
 * ButterKnife binding for AwardFinalListActivity. It fills the three @BindView fields from the
 * layout and clears them again in unbind.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AwardFinalListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private AwardFinalListActivity target;

  @UiThread
  public AwardFinalListActivity_ViewBinding(AwardFinalListActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardFinalListActivity_ViewBinding(AwardFinalListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change shows up right away.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AwardFinalListActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mLlBtn = null;
    target.mBtnAdd = null;

    super.unbind();
  }
}
