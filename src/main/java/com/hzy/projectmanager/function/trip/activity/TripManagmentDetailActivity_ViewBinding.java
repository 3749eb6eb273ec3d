/*
 * Wires the detail activity's seven text views and two buttons from a root view and sends both
 * button clicks to onViewClicked, which tells them apart by view id. unbind undoes all of it and
 * may be called only once.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TripManagmentDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private TripManagmentDetailActivity target;

    private View viewRealTimeWatchBtn;
    private View viewRealTimeWayBtn;

    public TripManagmentDetailActivity_ViewBinding(TripManagmentDetailActivity target) {
        // The activity's decor view is used as the root, so ids are looked up across the whole
        // window layout.
        this(target, target.getWindow().getDecorView());
    }

    public TripManagmentDetailActivity_ViewBinding(final TripManagmentDetailActivity target, View source) {
        // The base binding runs first and fills the base-class views, such as the title text and
        // back button that initView uses.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTvCodeNoSet = Utils.findRequiredViewAsType(source, R.id.tv_code_no_set, "field 'mTvCodeNoSet'", TextView.class);
        target.mTvCodeNameSet = Utils.findRequiredViewAsType(source, R.id.tv_code_name_set, "field 'mTvCodeNameSet'", TextView.class);
        target.mTvCarNoSet = Utils.findRequiredViewAsType(source, R.id.tv_car_no_set, "field 'mTvCarNoSet'", TextView.class);
        target.mTvCreateDateSet = Utils.findRequiredViewAsType(source, R.id.tv_create_date_set, "field 'mTvCreateDateSet'", TextView.class);
        target.mTvCreatePeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_create_people_set, "field 'mTvCreatePeopleSet'", TextView.class);
        target.mTvRemarkSet = Utils.findRequiredViewAsType(source, R.id.tv_remark_set, "field 'mTvRemarkSet'", TextView.class);
        target.mTvChangePeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_change_people_set, "field 'mTvChangePeopleSet'", TextView.class);

        view = Utils.findRequiredView(source, R.id.real_time_watch_btn, "method 'onViewClicked'");
        viewRealTimeWatchBtn = view;
        // The debouncing listener drops a click that arrives while another is still being handled,
        // so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Both buttons share onViewClicked; the view passed through is what its switch uses to
        // pick the target screen.
        view = Utils.findRequiredView(source, R.id.real_time_way_btn, "method 'onViewClicked'");
        viewRealTimeWayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TripManagmentDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCodeNoSet = null;
        target.mTvCodeNameSet = null;
        target.mTvCarNoSet = null;
        target.mTvCreateDateSet = null;
        target.mTvCreatePeopleSet = null;
        target.mTvRemarkSet = null;
        target.mTvChangePeopleSet = null;


        // Removing the listeners stops the buttons from holding the activity after unbind.
        viewRealTimeWatchBtn.setOnClickListener(null);
        viewRealTimeWatchBtn = null;
        viewRealTimeWayBtn.setOnClickListener(null);
        viewRealTimeWayBtn = null;

        // The base-class bindings are released last, after this class's own fields.
        super.unbind();
    }
}
