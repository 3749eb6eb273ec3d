/*
 * Supplies a ViewPager with a fixed list of pre-built page views, adding the one for each
 * requested position to the container and never removing it when the page is destroyed. A null
 * list is replaced by an empty one, so the page count is then zero and no page is ever requested.
 */
package com.hzy.pagemenu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
* @class describe PageMenuViewPager 适配器
 *
 */
public class PageViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;   // 里面保存着我们要循环滚动的view
    private boolean isCanLoop;

    public PageViewPagerAdapter(List<View> viewList, boolean isLoop) {
        mViewList = viewList;
        isCanLoop = isLoop;
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
    }

    /**
     * Leaves isCanLoop at its default of false.
     */
    public PageViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //对position进行取模运算，是mViewList中的数据循环显示
        position = position % mViewList.size();

        View view = mViewList.get(position);
        // destroyItem does nothing, so a view may still be a child of the container and is
        // detached first; adding a view that already has a parent throws an IllegalStateException.
        if (container.equals(view.getParent())) {
            container.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        if(mViewList.isEmpty()){
            return 0;
        }
        return isCanLoop?mViewList.size():mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so an identity check matches page to view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不进行移除，视图在instantiateItem中重新添加
    }
}
