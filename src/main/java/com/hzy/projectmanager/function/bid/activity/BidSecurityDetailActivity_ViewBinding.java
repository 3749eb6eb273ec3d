/*
 * Connects BidSecurityDetailActivity's view fields to views found by id under a root view, using
 * ButterKnife's helpers. It also routes clicks on the approval-record row to onClickApproval.
 * unbind reverses all of this and may run only once.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidSecurityDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Held so that unbind can clear the activity's fields. Setting it to null marks the bindings
     * as cleared.
     */
    private BidSecurityDetailActivity target;

    /**
     * Kept separately so that unbind can remove its click listener.
     */
    private View viewApprovalRecord;

    public BidSecurityDetailActivity_ViewBinding(BidSecurityDetailActivity target) {
        // Uses the window's decor view as the root, so the id lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public BidSecurityDetailActivity_ViewBinding(BidSecurityDetailActivity target, View source) {
        // The parent binding receives the same target and root before this class sets its own
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is missing or the view has
        // another type. The quoted text names the field in that error.
        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
        target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
        target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
        target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'mEtBankNum'", EditText.class);
        target.mTvJkDate = Utils.findRequiredViewAsType(source, R.id.tv_jk_date, "field 'mTvJkDate'", TextView.class);
        target.mImgJk = Utils.findRequiredViewAsType(source, R.id.img_jk, "field 'mImgJk'", ImageView.class);
        target.mTvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'mTvReturnDate'", TextView.class);
        target.mImgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'mImgReturn'", ImageView.class);
        target.mEtDescripe = Utils.findRequiredViewAsType(source, R.id.et_descripe, "field 'mEtDescripe'", EditText.class);
        target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        // The approval row is looked up once and used both for its field and for its click
        // listener, so the error text names both.
        viewApprovalRecord = Utils.findRequiredView(source, R.id.ll_approval_record, "field 'mLlApprovalRecord' and method 'onClickApproval'");
        target.mLlApprovalRecord = Utils.castView(viewApprovalRecord, R.id.ll_approval_record, "field 'mLlApprovalRecord'", LinearLayout.class);
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap calls onClickApproval once.
        viewApprovalRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickApproval();
            }
        });
        target.mViewLineApproval = Utils.findRequiredView(source, R.id.view_line_approval, "field 'mViewLineApproval'");
    }

    @Override
    public void unbind() {
        BidSecurityDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no view references after unbind.
        target.mTvProjectName = null;
        target.mEtPrice = null;
        target.mEtCompany = null;
        target.mEtBankName = null;
        target.mEtBankNum = null;
        target.mTvJkDate = null;
        target.mImgJk = null;
        target.mTvReturnDate = null;
        target.mImgReturn = null;
        target.mEtDescripe = null;
        target.mTvInputCount = null;
        target.mLlBtn = null;
        target.mLlApprovalRecord = null;
        target.mViewLineApproval = null;

        // The listener is removed because it references this binding and, through it, the
        // activity.
        viewApprovalRecord.setOnClickListener(null);
        viewApprovalRecord = null;

        // The parent unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
