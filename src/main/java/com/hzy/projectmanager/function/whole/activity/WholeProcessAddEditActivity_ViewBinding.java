/*
 * Binds the activity's four view fields to their layout views and clears them again. The
 * one-argument constructor uses the window's decor view as the lookup root, and each lookup
 * requires the view to exist with the stated type. unbind may run only once: it nulls the stored
 * target first, then the fields, then lets the base class clear its own bindings.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WholeProcessAddEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WholeProcessAddEditActivity target;

  public WholeProcessAddEditActivity_ViewBinding(WholeProcessAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeProcessAddEditActivity_ViewBinding(WholeProcessAddEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvWorkTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_work_type_set, "field 'mTvWorkTypeSet'", TextView.class);
    target.mTvManagmentNameSet = Utils.findRequiredViewAsType(source, R.id.tv_managment_name_set, "field 'mTvManagmentNameSet'", EditText.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WholeProcessAddEditActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkTypeSet = null;
    target.mTvManagmentNameSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mSaveBtn = null;

    super.unbind();
  }
}
