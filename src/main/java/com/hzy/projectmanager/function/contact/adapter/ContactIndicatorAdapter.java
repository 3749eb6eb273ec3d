/*
 * Supplies tab views to an Indicator from a list of type names. The tab count is the size of the
 * list, and each tab is a TextView showing the string at its position.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.Indicator;

import java.util.List;

public class ContactIndicatorAdapter extends Indicator.IndicatorAdapter {
    /**
     * Held by reference, so changing the list outside this adapter changes the count and labels it
     * reports.
     */
    private List<String> mTypeList;
    private Context mContext;

    public ContactIndicatorAdapter(Context context, List<String> typeList) {
        this.mTypeList = typeList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mTypeList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a passed-in view when there is one; the tab layout's root must be a TextView or
        // the cast below fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_type_tab, parent, false);
        }

        TextView tab = (TextView) convertView;
        tab.setText(mTypeList.get(position));

        return convertView;
    }
}
