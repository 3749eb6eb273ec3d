/*
 * Binds the RecyclerView with id rv_invoice from an EquipmentNoListActivity's view tree into its
 * mRvInvoice field, and clears it again on unbind. The one-argument constructor searches under the
 * window's decor view. unbind nulls the target reference, so it may run only once.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class EquipmentNoListActivity_ViewBinding implements Unbinder {
    private EquipmentNoListActivity target;

    @UiThread
    public EquipmentNoListActivity_ViewBinding(EquipmentNoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentNoListActivity_ViewBinding(EquipmentNoListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws rather than returning null when rv_invoice is missing or
        // is not a RecyclerView, so mRvInvoice is non-null once construction succeeds.
        target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentNoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvInvoice = null;
    }
}
