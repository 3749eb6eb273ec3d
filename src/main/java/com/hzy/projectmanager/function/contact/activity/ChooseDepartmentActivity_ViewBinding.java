/*
 * Binds the search box and the list of ChooseDepartmentActivity to their views by id after the
 * base class binds its own views. unbind clears them again.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ChooseDepartmentActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ChooseDepartmentActivity target;

  public ChooseDepartmentActivity_ViewBinding(ChooseDepartmentActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDepartmentActivity_ViewBinding(ChooseDepartmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails with an exception if the layout has no view with this id or the view has
    // another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDepartmentActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;

    super.unbind();
  }
}
