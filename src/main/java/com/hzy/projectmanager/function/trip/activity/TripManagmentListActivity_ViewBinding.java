/*
 * Binds the list screen's project name label, search box and RecyclerView from a root view; the
 * label is both a field and the click target that calls onClickName. unbind clears the fields and
 * the listener, and throws if called twice.
 */
package com.hzy.projectmanager.function.trip.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TripManagmentListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private TripManagmentListActivity target;

  private View viewProjectNameTv;

  public TripManagmentListActivity_ViewBinding(TripManagmentListActivity target) {
    // The decor view is the lookup root, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  public TripManagmentListActivity_ViewBinding(final TripManagmentListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    viewProjectNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvContext = Utils.findRequiredViewAsType(source, R.id.rv_context, "field 'mRvContext'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TripManagmentListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;
    target.mSetSearch = null;
    target.mRvContext = null;

    // Removing the listener stops the label from holding the activity after unbind.
    viewProjectNameTv.setOnClickListener(null);
    viewProjectNameTv = null;

    super.unbind();
  }
}
