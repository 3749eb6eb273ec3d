/*
 * Shows a grid of stored images, one cell per path with no add cell. Each image is loaded from a
 * fixed base address joined with the path. The path list can be replaced with setImgList, and
 * getCount and getView read whichever list is current, so callers refresh the grid after a swap.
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

public class CreditGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private List<String> mImgList;

    public CreditGridViewAdapter(Context context, List<String> path) {
        super();
        mContext = context;
        mImgList = path;
    }

    @Override
    public int getCount() {
        return mImgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mImgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces only the list reference, and the grid does not redraw until the adapter is
     * notified.
     */
    public void setImgList(List<String> imgList) {
        this.mImgList = imgList;
    }

    public List<String> getImgList(){
        return mImgList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled cell reuses the holder stored in its tag, so only new cells are inflated
            // and bound.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_credit_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_img_add).centerCrop();
        // A thumbnail at one tenth of full size appears first while the full image loads. The add
        // icon stays as placeholder until either one arrives.
        Glide.with(mContext).load("http://files.example/" + mImgList.get(position)).apply(requestOptions).thumbnail(0.1f).into(viewHolder.creditImg);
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
