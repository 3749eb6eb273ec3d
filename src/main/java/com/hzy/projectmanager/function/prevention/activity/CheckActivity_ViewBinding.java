/*
 * Connects CheckActivity's view fields and click handling to its inflated layout through
 * ButterKnife's helper methods. The constructor looks up each required view by id, casts it to the
 * field type and assigns it to the activity. The four clickable views also get debouncing
 * listeners that all forward to onViewClicked. unbind reverses this and must run only once.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * The superclass binding handles the base activity's own views, so it is set up first in the
 * constructor and released last in unbind.
 */
public class CheckActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private CheckActivity target;

    /**
     * References to the clickable views are kept so unbind can detach their listeners; the save
     * button has no field in the activity and is held only here.
     */
    private View organizePersonView;
    private View recheckPersonView;
    private View organizeDateView;
    private View saveBtnView;

    public CheckActivity_ViewBinding(CheckActivity target) {
        // With no root view given, the lookup starts from the activity window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CheckActivity_ViewBinding(final CheckActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRiskLevelTv = Utils.findRequiredViewAsType(source, R.id.riskLevel_tv, "field 'mRiskLevelTv'", TextView.class);
        target.mRiskSourceTv = Utils.findRequiredViewAsType(source, R.id.riskSource_tv, "field 'mRiskSourceTv'", TextView.class);
        target.mRiskAccidentTv = Utils.findRequiredViewAsType(source, R.id.riskAccident_tv, "field 'mRiskAccidentTv'", TextView.class);
        target.mMeasuresCategoryListRv = Utils.findRequiredViewAsType(source, R.id.measuresCategoryList_rv, "field 'mMeasuresCategoryListRv'", RecyclerView.class);
        target.mEligibleRbtn = Utils.findRequiredViewAsType(source, R.id.eligible_rbtn, "field 'mEligibleRbtn'", RadioButton.class);
        target.mIneligibleRbtn = Utils.findRequiredViewAsType(source, R.id.ineligible_rbtn, "field 'mIneligibleRbtn'", RadioButton.class);
        target.mNormalRbtn = Utils.findRequiredViewAsType(source, R.id.normal_rbtn, "field 'mNormalRbtn'", RadioButton.class);
        target.mImportantRbtn = Utils.findRequiredViewAsType(source, R.id.important_rbtn, "field 'mImportantRbtn'", RadioButton.class);
        target.mHiddenDangerLevelRg = Utils.findRequiredViewAsType(source, R.id.hiddenDangerLevel_rg, "field 'mHiddenDangerLevelRg'", RadioGroup.class);
        target.mRiskInputEt = Utils.findRequiredViewAsType(source, R.id.riskInput_et, "field 'mRiskInputEt'", EditText.class);
        target.mAttachmentGv = Utils.findRequiredViewAsType(source, R.id.attachment_gv, "field 'mAttachmentGv'", GridView.class);
        View view;
        // Views that back both a field and a click handler are found once, then cast, so the same
        // instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.organizePerson_tv, "field 'mOrganizePersonTv' and method 'onViewClicked'");
        target.mOrganizePersonTv = Utils.castView(view, R.id.organizePerson_tv, "field 'mOrganizePersonTv'", TextView.class);
        organizePersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.recheckPerson_tv, "field 'mRecheckPersonTv' and method 'onViewClicked'");
        target.mRecheckPersonTv = Utils.castView(view, R.id.recheckPerson_tv, "field 'mRecheckPersonTv'", TextView.class);
        recheckPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.organizeDate_tv, "field 'mOrganizeDateTv' and method 'onViewClicked'");
        target.mOrganizeDateTv = Utils.castView(view, R.id.organizeDate_tv, "field 'mOrganizeDateTv'", TextView.class);
        organizeDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The save button gets only a listener; its id is routed to saveBtnClick inside
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CheckActivity target = this.target;
        // A second call finds the target already null and throws, so unbind must be called exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRiskLevelTv = null;
        target.mRiskSourceTv = null;
        target.mRiskAccidentTv = null;
        target.mMeasuresCategoryListRv = null;
        target.mEligibleRbtn = null;
        target.mIneligibleRbtn = null;
        target.mNormalRbtn = null;
        target.mImportantRbtn = null;
        target.mHiddenDangerLevelRg = null;
        target.mRiskInputEt = null;
        target.mAttachmentGv = null;
        target.mOrganizePersonTv = null;
        target.mRecheckPersonTv = null;
        target.mOrganizeDateTv = null;

        // Listeners are removed before the references are dropped, so a later click cannot reach a
        // detached activity.
        organizePersonView.setOnClickListener(null);
        organizePersonView = null;
        recheckPersonView.setOnClickListener(null);
        recheckPersonView = null;
        organizeDateView.setOnClickListener(null);
        organizeDateView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;

        super.unbind();
    }
}
