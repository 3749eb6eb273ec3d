/*
 * Copies the ledger screen's search box, list and empty layout from a view tree into the
 * activity's fields, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the source. The base binding is set up before these fields and released after
 * them.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MoneyStandingBookActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MoneyStandingBookActivity target;

  public MoneyStandingBookActivity_ViewBinding(MoneyStandingBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyStandingBookActivity_ViewBinding(MoneyStandingBookActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup casts the found view to the field's type; the quoted text names the field in the
    // error raised when the id is missing or the type does not match.
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvProjectManagement = Utils.findRequiredViewAsType(source, R.id.rv_project_management, "field 'mRvProjectManagement'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoneyStandingBookActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvProjectManagement = null;
    target.mEmptyLl = null;

    super.unbind();
  }
}
