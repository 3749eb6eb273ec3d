/*
 * Collects a credit record for a chosen person, marked by two radio buttons, with a remark and
 * attached images, and uploads it through the presenter. Image paths are kept twice, in mImgPath
 * for the grid and in the presenter through addPhotoPath and removePhotoPath, and the two lists
 * must stay index-aligned. The chosen person comes back from ChooseNameActivity and goes to the
 * presenter, which reports display text through refreshActivity. saveBtnClick shows a progress
 * dialog and starts the upload, and uploadSucceed or uploadFailure closes that dialog.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.realname.adapter.AddCreditGridViewAdapter;
import com.hzy.projectmanager.function.realname.contract.AddCreditContract;
import com.hzy.projectmanager.function.realname.presenter.AddCreditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 添加 信用
 *
 */
public class AddCreditActivity extends BaseMvpActivity<AddCreditPresenter> implements AddCreditContract.View,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.creditDate_tv)
    TextView mCreditDateTv;
    @BindView(R.id.badRecord_rbtn)
    RadioButton mBadRecordRbtn;
    @BindView(R.id.blacklist_rbtn)
    RadioButton mBlacklistRbtn;
    @BindView(R.id.creditName_tv)
    TextView mCreditNameTv;
    @BindView(R.id.creditRemark_tv)
    EditText mCreditRemarkTv;
    @BindView(R.id.creditAttachment_gv)
    GridView mCreditAttachmentGv;
    @BindView(R.id.creditRecord_tv)
    TextView mCreditRecordTv;
    private Uri mImageUri;
    private List<String> mImgPath;
    private AddCreditGridViewAdapter mAdapter;

    private SweetAlertDialog mUploadDialog;

    @Override
    protected void initView() {

        mPresenter = new AddCreditPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_add_credit);
        mBackBtn.setVisibility(View.VISIBLE);
        mCreditRemarkTv.setFilters(new InputFilter[]{new CustomInputFilter()});

        // The same timestamp is shown and given to the presenter, so the displayed date matches
        // what the presenter holds.
        String createDate = TimeUtils.getNowString();
        mCreditDateTv.setText(createDate);

        mImgPath = new ArrayList<>();
        mAdapter = new AddCreditGridViewAdapter(this,mImgPath);
        mCreditAttachmentGv.setAdapter(mAdapter);
        mCreditAttachmentGv.setOnItemClickListener(this);
        mCreditAttachmentGv.setOnItemLongClickListener(this);

        mPresenter.getUserNameFromDB();
        mPresenter.addCreateDate(createDate);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only the slot after the last image opens the chooser; with three images, that is
        // position 3. Taps on existing images are ignored.
        if(mImgPath.size() == 0 || mImgPath.size() == position) {

            //检查摄像头权限
            if(!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) return;

            //拍摄 选择
            DialogUtils.chooseDialog(this,getString(R.string.txt_choose_img),mShootingClickListener,mCameraClickListener).show();
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {

        //拍摄 选择
        DialogUtils.chooseDialog(this,getString(R.string.txt_choose_img),mShootingClickListener,mCameraClickListener).show();
    }

    /**
     *  拍摄 按钮 点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {

        // Launches the camera under request 2 and keeps its Uri, which the request 2 result is
        // read from.
        mImageUri = Utils.takePhoto(this, 2);
        dialog.dismiss();
    };

    /**
     *  相册 按钮 点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {

        // Opens the album picker, whose picks come back under request 3.
        Utils.choosePhoto(this);
        dialog.dismiss();
    };

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

            // Removes the same index from the grid list and from the presenter to keep them
            // aligned. Long-pressing the add slot, whose index equals the size, throws in the
            // first remove. In that case the presenter is not touched and the exception is only
            // printed.
            try {

                mImgPath.remove(position);
                mAdapter.notifyDataSetChanged();
                mPresenter.removePhotoPath(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @OnClick(R.id.creditName_ll)//选择信用记录人
        public void onCreditNameLayClick() {

        // Picks the recorded person. The result comes back under request 4 with a RosterInfo in
        // roster_info.
        Intent intent = new Intent(this,ChooseNameActivity.class);
        startActivityForResult(intent,4);
    }

    @OnClick(R.id.save_btn)//保存
    public void saveBtnClick() {

        String creditName = mCreditNameTv.getText().toString();
        String creditRemark = mCreditRemarkTv.getText().toString();
        // Both a chosen person and a non-empty remark are required; images are optional.
        if(TextUtils.isEmpty(creditName) || TextUtils.isEmpty(creditRemark)) {

            Toast.makeText(this,getString(R.string.prompt_add_credit),Toast.LENGTH_LONG).show();
            return;
        }

        // Created once and reused, so repeated saves show the same progress dialog. Shown before
        // the upload starts, so a failure reported at once can close it.
        if(mUploadDialog == null) {

            mUploadDialog = DialogUtils.progressDialog(this,getString(R.string.prompt_credit_uploading));
        }
        mUploadDialog.show();

        // Passes the remark and both radio-button states. The images and the person were already
        // handed to the presenter as they were chosen.
        mPresenter.saveAndCommit(mCreditRemarkTv.getText().toString(),mBadRecordRbtn.isChecked(),mBlacklistRbtn.isChecked());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 2://拍摄

                if (resultCode != RESULT_OK) return;

                String path = GetImagePathUtils.getPath(this,mImageUri);
                mImgPath.add(path);
                mAdapter.notifyDataSetChanged();

                // Mirrors the grid list into the presenter so both hold the same paths in the same
                // order.
                mPresenter.addPhotoPath(path);
                break;

            case 3://相册

                if (resultCode != RESULT_OK) return;

                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos == null || photos.size() <= 0) return;

                for (Photo photo : photos) {

                    if(photo == null || photo.path == null) continue;

                    mImgPath.add(photo.path);
                    mAdapter.notifyDataSetChanged();

                    mPresenter.addPhotoPath(photo.path);
                }
                break;

            case 4://被信用记录人

                // Any exception while reading the extra, such as a missing result Intent, is
                // caught and printed, leaving the current person unchanged.
                try {

                    RosterInfo rosterInfo = (RosterInfo) data.getSerializableExtra("roster_info");
                    if(rosterInfo != null) mPresenter.addCreditInfo(rosterInfo);
                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void refreshActivity(String creditRecord, String creditName) {

        // Null arguments leave the current text, so the presenter can update either field on its
        // own.
        if(creditRecord != null) mCreditRecordTv.setText(creditRecord);
        if(creditName != null) mCreditNameTv.setText(creditName);
    }

    @Override
    public void uploadSucceed(ResultInfo info) {

        // The progress dialog exists here because saveBtnClick creates it before starting the
        // upload.
        mUploadDialog.dismiss();
        final SweetAlertDialog.OnSweetClickListener mClickListener = sweetAlertDialog -> {

            sweetAlertDialog.dismiss();
            // Result code 5 with an empty Intent is returned only after the user confirms the
            // success dialog.
            setResult(5,new Intent());
            finish();
        };

        DialogUtils.successDialog(this,getString(R.string.prompt_upload_succeed),getString(R.string.btn_confirm),mClickListener).show();
    }

    @Override
    public void uploadFailure(String msg) {

        mUploadDialog.dismiss();
        // The screen stays open after a failure, so the user can retry with the same inputs.
        DialogUtils.errorDialog(this,msg,getString(R.string.btn_confirm)).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_credit_add;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
