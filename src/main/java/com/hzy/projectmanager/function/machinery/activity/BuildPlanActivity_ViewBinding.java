/*
 * Assigns BuildPlanActivity's bound view fields from a root view and routes the save button's
 * clicks to onClickAdd; unbind reverses both. The one-argument constructor uses the window's decor
 * view as that root. The save button is also kept in saveView so that unbind can remove its
 * listener.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BuildPlanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private BuildPlanActivity target;

    private View saveView;

    public BuildPlanActivity_ViewBinding(BuildPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuildPlanActivity_ViewBinding(BuildPlanActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
        // A single lookup serves both the field and the click handler, so the description names
        // both if the view is missing.
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSaveTemp' and method 'onClickAdd'");
        target.mBtnSaveTemp = Utils.castView(view, R.id.btn_save, "field 'mBtnSaveTemp'", Button.class);
        saveView = view;
        // The debouncing listener drops a click that follows too quickly after another, so a
        // double tap does not run onClickAdd twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd();
            }
        });
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BuildPlanActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.searchEditText = null;
        target.mBtnSaveTemp = null;
        target.mEmptyLl = null;

        // Removing the listener drops the view's reference, through the anonymous listener, to the
        // activity.
        saveView.setOnClickListener(null);
        saveView = null;

        super.unbind();
    }
}
