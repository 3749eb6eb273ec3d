/*
 * Binding for ContactPersonActivity that adds no view fields of its own. Construction and unbind
 * only record or clear the target and delegate to the base binding.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContactPersonActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContactPersonActivity target;

  public ContactPersonActivity_ViewBinding(ContactPersonActivity target) {
    // With no source view given, the lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContactPersonActivity_ViewBinding(ContactPersonActivity target, View source) {
    super(target, source);

    // Only the target reference is kept; the base constructor binds any shared views.
    this.target = target;

  }

  @Override
  public void unbind() {
    ContactPersonActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    super.unbind();
  }
}
