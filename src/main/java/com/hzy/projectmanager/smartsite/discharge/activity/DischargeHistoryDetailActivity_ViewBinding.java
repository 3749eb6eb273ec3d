/*
 * ButterKnife binder that copies the eight views of the history detail layout into the activity's
 * package-visible fields. The one-argument constructor looks them up in the activity window's
 * decor view. unbind clears the fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DischargeHistoryDetailActivity_ViewBinding implements Unbinder {
    private DischargeHistoryDetailActivity target;

    @UiThread
    public DischargeHistoryDetailActivity_ViewBinding(DischargeHistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DischargeHistoryDetailActivity_ViewBinding(DischargeHistoryDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or has the wrong view type, and the message
        // names the field, so the layout must hold all eight ids.
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        // The id is spelled tv_leadere and is bound to mTvLeader; renaming it in the layout means
        // changing it here and in the activity's annotation.
        target.mTvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leadere, "field 'mTvLeader'", TextView.class);
        target.mTvInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'mTvInstallTime'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally and then cleared, so a repeated unbind hits the null check
        // and does not run again.
        DischargeHistoryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity must not touch these views, because its fields are null.
        target.mTvCode = null;
        target.mTvStatus = null;
        target.mTvName = null;
        target.mTvPosition = null;
        target.mTvLeader = null;
        target.mTvInstallTime = null;
        target.mRcvContent = null;
        target.mSrlayout = null;
    }
}
