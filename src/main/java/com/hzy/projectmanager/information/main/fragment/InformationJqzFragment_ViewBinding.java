/*
 * Writes the title TextView of InformationJqzFragment into its field from the fragment's root
 * view, and clears it in unbind. unbind can succeed only once, because it nulls the target first
 * and a second call finds null and throws IllegalStateException.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InformationJqzFragment_ViewBinding implements Unbinder {

    private InformationJqzFragment target;

    public InformationJqzFragment_ViewBinding(InformationJqzFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        InformationJqzFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
    }
}
