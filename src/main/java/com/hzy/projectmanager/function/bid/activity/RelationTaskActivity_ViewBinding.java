/*
 * Assigns RelationTaskActivity's task list field from the rcv_content view after the base class
 * binds its own fields, and clears it on unbind. The one-argument constructor searches the
 * activity's decor view; a second unbind throws.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class RelationTaskActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RelationTaskActivity target;

  public RelationTaskActivity_ViewBinding(RelationTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationTaskActivity_ViewBinding(RelationTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTaskRv = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mTaskRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelationTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskRv = null;

    super.unbind();
  }
}
