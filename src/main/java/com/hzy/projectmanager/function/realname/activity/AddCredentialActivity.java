/*
 * Lets the user build a list of credentials, each an image plus a name, and hands the list back to
 * the caller. initView asks the presenter to read the launching Intent, and refreshActivity
 * receives the list and shares that same object with the RecyclerView adapter. The adapter's
 * callbacks add images through a camera or album chooser, set names through an edit dialog, or
 * remove rows by long press, with currentPosition carrying the clicked index to the later result.
 * Saving or backing out goes through presenter.makeResultData, whose answer arrives in onResult.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.AddCredentialBean;
import com.hzy.modulebase.bean.realname.AddCredentialInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.realname.adapter.AddCredentialRecyclerViewAdapter;
import com.hzy.projectmanager.function.realname.contract.AddCredentialContract;
import com.hzy.projectmanager.function.realname.presenter.AddCredentialPresenter;
import com.hzy.projectmanager.function.realname.view.AddCredentialClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 添加证书
 */
public class AddCredentialActivity extends BaseMvpActivity<AddCredentialPresenter> implements AddCredentialContract.View,
        AddCredentialClickListener, DialogInterface.OnDismissListener {

    @BindView(R.id.addCredential_rv)
    RecyclerView mAddCredentialRv;

    private Uri mImageUri;
    private List<AddCredentialInfo> mInfoList;
    AddCredentialRecyclerViewAdapter mAdapter;

    /**
     * Index of the last clicked row. It is set before the chooser or name dialog opens, then used
     * as the insert index for new images and the update index for names.
     */
    private int currentPosition = -1;

    @Override
    protected void initView() {

        mPresenter = new AddCredentialPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_add_credential);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.btn_save);

        // mInfoList and mAdapter are assigned only in refreshActivity, so every later handler
        // depends on it having been called.
        mPresenter.getDataFromIntent(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 2://拍照

                if (resultCode == RESULT_OK) {

                    AddCredentialInfo info = new AddCredentialInfo();
                    // The camera result is resolved from the Uri saved when the photo was
                    // requested, not from the returned Intent.
                    info.setCredentialImgPath(GetImagePathUtils.getPath(this,mImageUri));
                    // The image click only lets currentPosition be at or past the end. With two
                    // entries and position 2, the new entry is appended at index 2.
                    mInfoList.add(currentPosition, info);
                    mAdapter.notifyDataSetChanged();
                }

                break;

            case 3://相册

                if (resultCode != RESULT_OK) return;

                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos == null || photos.size() <= 0) return;

                for (Photo photo : photos) {

                    if(photo == null || photo.path == null) continue;

                    AddCredentialInfo info = new AddCredentialInfo();
                    info.setCredentialImgPath(photo.path);
                    // Every photo is inserted at the same index, so a multi-pick comes out
                    // reversed. Picks A then B at index 2 leave B at 2 and A at 3.
                    mInfoList.add(currentPosition, info);
                    mAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * Only positions at or past the end of the list reach addCredentialImg, so existing images are
     * never replaced from here.
     */
    @Override
    public void onAddCredentialImgClick(int position) {

        //第一次添加
        if(mInfoList.size() <= 0) {
            addCredentialImg(position);
            return;
        }

        //点击已有的证书图片时 不处理
        if(position <= mInfoList.size() - 1) return;

        //添加到后几位时 若最后一位证书名称为空 则提示 "请先输入上个证书名称"
        if(TextUtils.isEmpty(mInfoList.get(mInfoList.size() - 1).getCredentialName())) {

            DialogUtils.titleDialog(this,getString(R.string.txt_input_name_for_last)).show();
            return;
        }

        addCredentialImg(position);
    }

    /**
     * The position is stored before the permission check. If permission has to be requested,
     * onCameraPermissionSuccess can then reopen the chooser and the result still lands at this
     * index.
     */
    private void addCredentialImg(int position) {

        this.currentPosition = position;

        //检查摄像头权限
        if(!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) return;

        //证书拍照
        DialogUtils.chooseDialog(this,getString(R.string.txt_choose_img),mCameraClickListener,mShootingClickListener).show();
    }

    @Override
    protected void onCameraPermissionSuccess() {

        //证书拍照
        DialogUtils.chooseDialog(this,getString(R.string.txt_choose_img),mCameraClickListener,mShootingClickListener).show();
    }

    /**
     *  相机 点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {

        mImageUri = Utils.takePhoto(this, 2);
        dialog.dismiss();
    };

    /**
     *  相册 点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {

        Utils.choosePhoto(this);
        dialog.dismiss();
    };

    /**
     * Names can be set only on rows that already hold an image, because the confirm listener calls
     * get() at currentPosition.
     */
    @Override
    public void onAddCredentialNameClick(int position) {

        //该位置还没有证书图片时 提示先添加图片
        if(position > mInfoList.size() - 1) {

            DialogUtils.titleDialog(this,getString(R.string.txt_add_credential_img_first)).show();
            return;
        }

        this.currentPosition = position;

        SweetAlertDialog sweetAlertDialog = DialogUtils.editDialog(this,getString(R.string.txt_input_credential_name),mConfirmClickListener);
        sweetAlertDialog.show();

        //设置dismis 回调 动作
        sweetAlertDialog.setOnDismissListener(this);
    }

    /**
     *  确认按钮 点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mConfirmClickListener = dialog -> {

        EditText editText = dialog.getInputEdit();
        String credentialName = editText.getText().toString();
        // The text is stored as typed, empty included. Empty names are caught later by
        // functionClick.
        mInfoList.get(currentPosition).setCredentialName(credentialName);
        mAdapter.notifyDataSetChanged();
        dialog.dismiss();
    };

    @Override
    public void onLongClick(int position) {

        // Removing by index shifts later entries up by one, so the adapter is refreshed as a
        // whole.
        mInfoList.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Utils.hideSoftInput(this);
    }

    @Override
    public void onBackClick() {
        onBcak();
    }

    @Override
    public void onBackPressed() {
        onBcak();
    }

    /**
     * With unsaved entries the user must confirm giving them up. With none, the empty list is
     * returned at once.
     */
    private void onBcak() {
        if(mInfoList.size() > 0) {

            DialogUtils.warningDialog(this,getString(R.string.prompt_give_up_to_save),getString(R.string.btn_cancel),getString(R.string.btn_confirm),mGiveUpToSaveClickListener).show();
        } else {

            mPresenter.makeResultData(mInfoList);
        }
    }

    @Override
    protected void functionClick() {
        // With no entries the save button does nothing. Otherwise, one unnamed entry blocks the
        // whole save.
        if(mInfoList.size() > 0) {
            //添加一个 证书名称不能为空
            for(AddCredentialInfo info : mInfoList) {

                if(TextUtils.isEmpty(info.getCredentialName())) {

                    DialogUtils.titleDialog(this,getString(R.string.txt_input_name_for_last)).show();
                    return;
                }
            }
            mPresenter.makeResultData(mInfoList);
        }
    }

    /**
     *  放弃保存 点击事件
     */
    private final SweetAlertDialog.OnSweetClickListener mGiveUpToSaveClickListener = dialog -> {

        dialog.dismiss();
        // Cleared before makeResultData so the caller receives an empty list instead of the
        // discarded entries.
        mInfoList.clear();
        mPresenter.makeResultData(mInfoList);
    };

    @Override
    public void refreshActivity(List<AddCredentialInfo> infoList) {

        // The same list object is held here and by the adapter. That is why handlers mutate
        // mInfoList and then only call notifyDataSetChanged.
        this.mInfoList = infoList;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        mAddCredentialRv.setLayoutManager(linearLayoutManager);
        mAdapter = new AddCredentialRecyclerViewAdapter(this,mInfoList);
        mAddCredentialRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResult(Intent intent) {

        // Returns the presenter's Intent to the caller under result code 7 and closes the screen.
        setResult(7,intent);
        finish();
    }

    @Override
    public void onSuccess(AddCredentialBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_credential_add;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
