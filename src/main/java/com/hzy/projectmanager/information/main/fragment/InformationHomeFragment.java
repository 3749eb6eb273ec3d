/*
 * Home screen of the information section: a message badge, an ad banner, a grid of function
 * shortcuts built from dictionary entries, horizontal news and tender lists with their own paging,
 * and a material price section. The fragment sends requests through HomepagePresenter, and the
 * View callbacks below fill the widgets with the replies. In the price section, each city callback
 * picks the first material and then asks for both the price chart and page 1 of the price list.
 * The fields mMaterialId, nowTime, curPage, isLoadMore and isHandLoad carry the current selection
 * from the pickers to onGetHqMaterialsListInfo, which decides whether a page replaces or extends
 * the list. The static activitiesClicked flag is shared by every instance, so once the promotion
 * popup is dismissed or tapped it is not requested again while the process lives.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.homepage.HomepageBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.main.HqDetailResultBean;
import com.hzy.modulebase.bean.main.HqMaterialsChartInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.CityPickerUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.function.homepage.contract.HomepageContract;
import com.hzy.projectmanager.function.homepage.presenter.HomepagePresenter;
import com.hzy.projectmanager.information.device.activity.DeviceActivity;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.labour.activity.LabourActivity;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.main.activity.HomeInfoDetailH5Activity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.adapter.BannerImageAdapter;
import com.hzy.projectmanager.information.main.adapter.HomeRecommdNewsAdapter;
import com.hzy.projectmanager.information.main.adapter.HomeRecommdTenderAdapter;
import com.hzy.projectmanager.information.main.adapter.HqMaterialListAdapter;
import com.hzy.projectmanager.information.materials.View.HqChooseListDialog;
import com.hzy.projectmanager.information.materials.View.HqChooseMaterialOneDialog;
import com.hzy.projectmanager.information.materials.View.HqListDetailDialog;
import com.hzy.projectmanager.information.materials.activity.MaterialsActivity;
import com.hzy.projectmanager.information.materials.bean.NewsRecordsVO;
import com.hzy.projectmanager.information.materials.bean.TenderRecordsVO;
import com.hzy.projectmanager.information.project.activity.InformationProjectActivity;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.search.activity.SearchAllActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页
public class InformationHomeFragment extends BaseMvpFragment<HomepagePresenter>
        implements HomepageContract.View, CityPickerUtil.OnCitySelectListener {

    /**
     * Unread-message badge; onShareCloudMsgSuccess shows it only for a positive count and caps the
     * text at "99+".
     */
    @BindView(R.id.tvMsgCount)
    TextView tvMsgCount;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.function_rv)
    RecyclerView mFunctionRv;
    @BindView(R.id.homeNewsTabGroup)
    RadioGroup homeNewsTabGroup;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;
    @BindView(R.id.refreshNews)
    SmartRefreshLayout refreshNews;
    @BindView(R.id.refreshTender)
    SmartRefreshLayout refreshTender;
    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.hangqing_content)
    RecyclerView mHangqingContent;
    @BindView(R.id.home_hangqing_layout)
    LinearLayout mHomeHangqingLayout;
    @BindView(R.id.recyclerNews)
    RecyclerView recyclerNews;
    @BindView(R.id.recyclerTender)
    RecyclerView recyclerTender;

    private HomeRecommdNewsAdapter newsAdapter;
    private HomeRecommdTenderAdapter tenderAdapter;
    /**
     * Single progress dialog: showLoading creates it only when it is null, and hideLoading
     * dismisses it and resets it to null so the next showLoading builds a fresh one.
     */
    protected SweetAlertDialog mLoadingDialog;

    /**
     * City name shown in location_tv and saved under the SharedPreferences key "location";
     * onResume replaces an empty value with R.string.txt_shenyang and stores that default.
     */
    private String location = "";
    private boolean locationChanged;
    /**
     * Read by the tv_all click to pick the full-list screen; values 0 to 3 each open one activity,
     * and any other value opens nothing.
     */
    private int index = 0;
    /**
     * Set after the first getTabData call so the news, tender and city requests are sent once per
     * fragment instance, even though doGetResource runs on every resume and every unhide.
     */
    private boolean hasLoadRecommend = false;
    /**
     * Set only in onSuccess when the banner reply reports success, so a failed banner load is
     * requested again on the next doGetResource.
     */
    private boolean hasLoadBanner;
    private CityPickerUtil cityPickerUtil;
    /**
     * Screen height from the "height" argument; the city picker uses four fifths of it once the
     * list has 8 or more cities. newInstance puts no such key, so getInt falls back to 0.
     */
    private int mHeight = 0;
    /**
     * Static, so it outlives this fragment: after the popup's image or close button is tapped,
     * initView and onHiddenChanged stop requesting the promotion again.
     */
    private static boolean activitiesClicked;

    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.city_level_tv)
    TextView mCityLevelTv;
    @BindView(R.id.city_level_layout)
    LinearLayout mCityLevelLayout;
    @BindView(R.id.city_level_iv)
    ImageView mCityLevelIv;
    @BindView(R.id.cailiao_level_1_tv)
    TextView mCailiaoLevel1Tv;
    @BindView(R.id.cailiao_level_1_layout)
    LinearLayout mCailiaoLevel1Layout;
    @BindView(R.id.cailiao_level_1_iv)
    ImageView mCailiaoLevel1Iv;
    @BindView(R.id.cailiao_level_3_tv)
    TextView mCailiaoLevel3Tv;
    @BindView(R.id.cailiao_level_3_layout)
    LinearLayout mCailiaoLevel3Layout;
    @BindView(R.id.cailiao_level_3_iv)
    ImageView mCailiaoLevel3Iv;
    @BindView(R.id.hq_line_chart)
    LineChart mHqLineChart;
    @BindView(R.id.hq_time_choose_tv)
    TextView mHqTimeChooseTv;
    @BindView(R.id.hq_time_choose_iv)
    ImageView mHqTimeChooseIv;
    @BindView(R.id.hq_city_tv)
    TextView mHqCityTv;
    @BindView(R.id.hq_model_tv)
    TextView mHqModelTv;
    @BindView(R.id.hq_unit_tv)
    TextView mHqUnitTv;
    @BindView(R.id.hq_time_tv)
    TextView mHqTimeTv;
    @BindView(R.id.hq_high_price_tv)
    TextView mHqHighPriceTv;
    @BindView(R.id.hq_low_price_tv)
    TextView mHqLowPriceTv;
    @BindView(R.id.hq_srlayout)
    SmartRefreshLayout mHqSrlayout;
    /**
     * Options for the three price pickers: level-one material groups, the third-level items of the
     * chosen group as SpinnerBeans (typeId, name), and the city names.
     */
    private List<HqMaterialsResultBean.ContentBean> mHqLevelOne;
    private List<SpinnerBean> mHqLevelThree;
    private List<String> mHqCity;
    /**
     * typeId of the selected third-level item; the chart, list and load-more requests all send it,
     * and the pickers compare against it so choosing the current item again sends nothing.
     */
    private String mMaterialId;
    /**
     * Date sent with every price list request; it starts as today in Constants.Date.DEFAULT_FORMAT
     * and is replaced by the date picker's zero-padded year-month-day string.
     */
    private String nowTime;
    /**
     * True while a next page is pending; onGetHqMaterialsListInfo then appends rows instead of
     * replacing them. Every new selection resets it to false along with curPage.
     */
    private boolean isLoadMore;
    /**
     * Set when the user picks a date and cleared by the next first-page reply, which then keeps
     * the rows only if their offer date equals the picked date.
     */
    private boolean isHandLoad;
    /**
     * 1-based page of the price list; onLoadMore increments it and onGetHqMaterialsListInfo
     * compares it with getTotalPages to stop paging.
     */
    private int curPage = 1;
    private HqMaterialListAdapter mHqMaterialListAdapter;
    /**
     * Message entry; doGetResource shows it only while OauthHelper reports a logged-in user and
     * hides it with GONE otherwise.
     */
    @BindView(R.id.msgLayout)
    ConstraintLayout msgLayout;

    /**
     * The arguments bundle is empty, so initView reads a height of 0 when the fragment is made
     * here.
     */
    public static InformationHomeFragment newInstance() {
        InformationHomeFragment fragment = new InformationHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.information_fragment_home;
    }

    /**
     * Sets up the presenter, the lists and listeners, and the city picker, then sends the first
     * requests.
     */
    @Override
    protected void initView(View view) {
        // The presenter is created and attached before any request below, because every later step
        // calls through mPresenter.
        mPresenter = new HomepagePresenter();
        mPresenter.attachView(this);
        // Registration is undone in onDestroy; onLocationChange receives events only while
        // registered.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mHeight = getArguments().getInt("height");
        }

        // Must be set before initListener, which writes nowTime into the date chooser label.
        nowTime = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT);
        mPresenter.reqGetFunctionButton();
        initNewsRecycler();
        initTenderRecycler();
        initListener();

        cityPickerUtil = new CityPickerUtil(getActivity(), this);
        // Starts city detection; the result arrives through onCitySelect, which saves it and
        // updates the label.
        cityPickerUtil.getLocation();
        // Called after the tab listener setup order matters: initTabGroup checks the first tab
        // only after its listener is in place, so the first content view is styled and shown at
        // once.
        initTabGroup();
        if (!activitiesClicked) {
            mPresenter.reqGetActivities();
        }
    }

    /**
     * Reloads the saved city on each resume and refreshes the parts of the screen that change
     * often.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The current field value is the default, so a city set by onLocationChange survives when
        // nothing has been stored yet.
        location = SPUtils.getInstance().getString("location", location);

        if (TextUtils.isEmpty(location)) {
            location = getString(R.string.txt_shenyang);
            SPUtils.getInstance().put("location", location);
        }

        String originLocation = mLocationTv.getText().toString().trim();

        // The label is only rewritten when the saved city differs from what is already shown.
        if (!location.equals(originLocation)) {
            mLocationTv.setText(location);
        }

        doGetResource();
    }

    /**
     * A fragment shown again through a transaction does not get onResume, so the same refresh runs
     * here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            doGetResource();
            if (!activitiesClicked) {
                mPresenter.reqGetActivities();
            }
        }
    }

    /**
     * The message count and login-dependent visibility are refreshed on every call, while the
     * banner is fetched until it succeeds and the tab lists only once.
     */
    private void doGetResource() {
        mPresenter.getMsgCount();

        if (!hasLoadBanner) {
            mPresenter.getBanner();
        }

        if (!hasLoadRecommend) {
            getTabData(location);
            hasLoadRecommend = true;
        }

        msgLayout.setVisibility(OauthHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns dictionary entries into shortcut items by matching each getDictValue against six fixed
     * names; unmatched values are skipped, and the grid keeps the order of the dictionary list.
     */
    private void initFunction(List<DictionaryModel> dics) {
        List<MenuBean> list = new ArrayList<>();
        for (DictionaryModel dictionaryModel : dics) {
            String menuName = dictionaryModel.getDictValue();
            int drawableId = 0;
            String router;
            // Default target for five of the six entries: the H5 page class, with the web route
            // stored on the MenuBean through setRouter.
            Class clz = H5SimpleShareActivity.class;
            switch (menuName) {
                case "易货":
                    drawableId = R.drawable.ic_menu_yh2;
                    router = "/exchangeGoods/index";
                    MenuBean yhMenuBean = new MenuBean(getString(R.string.menu_yh), drawableId, clz.getName());
                    yhMenuBean.setRouter(router);
                    list.add(yhMenuBean);
                    break;
                case "找材料":
                    drawableId = R.drawable.ic_menu_zcl;
                    router = "/findMaterial2/index";
                    MenuBean zclMenuBean = new MenuBean(getString(R.string.menu_zcl), drawableId, clz.getName());
                    zclMenuBean.setRouter(router);
                    list.add(zclMenuBean);
                    break;
                case "找设备":
                    drawableId = R.drawable.ic_menu_zsb;
                    router = "/findEquipment/index";
                    MenuBean zsbMenuBean = new MenuBean(getString(R.string.menu_zsb), drawableId, clz.getName());
                    zsbMenuBean.setRouter(router);
                    list.add(zsbMenuBean);
                    break;
                case "找资金":
                    drawableId = R.drawable.ic_menu_zzj;
                    router = "/financial-service/index";
                    MenuBean zzjMenuBean = new MenuBean(getString(R.string.menu_zzj), drawableId, clz.getName());
                    zzjMenuBean.setRouter(router);
                    list.add(zzjMenuBean);
                    break;
                case "找项目":
                    drawableId = R.drawable.ic_menu_zxm;
                    router = "/find-project/index";
                    MenuBean zxmMenuBean = new MenuBean(getString(R.string.menu_zxm), drawableId, clz.getName());
                    zxmMenuBean.setRouter(router);
                    list.add(zxmMenuBean);
                    break;
                case "找人":
                    // This entry uses the LabourActivity class name and no route;
                    // functionClickListener recognizes that class name and opens a different page
                    // for it.
                    clz = LabourActivity.class;
                    drawableId = R.drawable.ic_menu_zr;
                    MenuBean zrMenuBean = new MenuBean(getString(R.string.menu_zr), drawableId, clz.getName());
                    list.add(zrMenuBean);
                    break;
            }
        }

        // Three columns, so six matched entries fill two rows and four fill one full row plus one
        // item.
        int spanCount = 3;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false);
        mFunctionRv.setLayoutManager(manager);
        CommonAppAdapter adapter = new CommonAppAdapter(R.layout.home_item_function_gridview, list, false);
        mFunctionRv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MenuBean item = adapter.getItem(position);
            functionClickListener(item);
        });
    }

    /**
     * Pairs the radio button at position i with the child view at the same position in
     * contentLayout, so both groups must have the same number of children and every child of the
     * group must be a RadioButton.
     */
    private void initTabGroup() {
        homeNewsTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                RadioButton rb = (RadioButton) group.getChildAt(i);
                View view = contentLayout.getChildAt(i);
                if (checkedId == rb.getId()) {
                    // The checked tab gets 16sp text in the theme color and its content view is
                    // shown; every other tab gets 14sp black text and its view is removed with
                    // GONE.
                    rb.setTextSize(16);
                    rb.setTextColor(ContextCompat.getColor(ctx, R.color.appThemeColor));
                    view.setVisibility(View.VISIBLE);
                } else {
                    rb.setTextSize(14);
                    rb.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                    view.setVisibility(View.GONE);
                }
            }
        });
        ((RadioButton) homeNewsTabGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * News list: horizontal, with an empty view; pull to refresh and load more both go through the
     * presenter.
     */
    private void initNewsRecycler() {
        newsAdapter = new HomeRecommdNewsAdapter(new ArrayList<>());
        // Opens the news detail page by id and passes title, subtitle and cover image so the
        // detail page can be shared.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("h5_url",
                    "/newsReports/view?id=" + newsAdapter.getItem(position).getId());
            bundle.putBoolean("ShareFlag", true);
            bundle.putString("ShareTitle", newsAdapter.getItem(position).getArticleTitle());
            bundle.putString("ShareSubtitle", newsAdapter.getItem(position).getArticleSubtitle());
            bundle.putString("ShareImage", newsAdapter.getItem(position).getCover());
            readyGo(HomeInfoDetailH5Activity.class, bundle);
        });
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), recyclerNews, LinearLayoutManager.HORIZONTAL);
        recyclerNews.setAdapter(newsAdapter);
        newsAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        refreshNews.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshNews();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreNews();
            }
        });
    }

    /**
     * Tender list: horizontal like the news list, but opening an item needs a logged-in user.
     */
    private void initTenderRecycler() {
        tenderAdapter = new HomeRecommdTenderAdapter(new ArrayList<>());
        tenderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A logged-out user only gets a toast and no page opens.
            if (!OauthHelper.getInstance().isLogin()) {
                TUtils.l("请先登录！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("h5_url",
                    "/tenderer/view-bid?id=" + tenderAdapter.getItem(position).getId());
            bundle.putString("id",
                    tenderAdapter.getItem(position).getId());
            readyGo(HomeInfoDetailH5Activity.class, bundle);
        });
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), recyclerTender, LinearLayoutManager.HORIZONTAL);
        recyclerTender.setAdapter(tenderAdapter);
        tenderAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        refreshTender.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshTender();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreTender();
            }
        });
    }

    private void initListener() {

        mHqTimeChooseTv.setText(nowTime);

        // Shows the date and both prices of the tapped chart point; the point's data is the
        // TimePriceArrayBean attached in onGetHqMaterialsChartInfo.
        mHqLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Object data = e.getData();
                // Casting null succeeds in Java, so the null check after the cast still guards
                // points that carry no data.
                HqMaterialsChartInfoBean.ContentBean.TimePriceArrayBean timePriceArrayBean = (HqMaterialsChartInfoBean.ContentBean.TimePriceArrayBean) data;
                if (data != null) {
                    mHqTimeTv.setText(timePriceArrayBean.getDate());
                    mHqHighPriceTv.setText(timePriceArrayBean.getHighestPrice() + "元");
                    mHqLowPriceTv.setText(timePriceArrayBean.getLowestPrice() + "元");
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        initHangQingListener();
    }

    /**
     * Sets up the price list and the handlers for the city, material, item and date pickers.
     */
    private void initHangQingListener() {

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mHangqingContent, LinearLayoutManager.HORIZONTAL);
        mHqMaterialListAdapter = new HqMaterialListAdapter(R.layout.information_item_hangqing_list);
        mHangqingContent.setAdapter(mHqMaterialListAdapter);
        mHqMaterialListAdapter.setEmptyView(R.layout.base_layout_empty_view);

        // Only load more is enabled, and auto load-more is off, so the next page is fetched only
        // when the user pulls up at the end.
        mHqSrlayout.setEnableRefresh(false);
        mHqSrlayout.setEnableAutoLoadMore(false);
        mHqSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //分页逻辑
                if (!ListUtil.isEmpty(mHqMaterialListAdapter.getData())) {
                    isLoadMore = true;
                    curPage++;
                    mPresenter.getHqMaterialsListInfo(mCityLevelTv.getText().toString().trim(), mMaterialId, nowTime, curPage);
                }
            }
        });

        mHqMaterialListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick filters repeated taps, so one tap opens one detail request.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            HqMaterialsListInfoBean.ContentBean.ListBean listBean = mHqMaterialListAdapter.getData().get(position);
            if (listBean != null) {
                // The detail request uses the header city label, which is kept equal to the city
                // picker label by onGetHqCity and the city dialog.
                mPresenter.getChartInfoDetail(mHqCityTv.getText().toString(), listBean.getBrandName(), listBean.getSpiShopId());
            }
        });

        mCityLevelLayout.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // The picker opens only after onGetHqCity has stored a non-empty city list.
            if (!ListUtil.isEmpty(mHqCity)) {

                List<SpinnerBean> list = new ArrayList<>();
                for (String s : mHqCity) {
                    // Cities have no id, so each SpinnerBean gets an empty id and the city name as
                    // its label.
                    list.add(new SpinnerBean("", s));
                }

                // The arrow points down while the dialog is open and the dismiss listener turns it
                // back up.
                mCityLevelIv.setImageResource(R.drawable.ic_infohome_choose_down);

                int height = 0;
                // A height of 0 is passed for short lists; with 8 or more cities it is four fifths
                // of mHeight, so a height of 2000 gives 1600.
                if (list.size() >= 8) {
                    height = mHeight * 4 / 5;
                }
                HqChooseListDialog hqChooseListDialog = new HqChooseListDialog(getContext(), height);
                hqChooseListDialog.setTitleTv("城市属地");
                hqChooseListDialog.setData(list);
                hqChooseListDialog.setOnClickSearchListener((brandId, brandName) -> {
                    // Choosing the city already shown does nothing; a new city updates both city
                    // labels and requests the level-one materials for it.
                    if (!mCityLevelTv.getText().toString().equals(brandName)) {
                        mCityLevelTv.setText(brandName);
                        mHqCityTv.setText(brandName);
                        mPresenter.getHqMaterials(brandName);
                    }
                });

                hqChooseListDialog.setOnDismissListener(dialog -> mCityLevelIv.setImageResource(R.drawable.ic_infohome_choose_up));
            }
        });
        mCailiaoLevel1Layout.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Opens only after onGetHqMaterials has stored the level-one groups.
            if (!ListUtil.isEmpty(mHqLevelOne)) {

                mCailiaoLevel1Iv.setImageResource(R.drawable.ic_infohome_choose_down);

                HqChooseMaterialOneDialog hqChooseDialog = new HqChooseMaterialOneDialog(getContext());
                hqChooseDialog.setTitleTv("材料选择");
                hqChooseDialog.setData(mHqLevelOne);
                hqChooseDialog.setOnClickSearchListener(bean -> {
                    mCailiaoLevel1Tv.setText(bean.getName());
                    // A group with third-level items selects its first item; the chart and page 1
                    // of the list are requested only if that item's typeId differs from
                    // mMaterialId.
                    if (!ListUtil.isEmpty(bean.getClassifyThird())) {
                        if (!TextUtils.equals(mMaterialId, bean.getClassifyThird().get(0).getTypeId())) {
                            mCailiaoLevel3Tv.setText("商品名：" + bean.getClassifyThird().get(0).getName());
                            mMaterialId = bean.getClassifyThird().get(0).getTypeId();
                            String city = mCityLevelTv.getText().toString().trim();
                            mPresenter.getHqMaterialsChartInfo(city, bean.getClassifyThird().get(0).getTypeId());
                            // A new material restarts paging, so the reply replaces the list
                            // instead of appending to it.
                            curPage = 1;
                            isLoadMore = false;
                            mPresenter.getHqMaterialsListInfo(city, bean.getClassifyThird().get(0).getTypeId(), nowTime, curPage);

                            // The third-level picker's options are rebuilt from the chosen group
                            // so the next picker shows its items.
                            mHqLevelThree = new ArrayList<>();
                            for (HqMaterialsResultBean.ContentBean.ClassifyThirdBean classifyThirdBean : bean.getClassifyThird()) {
                                mHqLevelThree.add(new SpinnerBean(classifyThirdBean.getTypeId(), classifyThirdBean.getName()));
                            }
                        }
                    }
                });
                hqChooseDialog.setOnDismissListener(dialog -> mCailiaoLevel1Iv.setImageResource(R.drawable.ic_infohome_choose_up));
            }
        });
        mCailiaoLevel3Layout.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // The list is filled only in the same steps that assign mMaterialId, so mMaterialId is
            // set whenever this picker opens.
            if (!ListUtil.isEmpty(mHqLevelThree)) {

                mCailiaoLevel3Iv.setImageResource(R.drawable.ic_infohome_choose_down);

                HqChooseListDialog hqChooseListDialog = new HqChooseListDialog(getContext(), 0);
                hqChooseListDialog.setTitleTv("材料选择");
                hqChooseListDialog.setData(mHqLevelThree);
                hqChooseListDialog.setOnClickSearchListener((brandId, brandName) -> {
                    // brandId here is the item's typeId; picking the current item sends nothing,
                    // and a new one reloads the chart and restarts the list at page 1.
                    if (!mMaterialId.equals(brandId)) {
                        mCailiaoLevel3Tv.setText("商品名：" + brandName);
                        mMaterialId = brandId;
                        String city = mCityLevelTv.getText().toString().trim();
                        mPresenter.getHqMaterialsChartInfo(city, brandId);
                        curPage = 1;
                        isLoadMore = false;
                        mPresenter.getHqMaterialsListInfo(city, brandId, nowTime, curPage);
                    }
                });

                hqChooseListDialog.setOnDismissListener(dialog -> mCailiaoLevel3Iv.setImageResource(R.drawable.ic_infohome_choose_up));
            }
        });
        mHqTimeChooseTv.setOnClickListener(v -> {
            mHqTimeChooseIv.setImageResource(R.drawable.ic_infohome_choose_down);

            // The picker opens on today's date, not on nowTime.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
                // DatePicker months are 0-based, so month 2 becomes 3 and is padded to "03"; day 7
                // is padded to "07".
                ++month;
                String sMonth = month < 10 ? "0" + month : "" + month;
                String sDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;

                // Marks the reply to the request below as a date chosen by the user, which
                // onGetHqMaterialsListInfo checks against the rows' offer date.
                isHandLoad = true;
                //通过日期得到 选择的时间
                nowTime = String.format("%d-%s-%s", year, sMonth, sDay);
                mHqTimeChooseTv.setText(nowTime);
                curPage = 1;
                isLoadMore = false;
                mPresenter.getHqMaterialsListInfo(mCityLevelTv.getText().toString().trim(), mMaterialId, nowTime, curPage);
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Days after today cannot be picked.
            dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
            dialog.show();

            dialog.setOnDismissListener(dialog1 -> mHqTimeChooseIv.setImageResource(R.drawable.ic_infohome_choose_up));
        });
    }

    private void initRefreshRemand() {
        refreshTender.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getDeviceInfo(location);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Requests the first pages of news and tenders and the city list that starts the price
     * section.
     */
    private void getTabData(String city) {
        mPresenter.refreshNews();
        mPresenter.refreshTender();
        mPresenter.getHqCity();
    }

    /**
     * Opens the screen for a shortcut item; the LabourActivity entry is sent to the mini-program
     * page instead of its own class.
     */
    private void functionClickListener(MenuBean bean) {
        if (LabourActivity.class.getName().equals(bean.getClassName())) {
            Intent intent = new Intent(ctx, H5SimpleShareActivity.class);
            intent.putExtra("h5_url", "/miniProgram/transitionMiniProgram");
            intent.putExtra("h5_has_nav", true);
            intent.putExtra("title", "小程序");
            startActivity(intent);
            return;
        }

        try {
            // The target class is loaded by name and gets the current city and the MenuBean; if
            // the name cannot be resolved, the exception is printed and nothing opens.
            Class clz = Class.forName(bean.getClassName());
            Bundle bundle = new Bundle();
            bundle.putString("location", location);
            bundle.putParcelable("menu_bean", bean);
            readyGo(clz, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // While a dialog exists, more calls do not stack a second one.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Also ends a pending price-list load-more, so the footer does not keep spinning after a
        // request finishes.
        mHqSrlayout.finishLoadMore();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Builds the banner from every ad image of the content entries typed "home_banner", when the
     * reply's success field is "0".
     */
    @Override
    public void onSuccess(HomepageBean homepageBean) {
        List<String> bannerUrl = new ArrayList<>();
        if (homepageBean.getSuccess().equals("0")) {
            List<HomepageBean.ContentBean> content = homepageBean.getContent();
            for (HomepageBean.ContentBean contentBean : content) {
                if (contentBean.getType().equals("home_banner")) {
                    List<HomepageBean.ContentBean.AdListBean> adList = contentBean.getAdList();
                    for (HomepageBean.ContentBean.AdListBean bean : adList) {
                        bannerUrl.add(bean.getAdImageUrl());
                    }
                }
            }

            mBanner.setAdapter(new BannerImageAdapter(bannerUrl));
            mBanner.setIndicator(new RoundLinesIndicator(getContext()));
            mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            // Pages change every 5000 ms, which is 5 seconds.
            mBanner.setLoopTime(5000L);
            hasLoadBanner = true;
        }
    }

    /**
     * Shows a promotion image in a popup that can be closed only with its buttons, since both
     * back-press cancel and outside taps are turned off.
     */
    @Override
    public void onActivitiesSuccess(String imgUrl, String id, Integer activity) {
        View view = getLayoutInflater().inflate(R.layout.dialog_activitis_show, null);
        ImageView imgShow = view.findViewById(R.id.imgShow);
        ImageView imgCancel = view.findViewById(R.id.imgCancel);

        AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setCancelable(false)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // The window attributes are set after show, and the window is sized to the display's full
        // width and height in pixels with a transparent background.
        dialog.show();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        lp.width = width;
        lp.height = height;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        view.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));

        Glide.with(ctx)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imgShow);

        imgCancel.setOnClickListener(v -> {
            // Closing the popup sets the static flag, so it is not requested again in this
            // process.
            activitiesClicked = true;
            dialog.dismiss();
        });
        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesClicked = true;
                // A missing or non-positive activity code leaves the popup open and opens no page,
                // though the flag is still set.
                if (activity == null || activity < 1) {
                    return;
                }
                String url = "";
                // Codes 1 and 2 each have their own page and codes 3 and 4 share one; the
                // promotion id is added as the query parameter.
                switch (activity) {
                    case 1:
                        url = "/activity/inviteView";
                        break;
                    case 2:
                        url = "/activity/certificateView";
                        break;
                    case 3:
                    case 4:
                        url = "/activity/orderView";
                        break;
                }

                Intent intent = new Intent(ctx, H5SimpleShareActivity.class);
                intent.putExtra("h5_url", url + "?id=" + id);
                intent.putExtra("h5_has_nav", true);
                intent.putExtra("title", "活动有礼");
                intent.putExtra("isShare", true);
                startActivity(intent);

                dialog.dismiss();
            }
        });
    }

    @Override
    public void onFunctionButtonSuccess(List<DictionaryModel> bean) {
        // A null dictionary list leaves the shortcut grid empty.
        if (bean != null) {
            initFunction(bean);
        }
    }

    @Override
    public void onGetLabourSuccess(LabourBean bean) {

    }

    @Override
    public void onGetProjectSuccess(InformationProjectBean bean) {

    }

    @Override
    public void onNoticeSuccess(RspPageBean content) {

    }

    @Override
    public void onTaskSuccess(RspPageBean content) {

    }

    @Override
    public void onApprovalSuccess(RspPageBean content) {

    }

    @Override
    public void onDeviceRequirementSuccess(DeviceInfoBean content) {
        // Only ends the tender refresh indicator; the null check covers a reply that arrives when
        // the view is not bound.
        if (refreshTender != null) {
            refreshTender.finishRefresh();
        }
    }

    @Override
    public void onGetHqCity(List<String> datas) {
        // The first city becomes the default for both city labels, the list is stored for the city
        // picker, and the level-one materials for that city are requested.
        if (!ListUtil.isEmpty(datas)) {
            String s = datas.get(0);
            mCityLevelTv.setText(s);
            mHqCityTv.setText(s);
            mHqCity = datas;
            mPresenter.getHqMaterials(s);
        }
    }

    @Override
    public void onGetHqMaterials(List<HqMaterialsResultBean.ContentBean> datas) {
        // Defaults to the first group and its first third-level item, requests that item's chart
        // and page 1 of its list, and fills the third-level picker. A group with no third-level
        // items only updates the group label.
        if (!ListUtil.isEmpty(datas)) {
            mHqLevelOne = datas;
            HqMaterialsResultBean.ContentBean contentBean = datas.get(0);
            mCailiaoLevel1Tv.setText(contentBean.getName());
            if (!ListUtil.isEmpty(contentBean.getClassifyThird())) {
                List<HqMaterialsResultBean.ContentBean.ClassifyThirdBean> classifyThirdBeans = contentBean.getClassifyThird();
                HqMaterialsResultBean.ContentBean.ClassifyThirdBean classifyThirdBean = classifyThirdBeans.get(0);
                mCailiaoLevel3Tv.setText("商品名：" + classifyThirdBean.getName());
                mMaterialId = classifyThirdBean.getTypeId();
                mPresenter.getHqMaterialsChartInfo(mCityLevelTv.getText().toString().trim(), classifyThirdBean.getTypeId());
                curPage = 1;
                isLoadMore = false;
                mPresenter.getHqMaterialsListInfo(mCityLevelTv.getText().toString().trim(), classifyThirdBean.getTypeId(), nowTime, curPage);

                mHqLevelThree = new ArrayList<>();
                for (HqMaterialsResultBean.ContentBean.ClassifyThirdBean classifyThirdBean1 : classifyThirdBeans) {
                    mHqLevelThree.add(new SpinnerBean(classifyThirdBean1.getTypeId(), classifyThirdBean1.getName()));
                }
            }
        }
    }

    @Override
    public void onGetHqMaterialsChartInfo(HqMaterialsChartInfoBean.ContentBean contentBean) {
        // A null reply clears all header texts and sets the chart's empty text.
        if (contentBean == null) {
            mHqLineChart.setNoDataText("暂无数据");
            mHqModelTv.setText("");
            mHqUnitTv.setText("");
            mHqTimeTv.setText("");
            mHqHighPriceTv.setText("");
            mHqLowPriceTv.setText("");
            return;
        }

        // Clears any highlighted point so an old selection is not left over the new series.
        mHqLineChart.highlightValues(null);

        mHqModelTv.setText(contentBean.getShopSku());
        mHqUnitTv.setText(contentBean.getUnit());

        mHqTimeTv.setText(contentBean.getOfferDate());

        // A price gets the "元" suffix only when the value is not empty.
        mHqHighPriceTv.setText(TextUtils.isEmpty(contentBean.getHighestPrice()) ? "" : (contentBean.getHighestPrice() + "元"));
        mHqLowPriceTv.setText(TextUtils.isEmpty(contentBean.getLowestPrice()) ? "" : (contentBean.getLowestPrice() + "元"));

        List<HqMaterialsChartInfoBean.ContentBean.TimePriceArrayBean> timePriceArray = contentBean.getTimePriceArray();
        // With no series, existing chart values are cleared so the previous material's lines are
        // not shown.
        if (ListUtil.isEmpty(timePriceArray)) {
            if (mHqLineChart.getData() != null) {
                mHqLineChart.getData().clearValues();
            }
            mHqLineChart.setNoDataText("暂无数据");
            return;
        }
        List<Entry> highest = new ArrayList<>();
        List<Entry> lowest = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < timePriceArray.size(); i++) {
            HqMaterialsChartInfoBean.ContentBean.TimePriceArrayBean priceArrayBean = timePriceArray.get(i);

            xValues.add(priceArrayBean.getDate());
            String priceHighest = priceArrayBean.getHighestPrice();
            String priceLowest = priceArrayBean.getLowestPrice();

            // The x value is the list position, so it lines up with xLabels. Each entry carries
            // its TimePriceArrayBean so the selection listener can show that day's date and
            // prices. An entry whose prices do not both parse as floats is left out of the chart.
            try {
                float high = Float.parseFloat(priceHighest);
                float low = Float.parseFloat(priceLowest);
                highest.add(new Entry(i, high, priceArrayBean));
                lowest.add(new Entry(i, low, priceArrayBean));
            } catch (NumberFormatException | NullPointerException ignored) {
            }
        }
        // One empty label is added after the dates, so 5 points give 6 x labels.
        xValues.add("");

        String[] xLabels = xValues.toArray(new String[0]);
        LineChartUtil.initChart(mHqLineChart, xLabels, ContextCompat.getColor(ctx, R.color.txt_black_666), true);

        LineDataSet highestSet = new LineDataSet(highest, "");
        LineChartUtil.initLineSet(highestSet, getResources().getColor(R.color.color_F5A623));
        LineDataSet lowestSet = new LineDataSet(lowest, "");
        LineChartUtil.initLineSet(lowestSet, getResources().getColor(R.color.blue_deep_txt));

        // The highest-price set is index 0 and the lowest-price set is index 1, each with its own
        // color.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(highestSet);
        dataSets.add(lowestSet);

        LineData data = new LineData(dataSets);
        mHqLineChart.setData(data);
        mHqLineChart.invalidate();
    }

    /**
     * Applies a page of price rows. A load-more page is appended; a first page resets the no-more
     * state and replaces the rows.
     */
    @Override
    public void onGetHqMaterialsListInfo(HqMaterialsListInfoBean.ContentBean contentBean) {
        if (!ListUtil.isEmpty(contentBean.getList())) {
            if (isLoadMore) {
                mHqMaterialListAdapter.addData(contentBean.getList());

                // Paging stops when this page is the last, so with 3 total pages the reply for
                // curPage 3 ends load-more.
                if (contentBean.getTotalPages() == curPage) {
                    mHqSrlayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                mHqSrlayout.resetNoMoreData();
                if (contentBean.getTotalPages() == curPage) {
                    mHqSrlayout.finishLoadMoreWithNoMoreData();
                }
                // The first row's offer date decides what is shown: after a date the user picked,
                // rows are kept only if that date equals nowTime, otherwise the list is emptied
                // and paging ends.
                HqMaterialsListInfoBean.ContentBean.ListBean listBean = contentBean.getList().get(0);
                if (isHandLoad) {
                    isHandLoad = false;
                    if (nowTime.equals(listBean.getOfferDate())) {
                        mHqMaterialListAdapter.setNewData(contentBean.getList());
                    } else {
                        mHqMaterialListAdapter.setNewData(new ArrayList<>());
                        mHqSrlayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // For a load not started by the date picker, the date label takes the first
                    // row's offer date; nowTime is not changed, so later pages still send the
                    // earlier date.
                    mHqTimeChooseTv.setText(listBean.getOfferDate());
                    mHqMaterialListAdapter.setNewData(contentBean.getList());
                }

            }
        } else {
            // An empty first page empties the list, while an empty later page keeps the rows
            // already shown; both end paging.
            if (!isLoadMore) {
                mHqMaterialListAdapter.setNewData(new ArrayList<>());
            }
            mHqSrlayout.finishLoadMoreWithNoMoreData();
        }


    }

    @Override
    public void onGetChartInfoDetail(HqDetailResultBean.ContentBean contentBean, String brandName) {
        // With no detail or no price series, only a dismissable notice is shown.
        if (contentBean == null || ListUtil.isEmpty(contentBean.getTimePriceArray())) {
            SweetAlertDialog sweetAlertDialog = DialogUtils.titleDialog(getContext(), "当前材料暂无最新价格数据");
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
            return;
        }

        // The detail dialog gets the header city and the tapped item's brand name.
        HqListDetailDialog hqListDetailDialog = new HqListDetailDialog(getContext());
        hqListDetailDialog.setData(contentBean, mHqCityTv.getText().toString(), brandName);
    }

    @Override
    public void onShareCloudMsgSuccess(int num) {
        // Counts from 1 to 99 are shown as is, and 100 or more reads "99+"; zero or less hides the
        // badge.
        if (num > 0) {
            tvMsgCount.setVisibility(View.VISIBLE);
            tvMsgCount.setText(num < 100 ? String.valueOf(num) : "99+");
        } else {
            tvMsgCount.setVisibility(View.GONE);
            tvMsgCount.setText("0");
        }
    }

    @Override
    public void onMessageCenterSuccess(int num) {

    }

    @Override
    public void refreshForecastData(List<WeatherResultInfo.DataBean.ForecastBean> forecastList) {

    }

    @Override
    public void onApprovalMsgSuccess(int shareCloudMsgNum, int messageCenterMsgNum) {

    }

    @Override
    public void forecastFailure(boolean result) {

    }

    @Override
    public void refreshAppPermission() {

    }

    @Override
    public void getStatementCenterMenuListCallback(List<String> responseStr) {

    }

    @Override
    public void getIntelligentManagementUrlSuccess(MenuBean menuBean) {

    }

    @Override
    public void getIntelligentManagementUrlFail(String message) {

    }

    @Override
    public void newsHasMore(boolean hasMore) {
        // The flag is passed to setNoMoreData as given.
        refreshNews.setNoMoreData(hasMore);
    }

    @Override
    public void newsResponseSuccess(List<NewsRecordsVO> data, boolean isRefresh) {
        // A refresh empties the list before the new rows are added; load-more replies are
        // appended. Both indicators are ended because either one may have started the request.
        if (isRefresh) {
            newsAdapter.setNewData(new ArrayList<>());
        }
        newsAdapter.addData(data);
        refreshNews.finishRefresh();
        refreshNews.finishLoadMore();
    }

    @Override
    public void newsResponseFailure(String msg) {
        // Ends both indicators and shows the message as a toast.
        refreshNews.finishRefresh();
        refreshNews.finishLoadMore();
        TUtils.l(msg);
    }

    @Override
    public void tenderHasMore(boolean hasMore) {
        refreshTender.setNoMoreData(hasMore);
    }

    @Override
    public void tenderResponseSuccess(List<TenderRecordsVO> data, boolean isRefresh) {
        if (isRefresh) {
            tenderAdapter.setNewData(new ArrayList<>());
        }
        tenderAdapter.addData(data);
        refreshTender.finishRefresh();
        refreshTender.finishLoadMore();
    }

    @Override
    public void tenderResponseFailure(String msg) {
        // Ends both indicators; unlike the news list, no message is shown.
        refreshTender.finishRefresh();
        refreshTender.finishLoadMore();
    }

    @OnClick(R.id.location_tv)
    public void onClickCity() {
        // The host must be an InformationActivity; the picker opens only when its location
        // permission check returns true.
        if (((InformationActivity) requireActivity()).checkLocationPermission()) {
            cityPickerUtil.showPicker();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the city picker and the EventBus registration made in initView before the base
        // teardown.
        cityPickerUtil.onDestory();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCitySelect(String cityName, String address) {
        // The chosen city is saved under "location", so the next onResume reads it back; the tab
        // lists are not reloaded for it.
        location = address;
        SPUtils.getInstance().put("location", location);
        mLocationTv.setText(address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChange(EventBusBean bean) {
        // Only the "localtion_changed_event" id is handled; it updates the location field but not
        // the label or the saved value.
        if ("localtion_changed_event".equals(bean.getId())) {
            locationChanged = true;
            location = bean.getName();
        }
    }

    @OnClick(
            {R.id.tv_search, R.id.ll_search,
                    R.id.tv_all, R.id.msgLayout})
    public void onViewClicked(View view) {
        // tv_all opens the full list selected by index, ll_search the search screen, tv_search the
        // H5 search page and msgLayout the H5 message center.
        if (view.getId() == R.id.tv_all) {
            switch (index) {
                case 0:
                    readyGo(MaterialsActivity.class);
                    break;
                case 1:
                    readyGo(DeviceActivity.class);
                    break;
                case 2:
                    readyGo(LabourActivity.class);
                    break;
                case 3:
                    readyGo(InformationProjectActivity.class);
                    break;
            }
        } else if (view.getId() == R.id.ll_search) {
            readyGo(SearchAllActivity.class);
        } else if (view.getId() == R.id.tv_search) {
            Bundle bundle = new Bundle();
            bundle.putString("h5_url", "/homeSearch/view");
            bundle.putBoolean("h5_has_nav", true);
            bundle.putString("title", "搜索");
            readyGo(H5SimpleShareActivity.class, bundle);
        } else if (view.getId() == R.id.msgLayout) {
            Intent intent = new Intent(ctx, H5SimpleShareActivity.class);
            intent.putExtra("h5_url", "/messageCenter/index");
            intent.putExtra("h5_has_nav", true);
            intent.putExtra("title", "消息");
            startActivity(intent);
        }
    }
}
