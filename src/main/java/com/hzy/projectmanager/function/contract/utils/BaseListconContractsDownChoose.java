/*
 * Contract-list filter dialog that slides up from the bottom of the screen and hands every user
 * action to a subclass. onCreate inflates the layout, finds the project, customer, status,
 * tvaudioStatus, invoice and date views, and picks which rows show from the type and request type
 * given to the constructor. All clicks go through onClick, which passes the tapped view to its
 * abstract hook. Confirm and cancel pass all seven views to their hooks and then close the dialog.
 * The view fields are assigned only in onCreate, so the hooks can run only after the dialog has
 * been shown.
 */
package com.hzy.projectmanager.function.contract.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;

/**
 * The base class owns layout, row visibility and click routing. Subclasses decide what each field
 * does and what happens to the collected values.
 */
public abstract class BaseListconContractsDownChoose extends Dialog implements View.OnClickListener{

    private Activity activity;
    private TextView tvCustomer;

    private TextView tvProject;

    private TextView tvStasus;

    private TextView tvaudioStatus;
    /**
     * Written once into the tv_customer_tittle label in onCreate.
     */
    private String mCustomerTittleStr;
    /**
     * Checked only against "2" in onCreate. Any other value, including null, keeps the layout's
     * own customer hint.
     */
    private String requestType;

    private TextView mTvStartDate;

    private TextView mTvEndDate;

    private EditText mTInvoice;

    /**
     * Only emptiness matters here. Null or "" leaves the layout's default row visibility.
     */
    private String mType ; //合同发票筛选

    /**
     * Only stores the arguments. Views are looked up later, in onCreate.
     */
    protected BaseListconContractsDownChoose(Activity context ,String customerTittleStr ,String type ,String requestType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity=context;
        this.mCustomerTittleStr=customerTittleStr;
        this.mType=type;
        this.requestType=requestType;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which find nothing until a content view is set.
        setContentView(R.layout.item_dialog_contract_choose);

        tvProject = (TextView) findViewById(R.id.tv_project_choose);
        tvCustomer = (TextView) findViewById(R.id.tv_custmer_choose);
        TextView tvCustmerTittle = (TextView) findViewById(R.id.tv_customer_tittle);
        tvCustmerTittle.setText(mCustomerTittleStr);

        mTInvoice =  findViewById(R.id.tv_invoice_set);

        mTvStartDate = findViewById(R.id.tv_start_date);

        mTvEndDate = findViewById(R.id.tv_end_date);
        tvStasus = (TextView) findViewById(R.id.tv_stasus_choose);
        tvaudioStatus = (TextView) findViewById(R.id.tv_audio_stasus_choose);

        TextView confirmBtn = (TextView) findViewById(R.id.confirm_btn);
        TextView cancelBtn = (TextView) findViewById(R.id.cancel_btn);

        LinearLayout rvCustomer =  findViewById(R.id.rv_customer);
        RelativeLayout rlInvoice =  findViewById(R.id.rl_invoice);
        RelativeLayout rlStartDate =  findViewById(R.id.rv_start_date);
        RelativeLayout rlEndDate =  findViewById(R.id.rv_end_date);

        // The literal comes first, so a null requestType is compared safely and simply skips the
        // hint change.
        if ("2".equals(requestType)){
            tvCustomer.setHint("请选择供应商");
        }

        // 有筛选类型时隐藏客户行，显示发票与日期行
        if(!TextUtils.isEmpty(mType)){

            // GONE removes the customer row from the layout instead of leaving a blank gap.
            rvCustomer.setVisibility(View.GONE);
            rlInvoice.setVisibility(View.VISIBLE);
            rlStartDate.setVisibility(View.VISIBLE);
            rlEndDate.setVisibility(View.VISIBLE);

        }

        // Every clickable view shares this dialog as its listener, so onClick tells them apart by
        // view id.
        tvProject.setOnClickListener(this);

        tvCustomer.setOnClickListener(this);

        tvStasus.setOnClickListener(this);

        tvaudioStatus.setOnClickListener(this);

        mTvStartDate.setOnClickListener(this);

        mTvEndDate.setOnClickListener(this);

        // mTInvoice is an EditText but is also routed through onClick, so a tap calls
        // btninvoiceInput as well as allowing text entry.
        mTInvoice.setOnClickListener(this);

        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        setViewLocation();

        // Dismissing by an outside tap closes the dialog without calling either the confirm hook
        // or the cancel hook.
        setCanceledOnTouchOutside(true);

    }

    private void setViewLocation() {

        Window window = this.getWindow();

        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);

        // Full screen width with wrapped height. When the customer row is GONE, the sheet is
        // shorter by that row.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {

        // Each field case passes the view that was tapped, so the hook can write the chosen value
        // straight back into it.
        switch (v.getId()){
            //项目选择
            case R.id.tv_project_choose:
                btnProjectSelect(tvProject);
                break;
            //客户选择
            case R.id.tv_custmer_choose:
                btnCustomerTake(tvCustomer);
                break;
            //合同状态选择
            case R.id.tv_stasus_choose:
                btnStatusTake(tvStasus);
                break;
            case R.id.tv_audio_stasus_choose:
                btnAudioStatusTake(tvaudioStatus);
                break;
            case R.id.tv_invoice_set:
                btninvoiceInput(mTInvoice);
                break;
            //合同查询开始时间
            case R.id.tv_start_date:
                btnStartDateTake(mTvStartDate);
                break;
            //合同查询结束时间
            case R.id.tv_end_date:
                btnEnddateTake(mTvEndDate);
                break;

            case R.id.confirm_btn:
                // The hook runs before cancel(), so the subclass reads the view values while the
                // dialog is still open.
                btnConfirmsTake(tvProject,tvCustomer,tvStasus,tvaudioStatus,mTInvoice,mTvStartDate,mTvEndDate);
                cancel();
                break;

            case R.id.cancel_btn:
                // Same order as confirm: the hook sees the views first, then the dialog closes.
                btnCancelsTake(tvProject,tvCustomer,tvStasus,tvaudioStatus,mTInvoice,mTvStartDate,mTvEndDate);
                cancel();
                break;

        }
    }

    /**
     * Receives the same seven views in the same order as btnConfirmsTake.
     */
    protected abstract void btnCancelsTake(TextView tvProject, TextView tvCustomer,TextView tvStasus,TextView tvaudioStatus,EditText mTInvoice,TextView mTvStartDate,TextView mTvEndDate);


    public abstract void btnProjectSelect(TextView tvProject);

    public abstract void btnCustomerTake(TextView tvCustomer);

    public abstract void btnStatusTake(TextView tvStasus);

    public abstract void btnAudioStatusTake(TextView tvaudioStatus);

    /**
     * The parameter is the same mTInvoice EditText that btnConfirmsTake and btnCancelsTake later
     * receive.
     */
    public abstract void btninvoiceInput(EditText tvinvoiceStatus);

    public abstract void btnStartDateTake(TextView mTvStartDate);

    public abstract void btnEnddateTake(TextView mTvEndDate);

    /**
     * The dialog closes as soon as this returns, so any reading of the views belongs inside it.
     */
    public abstract void btnConfirmsTake(TextView tvProject, TextView tvCustomer,TextView tvStasus,TextView tvaudioStatus,EditText mTInvoice,TextView mTvStartDate,TextView mTvEndDate);

}
