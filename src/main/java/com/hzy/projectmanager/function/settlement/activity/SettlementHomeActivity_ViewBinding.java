/*
 * Connects four rows of the settlement home screen (input invoice, destruction invoice, standing,
 * agreement) to the activity's single onViewClicked handler through debounced click listeners,
 * after the base binding has been set up. Each row view is kept in a field so that unbind can
 * detach its listener again. Unbind may run only once: it clears the target first and throws if
 * that target is already gone, then detaches the listeners before letting the base class release
 * its own bindings.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SettlementHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SettlementHomeActivity target;

  private View inputInvoiceView;

  private View destructionInvoiceView;

  private View standingView;

  private View agreementView;

  public SettlementHomeActivity_ViewBinding(SettlementHomeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so all four ids must
    // exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementHomeActivity_ViewBinding(SettlementHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes the description string if the id is
    // absent, so a layout missing this row stops binding here.
    view = Utils.findRequiredView(source, R.id.ll_input_invoice, "method 'onViewClicked'");
    inputInvoiceView = view;
    // The debouncing listener suppresses rapid repeat clicks; every row passes its own view, so
    // onViewClicked must tell rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_destruction_invoice, "method 'onViewClicked'");
    destructionInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_standing, "method 'onViewClicked'");
    standingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the activity, so detaching them stops the still-living views from
    // holding a reference to it.
    inputInvoiceView.setOnClickListener(null);
    inputInvoiceView = null;
    destructionInvoiceView.setOnClickListener(null);
    destructionInvoiceView = null;
    standingView.setOnClickListener(null);
    standingView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;

    super.unbind();
  }
}
