/*
 * Fills a grid of up to nine cells from a list of image paths, with an add-image cell after the
 * images while there is room. getCount works out the cell count and caches it in mCount, and
 * getView reads that cached value to choose what each cell shows. So getView relies on getCount
 * having run first, as the grid does before asking for views. Paths that are not local files are
 * loaded from a remote file host instead.
 */
package com.hzy.projectmanager.function.supplier.adapter;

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

/**
 * 类描述：供应商图片网格适配器，末尾显示添加图片条目
 */
public class AddGridSupplierrViewAdapter extends BaseAdapter {

    /**
     * Used to inflate cell layouts and as the Glide load context.
     */
    private Context mContext;
    //图片路径集合
    private List<String> mImgPath;
    /**
     * Cached by getCount and read by getView; stays 0 while the path list is null.
     */
    private int mCount = 0;

    public AddGridSupplierrViewAdapter(Context context, List<String> imgPath) {
        this.mContext = context;
        this.mImgPath = imgPath;
    }

    @Override
    public int getCount() {
        // For example, 0 paths give 1 (only the add cell), 3 give 4 (three images plus add), and 8
        // give 9. Nine or more are capped at 9, which leaves no room for the add cell.
        if (mImgPath != null) {
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else {
                //+1 是因为还有添加照片这个条目要显示，最多显示9个条目
                mCount = mImgPath.size() + 1;
                if (mCount > 9) {
                    mCount = 9;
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
        ViewHolder viewHolder;
        // Recycled cells reuse the holder stored in their tag, so the view lookup runs only once
        // per inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //利用Glide加载图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop();
        //如果只有一个item，显示添加图片条目
        if (mCount == 1 && position == 0) {
            // An empty list shows a single add cell at position 0.
            Glide.with(mContext)
                    .load(R.drawable.ic_img_add)
                    .apply(options)
                    .into(viewHolder.creditImg);
        } else if (mCount == 9 && mImgPath.size() == 9) {
            //图片已满9张时不显示添加条目；本地不存在的文件从服务器加载
            if (!FileUtils.isFileExists(mImgPath.get(position))) {
                // No options are applied here, so remote images get no placeholder or center crop.
                Glide.with(mContext).load("http://files.example/" + mImgPath.get(position)).into(viewHolder.creditImg);
            } else {
                Glide.with(mContext)
                        .load(mImgPath.get(position))
                        .apply(options)
                        .into(viewHolder.creditImg);
            }
        } else if (position == mImgPath.size()) {
            // With fewer than nine images, the position just after the last image is the add cell;
            // with 3 paths, that is position 3.
            Glide.with(mContext)
                    .load(R.drawable.ic_img_add)
                    .apply(options)
                    .into(viewHolder.creditImg);
        } else {
            // With more than nine paths, positions 0 to 8 all land here and show the first nine
            // images.
            if (!FileUtils.isFileExists(mImgPath.get(position))) {
                Glide.with(mContext).load("http://files.example/" + mImgPath.get(position)).into(viewHolder.creditImg);
            } else {
                Glide.with(mContext)
                        .load(mImgPath.get(position))
                        .apply(options)
                        .into(viewHolder.creditImg);
            }
        }
        return convertView;
    }


    /**
     * Stored as the cell's tag so recycled cells can reach their image view directly.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView creditImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
