/*
 * Butter Knife binding that looks up the activity's views by id when constructed and clears them
 * on unbind. Both selector layouts route their clicks through a debouncing listener to
 * onClickListener. Their views are kept so unbind can detach those listeners. Required lookups
 * throw if a view is missing from the layout, and a second unbind throws because the target is
 * already null.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AlarmRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private AlarmRecordActivity target;

    /**
     * Kept only so unbind can remove the click listeners set below.
     */
    private View selector1LayView;
    private View selector2LayView;

    public AlarmRecordActivity_ViewBinding(AlarmRecordActivity target) {
        // Binds against the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AlarmRecordActivity_ViewBinding(final AlarmRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mAlarmRv = Utils.findRequiredViewAsType(source, R.id.alarm_rv, "field 'mAlarmRv'", RecyclerView.class);
        target.mForecastRv = Utils.findRequiredViewAsType(source, R.id.forecast_rv, "field 'mForecastRv'", RecyclerView.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        // One lookup serves both the field and the click handler. The description string only
        // appears in the error thrown when the id is absent.
        View view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'onClickListener'");
        target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
        selector1LayView = view;
        // The debouncing listener drops rapid repeat clicks before calling the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'onClickListener'");
        target.mSelector2Lay = Utils.castView(view, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
        selector2LayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmRecordActivity target = this.target;
        // Calling unbind twice fails here, before anything is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAlarmRv = null;
        target.mForecastRv = null;
        target.mSelector1Tv = null;
        target.mIndicator1Tv = null;
        target.mSelector1Lay = null;
        target.mSelector2Tv = null;
        target.mIndicator2Tv = null;
        target.mSelector2Lay = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        selector1LayView.setOnClickListener(null);
        selector1LayView = null;
        selector2LayView.setOnClickListener(null);
        selector2LayView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
