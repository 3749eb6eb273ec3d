/*
 * Binds InformationActivity's views with ButterKnife. The constructor finds each required view by
 * id in the source view and stores it in the target's fields. It also attaches debounced click
 * listeners on three views that call the target's releaseClick or userLoginClick. References to
 * those three views are kept so that unbind can detach their listeners. unbind nulls the target
 * fields and listeners, and it may run only once.
 */
package com.hzy.projectmanager.information.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private InformationActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewFloatingRelease;

  private View viewRelease;

  private View viewImgMainLogin;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mMyFragment = Utils.findRequiredViewAsType(source, R.id.myFragment, "field 'mMyFragment'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.floatingRelease, "field 'floatingRelease' and method 'releaseClick'");
    target.floatingRelease = Utils.castView(view, R.id.floatingRelease, "field 'floatingRelease'", ImageView.class);
    viewFloatingRelease = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls releaseClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.releaseClick();
      }
    });
    target.mHome = Utils.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
    target.mGly = Utils.findRequiredViewAsType(source, R.id.gly, "field 'mGly'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    target.mMine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mMine'", TextView.class);
    // The floating button and this text view both call the same releaseClick handler.
    view = Utils.findRequiredView(source, R.id.release, "field 'mRelease' and method 'releaseClick'");
    target.mRelease = Utils.castView(view, R.id.release, "field 'mRelease'", TextView.class);
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.releaseClick();
      }
    });
    // The login image routes to userLoginClick instead of releaseClick.
    view = Utils.findRequiredView(source, R.id.imgMainLogin, "field 'imgMainLogin' and method 'userLoginClick'");
    target.imgMainLogin = Utils.castView(view, R.id.imgMainLogin, "field 'imgMainLogin'", ImageView.class);
    viewImgMainLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userLoginClick();
      }
    });
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottomBarLayout, "field 'bottomBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyFragment = null;
    target.floatingRelease = null;
    target.mHome = null;
    target.mGly = null;
    target.mMessage = null;
    target.mMine = null;
    target.mRelease = null;
    target.imgMainLogin = null;
    target.bottomBarLayout = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    viewFloatingRelease.setOnClickListener(null);
    viewFloatingRelease = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewImgMainLogin.setOnClickListener(null);
    viewImgMainLogin = null;
  }
}
