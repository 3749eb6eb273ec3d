/*
 * Connects the activity's annotated view fields to views found by ID, and later releases them. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * fills each field, and findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind nulls the fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class PeopleChooseClassifyActivity_ViewBinding implements Unbinder {
  private PeopleChooseClassifyActivity target;

  public PeopleChooseClassifyActivity_ViewBinding(PeopleChooseClassifyActivity target) {
    // The decor view is the window's root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleChooseClassifyActivity_ViewBinding(PeopleChooseClassifyActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message if this lookup fails.
    target.mOneTitle = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'mOneTitle'", TextView.class);
    target.mOneLine = Utils.findRequiredViewAsType(source, R.id.one_line, "field 'mOneLine'", TextView.class);
    target.mTwoTitle = Utils.findRequiredViewAsType(source, R.id.two_title, "field 'mTwoTitle'", TextView.class);
    target.mTwoLine = Utils.findRequiredViewAsType(source, R.id.two_line, "field 'mTwoLine'", TextView.class);
    target.mOneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'mOneRv'", RecyclerView.class);
    target.mTwoRv = Utils.findRequiredViewAsType(source, R.id.two_rv, "field 'mTwoRv'", RecyclerView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    target.mOneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'mOneTv'", TextView.class);
    target.mTwoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'mTwoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleChooseClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later unbind call hits the guard
    // above.
    this.target = null;

    target.mOneTitle = null;
    target.mOneLine = null;
    target.mTwoTitle = null;
    target.mTwoLine = null;
    target.mOneRv = null;
    target.mTwoRv = null;
    target.mSaveBtn = null;
    target.mOneTv = null;
    target.mTwoTv = null;
  }
}
