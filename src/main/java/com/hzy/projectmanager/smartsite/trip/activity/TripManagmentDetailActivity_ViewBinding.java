/*
 * Butter Knife style binding that connects the detail screen's seven text fields and two buttons
 * to views found in a layout, and undoes that on unbind. The constructor looks up each required
 * view by id and routes both buttons' clicks to the activity's onViewClicked, which tells them
 * apart by view id. The button views are kept here only so that unbind can remove their listeners.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class TripManagmentDetailActivity_ViewBinding implements Unbinder {

    private TripManagmentDetailActivity target;

    private View watchBtnView;
    private View wayBtnView;

    public TripManagmentDetailActivity_ViewBinding(TripManagmentDetailActivity target) {
        // When no root is given, views are searched from the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TripManagmentDetailActivity_ViewBinding(final TripManagmentDetailActivity target, View source) {
        this.target = target;
        target.mTvCodeNoSet = Utils.findRequiredViewAsType(source, R.id.tv_code_no_set, "field 'mTvCodeNoSet'", TextView.class);
        target.mTvCodeNameSet = Utils.findRequiredViewAsType(source, R.id.tv_code_name_set, "field 'mTvCodeNameSet'", TextView.class);
        target.mTvCarNoSet = Utils.findRequiredViewAsType(source, R.id.tv_car_no_set, "field 'mTvCarNoSet'", TextView.class);
        target.mTvCreateDateSet = Utils.findRequiredViewAsType(source, R.id.tv_create_date_set, "field 'mTvCreateDateSet'", TextView.class);
        target.mTvCreatePeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_create_people_set, "field 'mTvCreatePeopleSet'", TextView.class);
        target.mTvRemarkSet = Utils.findRequiredViewAsType(source, R.id.tv_remark_set, "field 'mTvRemarkSet'", TextView.class);
        target.mTvChangePeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_change_people_set, "field 'mTvChangePeopleSet'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.real_time_watch_btn, "method 'onViewClicked'");
        watchBtnView = view;
        // The debouncing listener drops clicks that come too soon after an earlier one, so a
        // double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.real_time_way_btn, "method 'onViewClicked'");
        wayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TripManagmentDetailActivity target = this.target;
        // A second unbind fails loudly because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvCodeNoSet = null;
        target.mTvCodeNameSet = null;
        target.mTvCarNoSet = null;
        target.mTvCreateDateSet = null;
        target.mTvCreatePeopleSet = null;
        target.mTvRemarkSet = null;
        target.mTvChangePeopleSet = null;
        // Removing the listeners releases the anonymous classes, which hold the activity.
        watchBtnView.setOnClickListener(null);
        watchBtnView = null;
        wayBtnView.setOnClickListener(null);
        wayBtnView = null;
    }
}
