/*
 * Binds and releases the three TextView fields of a RegionGridViewAdapter.ViewHolder. The
 * constructor finds each view in the source by id and assigns it to the holder. unbind clears
 * those fields and this object's own reference, so the expected order is one bind followed by at
 * most one unbind.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * @Description: RegionGridViewAdapter
 */
public class RegionGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RegionGridViewAdapter.ViewHolder target;

    public RegionGridViewAdapter$ViewHolder_ViewBinding(RegionGridViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the field name string appears in that error.
        target.regionColorTv = Utils.findRequiredViewAsType(source, R.id.regionColor_tv, "field 'regionColorTv'", TextView.class);
        target.regionNameTv = Utils.findRequiredViewAsType(source, R.id.regionName_tv, "field 'regionNameTv'", TextView.class);
        target.regionCountTv = Utils.findRequiredViewAsType(source, R.id.regionCount_tv, "field 'regionCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RegionGridViewAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regionColorTv = null;
        target.regionNameTv = null;
        target.regionCountTv = null;
    }
}
