/*
 * Binds CategoryFileActivity's search box and list to views found under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, and the base class binds its own fields first.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CategoryFileActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CategoryFileActivity target;

  public CategoryFileActivity_ViewBinding(CategoryFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryFileActivity_ViewBinding(CategoryFileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchEt'", SearchEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFileActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call nulls target before it
    // clears the fields and hands on to the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
