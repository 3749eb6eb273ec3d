/*
 * Connects TeamEditActivity's fields to layout views and click handlers. The constructor finds
 * each view under source and stores the cast result. It attaches click listeners to service_tv,
 * which calls the no-argument onViewClicked, and to save_btn, which calls onViewClicked(View).
 * unbind clears the fields and detaches both listeners.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class TeamEditActivity_ViewBinding implements Unbinder {
  private TeamEditActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View viewServiceTv;

  private View viewSaveBtn;

  public TeamEditActivity_ViewBinding(TeamEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamEditActivity_ViewBinding(final TeamEditActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", MySpinner.class);
    target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", EditText.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    // The service view is both stored in a field and given a click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'mServiceTv' and method 'onViewClicked'");
    target.mServiceTv = Utils.castView(view, R.id.service_tv, "field 'mServiceTv'", TextView.class);
    viewServiceTv = view;
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mReqDesEt = Utils.findRequiredViewAsType(source, R.id.req_des_et, "field 'mReqDesEt'", EditText.class);
    // save_btn has no field on the activity; only this binding keeps a reference to it, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeamEditActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mTypeSp = null;
    target.mCountEt = null;
    target.mAddressTv = null;
    target.mServiceTv = null;
    target.mContactTv = null;
    target.mReqDesEt = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbind.
    viewServiceTv.setOnClickListener(null);
    viewServiceTv = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}
