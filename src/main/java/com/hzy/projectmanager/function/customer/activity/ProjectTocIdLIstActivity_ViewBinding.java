/*
 * Binds ProjectTocIdLIstActivity's recycler view by id from a root view, by default the activity's
 * window decor view, and clears it again in unbind.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ProjectTocIdLIstActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ProjectTocIdLIstActivity target;

    public ProjectTocIdLIstActivity_ViewBinding(ProjectTocIdLIstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectTocIdLIstActivity_ViewBinding(ProjectTocIdLIstActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectTocIdLIstActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvInvoice = null;

        // Base bindings are released after this class's own field.
        super.unbind();
    }
}
