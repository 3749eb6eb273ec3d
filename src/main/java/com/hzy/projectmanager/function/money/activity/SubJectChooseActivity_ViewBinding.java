/*
 * Finds SubJectChooseActivity's subject list and empty layout by id under a root view and checks
 * each view's type. unbind clears both fields. With the one-argument constructor, the root is the
 * window's decor view.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SubJectChooseActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SubJectChooseActivity target;

  public SubJectChooseActivity_ViewBinding(SubJectChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubJectChooseActivity_ViewBinding(SubJectChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvSubjectList = Utils.findRequiredViewAsType(source, R.id.rv_subject_list, "field 'mRvSubjectList'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubJectChooseActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSubjectList = null;
    target.mEmptyLl = null;

    super.unbind();
  }
}
