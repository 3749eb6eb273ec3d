/*
 * Binds thirteen views of the joint purchase detail screen into the fields of
 * JointPurchasingDetailActivity, and clears them again in unbind. The field list must match the
 * activity's @BindView fields, because the constructor fills each of them and unbind nulls the
 * same set.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * 联合采购详情
 */
public class JointPurchasingDetailActivity_ViewBinding implements Unbinder {

    private JointPurchasingDetailActivity target;

    /**
     * Searches the whole window decor view for the ids.
     */
    public JointPurchasingDetailActivity_ViewBinding(JointPurchasingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JointPurchasingDetailActivity_ViewBinding(JointPurchasingDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or the view has
        // another type. A layout change that drops an id therefore fails here rather than at first
        // use.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mTypeCountTv = Utils.findRequiredViewAsType(source, R.id.type_count_tv, "field 'mTypeCountTv'", TextView.class);
        target.mFabuTimeTv = Utils.findRequiredViewAsType(source, R.id.fabu_time_tv, "field 'mFabuTimeTv'", TextView.class);
        target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
        target.mReqTv = Utils.findRequiredViewAsType(source, R.id.req_tv, "field 'mReqTv'", TextView.class);
        target.mPurchaseCountTv = Utils.findRequiredViewAsType(source, R.id.purchase_count_tv, "field 'mPurchaseCountTv'", TextView.class);
        target.mSignCountTv = Utils.findRequiredViewAsType(source, R.id.sign_count_tv, "field 'mSignCountTv'", TextView.class);
        target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);

        // The three layouts are bound as LinearLayout. The contact and message layouts carry the
        // activity's click handlers.
        target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
        target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the views, so a repeated unbind throws instead of running
        // twice.
        JointPurchasingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mProductRv = null;
        target.mStatusTv = null;
        target.mTypeCountTv = null;
        target.mFabuTimeTv = null;
        target.mEndTimeTv = null;
        target.mReqTv = null;
        target.mPurchaseCountTv = null;
        target.mSignCountTv = null;
        target.mNoteTv = null;

        target.mContactLayout = null;
        target.mMessageLayout = null;
        target.mLianxiLayout = null;
    }
}
