/*
 * Displays one bid result read-only or lets the user edit it, and saves new or changed results
 * through ResultEditPresenter. initView attaches the presenter, builds the attachment grid and
 * status spinner, then reads the extras "id" and "isedit". A non-empty id calls getBidResultById,
 * and onSuccess then fills the form; an empty id leaves a blank form. The isEdit flag comes from
 * the extras, is later overwritten by the status spinner, and gates both field editing and every
 * touch on the attachment grid. On confirm the fields are validated and sent to the presenter, and
 * onSaveSuccess finishes the screen with RESULT_OK.
 */
package com.hzy.projectmanager.function.bid.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.ResultDetailBean;
import com.hzy.projectmanager.function.bid.contract.ResultEditContract;
import com.hzy.projectmanager.function.bid.presenter.ResultEditPresenter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.invoice.activity.InvoiceLookPhotoActivity;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 *  投标结果编辑/新增界面
 */
public class ResultEditActivity extends BaseMvpActivity<ResultEditPresenter> implements ResultEditContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.sp_status)
    MySpinner mSpStatus;
    @BindView(R.id.et_company)
    EditText mTvCompany;
    @BindView(R.id.tv_bid_date)
    TextView mTvBidDate;
    @BindView(R.id.ll_bid_date)
    LinearLayout mLlBidDate;
    @BindView(R.id.tv_bid_bond)
    EditText mTvBidBond;
    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.must_tv2)
    TextView mMustTv2;
    @BindView(R.id.must_tv3)
    TextView mMustTv3;
    @BindView(R.id.must_tv4)
    TextView mMustTv4;
    @BindView(R.id.must_tv5)
    TextView mMustTv5;
    @BindView(R.id.must_tv6)
    TextView mMustTv6;
    @BindView(R.id.must_tv7)
    TextView mMustTv7;
    @BindView(R.id.record_line)
    View mRecordLine;
    @BindView(R.id.tv_approval_record)
    TextView mTvApprovalRecord;

    /**
     * Progress dialog that showLoading creates on first use and then reuses, so repeated calls
     * never stack dialogs.
     */
    private SweetAlertDialog mSelectDialog;
    private String mId;
    private String mProjectId;
    /**
     * Attachment entries: paths split from the loaded record's comma-separated attachments, plus
     * local paths added from the camera or picker. The grid adapter is built over this list, so
     * each change to it is followed by notifyDataSetChanged.
     */
    private List<String> mImgPath;
    /**
     * Uri returned by Utils.takePhoto, read back in onActivityResult when request code 2 comes
     * back with RESULT_OK.
     */
    private Uri mImageUri;
    private AddInvoiceGridViewAdapter mAdapter;
    /**
     * Starts from the "isedit" extra; clearContent later overwrites it whenever the status spinner
     * changes.
     */
    private boolean isEdit = false;
    private ResultDetailBean resultBean;
    private String mFromKey;
    /**
     * Stays "" until onSuccess stores the loaded record's id, so a new record is sent with an
     * empty id.
     */
    private String itemId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resultedit;
    }

    @Override
    protected void initView() {
        mPresenter = new ResultEditPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
        initLayout();
        initListener();
    }


    private void initData() {
        mImgPath = new ArrayList<>();
        mAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mAdapter);
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);

        // Status ids "0", "1" and "2" are what getSelId returns; onViewClicked and the spinner
        // listener compare against these exact strings.
        List<SpinnerBean> spinnerBeans = new ArrayList<>();
        spinnerBeans.add(new SpinnerBean("0", "未中标"));
        spinnerBeans.add(new SpinnerBean("1", "已中标"));
        spinnerBeans.add(new SpinnerBean("2", "已流标"));
        mSpStatus.setAdapter(spinnerBeans);
    }

    private void initLayout() {
        // Without extras, neither updateView nor a load runs, so the layout keeps its initial
        // state.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
            isEdit = bundle.getBoolean("isedit", false);
            updateView();
            if (!TextUtils.isEmpty(mId)) {
                mPresenter.getBidResultById(mId);
            } else {
                // New record: the bond field gets a 14-character cap and a MoneyValueFilter
                // configured with setInt(11) before the user types anything.
                mTvBidBond.setFilters(
                        new InputFilter[]{new InputFilter.LengthFilter(14),
                                new MoneyValueFilter().setInt(11)});
            }
        }
    }

    /**
     * Edit mode only sets the title and hides the approval-record link; detail mode also hides the
     * confirm button and the required-field markers and disables the inputs and the date row.
     */
    private void updateView() {
        if (isEdit) {
            mTitleTv.setText("投标结果编辑");
            mRecordLine.setVisibility(View.GONE);
            mTvApprovalRecord.setVisibility(View.GONE);
        } else {
            mTitleTv.setText("投标结果详情");
            mSpStatus.setCanClick(false);
            mConfirmBtn.setVisibility(View.GONE);
            mMustTv2.setVisibility(View.GONE);
            mMustTv3.setVisibility(View.GONE);
            mMustTv4.setVisibility(View.GONE);
            mMustTv5.setVisibility(View.GONE);
            mMustTv6.setVisibility(View.GONE);
            mMustTv7.setVisibility(View.GONE);
            mTvProjectName.setEnabled(false);
            mTvProjectName.setClickable(false);
            mTvProjectName.setFocusable(false);
            mTvCompany.setEnabled(false);
            mTvCompany.setClickable(false);
            mTvCompany.setFocusable(false);
            mTvBidBond.setEnabled(false);
            mTvBidBond.setClickable(false);
            mTvBidBond.setFocusable(false);
            mLlBidDate.setEnabled(false);
            mLlBidDate.setClickable(false);
            mTvBidDate.setEnabled(false);
            mTvBidDate.setClickable(false);
        }
    }

    private void initListener() {
        mTvProjectName.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isResult", true);
            // Request code 2030 is matched in onActivityResult, which reads "projectId" and
            // "projectName" from the returned intent.
            readyGoForResult(BidProjectActivity.class, 2030, bundle);
        });

        // Status "0" or "2" locks and empties company, bond, date and attachments; any other
        // status, in practice "1", unlocks them.
        mSpStatus.setOnItemClick(view -> {
            String status = mSpStatus.getSelId();
            if ("0".equals(status) || "2".equals(status)) {
                clearContent(false);
                mTvCompany.setText("");
                mTvBidBond.setText("");
                mTvBidDate.setText("");
                mImgPath.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                clearContent(true);
            }
        });
        mLlBidDate.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            final Calendar c = Calendar.getInstance();
            // The picker's month is zero-based, so 1 is added and single digits are zero-padded;
            // for example, month index 2 and day 7 produce "03" and "07" in yyyy-MM-dd form.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, i, i1, i2) -> {
                int monthOfYear = i1 + 1;
                String monthS = monthOfYear + "";
                if (monthOfYear < 10)
                    monthS = "0" + monthS;
                String dayOfMonthS = i2 + "";
                if (i2 < 10)
                    dayOfMonthS = "0" + dayOfMonthS;
                mTvBidDate.setText(String.format("%d-%s-%s", i, monthS, dayOfMonthS));
            },
                    c.get(Calendar.YEAR), // 传入年份
                    c.get(Calendar.MONTH), // 传入月份
                    c.get(Calendar.DAY_OF_MONTH) // 传入天数
            );
            datePickerDialog.show();
        });

        // Does nothing until a record has been loaded into resultBean, because the approval screen
        // needs its process instance id, name, date and status.
        mTvApprovalRecord.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            if (resultBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("processInstanceId", resultBean.getProcessInstanceId());
                bundle.putString("id", mId);
                bundle.putString("type", mFromKey);
                bundle.putString("planname", resultBean.getProjectName());
                bundle.putString("createtime", resultBean.getBidDate());
                bundle.putString("state", resultBean.getStatusName());
                readyGo(PlanApprovalRecordActivity.class, bundle);
            }
        });
    }

    /**
     * Only toggles editability; the caller does any clearing. Because it also sets isEdit, locking
     * the fields also blocks adding, viewing and removing attachments.
     */
    private void clearContent(boolean canEdit) {
        mTvCompany.setEnabled(canEdit);
        mTvCompany.setClickable(canEdit);
        mTvCompany.setFocusable(canEdit);
        mTvCompany.setFocusableInTouchMode(canEdit);
        mTvCompany.requestFocus();
        mTvBidBond.setEnabled(canEdit);
        mTvBidBond.setClickable(canEdit);
        mTvBidBond.setFocusable(canEdit);
        mTvBidBond.setFocusableInTouchMode(canEdit);
        mLlBidDate.setEnabled(canEdit);
        mLlBidDate.setClickable(canEdit);
        mLlBidDate.setFocusable(canEdit);
        mLlBidDate.setFocusableInTouchMode(canEdit);
        isEdit = canEdit;
    }

    @Override
    public void showLoading() {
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
    public void onSuccess(ResultDetailBean bean) {
        if (bean != null) {
            resultBean = bean;
            itemId = bean.getId();
            mTvProjectName.setText(bean.getProjectName());
            mProjectId = bean.getProjectId();
            mSpStatus.setText(bean.getBidStatusName());
            mSpStatus.setSelId(bean.getBidStatus());
            mTvCompany.setText(bean.getBidCompany());
            mTvBidDate.setText(bean.getBidDate());
            mTvBidBond.setText(bean.getBidMoney());
            if (isEdit) {
                // The filters are attached after the loaded amount is set, because TextView runs
                // its input filters on setText as well, and that would trim the loaded value.
                mTvBidBond.setFilters(
                        new InputFilter[]{new InputFilter.LengthFilter(14),
                                new MoneyValueFilter().setInt(11)});
            }
            mFromKey = bean.getFormKey();
            String attachments = bean.getAttachments();
            // The list is replaced only when attachments is non-empty; "a,b" becomes two entries,
            // and an empty string keeps whatever the list already held.
            if (!TextUtils.isEmpty(attachments)) {
                List<String> list = Arrays.asList(attachments.split(","));
                mImgPath.clear();
                mImgPath.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSaveSuccess(String msg) {
        ToastUtils.showShort("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!isEdit) {
            return;
        }
        if (mImgPath.size() != 0 && mImgPath.size() != i) {
            // Any entry whose text contains ".pdf" goes to the file viewer; every other entry is
            // treated as an image.
            if (mImgPath.get(i).contains(".pdf")) {
                Intent intent = new Intent(ResultEditActivity.this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(i));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();// 传值
                bundle.putString("url", mImgPath.get(i));
                readyGo(InvoiceLookPhotoActivity.class, bundle);
            }
        } else {
            // If the camera permission is missing, the method returns here and
            // onCameraPermissionSuccess opens the same chooser once permission is granted.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    /**
     * Launches the camera with request code 2 and keeps the target Uri. The other listener calls
     * Utils.choosePhoto, whose picked images are read under request code 3.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!isEdit) {
            return false;
        }
        try {
            mImgPath.remove(i);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 2 is a camera shot, 3 is picked images and 2030 is the
        // chosen project; any other code is ignored.
        switch (requestCode) {
            case 2: //拍照
                if (resultCode == RESULT_OK) {
                    String url = mImageUri.getPath();
                    // Duplicate paths are rejected with a toast, so the same file is never
                    // attached twice.
                    if (!mImgPath.contains(url)) {
                        mImgPath.add(mImageUri.getPath());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("请勿添加同一张图片");
                    }
                }
                break;
            case 3:// 选择图片
                if (resultCode == RESULT_OK) {
                    List<Uri> uriList = Matisse.obtainResult(data);
                    if (uriList != null && uriList.size() > 0) {
                        for (Uri uri : uriList) {
                            if (uri != null) {
                                // Each picked Uri is turned into a file path before the duplicate
                                // check, so a picked file that is already attached is rejected
                                // like a camera duplicate.
                                String url = Utils.getRealPathFromURI(uri, this);
                                if (!mImgPath.contains(url)) {
                                    mImgPath.add(url);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShort("请勿添加同一张图片");
                                }
                            }
                        }
                    }
                }
                break;
            case 2030:// 选择项目
                // Only the project id and name change here; the status and other fields keep their
                // values.
                if (resultCode == RESULT_OK && data != null) {
                    mProjectId = data.getStringExtra("projectId");
                    String name = data.getStringExtra("projectName");
                    mTvProjectName.setText(name);
                }
                break;

        }

    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        if (BaseClick.isFastClick()) {
            return;
        }
        String projectName = mTvProjectName.getText().toString().trim();
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showShort(R.string.hint_choose_project);
            return;
        }
        String company = mTvCompany.getText().toString().trim();
        String date = mTvBidDate.getText().toString().trim();
        String bond = mTvBidBond.getText().toString().trim();
        String state = mSpStatus.getSelId();
        if ("1".equals(state)) {
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort(R.string.hint_bid_rusult_edit_unit);
                return;
            }
            if (TextUtils.isEmpty(date)) {
                ToastUtils.showShort(R.string.hint_bid_rusult_edit_date);
                return;
            }
            if (TextUtils.isEmpty(bond)) {
                ToastUtils.showShort(R.string.hint_bid_rusult_edit_money);
                return;
            }

            if (mImgPath.size() <= 0) {
                ToastUtils.showShort("请添加附件");
                return;
            }
        }
        // The presenter receives both the joined string of entries that are not local files and
        // the full list, which still includes local paths.
        String imgUrl = checkUrl(mImgPath);
        mPresenter.send(itemId, "", mProjectId, projectName, state, company, date, bond, imgUrl, mImgPath);
    }

    /**
     * Keeps the entries for which FileUtils.isFileExists returns false and joins them with commas,
     * dropping the trailing comma. For example, ["r1", "r2", "/x.jpg"], where only "/x.jpg"
     * exists, gives "r1,r2". A null or all-local list gives "".
     */
    private String checkUrl(List<String> mPayImageUrls) {
        List<String> list = new ArrayList<>();
        for (int i = 0; mPayImageUrls != null && i < mPayImageUrls.size(); i++) {
            if (!FileUtils.isFileExists(mPayImageUrls.get(i))) {
                list.add(mPayImageUrls.get(i));
            }
        }
        StringBuilder builder = new StringBuilder();
        String url = "";
        if (!ListUtil.isEmpty(list)) {
            for (String str : list) {
                builder.append(str);
                builder.append(",");
            }
            url = builder.deleteCharAt(builder.length() - 1).toString();
        }
        return url;
    }

}
