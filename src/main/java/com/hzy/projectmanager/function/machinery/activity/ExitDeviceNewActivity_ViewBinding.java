/*
 * Connects ExitDeviceNewActivity's annotated view fields to the views of its layout, then clears
 * them again on unbind. The base class binding runs first in the constructor and last in unbind.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ExitDeviceNewActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private ExitDeviceNewActivity target;

    public ExitDeviceNewActivity_ViewBinding(ExitDeviceNewActivity target) {
        // When only the activity is given, the window's decor view is used as the root for all
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ExitDeviceNewActivity_ViewBinding(ExitDeviceNewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The
        // description string names the field in that error.
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'mTvState'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvPro = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvPro'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_join_data, "field 'mTvDate'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvMoney'", TextView.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ExitDeviceNewActivity target = this.target;
        // A second unbind call fails instead of silently doing nothing, because the target
        // reference is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views. The base fields are
        // then released by super.unbind().
        target.mRcvContent = null;
        target.mTvNum = null;
        target.mTvState = null;
        target.mTvType = null;
        target.mTvPro = null;
        target.mTvDate = null;
        target.mTvMoney = null;
        target.mConfirmBtn = null;

        super.unbind();
    }
}
