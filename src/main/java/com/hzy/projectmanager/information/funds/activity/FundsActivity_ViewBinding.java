/*
 * Binds the activity's apply image view by id and clears it again on unbind. The one-argument
 * constructor searches the window's decor view. unbind may run only once, because a second call
 * finds target null and throws.
 */
package com.hzy.projectmanager.information.funds.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class FundsActivity_ViewBinding implements Unbinder {

    private FundsActivity target;

    public FundsActivity_ViewBinding(FundsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FundsActivity_ViewBinding(FundsActivity target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or the view is not an ImageView.
        target.mBtToApply = Utils.findRequiredViewAsType(source, R.id.bt_to_apply, "field 'mBtToApply'", ImageView.class);
    }

    @Override
    public void unbind() {
        FundsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtToApply = null;
    }
}
