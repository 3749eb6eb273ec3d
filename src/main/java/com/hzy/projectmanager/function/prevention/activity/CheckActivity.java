/*
 * Screen where one listed risk is checked on site and the result is uploaded. initView reads the
 * risk and category ids from the launching intent, asks CheckPresenter for the danger detail, and
 * onSuccess fills the risk fields and the measures list. refreshCheckResult switches the form
 * between eligible and ineligible and pre-fills the problem text. Photos, the two chosen people
 * and the date are collected through dialogs and results from other activities. Each photo path
 * and person uuid is passed to the presenter as it arrives, and saveBtnClick sends the form fields
 * to uploadCheckData; the upload callbacks show the outcome.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.adapter.AddPhotoGvAdapter;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.chooseperson.activity.ChoosePersonActivity;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.prevention.adapter.MeasuresCategoryRvAdapter;
import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.function.prevention.contract.CheckContract;
import com.hzy.projectmanager.function.prevention.interfaces.CheckBoxCheckedListener;
import com.hzy.projectmanager.function.prevention.presenter.CheckPresenter;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.RecyclerViewUtils;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 隐患排查
 */
public class CheckActivity extends BaseMvpActivity<CheckPresenter> implements CheckContract.View,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, CheckBoxCheckedListener {

    @BindView(R.id.riskLevel_tv)
    TextView mRiskLevelTv;
    @BindView(R.id.riskSource_tv)
    TextView mRiskSourceTv;
    @BindView(R.id.riskAccident_tv)
    TextView mRiskAccidentTv;
    @BindView(R.id.measuresCategoryList_rv)
    RecyclerView mMeasuresCategoryListRv;
    @BindView(R.id.eligible_rbtn)
    RadioButton mEligibleRbtn;
    @BindView(R.id.ineligible_rbtn)
    RadioButton mIneligibleRbtn;
    @BindView(R.id.normal_rbtn)
    RadioButton mNormalRbtn;
    @BindView(R.id.important_rbtn)
    RadioButton mImportantRbtn;
    @BindView(R.id.hiddenDangerLevel_rg)
    RadioGroup mHiddenDangerLevelRg;
    @BindView(R.id.riskInput_et)
    EditText mRiskInputEt;
    @BindView(R.id.attachment_gv)
    GridView mAttachmentGv;
    @BindView(R.id.organizePerson_tv)
    TextView mOrganizePersonTv;
    @BindView(R.id.recheckPerson_tv)
    TextView mRecheckPersonTv;
    @BindView(R.id.organizeDate_tv)
    TextView mOrganizeDateTv;

    /**
     * Created only in onSuccess, so it stays null until the danger detail has loaded, and
     * saveBtnClick returns early while it is null.
     */
    private MeasuresCategoryRvAdapter mMcRvAdapter;
    private AddPhotoGvAdapter mAdapter;
    /**
     * Paths shown in the attachment grid; the presenter is told of every add and remove so its own
     * photo list changes at the same positions.
     */
    private List<String> mImgPath;

    private SweetAlertDialog mUploadDialog;              // 数据上传提示框

    /**
     * Output location of the camera shot, read back in onActivityResult for request code 2; it is
     * saved in the instance state so a recreated activity can still find the photo.
     */
    private Uri mImageUri;

    // 拍照的监听
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 here must match the camera case in onActivityResult.
        mImageUri = Utils.takePhoto(CheckActivity.this, 2);

        sweetAlertDialog.dismiss();
    };

    // 选择相册的监听
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(CheckActivity.this);

        sweetAlertDialog.dismiss();
    };

    private String mCategoryId;
    private String mRiskId;
    /**
     * "1" means eligible and "0" means ineligible; only refreshCheckResult changes it, and
     * saveBtnClick uses it to choose which fields are required.
     */
    private String mEligibleFlag = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected void initView() {
        mPresenter = new CheckPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(getString(R.string.menu_yhpc));
        mBackBtn.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        mRiskId = intent.getStringExtra("riskId");
        mCategoryId = intent.getStringExtra("category_id");

        // 请求数据
        mPresenter.getDangerDetail(mRiskId, mCategoryId);

        // 初始化图片集合
        mImgPath = new ArrayList<>();
        // 初始化适配器
        mAdapter = new AddPhotoGvAdapter(this, mImgPath);
        // 绑定适配器
        mAttachmentGv.setAdapter(mAdapter);
        // 设置图片的点击事件
        mAttachmentGv.setOnItemClickListener(this);
        mAttachmentGv.setOnItemLongClickListener(this);

        // 默认填充
        mOrganizeDateTv.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
    }

    @Override
    public void showLoading() {
        // The progress dialog is built once, on first show, and reused after that.
        if (mUploadDialog == null) {
            mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_check_data_upload));
        }
        mUploadDialog.show();
    }

    @Override
    public void hideLoading() {
        mUploadDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(DangerDetailBean item) {
        mRiskLevelTv.setText(item.getRiskLevel());
        // The level text is matched by substring in this order, so "一般风险" turns yellow, and a
        // level containing none of the four words keeps the layout's default colour.
        if (item.getRiskLevel().contains("低")) {
            mRiskLevelTv.setTextColor(getColor(R.color.blue));
        } else if (item.getRiskLevel().contains("一般")) {
            mRiskLevelTv.setTextColor(getColor(R.color.yellow));
        } else if (item.getRiskLevel().contains("较大")) {
            mRiskLevelTv.setTextColor(getColor(R.color.yellow_dark));
        } else if (item.getRiskLevel().contains("重大")) {
            mRiskLevelTv.setTextColor(getColor(R.color.red));
        }
        mRiskSourceTv.setText(item.getRiskSource());
        mRiskAccidentTv.setText(item.getRiskAccident());

        RecyclerViewUtils.setLinearLayoutManager(this, mMeasuresCategoryListRv, 10);
        // The activity is passed in as the CheckBoxCheckedListener, so checkbox changes inside the
        // measures list come back to this screen.
        mMcRvAdapter = new MeasuresCategoryRvAdapter(R.layout.item_measures_category_list, item.getMeasuresCategoryList(), "isCheck", this);
        mMeasuresCategoryListRv.setAdapter(mMcRvAdapter);
    }

    @Override
    public void onUploadFailure(String error) {
        DialogUtils.errorDialog(this, error, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void onUploadSuccess() {
        DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed),
                getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // The screen closes only after the user confirms the success dialog.
                    finish();
                }
        ).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera URI across process death or a configuration change, because the camera
        // result can arrive after the activity is recreated.
        outState.putParcelable("imageUri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 拍照返回
            case (2):
                if (resultCode == RESULT_OK) {
                    // The photo is added both to the grid list and to the presenter, so an upload
                    // includes it.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();

                    mPresenter.addPhotoPath(mImageUri.getPath());
                }
                break;

            // 相册返回
            case (3):
                if (resultCode == RESULT_OK) {

                    // Picker results arrive as content URIs; each is turned into a file path, and
                    // null URIs are skipped.
                    List<Uri> photoUriList = Matisse.obtainResult(data);
                    if (photoUriList != null && photoUriList.size() > 0) {
                        for (Uri uri : photoUriList) {
                            if (null != uri) {
                                String str = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(str);
                                mAdapter.notifyDataSetChanged();

                                mPresenter.addPhotoPath(str);
                            }
                        }
                    }
                }
                break;

            // Code 18 comes from the organize-person picker in onViewClicked; the name is shown
            // and the uuid goes to the presenter. If the picker returns without data, the failure
            // is caught and the field is left as it was.
            case 18:
                try {
                    ContactBean contactBean = (ContactBean) data.getSerializableExtra("contact_info");
                    if (contactBean != null) {
                        mOrganizePersonTv.setText(contactBean.getContact_name());
                        mPresenter.addOrganizePersonUuid(contactBean.getContact_uuid());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Code 19 comes from the recheck-person picker and follows the same steps as code 18.
            case 19:
                try {
                    ContactBean contactBean = (ContactBean) data.getSerializableExtra("contact_info");
                    if (contactBean != null) {
                        mRecheckPersonTv.setText(contactBean.getContact_name());
                        mPresenter.addRecheckPersonUuid(contactBean.getContact_uuid());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 点击图片
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the list size is the cell after the last path, and with an empty
        // list any tap counts as this case; both open the photo source chooser.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {

            // Without camera permission the method returns before the chooser is shown.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }

            // 要先授权才能执行下面的
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener, mCameraClickListener).show();

        } else {
            // Paths containing an office or PDF extension open in the file viewer, so "report.pdf"
            // goes to FileDetailActivity and "a.jpg" goes to the image viewer.
            if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls") ||
                    mImgPath.get(position).contains(".doc") || mImgPath.get(position).contains(".docx")
                    || mImgPath.get(position).contains(".pdf")) {
                // 跳转到文件查看界面
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                // 跳转到图片查看界面
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                bundle.putInt("ponit", position);
                // The whole path list and the tapped index are passed, so the viewer can page
                // through all the attachments and start at the tapped one.
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(TochPhotoActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCameraSuccess() {
        // Shows the same photo-source chooser that onItemClick opens when the camera permission is
        // already held.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    /**
     * 长按图片
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The path is removed from the local list and from the presenter at the same index;
            // any exception from the removal is caught, so the grid stays as it was.
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
            mPresenter.removePhotoPath(position);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Returning true consumes the long press, so a normal click does not also fire.
        return true;
    }

    @OnClick({R.id.organizePerson_tv, R.id.recheckPerson_tv, R.id.organizeDate_tv, R.id.save_btn})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.organizePerson_tv:
                bundle.putString("title", getString(R.string.txt_xzzgr));
                // Request codes 18 and 19 must match the cases in onActivityResult that read the
                // chosen contact.
                readyGoForResult(ChoosePersonActivity.class, 18, bundle);
                break;
            case R.id.recheckPerson_tv:
                bundle.putString("title", getString(R.string.txt_xzfhr));
                readyGoForResult(ChoosePersonActivity.class, 19, bundle);
                break;
            case R.id.organizeDate_tv:
                showDatePickDlg(mOrganizeDateTv);
                break;
            case R.id.save_btn:
                // 点击到提交按钮
                saveBtnClick();
                break;
            default:
                break;
        }
    }

    private void saveBtnClick() {
        // The flags default to normal ("0") and not urgent ("-1") and are changed below depending
        // on the eligibility flag.
        String handleResultFlag = "0";
        String urgentFlag = "-1";
        if ("0".equals(mEligibleFlag)) {
            // When the result is ineligible, the problem text, both people and the date are
            // required, and a toast stops the upload if any is empty.
            if (TextUtils.isEmpty(mRiskInputEt.getText().toString()) || TextUtils.isEmpty(mOrganizePersonTv.getText().toString())
                    || TextUtils.isEmpty(mRecheckPersonTv.getText().toString()) || TextUtils.isEmpty(mOrganizeDateTv.getText().toString())) {
                ToastUtils.showLong("信息不完整，请填写后再上传");
                return;
            }

            // Ineligible with "normal" checked gives "0", with "important" checked gives "1", and
            // with neither checked gives "-1". An eligible result always sends "-1".
            handleResultFlag = mNormalRbtn.isChecked() ? "0" : "-1";
            if (mImportantRbtn.isChecked()) {
                urgentFlag = "1";
                handleResultFlag = urgentFlag;
            }
        } else {
            handleResultFlag = urgentFlag;
        }

        if (mMcRvAdapter == null) {
            return;
        }
        // The measures list is taken from the adapter, so the upload carries the checkbox states
        // the user set.
        List<DangerDetailBean.MeasuresCategoryListBean> measuresCategoryList = mMcRvAdapter.getMeasuresCategoryList();
        mPresenter.uploadCheckData(measuresCategoryList, mEligibleFlag, mRiskInputEt.getText().toString(),
                mOrganizeDateTv.getText().toString(), handleResultFlag, mRiskId, mCategoryId);
    }


    /**
     * 时间选择器
     */
    private void showDatePickDlg(final TextView mComplateTimeEt) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {

            // monthOfYear starts at zero, hence the +1, and no zero padding is added, so month
            // index 2 and day 5 give text ending in "-3-5".
            mComplateTimeEt.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void refreshCheckResult(List<String> checkResultList) {
        // A non-empty result list marks the check ineligible and shows the hidden-danger level
        // choice; an empty one marks it eligible and hides that choice.
        if (checkResultList != null && checkResultList.size() > 0) {
            mEligibleFlag = "0";

            mEligibleRbtn.setChecked(false);
            mIneligibleRbtn.setChecked(true);
            mHiddenDangerLevelRg.setVisibility(View.VISIBLE);
        } else {
            mEligibleFlag = "1";

            mEligibleRbtn.setChecked(true);
            mIneligibleRbtn.setChecked(false);
            mHiddenDangerLevelRg.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();
        // Each item becomes one line prefixed with "未", so ["A", "B"] gives "未A\r\n未B\r\n", and an
        // empty list clears the input.
        for (String str : checkResultList) {
            builder.append("未").append(str).append("\r\n");
        }
        mRiskInputEt.setText(builder.toString());
    }

}
