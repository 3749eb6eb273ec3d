/*
 * Profile editor that loads member details into MemberVM.memberLD and binds both the activity and
 * the view model to the layout. Each field handler edits the MemberVO in place and republishes it
 * through memberLD. Every memberLD emission reloads the circular avatar and increments editTag.
 * Because editTag starts at -1, a single load emission leaves it at 0 and any later edit makes it
 * positive. Back, from the header or the hardware key, asks whether to save only when editTag is
 * positive. New avatar images from the camera or gallery results go to vm.ossUploadPicture, and a
 * save reported as tag 0 closes the screen.
 */
package com.hzy.projectmanager.fresh.personal.main;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.databinding.ActivityMemberBinding;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * 页面描述：个人信息
 * </p>
 *
 **/
public class MemberActivity extends BaseBindingActivity<ActivityMemberBinding> {
    private MemberVM vm;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(MemberVM.class);
        vm.setView(this);

        binding.setAty(this);
        // The view model is bound too, so the layout can show memberLD fields directly.
        binding.setVm(vm);
        initTitle();
        initObserver();
        vm.reqMemberDetail();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getTitleText().setText("基本信息");
        getBackBtn().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackClick() {
        InputMethodUtil.hide(this);
        // For example, the load takes editTag from -1 to 0 and closes without asking. One nickname
        // edit takes it to 1, so the save prompt appears.
        if (editTag > 0) {
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setTitle("提示")
                    .setMessage("是否保存用户信息？")
                    .addAction("退出", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .addAction(0, "保存", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> {
                        vm.reqSaveMemberDetail();
                        dialog.dismiss();
                    })
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key uses the same prompt. Returning true consumes the key so the
            // default finish does not also run.
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initObserver() {
        vm.memberLD.observe(this, vo -> {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_user_def)
                    .centerCrop()
                    .transform(new GlideCircleTransform());
            // The placeholder shows while loading or when no image loads. The circle transform
            // crops the avatar to a round shape.
            Glide.with(ctx).load(vo.getAccountHeader()).apply(options).into(binding.imgMemberAvatar);
            // This counts every emission, the first load included, which is why editTag starts at
            // -1.
            editTag++;
        });

        vm.successTagLive.observe(this, integer -> {
            // Tag 0 means the save succeeded. The keyboard is hidden before finishing.
            if (integer == 0) {
                TUtils.l("保存成功");
                InputMethodUtil.hide(this);
                finish();
            }
        });
    }

    /**
     * description 修改头像
     */
    public void onEditAvatarClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        showSelectPic();
    }

    /**
     * description 修改昵称
     */
    public void onEditNameClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        String nickName;
        MemberVO value = vm.memberLD.getValue();
        if (value != null) {
            nickName = value.getNickName();
        } else {
            // Without loaded data the dialog opens empty. Confirm then does nothing and the dialog
            // stays open, because value1 is null.
            nickName = "";
        }

        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(ctx);
        builder.setTitle("昵称")
                .setDefaultText(nickName)
                .addAction("确认修改", (dialog, which) -> {
                    MemberVO value1 = vm.memberLD.getValue();
                    if (value1 != null) {
                        value1.setNickName(builder.getEditText().getText().toString());
                        // postValue delivers on the main thread later. The observer still runs, so
                        // editTag rises and the edit counts as unsaved.
                        vm.memberLD.postValue(value1);
                        dialog.dismiss();
                    }
                })
                .show();
        // Called after show() so the prefilled text is selected and gets replaced by typing.
        builder.getEditText().selectAll();
    }

    /**
     * description 修改电话
     */
    public void onEditPhoneClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        String phone;
        MemberVO value = vm.memberLD.getValue();
        if (value != null) {
            phone = value.getPhone();
        } else {
            phone = "";
        }

        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(ctx);
        builder.setTitle("电话")
                .setDefaultText(phone)
                .addAction("确认修改", (dialog, which) -> {
                    MemberVO value1 = vm.memberLD.getValue();
                    if (value1 != null) {
                        value1.setPhone(builder.getEditText().getText().toString());
                        vm.memberLD.postValue(value1);
                        dialog.dismiss();
                    }
                })
                .show();
        builder.getEditText().selectAll();
    }

    /**
     * description 选择性别
     */
    public void onEditSexClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        String[] items = new String[]{"男", "女", "保密"};
        new QMUIDialog.MenuDialogBuilder(ctx)
                .setTitle("选择性别")
                .addItems(items, (dialog, which) -> {
                    MemberVO value = vm.memberLD.getValue();
                    if (value != null) {
                        // The menu position maps to a code. 男 becomes "1", 女 becomes "2" and 保密
                        // becomes "3".
                        value.setSex(String.valueOf(which + 1));
                        // setValue runs the observer at once, which marks the edit through
                        // editTag.
                        vm.memberLD.setValue(value);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * description 修改生日
     */
    public void onEditBirthdayClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);

        MemberVO value = vm.memberLD.getValue();

        // Defaults to today. A missing birthday or a parse failure leaves the picker on the
        // current date.
        Calendar calendar = Calendar.getInstance();
        if (value != null && value.getBirthdayDate() != null) {
            try {
                calendar.setTime(Objects.requireNonNull(DateUtils.timeFormat.parse(value.getBirthdayDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        new DatePickerDialog(ctx, (view1, year, month, dayOfMonth) -> {
            // The DatePicker month is zero-based, the same as Calendar's, so it can be passed
            // straight through.
            calendar.set(year, month, dayOfMonth);
            // Uses the value captured when the picker opened. If no data was loaded then, the
            // chosen date is discarded.
            if (value != null) {
                value.setBirthdayDate(DateUtils.timeFormat.format(calendar.getTime()));
                vm.memberLD.setValue(value);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }

    /**
     * Set when the camera launches and read back under request code 2, so it must outlive the trip
     * to the camera.
     */
    private Uri mImageUri;//拍照图片路径
    /**
     * The edit counter described above. Only values above 0 trigger the save prompt.
     */
    private int editTag = -1;


    public void showSelectPic() {
        DialogUtils.chooseDialog(getActivity(),
                getString(R.string.txt_choose_img), qdialog -> {
                    // When permission is missing it returns without dismissing, so the chooser
                    // stays open and the user can tap again.
                    if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                        return;
                    }

                    // Request code 2 is the branch that reads mImageUri in onActivityResult.
                    mImageUri = Utils.takePhoto(aty, 2);//拍照
                    qdialog.dismiss();
                }, qdialog -> {
                    if (!doCheckPermission(PermissionUtil.getInstance().getSdcardPermission())) {
                        return;
                    }

                    Utils.choosePhoto(aty);//从相册选择
                    qdialog.dismiss();
                }).show();
    }

    /**
     * Builds a uCrop request that writes a JPEG at quality 90 to savePath and allows free-form
     * crop boxes. Its result returns under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri, String savePath) {
        UCrop uCrop = UCrop.of(sourceUri, FileUtils.getUriForFile(new File(savePath)));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(aty);
    }

    private void handleCropResult(Intent data) {
        if (data == null) return;
        // The cropped file's local path is uploaded. A missing output URI shows the crop-failure
        // toast instead.
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            vm.ossUploadPicture(resultUri.getPath());
        } else {
            TUtils.s(R.string.prompt_crop_failure);
        }
    }

    private void handleCropError(Intent result) {
        if (result == null) return;
        final Throwable cropError = UCrop.getError(result);
        // Shows the library's error message when there is one, and otherwise falls back to the
        // generic crop-failure text.
        if (cropError != null && !TextUtils.isEmpty(cropError.getMessage())) {
            TUtils.showShort(cropError.getMessage());
        } else {
            TUtils.showShort(R.string.prompt_crop_failure);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {//拍照
            if (resultCode == RESULT_OK) {
                // The camera result carries no data to use here, so the path comes from the URI
                // saved when the camera was launched.
                String filePath = GetImagePathUtils.getPath(aty, mImageUri);

                vm.ossUploadPicture(filePath);
            }
        } else if (requestCode == 3) {//多图选择
            if (resultCode == RESULT_OK) {
                // Each returned photo with both a URI and a path is uploaded separately. For
                // example, three valid photos give three ossUploadPicture calls.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    for (Photo photo : resultPhotos) {
                        if (photo != null && photo.uri != null && photo.path != null) {
                            String filePath = GetImagePathUtils.getPath(aty, photo.uri);

                            vm.ossUploadPicture(filePath);
                        }
                    }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        } else if (requestCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }
}
