/*
 * Binds each item's title and number to two text views, one row per item. It uses the layout and
 * list passed to the constructor.
 */
package com.hzy.projectmanager.smartsite.electricmeter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.electricmeter.bean.RealTimeSituationItemBean;

import java.util.List;

public class RealTimeSituationAdapter extends BaseQuickAdapter<RealTimeSituationItemBean, BaseViewHolder> {

  /**
   * @param layoutResId The layout resource id of each item.
   */
  public RealTimeSituationAdapter(int layoutResId, List<RealTimeSituationItemBean> list) {
    super(layoutResId, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, RealTimeSituationItemBean item) {
    // The text comes from getTittle and getNum, under those names, without any empty check.
    helper.setText(R.id.tv_title, item.getTittle());
    helper.setText(R.id.tv_num, item.getNum());
  }
}
