/*
 * Connects EasyGoodsTypeActivity's annotated fields to the views in its layout, routes save-button
 * clicks to onViewClicked, and undoes both in unbind. The one-argument constructor binds against
 * the activity window's decor view. Each lookup fails with the quoted field description when the
 * id is missing or the view has the wrong type.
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

public class EasyGoodsTypeActivity_ViewBinding implements Unbinder {
  private EasyGoodsTypeActivity target;

  /**
   * The save button is kept so unbind can remove its click listener.
   */
  private View view2131298177;

  public EasyGoodsTypeActivity_ViewBinding(EasyGoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EasyGoodsTypeActivity_ViewBinding(final EasyGoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mOneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'mOneRv'", RecyclerView.class);
    target.mThreeRv = Utils.findRequiredViewAsType(source, R.id.three_rv, "field 'mThreeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    view2131298177 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, in
    // addition to the activity's own fast-click check.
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
    EasyGoodsTypeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and every field releases the references to the activity and its views.
    this.target = null;

    target.mOneRv = null;
    target.mThreeRv = null;
    target.mSaveBtn = null;
    target.mOneTypeTv = null;
    target.mTwoTypeTv = null;
    target.mThreeTypeTv = null;

    view2131298177.setOnClickListener(null);
    view2131298177 = null;
  }
}
