/*
 * Shows a success screen titled with the "name" intent extra and plays a modal-in, mask and tick
 * animation when it opens. It closes only through the OK button, because the back key is
 * swallowed. The activity registers with MyApplication in onCreate and deregisters in onDestroy.
 * Its view fields are filled by ButterKnife and released by the stored Unbinder.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hzy.library.SweetAlert.OptAnimationLoader;
import com.hzy.library.SweetAlert.SuccessTickView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;

public class CheckShowActivity extends AppCompatActivity {

  @BindView(R.id.mask_right)
  View mMaskRight;

  @BindView(R.id.mask_left)
  View mMaskLeft;

  @BindView(R.id.success_tick)
  SuccessTickView mSuccessTick;

  @BindView(R.id.success_frame)
  FrameLayout mSuccessFrame;

  @BindView(R.id.title_text)
  TextView mTitleText;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pairs with removeActivity in onDestroy, so the application's list holds this screen only
    // while it exists.
    MyApplication.getIns().addActivity(this);
    setContentView(R.layout.checkingin_activity_show);
    // Binding must follow setContentView, because the required lookups search the inflated layout.
    unbinder = ButterKnife.bind(this);
    initData();
  }

  private void initData() {
    String name = getIntent().getStringExtra("name");
    mTitleText.setText(name);

    Animation rotateAnim = OptAnimationLoader.loadAnimation(this, R.anim.success_bow_roate);
    AnimationSet maskAnim = (AnimationSet) OptAnimationLoader.loadAnimation(this,
        R.anim.success_mask_layout);

    AnimationSet modalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(this,
        R.anim.modal_in);
    getWindow().getDecorView().findViewById(android.R.id.content).startAnimation(modalInAnim);
    // This assumes the mask animation set holds at least two children, with the left mask's
    // animation first and the right mask's second.
    mMaskLeft.startAnimation((maskAnim.getAnimations().get(0)));
    mMaskRight.startAnimation(maskAnim.getAnimations().get(1));
    mSuccessTick.startTickAnim();
    // startAnimation replaces the animation a view already holds, so the right mask ends up
    // running rotateAnim rather than the second part of maskAnim.
    mMaskRight.startAnimation(rotateAnim);

  }

  @OnClick(R.id.tv_ok)
  public void onClickOk() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // Views are unbound before super.onDestroy, so the binding releases its listener while the
    // activity is still intact.
    unbinder.unbind();
    super.onDestroy();
    MyApplication.getIns().removeActivity(this);
  }

  @Override
  public void onBackPressed() {
  }
}
