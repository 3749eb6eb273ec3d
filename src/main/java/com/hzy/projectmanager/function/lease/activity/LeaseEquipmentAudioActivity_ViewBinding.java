/*
 * Looks up six views of LeaseEquipmentAudioActivity by id and assigns them to its fields after the
 * base binding runs; unbind nulls them and then calls the base unbind. No click listeners are set
 * here.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseEquipmentAudioActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseEquipmentAudioActivity target;

  public LeaseEquipmentAudioActivity_ViewBinding(LeaseEquipmentAudioActivity target) {
    // The decor view serves as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseEquipmentAudioActivity_ViewBinding(LeaseEquipmentAudioActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", RelativeLayout.class);
    target.mRcvcontent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvcontent'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentAudioActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBase = null;
    target.mRcvcontent = null;
    target.searchEditText = null;
    target.mConfirmBtn = null;
    target.refreshLayout = null;
    target.mEmptyView = null;

    // Base fields are cleared after this class's own fields, the reverse of the constructor order.
    super.unbind();
  }
}
