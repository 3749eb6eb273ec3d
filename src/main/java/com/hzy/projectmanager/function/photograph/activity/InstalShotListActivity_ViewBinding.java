/*
 * Binds InstalShotListActivity's ten view fields to the layout and routes clicks on three of them
 * to the activity's handlers. The constructor looks each view up by id in the source view and
 * fails if a required view is missing or has the wrong type. For the project name and the two tab
 * layouts, it also keeps the view and attaches a debouncing click listener. unbind reverses all of
 * this: it clears the fields, removes the three listeners and then calls the base unbind, and it
 * may run only once.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InstalShotListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Becomes null in unbind; the check there uses that to reject a second call.
     */
    private InstalShotListActivity target;

    /**
     * The views that carry listeners are held here so that unbind can detach them.
     */
    private View viewProjectName;
    private View viewSelector1;
    private View viewSelector2;

    public InstalShotListActivity_ViewBinding(InstalShotListActivity target) {
        // Without an explicit source, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public InstalShotListActivity_ViewBinding(InstalShotListActivity target, View source) {
        super(target, source);

        this.target = target;

        View command;
        // One lookup serves both the field cast and the click listener, so the same view instance
        // gets both.
        command = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickName'");
        target.mTvProjectName = Utils.castView(command, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
        viewProjectName = command;
        // The debouncing listener collapses clicks that arrive in quick succession into one call,
        // so a fast double tap opens the project picker once.
        command.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickName();
            }
        });

        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        command = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
        target.mSelector1Lay = Utils.castView(command, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
        viewSelector1 = command;
        command.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });

        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        command = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
        target.mSelector2Lay = Utils.castView(command, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
        viewSelector2 = command;
        command.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });

        target.mOutsideFl = Utils.findRequiredViewAsType(source, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InstalShotListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProjectName = null;
        target.mSearchEt = null;
        target.mSelector1Tv = null;
        target.mIndicator1Tv = null;
        target.mSelector1Lay = null;
        target.mSelector2Tv = null;
        target.mIndicator2Tv = null;
        target.mSelector2Lay = null;
        target.mOutsideFl = null;
        target.mLlHeader = null;
        // Listeners are removed so the views no longer reach the activity through the captured
        // target.
        viewProjectName.setOnClickListener(null);
        viewProjectName = null;
        viewSelector1.setOnClickListener(null);
        viewSelector1 = null;
        viewSelector2.setOnClickListener(null);
        viewSelector2 = null;

        // The base class releases its own bindings last, after this class has cleared its fields.
        super.unbind();
    }
}
