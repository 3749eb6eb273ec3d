/*
 * Collects a form for publishing a materials request, checks the fields in turn and passes the
 * values to EasyIncomePresenter, which reports back through the contract callbacks. initView
 * attaches the presenter and starts three dictionary queries whose results fill the unit spinner,
 * the budget spinner and the requirement grid. The item type, region and photos come back through
 * onActivityResult under request codes 2030, 2020, 2 and 3. The fields code, province, city,
 * mPhone and mImgPath hold those picks until send() reads them. Images are compressed before their
 * paths are added to mImgPath, and the grid adapter is notified after each change.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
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
import com.hzy.projectmanager.information.materials.adapter.EasyRequirementAdapter;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.contract.EasyIncomeContract;
import com.hzy.projectmanager.information.materials.presenter.EasyIncomePresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 易入信息发布
 */
public class EasyIncomeActivity extends BaseMvpActivity<EasyIncomePresenter> implements EasyIncomeContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.count_et)
    EditText mCountEt;
    @BindView(R.id.unit_sp)
    MySpinner mUnitSp;
    @BindView(R.id.budget_sp)
    MySpinner mBudgetSp;
    @BindView(R.id.end_time_et)
    EditText mEndTimeEt;
    @BindView(R.id.choose_no_addr_tv)
    TextView mChooseNoAddrTv;
    @BindView(R.id.choose_has_addr_tv)
    TextView mChooseHasAddrTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.has_addr_layout)
    LinearLayout mHasAddrLayout;
    @BindView(R.id.has_addr_line)
    View mHasAddrLine;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.goods_des_et)
    EditText mGoodsDesEt;

    @BindView(R.id.req_rv)
    RecyclerView mReqRv;

    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Paths of the attached files, given to the grid adapter when it is built. onItemClick caps
     * additions at 9, a long press removes an entry, and send() rejects an empty list.
     */
    private List<String> mImgPath;
    private AddInvoiceGridViewAdapter mAdapter;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    private ContactAddDialog contactAddDialog;
    /**
     * Target of the camera launch, kept so the photo can be compressed when request code 2
     * returns.
     */
    private Uri mImageUri;
    private EasyRequirementAdapter mReqAdapter;

    /**
     * Type code from the type picker (request 2030). send() passes this code, while mTypeTv shows
     * only the name.
     */
    private String code;
    /**
     * Start empty so the contact dialog first opens blank. Only mPhone is passed on to send.
     */
    private String mContact = "";
    private String mPhone = "";
    /**
     * Region parts from request 2020. They stay empty until a region is chosen.
     */
    private String province = "";
    private String city = "";

    /**
     * True means there is no region limit. It sets publishRegionTyp to "0" or "1" in send() and
     * decides whether the address row is shown.
     */
    private boolean isNoAddr = true;

    @Override
    protected void initView() {
        // The presenter must be attached before the dictionary queries below, because their
        // results are delivered back to this view.
        mPresenter = new EasyIncomePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_easy_income);
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initListener();
        mPresenter.querydictForUnit();
        mPresenter.querydictForbudget();
        mPresenter.querydictForDemand();
    }

    private void initAdapter() {
        // The count field is capped at 11 characters and also runs through MoneyValueFilter with
        // setInt(8).
        InputFilter[] filters = {new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)};
        mCountEt.setFilters(filters);
        mUnitSp.setDrawableState(false);
        mBudgetSp.setDrawableState(false);

        // 图片
        mImgPath = new ArrayList<>();
        mAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mAdapter);
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);

        // 需求清单
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mReqRv.setLayoutManager(manager);
        mReqRv.setHasFixedSize(true);
        mReqRv.setNestedScrollingEnabled(false);
        mReqAdapter = new EasyRequirementAdapter(R.layout.informationlabour_item_people_boon);
        mReqRv.setAdapter(mReqAdapter);
        // The empty view stays until onQuerydictForDemand supplies data.
        mReqAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initListener() {
        // Each handler below returns early on a fast repeated tap, so one tap opens only one
        // screen or dialog.
        mTypeTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // The choice returns in onActivityResult as request 2030, with "code" and "name"
            // extras.
            readyGoForResult(EasyGoodsTypeActivity.class, 2030);
        });

        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is built on each tap and seeded with the current contact and phone. The
            // lambda parameters shadow the fields, which is why the assignments use this.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((mContact, mPhone) -> {
                this.mContact = mContact;
                this.mPhone = mPhone;
                // The label joins name and phone with a space. send() checks this label, but it
                // submits mPhone.
                mContactTv.setText(this.mContact + " " + this.mPhone);
            });
        });

        // The two region toggles swap their highlight styles and hide or show the address row.
        // Switching back leaves the address text, province and city unchanged.
        mChooseNoAddrTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isNoAddr = true;
            mChooseNoAddrTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNoAddrTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseHasAddrTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseHasAddrTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mHasAddrLayout.setVisibility(View.GONE);
            mHasAddrLine.setVisibility(View.GONE);

        });
        mChooseHasAddrTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isNoAddr = false;
            mChooseHasAddrTv.setTextColor(getResources().getColor(R.color.white));
            mChooseHasAddrTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseNoAddrTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNoAddrTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mHasAddrLayout.setVisibility(View.VISIBLE);
            mHasAddrLine.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a single toast. It
     * calls the presenter only when every check passes.
     */
    private void send() {
        String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.hint_out_goods);
            return;
        }

        // The type is checked by its visible name, but the code field is what gets sent.
        String type = mTypeTv.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            TUtils.showShort(R.string.hint_out_goods_type);
            return;
        }

        String count = mCountEt.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            TUtils.showShort(R.string.hint_income_num);
            return;
        }

        String unit = mUnitSp.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            TUtils.showShort(R.string.hint_info_price_feature_unit);
            return;
        }

        String mNeedDes = mGoodsDesEt.getText().toString().trim();
        if (TextUtils.isEmpty(mNeedDes)) {
            TUtils.showShort(R.string.hint_out_goods_des);
            return;
        }

        String priceType = mBudgetSp.getText().toString().trim();
        if (TextUtils.isEmpty(priceType)) {
            TUtils.showShort(R.string.hint_income_budget);
            return;
        }

        // The budget label is only checked for emptiness. The spinner's selected id is sent as
        // needType.
        String needType = mBudgetSp.getSelId();

        String expectTime = mEndTimeEt.getText().toString().trim();
        if (TextUtils.isEmpty(expectTime)) {
            TUtils.showShort(R.string.hint_income_signtime);
            return;
        }

        // For example, isNoAddr false gives "1", which makes the address required just below. "0"
        // skips the check.
        String publishRegionTyp = isNoAddr ? "0" : "1";
        if ("1".equals(publishRegionTyp)) { // 限制区域时必须选择地址
            String address = mAddressTv.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                TUtils.showShort("请选择限制区域");
                return;
            }
        }

        String phone = mContactTv.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }

        // At least one attachment is required before submitting.
        if (mImgPath == null || mImgPath.size() == 0) {
            TUtils.showShort(R.string.hint_out_goods_image);
            return;
        }

        // The requirement items are passed as the adapter holds them at this moment.
        mPresenter.send(name, code, count, unit, mNeedDes, needType, expectTime, mPhone, publishRegionTyp,
                province, city, mReqAdapter.getData(), mImgPath);
    }

    @Override
    public void showLoading() {
        // Repeated calls reuse one dialog and do not open a second one.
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
    public void onSuccess(PriceComparisonSuccessBean bean) {
        // After a toast, the screen closes.
        TUtils.showShort("易入信息发布成功");
        finish();
    }

    @Override
    public void onFailed(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        // The unit list is required, so missing data closes the screen. The budget and demand
        // callbacks instead just return and leave their widgets empty.
        if (bean == null || bean.getContent() == null) {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
            return;
        }
        List<SpinnerBean> typeBeans = new ArrayList<>();
        for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
            // Each dictionary entry becomes a spinner item with its code as the id and its name as
            // the label.
            SpinnerBean spinnerBean = new SpinnerBean(contentBean.getCode(), contentBean.getName());
            typeBeans.add(spinnerBean);
        }
        mUnitSp.setAdapter(typeBeans);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onQuerydictForBudget(PriceDictBean bean) {
        if (bean == null || bean.getContent() == null) {
            return;
        }
        List<SpinnerBean> typeBeans = new ArrayList<>();
        for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
            SpinnerBean spinnerBean = new SpinnerBean(contentBean.getCode(), contentBean.getName());
            typeBeans.add(spinnerBean);
        }
        mBudgetSp.setAdapter(typeBeans);
    }

    @Override
    public void onQuerydictForDemand(PriceDictBean bean) {
        if (bean == null || bean.getContent() == null) {
            return;
        }
        mReqAdapter.setNewData(bean.getContent());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on an empty grid, or on the slot just past the last path, is treated as a request
        // to add. Any other position opens the existing file.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // Returns when doCheckPermission is false. onCameraPermissionSuccess shows the same
            // chooser.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }

            // With 9 paths already present, only a toast is shown.
            if (mImgPath.size() < 9) {
                DialogUtils.chooseDialog(EasyIncomeActivity.this,
                        getString(R.string.txt_choose_img),
                        mShootingClickListener,
                        mCameraClickListener).show();
            } else {
                TUtils.showShort("目前支持最多9张图片上传");
            }

        } else {
            // Matching is by substring anywhere in the path. For example, "a.docx.jpg" goes to the
            // file preview, not the image viewer.
            if (mImgPath.get(position).contains(".pdf")
                    || mImgPath.get(position).contains(".xlsx")
                    || mImgPath.get(position).contains(".xls")
                    || mImgPath.get(position).contains(".doc")
                    || mImgPath.get(position).contains(".docx")
                    || mImgPath.get(position).contains(".pptx")
                    || mImgPath.get(position).contains(".ppt")) {
                PreviewFileUtil.previewFile(aty, mImgPath.get(position));
            } else {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                // Extras are the tapped path, its index under the key "ponit", and the whole path
                // list.
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(ImageShowActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(EasyIncomeActivity.this, getString(R.string.txt_choose_img), mShootingClickListener,
                mCameraClickListener)
                .show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Removes the file with no confirmation. A position past the end of the list throws
            // and is caught, so nothing is removed, but the event is still consumed.
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 拍照或者相册点击监听器
     */

    // 拍照
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // The returned Uri is stored because the request 2 branch compresses from mImageUri, not
        // from the result intent.
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };

    // 相册
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // 打开相册
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The type picker result is handled before the switch and returns early. code keeps the id
        // and the label shows the name.
        if (resultCode == RESULT_OK && requestCode == 2030) {
            code = data.getStringExtra("code");
            String name = data.getStringExtra("name");
            mTypeTv.setText(name);
            return;
        }
        switch (requestCode) {
            case 2://拍照添加图片
                if (resultCode == RESULT_OK) {
                    // Compression reports back through a callback. A path already in the list is
                    // rejected with a toast, so the same file is not attached twice.
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String path) {
                            if (!mImgPath.contains(path)) {
                                mImgPath.add(path);
                                mAdapter.notifyDataSetChanged();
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
            case 2020: // 选择限制区域
                // The region is applied only on success with data. The label shows "name", and
                // province and city are kept for send().
                if (resultCode == RESULT_OK && data != null) {
                    String addr = data.getStringExtra("name");
                    mAddressTv.setText(addr);
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                }
                break;
            case 3: // 多选图片
                if (resultCode == RESULT_OK) {//添加成功
                    // 添加图片选择压缩
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (photos != null && photos.size() > 0) {
                        for (Photo photo : photos) {
                            if (photo != null && photo.uri != null) {
                                Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                                    @Override
                                    public void zoomSuccess(String path) {
                                        if (!mImgPath.contains(path)) {
                                            mImgPath.add(path);
                                            mAdapter.notifyDataSetChanged();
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
            default:
                break;
        }
    }

    /**
     * Routes the address row and confirm button clicks, which the binding class connects to this
     * method.
     */
    @OnClick({R.id.confirm_btn, R.id.address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_tv:
                if (BaseClickApp.isFastClick()) {
                    return;
                }
                readyGoForResult(CityChooseActivity.class, 2020);
                break;
            case R.id.confirm_btn:
                // The confirm button uses BaseClick's fast-tap guard instead of BaseClickApp's.
                if (BaseClick.isFastClick()) {
                    return;
                }
                send();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every bound view id used above.
        return R.layout.informationmaterials_activity_easy_income;
    }
}
