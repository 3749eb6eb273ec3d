/*
 * Binds the list screen's project name label, search box, refresh layout and recycler view by id,
 * and sends debounced label clicks to onClickName. unbind clears these fields and the label's
 * listener, and a second call throws.
 */
package com.hzy.projectmanager.smartsite.trip.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TripManagmentListActivity_ViewBinding implements Unbinder {

    private TripManagmentListActivity target;

    private View projectNameView;

    public TripManagmentListActivity_ViewBinding(TripManagmentListActivity target) {
        // Searches from the window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    public TripManagmentListActivity_ViewBinding(final TripManagmentListActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
        // Cast separately so that one lookup serves both the field and the click listener.
        target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
        projectNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickName();
            }
        });
        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
        target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
        target.mRvContext = Utils.findRequiredViewAsType(source, R.id.rv_context, "field 'mRvContext'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TripManagmentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mProjectNameTv = null;
        target.mSetSearch = null;
        target.mSrLayout = null;
        target.mRvContext = null;
        projectNameView.setOnClickListener(null);
        projectNameView = null;
    }
}
