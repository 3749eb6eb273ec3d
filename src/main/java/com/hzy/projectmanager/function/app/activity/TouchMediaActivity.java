/*
 * Pages through a list of images and videos passed as JSON in the "photoPathList" extra, opening
 * at the "photoListPosition" index. Each entry with a non-empty path becomes an image or video
 * fragment, depending on the Utils type checks on that path; all other entries are skipped. A
 * page-change callback writes "current/total" into tvPageNum and is unregistered in onDestroy. The
 * presenter view callbacks do nothing.
 */
package com.hzy.projectmanager.function.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.hzy.modulebase.bean.photograph.MediaPreviewVO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.MediaPagerAdapter;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.fragment.DisplayImageFragment;
import com.hzy.projectmanager.function.app.fragment.DisplayVideoFragment;
import com.hzy.projectmanager.function.plan.bean.TochPhotoBean;
import com.hzy.projectmanager.function.plan.contract.TochPhotoContract;
import com.hzy.projectmanager.function.plan.presenter.TochPhotoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class TouchMediaActivity extends BaseMvpActivity<TochPhotoPresenter> implements TochPhotoContract.View {
    /**
     * Filled in by TouchMediaActivity_ViewBinding.
     */
    @BindView(R.id.mediaPager)
    ViewPager2 mediaPager;
    @BindView(R.id.tvPageNum)
    TextView tvPageNum;

    /**
     * Parsed media entries. Some may be skipped when pages are built, so its size can be larger
     * than the page count.
     */
    List<MediaPreviewVO> mList;
    private List<Fragment> fragments;
    /**
     * Index of the first page to show; defaults to 0.
     */
    private int point;
    /**
     * Total shown in the counter. It is first set from mList, then replaced in initPager by the
     * number of built pages.
     */
    private int pageTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_media;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("附件详情");
        point = getIntent().getIntExtra("photoListPosition", 0);
        mList = JUtils.parseArray(getIntent().getStringExtra("photoPathList"), MediaPreviewVO.class);
        pageTotal = mList.size();
        // With an empty list no adapter is set, and the counter is never updated.
        if (ListUtil.isEmpty(mList)) {
            return;
        }
        initPager();
    }

    @Override
    protected void onDestroy() {
        if (mediaPager != null) {
            mediaPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroy();
    }

    private void initPager() {
        // The total comes from the built pages. For example, 5 entries with one empty path and one
        // neither image nor video give 3 pages and a counter of "1/3".
        fragments = createFragments();
        pageTotal = fragments.size();
        // The adapter gets a fresh list built from the same mList by the same rules, so its count
        // matches pageTotal.
        MediaPagerAdapter adapter = new MediaPagerAdapter(this, createFragments());
        mediaPager.setAdapter(adapter);
        // Registered here and removed in onDestroy.
        mediaPager.registerOnPageChangeCallback(pageChangeCallback);
        mediaPager.setCurrentItem(point);
    }

    private List<Fragment> createFragments() {
        // This local list shadows the fragments field.
        List<Fragment> fragments = new ArrayList<>();
        for (MediaPreviewVO item : mList) {
            if (TextUtils.isEmpty(item.getFilePath())) {
                continue; //无效数据，跳过
            }
            if (Utils.checkIsImage(item.getFilePath())) {
                fragments.add(DisplayImageFragment.newInstance(item));
            } else if (Utils.checkIsVideo(item.getFilePath())) {
                fragments.add(DisplayVideoFragment.newInstance(item));
            }
        }
        return fragments;
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Converts the 0-based position to 1-based, so position 0 of 3 shows "1/3".
            tvPageNum.setText((position + 1) + "/" + pageTotal);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * The presenter view contract is satisfied with empty bodies; the shown code requests nothing
     * from the presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onSuccess(TochPhotoBean result) {

    }
}
