/*
 * Connects the colour, name and count TextViews of a region grid cell to the holder fields, and
 * nulls them on unbind. Lookup fails immediately if an id is missing or is not a TextView.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class RegionGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegionGridViewAdapter.ViewHolder target;

  public RegionGridViewAdapter$ViewHolder_ViewBinding(RegionGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.regionColorTv = Utils.findRequiredViewAsType(source, R.id.regionColor_tv, "field 'regionColorTv'", TextView.class);
    target.regionNameTv = Utils.findRequiredViewAsType(source, R.id.regionName_tv, "field 'regionNameTv'", TextView.class);
    target.regionCountTv = Utils.findRequiredViewAsType(source, R.id.regionCount_tv, "field 'regionCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RegionGridViewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the target is cleared first, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionColorTv = null;
    target.regionNameTv = null;
    target.regionCountTv = null;
  }
}
