/*
 * Connects a SignPriceActivity to the views of its layout and sends taps on its option views and
 * save button back to it. The constructor looks up each view by resource id under one root view
 * and stores it in the activity's matching field. For fourteen of those views it also installs a
 * debouncing click listener that calls target.onViewClicked with the tapped view. References to
 * those fourteen views are kept here so that unbind can later detach their listeners and null
 * every field it filled. Binding must happen after the layout is inflated, and unbind may be
 * called only once.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class SignPriceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound is set in the constructor and cleared in unbind, and a null value
     * here is how unbind detects a repeated call.
     */
    private SignPriceActivity target;

    /**
     * Each field from here down holds a view that received a click listener, so that unbind can
     * remove that listener; views bound without a listener are not kept here.
     */
    private View chooseXianhuoView;
    private View chooseShengchanView;
    private View nayangPrivideView;
    private View nayangNoView;
    private View nayangLinkView;
    private View mailView;
    private View noMailView;
    private View chooseContractView;
    private View chooseNoContractView;
    private View chooseLinkContractView;
    private View chooseNoInvoiceView;
    private View chooseCommonInvoiceView;
    private View chooseRateInvoiceView;
    private View saveView;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity has set
     * its content view; otherwise the required views are not found and binding throws.
     */
    public SignPriceActivity_ViewBinding(SignPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup runs against source, and a required view that is absent, or of a different
     * class than its field, makes the ButterKnife helpers throw with the quoted field description,
     * so the layout and these ids must stay in step.
     */
    public SignPriceActivity_ViewBinding(final SignPriceActivity target, View source) {
        this.target = target;

        // A single scratch reference is reused for each clickable view, which is needed three
        // times: cast into the activity field, saved for unbind, and given the listener.
        View view;
        // Views without a click handler are found and cast in one call.
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
        target.mSignPriceLayout = Utils.findRequiredViewAsType(source, R.id.sign_price_layout, "field 'mSignPriceLayout'", LinearLayout.class);
        target.mDeletePriceLayout = Utils.findRequiredViewAsType(source, R.id.delete_price_layout, "field 'mDeletePriceLayout'", LinearLayout.class);
        target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
        // Clickable views are looked up first as a plain View so the same reference can be cast
        // into the typed field and also kept for unbind; the description names both the field and
        // the method, so an error message shows both uses.
        view = Utils.findRequiredView(source, R.id.choose_xianhuo_tv, "field 'mChooseXianhuoTv' and method 'onViewClicked'");
        target.mChooseXianhuoTv = Utils.castView(view, R.id.choose_xianhuo_tv, "field 'mChooseXianhuoTv'", TextView.class);
        chooseXianhuoView = view;
        // The debouncing listener drops any tap that arrives before the main thread has re-enabled
        // clicks after the previous one, which keeps a quick double tap from running onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the tapped view, so the activity must tell the fourteen
                // sources apart by the view's id, for example choose_xianhuo_tv versus
                // choose_shengchan_tv.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_shengchan_tv, "field 'mChooseShengchanTv' and method 'onViewClicked'");
        target.mChooseShengchanTv = Utils.castView(view, R.id.choose_shengchan_tv, "field 'mChooseShengchanTv'", TextView.class);
        chooseShengchanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sign time and send time views are bound without click handlers, so taps on them are
        // not routed to onViewClicked from here.
        target.mSignTimeTv = Utils.findRequiredViewAsType(source, R.id.sign_time_tv, "field 'mSignTimeTv'", TextView.class);
        target.mSendTimeTv = Utils.findRequiredViewAsType(source, R.id.send_time_tv, "field 'mSendTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nayang_privide_tv, "field 'mNayangPrivideTv' and method 'onViewClicked'");
        target.mNayangPrivideTv = Utils.castView(view, R.id.nayang_privide_tv, "field 'mNayangPrivideTv'", TextView.class);
        nayangPrivideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nayang_no_tv, "field 'mNayangNoTv' and method 'onViewClicked'");
        target.mNayangNoTv = Utils.castView(view, R.id.nayang_no_tv, "field 'mNayangNoTv'", TextView.class);
        nayangNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nayang_link_tv, "field 'mNayangLinkTv' and method 'onViewClicked'");
        target.mNayangLinkTv = Utils.castView(view, R.id.nayang_link_tv, "field 'mNayangLinkTv'", TextView.class);
        nayangLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mail_tv, "field 'mMailTv' and method 'onViewClicked'");
        target.mMailTv = Utils.castView(view, R.id.mail_tv, "field 'mMailTv'", TextView.class);
        mailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_mail_tv, "field 'mNoMailTv' and method 'onViewClicked'");
        target.mNoMailTv = Utils.castView(view, R.id.no_mail_tv, "field 'mNoMailTv'", TextView.class);
        noMailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The contact, brand, place of origin and quality views below are only bound for reading
        // and display and get no listener here.
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        target.mBrandEt = Utils.findRequiredViewAsType(source, R.id.brand_et, "field 'mBrandEt'", EditText.class);
        target.mGoodsPlaceEt = Utils.findRequiredViewAsType(source, R.id.goods_place_et, "field 'mGoodsPlaceEt'", EditText.class);
        target.mQualityIg = Utils.findRequiredViewAsType(source, R.id.quality_ig, "field 'mQualityIg'", ImageView.class);
        target.mQualityContentTv = Utils.findRequiredViewAsType(source, R.id.quality_content_tv, "field 'mQualityContentTv'", TextView.class);
        target.mQualityRemarkEt = Utils.findRequiredViewAsType(source, R.id.quality_remark_et, "field 'mQualityRemarkEt'", EditText.class);
        target.mQualityReqIg = Utils.findRequiredViewAsType(source, R.id.quality_req_ig, "field 'mQualityReqIg'", ImageView.class);
        target.mQualityReqContentTv = Utils.findRequiredViewAsType(source, R.id.quality_req_content_tv, "field 'mQualityReqContentTv'", TextView.class);
        target.mQualityReqRemarkEt = Utils.findRequiredViewAsType(source, R.id.quality_req_remark_et, "field 'mQualityReqRemarkEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.choose_contract_tv, "field 'mChooseContractTv' and method 'onViewClicked'");
        target.mChooseContractTv = Utils.castView(view, R.id.choose_contract_tv, "field 'mChooseContractTv'", TextView.class);
        chooseContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_no_contract_tv, "field 'mChooseNoContractTv' and method 'onViewClicked'");
        target.mChooseNoContractTv = Utils.castView(view, R.id.choose_no_contract_tv, "field 'mChooseNoContractTv'", TextView.class);
        chooseNoContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_link_contract_tv, "field 'mChooseLinkContractTv' and method 'onViewClicked'");
        target.mChooseLinkContractTv = Utils.castView(view, R.id.choose_link_contract_tv, "field 'mChooseLinkContractTv'", TextView.class);
        chooseLinkContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_no_invoice_tv, "field 'mChooseNoInvoiceTv' and method 'onViewClicked'");
        target.mChooseNoInvoiceTv = Utils.castView(view, R.id.choose_no_invoice_tv, "field 'mChooseNoInvoiceTv'", TextView.class);
        chooseNoInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_common_invoice_tv, "field 'mChooseCommonInvoiceTv' and method 'onViewClicked'");
        target.mChooseCommonInvoiceTv = Utils.castView(view, R.id.choose_common_invoice_tv, "field 'mChooseCommonInvoiceTv'", TextView.class);
        chooseCommonInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_rate_invoice_tv, "field 'mChooseRateInvoiceTv' and method 'onViewClicked'");
        target.mChooseRateInvoiceTv = Utils.castView(view, R.id.choose_rate_invoice_tv, "field 'mChooseRateInvoiceTv'", TextView.class);
        chooseRateInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The agreement text and image are also bound without listeners.
        target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        target.mAgreementIg = Utils.findRequiredViewAsType(source, R.id.agreement_ig, "field 'mAgreementIg'", ImageView.class);
        // The save button is bound as a Button rather than a TextView, but it uses the same
        // onViewClicked entry point as the option views.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
        target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the binding can be marked as cleared before the
        // activity's fields are touched.
        SignPriceActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding views after unbinding, and any
        // later use of these fields in the activity sees null.
        target.mProductRv = null;
        target.mSignPriceLayout = null;
        target.mDeletePriceLayout = null;
        target.mLianxiLayout = null;
        target.mChooseXianhuoTv = null;
        target.mChooseShengchanTv = null;
        target.mSignTimeTv = null;
        target.mSendTimeTv = null;
        target.mNayangPrivideTv = null;
        target.mNayangNoTv = null;
        target.mNayangLinkTv = null;
        target.mMailTv = null;
        target.mNoMailTv = null;
        target.mContactTv = null;
        target.mBrandEt = null;
        target.mGoodsPlaceEt = null;
        target.mQualityIg = null;
        target.mQualityContentTv = null;
        target.mQualityRemarkEt = null;
        target.mQualityReqIg = null;
        target.mQualityReqContentTv = null;
        target.mQualityReqRemarkEt = null;
        target.mChooseContractTv = null;
        target.mChooseNoContractTv = null;
        target.mChooseLinkContractTv = null;
        target.mChooseNoInvoiceTv = null;
        target.mChooseCommonInvoiceTv = null;
        target.mChooseRateInvoiceTv = null;
        target.mAgreementTv = null;
        target.mAgreementIg = null;
        target.mSaveBtn = null;

        // Each saved clickable view has its listener removed, which drops that listener's
        // reference to the activity, and then the saved reference itself is released.
        chooseXianhuoView.setOnClickListener(null);
        chooseXianhuoView = null;
        chooseShengchanView.setOnClickListener(null);
        chooseShengchanView = null;
        nayangPrivideView.setOnClickListener(null);
        nayangPrivideView = null;
        nayangNoView.setOnClickListener(null);
        nayangNoView = null;
        nayangLinkView.setOnClickListener(null);
        nayangLinkView = null;
        mailView.setOnClickListener(null);
        mailView = null;
        noMailView.setOnClickListener(null);
        noMailView = null;
        chooseContractView.setOnClickListener(null);
        chooseContractView = null;
        chooseNoContractView.setOnClickListener(null);
        chooseNoContractView = null;
        chooseLinkContractView.setOnClickListener(null);
        chooseLinkContractView = null;
        chooseNoInvoiceView.setOnClickListener(null);
        chooseNoInvoiceView = null;
        chooseCommonInvoiceView.setOnClickListener(null);
        chooseCommonInvoiceView = null;
        chooseRateInvoiceView.setOnClickListener(null);
        chooseRateInvoiceView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
