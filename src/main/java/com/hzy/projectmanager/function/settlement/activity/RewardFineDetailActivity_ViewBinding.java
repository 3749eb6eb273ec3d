/*
 * Assigns the eight views of the reward or penalty detail layout (seven text views and the
 * attachment list) to the activity's fields, and clears them again on unbind. No click listeners
 * are set, so unbind only sets the fields to null before calling the parent. Each lookup is
 * required, so a layout missing any of these ids makes the constructor throw instead of leaving a
 * field null.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RewardFineDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private RewardFineDetailActivity target;

    public RewardFineDetailActivity_ViewBinding(RewardFineDetailActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public RewardFineDetailActivity_ViewBinding(RewardFineDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvAwardType = Utils.findRequiredViewAsType(source, R.id.tv_award_type, "field 'mTvAwardType'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAutoJcUser = Utils.findRequiredViewAsType(source, R.id.tv_auto_jc_user, "field 'mTvAutoJcUser'", TextView.class);
        target.mTvJcDate = Utils.findRequiredViewAsType(source, R.id.tv_jc_date, "field 'mTvJcDate'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'mTvDescripe'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RewardFineDetailActivity target = this.target;
        if (target == null) {
            // target is set to null on the first unbind, so any later call ends here with an
            // exception.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvAwardType = null;
        target.mTvUser = null;
        target.mTvDate = null;
        target.mTvAutoJcUser = null;
        target.mTvJcDate = null;
        target.mTvMoney = null;
        target.mTvDescripe = null;
        target.mRcvContent = null;

        // The parent binding is released after this class's fields are cleared.
        super.unbind();
    }
}
