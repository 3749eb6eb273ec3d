/*
 * Connects ContactFeedListActivity to its layout. The constructor lets the base binding fill the
 * shared fields, then stores the list view and the add button in the activity and routes clicks on
 * the add button and the back button to onViewClicked. DebouncingOnClickListener ignores a tap
 * that comes in right after another. unbind clears the fields and listeners and throws if called a
 * second time.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContactFeedListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ContactFeedListActivity target;

    private View viewMultipleActions;
    private View viewBackBtn;

    public ContactFeedListActivity_ViewBinding(ContactFeedListActivity target) {
        // Binds against the decor view so the base layout's back button is found as well.
        this(target, target.getWindow().getDecorView());
    }

    public ContactFeedListActivity_ViewBinding(final ContactFeedListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or is not a RecyclerView; the message names the field.
        target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
        // The add button is needed twice, as a field and as a click source, so one lookup serves
        // both.
        View multipleActions = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
        // castView checks that the view is an ImageButton before it is assigned to the field.
        target.mMultipleActions = Utils.castView(multipleActions, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
        viewMultipleActions = multipleActions;
        viewMultipleActions.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBackBtn = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        viewBackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        ContactFeedListActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRvPeople = null;
        target.mMultipleActions = null;

        // Clearing the listeners drops the views' references to the activity through their click
        // handlers.
        viewMultipleActions.setOnClickListener(null);
        this.viewMultipleActions = null;
        viewBackBtn.setOnClickListener(null);
        this.viewBackBtn = null;

        // The base fields are released last, after this class's own fields.
        super.unbind();
    }
}
