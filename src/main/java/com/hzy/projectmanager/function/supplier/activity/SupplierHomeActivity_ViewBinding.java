/*
 * Binds SupplierHomeActivity's list, search box and add button to its layout, and releases them in
 * unbind. The add button's click is debounced and forwarded to the parameterless onViewClicked.
 * The button is kept in multipleActionsView only so unbind can detach that listener. The base
 * binding is set up first and cleared last, and a second unbind throws because target is already
 * null.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SupplierHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SupplierHomeActivity target;

  private View multipleActionsView;

  public SupplierHomeActivity_ViewBinding(SupplierHomeActivity target) {
    // With only the activity given, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierHomeActivity_ViewBinding(final SupplierHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, naming the field
    // in the message.
    target.mRvPayPlam = Utils.findRequiredViewAsType(source, R.id.rv_pay_plam, "field 'mRvPayPlam'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
    target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    multipleActionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    SupplierHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPayPlam = null;
    target.mMultipleActions = null;
    target.mSetSearch = null;

    multipleActionsView.setOnClickListener(null);
    multipleActionsView = null;

    super.unbind();
  }
}
