package com.hzy.projectmanager.function.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.function.app.bean.AppBean;
import com.hzy.projectmanager.function.app.contract.AppContract;
import com.hzy.projectmanager.function.app.presenter.AppPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.function.homepage.interfaces.EditCommonAppCallback;
import com.hzy.projectmanager.function.homepage.interfaces.FunctionChangeCallback;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.function.push.bean.PushBean;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Application center grid. Each module section shows only when MenuManager returns entries for its
 * group code. In "add" mode, item taps go to EditCommonAppCallback instead of opening the app.
 */
public class AppFragment extends BaseMvpFragment<AppPresenter> implements AppContract.View, FunctionChangeCallback{

    @BindView(R.id.ll_companyBoard)
    LinearLayout mLlCompanyBoard;
    @BindView(R.id.rv_companyBoard)
    RecyclerView mRvCompanyBoard;
    @BindView(R.id.ll_projectBoard)
    LinearLayout mLlSmartBoard;
    @BindView(R.id.rv_projectBoard)
    RecyclerView mRvProjectBoard;
    @BindView(R.id.ll_officeManagement)
    LinearLayout mLlOfficeManagement;
    @BindView(R.id.rv_officeManagement)
    RecyclerView mRvOfficeManagement;

    @BindView(R.id.ll_projectManagement)
    LinearLayout mLlProjectManagement;
    @BindView(R.id.rv_projectManagement)
    RecyclerView mRvProjectManagement;

    @BindView(R.id.ll_laborManagement)
    LinearLayout mLlLaborManagement;
    @BindView(R.id.rv_laborManagement)
    RecyclerView mRvLaborManagement;

    @BindView(R.id.ll_materialManagement)
    LinearLayout mLlMaterialManagement;
    @BindView(R.id.rv_materialManagement)
    RecyclerView mRvMaterialManagement;

    @BindView(R.id.ll_equipment)
    LinearLayout mLlEquipment;
    @BindView(R.id.rv_equipment)
    RecyclerView mRvEquipment;

    @BindView(R.id.ll_tool)
    LinearLayout mLlTool;
    @BindView(R.id.rv_tool)
    RecyclerView mRvTool;

    @BindView(R.id.ll_contract_settlement)
    LinearLayout mLlContractSettlement;
    @BindView(R.id.rv_contract_settlement)
    RecyclerView mRvContractSettlement;


    @BindView(R.id.ll_financialManagement)
    LinearLayout mLlFinancialManagement;
    @BindView(R.id.rv_financialManagement)
    RecyclerView mRvFinancialManagement;

    @BindView(R.id.rv_smartSite)
    RecyclerView mRvSmartSite;
    @BindView(R.id.ll_smartSite)
    LinearLayout mLlSmartSite;

    @BindView(R.id.rv_archives)
    RecyclerView mRvArchives;
    @BindView(R.id.ll_archives)
    LinearLayout mLlArchives;



    @BindView(R.id.rv_supervise)
    RecyclerView mRvSupervise;
    @BindView(R.id.ll_supervise)
    LinearLayout mLlSupervise;

    @BindView(R.id.rv_configurationSite)
    RecyclerView mRvConfiguration;
    @BindView(R.id.ll_configuration)
    LinearLayout mLlConfiguration;

    private int approvalMsgCount;

    private EditCommonAppCallback mEditCommonAppCallback;

    private boolean isAddView;

    public AppFragment(){

    }

    /**
     * Only newInstance uses this constructor. The callback is not stored in the arguments, so a
     * fragment the system re-creates through the public constructor has a null callback and treats
     * taps as normal launches.
     */
    private AppFragment(EditCommonAppCallback callback){
        this.mEditCommonAppCallback = callback;
    }

    /**
     * menuBeans are the apps already chosen as common apps; their entries are shown as selected.
     * isAdd switches the grids into selection mode.
     */
    public static AppFragment newInstance(EditCommonAppCallback editCommonAppCallback , ArrayList<MenuBean> menuBeans , boolean isAdd){
        AppFragment fragment = new AppFragment(editCommonAppCallback);
        Bundle bundle = new Bundle();
        bundle.putSerializable("menuBeans", menuBeans);
        bundle.putBoolean("isAdd", isAdd);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.application_fragment_app;
    }

    @Override
    protected void initView(View view) {
        //EventBus订阅，角标数量变化
        EventBus.getDefault().register(this);
        // The presenter must be attached before any grid is built, because a click can call
        // mPresenter.
        mPresenter = new AppPresenter();
        mPresenter.attachView(this);
        ArrayList<MenuBean> menuBeans = null;
        if(getArguments() != null){
            isAddView = getArguments().getBoolean("isAdd" , false);
            // Either argument may be missing; a null menu list leaves every entry unselected.
            menuBeans = (ArrayList<MenuBean>)getArguments().getSerializable("menuBeans");
        }
        // The permission map is read once here and shared by every section built below.
        Map<String, PermissionBean> permissionMap = OauthHelper.getInstance().getPermissionMap();
        initProjectBoard(permissionMap);
        initCompanyBoard(permissionMap);
        initOfficeApp(permissionMap);
        initProjectApp(permissionMap);
        initLabourApp(permissionMap);
        initMaterialApp(permissionMap);
        initEquipmentApp(permissionMap);

        initToolApp(permissionMap);
        initContractSettlementApp(permissionMap);
        initFinancialApp(permissionMap);
        initSmartSiteApp(permissionMap);
        initFileManagementApp(permissionMap);
        initEngineeringSuperviseApp(permissionMap);
        initConfigurationCenterApp(permissionMap);

        // 初始化常用应用界面
        onInitView(menuBeans);
    }

    private void initCompanyBoard(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("company-board-index", mLlCompanyBoard,mRvCompanyBoard, "companyBoardAdapter" , permissionMap);

    }

    private void initProjectBoard(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("ds-project-board-index",mLlSmartBoard,mRvProjectBoard,"projectBoardAdapter" , permissionMap);
    }

    private void initOfficeApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("workflow",mLlOfficeManagement, mRvOfficeManagement,"officeAppAdapter" , permissionMap);
    }

    private void initProjectApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("project-management",mLlProjectManagement,  mRvProjectManagement,"projectAppAdapter" , permissionMap);
    }

    private void initLabourApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("emp_management_index",mLlLaborManagement,mRvLaborManagement,"labourAppAdapter" , permissionMap);
    }

    private void initMaterialApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("material-index",mLlMaterialManagement,mRvMaterialManagement,"materialAppAdapter" , permissionMap);
    }

    private void initEquipmentApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("machine-index",mLlEquipment,mRvEquipment,"equipmentAppAdapter" , permissionMap);
    }

    private void initToolApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("tool-management",mLlTool,mRvTool,"toolAppAdapter" , permissionMap);
    }

    private void initContractSettlementApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("contract-index",mLlContractSettlement,mRvContractSettlement,"contractAppAdapter" , permissionMap);
    }

    private void initFinancialApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("financial-management-index",mLlFinancialManagement,mRvFinancialManagement,"financialAppAdapter" , permissionMap);
    }

    private void initFileManagementApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("tag_file_management",mLlArchives,mRvArchives,"archivesAppAdapter" , permissionMap);
    }

    private void initEngineeringSuperviseApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("project_supervise",mLlSupervise,mRvSupervise,"superviseAppAdapter" , permissionMap);
    }

    private void initSmartSiteApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("smart-construction",mLlSmartSite,mRvSmartSite,"smartsiteAppAdapter" , permissionMap);
    }

    private void initConfigurationCenterApp(Map<String, PermissionBean> permissionMap ){
        initAppRecycler("config-center-index",mLlConfiguration, mRvConfiguration,"configurationAppAdapter" , permissionMap);
    }

    /**
     * Lays out a section as a 4-column grid. Nested scrolling is turned off so the outer page
     * scrolls as a whole.
     */
    private void buildAppGrid(RecyclerView recyclerView, CommonAppAdapter homeFunctionAdapter ,String adapterTag) {
        // Must be set before setAdapter so the first bind already uses the add-mode item state.
        homeFunctionAdapter.setAdd(isAddView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4, GridLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(homeFunctionAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        //标记我的应用还是应用中心的某个应用列表
        //item点击监听
        homeFunctionAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Drops repeated taps that BaseClickApp treats as too fast.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            MenuBean menuBean = homeFunctionAdapter.getItem(position);

            // A null callback means normal mode: check the permission, then open the app.
            // Otherwise the tap adds the app to the common list, tagged with this section's
            // adapterTag.
            if(mEditCommonAppCallback == null){
                if (!MenuManager.instance().hasPermission(menuBean.getPermissionCode())) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(ctx)
                            .setTitle("没有访问权限")
                            .setMessage("您没有该模块的访问权限，请联系管理员")
                            .addAction("确定", (dialog, index) -> {
                                dialog.dismiss();
                            });
                    builder.show();
                    return;
                }
                appClickListener(menuBean);
                return;
            }

            mEditCommonAppCallback.addAppToCommon(menuBean , position , adapterTag);

        });
    }


    /**
     * app点击监听
     */
    private void appClickListener(MenuBean menuBean) {
        // Navigation failures, such as an unknown class name, are only logged, so a bad menu entry
        // does nothing on tap.
        try {
            //质量安全监督
            if("quality_safe_supervision".equals(menuBean.getPermissionCode())){
                mPresenter.getIntelligentManagementUrl(menuBean);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", menuBean);
            String targetClassName = menuBean.getClassName();
            // An entry with no target class cannot be opened and is ignored.
            if (TextUtils.isEmpty(targetClassName)) {
                return;
            }
            Class targetClass = Class.forName(targetClassName);
            readyGo(targetClass, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIntelligentManagementUrlSuccess(MenuBean bean) {
        try {

            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", bean);
            String targetClassName = bean.getClassName();
            if (TextUtils.isEmpty(targetClassName)) {
                return;
            }
            Class targetClass = Class.forName(targetClassName);
            readyGo(targetClass, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIntelligentManagementUrlFail(String msg) {

        // On confirm, opens OaApplyActivity with a MenuBean pointing at the "/complete-info/index"
        // route, so the user can fill in the missing information the message refers to.
        DialogUtils.warningDialog(getActivity(), msg + "，请补充信息后使用。", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean",new MenuBean("", 0, "", "/complete-info/index"));
            readyGo(OaApplyActivity.class,bundle);
        }).show();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccess(AppBean appBean) {

    }


    /**
     * 全部应用删除
     * @param menuBean
     * @param recyclerView
     */
    private void notifyAdapter(MenuBean menuBean ,RecyclerView recyclerView , boolean isSel){
        CommonAppAdapter adapter = (CommonAppAdapter)recyclerView.getAdapter();
        if(adapter == null){
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            MenuBean  menu = adapter.getItem(i);
            if(menu.getName().equals(menuBean.getName())){
                menu.setSel(isSel);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 全部应用添加
     * @param recyclerView
     */
    private void itemMenuAdd(RecyclerView recyclerView  , int position){
        CommonAppAdapter adapter = (CommonAppAdapter)recyclerView.getAdapter();
        if(adapter == null){
            return;
        }
        MenuBean  menu = adapter.getItem(position);
        menu.setSel(true);
        adapter.notifyItemChanged(position);
    }


    /**
     * 查询权限应用列表信息
     * @param groupCode 主菜单code
     * @param llLayout 列表布局
     * @param recyclerView 列表视图
     * @param adapterTag 区分不同的列表
     */
    private void initAppRecycler( String groupCode , View llLayout, RecyclerView recyclerView, String adapterTag , Map<String, PermissionBean> permissionMap){
        initAppRecycler(groupCode , llLayout, recyclerView , adapterTag , false , permissionMap);
    }

    /**
     * 查询权限应用列表信息
     * @param groupCode 主菜单code
     * @param llLayout 列表布局
     * @param recyclerView 列表视图
     * @param adapterTag 区分不同的列表
     * @param isEdit 是否编辑
     */
    private void initAppRecycler( String groupCode ,View llLayout, RecyclerView recyclerView, String adapterTag  , boolean isEdit , Map<String, PermissionBean> permissionMap){
        //获取对于code下应用列表
        List<MenuBean> menuBeans = MenuManager.instance().getMenuListByGroupCode(groupCode , permissionMap);
        if(isAddView){
            for (MenuBean menuBean : menuBeans) {
                menuBean.setSel(false);
            }
        }
        // An empty or null list hides the whole section, header included.
        if(menuBeans != null && !menuBeans.isEmpty()){
            llLayout.setVisibility(View.VISIBLE);
            CommonAppAdapter adapter = new CommonAppAdapter(R.layout.home_item_function_gridview, menuBeans, isEdit, true);

            buildAppGrid(recyclerView, adapter ,adapterTag);
        }else{
            llLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public void onItemAdd(MenuBean menuBean, int position, String adapterTag) {
        switch (adapterTag){
            case "projectBoardAdapter":
                itemMenuAdd(mRvProjectBoard , position);
                break;
            case "officeAppAdapter":
                itemMenuAdd(mRvOfficeManagement , position);
                break;
            case "projectAppAdapter":
                itemMenuAdd(mRvProjectManagement , position);
                break;
            case "labourAppAdapter":
                itemMenuAdd(mRvLaborManagement , position);
                break;
            case "materialAppAdapter":
                itemMenuAdd(mRvMaterialManagement , position);
                break;
            case "equipmentAppAdapter":
                itemMenuAdd(mRvEquipment , position);
                break;
            case "toolAppAdapter":
                itemMenuAdd(mRvTool , position);
                break;
            case "contractAppAdapter":
                itemMenuAdd(mRvContractSettlement , position);
                break;
            case "financialAppAdapter":
                itemMenuAdd(mRvFinancialManagement , position);
                break;
            case "smartsiteAppAdapter":
                itemMenuAdd(mRvSmartSite , position);
                break;
            case "archivesAppAdapter":
                itemMenuAdd(mRvArchives , position);
                break;
            case "superviseAppAdapter":
                itemMenuAdd(mRvSupervise , position);
                break;
            case "configurationAppAdapter":
                itemMenuAdd(mRvConfiguration , position);
                break;
            case "companyBoardAdapter":
                itemMenuAdd(mRvCompanyBoard , position);
                break;
        }
    }

    @Override
    public void onItemRemove(MenuBean menuBean ) {
        switch (menuBean.getFromName()){
            case "projectBoardAdapter":
                notifyAdapter(menuBean,mRvProjectBoard,false);
                break;
            case "officeAppAdapter":
                notifyAdapter(menuBean,mRvOfficeManagement,false);
                break;
            case "projectAppAdapter":
                notifyAdapter(menuBean,mRvProjectManagement,false);
                break;
            case "labourAppAdapter":
                notifyAdapter(menuBean,mRvLaborManagement,false);
                break;
            case "materialAppAdapter":
                notifyAdapter(menuBean,mRvMaterialManagement,false);
                break;
            case "equipmentAppAdapter":
                notifyAdapter(menuBean,mRvEquipment,false);
                break;
            case "toolAppAdapter":
                notifyAdapter(menuBean,mRvTool,false);
                break;
            case "contractAppAdapter":
                notifyAdapter(menuBean,mRvContractSettlement,false);
                break;
            case "financialAppAdapter":
                notifyAdapter(menuBean,mRvFinancialManagement,false);
                break;
            case "smartsiteAppAdapter":
                notifyAdapter(menuBean,mRvSmartSite,false);
                break;
            case "archivesAppAdapter":
                notifyAdapter(menuBean,mRvArchives,false);
                break;
            case "superviseAppAdapter":
                notifyAdapter(menuBean,mRvSupervise,false);
                break;
            case "configurationAppAdapter":
                notifyAdapter(menuBean,mRvConfiguration,false);
                break;
            case "companyBoardAdapter":
                notifyAdapter(menuBean,mRvCompanyBoard,false);
                break;

        }
    }


    /**
     * 常用应用页面初始化
     * @param menuBeans
     */
    public void onInitView(List<MenuBean> menuBeans) {
        if(menuBeans == null){
            return;
        }
        for (MenuBean menuBean : menuBeans) {
            switch (menuBean.getFromName()){
                case "projectBoardAdapter":
                    notifyAdapter(menuBean,mRvProjectBoard,true);
                    break;
                case "officeAppAdapter":
                    notifyAdapter(menuBean,mRvOfficeManagement,true);
                    break;
                case "projectAppAdapter":
                    notifyAdapter(menuBean,mRvProjectManagement,true);
                    break;
                case "labourAppAdapter":
                    notifyAdapter(menuBean,mRvLaborManagement,true);
                    break;
                case "materialAppAdapter":
                    notifyAdapter(menuBean,mRvMaterialManagement,true);
                    break;
                case "equipmentAppAdapter":
                    notifyAdapter(menuBean,mRvEquipment,true);
                    break;
                case "toolAppAdapter":
                    notifyAdapter(menuBean,mRvTool,true);
                    break;
                case "contractAppAdapter":
                    notifyAdapter(menuBean,mRvContractSettlement,true);
                    break;
                case "financialAppAdapter":
                    notifyAdapter(menuBean,mRvFinancialManagement,true);
                    break;
                case "smartsiteAppAdapter":
                    notifyAdapter(menuBean,mRvSmartSite,true);
                    break;
                case "archivesAppAdapter":
                    notifyAdapter(menuBean,mRvArchives,true);
                    break;
                case "superviseAppAdapter":
                    notifyAdapter(menuBean,mRvSupervise,true);
                    break;
                case "configurationAppAdapter":
                    notifyAdapter(menuBean,mRvConfiguration,true);
                    break;
                case "companyBoardAdapter":
                    notifyAdapter(menuBean,mRvCompanyBoard,true);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge counts whenever the page comes back to the foreground.
        refreshUnReadCount();
    }

    //EventBus注销
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, EventBus keeps a reference to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(EventBusBean eventBusBean) {
        if ("unread_count_changed_event".equals(eventBusBean.getId())) {
            refreshUnReadCount();
        }
    }


    /**
     * 角标刷新
     */
    private void refreshUnReadCount(){
        if (getActivity() == null) {
            return;
        }

        // This is null when the office section was hidden, because no adapter was set.
        CommonAppAdapter homeFunctionAdapter  = (CommonAppAdapter)mRvOfficeManagement.getAdapter();

        if(homeFunctionAdapter == null){
            return ;
        }

        if(isAddView){
            return;
        }

        if (getActivity() instanceof AllAppActivity) {
            PushBean pushBean = LoginManager.getInstance().getPushBean();
            if (pushBean == null) {
                return;
            }
            for (int i = 0; homeFunctionAdapter.getItemCount() > i; i++) {
                MenuBean menuBean = homeFunctionAdapter.getItem(i);
                // Entries are identified by their display name from string resources, so renaming
                // those strings breaks the match.
                if (getString(R.string.menu_approval_center).equals(menuBean.getName())) {
                    menuBean.setCount(pushBean.getApproveCount());
                    // The "check" payload asks for a partial rebind of the item, not a full one.
                    homeFunctionAdapter.notifyItemChanged(i , "check");
                    continue;
                }
                if (getString(R.string.menu_ywsp).equals(menuBean.getName())) {
                    menuBean.setCount(pushBean.getBusinessroveCount());
                    homeFunctionAdapter.notifyItemChanged(i , "check");
                    continue;
                }

            }
        }
    }



}
