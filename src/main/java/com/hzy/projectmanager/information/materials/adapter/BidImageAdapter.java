/*
 * Shows a list of file paths as a grid of thumbnails for a plain list-based adapter. The caller
 * supplies the list and keeps ownership of it: count, item and view lookups all read that same
 * list. Each row reuses its tagged ViewHolder when a recycled view comes in. Glide fills the
 * holder's image with either a fixed PDF icon or the remote file built from the path.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hzy.projectmanager.R;

import java.util.List;

public class BidImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Not read by any method here; the count comes from the list size.
     */
    private int mCount = 0;
    private List<String> mImgPath;

    public BidImageAdapter(Context context, List<String> imgPath) {
        this.mContext = context;
        this.mImgPath = imgPath;
    }


    @Override
    public int getCount() {
        return mImgPath.size();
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
        ViewHolder h;
        // A recycled row already carries its holder in the tag, so the layout is inflated and
        // bound only for new rows.
        if (view != null) {
            h = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_grid_invoice, viewGroup, false);
            h = new ViewHolder(view);
            view.setTag(h);
        }
        // The test is a substring match, so a path such as a/report.pdf.jpg also gets the PDF
        // icon.
        if (mImgPath.get(i).contains(".pdf")) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_office_pdf)
                    .into(h.creditImg);
        } else {
            // The stored path is appended to a fixed files host, so the list holds relative paths,
            // not full URLs.
            Glide.with(mContext)
                    .load("http://files.example/" + mImgPath.get(i))
                    .into(h.creditImg);
        }
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.image)
        ImageView creditImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
