/*
 * Binds each view field of ScheduleActivity to the view with the matching id and releases those
 * references again in unbind. The constructor looks up each id under the source view, checks its
 * type and assigns it to the target's field. unbind clears the same fields and then lets the
 * superclass clear its own.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ScheduleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ScheduleActivity target;

    public ScheduleActivity_ViewBinding(ScheduleActivity target) {
        // Searching from the window's decor view only finds the views once the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // the layout or the view has a different type.
        target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
        target.mMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'mMultipleActions'", FloatingActionButton.class);
        target.mTvStertDate = Utils.findRequiredViewAsType(source, R.id.tv_stert_date, "field 'mTvStertDate'", TextView.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleActivity target = this.target;
        // The target reference doubles as a guard: after the first unbind it is null, so a second
        // call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSchedule = null;
        target.mMultipleActions = null;
        target.mTvStertDate = null;
        target.mTvEndDate = null;
        target.mBackBtn = null;
        target.mTitleTv = null;

        // The superclass runs last so that it can release the bindings it owns after this class
        // has cleared its fields.
        super.unbind();
    }
}
