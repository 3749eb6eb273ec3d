/*
 * Connects an AskPriceDetailActivity to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id in a source view tree and stores it
 * directly into the activity's package-visible fields, so those fields can be used as soon as
 * construction returns. unbind() later drops the target and sets each of those fields back to
 * null, and it may be called only once per binding.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AskPriceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is kept so unbind() can clear them, and unbind() sets
     * it to null to mark the binding as released.
     */
    private AskPriceDetailActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the id lookups fail.
     */
    public AskPriceDetailActivity_ViewBinding(AskPriceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, so the same lookups can run against any view tree that contains
     * these ids.
     */
    public AskPriceDetailActivity_ViewBinding(AskPriceDetailActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. A missing
        // id or a wrong type makes ButterKnife throw with the quoted field description, so the
        // layout must contain every one of these views.
        target.mEqTitleTv = Utils.findRequiredViewAsType(source, R.id.eq_title_tv, "field 'mEqTitleTv'", TextView.class);
        target.mEqMoneyTv = Utils.findRequiredViewAsType(source, R.id.eq_money_tv, "field 'mEqMoneyTv'", TextView.class);
        target.mRecruitStateTv = Utils.findRequiredViewAsType(source, R.id.recruit_state_tv, "field 'mRecruitStateTv'", TextView.class);
        target.mSignNumTv = Utils.findRequiredViewAsType(source, R.id.sign_num_tv, "field 'mSignNumTv'", TextView.class);
        target.mSignTimeTv = Utils.findRequiredViewAsType(source, R.id.sign_time_tv, "field 'mSignTimeTv'", TextView.class);
        target.mFabuTimeTv = Utils.findRequiredViewAsType(source, R.id.fabu_time_tv, "field 'mFabuTimeTv'", TextView.class);
        target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
        target.mProvideStyleTv = Utils.findRequiredViewAsType(source, R.id.provide_style_tv, "field 'mProvideStyleTv'", TextView.class);
        target.mInvoiceReqTv = Utils.findRequiredViewAsType(source, R.id.invoice_req_tv, "field 'mInvoiceReqTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        // The RecyclerView fields are bound the same way as the text views; no adapter or layout
        // manager is attached here.
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
        target.mSupplierRv = Utils.findRequiredViewAsType(source, R.id.supplier_rv, "field 'mSupplierRv'", RecyclerView.class);
        target.mSupplierNullTv = Utils.findRequiredViewAsType(source, R.id.supplier_null_tv, "field 'mSupplierNullTv'", TextView.class);
        target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
        target.mCompanyRegisterTv = Utils.findRequiredViewAsType(source, R.id.company_register_tv, "field 'mCompanyRegisterTv'", TextView.class);
        target.mCompanyFabuNumTv = Utils.findRequiredViewAsType(source, R.id.company_fabu_num_tv, "field 'mCompanyFabuNumTv'", TextView.class);
        target.mCompanyContactTv = Utils.findRequiredViewAsType(source, R.id.company_contact_tv, "field 'mCompanyContactTv'", TextView.class);
        target.mCompanyDealNumTv = Utils.findRequiredViewAsType(source, R.id.company_deal_num_tv, "field 'mCompanyDealNumTv'", TextView.class);
        target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
        // LinearLayout containers are bound as plain fields too, which leaves it to the activity
        // to show or hide whole sections.
        target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
        target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
        target.mImageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'mImageRv'", RecyclerView.class);
        target.mImageNullTv = Utils.findRequiredViewAsType(source, R.id.image_null_tv, "field 'mImageNullTv'", TextView.class);
        target.mLayoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'mLayoutRate'", LinearLayout.class);
        target.mRateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'mRateTv'", TextView.class);
        target.mQqType = Utils.findRequiredViewAsType(source, R.id.qq_type, "field 'mQqType'", TextView.class);
        target.mQqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'mQqNumberTv'", TextView.class);
        target.mPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'mPayMode'", TextView.class);
        target.mLayoutQq = Utils.findRequiredViewAsType(source, R.id.layout_qq, "field 'mLayoutQq'", LinearLayout.class);
        target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'mLayoutAddress'", LinearLayout.class);
        target.mBussnessTv = Utils.findRequiredViewAsType(source, R.id.bussness_tv, "field 'mBussnessTv'", TextView.class);
        target.mTechnicalTv = Utils.findRequiredViewAsType(source, R.id.technical_tv, "field 'mTechnicalTv'", TextView.class);
        target.mGetGoodsTv = Utils.findRequiredViewAsType(source, R.id.get_goods_tv, "field 'mGetGoodsTv'", TextView.class);
    }

    /**
     * Releases the view references so the activity no longer holds them after its views are gone.
     */
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still
        // reaches the activity.
        AskPriceDetailActivity target = this.target;
        // A second call finds target already null and throws, which makes unbinding a one-time
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fields, in the same order, that the constructor assigned. Any field
        // added to the constructor must be cleared here too.
        target.mEqTitleTv = null;
        target.mEqMoneyTv = null;
        target.mRecruitStateTv = null;
        target.mSignNumTv = null;
        target.mSignTimeTv = null;
        target.mFabuTimeTv = null;
        target.mEndTimeTv = null;
        target.mProvideStyleTv = null;
        target.mInvoiceReqTv = null;
        target.mAddressTv = null;
        target.mProductRv = null;
        target.mSupplierRv = null;
        target.mSupplierNullTv = null;
        target.mCompanyNameTv = null;
        target.mCompanyRegisterTv = null;
        target.mCompanyFabuNumTv = null;
        target.mCompanyContactTv = null;
        target.mCompanyDealNumTv = null;
        target.mNoteTv = null;
        target.mLianxiLayout = null;
        target.mContactLayout = null;
        target.mMessageLayout = null;
        target.mImageRv = null;
        target.mImageNullTv = null;
        target.mLayoutRate = null;
        target.mRateTv = null;
        target.mQqType = null;
        target.mQqNumberTv = null;
        target.mPayMode = null;
        target.mLayoutQq = null;
        target.mLayoutAddress = null;
        target.mBussnessTv = null;
        target.mTechnicalTv = null;
        target.mGetGoodsTv = null;
    }
}
