/*
 * Binds CheckRecordFragment's annotated views to the inflated layout and clears them again. The
 * constructor looks up each field's view by id; Butter Knife's findRequiredViewAsType throws with
 * a message naming the field if the layout lacks that id. It also routes clicks on dateChoose_ll
 * to onViewClicked. unbind may run only once after construction: it nulls every bound field and
 * detaches the click listener.
 */
package com.hzy.projectmanager.function.prevention.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CheckRecordFragment_ViewBinding implements Unbinder {
  private CheckRecordFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewDateChoose;

  public CheckRecordFragment_ViewBinding(final CheckRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mCheckRecordListRv = Utils.findRequiredViewAsType(source, R.id.checkRecordList_rv, "field 'mCheckRecordListRv'", RecyclerView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDateDescriptionTv = Utils.findRequiredViewAsType(source, R.id.dateDescription_tv, "field 'mDateDescriptionTv'", TextView.class);
    target.mCheckedCountTv = Utils.findRequiredViewAsType(source, R.id.checkedCount_tv, "field 'mCheckedCountTv'", TextView.class);
    target.mNotCheckedCountTv = Utils.findRequiredViewAsType(source, R.id.notCheckedCount_tv, "field 'mNotCheckedCountTv'", TextView.class);
    target.mOkCountTv = Utils.findRequiredViewAsType(source, R.id.okCount_tv, "field 'mOkCountTv'", TextView.class);
    target.mNotOkCountTv = Utils.findRequiredViewAsType(source, R.id.notOkCount_tv, "field 'mNotOkCountTv'", TextView.class);
    target.mAllCountTv = Utils.findRequiredViewAsType(source, R.id.allCount_tv, "field 'mAllCountTv'", TextView.class);
    target.mStatisticsCv = Utils.findRequiredViewAsType(source, R.id.statistics_cv, "field 'mStatisticsCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.dateChoose_ll, "method 'onViewClicked'");
    viewDateChoose = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckRecordFragment target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckRecordListRv = null;
    target.mDateTv = null;
    target.mDateDescriptionTv = null;
    target.mCheckedCountTv = null;
    target.mNotCheckedCountTv = null;
    target.mOkCountTv = null;
    target.mNotOkCountTv = null;
    target.mAllCountTv = null;
    target.mStatisticsCv = null;

    viewDateChoose.setOnClickListener(null);
    viewDateChoose = null;
  }
}
