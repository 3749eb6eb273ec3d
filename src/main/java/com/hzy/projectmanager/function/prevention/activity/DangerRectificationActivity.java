/*
 * Shows one hazard's rectification form and sends the entered result through
 * DangerRectificationPresenter. initView reads the hazard id from the launching intent, attaches
 * the presenter and requests the hazard's data. That data comes back in onSuccess, which fills the
 * measures list, the hazard name and the hazard photo grid. Result photos are collected in
 * mImgPath, which backs the mod-image grid, and each addition or removal there is also passed to
 * the presenter with addPhotoPath or removePhotoPath in the same order. The save button uploads
 * only once the result text is filled in, and a confirmed success dialog closes the page.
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
import com.hzy.projectmanager.function.prevention.bean.DangerRectificationBean;
import com.hzy.projectmanager.function.prevention.contract.DangerRectificationContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerRectificationPresenter;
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
 * @description 隐患整改页面
 */
public class DangerRectificationActivity extends BaseMvpActivity<DangerRectificationPresenter> implements DangerRectificationContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.measuresCategoryList_rv)
    RecyclerView mMeasuresCategoryListRv;
    @BindView(R.id.dangerName_tv)
    TextView mDangerNameTv;
    @BindView(R.id.dangerImage_gv)
    GridView mDangerImageGv;
    @BindView(R.id.modResult_et)
    EditText mModResultEt;
    @BindView(R.id.modImage_gv)
    GridView mModImageGv;

    /**
     * Local paths of the result photos shown in mModImageGv. Positions in this list are the grid
     * positions used by the click and long-click handlers, and the presenter is told of each add
     * and removal.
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
        // Request code 2 is the one onActivityResult treats as a camera result. The returned Uri
        // is kept so that branch can read the photo's path once the camera returns.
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
        return R.layout.activity_danger_rectification;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(getString(R.string.txt_zgfk));
        mBackBtn.setVisibility(View.VISIBLE);

        // The presenter is created and attached before the data request below, because
        // getDangerRectification reports back through this view's callbacks.
        mPresenter = new DangerRectificationPresenter();
        mPresenter.attachView(this);

        // Read once and reused for both the load request and the upload in onViewClicked. It is
        // null when the launching intent carries no "dangerId" extra.
        mDangerId = getIntent().getStringExtra("dangerId");

        mPresenter.getDangerRectification(mDangerId);

        RecyclerViewUtils.setLinearLayoutManager(this, mMeasuresCategoryListRv, 20);

        mImgPath = new ArrayList<>();
        // mImgPath is handed to the adapter, and every handler below calls notifyDataSetChanged
        // after changing the list so the grid redraws.
        mAdapter = new AddPhotoGvAdapter(this, mImgPath);
        mModImageGv.setAdapter(mAdapter);

        mModImageGv.setOnItemClickListener(this);
        mModImageGv.setOnItemLongClickListener(this);
    }

    @Override
    public void showLoading() {
        // Built on the first call and reused on later calls, so repeated loads show the same
        // dialog.
        if (mUploadDialog == null) {
            mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_rectification_data_upload));
        }
        mUploadDialog.show();
    }

    @Override
    public void hideLoading() {
        mUploadDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(DangerRectificationBean data) {
        // The measures list is rebuilt from the loaded bean each time data arrives.
        RectificationMcRvAdapter adapter = new RectificationMcRvAdapter(R.layout.item_measures_category_list, data.getMeasuresList());
        mMeasuresCategoryListRv.setAdapter(adapter);

        mDangerNameTv.setText(data.getDangerName());
        // Hazard image URLs arrive as one comma-separated string, so "a.jpg,b.jpg" becomes a
        // two-item list for the grid. When the string is null, the hazard grid gets no adapter.
        if (data.getDangerImageUrl() != null) {
            ArrayList<String> photoList = new ArrayList<>();
            Collections.addAll(photoList, data.getDangerImageUrl().split(","));
            DangerImageGvAdapter imageGvAdapter = new DangerImageGvAdapter(this, photoList);
            mDangerImageGv.setAdapter(imageGvAdapter);
        }
    }

    @Override
    public void onUploadFailure(String msg) {
        DialogUtils.errorDialog(this, msg, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void onUploadSuccess() {
        // The page is finished only after the user confirms the success dialog.
        DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed), getString(R.string.btn_confirm), dialog -> {
            dialog.dismiss();
            finish();
        }).show();
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // Upload is refused while the result text is empty; this check does not require any
        // photos.
        if (TextUtils.isEmpty(mModResultEt.getText().toString())) {
            ToastUtils.showLong("信息不完整，请填写后再上传");
            return;
        }

        // Only the id and the text are passed here; the photos reached the presenter earlier
        // through addPhotoPath.
        mPresenter.uploadDangerModResult(mDangerId, mModResultEt.getText().toString());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera Uri across recreation, since the activity may be rebuilt while the
        // camera app is in front and the request-code-2 branch still needs the path.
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
                // On success, the photo path is appended to the grid list and then to the
                // presenter. A cancelled capture adds nothing.
                if (resultCode == RESULT_OK) {
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                    mPresenter.addPhotoPath(mImageUri.getPath());
                }
                break;
            // 相册选择返回
            case 3:
                if (resultCode == RESULT_OK) {
                    // Request code 3 is read as a Matisse selection. Each non-null Uri is turned
                    // into a file path and appended to both the grid list and the presenter, one
                    // at a time.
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
        // A position equal to the list size is the slot past the last path. With two paths, a tap
        // on position 2, or any tap while the list is empty, opens the photo-source chooser, while
        // positions 0 and 1 open that item.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // When the permission check returns false nothing more happens here; onCameraSuccess
            // shows the same chooser once the permission callback arrives.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            // Document types are matched by substring anywhere in the path. So "report.pdf" opens
            // the file viewer, while "site.jpg" falls through to the photo viewer.
            if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls") || mImgPath.get(position).contains(".doc")
                    || mImgPath.get(position).contains(".docx") || mImgPath.get(position).contains(".pdf")) {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                // The photo viewer receives the tapped path, its index under the key "ponit" and
                // the whole path list.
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
            // Removes the path from the grid list first, then tells the presenter the same index.
            // A long press on the slot past the last path throws on removal; the catch swallows it
            // and nothing changes. Returning true consumes the press, so no click follows.
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
            mPresenter.removePhotoPath(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
