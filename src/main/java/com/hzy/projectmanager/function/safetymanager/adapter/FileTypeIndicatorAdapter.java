/*
 * Feeds a tabbed indicator pager with one tab per file type name. Each page gets a new
 * FileCommonFragment whose arguments tell it the category and the type to load.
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
import com.hzy.projectmanager.function.safetymanager.fragment.FileCommonFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 描述 : 普通tab的adapter
 */
public class FileTypeIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final Context mContext;
    private final List<String> mFileTypeList;
    /**
     * Passed unchanged to every page under the "standardCategoryCode" key.
     */
    private final int mCategoryPosition;


    public FileTypeIndicatorAdapter(Context context, FragmentManager fragmentManager, List<String> fileTypeList, int categoryPosition) {
        super(fragmentManager);
        this.mContext = context;
        this.mFileTypeList = fileTypeList;
        this.mCategoryPosition = categoryPosition;
    }

    @Override
    public int getCount() {
        return mFileTypeList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused. The layout's root must be a TextView because of the cast
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.safety_item_file_type_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mFileTypeList.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("standardCategoryCode", mCategoryPosition);
        // Types are 1-based strings: page 0 gets "1" and page 2 gets "3".
        bundle.putString("type", String.valueOf(position + 1));
        // A fresh fragment is built on each call, with its inputs carried only in the Bundle.
        FileCommonFragment fragment = new FileCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
