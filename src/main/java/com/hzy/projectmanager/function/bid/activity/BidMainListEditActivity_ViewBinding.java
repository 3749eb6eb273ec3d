/*
 * Wires BidMainListEditActivity to its layout with Butter Knife. The constructor looks up each
 * view by id and stores it in the activity's field; for the seven tappable views it also installs
 * a debouncing listener that calls onViewClicked with the tapped view. The base class binds the
 * fields it owns first. unbind reverses all of this by nulling the fields, removing the listeners
 * and then calling the base unbind, and it may run only once.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Binds the views of BidMainListEditActivity by id and routes taps to onViewClicked.
 */
public class BidMainListEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BidMainListEditActivity target;

  /**
   * The seven clickable views are kept so that unbind can remove their listeners without looking
   * them up again.
   */
  private View viewtvBidProjectSet;
  private View viewtvBidApprovalPopleSet;
  private View viewtvBidApprovalDateSet;
  private View viewtvBidKantanDateSet;
  private View viewtvBidPeopleSet;
  private View viewconfirmBtn;
  private View viewcancelBtn;

  public BidMainListEditActivity_ViewBinding(BidMainListEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BidMainListEditActivity_ViewBinding(final BidMainListEditActivity target, View source) {
    // Binds the base class's fields from the same source before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has a different type.
    target.mLlFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'mLlFileLayout'", LinearLayout.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_bid_project_set, "field 'mTvBidProjectSet' and method 'onViewClicked'");
    target.mTvBidProjectSet = Utils.castView(view, R.id.tv_bid_project_set, "field 'mTvBidProjectSet'", TextView.class);
    viewtvBidProjectSet = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap, even across two of these views, calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view goes to the same handler, which has to tell the views apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTvBidFileSet = Utils.findRequiredViewAsType(source, R.id.et_bid_file_set, "field 'mTvBidFileSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bid_approval_pople_set, "field 'mTvBidApprovalPopleSet' and method 'onViewClicked'");
    target.mTvBidApprovalPopleSet = Utils.castView(view, R.id.tv_bid_approval_pople_set, "field 'mTvBidApprovalPopleSet'", TextView.class);
    viewtvBidApprovalPopleSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bid_approval_date_set, "field 'mTvBidApprovalDateSet' and method 'onViewClicked'");
    target.mTvBidApprovalDateSet = Utils.castView(view, R.id.tv_bid_approval_date_set, "field 'mTvBidApprovalDateSet'", TextView.class);
    viewtvBidApprovalDateSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBidFileNameSet = Utils.findRequiredViewAsType(source, R.id.et_bid_file_name_set, "field 'mEtBidFileNameSet'", EditText.class);
    target.mFileAndAudioLayout = Utils.findRequiredViewAsType(source, R.id.file_and_audio_layout, "field 'mFileAndAudioLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bid_people_set, "field 'mTvBidPeopleSet' and method 'onViewClicked'");
    target.mTvBidPeopleSet = Utils.castView(view, R.id.tv_bid_people_set, "field 'mTvBidPeopleSet'", TextView.class);
    viewtvBidPeopleSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bid_kantan_date_set, "field 'mTvBidKantanDateSet' and method 'onViewClicked'");
    target.mTvBidKantanDateSet = Utils.castView(view, R.id.tv_bid_kantan_date_set, "field 'mTvBidKantanDateSet'", TextView.class);
    viewtvBidKantanDateSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBidDetailSet = Utils.findRequiredViewAsType(source, R.id.et_bid_detail_set, "field 'mTvBidDetailSet'", EditText.class);
    target.mLlImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'mLlImg'", LinearLayout.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mLlKantanLayout = Utils.findRequiredViewAsType(source, R.id.ll_kantan_layout, "field 'mLlKantanLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    viewcancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    viewconfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidMainListEditActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references, so the activity no longer holds these views after
    // unbind.
    target.mLlFileLayout = null;
    target.mTvBidProjectSet = null;
    target.mTvBidFileSet = null;
    target.mTvBidApprovalPopleSet = null;
    target.mTvBidApprovalDateSet = null;
    target.mEtBidFileNameSet = null;
    target.mFileAndAudioLayout = null;
    target.mTvBidPeopleSet = null;
    target.mTvBidKantanDateSet = null;
    target.mTvBidDetailSet = null;
    target.mLlImg = null;
    target.mOrderDetailAttachmentGv = null;
    target.mLlKantanLayout = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    // Removes each listener before dropping the reference, so the views no longer call back into
    // the activity.
    viewtvBidProjectSet.setOnClickListener(null);
    viewtvBidProjectSet = null;
    viewtvBidApprovalPopleSet.setOnClickListener(null);
    viewtvBidApprovalPopleSet = null;
    viewtvBidApprovalDateSet.setOnClickListener(null);
    viewtvBidApprovalDateSet = null;
    viewtvBidKantanDateSet.setOnClickListener(null);
    viewtvBidKantanDateSet = null;
    viewtvBidPeopleSet.setOnClickListener(null);
    viewtvBidPeopleSet = null;
    viewconfirmBtn.setOnClickListener(null);
    viewconfirmBtn = null;
    viewcancelBtn.setOnClickListener(null);
    viewcancelBtn = null;

    // Runs last, after this class's own fields are cleared, so the base class can clear its
    // fields.
    super.unbind();
  }
}
