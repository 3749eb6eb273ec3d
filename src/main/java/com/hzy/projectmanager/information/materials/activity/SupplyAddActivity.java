/*
 * Collects a supply listing form and submits it through SupplyAddPresenter, which this activity
 * creates and attaches in initView and which answers through the SupplyAddContract.View callbacks.
 * initView asks the presenter for unit and freight dictionaries, brands, the user's unit and the
 * province list; each callback fills the matching spinner or dialog. Picking a category and a
 * pricing mode (prop) asks the presenter for the attribute rows, which arrive in onBasicInfoList.
 * Spec rows, trade rows and images are kept in specsList, tradeList, mImgPath and picList. send
 * validates every field in order, rewrites interval rules through packagePrice, then passes
 * everything to the presenter; onSuccess closes the screen.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.function.construction.activity.InvoiceLookPhotoActivity;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.materials.View.SupplyMoreModeTradeAddDialog;
import com.hzy.projectmanager.information.materials.View.SupplySpecsAddDialog;
import com.hzy.projectmanager.information.materials.View.SupplyTradeInfoAddDialog;
import com.hzy.projectmanager.information.materials.adapter.SupplySpecsInfoListAdapter;
import com.hzy.projectmanager.information.materials.adapter.SupplyTrandMoreAdapter;
import com.hzy.projectmanager.information.materials.adapter.SupplyTrandSectionAdapter;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.SupplySpecsAddBean;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;
import com.hzy.projectmanager.information.materials.bean.UserUnitBean;
import com.hzy.projectmanager.information.materials.contract.SupplyAddContract;
import com.hzy.projectmanager.information.materials.presenter.SupplyAddPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 供应商品发布
 */
public class SupplyAddActivity extends BaseMvpActivity<SupplyAddPresenter> implements SupplyAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.type_sp)
    TextView mTypeSp;
    @BindView(R.id.offer_mode_sp)
    TextView mOfferModeSp;
    @BindView(R.id.et_brand)
    EditText mEtBrand;
    @BindView(R.id.unit_sp)
    MySpinner mUnitSp;
    @BindView(R.id.address_province_sp)
    MySpinner mAddressProvinceSp;
    @BindView(R.id.address_city_sp)
    MySpinner mAddressCitySp;
    @BindView(R.id.address_country_sp)
    MySpinner mAddressCountrySp;
    @BindView(R.id.et_price_business)
    EditText mEtPriceBusiness;
    @BindView(R.id.bid_info_et)
    EditText mBidInfoEt;
    @BindView(R.id.send_date_sp)
    MySpinner mSendDateSp;
    @BindView(R.id.fare_info_sp)
    MySpinner mFareInfoSp;
    @BindView(R.id.confirm_btn)
    TextView saveBtn;
    @BindView(R.id.line_add_specs)
    View mLineAddSpecs;
    @BindView(R.id.ll_add_specs)
    LinearLayout mLlAddSpecs;
    @BindView(R.id.rl_add_specs)
    RelativeLayout mRlAddSpecs;
    @BindView(R.id.rl_add_info)
    RelativeLayout mRlAddInfo;
    @BindView(R.id.rcv_info)
    RecyclerView mRcvInfo;
    @BindView(R.id.rcv_specs)
    RecyclerView mRcvSpecs;
    @BindView(R.id.bid_unit_tv)
    TextView mBidUnitTv;
    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.ll_add_trade)
    LinearLayout mLlAddTrade;
    @BindView(R.id.rl_add_trade)
    RelativeLayout mRlAddTrade;
    @BindView(R.id.rcv_trade)
    RecyclerView mRcvTrade;
    @BindView(R.id.rcv_more_trade)
    RecyclerView mRcvMoreTrade;
    private SupplySpecsAddDialog mAddSepcsDialog;
    /**
     * Set only from the category chooser result (request 2030) and sent with prop to getTypeByCode
     * whenever the category or the pricing mode changes.
     */
    private String code;//供应商品分类子节点码(获取属性字段)
    private SupplySpecsInfoListAdapter mAdapter;
    /**
     * Replaced by the presenter's list in onBasicInfoList, so after a category load this field and
     * the adapter's data come from the same list passed to setNewData.
     */
    private List<SupplySpecsAddBean> specsList = new ArrayList<>();
    /**
     * Starts as "0" in initLayout and changes only through the mode dialog; it decides which trade
     * dialog and which list are used, and whether packagePrice rewrites the rules.
     */
    private String prop;//供应商品计价类型（0-区间计价，1-多规格计价）
    private Dialog mModeDialog;
    private SupplyTradeInfoAddDialog mAddTradeDialog;
    private SupplyTrandSectionAdapter mTradeAdapter;
    private SupplyMoreModeTradeAddDialog mMoreModeDialog;
    private SupplyTrandMoreAdapter mMoreAdapter;
    //交易信息集合（多规格计价时值只有一条，区间计价为多个）
    private final List<SupplyTrandInfoBean> tradeList = new ArrayList<>();
    //上次组织区间报价前后的规则（用于再次提交时还原）
    private final List<String> mRawRules = new ArrayList<>();
    /**
     * Index-aligned with mRawRules: entry i holds the rule text packagePrice wrote into tradeList
     * item i, so the next call can recognise rules the user has not edited since.
     */
    private final List<String> mPackedRules = new ArrayList<>();
    private AddInvoiceGridViewAdapter mImgAdapter;
    private SweetAlertDialog mSelectDialog;
    private List<String> mImgPath;
    /**
     * Keyed by local image path; LinkedHashMap keeps the order in which uploads returned, and that
     * order is used for the picture list handed to the presenter in send.
     */
    private final Map<String, PicResponseBean.ContentBean> picList = new LinkedHashMap<>();
    /**
     * Set by the shooting listener before the camera starts; request code 2 in onActivityResult
     * reads the file path back from this value.
     */
    private Uri mImageUri;
    private Dialog mCreaterDialog;
    /**
     * Opens the camera with request code 2; the result is handled by case 2 in onActivityResult.
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener =
            sweetAlertDialog -> {
                mImageUri = Utils.takePhoto(SupplyAddActivity.this, 2);
                sweetAlertDialog.dismiss();
            };
    /**
     * Opens the photo picker; the picked photos come back under case 3 in onActivityResult.
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener =
            sweetAlertDialog -> {
                Utils.choosePhoto(SupplyAddActivity.this);
                sweetAlertDialog.dismiss();
            };

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_supply_add;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any of the queries below, because
        // their callbacks update views this method has already set up.
        mPresenter = new SupplyAddPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_supply_title);
        mBackBtn.setVisibility(View.VISIBLE);
        // Adapters must exist before initLayout and initListener, since the mode dialog and the
        // list click listeners use mTradeAdapter, mMoreAdapter and mAdapter.
        initAdapter();
        initLayout();
        initListener();
        mPresenter.querydictForUnit();
        mPresenter.querydictForMail();
        mPresenter.getBrand();
        mPresenter.queryUnit();
        // "0" asks for the top level of addresses; the reply arrives in onProvince, and city and
        // county lists are loaded only after a selection.
        mPresenter.getAddress("0");
    }

    private void initLayout() {
        // Delivery time choices are fixed here with ids "0" to "4"; the first is preselected, and
        // send submits the displayed text, not the id.
        List<SpinnerBean> timeList = new ArrayList<>();
        timeList.add(new SpinnerBean("0", "3天之内"));
        timeList.add(new SpinnerBean("1", "1周之内"));
        timeList.add(new SpinnerBean("2", "10天之内"));
        timeList.add(new SpinnerBean("3", "15天智能"));
        timeList.add(new SpinnerBean("4", "1个月之内"));
        mSendDateSp.setAdapter(timeList);
        mSendDateSp.setSelId(timeList.get(0).getId());
        mSendDateSp.setText(timeList.get(0).getName());
        // Two pricing modes: id "0" for interval pricing, which shows mRcvTrade, and id "1" for
        // multi-spec pricing, which shows mRcvMoreTrade; prop starts at "0" to match the default
        // label.
        final List<SpinnerBean> modeList = new ArrayList<>();
        modeList.add(new SpinnerBean("0", "区间报价"));
        modeList.add(new SpinnerBean("1", "多规格报价"));
        mOfferModeSp.setText(modeList.get(0).getName());
        prop = modeList.get(0).getId();
        ArrayAdapter<SpinnerBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, modeList);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            SpinnerBean bean = adapter.getItem(which);
            // Choosing the mode already active returns early, so the entered trade rows survive;
            // only a real change clears them.
            if (bean == null || prop.equals(bean.getId())) {
                return;
            }
            // Trade rows from one mode cannot be reused in the other, so the shared list is
            // emptied and both adapters are refreshed, since either may be showing it.
            tradeList.clear();
            mTradeAdapter.notifyDataSetChanged();
            mMoreAdapter.notifyDataSetChanged();
            mOfferModeSp.setText(bean.getName());
            prop = bean.getId();
            //切换计价模式后重置下可添加属性信息
            mPresenter.getTypeByCode(code, prop);
            if ("0".equals(prop)) {
                mRcvTrade.setVisibility(View.VISIBLE);
                mRcvMoreTrade.setVisibility(View.GONE);

            } else {
                mRcvTrade.setVisibility(View.GONE);
                mRcvMoreTrade.setVisibility(View.VISIBLE);
            }
        });
        mModeDialog = builder.create();
    }


    private void initListener() {
        //选择物资分类
        mTypeSp.setOnClickListener(v -> readyGoForResult(SupplyTypeChooseActivity.class, 2030));
        //选择计价方式
        mOfferModeSp.setOnClickListener(v -> {
            String typeName = mTypeSp.getText().toString().trim();
            if (TextUtils.isEmpty(typeName)) {
                TUtils.showShort(R.string.hint_out_goods_type);
                return;
            }
            if (mModeDialog != null) {
                mModeDialog.show();
            }
        });
        // mCreaterDialog is created only in onBrand, so before the brand list arrives a tap does
        // nothing.
        mTvBrand.setOnClickListener(view -> {
            if (mCreaterDialog != null) {
                mCreaterDialog.show();
            }
        });
        //添加商品规格信息
        mRlAddInfo.setOnClickListener(v -> {
            String typeName = mTypeSp.getText().toString().trim();
            if (TextUtils.isEmpty(typeName)) {
                TUtils.showShort(R.string.hint_out_goods_type);
                return;
            }
            // Each tap builds a fresh dialog; its callback appends the new spec row and resets the
            // adapter's data to specsList.
            mAddSepcsDialog = new SupplySpecsAddDialog(SupplyAddActivity.this);
            mAddSepcsDialog.setOnClickSearchListener(data -> {
                specsList.add(data);
                mAdapter.setNewData(specsList);
                mAdapter.notifyDataSetChanged();
            });
        });
        //商品规格信息列表item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Editing reuses the clicked bean: the dialog is prefilled with it, and on confirm its
            // four type and attribute fields are overwritten in place, so only that row is
            // redrawn.
            mAddSepcsDialog = new SupplySpecsAddDialog(SupplyAddActivity.this);
            mAddSepcsDialog.setData(specsList.get(position));
            mAddSepcsDialog.setOnClickSearchListener(data -> {
                specsList.get(position).setTypeName(data.getTypeName());
                specsList.get(position).setTypeCode(data.getTypeCode());
                specsList.get(position).setPropName(data.getPropName());
                specsList.get(position).setPropCode(data.getPropCode());
                mAdapter.notifyItemChanged(position);
            });
        });
        //商品规格信息item删除
        mAdapter.addChildClickViewIds(R.id.img_remove);
        // Deletion happens only after the warning dialog is confirmed, and removes the row at the
        // position captured when the remove icon was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_remove) {
                final SweetAlertDialog warningDialog = DialogUtils.warningDialog(SupplyAddActivity.this,
                        "是否删除此条数据？",
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            mAdapter.getData().remove(position);
                            mAdapter.notifyDataSetChanged();
                        });
                warningDialog.show();
            }
        });
        //添加交易信息
        mRlAddTrade.setOnClickListener(v -> {
            String typeName = mTypeSp.getText().toString().trim();
            if (TextUtils.isEmpty(typeName)) {
                TUtils.showShort(R.string.hint_out_goods_type);
                return;
            }
            // In interval mode a new row gets the last existing row as its previous entry, so the
            // dialog can relate the new start quantity to it; in multi-spec mode the dialog starts
            // empty.
            if ("0".equals(prop)) {
                //区间报价
                mAddTradeDialog = new SupplyTradeInfoAddDialog(SupplyAddActivity.this);
                if (tradeList.size() > 0) {
                    mAddTradeDialog.setPreData(tradeList.get(tradeList.size() - 1));
                }
                mAddTradeDialog.setOnClickSearchListener(data -> {
                    tradeList.add(data);
                    mTradeAdapter.setNewData(tradeList);
                    mTradeAdapter.notifyDataSetChanged();
                });
            } else {
                //多规格报价
                mMoreModeDialog = new SupplyMoreModeTradeAddDialog(SupplyAddActivity.this);
                mMoreModeDialog.setData(null);
                mMoreModeDialog.setOnClickSearchListener(data -> {
                    tradeList.add(data);
                    mMoreAdapter.setNewData(tradeList);
                    mMoreAdapter.notifyDataSetChanged();
                });
            }
        });
        //区间报价item点击
        mTradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Editing a row passes the row before it as the previous entry; the first row has
            // none. Only the change rule and new price are copied back, and the row is redrawn in
            // place.
            mAddTradeDialog = new SupplyTradeInfoAddDialog(SupplyAddActivity.this);
            mAddTradeDialog.setData(tradeList.get(position));
            if (position > 0) {
                mAddTradeDialog.setPreData(tradeList.get(position - 1));
            }
            //更新本页数据
            mAddTradeDialog.setOnClickSearchListener(data -> {
                tradeList.get(position).setChangeRule(data.getChangeRule());
                tradeList.get(position).setNewPrice(data.getNewPrice());
                mTradeAdapter.notifyItemChanged(position);
            });
        });
        //修改城市
        mAddressProvinceSp.setOnItemClick(view -> {
            mPresenter.getCity(mAddressProvinceSp.getSelId());
            mAddressCitySp.setText("");
            setAddressAdapeter(null, mAddressCitySp);
            //修改时县区清除数据
            mAddressCountrySp.setText("");
            setAddressAdapeter(null, mAddressCountrySp);
        });
        //修改县区
        mAddressCitySp.setOnItemClick(view -> {
            mAddressCountrySp.setText("");
            setAddressAdapeter(null, mAddressCountrySp);
            mPresenter.getCountry(mAddressCitySp.getSelId());
        });
        //提交
        saveBtn.setOnClickListener(v -> send());
    }

    /**
     * Checks run in the order the form shows them and stop at the first failure with a toast.
     * After the required text fields come the spec rows: at least one is needed, and any row with
     * an empty attribute name blocks sending. Then at least one uploaded picture and one trade row
     * are required. Only then does packagePrice rewrite the trade rules, and the presenter
     * receives the codes from the address spinners, the freight id and the uploaded picture
     * entries.
     */
    private void send() {
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.hint_supply_name);
            return;
        }
        String typeName = mTypeSp.getText().toString().trim();
        if (TextUtils.isEmpty(typeName)) {
            TUtils.showShort(R.string.hint_out_goods_type);
            return;
        }
        String offerMode = mOfferModeSp.getText().toString().trim();
        if (TextUtils.isEmpty(offerMode)) {
            TUtils.showShort(R.string.hint_supply_offer_mode);
            return;
        }
        String brand = mEtBrand.getText().toString().trim();
        if (TextUtils.isEmpty(brand)) {
            TUtils.showShort(R.string.hint_supply_brand);
            return;
        }
        String unit = mUnitSp.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            TUtils.showShort(R.string.hint_info_price_feature_unit);
            return;
        }
        String province = mAddressProvinceSp.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            TUtils.showShort(R.string.hint_device_use_province);
            return;
        }
        String provinceCode = mAddressProvinceSp.getSelId();
        String city = mAddressCitySp.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            TUtils.showShort(R.string.hint_device_use_city);
            return;
        }
        String cityCode = mAddressCitySp.getSelId();
        String country = mAddressCountrySp.getText().toString().trim();
        if (TextUtils.isEmpty(country)) {
            TUtils.showShort(R.string.hint_device_use_country);
            return;
        }
        String countryCode = mAddressCountrySp.getSelId();
        String business = mEtPriceBusiness.getText().toString().trim();
        if (TextUtils.isEmpty(business)) {
            TUtils.showShort(R.string.hint_supply_num);
            return;
        }
        String bidInfo = mBidInfoEt.getText().toString().trim();
        if (TextUtils.isEmpty(bidInfo)) {
            TUtils.showShort(R.string.hint_supply_description);
            return;
        }
        if (specsList.size() == 0) {
            TUtils.showShort("请添加商品属性规格信息");
            return;
        }
        boolean isAllSpecs = false;
        for (SupplySpecsAddBean bean : specsList) {
            if (TextUtils.isEmpty(bean.getPropName())) {
                isAllSpecs = true;
                break;
            }
        }
        if (isAllSpecs) {
            TUtils.showShort("请添加商品属性规格信息");
            return;
        }
        if (picList.size() == 0) {
            TUtils.showShort("请添加商品图片");
            return;
        }
        if (tradeList.size() == 0) {
            TUtils.showShort("请添加商品交易信息");
            return;
        }
        packagePrice();
        String sendDate = mSendDateSp.getText().toString().trim();
        String fare = mFareInfoSp.getSelId();
        mPresenter.send(name, code, prop, brand, unit, province, provinceCode, city, cityCode, country, countryCode,
                business, bidInfo, sendDate, fare, specsList, new ArrayList<>(picList.values()), tradeList);
    }

    //组织下区间报价数据
    private void packagePrice() {
        // send may run more than once, for example after a failed request, so rules packed last
        // time are put back to their raw values first. A row the user edited since then no longer
        // matches its packed value and keeps the new text.
        for (int i = 0; i < mPackedRules.size() && i < tradeList.size(); i++) {
            if (mPackedRules.get(i).equals(tradeList.get(i).getChangeRule())) {
                tradeList.get(i).setChangeRule(mRawRules.get(i));
            }
        }
        mRawRules.clear();
        mPackedRules.clear();
        // In multi-spec mode both rule lists stay empty after the clear above, so a later call
        // restores nothing.
        if ("0".equals(prop)) {
            //区间报价
            for (SupplyTrandInfoBean item : tradeList) {
                mRawRules.add(item.getChangeRule());
            }
            int endIndex = tradeList.size();
            // The next row's rule is read before that row is rewritten, because rows are changed
            // in ascending order; row i + 1 is still raw when row i uses it.
            for (int i = 0; i < tradeList.size(); i++) {
                if (i == endIndex - 1) {
                    String pre = tradeList.get(i).getChangeRule();
                    tradeList.get(i).setChangeRule("≥" + pre);
                } else {
                    String pre = tradeList.get(i).getChangeRule();
                    String next = tradeList.get(i + 1).getChangeRule();
                    tradeList.get(i).setChangeRule(pre + "-" + (Integer.parseInt(next) - 1));
                }
            }
            for (SupplyTrandInfoBean item : tradeList) {
                mPackedRules.add(item.getChangeRule());
            }
        }
    }

    private void initAdapter() {
        //加号
        mImgPath = new ArrayList<>();
        mImgAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mImgAdapter);
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);
        //商品规格信息
        mRcvInfo.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplySpecsInfoListAdapter(R.layout.informationmaterials_item_activity_supply_specs);
        mRcvInfo.setAdapter(mAdapter);
        //区间报价交易信息
        mRcvTrade.setLayoutManager(new LinearLayoutManager(this));
        mTradeAdapter = new SupplyTrandSectionAdapter(R.layout.informationmaterials_item_activity_supply_trade_info);
        mRcvTrade.setAdapter((mTradeAdapter));
        //多规格报价交易信息
        mRcvMoreTrade.setLayoutManager(new LinearLayoutManager(this));
        mMoreAdapter = new SupplyTrandMoreAdapter(R.layout.informationmaterials_item_supply_more_trade_list);
        mRcvMoreTrade.setAdapter((mMoreAdapter));
    }

    @Override
    public void showLoading() {
        // One progress dialog is made lazily and reused; show and dismiss are guarded by isShowing
        // so repeated calls do not stack or fail.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onFailed(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onBasicInfoList(List<SupplySpecsAddBean> beanList) {
        // Replaces the list field itself, so later adds, edits and send use the rows the presenter
        // built for the current category and mode.
        this.specsList = beanList;
        mAdapter.setNewData(beanList);
    }

    @Override
    public void onProvince(AddressBean bean) {
        setAddressAdapeter(bean, mAddressProvinceSp);
    }

    @Override
    public void onCity(AddressBean bean) {
        setAddressAdapeter(bean, mAddressCitySp);
    }

    @Override
    public void onCountry(AddressBean bean) {
        setAddressAdapeter(bean, mAddressCountrySp);
    }

    /**
     * A null bean marks a level that has to wait for its parent, so the spinner is emptied and
     * made unclickable. A reply with no entries leaves an empty list that can still be clicked.
     * Otherwise each entry's code becomes the SpinnerBean id, which getSelId later returns for the
     * next query and for send.
     */
    private void setAddressAdapeter(AddressBean bean, MySpinner rsAddressEt) {
        if (bean == null) {
            rsAddressEt.setAdapter(new ArrayList<>());
            rsAddressEt.setCanClick(false);
        } else {
            List<AddressBean.ContentBean> address = bean.getContent();
            if (address != null && address.size() > 0) {
                List<SpinnerBean> list = new ArrayList<>();
                for (AddressBean.ContentBean addressbean : address) {
                    list.add(new SpinnerBean(addressbean.getCode(), addressbean.getName()));
                }
                rsAddressEt.setAdapter(list);
                rsAddressEt.setCanClick(true);
            } else {
                rsAddressEt.setAdapter(new ArrayList<>());
                rsAddressEt.setCanClick(true);
            }
        }
    }


    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        // The unit list is required for the form; if the reply or its content is null the screen
        // shows a toast and closes.
        if (bean != null && bean.getContent() != null) {
            List<SpinnerBean> spinnerBeans = new ArrayList<>();
            for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
                spinnerBeans.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
            mUnitSp.setAdapter(spinnerBeans);
        } else {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @Override
    public void onQuerydictForMail(PriceDictBean bean) {
        // Freight options come from the dictionary, and the first entry is preselected so send
        // always has an id to submit.
        if (bean != null && bean.getContent() != null) {
            List<SpinnerBean> timeList = new ArrayList<>();
            for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
                timeList.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
            mFareInfoSp.setAdapter(timeList);
            mFareInfoSp.setSelId(timeList.get(0).getId());
            mFareInfoSp.setText(timeList.get(0).getName());
        } else {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @Override
    public void onModeInfoList(List<SupplySpecsAddBean> bean) {
    }

    @Override
    public void onUploadPicSuccess(String imagePath, PicResponseBean.ContentBean content) {
        // An upload that returns after its image was removed from the grid is ignored, so picList
        // holds only images still shown.
        if (mImgPath.contains(imagePath)) {
            picList.put(imagePath, content);
        }
    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean bean) {
        TUtils.showShort("供应商品发布成功");
        finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onQueryUserUnit(UserUnitBean bean) {
        mBidUnitTv.setText(bean.getContent().getCompanyName());
    }

    @Override
    public void onBrand(String[] BRAND) {
        // A null brand list becomes an empty array, so the dialog is still built and the brand
        // label tap shows an empty list; picking an item copies its text into the brand field.
        if (BRAND == null) {
            BRAND = new String[]{};
        }
        final ArrayAdapter<String> Createrdapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, BRAND);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(Createrdapter, (dialog, which) -> {
            String bean = Createrdapter.getItem(which);
            mEtBrand.setText(bean);
        });
        mCreaterDialog = builder.create();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position equal to the number of images, or any tap when there are none, is treated
        // as the add cell; other positions are existing images.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // When the permission check fails the chooser is not shown here;
            // onCameraPermissionSuccess opens the same chooser.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener,
                    mCameraClickListener).show();
        } else {
            // Paths containing ".pdf" open in the file previewer; everything else opens
            // InvoiceLookPhotoActivity with the path under "url".
            if (mImgPath.get(position).contains(".pdf")) {
                PreviewFileUtil.previewFile(aty, mImgPath.get(position));
                return;
            }
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("url", mImgPath.get(position));
            readyGo(InvoiceLookPhotoActivity.class, bundle);
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener,
                mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Any exception from the removal is printed and swallowed, and true is returned in every
        // case so the long press does not also count as a click.
        try {
            // picList is keyed by the image's path, so the upload of this image is removed whatever
            // order the uploads finished in; one that has not returned yet is not added later.
            picList.remove(mImgPath.remove(position));
            mImgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The category result updates code and the label, then asks for attributes with the
        // current prop; this check is separate from the switch below, so 2030 needs no case there.
        if (resultCode == RESULT_OK && requestCode == 2030) {
            code = data.getStringExtra("code");
            String typeName = data.getStringExtra("name");
            mTypeSp.setText(typeName);
            mPresenter.getTypeByCode(code, prop);
        }
        switch (requestCode) {
            case 3: //easyphotos
                if (resultCode == RESULT_OK) {
                    // Photos with a null entry or path are skipped, and a path already in the grid
                    // only shows a toast; each new path is added, shown and uploaded, and its
                    // result lands in onUploadPicSuccess.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (photos != null && photos.size() > 0) {
                        for (Photo photo : photos) {
                            if (photo == null || photo.path == null) {
                                continue;
                            }
                            if (!mImgPath.contains(photo.path)) {
                                mImgPath.add(photo.path);
                                mPresenter.uploadImage(photo.path);
                                mImgAdapter.notifyDataSetChanged();
                            } else {
                                TUtils.showShort("请勿添加同一张图片");
                            }
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // The camera result carries no path, so it is resolved from the Uri stored by
                    // the shooting listener and goes through the same duplicate check and upload
                    // as picked photos.
                    String path = GetImagePathUtils.getPath(this, mImageUri);
                    if (!mImgPath.contains(path)) {
                        mImgPath.add(path);
                        mImgAdapter.notifyDataSetChanged();
                        mPresenter.uploadImage(path);
                    } else {
                        TUtils.showShort("请勿添加同一张图片");
                    }
                }
                break;
        }
    }
}
