/*
 * Binds InspectTypeActivity's back button and title by view id into the activity's own fields,
 * after the base binding has run. unbind sets them and the target to null, and a second call
 * throws.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InspectTypeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private InspectTypeActivity target;

    public InspectTypeActivity_ViewBinding(InspectTypeActivity activity) {
        // Searches from the window's decor view when no root is given.
        this(activity, activity.getWindow().getDecorView());
    }

    public InspectTypeActivity_ViewBinding(InspectTypeActivity target, View source) {
        super(target, source);
        this.target = target;
        // These assignments go to the subclass fields, not to the base fields of the same name.
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        InspectTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBackBtn = null;
        target.mTitleTv = null;
        super.unbind();
    }
}
