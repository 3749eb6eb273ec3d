/*
 * Binds the device-list screen's search box, list and refresh layout into the activity's fields,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. unbind works once; a second call throws.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DischargeEquipmentActivity_ViewBinding implements Unbinder {
    private DischargeEquipmentActivity target;

    @UiThread
    public DischargeEquipmentActivity_ViewBinding(DischargeEquipmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DischargeEquipmentActivity_ViewBinding(DischargeEquipmentActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or has another view type, and the message
        // names the field.
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DischargeEquipmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind sees null and fails fast.
        this.target = null;

        target.mSearchEt = null;
        target.mRcvContent = null;
        target.mSrlayout = null;
    }
}
