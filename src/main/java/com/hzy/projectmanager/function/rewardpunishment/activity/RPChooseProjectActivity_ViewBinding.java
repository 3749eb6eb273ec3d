/*
 * ButterKnife binding that finds the search box and project list by id and assigns them to the
 * activity, then clears them on unbind.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RPChooseProjectActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RPChooseProjectActivity target;

  public RPChooseProjectActivity_ViewBinding(RPChooseProjectActivity target) {
    // Uses the window's decor view as the root that both view ids are searched in.
    this(target, target.getWindow().getDecorView());
  }

  public RPChooseProjectActivity_ViewBinding(RPChooseProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RPChooseProjectActivity target = this.target;
    // A second unbind call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSet = null;
    target.mProjectRv = null;

    super.unbind();
  }
}
