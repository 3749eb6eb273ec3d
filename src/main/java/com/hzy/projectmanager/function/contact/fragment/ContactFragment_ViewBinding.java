/*
 * Connects ContactFragment's four view fields to views found by id in the given root, and clears
 * them again on unbind. The constructor throws if a required view is missing or of the wrong type,
 * and the message names the field.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContactRv = Utils.findRequiredViewAsType(source, R.id.contact_rv, "field 'mContactRv'", RecyclerView.class);
    target.mHintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mHintSideBar'", HintSideBar.class);
    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws because the first call clears the target reference. The fields are
    // nulled so the fragment holds no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContactRv = null;
    target.mHintSideBar = null;
    target.mSearchSet = null;
  }
}
