/*
 * Wires the two views of an add-credential row into its holder's fields and clears them again on
 * unbind. The constructor looks each view up by id in the row's root view and casts it to the
 * field's type. A second unbind call throws, because the first one nulls the stored holder.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddCredentialRecyclerViewAdapter$AddCredentialHolder_ViewBinding implements Unbinder {
  private AddCredentialRecyclerViewAdapter.AddCredentialHolder target;

  @UiThread
  public AddCredentialRecyclerViewAdapter$AddCredentialHolder_ViewBinding(AddCredentialRecyclerViewAdapter.AddCredentialHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout has no view with this id or the view has another
    // type.
    target.credentialNameTv = Utils.findRequiredViewAsType(source, R.id.credentialName_tv, "field 'credentialNameTv'", TextView.class);
    target.credentialImg = Utils.findRequiredViewAsType(source, R.id.credential_img, "field 'credentialImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCredentialRecyclerViewAdapter.AddCredentialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credentialNameTv = null;
    target.credentialImg = null;
  }
}
