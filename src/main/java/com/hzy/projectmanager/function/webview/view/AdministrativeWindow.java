/*
 * Shows a full-screen popup whose two rows of buttons each open H5WebAddAdministrativeActivity
 * with a "tittle" extra naming the request type. init() must run before showMoreWindow(): it sizes
 * the window, inflates and binds the layout and works out the notice permission. showMoreWindow()
 * grows the background with a circular reveal from near the bottom centre, slides the buttons up
 * in a stagger and turns the close icon. A button tap or the close icon runs closeAnimation(),
 * which reverses the reveal and dismisses the popup when it ends.
 */
package com.hzy.projectmanager.function.webview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.projectmanager.function.webview.activity.H5WebAddAdministrativeActivity;
import com.hzy.projectmanager.information.main.animator.CickBackAnimator;
import com.hzy.projectmanager.utils.FunctionScopeUtils;

import java.util.List;

public class AdministrativeWindow extends PopupWindow implements View.OnClickListener {

    private Activity mContext;
    /**
     * Screen width and visible-frame bottom, stored by init() and reused by both reveal animations
     * to place their centre.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Created on the constructing thread's Looper, so every posted or delayed animation step runs
     * on that thread.
     */
    private Handler mHandler = new Handler();
    private ImageView mCloseBtn;
    private View mBgView;
    private View mRelativeLayout;
    /**
     * Whether the notice button may be shown; set once in init(), so permission changes are not
     * seen until init() runs again.
     */
    private boolean hasGgPer;
    private List<FunctionScopeInfo> allFunction;

    public AdministrativeWindow(Activity context) {
        this.mContext = context;
    }

    /**
     * Must be called once before showMoreWindow(), because the animations read the views and sizes
     * set here.
     */
    public void init() {
        Rect rect = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mWidth = metrics.widthPixels;
        // Uses the bottom of the visible display frame rather than the full display height, so the
        // popup ends where the visible area ends.
        mHeight = rect.bottom;

        this.setWidth(mWidth);
        //高度设置为屏幕的高度
        this.setHeight(mHeight);
        //获取自定义布局view
        mRelativeLayout = LayoutInflater.from(mContext).inflate(R.layout.popwindow_administrative, null);
        this.setContentView(mRelativeLayout);
        ButterKnife.bind(this, mRelativeLayout);
        mCloseBtn = mRelativeLayout.findViewById(R.id.iv_close);
        // Taps while the popup is already closing or dismissed are ignored by the isShowing()
        // check.
        mCloseBtn.setOnClickListener(v -> {
            if (isShowing()) {
                closeAnimation(null);
            }
        });
        mBgView = mRelativeLayout.findViewById(R.id.release_rl);
        setOutsideTouchable(true);
        setFocusable(true);
        // Lets the full-screen popup extend past the screen bounds instead of being clipped to
        // them.
        setClippingEnabled(false);
        allFunction = FunctionScopeUtils.getAllFunction();
        hasGgPer = checkhasPermission(mContext.getString(R.string.txt_menu_add_notice));

    }

    /**
     * Shows the popup at the top-left corner, then starts the background and button animations.
     */
    public void showMoreWindow(View mView) {
        //在指定位置显示window
        this.showAtLocation(mView, Gravity.START | Gravity.TOP, 0, 0);
        // Posted so it runs after showAtLocation() has attached the content, since a circular
        // reveal needs an attached view and mBgView's real height is used as the end radius.
        mHandler.post(() -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int centerX = mWidth / 2;
                    // Vertical centre of the reveal: 25 dp above the bottom; with mHeight 1920 and
                    // density 3 it is 1920 - 75 = 1845.
                    int centX = (int) (mHeight - fromDpToPx());
                    Animator animator = ViewAnimationUtils.createCircularReveal(mBgView, centerX, centX, 0, mBgView.getHeight());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }
                    });
                    animator.setDuration(300);
                    animator.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Runs straight away, while the reveal is still queued, so the buttons' staggered timers
        // start at once.
        showAnimation((ViewGroup) mRelativeLayout);
    }

    private void showAnimation(ViewGroup layout) {
        try {
            LinearLayout ll_1 = layout.findViewById(R.id.release_ll1);
            LinearLayout ll_2 = layout.findViewById(R.id.release_ll2);
            buttonAnimation(ll_1);
            buttonAnimation(ll_2);
            mHandler.post(() -> mCloseBtn.animate().rotation(45f).setDuration(400));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buttonAnimation(LinearLayout linearLayout) {
        // Each child is made clickable and hidden, then shown after i * 50 + 100 ms: 100, 150 and
        // 200 ms for the first three. Both rows use the same delays, so matching positions appear
        // together.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View button = linearLayout.getChildAt(i);
            button.setOnClickListener(this);
            button.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(() -> {
                button.setVisibility(View.VISIBLE);
                // Without the notice permission the tv_gongg button goes back to invisible right
                // after being shown; it still runs its slide animation.
                if (button.getId() == R.id.tv_gongg && !hasGgPer) {
                    button.setVisibility(View.INVISIBLE);
                }
                ValueAnimator mAnimator = ObjectAnimator
                        .ofFloat(button, "translationY", 600, 0);
                mAnimator.setDuration(200);
                CickBackAnimator cickBackAnimator = new CickBackAnimator();
                cickBackAnimator.setDuration(150F);
                mAnimator.setEvaluator(cickBackAnimator);
                mAnimator.start();
            }, i * 50 + 100);
        }
    }

    /**
     * Reverses the reveal; the popup is dismissed only when the animation ends, after the optional
     * intent is started.
     */
    private void closeAnimation(final Intent intent) {
        // rotation() sets an absolute angle, so from the 45° set on show this turns the icon 90°
        // to -45°.
        mHandler.post(() -> mCloseBtn.animate().rotation(-45f).setDuration(400));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int centerX = mWidth / 2;
                int centX = (int) (mHeight - fromDpToPx());
                Animator animator = ViewAnimationUtils.createCircularReveal(mBgView, centerX, centX, mBgView.getHeight(), 0);
                animator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (intent != null)
                            startOtherActivity(intent);
                        dismiss();
                    }
                });
                animator.setDuration(300);
                animator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the permission of the first entry whose function equals the given name; a null list
     * or no match gives false, and the value must be exactly "true".
     */
    private boolean checkhasPermission(String permission) {
        if (allFunction == null) {
            return false;
        }
        for (FunctionScopeInfo info : allFunction) {
            if (info.getFunction().equals(permission)) {
                return info.getPermission().equals("true") ? true : false;
            }
        }
        return false;
    }

    private void startOtherActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    /**
     * Each known button starts the same activity with a different "tittle"; any other view only
     * closes the popup.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, H5WebAddAdministrativeActivity.class);
        switch (v.getId()) {
            case R.id.tv_gongg:
                //公告
                intent.putExtra("tittle", "企业公告");
                mContext.startActivity(intent);
                break;
            case R.id.jb_tv:
                //加班
                intent.putExtra("tittle", "加班申请");
                mContext.startActivity(intent);
                break;
            case R.id.tv_qingjia:
                //请假
                intent.putExtra("tittle", "请假申请");
                mContext.startActivity(intent);
                break;
            case R.id.tv_chuchai:
                //出差
                intent.putExtra("tittle", "出差申请");
                mContext.startActivity(intent);
                break;

            case R.id.tv_caigou:
                //采购
                intent.putExtra("tittle", "采购申请");
                mContext.startActivity(intent);
                break;

            case R.id.tv_tongyong:
                //通用
                intent.putExtra("tittle", "通用申请");
                mContext.startActivity(intent);
                break;

            case R.id.tv_waichu:
                //外出
                intent.putExtra("tittle", "外出申请");
                mContext.startActivity(intent);
                break;
            default:
                break;
        }

        // Closes for every tap, including the default case; null means no second activity is
        // started after the animation.
        closeAnimation(null);
    }

    /**
     * Converts 25 dp to pixels with the system density, e.g. density 2.0 gives 50 px.
     */
    private float fromDpToPx() {
        return (Resources.getSystem().getDisplayMetrics().density) * 25;
    }


}
