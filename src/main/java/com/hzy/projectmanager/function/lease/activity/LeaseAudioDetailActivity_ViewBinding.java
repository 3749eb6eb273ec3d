/*
 * Connects a LeaseAudioDetailActivity to its layout views. The constructor looks up six text
 * views, one plain view and a RecyclerView in the source view and stores them on the activity's
 * fields, and unbind clears those fields again. The base class binding is set up first and
 * released last, so its own views exist before and after this class's.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseAudioDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseAudioDetailActivity target;

  public LeaseAudioDetailActivity_ViewBinding(LeaseAudioDetailActivity target) {
    // The one-argument form searches for every id in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseAudioDetailActivity_ViewBinding(LeaseAudioDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name is only used in that error message.
    target.mTvNameSet = Utils.findRequiredViewAsType(source, R.id.tv_name_set, "field 'mTvNameSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvDateSet = Utils.findRequiredViewAsType(source, R.id.tv_date_set, "field 'mTvDateSet'", TextView.class);
    target.mTvMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_money_set, "field 'mTvMoneySet'", TextView.class);
    target.mTvCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_code_set, "field 'mTvCodeSet'", TextView.class);
    target.mTvAudioSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_set, "field 'mTvAudioSet'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.v_show, "field 'mView'");
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseAudioDetailActivity target = this.target;
    // A second unbind call fails here, because the first call takes the target and nulls the
    // stored reference before clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameSet = null;
    target.mTvProjectNameSet = null;
    target.mTvDateSet = null;
    target.mTvMoneySet = null;
    target.mTvCodeSet = null;
    target.mTvAudioSet = null;
    target.mView = null;
    target.mOrderDetailAttachmentGv = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
