/*
 * Connects ReleaseWindow's four annotated view fields to views found under the given root, and
 * sets them back to null on unbind. The constructor runs the lookups that ButterKnife.bind() in
 * init() triggers; each lookup is required, so a missing view fails at bind time. unbind() works
 * once and throws IllegalStateException on a second call.
 */
package com.hzy.projectmanager.information.main.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ReleaseWindow_ViewBinding implements Unbinder {
    private ReleaseWindow target;

    public ReleaseWindow_ViewBinding(ReleaseWindow target, View source) {
        this.target = target;
        target.mDayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'mDayTv'", TextView.class);
        target.mWeekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'mWeekTv'", TextView.class);
        target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
        target.rvMenu  = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReleaseWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDayTv = null;
        target.mWeekTv = null;
        target.mMonthTv = null;
        target.rvMenu = null;
    }
}
