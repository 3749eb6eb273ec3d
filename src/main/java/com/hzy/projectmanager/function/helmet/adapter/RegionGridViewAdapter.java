/*
 * Grid adapter for region legend cells. Each entry is a "count;colour;name" string split on ';'.
 * The cell gets the colour as its swatch background, the name and the count. Cells are reused
 * through a holder that is stored as the view's tag when the cell is first inflated.
 */
package com.hzy.projectmanager.function.helmet.adapter;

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
 * 区域图例
 */
public class RegionGridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference. Changes to the caller's list show only after the grid is told to refresh.
     */
    private List<String> mRegionList;

    public RegionGridViewAdapter(Context context, List<String> regionList) {
        mContext = context;
        mRegionList = regionList;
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
        // The position doubles as the id, so ids are not stable when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            // A recycled cell already carries the holder that was tagged on it when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_region, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        String regionStr = mRegionList.get(position);
        // There is no length check: fewer than three parts throws ArrayIndexOutOfBoundsException,
        // and a bad colour throws from parseColor. For example, "8;#00FF00;North" gives a green
        // swatch, "North" and "8".
        String[] regionArray = regionStr.split(";");
        holder.regionColorTv.setBackgroundColor(Color.parseColor(regionArray[1]));
        holder.regionNameTv.setText(regionArray[2]);
        holder.regionCountTv.setText(regionArray[0]);
        return convertView;
    }

    /**
     * Static holder whose three fields ButterKnife fills from the cell view in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.regionColor_tv)
        TextView regionColorTv;
        @BindView(R.id.regionName_tv)
        TextView regionNameTv;
        @BindView(R.id.regionCount_tv)
        TextView regionCountTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
