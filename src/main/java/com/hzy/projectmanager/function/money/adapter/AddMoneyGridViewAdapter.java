/*
 * Grid adapter that shows up to three cells: the chosen images followed by an "add" icon cell
 * while there is room. getCount computes mCount and caches it in a field, and getView branches on
 * that cached value, so getView depends on getCount having run for the current list. Each image is
 * loaded with Glide from its local path. If no file exists at that path, the same path is appended
 * to a fixed server URL and loaded from there.
 */
package com.hzy.projectmanager.function.money.adapter;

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
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.projectmanager.R;

import java.util.List;

public class AddMoneyGridViewAdapter extends BaseAdapter {
    /**
     * Stays 0 while mImgPath is null, because getCount only updates it for a non-null list.
     */
    private int mCount = 0;
    private Context mContext;
    private List<String> mImgPath;

    public AddMoneyGridViewAdapter(Context mContext, List<String> imgPath) {
        this.mContext = mContext;
        this.mImgPath = imgPath;
    }


    @Override
    public int getCount() {
        // images plus one "add" slot, at most 3 cells
        if (mImgPath != null) {
            // Worked counts: 0 images give 1 cell, which is only the add icon. 2 images give 3
            // cells, two images and the add icon. 3 or more images are capped at 3, and no add
            // icon is shown.
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else {
                mCount = mImgPath.size() + 1;
                if (mCount > 3) {
                    mCount = 3;
                }
            }
        }
        return mCount;
    }

    @Override
    public Object getItem(int i) {
        return mImgPath.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_money_grid_invoice, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // The add icon also serves as the placeholder while an image is still loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop();
        // With a single cell, that cell is the add icon. With three images, all three cells are
        // images. In every other case the cell at index size is the add icon, so 2 images put it
        // at i = 2. With more than 3 images, the last branch runs, and i stays below size, so only
        // the first three images show.
        if ((mCount == 1) && (i == 0)) {
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
        } else if ((mCount == 3) && (mImgPath.size() == 3)) {
            // paths not found locally are loaded from the file server
            if (!FileUtils.isFileExists(mImgPath.get(i)))
                Glide.with(mContext).load("http://files.example/"+mImgPath.get(i)).apply(options).into(holder.creditImg);
            else
                Glide.with(mContext).load(mImgPath.get(i)).apply(options).into(holder.creditImg);
        } else {
            if (i == mImgPath.size()) {
                Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
            } else {
                if (!FileUtils.isFileExists(mImgPath.get(i)))
                    Glide.with(mContext).load("http://files.example/"+mImgPath.get(i)).apply(options).into(holder.creditImg);
                else
                    Glide.with(mContext).load(mImgPath.get(i)).apply(options).into(holder.creditImg);
            }
        }
        return view;
    }

    /**
     * Stored as the cell's tag, so a recycled cell reuses its bound ImageView instead of binding
     * again.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView creditImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
