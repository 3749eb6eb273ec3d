/*
 * Binds UserProfileActivity's avatar, three text views and chat row to layout views. It wires
 * clicks on the avatar to onClickAvatar and clicks on the chat row to onClickChat. The fields
 * view7f090af4 and view7f0904cf keep those two clickable views so unbind can remove their
 * listeners. Each required lookup throws, naming the quoted field, if an id is missing or the view
 * has the wrong type. unbind nulls target first, so it may run only once.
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

public class UserProfileActivity_ViewBinding implements Unbinder {
    private UserProfileActivity target;

    private View view7f090af4;
    private View view7f0904cf;

    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        // Searches under the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.user_head_avatar, "field 'mUserHeadAvatar' and method 'onClickAvatar'");
        target.mUserHeadAvatar = Utils.castView(view, R.id.user_head_avatar, "field 'mUserHeadAvatar'", EaseLoadImageView.class);
        view7f090af4 = view;
        // The debouncing listener lets only the first of several rapid taps through, so the photo
        // viewer is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAvatar();
            }
        });
        target.mUserUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'mUserUsername'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mUserDepartment = Utils.findRequiredViewAsType(source, R.id.user_department, "field 'mUserDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chat, "field 'mLlChat' and method 'onClickChat'");
        target.mLlChat = Utils.castView(view, R.id.ll_chat, "field 'mLlChat'", LinearLayout.class);
        view7f0904cf = view;
        // Same debouncing, so a quick double tap on the chat row starts ChatActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChat();
            }
        });
    }

    @Override
    public void unbind() {
        UserProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity holds no view references; any later use of these fields throws
        // NullPointerException.
        target.mUserHeadAvatar = null;
        target.mUserUsername = null;
        target.mUserPhone = null;
        target.mUserDepartment = null;
        target.mLlChat = null;

        // Both listeners are removed so the anonymous listeners no longer reference the activity.
        view7f090af4.setOnClickListener(null);
        view7f090af4 = null;
        view7f0904cf.setOnClickListener(null);
        view7f0904cf = null;
    }
}
