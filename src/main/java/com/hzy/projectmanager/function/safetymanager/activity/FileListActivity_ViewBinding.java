/*
 * Binds FileListActivity's tab indicator and page pager by view id after the base binding has done
 * its part. unbind sets both fields to null and clears the target, so calling it twice throws.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class FileListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private FileListActivity target;

    public FileListActivity_ViewBinding(FileListActivity activity) {
        // The one-argument form searches from the activity window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public FileListActivity_ViewBinding(FileListActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails at once if the id is missing from the layout or the view has the wrong
        // type.
        target.mTabFragmentIndicator = Utils.findRequiredViewAsType(source, R.id.tabFragment_indicator, "field 'mTabFragmentIndicator'", FixedIndicatorView.class);
        target.mFileListFragmentVp = Utils.findRequiredViewAsType(source, R.id.fileListFragment_vp, "field 'mFileListFragmentVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FileListActivity target = this.target;
        // A null target means these bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabFragmentIndicator = null;
        target.mFileListFragmentVp = null;
        super.unbind();
    }
}
