/*
 * Grid adapter that shows up to three thumbnails of picked image paths, plus a trailing add-photo
 * tile while there is room. getCount works out the cell count and stores it in mCount, and getView
 * reads that stored value to decide which cell shows the add icon, so getView relies on getCount
 * having run first. Each cell is loaded with Glide using a rounded, center-cropped transform, with
 * the add icon as placeholder.
 */
package com.hzy.modulebase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.R;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.List;

public class AddPhotoGvAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mImgPath;
    /**
     * Cell count cached by getCount. If the list is null it keeps its earlier value, which starts
     * at 0.
     */
    private int mCount = 0;
    
    public AddPhotoGvAdapter(Context context, List<String> imgPath) {
        mContext = context;
        mImgPath = imgPath;
    }
    
    @Override
    public int getCount() {
        // 集合有几条数据就显示几条数据的图片,length + 1是为了最后一条显示为 +
        if (mImgPath != null) {
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else {
                mCount = mImgPath.size() + 1;
                if (mCount > 3) {           // 最多显示3张图片
                    mCount = 3;
                }
            }
        }
        return mCount;
    }
    
    @Override
    public Object getItem(int position) {
        return mImgPath.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_photo_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_img_add).centerCrop();
        options.transform(new GlideRoundTransform(5));
        // An empty list gives a single cell, and that cell is the add tile.
        if (mCount == 1 && position == 0) {
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
        } else {
            // Exactly three paths fill every cell with images and show no add tile.
            if (mCount == 3 && mImgPath.size() == 3) {
                Glide.with(mContext).load(mImgPath.get(position)).apply(options).into(holder.creditImg);
            } else {
                // Otherwise the cell just past the last path is the add tile. For example, two
                // paths give count 3, so cells 0 and 1 load images and cell 2 shows the icon. With
                // four or more paths the count is still 3 and every position is below the size, so
                // all cells show images.
                if (position == mImgPath.size()) {
                    Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
                } else {
                    Glide.with(mContext).load(mImgPath.get(position)).apply(options).into(holder.creditImg);
                }
            }
        }
        return convertView;
    }
    
    static class ViewHolder {
        ImageView creditImg;
        
        ViewHolder(View itemView) {
            creditImg = itemView.findViewById(R.id.image);
        }
    }
    
}
