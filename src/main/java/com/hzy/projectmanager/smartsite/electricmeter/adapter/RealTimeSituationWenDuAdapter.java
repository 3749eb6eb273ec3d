/*
 * Shows each string in the list as a reading on a MeterView gauge, which the constructor comment
 * labels as temperature charts. Each string is parsed as a float and passed to the gauge with
 * fixed bounds.
 */
package com.hzy.projectmanager.smartsite.electricmeter.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.electricmeter.view.MeterView;

import java.util.List;

public class RealTimeSituationWenDuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * 温度charts
   *
   * @param layoutResId The layout resource id of each item.
   */
  public RealTimeSituationWenDuAdapter(int layoutResId, List<String> list) {
    super(layoutResId, list);
  }


  @Override
  protected void convert(BaseViewHolder helper, String item) {
    // Empty or null entries skip binding entirely, so the gauge keeps whatever value it last held.
    if (!TextUtils.isEmpty(item)) {
      MeterView meterView = helper.getView(R.id.mv_wendu);
      // For example, "36.5" is parsed to 36.5f and passed along with 0 and 100.00f; text that is
      // not a number makes parseFloat throw NumberFormatException.
      meterView.setData(0, 100.00f, Float.parseFloat(item));
    }
  }
}
