/*
 * Binds the search box and list found by id in the activity's window, or a given root, to the
 * activity's fields and clears them again on unbind. A missing or wrongly typed view makes the
 * lookup throw.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ChooseCurrentCompanyDeptActivity_ViewBinding implements Unbinder {
  private ChooseCurrentCompanyDeptActivity target;

  public ChooseCurrentCompanyDeptActivity_ViewBinding(ChooseCurrentCompanyDeptActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCurrentCompanyDeptActivity_ViewBinding(ChooseCurrentCompanyDeptActivity target,
      View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'",
        SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCurrentCompanyDeptActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;
  }
}
