/*
 * Feeds an IndicatorViewPager: each page position maps to the fragment at that index of the
 * supplied list and to a tab whose text is the title at the same index of the varargs titles. The
 * page count comes from the fragment list, so the titles array must be at least as long as it, or
 * building a tab goes out of bounds.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * InstaShot-Tab指示器 Adapter
 */
public class InstashotIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final Context mContext;
    private final String[] mInstashotTabList;
    private final List<BaseMvpFragment> mFragmentList;

    public InstashotIndicatorAdapter(Context mContext, FragmentManager manager, List<BaseMvpFragment> mFragmentList,
                                     String... strings) {
        super(manager);
        this.mContext = mContext;
        this.mInstashotTabList = strings;
        this.mFragmentList = mFragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A tab view handed back by the indicator is reused, so the layout is inflated only on the
        // first request for a slot; it is cast straight to TextView, so the layout's root must be
        // a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.base_item_type_tab, container, false);
        }
        ((TextView) convertView).setText(mInstashotTabList[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragmentList.get(position);
    }
}
