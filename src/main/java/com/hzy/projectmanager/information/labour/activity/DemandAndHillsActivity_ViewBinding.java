/*
 * Binds views from a root view to fields of DemandAndHillsActivity by resource id, and routes
 * clicks on btn_next to the activity's onViewClicked. The binding holds the activity until unbind
 * is called. unbind nulls every bound field and removes the click listener, and it can be called
 * only once. The activity's layout must already be set before this is constructed, because each
 * lookup requires its view to exist.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class DemandAndHillsActivity_ViewBinding implements Unbinder {
    private DemandAndHillsActivity target;

    /**
     * Kept so that unbind can remove the listener it set.
     */
    private View viewBtnNext;

    public DemandAndHillsActivity_ViewBinding(DemandAndHillsActivity target) {
        // Uses the window's decor view as the root, so every id below must be in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public DemandAndHillsActivity_ViewBinding(final DemandAndHillsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view is not of the expected type;
        // the quoted text names the field in that error.
        target.mEtHillsNameSet = Utils.findRequiredViewAsType(source, R.id.et_hills_name_set, "field 'mEtHillsNameSet'", EditText.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mEtDemandNumSet = Utils.findRequiredViewAsType(source, R.id.et_demand_num_set, "field 'mEtDemandNumSet'", EditText.class);
        target.mChooseQuanTv = Utils.findRequiredViewAsType(source, R.id.choose_quan_tv, "field 'mChooseQuanTv'", TextView.class);
        target.mChooseJianTv = Utils.findRequiredViewAsType(source, R.id.choose_jian_tv, "field 'mChooseJianTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mSpEdu = Utils.findRequiredViewAsType(source, R.id.sp_edu, "field 'mSpEdu'", MySpinner.class);
        target.mSpAge = Utils.findRequiredViewAsType(source, R.id.sp_age, "field 'mSpAge'", MySpinner.class);
        target.mSpWorkExperience = Utils.findRequiredViewAsType(source, R.id.sp_work_experience, "field 'mSpWorkExperience'", MySpinner.class);
        target.mTvDemandDateSet = Utils.findRequiredViewAsType(source, R.id.tv_demand_date_set, "field 'mTvDemandDateSet'", TextView.class);
        target.mChooseLinshiTv = Utils.findRequiredViewAsType(source, R.id.choose_linshi_tv, "field 'mChooseLinshiTv'", TextView.class);
        target.mChooseChangqiTv = Utils.findRequiredViewAsType(source, R.id.choose_changqi_tv, "field 'mChooseChangqiTv'", TextView.class);
        target.mEtJobRemarkSet = Utils.findRequiredViewAsType(source, R.id.et_job_remark_set, "field 'mEtJobRemarkSet'", EditText.class);
        target.mEtJobSpecificationSet = Utils.findRequiredViewAsType(source, R.id.et_job_specification_set, "field 'mEtJobSpecificationSet'", EditText.class);
        target.mEtMoneyRemarksSet = Utils.findRequiredViewAsType(source, R.id.et_money_remarks_set, "field 'mEtMoneyRemarksSet'", EditText.class);
        target.mChooseManTv = Utils.findRequiredViewAsType(source, R.id.choose_man_tv, "field 'mChooseManTv'", TextView.class);
        target.mChooseWomanTv = Utils.findRequiredViewAsType(source, R.id.choose_woman_tv, "field 'mChooseWomanTv'", TextView.class);
        target.mChooseNoneSexTv = Utils.findRequiredViewAsType(source, R.id.choose_none_sex_tv, "field 'mChooseNoneSexTv'", TextView.class);
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        viewBtnNext = view;
        // The debouncing listener filters out rapid repeat taps, so a quick double tap on next
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DemandAndHillsActivity target = this.target;
        // A second call throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call sees the bindings as already
        // gone.
        this.target = null;

        target.mEtHillsNameSet = null;
        target.mTypeTv = null;
        target.mEtDemandNumSet = null;
        target.mChooseQuanTv = null;
        target.mChooseJianTv = null;
        target.mAddressTv = null;
        target.mSpEdu = null;
        target.mSpAge = null;
        target.mSpWorkExperience = null;
        target.mTvDemandDateSet = null;
        target.mChooseLinshiTv = null;
        target.mChooseChangqiTv = null;
        target.mEtJobRemarkSet = null;
        target.mEtJobSpecificationSet = null;
        target.mEtMoneyRemarksSet = null;
        target.mChooseManTv = null;
        target.mChooseWomanTv = null;
        target.mChooseNoneSexTv = null;
        target.mContactTv = null;

        // Removing the listener drops the anonymous class, which holds the activity, so the button
        // no longer references it.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
