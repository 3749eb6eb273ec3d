/*
 * Shows a swipeable, full-size gallery of the image entries from a list of paths passed in the
 * intent, opening at the entry the caller selected. initView filters the list down to image names
 * and remaps the start position into that filtered list. initBanner then builds one page per
 * image, loads each with Glide while a circular bar shows progress, and keeps a "current/total"
 * label in step with paging. Progress listeners are keyed by path; each is removed when its image
 * loads or fails, and any that remain are removed in onDestroy.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.modulebase.interceptor.glide.ProgressInterceptor;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.PhotoPagerAdapter;
import com.hzy.modulebase.utils.PhotoViewPager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.bean.TochPhotoBean;
import com.hzy.projectmanager.function.plan.contract.TochPhotoContract;
import com.hzy.projectmanager.function.plan.presenter.TochPhotoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TochPhotoActivity extends BaseMvpActivity<TochPhotoPresenter> implements TochPhotoContract.View {


    private ArrayList<View> viewList;
    private PhotoPagerAdapter mAdapter;
    /**
     * The start position: first an index into the full list, then reassigned to an index among the
     * images only.
     */
    private int point;

    /**
     * The full incoming list; mPhotoList keeps only the entries recognised as images, in their
     * original order.
     */
    List<String> mList = new ArrayList<>();
    List<String> mPhotoList = new ArrayList<>();

    @BindView(R.id.photoPager)
    PhotoViewPager photoPager;
    @BindView(R.id.tv_pageNum)
    TextView mTvPageNum;

    @Override
    protected void initView() {
        mPresenter = new TochPhotoPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("图片详情");
        point = getIntent().getIntExtra("photoListPosition", 0);
        mList = (List<String>) getIntent().getSerializableExtra("photoPathList");
        // A missing or empty list leaves the pager without an adapter and the label untouched.
        if(ListUtil.isEmpty(mList)){
            return;
        }
        // 图片
        int photoPoint = 0;
        for (int j = 0; j < mList.size(); j++) {
            // An entry counts as an image when its text contains any listed extension anywhere,
            // matched case-sensitively, so only the case variants spelled here are recognised.
            if (mList.get(j).contains(".bmp") || mList.get(j).contains(".jpg") || mList.get(j).contains(".tif") ||
                    mList.get(j).contains(".JPG") || mList.get(j).contains(".png") || mList.get(j).contains(".gif") ||
                    mList.get(j).contains(".pcx") || mList.get(j).contains(".tga") || mList.get(j).contains(".exif") ||
                    mList.get(j).contains(".PNG") || mList.get(j).contains(".fpx") || mList.get(j).contains(".svg") ||
                    mList.get(j).contains(".psd") || mList.get(j).contains(".cdr") || mList.get(j).contains(".pcd") ||
                    mList.get(j).contains(".dxf") || mList.get(j).contains(".ufo") || mList.get(j).contains(".eps") ||
                    mList.get(j).contains(".ai") || mList.get(j).contains(".raw") || mList.get(j).contains(".WMF") ||
                    mList.get(j).contains(".webp") || mList.get(j).contains(".jpeg") || mList.get(j).contains(".JPEG")
                    ) {
                // Counting the images before the selected entry gives its index among images. For
                // example, [a.pdf, b.jpg, c.png, d.doc] with point 2 counts only b.jpg, so the
                // pager opens on c.png; with point 3, both images count and point becomes 2.
                if (j < point) {
                    photoPoint++;
                }
                mPhotoList.add(mList.get(j));
            }
        }
        point = photoPoint;
        if(!ListUtil.isEmpty(mPhotoList)){
            initBanner(mPhotoList);
        }
    }



    /**
     * initView calls this only with a non-empty list, and the pages match mPhotoList one to one.
     */
    public void initBanner(List<String> mPhotoList) {
        viewList = new ArrayList<>();
        for (int j = 0; mPhotoList != null && j < mPhotoList.size(); j++) {
            View view = getLayoutInflater().inflate(R.layout.companyculture_activity_photo_view, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.air_photo_view_photo);
            CircleProgressBar progressView = view.findViewById(R.id.progressView);
            // Tapping an image closes the screen.
            photoView.setOnClickListener(v -> finish());
            final String fileId = mPhotoList.get(j);
            // The interceptor feeds this bar for requests to this exact path string.
            ProgressInterceptor.addListener(fileId, progress -> progressView.setProgress(progress));
            File file = new File(fileId);
            // lastModified returns 0 when the path is not an existing local file. The cache
            // signature therefore changes only when a local file is modified, which makes Glide
            // reload that file instead of reusing its cached copy.
            long modified = file.lastModified();
            ObjectKey objectKey = new ObjectKey(modified);
            Glide.with(this)
                    .load(fileId)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .signature(objectKey)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            ProgressInterceptor.removeListener(fileId);
                            LUtils.i("onProgress: 加载失败");
                            progressView.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            ProgressInterceptor.removeListener(fileId);
                            LUtils.i("onProgress: 加载成功");
                            progressView.setVisibility(View.GONE);
                            // Returning false lets Glide place the drawable into the PhotoView
                            // itself.
                            return false;
                        }
                    })
                    .into(photoView);
            viewList.add(view);
        }

        mAdapter = new PhotoPagerAdapter(viewList);
        photoPager.setAdapter(mAdapter);
        // point has been mapped to an index into the filtered photos.
        photoPager.setCurrentItem(point);
        // The clamp covers a start position past the last image: in the example above, point 2 on
        // two images reads "2/2".
        int pageNum = Math.min(point + 1, this.mPhotoList.size());
        mTvPageNum.setText(pageNum + "/" + this.mPhotoList.size());
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label is 1-based, so page 0 of 3 reads "1/3".
                mTvPageNum.setText((position + 1) + "/" + TochPhotoActivity.this.mPhotoList.size());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the listeners of images that are still loading when the screen closes.
        for (String fileId : mPhotoList) {
            ProgressInterceptor.removeListener(fileId);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_activity_toch_photo;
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
    public void onSuccess(TochPhotoBean tochPhotoBean) {

    }
}
