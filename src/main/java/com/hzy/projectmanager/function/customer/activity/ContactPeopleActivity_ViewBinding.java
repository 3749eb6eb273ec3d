/*
 * Connects ContactPeopleActivity to its layout. The constructor looks up the list and the add
 * button by id, stores them in the activity's fields, and routes clicks on the add and back
 * buttons to onViewClicked through debouncing listeners. unbind undoes this once: it clears the
 * fields and listeners before the base binding unbinds, and a second call throws.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContactPeopleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContactPeopleActivity target;

  private View multipleActionsView;
  private View backBtnView;

  public ContactPeopleActivity_ViewBinding(ContactPeopleActivity target) {
    // Searches for the bound views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContactPeopleActivity_ViewBinding(final ContactPeopleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    // The add button is needed both as a field and as a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
    target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    multipleActionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is only a click source, so its view is kept just long enough to remove the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactPeopleActivity target = this.target;
    // target also serves as the bound flag; clearing it first makes any repeated unbind fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeople = null;
    target.mMultipleActions = null;

    multipleActionsView.setOnClickListener(null);
    multipleActionsView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    super.unbind();
  }
}
