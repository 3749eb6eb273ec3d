/*
 * Binds the electric meter home screen's views for ButterKnife: it looks up the project label and
 * three entry rows in the given root view and routes their clicks to the activity. References to
 * the clicked views are kept so unbind can detach their listeners and clear the activity's field.
 * Unbinding is allowed once; a second call throws.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ElectricMeterHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ElectricMeterHomeActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View projectNameView;
    private View newView;
    private View trendView;
    private View historyView;

    public ElectricMeterHomeActivity_ViewBinding(ElectricMeterHomeActivity target) {
        // Without an explicit root, views are looked up in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricMeterHomeActivity_ViewBinding(final ElectricMeterHomeActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, with the description naming
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickName'");
        target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
        projectNameView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // opens project selection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickName();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_project_new, "method 'onViewClicked'");
        newView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can choose the screen by its id;
                // the three rows share this routing.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_trend, "method 'onViewClicked'");
        trendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_history, "method 'onViewClicked'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricMeterHomeActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's field is cleared before the listeners are removed; all four views are
        // released.
        target.mTvProjectName = null;

        projectNameView.setOnClickListener(null);
        projectNameView = null;
        newView.setOnClickListener(null);
        newView = null;
        trendView.setOnClickListener(null);
        trendView = null;
        historyView.setOnClickListener(null);
        historyView = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
    }
}
