/*
 * ButterKnife binding for AwardListActivity. It fills the three @BindView fields from the layout
 * and sets them back to null in unbind.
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

public class AwardListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private AwardListActivity target;

  @UiThread
  public AwardListActivity_ViewBinding(AwardListActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardListActivity_ViewBinding(AwardListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AwardListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mLlBtn = null;
    target.mBtnAdd = null;

    super.unbind();
  }
}
