/*
 * Wires the two entry rows of MoneyWarningHomeActivity to its onViewClicked method and removes
 * that wiring on unbind. Both rows must exist in the layout, because findRequiredView is used for
 * each. Each listener debounces taps before forwarding the clicked view. The views are kept in
 * fields so unbind can clear their listeners and drop the references.
 */
package com.hzy.projectmanager.function.moneyWarning.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MoneyWarningHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private MoneyWarningHomeActivity target;

    private View view7f0905ba;
    private View view7f09059e;

    public MoneyWarningHomeActivity_ViewBinding(MoneyWarningHomeActivity target) {
        // The window's decor view is the root searched for both ids.
        this(target, target.getWindow().getDecorView());
    }

    public MoneyWarningHomeActivity_ViewBinding(final MoneyWarningHomeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_input_invoice, "method 'onViewClicked'");
        view7f0905ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_destruction_invoice, "method 'onViewClicked'");
        view7f09059e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind works once; a second call throws because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.view7f0905ba.setOnClickListener(null);
        this.view7f0905ba = null;
        this.view7f09059e.setOnClickListener(null);
        this.view7f09059e = null;

        // The base binding is released after this class clears its own views.
        super.unbind();
    }
}
