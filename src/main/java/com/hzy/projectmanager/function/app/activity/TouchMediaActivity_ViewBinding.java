/*
 * Binds TouchMediaActivity's pager and page-counter fields by view id and clears them again on
 * unbind.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * @Description: ButterKnife自动生成对象
 */
public class TouchMediaActivity_ViewBinding implements Unbinder {
    private TouchMediaActivity target;

    public TouchMediaActivity_ViewBinding(TouchMediaActivity target) {
        // With no root given, the search starts at the window's decor view, so this must run after
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public TouchMediaActivity_ViewBinding(TouchMediaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the view is missing or has the wrong
        // type.
        target.mediaPager = Utils.findRequiredViewAsType(source, R.id.mediaPager, "field 'mediaPager'",
                ViewPager2.class);
        target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tvPageNum, "field 'tvPageNum'",
                TextView.class);
    }

    @Override
    public void unbind() {
        TouchMediaActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mediaPager = null;
        target.tvPageNum = null;
    }
}
