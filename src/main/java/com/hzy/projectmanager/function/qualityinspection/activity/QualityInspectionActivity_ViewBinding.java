/*
 * Connects QualityInspectionActivity to its layout. The constructor finds the container, back
 * button and title views in the source view, stores them in the activity's fields and makes the
 * back button call onBackClick. unbind undoes this, clearing the fields and the listener before
 * the parent binding unbinds.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpH5Activity_ViewBinding;

public class QualityInspectionActivity_ViewBinding extends BaseMvpH5Activity_ViewBinding {
    private QualityInspectionActivity target;

    /**
     * Kept so that unbind can remove the click listener after the activity fields are cleared.
     */
    private View mBackBtnView;

    public QualityInspectionActivity_ViewBinding(QualityInspectionActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set for
        // the required views to be found.
        this(target, target.getWindow().getDecorView());
    }

    public QualityInspectionActivity_ViewBinding(QualityInspectionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWebviewFl = Utils.findRequiredViewAsType(source, R.id.webview_fl, "field 'mWebviewFl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackClick'");
        target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        mBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        QualityInspectionActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebviewFl = null;
        target.mBackBtn = null;
        target.mTitleTv = null;

        mBackBtnView.setOnClickListener(null);
        mBackBtnView = null;

        super.unbind();
    }
}
