/*
 * Pairs tab titles with fragments for an indicator view pager. The number of tabs is the number of
 * titles, and page i shows fragment i, so the fragment list needs at least as many entries as
 * there are titles. Each tab view is inflated from item_type_tab and cast to a TextView, so that
 * layout's root must be a TextView.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ContractTypeIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private String[] mContractTypeList;
    private Context mContext;
    private List<Fragment> mFragmentList;

    /**
     * The titles are varargs, so the order in which they are passed must match the order of the
     * fragment list.
     */
    public ContractTypeIndicatorAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments, String... titles) {
        super(fragmentManager);
        this.mContext = context;
        this.mContractTypeList = titles;
        this.mFragmentList = fragments;
    }

    @Override
    public int getCount() {
        return mContractTypeList.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused, and only its text changes.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_type_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mContractTypeList[position]);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragmentList.get(position);
    }
}
