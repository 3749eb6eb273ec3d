/*
 * Binds the four views of SettlementFinalListActivity by id onto its fields and clears them again
 * on unbind. The one-argument constructor searches from the activity window's decor view, and
 * findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementFinalListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SettlementFinalListActivity target;

  public SettlementFinalListActivity_ViewBinding(SettlementFinalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementFinalListActivity_ViewBinding(SettlementFinalListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SettlementFinalListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the base unbind so the activity keeps no stale view references.
    target.mSearchEt = null;
    target.mRcvContent = null;
    target.mLlBtn = null;
    target.mBtnAdd = null;

    super.unbind();
  }
}
