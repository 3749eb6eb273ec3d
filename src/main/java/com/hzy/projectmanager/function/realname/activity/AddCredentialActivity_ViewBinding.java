/*
 * ButterKnife binding for the credential screen. The one-argument constructor uses the activity's
 * window decor view as the root, finds the required RecyclerView there and assigns it to the
 * activity. unbind clears that field and drops the target, and calling it a second time throws
 * IllegalStateException.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddCredentialActivity_ViewBinding implements Unbinder {
  private AddCredentialActivity target;

  public AddCredentialActivity_ViewBinding(AddCredentialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCredentialActivity_ViewBinding(AddCredentialActivity target, View source) {
    this.target = target;

    target.mAddCredentialRv = Utils.findRequiredViewAsType(source, R.id.addCredential_rv, "field 'mAddCredentialRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCredentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddCredentialRv = null;
  }
}
