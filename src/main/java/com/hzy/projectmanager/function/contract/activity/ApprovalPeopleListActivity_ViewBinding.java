/*
 * Binds rv_pay_list into the activity's mRvPayList after the superclass binds the shared base
 * views. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * clears the held target before nulling the field and calling super.unbind.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ApprovalPeopleListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ApprovalPeopleListActivity target;

    public ApprovalPeopleListActivity_ViewBinding(ApprovalPeopleListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalPeopleListActivity_ViewBinding(ApprovalPeopleListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRvPayList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApprovalPeopleListActivity target = this.target;
        // Because target is nulled just after this check, a second unbind call throws here instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvPayList = null;
        super.unbind();
    }
}
