/*
 * Finds the nine views DailyActivity uses and assigns them to its fields; unbind() sets them back
 * to null. No click listeners are wired here, because DailyActivity sets its own in initListener.
 * unbind() can run once; a second call throws.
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

public class DailyActivity_ViewBinding implements Unbinder {
    private DailyActivity target;

    public DailyActivity_ViewBinding(DailyActivity target) {
        // Binding against the decor view lets ids anywhere in the activity's window resolve.
        this(target, target.getWindow().getDecorView());
    }

    public DailyActivity_ViewBinding(DailyActivity target, View source) {
        this.target = target;

        // Any id missing from the layout, or bound to a view of another type, throws during
        // construction. A layout mismatch therefore fails at bind time rather than as a null field
        // later.
        target.mSearchBt = Utils.findRequiredViewAsType(source, R.id.search_bt, "field 'mSearchBt'", Button.class);
        target.mInNumTv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'mInNumTv'", TextView.class);
        target.mPresentNumTv = Utils.findRequiredViewAsType(source, R.id.present_num_tv, "field 'mPresentNumTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'mEmptyImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        DailyActivity target = this.target;
        // The target is nulled before the fields are cleared, which is what makes a repeated call
        // fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, any activity code that touches these fields throws NullPointerException.
        target.mSearchBt = null;
        target.mInNumTv = null;
        target.mPresentNumTv = null;
        target.mRecyclerView = null;
        target.mDateTv = null;
        target.nestedScrollView = null;
        target.mEmptyLl = null;
        target.mEmptyTextView = null;
        target.mEmptyImageView = null;
    }
}
