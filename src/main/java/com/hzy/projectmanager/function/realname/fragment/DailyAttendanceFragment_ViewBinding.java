/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each id in source and
 * assigns the view to the matching package-visible field. unbind drops its own target reference
 * first and then nulls the same ten fields, so the bindings can be released only once.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DailyAttendanceFragment_ViewBinding implements Unbinder {
    private DailyAttendanceFragment target;

    public DailyAttendanceFragment_ViewBinding(DailyAttendanceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.mInNumTv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'mInNumTv'", TextView.class);
        target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
        target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'mTotalNumTv'", TextView.class);
        target.mAvgTimeTv = Utils.findRequiredViewAsType(source, R.id.avg_time_tv, "field 'mAvgTimeTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
        target.mTvSearchTittle = Utils.findRequiredViewAsType(source, R.id.tv_search_tittle, "field 'mTvSearchTittle'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyAttendanceFragment target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its views without holding on to them.
        target.mInNumTv = null;
        target.mPresentNumTv = null;
        target.mTotalNumTv = null;
        target.mAvgTimeTv = null;
        target.mRecyclerView = null;
        target.nestedScrollView = null;
        target.mEmptyLl = null;
        target.mEmptyTextView = null;
        target.mEmptyImageView = null;
        target.mTvSearchTittle = null;
    }
}
