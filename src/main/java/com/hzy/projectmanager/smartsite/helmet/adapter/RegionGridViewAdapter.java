/*
 * Supplies an AdapterView with one cell per string in the region list, each in the form
 * count;color;name. getView either reuses a convertView by reading the ViewHolder stored in its
 * tag, or inflates the region item layout and stores a new holder as its tag. It then splits the
 * string and fills the color swatch, name and count. The list is kept by reference, so the
 * caller's later changes show up here.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;

import java.util.List;

/**
 * @Description: Region显示Adapter
 */

public class RegionGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mRegionList;

    public RegionGridViewAdapter(Context context, List<String> regionList) {
        this.mContext = context;
        this.mRegionList = regionList;
    }

    @Override
    public int getCount() {
        return mRegionList.size();
    }

    @Override
    public Object getItem(int position) {
        return mRegionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot rather than the region string in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A convertView passed back here was built by this method earlier, so its tag holds the
        // ViewHolder set below.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.helmet_item_region, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // 格式：人数;颜色;区域名称
        String regionInfo = mRegionList.get(position);
        // Example: "5;#3F51B5;Zone A" gives count 5, swatch #3F51B5 and name Zone A. A string with
        // fewer than three parts throws ArrayIndexOutOfBoundsException at the index reads below.
        String[] regionInfoList = regionInfo.split(";");
        viewHolder.regionColorTv.setBackgroundColor(Color.parseColor(regionInfoList[1]));
        viewHolder.regionNameTv.setText(regionInfoList[2]);
        viewHolder.regionCountTv.setText(regionInfoList[0]);
        return convertView;
    }

    /**
     * Holds one cell's views. ButterKnife.bind fills the annotated fields through the generated
     * ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.regionColor_tv)
        TextView regionColorTv;
        @BindView(R.id.regionName_tv)
        TextView regionNameTv;
        @BindView(R.id.regionCount_tv)
        TextView regionCountTv;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
