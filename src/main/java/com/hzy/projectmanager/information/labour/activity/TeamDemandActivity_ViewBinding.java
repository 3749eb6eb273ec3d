/*
 * Binds the seven input views of a TeamDemandActivity by resource id and wires the save button to
 * its onViewClicked. unbind clears those fields and the listener, and may run only once.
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

public class TeamDemandActivity_ViewBinding implements Unbinder {
  private TeamDemandActivity target;

  private View saveView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  public TeamDemandActivity_ViewBinding(TeamDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamDemandActivity_ViewBinding(final TeamDemandActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", MySpinner.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", EditText.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mReqDesEt = Utils.findRequiredViewAsType(source, R.id.req_des_et, "field 'mReqDesEt'", EditText.class);
    // The save button is stored only for unbind and is not written to a field of the activity.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamDemandActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mTypeSp = null;
    target.mAddressTv = null;
    target.mCountEt = null;
    target.mTimeTv = null;
    target.mContactTv = null;
    target.mReqDesEt = null;

    // Removing the listener drops the button's link back to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
