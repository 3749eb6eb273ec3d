/*
 * Attaches the gallery screen's pager and page-number label to their layout views, and clears both
 * fields on unbind, which may run only once.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.utils.PhotoViewPager;
import com.hzy.projectmanager.R;

public class TochPhotoActivity_ViewBinding implements Unbinder {
    private TochPhotoActivity target;

    public TochPhotoActivity_ViewBinding(TochPhotoActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TochPhotoActivity_ViewBinding(TochPhotoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain both views.
        target.photoPager = Utils.findRequiredViewAsType(source, R.id.photoPager, "field 'photoPager'", PhotoViewPager.class);
        target.mTvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_pageNum, "field 'mTvPageNum'", TextView.class);
    }

    @Override
    public void unbind() {
        TochPhotoActivity target = this.target;
        // A second unbind throws here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoPager = null;
        target.mTvPageNum = null;
    }
}
