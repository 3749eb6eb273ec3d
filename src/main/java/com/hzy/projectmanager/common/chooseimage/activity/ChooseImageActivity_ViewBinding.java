/*
 * Connects ChooseImageActivity to its layout. The constructor looks up the list, the add button
 * and the OK button by id, stores them in the activity's fields, and routes clicks on both buttons
 * to onClick through debouncing listeners. A lookup throws if a required view is missing. unbind
 * reverses this by clearing the fields and listeners, and calling it twice throws.
 */
package com.hzy.projectmanager.common.chooseimage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChooseImageActivity_ViewBinding implements Unbinder {

    private ChooseImageActivity target;

    private View addImageView;
    private View okView;

    public ChooseImageActivity_ViewBinding(ChooseImageActivity target) {
        // The one-argument form binds against the window's decor view, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseImageActivity_ViewBinding(final ChooseImageActivity target, View source) {
        this.target = target;
        target.mRvChooseImage = Utils.findRequiredViewAsType(source, R.id.rv_chooseImage, "field 'mRvChooseImage'",
                RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_addImage, "field 'mTvAddImage' and method 'onClick'");
        target.mTvAddImage = Utils.castView(view, R.id.tv_addImage, "field 'mTvAddImage'", TextView.class);
        // Kept so unbind can remove its listener later.
        addImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mOk' and method 'onClick'");
        target.mOk = Utils.castView(view, R.id.function3_btn, "field 'mOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseImageActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvChooseImage = null;
        target.mTvAddImage = null;
        target.mOk = null;

        addImageView.setOnClickListener(null);
        addImageView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
