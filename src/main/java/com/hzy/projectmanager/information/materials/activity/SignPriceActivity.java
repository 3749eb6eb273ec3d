/*
 * Lets the user enter a signed price for a set of inquiry goods. The goods classes arrive in the
 * launching intent's extras, and their SKU lists are flattened into one list that does not scroll
 * on its own. Price and rate are edited in a dialog sized to four fifths of the visible window
 * height. Groups of mutually exclusive option buttons each record the choice in a field and
 * recolour their buttons so one per group is highlighted. The clear-price layout is enabled only
 * while some SKU has both a price and a rate.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.View.SignPriceAddDialog;
import com.hzy.projectmanager.information.materials.View.SignPriceAgreementDialog;
import com.hzy.projectmanager.information.materials.adapter.ProductInfoForAskDetailAdapter;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;
import com.hzy.projectmanager.information.materials.bean.SignPriceBean;
import com.hzy.projectmanager.information.materials.contract.SignPriceContract;
import com.hzy.projectmanager.information.materials.presenter.SignPricePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignPriceActivity extends BaseMvpActivity<SignPricePresenter> implements SignPriceContract.View {
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;

    @BindView(R.id.sign_time_tv)
    TextView mSignTimeTv;
    @BindView(R.id.brand_et)
    EditText mBrandEt;
    @BindView(R.id.goods_place_et)
    EditText mGoodsPlaceEt;
    @BindView(R.id.choose_shengchan_tv)
    TextView mChooseShengchanTv;
    @BindView(R.id.choose_xianhuo_tv)
    TextView mChooseXianhuoTv;
    @BindView(R.id.send_time_tv)
    TextView mSendTimeTv;
    @BindView(R.id.nayang_link_tv)
    TextView mNayangLinkTv;
    @BindView(R.id.nayang_privide_tv)
    TextView mNayangPrivideTv;
    @BindView(R.id.nayang_no_tv)
    TextView mNayangNoTv;

    @BindView(R.id.mail_tv)
    TextView mMailTv;
    @BindView(R.id.no_mail_tv)
    TextView mNoMailTv;
    @BindView(R.id.quality_req_content_tv)
    TextView mQualityReqContentTv;
    @BindView(R.id.quality_req_ig)
    ImageView mQualityReqIg;
    @BindView(R.id.quality_req_remark_et)
    EditText mQualityReqRemarkEt;
    @BindView(R.id.quality_content_tv)
    TextView mQualityContentTv;
    @BindView(R.id.quality_ig)
    ImageView mQualityIg;
    @BindView(R.id.quality_remark_et)
    EditText mQualityRemarkEt;
    @BindView(R.id.agreement_ig)
    ImageView mAgreementIg;
    @BindView(R.id.agreement_tv)
    TextView mAgreementTv;
    @BindView(R.id.choose_contract_tv)
    TextView mChooseContractTv;
    @BindView(R.id.choose_no_contract_tv)
    TextView mChooseNoContractTv;
    @BindView(R.id.choose_link_contract_tv)
    TextView mChooseLinkContractTv;
    @BindView(R.id.choose_common_invoice_tv)
    TextView mChooseCommonInvoiceTv;
    @BindView(R.id.choose_no_invoice_tv)
    TextView mChooseNoInvoiceTv;
    @BindView(R.id.choose_rate_invoice_tv)
    TextView mChooseRateInvoiceTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;

    @BindView(R.id.sign_price_layout)
    LinearLayout mSignPriceLayout;
    @BindView(R.id.delete_price_layout)
    LinearLayout mDeletePriceLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;

    @BindView(R.id.save_btn)
    Button mSaveBtn;

    /**
     * Holds the flattened SKU rows; its current data is what openDialog hands to the price dialog
     * and what the clear action blanks in place.
     */
    private ProductInfoForAskDetailAdapter mProductAdapter;
    /**
     * Goods classes read from the "data" extra; stays null when the intent has no extras, in which
     * case the product list starts empty.
     */
    private List<AskPriceDetailBean.InquiryGoodsClassVosBean> listData;

    /**
     * Progress dialog built on the first showLoading call and reused by every later show and hide.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * One Calendar instance is passed to both the sign-time and send-time date pickers.
     */
    private Calendar mCalendar;
    /**
     * Contact name and phone start empty, so the first contact dialog opens blank; only that
     * dialog's confirm callback changes them.
     */
    private String mContact = "";
    private String mPhone = "";
    private ContactAddDialog contactAddDialog;
    /**
     * Bottom edge in pixels of the visible window frame, read once in initView; both dialogs get
     * mHeight*4/5, e.g. 2000 gives 1600.
     */
    private int mHeight;
    /**
     * True after choose_xianhuo_tv is tapped, false after choose_shengchan_tv; the initial true
     * equals what choose_xianhuo_tv sets.
     */
    private boolean isnum = true;
    /**
     * Starts at 0, the same value the nayang_privide_tv button sets.
     */
    private int isNayang = 0;
    /**
     * True for mail_tv and false for no_mail_tv; starts true.
     */
    private boolean isMail = true;
    /**
     * 0 for choose_contract_tv, 1 for choose_no_contract_tv, 2 for choose_link_contract_tv; starts
     * at 0.
     */
    private int isContract = 0;
    /**
     * 0 for choose_no_invoice_tv, 1 for choose_common_invoice_tv, 2 for choose_rate_invoice_tv;
     * starts at 0.
     */
    private int isInvoice = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_signprice;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before the adapter and listeners are set up, so it
        // is in place before any user action.
        mPresenter = new SignPricePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_price_detail_sign_contact));
        mBackBtn.setVisibility(View.VISIBLE);
        mCalendar = Calendar.getInstance();
        // Starts disabled; only the price dialog's confirm callback can enable it, once some SKU
        // has both a price and a rate.
        mDeletePriceLayout.setEnabled(false);
        // Must run before any dialog opens, because openDialog and the agreement listener size
        // their dialogs from mHeight.
        getWindowHeight();
        Bundle b = getIntent().getExtras(); //得到传过来的bundle
        if (b != null) {
            // Unchecked cast of the serialized extra; if the key is absent the result is null and
            // initAdapter leaves the list empty.
            listData = (List<AskPriceDetailBean.InquiryGoodsClassVosBean>) b.getSerializable("data");

        }
        initAdapter();

        initListener();
    }

    /**
     * 初始化 适配器
     */
    private void initAdapter() {
        mProductAdapter = new ProductInfoForAskDetailAdapter(R.layout.informationmaterials_item_ask_detail_product_list);
        // Vertical scrolling is switched off inside the RecyclerView, so the product rows never
        // scroll on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mProductRv.setLayoutManager(layoutManager);
        mProductRv.setAdapter(mProductAdapter);

        // Filling is skipped when ListUtil reports listData empty, so the adapter keeps no rows.
        if (!ListUtil.isEmpty(listData)){

            List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean>list=new ArrayList<>();
            // Flattens SKUs in class order, e.g. classes holding 2 and 3 SKUs give 5 rows, the
            // first class's SKUs first.
            for (AskPriceDetailBean.InquiryGoodsClassVosBean b:listData) {

               list.addAll(b.getGoodsSkuList());

            }



            mProductAdapter.setNewData(list);
        }
    }

    /**
     * 初始化 监听
     */
    private void initListener() {
        // Both date fields share mCalendar, so each picker is handed the same Calendar object.
        mSignTimeTv.setOnClickListener(view -> BaseCompareUtil.showDatePickers(mCalendar, SignPriceActivity.this, mSignTimeTv));
        mSendTimeTv.setOnClickListener(view -> BaseCompareUtil.showDatePickers(mCalendar, SignPriceActivity.this, mSendTimeTv));


        // Each tap flips the image's selected state; the three toggle images here work the same
        // way.
        mQualityIg.setOnClickListener(view -> {
            mQualityIg.setSelected(!mQualityIg.isSelected());
        });
        mQualityReqIg.setOnClickListener(view -> {
            mQualityReqIg.setSelected(!mQualityReqIg.isSelected());
        });
        mAgreementIg.setOnClickListener(view -> {
            mAgreementIg.setSelected(!mAgreementIg.isSelected());

        });
        mContactTv.setOnClickListener(view -> {
            // Rapid repeat taps are dropped so a second contact dialog is not built for the same
            // gesture.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is built on each tap and prefilled with the last confirmed name and
            // phone.
            contactAddDialog=new ContactAddDialog(SignPriceActivity.this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((contact, phone) -> {
                //点击确认的回调事件
                mContact = contact;
                mPhone = phone;
                // Shows name and phone joined by one space, e.g. "Li 13800000000".
                mContactTv.setText(mContact + " " + mPhone);

            });
        });
        mSignPriceLayout.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
           openDialog();
        });
        // On confirm the dialog is dismissed, every SKU's price and rate are blanked in place, the
        // list is redrawn and the layout is disabled; with no rows nothing changes, and the layout
        // keeps its state.
        mDeletePriceLayout.setOnClickListener(view ->
                DialogUtils.warningDialog(SignPriceActivity.this, "是否清空所有报价信息？",
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean> data = mProductAdapter.getData();
                            if (!ListUtil.isEmpty(data)) {

                                for (AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean bean : data) {
                                    bean.setPrice("");
                                    bean.setRate("");
                                }
                                mProductAdapter.notifyDataSetChanged();
                                //清空报价信息的视觉
                                mDeletePriceLayout.setEnabled(false);
                            }
                        })
                        .show());

        // The agreement dialog gets the same four-fifths height as the price dialog.
        mAgreementTv.setOnClickListener(view -> {
            SignPriceAgreementDialog agreementDialog=new SignPriceAgreementDialog(this,mHeight*4/5);

        });
    }

    /**
     * 打开材料 报表输入框
     */
    private void openDialog() {
        // The adapter's live list is handed over, so the dialog starts from the prices and rates
        // already entered.
        List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean> data = mProductAdapter.getData();
        SignPriceAddDialog ddi = new SignPriceAddDialog(SignPriceActivity.this, mHeight*4/5);
        ddi.setData(data);
        ddi.setOnClickSearchListener(list -> {
            //点击确认的回调事件
            if (!ListUtil.isEmpty(list)){
                // A confirmed list replaces the adapter data; an empty result leaves both the rows
                // and the clear layout's state as they were.
                mProductAdapter.setNewData(list);
                // The state is recomputed from scratch: disable first, then enable at the first
                // SKU with both fields set. A SKU with only a price does not count. With rows
                // (price "10", rate "") and (price "5", rate "3"), the second one enables it.
                mDeletePriceLayout.setEnabled(false);
                for (AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean bean:list){
                    if (!TextUtils.isEmpty(bean.getPrice())&&!TextUtils.isEmpty(bean.getRate())){
                        mDeletePriceLayout.setEnabled( true);
                        break;
                    }
                }
            }
        });



    }

    @Override
    public void onSuccess(SignPriceBean approvalBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Built lazily on the first call and kept for reuse.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(SignPriceActivity.this, getString(R.string.prompt_selecting));
        }
        // The isShowing check keeps repeated showLoading calls from showing the same dialog again.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run safely before showLoading has ever built the dialog.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


    @OnClick({R.id.save_btn,R.id.choose_xianhuo_tv,R.id.choose_shengchan_tv,R.id.mail_tv,R.id.no_mail_tv,R.id.choose_contract_tv,
            R.id.choose_no_contract_tv,R.id.choose_link_contract_tv,R.id.choose_common_invoice_tv,R.id.choose_no_invoice_tv,
            R.id.choose_rate_invoice_tv,R.id.nayang_link_tv,R.id.nayang_privide_tv,R.id.nayang_no_tv})
    public void onViewClicked(View view) {
        // A single fast-click guard covers every bound option button and the save button.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // Each case sets its group's field, then gives the chosen button white text with the
        // shape_btn_send_new background and every other button in the group gray_lite_content text
        // with the gray background. Adding a button to a group means updating every case in that
        // group. save_btn has no case, so a tap on it changes nothing here.
        switch (view.getId()) {
            case R.id.choose_xianhuo_tv:
                isnum=true;
                mChooseXianhuoTv.setTextColor(getResources().getColor(R.color.white));
                mChooseXianhuoTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseShengchanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseShengchanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_shengchan_tv:
                isnum=false;
                mChooseShengchanTv.setTextColor(getResources().getColor(R.color.white));
                mChooseShengchanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseXianhuoTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseXianhuoTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.mail_tv:
                isMail=true;
                mMailTv.setTextColor(getResources().getColor(R.color.white));
                mMailTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mNoMailTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNoMailTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.no_mail_tv:
                isMail=false;
                mNoMailTv.setTextColor(getResources().getColor(R.color.white));
                mNoMailTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mMailTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mMailTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_contract_tv:
                isContract=0;
                mChooseContractTv.setTextColor(getResources().getColor(R.color.white));
                mChooseContractTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseNoContractTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseNoContractTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mChooseLinkContractTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseLinkContractTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_no_contract_tv:
                isContract=1;
                mChooseNoContractTv.setTextColor(getResources().getColor(R.color.white));
                mChooseNoContractTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseContractTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseContractTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mChooseLinkContractTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseLinkContractTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_link_contract_tv:
                isContract=2;
                mChooseLinkContractTv.setTextColor(getResources().getColor(R.color.white));
                mChooseLinkContractTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseContractTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseContractTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mChooseNoContractTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseNoContractTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_common_invoice_tv:
                isInvoice=1;
                mChooseCommonInvoiceTv.setTextColor(getResources().getColor(R.color.white));
                mChooseCommonInvoiceTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseNoInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseNoInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mChooseRateInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseRateInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_no_invoice_tv:
                isInvoice=0;
                mChooseNoInvoiceTv.setTextColor(getResources().getColor(R.color.white));
                mChooseNoInvoiceTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseCommonInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseCommonInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mChooseRateInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseRateInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.choose_rate_invoice_tv:
                isInvoice=2;
                mChooseRateInvoiceTv.setTextColor(getResources().getColor(R.color.white));
                mChooseRateInvoiceTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mChooseNoInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseNoInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mChooseCommonInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mChooseCommonInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.nayang_link_tv:
                // isNayang is set to 1 here, 0 for nayang_privide_tv, and 2 for
                // nayang_no_tv.
                isNayang=1;
                mNayangLinkTv.setTextColor(getResources().getColor(R.color.white));
                mNayangLinkTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mNayangPrivideTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNayangPrivideTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mNayangNoTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNayangNoTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.nayang_privide_tv:
                isNayang=0;
                mNayangPrivideTv.setTextColor(getResources().getColor(R.color.white));
                mNayangPrivideTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mNayangNoTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNayangNoTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mNayangLinkTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNayangLinkTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
            case R.id.nayang_no_tv:
                isNayang=2;
                mNayangNoTv.setTextColor(getResources().getColor(R.color.white));
                mNayangNoTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
                mNayangPrivideTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNayangPrivideTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                mNayangLinkTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
                mNayangLinkTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
                break;
        }
    }
    /**
     * Uses the visible display frame of the decor view rather than the full display size, taking
     * its bottom edge as the usable height.
     */
    private void getWindowHeight(){
        Rect rect= new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = rect.bottom;
        mHeight=height;

    }
}
