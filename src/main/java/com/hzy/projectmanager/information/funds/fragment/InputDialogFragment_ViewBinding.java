/*
 * Connects the dialog's three EditText fields and its confirm and cancel buttons, found by id in
 * the inflated view, to the fragment, and undoes this on unbind. Button clicks call the fragment's
 * confirmBtnClick and cancelBtnClick methods. The button views are kept in fields so unbind can
 * remove their listeners.
 */
package com.hzy.projectmanager.information.funds.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InputDialogFragment_ViewBinding implements Unbinder {

    private InputDialogFragment target;

    private View confirmButtonView;
    private View cancelButtonView;

    public InputDialogFragment_ViewBinding(final InputDialogFragment target, View source) {
        this.target = target;
        target.company_edit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'company_edit'",EditText.class);
        target.linkman_edit = Utils.findRequiredViewAsType(source, R.id.linkman_edit, "field 'linkman_edit'",EditText.class);
        target.contactNum_edit = Utils.findRequiredViewAsType(source, R.id.contactNum_edit, "field 'contactNum_edit'",EditText.class);

        // Throws if the layout has no view with this id. The message names the method that needed
        // it.
        View view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirmBtnClick'");
        confirmButtonView = view;
        // The debouncing listener ignores a second tap that follows quickly, so confirm cannot
        // fire twice in one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.confirmBtnClick();
            }
        });
        // Reuses the local variable. The cancel button's own reference is kept in
        // cancelButtonView.
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelBtnClick'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancelBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        InputDialogFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company_edit = null;
        target.linkman_edit = null;
        target.contactNum_edit = null;

        // Clearing the listeners stops the button views from holding the fragment through their
        // click handlers.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
