/*
 * Shows one image full screen from an address passed in the starting Intent, and closes when the
 * image is tapped. initView reads the extras and builds Glide RequestOptions with disk caching
 * off. It then uses the "ftp", "info" and "flag" extras to decide how to form the address before
 * handing it to LoadImageView. The presenter is attached, but the view callbacks do nothing.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.bean.construction.LookPhotoBean;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.contract.LookPhotoContract;
import com.hzy.projectmanager.function.construction.presenter.LookPhotoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class LookPhotoActivity extends BaseMvpActivity<LookPhotoPresenter> implements LookPhotoContract.View {
    @BindView(R.id.pv_photo)
    LoadImageView mPvPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set when the base class's
        // onCreate runs; initView later hides the system bars with ImmersionBar.
        mChildControlBar = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mPresenter = new LookPhotoPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("查看图片");
        mBackBtn.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        String url = getIntent().getStringExtra("url");
        boolean isFtp = getIntent().getBooleanExtra("ftp", false);
        boolean info = getIntent().getBooleanExtra("info", false);
        boolean showBgc = getIntent().getBooleanExtra("showBgc", false);
        String flag = getIntent().getStringExtra("flag");
        // Disk caching is off in every branch; only the "ftp" branch also skips the memory cache,
        // so that image is fetched again each time the screen opens.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        if (isFtp) {
            // "showBgc" only has an effect together with "ftp", turning the background behind the
            // image white.
            if (showBgc) {
                mPvPhoto.setBgColor(Color.WHITE);
            }
            requestOptions.skipMemoryCache(true);
            mPvPhoto.setLoadUrl(url, requestOptions);
        } else {
            // With "ftp" false, "info" true loads the path after the first remote prefix.
            // Otherwise an empty or missing "flag" tries the path as a local file and falls back
            // to the second remote prefix. A non-empty "flag" reaches no load call, so the view
            // gets no image.
            if (info) {
                mPvPhoto.setLoadUrl("http://file.cloudstore.example/" + url, requestOptions);
            } else if (TextUtils.isEmpty(flag)) {
                //直接本地验证防止image路径不对问题
                if (FileUtils.isFileExists(url)) {
                    mPvPhoto.setLoadUrl(url, requestOptions);
                } else {
                    mPvPhoto.setLoadUrl("http://file2.cloudstore.example/" + url, requestOptions);
                }
            }
        }
        // A tap anywhere on the photo finishes the activity, so the image itself acts as the close
        // control.
        mPvPhoto.getImagePhotoView().setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_look_photo;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(LookPhotoBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
