/*
 * Binds an electric meter's history as one list that mixes date header rows and reading rows, and
 * supports load-more paging. The two row kinds are registered in the constructor, and their type
 * numbers are used again in every other method. The pinned-header logic decides which positions
 * act as sticky headers and redraws the floating header's date. For each row, convert picks the
 * layout by view type and fills the reading fields.
 */
package com.hzy.projectmanager.smartsite.electricmeter.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.adapter.decoration.BasePinnedHeaderAdapter;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricmeterHistoryBean;

public class ElectricmeterHistoryAdapter extends BasePinnedHeaderAdapter<ElectricmeterHistoryBean.RecordsBean, BaseViewHolder>
        implements LoadMoreModule {

  /**
   * Both view types must be registered here so the base adapter can pick a layout for each row by
   * its type number.
   */
  public ElectricmeterHistoryAdapter() {
    // 1: date header, 0: history record
    addItemType(1, R.layout.instashot_item_all_date);
    addItemType(0, R.layout.electricmeter_item_all_history);
  }

  @Override
  public boolean isPinnedPosition(int position) {
    // A position of -1 or one equal to the data size lies outside the list, and such positions are
    // reported as pinned.
    if (position == -1 ||
        getData().size() == position) {
      return true;
    } else {
      // Inside the list, only a date header row (type 1) is pinned, so reading rows scroll under
      // the sticky date.
      int defItemViewType = getDefItemViewType(position);
      if (defItemViewType == 1) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void refrushHeader(BaseViewHolder helper, int pinnedPosition) {
    // Only header positions redraw the pinned view, in gray_content with that row's date; for any
    // other position the holder is left as it was.
    int defItemViewType = getDefItemViewType(pinnedPosition);
    if (defItemViewType == 1) {
      helper.setTextColor(R.id.tvDate, ContextCompat.getColor(getContext(), R.color.gray_content));
      helper.setText(R.id.tvDate, getData().get(pinnedPosition)
          .getTempCreateDate());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, ElectricmeterHistoryBean.RecordsBean item) {
    // A header row shows only its date; every other row fills the sixteen reading fields in the
    // else branch.
    if (helper.getItemViewType() == 1) {
      helper.setText(R.id.tvDate, item.getTempCreateDate());
    } else {
      // Empty or null fields are cleared to an empty string, so a recycled row never keeps the
      // previous record's text in that view.
      helper.setText(R.id.tv_sys_no, TextUtils.isEmpty(item.getSysNo()) ? "" : item.getSysNo());

      helper.setText(R.id.tv_sys_num, TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());

      helper.setText(R.id.tv_tem_1, TextUtils.isEmpty(item.getTem1()) ? "" : item.getTem1());

      helper.setText(R.id.tv_tem_2, TextUtils.isEmpty(item.getTem2()) ? "" : item.getTem2());

      helper.setText(R.id.tv_tem_3, TextUtils.isEmpty(item.getTem3()) ? "" : item.getTem3());

      helper.setText(R.id.tv_tem_4, TextUtils.isEmpty(item.getTem4()) ? "" : item.getTem4());

      helper.setText(R.id.dianya_a, TextUtils.isEmpty(item.getVoltageA()) ? "" : item.getVoltageA());

      helper.setText(R.id.dianya_b, TextUtils.isEmpty(item.getVoltageB()) ? "" : item.getVoltageB());

      helper.setText(R.id.dianya_c, TextUtils.isEmpty(item.getVoltageC()) ? "" : item.getVoltageC());

      helper.setText(R.id.dianliu_a, TextUtils.isEmpty(item.getElectricityA()) ? "" : item.getElectricityA());

      helper.setText(R.id.dianliu_b, TextUtils.isEmpty(item.getElectricityB()) ? "" : item.getElectricityB());

      helper.setText(R.id.dianliu_c, TextUtils.isEmpty(item.getElectricityC()) ? "" : item.getElectricityC());

      helper.setText(R.id.gongl_a, TextUtils.isEmpty(item.getMeasureActiveA()) ? "" : item.getMeasureActiveA());

      helper.setText(R.id.gongl_b, TextUtils.isEmpty(item.getMeasureActiveB()) ? "" : item.getMeasureActiveB());

      helper.setText(R.id.gongl_c, TextUtils.isEmpty(item.getMeasureActiveC()) ? "" : item.getMeasureActiveC());

      helper.setText(R.id.tv_all, TextUtils.isEmpty(item.getMeasureActiveSum()) ? "" : item.getMeasureActiveSum());
    }

  }
}
