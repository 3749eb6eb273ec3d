/*
 * ButterKnife binding for DeviceHomeNewActivity. It finds the required views, including the save
 * button, assigns them to the activity's fields, and routes the button's clicks to onClickAdd
 * through a debouncing listener. unbind nulls the fields, removes the click listener and then runs
 * the base unbind. A second call throws IllegalStateException.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceHomeNewActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private DeviceHomeNewActivity target;

  /**
   * Kept so unbind can still reach the button after target.mBtnSaveTemp has been nulled.
   */
  private View mBtnSaveView;

  public DeviceHomeNewActivity_ViewBinding(DeviceHomeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceHomeNewActivity_ViewBinding(DeviceHomeNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The button is looked up once as a plain View. That same view is then cast for the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSaveTemp' and method 'onClickAdd'");
    target.mBtnSaveTemp = Utils.castView(view, R.id.btn_save, "field 'mBtnSaveTemp'", Button.class);
    mBtnSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls onClickAdd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceHomeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.searchEditText = null;
    target.refreshLayout = null;
    target.mBtnSaveTemp = null;

    // The anonymous listener holds the activity captured in the constructor. Clearing it drops
    // that reference from the button.
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;

    super.unbind();
  }
}
