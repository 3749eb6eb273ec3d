/*
 * Connects the settlement detail screen's layout to its activity using ButterKnife. The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * click listeners that forward to the activity's onViewClicked or onClickSdRecord handlers. The
 * parent binding runs first, so the activity's inherited fields are set before these ones. Every
 * view that gets a listener is also kept in a private field here, because unbind needs it to
 * detach the listener. The layout must be in place before binding, and unbind may run only once;
 * after it, every bound field of the activity is null.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Holds the activity and every clicked view between the constructor and unbind; unbind clears that
 * state for good, so each binding needs a new instance.
 */
public class FinalBalanceMoneyDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which checks it to detect a second call and sets it
     * to null.
     */
    private FinalBalanceMoneyDetailActivity target;

    /**
     * One field per view given a click listener, eleven in all. This includes ll_zk_money, ll_bcxy
     * and ll_sd_record, which have no field on the activity and are reachable only through these
     * references.
     */
    private View viewTvAudioListSet;
    private View viewTvBalancedListSet;
    private View viewTvRewardListSet;
    private View viewLlHtEnclosure;
    private View viewLlFhMoney;
    private View viewLlLsjsEnclosure;
    private View viewLlBqjsEnclosure;
    private View viewLlGcqzEnclosure;
    private View viewLlZkMoney;
    private View viewLlBcxy;
    private View viewLlSdRecord;

    /**
     * Searches the window's decor view, so every id below must be somewhere in the activity's
     * content; binding before the content view is set makes the required lookups fail.
     */
    public FinalBalanceMoneyDetailActivity_ViewBinding(FinalBalanceMoneyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinalBalanceMoneyDetailActivity_ViewBinding(final FinalBalanceMoneyDetailActivity target, View source) {
        // Runs the parent binding on the same root before any lookup here, so a missing id in the
        // parent fails first.
        super(target, source);

        this.target = target;

        // Each lookup searches the root for the id and casts the view to the given class.
        // ButterKnife throws IllegalStateException naming the quoted field if the id is absent or
        // the view has the wrong type, so layout edits must keep these ids and types.
        target.mTvDocumentsNumSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_num_set, "field 'mTvDocumentsNumSet'", TextView.class);
        target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
        target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
        target.mTvConstructTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet'", TextView.class);
        target.mTvContractTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
        target.mTvDocumentsNameSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_name_set, "field 'mTvDocumentsNameSet'", TextView.class);
        target.mTvSubjectSet = Utils.findRequiredViewAsType(source, R.id.tv_subject_set, "field 'mTvSubjectSet'", TextView.class);
        target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
        target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
        target.mTvDocumentsDateSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_date_set, "field 'mTvDocumentsDateSet'", TextView.class);
        target.mTvContractMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_contract_money_set, "field 'mTvContractMoneySet'", TextView.class);
        // Bound as EditText, so the view with this id in the layout must be an EditText or a
        // subclass of it.
        target.mTvBalancedMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_balanced_money_set, "field 'mTvBalancedMoneySet'", EditText.class);
        // Temporary reused for each view that needs both a field and a listener; its value is
        // copied to the matching private field before it is overwritten.
        View view;
        // Looked up without a type first so the same object can be cast into the activity field
        // and also given a listener. The description names the method as well, so a failure
        // message points at the handler too.
        view = Utils.findRequiredView(source, R.id.tv_balanced_list_set, "field 'mTvBalancedListSet' and method 'onViewClicked'");
        target.mTvBalancedListSet = Utils.castView(view, R.id.tv_balanced_list_set, "field 'mTvBalancedListSet'", TextView.class);
        viewTvBalancedListSet = view;
        // The debouncing listener drops a tap that arrives before the previous click has finished
        // dispatching, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten onViewClicked bindings pass the tapped view, so onViewClicked must tell
                // them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reward_list_set, "field 'mTvRewardListSet' and method 'onViewClicked'");
        target.mTvRewardListSet = Utils.castView(view, R.id.tv_reward_list_set, "field 'mTvRewardListSet'", TextView.class);
        viewTvRewardListSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio_list_set, "field 'mTvAudioListSet' and method 'onViewClicked'");
        target.mTvAudioListSet = Utils.castView(view, R.id.tv_audio_list_set, "field 'mTvAudioListSet'", TextView.class);
        viewTvAudioListSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two layouts are bound without listeners; any behaviour they have comes from the
        // activity itself.
        target.mLlSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'mLlSubject'", LinearLayout.class);
        target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
        target.mTvZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_zk_money, "field 'mTvZkMoney'", TextView.class);
        target.mTvFhMoney = Utils.findRequiredViewAsType(source, R.id.tv_fh_money, "field 'mTvFhMoney'", TextView.class);
        // Bound without a listener; ll_fh_money, a separate id just below, is the one that handles
        // clicks.
        target.mLlFhMoneym = Utils.findRequiredViewAsType(source, R.id.ll_fh_money_m, "field 'mLlFhMoneym'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_fh_money, "field 'mLlFhMoney' and method 'onViewClicked'");
        target.mLlFhMoney = Utils.castView(view, R.id.ll_fh_money, "field 'mLlFhMoney'", LinearLayout.class);
        viewLlFhMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type in the layout is accepted under
        // this id; the same holds for v_money and view_pay_record.
        target.mViewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'mViewFh'");
        view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "field 'mLlHtEnclosure' and method 'onViewClicked'");
        target.mLlHtEnclosure = Utils.castView(view, R.id.ll_ht_enclosure, "field 'mLlHtEnclosure'", LinearLayout.class);
        viewLlHtEnclosure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "field 'mLlGcqzEnclosure' and method 'onViewClicked'");
        target.mLlGcqzEnclosure = Utils.castView(view, R.id.ll_gcqz_enclosure, "field 'mLlGcqzEnclosure'", LinearLayout.class);
        viewLlGcqzEnclosure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "field 'mLlLsjsEnclosure' and method 'onViewClicked'");
        target.mLlLsjsEnclosure = Utils.castView(view, R.id.ll_lsjs_enclosure, "field 'mLlLsjsEnclosure'", LinearLayout.class);
        viewLlLsjsEnclosure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bqjs_enclosure, "field 'mLlBqjsEnclosure' and method 'onViewClicked'");
        target.mLlBqjsEnclosure = Utils.castView(view, R.id.ll_bqjs_enclosure, "field 'mLlBqjsEnclosure'", LinearLayout.class);
        viewLlBqjsEnclosure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNewSet = Utils.findRequiredViewAsType(source, R.id.tv_new_set, "field 'mTvNewSet'", TextView.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
        target.mTvMoneyTittle = Utils.findRequiredViewAsType(source, R.id.tv_money_tittle, "field 'mTvMoneyTittle'", TextView.class);
        target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
        target.mVMoney = Utils.findRequiredView(source, R.id.v_money, "field 'mVMoney'");
        target.mTvContratDateSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
        target.mTvBqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_bqm_money, "field 'mTvBqmMoney'", TextView.class);
        target.mTvSqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqm_money, "field 'mTvSqmMoney'", TextView.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
        target.mLlPayRecord = Utils.findRequiredViewAsType(source, R.id.ll_pay_record, "field 'mLlPayRecord'", LinearLayout.class);
        target.mViewPayRecord = Utils.findRequiredView(source, R.id.view_pay_record, "field 'mViewPayRecord'");
        // Only the listener is bound: the activity has no field for this view, so the description
        // names just the method. The reference is kept only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_zk_money, "method 'onViewClicked'");
        viewLlZkMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bcxy, "method 'onViewClicked'");
        viewLlBcxy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the other ten, this listener calls a handler with no arguments and discards the
        // tapped view.
        view = Utils.findRequiredView(source, R.id.ll_sd_record, "method 'onClickSdRecord'");
        viewLlSdRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSdRecord();
            }
        });
    }

    @Override
    public void unbind() {
        FinalBalanceMoneyDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of
        // touching fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so the binding stops referencing the activity, while the
        // local copy is still used below.
        this.target = null;

        // Nulling the activity's view fields lets the view tree be released while the activity
        // object lives on; activity code that reads these fields after unbind will get null.
        target.mTvDocumentsNumSet = null;
        target.mTvmoney = null;
        target.mTvProjectNameSet = null;
        target.mTvConstructTypeSet = null;
        target.mTvContractTittleSet = null;
        target.mTvDocumentsNameSet = null;
        target.mTvSubjectSet = null;
        target.mTvReceivingUnitSet = null;
        target.mTvPaymentUnitSet = null;
        target.mTvDocumentsDateSet = null;
        target.mTvContractMoneySet = null;
        target.mTvBalancedMoneySet = null;
        target.mTvBalancedListSet = null;
        target.mTvRewardListSet = null;
        target.mTvAudioListSet = null;
        target.mLlSubject = null;
        target.llApproval = null;
        target.mTvZkMoney = null;
        target.mTvFhMoney = null;
        target.mLlFhMoneym = null;
        target.mLlFhMoney = null;
        target.mViewFh = null;
        target.mLlHtEnclosure = null;
        target.mLlGcqzEnclosure = null;
        target.mLlLsjsEnclosure = null;
        target.mLlBqjsEnclosure = null;
        target.mTvNewSet = null;
        target.mCancelBtn = null;
        target.mTvMoneyTittle = null;
        target.mLlMoney = null;
        target.mVMoney = null;
        target.mTvContratDateSet = null;
        target.mTvBqmMoney = null;
        target.mTvSqmMoney = null;
        target.mTvPayMoney = null;
        target.mLlPayRecord = null;
        target.mViewPayRecord = null;

        // Each anonymous listener captures the activity, so a view still reachable elsewhere would
        // keep the activity alive without this step. None of these references can be null here,
        // because the constructor would have thrown on any missing view.
        viewTvBalancedListSet.setOnClickListener(null);
        viewTvBalancedListSet = null;
        viewTvRewardListSet.setOnClickListener(null);
        viewTvRewardListSet = null;
        viewTvAudioListSet.setOnClickListener(null);
        viewTvAudioListSet = null;
        viewLlFhMoney.setOnClickListener(null);
        viewLlFhMoney = null;
        viewLlHtEnclosure.setOnClickListener(null);
        viewLlHtEnclosure = null;
        viewLlGcqzEnclosure.setOnClickListener(null);
        viewLlGcqzEnclosure = null;
        viewLlLsjsEnclosure.setOnClickListener(null);
        viewLlLsjsEnclosure = null;
        viewLlBqjsEnclosure.setOnClickListener(null);
        viewLlBqjsEnclosure = null;
        viewLlZkMoney.setOnClickListener(null);
        viewLlZkMoney = null;
        viewLlBcxy.setOnClickListener(null);
        viewLlBcxy = null;
        viewLlSdRecord.setOnClickListener(null);
        viewLlSdRecord = null;

        // Parent fields are cleared last, the reverse of the constructor, where the parent bound
        // first.
        super.unbind();
    }
}
