/*
 * Fills the five view fields of ConstructionHomePageActivity from a view tree and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must be set first. The two-argument constructor runs the base class binding before looking
 * up each id. unbind nulls these fields and then lets the base class clear its own.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ConstructionHomePageActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ConstructionHomePageActivity target;

    @UiThread
    public ConstructionHomePageActivity_ViewBinding(ConstructionHomePageActivity target) {
        // Delegates to the two-argument form, with the whole window tree as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructionHomePageActivity_ViewBinding(ConstructionHomePageActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that message.
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mLlPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
        target.mLlLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'mLlLog'", LinearLayout.class);
        target.mLlProgressOf = Utils.findRequiredViewAsType(source, R.id.ll_progress_of, "field 'mLlProgressOf'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ConstructionHomePageActivity target = this.target;
        // A second unbind throws instead of passing silently, because target was nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mLlPlan = null;
        target.mLlLog = null;
        target.mLlProgressOf = null;

        // This class's fields are cleared before the base unbind, the reverse of the order used in
        // the constructor.
        super.unbind();
    }
}
