/*
 * Binds the reward and punishment detail screen's views into RPDetailActivity's fields by resource
 * id, and routes taps on the approval-record and request-record text views to the activity's
 * onViewClicked. The constructor looks up each view under source and fails with the quoted field
 * description if an id is missing or the view has the wrong type. unbind reverses this work: it
 * clears every field, detaches both click listeners, then lets the superclass unbind. The target
 * reference is the shared state between the two: it is set once in the constructor and nulled by
 * the first unbind, so a second unbind throws.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RPDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Lets unbind reach the activity's fields; null means the bindings were already cleared.
     */
    private RPDetailActivity target;

    /**
     * Keeps the clickable views apart from the target's fields, so their listeners can still be
     * detached after those fields are nulled in unbind.
     */
    private View tvApprovalRecordView;
    private View tvRequestRecordView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public RPDetailActivity_ViewBinding(RPDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RPDetailActivity_ViewBinding(final RPDetailActivity target, View source) {
        // The superclass binds its own views from the same source before this class binds the
        // detail ones.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView; fields prefixed
        // mSp and mEt are also bound as TextView.
        target.mTvNewNo = Utils.findRequiredViewAsType(source, R.id.tv_new_no, "field 'mTvNewNo'", TextView.class);
        target.mTvNewName = Utils.findRequiredViewAsType(source, R.id.tv_new_name, "field 'mTvNewName'", TextView.class);
        target.mTvNewType = Utils.findRequiredViewAsType(source, R.id.tv_new_type, "field 'mTvNewType'", TextView.class);
        target.mTvNewProject = Utils.findRequiredViewAsType(source, R.id.tv_new_project, "field 'mTvNewProject'", TextView.class);
        target.mSpNewUnit = Utils.findRequiredViewAsType(source, R.id.sp_new_unit, "field 'mSpNewUnit'", TextView.class);
        target.mSpNewDutyman = Utils.findRequiredViewAsType(source, R.id.sp_new_dutyman, "field 'mSpNewDutyman'", TextView
                .class);
        target.mTvNewDate = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'mTvNewDate'", TextView.class);
        target.mTvNewPolicyman = Utils.findRequiredViewAsType(source, R.id.tv_new_policyman, "field 'mTvNewPolicyman'",
                TextView
                        .class);
        target.mSpNewReason = Utils.findRequiredViewAsType(source, R.id.sp_new_reason, "field 'mSpNewReason'", TextView
                .class);
        target.mSpNewRelation = Utils.findRequiredViewAsType(source, R.id.sp_new_relation, "field 'mSpNewRelation'", TextView.class);
        target.mTvNewShow = Utils.findRequiredViewAsType(source, R.id.tv_new_show, "field 'mTvNewShow'", TextView.class);
        target.mEtNewShowTime = Utils.findRequiredViewAsType(source, R.id.et_new_show_time, "field 'mEtNewShowTime'",
                TextView.class);
        target.mSpNewType = Utils.findRequiredViewAsType(source, R.id.sp_new_type, "field 'mSpNewType'", TextView.class);
        target.mTvNewStyle = Utils.findRequiredViewAsType(source, R.id.tv_new_style, "field 'mTvNewStyle'", TextView.class);
        target.mTvNewContent = Utils.findRequiredViewAsType(source, R.id.tv_new_content, "field 'mTvNewContent'", TextView.class);
        target.mEtNewDescribe = Utils.findRequiredViewAsType(source, R.id.et_new_describe, "field 'mEtNewDescribe'",
                TextView.class);
        target.mEtNewBasis = Utils.findRequiredViewAsType(source, R.id.et_new_basis, "field 'mEtNewBasis'",
                TextView.class);
        target.mImageGv = Utils.findRequiredViewAsType(source, R.id.detail_pic_gv, "field 'mImageGv'",
                RecyclerView.class);
        // The view is fetched untyped first because the same instance becomes both the cast
        // TextView field and the click target kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_approval_record, "field 'mTvApprovalRecord' and method " +
                "'onViewClicked'");
        target.mTvApprovalRecord = Utils.castView(view, R.id.tv_approval_record, "field 'mTvApprovalRecord'", TextView.class);
        tvApprovalRecordView = view;
        // ButterKnife's debouncing listener ignores a tap that arrives while the previous one is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both record views share one handler, so the activity has to tell them apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_request_record, "field 'mTvRequestRecord' and method 'onViewClicked'");
        target.mTvRequestRecord = Utils.castView(view, R.id.tv_request_record, "field 'mTvRequestRecord'", TextView
                .class);
        tvRequestRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLlShowTime = Utils.findRequiredViewAsType(source, R.id.ll_new_show_time, "field 'mLlShowTime'", LinearLayout.class);
        // Bound as a plain View with no type check.
        target.mLineShowTime = Utils.findRequiredView(source, R.id.ll1_new_show_time_line, "field 'mLineShowTime'");
        target.mTvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'mTvPublicTime'", TextView.class);
        target.mLlPublicTime = Utils.findRequiredViewAsType(source, R.id.ll_public_time, "field 'mLlPublicTime'",
                LinearLayout.class);
        target.mLlPublicLine = Utils.findRequiredView(source, R.id.ll_public_line, "field 'mLlPublicLine'");
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable so its fields can still be cleared after
        // this.target is nulled.
        RPDetailActivity target = this.target;
        // Throws because target is null after the first call, so a repeated unbind cannot pass
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already " +
                "cleared.");
        this.target = null;

        target.mTvNewNo = null;
        target.mTvNewName = null;
        target.mTvNewType = null;
        target.mTvNewProject = null;
        target.mSpNewUnit = null;
        target.mSpNewDutyman = null;

        target.mTvNewDate = null;
        target.mTvNewPolicyman = null;
        target.mSpNewReason = null;
        target.mSpNewRelation = null;
        target.mTvNewShow = null;
        target.mEtNewShowTime = null;
        target.mSpNewType = null;
        target.mTvNewStyle = null;
        target.mTvNewContent = null;
        target.mEtNewDescribe = null;
        target.mEtNewBasis = null;
        target.mImageGv = null;
        target.mTvApprovalRecord = null;
        target.mTvRequestRecord = null;
        target.mLlShowTime = null;
        target.mLineShowTime = null;

        target.mTvPublicTime = null;
        target.mLlPublicTime = null;
        target.mLlPublicLine = null;

        // Removing the listeners drops the views' hold on the anonymous listeners, and through
        // them on the activity.
        tvApprovalRecordView.setOnClickListener(null);
        tvApprovalRecordView = null;
        tvRequestRecordView.setOnClickListener(null);
        tvRequestRecordView = null;

        // The superclass clears its own bindings last, after this class's fields.
        super.unbind();
    }
}
