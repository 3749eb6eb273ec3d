/*
 * Connects the detail activity to its layout: each annotated field is looked up by view id in the
 * given root view and assigned onto the activity. The function button is also given a click
 * handler that calls onViewClicked. unbind undoes both steps and may be called only once per
 * binding.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidMainListDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidMainListDetailActivity target;

  private View functionBtnView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public BidMainListDetailActivity_ViewBinding(BidMainListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidMainListDetailActivity_ViewBinding(final BidMainListDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error if it does not.
    target.mTvBidProjectSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_project_set, "field 'mTvBidProjectSet'", TextView.class);
    target.mTvBidFileSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_file_set, "field 'mTvBidFileSet'", TextView.class);
    target.mLlFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'mLlFileLayout'", LinearLayout.class);
    target.mTvBidApprovalPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_approval_pople_set, "field 'mTvBidApprovalPeopleSet'", TextView.class);
    target.mTvBidApprovalDateSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_approval_date_set, "field 'mTvBidApprovalDateSet'", TextView.class);
    target.mFileAndAudioLayout = Utils.findRequiredViewAsType(source, R.id.file_and_audio_layout, "field 'mFileAndAudioLayout'", LinearLayout.class);
    target.mTvBidPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_people_set, "field 'mTvBidPeopleSet'", TextView.class);
    target.mTvBidKantanDateSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_kantan_date_set, "field 'mTvBidKantanDateSet'", TextView.class);
    target.mTvBidDetailSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_detail_set, "field 'mTvBidDetailSet'", TextView.class);
    target.mLlKantanLayout = Utils.findRequiredViewAsType(source, R.id.ll_kantan_layout, "field 'mLlKantanLayout'", LinearLayout.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mLlImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'mLlImg'", LinearLayout.class);
    target.mRlApprocal = Utils.findRequiredViewAsType(source, R.id.rl_approval, "field 'mRlApprocal'", RelativeLayout.class);
    // No cast is needed here because the target field is a plain View.
    target.mViewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'mViewApproval'");
    target.mTvBidFileNameSet = Utils.findRequiredViewAsType(source, R.id.tv_bid_file_name_set, "field 'mTvBidFileNameSet'", TextView.class);
    target.mTvAudioOfSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_of_set, "field 'mTvAudioOfSet'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.function_btn, "method 'onViewClicked'");
    // The button is kept so unbind can remove its listener later.
    functionBtnView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap opens the edit
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidMainListDetailActivity target = this.target;
    // target is nulled right after this check, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; any later access
    // to them sees null.
    target.mTvBidProjectSet = null;
    target.mTvBidFileSet = null;
    target.mLlFileLayout = null;
    target.mTvBidApprovalPeopleSet = null;
    target.mTvBidApprovalDateSet = null;
    target.mFileAndAudioLayout = null;
    target.mTvBidPeopleSet = null;
    target.mTvBidKantanDateSet = null;
    target.mTvBidDetailSet = null;
    target.mLlKantanLayout = null;
    target.mOrderDetailAttachmentGv = null;
    target.mLlImg = null;
    target.mRlApprocal = null;
    target.mViewApproval = null;
    target.mTvBidFileNameSet = null;
    target.mTvAudioOfSet = null;

    functionBtnView.setOnClickListener(null);
    functionBtnView = null;

    super.unbind();
  }
}
