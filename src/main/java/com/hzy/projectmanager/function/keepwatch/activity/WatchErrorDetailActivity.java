/*
 * Shows one patrol exception and, when the is_new extra is true, lets the user enter a handling
 * note, attach photos and submit. initView reads the item bean and mode from the extras, fills the
 * read-only fields and builds a three-column photo grid; in editing mode the grid ends with a
 * placeholder entry that opens the camera screen. In view mode the grid lists the stored
 * attachments and the note is disabled. Photos from onActivityResult go to the front of the grid,
 * the commit button sends everything through the presenter's doDispose, and onSaveResult closes
 * the screen with RESULT_OK on success.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.keepwatch.adapter.ErrorPictureAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorDetailContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchErrorDetailPresenter;
import com.hzy.projectmanager.function.photograph.activity.RecordedActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 巡更异常详情；is_new为true时处理异常（填写处理说明、拍照后提交）
 */
public class WatchErrorDetailActivity extends BaseMvpActivity<WatchErrorDetailPresenter> implements WatchErrorDetailContract.View {

    /**
     * Maximum grid entries after adding a photo; when a new photo pushes the list past it, the
     * entry at this index is removed.
     */
    private static final int MAXSIZE = 9;

    private EditText mEtContent;
    private LinearLayout mLlWater;
    private ErrorPictureAdapter errorAdapter;
    private WatchErrorListBean mBean;
    private boolean isNew;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_error_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new WatchErrorDetailPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("异常详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras mBean stays null and isNew false, so the screen opens in view mode
            // with empty fields.
            mBean = (WatchErrorListBean) bundle.getSerializable("item");
            isNew = bundle.getBoolean("is_new", false);
        }

        TextView tvTaskName = findViewById(R.id.tv_task_name);
        TextView tvProject = findViewById(R.id.tv_project);
        TextView tvArea = findViewById(R.id.tv_area_name);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvDesc = findViewById(R.id.tv_desc);
        mEtContent = findViewById(R.id.et_content);
        mLlWater = findViewById(R.id.ll_water);
        Button btnCommit = findViewById(R.id.btn_commit);
        RecyclerView rcvPic = findViewById(R.id.rcv_pic);

        errorAdapter = new ErrorPictureAdapter(R.layout.item_xg_error_pic, isNew);
        rcvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rcvPic.setAdapter(errorAdapter);

        List<PictureBean> list = new ArrayList<>();
        if (mBean != null) {
            tvTaskName.setText(mBean.getTaskName());
            tvProject.setText(mBean.getSimple());
            tvArea.setText(mBean.getAreaName());
            // signTime is read as epoch milliseconds and formatted with the app's full date-time
            // pattern.
            tvTime.setText(TimeUtils.date2String(new Date(mBean.getSignTime()), Constants.Date.DEFAULT_FORMAT_ALL));
            tvDesc.setText(mBean.getPointResultDesc());
            if (!isNew) {
                // 查看模式：显示处理说明和处理照片
                mEtContent.setText(mBean.getContent());
                // The empty check keeps a blank attachments string from becoming one image with an
                // empty name, since split returns a single empty element for it.
                if (!TextUtils.isEmpty(mBean.getAttachments())) {
                    for (String s : mBean.getAttachments().split(",")) {
                        list.add(new PictureBean("http://files.example/" + s, false));
                    }
                }
            }
        }
        mEtContent.setEnabled(isNew);
        btnCommit.setVisibility(isNew ? View.VISIBLE : View.GONE);
        if (isNew) {
            // Only editing mode gets this trailing placeholder, so in view mode every item tap
            // opens the photo viewer.
            list.add(new PictureBean("", true));
        }
        errorAdapter.setNewData(list);

        errorAdapter.addChildClickViewIds(R.id.delete_img);
        errorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A delete tap on the placeholder does nothing; deleting a real photo appends the
            // placeholder again if the size limit had removed it.
            if (errorAdapter.getItem(position).isAddBtn()) return;
            errorAdapter.remove(position);
            if (!hasAddBtn()) {
                errorAdapter.addData(new PictureBean("", true));
            }
        });
        errorAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean item = errorAdapter.getItem(position);
            if (item.isAddBtn()) {
                // The mLlWater layout is handed to the presenter before the camera screen opens
                // with request code 8, the code onActivityResult checks.
                mPresenter.saveBitmap(mLlWater);
                Intent intent = new Intent(this, RecordedActivity.class);
                intent.putExtra("take_flag", "take_photo");
                startActivityForResult(intent, 8);
            } else {
                Bundle b = new Bundle();
                // ftp is set to true for every photo, both stored attachments and local camera
                // paths.
                b.putString("url", item.getPirUrl());
                b.putBoolean("ftp", true);
                readyGo(LookPhotoActivity.class, b);
            }
        });
        btnCommit.setOnClickListener(v -> {
            String content = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入处理说明");
                return;
            }
            // With no bean the operation id is an empty string; the list passed still contains the
            // placeholder entry when it is present.
            mPresenter.doDispose(mBean == null ? "" : mBean.getOptId(), content, errorAdapter.getData());
        });
    }

    /**
     * Reports whether the placeholder entry is still anywhere in the grid.
     */
    private boolean hasAddBtn() {
        for (PictureBean bean : errorAdapter.getData()) {
            if (bean.isAddBtn()) return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照页以结果码8返回照片路径
        if (resultCode == 8 && requestCode == 8 && data != null) {
            String imagePath = data.getStringExtra("photo_path");
            if (!TextUtils.isEmpty(imagePath)) {
                // Inserting at index 0 keeps the placeholder last. With eight photos plus the
                // placeholder the list grows to ten, and removing index 9 drops the placeholder,
                // leaving nine photos and no add entry until one is deleted.
                errorAdapter.addData(0, new PictureBean(imagePath, false));
                if (errorAdapter.getData().size() > MAXSIZE) {
                    errorAdapter.remove(MAXSIZE);
                }
            }
        }
    }

    @Override
    public void onSaveResult(boolean isSuccess) {
        // On success the screen finishes with RESULT_OK; on failure it stays open so the same note
        // and photos can be submitted again.
        if (isSuccess) {
            ToastUtils.showShort("处理成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShort("处理失败");
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog is built on first use and reused by later calls.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checking isShowing makes an extra hide call, with no dialog showing, do nothing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
