/*
 * Feeds a GridView of attachment thumbnails that ends with an add button and holds at most nine
 * cells. getCount works out the cell count from the path list and stores it in mCount. getView
 * then reads mCount to decide whether a position is the add button or an attachment, so getView
 * depends on getCount having run first. Each attachment path is routed by two tests: whether it
 * exists as a local file, and which extension marker it contains. PDFs get a fixed icon, videos
 * get a play marker, and paths not found on disk are loaded from a fixed base URL.
 */
package com.hzy.projectmanager.function.invoice.adapter;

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
 * gridView适配器
 */

public class AddInvoiceGridViewAdapter extends BaseAdapter {
    /**
     * Attachment paths. The caller's list is stored as given, so changes the caller makes to it
     * appear after the grid refreshes.
     */
    private  List<String> mImgPath;
    private  Context mContext;
    /**
     * Cell count last computed by getCount. It stays 0 until getCount runs and keeps its old value
     * if the path list is null.
     */
    private int mCount = 0;


    public AddInvoiceGridViewAdapter (Context context, List<String> imgPath){
        mContext = context;
        mImgPath = imgPath;
    }

    @Override
    public int getCount() {
        // Worked counts: no paths give 1 cell (add button only), 3 paths give 4 (three attachments
        // plus add), 8 give 9, and 9 or more are capped at 9, which leaves no room for the add
        // button.
        if (mImgPath != null){
            if (mImgPath.size() < 1){
                mCount = 1;
            } else {
                mCount = mImgPath.size() + 1;
                if (mCount > 9){
                    mCount =  9;
                }
            }
        }
        return mCount;
    }

    @Override
    public Object getItem(int i) {
        // Indexes the path list directly, so the add-button position, whose index equals the list
        // size, has no matching entry here.
        return mImgPath.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view brings its holder in its tag; a freshly inflated view gets a new holder
        // stored in its tag for later reuse.
        ViewHolder holder = null;
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_grid_invoice, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Placeholder plus center crop, applied only to the add icon and to local images that are
        // neither PDF nor video.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_img_add).centerCrop();
        // A recycled view may still be showing the marker from an earlier video cell.
        holder.tv_player.setVisibility(View.GONE);
        //没有图片时，只显示添加按钮
        if (mCount == 1 && position == 0) {
            // Reached only when the path list is empty, because a count of one means zero paths.
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
            //当图片数量达到最大值时，不再显示添加按钮
        } else if (mCount == 9 && mImgPath.size() == 9) {
            // Full grid of exactly nine paths, so every cell is an attachment. A path that is not
            // present on disk is treated as relative to the server and prefixed with the base URL.
            if (!FileUtils.isFileExists(mImgPath.get(position))) {
                // Extension checks use contains and test PDF before video, so a marker anywhere in
                // the path counts; for example, "a.pdf.mp4" is shown as a PDF icon.
                if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg);
                } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                    Glide.with(mContext).load("http://files.example/"+mImgPath.get(position)).into(holder.creditImg);
                    // The play marker is hidden at the start of getView(), so only video cells show
                    // it.
                    holder.tv_player.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(mContext).load("http://files.example/"+mImgPath.get(position)).into(holder.creditImg);
                }
            } else {
                // Local file: it is loaded straight from its path, and only plain images get the
                // placeholder and center crop.
                if (mImgPath.get(position).contains(".pdf")){
                    Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg);
                }else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")){
                    Glide.with(mContext).load(mImgPath.get(position)).into(holder.creditImg);
                    holder.tv_player.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(mContext).load(mImgPath.get(position)).apply(options).into(holder.creditImg);
                }
            }
            //  当图片小于9张时，数量小于9张，而且position和图片地址数量相同时，仍显示添加按钮
        } else if (position == mImgPath.size()) {
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(options).into(holder.creditImg);
            //其他情况才是显示图片
        } else {
            // Same routing as the full-grid branch. With more than nine paths this branch draws
            // the first nine, and the rest never get a cell.
            if (!FileUtils.isFileExists(mImgPath.get(position))) {
                if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg);
                } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                    Glide.with(mContext).load("http://files.example/"+mImgPath.get(position)).into(holder.creditImg);
                    holder.tv_player.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(mContext).load("http://files.example/"+mImgPath.get(position)).into(holder.creditImg);
                }
            } else {
                if (mImgPath.get(position).contains(".pdf")){
                    Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg);
                }else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")){
                    Glide.with(mContext).load(mImgPath.get(position)).into(holder.creditImg);
                    holder.tv_player.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(mContext).load(mImgPath.get(position)).apply(options).into(holder.creditImg);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds one cell's thumbnail view and its play-marker overlay; ButterKnife.bind fills both
     * fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView creditImg;
        @BindView(R.id.tv_player)
        ImageView tv_player;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
