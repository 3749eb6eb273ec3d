/*
 * Pages through a fixed list of views that are built up front. instantiateItem adds a page's view
 * to the container and returns that view as the page object, and destroyItem removes it again.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BidProductPagerAdapter extends PagerAdapter {

    /**
     * The list is kept by reference, so adding or removing views needs notifyDataSetChanged.
     */
    private final List<View> viewList;

    public BidProductPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changes to
        // the list appear.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because each page object is the view itself.
        return view == object;
    }
}
