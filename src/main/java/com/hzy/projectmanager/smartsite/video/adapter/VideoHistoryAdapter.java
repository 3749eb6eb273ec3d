/*
 * Shows history files as thumbnails with an optional selection mode. Videos load their thumbnail
 * path and show a play icon, while other files load their own path. doOptionState turns selection
 * mode on or off, and calcSelCount and doSelOption keep selCount and isSelAll in step with the
 * items' sel flags and report changes to the listener. removeData drops the selected items.
 * Selection changes refresh rows with the "intent_check_status" payload, which redraws only the
 * select icon.
 */
package com.hzy.projectmanager.smartsite.video.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;
import com.hzy.projectmanager.smartsite.video.contract.FileSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 视频历史文件
 * </pre>
 */
public class VideoHistoryAdapter extends BaseQuickAdapter<VideoHistoryBean, BaseViewHolder> {

    /**
     * True while the select icons are shown; doSelOption does nothing while it is false.
     */
    private boolean showSelect;

    private FileSelectListener selectListener;

    private boolean isSelAll;

    /**
     * Counts the items marked selected, and is compared with the data size to derive isSelAll.
     */
    private int selCount;

    public VideoHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoHistoryBean item) {
        LoadImageView imageView = helper.getView(R.id.image);
        // Images skip memory and disk caching, are downsized to 50 pixels, and fall back to a
        // failure image if loading fails.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(50).error(R.mipmap.img_loading_failure);
        if (Utils.checkIsVideo(item.getPath())) {
            imageView.setLoadUrl(item.getThumbPath(), options);
            helper.setVisible(R.id.img_play, true);
        } else {
            imageView.setLoadUrl(item.getPath(), options);
            helper.setGone(R.id.img_play, true);
        }
        ImageView iconStatus = helper.getView(R.id.img_sel);
        iconStatus.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        if (showSelect)
            // 更新图片状态
            iconStatus.setSelected(item.isSel());
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoHistoryBean item, List<?> payloads) {
        // 没有效负载 认为进行全局刷新
        if (payloads.isEmpty())
            convert(helper, item);
        else {
            // A payload refresh only updates the select icon, so the thumbnail is not loaded
            // again.
            ImageView iconStatus = helper.getView(R.id.img_sel);
            iconStatus.setVisibility(showSelect ? View.VISIBLE : View.GONE);
            if (showSelect)
                // 更新图片状态
                iconStatus.setSelected(item.isSel());
        }
    }

    /**
     * 切换操作状态
     *
     * @param showSelect 是否显示选中
     */
    public void doOptionState(boolean showSelect) {
        this.showSelect = showSelect;
        // Entering or leaving selection mode always starts with nothing selected, and each row is
        // refreshed through the payload path.
        isSelAll = false;
        selCount = 0;
        for (int index = 0; index < getData().size(); index++) {
            getData().get(index).setSel(false);
            notifyItemChanged(index, "intent_check_status");
        }
    }

    /**
     * 计算选中的数量
     * @param isSel 是否选中
     */
    public void calcSelCount(boolean isSel) {
        // Callers report each toggle of one item. With 3 items, three selections give selCount 3,
        // equal to the size, so isSelAll becomes true; one deselection then drops it to 2 and
        // false.
        if (isSel)
            selCount += 1;
        else
            selCount -= 1;

        isSelAll = selCount == getData().size();
        if (selectListener != null)
            selectListener.onFileSelectChange(isSelAll);
    }

    /**
     * 进行全选非全选操作
     */
    public void doSelOption() {
        if (!showSelect)
            return;
        // 切换操作
        isSelAll = !isSelAll;
        // Every item takes the new all-or-none state, so selCount can be set outright below
        // instead of counted.
        for (int index = 0; index < getData().size(); index++) {
            getData().get(index).setSel(isSelAll);
            notifyItemChanged(index, "intent_check_status");
        }
        selCount = isSelAll ? getData().size():0;
        if (selectListener != null)
            selectListener.onFileSelectChange(isSelAll);
    }

    /**
     * 获取选中的文件
     * @return 集合
     */
    public List<VideoHistoryBean> getSelFile() {
        List<VideoHistoryBean> selList = new ArrayList<>();
        for (VideoHistoryBean dataBean : getData()) {
            if (dataBean.isSel())
                selList.add(dataBean);
        }
        return selList;
    }

    /**
     * 设置文件选中监听
     * @param selectListener 监听
     */
    public void setSelectListener(FileSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 删除选中的数据
     */
    public void removeData() {
        showSelect = false;
        isSelAll = false;
        selCount = 0;
        // Walking from the end keeps the indexes still to visit valid after each removal. Rows
        // that stay are refreshed to hide their select icons, since showSelect is now false.
        for (int index = getData().size() - 1; index >= 0; index--) {
            if (getData().get(index).isSel())
                remove(index);
            else
                notifyItemChanged(index, "intent_check_status");
        }
    }
}
