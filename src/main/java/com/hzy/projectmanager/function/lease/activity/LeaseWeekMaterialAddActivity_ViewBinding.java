/*
 * Finds the material-add screen's list, contract and supplier text views, confirm button and
 * refresh layout by resource id, assigns them to the activity's fields, and clears them again on
 * unbind. No listeners are attached here; the activity attaches its own in initListener. This
 * binding must therefore run before the activity's initView uses these fields.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseWeekMaterialAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private LeaseWeekMaterialAddActivity target;

    public LeaseWeekMaterialAddActivity_ViewBinding(LeaseWeekMaterialAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaseWeekMaterialAddActivity_ViewBinding(LeaseWeekMaterialAddActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another class; the quoted text
        // names the field in the error.
        target.mRcvcontent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvcontent'", RecyclerView.class);
        target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'mTvContract'", TextView.class);
        target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'mTvSupplier'", TextView.class);
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mBtnConfirm'", Button.class);
        // The refresh layout must be a SmartRefreshLayout, because the activity calls its
        // load-more methods.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeaseWeekMaterialAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws on the check above, because target is now null.
        this.target = null;

        target.mRcvcontent = null;
        target.mTvContract = null;
        target.mTvSupplier = null;
        target.mBtnConfirm = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
