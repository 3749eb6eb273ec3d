/*
 * Binds each view field of PriceTypeChooseActivity to its layout view for Butter Knife, after the
 * base activity's bindings. The constructor finds every view by id under a root view and assigns
 * it to the activity; unbind clears those fields again and then the base bindings.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PriceTypeChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private PriceTypeChooseActivity target;

    @UiThread
    public PriceTypeChooseActivity_ViewBinding(PriceTypeChooseActivity target) {
        // With no root view given, the activity window's decor view is used, so every id is
        // searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriceTypeChooseActivity_ViewBinding(PriceTypeChooseActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // field description appears in that error message.
        target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
        target.mFlagOne = Utils.findRequiredViewAsType(source, R.id.flag_one, "field 'mFlagOne'", TextView.class);
        target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
        target.mFlagTwo = Utils.findRequiredViewAsType(source, R.id.flag_two, "field 'mFlagTwo'", TextView.class);
        target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirm'", Button.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PriceTypeChooseActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOne = null;
        target.mFlagOne = null;
        target.mTvTwo = null;
        target.mFlagTwo = null;
        target.mTvThree = null;
        target.mConfirm = null;
        target.mRcvContent = null;

        // The base bindings are released only after this class's own fields are cleared.
        super.unbind();
    }
}
