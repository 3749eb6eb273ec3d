/*
 * Full-screen pager of saved snapshots and recordings. onCreate builds one play view per entry
 * held by the PlayPathUtil singleton, opens at the position passed in the intent, and finishes
 * when a view's click listener fires. mCurPosition tracks the page that may be playing, so
 * switching pages and destroying the activity stop only that view.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.hzy.projectmanager.smartsite.video.adapter.VideoPagerAdapter;
import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;
import com.hzy.projectmanager.smartsite.video.util.PlayPathUtil;
import com.hzy.projectmanager.smartsite.video.view.HiKiPlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抓图 / 录像回放，左右滑动切换文件，从点击的位置开始
 */
public class HiKiPlayActivity extends AppCompatActivity {

    private VideoPagerAdapter mAdapter;
    /**
     * Index of the page last selected; it starts at the intent's position extra, which defaults to
     * 0.
     */
    private int mCurPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);

        mCurPosition = getIntent().getIntExtra("position", 0);
        ArrayList<View> viewList = new ArrayList<>();
        List<VideoHistoryBean> beans = PlayPathUtil.getInstance().getBeans();
        // With no beans the pager is empty, and onDestroy checks the count so it does not call
        // getItem on an empty adapter.
        if (beans != null) {
            for (VideoHistoryBean bean : beans) {
                HiKiPlayView playView = new HiKiPlayView(this);
                playView.setData(bean);
                // 返回键关闭页面
                playView.setClickListener(v -> finish());
                viewList.add(playView);
            }
        }
        mAdapter = new VideoPagerAdapter(viewList);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(mCurPosition);
        // The listener is added after setCurrentItem, so the initial jump does not fire
        // onPageSelected and mCurPosition already matches the start page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 切换页面时停止上一个文件的播放
                HiKiPlayView last = mAdapter.getItem(mCurPosition);
                if (last != null) {
                    last.stop();
                }
                // Updated after stopping, so the next switch stops this page; for example, moving
                // from 2 to 3 stops page 2 and then records 3.
                mCurPosition = position;
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            // Stops whichever page is current when the activity closes.
            mAdapter.getItem(mCurPosition).stop();
        }
        super.onDestroy();
    }
}
