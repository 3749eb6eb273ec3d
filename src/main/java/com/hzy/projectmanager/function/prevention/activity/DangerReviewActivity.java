/*
 * Shows one hazard's review form. The form presents the hazard, its measures, the recorded
 * rectification result with its photos, and an input for the review with a pass or fail choice.
 * initView reads the hazard id from the intent, attaches DangerReviewPresenter and requests the
 * data. onSuccess then spreads that data over the measures list, a text view and two read-only
 * photo grids. Review photos are kept in mImgPath behind the review-image grid, each change is
 * also passed to the presenter, and the save button sends the id, the review text and a status
 * code.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.adapter.AddPhotoGvAdapter;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.prevention.adapter.DangerImageGvAdapter;
import com.hzy.projectmanager.function.prevention.adapter.RectificationMcRvAdapter;
import com.hzy.projectmanager.function.prevention.bean.DangerReviewBean;
import com.hzy.projectmanager.function.prevention.contract.DangerReviewContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerReviewPresenter;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.RecyclerViewUtils;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 隐患复核页面
 */
public class DangerReviewActivity extends BaseMvpActivity<DangerReviewPresenter> implements DangerReviewContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.measuresCategoryList_rv)
    RecyclerView mMeasuresCategoryListRv;
    @BindView(R.id.dangerName_tv)
    TextView mDangerNameTv;
    @BindView(R.id.dangerImage_gv)
    GridView mDangerImageGv;
    @BindView(R.id.modResult_tv)
    TextView mModResultTv;
    @BindView(R.id.modImage_gv)
    GridView mModImageGv;
    @BindView(R.id.reviewResult_et)
    EditText mReviewResultEt;
    @BindView(R.id.reviewImage_gv)
    GridView mReviewImageGv;
    @BindView(R.id.eligible_rbtn)
    RadioButton mEligibleRbtn;
    @BindView(R.id.ineligible_rbtn)
    RadioButton mIneligibleRbtn;

    /**
     * Local paths of the review photos shown in mReviewImageGv. List positions match grid
     * positions, and each add or removal is mirrored to the presenter.
     */
    private List<String> mImgPath;
    private AddPhotoGvAdapter mAdapter;

    //上传进度对话框
    private SweetAlertDialog mUploadDialog;

    //拍照图片Uri
    private Uri mImageUri;

    // 隐患ID
    private String mDangerId;

    //拍摄点击
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        // Request code 2 matches the camera branch of onActivityResult, which reads the photo path
        // from the Uri kept here.
        mImageUri = Utils.takePhoto(this, 2);
        dialog.dismiss();
    };
    //相册点击
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        Utils.choosePhoto(this);
        dialog.dismiss();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danger_review;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(getString(R.string.menu_yhclfh));
        mBackBtn.setVisibility(View.VISIBLE);

        // Attached before getDangerReview runs, because the loaded data is delivered back through
        // this view.
        mPresenter = new DangerReviewPresenter();
        mPresenter.attachView(this);

        // Used for both the load and the upload; it is null when the intent has no "dangerId"
        // extra.
        mDangerId = getIntent().getStringExtra("dangerId");

        mPresenter.getDangerReview(mDangerId);

        RecyclerViewUtils.setLinearLayoutManager(this, mMeasuresCategoryListRv, 20);

        mImgPath = new ArrayList<>();
        mAdapter = new AddPhotoGvAdapter(this, mImgPath);
        // Only the review grid takes new photos. The hazard and rectification grids get their
        // adapters in onSuccess.
        mReviewImageGv.setAdapter(mAdapter);

        mReviewImageGv.setOnItemClickListener(this);
        mReviewImageGv.setOnItemLongClickListener(this);
    }

    @Override
    public void showLoading() {
        // Created on the first call and reused afterwards.
        if (mUploadDialog == null) {
            mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_review_data_upload));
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
    public void onSuccess(DangerReviewBean data) {
        // The measures list is rebuilt from the bean on each successful load.
        RectificationMcRvAdapter adapter = new RectificationMcRvAdapter(R.layout.item_measures_category_list, data.getMeasuresList());
        mMeasuresCategoryListRv.setAdapter(adapter);

        mModResultTv.setText(data.getModResult());
        mDangerNameTv.setText(data.getDangerName());
        // The comma-separated URL string is split into one grid item per URL. For example,
        // "a.jpg,b.jpg" gives two items, and a null string leaves the grid without an adapter.
        if (data.getDangerImageUrl() != null) {
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, data.getDangerImageUrl().split(","));
            DangerImageGvAdapter imageGvAdapter = new DangerImageGvAdapter(DangerReviewActivity.this, list);
            mDangerImageGv.setAdapter(imageGvAdapter);
        }
        // Rectification photos are split the same way and shown read-only in mModImageGv.
        if (data.getModImageUrl() != null) {
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, data.getModImageUrl().split(","));
            DangerImageGvAdapter imageGvAdapter = new DangerImageGvAdapter(DangerReviewActivity.this, list);
            mModImageGv.setAdapter(imageGvAdapter);
        }
    }

    @Override
    public void onUploadFailure(String msg) {
        DialogUtils.errorDialog(this, msg, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void onUploadSuccess() {
        // The page closes only once the success dialog is confirmed.
        DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed), getString(R.string.btn_confirm), dialog -> {
            dialog.dismiss();
            finish();
        }).show();
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // Upload is blocked while the review text is empty; photos and the radio choice are not
        // checked here.
        if (TextUtils.isEmpty(mReviewResultEt.getText().toString())) {
            ToastUtils.showLong("信息不完整，请填写后再上传");
            return;
        }
        mEligibleRbtn.isChecked();
        // Status starts as "1", and only a checked ineligible button turns it into "0". When
        // neither button is checked, the review is sent as "1".
        String statusValue = "1";
        if (mIneligibleRbtn.isChecked()) {
            statusValue = "0";
        }
        mPresenter.uploadDangerReview(mDangerId, mReviewResultEt.getText().toString(), statusValue);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera Uri in case the activity is rebuilt while the camera is open, so the
        // request-code-2 branch can still read it.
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
            case 2:
                // A successful capture appends its path to the grid list and then to the
                // presenter; a cancelled one adds nothing.
                if (resultCode == RESULT_OK) {
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                    mPresenter.addPhotoPath(mImageUri.getPath());
                }
                break;
            // 相册选择返回
            case 3:
                if (resultCode == RESULT_OK) {
                    // Request code 3 is read as a Matisse selection. Each non-null Uri becomes a
                    // file path that is appended to the grid list and the presenter in turn.
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        for (Uri uri : uris) {
                            if (uri != null) {
                                String realPathFromURI = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(realPathFromURI);
                                mAdapter.notifyDataSetChanged();
                                mPresenter.addPhotoPath(realPathFromURI);
                            }
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position equal to the list size is the slot after the last path. With one path,
        // position 1 opens the chooser and position 0 opens that photo.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // If the check fails the tap ends here; onCameraSuccess opens the chooser once the
            // permission callback arrives.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            // Matching is by substring anywhere in the path. "plan.xls" goes to the file viewer,
            // while any path without these endings goes to the photo viewer.
            if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls") || mImgPath.get(position).contains(".doc")
                    || mImgPath.get(position).contains(".docx") || mImgPath.get(position).contains(".pdf")) {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                // The photo viewer gets the tapped path, its index under "ponit" and the full path
                // list.
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(TochPhotoActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCameraSuccess() {
        //相机权限获取成功回调
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The path is removed from the list before the presenter is given the same index, so
            // both drop the same entry. A long press on the slot past the last path throws on
            // removal and is swallowed by the catch. Returning true consumes the press, so no
            // click is delivered.
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
            mPresenter.removePhotoPath(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
