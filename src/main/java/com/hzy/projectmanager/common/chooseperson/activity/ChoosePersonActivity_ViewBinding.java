/*
 * Binds the activity's contact list and search box fields from the inflated view after the base
 * class binds its own fields, and clears both fields on unbind.
 */
package com.hzy.projectmanager.common.chooseperson.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ChoosePersonActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ChoosePersonActivity target;

  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // Views are looked up from the window's decor view, so this constructor must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mContactListRv = Utils.findRequiredViewAsType(source,
        R.id.contactList_rv, "field 'mContactListRv'", RecyclerView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source,
        R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ChoosePersonActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactListRv = null;
    target.mSearchEt = null;

    super.unbind();
  }
}
