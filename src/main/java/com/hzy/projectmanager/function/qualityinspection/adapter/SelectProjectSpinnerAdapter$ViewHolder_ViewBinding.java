/*
 * Fills a SelectProjectSpinnerAdapter.ViewHolder's text field from a spinner row view and clears
 * it again on unbind.
 */
package com.hzy.projectmanager.function.qualityinspection.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class SelectProjectSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectProjectSpinnerAdapter.ViewHolder target;

    public SelectProjectSpinnerAdapter$ViewHolder_ViewBinding(SelectProjectSpinnerAdapter.ViewHolder target, View view) {
        this.target = target;

        // The row must contain spinnerItem_tx, or the required lookup fails while the holder is
        // being built.
        target.spinnerItemTx = Utils.findRequiredViewAsType(view, R.id.spinnerItem_tx, "field 'spinnerItemTx'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectProjectSpinnerAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first call already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerItemTx = null;
    }
}
