/*
 * Looks up the search field and the list in the people-picker layout, assigns them to the
 * activity's fields, and clears them again in unbind. The base binding binds its shared views
 * first and clears them last. A second unbind throws because the target is already null.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RPChoosePeopleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RPChoosePeopleActivity target;

  public RPChoosePeopleActivity_ViewBinding(RPChoosePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RPChoosePeopleActivity_ViewBinding(RPChoosePeopleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing from the layout or points to a view of another type.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RPChoosePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;

    super.unbind();
  }
}
