package com.hzy.projectmanager.information.materials;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.information.MarketJobsTest;
import com.hzy.projectmanager.information.main.MarketHomeJobsTest;
import com.hzy.projectmanager.information.materials.activity.BidPurchaseAddActivity;
import com.hzy.projectmanager.information.materials.activity.BidPurchaseDetailActivity;
import com.hzy.projectmanager.information.materials.activity.EasyGoodsTypeActivity;
import com.hzy.projectmanager.information.materials.activity.EasyIncomeActivity;
import com.hzy.projectmanager.information.materials.activity.EasyOutAddActivity;
import com.hzy.projectmanager.information.materials.activity.ImageShowActivity;
import com.hzy.projectmanager.information.materials.activity.MaterialsActivity;
import com.hzy.projectmanager.information.materials.activity.MaterialsClassifyChooseActivity;
import com.hzy.projectmanager.information.materials.activity.PriceComparisonAddActivity;
import com.hzy.projectmanager.information.materials.activity.UnionPurchaseAddActivity;
import com.hzy.projectmanager.information.materials.activity.UnionPurchaseSignActivity;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseListResultBean;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingBean;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.fragment.AskPriceFragment;
import com.hzy.projectmanager.information.materials.fragment.BidPurchaseFragment;
import com.hzy.projectmanager.information.materials.fragment.JointPurchasingFragment;
import com.hzy.projectmanager.information.search.activity.SearchMaterialActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import server.AppServer;

import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Materials supply and demand: the materials page's tabs, a bid announcement's detail, joint purchase applications and sign-ups, bid purchase and barter releases. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
        MyApplication.getIns().firstBootInitialize(); // the user has agreed to the privacy terms: location is set up
        Screens.login();
    }

    /** The ask-price tab lists the inquiries the market holds. */
    @Test
    public void askPriceTabListsStoredInquiries() {
        RecyclerView list = tab(Screens.open(MaterialsActivity.class), 0, AskPriceFragment.class, R.id.askPrice_rv);
        assertEquals("[主体结构钢筋询价, 商品混凝土询价]", shown(list, MaterialsBean.ContentBean.ListBean::getTitle));
    }

    /** The joint purchasing tab lists the joint purchases the market holds. */
    @Test
    public void jointPurchasingTabListsStoredPurchases() {
        RecyclerView list = tab(Screens.open(MaterialsActivity.class), 1, JointPurchasingFragment.class, R.id.jointPurchasing_rv);
        assertEquals("[2026年二季度钢材联合采购, 防水卷材联合采购]", shown(list, JointPurchasingBean.DetailData::getName));
    }

    /** A row of the bid purchase tab opens the detail of the announcement whose id it sends. */
    @Test
    public void bidPurchaseRowOpensItsAnnouncement() {
        MaterialsActivity page = Screens.open(MaterialsActivity.class);
        RecyclerView list = tab(page, 2, BidPurchaseFragment.class, R.id.bidInvitingPurchasing_rv);
        assertEquals("[办公楼装饰装修工程招标公告, 塔吊租赁采购公告]", shown(list, BidPurchaseListResultBean.ListBean::getTenderName));
        Screens.clickInRow(list, 1, 0);
        Intent[] started = {null};
        Screens.await(() -> {
            for (Intent next; (next = Shadows.shadowOf(page).getNextStartedActivity()) != null; ) {
                started[0] = BidPurchaseDetailActivity.class.getName().equals(next.getComponent().getClassName()) ? next : started[0];
            }
            return started[0] != null;
        });
        BidPurchaseDetailActivity detail = Robolectric.buildActivity(BidPurchaseDetailActivity.class, started[0]).setup().get();
        assertEquals("塔吊租赁采购公告 华北建材有限公司 钱工", text(detail, R.id.bid_title_tv) + " " + text(detail, R.id.company_name_tv) + " " + text(detail, R.id.linkman_tv));
    }

    /** A bid purchase's bidding files, a document before two pictures: the first picture tapped opens the picture viewer on that picture. */
    @Test
    public void bidFilePictureOpensOnItself() {
        Screens.put("tenderAnnouncement", "{\"id\":\"3803\",\"tenderName\":\"幕墙工程招标公告\",\"tenderDetailDiff\":\"supplier\",\"tenderFileInfoList\":[],\"biddingFileInfoList\":["
                + "{\"filePath\":\"bid/报价说明.pdf\",\"fileName\":\"报价说明.pdf\"},{\"filePath\":\"bid/样板一.png\",\"fileName\":\"样板一.png\"},"
                + "{\"filePath\":\"bid/样板二.png\",\"fileName\":\"样板二.png\"}]}");
        MaterialsActivity page = Screens.open(MaterialsActivity.class);
        Screens.clickInRow(tab(page, 2, BidPurchaseFragment.class, R.id.bidInvitingPurchasing_rv), 2, 0);
        Screens.await(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        BidPurchaseDetailActivity detail = Screens.next(page, BidPurchaseDetailActivity.class);
        Screens.clickInRow(detail.findViewById(R.id.bid_resource_rv), 1, 0);
        ViewPager pictures = Screens.next(detail, ImageShowActivity.class).findViewById(R.id.photoPager);
        assertEquals("2 0", pictures.getAdapter().getCount() + " " + pictures.getCurrentItem());
    }

    /** The materials search narrows the bid purchase tab to the announcements whose name holds the words. */
    @Test
    public void materialsSearchNarrowsBidPurchases() {
        SearchMaterialActivity search = Screens.open(SearchMaterialActivity.class);
        Screens.pause();
        Screens.search(search, R.id.search_et, "塔吊");
        ShadowLooper.idleMainLooper();
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment(search, BidPurchaseFragment.class).getView().findViewById(R.id.bidInvitingPurchasing_rv);
        Screens.await(() -> !rows(list).isEmpty());
        assertEquals("[塔吊租赁采购公告]", shown(list, BidPurchaseListResultBean.ListBean::getTenderName));
    }

    /** A second search rebuilds the tabs: the first search's answers land on no old tab, and the joint purchase tab shows the second's. */
    @Test
    public void materialsSearchedTwiceShowsTheSecondSearch() {
        SearchMaterialActivity search = Screens.open(SearchMaterialActivity.class);
        Screens.pause();
        Screens.search(search, R.id.search_et, "钢材");
        Screens.pause();
        Screens.search(search, R.id.search_et, "防水");
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment(search, JointPurchasingFragment.class).getView().findViewById(R.id.jointPurchasing_rv);
        Screens.await(() -> !rows(list).isEmpty());
        Screens.pause();
        assertEquals("[防水卷材联合采购]", shown(list, JointPurchasingBean.DetailData::getName));
    }

    /**
     * An inquiry released from its form (delivered to the shop address the user saved, which the form offers; no invoice,
     * one product with one specification) is stored and shows in the ask-price tab: the company, the address, the kinds,
     * no offers yet (the seeded inquiry beside it: the one offer the market holds for it).
     */
    @Test
    public void inquiryReleasedShowsInAskPriceTab() {
        MarketHomeJobsTest.addedAddress();
        PriceComparisonAddActivity add = Screens.open(PriceComparisonAddActivity.class);
        Screens.await(() -> "辽宁省-沈阳市-和平区,学院路8号".equals(text(add, R.id.tv_price_address)));
        ((EditText) add.findViewById(R.id.name_et)).setText("二期主体钢筋询价");
        date(add, R.id.tv_price_offer, 2026, 6, 20);
        date(add, R.id.tv_price_expect, 2026, 7, 1);
        terms(add, R.id.choose_kuaidi_tv);
        chosen(add, R.id.type_tv, MaterialsClassifyChooseActivity.class, "010101", "螺纹钢");
        Screens.pause();
        add.findViewById(R.id.model_et).performClick();
        android.app.Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView rows = specs.findViewById(R.id.rcv_content);
        Screens.clickInRow(rows, 0, R.id.unit_sp);
        pickFirst();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.model_et)).setText("HRB400E Φ18");
        ((EditText) row.findViewById(R.id.count_et)).setText("120");
        specs.findViewById(R.id.save_btn).performClick();
        MarketJobsTest.enterContact(add.findViewById(R.id.contact_tv), "李工", "13900000001");
        Screens.pause();
        add.findViewById(R.id.save_btn).performClick();
        Screens.await(() -> "询比价信息发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("inquiry").stream().filter(r -> r.has("expectedDeliveryDate")).findFirst().get();
        JsonObject sku = stored.getAsJsonArray("goodsClassDTOList").get(0).getAsJsonObject().getAsJsonArray("goodsSkuDTOList").get(0).getAsJsonObject();
        assertEquals("2026-06-20 2026-07-01 0 现款现货 李工 螺纹钢 HRB400E Φ18 120 吨", values(stored, "endDate", "expectedDeliveryDate", "receivingWay", "payMethod", "linkman")
                + " " + stored.getAsJsonArray("goodsClassDTOList").get(0).getAsJsonObject().get("className").getAsString() + " " + values(sku, "sku", "demandNumber", "unit"));

        RecyclerView list = tab(Screens.open(MaterialsActivity.class), 0, AskPriceFragment.class, R.id.askPrice_rv);
        assertEquals("[主体结构钢筋询价, 商品混凝土询价, 二期主体钢筋询价]", shown(list, MaterialsBean.ContentBean.ListBean::getTitle));
        assertEquals("示例建设集团有限公司 地址：辽宁省-沈阳市-和平区 采购 1 种 0", row(list, 2));
        assertEquals("示例建设集团有限公司 地址：北京市海淀区 采购 2 种 1", row(list, 0));
    }

    /** An inquiry that a purchase plan's page hands to the form (its material, quantity and arrival date) is stored and shows in the ask-price tab. */
    @Test
    public void planInquiryShowsInAskPriceTab() {
        PriceComparisonAddActivity add = planInquiry();
        Screens.pause();
        add.findViewById(R.id.save_btn).performClick();
        Screens.await(() -> "询比价信息发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("inquiry").stream().filter(r -> r.has("planId")).findFirst().get();
        assertEquals("7301 5002 2026-08-15 赵工 示例建设集团有限公司", values(stored, "planId", "projectId", "receivingDate", "contacts", "buyer"));

        RecyclerView list = tab(Screens.open(MaterialsActivity.class), 0, AskPriceFragment.class, R.id.askPrice_rv);
        assertEquals("[主体结构钢筋询价, 商品混凝土询价, 三期盘螺询价]", shown(list, MaterialsBean.ContentBean.ListBean::getTitle));
        assertEquals("示例建设集团有限公司 地址：暂无 采购 1 种 0", row(list, 2));
    }

    /** A picture whose upload failed (the network was down), deleted by a long press, takes nothing from the picture uploaded after it: the inquiry is stored with that one. */
    @Test
    public void inquiryPictureDeletedAfterFailedUploadKeepsTheUploadedOne() throws Exception {
        PriceComparisonAddActivity add = planInquiry();
        java.io.File album = java.nio.file.Files.createTempDirectory("album").toFile(); // a folder without capitals: the form lowercases the paths
        Intent lost = MarketJobsTest.picked(new java.io.File(album, "lost.png"));
        MarketJobsTest.marketOffline(() -> {
            photo(add, lost);
            Screens.await(() -> "无法连接服务器".equals(ShadowToast.getTextOfLatestToast()));
        });
        photo(add, MarketJobsTest.picked(new java.io.File(album, "material.png")));
        Screens.await(() -> !AppServer.store().records("file").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        GridView pictures = add.findViewById(R.id.image_gv);
        pictures.getOnItemLongClickListener().onItemLongClick(pictures, pictures.getChildAt(0), 0, 0);
        Screens.pause();
        add.findViewById(R.id.save_btn).performClick();
        Screens.await(() -> "询比价信息发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("inquiry").stream().filter(r -> r.has("planId")).findFirst().get();
        assertEquals(1, stored.getAsJsonArray("ecAttachments").size());
        assertEquals(AppServer.store().records("file").get(0).get("path").getAsString(), stored.getAsJsonArray("ecAttachments").get(0).getAsJsonObject().get("resources").getAsString());
    }

    /** Opens the inquiry form as a purchase plan's page hands it its material, quantity and arrival date, and fills in the rest. */
    private static PriceComparisonAddActivity planInquiry() {
        PriceComparisonAddActivity add = Screens.open(PriceComparisonAddActivity.class, "data", "{\"id\":\"5002\",\"planDate\":\"2026-08-15\","
                + "\"purchasePlanDetail\":[{\"planId\":\"7301\",\"id\":\"7311\",\"name\":\"盘螺\",\"specification\":\"HRB400 Φ8\",\"unitCode\":\"吨\",\"purchaseNum\":\"35\"}]}");
        ((EditText) add.findViewById(R.id.name_et)).setText("三期盘螺询价");
        date(add, R.id.tv_price_offer, 2026, 8, 1);
        terms(add, R.id.choose_ziti_tv);
        chosen(add, R.id.type_tv, MaterialsClassifyChooseActivity.class, "010102", "盘螺");
        MarketJobsTest.enterContact(add.findViewById(R.id.contact_tv), "赵工", "13900000003");
        return add;
    }

    /** A company signs up for a joint purchase (as its detail opens the sign-up): the enrolment is stored for that purchase. */
    @Test
    public void unionPurchaseSignUpStoredForThePurchase() {
        UnionPurchaseSignActivity sign = signUp("示例建设集团有限公司");
        send(sign);
        Screens.await(() -> "联合报名成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject enrolment = AppServer.store().records("jointEnter").get(0);
        assertEquals("3701 联合采购 示例建设集团有限公司 200 李工 13900000001",
                values(enrolment, "bussId", "enterName", "companyName", "procurementNumber", "contacts", "contactsPhone"));
    }

    /** The sign-up's required company: left empty its message shows and nothing is sent. */
    @Test
    public void unionPurchaseSignUpWithoutCompanyIsNotSent() {
        UnionPurchaseSignActivity sign = signUp("");
        send(sign);
        assertEquals(sign.getString(R.string.txt_union_company_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("jointEnter").isEmpty());
    }

    /** The market refuses a sign-up whose session it no longer knows (its sessions were reset): the refusal shows and nothing is stored. */
    @Test
    public void unionPurchaseSignUpRefusedByMarketIsShown() {
        UnionPurchaseSignActivity sign = signUp("示例建设集团有限公司");
        AppServer.reset();
        send(sign);
        Screens.await(() -> "用户名密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppServer.store().records("jointEnter").isEmpty());
    }

    /** An application for a joint purchase of a material picked in the category chooser is stored. */
    @Test
    public void unionPurchaseApplicationStored() {
        UnionPurchaseAddActivity add = unionPurchaseForm();
        send(add);
        Screens.await(() -> "联合采购发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("jointApplication").get(0);
        assertEquals("螺纹钢 300 1200000 王经理 13900000002 HRB400E 直径12-25",
                values(stored, "productName", "procurementNumber", "controlAmount", "contacts", "contactsPhone", "productDesc"));
    }

    /** The market refuses an application whose session it no longer knows: the refusal shows, the form's loading closes (the user can go on) and nothing is stored. */
    @Test
    public void unionPurchaseApplicationRefusedClosesLoading() {
        UnionPurchaseAddActivity add = unionPurchaseForm();
        AppServer.reset();
        send(add);
        Screens.await(() -> "用户名密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppServer.store().records("jointApplication").isEmpty());
    }

    /** The joint purchase application form, filled for 300 of 螺纹钢 with its contact and note. */
    private static UnionPurchaseAddActivity unionPurchaseForm() {
        UnionPurchaseAddActivity add = Screens.open(UnionPurchaseAddActivity.class);
        chosen(add, R.id.type_tv, MaterialsClassifyChooseActivity.class, null, "螺纹钢");
        MarketJobsTest.fill(add, R.id.count_et, "300", R.id.money_et, "1200000");
        MarketJobsTest.enterContact(add.findViewById(R.id.contact_tv), "王经理", "13900000002");
        ((EditText) add.findViewById(R.id.note_et)).setText("HRB400E 直径12-25");
        return add;
    }

    /** The supplier chooser of an inquiry lists the user's stored suppliers and hands the picked one back. */
    @Test
    @SuppressWarnings("unchecked")
    public void supplierChooserHandsPickedSupplierBack() {
        com.hzy.projectmanager.information.materials.activity.MySupplierForAskPriceActivity chooser =
                Screens.open(com.hzy.projectmanager.information.materials.activity.MySupplierForAskPriceActivity.class, "ish5", true);
        RecyclerView list = chooser.findViewById(R.id.rcv_content);
        Screens.await(() -> !rows(list).isEmpty());
        assertEquals("[华北建材有限公司, 津西钢铁贸易有限公司]", shown(list, com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean::getCompanyName));
        Screens.clickInRow(list, 1, 0);
        send(chooser);
        List<com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean> picked = (List<com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean>)
                Shadows.shadowOf(chooser).getResultIntent().getSerializableExtra("supplier_list");
        assertEquals("3902 津西钢铁贸易有限公司", picked.get(0).getSupplierId() + " " + picked.get(0).getCompanyName());
        assertEquals(1, picked.size());
    }

    /** The inquiry category chooser lists each level's stored children of the category picked above and hands the third level back. */
    @Test
    public void priceCategoryChooserHandsThirdLevelBack() {
        com.hzy.projectmanager.information.materials.activity.PriceTypeChooseActivity chooser =
                Screens.open(com.hzy.projectmanager.information.materials.activity.PriceTypeChooseActivity.class);
        RecyclerView list = chooser.findViewById(R.id.rcv_content);
        com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean.ContentBean[] above = {null};
        for (String level : new String[]{"[钢材, 水泥混凝土]", "[建筑钢材]", "[螺纹钢, 线材]"}) {
            Screens.await(() -> !rows(list).isEmpty() && rows(list).get(0) != above[0]);
            assertEquals(level, shown(list, com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean.ContentBean::getName));
            above[0] = Screens.<com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean.ContentBean>rows(list).get(0); // the next level's list replaces it
            Screens.clickInRow(list, level.startsWith("[钢材") ? 0 : rows(list).size() - 1, 0);
        }
        chooser.findViewById(R.id.confirm_btn).performClick();
        Intent handed = Shadows.shadowOf(chooser).getResultIntent();
        assertEquals("010102 线材", handed.getStringExtra("code") + " " + handed.getStringExtra("name"));
    }

    /** An idle material put up for barter (易出) from its form, with its type, address and picture, is stored with the uploaded picture. */
    @Test
    public void easyOutReleasedWithPictureStored() throws Exception {
        EasyOutAddActivity add = Screens.open(EasyOutAddActivity.class);
        ((EditText) add.findViewById(R.id.name_et)).setText("闲置脚手架钢管");
        chosen(add, R.id.type_tv, EasyGoodsTypeActivity.class, "0102", "钢管");
        MarketJobsTest.fill(add, R.id.shi_price_et, "5000", R.id.sell_price_et, "3000", R.id.count_et, "20");
        MarketJobsTest.pickIn(add.findViewById(R.id.unit_sp), "t");
        city(add);
        MarketJobsTest.pickIn(add.findViewById(R.id.new_sp), "8");
        date(add, R.id.warranty_period_end, 2027, 6, 30);
        MarketJobsTest.fill(add, R.id.return_goods_et, "不退不换", R.id.goods_des_et, "八成新 Φ48");
        MarketJobsTest.enterContact(add.findViewById(R.id.contact_tv), "李工", "13900000001");
        photo(add);
        send(add);
        Screens.await(() -> "易出信息发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("barterProduct").get(0);
        assertEquals("闲置脚手架钢管 0102 5000 3000 20 吨 8 不退不换 八成新 Φ48 李工 13900000001", values(stored, "productName", "categoryCode",
                "marketPrice", "salePrice", "inventory", "unit", "newOldDegree", "description", "info", "linkman", "linkmanPhone"));
        assertTrue(stored.get("maintenancePeriodDes").getAsString().endsWith("~2027-06-30"));
        assertServed(stored);
    }

    /** A barter need (易入) released from its form, limited to a region and with its picture, is stored with the uploaded picture; its detail (as a barter list row opens it with its demandId) shows it, its category's name and its picture. */
    @Test
    public void easyIncomeReleasedWithPictureStored() throws Exception {
        EasyIncomeActivity add = easyIncome();
        photo(add);
        send(add);
        Screens.await(() -> "易入信息发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("materialDemand").get(0);
        assertEquals("废旧钢筋头 010102 5 吨 50000,100000 15 13900000001 1", values(stored, "name", "categoryCode", "demandNumber", "unit",
                "budgetIntervalAmount", "demandDay", "connValue", "territoryRestriction"));
        assertEquals(AppServer.store().records("region").get(0).get("code").getAsString(), stored.get("province").getAsString());
        assertServed(stored);
        Activity detail = Screens.open(com.hzy.projectmanager.information.materials.activity.BarterComeDetailActivity.class, "id", stored.get("demandId").getAsString());
        Screens.await(() -> text(detail, R.id.tv_goods_name_set).length() > 0);
        assertEquals("废旧钢筋头 5 吨 长度不限 50000 15 天", String.join(" ", text(detail, R.id.tv_goods_name_set),
                text(detail, R.id.num_et), text(detail, R.id.tv_unit_set), text(detail, R.id.tv_goods_des_set), text(detail, R.id.tv_budget_set), text(detail, R.id.tv_bid_title_set)));
        assertEquals("线材", text(detail, R.id.tv_type_set));
        assertEquals(View.GONE, detail.findViewById(R.id.image_null_tv).getVisibility());
        assertEquals(stored.get("pictures").getAsString().replace("http://server.example/", ""), Screens.<com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean>rows(
                (RecyclerView) detail.findViewById(R.id.rv_image_gv)).get(0).getId());
    }

    /** The forms' required picture: a barter need without one shows its message and nothing is sent. */
    @Test
    public void easyIncomeWithoutPictureIsNotSent() {
        EasyIncomeActivity add = easyIncome();
        send(add);
        assertEquals(add.getString(R.string.hint_out_goods_image), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.store().records("materialDemand").isEmpty());
    }

    /** A bid purchase released from its form (one product, an address, dates and a picture) is stored with the uploaded picture and shows in the bid purchase tab. */
    @Test
    public void bidPurchaseReleasedShowsInBidPurchaseTab() throws Exception {
        BidPurchaseAddActivity add = Screens.open(BidPurchaseAddActivity.class);
        ViewPager products = add.findViewById(R.id.content_vp);
        Screens.await(() -> products.getChildCount() > 0);
        ViewGroup form = (ViewGroup) products.getParent(); // the form's own title, beside the products' pages (each has its name_et)
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.name_et) {
                ((EditText) form.getChildAt(i)).setText("二期钢筋采购招标");
            }
        }
        View product = products.getChildAt(0);
        ((EditText) product.findViewById(R.id.name_et)).setText("螺纹钢");
        ((EditText) product.findViewById(R.id.model_et)).setText("HRB400E Φ18");
        ((EditText) product.findViewById(R.id.count_et)).setText("300");
        MarketJobsTest.pickIn(product.findViewById(R.id.unit_sp), "t");
        city(add);
        date(add, R.id.sign_time_tv, 2027, 1, 10);
        date(add, R.id.bid_time_tv, 2027, 1, 20);
        MarketJobsTest.enterContact(add.findViewById(R.id.contact_tv), "王经理", "13900000002");
        ((EditText) add.findViewById(R.id.note_et)).setText("含运输");
        photo(add);
        Screens.pause();
        add.findViewById(R.id.save_btn).performClick();
        Screens.await(() -> "招标采购发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppServer.store().records("tenderAnnouncement").stream().filter(r -> r.has("pictures")).findFirst().get();
        JsonObject detail = stored.getAsJsonArray("tenderProcurementDetailDTOs").get(0).getAsJsonObject();
        assertEquals("2027-01-10 2027-01-20 业主单位 含运输 王经理 13900000002 螺纹钢 HRB400E Φ18 300 吨", values(stored, "applyEndDate", "tenderEndDate",
                "companyType", "detailed", "linkman", "linkmanMobile") + " " + values(detail, "procurementName", "procurementModel", "procurementNumber", "procurementUnit"));
        assertServed(stored);

        RecyclerView list = tab(Screens.open(MaterialsActivity.class), 2, BidPurchaseFragment.class, R.id.bidInvitingPurchasing_rv);
        assertEquals("[办公楼装饰装修工程招标公告, 塔吊租赁采购公告, 二期钢筋采购招标]", shown(list, BidPurchaseListResultBean.ListBean::getTenderName));
    }

    /** Opens the barter need form and fills it in (limited to the region picked first in the city picker), all but its picture. */
    private static EasyIncomeActivity easyIncome() {
        EasyIncomeActivity add = Screens.open(EasyIncomeActivity.class);
        ((EditText) add.findViewById(R.id.name_et)).setText("废旧钢筋头");
        chosen(add, R.id.type_tv, EasyGoodsTypeActivity.class, "010102", "线材");
        ((EditText) add.findViewById(R.id.count_et)).setText("5");
        MarketJobsTest.pickIn(add.findViewById(R.id.unit_sp), "t");
        MarketJobsTest.pickIn(add.findViewById(R.id.budget_sp), "50000,100000");
        ((EditText) add.findViewById(R.id.end_time_et)).setText("15");
        Screens.pause();
        add.findViewById(R.id.choose_has_addr_tv).performClick();
        city(add);
        ((EditText) add.findViewById(R.id.goods_des_et)).setText("长度不限");
        MarketJobsTest.enterContact(add.findViewById(R.id.contact_tv), "李工", "13900000001");
        return add;
    }

    /** Clicks the screen's date field and picks that day in its date picker. */
    private static void date(Activity screen, int field, int year, int month, int day) {
        Screens.pause();
        screen.findViewById(field).performClick();
        Screens.pickDate(year, month, day);
    }

    /** Clicks the screen's address and picks the first province, city and district in the city picker. */
    private static void city(Activity screen) {
        Screens.pause();
        screen.findViewById(R.id.address_tv).performClick();
        MarketJobsTest.chooseCity(screen);
    }

    /** Picks a picture in the album through the screen's picture grid, as the user does, and waits for it to show. */
    private static void photo(Activity screen) throws Exception {
        photo(screen, MarketJobsTest.picked("material.png"));
    }

    /** The same, with that picture, through the grid's add cell. */
    private static void photo(Activity screen, Intent picked) {
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView pictures = screen.findViewById(R.id.image_gv);
        int cells = pictures.getAdapter().getCount();
        Screens.pause();
        pictures.performItemClick(null, cells - 1, 0);
        Screens.press("相册");
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Screens.await(() -> pictures.getAdapter().getCount() > cells);
    }

    /** The record's uploaded picture is served back by the server. */
    private static void assertServed(JsonObject stored) throws Exception {
        try (java.io.InputStream served = new java.net.URL(stored.get("pictures").getAsString()).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }

    /** Clicks the screen's chooser row and hands the choice back as the chooser answers (its list's GET names its path after '#', which no server sees). */
    private static void chosen(Activity screen, int row, Class<? extends Activity> chooser, String code, String name) {
        Screens.pause();
        screen.findViewById(row).performClick();
        Shadows.shadowOf(screen).receiveResult(Screens.asked(screen, chooser).intent, Activity.RESULT_OK, new Intent().putExtra("code", code).putExtra("name", name));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the sign-up of joint purchase 3701 as its detail does and fills in the company, a quantity and a contact. */
    private static UnionPurchaseSignActivity signUp(String company) {
        UnionPurchaseSignActivity sign = Screens.open(UnionPurchaseSignActivity.class, "bussId", "3701");
        ((EditText) sign.findViewById(R.id.name_et)).setText(company);
        ((EditText) sign.findViewById(R.id.count_et)).setText("200");
        MarketJobsTest.enterContact(sign.findViewById(R.id.contact_tv), "李工", "13900000001");
        return sign;
    }

    /** Picks the receiving way (delivery or pickup), asks no invoice and picks the first settlement in the inquiry form. */
    private static void terms(Activity add, int receiving) {
        Screens.pause();
        add.findViewById(receiving).performClick();
        Screens.pause();
        add.findViewById(R.id.choose_noinvoice_tv).performClick();
        MySpinner trade = add.findViewById(R.id.trade_style_sp);
        Screens.await(() -> {
            trade.performClick();
            return ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.custom) != null;
        });
        pickFirst();
    }

    /** Picks the first choice of the spinner dialog shown last. */
    private static void pickFirst() {
        Screens.clickInRow((RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom)).getChildAt(0), 0, 0);
    }

    /** Clicks the screen's confirm button as a user does after filling it in. */
    private static void send(Activity screen) {
        Screens.pause();
        screen.findViewById(R.id.confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** What an ask-price row shows: the buyer, the address, the kinds bought and the offers made. */
    private static String row(RecyclerView list, int position) {
        View row = Screens.row(list, position);
        return text(row, R.id.company_tv) + " " + text(row, R.id.address_tv) + " " + text(row, R.id.num_tv) + " " + text(row, R.id.offerNumber_tv);
    }

    private static String values(JsonObject record, String... fields) {
        return java.util.Arrays.stream(fields).map(f -> record.get(f).getAsString()).collect(Collectors.joining(" "));
    }

    /** Shows the page's tab, pulls its list to refresh as the user does and waits for its rows. */
    private static RecyclerView tab(MaterialsActivity page, int index, Class<? extends Fragment> kind, int listId) {
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        Fragment shown = fragment(page, kind);
        ((SmartRefreshLayout) shown.getView().findViewById(R.id.srlayout)).autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = shown.getView().findViewById(listId);
        Screens.await(() -> !rows(list).isEmpty());
        return list;
    }

    private static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> kind) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
    }

    private static <T> String shown(RecyclerView list, Function<T, String> name) {
        return Screens.<T>rows(list).stream().map(name).collect(Collectors.toList()).toString();
    }

}
