/*
 * Binds the search field, list and confirm button of RPModeActivity to their views and clears them
 * on unbind, after which the base binding releases the title-bar views.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RPModeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RPModeActivity target;

  public RPModeActivity_ViewBinding(RPModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RPModeActivity_ViewBinding(RPModeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RPModeActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;
    target.mConfirmBtn = null;

    super.unbind();
  }
}
