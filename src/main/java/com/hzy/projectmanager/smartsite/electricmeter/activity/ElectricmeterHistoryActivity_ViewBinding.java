/*
 * Binds the history screen's list and refresh layout into the activity's fields, finding them by
 * id from the window's decor view. Binding fails at once when a view is missing or has the wrong
 * type. unbind sets both fields to null and throws if called twice.
 */
package com.hzy.projectmanager.smartsite.electricmeter.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElectricmeterHistoryActivity_ViewBinding implements Unbinder {
    private ElectricmeterHistoryActivity target;

    public ElectricmeterHistoryActivity_ViewBinding(ElectricmeterHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricmeterHistoryActivity_ViewBinding(ElectricmeterHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view and checks its class, and its error message
        // names the field.
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ElectricmeterHistoryActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mSrLayout = null;
    }
}
