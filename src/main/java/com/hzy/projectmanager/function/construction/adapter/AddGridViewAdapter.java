/*
 * Feeds a grid of attachment thumbnails from a list of file paths, with one extra add tile after
 * the last path until the grid holds 200 cells. getCount works out the cell count from the list
 * size and stores it in mCount. getView reads that stored value to tell three cases apart: the
 * lone add tile, the full grid and the grid that still takes additions, so getView relies on
 * getCount having run against the current list. For each path cell, getView picks a Glide source
 * from substrings of the path: a bundled office icon, the file itself for images and videos, or an
 * unknown-file icon, with a play overlay only for videos. ViewHolder caches the two image views of
 * each recycled cell.
 */
package com.hzy.projectmanager.function.construction.adapter;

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

public class AddGridViewAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Cell count last computed by getCount and read by getView to choose its case; it starts at 0
     * and keeps its old value whenever the list is null.
     */
    private int mCount = 0;
    private final List<String> mImgPath;

    /**
     * Keeps the caller's list itself rather than a copy, so paths added or removed there show up
     * once the grid asks for the count and views again, for example after notifyDataSetChanged.
     */
    public AddGridViewAdapter(Context context, List<String> imgPath) {
        mContext = context;
        mImgPath = imgPath;
    }

    @Override
    public int getCount() {
        // Worked values: 0 paths give 1 cell (only the add tile), 3 paths give 4, 199 give 200,
        // and 200 or more give 200, so at most 200 cells appear and from 200 paths on there is no
        // room for the add tile.
        if (mImgPath != null) {
            if (mImgPath.size() < 1) {
                mCount = 1;
            } else {
                mCount = mImgPath.size() + 1;// 多出的一格用于添加按钮
                if (mCount > 200) {
                    mCount = 200;
                }
            }
        }
        // Returning mCount also records it for getView, which compares against 1 and 200 instead
        // of recomputing from the list.
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        // Position must be below the list size: the add tile sits at index size and has no entry,
        // so asking for it makes List.get throw IndexOutOfBoundsException.
        return mImgPath.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the id of a path changes when paths are inserted or removed
        // before it.
        return position;
    }

    /**
     * Picks a thumbnail from substrings of the path. The contains checks run top to bottom, so the
     * first match wins. The ".xls", ".doc" and ".ppt" checks skip paths containing ".xlsx", ".docx"
     * or ".pptx", so the longer variants get their own icons. A path that matches no listed
     * extension gets the unknown-file icon and no player overlay.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A recycled cell reuses the holder stored in its tag. A new cell is inflated without
        // attaching it to the parent, because the grid attaches it, and its holder is tagged for
        // later reuse.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.constructionlog_item_purchase_grid, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // 设置照片的格式
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_img_add)
                .centerCrop();

        // mCount becomes 1 from getCount only for an empty list, so the single cell is the add
        // tile. The options' placeholder is the same add icon, so that icon also shows while Glide
        // loads, and centerCrop fills the square.
        if (mCount == 1 && position == 0) {//只有1个的时候   第1个
            Glide.with(mContext)
                    .load(R.drawable.ic_img_add)
                    .apply(requestOptions)
                    .into(holder.creditImg);
            // Every branch sets the overlay visibility explicitly, because a recycled cell may
            // still carry VISIBLE from a video it showed before.
            holder.tv_player.setVisibility(View.GONE);
        } else {
            // Full grid: 200 paths fill all 200 cells, so every position is a path and no add tile
            // is drawn. With 199 paths mCount is also 200, but the size test fails, so control
            // goes to the last branch, where position 199 becomes the add tile.
            if (mCount == 200 && mImgPath.size() == 200) {//达到最大数 不显示添加按钮
                // Both outcomes of the existence check run the same extension chain, so the
                // thumbnail depends only on the path text. The chain appears four times in this
                // method, and a new extension has to be added to each copy.
                if (!FileUtils.isFileExists(mImgPath.get(position))) {
                    // contains matches anywhere in the path and is case-sensitive. So
                    // "/x.pdf/a.mp4" gets the pdf icon, and "IMG.JPG" matches none of the
                    // lower-case checks and falls through to the unknown icon.
                    if (mImgPath.get(position).contains(".xls") && !mImgPath.get(position).contains(".xlsx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_xls)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".xlsx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_xlsx)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".doc") && !mImgPath.get(position).contains(".docx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_doc)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".docx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_docx)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".ppt") && !mImgPath.get(position).contains(".pptx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_ppt)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".pptx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_pptx)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".pdf")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_pdf)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg") || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png") || mImgPath.get(position).contains(".gif") || mImgPath.get(position).contains(".pcx") || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif") || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg") || mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr") || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf") || mImgPath.get(position).contains(".ufo") || mImgPath.get(position).contains(".eps") || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw") || mImgPath.get(position).contains(".WMF") || mImgPath.get(position).contains(".webp") || mImgPath.get(position).contains(".jpeg")) {
                        // Image paths load the file itself with the add-icon placeholder and
                        // centerCrop; office icons and video paths skip these options. Images are
                        // tested before videos, so a path holding both, such as "a.png.mp4", gets
                        // no play overlay.
                        Glide.with(mContext)
                                .load(mImgPath.get(position))
                                .apply(requestOptions)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                        // Video paths go to Glide unchanged, with no placeholder or crop options,
                        // and the play overlay is shown on top of the result.
                        Glide.with(mContext)
                                .load(mImgPath.get(position))
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.VISIBLE);
                    } else {
                        // Anything that matches no listed extension gets the unknown icon,
                        // including upper-case names other than ".WMF".
                        Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    }
                } else {
                    // Same chain as the missing-file branch above, so the two must be kept in
                    // step.
                    if (mImgPath.get(position).contains(".xls") && !mImgPath.get(position).contains(".xlsx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_xls)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".xlsx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_xlsx)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".doc") && !mImgPath.get(position).contains(".docx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_doc)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".docx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_docx)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".ppt") && !mImgPath.get(position).contains(".pptx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_ppt)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".pptx")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_pptx)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".pdf")) {
                        Glide.with(mContext)
                                .load(R.drawable.icon_office_pdf)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg") || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png") || mImgPath.get(position).contains(".gif") || mImgPath.get(position).contains(".pcx") || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif") || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg") || mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr") || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf") || mImgPath.get(position).contains(".ufo") || mImgPath.get(position).contains(".eps") || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw") || mImgPath.get(position).contains(".WMF") || mImgPath.get(position).contains(".webp") || mImgPath.get(position).contains(".jpeg")) {
                        Glide.with(mContext)
                                .load(mImgPath.get(position))
                                .apply(requestOptions)
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                        Glide.with(mContext)
                                .load(mImgPath.get(position))
                                .into(holder.creditImg);
                        holder.tv_player.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);
                        holder.tv_player.setVisibility(View.GONE);
                    }
                }
            } else {//可以添加的状态下 最后一个出现添加按钮 其他的判断文件类型
                // Grid that still takes additions: n paths (n below 200) give n+1 cells, and index
                // n, the last one, is the add tile; for example, 3 paths give file cells 0 to 2
                // and the add tile at 3. With more than 200 paths mCount stops at 200, so
                // positions end at 199 and never reach the list size. That leaves no add tile, and
                // the paths past index 199 are not shown.
                if (position == mImgPath.size()) {
                    Glide.with(mContext)
                            .load(R.drawable.ic_img_add)
                            .apply(requestOptions)
                            .into(holder.creditImg);
                    holder.tv_player.setVisibility(View.GONE);
                } else {
                    // Path cells use the same extension chain as the full-grid branch, again
                    // written out separately for the missing-file and existing-file cases.
                    if (!FileUtils.isFileExists(mImgPath.get(position))) {
                        if (mImgPath.get(position).contains(".xls") && !mImgPath.get(position).contains(".xlsx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_xls)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".xlsx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_xlsx)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".doc") && !mImgPath.get(position).contains(".docx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_doc)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".docx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_docx)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".ppt") && !mImgPath.get(position).contains(".pptx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_ppt)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".pptx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_pptx)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".pdf")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_pdf)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg") || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png") || mImgPath.get(position).contains(".gif") || mImgPath.get(position).contains(".pcx") || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif") || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg") || mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr") || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf") || mImgPath.get(position).contains(".ufo") || mImgPath.get(position).contains(".eps") || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw") || mImgPath.get(position).contains(".WMF") || mImgPath.get(position).contains(".webp") || mImgPath.get(position).contains(".jpeg")) {
                            Glide.with(mContext)
                                    .load(mImgPath.get(position))
                                    .apply(requestOptions)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                            Glide.with(mContext)
                                    .load(mImgPath.get(position))
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        }
                    } else {
                        // Existing-file copy of the chain; any change to the checks above must be
                        // repeated here.
                        if (mImgPath.get(position).contains(".xls") && !mImgPath.get(position).contains(".xlsx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_xls)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".xlsx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_xlsx)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".doc") && !mImgPath.get(position).contains(".docx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_doc)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".docx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_docx)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".ppt") && !mImgPath.get(position).contains(".pptx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_ppt)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".pptx")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_pptx)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".pdf")) {
                            Glide.with(mContext)
                                    .load(R.drawable.icon_office_pdf)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg") || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png") || mImgPath.get(position).contains(".gif") || mImgPath.get(position).contains(".pcx") || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif") || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg") || mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr") || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf") || mImgPath.get(position).contains(".ufo") || mImgPath.get(position).contains(".eps") || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw") || mImgPath.get(position).contains(".WMF") || mImgPath.get(position).contains(".webp") || mImgPath.get(position).contains(".jpeg")) {
                            Glide.with(mContext)
                                    .load(mImgPath.get(position))
                                    .apply(requestOptions)
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                            Glide.with(mContext)
                                    .load(mImgPath.get(position))
                                    .into(holder.creditImg);
                            holder.tv_player.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(mContext).load(R.drawable.icon_office_unknow).into(holder.creditImg);
                            holder.tv_player.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // The same view is returned whichever branch ran. Glide finishes loads asynchronously and
        // drops any earlier request into the same ImageView, so a recycled cell does not keep an
        // old path's image.
        return view;
    }

    /**
     * ViewHolder
     */
    static class ViewHolder {
        /**
         * The fields stay package-private because the generated
         * AddGridViewAdapter$ViewHolder_ViewBinding assigns them directly. R.id.image fills
         * creditImg and R.id.tv_player fills tv_player, both as ImageView.
         */
        @BindView(R.id.image)
        ImageView creditImg; // 上传图片
        @BindView(R.id.tv_player)
        ImageView tv_player; // 播放视频

        /**
         * Binding runs once per inflated cell. The Unbinder that ButterKnife.bind returns is not
         * kept, so the views stay referenced for as long as the holder lives in the cell's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
