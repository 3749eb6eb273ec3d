/*
 * Binds the confirm screen's eight views to the activity's fields and routes clicks on the confirm
 * button to the activity's onViewClicked, then undoes both on unbind. The decor-view constructor
 * hands off to the source-view constructor, and the base binding runs before any lookup here.
 * Clicks pass through ButterKnife's DebouncingOnClickListener, which drops further clicks until
 * its reset runs on the main thread. This keeps a double tap from calling confirmInout twice in a
 * row.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseWeekConfirmActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private LeaseWeekConfirmActivity target;

    /**
     * The button is kept here so unbind can remove the listener it was given.
     */
    private View confirmBtnView;

    public LeaseWeekConfirmActivity_ViewBinding(LeaseWeekConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaseWeekConfirmActivity_ViewBinding(final LeaseWeekConfirmActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another class; the quoted text
        // names the field in that error.
        target.mTvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'mTvProName'", TextView.class);
        target.mTvWeekCode = Utils.findRequiredViewAsType(source, R.id.tv_week_code, "field 'mTvWeekCode'", TextView.class);
        target.mTvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'mTvWeekName'", TextView.class);
        target.mTvWeekEnter = Utils.findRequiredViewAsType(source, R.id.tv_week_enter, "field 'mTvWeekEnter'", TextView.class);
        target.mTvWeekExit = Utils.findRequiredViewAsType(source, R.id.tv_week_exit, "field 'mTvWeekExit'", TextView.class);
        target.mTvWeekSupplier = Utils.findRequiredViewAsType(source, R.id.tv_week_supplier, "field 'mTvWeekSupplier'", TextView.class);
        target.mTvWeekDuration = Utils.findRequiredViewAsType(source, R.id.tv_week_duration, "field 'mTvWeekDuration'", TextView.class);
        // The total is an EditText, matching the activity's editable cost field.
        target.mTvWeekTotal = Utils.findRequiredViewAsType(source, R.id.tv_week_total, "field 'mTvWeekTotal'", EditText.class);
        View view;
        // findRequiredView checks only that the view exists, not its class, because only a click
        // listener is attached to it.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final in the constructor so this anonymous listener can
                // capture it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LeaseWeekConfirmActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProName = null;
        target.mTvWeekCode = null;
        target.mTvWeekName = null;
        target.mTvWeekEnter = null;
        target.mTvWeekExit = null;
        target.mTvWeekSupplier = null;
        target.mTvWeekDuration = null;
        target.mTvWeekTotal = null;

        // Removing the listener drops the anonymous class that holds the activity, so the button
        // no longer keeps it reachable.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;

        super.unbind();
    }
}
