/*
 * Binds the single photo pager of ImageShowActivity from the activity's view tree and releases it
 * in unbind. unbind throws if called a second time, because it clears the stored target first.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.utils.PhotoViewPager;
import com.hzy.projectmanager.R;

/**
 * 图片浏览
 */
public class ImageShowActivity_ViewBinding implements Unbinder {

    private ImageShowActivity target;

    public ImageShowActivity_ViewBinding(ImageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
        this.target = target;

        // Throws, naming 'photoPager', if the id is missing or is not a PhotoViewPager.
        target.photoPager = Utils.findRequiredViewAsType(source, R.id.photoPager, "field 'photoPager'", PhotoViewPager.class);
    }

    @Override
    public void unbind() {
        ImageShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoPager = null;
    }
}
