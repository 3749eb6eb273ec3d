/*
 * Connects the row holder of LeaseWeekAccountDetailedListAdapter to its views. The constructor
 * looks up eight child views of the row by id and stores them in the holder's fields. unbind
 * clears those fields again. ButterKnife.bind, called in the holder's constructor, creates this
 * binding.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseWeekAccountDetailedListAdapter$MaterialDetailedListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private LeaseWeekAccountDetailedListAdapter.MaterialDetailedListHolder target;

  public LeaseWeekAccountDetailedListAdapter$MaterialDetailedListHolder_ViewBinding(
      LeaseWeekAccountDetailedListAdapter.MaterialDetailedListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, and the quoted field name appears in the error message. A layout change
    // therefore fails on the first bind rather than leaving a null field.
    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'removeImg'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'titleTV'", TextView.class);
    target.supTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_sup, "field 'supTV'", TextView.class);
    target.modelTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_model, "field 'modelTV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'numTV'", TextView.class);
    target.noteET = Utils.findRequiredViewAsType(source, R.id.tv_detail_note, "field 'noteET'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_join_date, "field 'dateTV'", TextView.class);
    target.selectCalendar = Utils.findRequiredViewAsType(source, R.id.img_cal, "field 'selectCalendar'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseWeekAccountDetailedListAdapter.MaterialDetailedListHolder target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every row view that the constructor set.
    target.removeImg = null;
    target.titleTV = null;
    target.supTV = null;
    target.modelTV = null;
    target.numTV = null;
    target.noteET = null;
    target.dateTV = null;
    target.selectCalendar = null;
  }
}
