/*
 * Connects MonthActivity to its layout with ButterKnife. The constructor looks up eleven required
 * views in the given root, by default the window decor view, and assigns each to its field; no
 * click listeners are attached here. findRequiredViewAsType throws IllegalStateException if an id
 * is missing or the view is not of the expected class. unbind nulls the same eleven fields.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MonthActivity_ViewBinding implements Unbinder {
    private MonthActivity target;

    public MonthActivity_ViewBinding(MonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MonthActivity_ViewBinding(MonthActivity target, View source) {
        this.target = target;

        // Clicks on mSearchBt and mDateTv are wired in MonthActivity.initListener, so these are
        // plain field assignments.
        target.mSearchBt = Utils.findRequiredViewAsType(source, R.id.search_bt, "field 'mSearchBt'", Button.class);
        target.mInNumTv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'mInNumTv'", TextView.class);
        target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
        target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'mTotalNumTv'", TextView.class);
        target.mAvgTimeTv = Utils.findRequiredViewAsType(source, R.id.avg_time_tv, "field 'mAvgTimeTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MonthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above
        // instead of nulling fields twice.
        this.target = null;

        target.mSearchBt = null;
        target.mInNumTv = null;
        target.mPresentNumTv = null;
        target.mTotalNumTv = null;
        target.mAvgTimeTv = null;
        target.mRecyclerView = null;
        target.mDateTv = null;
        target.mEmptyLl = null;
        target.mEmptyTextView = null;
        target.mEmptyImageView = null;
        target.nestedScrollView = null;
    }
}
