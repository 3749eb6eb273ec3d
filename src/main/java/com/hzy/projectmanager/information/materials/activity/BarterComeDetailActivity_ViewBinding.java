/*
 * Butterknife view binding for BarterComeDetailActivity. The constructor looks up each bound view
 * by id under a root view and assigns it to the matching activity field. unbind later nulls those
 * fields. Binding must run after the activity's layout is in place, and unbind may run only once
 * per binding.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BarterComeDetailActivity_ViewBinding implements Unbinder {
    private BarterComeDetailActivity target;

    /**
     * Uses the window's decor view as the root, so call it after the content view is set.
     */
    public BarterComeDetailActivity_ViewBinding(BarterComeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is absent or the view is not of the given class; the
     * quoted field name appears in that error.
     */
    public BarterComeDetailActivity_ViewBinding(BarterComeDetailActivity target, View source) {
        this.target = target;

        target.mTvGoodsNameSet = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_set, "field 'mTvGoodsNameSet'", TextView.class);
        target.mTvTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_type_set, "field 'mTvTypeSet'", TextView.class);
        target.mNumEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'mNumEt'", TextView.class);
        target.mTvUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_set, "field 'mTvUnitSet'", TextView.class);
        target.mTvGoodsDesSet = Utils.findRequiredViewAsType(source, R.id.tv_goods_des_set, "field 'mTvGoodsDesSet'", TextView.class);
        target.mTvBudgetSet = Utils.findRequiredViewAsType(source, R.id.tv_budget_set, "field 'mTvBudgetSet'", TextView.class);
        target.mTvBidTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_title_set, "field 'mTvBidTitleSet'", TextView.class);
        target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        target.mImageNullTv = Utils.findRequiredViewAsType(source, R.id.image_null_tv, "field 'mImageNullTv'", TextView.class);
        target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.rv_image_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
        target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
        target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BarterComeDetailActivity target = this.target;
        // A second unbind throws instead of repeating silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks this binding as spent before the fields are cleared, so the check above catches
        // any later call.
        this.target = null;

        // Nulling each field means the activity holds no view references after unbind.
        target.mTvGoodsNameSet = null;
        target.mTvTypeSet = null;
        target.mNumEt = null;
        target.mTvUnitSet = null;
        target.mTvGoodsDesSet = null;
        target.mTvBudgetSet = null;
        target.mTvBidTitleSet = null;
        target.mTvReleaseTime = null;
        target.mImageNullTv = null;
        target.mOrderDetailAttachmentGv = null;
        target.mLianxiLayout = null;
        target.mContactLayout = null;
        target.mMessageLayout = null;
    }
}
