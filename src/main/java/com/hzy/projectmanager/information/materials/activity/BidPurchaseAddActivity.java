/*
 * Screen for composing a bid-purchase entry: a title, one or more product rows shown as ViewPager
 * pages, an address, sign-up and deadline dates, a contact, a bid style, an issuer type, a note,
 * images and tender requirements, which save() checks and hands to the presenter's sendNew. Setup
 * runs in two stages. initView attaches the presenter and requests the unit dictionary and unit
 * data, and the spinner options, the first blank product row, the pager and the lists are built
 * only when onQuerydictForUnit arrives. Each product page edits its own PriceSpecsListBean in
 * place through text watchers, so save reads current values straight from specsList. Images come
 * from the camera or gallery through onActivityResult, are compressed, and their paths are kept in
 * mImgPath, which backs the grid.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.View.ProductViewPager;
import com.hzy.projectmanager.information.materials.adapter.BidProductPagerAdapter;
import com.hzy.projectmanager.information.materials.adapter.BidTenderReqListAdapter;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceSpecsListBean;
import com.hzy.projectmanager.information.materials.bean.TenderRequirementBean;
import com.hzy.projectmanager.information.materials.contract.BidPurchaseAddContract;
import com.hzy.projectmanager.information.materials.presenter.BidPurchaseAddPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description: 招标采购添加
 */
public class BidPurchaseAddActivity extends BaseMvpActivity<BidPurchaseAddPresenter> implements BidPurchaseAddContract.View,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.sign_time_tv)
    TextView mSignTimeTv;
    @BindView(R.id.bid_time_tv)
    TextView mBidTimeTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.note_et)
    EditText mNoteEt;
    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.req_rv)
    RecyclerView mReqRv;
    @BindView(R.id.choose_net_tv)
    TextView mChooseNetTv;
    @BindView(R.id.choose_now_tv)
    TextView mChooseNowTv;
    @BindView(R.id.choose_unit_tv)
    TextView mChooseUnitTv;
    @BindView(R.id.choose_bid_tv)
    TextView mChooseBidTv;
    @BindView(R.id.choose_other_tv)
    TextView mChooseOtherTv;
    @BindView(R.id.content_vp)
    ProductViewPager viewPager;
    @BindView(R.id.product_title_tv)
    TextView mProductTitleTv;
    /**
     * Single progress dialog, created lazily by showLoading and reused on later calls.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Output URI of the last camera capture, set when the camera is launched and read back in
     * onActivityResult case 2.
     */
    private Uri mImageUri;
    /**
     * Paths of the compressed images, in grid order; save rejects the form while this is empty,
     * and it is passed unchanged to sendNew.
     */
    private List<String> mImgPath;
    private AddInvoiceGridViewAdapter mImgAdapter;
    /**
     * Inflated product pages; index i is the page for specsList entry i, because both lists are
     * appended together.
     */
    private List<View> mVpList;
    private BidProductPagerAdapter mVpAdapter;
    private BidTenderReqListAdapter mReqListAdapter;
    /**
     * Product rows being edited, one bean per pager page; capped at 30 by onViewClicked.
     */
    private final List<PriceSpecsListBean> specsList = new ArrayList<>();
    /**
     * Results from onUploadPicSuccess, removed by the same index as mImgPath on a long press.
     */
    private final List<PicResponseBean.ContentBean> picList = new ArrayList<>();
    private ContactAddDialog contactAddDialog;
    /**
     * Contact name and phone, both empty until the contact dialog returns; sent with the form as
     * separate values.
     */
    private String mContact = "", mPhone = "";
    /**
     * Region parts filled from the CityChooseActivity result; they stay empty until an address is
     * picked.
     */
    private String province = "", city = "", country = "";
    /**
     * Selects which style string save sends; true picks the network style and false picks the
     * on-site style.
     */
    private boolean isNetBid = true;
    /**
     * Issuer type sent with the form; the default matches the value set by the first of the three
     * type buttons.
     */
    private String bidType = "业主单位";
    /**
     * Unit options for every product spinner; built from the dictionary response and stays null if
     * that response has no content.
     */
    private List<SpinnerBean> spinnerBeans;


    /**
     * Attaches the presenter and starts both queries; the product pager is deliberately not built
     * here, because it needs spinnerBeans, which only exist after onQuerydictForUnit.
     */
    @Override
    protected void initView() {
        mPresenter = new BidPurchaseAddPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_bid_purchase_title);
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        mPresenter.querydictForUnit();
        mPresenter.queryUnit();

    }

    /**
     * Seeds one blank product row so the form opens with a first page; it must run before
     * initAdapter, which builds one page per row.
     */
    private void initLayout() {
        PriceSpecsListBean bean = new PriceSpecsListBean("", "", "", "","","");
        specsList.add(bean);
    }

    /**
     * Builds a page for each row already in specsList, then wires the pager, the
     * tender-requirement list and the image grid; it is called once, from onQuerydictForUnit.
     */
    private void initAdapter() {
        mVpList = new ArrayList<>();
        for (int i = 0; specsList != null && i < specsList.size(); i++)
            addViewForViewPager(specsList.get(i), i);
        // The title shows a 1-based page number, so the first page reads as product 1.
        mProductTitleTv.setText(getString(R.string.txt_ask_product_title, 1));
        mVpAdapter = new BidProductPagerAdapter(mVpList);
        viewPager.setAdapter(mVpAdapter);
        viewPager.setPageMargin(20);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page index to the displayed number: selecting page 2 shows
                // product 3.
                mProductTitleTv.setText(getString(R.string.txt_ask_product_title, ++position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Vertical scrolling is turned off for the requirement list's layout manager, so the list
        // never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mReqRv.setLayoutManager(layoutManager);
        mReqListAdapter = new BidTenderReqListAdapter(R.layout.informationmaterials_item_activity_bid_tender_choose);
        mReqRv.setAdapter(mReqListAdapter);
        // Shown by the adapter while no requirements have been set through onTenderReq.
        mReqListAdapter.setEmptyView(R.layout.base_layout_empty_view);

        // The grid and mImgPath share the same list object, so later adds and removes on mImgPath
        // only need notifyDataSetChanged.
        mImgPath = new ArrayList<>();
        mImgAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mImgAdapter);
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_bid_purchase_add;
    }

    /**
     * Adds a blank product page and jumps to it. For example, with 3 rows the new bean gets index
     * 3, page 3 is selected and the listener titles it product 4.
     */
    @OnClick(R.id.add_device_product_tv)
    public void onViewClicked() {
        // Taps are ignored until initAdapter has created the pager adapter, which happens only
        // after the unit dictionary arrives.
        if (mVpAdapter == null) return;
        if (specsList.size() >= 30) {
            TUtils.showShort(getString(R.string.toast_bid_product_num));
            return;
        }
        PriceSpecsListBean bean = new PriceSpecsListBean("", "", "", "","","");
        specsList.add(bean);
        addViewForViewPager(bean, specsList.size() - 1);
        mVpAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(specsList.size() - 1);
    }

    /**
     * 添加轮播图 View
     */
    private void addViewForViewPager(PriceSpecsListBean bean, int position) {
        View someView = getLayoutInflater().inflate(R.layout.informationmaterials_item_bid_produce_add_list, null);
        ImageView img_remove = someView.findViewById(R.id.img_remove);
        // The first page has no remove button, so at least the first product row stays in place.
        if (position == 0) img_remove.setVisibility(View.GONE);
        MySpinner unit_sp = someView.findViewById(R.id.unit_sp);
        EditText nameEt = someView.findViewById(R.id.name_et);
        EditText model_et = someView.findViewById(R.id.model_et);
        EditText count_et = someView.findViewById(R.id.count_et);
        //设置输入规则
        count_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        unit_sp.setDrawableState(false);
        unit_sp.setAdapter(spinnerBeans);
        nameEt.setText(bean.getTypeName());
        model_et.setText(bean.getModel());
        count_et.setText(bean.getCount());
        unit_sp.setText(bean.getUnitName());

        //单位选择
        unit_sp.setOnItemClick(view -> {
            // Stores both the shown unit name and its selected id, so save's unit check and the
            // sent row stay consistent.
            bean.setUnitName(unit_sp.getText().toString());
            bean.setUnitCode(unit_sp.getSelId());
        });
        //名称
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The write happens only when the text differs, so the initial setText above,
                // which repeats the bean's own value, changes nothing.
                if (!bean.getTypeName().equals(editable.toString())) bean.setTypeName(editable.toString());
            }
        });
        //型号
        model_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!bean.getModel().equals(editable.toString())) bean.setModel(editable.toString());
            }
        });
        //数量
        count_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!bean.getCount().equals(editable.toString())) bean.setCount(editable.toString());
            }
        });
        //删除 item
        img_remove.setOnClickListener(v -> DialogUtils.warningDialog(BidPurchaseAddActivity.this, "是否删除此条数据？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            if (specsList != null) specsList.remove(bean);
            mVpList.remove(someView);
            mVpAdapter.notifyDataSetChanged();
        }).show());
        mVpList.add(someView);
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. The order
     * is title, at least one row, address, sign-up date, deadline, contact, and at least one
     * image, followed by a completeness check on every product row; only then does it call
     * sendNew.
     */
    private void save() {
        String buyName = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(buyName)) {
            TUtils.showShort(R.string.hint_bid_title);
            return;
        }

        if (specsList == null || specsList.size() == 0) {
            TUtils.showShort(R.string.hint_bid_goods_details_title);
            return;
        }
        String address = mAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            TUtils.showShort("请选择地址");
            return;
        }
        String style = getString(isNetBid ? R.string.txt_bid_purchase_add_style_net : R.string.txt_bid_purchase_add_style_now);
        String signTime = mSignTimeTv.getText().toString().trim();
        if (TextUtils.isEmpty(signTime)) {
            TUtils.showShort(R.string.hint_bid_sign_time);
            return;
        }
        String deadTime = mBidTimeTv.getText().toString().trim();
        if (TextUtils.isEmpty(deadTime)) {
            TUtils.showShort(R.string.hint_bid_end_time);
            return;
        }
        String contactStr = mContactTv.getText().toString().trim();
        if (TextUtils.isEmpty(contactStr)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }
        String note = mNoteEt.getText().toString().trim();
        // An empty note is not an error; the placeholder text is sent instead.
        if (TextUtils.isEmpty(note)) note = "无";
        if (mImgPath == null || mImgPath.size() == 0) {
            TUtils.showShort(R.string.hint_out_goods_image);
            return;
        }
        if (specsList == null || specsList.size() == 0) {
            TUtils.showShort(R.string.hint_info_specs_add);
            return;
        } else {
            boolean isAdd = true;
            // Every row needs a name, model, count and unit; the first incomplete row shows one
            // toast and cancels the save.
            for (PriceSpecsListBean bean : specsList) {
                if (TextUtils.isEmpty(bean.getTypeName()) || TextUtils.isEmpty(bean.getModel()) ||
                        TextUtils.isEmpty(bean.getCount()) || TextUtils.isEmpty(bean.getUnitName())) {
                    TUtils.showShort(R.string.txt_ask_product_toast);
                    isAdd = false;
                    break;
                }
            }
            if (!isAdd) return;
        }
        // Requirements are taken as currently listed in the adapter, and rows as edited in
        // specsList.
        mPresenter.sendNew(buyName, province, city, country, style, signTime, deadTime, "", bidType, note, mContact, mPhone, mImgPath, mReqListAdapter.getData(), specsList);
    }

    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on the current time.
     */
    private final Calendar calendar = Calendar.getInstance();

    private void initListener() {
        mSaveBtn.setOnClickListener(v -> {
            // Drops repeated taps while BaseClick reports a fast click, so one press sends at most
            // one request.
            if (BaseClick.isFastClick()) return;
            save();
        });
        mSignTimeTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                // DatePicker months are 0-based, so the value is shifted before formatting; for
                // example, month index 0 with day 5 becomes "01" and "05", giving year-01-05.
                monthOfYear++;
                String month = (monthOfYear + "").length() < 2 ? ("0" + monthOfYear) : monthOfYear + "";
                String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                mSignTimeTv.setText(String.format("%d-%s-%s", year, month, day));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Today's midnight plus 24 hours, so the earliest selectable day is tomorrow: if today
            // is day D, days up to and including D are disabled.
            String nowTime = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT) + " 00:00:00";
            dialog.getDatePicker().setMinDate(TimeUtils.string2Millis(nowTime) + (24 * 60 * 60 * 1000));
            dialog.show();
        });
        mBidTimeTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                monthOfYear++;
                String month = (monthOfYear + "").length() < 2 ? ("0" + monthOfYear) : monthOfYear + "";
                String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                mBidTimeTv.setText(String.format("%d-%s-%s", year, month, day));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Same rule as the sign-up picker: the deadline cannot be today or earlier.
            String nowTime = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT) + " 00:00:00";
            dialog.getDatePicker().setMinDate(TimeUtils.string2Millis(nowTime) + (24 * 60 * 60 * 1000));
            dialog.show();
        });

        mAddressTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            // Request code 2020 is matched in onActivityResult, which fills the address text and
            // the region fields.
            readyGoForResult(CityChooseActivity.class, 2020);
        });
        mContactTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            contactAddDialog = new ContactAddDialog(this);
            // Prefills the dialog with the current contact so a second edit starts from the saved
            // values.
            contactAddDialog.setData(mContact, mPhone);
            // The lambda parameters shadow the fields, so the this prefix is what stores the new
            // values into the activity.
            contactAddDialog.setOnClickSearchListener((mContact, mPhone) -> {
                this.mContact = mContact;
                this.mPhone = mPhone;
                mContactTv.setText(this.mContact + " " + this.mPhone);
            });
        });
        // Two-way toggle: the chosen button is drawn white on the filled shape and the other is
        // greyed, and isNetBid follows the choice.
        mChooseNetTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            isNetBid = true;
            mChooseNetTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNetTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseNowTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNowTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
        mChooseNowTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            isNetBid = false;
            mChooseNowTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNowTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseNetTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNetTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
        // One of three mutually exclusive issuer types; each button sets bidType and greys the
        // other two.
        mChooseUnitTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            bidType = "业主单位";
            mChooseUnitTv.setTextColor(getResources().getColor(R.color.white));
            mChooseUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseBidTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseBidTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseOtherTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseOtherTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
        mChooseBidTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            bidType = "招标代理机构";
            mChooseBidTv.setTextColor(getResources().getColor(R.color.white));
            mChooseBidTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseUnitTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseUnitTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseOtherTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseOtherTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        mChooseOtherTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            bidType = "其他";
            mChooseOtherTv.setTextColor(getResources().getColor(R.color.white));
            mChooseOtherTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseUnitTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseUnitTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseBidTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseBidTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
    }

    /**
     * Shows the shared progress dialog only if it is not already visible, so overlapping calls do
     * not stack dialogs.
     */
    @Override
    public void showLoading() {
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before any showLoading, because nothing happens while the dialog is still
        // null.
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * A successful send closes the screen after the toast.
     */
    @Override
    public void onSuccess(PriceComparisonSuccessBean bean) {
        TUtils.showShort("招标采购发布成功");
        finish();
    }

    @Override
    public void onUploadPicSuccess(PicResponseBean.ContentBean bean) {
        picList.add(bean);
    }

    /**
     * Converts the dictionary entries into spinner code and name pairs, then builds the first row
     * and the pager. A null response toasts and closes the screen, because products cannot be
     * entered without units.
     */
    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        if (bean != null) {
            List<PriceDictBean.ContentBean> list = bean.getContent();
            if (list != null) {
                spinnerBeans = new ArrayList<>();
                for (PriceDictBean.ContentBean b : list)
                    spinnerBeans.add(new SpinnerBean(b.getCode(), b.getName()));
            }
            // Runs even when the content list is null, in which case the pages get a null spinner
            // adapter.
            initLayout();
            initAdapter();
        } else {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @Override
    public void onTenderReq(TenderRequirementBean bean) {
        // Replaces the whole requirement list with the response content; a null response leaves
        // the current list untouched.
        if (bean != null) mReqListAdapter.setNewData(bean.getContent());
    }

    @Override
    public void onFailure(String ex) {
        TUtils.showShort(ex);
    }

    /**
     * A position equal to the path count lies past the last image and is handled as the add slot:
     * it checks camera permission and, below 9 images, offers camera or gallery. Any other
     * position opens the image at that index.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // When permission is not yet granted, this returns; the chooser is then shown from
            // onCameraPermissionSuccess once permission is granted.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) return;
            if (mImgPath.size() < 9)
                DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            else TUtils.showShort("目前支持最多9张图片上传");
        } else {
            // Substring checks on the path; any path containing one of these extensions goes to
            // the file previewer, and everything else opens in the image viewer.
            if (mImgPath.get(position).contains(".pdf") || mImgPath.get(position).contains(".xlsx") ||
                    mImgPath.get(position).contains(".xls") || mImgPath.get(position).contains(".doc") ||
                    mImgPath.get(position).contains(".docx") || mImgPath.get(position).contains(".pptx") ||
                    mImgPath.get(position).contains(".ppt")) {
                PreviewFileUtil.previewFile(aty, mImgPath.get(position));
            } else {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                // Key spelled as the viewer reads it; the whole path list is sent so the viewer
                // can page from the tapped index.
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(ImageShowActivity.class, bundle);
            }
        }
    }

    /**
     * Continues the add flow that onItemClick began after camera permission was requested.
     */
    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener,
                mCameraClickListener).show();

    }

    /**
     * Removes the image at the pressed index from the grid and, when in range, the upload result
     * at the same index. A press on the add slot makes the list removal throw out of range, which
     * the catch absorbs, and the press is always consumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            mImgPath.remove(position);
            mImgAdapter.notifyDataSetChanged();
            if (position >= 0 && position < picList.size()) picList.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 拍照的点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        //打开相机
        mImageUri = Utils.takePhoto(BidPurchaseAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * 选择图片的点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        //通过相册获取图片
        Utils.choosePhoto(BidPurchaseAddActivity.this);
        sweetAlertDialog.dismiss();
    };

    /**
     * Routes results by request code: 2 is a camera capture, 3 is a gallery selection, and 2020 is
     * the city chooser; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 2:
                if (resultCode == RESULT_OK) {
                    // Compresses the captured image before use; only the compressed file's path
                    // goes into the grid.
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String file) {
                            // Duplicates are detected by comparing compressed output paths; a
                            // repeat shows a toast and is not added.
                            if (!mImgPath.contains(file)) {
                                mImgPath.add(file);
                                mImgAdapter.notifyDataSetChanged();
                            } else TUtils.showShort("请勿添加同一张图片");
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
                    /* 拿到多张图片 */
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Each selected photo is compressed separately and added as its callback
                    // arrives, so the grid order follows callback order; entries without a URI are
                    // skipped.
                    if (photos != null && photos.size() > 0) {
                        for (Photo photo : photos) {
                            if (photo == null || photo.uri == null) {
                                continue;
                            }
                            Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String file) {
                                    if (!mImgPath.contains(file)) {
                                        mImgPath.add(file);
                                        mImgAdapter.notifyDataSetChanged();
                                    } else TUtils.showShort("请勿添加同一张图片");
                                }

                                @Override
                                public void zoomFail() {
                                    TUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                        }
                    }
                }
                break;
            case 2020:
                // The display name goes into the address field while the region parts are stored
                // separately for sendNew; a cancelled pick leaves earlier values intact.
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    mAddressTv.setText(name);
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    country = data.getStringExtra("country");
                }
                break;
            default:
        }
    }
}
