/*
 * Binds the list, search box and pull-to-refresh layout of the energy record list into the
 * matching fields of an EnergyAudioActivity. The views are looked up by id from the window's decor
 * view or from a given root. unbind nulls the three fields before the parent binding runs its own
 * cleanup.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EnergyAudioActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EnergyAudioActivity target;

  public EnergyAudioActivity_ViewBinding(EnergyAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnergyAudioActivity_ViewBinding(EnergyAudioActivity target, View view) {
    super(target, view);
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(view, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'searchEt'", SearchEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnergyAudioActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.searchEt = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
