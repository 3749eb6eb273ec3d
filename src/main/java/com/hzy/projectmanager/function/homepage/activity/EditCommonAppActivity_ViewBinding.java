/*
 * Connects EditCommonAppActivity's two @BindView fields to the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class EditCommonAppActivity_ViewBinding implements Unbinder {
  private EditCommonAppActivity target;

  public EditCommonAppActivity_ViewBinding(EditCommonAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCommonAppActivity_ViewBinding(EditCommonAppActivity target, View source) {
    this.target = target;

    target.mCommonAppRv = Utils.findRequiredViewAsType(source, R.id.commonApp_rv, "field 'mCommonAppRv'", RecyclerView.class);
    target.mEditCommonAppTv = Utils.findRequiredViewAsType(source, R.id.editCommonApp_tv, "field 'mEditCommonAppTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCommonAppActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonAppRv = null;
    target.mEditCommonAppTv = null;
  }
}
