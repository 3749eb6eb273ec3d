/*
 * Butter Knife binding for SafetySaveListActivity. It finds the RecyclerView with id rcv_content
 * under the given root view, which by default is the window's decor view, and assigns it to
 * mRcvContent. unbind clears that field and the target reference.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class SafetySaveListActivity_ViewBinding implements Unbinder {
    private SafetySaveListActivity target;

    public SafetySaveListActivity_ViewBinding(SafetySaveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SafetySaveListActivity_ViewBinding(SafetySaveListActivity target, View source) {
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SafetySaveListActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
    }
}
