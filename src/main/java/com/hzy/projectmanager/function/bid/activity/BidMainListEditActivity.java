/*
 * Adds or edits one bid record of three kinds, chosen by the "mShowType" extra ("1", "2" or "3");
 * a non-empty "id" extra switches the screen from add mode to edit mode. initView reads the
 * extras, sets up the attachment grid and asks the presenter to load the record, and onSuccess
 * then copies that record into the fields. Each picker opened from onViewClicked comes back
 * through onActivityResult under its request code and stores the ids that initSave later checks.
 * initSave calls one presenter save method per type, and onSaveSuccess then either finishes or
 * asks the presenter to submit for approval, depending on which button set mAudioStr. mImgPath is
 * the list behind the grid adapter, and it is changed in place everywhere.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.chooseperson.activity.ChoosePersonActivity;
import com.hzy.projectmanager.function.bid.bean.BidChoosePeopleBean;
import com.hzy.projectmanager.function.bid.bean.BidMainListDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidProjectBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListEditContract;
import com.hzy.projectmanager.function.bid.presenter.BidMainListEditPresenter;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.construction.adapter.AddGridViewAdapter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 投标：文件购买、资格自审、现场勘探的添加与编辑
 */
public class BidMainListEditActivity extends BaseMvpActivity<BidMainListEditPresenter>
        implements BidMainListEditContract.View, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    @BindView(R.id.ll_file_layout)
    LinearLayout mLlFileLayout;
    @BindView(R.id.tv_bid_project_set)
    TextView mTvBidProjectSet;
    /**
     * Editable field; onSuccess fills it from getTenderFileMoney, and saving type "1" requires it
     * to be non-empty.
     */
    @BindView(R.id.et_bid_file_set)
    EditText mTvBidFileSet;
    @BindView(R.id.tv_bid_approval_pople_set)
    TextView mTvBidApprovalPopleSet;
    @BindView(R.id.tv_bid_approval_date_set)
    TextView mTvBidApprovalDateSet;
    @BindView(R.id.et_bid_file_name_set)
    EditText mEtBidFileNameSet;
    @BindView(R.id.file_and_audio_layout)
    LinearLayout mFileAndAudioLayout;
    @BindView(R.id.tv_bid_people_set)
    TextView mTvBidPeopleSet;
    @BindView(R.id.tv_bid_kantan_date_set)
    TextView mTvBidKantanDateSet;
    @BindView(R.id.et_bid_detail_set)
    EditText mTvBidDetailSet;
    @BindView(R.id.ll_img)
    LinearLayout mLlImg;
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    @BindView(R.id.ll_kantan_layout)
    LinearLayout mLlKantanLayout;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    private String mProjectId;//项目id
    private SweetAlertDialog mSelectDialog;
    private String mTittle;//标题
    private String mId;//主键id
    /**
     * In add mode this defaults to the current user's uuid from SPUtils; initSqr or onSuccess
     * replace it. Types "1" and "2" need it to save.
     */
    private String mPeopleId;//人员id
    /**
     * Comma-joined contact uuids, from initCyr or from the loaded record's getParticipants; type
     * "3" needs it to save.
     */
    private String mCyProjectId;//参与人员id
    private String mPeopleNameStr;//人员名称
    /**
     * mCyProjectId split on commas; it is sent as the "contact_info" extra each time the
     * participant picker opens.
     */
    private List<String> mNewPeoplelist;//现场勘探挑选人员用
    /**
     * Entries returned by the participant picker; only those with a non-empty getIsClick count as
     * chosen.
     */
    private List<BidChoosePeopleBean> mInfoList;//现场勘探挑选人员用
    /**
     * Chooses which layout sections are hidden, which record is loaded, which save call runs and
     * what onSaveSuccess does next.
     */
    private String mShowType;//哪个模块1.文件购买2：资格自审3：现场勘探
    /**
     * Set by the button just before initSave and read in onSaveSuccess; type "3" ignores it.
     */
    private String mAudioStr;//1：保存并送审，2：仅保存
    private AddGridViewAdapter mAdapter;
    /**
     * Can mix local file paths (camera and gallery) with paths from the loaded record or project,
     * which have no local file.
     */
    private List<String> mImgPath;//图片地址
    private String mAttachmentString;//附件
    /**
     * Set when the camera is launched and read when request code 2 returns, so it must survive
     * until then.
     */
    private Uri mImageUri;//图片专用

    @Override
    protected void initView() {
        mPresenter = new BidMainListEditPresenter();
        mPresenter.attachView(this);
        // Must run before the branch below, because it sets mShowType and mId from the intent.
        initTittle();
        initAdapter();
        mNewPeoplelist = new ArrayList<>();
        mInfoList = new ArrayList<>();
        // The load call depends on the type; its result comes back in onSuccess.
        if ("1".equals(mShowType)) {
            mPresenter.getBidFileBuyById(mId);
        } else if ("2".equals(mShowType)) {
            mPresenter.getBidSelfauditById(mId);
        } else if ("3".equals(mShowType)) {
            mPresenter.getProspectingId(mId);
        }
    }


    /**
     * 九宫格初始化
     */
    private void initAdapter() {
        // Other methods change this list in place and then call notifyDataSetChanged on mAdapter.
        mImgPath = new ArrayList<>();
        mAdapter = new AddGridViewAdapter(BidMainListEditActivity.this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
    }

    private void initTittle() {
        String str = "添加";
        mShowType = getIntent().getStringExtra("mShowType");
        mId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(mId)) {
            str = "编辑";
        } else {
            // Add mode only: the current user becomes the default person, both in the view and in
            // mPeopleId.
            mTvBidApprovalPopleSet.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
            mPeopleId = SPUtils.getInstance().getString("uuid");
        }
        // Type "1" hides the image grid, type "2" hides the file layout, and type "3" hides the
        // file/audio layout, shows the kantan section, relabels the confirm button and shows the
        // cancel button.
        if ("1".equals(mShowType)) {
            mTittle = "文件购买" + str;
            mLlImg.setVisibility(View.GONE);
        } else if ("2".equals(mShowType)) {
            mTittle = "资格自审" + str;
            mLlFileLayout.setVisibility(View.GONE);
        } else if ("3".equals(mShowType)) {
            mTittle = "现场勘探" + str;
            mFileAndAudioLayout.setVisibility(View.GONE);
            mLlKantanLayout.setVisibility(View.VISIBLE);
            mConfirmBtn.setText("保存并提交");
            mCancelBtn.setVisibility(View.VISIBLE);

        }
        mTitleTv.setText(mTittle);
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The one progress dialog is created on first use; later calls dismiss it and then show it
        // again.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidmainlistedit;
    }

    /**
     * 九宫格点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position mImgPath.size() is the slot after the last path. With two paths, a tap on
        // position 2 (or any tap while the list is empty) opens the chooser, and positions 0 or 1
        // open that file through FileUntil.IntentFile.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // Without camera permission this returns; onCameraPermissionSuccess shows the same
            // chooser.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this,
                    getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            FileUntil.IntentFile(mImgPath.get(position), mImgPath.get(position), this, position, mImgPath);
        }
    }

    /**
     * 调用系统相机权限成功回调
     */
    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this,
                getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    /**
     * 九宫格长按删除事件
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press on the slot past the last path would remove an index out of range; the
        // catch swallows that. Returning true consumes the long press.
        try {
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2 and 3 are the camera and gallery results, and 4356, 1007 and 18 are the pickers
        // launched in onViewClicked with those same codes.
        switch (requestCode) {
            case 2://拍照返回
                if (resultCode == RESULT_OK) {
                    // On cancel nothing is added; on success the path of the Uri saved at camera
                    // launch is added.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 3://图片返回
                if (resultCode == RESULT_OK) {
                    // Each non-null Uri is turned into a file path and appended, so picking three
                    // images adds three cells.
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        for (Uri uri : uris) {
                            if (uri != null) {
                                String path = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(path);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case 4356://选择项目
                // initSqr and initCyr check for null data themselves; initProject does not, so the
                // check is made here.
                if (data == null) {
                    return;
                }
                initProject(data);
                break;
            case 1007://申请人
                initSqr(data);
                break;
            case 18://参与人
                initCyr(data);
                break;
            default:
                break;
        }
    }

    /**
     * 选择项目
     */
    private void initProject(Intent data) {
        // The project id returned by the picker becomes mProjectId, which every type needs to
        // save.
        mProjectId = data.getStringExtra("projectId");
        List<BidProjectBean.DocumentAttachmentListBean> documentAttachmentList =
                (List<BidProjectBean.DocumentAttachmentListBean>) data.getSerializableExtra("list");
        // Clears the grid for every type, so changing the project drops images already chosen;
        // only type "2" then refills it with the project's attachment file paths.
        mImgPath.clear();
        //资格自审时带入项目的附件
        if ("2".equals(mShowType) && !ListUtil.isEmpty(documentAttachmentList)) {
            for (int i = 0; i < documentAttachmentList.size(); i++) {
                mImgPath.add(documentAttachmentList.get(i).getFilePath());
            }
        }
        mAdapter.notifyDataSetChanged();
        String projectName = data.getStringExtra("projectName");
        mTvBidProjectSet.setText(projectName);
    }

    /**
     * 参与人
     */
    private void initCyr(Intent data) {
        try {
            // Clears the old selection before the new one is read; if data is null the method then
            // returns and the earlier names and ids stay.
            if (!ListUtil.isEmpty(mInfoList)) {
                mInfoList.clear();
            }
            if (data == null) {
                return;
            }
            mInfoList = (List<BidChoosePeopleBean>) data.getSerializableExtra("contact_info");
            if (mInfoList != null) {
                StringBuilder customerName = new StringBuilder();
                StringBuilder customerId = new StringBuilder();
                if (!ListUtil.isEmpty(mInfoList)) {
                    for (int i = 0; i < mInfoList.size(); i++) {
                        // Names and ids go through the same filter in two passes, so their
                        // positions line up: entries A(chosen), B, C(chosen) give names "A,C" and
                        // ids with A's and C's uuids.
                        if (!TextUtils.isEmpty(mInfoList.get(i).getIsClick())) {
                            customerName.append(mInfoList.get(i).getContact_name()).append(",");
                        }
                    }
                    for (int i = 0; i < mInfoList.size(); i++) {
                        if (!TextUtils.isEmpty(mInfoList.get(i).getIsClick())) {
                            customerId.append(mInfoList.get(i).getContact_uuid()).append(",");
                        }
                    }
                    // This drops the trailing comma, e.g. "a,b," becomes "a,b". If the list has
                    // entries but none is chosen, the names and ids become empty.
                    mPeopleNameStr = customerName.length() > 0 ? customerName.deleteCharAt(customerName.length() - 1).toString() : "";
                    mCyProjectId = customerId.length() > 0 ? customerId.deleteCharAt(customerId.length() - 1).toString() : "";
                }
                // If the returned list is empty, mPeopleNameStr and mCyProjectId keep their
                // earlier values.
                mTvBidPeopleSet.setText(mPeopleNameStr);
                // Rebuilds the list passed to the next picker call; an empty mCyProjectId gives a
                // one-element list that holds an empty string.
                List<String> list = Arrays.asList(mCyProjectId.split(","));
                mNewPeoplelist = new ArrayList<>(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请人
     */
    private void initSqr(Intent data) {
        if (data == null) {
            return;
        }
        try {
            ContactBean info;
            // The single contact from ChoosePersonActivity sets both the shown name and mPeopleId;
            // a wrong type in the extra is caught and leaves both unchanged.
            info = (ContactBean) data.getSerializableExtra("contact_info");
            if (info != null) {
                mTvBidApprovalPopleSet.setText(info.getContact_name());
                mPeopleId = info.getContact_uuid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_bid_project_set, R.id.tv_bid_approval_pople_set, R.id.tv_bid_approval_date_set, R.id.tv_bid_kantan_date_set, R.id.tv_bid_people_set, R.id.confirm_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bid_project_set://项目
                // The result is handled by initProject under code 4356.
                readyGoForResult(BidProjectActivity.class, 4356);
                break;
            case R.id.tv_bid_approval_pople_set://申请人
                // Hides the soft keyboard before leaving the screen; the date and participant
                // cases below do the same.
                InputMethodUtil.hide(this);
                Bundle b = new Bundle();
                b.putString("title", "申请人员");
                readyGoForResult(ChoosePersonActivity.class, 1007, b);
                break;
            case R.id.tv_bid_approval_date_set://时间选择
                InputMethodUtil.hide(this);
                // The picker writes the chosen date into this TextView, and initSave reads that
                // text back as the date.
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvBidApprovalDateSet);
                break;
            case R.id.tv_bid_kantan_date_set://时间选择
                InputMethodUtil.hide(this);
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvBidKantanDateSet);
                break;
            case R.id.tv_bid_people_set://参与人员
                InputMethodUtil.hide(this);
                Bundle bb = new Bundle();
                bb.putString("title", "参与人员");
                // The current participant ids go to the picker so it receives the earlier
                // selection.
                bb.putSerializable("contact_info", (Serializable) mNewPeoplelist);
                readyGoForResult(BidChoosePeopleActivity.class, 18, bb);
                break;
            case R.id.cancel_btn://仅保存
                // mAudioStr is set before the fast-click check, and isFastClick makes quick
                // repeated taps return without saving again.
                mAudioStr = "2";
                if (BaseClick.isFastClick()) {
                    return;
                }
                initSave();
                break;
            case R.id.confirm_btn://保存并送审
                mAudioStr = "1";
                if (BaseClick.isFastClick()) {
                    return;
                }
                initSave();
                break;
        }
    }

    private void initSave() {
        if ("1".equals(mShowType)) {//1.文件购买2：资格自审3：现场勘探
            // Type "1" requires a project, the amount text, a person and a date; the file name may
            // be empty.
            if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mTvBidFileSet.getText().toString())
                    && !TextUtils.isEmpty(mPeopleId) && !TextUtils.isEmpty(mTvBidApprovalDateSet.getText().toString())) {
                mPresenter.bidfilebuysave(mPeopleId, mId, mTvBidApprovalDateSet.getText().toString(), mProjectId, mTvBidFileSet.getText().toString(), mEtBidFileNameSet.getText().toString());
            } else {
                Toast toast = Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG);
                toast.show();
            }
        } else if ("2".equals(mShowType)) {//1.文件购买2：资格自审3：现场勘探
            // Type "2" requires a project, a person and a date; attachments are optional.
            if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mPeopleId) && !TextUtils.isEmpty(mTvBidApprovalDateSet.getText().toString())) {
                List<String> list = new ArrayList<>();
                if (mImgPath != null) {
                    // Collects the paths that have no local file, for example "/sdcard/a.jpg"
                    // (exists) and "files/b.png" (does not) give a list with only "files/b.png".
                    for (int i = 0; i < mImgPath.size(); i++) {
                        if (!FileUtils.isFileExists(mImgPath.get(i))) {
                            list.add(mImgPath.get(i));
                        }
                    }
                }
                StringBuilder attachment = new StringBuilder();
                if (!ListUtil.isEmpty(list)) {
                    for (String str : list) {
                        attachment.append(str).append(",");
                    }
                    // mAttachmentString holds the remote paths; it is null when there are none.
                    mAttachmentString = attachment.deleteCharAt(attachment.length() - 1).toString();
                } else {
                    mAttachmentString = null;
                }
                // Both the whole mImgPath list and the comma-joined string without local files go
                // to the presenter.
                mPresenter.audioSave(mPeopleId, mId, mTvBidApprovalDateSet.getText().toString(), mProjectId, mImgPath, mAttachmentString);
            } else {
                Toast toast = Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG);
                toast.show();
            }
        } else if ("3".equals(mShowType)) {//1.文件购买2：资格自审3：现场勘探
            // Type "3" checks the kantan date and the participant ids instead of mPeopleId and the
            // approval date.
            if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mTvBidKantanDateSet.getText().toString()) && !TextUtils.isEmpty(mCyProjectId)) {
                List<String> list = new ArrayList<>();
                if (mImgPath != null) {
                    for (int i = 0; i < mImgPath.size(); i++) {
                        if (!FileUtils.isFileExists(mImgPath.get(i))) {
                            list.add(mImgPath.get(i));
                        }
                    }
                }
                StringBuilder attachment = new StringBuilder();
                if (!ListUtil.isEmpty(list)) {
                    for (String str : list) {
                        attachment.append(str).append(",");
                    }
                    mAttachmentString = attachment.deleteCharAt(attachment.length() - 1).toString();
                } else {
                    mAttachmentString = null;
                }
                // Unlike the other two types, no person id is passed; the participants go in
                // mCyProjectId instead.
                mPresenter.bidprospectingsave(mId, mTvBidKantanDateSet.getText().toString(), mProjectId,
                        mTvBidDetailSet.getText().toString(), mCyProjectId, mImgPath, mAttachmentString);
            } else {
                Toast toast = Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    @Override
    public void onSuccess(BidMainListDetailBean bidMainListBean) {
        // Every field is filled whatever the type, including views hidden by initTittle.
        if (bidMainListBean.getProject() != null) {
            mTvBidProjectSet.setText(bidMainListBean.getProject().getName());
            mProjectId = bidMainListBean.getProject().getId();
        }
        mTvBidFileSet.setText(bidMainListBean.getTenderFileMoney());
        if (bidMainListBean.getApplyUser() != null) {
            mTvBidApprovalPopleSet.setText(bidMainListBean.getApplyUser().getRealname());
            mPeopleId = bidMainListBean.getApplyUser().getId();
        }
        mTvBidApprovalDateSet.setText(bidMainListBean.getApplyDate());
        mEtBidFileNameSet.setText(bidMainListBean.getName());
        mTvBidPeopleSet.setText(bidMainListBean.getParticipantsName());
        // Restores mNewPeoplelist so the participant picker receives the saved participants in
        // edit mode.
        if (!TextUtils.isEmpty(bidMainListBean.getParticipants())) {
            mCyProjectId = bidMainListBean.getParticipants();
            List<String> list = Arrays.asList(mCyProjectId.split(","));
            mNewPeoplelist = new ArrayList<>(list);
        }
        // The kantan date comes from the same getApplyDate value as the approval date.
        mTvBidKantanDateSet.setText(bidMainListBean.getApplyDate());
        mTvBidDetailSet.setText(bidMainListBean.getContent());
        // Both comma-separated attachment strings are appended to mImgPath, not used to replace
        // it; "x,y" adds two cells.
        if (!TextUtils.isEmpty(bidMainListBean.getAttachment())) {
            List<String> attachment = Arrays.asList(bidMainListBean.getAttachment().split(","));
            mImgPath.addAll(attachment);
            mAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bidMainListBean.getDocumentAttachment())) {
            List<String> documentAttachment = Arrays.asList(bidMainListBean.getDocumentAttachment().split(","));
            mImgPath.addAll(documentAttachment);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onSaveSuccess(String id) {
        // Type "3" always finishes after saving, whichever button was pressed.
        if ("3".equals(mShowType)) {
            Toast toast = Toast.makeText(this, "保存成功", Toast.LENGTH_LONG);
            toast.show();
            finish();
        } else {
            // With "2" (save only) the screen closes; with "1" the saved id is sent for approval
            // by the type-specific presenter call, and onAudioSuccess then closes the screen.
            if ("2".equals(mAudioStr)) {
                Toast toast = Toast.makeText(this, "保存成功", Toast.LENGTH_LONG);
                toast.show();
                finish();
            } else {
                if ("1".equals(mShowType)) {
                    mPresenter.approval(id);
                } else if ("2".equals(mShowType)) {
                    mPresenter.approvalAudio(id);
                }
            }
        }
    }

    @Override
    public void onAudioSuccess(String msgAduit) {
        // Reached after a successful approval call from onSaveSuccess; the screen closes.
        Toast toast = Toast.makeText(this, "送审成功", Toast.LENGTH_LONG);
        toast.show();
        finish();
    }

    @Override
    public void onNoListSuccessful(String msg) {
        // Shows the message passed in; the screen stays open so the user can correct and retry.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 拍照或从相册中选择图片
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener =
            sweetAlertDialog -> {
                // Launches the camera with request code 2 and keeps the returned Uri in mImageUri
                // for onActivityResult.
                mImageUri = Utils.takePhoto(this, 2);
                sweetAlertDialog.dismiss();
            };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener =
            sweetAlertDialog -> {
                // onActivityResult reads gallery picks under request code 3 through Matisse.
                Utils.choosePhoto(this);
                sweetAlertDialog.dismiss();
            };

}
