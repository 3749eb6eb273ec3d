/*
 * Builds a full-screen popup of publishing shortcuts. init() sizes the window to the visible
 * display, inflates and binds the layout, and fills in today's date; showMoreWindow() then builds
 * a grid of web-page shortcuts filtered by stored permissions, shows the window and runs the
 * entrance animations. Taps on the fixed layout buttons go through onClick() and taps on grid
 * items through the adapter listener; both end in closeAnimation(), whose reveal-end handler
 * launches the chosen Intent (or a WXMiniProgramUtil page when miniProgramFlag is set), clears
 * that state and dismisses. Three buttons need a company status: with no InformationBean yet,
 * onClick() parks the Intent in mIntent, asks the OnRequestCallBack, and submitInfo() finishes the
 * launch.
 */
package com.hzy.projectmanager.information.main.popwindow;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.WXMiniProgramUtil;
import com.hzy.modulebase.utils.WXUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.bean.vo.MenuVO;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.information.device.activity.DeviceInfoAddActivity;
import com.hzy.projectmanager.information.device.activity.DeviceRequirementAddActivity;
import com.hzy.projectmanager.information.labour.activity.DemandAndHillsActivity;
import com.hzy.projectmanager.information.labour.activity.PeopleDemandActivity;
import com.hzy.projectmanager.information.labour.activity.ResumeAddActivity;
import com.hzy.projectmanager.information.labour.activity.TeamDemandActivity;
import com.hzy.projectmanager.information.labour.activity.TeamEditActivity;
import com.hzy.projectmanager.information.main.animator.CickBackAnimator;
import com.hzy.projectmanager.information.materials.activity.PriceComparisonAddActivity;
import com.hzy.projectmanager.information.materials.activity.UnionPurchaseAddActivity;
import com.hzy.projectmanager.information.project.activity.FindProjectInformationActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The window is its own click listener: buttonAnimation() registers it on every child of the three
 * release rows, so onClick() receives those taps.
 */
public class ReleaseWindow extends PopupWindow implements View.OnClickListener {

    @BindView(R.id.day_tv)
    TextView mDayTv;
    @BindView(R.id.week_tv)
    TextView mWeekTv;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    /**
     * Host activity, used for inflation, display metrics, toasts and starting the chosen activity.
     */
    private final Activity mContext;
    /**
     * Screen width and visible-frame height captured in init(); they become the window size.
     */
    private int mWidth;
    private int mHeight;
    private ImageView mCloseBtn;
    private View mBgView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the window, so
     * construction must happen on a looper thread (normally the UI thread); every staggered slide,
     * rotation and reveal is posted through it.
     */
    private final Handler mHandler = new Handler();
    private RelativeLayout mRelativeLayout;
    private OnRequestCallBack mCallBack;
    /**
     * Intent held by onClick() while the company status is unknown; submitInfo() launches it, and
     * the close animation's end sets it back to null.
     */
    private Intent mIntent;
    /**
     * Latest data passed to submitInfo(); it stays null until then, so the first company-gated tap
     * always goes through the callback.
     */
    private InformationBean bean;
    /**
     * Set to true by the labour buttons in onClick(); the close handler then opens the fixed page
     * through WXMiniProgramUtil instead of the intent, and resets it to false after every close.
     */
    private boolean miniProgramFlag = false; //小程序跳转标识
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    /**
     * Only stores the activity; no view exists until init() runs, so init() must come before
     * showMoreWindow() or submitInfo().
     */
    public ReleaseWindow(Activity mContext) {
        this.mContext = mContext;
    }

    public void init() {
        //1,获取手机屏幕的宽度和高度
        Rect frame = new Rect();
        // Height comes from the bottom of the visible display frame, while width comes from the
        // full display metrics.
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        DisplayMetrics outMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        this.mWidth = outMetrics.widthPixels;
        this.mHeight = frame.bottom;
        // 2,根据屏幕高度动态设置布局高度
        setWidth(mWidth);
        setHeight(mHeight);
        //3,设置自定义布局
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.information_pop_release, null);
        setContentView(mRelativeLayout);
        // Fills the annotated fields through ReleaseWindow_ViewBinding; this must precede
        // setDate(), which writes into those views.
        ButterKnife.bind(this, mRelativeLayout);


        mCloseBtn = mRelativeLayout.findViewById(R.id.iv_close);
        // Closing by this button passes a null intent, so the reveal ends with a dismiss and
        // nothing is launched.
        mCloseBtn.setOnClickListener(view -> {
            if (isShowing()) {
                closeAnimation(null);
            }
        });
        // The view that both circular reveals expand and shrink.
        mBgView = mRelativeLayout.findViewById(R.id.release_rl);

        //4,设置其他属性
        setOutsideTouchable(true);  //设置是否点击外部取消
        setFocusable(true);         //设置是否拦截点击事件
        // Lets the window extend beyond the screen bounds instead of being clipped to them.
        setClippingEnabled(false);

        setDate();
    }

    /**
     * Writes the day of month, the weekday and a month/year line into the three bound text views.
     */
    private void setDate() {
        Calendar ca = Calendar.getInstance();

        String year = String.valueOf(ca.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so March (2) is shown as "3".
        String month = String.valueOf(ca.get(Calendar.MONTH) + 1);
        String day = String.valueOf(ca.get(Calendar.DAY_OF_MONTH));
        String week = String.valueOf(ca.get(Calendar.DAY_OF_WEEK));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); 1 maps to 天, so a Sunday reads "星期天"
        // and a Monday (2) reads "星期一".
        if ("1".equals(week))
            week = "天";
        else if ("2".equals(week))
            week = "一";
        else if ("3".equals(week))
            week = "二";
        else if ("4".equals(week))
            week = "三";
        else if ("5".equals(week))
            week = "四";
        else if ("6".equals(week))
            week = "五";
        else if ("7".equals(week))
            week = "六";
        mDayTv.setText(day);
        mWeekTv.setText("星期" + week);
        // No zero padding: March gives "3/" followed by the four-digit year.
        mMonthTv.setText(month + "/" + year);
    }

    /**
     * This is called once the callback's request returns. If onClick() parked an intent while bean
     * was still null, it is launched now through the close animation. The company status check for
     * that intent is run again here first.
     */
    public void submitInfo(InformationBean bean) {
        this.bean = bean;
        // If nothing is parked, the bean is only stored and the window stays open.
        if (mIntent != null) {
            Intent intent = mIntent;
            // Only a company status of "2" keeps the intent; any other value, null included, turns
            // it into null, so closeAnimation() just closes the window after the toast.
            if (!"2".equals(bean.getContent().getCompany())) {
                intent = null;
                miniProgramFlag = false;
                TUtils.showShort("请先完善企业认证后，方可发布需求信息");
            }
            closeAnimation(intent);
        }
    }

    /**
     * Example: if the two parent menus hold children "我的询价" and "项目分包", the buffer becomes
     * "我的询价,项目分包," and the grid shows 快速询价, 项目发布 and 金融信息发布.
     */
    public void showMoreWindow(View view) {
        // Permission menus are read as JSON from preferences; only children of the two named
        // parent menus count toward the release grid.
        List<MenuVO> appLists = GsonParse.toList(SPUtils.getInstance().getString("share_release_permission "), MenuVO.class);
        StringBuffer releaseMenu = new StringBuffer();
        for (MenuVO model : appLists) {
            if (model.getAppMenu().equals("采购商专区")) {
                if (model.getChildren().size() > 0) {
                    for (MenuVO childModel : model.getChildren()) {
                        releaseMenu.append(childModel.getAppMenu() + ",");
                    }
                }
            } else if (model.getAppMenu().equals("供应商专区")) {
                if (model.getChildren().size() > 0) {
                    for (MenuVO childModel : model.getChildren()) {
                        releaseMenu.append(childModel.getAppMenu() + ",");
                    }
                }
            }
        }

        // Each check is a substring test on the comma-joined names, so any child name containing
        // the phrase also enables the entry.
        boolean inquiryMenu = releaseMenu.toString().indexOf("我的询价") >= 0;
        boolean biddingMenu = releaseMenu.toString().indexOf("我的招标") >= 0;
        boolean projectMenu = releaseMenu.toString().indexOf("项目分包") >= 0;
        boolean deviceDemandMenu = releaseMenu.toString().indexOf("设备需求") >= 0;
        boolean deviceSupplyMenu = releaseMenu.toString().indexOf("设备供应") >= 0;

        // Each entry targets H5SimpleShareActivity; the click handler uses getFromName() as the
        // h5_url extra and getPermissionCode() both as the gate key and as the page title.
        List<MenuBean> appList = new ArrayList<>();
        if (inquiryMenu) {
            appList.add(new MenuBean("快速询价", R.drawable.ic_menu_ksxj, H5SimpleShareActivity.class.getName(), "/myCenter/buyer/materialRequirements/myInquiry/add", "发布询价"));
        }
        if (biddingMenu) {
            appList.add(new MenuBean("发布招标", R.drawable.ic_menu_kszbcg, H5SimpleShareActivity.class.getName(), "/myCenter/buyer/materialRequirements/myBidding/add", "发布招标"));
        }
        if (projectMenu) {
            appList.add(new MenuBean("项目发布", R.drawable.ic_menu_xmfb, H5SimpleShareActivity.class.getName(), "/myCenter/project-subcontracting/add", "项目发布"));
        }
        // Added without any permission check, so the grid always holds at least this entry.
        appList.add(new MenuBean("金融信息发布", R.drawable.ic_menu_jrxxfb, H5SimpleShareActivity.class.getName(), "/myCenter/financial-service/add", "金融信息发布"));
        if (deviceDemandMenu) {
            appList.add(new MenuBean("设备购买发布", R.drawable.ic_menu_sbgmfb, H5SimpleShareActivity.class.getName(), "/myCenter/findEquipment/demand-buy", "设备购买发布"));
            appList.add(new MenuBean("设备租用发布", R.drawable.ic_menu_sbzyfb, H5SimpleShareActivity.class.getName(), "/myCenter/findEquipment/demand-rent", "设备租用发布"));
            appList.add(new MenuBean("设备二手信息", R.drawable.ic_menu_sbesxx, H5SimpleShareActivity.class.getName(), "/myCenter/findEquipment/demand-second-hand-require", "设备二手信息"));
        }
        if (deviceSupplyMenu) {
            appList.add(new MenuBean("设备出售发布", R.drawable.ic_menu_sbcsfb, H5SimpleShareActivity.class.getName(), "/myCenter/findEquipment/supply-sell", "设备出售发布"));
            appList.add(new MenuBean("设备租赁发布", R.drawable.ic_menu_sbzlfb, H5SimpleShareActivity.class.getName(), "/myCenter/findEquipment/supply-rent-out", "设备租赁发布"));
            appList.add(new MenuBean("二手设备发布", R.drawable.ic_menu_essbfb, H5SimpleShareActivity.class.getName(), "/myCenter/findEquipment/supply-second-hand", "二手设备发布"));
        }

        CommonAppAdapter adapter = new CommonAppAdapter(R.layout.home_item_function_gridview, appList, false);
        // Four columns, scrolling vertically.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4, RecyclerView.VERTICAL, false);
        rvMenu.setLayoutManager(gridLayoutManager);
        rvMenu.setAdapter(adapter);

        // Grid taps pass a fast-click filter and need a stored OauthInfoBean. The codes 金融信息发布,
        // 设备购买发布, 设备租用发布, 设备二手信息, 发布询价 and 发布招标 also need getIfAuthPassed(); 项目发布 and the three
        // supply device entries skip that check.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (BaseClickApp.isFastClick()) {
                    return;
                }
                //已经授权过 进行跳转
                OauthInfoBean bean = OauthHelper.getInstance().loadOauthInfo();
                if (bean == null) {
                    return;
                }
                MenuBean item = adapter.getItem(position);

                if ("金融信息发布".equals(item.getPermissionCode()) ||
                        "设备购买发布".equals(item.getPermissionCode()) ||
                        "设备租用发布".equals(item.getPermissionCode()) ||
                        "设备二手信息".equals(item.getPermissionCode()) ||
                        "发布询价".equals(item.getPermissionCode()) ||
                        "发布招标".equals(item.getPermissionCode())) {
                    if (!bean.getIfAuthPassed()) {
                        Toast.makeText(mContext, "未认证无法发布", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                //关闭窗口
                Intent intent = toH5Page(H5SimpleShareActivity.class, item.getFromName(), item.getPermissionCode());
                // The intent is used only while the window is showing; otherwise the tap does
                // nothing.
                if (isShowing()) {
                    closeAnimation(intent);
                }
            }
        });

        // The window fills the screen, so it is placed at the top-left corner; the anchor view
        // supplies the window token and the reveal center.
        showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
        showAnimation(mRelativeLayout);
        // Posted so that the reveal is created after showAtLocation has attached the content; any
        // failure is only logged, and below API 21 no reveal runs.
        mHandler.post(() -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int height = mWidth / 2;
                    float r = fromDpToPx();
                    // The center is the anchor view's getX/getY plus half its size (for example x
                    // 100 and width 60 give 130), and the radius grows from 0 to the background's
                    // height over 300 ms.
                    Animator animator = ViewAnimationUtils.createCircularReveal(mBgView, (int) view.getX() + (view.getWidth() >> 1), (int) view.getY() + (view.getHeight() >> 1), 0, mBgView.getHeight());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    });
                    animator.setDuration(300);
                    animator.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Slides in the buttons of the three rows and turns the close button to 90 degrees; a failed
     * lookup or cast is only logged.
     */
    private void showAnimation(final ViewGroup viewGroup) {
        try {
            LinearLayout ll1 = (LinearLayout) viewGroup.findViewById(R.id.release_ll1);
            LinearLayout ll2 = (LinearLayout) viewGroup.findViewById(R.id.release_ll2);
            LinearLayout ll3 = (LinearLayout) viewGroup.findViewById(R.id.release_ll3);
            buttonAnimation(ll1);
            buttonAnimation(ll2);
            buttonAnimation(ll3);
            mHandler.post(() -> {
                // rotation() sets an absolute angle, so closeAnimation()'s -90 turns the button
                // through 180 degrees from here.
                mCloseBtn.animate().rotation(90).setDuration(400);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each child becomes clickable through this window and slides up from 600 px below to its
     * place over 200 ms, staggered by its index: delays are 100, 150, 200 ms and so on.
     */
    private void buttonAnimation(LinearLayout linearLayout) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final View childView = linearLayout.getChildAt(i);
            childView.setOnClickListener(ReleaseWindow.this);
            mHandler.postDelayed(() -> {
                ValueAnimator animator = ObjectAnimator.ofFloat(childView, "translationY",
                        600, 0);
                animator.setDuration(200);
                CickBackAnimator animator2 = new CickBackAnimator();
                animator2.setDuration(150);
                animator.setEvaluator(animator2);
                animator.start();
            }, i * 50 + 100);
        }
    }

    /**
     * Shrinks the reveal from the background's height to 0 around the close button's center over
     * 300 ms while the button turns to -90 degrees. The launch, the state reset and dismiss() all
     * run only at the end of this reveal.
     */
    private void closeAnimation(final Intent intent) {
        mHandler.post(() -> {
            mCloseBtn.animate().rotation(-90).setDuration(400);
        });
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int height = mWidth / 2;
                float r = fromDpToPx();
                Animator animator = ViewAnimationUtils.createCircularReveal(mBgView, (int) mCloseBtn.getX() + (mCloseBtn.getWidth() >> 1), (int) mCloseBtn.getY() + (mCloseBtn.getHeight() >> 1), mBgView.getHeight(), 0);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (intent != null) {
                            // In the flagged case the intent itself is not started; the fixed page
                            // opens only when WXUtil.isWXInstall() is true, and nothing opens
                            // otherwise.
                            if (miniProgramFlag) {
                                if (WXUtil.isWXInstall()) {
                                    WXMiniProgramUtil.readyGo(mContext, "pages/main/loading/loading");
                                }
                            } else {
                                startOtherActivity(intent);
                            }
                        }
                        // Cleared after every close so a later selection starts without a leftover
                        // flag or parked intent.
                        miniProgramFlag = false;
                        mIntent = null;
                        dismiss();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
                animator.setDuration(300);
                animator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startOtherActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    /**
     * Taps on the row buttons pass a fast-click filter and need a stored OauthInfoBean; an unknown
     * id returns before any state changes. Each labour button sets miniProgramFlag before the
     * company check below.
     */
    @Override
    public void onClick(View v) {
        if (BaseClickApp.isFastClick()) {
            return;
        }
        OauthInfoBean oauthInfo = OauthHelper.getInstance().loadOauthInfo();
        if (oauthInfo == null) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.people_recruit:
                intent = new Intent(mContext, PeopleDemandActivity.class);
                miniProgramFlag = true;
                break;
            case R.id.class_recruit:
                intent = new Intent(mContext, TeamDemandActivity.class);
                miniProgramFlag = true;
                break;
            case R.id.class_info:
                intent = new Intent(mContext, TeamEditActivity.class);
                miniProgramFlag = true;
                break;
            case R.id.people_info:
                intent = new Intent(mContext, ResumeAddActivity.class);
                miniProgramFlag = true;
                break;
            case R.id.device_info:
                intent = new Intent(mContext, DeviceInfoAddActivity.class);
                break;
            case R.id.device_req:
                intent = new Intent(mContext, DeviceRequirementAddActivity.class);
                break;
            case R.id.parttime_recruit:
                intent = new Intent(mContext, DemandAndHillsActivity.class);
                miniProgramFlag = true;
                break;
            case R.id.union_purchase:
                intent = new Intent(mContext, UnionPurchaseAddActivity.class);
                break;
            case R.id.price_comparison:
                intent = new Intent(mContext, PriceComparisonAddActivity.class);
                break;
            case R.id.projectSupply_tv:
                intent = new Intent(mContext, FindProjectInformationActivity.class);
                break;
            default:
                return;
        }
        // Set to false when the launch is handed to submitInfo(), so the window stays open while
        // the request runs.
        boolean flag = true;
        // Only these three buttons depend on company status; the others close and launch without
        // it.
        if (v.getId() == R.id.price_comparison || v.getId() == R.id.union_purchase || v.getId() == R.id.projectSupply_tv) {
            if (bean != null) {
                String status = bean.getContent().getCompany();
                if (!"2".equals(status)) {
                    intent = null;
                    miniProgramFlag = false;
                    TUtils.showShort("请先完善企业认证后，方可发布需求信息");
                }
            } else {
                // The intent is parked and the callback runs, so setRequestCallBack() must have
                // been called before these buttons are tapped while no bean is stored.
                mIntent = intent;
                mCallBack.onRequestSigned();
                flag = false;
            }
        }
        if (isShowing() && flag) {
            closeAnimation(intent);
        }
    }

    /**
     * Wraps a web page into an intent for the given activity, with the URL path, a navigation bar
     * flag set to true, and the title as extras.
     */
    private Intent toH5Page(Class<?> clss, String s, String title) {
        Intent intent = new Intent(mContext, clss);
        intent.putExtra("h5_url", s);
        intent.putExtra("h5_has_nav", true);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Converts 25 dp to pixels with the system display density; with a density of 3.0 this gives
     * 75.0.
     */
    private float fromDpToPx() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return ((float) 25 * dm.density);
    }

    /**
     * Sets the listener that onClick() calls when company data is needed.
     */
    public void setRequestCallBack(OnRequestCallBack callback) {
        this.mCallBack = callback;
    }

    /**
     * Called when the window needs company data; the result is expected back through submitInfo().
     */
    public interface OnRequestCallBack {
        void onRequestSigned();
    }

}
