/*
 * Binds SprayGunListActivity's rv_invoice and srlayout views into mRvInvoice and mSrLayout. When
 * no source view is given, it searches under the window's decor view. Each lookup throws if its
 * view is missing or of another type. unbind nulls both fields and the target, and a second call
 * throws.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SprayGunListActivity_ViewBinding implements Unbinder {
    private SprayGunListActivity target;

    @UiThread
    public SprayGunListActivity_ViewBinding(SprayGunListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SprayGunListActivity_ViewBinding(SprayGunListActivity target, View source) {
        this.target = target;

        target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SprayGunListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means any repeated unbind call fails the null check above
        // before touching the fields.
        this.target = null;

        target.mRvInvoice = null;
        target.mSrLayout = null;
    }
}
