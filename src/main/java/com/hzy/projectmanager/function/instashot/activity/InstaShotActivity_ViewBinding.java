/*
 * Connects InstaShotActivity's layout to its fields and click handler. The constructor looks up
 * each required view by id, stores the typed ones on the activity and routes clicks from five
 * views to onViewClicked. References to those clickable views are kept here so unbind can detach
 * their listeners and clear the activity's fields. A binding can be unbound only once.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InstaShotActivity_ViewBinding implements Unbinder {
    private InstaShotActivity target;

    /**
     * Clickable views retained so unbind can remove their listeners; the submit and history views
     * have no activity field, so these are their only references.
     */
    private View projectClickView;
    private View clearClickView;
    private View saveTempClickView;
    private View submitClickView;
    private View lookHistoryClickView;

    /**
     * Uses the window's decor view as the search root, so every id must be present somewhere in
     * the activity's content.
     */
    public InstaShotActivity_ViewBinding(InstaShotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstaShotActivity_ViewBinding(final InstaShotActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so a layout
        // without ll_project cannot be bound.
        view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewClicked'");
        target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
        projectClickView = view;
        // The debouncing listener suppresses rapid repeat clicks; all five listeners call the same
        // onViewClicked, which must tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tv_required, "field 'tvRequired'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFunctionBtn = Utils.findRequiredViewAsType(source, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
        target.mTakeRv = Utils.findRequiredViewAsType(source, R.id.take_rv, "field 'mTakeRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSaveTemp, "field 'btnSaveTemp' and method 'onViewClicked'");
        target.btnSaveTemp = Utils.castView(view, R.id.btnSaveTemp, "field 'btnSaveTemp'", Button.class);
        saveTempClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlFailHistory = Utils.findRequiredViewAsType(source, R.id.ll_fail_history, "field 'mLlFailHistory'", LinearLayout.class);
        target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
        // Bound for its click only, with no field assigned on the activity.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_history, "method 'onViewClicked'");
        lookHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InstaShotActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds views once it is unbound.
        target.llProject = null;
        target.tvRequired = null;
        target.tvProjectName = null;
        target.ivClear = null;
        target.mFunctionBtn = null;
        target.mTakeRv = null;
        target.btnSaveTemp = null;
        target.mLlFailHistory = null;
        target.mLlWater = null;

        // Each listener holds a reference to the activity, so it is removed before the view
        // reference is dropped.
        projectClickView.setOnClickListener(null);
        projectClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        saveTempClickView.setOnClickListener(null);
        saveTempClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        lookHistoryClickView.setOnClickListener(null);
        lookHistoryClickView = null;
    }
}
