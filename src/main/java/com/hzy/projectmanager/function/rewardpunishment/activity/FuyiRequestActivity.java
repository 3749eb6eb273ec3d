/*
 * Drives a screen with a text field and a grid of attached file paths, in a mode chosen from the
 * launching intent. initView attaches the presenter, initLayout reads the mode into isEdit, and
 * initData links mImgPath to the grid adapter. The click and long-click handlers check isEdit
 * before doing anything. Adding a file goes through a camera-permission check and a chooser
 * dialog, then onActivityResult appends new paths to mImgPath, under request code 2 for a shot
 * photo and 3 for Matisse picks, and refuses duplicates. mImageUri is the only state saved and
 * restored across recreation.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.invoice.activity.InvoiceLookPhotoActivity;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.rewardpunishment.bean.FuyiRequestBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.FuyiRequestContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.FuyiRequestPresenter;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * FuyiRequestActivity:复议申请
 *
 */
public class FuyiRequestActivity extends BaseMvpActivity<FuyiRequestPresenter> implements FuyiRequestContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.et_new_basis)
    EditText mEtNewBasis;
    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.draft_btn)
    Button mDraftBtn;

    /**
     * Set just before the camera is launched and read back under request code 2. It is kept in the
     * instance bundle so the path survives a recreation while the camera is open.
     */
    private Uri mImageUri;

    private AddInvoiceGridViewAdapter mAdapter;

    /**
     * The list given to mAdapter. Each add or remove in this class changes this list and then
     * calls notifyDataSetChanged on that adapter.
     */
    private List<String> mImgPath;
    private SweetAlertDialog mSelectDialog;


    /**
     * Stays false unless the intent extras carry isedit = true; while false, taps on the grid are
     * ignored and long presses are not consumed.
     */
    private boolean isEdit = false;
    /**
     * Request code 2 here is the code that onActivityResult matches to read mImageUri.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    /**
     * initLayout runs before initData, and initData must run before any grid callback or activity
     * result, because those read mImgPath and mAdapter.
     */
    @Override
    protected void initView() {
        mPresenter = new FuyiRequestPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initLayout();
        initData();
    }

    private void initLayout() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("id");
            // Edit mode hides the record entry and both divider lines. Otherwise the text field is
            // locked and the draft button is hidden. With no extras at all, neither branch runs
            // and no title is set here.
            if (bundle.getBoolean("isedit", false)) {
                isEdit = true;
                mTitleTv.setText(R.string.txt_rp_request_detail);
                mLine1.setVisibility(View.GONE);
                mTvRecord.setVisibility(View.GONE);
                mLine2.setVisibility(View.GONE);
            } else {
                mTitleTv.setText(R.string.txt_rp_new_title);
                mEtNewBasis.setEnabled(false);
                mEtNewBasis.setFocusableInTouchMode(false);
                mEtNewBasis.setFocusable(false);
                mDraftBtn.setVisibility(View.GONE);
            }

        }
    }

    private void initData() {
        mImgPath = new ArrayList<>();
        // A position one past the last path is handled as the add slot in onItemClick.
        mAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImageGv.setAdapter(mAdapter);
        mImageGv.setOnItemClickListener(this);
        mImageGv.setOnItemLongClickListener(this);
    }

    @Override
    public void onSuccess(FuyiRequestBean bean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuyirequest;
    }

    @OnClick({R.id.draft_btn, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                if (BaseClick.isFastClick()) {
                    return;
                }
                break;
            default:
        }
    }

    @Override
    public void showLoading() {
        // Creates the dialog on first use and reuses it later; the isShowing check keeps repeated
        // calls from showing it twice.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //如果不是编辑状态，不允许点击
        if (!isEdit) {
            return;
        }
        // Example: with 2 paths, position 2, or any tap while the list is empty, opens the
        // chooser, while positions 0 and 1 open a preview.
        if (mImgPath.size() == 0 || mImgPath.size() == i) {

            // Returns without opening the chooser while the camera permission check fails;
            // onCameraSuccess below opens the same chooser.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener, mCameraClickListener).show();
        } else {
            // Matches ".pdf" anywhere in the path, not only at its end. Such paths open in the
            // file viewer, and every other path opens in the photo viewer.
            if (mImgPath.get(i).contains(".pdf")) {
                Intent intent = new Intent(FuyiRequestActivity.this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(i));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                // Hides the soft keyboard before the photo viewer opens, since the text field may
                // still have focus.
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(i));
                readyGo(InvoiceLookPhotoActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning false leaves the event unconsumed in view mode.
        if (!isEdit) {
            return false;
        }
        // remove(i) throws for the add slot, where i equals the list size; the catch prints the
        // error, so the list stays unchanged and the press is still consumed.
        try {
            mImgPath.remove(i);
            mAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getParcelable returns null if no Uri was saved, so mImageUri can be null after a
        // restore.
        mImageUri = savedInstanceState.getParcelable("image_uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 拍照
            case 2:
                if (resultCode == RESULT_OK) {
                    // Relies on mImageUri having been set by the shooting listener or restored
                    // from the bundle. The duplicate check compares path strings exactly.
                    String path = mImageUri.getPath();
                    if (!mImgPath.contains(path)) {
                        mImgPath.add(mImageUri.getPath());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("请勿添加同一张图片");
                    }
                }
                break;
            // 相册
            case 3:
                if (resultCode == RESULT_OK) {
                    // Each selected Uri is converted to a file path and checked on its own, so one
                    // duplicate only raises the toast and the other picks are still added.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        for (Uri uri : mSelected) {
                            if (uri != null) {
                                String path = Utils.getRealPathFromURI(uri, this);
                                if (!mImgPath.contains(path)) {
                                    mImgPath.add(path);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShort("请勿添加同一张图片");
                                }
                            }
                        }
                    }
                }
                break;
            default:
        }
    }
}
