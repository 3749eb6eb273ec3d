/*
 * Connects WaterHomeActivity to its layout: it fills the project-name field and routes clicks on
 * that field and on both menu items to onViewClicked. The clicked view is passed along, so the
 * switch on its id picks the action. unbind nulls the field, detaches all three listeners and then
 * clears the base binding.
 */
package com.hzy.projectmanager.function.water.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WaterHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * A null value means unbind has already run.
   */
  private WaterHomeActivity target;

  private View projectNameTvClickView;
  private View menuOneClickView;

  private View menuTwoClickView;
    /**
     * Binds against the window's decor view, so the layout must already be set.
     */
    public WaterHomeActivity_ViewBinding(WaterHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

  public WaterHomeActivity_ViewBinding(final WaterHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The project-name view is both a field and a click source; a missing id makes
    // findRequiredView throw.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onViewClicked'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
      // The two menu items get click handlers only, with no fields.
      view = Utils.findRequiredView(source, R.id.menu_one, "method 'onViewClicked'");
      menuOneClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
    view = Utils.findRequiredView(source, R.id.menu_two, "method 'onViewClicked'");
    menuTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
  }

  @Override
  public void unbind() {
    WaterHomeActivity target = this.target;
    // A second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    // Detaching the listeners stops further clicks from reaching the activity.
    projectNameTvClickView.setOnClickListener(null);
    projectNameTvClickView = null;
    menuOneClickView.setOnClickListener(null);
    menuOneClickView = null;
    menuTwoClickView.setOnClickListener(null);
    menuTwoClickView = null;

    super.unbind();
  }
}
