/*
 * Butter Knife binding that finds the activity's search field, list and empty layout by id in the
 * given view tree and assigns them to its fields. It extends the base activity binding, so the
 * views of the base are bound first through super. unbind clears these three fields and then calls
 * the base unbind.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SupplierContactListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SupplierContactListActivity target;

  /**
   * With no root given, the window's decor view is searched, so the activity's content must
   * already be set.
   */
  public SupplierContactListActivity_ViewBinding(SupplierContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierContactListActivity_ViewBinding(SupplierContactListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvPeopleList = Utils.findRequiredViewAsType(source, R.id.rv_people_list, "field 'mRvPeopleList'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierContactListActivity target = this.target;
    // A second unbind finds target cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvPeopleList = null;
    target.mEmptyLl = null;

    super.unbind();
  }
}
