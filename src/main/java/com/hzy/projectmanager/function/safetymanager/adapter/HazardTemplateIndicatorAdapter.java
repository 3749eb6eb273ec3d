/*
 * Pager adapter that pairs a fixed list of fragments with tab titles for an indicator view pager.
 * The page count comes from the fragment list. Each tab label and each page fragment are looked up
 * by the same position, so titles and fragments are matched by index.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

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

public class HazardTemplateIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final String[] mHazardTemplateTabList;
    private final List<BaseMvpFragment> mFragmentList;
    private final Context mContext;

    /**
     * The titles array must have at least as many entries as fragmentList. getViewForTab indexes
     * it by page position, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public HazardTemplateIndicatorAdapter(Context context, FragmentManager fm, List<BaseMvpFragment> fragmentList, String... hazardTemplateTabList) {
        super(fm);
        mContext = context;
        mHazardTemplateTabList = hazardTemplateTabList;
        mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Tab views are recycled, so the layout is inflated only when the pager supplies no view
        // to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.base_item_type_tab, container, false);
        }
        // This cast requires the root of base_item_type_tab to be a TextView. Otherwise a
        // ClassCastException is thrown here.
        TextView textView = (TextView) convertView;
        textView.setText(mHazardTemplateTabList[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragmentList.get(position);
    }
}
