/*
 * Lets the user build a list of attachment file paths in a grid and return it to the caller. The
 * list starts from the "datalist" extra. Tapping the cell after the last path opens a
 * camera/gallery chooser; the camera result comes back as request 2 and the gallery result as
 * request 3. Tapping an existing path opens a photo viewer, video player or file viewer according
 * to its extension, and a long press removes a path. The confirm button hands the whole list back
 * under the same "datalist" key.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidApprovalAddPicBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalAddPicContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalAddPicPresenter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.function.whole.adapter.AddGridWholeViewAdapter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 添加图片
 */
public class BidApprovalAddPicActivity extends BaseMvpActivity<BidApprovalAddPicPresenter>
        implements BidApprovalAddPicContract.View, AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener {

    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Backing list shared with the grid adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<String> mImgPath;
    private AddGridWholeViewAdapter mAdapter;
    /**
     * Uri the camera writes to, set when a photo is requested and read when request 2 returns.
     */
    private Uri mImageUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidapproval_addpic;
    }

    @Override
    protected void initView() {
        mPresenter = new BidApprovalAddPicPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("立项文件");
        mBackBtn.setVisibility(View.VISIBLE);

        mImgPath = new ArrayList<>();
        mAdapter = new AddGridWholeViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);

        Bundle bundle = getIntent().getExtras();

        if(bundle != null){
            // Paths passed in by the caller. A missing or empty list leaves the grid with just its
            // add cell.
            List<String> pathList = (List<String>) bundle.getSerializable("datalist");
            if(pathList != null && pathList.size()>0){
                mImgPath.addAll(pathList);
                mAdapter.notifyDataSetChanged();
            }
        }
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
    public void onSuccess(BidApprovalAddPicBean addPicBean) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera Uri is saved so that, if the activity is recreated while the camera app is
        // open, request 2 can still find the photo's path.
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
            case 2://拍照
                if (resultCode == RESULT_OK) {
                    // The photo path comes from the Uri stored before the camera opened, not from
                    // the returned intent.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 3://相册
                if (resultCode == RESULT_OK) {
                    // Each selected Uri is turned into a file path. Null Uris are skipped, and the
                    // grid is refreshed after each added path.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        for (Uri mUri : mSelected) {
                            if (mUri != null) {
                                String pathUri = Utils.getRealPathFromURI(mUri, this);
                                mImgPath.add(pathUri);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.confirm_btn})
    public void onViewClicked() {
        Intent intent = new Intent();
        // The same list instance the grid shows is returned as a Serializable extra.
        intent.putExtra("datalist", (Serializable) mImgPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the list size lies past the last path, which is the extra add cell.
        // With an empty list, any tap opens the chooser.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            // When the camera permission still has to be granted, onCameraPermissionSuccess opens
            // the same chooser once it is.
            if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            }
        } else {
            // Extensions are matched as substrings anywhere in the lowercased path. Image types
            // are tested first, so a path containing both an image and a video extension opens in
            // the photo viewer.
            String lowerPath = mImgPath.get(position).toLowerCase(Locale.ROOT);
            if (lowerPath.contains(".bmp") || lowerPath.contains(".jpg") ||
                    lowerPath.contains(".tif") || lowerPath.contains(".png") ||
                    lowerPath.contains(".gif") || lowerPath.contains(".pcx") ||
                    lowerPath.contains(".tga") || lowerPath.contains(".exif") ||
                    lowerPath.contains(".fpx") || lowerPath.contains(".svg") ||
                    lowerPath.contains(".psd") || lowerPath.contains(".cdr") ||
                    lowerPath.contains(".pcd") || lowerPath.contains(".dxf") ||
                    lowerPath.contains(".ufo") || lowerPath.contains(".eps") ||
                    lowerPath.contains(".ai") || lowerPath.contains(".raw") ||
                    lowerPath.contains(".wmf") || lowerPath.contains(".webp") ||
                    lowerPath.contains(".jpeg")) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                // The viewer gets the whole list plus the tapped index, so it can page through all
                // attachments.
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(TochPhotoActivity.class, bundle);
            } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") ||
                    mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") ||
                    mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") ||
                    mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") ||
                    mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") ||
                    mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") ||
                    mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                Intent intent = new Intent(this, BaseCommonVideoActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                startActivity(intent);
            } else {
                // Anything that matches neither group opens in the generic file viewer.
                Intent intent=new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");

                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press on the add cell is consumed and does nothing.
        if (position >= mImgPath.size()) {
            return true;
        }
        // A path is removed only if that file exists on the device; otherwise a toast is shown and
        // the list is left as it is.
        if (FileUtils.isFileExists(mImgPath.get(position))) {
            try {
                mImgPath.remove(position);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getString(R.string.txt_save_file_del_must), Toast.LENGTH_LONG).show();
        }

        // Always returns true, so a long press never also fires the normal item click.
        return true;
    }

    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            // Launches the camera under request 2 and keeps its Uri for onActivityResult.
            mImageUri = Utils.takePhoto(BidApprovalAddPicActivity.this, 2);
            sweetAlertDialog.dismiss();
        }
    };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            // Opens the gallery picker; its selection is handled as request 3.
            Utils.choosePhoto(BidApprovalAddPicActivity.this);
            sweetAlertDialog.dismiss();
        }
    };
}
