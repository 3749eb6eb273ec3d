/*
 * Connects the detail activity's fields to views in its layout. The constructor looks up each
 * bound id in the source view, checks its type and assigns it to the matching target field. It
 * also attaches a debouncing click listener to tv_change that calls onViewClicked. unbind reverses
 * this by nulling every field and removing the listener, and the target reference is cleared so
 * the binding can be released only once.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProJectHomeManagementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private ProJectHomeManagementDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View tvChangeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ProJectHomeManagementDetailActivity_ViewBinding(ProJectHomeManagementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProJectHomeManagementDetailActivity_ViewBinding(final ProJectHomeManagementDetailActivity target,
      View source) {
    this.target = target;

    // Holds tv_change between the lookup and the cast, so the same view can receive both the field
    // assignment and the click listener.
    View view;
    // findRequiredViewAsType throws when the id is absent from the source or the view has a
    // different type. The quoted text names the field in that error message.
    target.mTvProjectNumSet = Utils.findRequiredViewAsType(source, R.id.tv_project_num_set, "field 'mTvProjectNumSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvProjectJceSet = Utils.findRequiredViewAsType(source, R.id.tv_project_jce_set, "field 'mTvProjectJceSet'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mTvContactNumSet = Utils.findRequiredViewAsType(source, R.id.tv_contact_num_set, "field 'mTvContactNumSet'", TextView.class);
    target.mTvKingOfProjectSet = Utils.findRequiredViewAsType(source, R.id.tv_king_of_project_set, "field 'mTvKingOfProjectSet'", TextView.class);
    target.mTvProjectTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_project_type_set, "field 'mTvProjectTypeSet'", TextView.class);
    target.mTvProjectStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_project_status_set, "field 'mTvProjectStatusSet'", TextView.class);
    target.mTvProjectBiaoqSet = Utils.findRequiredViewAsType(source, R.id.tv_project_biaoq_set, "field 'mTvProjectBiaoqSet'", TextView.class);
    target.mTvProjectStartTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_project_start_time_set, "field 'mTvProjectStartTimeSet'", TextView.class);
    target.mTvProjectFinshTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_project_finsh_time_set, "field 'mTvProjectFinshTimeSet'", TextView.class);
    target.mTvProjectMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_project_money_set, "field 'mTvProjectMoneySet'", TextView.class);
    target.mTvProjectMianjSet = Utils.findRequiredViewAsType(source, R.id.tv_project_mianj_set, "field 'mTvProjectMianjSet'", TextView.class);
    target.mTvProjectPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_project_people_set, "field 'mTvProjectPeopleSet'", TextView.class);
    target.mTvProjectIsSet = Utils.findRequiredViewAsType(source, R.id.tv_project_is_set, "field 'mTvProjectIsSet'", TextView.class);
    target.mTvProjectBankSet = Utils.findRequiredViewAsType(source, R.id.tv_project_bank_set, "field 'mTvProjectBankSet'", TextView.class);
    target.mTvBankCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_code_set, "field 'mTvBankCodeSet'", TextView.class);
    target.mTvBankNumSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_num_set, "field 'mTvBankNumSet'", TextView.class);
    target.mTvUnitNameSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_name_set, "field 'mTvUnitNameSet'", TextView.class);
    target.mTvUnitCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_code_set, "field 'mTvUnitCodeSet'", TextView.class);
    target.mTvRadeSet = Utils.findRequiredViewAsType(source, R.id.tv_rade_set, "field 'mTvRadeSet'", TextView.class);
    target.mTvProjectAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_project_address_set, "field 'mTvProjectAddressSet'", TextView.class);
    target.mTvDetailAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_detail_address_set, "field 'mTvDetailAddressSet'", TextView.class);
    target.mTvRamarkSet = Utils.findRequiredViewAsType(source, R.id.tv_ramark_set, "field 'mTvRamarkSet'", TextView.class);
    target.mTvLocationSet = Utils.findRequiredViewAsType(source, R.id.tv_location_set, "field 'mTvLocationSet'", TextView.class);
    target.mRvConstruction = Utils.findRequiredViewAsType(source, R.id.rv_construction, "field 'mRvConstruction'", RecyclerView.class);
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    // The description names both the field and the click method, because this single lookup serves
    // both of them.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = Utils.castView(view, R.id.tv_change, "field 'mTvChange'", TextView.class);
    tvChangeView = view;
    // ButterKnife's debouncing listener ignores further clicks that follow too closely on one
    // already handled, so repeated taps do not open the change list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvAudioOfSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_of_set, "field 'mTvAudioOfSet'", TextView.class);
    target.mTvCreayBySet = Utils.findRequiredViewAsType(source, R.id.tv_creay_by_set, "field 'mTvCreayBySet'", TextView.class);
    target.mTvCreadDateSet = Utils.findRequiredViewAsType(source, R.id.tv_cread_date_set, "field 'mTvCreadDateSet'", TextView.class);
  }

  @Override
  public void unbind() {
    ProJectHomeManagementDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even an exception during the clearing still marks
    // the binding as released.
    this.target = null;

    target.mTvProjectNumSet = null;
    target.mTvProjectNameSet = null;
    target.mTvProjectJceSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvContactNumSet = null;
    target.mTvKingOfProjectSet = null;
    target.mTvProjectTypeSet = null;
    target.mTvProjectStatusSet = null;
    target.mTvProjectBiaoqSet = null;
    target.mTvProjectStartTimeSet = null;
    target.mTvProjectFinshTimeSet = null;
    target.mTvProjectMoneySet = null;
    target.mTvProjectMianjSet = null;
    target.mTvProjectPeopleSet = null;
    target.mTvProjectIsSet = null;
    target.mTvProjectBankSet = null;
    target.mTvBankCodeSet = null;
    target.mTvBankNumSet = null;
    target.mTvUnitNameSet = null;
    target.mTvUnitCodeSet = null;
    target.mTvRadeSet = null;
    target.mTvProjectAddressSet = null;
    target.mTvDetailAddressSet = null;
    target.mTvRamarkSet = null;
    target.mTvLocationSet = null;
    target.mRvConstruction = null;
    target.mRvPeople = null;
    target.mTvChange = null;
    target.mTvAudioOfSet = null;
    target.mTvCreayBySet = null;
    target.mTvCreadDateSet = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
