/*
 * ButterKnife binding that fills PersonalVehiclesActivity's view fields by id and wires six
 * clickable views to its handlers. The constructor runs the base binding first, then looks up each
 * field. Each clickable view is found once, cast into its field, and given a debouncing listener
 * that calls the activity. Both image-add views share onImgAddClick and pass the tapped view,
 * while the remaining handlers take either the view or nothing. unbind nulls every field, detaches
 * every listener, and then calls the base, once only.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PersonalVehiclesActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared, which
     * the check in unbind relies on.
     */
    private PersonalVehiclesActivity target;

    /**
     * These six views are also stored in activity fields. They are kept here as well so unbind can
     * remove their listeners after those fields have been nulled.
     */
    private View ivImgAddLeftView;
    private View ivImgAddRightView;
    private View tvDetailView;
    private View btEndClickView;
    private View btSaveClickView;
    private View btnClockView;

    public PersonalVehiclesActivity_ViewBinding(PersonalVehiclesActivity target) {
        // The decor view is used as the lookup root, so this constructor finds views only after
        // the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalVehiclesActivity_ViewBinding(final PersonalVehiclesActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent from source or the view is not of
        // the given class. The quoted description names the field in that error, so a layout
        // change surfaces as a failure at bind time rather than a later null.
        target.mLlMileShow = Utils.findRequiredViewAsType(source, R.id.ll_mile_show, "field 'mLlMileShow'", LinearLayout.class);
        target.mLlStopMax = Utils.findRequiredViewAsType(source, R.id.ll_stop_max, "field 'mLlStopMax'", LinearLayout.class);
        target.mTvDetailTittle = Utils.findRequiredViewAsType(source, R.id.tv_detail_tittle, "field 'mTvDetailTittle'", TextView.class);
        target.mTvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'mTvDetailDate'", TextView.class);
        target.mTvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTvDetailType'", TextView.class);
        target.mTvDetailDestination = Utils.findRequiredViewAsType(source, R.id.tv_detail_destination, "field 'mTvDetailDestination'", TextView.class);
        target.mLlPrivateShow = Utils.findRequiredViewAsType(source, R.id.ll_private_show, "field 'mLlPrivateShow'", LinearLayout.class);
        target.mEtNumSet = Utils.findRequiredViewAsType(source, R.id.et_num_set, "field 'mEtNumSet'", EditText.class);
        target.mLlCompanyShow = Utils.findRequiredViewAsType(source, R.id.ll_company_show, "field 'mLlCompanyShow'", LinearLayout.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mEtGasAmountSet = Utils.findRequiredViewAsType(source, R.id.et_gas_amount_set, "field 'mEtGasAmountSet'", EditText.class);
        target.mEtGasAmountNum = Utils.findRequiredViewAsType(source, R.id.et_gas_amount_num, "field 'mEtGasAmountNum'", EditText.class);
        target.mEtMileageNum = Utils.findRequiredViewAsType(source, R.id.et_mileage_num, "field 'mEtMileageNum'", EditText.class);
        target.mEtPaySet = Utils.findRequiredViewAsType(source, R.id.et_pay_set, "field 'mEtPaySet'", EditText.class);
        target.mRvClockIn = Utils.findRequiredViewAsType(source, R.id.rv_clock_in, "field 'mRvClockIn'", RecyclerView.class);
        // findRequiredView followed by castView means a single lookup serves both the field and
        // the click source. The description names both the field and the method, so a missing view
        // is reported against both.
        ivImgAddLeftView = Utils.findRequiredView(source, R.id.iv_img_add_left, "field 'mIvImgAddLeft' and method 'onImgAddClick'");
        target.mIvImgAddLeft = Utils.castView(ivImgAddLeftView, R.id.iv_img_add_left, "field 'mIvImgAddLeft'", ImageView.class);
        ivImgAddLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onImgAddClick receive whichever of the two image views was
                // tapped, since the left and right views share this handler.
                target.onImgAddClick(v);
            }
        });

        ivImgAddRightView = Utils.findRequiredView(source, R.id.iv_img_add_right, "field 'mIvImgAddRight' and method 'onImgAddClick'");
        target.mIvImgAddRight = Utils.castView(ivImgAddRightView, R.id.iv_img_add_right, "field 'mIvImgAddRight'", ImageView.class);
        ivImgAddRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgAddClick(v);
            }
        });

        // mIvImgAdd and mRvThingList are bound as fields only and get no listener in this binding.
        target.mIvImgAdd = Utils.findRequiredViewAsType(source, R.id.iv_img_add, "field 'mIvImgAdd'", ImageView.class);
        target.mRvThingList = Utils.findRequiredViewAsType(source, R.id.rv_thing_list, "field 'mRvThingList'", RecyclerView.class);
        target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTvTopTitle'", TextView.class);
        target.mTvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'mTvContext'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        // tv_detail calls onCommonClick with the tapped view, in the same way as the image views.
        tvDetailView = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onCommonClick'");
        target.mTvDetail = Utils.castView(tvDetailView, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        tvDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommonClick(v);
            }
        });

        // The end, save and clock buttons call handlers that take no arguments, so those handlers
        // do not receive the view that was clicked.
        btEndClickView = Utils.findRequiredView(source, R.id.bt_end_click, "field 'mBtEndClick' and method 'btnEndClick'");
        target.mBtEndClick = Utils.castView(btEndClickView, R.id.bt_end_click, "field 'mBtEndClick'", Button.class);
        btEndClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnEndClick();
            }
        });

        btSaveClickView = Utils.findRequiredView(source, R.id.bt_save_click, "field 'mBtSaveClick' and method 'btnSaveClick'");
        target.mBtSaveClick = Utils.castView(btSaveClickView, R.id.bt_save_click, "field 'mBtSaveClick'", Button.class);
        btSaveClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSaveClick();
            }
        });

        btnClockView = Utils.findRequiredView(source, R.id.btn_clock, "field 'mBtnClock' and method 'onClickClock'");
        target.mBtnClock = Utils.castView(btnClockView, R.id.btn_clock, "field 'mBtnClock'", Button.class);
        btnClockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClock();
            }
        });

        // The last two layouts are bound as fields only, with no listener.
        target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
        target.mLlPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonalVehiclesActivity target = this.target;
        // A second unbind throws IllegalStateException. Clearing target first makes any repeat
        // call fail at this check before touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this block every bound field on the activity reads null, so any code that uses
        // these views after unbind gets null rather than a detached view.
        target.mLlMileShow = null;
        target.mLlStopMax = null;
        target.mTvDetailTittle = null;
        target.mTvDetailDate = null;
        target.mTvDetailType = null;
        target.mTvDetailDestination = null;
        target.mLlPrivateShow = null;
        target.mEtNumSet = null;
        target.mLlCompanyShow = null;
        target.mTvCarNum = null;
        target.mEtGasAmountSet = null;
        target.mEtGasAmountNum = null;
        target.mEtMileageNum = null;
        target.mEtPaySet = null;
        target.mRvClockIn = null;
        target.mIvImgAddLeft = null;
        target.mIvImgAddRight = null;
        target.mIvImgAdd = null;
        target.mRvThingList = null;
        target.mTvTopTitle = null;
        target.mTvContext = null;
        target.mTvStatus = null;
        target.mTvDetail = null;
        target.mBtEndClick = null;
        target.mBtSaveClick = null;
        target.mBtnClock = null;
        target.mLlButton = null;
        target.mLlPlan = null;

        // Each anonymous listener captures the final target, so listeners are removed before the
        // view references are dropped to stop the views from keeping the activity reachable.
        ivImgAddLeftView.setOnClickListener(null);
        ivImgAddLeftView = null;
        ivImgAddRightView.setOnClickListener(null);
        ivImgAddRightView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        btEndClickView.setOnClickListener(null);
        btEndClickView = null;
        btSaveClickView.setOnClickListener(null);
        btSaveClickView = null;
        btnClockView.setOnClickListener(null);
        btnClockView = null;

        // The base binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
