package com.hzy.projectmanager.fresh.personal;

import static com.hzy.projectmanager.Screens.rows;
import static com.hzy.projectmanager.Screens.await;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.Md5Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity;
import com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity;
import com.hzy.projectmanager.fresh.personal.auth.AuthingActivity;
import com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity;
import com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity;
import com.hzy.projectmanager.fresh.personal.pay.password.PayForgotPasswordActivity;
import com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity;
import com.hzy.projectmanager.function.mine.activity.PrivacyPolicyActivity;
import com.hzy.projectmanager.function.mine.activity.ServiceClauseActivity;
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
import com.hzy.projectmanager.fresh.personal.vm.AuthVM;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;
import com.hzy.projectmanager.function.app.activity.method.ShareJSCallAndroidMethod;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.information.device.bean.AddressNode;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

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

    /** Picks province, city (and district) in the region picker the form opened, and hands the choice back. */
    static void pickRegion(Activity form, String... names) {
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        CityChooseActivity picker = Robolectric.buildActivity(CityChooseActivity.class, asked).setup().get();
        int[] lists = {R.id.province_rv, R.id.city_rv, R.id.country_rv};
        for (int level = 0; level < names.length; level++) {
            RecyclerView rv = picker.findViewById(lists[level]);
            await(() -> Screens.count(rv) > 0);
            int row = -1;
            for (int i = 0; i < rows(rv).size(); i++) {
                if (names[level].equals(((AddressNode) rows(rv).get(i)).getName())) {
                    row = i;
                }
            }
            sleep(600);
            Screens.clickInRow(rv, row, 0);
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

    /** Answers the camera that the screen's picture chooser opened ("拍照") with a picture of that name. */
    private static void shoot(Activity screen, String name) throws IOException {
        Screens.press("拍照");
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("photo_path", file.getAbsolutePath()));
        ShadowLooper.idleMainLooper();
    }

    /** Plays the send-validate page the screen opened: the server sends a code to the phone (read there), the page reports it sent. */
    private static String sendCode(Activity screen, String phone) throws IOException {
        Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
        MenuBean menu = page.getParcelableExtra("menu_bean");
        assertTrue(menu.getRouter().endsWith("/system/send-validate?phone=" + phone));
        HZYBaseRequest.getInstance().post().syncForm("api/blade-resource/sms/endpoint/verification-code", new HashMap<>(Map.of("phone", phone)));
        String code = last("sms_code").get("code").getAsString();
        shadowOf(screen).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("NativeParams", "{\"result\":true}"));
        ShadowLooper.idleMainLooper();
        return code;
    }

    /** Types the phone, has the code sent to it and typed, submits the verification; answers what the server stored. */
    private static JsonObject verify(Activity auth, Consumer<View> send, Consumer<View> submit) throws IOException {
        boxes(auth).get(0).setText("13800000000");
        send.accept(null);
        boxes(auth).get(1).setText(sendCode(auth, "13800000000"));
        submit.accept(null);
        await(() -> dialogShows("提交成功！"));
        return AppServer.store().find("memberAuth", "3101");
    }

    /** Fills the bank card form: number, holder, ID card as the type picked from the server's list, ID number, phone. */
    private static void fillCard(CardAddActivity add) {
        add.binding.tvCardNum.setText("6222020200112345678");
        add.binding.tvRealName.setText("张三");
        add.binding.tvCredentialsNum.setText("210102199001011234");
        add.binding.tvPhoneNum.setText("13800000000");
        await(() -> add.binding.getVm().getDisplayTypeNames() != null);
        add.binding.tvCredentialsType.performClick();
        choose("身份证");
    }

    private static JsonObject last(String collection) {
        List<JsonObject> all = AppServer.store().records(collection);
        return all.get(all.size() - 1);
    }

    /** The "mine" tab shows the member's zone menu and scores from the store; the account has no membership level. */
    @Test
    public void personalCentreShowsMenuScoresAndNoMembership() {
        UserCenterFragment mine = mine(MainTabsJobsTest.loggedInMain());
        MemberVM vm = new ViewModelProvider(mine).get(MemberVM.class);
        // the menu, the scores, the auth status and the levels come in answers of their own
        await(() -> Screens.count(mine.binding.menuRv) == 3 && mine.binding.purchaserScoreName.length() > 0
                && vm.authStatusLD.getValue() != null && vm.vipLevelVOData.getValue() != null);
        assertEquals("评分 4.6", mine.binding.purchaserScoreName.getText().toString());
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
        H5SimpleShareActivity page = Screens.next(main, H5SimpleShareActivity.class);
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
        // a level the member service grants on payment; the pay stand-in answers unpaid, so only the test may set it
        Screens.put("viplevel", "{\"account\":\"13800000000\",\"tenantId\":\"000000\",\"vipLevelType\":2,\"vipLevelName\":\"企业黄金会员\",\"webIcon\":\"\"}");
        UserCenterFragment mine = mine(MainTabsJobsTest.loggedInMain());
        MemberVM vm = new ViewModelProvider(mine).get(MemberVM.class);
        await(() -> vm.vipLevelVOData.getValue() != null && !vm.vipLevelVOData.getValue().isEmpty());
        assertEquals("企业黄金会员", vm.vipLevelVOData.getValue().get(0).getVipLevelName());
        assertEquals(2, mine.binding.vipContainer4.getChildCount());
    }

    /** A user of two companies switches to the other one: the personal centre, the saved default and the user's own record show it. */
    @Test
    public void companyIsSwitched() {
        // the user's place in a second company, given on the web admin: no screen of this app adds one
        Screens.put("audit_permission", "{\"id\":\"2002\",\"userId\":\"1001\",\"deptId\":\"2002\",\"companyId\":\"2002\",\"deptName\":\"示例建设集团沈阳分公司\",\"tenantId\":\"000000\",\"deptDefault\":0}");
        UserCenterFragment mine = mine(MainTabsJobsTest.loggedInMain());
        sleep(600);
        mine.onChangeEnterpriseClick(null);
        await(() -> dialogShows("示例建设集团沈阳分公司"));
        choose("示例建设集团沈阳分公司");
        clickInDialog("确定");
        assertEquals("2002", OauthHelper.getInstance().loadDefaultAuditPermission().getCompanyId());
        assertTrue(withText(mine.getView(), "示例建设集团沈阳分公司") != null);
        assertEquals("2002 示例建设集团沈阳分公司", UserUtils.getUserCompanyId() + " " + UserUtils.getUserCompany());
    }

    /** The member page: a new nickname is saved on back, and the account shows it. */
    @Test
    public void memberNameIsSaved() {
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        UserCenterFragment mine = mine(main);
        sleep(600);
        mine.onUserInfoClick(mine.binding.userName);
        MemberActivity member = Screens.next(main, MemberActivity.class);
        MemberVM vm = new ViewModelProvider(member).get(MemberVM.class);
        await(() -> vm.memberLD.getValue() != null && "3001".equals(vm.memberLD.getValue().getId()));
        member.onEditNameClick(null);
        MainTabsJobsTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("张三丰");
        clickInDialog("确认修改");
        member.onBackClick();
        clickInDialog("保存");
        await(() -> "张三丰".equals(Screens.field("member", "3001", "nickName")));
        assertEquals("张三丰", Screens.field("member", "3001", "nickName"));
        await(() -> "张三丰".equals(OauthHelper.getInstance().loadOauthInfo().getRealName()));
        assertEquals("张三丰", OauthHelper.getInstance().loadOauthInfo().getRealName());
    }

    /** The member page: the birthday picker of the account, which has no birthday yet, opens. */
    @Test
    public void birthdayPickerOpensWithoutABirthday() {
        Screens.login();
        MemberActivity member = Screens.open(MemberActivity.class);
        MemberVM vm = new ViewModelProvider(member).get(MemberVM.class);
        await(() -> vm.memberLD.getValue() != null && "3001".equals(vm.memberLD.getValue().getId()));
        Screens.tap(Screens.hinted(member.getWindow().getDecorView(), "生日"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    /** Settings → addresses → new address (李四, a region from the picker, 南京北街100号) saved; answers the address list it returns to. */
    private static AddressManageActivity addAddress() {
        AppSettingActivity settings = settings();
        tap(settings, settings.getString(R.string.txt_address_manage_title));
        AddressManageActivity manage = Screens.next(settings, AddressManageActivity.class);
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
        shadowOf(manage).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        return manage;
    }

    /** Settings → addresses → new address with a region from the picker: stored for the member, listed, then deleted from its edit page. */
    @Test
    public void addressIsAddedListedAndDeleted() {
        addAddress();
        JsonObject saved = AppServer.store().records("memberAddress").get(0);
        assertEquals("李四", saved.get("name").getAsString());
        assertEquals("沈阳市", saved.get("city").getAsString());
        assertEquals("210102", saved.get("districtCode").getAsString());

        AddressManageActivity again = Screens.open(AddressManageActivity.class);
        RecyclerView list = again.findViewById(R.id.recycler);
        await(() -> Screens.count(list) == 1);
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
        CardManageActivity cards = Screens.next(settings, CardManageActivity.class);
        RecyclerView list = cards.binding.recycler;
        await(() -> Screens.count(list) == 1);
        assertEquals("中国建设银行", ((BankCardVO) rows(list).get(0)).getBankName());
        Screens.clickInRow(list, 0, R.id.cardUnBinding);
        clickInDialog("确定");
        await(() -> AppServer.store().records("memberBank").isEmpty());
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        cards.binding.rbTab2.setChecked(true);
        ShadowLooper.idleMainLooper();
        cards.binding.btnAddCard.performClick();
        BizAccountAddActivity add = Robolectric.buildActivity(BizAccountAddActivity.class, shadowOf(cards).getNextStartedActivityForResult().intent).setup().get();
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
        assertEquals("请输入开户银行！", add.binding.tvIdCardNum.getError().toString());
        assertEquals(1, AppServer.store().records("memberBank").size());
    }

    /** The pay password screen that 密码管理 of the settings offers as the entry named. */
    private static PayPasswordActivity fromPasswords(String entry) {
        AppSettingActivity settings = Screens.open(AppSettingActivity.class);
        MemberVM vm = new ViewModelProvider(settings).get(MemberVM.class);
        await(() -> vm.memberLD.getValue() != null);
        tap(settings, settings.getString(R.string.auth_setting_password));
        choose(entry);
        return Screens.next(settings, PayPasswordActivity.class);
    }

    /** Types the new pay password twice (and the old one, when given) and submits it. */
    private static void enter(PayPasswordActivity screen, String old, String fresh) {
        if (old != null) {
            screen.binding.tvOldPwd.setText(old);
        }
        screen.binding.tvNewPwd.setText(fresh);
        screen.binding.tvRePwd.setText(fresh);
        tap(screen, "确定");
    }

    /** The member's pay password as the server keeps it (null before one is set). */
    private static String payPassword() {
        JsonObject member = AppServer.store().find("member", "3001");
        return member.has("payPassword") ? member.get("payPassword").getAsString() : null;
    }

    /** Settings → passwords → set pay password: the md5 is kept for the member, and 密码管理 then offers its change. */
    @Test
    public void payPasswordIsSetThenChanged() {
        Screens.login();
        enter(fromPasswords("设置支付密码"), null, "246810");
        await(() -> dialogShows("设置支付密码成功！"));
        assertEquals(Md5Utils.getMD5("246810"), payPassword());
        PayPasswordActivity change = fromPasswords("修改支付密码");
        enter(change, "246810", "135790");
        await(() -> dialogShows("修改支付密码成功！"));
        assertEquals(Md5Utils.getMD5("135790"), payPassword());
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
        assertNull(payPassword());

        enter(set, null, "246810");
        await(() -> payPassword() != null);
        PayPasswordActivity change = Screens.open(PayPasswordActivity.class, "isUpdate", true);
        enter(change, "111111", "135790");
        await(() -> dialogShows("原支付密码错误"));
        assertTrue(dialogShows("原支付密码错误"));
        assertEquals(Md5Utils.getMD5("246810"), payPassword());
    }

    /** Settings → bank cards → add: the code the server sends to the phone signs the card, which the list then shows. */
    @Test
    public void bankCardIsAddedWithTheSmsCode() {
        AppSettingActivity settings = settings();
        tap(settings, settings.getString(R.string.auth_setting_bank_cards));
        CardManageActivity cards = Screens.next(settings, CardManageActivity.class);
        RecyclerView list = cards.binding.recycler;
        await(() -> Screens.count(list) == 1);
        cards.binding.btnAddCard.performClick();
        Intent addIntent = shadowOf(cards).getNextStartedActivityForResult().intent;
        CardAddActivity add = Robolectric.buildActivity(CardAddActivity.class, addIntent).setup().get();
        fillCard(add);
        tap(add, "发送验证码");
        await(() -> !add.binding.getVm().sendButtonEnabled.getValue());
        add.binding.etInputCode.setText(last("memberBank").get("smsCode").getAsString());
        Screens.pause();
        tap(add, "确定");
        await(() -> dialogShows("银行卡添加成功"));
        clickInDialog("确定");
        assertEquals("2", last("memberBank").get("status").getAsString());
        assertEquals("1001", last("memberBank").get("memberInfoId").getAsString());
        shadowOf(cards).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        await(() -> Screens.count(list) == 2);
        assertEquals("6222020200112345678", ((BankCardVO) rows(list).get(1)).getBankCode());
    }

    /** A card form without the ID number sends no SMS; a wrong code is refused by the server and shown, the card stays unsigned. */
    @Test
    public void bankCardRules() {
        Screens.login();
        CardAddActivity add = Screens.open(CardAddActivity.class);
        fillCard(add);
        add.binding.tvCredentialsNum.setText("");
        tap(add, "发送验证码");
        assertEquals("请填写证件号码！", add.binding.tvCredentialsNum.getError().toString());
        assertEquals(1, AppServer.store().records("memberBank").size());

        add.binding.tvCredentialsNum.setText("210102199001011234");
        Screens.pause();
        tap(add, "发送验证码");
        await(() -> !add.binding.getVm().sendButtonEnabled.getValue());
        add.binding.etInputCode.setText("000000");
        Screens.pause();
        tap(add, "确定");
        await(() -> dialogShows("验证码错误"));
        assertEquals("1", last("memberBank").get("status").getAsString());
    }

    /** Pay password → forgotten: the code sent to the phone opens the reset, and the new password is stored for the member. */
    @Test
    public void forgottenPayPasswordIsReset() throws IOException {
        Screens.login();
        enter(Screens.open(PayPasswordActivity.class), null, "246810");
        await(() -> payPassword() != null);
        PayPasswordActivity change = Screens.open(PayPasswordActivity.class, "isUpdate", true);
        change.onForgotClick(null);
        PayForgotPasswordActivity forgot = Robolectric.buildActivity(PayForgotPasswordActivity.class, shadowOf(change).getNextStartedActivityForResult().intent).setup().get();
        forgot.binding.tvPhone.setText("13800000000");
        tap(forgot, "发送验证码");
        forgot.binding.etInputCode.setText(sendCode(forgot, "13800000000"));
        Screens.pause();
        tap(forgot, "确定");
        await(() -> shadowOf(forgot).peekNextStartedActivityForResult() != null);
        ResetPayPasswordActivity reset = Robolectric.buildActivity(ResetPayPasswordActivity.class, shadowOf(forgot).getNextStartedActivityForResult().intent).setup().get();
        reset.binding.tvNewPwd.setText("135790");
        reset.binding.tvRePwd.setText("135790");
        tap(reset, "确定");
        await(() -> dialogShows("找回密码成功"));
        assertEquals(Md5Utils.getMD5("135790"), payPassword());
    }

    /** The centre's verification page (an H5 page) for the member's status; its script opens the native screen of that action. */
    private static Activity verificationPage(InformationActivity main, UserCenterFragment mine, int status, String action, Class<? extends Activity> screen) {
        sleep(600);
        mine.onAuthInfoClick(null);
        H5SimpleShareActivity page = Screens.next(main, H5SimpleShareActivity.class);
        ShadowWebView web = shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
        assertTrue(web.getLastLoadedUrl().contains("/myCenter/certification/view?status=" + status));
        ((ShareJSCallAndroidMethod) web.getJavascriptInterface("android")).callAndroidNavigationToInstance(action, "{\"status\":" + status + "}", "");
        return Screens.next(page, screen);
    }

    /** Centre → verification page → personal: both ID card sides uploaded and read, the code sent to the phone; the submission is stored pending, and the centre then opens the "in review" page. */
    @Test
    public void personalVerificationIsSubmitted() throws IOException {
        InformationActivity main = MainTabsJobsTest.loggedInMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getInstance().getCameraAudioPermission());
        AuthPersonalActivity auth = (AuthPersonalActivity) verificationPage(main, mine(main), 0, "toPersonalCertificate", AuthPersonalActivity.class);
        auth.onSelectIDCardPortraitClick(null);
        shoot(auth, "idcard-front.png");
        await(() -> withText(auth.getWindow().getDecorView(), "210102199001011234") != null);
        auth.onSelectIDCardNationalEmblemClick(null);
        shoot(auth, "idcard-back.png");
        AuthVM vm = new ViewModelProvider(auth).get(AuthVM.class);
        await(() -> vm.authPersonalLD.getValue().getIdCardBack() != null);
        assertTrue(withText(auth.getWindow().getDecorView(), "张三") != null);
        JsonObject stored = verify(auth, auth::onSendVFCode, auth::onSubmit);
        assertEquals("张三", stored.get("authName").getAsString());
        assertEquals("210102199001011234", stored.get("idCard").getAsString());
        assertTrue(stored.get("idCardBack").getAsString().endsWith("idcard-back.png"));

        InformationActivity again = MainTabsJobsTest.loggedInMain();
        UserCenterFragment mine = mine(again);
        MemberVM member = new ViewModelProvider(mine).get(MemberVM.class);
        await(() -> Integer.valueOf(1).equals(member.authStatusLD.getValue()));
        assertEquals(1, mine.binding.authFlipper.getDisplayedChild());
        AuthingActivity authing = (AuthingActivity) verificationPage(again, mine, 1, "toCertificating", AuthingActivity.class);
        assertEquals("认证中", authing.getTitleText().getText().toString());
    }

    /** Enterprise verification: the licence uploaded and read (company, credit code), the code sent to the company phone; stored pending. */
    @Test
    public void enterpriseVerificationIsSubmitted() throws IOException {
        Screens.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getInstance().getCameraAudioPermission());
        AuthEnterpriseActivity auth = Screens.open(AuthEnterpriseActivity.class, "authStatus", 0);
        auth.onSelectLicenseClick(null);
        shoot(auth, "license.png");
        await(() -> withText(auth.getWindow().getDecorView(), "示例建设集团有限公司") != null);
        assertTrue(withText(auth.getWindow().getDecorView(), "91210102MA0000000X") != null);
        JsonObject stored = verify(auth, auth::onSendVFCode, auth::onSubmit);
        assertEquals("2", stored.get("authType").getAsString());
        assertEquals("示例建设集团有限公司", stored.get("authName").getAsString());
        assertEquals("91210102MA0000000X", stored.get("companyLicense").getAsString());
        assertEquals("1", stored.get("authStatus").getAsString());
    }

    /** Verification without the ID card pictures is stopped on the form: its message shown and nothing sent. */
    @Test
    public void personalVerificationNeedsTheIdCard() {
        Screens.login();
        AuthPersonalActivity auth = Screens.open(AuthPersonalActivity.class, "authStatus", 0);
        boxes(auth).get(0).setText("13800000000");
        boxes(auth).get(1).setText("123456");
        auth.onSubmit(null);
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AppServer.store().find("memberAuth", "3101").get("authStatus").getAsString());
    }

    /** Settings → addresses → an address added there, then its row's edit: the changed address is stored and the list shows it. */
    @Test
    public void addressIsEdited() {
        AddressManageActivity manage = addAddress();
        RecyclerView list = manage.findViewById(R.id.recycler);
        await(() -> Screens.count(list) == 1);
        Screens.clickInRow(list, 0, R.id.imgEdit);
        Intent editIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        AddressAddActivity edit = Robolectric.buildActivity(AddressAddActivity.class, editIntent).setup().get();
        await(() -> "南京北街100号".equals(boxes(edit).get(2).getText().toString()));
        boxes(edit).get(2).setText("南京北街200号");
        tap(edit, "确定");
        await(edit::isFinishing);
        assertEquals("地址修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("南京北街200号", last("memberAddress").get("address").getAsString());
        shadowOf(manage).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await(() -> "南京北街200号".equals(((MemberAddressVO) rows(list).get(0)).getAddress()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Settings → clear cache, confirmed: the device's push is unregistered at the server and the user is logged out. */
    @Test
    public void clearingTheCacheLogsOut() {
        AppSettingActivity settings = settings();
        tap(settings, settings.getString(R.string.auth_setting_clean_cache));
        clickInDialog(settings.getString(R.string.btn_confirm));
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("push-service/unregister")));
        assertFalse(OauthHelper.getInstance().isLogin());
    }

    /** Settings → legal files: the privacy policy and the user agreement open with their texts. */
    @Test
    public void legalFilesShowPolicyAndAgreement() {
        AppSettingActivity settings = settings();
        tap(settings, settings.getString(R.string.auth_setting_legal));
        LegalFileActivity legal = Screens.next(settings, LegalFileActivity.class);
        tap(legal, "隐私政策");
        PrivacyPolicyActivity policy = Screens.next(legal, PrivacyPolicyActivity.class);
        assertTrue(withText(policy.getWindow().getDecorView(), policy.getString(R.string.txt_privacy_policy_content)) != null);
        Screens.pause();
        tap(legal, "用户协议");
        assertEquals(ServiceClauseActivity.class.getName(), shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
    }
}
