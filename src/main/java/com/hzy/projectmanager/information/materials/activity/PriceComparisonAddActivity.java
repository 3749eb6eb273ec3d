/*
 * Collects an inquiry-for-quotation request on one form: products, quote and arrival dates,
 * delivery, invoice, qualification, visibility, suppliers, contact and attachments. It then hands
 * everything to PriceComparisonAddPresenter. Products live in goodsClass, and each has one page
 * View in mVpList at the same index; the ViewPager shows those pages and vPosition tracks the one
 * on screen, so dialogs and chooser results write back to goodsClass.get(vPosition). When launched
 * with a non-empty "data" extra, the screen is filled from onFormatListFromH5, locks the product
 * fields and submits through sendForManager instead of send. Chooser screens answer through
 * onActivityResult by request code, and image uploads answer through onUploadPicSuccess into
 * picList, whose values are sent on save.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.View.PriceComparisonAddDialog;
import com.hzy.projectmanager.information.materials.View.ProductViewPager;
import com.hzy.projectmanager.information.materials.adapter.BidProductPagerAdapter;
import com.hzy.projectmanager.information.materials.adapter.SupplierRequirementAdapter;
import com.hzy.projectmanager.information.materials.bean.AskPriceAddForH5Bean;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonAddBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.SupplierRequirementListBean;
import com.hzy.projectmanager.information.materials.contract.PriceComparisonAddContract;
import com.hzy.projectmanager.information.materials.presenter.PriceComparisonAddPresenter;
import com.hzy.projectmanager.information.shopping.activity.AddressManageActivity;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PriceComparisonAddActivity extends BaseMvpActivity<PriceComparisonAddPresenter> implements PriceComparisonAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.choose_supplier_tv)
    TextView mChooseSupplierTv;
    @BindView(R.id.tv_price_offer)
    TextView mTvPriceOffer;
    @BindView(R.id.tv_price_expect)
    TextView mTvPriceExpect;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.choose_kuaidi_tv)
    TextView mChooseKuaidiTv;
    @BindView(R.id.choose_ziti_tv)
    TextView mChooseZitiTv;
    @BindView(R.id.tv_price_address)
    TextView mTvPriceAddress;
    @BindView(R.id.address_line)
    View mAddressLine;
    @BindView(R.id.address_layout)
    LinearLayout mAddressLayout;
    @BindView(R.id.trade_style_sp)
    MySpinner mTradeStyleSp;
    @BindView(R.id.choose_invoice_tv)
    TextView mChooseInvoiceTv;
    @BindView(R.id.choose_noinvoice_tv)
    TextView mChooseNoinvoiceTv;
    @BindView(R.id.invoice_type_sp)
    MySpinner mInvoiceTypeSp;
    @BindView(R.id.invoice_type_line)
    View mInvoiceTypeLine;
    @BindView(R.id.invoice_type_layout)
    LinearLayout mInvoiceTypeLayout;
    @BindView(R.id.rate_et)
    EditText mRateEt;
    @BindView(R.id.rate_line)
    View mRateLine;
    @BindView(R.id.rate_layout)
    LinearLayout mRateLayout;
    @BindView(R.id.et_job_specification_set)
    EditText mEtJobSpecificationSet;
    @BindView(R.id.et_job_remark_set)
    EditText mEtJobRemarkSet;
    @BindView(R.id.choose_qq_person_tv)
    TextView mChooseQqPersonTv;
    @BindView(R.id.choose_qq_company_tv)
    TextView mChooseQqCompanyTv;
    @BindView(R.id.qq_number_et)
    EditText mQqNumberEt;
    @BindView(R.id.choose_nopub_tv)
    TextView mChooseNopubTv;
    @BindView(R.id.choose_pub_tv)
    TextView mChoosePubTv;
    @BindView(R.id.choose_nopri_tv)
    TextView mChooseNopriTv;
    @BindView(R.id.choose_pri_tv)
    TextView mChoosePriTv;
    @BindView(R.id.product_plus_image)
    ImageView mProductPlusImage;
    @BindView(R.id.product_plus_tv)
    TextView mProductPlusTv;
    @BindView(R.id.supp_req_rv)
    RecyclerView mSuppReqRv;
    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.product_title_tv)
    TextView mProductTitleTv;
    @BindView(R.id.content_vp)
    ProductViewPager viewPager;
    /**
     * Pager adapter over mVpList; it must be notified after every change to mVpList so the pager
     * picks up added or removed pages.
     */
    private BidProductPagerAdapter mVpAdapter;
    /**
     * One inflated page per product, kept index-aligned with goodsClass. It is created in
     * initAdapter, so it is null before that method runs.
     */
    private List<View> mVpList;

    /**
     * Unit choices built in onQuerydictForUnit and handed to PriceComparisonAddDialog; it stays
     * null until that callback fills it.
     */
    private List<SpinnerBean> unit; // 产品单位
    private SupplierRequirementAdapter mSuppAdapter;
    private AddInvoiceGridViewAdapter mImgAdapter;
    /**
     * Local paths of attached files shown in the grid. Paths are lowercased before insertion,
     * duplicates are rejected, and the add cell stops offering new files once 9 are present.
     */
    private List<String> mImgPath;

    /**
     * Products to submit, changed in place by add, remove and chooser results; index i here always
     * refers to the same product as page i in mVpList.
     */
    private final List<PriceComparisonAddBean.GoodsClassDTOListBean> goodsClass = new ArrayList<>();  // 产品(List显示))
    /**
     * Supplier selection returned by MySupplierForAskPriceActivity under request 2026, and passed
     * back to that screen each time it is reopened.
     */
    private List<MySupplierForAskPriceBean> mySupplierList;
    private SweetAlertDialog mSelectDialog;
    /**
     * Bottom edge of the visible window frame in pixels, set by getWindowHeight; the spec dialog
     * is given four fifths of it.
     */
    private int mHeight;
    private ContactAddDialog contactAddDialog;

    /**
     * Each of these flags is toggled by its pair of option views in initListener and turned into a
     * request code only in save.
     */
    private boolean isKuaiDi = true;  // 是否是快递，false为自提
    private boolean isFaPiao = true;  // 是否发票，false为无发票
    private boolean isPerson = true;  // 是否是个人，false为企业
    private boolean isPub = false;  // 是否公开
    private boolean isPri = false;  // 是否是私密
    /**
     * Camera output URI set by mShootingClickListener and read back in onActivityResult for
     * request 2.
     */
    private Uri mImageUri;  // 拍照存储路径

    private String mContact = "";  // 联系人姓名
    private String mPhone = "";  // 联系人电话
    /**
     * Set by the address chooser result (request 2035) or onAddressSuccess. save validates the
     * displayed address text, not this id, and sends the id whatever the delivery mode.
     */
    private String mAddressId = "";// 收货地址id
    /**
     * Index of the page on screen, updated in onPageSelected; every write-back to the current
     * product uses it after checking it against the list size.
     */
    private int vPosition = 0; //检测当前页面位置
    /**
     * Set in initLayout when a non-empty "data" extra is present; it switches on prefill,
     * read-only product fields, the page total in the title and the sendForManager call.
     */
    private boolean isFromH5 = false;//是否是我的采购部分跳转过来的

    /**
     * Overwritten by each detail row in onFormatListFromH5, so the last row's plan id is kept; it
     * and projectId are only sent through sendForManager.
     */
    private String planId = ""; //采购计划id
    private String projectId = "";//项目发布进应的采购计划id

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_price_comparison_add;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached first because initLayout already calls
        // formatListFromH5 on it.
        mPresenter = new PriceComparisonAddPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_info_price_title);
        mBackBtn.setVisibility(View.VISIBLE);
        // initLayout must run before initAdapter: it puts the first products into goodsClass, and
        // initAdapter inflates a page only for the products present at that moment.
        initLayout();
        initAdapter();
        initListener();
        // These three requests fill the unit list, the trade-style spinner and the
        // supplier-requirement grid through their matching on... callbacks.
        mPresenter.querydictForUnit();
        mPresenter.querydictForPayMode();
        mPresenter.getSupplierRequirement();
        // Measured after the views are set up; the value is only used when a spec dialog opens.
        getWindowHeight();
    }


    private void initLayout() {
        // Any non-empty "data" string switches the screen into prefill mode; a missing bundle or
        // an empty string leaves isFromH5 false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("data");
            if (!TextUtils.isEmpty(data)) {
                isFromH5 = true;
                mPresenter.formatListFromH5(data);
            }
        }

        mTradeStyleSp.setDrawableState(false);
        mInvoiceTypeSp.setDrawableState(false);

        // Invoice types are a fixed local list, unlike trade styles, which come from the
        // presenter's pay-mode dictionary.
        List<SpinnerBean> invoiceList = new ArrayList<>();
        invoiceList.add(new SpinnerBean("vatSpecialInvoice", "增值税专用发票"));
        invoiceList.add(new SpinnerBean("generalInvoice", "普通发票"));
        mInvoiceTypeSp.setAdapter(invoiceList);

        // Manual mode starts with one blank product but no page yet (isViewAdd false, because
        // mVpList is only created in initAdapter). Prefill mode hides the add-product controls,
        // since its product set is fixed by the extra.
        if (!isFromH5) {
            // 默认添加一条空的产品数据
            setItemForList(false);
        } else {
            mProductPlusImage.setVisibility(View.GONE);
            mProductPlusTv.setVisibility(View.GONE);
        }
        // The rate field accepts at most two characters, and MoneyValueFilter adds its own
        // restriction on top.
        mRateEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), new MoneyValueFilter().setInt(2)});
    }

    private void initAdapter() {
        mVpList = new ArrayList<>();
        // Builds one page per product already in goodsClass; the index only decides whether the
        // page hides its remove icon.
        for (int i = 0; goodsClass != null && i < goodsClass.size(); i++) {
            addViewForViewPager(goodsClass.get(i), i);
        }
        //提示现在处于第几页
        if (isFromH5 && goodsClass != null) {
            // Prefill mode shows the current page out of a total because its product count cannot
            // change; manual mode shows only the page number, since products can be added and
            // removed.
            mProductTitleTv.setText(getString(R.string.txt_ask_product_title_total, 1, goodsClass.size()));
        } else {
            mProductTitleTv.setText(getString(R.string.txt_ask_product_title, 1));
        }
        mVpAdapter = new BidProductPagerAdapter(mVpList);
        viewPager.setAdapter(mVpAdapter);
        viewPager.setPageMargin(20);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeping vPosition current is what routes the spec dialog and the category
                // chooser result to the product on screen.
                vPosition = i;
                if (isFromH5 && goodsClass != null) {
                    mProductTitleTv.setText(getString(R.string.txt_ask_product_title_total, i + 1, goodsClass.size()));
                } else {
                    mProductTitleTv.setText(getString(R.string.txt_ask_product_title, i + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Supplier requirements appear as a four-column grid inside the scrolling form, with
        // nested scrolling off so the outer layout does the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mSuppReqRv.setLayoutManager(gridLayoutManager);
        mSuppReqRv.setHasFixedSize(true);
        mSuppReqRv.setNestedScrollingEnabled(false);// 禁用滑动
        mSuppAdapter = new SupplierRequirementAdapter(R.layout.informationmaterials_item_supp_req);
        mSuppReqRv.setAdapter(mSuppAdapter);

        // The grid adapter is given mImgPath itself, so adding or removing paths only needs
        // notifyDataSetChanged afterwards.
        mImgPath = new ArrayList<>();
        mImgAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mImgAdapter);
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);
    }

    private void addViewForViewPager(PriceComparisonAddBean.GoodsClassDTOListBean item, int position) {
        // Inflates and wires one product page and appends it to mVpList; the caller is responsible
        // for notifying mVpAdapter.
        View childView = getLayoutInflater().inflate(R.layout.informationmaterials_item_ask_produce_add_list, null);
        ImageView img_remove = childView.findViewById(R.id.img_remove);
        // The first page and every prefilled page have no remove icon, so in manual mode the first
        // product always keeps its page.
        if (position == 0 || isFromH5) {
            img_remove.setVisibility(View.GONE);
        }
        TextView type_tv = childView.findViewById(R.id.type_tv);
        TextView model_et = childView.findViewById(R.id.model_et);
        TextView count_et = childView.findViewById(R.id.count_et);
        TextView unit_sp = childView.findViewById(R.id.unit_sp);

        type_tv.setText(item.getClassName());
        List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOList = item.getGoodsSkuDTOList();
        // Several SKUs are joined with "/" in list order: SKUs ("A", "5", "kg") and ("B", "3",
        // "m") show "A/B", "5/3" and "kg/m". An empty list leaves the fields as inflated.
        if (!ListUtil.isEmpty(goodsSkuDTOList)) {
            StringBuilder model_buffer = new StringBuilder();//拼接规格型号
            StringBuilder count_buffer = new StringBuilder();//拼接数量
            StringBuilder unit_name_buffer = new StringBuilder();//拼接单位名称
            for (int i = 0; i < goodsSkuDTOList.size(); i++) {
                PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean skuBean = goodsSkuDTOList.get(i);
                if (i < goodsSkuDTOList.size() - 1) {
                    model_buffer.append(skuBean.getSku()).append("/");
                    count_buffer.append(skuBean.getDemandNumber()).append("/");
                    unit_name_buffer.append(skuBean.getUnit()).append("/");
                } else {
                    model_buffer.append(skuBean.getSku());
                    count_buffer.append(skuBean.getDemandNumber());
                    unit_name_buffer.append(skuBean.getUnit());
                }
            }
            model_et.setText(model_buffer.toString());
            count_et.setText(count_buffer.toString());
            unit_sp.setText(unit_name_buffer.toString());
        }


        //产品类别点击
        type_tv.setOnClickListener(view -> {
            // The chosen category comes back under request 2030 and is applied to the page at
            // vPosition, which is the one tapped. This also works in prefill mode, where
            // categories start empty.
            readyGoForResult(MaterialsClassifyChooseActivity.class, 2030);
        });
        //规格型号点击
        model_et.setOnClickListener(view -> {
            // In prefill mode specs, counts and units come from the plan, so taps are ignored;
            // otherwise a category must be chosen before the spec dialog opens.
            if (isFromH5) {
                return;
            }
            if (!TextUtils.isEmpty(item.getClassName())) {
                openModeAddDialog(item);
            } else {
                TUtils.showShort(R.string.txt_price_product_type_hint);
            }
        });
        //数量
        count_et.setOnClickListener(view -> {
            // Same rule as the spec field: ignored in prefill mode, otherwise it needs a category
            // first and opens the same dialog.
            if (isFromH5) {
                return;
            }
            if (!TextUtils.isEmpty(item.getClassName())) {
                openModeAddDialog(item);
            } else {
                TUtils.showShort(R.string.txt_price_product_type_hint);
            }
        });
        unit_sp.setOnClickListener(view -> {
            if (isFromH5) {
                return;
            }
            if (!TextUtils.isEmpty(item.getClassName())) {
                openModeAddDialog(item);
            } else {
                TUtils.showShort(R.string.txt_price_product_type_hint);
            }
        });
        img_remove.setOnClickListener(view -> {
            // Removal drops this bean from goodsClass and this view from mVpList, keeping the two
            // lists aligned by index before the pager refreshes.
            DialogUtils.warningDialog(this, "是否删除此条数据？", getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        if (goodsClass != null) {
                            goodsClass.remove(item);
                        }
                        mVpList.remove(childView);
                        mVpAdapter.notifyDataSetChanged();
                    }).show();
        });
        mVpList.add(childView);
    }

    private void initListener() {
        // 快递点击
        mChooseKuaidiTv.setOnClickListener(view -> {
            // Clicks flagged by BaseClickApp.isFastClick() are dropped, here and in every handler
            // below that checks it.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Express delivery gets the filled white-text style and shows the address row, which
            // save then requires.
            isKuaiDi = true;
            mChooseKuaidiTv.setTextColor(getResources().getColor(R.color.white));
            mChooseKuaidiTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));

            mChooseZitiTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseZitiTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));

            mAddressLayout.setVisibility(View.VISIBLE);
            mAddressLine.setVisibility(View.VISIBLE);
        });

        // 自提点击
        mChooseZitiTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Self-pickup hides the address row and save skips the address check; mAddressId is
            // not cleared and is still sent.
            isKuaiDi = false;
            mChooseZitiTv.setTextColor(getResources().getColor(R.color.white));
            mChooseZitiTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));

            mChooseKuaidiTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseKuaidiTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));

            mAddressLayout.setVisibility(View.GONE);
            mAddressLine.setVisibility(View.GONE);
        });

        // 发票点击
        mChooseInvoiceTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // With an invoice, the type and rate rows are shown and save requires both.
            isFaPiao = true;
            mChooseInvoiceTv.setTextColor(getResources().getColor(R.color.white));
            mChooseInvoiceTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));

            mChooseNoinvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNoinvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));

            mInvoiceTypeLayout.setVisibility(View.VISIBLE);
            mInvoiceTypeLine.setVisibility(View.VISIBLE);
            mRateLayout.setVisibility(View.VISIBLE);
            mRateLine.setVisibility(View.VISIBLE);
        });

        // 无发票点击
        mChooseNoinvoiceTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Without an invoice, the type and rate rows are hidden and save skips their checks;
            // their current values are still passed to the presenter.
            isFaPiao = false;
            mChooseNoinvoiceTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNoinvoiceTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));

            mChooseInvoiceTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseInvoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));

            mInvoiceTypeLayout.setVisibility(View.GONE);
            mInvoiceTypeLine.setVisibility(View.GONE);
            mRateLayout.setVisibility(View.GONE);
            mRateLine.setVisibility(View.GONE);
        });

        // 个人点击
        mChooseQqPersonTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Maps to "PERSONAL" in save; the company option below maps to "ENTERPRISE".
            isPerson = true;
            mChooseQqPersonTv.setTextColor(getResources().getColor(R.color.white));
            mChooseQqPersonTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseQqCompanyTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseQqCompanyTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // 企业点击
        mChooseQqCompanyTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isPerson = false;
            mChooseQqCompanyTv.setTextColor(getResources().getColor(R.color.white));
            mChooseQqCompanyTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseQqPersonTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseQqPersonTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // 不公开点击
        mChooseNopubTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // isPub and isPri are separate flags, each sent as "1" when on and "0" when off.
            isPub = false;
            mChooseNopubTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNopubTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChoosePubTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChoosePubTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // 公开点击
        mChoosePubTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isPub = true;
            mChoosePubTv.setTextColor(getResources().getColor(R.color.white));
            mChoosePubTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseNopubTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNopubTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // 不私密点击
        mChooseNopriTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isPri = false;
            mChooseNopriTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNopriTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChoosePriTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChoosePriTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // 私密点击
        mChoosePriTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isPri = true;
            mChoosePriTv.setTextColor(getResources().getColor(R.color.white));
            mChoosePriTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseNopriTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNopriTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // 报价时间
        mTvPriceOffer.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // The picker opens on the device's current date.
            Calendar ca = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                // DatePickerDialog reports a zero-based month, so one is added; month and day are
                // zero-padded, so month index 2 and day 5 become "03" and "05" in the
                // year-month-day text.
                int month = monthOfYear + 1;
                String months = month + "";
                if (month < 10) {
                    months = "0" + months;
                }
                String days = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    days = "0" + days;
                }
                mTvPriceOffer.setText(String.format("%d-%s-%s", year, months, days));
            }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                    ca.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // 期望到货时间
        mTvPriceExpect.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Calendar ca = Calendar.getInstance();
            // Same formatting as the quote picker; save only checks that this text is not empty.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                int month = monthOfYear + 1;
                String months = month + "";
                if (month < 10) {
                    months = "0" + months;
                }
                String days = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    days = "0" + days;
                }
                mTvPriceExpect.setText(String.format("%d-%s-%s", year, months, days));
            }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // 联系人点击
        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is built on every tap and seeded with the current name and phone. Its
            // callback updates both fields and the label that save checks.
            contactAddDialog = new ContactAddDialog(PriceComparisonAddActivity.this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((nickName, phone) -> {
                mContact = nickName;
                mPhone = phone;
                mContactTv.setText(mContact + " " + mPhone);
            });
        });
    }

    /**
     * 规格型号、数量的详情，要上传服务器的
     *
     * @param item 当前页的产品
     */
    private void openModeAddDialog(PriceComparisonAddBean.GoodsClassDTOListBean item) {
        if (item != null) {
            List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOList = item.getGoodsSkuDTOList();
            // The dialog receives the unit list, which is still null if the unit dictionary has
            // not arrived, and four fifths of mHeight; for example, 2000 px gives 1600 px.
            PriceComparisonAddDialog priceComparisonAddDialog = new PriceComparisonAddDialog(this, unit, mHeight * 4 / 5);
            priceComparisonAddDialog.setData(goodsSkuDTOList);
            //回调方法
            priceComparisonAddDialog.setOnClickSearchListener(goodsSkuDTOList1 -> {
                // The edited SKUs are stored on the product at vPosition rather than on item. This
                // relies on vPosition still pointing at the page that opened the dialog.
                if (vPosition < goodsClass.size()) {
                    PriceComparisonAddBean.GoodsClassDTOListBean bidProductListBean = goodsClass.get(vPosition);
                    bidProductListBean.setGoodsSkuDTOList(goodsSkuDTOList1);
                    //刷新当前点击的页面
                    reflashPositionModelView(bidProductListBean);
                }
            });
        }
    }

    /**
     * 刷新当前点击的页面规格型号展示
     */
    private void reflashPositionModelView(PriceComparisonAddBean.GoodsClassDTOListBean item) {
        // Rebuilds the shown page's spec, count and unit text with the same "/" joining as
        // addViewForViewPager. The size check skips the update if the index no longer has a page.
        if (vPosition < mVpList.size()) {
            View view = mVpList.get(vPosition);
            TextView model_et = view.findViewById(R.id.model_et);
            TextView count_et = view.findViewById(R.id.count_et);
            TextView unit_sp = view.findViewById(R.id.unit_sp);
            List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOList = item.getGoodsSkuDTOList();
            if (!ListUtil.isEmpty(goodsSkuDTOList)) {
                StringBuilder model_buffer = new StringBuilder();//拼接规格型号
                StringBuilder count_buffer = new StringBuilder();//拼接数量
                StringBuilder unit_name_buffer = new StringBuilder();//拼接单位名称
                for (int i = 0; i < goodsSkuDTOList.size(); i++) {
                    PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean skuBean = goodsSkuDTOList.get(i);
                    if (i < goodsSkuDTOList.size() - 1) {
                        model_buffer.append(skuBean.getSku()).append("/");
                        count_buffer.append(skuBean.getDemandNumber()).append("/");
                        unit_name_buffer.append(skuBean.getUnit()).append("/");
                    } else {
                        model_buffer.append(skuBean.getSku());
                        count_buffer.append(skuBean.getDemandNumber());
                        unit_name_buffer.append(skuBean.getUnit());
                    }
                }
                model_et.setText(model_buffer.toString());
                count_et.setText(count_buffer.toString());
                unit_sp.setText(unit_name_buffer.toString());
            }
            mVpAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.choose_supplier_tv, R.id.product_plus_tv, R.id.save_btn, R.id.tv_price_address})
    public void onViewClicked(View view) {
        // One fast-click check covers all four buttons bound here.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_supplier_tv:
                // 选择供应商
                bundle.putSerializable("supplier_list", (Serializable) mySupplierList);
                bundle.putBoolean("ish5", isFromH5);
                readyGoForResult(MySupplierForAskPriceActivity.class, 2026, bundle);
                break;
            // Adds a blank product with its own page and jumps to it; setItemForList refuses once
            // 30 products exist.
            case R.id.product_plus_tv:
                // 产品增加(List显示)
                setItemForList(true);
                break;
            case R.id.save_btn:
                // 保存
                save();
                break;
            case R.id.tv_price_address:
                // 选择收货地址
                bundle.putString("type", "1");
                readyGoForResult(AddressManageActivity.class, 2035, bundle);
                break;
            default:
                break;
        }
    }

    private void save() {
        // Fields are checked in screen order; a missing one shows its hint and ends the save
        // without calling the presenter.
        String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.hint_info_price_feature_name);
            return;
        }

        String offer_time = mTvPriceOffer.getText().toString().trim();
        if (TextUtils.isEmpty(offer_time)) {
            TUtils.showShort(R.string.hint_info_price_feature_offer);
            return;
        }

        String expect_time = mTvPriceExpect.getText().toString().trim();
        if (TextUtils.isEmpty(expect_time)) {
            TUtils.showShort(R.string.hint_info_price_feature_expect);
            return;
        }

        // 获取物流配送方式
        String choose_kuaidi_code;
        // Delivery code is "0" for express and "1" for self-pickup; the invoice code below uses
        // "1" for with invoice.
        if (isKuaiDi) {
            choose_kuaidi_code = "0";
        } else {
            choose_kuaidi_code = "1";
        }

        String address = mTvPriceAddress.getText().toString().trim();
        // An address is required only for express delivery.
        if (isKuaiDi && TextUtils.isEmpty(address)) {
            TUtils.showShort(R.string.hint_info_price_feature_address);
            return;
        }

        String tradeStyle = mTradeStyleSp.getText().toString().trim();
        if (TextUtils.isEmpty(tradeStyle)) {
            TUtils.showShort(R.string.hint_info_price_feature_trade);
            return;
        }
        // The prefill path sends this selected id, while the manual path sends the displayed text
        // in tradeStyle.
        String tradeStyleId = mTradeStyleSp.getSelId();

        // 获取是否需要发票
        String choose_invoice_code;
        if (isFaPiao) {
            choose_invoice_code = "1";
        } else {
            choose_invoice_code = "0";
        }
        String invoiceType = mInvoiceTypeSp.getText().toString();
        // Invoice type and rate are required only when an invoice is wanted.
        if (isFaPiao && TextUtils.isEmpty(invoiceType)) {
            TUtils.showShort(R.string.hint_info_price_feature_invoice_type);
            return;
        }
        String invoiceTypeId = mInvoiceTypeSp.getSelId();

        String rate = mRateEt.getText().toString().trim();
        if (isFaPiao && TextUtils.isEmpty(rate)) {
            TUtils.showShort(R.string.hint_info_price_feature_invoice_rate);
            return;
        }

        String detailedspecification = mEtJobSpecificationSet.getText().toString().trim();
        String remark = mEtJobRemarkSet.getText().toString().trim();

        // 获取是否公开
        String choose_pub_code;
        if (isPub) {
            choose_pub_code = "1";
        } else {
            choose_pub_code = "0";
        }

        // 获取是否私密询价
        String choose_pri_code;
        if (isPri) {
            choose_pri_code = "1";
        } else {
            choose_pri_code = "0";
        }

        // Every product needs a category, and every SKU needs a unit, demand number and spec.
        // Blank rows from setItemForList fail until the spec dialog fills them.
        if (goodsClass == null || goodsClass.size() == 0) {
            TUtils.showShort(R.string.hint_info_specs_add);
            return;
        } else {
            boolean bidProduct = true;
            //判断是否存在数据没有填写完整
            for (PriceComparisonAddBean.GoodsClassDTOListBean bidProductListBean : goodsClass) {
                // A missing category shows its own hint, then the general content hint after the
                // loop.
                if (TextUtils.isEmpty(bidProductListBean.getClassName())) {
                    TUtils.showShort(R.string.txt_price_product_type_hint);
                    bidProduct = false;
                    break;
                }
                List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOList = bidProductListBean.getGoodsSkuDTOList();
                for (PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean goodsSkuDTO : goodsSkuDTOList) {
                    if (TextUtils.isEmpty(goodsSkuDTO.getUnit()) || TextUtils.isEmpty(goodsSkuDTO.getDemandNumber()) || TextUtils.isEmpty(goodsSkuDTO.getSku())) {
                        bidProduct = false;
                        break;
                    }
                }
                if (!bidProduct) {
                    break;
                }
            }
            if (!bidProduct) {
                TUtils.showShort(R.string.txt_price_product_content_hint);
                return;
            }
        }

        // The contact check reads the label, which only the contact dialog's callback sets.
        if (TextUtils.isEmpty(mContactTv.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;

        }

        String choose_qq_code;
        if (isPerson) {
            choose_qq_code = "PERSONAL";
        } else {
            choose_qq_code = "ENTERPRISE";
        }
        String qqNumber = mQqNumberEt.getText().toString().trim();

        // Attachments are sent in picList order, so a file still uploading when save is tapped is
        // not included.
        if (isFromH5) {
            // sendForManager also carries planId and projectId from the prefill data.
            mPresenter.sendForManager(planId, name, offer_time, expect_time, mContact, mPhone,
                    choose_kuaidi_code, mAddressId, tradeStyleId, choose_invoice_code, invoiceTypeId,
                    rate, detailedspecification, remark, choose_pub_code, choose_pri_code, goodsClass,
                    mSuppAdapter.getData(), new ArrayList<>(picList.values()), choose_qq_code, qqNumber, mySupplierList, projectId);
        } else {
            mPresenter.send(name, offer_time, expect_time, mContact, mPhone, choose_kuaidi_code,
                    mAddressId, tradeStyle, choose_invoice_code, invoiceTypeId, rate,
                    detailedspecification, remark, choose_pub_code, choose_pri_code, goodsClass,
                    mSuppAdapter.getData(), new ArrayList<>(picList.values()), choose_qq_code, qqNumber, mySupplierList);
        }

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
        // One progress dialog is created on first use and reused; a show request while it is
        // visible does nothing.
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean bean) {
        // On success the calling screen receives RESULT_OK and this screen closes.
        TUtils.showShort("询比价信息发布成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Upload results come back in completion order, and only successful uploads are added, so
     * picList is keyed by the image's path in mImgPath.
     */
    private final Map<String, PicResponseBean.ContentBean> picList = new LinkedHashMap<>();

    @Override
    public void onUploadPicSuccess(String imagePath, PicResponseBean.ContentBean bean) {
        // A path already removed by a long press is ignored, so a late upload result cannot put it
        // back into the submission.
        if (mImgPath.contains(imagePath)) {
            picList.put(imagePath, bean);
        }
    }

    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        // A null dictionary shows a hint and closes the screen; a null content list leaves unit as
        // it was.
        if (bean != null) {
            List<PriceDictBean.ContentBean> content = bean.getContent();
            if (content != null) {
                unit = new ArrayList<>();
                for (PriceDictBean.ContentBean dictBean : content) {
                    unit.add(new SpinnerBean(dictBean.getCode(), dictBean.getName()));
                }
            }
        } else {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @Override
    public void onQuerydictForPayMode(PriceDictBean bean) {
        // Trade styles replace the spinner's entries; with a null bean the spinner stays empty and
        // save stops at the trade-style check.
        if (bean != null) {
            List<SpinnerBean> tradeStyleList = new ArrayList<>();
            List<PriceDictBean.ContentBean> content = bean.getContent();
            for (PriceDictBean.ContentBean contentBean : content) {
                tradeStyleList.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
            mTradeStyleSp.setAdapter(tradeStyleList);
        }
    }

    @Override
    public void onGetSupplierRequirement(SupplierRequirementListBean bean) {
        if (bean != null) {
            // The requirement grid's data is replaced as a whole by the server list.
            mSuppAdapter.setNewData(bean.getContent());
        }
    }

    @Override
    public void onFailed(String message) {
        TUtils.showShort(message);
    }

    @Override
    public void onFormatListFromH5(AskPriceAddForH5Bean bean) {
        //项目id
        projectId = bean.getId();
        //期望到货时间
        if (!TextUtils.isEmpty(bean.getPlanDate())) {
            mTvPriceExpect.setText(bean.getPlanDate());
        }
        // Each detail row becomes one product with one SKU and an empty category, so every page
        // still needs a category before save passes. Names are joined with a trailing "、": rows
        // "Steel" and "Cement" give "Steel、Cement、".
        StringBuilder stringBuilder = new StringBuilder();
        List<AskPriceAddForH5Bean.PurchasePlanDetailBean> purchasePlanDetail = bean.getPurchasePlanDetail();
        for (AskPriceAddForH5Bean.PurchasePlanDetailBean item : purchasePlanDetail) {
            // Overwritten on every row, so planId ends up holding the last row's value.
            this.planId = item.getPlanId();
            stringBuilder.append(item.getName());
            stringBuilder.append("、");
            PriceComparisonAddBean.GoodsClassDTOListBean bidProductListBean = new PriceComparisonAddBean.GoodsClassDTOListBean();
            bidProductListBean.setClassName("");
            bidProductListBean.setClassCode("");
            List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOList = new ArrayList<>();
            // Demand number prefers the purchase quantity and falls back to the plan quantity when
            // it is empty. The spec is name and specification with no separator, so "Pipe" and
            // "DN50" give "PipeDN50".
            PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean goodsSkuDTOListBean = new PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean();
            //单位
            goodsSkuDTOListBean.setUnit(item.getUnitCode());
            //需求数量
            goodsSkuDTOListBean.setDemandNumber(TextUtils.isEmpty(item.getPurchaseNum()) ? item.getPlanNum() : item.getPurchaseNum());
            //型号
            goodsSkuDTOListBean.setSku(item.getName() + item.getSpecification());
            //预算
            goodsSkuDTOListBean.setBudget("0");
            // Links the SKU to its plan detail row; an inquiry detail id is set only when the row
            // carries one.
            goodsSkuDTOListBean.setPurchaseDetailId(item.getId());
            if (!TextUtils.isEmpty(item.getInquiryId())) {
                goodsSkuDTOListBean.setInquiryDetailId(item.getInquiryId());
            }
            goodsSkuDTOList.add(goodsSkuDTOListBean);
            bidProductListBean.setGoodsSkuDTOList(goodsSkuDTOList);
            // Only goodsClass is filled here; pages for these products are created by
            // initAdapter's loop.
            goodsClass.add(bidProductListBean);
        }
        // The title is replaced only when at least one row was present.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            mNameEt.setText(stringBuilder.toString());
        }
    }

    @Override
    public void onAddressSuccess(AddressManageBean.ContentBeanX.ContentBean bean) {
        if (bean != null) {
            // Same text format and id handling as the request 2035 result.
            mAddressId = bean.getId();
            mTvPriceAddress.setText(bean.getDescription() + "," + bean.getDetailedAddress());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The add cell sits at index mImgPath.size(), after the attached files. Tapping it, or the
        // only cell when nothing is attached, starts the add flow.
        if (mImgPath.size() == 0 || mImgPath.size() == i) {
            // Without camera permission the tap ends here; onCameraPermissionSuccess opens the
            // same chooser when the base activity reports the grant.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            // At most 9 attachments: with 9 paths the add cell only shows the limit hint.
            if (mImgPath.size() < 9) {
                DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            } else {
                TUtils.showShort("目前支持最多9张图片上传");
            }
        } else {
            // Paths containing one of these document extensions open in the file previewer;
            // anything else opens the image viewer at that index with the whole list.
            if (mImgPath.get(i).contains(".pdf") || mImgPath.get(i).contains(".xlsx") || mImgPath.get(i).contains(".xls") ||
                    mImgPath.get(i).contains(".doc") || mImgPath.get(i).contains(".docx") || mImgPath.get(i).contains(".pptx")
                    || mImgPath.get(i).contains(".ppt") || mImgPath.get(i).contains(".txt")) {
                PreviewFileUtil.previewFile(aty, mImgPath.get(i));
            } else {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(i));
                bundle.putInt("ponit", i);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(ImageShowActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The image is removed from the grid and its upload result, found by its path, too.
        try {
            // remove(int) returns the removed path, which is the picList key. A long press on the
            // add cell makes remove throw IndexOutOfBoundsException; the catch absorbs it and
            // nothing changes. Returning true consumes the press so no click follows.
            picList.remove(mImgPath.remove(i));
            mImgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener =
            mDialog -> {
                // Opens the camera under request 2 and keeps the output URI for onActivityResult.
                mImageUri = Utils.takePhoto(this, 2);
                mDialog.dismiss();
            };

    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener =
            mDialog -> {
                // Opens the photo picker; its result arrives under request 3 with the photos under
                // "keyOfEasyPhotosResult".
                Utils.choosePhoto(PriceComparisonAddActivity.this);
                mDialog.dismiss();
            };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    // Compresses the captured photo. The returned path is lowercased before the
                    // duplicate check, so paths that differ only in letter case count as one. A
                    // new path shows in the grid at once and its upload is requested from the
                    // presenter.
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String imagePath) {
                            imagePath = imagePath.toLowerCase();
                            if (!mImgPath.contains(imagePath)) {
                                mImgPath.add(imagePath);
                                mImgAdapter.notifyDataSetChanged();
                                mPresenter.uploadImage(imagePath);
                            } else {
                                TUtils.showShort("请勿添加同一张图片");
                            }
                        }

                        @Override
                        public void zoomFail() {
                            TUtils.showShort("设置图片失败，请重试！");
                        }
                    });
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // 相册
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (resultPhotos != null && resultPhotos.size() > 0) {
                        for (Photo resultPhoto : resultPhotos) {
                            if (resultPhoto != null && resultPhoto.uri != null) {
                                Utils.zoomWithLuBan(getApplicationContext(), resultPhoto.uri, new Utils.ZoomLubanInterface() {

                                    @Override
                                    public void zoomSuccess(String imagePath) {
                                        imagePath = imagePath.toLowerCase();
                                        if (!mImgPath.contains(imagePath)) {
                                            mImgPath.add(imagePath);
                                            mPresenter.uploadImage(imagePath);
                                            mImgAdapter.notifyDataSetChanged();
                                        } else {
                                            TUtils.showShort("请勿添加同一张图片");
                                        }
                                    }

                                    @Override
                                    public void zoomFail() {
                                        TUtils.showShort("设置图片失败，请重试！");
                                    }
                                });
                            }
                        }
                    }
                }
                break;
            case 2030:
                // The chosen category code and name go to the product on screen; the size check
                // skips the result if vPosition no longer has a product.
                if (resultCode == RESULT_OK && data != null) {
                    //产品类型分类
                    String code = data.getStringExtra("code");
                    String name = data.getStringExtra("name");
                    if (vPosition < goodsClass.size()) {
                        goodsClass.get(vPosition).setClassCode(code);
                        goodsClass.get(vPosition).setClassName(name);
                        reflashPositionTypeView(name);
                    }
                }
                break;
            case 2026:
                if (resultCode == RESULT_OK && data != null) {
                    // The returned list replaces the whole selection. An empty or null list clears
                    // the label; otherwise the label shows the count.
                    List<MySupplierForAskPriceBean> list = (List<MySupplierForAskPriceBean>) data.getSerializableExtra("supplier_list");
                    mySupplierList = list;
                    if (ListUtil.isEmpty(mySupplierList)) {
                        mChooseSupplierTv.setText("");
                    } else {
                        mChooseSupplierTv.setText(getString(R.string.ask_price_supplier_count, mySupplierList.size()));
                    }
                }
                break;
            case 2035:
                if (resultCode == RESULT_OK && null != data) {
                    // The address text is the description and detailed address joined by a comma,
                    // and the id goes to mAddressId, as in onAddressSuccess.
                    AddressManageBean.ContentBeanX.ContentBean ensureContentBean =
                            (AddressManageBean.ContentBeanX.ContentBean) data.getSerializableExtra("data");
                    if (ensureContentBean != null) {
                        mAddressId = ensureContentBean.getId();
                        mTvPriceAddress.setText(ensureContentBean.getDescription() + "," +
                                ensureContentBean.getDetailedAddress());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getWindowHeight() {
        // Takes the bottom of the visible display frame as the usable height in pixels.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        /* 屏幕真实的分辩率 */
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mHeight = r.bottom;
    }


    /**
     * 刷新当前点击的页面产品类别
     */
    private void reflashPositionTypeView(String name) {
        // Same index guard as the spec refresh; only the category text of the shown page changes.
        if (vPosition < mVpList.size()) {
            View view = mVpList.get(vPosition);
            TextView type_tv = view.findViewById(R.id.type_tv);
            type_tv.setText(name);
            mVpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 增加一条产品数据，需要时同时刷新UI
     */
    private void setItemForList(boolean isViewAdd) {
        // Products are capped at 30: with 30 present, the hint shows and nothing is added.
        if (goodsClass.size() >= 30) {
            TUtils.showShort("单次最多添加30个询价产品");
            return;
        }

        // A new product starts with an empty category, unit, count and spec and a budget of "0",
        // so save rejects it until those are filled.
        PriceComparisonAddBean.GoodsClassDTOListBean bidProductListBean = new PriceComparisonAddBean.GoodsClassDTOListBean();
        bidProductListBean.setClassName("");
        bidProductListBean.setClassCode("");
        List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOList = new ArrayList<>();
        PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean goodsSkuDTOListBean = new PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean();
        goodsSkuDTOListBean.setUnit("");
        goodsSkuDTOListBean.setDemandNumber("");
        goodsSkuDTOListBean.setSku("");
        goodsSkuDTOListBean.setBudget("0");
        goodsSkuDTOList.add(goodsSkuDTOListBean);
        bidProductListBean.setGoodsSkuDTOList(goodsSkuDTOList);
        goodsClass.add(bidProductListBean);
        // A page is added only when asked; the initial call passes false because mVpList does not
        // exist yet.
        if (isViewAdd) {
            reflashVp(bidProductListBean);
        }
    }

    private void reflashVp(PriceComparisonAddBean.GoodsClassDTOListBean item) {
        // The new page's index is the last goodsClass index, which matches its mVpList index while
        // both lists stay aligned; the pager then switches to it.
        addViewForViewPager(item, goodsClass.size() - 1);
        mVpAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(goodsClass.size() - 1);
    }
}
