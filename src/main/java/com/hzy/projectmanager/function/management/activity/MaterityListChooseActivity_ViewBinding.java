/*
 * Binds the material choose screen's search box, list and refresh layout into the activity's
 * fields after the base binding has bound its own views, and clears them again on unbind.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MaterityListChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MaterityListChooseActivity target;

  public MaterityListChooseActivity_ViewBinding(MaterityListChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has another type, so the layout must
   * contain all three views.
   */
  public MaterityListChooseActivity_ViewBinding(MaterityListChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is nulled before the fields are cleared; the
    // parent's fields are released last.
    MaterityListChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mRvContent = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
