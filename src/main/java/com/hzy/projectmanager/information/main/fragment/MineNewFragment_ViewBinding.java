/*
 * Connects a MineNewFragment to the views inside a given root. The constructor looks up each
 * required view by id and writes fifteen of them into the fragment's fields. It gives twenty-one
 * views click listeners that forward to one of the fragment's three handlers: onClickOne,
 * onClickTwo or onClickThree. The clickable views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners later. The binding is built once the
 * fragment's layout exists and is unbound once when those views go away; a second unbind throws.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as spent, which
   * is what the guard in unbind tests.
   */
  private MineNewFragment target;

  /**
   * This and the twenty other View fields below hold each view that got a click listener,
   * including rows with no matching fragment field such as tv_kf, so unbind can remove every
   * listener set here.
   */
  private View functionBtnView;

  private View loginTvView;

  private View userIconImgView;

  private View tvOrderView;

  private View tvMaterialView;

  private View tvDeviceView;

  private View tvPersonView;

  private View tvProjectView;

  private View tvSignView;

  private View tvKfView;

  private View tvHyView;

  private View tvRzView;

  private View tvChatView;

  private View tvPwdView;

  private View tvFeedbackView;

  private View tvAboutView;

  private View tvVersionView;

  private View tvCleanView;

  private View tvFileView;

  private View tvAddressView;

  private View tvHelpView;

  /**
   * source must be the root that contains every id looked up here. A missing id makes the Utils
   * lookup throw with the quoted description, so a layout change that drops one of these views
   * fails at binding time rather than later with a null field.
   */
  public MineNewFragment_ViewBinding(MineNewFragment target, View source) {
    this.target = target;

    // Views that are only displayed, not clicked, are found and cast in one step and never stored
    // here, since unbind only has to null the fragment's field for them.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    // Clickable views are fetched once as a plain View so the same object can be cast into the
    // fragment field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.function_btn, "field 'mFunctionBtn' and method 'onClickOne'");
    // castView checks the found view against ImageView and fails with the field description if the
    // layout declares another widget type at this id.
    target.mFunctionBtn = Utils.castView(view, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
    functionBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset it posts after the
    // previous click has run, so a fast double tap calls onClickOne once. The listener holds the
    // target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOne(v);
      }
    });
    // The login text and the user icon below both call onClickTwo, so any distinction between them
    // has to come from the View passed in.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClickTwo'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userIcon_Img, "field 'mUserIconImg' and method 'onClickTwo'");
    target.mUserIconImg = Utils.castView(view, R.id.userIcon_Img, "field 'mUserIconImg'", ImageView.class);
    userIconImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    // The user name, department, position and info block are bound for display only; no listener
    // is attached to them.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserDepartmentTv = Utils.findRequiredViewAsType(source, R.id.userDepartment_tv, "field 'mUserDepartmentTv'", TextView.class);
    target.mUserPositionTv = Utils.findRequiredViewAsType(source, R.id.userPosition_tv, "field 'mUserPositionTv'", TextView.class);
    target.mUserInfoLl = Utils.findRequiredViewAsType(source, R.id.userInfo_ll, "field 'mUserInfoLl'", LinearLayout.class);
    // These five rows, together with function_btn above, are the six views that call onClickOne.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClickOne'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOne(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'mTvMaterial' and method 'onClickOne'");
    target.mTvMaterial = Utils.castView(view, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOne(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'mTvDevice' and method 'onClickOne'");
    target.mTvDevice = Utils.castView(view, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    tvDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOne(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'mTvPerson' and method 'onClickOne'");
    target.mTvPerson = Utils.castView(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOne(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'mTvProject' and method 'onClickOne'");
    target.mTvProject = Utils.castView(view, R.id.tv_project, "field 'mTvProject'", TextView.class);
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOne(v);
      }
    });
    // mBackBtn is bound as a field here but gets no listener from this binding.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mTvSign' and method 'onClickTwo'");
    target.mTvSign = Utils.castView(view, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    // From here on the rows have no fragment field, only a listener; the description names just
    // the method, and the view is kept solely so unbind can detach it. With login, the icon and
    // tv_sign, these five make eight views that call onClickTwo.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onClickTwo'");
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hy, "method 'onClickTwo'");
    tvHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rz, "method 'onClickTwo'");
    tvRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClickTwo'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onClickTwo'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwo(v);
      }
    });
    // The seven rows from here to tv_help all forward to onClickThree.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClickThree'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClickThree'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "method 'onClickThree'");
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClickThree'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "method 'onClickThree'");
    tvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClickThree'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClickThree'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThree(v);
      }
    });
  }

  /**
   * The target is read and cleared before anything else, so a second call hits the guard and
   * throws IllegalStateException instead of working on already nulled fields.
   */
  @Override
  public void unbind() {
    MineNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen views the fragment holds as fields are nulled there, so the fragment keeps
    // no references into the old view tree.
    target.mTitleTv = null;
    target.mFunctionBtn = null;
    target.mLoginTv = null;
    target.mUserIconImg = null;
    target.mUserNameTv = null;
    target.mUserDepartmentTv = null;
    target.mUserPositionTv = null;
    target.mUserInfoLl = null;
    target.mTvOrder = null;
    target.mTvMaterial = null;
    target.mTvDevice = null;
    target.mTvPerson = null;
    target.mTvProject = null;
    target.mBackBtn = null;
    target.mTvSign = null;

    // Each clickable view first loses its listener, which drops the listener's hold on the
    // fragment, and then the stored reference is nulled. These twenty-one pairs match the views
    // given listeners in the constructor.
    functionBtnView.setOnClickListener(null);
    functionBtnView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    userIconImgView.setOnClickListener(null);
    userIconImgView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvDeviceView.setOnClickListener(null);
    tvDeviceView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    tvHyView.setOnClickListener(null);
    tvHyView = null;
    tvRzView.setOnClickListener(null);
    tvRzView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvFileView.setOnClickListener(null);
    tvFileView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
  }
}
