/*
 * Binds the supplier inquiry screen's search box and list to the activity's fields and sends
 * confirm button clicks to onViewClicked; unbind clears both fields and detaches that listener.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class MySupplierForAskPriceActivity_ViewBinding implements Unbinder {
  private MySupplierForAskPriceActivity target;

  /**
   * The confirm button has no field in the activity, so this reference is the only handle unbind
   * has for removing its listener.
   */
  private View viewConfirmBtn;

  public MySupplierForAskPriceActivity_ViewBinding(MySupplierForAskPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySupplierForAskPriceActivity_ViewBinding(final MySupplierForAskPriceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    viewConfirmBtn = view;
    // The listener debounces repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MySupplierForAskPriceActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;

    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
