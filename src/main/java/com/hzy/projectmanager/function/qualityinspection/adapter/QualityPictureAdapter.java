/*
 * Backs a picture and attachment grid whose last cell is an add button, shown by a placeholder
 * bean flagged as the add button. Every override that adds, replaces or removes items then calls
 * checkItemCount. It appends the placeholder while fewer than maxCount items are present and trims
 * the list once it holds maxCount+1. getUrlData and getDataList read back only the real items and
 * skip the placeholder.
 */
package com.hzy.projectmanager.function.qualityinspection.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.utils.FileHelper;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QualityPictureAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

    //默认最大200张
    private int maxCount = 200;
    /**
     * One shared placeholder instance; checkItemCount appends it only when the list does not
     * already contain it.
     */
    private final PictureBean addItem = new PictureBean("", true);

    public QualityPictureAdapter(int layout) {
        super(layout);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        LoadImageView imgView = helper.getView(R.id.img_pic);
        helper.setVisible(R.id.img_del, !item.isAddBtn());

        if (item.isAddBtn()) {
            imgView.setResId(R.drawable.ic_img_add);
        } else {
            // Files that are not images or video get a file-type icon; media URLs are loaded
            // center-cropped into the view.
            if (!Utils.checkIsMedia(item.getPirUrl())) {
                //判断非图片，显示文件对于图标
                imgView.setResId(FileHelper.getInstance().getIconByFileType(item.getPirUrl()));
                helper.setVisible(R.id.imgPlayerButton, false);
            } else {
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                imgView.setLoadUrl(item.getPirUrl(), options);
            }
        }
        //视频显示播放按钮
        if (Utils.checkIsVideo(item.getPirUrl())) {
            helper.setVisible(R.id.imgPlayerButton, true);
        } else {
            helper.setVisible(R.id.imgPlayerButton, false);
        }
    }

    @Override
    public void addData(@NonNull PictureBean data) {
        super.addData(data);
        // Each add, set and remove override follows the base call with checkItemCount, so the add
        // cell reappears or is dropped as the count crosses maxCount.
        checkItemCount();
    }

    @Override
    public void addData(@NonNull Collection<? extends PictureBean> newData) {
        super.addData(newData);
        checkItemCount();
    }

    @Override
    public void addData(int position, @NonNull PictureBean data) {
        super.addData(position, data);
        checkItemCount();
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends PictureBean> newData) {
        super.addData(position, newData);
        checkItemCount();
    }

    @Override
    public void setNewData(@Nullable List<PictureBean> data) {
        super.setNewData(data);
        checkItemCount();
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        checkItemCount();
    }

    @Override
    public void remove(PictureBean item) {
        super.remove(item);
        checkItemCount();
    }

    public void removeAll() {
        // Clears the backing list in place; checkItemCount then re-appends the add cell when
        // maxCount is above zero.
        if (getData() != null) {
            getData().clear();
        }
        checkItemCount();
    }

    private void checkItemCount() {
        List<PictureBean> data = getData();
        // With maxCount 3, three pictures plus the add cell give size 4, so index 3, the last
        // element, is removed. That remove re-enters this method, finds size 3 (neither 4 nor
        // below 3) and stops. At exactly maxCount items a full grid carries no add cell.
        if (data.size() == maxCount + 1) {
            remove(maxCount);
        } else {
            if (data.size() < maxCount) {
                if (!data.contains(addItem)) {
                    // addData calls back into this method; after one append the size is at most
                    // maxCount and the placeholder is present, so the recursion ends.
                    addData(addItem);
                }
            }
        }
    }

    public String getUrlData() {
        // 获取列表数据 拼接
        StringBuilder urlNew = new StringBuilder();
        for (PictureBean bean : getData()) {
            if (!bean.isAddBtn()) {
                // isEmpty checks the builder's current length, so separators go only between
                // entries: URLs a and b give "a;b".
                if (!TextUtils.isEmpty(urlNew)) {
                    urlNew.append(";");
                }
                urlNew.append(bean.getPirUrl());
            }
        }
        return urlNew.toString();
    }

    public List<String> getDataList() {
        // 获取列表数据
        List<String> urlNew = new ArrayList<>();
        for (PictureBean bean : getData()) {
            if (!bean.isAddBtn()) {
                urlNew.add(bean.getPirUrl());
            }
        }
        return urlNew;
    }

}
