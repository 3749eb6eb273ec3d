/*
 * Binds AddressManageActivity's list and new button from a root view, and sends clicks on the
 * button to onViewClicked through a debouncing listener. The button view is kept in newBtnView so
 * unbind can remove that listener. Unbind also nulls both activity fields and throws if it is
 * called a second time.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View newBtnView;

  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManageActivity_ViewBinding(AddressManageActivity target,
      View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.new_btn, "field 'mNewBtn' and method 'onViewClicked'");
    target.mNewBtn = Utils.castView(view, R.id.new_btn, "field 'mNewBtn'", Button.class);
    newBtnView = view;
    // The debouncing listener drops clicks that follow too closely on one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mNewBtn = null;

    // Removing the listener drops the click handler's reference to the activity.
    newBtnView.setOnClickListener(null);
    newBtnView = null;
  }
}
