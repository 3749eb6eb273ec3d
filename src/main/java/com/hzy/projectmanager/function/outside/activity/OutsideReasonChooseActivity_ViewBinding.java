/*
 * ButterKnife binding for OutsideReasonChooseActivity. After the base binding, it writes the
 * single RecyclerView from source into mRvOutChoose, and unbind clears it exactly once; a second
 * unbind throws IllegalStateException. No click handlers are bound here, so unbind has no
 * listeners to detach before calling the base.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class OutsideReasonChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private OutsideReasonChooseActivity target;

    public OutsideReasonChooseActivity_ViewBinding(OutsideReasonChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutsideReasonChooseActivity_ViewBinding(OutsideReasonChooseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvOutChoose = Utils.findRequiredViewAsType(source, R.id.rv_out_choose, "field 'mRvOutChoose'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OutsideReasonChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRvOutChoose = null;

        super.unbind();
    }
}
