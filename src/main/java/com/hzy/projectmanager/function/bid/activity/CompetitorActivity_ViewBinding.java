/*
 * Binds the competitor list screen's search box, list, refresh layout, add button and confirm
 * button to the activity's fields, and routes debounced confirm-button clicks to onViewClicked.
 * Each lookup fails with an error naming the field if the view is absent from the root. unbind
 * clears these fields and the listener, then defers to the base class, and a second call throws
 * because target is already null.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompetitorActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CompetitorActivity target;

  /**
   * Held only so unbind can detach the confirm button's listener.
   */
  private View view7f0901d1;

  public CompetitorActivity_ViewBinding(CompetitorActivity target) {
    // The window's decor view is the root, so lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorActivity_ViewBinding(final CompetitorActivity target, View source) {
    // The base class binds its shared views before the screen-specific ones below.
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mAddActions = Utils.findRequiredViewAsType(source, R.id.add_actions, "field 'mAddActions'", ImageButton.class);
    // Found once, then cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompetitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRcvContent = null;
    target.refreshLayout = null;
    target.mAddActions = null;
    target.mConfirmBtn = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;

    super.unbind();
  }
}
