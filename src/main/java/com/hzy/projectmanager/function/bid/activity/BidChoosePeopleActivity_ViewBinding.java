/*
 * Binds the contact list and search field of BidChoosePeopleActivity into its fields and routes
 * submit-button clicks to onViewClicked through a debouncing listener that drops rapid repeat
 * taps. unbind clears the fields and the button listener, and throws if called twice.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidChoosePeopleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidChoosePeopleActivity target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view7f090100;

  public BidChoosePeopleActivity_ViewBinding(BidChoosePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidChoosePeopleActivity_ViewBinding(BidChoosePeopleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mContactListRv = Utils.findRequiredViewAsType(source, R.id.contactList_rv, "field 'mContactListRv'", RecyclerView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ture_btn, "method 'onViewClicked'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidChoosePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactListRv = null;
    target.mSearchEt = null;

    // Detaching the listener stops the button from calling into the activity after unbinding.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;

    super.unbind();
  }
}
