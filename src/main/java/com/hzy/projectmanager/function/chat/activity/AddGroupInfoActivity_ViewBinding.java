/*
 * Binds AddGroupInfoActivity's six view fields from a root view and makes the btnSaveTemp view
 * call addToGroup. unbind clears them all and may run only once.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddGroupInfoActivity_ViewBinding implements Unbinder {
  private AddGroupInfoActivity target;

  private View btnSaveTempView;

  public AddGroupInfoActivity_ViewBinding(AddGroupInfoActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupInfoActivity_ViewBinding(final AddGroupInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the type differs, so a renamed view fails
    // at bind time rather than as a later null.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mLlJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    View view;
    // btnSaveTemp has no field of its own. The view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSaveTemp, "method 'addToGroup'");
    btnSaveTempView = view;
    // Debouncing collapses rapid repeat taps, so one burst sends a single join attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToGroup();
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupInfoActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAdmin = null;
    target.mTvIntroduction = null;
    target.mEtReason = null;
    target.mLlJoin = null;

    btnSaveTempView.setOnClickListener(null);
    btnSaveTempView = null;
  }
}
