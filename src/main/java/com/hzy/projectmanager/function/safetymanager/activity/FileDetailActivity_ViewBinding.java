/*
 * Binds FileDetailActivity's download label, progress bar and reader container by view id when
 * constructed, after the base binding has handled the inherited views. unbind clears those fields
 * and the target, so a second unbind throws.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class FileDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private FileDetailActivity target;

    public FileDetailActivity_ViewBinding(FileDetailActivity activity) {
        // With no root given, the window's decor view is used as the search root.
        this(activity, activity.getWindow().getDecorView());
    }

    public FileDetailActivity_ViewBinding(FileDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type.
        target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
        target.mProgressBarDownload = Utils.findRequiredViewAsType(source, R.id.progressBar_download, "field 'mProgressBarDownload'", ProgressBar.class);
        target.mRlTbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'mRlTbsView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FileDetailActivity target = this.target;
        // A cleared target marks bindings already released, so a repeated unbind fails loudly
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvDownload = null;
        target.mProgressBarDownload = null;
        target.mRlTbsView = null;
        // Own fields are cleared before the base binding releases the views it handled.
        super.unbind();
    }
}
