/*
 * Backs a grid of picked image paths with a trailing add-image cell, showing at most three cells.
 * getCount stores its result in mCount, and getView reads mCount together with the path count to
 * decide whether a cell shows a path or the add drawable. Cell views are reused through a holder
 * stored in each view's tag.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.projectmanager.R;

import java.util.List;

public class AddCreditGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mImgPath;
    /**
     * Count last returned by getCount. It stays 0 while the path list is null.
     */
    private int mCount = 0;

    public AddCreditGridViewAdapter(Context context, List<String> imgPath) {
        super();
        mContext = context;
        mImgPath = imgPath;
    }

    @Override
    public int getCount() {
        if (mImgPath != null) {
            if (mImgPath.size() < 1) mCount = 1;
            else {
                mCount = mImgPath.size()+1;
                // Caps the grid at three cells. Two paths give 3, two images plus the add cell.
                // Three or four paths also give 3.
                if (mCount > 3) mCount = 3;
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
        ViewHolder viewHolder;
        // A recycled cell already carries its holder in the tag set at inflation, so no new view
        // lookup is needed.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_credit_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_img_add).centerCrop();
        if (mCount == 1 && position == 0) {
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(requestOptions).into(viewHolder.creditImg);
        } else if (mCount == 3 && mImgPath.size() == 3){
            Glide.with(mContext).load(mImgPath.get(position)).apply(requestOptions).into(viewHolder.creditImg);
        } else {
            // With fewer than three paths, the cell just past the last path is the add cell. For
            // example, one path makes position 1 the add cell.
            if (position == mImgPath.size())
                Glide.with(mContext).load(R.drawable.ic_img_add).apply(requestOptions).into(viewHolder.creditImg);
            else
                Glide.with(mContext).load(mImgPath.get(position)).apply(requestOptions).into(viewHolder.creditImg);
        }

        return convertView;
    }



    static class ViewHolder{
        @BindView(R.id.image)
        ImageView creditImg;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
