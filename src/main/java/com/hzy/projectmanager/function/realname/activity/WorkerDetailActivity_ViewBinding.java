/*
 * Binds the worker detail screen's views and clicks by id, the way ButterKnife does, and releases
 * them again. Each annotated field is looked up in the layout and cast to its declared type. The
 * delete button and the call row get debounced click listeners that forward to deleteRoster and
 * onPhoneNumClick. unbind clears the fields and listeners, and it may run only once per binding.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WorkerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    private WorkerDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener; the call row is stored for the same
     * reason.
     */
    private View deleteBtnView;
    private View workerCallView;

    public WorkerDetailActivity_ViewBinding(WorkerDetailActivity workerDetailActivity) {
        // Searches the whole window's decor view, so the content view must already be set when
        // this runs.
        this(workerDetailActivity, workerDetailActivity.getWindow().getDecorView());
    }

    public WorkerDetailActivity_ViewBinding(WorkerDetailActivity target, View source) {
        this.target = target;

        // A required lookup throws, naming the field, if the id is missing or the view has a
        // different type, so layout mistakes fail at bind time.
        target.mWorkerIconImg = Utils.findRequiredViewAsType(source, R.id.workerIcon_Img, "field 'mWorkerIconImg'", ImageView.class);
        target.mWorkerNameTv = Utils.findRequiredViewAsType(source, R.id.workerName_tv, "field 'mWorkerNameTv'", TextView.class);
        target.mWorkerSexTv = Utils.findRequiredViewAsType(source, R.id.workerSex_tv, "field 'mWorkerSexTv'", TextView.class);
        target.mWorkerNationTv = Utils.findRequiredViewAsType(source, R.id.workerNation_tv, "field 'mWorkerNationTv'", TextView.class);
        target.mWorkerBirthdayTv = Utils.findRequiredViewAsType(source, R.id.workerBirthday_tv, "field 'mWorkerBirthdayTv'", TextView.class);
        target.mWorkerIdentityTv = Utils.findRequiredViewAsType(source, R.id.workerIdentity_tv, "field 'mWorkerIdentityTv'", TextView.class);
        target.mWorkerCardnoTv = Utils.findRequiredViewAsType(source, R.id.workerCardno_tv, "field 'mWorkerCardnoTv'", TextView.class);
        target.mWorkerPhoneTv = Utils.findRequiredViewAsType(source, R.id.workerPhone_tv, "field 'mWorkerPhoneTv'", TextView.class);
        target.mWorkerClassTv = Utils.findRequiredViewAsType(source, R.id.workerClass_tv, "field 'mWorkerClassTv'", TextView.class);
        target.mWorkerTypeTv = Utils.findRequiredViewAsType(source, R.id.workerType_tv, "field 'mWorkerTypeTv'", TextView.class);
        target.mWorkerCredentialTv = Utils.findRequiredViewAsType(source, R.id.workerCredential_tv, "field 'mWorkerCredentialTv'", TextView.class);
        target.mWorkerAddressTv = Utils.findRequiredViewAsType(source, R.id.workerAddress_tv, "field 'mWorkerAddressTv'", TextView.class);
        target.mWorkerProjectTv = Utils.findRequiredViewAsType(source, R.id.workerProject_tv, "field 'mWorkerProjectTv'", TextView.class);
        target.mWorkerCreditTv = Utils.findRequiredViewAsType(source, R.id.workerCredit_tv, "field 'mWorkerCreditTv'", TextView.class);
        target.mWorkerHelmetIDTv = Utils.findRequiredViewAsType(source, R.id.workerHelmetID_tv, "field 'mWorkerHelmetIDTv'", TextView.class);
        // One lookup serves both the field and the click handler; its description names both so a
        // missing view points to either one.
        target.mDeleteBtn = Utils.castView(
                deleteBtnView = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'deleteRoster'"),
                R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
        // The debouncing listener ignores taps that come too soon after an earlier one, so a
        // double tap opens only one delete confirmation.
        deleteBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteRoster();
            }
        });
        target.mTeamLeaderTv = Utils.findRequiredViewAsType(source, R.id.team_leader_tv, "field 'mTeamLeaderTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mPoliticsTypeTv = Utils.findRequiredViewAsType(source, R.id.politics_type_tv, "field 'mPoliticsTypeTv'", TextView.class);
        target.mCultureTv = Utils.findRequiredViewAsType(source, R.id.culture_tv, "field 'mCultureTv'", TextView.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
        target.mBtBind = Utils.findRequiredViewAsType(source, R.id.bt_bind, "field 'mBtBind'", Button.class);

        // The call row has only a click binding and no field, so its view is kept just in the
        // local listener slot.
        workerCallView = Utils.findRequiredView(source, R.id.workerCall_ll, "method 'onPhoneNumClick'");
        workerCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneNumClick();
            }
        });

    }

    @Override
    public void unbind() {
        WorkerDetailActivity target = this.target;
        // A second unbind throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be freed while the activity object is still alive.
        target.mWorkerIconImg = null;
        target.mWorkerNameTv = null;
        target.mWorkerSexTv = null;
        target.mWorkerNationTv = null;
        target.mWorkerBirthdayTv = null;
        target.mWorkerIdentityTv = null;
        target.mWorkerCardnoTv = null;
        target.mWorkerPhoneTv = null;
        target.mWorkerClassTv = null;
        target.mWorkerTypeTv = null;
        target.mWorkerCredentialTv = null;
        target.mWorkerAddressTv = null;
        target.mWorkerProjectTv = null;
        target.mWorkerCreditTv = null;
        target.mWorkerHelmetIDTv = null;
        target.mDeleteBtn = null;
        target.mTeamLeaderTv = null;
        target.mTypeTv = null;
        target.mPoliticsTypeTv = null;
        target.mCultureTv = null;
        target.mRemarkTv = null;
        target.mBtBind = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        workerCallView.setOnClickListener(null);
        workerCallView = null;
    }
}
