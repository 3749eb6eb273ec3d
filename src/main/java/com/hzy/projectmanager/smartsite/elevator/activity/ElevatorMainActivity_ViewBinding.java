/*
 * Binds the project name TextView into ElevatorMainActivity and routes its clicks to onClickName
 * through a debounced listener. It undoes both on unbind.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ElevatorMainActivity_ViewBinding implements Unbinder {
    private ElevatorMainActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's field has been cleared.
     */
    private View mProjectNameTvView;


    public ElevatorMainActivity_ViewBinding(ElevatorMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElevatorMainActivity_ViewBinding(ElevatorMainActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and fails if the id is missing.
        view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
        target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
        mProjectNameTvView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap opens the project picker
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickName();
            }
        });

    }

    @Override
    public void unbind() {
        ElevatorMainActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProjectNameTv = null;


        // Removing the listener stops a later click from calling into an unbound activity.
        mProjectNameTvView.setOnClickListener(null);
        mProjectNameTvView = null;

    }
}
