/*
 * Connects SingleDetailActivity's annotated fields to views in its layout and routes clicks on the
 * clear row to onClickClean; unbind undoes both. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one accepts any root view. Each required
 * lookup throws, naming the quoted field, if the id is missing or the view has the wrong type.
 * view7f0904d0 keeps the clickable view so that unbind can detach its listener.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.projectmanager.R;

public class SingleDetailActivity_ViewBinding implements Unbinder {
    private SingleDetailActivity target;

    private View view7f0904d0;

    public SingleDetailActivity_ViewBinding(SingleDetailActivity target) {
        // Needs the activity's content to be set already, since views are found under the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public SingleDetailActivity_ViewBinding(final SingleDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", EaseLoadImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_clean, "field 'mLlClean' and method 'onClickClean'");
        target.mLlClean = Utils.castView(view, R.id.ll_clean, "field 'mLlClean'", LinearLayout.class);
        view7f0904d0 = view;
        // The debouncing listener ignores further clicks until its reset is posted on the main
        // thread, so a quick double tap reaches onClickClean once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClean();
            }
        });
    }

    @Override
    public void unbind() {
        SingleDetailActivity target = this.target;
        // Because target is nulled right after this check, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgAvatar = null;
        target.mTvName = null;
        target.mLlClean = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0904d0.setOnClickListener(null);
        view7f0904d0 = null;
    }
}
