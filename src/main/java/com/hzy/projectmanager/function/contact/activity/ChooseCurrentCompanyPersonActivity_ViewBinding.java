/*
 * Butter Knife binding for ChooseCurrentCompanyPersonActivity: the constructor fills the
 * activity's annotated view fields by id from a root view and routes clicks on the OK view to
 * onClickOk, and unbind clears those fields and the listener. Every lookup is required, so binding
 * must come after the layout is inflated.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class ChooseCurrentCompanyPersonActivity_ViewBinding implements Unbinder {
  private ChooseCurrentCompanyPersonActivity target;

  private View okView;

  @UiThread
  public ChooseCurrentCompanyPersonActivity_ViewBinding(ChooseCurrentCompanyPersonActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCurrentCompanyPersonActivity_ViewBinding(final ChooseCurrentCompanyPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mRcvRole = Utils.findRequiredViewAsType(source, R.id.rcv_role, "field 'mRcvRole'", RecyclerView.class);
    target.mRcvProject = Utils.findRequiredViewAsType(source, R.id.rcv_project, "field 'mRcvProject'", RecyclerView.class);
    target.mRcvDimission = Utils.findRequiredViewAsType(source, R.id.rcv_dimission, "field 'mRcvDimission'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mOk' and method 'onClickOk'");
    target.mOk = Utils.castView(view, R.id.function3_btn, "field 'mOk'", TextView.class);
    // Kept so that unbind can detach the click listener.
    okView = view;
    // Drops repeat clicks that arrive in quick succession, so one tap calls onClickOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCurrentCompanyPersonActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.tabLayout = null;
    target.mRcvContent = null;
    target.mRcvRole = null;
    target.mRcvProject = null;
    target.mRcvDimission = null;
    target.mOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
