/*
 * Connects EasyOutAddActivity's annotated fields to the views in its layout by id and routes
 * confirm-button clicks to onViewClicked. The constructor looks up each view under a root view and
 * assigns it to the activity. unbind reverses this by nulling those fields and detaching the click
 * listener, and it may run only once.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;

public class EasyOutAddActivity_ViewBinding implements Unbinder {
    private EasyOutAddActivity target;

    private View confirmBtnView;

    public EasyOutAddActivity_ViewBinding(EasyOutAddActivity target) {
        // With no root given, lookups run over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EasyOutAddActivity_ViewBinding(EasyOutAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so layout ids and field types must stay in step.
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mShiPriceEt = Utils.findRequiredViewAsType(source, R.id.shi_price_et, "field 'mShiPriceEt'", EditText.class);
        target.mSellPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_price_et, "field 'mSellPriceEt'", EditText.class);
        target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", EditText.class);
        target.mUnitSp = Utils.findRequiredViewAsType(source, R.id.unit_sp, "field 'mUnitSp'", MySpinner.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mNewSp = Utils.findRequiredViewAsType(source, R.id.new_sp, "field 'mNewSp'", MySpinner.class);
        target.mWarrantyPeriodEnd = Utils.findRequiredViewAsType(source, R.id.warranty_period_end, "field 'mWarrantyPeriodEnd'", TextView.class);
        target.mChooseMailTv = Utils.findRequiredViewAsType(source, R.id.choose_mail_tv, "field 'mChooseMailTv'", TextView.class);
        target.mChooseSelfTv = Utils.findRequiredViewAsType(source, R.id.choose_self_tv, "field 'mChooseSelfTv'", TextView.class);
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
        target.mReturnGoodsEt = Utils.findRequiredViewAsType(source, R.id.return_goods_et, "field 'mReturnGoodsEt'", EditText.class);
        target.mGoodsDesEt = Utils.findRequiredViewAsType(source, R.id.goods_des_et, "field 'mGoodsDesEt'", EditText.class);
        // The confirm view is fetched once, cast for the field, and kept in confirmBtnView so
        // unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        confirmBtnView = view;
        // DebouncingOnClickListener drops clicks that come too soon after another; onViewClicked
        // adds its own fast-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EasyOutAddActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEt = null;
        target.mTypeTv = null;
        target.mShiPriceEt = null;
        target.mSellPriceEt = null;
        target.mCountEt = null;
        target.mUnitSp = null;
        target.mAddressTv = null;
        target.mNewSp = null;
        target.mWarrantyPeriodEnd = null;
        target.mChooseMailTv = null;
        target.mChooseSelfTv = null;
        target.mContactTv = null;
        target.mImageGv = null;
        target.mReturnGoodsEt = null;
        target.mGoodsDesEt = null;
        target.mConfirmBtn = null;

        // Removing the listener stops the button from keeping a reference to the activity after
        // unbind.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
