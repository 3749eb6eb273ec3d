/*
 * Looks up each of LaborActivity's bound views by id in a source view, stores it in the matching
 * field, and clears them all again on unbind. The one-argument constructor uses the activity's
 * window decor view as the source, so it must run after the content layout is set.
 * findRequiredViewAsType fails if a view is missing or is of another type. unbind may run only
 * once: it sets target to null first, so a second call throws.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.CustomHorizontalScrollView;
import com.hzy.projectmanager.function.realname.view.FloatingScrollView;

public class LaborActivity_ViewBinding implements Unbinder {
    private LaborActivity target;

    @UiThread
    public LaborActivity_ViewBinding(LaborActivity target) {
        // The decor view contains the whole window, so ids from the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaborActivity_ViewBinding(LaborActivity target, View source) {
        this.target = target;

        // The string names the field, so a failed lookup reports which binding broke.
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
        target.mBasicBarChart = Utils.findRequiredViewAsType(source, R.id.basic_bar_chart, "field 'mBasicBarChart'", BarChart.class);
        target.mPresentPieChart = Utils.findRequiredViewAsType(source, R.id.basic_pie_chart, "field 'mPresentPieChart'", PieChart.class);
        target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.holder_tab_layout, "field 'holderTabLayout'", TabLayout.class);
        target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.real_tab_layout, "field 'realTabLayout'", TabLayout.class);
        target.mFloatingScrollView = Utils.findRequiredViewAsType(source, R.id.floating_scroll_view, "field 'mFloatingScrollView'", FloatingScrollView.class);
        target.mRecyclerContainer = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mRecyclerContainer'", LinearLayout.class);
        target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recycler_view, "field 'mGroupRecyclerView'", RecyclerView.class);
        target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
        target.mRightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'mRightRecycler'", RecyclerView.class);
        target.mHorScrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'mHorScrollview'", CustomHorizontalScrollView.class);
        target.mRecordRecycler = Utils.findRequiredViewAsType(source, R.id.team_entrance_recycler, "field 'mRecordRecycler'", RecyclerView.class);
        target.mRequireLl = Utils.findRequiredViewAsType(source, R.id.require_ll, "field 'mRequireLl'", LinearLayout.class);
        target.mGroupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'mGroupLl'", LinearLayout.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        LaborActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.mTitleRl = null;
        target.mBasicBarChart = null;
        target.mPresentPieChart = null;
        target.holderTabLayout = null;
        target.realTabLayout = null;
        target.mFloatingScrollView = null;
        target.mRecyclerContainer = null;
        target.mGroupRecyclerView = null;
        target.mLeftTv = null;
        target.mRightRecycler = null;
        target.mHorScrollview = null;
        target.mRecordRecycler = null;
        target.mRequireLl = null;
        target.mGroupLl = null;
        target.mEmptyLl = null;
        target.mEmptyTextView = null;
        target.mEmptyImageView = null;
    }
}
