/*
 * Copies the picker's RecyclerView and empty layout from a view tree into the activity's fields,
 * and clears them on unbind. With only a target given, the window's decor view is used as the
 * source. The base binding runs first.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MoneyProjectNameListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MoneyProjectNameListActivity target;

  public MoneyProjectNameListActivity_ViewBinding(MoneyProjectNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyProjectNameListActivity_ViewBinding(MoneyProjectNameListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRvPeopleList = Utils.findRequiredViewAsType(source, R.id.rv_people_list, "field 'mRvPeopleList'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoneyProjectNameListActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeopleList = null;
    target.mEmptyLl = null;

    super.unbind();
  }
}
