/*
 * Fills a cooperation row with the bean's name, contacts, contact level, phone and content, and
 * shows or hides the delete icon from one flag shared by the whole adapter.
 */
package com.hzy.projectmanager.function.bid.adapter;

import static com.hzy.projectmanager.R.id.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;

public class BidApprovalDetailCooperationAdapter extends BaseQuickAdapter<BidApprovalDetailCooperationBean, BaseViewHolder> {

    public BidApprovalDetailCooperationAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * One flag for every row, false by default, so the delete icon starts hidden. A change through
     * setShow only reaches rows bound after the call; rows already on screen keep their old state
     * until they are rebound.
     */
    private boolean isShow = false;

    /**
     * 设置是否显示删除按钮
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidApprovalDetailCooperationBean bean) {
        baseViewHolder.setText(tv_title, bean.getName());
        baseViewHolder.setText(contact, bean.getContacts());
        baseViewHolder.setText(tv_position, bean.getContactsLevel());
        baseViewHolder.setText(tv_phone, bean.getMobilePhone());
        baseViewHolder.setText(tv_content, bean.getContent());
        baseViewHolder.setVisible(img_del, isShow);
    }
}
