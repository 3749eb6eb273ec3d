/*
 * Shows the user-centre tab: the profile header, authentication state, VIP icons, scores and two
 * grids of menu shortcuts, and sends each tap to an H5 page or an activity. Setup in initView
 * creates MemberVM and LoginVM and registers observers. checkLoginState then either starts the
 * member requests or resets their LiveData to empty values. Each result comes back through an
 * observer in initObserver, and numeric success tags from both view models decide which dialog or
 * page opens next. refreshFlag links the enterprise dialog's group switch to the 9527 reload. An
 * EventBus "logout" event makes the page check the login state again.
 */
package com.hzy.projectmanager.fresh.personal.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.login.TenantType;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.FragmentUserCenterBinding;
import com.hzy.projectmanager.fresh.login.vm.LoginVM;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MenuVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.VipLevelVO;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.app.activity.H5SimpleActivity;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.homepage.fragment.HomepageFragment;
import com.hzy.projectmanager.function.login.activity.DemoLoginActivity;
import com.hzy.projectmanager.function.mine.activity.AboutActivity;
import com.hzy.projectmanager.function.mine.activity.MineFileActivity;
import com.hzy.projectmanager.function.mine.adapter.MineMenuAdapter;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.mvp.BaseBindingFragment;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe: "我的"模块
 */
public class UserCenterFragment extends BaseBindingFragment<FragmentUserCenterBinding> {
    /**
     * Created in initView and bound to the layout. Every observer, request and reset goes through
     * it, so refreshPage, checkLoginState and the click handlers need initView to have run first.
     */
    private MemberVM memberVM;
    /**
     * Handles tenant lists and token requests. It gets memberVM in initView so both view models
     * work on the same member state.
     */
    private LoginVM loginVM;
    /**
     * Set to true only by the enterprise dialog's "切换集团" action. It is cleared when the tenant
     * dialog is cancelled or when the 9527 tag is handled, so the reload and "切换成功" toast happen
     * only for a switch started from this page.
     */
    private boolean refreshFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    /**
     * A fragment toggled with show/hide gets no onResume, so the company name is refreshed here
     * whenever the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refreshPage();
    }

    /**
     * Runs on every resume and is also called directly from the 9527 observer. It resets the title
     * bar, checks the login state again (which sends the member requests again when logged in) and
     * refreshes the company name.
     */
    @Override
    public void onResume() {
        super.onResume();
        initTitle();
        checkLoginState();
        refreshPage();
    }

    /**
     * A missing default audit permission gives an empty company name instead of a null value.
     */
    private void refreshPage() {

        memberVM.currentCpyNameLD.setValue(OauthHelper.getInstance().loadDefaultAuditPermission() == null ? "" : OauthHelper.getInstance().loadDefaultAuditPermission().getDeptName());
    }

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    /**
     * The order matters. Observers are registered before checkLoginState so the results of the
     * requests it starts have listeners. The launcher is registered here during setup because the
     * Activity Result API rejects registrations made after the fragment has started.
     */
    @Override
    protected void initView(View view) {
        // Subscribes this fragment so onEvent gets the "logout" events.
        EventBus.getDefault().register(this);
        memberVM = new ViewModelProvider(this).get(MemberVM.class);
        // Gives MemberVM a reference to this fragment.
        memberVM.setView(this);
        loginVM = new ViewModelProvider(this).get(LoginVM.class);
        // LoginVM gets the same MemberVM so tenant and token work can update member data.
        loginVM.setMemberVM(memberVM);
        binding.setVm(memberVM);
        binding.setFmt(this);
        initObserver();

        initLauncher();

        checkLoginState(); //检测是否登录，然后更新UI

        //初始化版本号
        binding.tvVersion.setText(String.format("v%s", Utils.getLocalVersionName(requireActivity())));
        // Both grids use the same item layout. menuRv holds the children of the "采购商专区" entry and
        // menuRv2 holds those of "供应商专区", as filled by the menuLD observer.
        menuAdapter = new MineMenuAdapter(R.layout.mine_item_menu);
        menuAdapter2 = new MineMenuAdapter(R.layout.mine_item_menu);
        // Each grid has its own manager, four columns wide, because a RecyclerView cannot share a
        // LayoutManager.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 4);
        binding.menuRv.setLayoutManager(manager);
        binding.menuRv2.setLayoutManager(manager1);

        // Maps the tapped label to a page path for the purchaser side. Order entries use
        // identityRegion=1. "我的供应商" is the only label opened as an outside URL through
        // H5SimpleActivity. A label not listed leaves the URL empty and the tap does nothing.
        menuAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Drops rapid repeat taps so one tap opens one page.
            if (BaseClickApp.isFastClick()) return;

            MenuVO menuVO = menuAdapter.getItem(position);

            String url = "";
            boolean isOutUrl = true;

            // The label must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (menuVO.getAppMenu()) {
                case "我的招标":
                    url = "/myCenter/buyer/materialRequirements/myBidding/index";
                    isOutUrl = false;
                    break;
                case "设备需求":
                    url = "/myCenter/equipmentRequirements";
                    isOutUrl = false;
                    break;
                case "我的商品订单":
                case "我的招标订单":
                case "我的询价订单":
                case "订单中心":
                    url = "/myCenter/myOrder/newIndex?identityRegion=1";
                    isOutUrl = false;
                    break;
                case "我的供应商":
                    url = "/huizhuyun_management/crm/supplier/supplier-index";
                    break;
                case "项目分包":
                    url = "/myCenter/project-subcontracting/index";
                    isOutUrl = false;
                    break;
                case "退货退款":
                    url = "/myCenter/refund?identityRegion=1";
                    isOutUrl = false;
                    break;
                case "我的询价":
                    url = "/myCenter/buyer/materialRequirements/myInquiry/index";
                    isOutUrl = false;
                    break;
            }
            // Only a matched case replaces the initial empty literal. Unmatched labels fall
            // through with no navigation.
            if (url != "")
                onRecyclerViewCellClick(url, menuVO.getAppMenu(), isOutUrl);
        });

        // Supplier-side counterpart of the first listener. Order entries use identityRegion=2, and
        // "我的客户" is the only outside URL. For example, "我的报价" opens
        // /myCenter/seller/materialSupply/myOffer/index inside the app.
        menuAdapter2.setOnItemClickListener((adapter, view1, position) -> {
            if (BaseClickApp.isFastClick()) return;

            MenuVO menuVO = menuAdapter2.getItem(position);

            String url = "";
            boolean isOutUrl = true;
            switch (menuVO.getAppMenu()) {
                case "设备供应":
                    url = "/myCenter/equipmentSupply";
                    isOutUrl = false;
                    break;
                case "我的保证金":
                    url = "/myCenter/earnestMoney";
                    isOutUrl = false;
                    break;
                case "我的商品订单":
                case "我的投标订单":
                case "我的询价订单":
                case "订单中心":
                    url = "/myCenter/myOrder/newIndex?identityRegion=2";
                    isOutUrl = false;
                    break;
                case "项目分包":
                    url = "/myCenter/project-subcontracting/index";
                    isOutUrl = false;
                    break;
                case "我的投标":
                    url = "/myCenter/seller/materialSupply/myTender/index";
                    isOutUrl = false;
                    break;
                case "我的报价":
                    url = "/myCenter/seller/materialSupply/myOffer/index";
                    isOutUrl = false;
                    break;
                case "我的客户":
                    url = "/huizhuyun_management/crm/customer/index";
                    break;
                case "退货退款":
                    url = "/myCenter/refund?identityRegion=2";
                    isOutUrl = false;
                    break;
            }
            if (url != "")
                onRecyclerViewCellClick(url, menuVO.getAppMenu(), isOutUrl);
        });

        binding.menuRv.setAdapter(menuAdapter);
        binding.menuRv2.setAdapter(menuAdapter2);
        // Seeds the purchaser grid with whatever menuLD holds now. The menuLD observer replaces it
        // when the menu request returns.
        menuAdapter.setNewData(memberVM.menuLD.getValue());
    }

    /**
     * Assigned in initView. The menuLD observer checks menuAdapter for null before setting the
     * buyer flag.
     */
    private MineMenuAdapter menuAdapter;
    private MineMenuAdapter menuAdapter2;
    /**
     * 显示集团列表并允许切换集团
     */
    private int currentTenantPosition;

    /**
     * Lists the tenant labels and checks the entry whose tenantDefault is "true"; if several are
     * marked, the last one wins. When none is marked, row 0 is shown checked. A row tap only
     * records the index, and nothing changes until "确定" is pressed.
     */
    private void showTenantList() {

        List<TenantType> groupNameList = loginVM.getTenantTypes();
        int checkedPosition = 0; // 默认选中的位置
        List<String> list = new ArrayList<>();
        for (TenantType t : groupNameList) {
            list.add(t.getLabel());
            if ("true".equals(t.getTenantDefault())) {
                checkedPosition = groupNameList.indexOf(t); //默认集团
                currentTenantPosition = checkedPosition;
            }
        }

        // Not cancelable and not closed by an outside touch, so the user must choose one of the
        // two actions.
        final QMUIDialog dialog = new QMUIDialog.CheckableDialogBuilder(ctx)
                .setTitle(getString(R.string.prompt_check_company_name))
                .setCancelable(false)
                .addItems(list.toArray(new String[0]), (dialog1, which) -> {
                    // 切换用户单位
                    currentTenantPosition = which;
                })
                .setCheckedIndex(checkedPosition)
                .addAction("取消", (dialog1, index) -> {
                    // Clearing the flag stops a later 9527 tag from reloading the page for a
                    // switch the user abandoned.
                    refreshFlag = false;
                    dialog1.cancel();
                })
                .addAction("确定", (dialog1, index) -> {
                    dialog1.dismiss();
                    // Uses the last tapped row, or the default row set while building the list.
                    TenantType t = groupNameList.get(currentTenantPosition); // 当前选中的 Tenant
                    // 处理 集团ID&Token存储 业务逻辑
                    loginVM.setCurrentTenant(t);
                    // Stores the chosen tenant, then requests a token for it. The page reload
                    // comes later from the 9527 handler while refreshFlag is still true.
                    loginVM.requestOauthToken(true);
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 初始化 标题栏
     */
    private void initTitle() {
        // Runs on every resume so the title bar shows this tab's title, a hidden back button and
        // the scan and log-out icons. The member header gets the same background as the title bar.
        getTitleText().setText(R.string.tab_mine);
        getTitleRootLayout().setBackgroundResource(baseBackground);
        getBackBtn().setVisibility(View.INVISIBLE);
        getFunctionBtn().setImageResource(R.drawable.ic_scan);

        getFunction2Btn().setImageResource(R.drawable.ic_log_out);

        binding.memberInfoLayout.setBackgroundResource(baseBackground);
    }

    /**
     * Registered once from initView with the fragment as lifecycle owner. Tag values from each
     * view model select the reaction, and any value not checked here is ignored.
     */
    private void initObserver() {
        loginVM.successTagLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Tag 1 opens the tenant chooser. Tag 401 shows the login error, then clears local
                // login state before opening the login page.
                if (integer == 1) {
                    showTenantList();
                } else if (integer == 401) {
                    DialogUtils.errorDialog(getActivity(), getString(R.string.loading_failed), loginVM.getLoginErrorMsg(), getString(R.string.btn_confirm), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                            sweetAlertDialog.dismiss();
                            // Logout runs before navigation so the login page starts with no
                            // stored session. The host must be an InformationActivity or the cast
                            // fails.
                            logout();
                            ((InformationActivity) requireActivity()).toLoginActivity();
                        }
                    }).show();
                }
            }
        });

        // The auth status is used directly as the flipper's child index. ViewAnimator wraps
        // out-of-range values: a value at or past the child count shows the first child.
        memberVM.authStatusLD.observe(this, integer -> binding.authFlipper.setDisplayedChild(integer));
        memberVM.successTagLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // The flag is cleared first so the same tag cannot reload twice. Calling onResume
                // re-runs initTitle, checkLoginState and refreshPage in one step.
                if (integer == 9527 && refreshFlag) {
                    refreshFlag = false;
                    onResume();
                    hideLoading();
                    TUtils.showShort("切换成功");
                }


                // Tag 9 opens the enterprise chooser built from memberVM.getAuditList().
                if (integer == 9) {
                    showEnterpriseDialog();
                }
                // Floor-map status decides the page. Null, "3" or "4" open the add page, and "1"
                // or "2" open the view page. Null is concatenated as text, for example
                // "/floorMap/add?status=null". Any other status opens nothing.
                if (integer == 512) {
                    String cupMapStatus = memberVM.getCupMapStatus();
                    if (cupMapStatus == null || cupMapStatus.equals("3") || cupMapStatus.equals("4")) {
                        toH5Page("/floorMap/add?status=" + cupMapStatus, "地材地图", H5SimpleShareActivity.class, true);
                    } else if (cupMapStatus.equals("1") || cupMapStatus.equals("2")) {
                        toH5Page("/floorMap/view?status=" + cupMapStatus, "地材地图", H5SimpleShareActivity.class, true);
                    }
                }
                // Tag 0 redraws the name, account and avatar from the stored OAuth info.
                if (integer == 0) {
                    initMemberInfo();
                }
            }

        });

        memberVM.menuLD.observe(this, new Observer<List<MenuVO>>() {
            @Override
            public void onChanged(List<MenuVO> rows) {
                // A null menu list is skipped, which leaves both grids as they are.
                if (rows == null) return;
                if (menuAdapter != null) {
                    menuAdapter.setIsBuyer(OauthHelper.getInstance().isBuyers());
                }

                // Non-buyers see both zones, and the supplier grid and its labels become visible
                // only when "供应商专区" has children. Buyers get only the purchaser grid. An entry
                // with no children leaves its adapter's data unchanged.
                if (!OauthHelper.getInstance().isBuyers()) {
                    for (MenuVO rowsX : rows) {
                        if ("采购商专区".equals(rowsX.getAppMenu())) {
                            if (rowsX.getChildren().size() > 0) {
                                menuAdapter.setNewData(rowsX.getChildren());
                            }
                        }

                        if ("供应商专区".equals(rowsX.getAppMenu())) {
                            if (rowsX.getChildren().size() > 0) {
                                binding.menuRv2.setVisibility(View.VISIBLE);
                                binding.buyertip.setVisibility(View.VISIBLE);
                                binding.sellertip.setVisibility(View.VISIBLE);

                                menuAdapter2.setNewData(rowsX.getChildren());
                            }
                        }
                    }

                } else {
                    binding.menuRv2.setVisibility(View.GONE);
                    binding.buyertip.setVisibility(View.GONE);
                    binding.sellertip.setVisibility(View.GONE);
                    for (MenuVO rowsX : rows) {
                        if ("采购商专区".equals(rowsX.getAppMenu())) {
                            if (rowsX.getChildren().size() > 0) {
                                menuAdapter.setNewData(rowsX.getChildren());
                            }
                        }
                    }
                }
            }
        });
        // Any business score result makes the VIP container visible and loads its level icon.
        memberVM.businessScoreData.observe(this, businessScoreVO -> {
            binding.vipContainer.setVisibility(View.VISIBLE);
            binding.vipLevelName.setText(businessScoreVO.getLevelName());
            Glide.with(ctx).load(businessScoreVO.getIconUrl()).into(binding.businessNameTag);
        });

        memberVM.comprehensiveScoreData.observe(this, vo -> {
            // The supplier score row is shown only for non-buyers. A null or empty score shows as
            // "评分 0".
            if (!OauthHelper.getInstance().isBuyers()) {
                    //供应商评分
                    binding.supplierScoreContainer.setVisibility(View.VISIBLE);
                    String score = "0";
                    if (!TextUtils.isEmpty(vo.getComprehensivescore())){
                        score = vo.getComprehensivescore();
                    }
                      binding.supplierScoreName.setText("评分 " + score);
            }
            //采购商评分
            binding.purchaserScoreContainer.setVisibility(View.VISIBLE);
            String score2 = "0";
            if (!TextUtils.isEmpty(vo.getSupplierComprehensivescore())){
                score2 = vo.getSupplierComprehensivescore();
            }
            binding.purchaserScoreName.setText("评分 " + score2);

        });
        memberVM.vipLevelVOData.observe(this, vipLevelVOS -> {
            // Icons are rebuilt from scratch on each emission, so the old views are removed first
            // to stop icons from piling up.
            binding.vipContainer4.removeAllViews();
            //会员等级处理
            VipLevelVO personVip = null;
            VipLevelVO companyVip = null;
            // Type 1 is the personal VIP and type 2 the company VIP. If a type appears more than
            // once, the last entry is used.
            for (VipLevelVO vipVO : vipLevelVOS) {
                if (vipVO.getVipLevelType() == 1) {
                    personVip = vipVO;
                }
                if (vipVO.getVipLevelType() == 2) {
                    companyVip = vipVO;
                }
            }
            // Missing levels are filled with empty objects of the right type, so exactly two icons
            // are always added. An empty list, such as the one displayLogout posts, gives two
            // placeholders.
            if (personVip == null) {
                personVip = new VipLevelVO();
                personVip.setVipLevelType(1);
            }
            if (companyVip == null) {
                companyVip = new VipLevelVO();
                companyVip.setVipLevelType(2);
            }
            //先放企业会员图标再放个人会员图标
            List<VipLevelVO> vipList = new ArrayList<>();
            vipList.add(companyVip);
            vipList.add(personVip);
            for (VipLevelVO vipVO : vipList) {
                ImageView imageView = new ImageView(ctx);
                int imageViewId = View.generateViewId();
                imageView.setId(imageViewId);
                // MarginLayoutParams takes pixels, so the 60 height and 12 left margin are raw px
                // and look smaller on denser screens.
                int height = 60;
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                layoutParams.leftMargin = 12;
                imageView.setLayoutParams(layoutParams);
                Integer vipLevelType = vipVO.getVipLevelType();
                // Without a web icon, the local placeholder for that level type is shown.
                if (TextUtils.isEmpty(vipVO.getWebIcon())) {
                    Glide.with(ctx).load(vipLevelType == 1 ? R.drawable.icon_vip_person_placeholder : R.drawable.icon_vip_company_placeholder).into(imageView);
                } else {
                    Glide.with(ctx).load(vipVO.getWebIcon()).into(imageView);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 opens the personal VIP page and anything else opens the company
                        // page, with the account and tenant id added as query parameters.
                        String memberUrl = vipLevelType == 1?"/myCenter/vip/personal-vip-index":"/myCenter/vip/company-vip-index";
                        toH5Page(memberUrl + "?account=" + OauthHelper.getInstance().loadOauthInfo().getAccount() + "&tenantId=" + OauthHelper.getInstance().getTenantId(), "会员中心", H5SimpleShareActivity.class, true);
                    }
                });
                binding.vipContainer4.addView(imageView);
            }
        });
    }

    /**
     * 初始化 用户头像信息
     */
    private void initMemberInfo() {
        // Returns early when no OAuth info is stored, leaving whatever the header already shows.
        // Because checkLoginState calls this after displayLogin or displayLogout, stored info
        // replaces the "未登录" text whenever it exists.
        OauthInfoBean oauthInfo = OauthHelper.getInstance().loadOauthInfo();
        if (oauthInfo == null) return;
        binding.userName.setText(oauthInfo.getRealName());
        binding.userPhone.setText(oauthInfo.getAccount());

        // The avatar is drawn as a circle, with the default user icon while it loads or when there
        // is none.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_user_def)
                .centerCrop();
        options = options.transform(new GlideCircleTransform());
        Glide.with(ctx).load(oauthInfo.getAvatar()).apply(options).into(binding.userIcon);
    }

    private ActivityResultLauncher<Intent> demoLauncher;

    /**
     * A RESULT_OK from the demo login posts a "demoLogin" event. Other result codes do nothing.
     * onEvent here reacts only to "logout", so this page does not handle "demoLogin" itself.
     */
    private void initLauncher() {
        demoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        EventBus.getDefault().post(new EventBusBean("demoLogin"));
                    }
                });
    }

    /**
     * 检测登录状态
     */
    private void checkLoginState() {
        // Sets the visible state for the current session, then fills the header from stored info.
        if (OauthHelper.getInstance().isLogin()) {
            displayLogin();
        } else {
            displayLogout();
        }
        initMemberInfo();
    }

    /**
     * Starts the member, status, balance, menu, score and VIP requests. Each result reaches the
     * page through the observers registered in initObserver.
     */
    private void displayLogin() {
        memberVM.reqMemberDetail(0, true);
        memberVM.reqMemberStatus();
        memberVM.reqAccountBalance();
        memberVM.reqMenuAuthority(null);
        memberVM.reqComprehensiveScore();
        binding.vipInviteAndOpen.setVisibility(View.GONE);
        binding.vipContainer4.setVisibility(View.VISIBLE);
        memberVM.reqVipInfo();

        memberVM.currentCpyNameLD.setValue(OauthHelper.getInstance().loadDefaultAuditPermission() == null ? "" : OauthHelper.getInstance().loadDefaultAuditPermission().getDeptName());
        getFunctionBtn().setVisibility(View.INVISIBLE);
        getFunction2Btn().setVisibility(View.VISIBLE);
        // The title bar's temp_btn is hidden but keeps its space when logged in, while the
        // logged-out path removes it with GONE.
        getTitleRootLayout().findViewById(R.id.temp_btn).setVisibility(View.INVISIBLE);
        binding.authFlipper.setVisibility(View.VISIBLE);

        binding.menuLayout.setVisibility(View.VISIBLE);

        // showDemo is set to true for a logged-in session and false in displayLogout.
        memberVM.showDemo.setValue(true);
    }

    /**
     * Hides every logged-in section and resets the bound LiveData to empty values (new MemberVO, 0
     * balance, empty name). This means the data-bound fields clear too, not just the views set
     * here.
     */
    private void displayLogout() {
        getFunctionBtn().setVisibility(View.INVISIBLE);
        getFunction2Btn().setVisibility(View.GONE);
        getTitleRootLayout().findViewById(R.id.temp_btn).setVisibility(View.GONE);
        binding.authFlipper.setVisibility(View.INVISIBLE);
        binding.menuRv2.setVisibility(View.GONE);
        binding.buyertip.setVisibility(View.GONE);
        binding.sellertip.setVisibility(View.GONE);
        binding.menuLayout.setVisibility(View.GONE);

        memberVM.memberLD.setValue(new MemberVO());
        memberVM.balanceLD.setValue(0d);
        memberVM.currentCpyNameLD.setValue("");

        binding.userName.setText("未登录");
        binding.userPhone.setText("点击登录");
        binding.userIcon.setImageResource(R.drawable.ic_user_def);
        binding.vipContainer.setVisibility(View.GONE);
        memberVM.showDemo.setValue(false);
        binding.purchaserScoreContainer.setVisibility(View.GONE);
        binding.supplierScoreContainer.setVisibility(View.GONE);
        // Posting an empty list makes the VIP observer place two placeholder icons in the
        // container that is hidden just below.
        memberVM.vipLevelVOData.setValue(new ArrayList<>());
        binding.vipInviteAndOpen.setVisibility(View.GONE);
        binding.vipContainer4.setVisibility(View.GONE);
    }

    private void logoutBtnClick() {
        // A demo session uses the host's demo-logout dialog, and nothing happens if the host is
        // not a BaseMvpActivity. A normal session asks for confirmation before logout.
        InputMethodUtil.hideSoftKeyboard(aty);

        if (OauthHelper.getInstance().isDemo()) {
            FragmentActivity aty = requireActivity();
            if (aty instanceof BaseMvpActivity) {
                ((BaseMvpActivity) aty).showLogoutDemoDialog();
            }
        } else {
            DialogUtils.warningDialog(getActivity(), getString(R.string.prompt_logout), getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    dialog -> {
                        dialog.dismiss();
                        logout();
                    }).show();
        }
    }

    // 退出登录并清理推送、角标等本地状态
    final void logout() {
        // Push saving stops and push info is unbound before OauthHelper.logout clears the stored
        // login. The homepage flag is set so its basic info loads again on the next visit.
        LoginVM.stopSavePushInfo();
        HomepageFragment.getBasicInfoFlag = true;
        SPUtils.getInstance().remove("share_release_permission ");
        memberVM.unbindPushInfo();
        // Sets the launcher badge count to 0.
        PushUtil.sendDesktopSubscript(ctx, 0);
        OauthHelper.getInstance().logout();
        // Tells EventBus subscribers that the session ended.
        EventBus.getDefault().post(new EventBusBean("instashot_short_cut_event", ""));
    }

    /**
     * Holds the checked enterprise row, where -1 means no row is checked.
     */
    private int currentEpsIndex = -1;

    /**
     * Example: if the saved company id matches the row at index 2, that row opens checked. Tapping
     * row 0 and pressing "确定" then saves row 0's permission.
     */
    private void showEnterpriseDialog() {
        //获取已经审核过的公司信息
        String companyId = OauthHelper.getInstance().getCompanyId();
        List<AuditPermissionBean> auditList = memberVM.getAuditList();
        currentEpsIndex = -1;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < auditList.size(); i++) {
            AuditPermissionBean temp = auditList.get(i);
            // The row whose company id matches the saved one becomes the checked row. If nothing
            // matches, the index stays at -1, which means no row is checked.
            if (!TextUtils.isEmpty(companyId) && companyId.equals(temp.getCompanyId())) {
                currentEpsIndex = i;
            }
            list.add(temp.getDeptName());
        }
        new QMUIDialog.CheckableDialogBuilder(getContext())
                .setTitle("企业管理")
                .setCheckedIndex(currentEpsIndex)
                .addItems(list.toArray(new String[0]), (dialog, which) -> currentEpsIndex = which)
                .addAction("切换集团", (dialog, index) -> {
                    dialog.dismiss();
                    refreshFlag = true;
                    loginVM.setView(this);
                    loginVM.getTenantTypeNew(true);
                })
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();

                    // Nothing is saved unless a row is checked. The chosen permission is stored,
                    // the company name updated, tenant position and user info saved through
                    // loginVM, then an event is posted to pass the company info to H5 pages.
                    if (currentEpsIndex > -1 && auditList.size() > 0) {
                        AuditPermissionBean check = auditList.get(currentEpsIndex);
                        OauthHelper.getInstance().saveDefaultAuditPermission(check);
                        memberVM.currentCpyNameLD.setValue(check.getDeptName());
                        loginVM.saveTenantPositionInfo(check);
                        loginVM.saveUserInfo(check);

                        EventBus.getDefault().post(new EventBusBean("call_android_transmit_company_info_to_h5", ""));
                    }
                })
                .show();
    }

    // =============================================================================================
    // 按钮事件
    // =============================================================================================

    // 进入个人信息界面
    public void onUserInfoClick(View view) {
        // The click handlers below follow the same pattern: hide the keyboard, drop fast repeat
        // taps, then require a login. A logged-out tap opens the login page through the host
        // InformationActivity.
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            readyGo(MemberActivity.class);
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 身份认证
    public void onAuthInfoClick(View view) {
        // No login check here, unlike onApplyAuthInfoClick.
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;

        //企业认证
        showGoAuthDialog();
    }

    /*
        已登录:进入认证页面
        未登录:跳转至登录界面
    */
    public void onApplyAuthInfoClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            showGoAuthDialog();
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    //金融服务
    public void onFinancialServiceClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            toH5Page("/myCenter/financial-service/index", "金融服务", H5SimpleShareActivity.class, true);
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    //签章中心
    public void onSignatureClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            // Missing member data counts as account type 0. Type 0 gets the authentication prompt
            // instead of the signature centre.
            Integer accountType = memberVM.memberLD.getValue() == null ? 0 : memberVM.memberLD.getValue().getAccountType();
            if (accountType == 0) {
                new QMUIDialog.MessageDialogBuilder(ctx)
                        .setMessage("您还未进行认证，认证通过后才可进行签章认证！")
                        .setCancelable(false)
                        .addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction("立即认证", (dialog, index) -> {
                            showGoAuthDialog();
                            dialog.dismiss();
                        })
                        .show();
                return;
            }
            toH5Page("/myCenter/signature?platformSource=1", "签章中心", H5SimpleShareActivity.class, true);
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    private void showGoAuthDialog() {
        // The remark is URI-encoded, so "a b" becomes "a%20b". Status 0 always sends cerType=2.
        // Statuses 1 to 3 send the member's account type and pick the page title. Any other status
        // opens nothing. Example: status 1 with account type 1 gives
        // "...status=1&remark=a%20b&cerType=1", titled "认证中".
        Integer authStatus = memberVM.authStatusLD.getValue();
        Integer cerType = memberVM.memberLD.getValue() == null ? 0 : memberVM.memberLD.getValue().getAccountType();
        String remark = "";
        if (memberVM.memberLD.getValue() != null) {
            remark = Uri.encode(memberVM.memberLD.getValue().getRemarks());
        }
        //企业认证
        Bundle bundle = new Bundle();
        bundle.putInt("authStatus", authStatus);

        if (authStatus == 0) {
            // The remark is added to the URL in encoded form.
            toH5Page("/myCenter/certification/view?status=" + authStatus + "&remark=" + remark + "&cerType=2", "企业认证");
        }
        if (authStatus == 1) {
            toH5Page("/myCenter/certification/view?status=" + authStatus + "&remark=" + remark + "&cerType=" + cerType, "认证中");
        }
        if (authStatus == 2) {
            toH5Page("/myCenter/certification/view?status=" + authStatus + "&remark=" + remark + "&cerType=" + cerType, "已认证");
        }
        if (authStatus == 3) {
            toH5Page("/myCenter/certification/view?status=" + authStatus + "&remark=" + remark + "&cerType=" + cerType, "驳回");
        }
    }

    //进入钱包界面--余额
    public void onBalanceClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);

        if (BaseClickApp.isFastClick()) return;
        // No login check, and the view itself is passed instead of a title.
        toH5Page("/payment/myBalance/view", view);
    }

    //充值
    public void onRechargeClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);

        if (BaseClickApp.isFastClick()) return;
        toH5Page("/payment/recharge/view", view);
    }

    /**
     * No fast-click guard here because both grid listeners already apply it. Outside URLs open in
     * H5SimpleActivity, and others use the default H5 page.
     */
    public void onRecyclerViewCellClick(String menuKey, String title, boolean isOutUrl) {
        InputMethodUtil.hideSoftKeyboard(aty);
        //调取外部链接还是内部链接
        if (isOutUrl) {
            toH5Page(menuKey, title, H5SimpleActivity.class);
        } else {
            toH5Page(menuKey, title);
        }
    }

    //  我的收藏
    public void onMyFavoritesClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            toH5Page("/myCenter/myCollect", "我的收藏");
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 我的特权：进入权益升级页面
    public void onVipClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        toH5Page("/myCenter/vip/equity-upgrade", "权益");
    }

    public void onSettingClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;

        if (OauthHelper.getInstance().isLogin()) {
            readyGo(AppSettingActivity.class);
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 我的卡券：未登录时跳转至登录界面
    public void onCouponClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            toH5Page("/myCenter/vip/couponIndex", "我的卡券");
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 我的文件：未登录时仅提示登录
    public void onDocumentClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        // Unlike the other handlers, a logged-out tap only shows a toast and does not open the
        // login page.
        if(!OauthHelper.getInstance().isLogin()){
            TUtils.s(R.string.txt_tip_login);
            return;
        }
        readyGo(MineFileActivity.class);
    }

    // 活动有礼
    public void onActivitiesClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        if (OauthHelper.getInstance().isLogin()) {
            toH5Page("/activity/index", "活动有礼");
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }


    // CA授权
    public void onCAAuthClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
    }

    // 切换企业
    public void onChangeEnterpriseClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;

        if (OauthHelper.getInstance().isLogin()) {
            memberVM.reqEnterpriseList();
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 意见反馈
    public void onFeedbackClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;

        if (OauthHelper.getInstance().isLogin()) {
            toH5Page("/feedback/index", "意见反馈");
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 版本更新(关于)
    public void onVersionClick(View view) {
        if (BaseClickApp.isFastClick()) return;
        // The keyboard is hidden only on the logged-in branch.
        if (OauthHelper.getInstance().isLogin()) {
            InputMethodUtil.hideSoftKeyboard(aty);
            readyGo(AboutActivity.class);
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    // 帮助中心
    public void onHelpCenterClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;

        if (OauthHelper.getInstance().isLogin()) {
            toH5Page("/helpCenter/view", "帮助中心");
        } else {
            ((InformationActivity) requireActivity()).toLoginActivity();
        }
    }

    //演示系统
    public void onStartDemoClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);

        if (BaseClickApp.isFastClick()) return;

        // An active demo session only gets a toast. Otherwise, after confirmation, the current
        // session is logged out first, then the demo login opens through demoLauncher, whose
        // RESULT_OK posts "demoLogin".
        if (OauthHelper.getInstance().isDemo()) {
            TUtils.l("当前正处于演示系统中");
        } else {
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setMessage("是否进入演示系统")
                    .setCancelable(false)
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("进入演示", (dialog, index) -> {
                        logout();
                        demoLauncher.launch(new Intent(ctx, DemoLoginActivity.class));
                        // Replaces the default activity transition with a fade.
                        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    //会员名称 进入会员页面
    public void onBusinessNameClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);

        if (BaseClickApp.isFastClick()) return;
        toH5Page("/myCenter/vip/index", "会员");
    }

    public void onPurchaserScoreClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
    }

    public void onSupplierScoreClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
    }

    //  邀请vip用户
    public void onInviteVipClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);

        if (BaseClickApp.isFastClick()) return;
        toH5Page("/myCenter/vip/inviteVip", "邀请会员");
    }

    //  开通vip
    public void onOpenVipClick(View view) {
        InputMethodUtil.hideSoftKeyboard(aty);

        if (BaseClickApp.isFastClick()) return;
        toH5Page("/myCenter/vip/index", "开通会员");
    }

    // =============================================================================================
    // 标题栏
    // =============================================================================================

    @Override
    protected void functionClick() { // 扫码

    }

    @Override
    protected void function2Click() {
        // Triggered by the log-out icon that initTitle puts in the second function slot.
        InputMethodUtil.hideSoftKeyboard(aty);
        if (BaseClickApp.isFastClick()) return;
        logoutBtnClick();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2101 with RESULT_OK and non-null data is handled. The "code" extra is
        // parsed as a URI and opened with the system ACTION_VIEW handler.
        if (requestCode == 2101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("code");
                    // 跳转网页
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);//调用系统原生方法来打开网页
                    Uri uri = Uri.parse(result);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it touches views. Only the "logout" id is handled, and
     * it redraws the page for the logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean message) {
        if ("logout".equals(message.getId())) {
            checkLoginState();
        }
    }

}
