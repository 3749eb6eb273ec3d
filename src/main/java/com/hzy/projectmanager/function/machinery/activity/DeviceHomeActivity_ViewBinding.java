/*
 * ButterKnife binding for DeviceHomeActivity. After the base binding runs, it looks up the three
 * required views in a root view and assigns them to the activity's fields. unbind nulls those
 * fields again before the base unbind, and a second unbind throws IllegalStateException.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private DeviceHomeActivity target;

  public DeviceHomeActivity_ViewBinding(DeviceHomeActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceHomeActivity_ViewBinding(DeviceHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type makes this lookup fail, naming the quoted field in the
    // error.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.searchEditText = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
