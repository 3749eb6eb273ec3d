/*
 * Screen for creating a new customer or editing an existing one, chosen by whether an "id" intent
 * extra is present. With an id, initView asks the presenter for the record, onDetailSuccess fills
 * the form, and a follow-up area() request lets onAreaSuccess translate between region names and
 * codes. Dialogs and sub-screens feed shared fields: contacts and contact records return through
 * onActivityResult, attachment paths collect in mImgPath, and bank accounts collect in mBankList
 * through the onChoose dialog. Submitting runs local checks in initSave, then asks the presenter
 * to check the credit code. Only a "200" reply lets initPic call save or update, and onSuccess
 * then closes the screen.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.contract.activity.ListconStructionContractsActivity;
import com.hzy.projectmanager.function.customer.adapter.AddGridCustmomerViewAdapter;
import com.hzy.projectmanager.function.customer.adapter.BaseBankOrNumAdapter;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.CustmomerEditAddBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.customer.contract.CustmomerEditAddContract;
import com.hzy.projectmanager.function.customer.presenter.CustmomerEditAddPresenter;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.customer.view.WrapGirdView;
import com.hzy.projectmanager.function.invoice.activity.InvoiceListActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListActivity;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Description:客户编辑或者新增
 */
public class CustmomerEditAddActivity extends BaseMvpActivity<CustmomerEditAddPresenter>
        implements CustmomerEditAddContract.View, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    @BindView(R.id.et_cusmomer_low_set)
    EditText mEtCusmomerLowSet;
    @BindView(R.id.et_cusmomer_set)
    EditText mEtCusmomerSet;
    @BindView(R.id.tv_this_date_set)
    TextView mTvThisDateSet;
    @BindView(R.id.tv_custmomer_type_set)
    TextView mTvCustmomerTypeSet;
    @BindView(R.id.tv_custmomer_nature_set)
    TextView mTvCustmomerNatureSet;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
    @BindView(R.id.et_people_set)
    EditText mEtPeopleSet;
    @BindView(R.id.et_bank_set)
    EditText mEtBankSet;
    @BindView(R.id.et_credit_code_set)
    EditText mEtCreditCodeSet;
    @BindView(R.id.et_bank_num_set)
    EditText mEtBankNumSet;
    @BindView(R.id.et_zip_code_set)
    EditText mEtZipCodeSet;
    @BindView(R.id.et_http_set)
    EditText mEtHttpSet;
    @BindView(R.id.et_fax_set)
    EditText mEtFaxSet;
    @BindView(R.id.et_detailed_address_set)
    EditText mEtDetailedAddressSet;
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    @BindView(R.id.et_company_introduction_set)
    EditText mEtCompanyIntroductionSet;
    @BindView(R.id.et_remark_set)
    EditText mEtRemarkSet;
    @BindView(R.id.tv_had_choose_address)
    TextView mTvHadChooseAddress;
    @BindView(R.id.ll_no_id)
    LinearLayout mLlNoId;
    @BindView(R.id.et_phone_set)
    AutoCheckEditText mEtPhoneSet;
    @BindView(R.id.et_email_set)
    AutoCheckEditText mEtEmailSet;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;

    /**
     * Rebuilt on each address pick by initChooseAddress; its click listener writes mProvince,
     * mCity and mDistrict.
     */
    private CityPicker mCityPicker;
    private AlertDialog mAlertDialog;
    /**
     * Labels shown in the dictionary dialog; the click handler uses the same position to index
     * both this array and the list passed to showList.
     */
    private String[] mItems;
    /**
     * Created in initMonth and handed to the founding-date picker as its starting value.
     */
    private Calendar mCalendar;
    /**
     * The region names here and the region codes below are kept in step by onAreaSuccess: names
     * come from the picker or are looked up from codes, and codes are looked up from names.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mTypeCode;//客户类型code
    private String mStatusCode;//客户状态code
    /**
     * Contacts sent with save or update; replaced by the detail reply or by the result of request
     * 1002.
     */
    private List<ContactPeopleBean> mList;
    /**
     * Set to "1" or "2" in onViewClicked before the dictionary request, so that showList knows
     * whether the reply fills the unit type field or the customer nature field.
     */
    private String mCliskStatus;
    private List<ContactFeedAddBean> mConstantList;//添加联系人时的联系记录
    private String mId;//客户id
    private String mProvinceCode;//省的code
    private String mCityCode;//市的code
    private String mDistrictCode;//区的code
    /**
     * Comma-joined attachment paths that are not existing local files; built in initPic and sent
     * alongside mImgPath.
     */
    private String mPicStr;
    /**
     * Attachment paths shown by mAdapter; the adapter is built over this same list, so each change
     * to it is followed by notifyDataSetChanged.
     */
    private List<String> mImgPath;
    /**
     * Output location of the camera capture started by the shooting listener; onActivityResult
     * reads its path under request code 2.
     */
    private Uri mImageUri;
    private AddGridCustmomerViewAdapter mAdapter;
    private BaseBankOrNumAdapter mBaseBankOrNumAdapter;
    /**
     * Bank accounts sent with save or update; filled by initChooseBank or by the detail reply.
     */
    List<BaseBankOrNumBean> mBankList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custmomereditadd;
    }

    /**
     * 相机点击
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 here must match the case in onActivityResult that adds mImageUri's path
        // to the attachments.
        mImageUri = Utils.takePhoto(CustmomerEditAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * 相册点击
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // Picked images come back in onActivityResult under request code 3, where they are read
        // with Matisse.
        Utils.choosePhoto(CustmomerEditAddActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void initView() {
        // The presenter is attached before initTittle runs, because initTittle calls detail on it
        // when an id is present.
        mPresenter = new CustmomerEditAddPresenter();
        mPresenter.attachView(this);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_sel, getApplicationContext().getTheme());
        Drawable error = ResourcesCompat.getDrawable(getResources(), R.mipmap.img_failure, getApplicationContext().getTheme());
        // Gives the email and phone fields their match check with the tick and failure icons;
        // initSave later asks each field for isMatch.
        mEtEmailSet
                .creatCheck(178, drawable, error);
        mEtPhoneSet
                .creatCheck(176, drawable, error);
        initNoFilter();
        initTittle();
        initAdapter();
        // Creates the adapter that onDetailSuccess later fills with the saved bank accounts.
        initAddBank();
    }

    /**
     * 禁止表情
     */
    private void initNoFilter() {
        // setFilters replaces a field's whole filter array, so each field here gets both a
        // 50-character LengthFilter and CustomInputFilter in a single call.
        mEtCusmomerSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCusmomerLowSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCreditCodeSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtPeopleSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtBankSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtBankNumSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtZipCodeSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtHttpSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtFaxSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtDetailedAddressSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCompanyIntroductionSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtRemarkSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
    }

    private void initAddBank() {
        // Starts with no data; rows arrive through setNewData from initChooseBank or from
        // onDetailSuccess.
        mBaseBankOrNumAdapter = new BaseBankOrNumAdapter(R.layout.item_bank_or_num_add, null);
        // Vertical scrolling is turned off in the list's layout manager, so the bank rows cannot
        // be scrolled within the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvItem.setLayoutManager(layoutManager);
        mRvItem.setAdapter(mBaseBankOrNumAdapter);

        // Tapping a row reopens the account dialog prefilled with that row. On confirm, the row is
        // edited in place, tagged with the customer id and type "0", and redrawn.
        mBaseBankOrNumAdapter.setOnItemClickListener((adapter, view, position) -> {
            onChoose(mBaseBankOrNumAdapter.getData().get(position).getBankName(),
                    mBaseBankOrNumAdapter.getData().get(position).getBankNo(), mBaseBankOrNumAdapter.getData().get(position).getAccountName(),
                    (bankName, bankNo, accountName) -> {
                        mBaseBankOrNumAdapter.getData().get(position).setBankName(bankName);
                        mBaseBankOrNumAdapter.getData().get(position).setBankNo(bankNo);
                        mBaseBankOrNumAdapter.getData().get(position).setAccountName(accountName);
                        mBaseBankOrNumAdapter.getData().get(position).setParentId(mId);
                        mBaseBankOrNumAdapter.getData().get(position).setType("0");
                        mBaseBankOrNumAdapter.notifyDataSetChanged();
                    });
        });

        // Only taps on the delete icon reach the child click listener.
        mBaseBankOrNumAdapter.addChildClickViewIds(R.id.iv_del);
        mBaseBankOrNumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is removed only after the user confirms the warning dialog; cancelling
            // leaves the list unchanged.
            DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?",
                    getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    dialog1 -> {
                        dialog1.dismiss();
                        mBaseBankOrNumAdapter.getData().remove(position);
                        mBaseBankOrNumAdapter.notifyDataSetChanged();

                    }).show();
        });

    }

    private void initAdapter() {
        //附件
        mImgPath = new ArrayList<>();
        // The adapter wraps mImgPath itself, so later additions and removals on that list show
        // after notifyDataSetChanged.
        mAdapter = new AddGridCustmomerViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        // This activity handles both taps and long presses on the attachment grid.
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
    }

    private void initTittle() {
        mTitleTv.setText("客户信息");
        mBackBtn.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        mConstantList = new ArrayList<>();
        // An empty or missing id means a new customer: the ll_no_id section is hidden and no
        // detail is loaded. Otherwise the presenter fetches the record, and the reply arrives in
        // onDetailSuccess.
        mId = getIntent().getStringExtra("id");
        initMonth();
        if (TextUtils.isEmpty(mId)) {
            mLlNoId.setVisibility(View.GONE);
        } else {
            mPresenter.detail(mId);
        }
    }

    /**
     * 初始化月份
     */
    private void initMonth() {

        // Calendar.MONTH counts from zero, hence the +1. A single-digit month or day gets a
        // leading zero, so month 3 and day 7 become "03" and "07" in the year-month-day text.
        mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH) + 1;
        String monthStr;
        if (month <= 9) {
            monthStr = "0" + month;
        } else {
            monthStr = String.valueOf(month);
        }
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        String dayStr;
        if (day <= 9) {
            dayStr = "0" + day;
        } else {
            dayStr = String.valueOf(day);
        }
        // In edit mode, onDetailSuccess later overwrites this with the record's creation date.
        mTvThisDateSet.setText(year + "-" + monthStr + "-" + dayStr);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(CustmomerEditAddBean bean) {
        // Reached after save or update succeeds; the screen closes once the toast is shown.
        Toast.makeText(CustmomerEditAddActivity.this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onInputSuccess(String code, String msg) {
        // Reply to the credit-code check started in initSave. Only code "200" lets the save or
        // update go ahead; any other code shows the server message and keeps the screen open.
        if ("200".equals(code)) {
            initPic();
        } else {
            Toast.makeText(CustmomerEditAddActivity.this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNoListSuccess(String msg) {
        Toast.makeText(CustmomerEditAddActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDictValueSuccess(List<DictValueListBean> list) {
        showList(list);
    }

    /**
     * 提示type
     */
    public void showList(List<DictValueListBean> list) {
        // Labels are copied in list order, so dialog position i matches list.get(i). A null or
        // empty list shows only the placeholder "暂无".
        if (!ListUtil.isEmpty(list)) {
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getLabel());
            }
            mItems = arrayList.toArray(new String[arrayList.size()]);
        } else {
            mItems = new String[]{"暂无"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //1:单位类型2：企业类型
        builder.setTitle("1".equals(mCliskStatus) ? "单位类型" : "客户性质");
        builder.setItems(mItems, (dialogInterface, i) -> {
            // Picking the placeholder clears the matching text field. Picking a real label sets
            // the field and stores that entry's value as mTypeCode or mStatusCode.
            if (!("暂无".equals(mItems[i]))) {
                if ("1".equals(mCliskStatus)) {
                    mTvCustmomerTypeSet.setText(mItems[i]);
                    mTypeCode = list.get(i).getValue();
                } else {
                    mTvCustmomerNatureSet.setText(mItems[i]);
                    mStatusCode = list.get(i).getValue();
                }
            } else {
                if ("1".equals(mCliskStatus)) {
                    mTvCustmomerTypeSet.setText("");
                } else {
                    mTvCustmomerNatureSet.setText("");
                }
            }
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();

        // The dialog is sized after show(). Its width is 65% of the screen width, so a screen 1080
        // pixels wide gives 702 pixels.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(mAlertDialog.getWindow())
                .getAttributes();
        layoutParams.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(list)) {

            // Fewer than 10 entries let the dialog wrap its content; 10 or more cap its height at
            // 60% of the screen height. With an empty list the height is left as the dialog set
            // it.
            if (list.size() < 10) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(layoutParams);

    }


    /**
     * 发起请求
     */
    private void initPic() {
        // Collects paths that are not existing files, such as those split from the record's
        // picture field in onDetailSuccess. Local files are passed only through mImgPath.
        List<String> negativeList = new ArrayList<>();
        if (mImgPath != null) {
            for (int i = 0; i < mImgPath.size(); i++) {
                //判断文件存不存在
                boolean exists = FileUtils.isFileExists(mImgPath.get(i));
                if (!exists) {
                    negativeList.add(mImgPath.get(i));
                }
            }
        }
        StringBuilder builderNegative = new StringBuilder();
        if (!ListUtil.isEmpty(negativeList)) {
            for (String ticket : negativeList) {
                builderNegative.append(ticket);
                builderNegative.append(",");
            }
            // Each path is followed by a comma and the final comma is dropped, so paths "a" and
            // "b" become "a,b". When no path qualifies, mPicStr keeps whatever value it had
            // before.
            mPicStr = builderNegative.deleteCharAt(builderNegative.length() - 1).toString();
        }
        //没填写id的时候编辑添加客户 否则是编辑
        if (TextUtils.isEmpty(mId)) {
            // Only update also receives mId and mConstantList. Both calls read the current text of
            // every field, together with the codes and lists gathered earlier.
            mPresenter.save(mEtCusmomerSet.getText()
                            .toString(), mEtCreditCodeSet.getText().toString(),
                    mTypeCode, Objects.requireNonNull(mEtPhoneSet.getText()).toString(), mStatusCode,
                    Objects.requireNonNull(mEtEmailSet.getText()).toString(),
                    mTvCreatDateSet.getText().toString(), mEtPeopleSet.getText()
                            .toString(), mEtDetailedAddressSet.getText().toString(), mEtCusmomerLowSet.getText()
                            .toString(),
                    mEtZipCodeSet.getText().toString(), mEtHttpSet.getText()
                            .toString(), mEtFaxSet.getText().toString(),
                    mEtCompanyIntroductionSet.getText().toString(),
                    mImgPath, mEtBankSet.getText().toString(), mEtBankNumSet.getText()
                            .toString(), mProvinceCode,
                    mCityCode, mDistrictCode, mList, mPicStr, mEtRemarkSet.getText()
                            .toString(), mBankList);

        } else {
            mPresenter.update(mId, mEtCusmomerSet.getText()
                            .toString(), mEtCreditCodeSet.getText().toString(),
                    mTypeCode, Objects.requireNonNull(mEtPhoneSet.getText()).toString(), mStatusCode,
                    Objects.requireNonNull(mEtEmailSet.getText()).toString(),
                    mTvCreatDateSet.getText().toString(), mEtPeopleSet.getText()
                            .toString(), mEtDetailedAddressSet.getText().toString(), mEtCusmomerLowSet.getText()
                            .toString(),
                    mEtZipCodeSet.getText().toString(), mEtHttpSet.getText()
                            .toString(), mEtFaxSet.getText().toString(),
                    mEtCompanyIntroductionSet.getText().toString(),
                    mImgPath, mEtBankSet.getText().toString(), mEtBankNumSet.getText()
                            .toString(), mProvinceCode,
                    mCityCode, mDistrictCode, mList, mPicStr, mConstantList, mEtRemarkSet.getText()
                            .toString(), mBankList);
        }
    }

    /**
     * 选择地址
     *
     * @param province 省名字
     * @param city     市名字
     * @param district 区名字
     */
    private void initChooseAddress(String province, String city, String district) {
        // The picker opens on the given names. Province scrolling wraps around while city and
        // district scrolling do not, and the district column is shown along with province and
        // city.
        mCityPicker = new CityPicker.Builder(this).textSize(14)
                .title("公司地址")
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        mCityPicker.show();
        /*
         *监听item
         */
        mCityPicker.setOnCityItemClickListener(addressArray -> {
            // The click delivers province, city, district and postcode at indexes 0 to 3; the
            // postcode overwrites the zip code field.
            mProvince = addressArray[0];
            mCity = addressArray[1];
            mDistrict = addressArray[2];
            String postcode = addressArray[3];
            //拼接选中的地址
            mTvHadChooseAddress.setText(mProvince + "-"
                    + mCity.trim() + "-" + mDistrict.trim());
            // No codes are set here; area() requests the region list, and onAreaSuccess then maps
            // these new names to codes.
            mEtZipCodeSet.setText(postcode);
            //获取code
            mPresenter.area();
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // An empty list, or a position equal to the list size (one past the last image), starts
        // adding an image. Any other position opens that image full-screen.
        if (mImgPath.size() == 0 || mImgPath.size() == i) {

            // Without camera permission the chooser is not opened from here; onCameraSuccess shows
            // the same chooser.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils
                    .chooseDialog(CustmomerEditAddActivity.this, getString(R.string
                                    .txt_choose_img), mShootingClickListener,
                            mCameraClickListener)
                    .show();

        } else {
            // The keyboard is hidden before moving to LookPhotoActivity, which receives the path
            // under "url".
            InputMethodUtil.hide(CustmomerEditAddActivity.this);
            Bundle args = new Bundle();
            args.putString("url", mImgPath.get(i));
            readyGo(LookPhotoActivity.class, args);
        }

    }

    @Override
    protected void onCameraSuccess() {
        // Shows the same camera-or-album chooser that onItemClick shows when permission is already
        // held.
        DialogUtils
                .chooseDialog(CustmomerEditAddActivity.this, getString(R.string
                                .txt_choose_img), mShootingClickListener,
                        mCameraClickListener)
                .show();
    }

    //长按
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A long press at or beyond the list size, such as one past the last image, is consumed
        // without removing anything. Any other position deletes that attachment.
        if (i >= mImgPath.size()) {
            return true;
        }
        mImgPath.remove(i);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * 选择图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Relies on mImageUri having been set by the shooting listener before the
                    // camera opened.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // Each non-null picked Uri is converted to a file path and appended; null Uris
                    // are skipped.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        for (Uri uri : mSelected) {
                            if (uri != null) {
                                String realPathFromURI = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(realPathFromURI);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the contacts with the list returned by the contact screen; the
                    // unchecked cast expects a List of ContactPeopleBean under "peopleList".
                    mList = (List<ContactPeopleBean>) data.getSerializableExtra("peopleList");
                }
                break;
            case 1004:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the contact records in the same way; only update sends them.
                    mConstantList = (List<ContactFeedAddBean>) data.getSerializableExtra("constantList");
                }
                break;
            default:
                break;
        }
    }

    /**
     * One handler serves every listed click target and dispatches on the view id; any id not named
     * in the switch falls to default.
     */
    @OnClick({R.id.tv_custmomer_nature_set, R.id.tv_custmomer_type_set, R.id.tv_creat_date_set,
            R.id.tv_people_set, R.id.ll_choose_address, R.id.tv_construction_of_click, R.id.tv_contract_set,
            R.id.tv_invoice_set, R.id.tv_money_remark_set, R.id.tv_content_project_set, R.id.tv_contact_record_set, R.id.login_btn})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_custmomer_nature_set:
                //企业类型
                mCliskStatus = "2";
                // mCliskStatus is set before the request so that showList, which runs when the
                // dictionary arrives, fills the right field. "enterpriseType" feeds customer
                // nature and "unitCode" feeds unit type.
                mPresenter.getDictValue("enterpriseType");
                break;
            case R.id.tv_custmomer_type_set:
                //单位类型
                mCliskStatus = "1";
                mPresenter.getDictValue("unitCode");
                break;
            case R.id.tv_creat_date_set:
                //成立时间
                BaseCompareUtil.showDatePickers(mCalendar, CustmomerEditAddActivity.this, mTvCreatDateSet);
                break;
            case R.id.tv_people_set:
                //联系人
                initLookPeople();
                break;
            case R.id.ll_choose_address:
                initAddress();
                break;
            case R.id.tv_construction_of_click:
                //银行账户
                initChooseBank();
                break;
            case R.id.tv_contract_set:
                //工程合同
                bundle = new Bundle();
                // Each related-record screen gets the customer id under "contractId", plus fixed
                // flags of its own.
                bundle.putString("contractId", mId);
                bundle.putString("stype", "1");
                bundle.putString("position", "1");
                bundle.putString("flag", "1");
                readyGo(ListconStructionContractsActivity.class, bundle);
                break;
            case R.id.tv_invoice_set:
                //发票管理
                bundle = new Bundle();
                bundle.putString("stype", "2");
                bundle.putString("position", "1");
                bundle.putString("contractId", mId);
                readyGo(InvoiceListActivity.class, bundle);
                break;
            case R.id.tv_money_remark_set:
                //收款计划
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("position", "1");
                bundle.putString("contractId", mId);
                readyGo(PayPlanListActivity.class, bundle);
                break;
            case R.id.tv_content_project_set:
                //立项信息
                bundle = new Bundle();
                bundle.putString("contractId", mId);
                readyGo(ProjectTocIdLIstActivity.class, bundle);
                break;
            case R.id.tv_contact_record_set:
                //联系人记录
                initLookContract();
                break;
            case R.id.login_btn:
                //提交
                initSave();
                break;
            default:
                break;
        }
    }

    private void initSave() {
        // Checks run in order and stop at the first failure: first the required name, credit code
        // and unit type, then phone and email only if they were filled in, then the name length.
        if (TextUtils.isEmpty(mEtCusmomerSet.getText().toString())
                || TextUtils.isEmpty(mEtCreditCodeSet.getText().toString())
                || TextUtils.isEmpty(mTvCustmomerTypeSet.getText().toString())) {
            Toast.makeText(CustmomerEditAddActivity.this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
        } else if (!TextUtils.isEmpty(mEtPhoneSet.getText()) && !mEtPhoneSet.isMatch()) {
            Toast.makeText(CustmomerEditAddActivity.this, "请输入正确手机号后提交", Toast.LENGTH_LONG).show();
        } else if (!TextUtils.isEmpty(mEtEmailSet.getText()) && !mEtEmailSet.isMatch()) {
            Toast.makeText(CustmomerEditAddActivity.this, "请输入正确邮箱后提交", Toast.LENGTH_LONG).show();
        } else if (mEtCusmomerSet.getText().toString().length() < 5) {
            // The name needs at least 5 characters: "abcd" (4) is rejected and "abcde" passes.
            Toast.makeText(CustmomerEditAddActivity.this, "客户名称应长度大于5个字符", Toast.LENGTH_LONG).show();
        } else {
            // Nothing is saved here; the reply reaches onInputSuccess, which starts initPic on
            // success.
            mPresenter.checkUscc(mId, mEtCreditCodeSet.getText().toString());
        }
    }

    private void initChooseBank() {
        // Opens an empty account dialog. On confirm, a new row with type "0" is appended, and it
        // carries the customer id only when an existing customer is being edited.
        onChoose("", "", "", (bankName, bankNo, accountName) -> {
            BaseBankOrNumBean baseBankOrNumBean = new BaseBankOrNumBean();
            baseBankOrNumBean.setAccountName(accountName);
            baseBankOrNumBean.setBankName(bankName);
            baseBankOrNumBean.setBankNo(bankNo);
            if (!TextUtils.isEmpty(mId)) {
                baseBankOrNumBean.setParentId(mId);
            }
            baseBankOrNumBean.setType("0");
            // A null or empty list is replaced with a new one before the add, and the adapter is
            // then given mBankList as its data.
            if (ListUtil.isEmpty(mBankList)) {
                mBankList = new ArrayList<>();
            }
            mBankList.add(baseBankOrNumBean);
            mBaseBankOrNumAdapter.setNewData(mBankList);
            mBaseBankOrNumAdapter.notifyDataSetChanged();
        });
    }

    private void initAddress() {

        // Any part of the picker's starting position that has no name yet, as for a new customer,
        // falls back to 北京市 / 北京市 / 朝阳区.
        if (TextUtils.isEmpty(mProvince)) {
            mProvince = "北京市";
        }
        if (TextUtils.isEmpty(mCity)) {
            mCity = "北京市";
        }
        if (TextUtils.isEmpty(mDistrict)) {
            mDistrict = "朝阳区";
        }

        initChooseAddress(mProvince, mCity, mDistrict);
        mCityPicker.show();
    }

    /**
     * 联系人
     */
    private void initLookPeople() {
        // Sends the current contacts and the customer id to the contact screen; its result comes
        // back as request 1002.
        Bundle args = new Bundle();
        args.putSerializable("peopleList", (Serializable) mList);
        args.putSerializable("id", mId);
        readyGoForResult(ContactPeopleActivity.class, 1002, args);
    }

    /**
     * 联系记录
     */
    private void initLookContract() {
        // Sends the records, contacts, id, name, introduction text and unit type text; the edited
        // records come back as request 1004.
        Bundle args = new Bundle();
        args.putSerializable("constantList", (Serializable) mConstantList);
        args.putSerializable("peopleList", (Serializable) mList);
        args.putSerializable("id", mId);
        args.putSerializable("name", mEtCusmomerSet.getText().toString());
        args.putSerializable("remark", mEtCompanyIntroductionSet.getText().toString());
        args.putSerializable("stasus", mTvCustmomerTypeSet.getText().toString());
        readyGoForResult(ContactFeedAddActivity.class, 1004, args);
    }

    @Override
    public void onDetailSuccess(InputTypeBean bean) {
        // The contacts list is taken from the reply as it is and replaces any earlier one.
        mList = bean.getCcList();
        //客户名称
        mEtCusmomerSet.setText(bean.getName());
        mEtCusmomerLowSet.setText(bean.getShortname());
        //信用识别码
        mEtCreditCodeSet.setText(bean.getCode());
        //客户类型
        mTvCustmomerTypeSet.setText(bean.getTypeName());
        // Codes are stored beside the shown labels, so a save that never reopens the dictionary
        // dialogs still sends the stored codes.
        mTypeCode = bean.getType();
        //客户性质
        mTvCustmomerNatureSet.setText(bean.getCompanyThemeName());
        mStatusCode = bean.getCompanyTheme();
        //联系方式
        mEtPhoneSet.setText(bean.getCompanyPhone());
        //邮箱
        mEtEmailSet.setText(bean.getEmail());
        //成立时间
        mTvCreatDateSet.setText(bean.getRegisterDate());
        //创建日期
        mTvThisDateSet.setText(bean.getCreateDate());
        //法人代表
        mEtPeopleSet.setText(bean.getLegalPerson());
        //开户行
        mEtBankSet.setText(bean.getBank());
        //银行账号
        mEtBankNumSet.setText(bean.getAccount());
        //邮政编码
        mEtZipCodeSet.setText(bean.getZipcode());
        //公司网址
        mEtHttpSet.setText(bean.getWebaddress());
        //传真号码
        mEtFaxSet.setText(bean.getFax());
        //详细地址
        mEtDetailedAddressSet.setText(bean.getAddressDetail());
        //公司简介
        mEtCompanyIntroductionSet.setText(bean.getIntroduce());
        //备注
        mEtRemarkSet.setText(bean.getRemarks());
        //地址
        mTvHadChooseAddress.setText(bean.getAddress());
        // Only region codes arrive with the record. The area() request that follows lets
        // onAreaSuccess fill in the region names that initAddress uses as the picker's start.
        mProvinceCode = bean.getProvince();
        mCityCode = bean.getCity();
        mDistrictCode = bean.getCounty();
        //获取code
       mPresenter.area();
        //附件
        if (!TextUtils.isEmpty(bean.getPicture())) {
            // The picture field is split on commas and its parts are appended to mImgPath; initPic
            // later sends the parts that are not local files in mPicStr.
            List<String> imgPathList = Arrays.asList(bean.getPicture().split(","));
            mImgPath.addAll(imgPathList);
            mAdapter.notifyDataSetChanged();
        }

        // A null or empty bank list leaves both the adapter and mBankList as they were.
        if(!ListUtil.isEmpty(bean.getBankInfoList())){

            mBankList = bean.getBankInfoList();
            mBaseBankOrNumAdapter.setNewData(bean.getBankInfoList());
        }
    }

    @Override
    public void onAreaSuccess(AreaListBean areaListBean) {

        //省的code
        for (int i = 0; i < areaListBean.getProvince()
                .size(); i++) {
            // The first three loops map names to codes, starting with the province by exact name.
            // Each loop stops at its first match; when nothing matches, the field keeps its
            // earlier value.
            if (!TextUtils.isEmpty(mProvince) && mProvince
                    .equals(areaListBean.getProvince()
                            .get(i)
                            .getName())) {
                mProvinceCode = areaListBean.getProvince()
                        .get(i)
                        .getId();
                break;
            }
        }

        //市的code
        for (int i = 0; i < areaListBean.getCity()
                .size(); i++) {
            // A city must match by name and, when a province code is known, share that code's
            // first two characters. With province code "410000", city id "410100" passes and
            // "420100" fails; an id shorter than two characters fails regionMatches.
            if (!TextUtils.isEmpty(mCity) && mCity.equals(areaListBean.getCity()
                    .get(i)
                    .getName()) && (TextUtils.isEmpty(mProvinceCode) || areaListBean.getCity()
                    .get(i)
                    .getId().regionMatches(0, mProvinceCode, 0, 2))) {
                mCityCode = areaListBean.getCity()
                        .get(i)
                        .getId();
                break;
            }
        }

        //区的code
        for (int i = 0; i < areaListBean.getArea()
                .size(); i++) {
            // A district likewise must share the first four characters of the city code, so city
            // "410100" accepts district "410102".
            if (!TextUtils.isEmpty(mDistrict) && mDistrict
                    .equals(areaListBean.getArea()
                            .get(i)
                            .getName()) && (TextUtils.isEmpty(mCityCode) || areaListBean.getArea()
                            .get(i)
                            .getId().regionMatches(0, mCityCode, 0, 4))) {
                mDistrictCode = areaListBean.getArea()
                        .get(i)
                        .getId();
                break;
            }
        }
        //省的Name
        for (int i = 0; i < areaListBean.getProvince()
                .size(); i++) {
            // The last three loops map codes back to names. After a detail load, where only the
            // codes are set, this fills in the names; after a picker choice, the names are re-read
            // from the matched codes.
            if (!TextUtils.isEmpty(mProvinceCode) && mProvinceCode
                    .equals(areaListBean.getProvince()
                            .get(i)
                            .getId())) {
                mProvince = areaListBean.getProvince()
                        .get(i)
                        .getName();
                break;
            }
        }

        //市的Name
        for (int i = 0; i < areaListBean.getCity()
                .size(); i++) {
            if (!TextUtils.isEmpty(mCityCode) && mCityCode.equals(areaListBean.getCity()
                    .get(i)
                    .getId())) {
                mCity = areaListBean.getCity()
                        .get(i)
                        .getName();
                break;
            }
        }


        //区的Name
        for (int i = 0; i < areaListBean.getArea()
                .size(); i++) {
            if (!TextUtils.isEmpty(mDistrictCode) && mDistrictCode
                    .equals(areaListBean.getArea()
                            .get(i)
                            .getId())) {
                mDistrict = areaListBean.getArea()
                        .get(i)
                        .getName();
                break;
            }
        }
    }


    /**
     * 添加账户
     */

    public void onChoose(String bankStr, String bankNoStr, String accountNameStr, bankCallBacks backCallBacks) {

        // Inflates a fresh dialog view on each call and prefills the three fields; empty strings
        // give a blank form for a new account.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_input_bank_log_list, null);
        TextView bankName = (TextView) view.findViewById(R.id.et_bank);
        bankName.setText(bankStr);
        TextView bankNo = (TextView) view.findViewById(R.id.et_bank_num);
        bankNo.setText(bankNoStr);
        TextView accountName = (TextView) view.findViewById(R.id.et_bank_name);
        accountName.setText(accountNameStr);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final Dialog dialog = builder.create();
        // The dialog sits at the bottom on a white background, and its width is set to match
        // parent after show().
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);

        view.findViewById(R.id.confirm_button)
                .setOnClickListener(v -> {
                    // While any field is empty, confirm shows a toast and keeps the dialog open.
                    // Otherwise it passes the three texts to the callback and then dismisses.
                    // Cancel dismisses without calling back.
                    if (TextUtils.isEmpty(bankName.getText().toString())
                            || TextUtils.isEmpty(bankNo.getText().toString())
                            || TextUtils.isEmpty(accountName.getText().toString())) {
                        Toast.makeText(CustmomerEditAddActivity.this, "请填写完整后提交", Toast.LENGTH_LONG).show();
                    } else {
                        backCallBacks.callbacks(bankName.getText().toString(), bankNo.getText().toString(), accountName.getText().toString());
                        dialog.dismiss();
                    }
                });
        view.findViewById(R.id.cancel_button)
                .setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Receives the bank name, account number and account holder name from onChoose once all three
     * are filled.
     */
    public interface bankCallBacks {
        void callbacks(String bankName, String bankNo, String accountName);
    }
}
