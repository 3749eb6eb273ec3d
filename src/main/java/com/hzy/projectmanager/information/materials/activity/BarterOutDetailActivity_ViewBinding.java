/*
 * Butterknife view binding for BarterOutDetailActivity. The constructor resolves each bound id
 * under a root view and stores the view in the activity's field. unbind nulls them all and may run
 * only once. The activity's layout must be set before binding, since the lookups search the views
 * already inflated under the root.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BarterOutDetailActivity_ViewBinding implements Unbinder {
    private BarterOutDetailActivity target;

    /**
     * Takes the window's decor view as the root, so call it after the content view is set.
     */
    public BarterOutDetailActivity_ViewBinding(BarterOutDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has another class; the quoted field name
     * goes into that error message.
     */
    public BarterOutDetailActivity_ViewBinding(BarterOutDetailActivity target, View source) {
        this.target = target;

        target.mTvGoodsNameSet = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_set, "field 'mTvGoodsNameSet'", TextView.class);
        target.mTvTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_type_set, "field 'mTvTypeSet'", TextView.class);
        target.mTvBidTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_title_set, "field 'mTvBidTitleSet'", TextView.class);
        target.mTvSellPriceSet = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_set, "field 'mTvSellPriceSet'", TextView.class);
        target.mTvNumSet = Utils.findRequiredViewAsType(source, R.id.tv_num_set, "field 'mTvNumSet'", TextView.class);
        target.mTvUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_set, "field 'mTvUnitSet'", TextView.class);
        target.mTvAddressProvinceSet = Utils.findRequiredViewAsType(source, R.id.tv_address_province_set, "field 'mTvAddressProvinceSet'", TextView.class);
        target.mNewTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'mNewTv'", TextView.class);
        target.mTvWarrantyPeriodStartSet = Utils.findRequiredViewAsType(source, R.id.tv_warranty_period_start_set, "field 'mTvWarrantyPeriodStartSet'", TextView.class);
        target.mTvWarrantyPeriodEndSet = Utils.findRequiredViewAsType(source, R.id.tv_warranty_period_end_set, "field 'mTvWarrantyPeriodEndSet'", TextView.class);
        target.mTvReturnGoodsSet = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_set, "field 'mTvReturnGoodsSet'", TextView.class);
        target.mTvMailSet = Utils.findRequiredViewAsType(source, R.id.tv_mail_set, "field 'mTvMailSet'", TextView.class);
        target.mTvGoodsDesSet = Utils.findRequiredViewAsType(source, R.id.tv_goods_des_set, "field 'mTvGoodsDesSet'", TextView.class);
        target.mTvBidContactSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_contact_set, "field 'mTvBidContactSet'", TextView.class);
        target.mTvBidPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_phone_set, "field 'mTvBidPhoneSet'", TextView.class);
        // The image list is bound as a RecyclerView, so the layout's rv_image must be one.
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BarterOutDetailActivity target = this.target;
        // Calling unbind a second time throws, so it must run once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind hit the check above.
        this.target = null;

        // Drops every view reference the activity holds, in the same set the constructor assigned.
        target.mTvGoodsNameSet = null;
        target.mTvTypeSet = null;
        target.mTvBidTitleSet = null;
        target.mTvSellPriceSet = null;
        target.mTvNumSet = null;
        target.mTvUnitSet = null;
        target.mTvAddressProvinceSet = null;
        target.mNewTv = null;
        target.mTvWarrantyPeriodStartSet = null;
        target.mTvWarrantyPeriodEndSet = null;
        target.mTvReturnGoodsSet = null;
        target.mTvMailSet = null;
        target.mTvGoodsDesSet = null;
        target.mTvBidContactSet = null;
        target.mTvBidPhoneSet = null;
        target.mRvImage = null;
    }
}
