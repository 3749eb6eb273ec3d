/*
 * Shows a swipeable gallery of images whose paths arrive in the launching intent's extras.
 * initView reads the extras, keeps only paths that look like image files, and hands them to
 * initBanner. initBanner builds one zoomable photo page per path and selects the requested start
 * page. The presenter is attached but its callbacks are empty, so what is shown depends only on
 * the extras.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.PhotoPagerAdapter;
import com.hzy.modulebase.utils.PhotoViewPager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.bean.TochPhotoBean;
import com.hzy.projectmanager.function.plan.contract.TochPhotoContract;
import com.hzy.projectmanager.function.plan.presenter.TochPhotoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends BaseMvpActivity<TochPhotoPresenter> implements TochPhotoContract.View {
    @BindView(R.id.photoPager)
    PhotoViewPager photoPager;
    /**
     * Paths as received from the extras. This stays null when no extras are passed.
     */
    private List<String> mList;
    /**
     * The subset of mList that passed the extension filter. This is the list the pager actually
     * shows.
     */
    private final List<String> mPhotoList = new ArrayList<>();
    /**
     * Start page, read from the key "ponit". It is applied as an index into the filtered list, not
     * into mList.
     */
    private int point;
    /**
     * When true, remote paths are loaded exactly as given. When false, a fixed server base is put
     * in front of them.
     */
    private boolean isSharedWithS;

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_activity_toch_photo;
    }

    @Override
    protected void initView() {
        mPresenter = new TochPhotoPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("图片详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            point = bundle.getInt("ponit", 0);
            mList = (List<String>) bundle.getSerializable("list");
            isSharedWithS = bundle.getBoolean("isShared_with_s", false);
        }

        // With no paths there is nothing to filter or show, so the pager is left without an
        // adapter.
        if (ListUtil.isEmpty(mList)) {
            return;
        }
        // The match is a case-sensitive substring test anywhere in the path. So "a/b.jpg" and
        // "x.jpg?v=1" both pass, but "b.Jpg" does not; only the listed upper-case forms are
        // accepted.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).contains(".bmp") || mList.get(i).contains(".jpg") || mList.get(i).contains(".tif") || mList.get(i).contains(".JPG")
                    || mList.get(i).contains(".png") || mList.get(i).contains(".gif") || mList.get(i).contains(".pcx") || mList.get(i).contains(".tga")
                    || mList.get(i).contains(".exif") || mList.get(i).contains(".PNG") || mList.get(i).contains(".fpx") || mList.get(i).contains(".svg")
                    || mList.get(i).contains(".psd") || mList.get(i).contains(".cdr") || mList.get(i).contains(".pcd") || mList.get(i).contains(".dxf")
                    || mList.get(i).contains(".ufo") || mList.get(i).contains(".eps") || mList.get(i).contains(".ai") || mList.get(i).contains(".raw")
                    || mList.get(i).contains(".WMF") || mList.get(i).contains(".webp") || mList.get(i).contains(".jpeg") || mList.get(i).contains(".jfif")
                    || mList.get(i).contains(".JFIF")) {
                mPhotoList.add(mList.get(i));
            }
        }
        // The pager is built only if at least one path survived the filter.
        if (!ListUtil.isEmpty(mPhotoList)) {
            initBanner(mPhotoList);
        }
    }

    /**
     * Inflates one page per path in list order, so page i shows images.get(i).
     */
    public void initBanner(List<String> images) {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; images != null && i < images.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.companyculture_activity_photo_view, null);
            PhotoView photoView = view.findViewById(R.id.air_photo_view_photo);
            String path = images.get(i);
            // A path that exists as a file on the device is loaded locally. Anything else is
            // treated as a remote location.
            if (FileUtils.isFileExists(path)) {
                Glide.with(this).load(path).into(photoView);
            } else {
                Glide.with(this).load((isSharedWithS ? "" : "http://files.example/") + path).into(photoView);
            }
            views.add(view);
        }
        // The adapter is set before setCurrentItem so that the start index has pages to select.
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(views);
        photoPager.setAdapter(adapter);
        photoPager.setCurrentItem(point);
        // All three callbacks are empty, so page changes trigger no extra work.
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onSuccess(TochPhotoBean tochPhotoBean) {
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
}
