/*
 * Finds the title TextView and the message RecyclerView in the fragment's root view and writes
 * them into its fields. findRequiredViewAsType throws if either id is missing or has the wrong
 * type. unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InformationMessageFragment_ViewBinding implements Unbinder {

    private InformationMessageFragment target;

    public InformationMessageFragment_ViewBinding(InformationMessageFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mMessageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mMessageRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InformationMessageFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mMessageRv = null;
    }
}
