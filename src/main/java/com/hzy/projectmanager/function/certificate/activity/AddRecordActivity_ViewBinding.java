/*
 * Binds AddRecordActivity's form views by id into its fields and wires two clicks: tv_alert_person
 * calls onClickAlertPerson, and ll_btn calls onClickSaveAndSend. The constructor must run once the
 * layout exists. unbind may run only once; it releases every field this class set, so the activity
 * stops holding those views through them, and then lets the base binding clear its own.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.hzy.projectmanager.utils.MyEdittext;

public class AddRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private AddRecordActivity target;

  public AddRecordActivity_ViewBinding(AddRecordActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout or the view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEdittext.class);
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.et_owner, "field 'etOwner'", MyEdittext.class);
    target.etLevel = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'etLevel'", MyEdittext.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", MySpinner.class);
    target.spFrom = Utils.findRequiredViewAsType(source, R.id.sp_from, "field 'spFrom'", MySpinner.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvEnterDate = Utils.findRequiredViewAsType(source, R.id.tv_enter_date, "field 'tvEnterDate'", TextView.class);
    target.tvLeaveDate = Utils.findRequiredViewAsType(source, R.id.tv_leave_date, "field 'tvLeaveDate'", TextView.class);
    target.mTvAlertDate = Utils.findRequiredViewAsType(source, R.id.tv_alert_date, "field 'mTvAlertDate'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // given a listener that calls the activity method; the same view variable is reused for
    // ll_btn.
    View view = Utils.findRequiredView(source, R.id.tv_alert_person, "field 'mTvAlertPerson' and method 'onClickAlertPerson'");
    target.mTvAlertPerson = Utils.castView(view, R.id.tv_alert_person, "field 'mTvAlertPerson'", TextView.class);
    view.setOnClickListener(v -> target.onClickAlertPerson());
    target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tv_belong, "field 'tvBelong'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MyEdittext.class);
    target.imgEnter = Utils.findRequiredViewAsType(source, R.id.img_enter, "field 'imgEnter'", ImageView.class);
    target.imgLeave = Utils.findRequiredViewAsType(source, R.id.img_leave, "field 'imgLeave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onClickSaveAndSend'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view.setOnClickListener(v -> target.onClickSaveAndSend());
    target.mSpDates = Utils.findRequiredViewAsType(source, R.id.sp_dates, "field 'mSpDates'", MySpinner.class);
    target.mEtMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'mEtMajor'", MyEdittext.class);
  }

  @Override
  public void unbind() {
    AddRecordActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etOwner = null;
    target.etLevel = null;
    target.spType = null;
    target.spFrom = null;
    target.mRcvContent = null;
    target.tvInputCount = null;
    target.tvCreateDate = null;
    target.tvEnterDate = null;
    target.tvLeaveDate = null;
    target.mTvAlertDate = null;
    target.mTvAlertPerson = null;
    target.tvBelong = null;
    target.etRemark = null;
    target.imgEnter = null;
    target.imgLeave = null;
    target.llBtn = null;
    target.mSpDates = null;
    target.mEtMajor = null;

    // Base fields are cleared only after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
