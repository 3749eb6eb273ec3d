/*
 * Feeds a grid of attachment cells from a list of path strings and adds an add cell after the
 * attachments. getCount works out the cell count and stores it in mCount. getView then reads
 * mCount to tell the empty state from the filled one, so it relies on the grid calling getCount
 * first. getView reuses recycled cells through a ViewHolder kept in the view tag and chooses an
 * icon or thumbnail from the extension text each path contains. A file-existence check picks
 * whether Glide loads the path directly or from the file server.
 */
package com.hzy.projectmanager.function.bid.adapter;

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

/**
 * Positions 0 to size-1 map in order to entries of mImgPath, and position size is the add cell
 * when the count leaves room for it.
 */
public class BidBookViewAdapter extends BaseAdapter {

    /**
     * Used both to inflate cells and as the scope of every Glide request.
     */
    private Context mContext;
    /**
     * The caller's list is kept as given rather than copied, so edits to it show up the next time
     * the grid rebuilds its cells.
     */
    private List<String> mImgPath;
    /**
     * Last value computed by getCount. It starts at 0 and is left unchanged when mImgPath is null,
     * and getView compares it against 1 and 10000.
     */
    private int mCount = 0;

    public BidBookViewAdapter(Context context, List<String> imgPath) {
        this.mContext = context;
        this.mImgPath = imgPath;
    }

    /**
     * The count is the number of paths plus one for the add cell, capped at nine. For example, 3
     * paths give 4 cells and 8 paths give 9. Nine or more paths also give 9, so no add cell fits
     * and any paths past the ninth get no cell. An empty list still gives 1, which leaves just the
     * add cell.
     */
    @Override
    public int getCount() {
        // With a null list the update is skipped and the previous mCount is returned, which is 0
        // if getCount never saw a list.
        if (mImgPath != null) {
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else {
                mCount = mImgPath.size() + 1;
                if (mCount > 9) {
                    mCount = 9;
                }
            }
        }
        return mCount;
    }

    /**
     * Returns the path string at position. Only positions below mImgPath.size() have one; the
     * trailing add cell has no path behind it.
     */
    @Override
    public Object getItem(int position) {
        return mImgPath.get(position);
    }

    /**
     * Ids are plain positions, so the same path gets a different id once entries before it are
     * added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or refreshes one cell. The branches are tried in order: the empty-state add cell, the
     * mCount 10000 case, the add cell at position mImgPath.size(), then a real path. Each branch
     * sets tv_player's visibility itself, because a recycled cell may still show the overlay from
     * a video it held before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A recycled cell already carries its ViewHolder in the tag, so the view lookups run only
        // once, when a cell is first inflated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // The parent supplies layout params, but attachToRoot is false because the grid adds
            // the returned view itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_grid_invoice, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // The placeholder shows the add icon while a load is pending, and centerCrop fills the
        // cell. Only the add cells and local image loads apply these options; every other load
        // uses Glide's defaults.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop();

        // With no paths there is only the single add cell. This branch hides tv_player, so a
        // recycled cell does not keep its earlier overlay state.
        if (mCount == 1 && position == 0) {//初始状态,0个图片
            //第一个
            Glide.with(mContext)
                    .load(R.drawable.ic_img_add)
                    .apply(options)
                    .into(viewHolder.creditImg);
            viewHolder.tv_player.setVisibility(View.GONE);

        } else if (mCount == 10000 && mImgPath.size() == 10000) {
            //预览状态
            if ((FileUtils.isFileExists(mImgPath.get(position)))) {
                // Office types are tested before images, and contains matches anywhere in the
                // path, so the first matching group wins. For example, notes.pdf.png gets the PDF
                // icon. A .docx path already matches .doc, and .xlsx already matches .xls.
                if ((mImgPath.get(position).contains(".xlsx")) || (mImgPath.get(position).contains(".xls"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_excel)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".doc")) || (mImgPath.get(position).contains(".docx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_word)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".ppt")) || (mImgPath.get(position).contains(".pptx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_ppt)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_pdf)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".bmp") ||
                        mImgPath.get(position).contains(".jpg") ||
                        mImgPath.get(position).contains(".tif") ||
                        mImgPath.get(position).contains(".png") ||
                        mImgPath.get(position).contains(".gif") ||
                        mImgPath.get(position).contains(".pcx") ||
                        mImgPath.get(position).contains(".tga") ||
                        mImgPath.get(position).contains(".exif") ||
                        mImgPath.get(position).contains(".fpx") ||
                        mImgPath.get(position).contains(".svg") ||
                        mImgPath.get(position).contains(".psd") ||
                        mImgPath.get(position).contains(".cdr") ||
                        mImgPath.get(position).contains(".pcd") ||
                        mImgPath.get(position).contains(".dxf") ||
                        mImgPath.get(position).contains(".ufo") ||
                        mImgPath.get(position).contains(".eps") ||
                        mImgPath.get(position).contains(".ai") ||
                        mImgPath.get(position).contains(".raw") ||
                        mImgPath.get(position).contains(".WMF") ||
                        mImgPath.get(position).contains(".webp") ||
                        mImgPath.get(position).contains(".jpeg")
                        ) {
                    // A local image loads straight from its path with the add-icon placeholder and
                    // center crop.
                    Glide.with(mContext)
                            .load(mImgPath.get(position))
                            .apply(options)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".wmv") ||
                        mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") ||
                        mImgPath.get(position).contains(".rm") ||
                        mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") ||
                        mImgPath.get(position).contains(".3gp") ||
                        mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") ||
                        mImgPath.get(position).contains(".avi") ||
                        mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") ||
                        mImgPath.get(position).contains(".flv") ||
                        mImgPath.get(position).contains(".vob")
                        ) {
                    // A video path goes to Glide as it is, without the options, and tv_player is
                    // shown over the cell.
                    Glide.with(mContext)
                            .load(mImgPath.get(position))
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.VISIBLE);
                } else {
                    // A local file matching none of the groups gets the generic unknown icon.
                    Glide.with(mContext)
                            .load(R.drawable.icon_office_unknow)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                }
            } else {
                // A path that is not an existing file is taken as relative to the file server.
                // Office types still get built-in icons, while images and videos are requested by
                // prefixing the path with the server's base URL.
                if ((mImgPath.get(position).contains(".xlsx")) || (mImgPath.get(position).contains(".xls"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_excel)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".doc")) || (mImgPath.get(position).contains(".docx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_word)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".ppt")) || (mImgPath.get(position).contains(".pptx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_ppt)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_pdf)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".bmp") ||
                        mImgPath.get(position).contains(".jpg") ||
                        mImgPath.get(position).contains(".tif") ||
                        mImgPath.get(position).contains(".png") ||
                        mImgPath.get(position).contains(".gif") ||
                        mImgPath.get(position).contains(".pcx") ||
                        mImgPath.get(position).contains(".tga") ||
                        mImgPath.get(position).contains(".exif") ||
                        mImgPath.get(position).contains(".fpx") ||
                        mImgPath.get(position).contains(".svg") ||
                        mImgPath.get(position).contains(".psd") ||
                        mImgPath.get(position).contains(".cdr") ||
                        mImgPath.get(position).contains(".pcd") ||
                        mImgPath.get(position).contains(".dxf") ||
                        mImgPath.get(position).contains(".ufo") ||
                        mImgPath.get(position).contains(".eps") ||
                        mImgPath.get(position).contains(".ai") ||
                        mImgPath.get(position).contains(".raw") ||
                        mImgPath.get(position).contains(".WMF") ||
                        mImgPath.get(position).contains(".webp") ||
                        mImgPath.get(position).contains(".jpeg")
                        ) {
                    Glide.with(mContext)
                            .load("http://files.example/" + mImgPath.get(position))
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".wmv") ||
                        mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") ||
                        mImgPath.get(position).contains(".rm") ||
                        mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") ||
                        mImgPath.get(position).contains(".3gp") ||
                        mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") ||
                        mImgPath.get(position).contains(".avi") ||
                        mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") ||
                        mImgPath.get(position).contains(".flv") ||
                        mImgPath.get(position).contains(".vob")
                        ) {
                    // The remote video thumbnail also gets the tv_player overlay.
                    Glide.with(mContext)
                            .load("http://files.example/" + mImgPath.get(position))
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mContext)
                            .load(R.drawable.icon_office_unknow)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                }
            }
        } else if (position == mImgPath.size()) {
            //最后一个位置显示添加按钮
            Glide.with(mContext)
                    .load(R.drawable.ic_img_add)
                    .apply(options)
                    .into(viewHolder.creditImg);
            // The add cell after the last path has no overlay.
            viewHolder.tv_player.setVisibility(View.GONE);

        } else {
            //正常状态，显示真实图片
            if ((FileUtils.isFileExists(mImgPath.get(position)))) {
                // Only the image and video tests below use this lowercased copy, so a local
                // IMG.JPG or clip.MP4 is still recognised. The office tests still use the path as
                // given. Locale.ROOT keeps the case mapping from depending on the device language.
                String lowerPath = mImgPath.get(position).toLowerCase(Locale.ROOT);
                // This branch is reached only for a path that exists on the device, so images and
                // videos load from the local file.
                if ((mImgPath.get(position).contains(".xlsx")) || (mImgPath.get(position).contains(".xls"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_excel)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".doc")) || (mImgPath.get(position).contains(".docx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_word)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".ppt")) || (mImgPath.get(position).contains(".pptx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_ppt)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_pdf)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (lowerPath.contains(".bmp") ||
                        lowerPath.contains(".jpg") ||
                        lowerPath.contains(".tif") ||
                        lowerPath.contains(".png") ||
                        lowerPath.contains(".gif") ||
                        lowerPath.contains(".pcx") ||
                        lowerPath.contains(".tga") ||
                        lowerPath.contains(".exif") ||
                        lowerPath.contains(".fpx") ||
                        lowerPath.contains(".svg") ||
                        lowerPath.contains(".psd") ||
                        lowerPath.contains(".cdr") ||
                        lowerPath.contains(".pcd") ||
                        lowerPath.contains(".dxf") ||
                        lowerPath.contains(".ufo") ||
                        lowerPath.contains(".eps") ||
                        lowerPath.contains(".ai") ||
                        lowerPath.contains(".raw") ||
                        lowerPath.contains(".wmf") ||
                        lowerPath.contains(".webp") ||
                        lowerPath.contains(".jpeg")
                        ) {
                    // The local image gets the placeholder and center crop, like the add cell.
                    Glide.with(mContext)
                            .load(mImgPath.get(position))
                            .apply(options)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (lowerPath.contains(".wmv") ||
                        lowerPath.contains(".asf") ||
                        lowerPath.contains(".asx") ||
                        lowerPath.contains(".rm") ||
                        lowerPath.contains(".rmvb") ||
                        lowerPath.contains(".mp4") ||
                        lowerPath.contains(".3gp") ||
                        lowerPath.contains(".mov") ||
                        lowerPath.contains(".m4v") ||
                        lowerPath.contains(".avi") ||
                        lowerPath.contains(".dat") ||
                        lowerPath.contains(".mkv") ||
                        lowerPath.contains(".flv") ||
                        lowerPath.contains(".vob")
                        ) {
                    // A local video shows whatever Glide decodes from the file, with the tv_player
                    // overlay made visible.
                    Glide.with(mContext)
                            .load(mImgPath.get(position))
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.VISIBLE);
                } else {
                    // A local file whose extension fits no group shows the unknown icon and no
                    // overlay.
                    Glide.with(mContext)
                            .load(R.drawable.icon_office_unknow)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                }
            } else {
                // The path was not found on the device, so the server base URL is prefixed for
                // images and videos. Office types keep their bundled icons.
                if ((mImgPath.get(position).contains(".xlsx")) || (mImgPath.get(position).contains(".xls"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_excel)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".doc")) || (mImgPath.get(position).contains(".docx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_word)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if ((mImgPath.get(position).contains(".ppt")) || (mImgPath.get(position).contains(".pptx"))) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_ppt)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".pdf")) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_office_pdf)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".bmp") ||
                        mImgPath.get(position).contains(".jpg") ||
                        mImgPath.get(position).contains(".tif") ||
                        mImgPath.get(position).contains(".png") ||
                        mImgPath.get(position).contains(".gif") ||
                        mImgPath.get(position).contains(".pcx") ||
                        mImgPath.get(position).contains(".tga") ||
                        mImgPath.get(position).contains(".exif") ||
                        mImgPath.get(position).contains(".fpx") ||
                        mImgPath.get(position).contains(".svg") ||
                        mImgPath.get(position).contains(".psd") ||
                        mImgPath.get(position).contains(".cdr") ||
                        mImgPath.get(position).contains(".pcd") ||
                        mImgPath.get(position).contains(".dxf") ||
                        mImgPath.get(position).contains(".ufo") ||
                        mImgPath.get(position).contains(".eps") ||
                        mImgPath.get(position).contains(".ai") ||
                        mImgPath.get(position).contains(".raw") ||
                        mImgPath.get(position).contains(".WMF") ||
                        mImgPath.get(position).contains(".webp") ||
                        mImgPath.get(position).contains(".jpeg")
                        ) {
                    // Matching here is case-sensitive on the raw path. A remote scan.JPG therefore
                    // falls through to the unknown icon, and .WMF matches only in upper case.
                    // Remote images are loaded without the placeholder and center-crop options.
                    Glide.with(mContext)
                            .load("http://files.example/" + mImgPath.get(position))
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                } else if (mImgPath.get(position).contains(".wmv") ||
                        mImgPath.get(position).contains(".asf") ||
                        mImgPath.get(position).contains(".asx") ||
                        mImgPath.get(position).contains(".rm") ||
                        mImgPath.get(position).contains(".rmvb") ||
                        mImgPath.get(position).contains(".mp4") ||
                        mImgPath.get(position).contains(".3gp") ||
                        mImgPath.get(position).contains(".mov") ||
                        mImgPath.get(position).contains(".m4v") ||
                        mImgPath.get(position).contains(".avi") ||
                        mImgPath.get(position).contains(".dat") ||
                        mImgPath.get(position).contains(".mkv") ||
                        mImgPath.get(position).contains(".flv") ||
                        mImgPath.get(position).contains(".vob")
                        ) {
                    // A remote video is requested from the server with the tv_player overlay
                    // shown.
                    Glide.with(mContext)
                            .load("http://files.example/" + mImgPath.get(position))
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.VISIBLE);
                } else {
                    // An unmatched remote path gets the unknown icon and the overlay hidden.
                    Glide.with(mContext)
                            .load(R.drawable.icon_office_unknow)
                            .into(viewHolder.creditImg);
                    viewHolder.tv_player.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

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
