/*
 * Binds the stock report screen's search box, list and refresh layout into the activity's fields,
 * and clears them again on unbind.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MaterityStockListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MaterityStockListActivity target;

  public MaterityStockListActivity_ViewBinding(MaterityStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first; if any of the three ids is missing under the root, the lookup
   * throws and the remaining fields stay unset.
   */
  public MaterityStockListActivity_ViewBinding(MaterityStockListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the target is nulled before the fields are cleared; the
    // parent's fields are released last.
    MaterityStockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mRvContent = null;
    target.mSrlayout = null;

    super.unbind();
  }
}
