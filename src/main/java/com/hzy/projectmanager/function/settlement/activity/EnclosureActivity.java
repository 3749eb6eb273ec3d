/*
 * Shows a list of attachments passed in through the Intent and opens each one as a photo or as a
 * file. When the caller allows editing, it also lets the user add compressed photos from the
 * camera or the gallery. The extras name, state and list set the title, the edit mode and the
 * starting rows. onActivityResult compresses each picked image and appends it to the adapter. Both
 * back paths end in onFinish, which hands the adapter's list back to the caller only in edit mode.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.function.settlement.adapter.EnclosureAdapter;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.contract.EnclosureContract;
import com.hzy.projectmanager.function.settlement.presenter.EnclosurePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.List;

public class EnclosureActivity extends BaseMvpActivity<EnclosurePresenter> implements EnclosureContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.btn_add)
    Button mBtnAdd;

    private EnclosureAdapter mAdapter;

    /**
     * True only when the caller passed state=true; it shows the add button and makes onFinish
     * return the edited list.
     */
    private boolean canEdit;
    private SweetAlertDialog alertDialog;

    private List<EnclosureBean> enclosureBeans;

    /**
     * Camera output target returned by Utils.takePhoto; it is kept in a field because it is only
     * read later, in the request-code-2 branch of onActivityResult.
     */
    private Uri mImageUri;
    /**
     * picUrl holds the most recent compressed image path; after several gallery picks it is
     * whichever compression finished last. path is the item tapped last.
     */
    private String picUrl, path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enclosure;
    }

    @Override
    protected void initView() {
        mPresenter = new EnclosurePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("name", "");
            // A missing state extra defaults to false, so the screen is read-only unless the
            // caller opts in.
            canEdit = bundle.getBoolean("state", false) ;
            enclosureBeans = (List<EnclosureBean>) bundle.getSerializable("list");
            mTitleTv.setText(name);
        }

        mAdapter = new EnclosureAdapter(R.layout.item_enclosure);
            mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row's path wins when it is non-empty; otherwise its file path is opened.
            if (!TextUtils.isEmpty(mAdapter.getItem(position).getPath())){
                path= mAdapter.getItem(position).getPath();
                }else {
                path= mAdapter.getItem(position).getFilePath();
                }
                // This is a case-sensitive substring test, so "a.JPG" goes to FileDetailActivity
                // while "a.jpg" or "x.png?v" opens LookPhotoActivity.
                if (path.contains(".jpg")||path.contains(".png")||path.contains(".jpeg")){
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", path);
                    readyGo(LookPhotoActivity.class, bundle1);
                }else {
                    Intent intent = new Intent(this, FileDetailActivity.class);
                    intent.putExtra("fileUrl", path);
                    intent.putExtra("fileName", mAdapter.getItem(position).getName());
                    startActivity(intent);
                }
        });

            mAdapter.setNewData(enclosureBeans);

        if (canEdit) {
            mBtnAdd.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns the text after the last slash, e.g. "/data/img/a.jpg" gives "a.jpg"; a string with
     * no slash comes back whole, and null or empty gives "".
     */
    private String getUrlName(String str) {
        if (!TextUtils.isEmpty(str)) {
            String str1[] = str.split("/");//通过/切割字符串，把拆分后的内容放到数组中
            return str1[str1.length - 1];
        }
        return "";
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed before a new one is created, so only one progress
        // dialog is referenced at a time and none is left open.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(String s) {
        // Adds a row built from the last compressed picture and the string s delivered by the
        // presenter.
        mAdapter.addData(new EnclosureBean(getUrlName(picUrl), picUrl, s));
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @OnClick(R.id.btn_add)
    public void onClickAdd() {
        // Without camera permission the chooser is not shown here; onCameraSuccess shows the same
        // chooser.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            return;
        }

        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 pairs with the camera branch of onActivityResult.
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 2: taken with the camera, 3: picked from the gallery
            if (requestCode == 2) {
                // Compression reports back through a callback, so the row is appended only when
                // zoomSuccess fires; on failure nothing is added and a toast is shown.
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri,  new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String compressPath) {
                        picUrl =  compressPath;
                        mAdapter.addData(new EnclosureBean(getUrlName(picUrl), picUrl, ""));
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            } else if (requestCode == 3) {
                // Each picked image is compressed on its own and each success appends one row, so
                // picking three images yields up to three new rows, in callback order.
                List<Uri> uriList = Matisse.obtainResult(data);
                if (uriList != null && uriList.size() > 0) {
                    for (Uri uri : uriList) {
                        if (uri != null) {
                            Utils.zoomWithLuBan(getApplicationContext(), uri,new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String compressPath) {
                                    picUrl = compressPath;
                        mAdapter.addData(new EnclosureBean(getUrlName(picUrl), picUrl, ""));
                                }

                                @Override
                                public void zoomFail() {
                                    ToastUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    @Override
    public void onBackClick() {
        onFinish();
    }

    /**
     * In read-only mode no result is set, so the caller gets RESULT_CANCELED; in edit mode the
     * adapter's current list, new photos included, goes back under the list key.
     */
    private void onFinish() {
        if (canEdit) {
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) mAdapter.getData());
            setResult(RESULT_OK,intent);
        }
        finish();
    }

}
