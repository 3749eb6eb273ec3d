/*
 * Attaches BidMainListActivity's search box, list and action button to views found by id in a
 * given root. Clicks on the button go to onViewClicked through a debouncing listener. unbind
 * clears all three fields and removes that listener.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidMainListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidMainListActivity target;

  private View multipleActionsView;

  public BidMainListActivity_ViewBinding(BidMainListActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public BidMainListActivity_ViewBinding(BidMainListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvContant = Utils.findRequiredViewAsType(source, R.id.rv_contant, "field 'mRvContant'", RecyclerView.class);
    View view;
    // The view is looked up once, then cast for the field, so the same view both fills
    // mMultipleActions and receives the click listener.
    view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
    target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    // The view is kept here so unbind can remove its listener after the activity field has been
    // set to null.
    multipleActionsView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // onViewClicked runs once per deliberate tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidMainListActivity target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvContant = null;
    target.mMultipleActions = null;

    // Removing the listener stops later clicks from reaching an activity that is no longer bound.
    multipleActionsView.setOnClickListener(null);
    multipleActionsView = null;

    super.unbind();
  }
}
