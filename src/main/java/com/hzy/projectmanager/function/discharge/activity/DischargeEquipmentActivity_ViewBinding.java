/*
 * ButterKnife binding that fills the activity's search box, list and refresh layout after the base
 * class binds its own views, and nulls them again on unbind.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DischargeEquipmentActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private DischargeEquipmentActivity target;

    public DischargeEquipmentActivity_ViewBinding(DischargeEquipmentActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DischargeEquipmentActivity_ViewBinding(DischargeEquipmentActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view has another
        // type.
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DischargeEquipmentActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mRcvContent = null;
        target.mSrlayout = null;

        // The base class clears its own bindings after these fields are nulled.
        super.unbind();
    }
}
