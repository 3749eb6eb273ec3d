/*
 * Connects the device-list screen's search box, two tab headers and fragment container to the
 * activity's fields, and sends taps on either tab header to the activity's matching tab-switch
 * method. The two header views are also held here, so unbind can remove their listeners after
 * clearing the activity's fields and before calling the base unbind. A second unbind call throws.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EquipmentLeaveActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null first, which is how it detects being called
     * twice.
     */
    private EquipmentLeaveActivity target;
    private View selector1LayView;
    private View selector2LayView;

    public EquipmentLeaveActivity_ViewBinding(EquipmentLeaveActivity activity) {
        // The window's decor view is the root searched for every id.
        this(activity, activity.getWindow().getDecorView());
    }

    public EquipmentLeaveActivity_ViewBinding(final EquipmentLeaveActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each required lookup throws IllegalStateException quoting the field name if the id is
        // missing, so the activity's layout must contain every id used here.
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
        target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
        selector1LayView = view;
        // A rapid double tap on a tab header switches once; the header keeps this listener, and
        // through it the activity, until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
        target.mSelector2Lay = Utils.castView(view1, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
        selector2LayView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });
        // outside_fl is the container that showFragment adds the tab fragments into.
        target.mOutsideFl = Utils.findRequiredViewAsType(source, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EquipmentLeaveActivity target = this.target;
        if (target == null) {
            // Fails before touching the header fields, which a first unbind already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSearchEt = null;
            target.mSelector1Tv = null;
            target.mIndicator1Tv = null;
            target.mSelector1Lay = null;
            target.mSelector2Tv = null;
            target.mIndicator2Tv = null;
            target.mSelector2Lay = null;
            target.mOutsideFl = null;
            // The local target has already been cleared of views; the listeners are detached last
            // because the header views themselves may still be alive.
            selector1LayView.setOnClickListener(null);
            selector1LayView = null;
            selector2LayView.setOnClickListener(null);
            selector2LayView = null;
            super.unbind();
        }
    }
}
