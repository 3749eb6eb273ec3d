/*
 * Attaches the player screen's video view field to its layout view and clears the field again on
 * unbind, which may run only once.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BaseCommonVideoActivity_ViewBinding implements Unbinder {
    private BaseCommonVideoActivity target;

    public BaseCommonVideoActivity_ViewBinding(BaseCommonVideoActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BaseCommonVideoActivity_ViewBinding(BaseCommonVideoActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a VideoView.
        target.mVitamio = Utils.findRequiredViewAsType(source, R.id.vitamio, "field 'mVitamio'", VideoView.class);
    }

    @Override
    public void unbind() {
        BaseCommonVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVitamio = null;
    }
}
