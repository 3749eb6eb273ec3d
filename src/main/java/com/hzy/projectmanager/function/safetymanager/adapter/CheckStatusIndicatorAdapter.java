/*
 * Drives both the tab strip and the pages from one list of check-status labels. Tab i shows label
 * i, and page i is a new CheckStatusFragment that receives the same label as its
 * "intent_check_status" argument. The page count follows the list size, and the list is kept by
 * reference, so changes to it change both tabs and pages.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.fragment.CheckStatusFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 顶部标题Adapter
 */
public class CheckStatusIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private List<String> mCheckTypeList;

    public CheckStatusIndicatorAdapter(Context context, FragmentManager fm, List<String> checkTypeList) {
        super(fm);
        mContext = context;
        mCheckTypeList = checkTypeList;
    }

    @Override
    public int getCount() {
        return mCheckTypeList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses the recycled tab view when one is given. The cast requires item_checktype_tab's
        // root to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_checktype_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mCheckTypeList.get(position));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Builds a new fragment on each call. The label goes through the arguments bundle, which
        // Android restores when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("intent_check_status", mCheckTypeList.get(position));
        Fragment mFragment = new CheckStatusFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

}
