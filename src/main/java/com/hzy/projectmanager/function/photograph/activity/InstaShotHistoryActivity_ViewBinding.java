/*
 * Connects InstaShotHistoryActivity's list field to the layout's history_rv view and releases it
 * again. The one-argument constructor uses the window's decor view as the search root. unbind may
 * run only once: it throws on a second call, clears the field, and then lets the base class
 * release its own bindings.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InstaShotHistoryActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private InstaShotHistoryActivity target;

    public InstaShotHistoryActivity_ViewBinding(InstaShotHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstaShotHistoryActivity_ViewBinding(InstaShotHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InstaShotHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHistoryRv = null;

        super.unbind();
    }
}
