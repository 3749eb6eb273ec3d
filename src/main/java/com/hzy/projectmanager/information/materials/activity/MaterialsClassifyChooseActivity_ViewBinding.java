/*
 * Looks up the material classification screen's views under a root view, stores them in the
 * activity's fields and sends save button clicks to the activity's onViewClicked method. The
 * constructor does every lookup at once, and unbind reverses it.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MaterialsClassifyChooseActivity_ViewBinding implements Unbinder {
  private MaterialsClassifyChooseActivity target;

  /**
   * Kept apart from the activity's mSaveBtn field so that unbind can still detach the listener
   * after that field has been cleared.
   */
  private View viewSaveBtn;

  public MaterialsClassifyChooseActivity_ViewBinding(MaterialsClassifyChooseActivity target) {
    // The window's decor view is the search root, so each required id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsClassifyChooseActivity_ViewBinding(final MaterialsClassifyChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mOneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'mOneRv'", RecyclerView.class);
    target.mThreeRv = Utils.findRequiredViewAsType(source, R.id.three_rv, "field 'mThreeRv'", RecyclerView.class);
    // One lookup serves both the Button field and the click listener; a missing id fails here with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mOneTypeTv = Utils.findRequiredViewAsType(source, R.id.one_type_tv, "field 'mOneTypeTv'", TextView.class);
    target.mTwoTypeTv = Utils.findRequiredViewAsType(source, R.id.two_type_tv, "field 'mTwoTypeTv'", TextView.class);
    target.mThreeTypeTv = Utils.findRequiredViewAsType(source, R.id.three_type_tv, "field 'mThreeTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialsClassifyChooseActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneRv = null;
    target.mThreeRv = null;
    target.mSaveBtn = null;
    target.mOneTypeTv = null;
    target.mTwoTypeTv = null;
    target.mThreeTypeTv = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}
