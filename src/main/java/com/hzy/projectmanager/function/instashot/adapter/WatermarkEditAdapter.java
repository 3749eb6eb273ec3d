/*
 * Lists watermark template entries for editing, each row showing "title：content", a show/hide
 * checkbox and a drag handle, and implements the item-touch callback so dragging reorders the
 * backing list. A checkbox toggle and the end of a drag animation both report through
 * OnDataChangeCallBack, so the owner can redraw the watermark from the edited list.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.view.WatermarkShowPopupWindow;

import java.util.Collections;
import java.util.List;

/**
 * @description: 照片水印编辑列表适配器
 */
public class WatermarkEditAdapter extends BaseQuickAdapter<InstashotTemplateBean, BaseViewHolder>
        implements InstashotItemTouchCallback.OperationData {

    private WatermarkShowPopupWindow.OnDataChangeCallBack callBack;

    /**
     * When true, the 项目 entry's checkbox is hidden, so that entry cannot be turned off.
     */
    private boolean isProjectRequire;

    /**
     * A value of 0 locks the 时间 entry in the same way.
     */
    private int category;

    public WatermarkEditAdapter(int layoutResId, WatermarkShowPopupWindow.OnDataChangeCallBack callBack,
                                boolean isProjectRequire, int category) {
        super(layoutResId);
        this.callBack = callBack;
        this.isProjectRequire = isProjectRequire;
        this.category = category;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InstashotTemplateBean bean) {
        if (bean == null) {
            return;
        }

        ImageView imageView = helper.getView(R.id.iv_show);
        // Locked entries keep the checkbox INVISIBLE rather than gone, so the text stays aligned,
        // and the listener is cleared because a recycled holder could keep a previous row's
        // toggle.
        if ((category == 0 && "时间".equals(bean.getTitle())) ||
                (isProjectRequire && "项目".equals(bean.getTitle())) || bean.getLevel() == 4) {
            imageView.setVisibility(View.INVISIBLE);
            imageView.setOnClickListener(null);
        } else {
            helper.setImageResource(R.id.iv_show, bean.isShow() ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the bean's flag in place; the row itself is not rebound here, so the
                    // callback owner decides how to refresh.
                    bean.setShow(!bean.isShow());
                    if (callBack != null) {
                        callBack.onDataChanged();
                    }
                }
            });
        }

        helper.setText(R.id.tv_content, bean.getTitle() + "：" + bean.getContent());
        helper.setTextColorRes(R.id.tv_content, bean.isShow() ? R.color.gray_333 : R.color.gray_999);
        // The more icon is hidden for levels 1 and 4.
        helper.setGone(R.id.iv_more, bean.getLevel() == 1 || bean.getLevel() == 4);
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        List<InstashotTemplateBean> items = getData();
        if (items != null) {
            // Swaps the two entries in the data list and moves the row with animation; the change
            // is reported only once the drag finishes, in onAnimationEnd.
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onTouchDown(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onTouchUp(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onAnimationEnd() {
        if (callBack != null) {
            callBack.onDataChanged();
        }
    }

    @Override
    public void onMoved(int position) {

    }
}
