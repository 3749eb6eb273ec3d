/*
 * Full-screen popup that offers administrative form types. When it opens, a circular reveal runs
 * and the option buttons slide up one after another; picking an option opens
 * H5WebAddAdministrativeActivity with a title extra. Closing plays the reveal in reverse and
 * dismisses the popup when it ends. init must run before showMoreWindow, because it sets the size,
 * content view and views that the animations use. A single Handler posts every animation step so
 * that it runs after the current work, such as showing the window.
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

public class AdministrativeDelWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The activity is used for window metrics, layout inflation and starting the form activity.
     */
    private Activity mContext;
    private ImageView mCloseBtn;
    private int mWidth;
    private int mHeight;
    private View mBgView;
    private View mRelativeLayout;
    /**
     * A Handler built with no arguments is tied to the looper of the thread that builds the popup.
     */
    private Handler mHandler = new Handler();
    private List<FunctionScopeInfo> allFunction;
    private boolean hasGgPer;

    public AdministrativeDelWindow(Activity context) {
        this.mContext = context;
    }

    /**
     * The width comes from the display metrics. The height is the bottom of the visible display
     * frame, so the popup ends where the visible window area ends.
     */
    public void init() {
        Rect rect = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        DisplayMetrics outMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        mHeight = rect.bottom;
        this.setWidth(mWidth);
        this.setHeight(mHeight);
        mRelativeLayout = LayoutInflater.from(mContext).inflate(R.layout.popwindow_administrative_del, null);
        this.setContentView(mRelativeLayout);
        ButterKnife.bind(this, mRelativeLayout);
        mCloseBtn = (ImageView) mRelativeLayout.findViewById(R.id.iv_close);
        // The close button only starts the closing animation while the popup is showing. That
        // animation dismisses the popup when it ends.
        mCloseBtn.setOnClickListener(dismiss -> {
            if (isShowing()) {
                closeAnimation(null);
            }
        });
        mBgView = mRelativeLayout.findViewById(R.id.release_rl);
        setOutsideTouchable(true);// 触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图才行
        setFocusable(true);
        setClippingEnabled(false);
        // 上面代码表示安卓的状态栏我们全屏展示的时候不用理他。意思就是自动帮我们规划到外面去
        allFunction = FunctionScopeUtils.getAllFunction();
        hasGgPer = checkhasPermission(mContext.getString(R.string.txt_menu_add_notice));
    }


    /**
     * 显示popupWindow
     */
    public void showMoreWindow(View parent) {
        this.showAtLocation(parent, Gravity.TOP | Gravity.START, 0, 0);
        // The reveal is posted so it runs after showAtLocation, when mBgView has usually been laid
        // out and getHeight gives its real size to use as the end radius.
        mHandler.post(() -> {
            try {
                if (Build.VERSION.SDK_INT >= 21) {
                    // The reveal centre is the horizontal middle, 25dp above the bottom. With a
                    // width of 1080, a bottom of 2200 and density 3, that gives a = 540 and b =
                    // 2200 − 75 = 2125. The radius grows from 0 to mBgView's height.
                    int a = mWidth / 2;
                    int b = (int) (mHeight - fromDpToPx());
                    Animator mAnimator = ViewAnimationUtils.createCircularReveal(mBgView, a, b, 0, mBgView.getHeight());
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                    mAnimator.setDuration(300);
                    mAnimator.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        showAnimation((ViewGroup) mRelativeLayout);
    }


    /**
     * BtnView全体的出场动画
     *
     * @param container 按钮的布局
     */
    private void showAnimation(ViewGroup container) {
        try {
            LinearLayout ll1 = (LinearLayout) container.findViewById(R.id.release_ll1);
            LinearLayout ll2 = (LinearLayout) container.findViewById(R.id.release_ll2);
            buttonAnimation(ll1);
            buttonAnimation(ll2);
            // rotation(45) sets an absolute angle, so the close button turns to 45 degrees.
            mHandler.post(() -> mCloseBtn.animate().rotation(45).setDuration(400));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按钮动画
     */
    private void buttonAnimation(LinearLayout ll) {
        // Each child is hidden, given this popup as its click listener, and revealed after 100 +
        // i·50 ms. For example, the third child (i = 2) starts at 200 ms and slides up from 600 px
        // below to 0 over 200 ms. Both rows use the same index, so matching children in the two
        // rows start together.
        for (int i = 0; i < ll.getChildCount(); i++) {
            View childAt = ll.getChildAt(i);
            childAt.setOnClickListener(this);
            childAt.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(() -> {
                childAt.setVisibility(View.VISIBLE);
                ValueAnimator transAnimator = ObjectAnimator.ofFloat(childAt, "translationY",
                        600, 0);
                transAnimator.setDuration(200);
                // The float evaluator is replaced with CickBackAnimator, with its own duration set
                // to 150.
                CickBackAnimator evaluator = new CickBackAnimator();
                evaluator.setDuration(150);
                transAnimator.setEvaluator(evaluator);
                transAnimator.start();
            }, 100 + (i * 50));
        }
    }

    /**
     * BtnView全体的退场动画
     * 旋转主按钮
     */
    private void closeAnimation(Intent intent) {
        // The button turns from 45 to the absolute angle −45, a 90-degree turn back.
        mHandler.post(() -> mCloseBtn.animate().rotation(-45).setDuration(400));
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                int a = mWidth / 2;
                int b = (int) (mHeight - fromDpToPx());
                // The radius runs from mBgView's height down to 0 around the same centre as the
                // opening reveal. When it ends, the given intent, if any, is started first and
                // then the popup is dismissed.
                Animator mAnimator = ViewAnimationUtils.createCircularReveal(mBgView, a, b, mBgView.getHeight(), 0);
                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (intent != null) {
                            startOtherActivity(intent);
                        }
                        dismiss();
                    }
                });
                mAnimator.setDuration(300);
                mAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float fromDpToPx() {
        // Converts 25dp to pixels with the system density, so a density of 2.0 gives 50.
        return 25 * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public void onClick(View v) {
        // One intent serves every option, and only its "tittle" extra differs. A click on any
        // other ID starts nothing.
        Intent mIntent = new Intent(mContext, H5WebAddAdministrativeActivity.class);
        switch (v.getId()) {
            case R.id.tv_clf:
                //差旅费报销
                mIntent.putExtra("tittle", "差旅费报销");
                mContext.startActivity(mIntent);
                break;
            case R.id.tv_jiekuan:
                //借款申请
                mIntent.putExtra("tittle", "借款申请");
                mContext.startActivity(mIntent);
                break;
            case R.id.tv_huankuan:
                //还款申请
                mIntent.putExtra("tittle", "还款申请");
                mContext.startActivity(mIntent);
                break;
            case R.id.tv_qtbx:
                //其他报销
                mIntent.putExtra("tittle", "其它报销");
                mContext.startActivity(mIntent);
                break;
        }
        // Every click closes the popup with a null intent, so the form activity has already
        // started before the closing animation runs.
        closeAnimation(null);
    }

    /**
     * The first entry whose function name matches decides the result, and only the exact string
     * "true" counts as granted. A null list or no match returns false.
     */
    private boolean checkhasPermission(String permissionName) {
        if (allFunction == null) {
            return false;
        }
        for (FunctionScopeInfo info : allFunction) {
            if (info.getFunction().equals(permissionName)) {
                return info.getPermission().equals("true");
            }
        }
        return false;
    }

    /**
     * Called only from the end of the closing animation, and only when an intent was passed in.
     */
    private void startOtherActivity(Intent intent) {
        mContext.startActivity(intent);
    }
}
