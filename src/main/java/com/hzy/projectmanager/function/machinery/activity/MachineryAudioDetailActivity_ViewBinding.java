/*
 * Binds the activity's annotated view fields to the views with matching ids when it is
 * constructed, on top of the base activity's bindings, and sets them back to null on unbind.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MachineryAudioDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MachineryAudioDetailActivity target;

  /**
   * With no root given, views are looked up from the activity window's decor view.
   */
  public MachineryAudioDetailActivity_ViewBinding(MachineryAudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineryAudioDetailActivity_ViewBinding(MachineryAudioDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has a different type.
    target.mTvNameSet = Utils.findRequiredViewAsType(source, R.id.tv_name_set, "field 'mTvNameSet'", TextView.class);
    target.mTvCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_code_set, "field 'mTvCodeSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvDateSet = Utils.findRequiredViewAsType(source, R.id.tv_date_set, "field 'mTvDateSet'", TextView.class);
    target.mTvLeaveDateSet = Utils.findRequiredViewAsType(source, R.id.tv_leave_date_set, "field 'mTvLeaveDateSet'", TextView.class);
    target.mTvMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_money_set, "field 'mTvMoneySet'", TextView.class);
    target.mTvAudioSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_set, "field 'mTvAudioSet'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mLlApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'mLlApproval'", LinearLayout.class);
    // mViewApproval is a plain View, so it is only required to exist; its type is not checked.
    target.mViewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'mViewApproval'");
  }

  @Override
  public void unbind() {
    MachineryAudioDetailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameSet = null;
    target.mTvCodeSet = null;
    target.mTvProjectNameSet = null;
    target.mTvDateSet = null;
    target.mTvLeaveDateSet = null;
    target.mTvMoneySet = null;
    target.mTvAudioSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mLlApproval = null;
    target.mViewApproval = null;

    // The base class clears its own bindings after this class has cleared the activity's fields.
    super.unbind();
  }
}
