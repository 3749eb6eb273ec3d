/*
 * Connects a UsePlanCreateActivity's view fields and click handlers to the views of its layout,
 * and later releases them. The constructors find each required view by id under a root view and
 * store it on the activity. They attach debounced click listeners that forward to
 * onClickApprovalDetail and onClickSave, and keep those two clicked views in fields so unbind can
 * detach their listeners. unbind works once per binding: it clears the target, nulls every bound
 * field, removes both listeners, and then lets the base class clear its own bindings.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.hzy.projectmanager.utils.MyEdittext;

public class UsePlanCreateActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private UsePlanCreateActivity target;

  private View approvalRecordView;

  private View saveButtonView;

  /**
   * Uses the window's decor view as the lookup root, so each id may sit anywhere in the activity's
   * window; the content view must already be set or the required lookups throw.
   */
  public UsePlanCreateActivity_ViewBinding(UsePlanCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsePlanCreateActivity_ViewBinding(final UsePlanCreateActivity target, View source) {
    // The base class binds its own fields from the same root before this class fills the
    // activity's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.etPlanTitle = Utils.findRequiredViewAsType(source, R.id.et_plan_title, "field 'etPlanTitle'", MyEdittext.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.imgCreate = Utils.findRequiredViewAsType(source, R.id.img_create, "field 'imgCreate'", ImageView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvPlanEnterDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_enter_date, "field 'tvPlanEnterDate'", TextView.class);
    target.imgEnter = Utils.findRequiredViewAsType(source, R.id.img_enter, "field 'imgEnter'", ImageView.class);
    target.tvPlanLeaveDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_leave_date, "field 'tvPlanLeaveDate'", TextView.class);
    target.imgLeave = Utils.findRequiredViewAsType(source, R.id.img_leave, "field 'imgLeave'", ImageView.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.etDescripe = Utils.findRequiredViewAsType(source, R.id.et_descripe, "field 'etDescripe'", MyEdittext.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the same view is cast into
    // mApprovalRecordLayout and also kept in approvalRecordView for unbind.
    View view =Utils.findRequiredView(source, R.id.ll_approval_record, "field 'mApprovalRecordLayout' and method 'onClickApprovalDetail'");
    target.mApprovalRecordLayout =Utils.castView(view, R.id.ll_approval_record, "field 'mApprovalRecordLayout'", LinearLayout.class);
    approvalRecordView = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap reaches
    // onClickApprovalDetail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApprovalDetail();
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line_approval, "field 'mViewLine'");
    // btn_save is looked up only for its click handler; no activity field holds it, so
    // saveButtonView is the only reference kept to it.
    view =Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    UsePlanCreateActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNumber = null;
    target.tvProjectName = null;
    target.etPlanTitle = null;
    target.tvCreateDate = null;
    target.imgCreate = null;
    target.tvCreateUser = null;
    target.tvPlanEnterDate = null;
    target.imgEnter = null;
    target.tvPlanLeaveDate = null;
    target.imgLeave = null;
    target.tvInputCount = null;
    target.etDescripe = null;
    target.rcvContent = null;
    target.imgAdd = null;
    target.llBtn = null;
    target.mApprovalRecordLayout = null;
    target.mViewLine = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive it do not keep it reachable.
    approvalRecordView.setOnClickListener(null);
    approvalRecordView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    // Base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
