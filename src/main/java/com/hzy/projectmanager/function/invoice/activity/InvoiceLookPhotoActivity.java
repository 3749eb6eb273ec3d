/*
 * Shows one invoice image in a zoomable PhotoView. initView creates and attaches the presenter,
 * sets up the title bar, reads the "url" extra and hands it to Glide. A path that exists as a
 * local file is loaded directly. Any other value is treated as relative and appended to a fixed
 * remote file host prefix.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.InvoiceLookPhotoBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceLookPhotoContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoiceLookPhotoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * desc : 照片显示界面
 */
public class InvoiceLookPhotoActivity extends BaseMvpActivity<InvoiceLookPhotoPresenter>
    implements InvoiceLookPhotoContract.View {

  @BindView(R.id.pv_photo)
  PhotoView mPvPhoto;

  @Override
  protected void initView() {
    mPresenter = new InvoiceLookPhotoPresenter();
    mPresenter.attachView(this);
    mTitleTv.setText("查看图片");
    mBackBtn.setVisibility(View.VISIBLE);
    String path = getIntent().getStringExtra("url");
    if (mPvPhoto.isEnabled()){

    }
    // FileUtils.isFileExists picks the source, so a local path whose file is gone also falls
    // through to the remote URL.
    if (FileUtils.isFileExists(path)){
      Glide.with(this).load(path).into(mPvPhoto);
    }else {
      Glide.with(this).load("http://file2.files.example/"+path).into(mPvPhoto);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invoicelookphoto;
  }

  @Override
  public void onSuccess(InvoiceLookPhotoBean data) {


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
