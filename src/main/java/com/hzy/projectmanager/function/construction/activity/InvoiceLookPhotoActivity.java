/*
 * Shows one image in a zoomable PhotoView, taking its location from the "url" extra.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.presenter.InvoiceLookPhotoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class InvoiceLookPhotoActivity extends BaseMvpActivity<InvoiceLookPhotoPresenter> {
    @BindView(R.id.pv_photo)
    PhotoView mPvPhoto;

    @Override
    protected void initView() {
        mTitleTv.setText("查看图片");
        mBackBtn.setVisibility(View.VISIBLE);
        String url = getIntent().getStringExtra("url");
        mPvPhoto.isEnabled();
        // A path to an existing local file is loaded directly. Anything else is treated as a
        // relative path and prefixed with the fixed file-server address.
        if (FileUtils.isFileExists(url)) {
            Glide.with(this).load(url).into(mPvPhoto);
        } else {
            Glide.with(this).load("http://files.example/" + url).into(mPvPhoto);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_activity_look_photo;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }
}
