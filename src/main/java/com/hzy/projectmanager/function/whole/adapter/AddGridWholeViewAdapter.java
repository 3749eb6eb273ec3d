/*
 * Feeds a grid of attachment thumbnails that ends with an "add" cell. getCount derives the cell
 * count from the path list and stores it in mCount, and getView reads mCount, not the list, to
 * choose its branch, so getView depends on getCount having run since the list last changed. Each
 * path is sorted by substring tests into an office icon, a picture, a video with its play overlay
 * shown, or an unknown icon. Paths that FileUtils reports as existing files are loaded directly,
 * and all others are appended to a fixed remote base URL.
 */
package com.hzy.projectmanager.function.whole.adapter;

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
import java.util.Locale;

public class AddGridWholeViewAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and as the Glide request host.
     */
    private Context mContext;
    /**
     * Last count computed by getCount; it stays 0 while mImgPath is null, and getView's branches
     * compare against it.
     */
    private int mCount = 0;
    /**
     * Kept as given, not copied, so changes the caller makes to this list show up when the grid
     * next asks for its count.
     */
    private List<String> mImgPath;

    public AddGridWholeViewAdapter(Context mContext, List<String> mImgPath) {
        this.mContext = mContext;
        this.mImgPath = mImgPath;
    }

    @Override
    public int getCount() {

        if (mImgPath != null) {
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else if (mImgPath.size() > 0 && mImgPath.size() < 10000) {
                mCount = mImgPath.size() + 1;
            } else if (mImgPath.size() >= 10000) {
                mCount = 10000;
            }
        }
        return mCount;
    }

    @Override
    public Object getItem(int arg0) {
        // Only positions below the list size hold a path; the trailing add cell at position size
        // has none.
        return mImgPath.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is just the position, so ids shift when paths are inserted or removed.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag from the inflate branch below, so
        // it skips inflation and view lookup.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            //根据布局文件item_purchase_grid.xml生成转换视图对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_grid, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the reuse branch above find it.
            convertView.setTag(holder);
        }

        // Applied only to the add cell and to local pictures, giving them the add icon as
        // placeholder and a centre crop.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop();

        // With an empty list the grid holds just this one add cell.
        if (mCount == 1 && position == 0) {
            Glide.with(mContext).load(R.drawable.ic_img_add).apply(mRequestOptions).into(holder.creditImg);
            holder.tv_player.setVisibility(View.GONE);
        } else if (mCount == 10000 && mImgPath.size() == 10000) {
            // When no file is found at the path, it is treated as a server-side name and loaded
            // from the base URL; otherwise the local file is loaded.
            if (!FileUtils.isFileExists(mImgPath.get(position))) {
                // Order matters: ".xlsx" contains ".xls" and ".docx" contains ".doc", and because
                // contains matches anywhere, "report.pdf.jpg" reaches the PDF test before the
                // picture test. These tests are case-sensitive, so "PHOTO.JPG" falls through to
                // the unknown icon.
                if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_excel).into(holder.creditImg); // Excel
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".doc") || mImgPath.get(position).contains(".docx")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_word).into(holder.creditImg); // Doc
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".ppt") || mImgPath.get(position).contains(".pptx")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_ppt).into(holder.creditImg); // PPT
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg); // PDF
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg")
                        || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png")
                        || mImgPath.get(position).contains(".gif") || mImgPath.get(position).contains(".pcx")
                        || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif")
                        || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg")
                        || mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr")
                        || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf")
                        || mImgPath.get(position).contains(".ufo") || mImgPath.get(position).contains(".eps")
                        || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw")
                        || mImgPath.get(position).contains(".WMF") || mImgPath.get(position).contains(".webp")
                        || mImgPath.get(position).contains(".jpeg")) {
                    // Remote pictures are loaded without mRequestOptions, so they get no
                    // placeholder or crop.
                    Glide.with(mContext).load("http://file2.attachments.example/" + mImgPath.get(position)).into(holder.creditImg); //图片
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf")
                        || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm")
                        || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4")
                        || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov")
                        || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi")
                        || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv")
                        || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                    Glide.with(mContext).load("http://file2.attachments.example/" + mImgPath.get(position)).into(holder.creditImg);//视频
                    // Each branch sets the overlay's visibility explicitly because a recycled row
                    // keeps whatever state its previous item left.
                    holder.tv_player.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);//未知
                    holder.tv_player.setVisibility(View.GONE);
                }
            } else {
                if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_excel).into(holder.creditImg); // Excel
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".doc") || mImgPath.get(position).contains(".docx")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_word).into(holder.creditImg); // Doc
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".ppt") || mImgPath.get(position).contains(".pptx")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_ppt).into(holder.creditImg); // PPT
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg); // PDF
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg")
                        || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png")
                        || mImgPath.get(position).contains(".gif") || mImgPath.get(position).contains(".pcx")
                        || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif")
                        || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg")
                        || mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr")
                        || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf")
                        || mImgPath.get(position).contains(".ufo") || mImgPath.get(position).contains(".eps")
                        || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw")
                        || mImgPath.get(position).contains(".WMF") || mImgPath.get(position).contains(".webp")
                        || mImgPath.get(position).contains(".jpeg")) {
                    // Local pictures, unlike remote ones, get the add-icon placeholder and the
                    // centre crop.
                    Glide.with(mContext).load(mImgPath.get(position)).apply(mRequestOptions).into(holder.creditImg); //图片
                    holder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf")
                        || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm")
                        || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4")
                        || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov")
                        || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi")
                        || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv")
                        || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                    // Glide is handed the local video path itself, and the overlay marks the cell
                    // as playable.
                    Glide.with(mContext).load(mImgPath.get(position)).into(holder.creditImg);//视频
                    holder.tv_player.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);//未知
                    holder.tv_player.setVisibility(View.GONE);
                }
            }
        } else {
            // Reached with fewer than 10000 paths, where position == size is the add cell, or with
            // more than 10000, where positions stop at 9999 and never equal the size.
            if (position == mImgPath.size()) {
                Glide.with(mContext).load(R.drawable.ic_img_add).apply(mRequestOptions).into(holder.creditImg);
                holder.tv_player.setVisibility(View.GONE);
            } else {
                // Lower-cased with Locale.ROOT so the result does not depend on the device
                // language; only the picture and video tests use it, so "PHOTO.JPG" counts as a
                // picture here, while "X.PDF" still misses the case-sensitive office tests.
                String lowerPath = mImgPath.get(position).toLowerCase(Locale.ROOT);
                // Same split as the capped branch: a missing file means a server name loaded via
                // the base URL.
                if (!FileUtils.isFileExists(mImgPath.get(position))){
                    if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_excel).into(holder.creditImg); // Excel
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".doc") || mImgPath.get(position).contains(".docx")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_word).into(holder.creditImg); // Doc
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".ppt") || mImgPath.get(position).contains(".pptx")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_ppt).into(holder.creditImg); // PPT
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".pdf")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg); // PDF
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (isImage(lowerPath)) {
                        // Remote picture, loaded without placeholder or crop.
                        Glide.with(mContext).load("http://file2.attachments.example/" + mImgPath.get(position)).into(holder.creditImg); //图片
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (isVideo(lowerPath)) {
                        // The overlay is shown for remote videos as well as local ones.
                        Glide.with(mContext).load("http://file2.attachments.example/" + mImgPath.get(position)).into(holder.creditImg);//视频
                        holder.tv_player.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);//未知
                        holder.tv_player.setVisibility(View.GONE);
                    }
                } else {
                    // Local file: office types still get fixed icons, and only pictures and videos
                    // are loaded from the path.
                    if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_excel).into(holder.creditImg); // Excel
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".doc") || mImgPath.get(position).contains(".docx")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_word).into(holder.creditImg); // Doc
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".ppt") || mImgPath.get(position).contains(".pptx")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_ppt).into(holder.creditImg); // PPT
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".pdf")) {
                        Glide.with(mContext).load(R.mipmap.icon_office_pdf).into(holder.creditImg); // PDF
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (isImage(lowerPath)) {
                        // Local picture with placeholder and centre crop.
                        Glide.with(mContext).load(mImgPath.get(position)).apply(mRequestOptions).into(holder.creditImg); //图片
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (isVideo(lowerPath)) {
                        // Local video loaded straight from its path.
                        Glide.with(mContext).load(mImgPath.get(position)).into(holder.creditImg);//视频
                        holder.tv_player.setVisibility(View.VISIBLE);
                    } else {
                        // Anything unmatched, including paths with no extension, gets the unknown
                        // icon.
                        Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);//未知
                        holder.tv_player.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the thumbnail and the play overlay of one grid cell; its generated binding class fills
     * both fields.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView creditImg;
        @BindView(R.id.tv_player)
        ImageView tv_player;

        ViewHolder(View view) {
            // Fills creditImg and tv_player from the row's R.id.image and R.id.tv_player.
            ButterKnife.bind(this, view);
        }
    }

    /** Whether a path, lower-cased, names a picture: the capped branch's substring tests. */
    private static boolean isImage(String lowerPath) {
        // Because the input is lower case, ".wmf" matches names the other tests only catch as
        // ".WMF"; since contains matches anywhere, "song.aiff" also counts as a picture through
        // ".ai".
        return lowerPath.contains(".bmp") || lowerPath.contains(".jpg")
                || lowerPath.contains(".tif") || lowerPath.contains(".png")
                || lowerPath.contains(".gif") || lowerPath.contains(".pcx")
                || lowerPath.contains(".tga") || lowerPath.contains(".exif")
                || lowerPath.contains(".fpx") || lowerPath.contains(".svg")
                || lowerPath.contains(".psd") || lowerPath.contains(".cdr")
                || lowerPath.contains(".pcd") || lowerPath.contains(".dxf")
                || lowerPath.contains(".ufo") || lowerPath.contains(".eps")
                || lowerPath.contains(".ai") || lowerPath.contains(".raw")
                || lowerPath.contains(".wmf") || lowerPath.contains(".webp")
                || lowerPath.contains(".jpeg");
    }

    /** Whether a path, lower-cased, names a video: the capped branch's substring tests. */
    private static boolean isVideo(String lowerPath) {
        // ".rm" already matches every ".rmvb" path, and ".dat" also matches names such as
        // "x.data".
        return lowerPath.contains(".wmv") || lowerPath.contains(".asf")
                || lowerPath.contains(".asx") || lowerPath.contains(".rm")
                || lowerPath.contains(".rmvb") || lowerPath.contains(".mp4")
                || lowerPath.contains(".3gp") || lowerPath.contains(".mov")
                || lowerPath.contains(".m4v") || lowerPath.contains(".avi")
                || lowerPath.contains(".dat") || lowerPath.contains(".mkv")
                || lowerPath.contains(".flv") || lowerPath.contains(".vob");
    }
}
