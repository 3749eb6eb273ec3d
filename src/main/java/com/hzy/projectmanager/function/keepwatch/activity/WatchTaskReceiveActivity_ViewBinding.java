/*
 * Connects WatchTaskReceiveActivity to its layout. The constructor finds each view by id and
 * stores it in the activity's fields. It also hooks the select-all button to onAllClick and the
 * save button to onClickSubmit through debouncing listeners. unbind undoes all of this, clearing
 * the fields and listeners so the views no longer point back to the activity.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WatchTaskReceiveActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held until unbind; null after that means the bindings are already cleared.
   */
  private WatchTaskReceiveActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View function3BtnView;

  private View btnSaveView;

  public WatchTaskReceiveActivity_ViewBinding(WatchTaskReceiveActivity target) {
    // Without an explicit root, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WatchTaskReceiveActivity_ViewBinding(final WatchTaskReceiveActivity target, View source) {
    // The base binding runs first, against the same root.
    super(target, source);

    this.target = target;

    View view;
    // A required view missing from the layout throws, and the message names the field.
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mFunction3Btn' and method 'onAllClick'");
    target.mFunction3Btn = Utils.castView(view, R.id.function3_btn, "field 'mFunction3Btn'", TextView.class);
    function3BtnView = view;
    // The debouncing listener drops a second tap that arrives before the first click is handled,
    // so a quick double tap does not run onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClickSubmit'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    WatchTaskReceiveActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrLayout = null;
    target.mRcvContent = null;
    target.mFunction3Btn = null;
    target.mBtnSave = null;

    // The listeners are removed as well as the fields, since each listener holds the activity.
    function3BtnView.setOnClickListener(null);
    function3BtnView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
