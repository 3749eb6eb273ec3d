/*
 * Looks up the RecyclerView with id rv_people_list and assigns it to
 * ContantsPeopleActivity.mRvPeopleList, then nulls that field on unbind before handing over to the
 * BaseMvpActivity binding.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContantsPeopleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContantsPeopleActivity target;

  @UiThread
  public ContantsPeopleActivity_ViewBinding(ContantsPeopleActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContantsPeopleActivity_ViewBinding(ContantsPeopleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvPeopleList = Utils.findRequiredViewAsType(source, R.id.rv_people_list, "field 'mRvPeopleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContantsPeopleActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeopleList = null;

    super.unbind();
  }
}
