/*
 * Connects GroupAllMemberActivity's query field, clear button and member list to the layout's
 * views. Clear-button clicks go to onClickEvent together with the clicked view, which is why that
 * method checks the id. unbind nulls the fields, detaches the listener, and throws if it is called
 * a second time.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class GroupAllMemberActivity_ViewBinding implements Unbinder {
    private GroupAllMemberActivity target;

    private View view7f09079d;

    public GroupAllMemberActivity_ViewBinding(GroupAllMemberActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GroupAllMemberActivity_ViewBinding(final GroupAllMemberActivity target, View source) {
        this.target = target;

        View view;
        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", EditText.class);
        // search_clear serves both as the mSearchClear field and as the click source. It is stored
        // in view7f09079d so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'mSearchClear' and method 'onClickEvent'");
        target.mSearchClear = Utils.castView(view, R.id.search_clear, "field 'mSearchClear'", ImageButton.class);
        view7f09079d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupAllMemberActivity target = this.target;
        // Nulling target first turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;
        target.mSearchClear = null;
        target.mRcvContent = null;

        // Removing the listener stops later clicks from reaching the activity after unbind.
        view7f09079d.setOnClickListener(null);
        view7f09079d = null;
    }
}
