/*
 * Pager adapter for an indicator view pager in which each string in the list becomes one tab label
 * and one MoneyWarningFragmentFragment page. That page receives the same string in its arguments
 * under the key intent_check_status.
 */
package com.hzy.projectmanager.function.moneyWarning.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.moneyWarning.fragment.MoneyWarningFragmentFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class MoneyWarningListAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

    private Context mContext;
    private List<String> mMoneyList;

    public MoneyWarningListAdapter(Context context, FragmentManager fragmentManager, List<String> moneyList) {
        super(fragmentManager);
        this.mContext = context;
        this.mMoneyList=moneyList;
    }

    @Override
    public int getCount() {
        // Tab and page counts equal the list size, so the list must be non-null; an empty list
        // gives no tabs.
        return mMoneyList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_checktype_tab, container, false);
        }
        // The cast requires the root view of item_checktype_tab to be a TextView, or it throws
        // ClassCastException.
        TextView tv= (TextView) convertView;
        tv.setText(mMoneyList.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A new fragment is built on each call, and the string at this position goes into its
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("intent_check_status",mMoneyList.get(position));
        MoneyWarningFragmentFragment fragment = new MoneyWarningFragmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
