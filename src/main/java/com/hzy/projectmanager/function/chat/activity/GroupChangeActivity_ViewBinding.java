/*
 * Binds a GroupChangeActivity's back image, title text, name input, delete image and complete
 * button to its fields. The two images and the button send clicks to the activity's onClick
 * through ButterKnife's debouncing listeners. unbind undoes this: it clears the fields and
 * detaches the listeners.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MyEdittext;

public class GroupChangeActivity_ViewBinding implements Unbinder {
  private GroupChangeActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields have been set to null.
   */
  private View mImgBackView;

  private View mImgDelView;

  private View mBtnCompleteView;

  public GroupChangeActivity_ViewBinding(GroupChangeActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChangeActivity_ViewBinding(final GroupChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    mImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", MyEdittext.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'mImgDel' and method 'onClick'");
    target.mImgDel = Utils.castView(view, R.id.img_del, "field 'mImgDel'", ImageView.class);
    mImgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    mBtnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupChangeActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running again on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mImgDel = null;
    target.mBtnComplete = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it after unbind.
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
    mImgDelView.setOnClickListener(null);
    mImgDelView = null;
    mBtnCompleteView.setOnClickListener(null);
    mBtnCompleteView = null;
  }
}
