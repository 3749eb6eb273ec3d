/*
 * Binds the RecyclerView and the add Button of EnclosureActivity by id, and routes debounced taps
 * on the button to onClickAdd; the one-argument constructor binds against the window's decor view.
 * unbind clears the target's fields and the click listener, then the base-class bindings.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EnclosureActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EnclosureActivity target;

  private View btnAddView;

  public EnclosureActivity_ViewBinding(EnclosureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnclosureActivity_ViewBinding(final EnclosureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClickAdd'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    EnclosureActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mBtnAdd = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;

    super.unbind();
  }
}
