/*
 * Lets a user fill in a listing for goods to sell and submit it through EasyOutAddPresenter. The
 * listing covers name, type, two prices, count, unit, location, condition, validity end date,
 * delivery mode, contact, return terms, description and up to nine files. initView attaches the
 * presenter and asks it for the unit dictionary, and onQuerydictForUnit either fills the unit
 * spinner or closes the screen. The type, address and photo pickers are separate screens whose
 * results come back through onActivityResult keyed by request code, filling code, province, city,
 * country and mImgPath. send checks the required inputs in form order and hands every value to the
 * presenter, whose reply arrives in onSuccess or onFailed.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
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
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.contract.EasyOutAddContract;
import com.hzy.projectmanager.information.materials.presenter.EasyOutAddPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 易出信息发布
 */
public class EasyOutAddActivity extends BaseMvpActivity<EasyOutAddPresenter> implements EasyOutAddContract.View,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Formats today's date as the start of the validity range in send; the date picker builds the
     * end date by hand in the same yyyy-MM-dd shape.
     */
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.shi_price_et)
    EditText mShiPriceEt;
    @BindView(R.id.sell_price_et)
    EditText mSellPriceEt;
    @BindView(R.id.count_et)
    EditText mCountEt;
    @BindView(R.id.unit_sp)
    MySpinner mUnitSp;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.new_sp)
    MySpinner mNewSp;
    @BindView(R.id.warranty_period_end)
    TextView mWarrantyPeriodEnd;
    @BindView(R.id.choose_mail_tv)
    TextView mChooseMailTv;
    @BindView(R.id.choose_self_tv)
    TextView mChooseSelfTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;

    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.return_goods_et)
    EditText mReturnGoodsEt;
    @BindView(R.id.goods_des_et)
    EditText mGoodsDesEt;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Progress dialog created on the first showLoading call and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;//选择对话框
    /**
     * Shared with the grid adapter, so every add or remove must be followed by
     * mAdapter.notifyDataSetChanged(); the picker in onItemClick stops offering more once nine
     * paths are held.
     */
    private List<String> mImgPath;//图片展示路径
    private AddInvoiceGridViewAdapter mAdapter;
    /**
     * Contact name and phone are kept apart from the combined text shown in mContactTv; both start
     * empty and are passed to the presenter as they are.
     */
    private String mContact = "";
    private String mPhone = "";
    private ContactAddDialog contactAddDialog;


    /**
     * Set only by the type picker result (request 2030) and null until then, while send checks
     * just the visible type text.
     */
    private String code;//code--(type)
    /**
     * Location parts filled from the city picker result; they stay empty until an address is
     * chosen.
     */
    private String province = "";
    private String city = "";
    private String country = "";
    /**
     * Sent as distributionType "0" when true and "1" when false; mail is the option selected when
     * the screen opens.
     */
    private boolean isMail = true;//true是快递 false是自取

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_easy_out_add;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before querydictForUnit at the end, since its reply comes
        // back through this view.
        mPresenter = new EasyOutAddPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_easy_out);
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initLayout();
        initListener();
        mPresenter.querydictForUnit();//获取分类单位数据
    }

    private void initAdapter() {
        mImgPath = new ArrayList<>();
        // The adapter holds this same list instance, so later changes to mImgPath appear once
        // notifyDataSetChanged is called.
        mAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mAdapter);
        //添加事件监听
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);
    }

    private void initLayout() {
        mUnitSp.setDrawableState(false);
        mNewSp.setDrawableState(false);
        // Both price fields cap input at 14 characters and add a MoneyValueFilter set to 11; the
        // count field below uses 11 and 8 instead.
        mShiPriceEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        mSellPriceEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        mCountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        //成新度
        List<SpinnerBean> list = new ArrayList<>();
        // Condition options as id/label pairs: "10" is brand new, "0" is scrapped, and "1" to "9"
        // mean that many tenths new; send reads the chosen id, e.g. "10" for the first entry.
        list.add(new SpinnerBean("10", "全新"));
        list.add(new SpinnerBean("0", "报废"));
        list.add(new SpinnerBean("1", "1成新"));
        list.add(new SpinnerBean("2", "2成新"));
        list.add(new SpinnerBean("3", "3成新"));
        list.add(new SpinnerBean("4", "4成新"));
        list.add(new SpinnerBean("5", "5成新"));
        list.add(new SpinnerBean("6", "6成新"));
        list.add(new SpinnerBean("7", "7成新"));
        list.add(new SpinnerBean("8", "8成新"));
        list.add(new SpinnerBean("9", "9成新"));
        mNewSp.setAdapter(list);
    }

    private void initListener() {
        mTypeTv.setOnClickListener(view -> {
            // Taps that BaseClickApp.isFastClick() flags are ignored, so a quick double tap opens
            // only one picker.
            if (BaseClickApp.isFastClick()) return;
            // Request code 2030 is matched in onActivityResult, which stores the returned code and
            // shows the returned name.
            readyGoForResult(EasyGoodsTypeActivity.class, 2030);
        });
        mWarrantyPeriodEnd.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            //获取日历实例
            Calendar calendar = Calendar.getInstance();
            // The dialog opens on today's year, month and day from the Calendar above.
            new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
                // DatePickerDialog months are zero-based, so one is added; with the padding below,
                // month index 2 and day 5 become "03" and "05", giving "year-03-05".
                month = month + 1;
                String monthStr = "" + month;
                if (month < 10) {
                    monthStr = "0" + month;
                }
                //日期代表字符串
                String dayStr = "" + dayOfMonth;
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayOfMonth;
                }
                mWarrantyPeriodEnd.setText(String.format("%d-%s-%s", year, monthStr, dayStr));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        mAddressTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            // Request code 2020 brings back name, province, city and country, which
            // onActivityResult stores.
            readyGoForResult(CityChooseActivity.class, 2020);
        });
        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            // A new dialog is built on each tap and prefilled with the current contact; its
            // callback stores name and phone separately and shows them joined by a space.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((name, phone) -> {
                mContact = name;
                mPhone = phone;
                mContactTv.setText(mContact + " " + mPhone);
            });
        });
        mChooseMailTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            // The two delivery options act as a pair: the tapped one gets the white-on-button
            // style, the other the gray style, and isMail records which is active.
            isMail = true;
            mChooseMailTv.setTextColor(getResources().getColor(R.color.white));
            mChooseMailTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseSelfTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseSelfTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
        mChooseSelfTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            isMail = false;
            mChooseSelfTv.setTextColor(getResources().getColor(R.color.white));
            mChooseSelfTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseMailTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseMailTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        // Same early return on fast taps as the other controls, but checked through BaseClick.
        if (BaseClick.isFastClick()) return;
        send();
    }

    /**
     * Stops at the first empty required input with that field's own toast, so at most one message
     * shows per tap; the presenter is called only when all checks pass.
     */
    private void send() {
        String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.hint_out_goods);
            return;
        }
        if (TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_out_goods_type);
            return;
        }
        String shiPrice = mShiPriceEt.getText().toString().trim();
        if (TextUtils.isEmpty(shiPrice)) {
            TUtils.showShort(R.string.hint_out_market_price);
            return;
        }
        String sellPrice = mSellPriceEt.getText().toString().trim();
        if (TextUtils.isEmpty(sellPrice)) {
            TUtils.showShort(R.string.hint_out_sell_price);
            return;
        }
        String count = mCountEt.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            TUtils.showShort(R.string.hint_out_num);
            return;
        }
        // The unit is sent as its displayed text, not as its dictionary code.
        String unit = mUnitSp.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            TUtils.showShort(R.string.hint_out_unit);
            return;
        }
        if (TextUtils.isEmpty(mAddressTv.getText().toString().trim())) {
            TUtils.showShort("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(mNewSp.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_out_new);
            return;
        }
        // Condition id from the spinner, e.g. "10" for brand new.
        String state = mNewSp.getSelId();
        // The validity range always starts today; with an end picked in the dialog the value
        // becomes "today~end", both in yyyy-MM-dd form.
        String valid_date_begin = TimeUtils.getNowString(DEFAULT_FORMAT);
        String valid_date_end = mWarrantyPeriodEnd.getText().toString().trim();
        if (TextUtils.isEmpty(valid_date_end)) {
            TUtils.showShort(R.string.hint_out_warranty_period);
            return;
        }
        String valid_date = valid_date_begin + "~" + valid_date_end;
        String returnGoods = mReturnGoodsEt.getText().toString().trim();
        if (TextUtils.isEmpty(returnGoods)) {
            TUtils.showShort(R.string.hint_out_return_goods);
            return;
        }
        String goods_des = mGoodsDesEt.getText().toString().trim();
        if (TextUtils.isEmpty(goods_des)) {
            TUtils.showShort(R.string.hint_out_goods_des);
            return;
        }
        // Delivery mode: "0" for mail, "1" for self pickup.
        String distributionType = isMail ? "0" : "1";
        if (TextUtils.isEmpty(mContactTv.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }
        if (mImgPath == null || mImgPath.size() == 0) {
            TUtils.showShort(R.string.hint_out_goods_image);
            return;
        }

        // province, city and country are those stored by the last address result, and code is
        // whatever the type picker last returned.
        mPresenter.send(name, code, shiPrice, sellPrice, count, unit, province, city, country, mContact, mPhone, state, valid_date, returnGoods, goods_des, distributionType, mImgPath);
    }

    @Override
    public void showLoading() {
        // Created once and reused; the isShowing check stops a second show while the dialog is
        // already visible.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        // A null reply or null content closes the screen after a toast, because send requires a
        // unit and none could be picked.
        if (bean != null && bean.getContent() != null) {
            List<SpinnerBean> list = new ArrayList<>();
            for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
                // Each dictionary entry becomes a code/name option in the unit spinner.
                list.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
            mUnitSp.setAdapter(list);
        } else {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean bean) {
        // Closes the form after a successful publish; onFailed instead only shows the message and
        // leaves the entered data in place.
        TUtils.showShort("易出信息发布成功");
        finish();
    }

    @Override
    public void onFailed(String message) {
        TUtils.showShort(message);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //点击添加位时选择图片，否则预览已添加的文件
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            //权限检查 通过直接进入回调
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) return;
            // The add cell sits after the last path, so a tap whose position equals the list size
            // (or any tap on an empty list) reaches this branch; nine paths is the limit at which
            // the chooser stops opening.
            if (mImgPath.size() < 9) {
                DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            } else {
                TUtils.showShort("目前支持最多9张图片上传");
            }
        } else if (mImgPath.get(position).contains(".pdf") || mImgPath.get(position).contains(".xlsx")
                || mImgPath.get(position).contains(".xls") || mImgPath.get(position).contains(".doc")
                || mImgPath.get(position).contains(".docx") || mImgPath.get(position).contains(".pptx")
                || mImgPath.get(position).contains(".ppt")) {
            // Office and PDF paths go to PreviewFileUtil; matching uses contains, so a ".docx"
            // path also matches ".doc" and both end up here.
            PreviewFileUtil.previewFile(aty, mImgPath.get(position));
        } else {
            // Any other path is treated as an image and opened in ImageShowActivity with the
            // tapped path, its index under "ponit" and the whole list; the keyboard is hidden
            // first.
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("url", mImgPath.get(position));
            bundle.putInt("ponit", position);
            bundle.putSerializable("list", (Serializable) mImgPath);
            readyGo(ImageShowActivity.class, bundle);
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        // Opens the same take-photo / album chooser that onItemClick shows once its camera
        // permission check passes.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    /**
     * 长按监听
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press on the add cell has a position equal to the list size, so remove throws and
        // the catch leaves the list unchanged; returning true consumes the press.
        try {
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //跳转拍照
    private Uri mImageUri;
    /**
     * Passes 2, the same code the camera branch of onActivityResult matches, and keeps the
     * returned URI in mImageUri so that branch can read it after the camera returns.
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {//拍照
        mImageUri = Utils.takePhoto(EasyOutAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };
    //跳转相册
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {//相册
        //打开相册
        Utils.choosePhoto(this);
        // Album picks come back in the request-code-3 branch of onActivityResult as a list of
        // Photo objects.
        sweetAlertDialog.dismiss();
    };

    /**
     * 处理选择类型、拍照、相册和地址页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Type result: code feeds send and the name fills the visible type field.
        if (resultCode == RESULT_OK && requestCode == 2030) {
            code = data.getStringExtra("code");
            String name = data.getStringExtra("name");
            mTypeTv.setText(name);
        } else if (requestCode == 2) {//照相
            if (resultCode == RESULT_OK) {
                // The camera URI goes through Utils.zoomWithLuBan; its callback adds the returned
                // path only if the list does not hold it yet, so the same file cannot appear
                // twice.
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String new_filename) {
                        if (!mImgPath.contains(new_filename)) {
                            mImgPath.add(new_filename);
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
        } else if (requestCode == 3) {//相册
            if (resultCode == RESULT_OK) {
                // Each selected photo is processed on its own, so with several picks the paths are
                // added one at a time as each callback runs, each with the same duplicate check.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    for (Photo photo : resultPhotos) {
                        if (photo != null && photo.uri != null) {
                            Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String new_filename) {
                                    if (!mImgPath.contains(new_filename)) {
                                        mImgPath.add(new_filename);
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
        } else if (requestCode == 2020 && resultCode == RESULT_OK) {
            // Address result: the name is for display only, while province, city and country are
            // the values send passes on.
            if (data != null) {
                String name = data.getStringExtra("name");
                mAddressTv.setText(name);
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                country = data.getStringExtra("country");
            }
        }
    }
}
