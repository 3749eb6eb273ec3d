/*
 * Finds the search box, item list, button bar and add button in the list screen's layout and
 * stores them in the activity's fields after the base binding runs. Unbind clears its own
 * reference first, throwing if that was already done, then nulls the four fields and lets the base
 * class finish.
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

public class SettlementListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SettlementListActivity target;

  public SettlementListActivity_ViewBinding(SettlementListActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementListActivity_ViewBinding(SettlementListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be nulled after the field
    // is cleared.
    SettlementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;
    target.mLlBtn = null;
    target.mBtnAdd = null;

    super.unbind();
  }
}
