/*
 * Feeds a GridView with the chosen image paths followed by an extra "add" cell. getCount derives
 * the cell count from the path list and saves it in mCount, and getView reads mCount to choose
 * what each cell shows. getView therefore relies on getCount having run for the current list. A
 * path that is not an existing local file is loaded from the remote host with the path appended; a
 * local file is loaded directly with center crop. Recycled cells reuse the ViewHolder kept in the
 * view's tag.
 */
package com.hzy.projectmanager.function.customer.adapter;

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

public class AddGridCustmomerViewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * 选择的图片
     */
    private List<String> mImgPath;
    /**
     * GirdView的显示数字数 最多只能显示9张图 最后一张放“添加图标”图片
     */
    private int mCount = 0;

    public AddGridCustmomerViewAdapter(Context context, List<String> mImgPath) {
        mContext = context;
        this.mImgPath = mImgPath;
    }

    @Override
    public int getCount() {
        if (mImgPath != null) {
            //没有图片时 返回1 只显示添加图标
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else {
                // One cell per path plus the add cell, capped at 9: 3 paths give 4 cells and 8
                // paths give 9. With 10 paths the cap gives 9, and the list size is not 9, so
                // getView's else branch shows images 0 to 8 and no add cell.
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
        ViewHolder holder;
        // A recycled view already carries its holder in the tag; a new view is inflated and given
        // a fresh holder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // While an image loads, the add icon is shown as a placeholder; center crop fills the cell
        // while keeping the aspect ratio.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop(); //可以实现保持长宽的情况下填满ImageView

        // An empty path list gives a count of 1, so its only cell is the add icon.
        if (mCount == 1 && position == 0) {
            //如果只有一个则为添加图标
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
        } else {
            // With exactly 9 paths, each of the 9 cells is an image and no add cell is shown.
            if (mCount == 9 && mImgPath.size() == 9) {//大于9 显示9个
                if (!FileUtils.isFileExists(mImgPath.get(position))) {
                    // Remote loads skip the options, so they get no placeholder and no center
                    // crop.
                    Glide.with(mContext).load("http://file2.files.example/" + mImgPath.get(position)).into(holder.creditImg);
                } else {
                    Glide.with(mContext).load(mImgPath.get(position)).apply(options).into(holder.creditImg);
                }
            } else {//最后一项显示添加图标
                // The cell one past the last path is the add cell; for example, with 3 paths it is
                // position 3.
                if (position == mImgPath.size()) {
                    Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
                } else {//其余显示图片 本地不存在时从服务器加载
                    if (!FileUtils.isFileExists(mImgPath.get(position))) {
                        Glide.with(mContext).load("http://file2.files.example/" + mImgPath.get(position)).into(holder.creditImg);
                    } else {
                        Glide.with(mContext).load(mImgPath.get(position)).apply(options).into(holder.creditImg);
                    }

                }
            }
        }
        return convertView;
    }

    /**
     * creditImg is filled by the generated ViewBinding when the constructor calls bind.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView creditImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
