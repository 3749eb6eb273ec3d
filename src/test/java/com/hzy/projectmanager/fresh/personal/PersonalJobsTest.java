package com.hzy.projectmanager.fresh.personal;

import static com.hzy.projectmanager.function.app.OfficeJobs.await;
import static com.hzy.projectmanager.function.app.OfficeJobs.clickInDialog;
import static com.hzy.projectmanager.function.app.OfficeJobs.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.fresh.personal.address.AddressAddActivity;
import com.hzy.projectmanager.fresh.personal.address.AddressManageActivity;
import com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO;
import com.hzy.projectmanager.fresh.personal.main.AppSettingActivity;
import com.hzy.projectmanager.fresh.personal.main.MemberActivity;
import com.hzy.projectmanager.fresh.personal.main.UserCenterFragment;
import com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity;
import com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity;
import com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.app.activity.method.ShareJSCallAndroidMethod;
import com.hzy.projectmanager.function.settlement.Jobs;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.device.bean.AddressNode;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** The personal centre: member page, membership, addresses, bank accounts, pay password, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    private static UserCenterFragment mine(InformationActivity main) {
        main.findViewById(R.id.mine).performClick();
        ShadowLooper.idleMainLooper();
        return MainTabsJobsTest.shown(main, UserCenterFragment.class);
    }

    private static AppSettingActivity settings() {
        Screens.login();
        return Screens.open(AppSettingActivity.class);
    }

    static void tap(Activity screen, String text) {
        withText(screen.getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<?> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Picks province, city (and district) in the region picker the form opened, and hands the choice back. */
    static void pickRegion(Activity form, String... names) {
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        CityChooseActivity picker = Robolectric.buildActivity(CityChooseActivity.class, asked).setup().get();
        int[] lists = {R.id.province_rv, R.id.city_rv, R.id.country_rv};
        for (int level = 0; level < names.length; level++) {
            RecyclerView rv = picker.findViewById(lists[level]);
            await(() -> rv.getAdapter().getItemCount() > 0);
            int row = -1;
            for (int i = 0; i < rows(rv).size(); i++) {
                if (names[level].equals(((AddressNode) rows(rv).get(i)).getName())) {
                    row = i;
                }
            }
            sleep(600);
            Jobs.clickInRow(rv, row, 0);
        }
        sleep(600);
        picker.findViewById(R.id.save_btn).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The app drops taps that come within 500 ms of the last one. */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static List<EditText> boxes(Activity screen) {
        List<EditText> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the row of the latest dialog's menu that reads the text. */
    private static void choose(String text) {
        View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /** The "mine" tab shows the member's zone menu and scores from the store; the account has no membership level. */
    @Test
    public void personalCentreShowsMenuScoresAndNoMembership() {
        UserCenterFragment mine = mine(MainTabsJobsTest.loggedInMain());
        await(() -> mine.binding.menuRv.getAdapter().getItemCount() == 3);
        assertEquals(3, mine.binding.menuRv.getAdapter().getItemCount());
        assertEquals("评分 4.6", mine.binding.purchaserScoreName.getText().toString());
        MemberVM vm = new ViewModelProvider(mine).get(MemberVM.class);
        assertEquals(Integer.valueOf(0), vm.authStatusLD.getValue());
        assertTrue(vm.vipLevelVOData.getValue().isEmpty());
    }

    /** Buying a membership goes to the pay SDK, which answers unpaid here; the page gets that and no level is stored. */
    @Test
    public void buyingMembershipIsAnsweredUnpaid() {
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        UserCenterFragment mine = mine(main);
        await(() -> mine.binding.vipContainer4.getChildCount() == 2);
        sleep(600);
        mine.binding.vipContainer4.getChildAt(0).performClick();
        H5SimpleShareActivity page = MainTabsJobsTest.next(main, H5SimpleShareActivity.class);
        ShadowWebView web = shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
        assertTrue(web.getLastLoadedUrl().contains("/myCenter/vip/company-vip-index?account=13800000000"));
        ((ShareJSCallAndroidMethod) web.getJavascriptInterface("android")).callAndroidWeChatPay("{\"appid\":\"wx0\",\"result\":\"order-1\"}", "payBack");
        await(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("payBack"));
        assertTrue(web.getLastEvaluatedJavascript().contains("errorCode"));
        assertTrue(AppServer.store().records("viplevel").isEmpty());
    }

    /** Once the test itself marks the account paid, the personal centre gets the member's level. */
    @Test
    public void aPaidMemberSeesTheLevel() {
        Jobs.put("viplevel", "{\"account\":\"13800000000\",\"tenantId\":\"000000\",\"vipLevelType\":2,\"vipLevelName\":\"企业黄金会员\",\"webIcon\":\"\"}");
        UserCenterFragment mine = mine(MainTabsJobsTest.loggedInMain());
        MemberVM vm = new ViewModelProvider(mine).get(MemberVM.class);
        await(() -> vm.vipLevelVOData.getValue() != null && !vm.vipLevelVOData.getValue().isEmpty());
        assertEquals("企业黄金会员", vm.vipLevelVOData.getValue().get(0).getVipLevelName());
        assertEquals(2, mine.binding.vipContainer4.getChildCount());
    }

    /** A user of two companies switches to the other one: the personal centre and the saved default show it. */
    @Test
    public void companyIsSwitched() {
        Jobs.put("audit_permission", "{\"id\":\"2002\",\"userId\":\"1001\",\"deptId\":\"2002\",\"companyId\":\"2002\",\"deptName\":\"示例建设集团沈阳分公司\",\"tenantId\":\"000000\",\"deptDefault\":0}");
        UserCenterFragment mine = mine(MainTabsJobsTest.loggedInMain());
        sleep(600);
        mine.onChangeEnterpriseClick(null);
        await(() -> dialogShows("示例建设集团沈阳分公司"));
        choose("示例建设集团沈阳分公司");
        clickInDialog("确定");
        assertEquals("2002", OauthHelper.getInstance().loadDefaultAuditPermission().getCompanyId());
        assertTrue(withText(mine.getView(), "示例建设集团沈阳分公司") != null);
    }

    /** The member page: a new nickname is saved on back, and the account shows it. */
    @Test
    public void memberNameIsSaved() {
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        UserCenterFragment mine = mine(main);
        sleep(600);
        mine.onUserInfoClick(mine.binding.userName);
        MemberActivity member = MainTabsJobsTest.next(main, MemberActivity.class);
        MemberVM vm = new ViewModelProvider(member).get(MemberVM.class);
        await(() -> vm.memberLD.getValue() != null && "3001".equals(vm.memberLD.getValue().getId()));
        member.onEditNameClick(null);
        MainTabsJobsTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("张三丰");
        clickInDialog("确认修改");
        member.onBackClick();
        clickInDialog("保存");
        await(() -> "张三丰".equals(Jobs.field("member", "3001", "nickName")));
        assertEquals("张三丰", Jobs.field("member", "3001", "nickName"));
        await(() -> "张三丰".equals(OauthHelper.getInstance().loadOauthInfo().getRealName()));
        assertEquals("张三丰", OauthHelper.getInstance().loadOauthInfo().getRealName());
    }

    /** Settings → addresses → new address with a region from the picker: stored for the member, listed, then deleted from its edit page. */
    @Test
    public void addressIsAddedListedAndDeleted() {
        AppSettingActivity settings = settings();
        tap(settings, settings.getString(R.string.txt_address_manage_title));
        AddressManageActivity manage = MainTabsJobsTest.next(settings, AddressManageActivity.class);
        tap(manage, "确定");
        Intent addIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, addIntent).setup().get();
        boxes(add).get(0).setText("李四");
        boxes(add).get(1).setText("13900000001");
        add.onAddressSelector(null);
        pickRegion(add, "辽宁省", "沈阳市", "和平区");
        boxes(add).get(2).setText("南京北街100号");
        tap(add, "确定");
        await(() -> !AppServer.store().records("memberAddress").isEmpty());
        JsonObject saved = AppServer.store().records("memberAddress").get(0);
        assertEquals("李四", saved.get("name").getAsString());
        assertEquals("沈阳市", saved.get("city").getAsString());
        assertEquals("210102", saved.get("districtCode").getAsString());

        AddressManageActivity again = Screens.open(AddressManageActivity.class);
        RecyclerView list = again.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        MemberAddressVO row = (MemberAddressVO) rows(list).get(0);
        assertEquals("南京北街100号", row.getAddress());

        AddressAddActivity edit = Screens.open(AddressAddActivity.class, "id", row.getId());
        await(() -> "李四".equals(boxes(edit).get(0).getText().toString()));
        edit.findViewById(R.id.function_btn).performClick();
        clickInDialog("删除");
        await(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertTrue(AppServer.store().records("memberAddress").isEmpty());
    }

    /** Settings → bank cards: the signed card of the store is listed and removed; a business account is added on the second tab. */
    @Test
    public void bankCardsListRemoveAndBusinessAccountAdd() {
        AppSettingActivity settings = settings();
        tap(settings, settings.getString(R.string.auth_setting_bank_cards));
        CardManageActivity cards = MainTabsJobsTest.next(settings, CardManageActivity.class);
        RecyclerView list = cards.binding.recycler;
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("中国建设银行", ((BankCardVO) rows(list).get(0)).getBankName());
        Jobs.clickInRow(list, 0, R.id.cardUnBinding);
        clickInDialog("确定");
        await(() -> AppServer.store().records("memberBank").isEmpty());
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        cards.binding.rbTab2.setChecked(true);
        ShadowLooper.idleMainLooper();
        cards.binding.btnAddCard.performClick();
        Intent addIntent = shadowOf(cards).getNextStartedActivityForResult().intent;
        BizAccountAddActivity add = Robolectric.buildActivity(BizAccountAddActivity.class, addIntent).setup().get();
        add.binding.tvCardNum.setText("11050162540000000123");
        add.binding.tvRealName.setText("示例建设集团有限公司");
        add.binding.tvIdCardNum.setText("中国建设银行沈阳分行");
        add.binding.tvBankSub.setText("和平支行");
        add.binding.tvBankCity.performClick();
        pickRegion(add, "辽宁省", "沈阳市");
        tap(add, "确定");
        await(() -> !AppServer.store().records("memberBank").isEmpty());
        JsonObject saved = AppServer.store().records("memberBank").get(0);
        assertEquals("2", saved.get("bankType").getAsString());
        assertEquals("210000", saved.get("bankProvinceCode").getAsString());
        assertEquals("1001", saved.get("memberInfoId").getAsString());
    }

    /** A business account without its bank is refused on the form: the field tells why and nothing is sent. */
    @Test
    public void businessAccountNeedsItsBank() {
        Screens.login();
        BizAccountAddActivity add = Screens.open(BizAccountAddActivity.class);
        add.binding.tvCardNum.setText("11050162540000000123");
        add.binding.tvRealName.setText("示例建设集团有限公司");
        tap(add, "确定");
        assertEquals("请输入开户银行！", add.binding.tvCardNum.getError().toString());
        assertEquals(1, AppServer.store().records("memberBank").size());
    }

    /** Settings → passwords → set pay password: the md5 of the six digits is stored for the member. */
    @Test
    public void payPasswordIsSet() {
        AppSettingActivity settings = settings();
        MemberVM vm = new ViewModelProvider(settings).get(MemberVM.class);
        await(() -> vm.memberLD.getValue() != null);
        tap(settings, settings.getString(R.string.auth_setting_password));
        choose("设置支付密码");
        PayPasswordActivity pay = MainTabsJobsTest.next(settings, PayPasswordActivity.class);
        pay.binding.tvNewPwd.setText("246810");
        pay.binding.tvRePwd.setText("246810");
        tap(pay, "确定");
        await(() -> !AppServer.store().records("payPassword").isEmpty());
        assertEquals(Md5Utils.getMD5("246810"), AppServer.store().records("payPassword").get(0).get("payPassword").getAsString());
        await(() -> dialogShows("设置支付密码成功！"));
        assertTrue(dialogShows("设置支付密码成功！"));
    }

    /** Two different entries are refused on the form; a change with a wrong old password is refused by the server and shown. */
    @Test
    public void payPasswordRules() {
        Screens.login();
        PayPasswordActivity set = Screens.open(PayPasswordActivity.class);
        set.binding.tvNewPwd.setText("246810");
        set.binding.tvRePwd.setText("246811");
        tap(set, "确定");
        assertEquals("两次输入的密码不同！", set.binding.tvRePwd.getError().toString());
        assertTrue(AppServer.store().records("payPassword").isEmpty());

        Jobs.put("payPassword", "{\"userId\":\"1001\",\"payPassword\":\"" + Md5Utils.getMD5("246810") + "\"}");
        PayPasswordActivity change = Screens.open(PayPasswordActivity.class, "isUpdate", true);
        change.binding.tvOldPwd.setText("111111");
        change.binding.tvNewPwd.setText("135790");
        change.binding.tvRePwd.setText("135790");
        tap(change, "确定");
        await(() -> dialogShows("原支付密码错误"));
        assertTrue(dialogShows("原支付密码错误"));
        assertEquals(Md5Utils.getMD5("246810"), AppServer.store().records("payPassword").get(0).get("payPassword").getAsString());
    }
}
