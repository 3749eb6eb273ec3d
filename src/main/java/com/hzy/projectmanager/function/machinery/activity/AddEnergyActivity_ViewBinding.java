/*
 * Binds the activity's views and two click handlers by resource id. The constructor calls the base
 * binding first, then finds each required view, casts it and stores it in the activity's fields.
 * The date text and the save button get debouncing listeners that call onViewClicked and
 * onClickSave, and their views are kept so unbind can detach those listeners. unbind clears every
 * field and listener, and calling it a second time throws.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.hzy.projectmanager.utils.MyEdittext;

public class AddEnergyActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private AddEnergyActivity target;

    private View viewTvDate;
    private View viewBtnSave;

    /**
     * With no root view given, the window's decor view is used as the search root.
     */
    public AddEnergyActivity_ViewBinding(AddEnergyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddEnergyActivity_ViewBinding(final AddEnergyActivity target, View source) {
        // The base binding runs first and binds the views shared from BaseMvpActivity.
        super(target, source);

        this.target = target;

        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        View view;
        // findRequiredView fails with this description if the id is missing. The view is kept in a
        // field so unbind can remove its listener.
        target.mTvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'"), R.id.tv_date, "field 'mTvDate'", TextView.class);
        viewTvDate = view;
        // DebouncingOnClickListener drops rapid repeated taps, so one tap gives one date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpType'", MySpinner.class);
        target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", MyEdittext.class);
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", MyEdittext.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", MyEdittext.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", MyEdittext.class);
        target.mBtnSave = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClickSave'"), R.id.btn_save, "field 'mBtnSave'", Button.class);
        viewBtnSave = view;
        // The save button is debounced in the same way, so a double tap does not send two save
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSave();
            }
        });
        target.mLlBlueDate = Utils.findRequiredViewAsType(source, R.id.ll_blue_date, "field 'mLlBlueDate'", LinearLayout.class);
        target.mTvBlueDate = Utils.findRequiredViewAsType(source, R.id.tv_blue_date, "field 'mTvBlueDate'", TextView.class);
        target.mTvEditOne = Utils.findRequiredViewAsType(source, R.id.tv_edit_one, "field 'mTvEditOne'", TextView.class);
        target.mTvEditTwo = Utils.findRequiredViewAsType(source, R.id.tv_edit_two, "field 'mTvEditTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        AddEnergyActivity target = this.target;
        // Because target is set to null below, a second unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.mTvDate = null;
        target.mSpType = null;
        target.mEtUnit = null;
        target.mEtCount = null;
        target.mEtPrice = null;
        target.mTvTotalPrice = null;
        target.mTvUser = null;
        target.mEtRemark = null;
        target.mBtnSave = null;
        target.mLlBlueDate = null;
        target.mTvBlueDate = null;
        target.mTvEditOne = null;
        target.mTvEditTwo = null;

        // The listeners are removed so the retained views no longer reference the activity.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;

        // The base class bindings are released last.
        super.unbind();
    }
}
