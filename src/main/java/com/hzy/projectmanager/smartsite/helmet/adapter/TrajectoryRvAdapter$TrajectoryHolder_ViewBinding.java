/*
 * Binds and releases the three TextView fields of a TrajectoryRvAdapter.TrajectoryHolder. The
 * constructor finds the point, time and location views in the source by id. unbind sets those
 * fields and this object's reference to null, and it allows only one call.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * @Description: RecyclerView Trajectory Holder
 */
public class TrajectoryRvAdapter$TrajectoryHolder_ViewBinding implements Unbinder {
    private TrajectoryRvAdapter.TrajectoryHolder target;

    public TrajectoryRvAdapter$TrajectoryHolder_ViewBinding(TrajectoryRvAdapter.TrajectoryHolder target, View source) {
        this.target = target;

        // If an id is absent or is not a TextView, this throws and the error names the field.
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TrajectoryRvAdapter.TrajectoryHolder target = this.target;
        // Stops a repeated unbind, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pointTv = null;
        target.timeTv = null;
        target.locationTv = null;
    }
}
