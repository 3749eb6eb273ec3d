/*
 * Binds ContactOrganActivity's list and search-box fields to views found under a root view,
 * failing when binding if either id is missing, and nulls both fields on unbind. No click
 * listeners are registered.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ContactOrganActivity_ViewBinding implements Unbinder {
  private ContactOrganActivity target;

  public ContactOrganActivity_ViewBinding(ContactOrganActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactOrganActivity_ViewBinding(ContactOrganActivity target, View source) {
    this.target = target;

    target.mContactRv = Utils.findRequiredViewAsType(source, R.id.contact_rv, "field 'mContactRv'", RecyclerView.class);
    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ContactOrganActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactRv = null;
    target.mSearchSet = null;
  }
}
