/*
 * Binds each view field of ScheduleDetailActivity to the view with the matching id and releases
 * those references in unbind. The constructor resolves eleven ids under the source view, checks
 * each view's type and assigns it to the corresponding field, so a layout change that drops or
 * retypes one of these views makes binding fail. unbind nulls every bound field once, refuses a
 * second call and then delegates to the superclass.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ScheduleDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ScheduleDetailActivity target;

    public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
        // The single-argument form starts from the window's decor view, which only contains these
        // ids after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing from the layout or has another view type; the
        // quoted field name appears in that error.
        target.mTvPlanNameSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_name_set, "field 'mTvPlanNameSet'", TextView.class);
        target.mTvPlanPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_people_set, "field 'mTvPlanPeopleSet'", TextView.class);
        target.mTvStartTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_start_time_set, "field 'mTvStartTimeSet'", TextView.class);
        target.mTvEndTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_end_time_set, "field 'mTvEndTimeSet'", TextView.class);
        target.mTvLongDateSet = Utils.findRequiredViewAsType(source, R.id.tv_long_date_set, "field 'mTvLongDateSet'", TextView.class);
        target.mTvPlanProgressSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_progress_set, "field 'mTvPlanProgressSet'", TextView.class);
        target.mTvPlanStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_status_set, "field 'mTvPlanStatusSet'", TextView.class);
        target.mTvDescribeSet = Utils.findRequiredViewAsType(source, R.id.tv_describe_set, "field 'mTvDescribeSet'", TextView.class);
        target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleDetailActivity target = this.target;
        // Clearing target first turns any repeated unbind into an IllegalStateException instead of
        // a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments mirror the constructor one for one; a field added there needs a
        // matching null assignment here.
        target.mTvPlanNameSet = null;
        target.mTvPlanPeopleSet = null;
        target.mTvStartTimeSet = null;
        target.mTvEndTimeSet = null;
        target.mTvLongDateSet = null;
        target.mTvPlanProgressSet = null;
        target.mTvPlanStatusSet = null;
        target.mTvDescribeSet = null;
        target.mRvDetail = null;
        target.mBackBtn = null;
        target.mTitleTv = null;

        // The superclass is called after the fields are cleared so that it can release its own
        // bindings last.
        super.unbind();
    }
}
