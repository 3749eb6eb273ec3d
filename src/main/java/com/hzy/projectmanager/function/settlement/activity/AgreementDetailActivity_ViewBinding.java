/*
 * Connects AgreementDetailActivity to its layout. The constructor looks up each annotated view by
 * id, stores it in the matching activity field, and attaches a debouncing click listener to seven
 * views that forwards to onViewClicked. The views with listeners are also kept in fields of their
 * own, and unbind uses them to clear the activity's fields and remove every listener. A binding
 * can be unbound only once.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AgreementDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    /**
     * The activity being bound; set to null by unbind, so a second unbind is detected.
     */
    private AgreementDetailActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View tvVisaListSetView;
    private View tvAudioListSetView;
    private View functionBtnView;
    private View llHtEnclosureView;
    private View llGcqzEnclosureView;
    private View llLsjsEnclosureView;
    private View llBcxyView;

    public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AgreementDetailActivity_ViewBinding(final AgreementDetailActivity target, View source) {
        // The base binding binds the inherited views first, before this class binds its own.
        super(target, source);

        this.target = target;

        // A required lookup throws an exception naming the field if the id is absent from the
        // layout or the view has a different type, so layout and field changes must stay in step.
        target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
        target.mTvVisaNumSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_num_set, "field 'mTvVisaNumSet'", TextView.class);
        target.mTvVisaNameSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_name_set, "field 'mTvVisaNameSet'", TextView.class);
        target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
        target.mTvConstructTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet'", TextView.class);
        target.mTvContractTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
        target.mTvContratNumSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_num_set, "field 'mTvContratNumSet'", TextView.class);
        target.mTvContractMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_contract_money_set, "field 'mTvContractMoneySet'", TextView.class);
        target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
        target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
        target.mTvVisaDateSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_date_set, "field 'mTvVisaDateSet'", TextView.class);
        target.mTvVisaMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_visa_money_set, "field 'mTvVisaMoneySet'", TextView.class);
        target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
        target.mTvContratDateSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
        target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
        // Bound as a plain View, because the field is declared with that type.
        target.viewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'viewApproval'");

        View view;

        // The method description names onViewClicked and appears in the error if this view is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_visa_list_set, "method 'onViewClicked'");
        tvVisaListSetView = view;
        // The debouncing listener drops a repeated tap that comes before the previous one has been
        // handled, so a double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This view and the five that follow are wired the same way; all seven share one handler,
        // which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_audio_list_set, "method 'onViewClicked'");
        tvAudioListSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.function_btn, "method 'onViewClicked'");
        functionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "method 'onViewClicked'");
        llHtEnclosureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "method 'onViewClicked'");
        llGcqzEnclosureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "method 'onViewClicked'");
        llLsjsEnclosureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bcxy, "method 'onViewClicked'");
        llBcxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {

        AgreementDetailActivity target = this.target;
        // Calling unbind a second time fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        // Nulling the activity's view references lets its view tree be released after unbinding.
        target.mTvFile = null;
        target.mTvVisaNumSet = null;
        target.mTvVisaNameSet = null;
        target.mTvProjectNameSet = null;
        target.mTvConstructTypeSet = null;
        target.mTvContractTittleSet = null;
        target.mTvContratNumSet = null;
        target.mTvContractMoneySet = null;
        target.mTvReceivingUnitSet = null;
        target.mTvPaymentUnitSet = null;
        target.mTvVisaDateSet = null;
        target.mTvVisaMoneySet = null;
        target.mOrderDetailAttachmentGv = null;
        target.mTvContratDateSet = null;
        target.llApproval = null;
        target.viewApproval = null;

        // Each listener holds the activity, so it is removed from its view before the stored
        // reference is dropped.
        tvVisaListSetView.setOnClickListener(null);
        tvVisaListSetView = null;
        tvAudioListSetView.setOnClickListener(null);
        tvAudioListSetView = null;
        functionBtnView.setOnClickListener(null);
        functionBtnView = null;
        llHtEnclosureView.setOnClickListener(null);
        llHtEnclosureView = null;
        llGcqzEnclosureView.setOnClickListener(null);
        llGcqzEnclosureView = null;
        llLsjsEnclosureView.setOnClickListener(null);
        llLsjsEnclosureView = null;
        llBcxyView.setOnClickListener(null);
        llBcxyView = null;

        // The base binding releases the inherited views last.
        super.unbind();
    }
}
