/*
 * Connects WatchTaskTimeActivity to its layout. The constructor finds the refresh layout, list,
 * notice and action views by id and stores them in the activity's fields. It routes taps on the
 * action view to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and a second call to unbind throws.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WatchTaskTimeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WatchTaskTimeActivity target;

  /**
   * Kept only so unbind can remove the action view's click listener.
   */
  private View tvActionGoView;

  public WatchTaskTimeActivity_ViewBinding(WatchTaskTimeActivity target) {
    // The window decor view is the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public WatchTaskTimeActivity_ViewBinding(final WatchTaskTimeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    // Each required lookup throws if its id is missing from the layout, and the message names the
    // field.
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_go, "field 'mTvActionGo' and method 'onViewClicked'");
    target.mTvActionGo = Utils.castView(view, R.id.tv_action_go, "field 'mTvActionGo'", TextView.class);
    tvActionGoView = view;
    // Debouncing stops a quick double tap from calling onViewClicked twice and opening two receive
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WatchTaskTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.mSrLayout = null;
    target.mRcvContent = null;
    target.mTvNotice = null;
    target.mTvActionGo = null;

    tvActionGoView.setOnClickListener(null);
    tvActionGoView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
