/*
 * Connects PeopleDemandActivity's annotated fields to views in its layout and routes taps on the
 * type and address views to onViewClicked, using ButterKnife's Utils helpers. The constructor does
 * every lookup at once. unbind clears them and may run only once.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class PeopleDemandActivity_ViewBinding implements Unbinder {
    private PeopleDemandActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View viewTypeTv;
    private View viewAddressTv;

    /**
     * Searches the whole window's decor view, so it must run after the activity's content view is
     * set.
     */
    public PeopleDemandActivity_ViewBinding(PeopleDemandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException when the id is missing or the view has
     * the wrong type, and the quoted text names the field in that message.
     */
    public PeopleDemandActivity_ViewBinding(final PeopleDemandActivity target, View source) {
        this.target = target;

        View view;
        target.mEtHillsNameSet = Utils.findRequiredViewAsType(source, R.id.et_hills_name_set, "field 'mEtHillsNameSet'", EditText.class);
        target.mEtDemandNumSet = Utils.findRequiredViewAsType(source, R.id.et_demand_num_set, "field 'mEtDemandNumSet'", EditText.class);
        // The view is fetched once and then cast, because it serves both as the field and as the
        // listener host.
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'onViewClicked'");
        target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        viewTypeTv = view;
        // ButterKnife's debouncing listener ignores a tap that arrives before the previous tap's
        // handling has been re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_tv, "field 'mAddressTv' and method 'onViewClicked'");
        target.mAddressTv = Utils.castView(view, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        viewAddressTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mChooseQuanTv = Utils.findRequiredViewAsType(source, R.id.choose_quan_tv, "field 'mChooseQuanTv'", TextView.class);
        target.mChooseJianTv = Utils.findRequiredViewAsType(source, R.id.choose_jian_tv, "field 'mChooseJianTv'", TextView.class);
        target.mEtMoneyRemarksSet = Utils.findRequiredViewAsType(source, R.id.et_money_remarks_set, "field 'mEtMoneyRemarksSet'", MySpinner.class);
        target.mWelfareRv = Utils.findRequiredViewAsType(source, R.id.welfare_rv, "field 'mWelfareRv'", RecyclerView.class);
        target.mSexManTv = Utils.findRequiredViewAsType(source, R.id.sex_man_tv, "field 'mSexManTv'", TextView.class);
        target.mSexWomanTv = Utils.findRequiredViewAsType(source, R.id.sex_woman_tv, "field 'mSexWomanTv'", TextView.class);
        target.mChooseNoneSexTv = Utils.findRequiredViewAsType(source, R.id.choose_none_sex_tv, "field 'mChooseNoneSexTv'", TextView.class);
        target.mTvYearsSet = Utils.findRequiredViewAsType(source, R.id.tv_years_set, "field 'mTvYearsSet'", MySpinner.class);
        target.mTvMinSchoolSet = Utils.findRequiredViewAsType(source, R.id.tv_min_school_set, "field 'mTvMinSchoolSet'", MySpinner.class);
        target.mTvWorkYearsSet = Utils.findRequiredViewAsType(source, R.id.tv_work_years_set, "field 'mTvWorkYearsSet'", MySpinner.class);
        target.mEtJobSpecificationSet = Utils.findRequiredViewAsType(source, R.id.et_job_specification_set, "field 'mEtJobSpecificationSet'", EditText.class);
        target.mEtJobRemarkSet = Utils.findRequiredViewAsType(source, R.id.et_job_remark_set, "field 'mEtJobRemarkSet'", EditText.class);
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    }

    @Override
    public void unbind() {
        PeopleDemandActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity release its view references.
        target.mEtHillsNameSet = null;
        target.mEtDemandNumSet = null;
        target.mTypeTv = null;
        target.mAddressTv = null;
        target.mChooseQuanTv = null;
        target.mChooseJianTv = null;
        target.mEtMoneyRemarksSet = null;
        target.mWelfareRv = null;
        target.mSexManTv = null;
        target.mSexWomanTv = null;
        target.mChooseNoneSexTv = null;
        target.mTvYearsSet = null;
        target.mTvMinSchoolSet = null;
        target.mTvWorkYearsSet = null;
        target.mEtJobSpecificationSet = null;
        target.mEtJobRemarkSet = null;
        target.mContactTv = null;
        target.mSaveBtn = null;

        // Removing the listeners stops these views from keeping anonymous listeners that still
        // reference the activity.
        viewTypeTv.setOnClickListener(null);
        viewTypeTv = null;
        viewAddressTv.setOnClickListener(null);
        viewAddressTv = null;
    }
}
