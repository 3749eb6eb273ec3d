/*
 * Grid adapter showing danger photos from a list of stored paths. Rows are recycled through a
 * holder kept in the view's tag, and each visible cell loads its image with Glide from a fixed
 * server address joined with the path, centre-cropped with rounded corners.
 */
package com.hzy.projectmanager.function.prevention.adapter;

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
import com.hzy.modulebase.utils.GlideRoundTransform;
import com.hzy.projectmanager.R;

import java.util.List;

public class DangerImageGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mImgPath;

    public DangerImageGvAdapter(Context context, List<String> imgPath) {
        mContext = context;
        mImgPath = imgPath;
    }


    @Override
    public int getCount() {
        // The path list must be non-null; its size is the number of cells.
        return mImgPath.size();
    }

    @Override
    public Object getItem(int position) {
        return mImgPath.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the cell's place in the grid rather
        // than its path.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled cell already carries its holder in the tag, so only new cells inflate a
        // layout and bind views.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_photo_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The add-photo drawable is shown in the cell until the image has loaded.
        RequestOptions transform = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        Glide.with(mContext)
                .load("http://file2.example/" + mImgPath.get(position))
                .apply(transform)
                .into(viewHolder.image);

        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
