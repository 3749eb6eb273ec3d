/*
 * Binds the fragment's RecyclerView field to the checkStatus_rv view when constructed, and clears
 * both that field and its own target reference on unbind.
 */
package com.hzy.projectmanager.function.safetymanager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CheckStatusFragment_ViewBinding implements Unbinder {
  private CheckStatusFragment target;

  public CheckStatusFragment_ViewBinding(CheckStatusFragment target, View source) {
    this.target = target;

    target.mCheckStatusRv = Utils.findRequiredViewAsType(source, R.id.checkStatus_rv, "field 'mCheckStatusRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckStatusFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckStatusRv = null;
  }
}
