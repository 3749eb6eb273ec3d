/*
 * Binds the sign-up screen's views into the activity fields by id and routes the confirm button to
 * onViewClicked. The one-argument constructor binds against the window's decor view. unbind clears
 * the fields and removes the listener; a second call throws IllegalStateException because target
 * is already null.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class UnionPurchaseSignActivity_ViewBinding implements Unbinder {
  private UnionPurchaseSignActivity target;

  private View confirmBtn;

  public UnionPurchaseSignActivity_ViewBinding(UnionPurchaseSignActivity target) {
    // The decor view is used as the root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnionPurchaseSignActivity_ViewBinding(final UnionPurchaseSignActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type.
    target.mChooseCaiTv = Utils.findRequiredViewAsType(source, R.id.choose_cai_tv, "field 'mChooseCaiTv'", TextView.class);
    target.mChooseGongTv = Utils.findRequiredViewAsType(source, R.id.choose_gong_tv, "field 'mChooseGongTv'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", EditText.class);
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'mCountLayout'", LinearLayout.class);
    target.mCountLine = Utils.findRequiredView(source, R.id.count_line, "field 'mCountLine'");
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    confirmBtn = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, and onViewClicked also runs its own
    // isFastClick check.
    confirmBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UnionPurchaseSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseCaiTv = null;
    target.mChooseGongTv = null;
    target.mNameEt = null;
    target.mCountEt = null;
    target.mCountLayout = null;
    target.mCountLine = null;
    target.mContactTv = null;

    // Removing the listener stops the button from holding a reference to the activity.
    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
