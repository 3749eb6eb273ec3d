/*
 * Connects ContactFeedAddActivity to its layout. The constructor first lets the base binding fill
 * the shared fields, then assigns the four required views to the activity and routes clicks on the
 * back button and the add button to onViewClicked. DebouncingOnClickListener ignores a tap that
 * comes in right after another. unbind undoes each step and can run only once per binding.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContactFeedAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ContactFeedAddActivity target;

    private View viewBackBtn;
    private View viewMultipleActions;

    public ContactFeedAddActivity_ViewBinding(ContactFeedAddActivity target) {
        // Binds against the decor view, so every id in the activity's window can be found,
        // including the base layout's back button.
        this(target, target.getWindow().getDecorView());
    }

    public ContactFeedAddActivity_ViewBinding(final ContactFeedAddActivity target, View source) {
        // The base binding runs first, so its fields are set before this class touches the
        // activity.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong view type; the
        // message names the field.
        target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTvTittle'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
        target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);

        viewBackBtn = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        viewBackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewMultipleActions = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
        viewMultipleActions.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        ContactFeedAddActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvTittle = null;
        target.mTvRemarks = null;
        target.mTvJobType = null;
        target.mRvPeople = null;

        // Clearing the listeners stops the views from holding the activity through their click
        // handlers.
        viewBackBtn.setOnClickListener(null);
        this.viewBackBtn = null;
        viewMultipleActions.setOnClickListener(null);
        this.viewMultipleActions = null;

        // The base fields are released last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
