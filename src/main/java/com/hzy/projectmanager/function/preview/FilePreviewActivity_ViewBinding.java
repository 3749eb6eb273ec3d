/*
 * Binds coverView for FilePreviewActivity on top of the base H5 bindings and releases it on
 * unbind. The one-argument constructor searches from the window's decor view. findRequiredView
 * fails at bind time when cover_view is not in the layout.
 */
package com.hzy.projectmanager.function.preview;

import android.view.View;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseH5Activity_ViewBinding;

public class FilePreviewActivity_ViewBinding extends BaseH5Activity_ViewBinding {
    private FilePreviewActivity target;

    public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FilePreviewActivity_ViewBinding(FilePreviewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.coverView = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView'");
    }

    @Override
    public void unbind() {
        FilePreviewActivity target = this.target;
        // target is set to null first, so a second unbind throws here. This class clears its own
        // field before the parent clears its fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverView = null;

        super.unbind();
    }
}
