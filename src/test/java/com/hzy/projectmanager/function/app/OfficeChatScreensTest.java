/*
 * Robolectric tests that launch many of the app's activities with the intent extras each one is
 * given, and check that they start. Some tests check more: a title text, the intents a tap starts,
 * a toast, or calls through a page's JavaScript bridge. Before every test, the setup stores the
 * privacy agreement and runs the application's first-boot setup, so each screen starts from the
 * same state. Screens.open returns the launched activity, and the assertions then read its views
 * or its Robolectric shadow. The scanner and H5 tests check in order what a tap or a bridge call
 * leaves behind.
 */
package com.hzy.projectmanager.function.app;

import static com.hzy.projectmanager.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.zxing.activity.CaptureBestActivity;
import com.google.zxing.activity.CaptureEnergyActivity;
import com.hyphenate.chat.EMGroupInfo;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.function.app.activity.CapturePatrolActivity;
import com.hzy.projectmanager.function.app.activity.FileDetailActivity;
import com.hzy.projectmanager.function.app.activity.FileListActivity;
import com.hzy.projectmanager.function.app.activity.H5AndBusinessActivity;
import com.hzy.projectmanager.function.app.activity.H5FullScreenActivity;
import com.hzy.projectmanager.function.app.activity.H5SimpleAIActivity;
import com.hzy.projectmanager.function.app.activity.PatrolScanQRCodeActivity;
import com.hzy.projectmanager.function.app.activity.TouchMediaActivity;
import com.hzy.projectmanager.function.app.activity.setting.BaseUrlSettingActivity;
import com.hzy.projectmanager.function.approval_center.activity.ApprovalCenterActivity;
import com.hzy.projectmanager.function.approval_center.activity.HomepageApprovalActivity;
import com.hzy.projectmanager.function.archives.activity.ArchivesH5Activity;
import com.hzy.projectmanager.function.archives.activity.H5ArchivesActivity;
import com.hzy.projectmanager.function.archives.activity.IntelligentManagementH5Activity;
import com.hzy.projectmanager.function.chat.activity.AddGroupActivity;
import com.hzy.projectmanager.function.chat.activity.AddGroupInfoActivity;
import com.hzy.projectmanager.function.chat.activity.AtUserActivity;
import com.hzy.projectmanager.function.chat.activity.ChatActivity;
import com.hzy.projectmanager.function.chat.activity.ChatGroupActivity;
import com.hzy.projectmanager.function.chat.activity.ChatMsgActivity;
import com.hzy.projectmanager.function.chat.activity.ChatSettingActivity;
import com.hzy.projectmanager.function.chat.activity.CreateGroupActivity;
import com.hzy.projectmanager.function.chat.activity.GroupAllMemberActivity;
import com.hzy.projectmanager.function.chat.activity.GroupChangeActivity;
import com.hzy.projectmanager.function.chat.activity.GroupDetailActivity;
import com.hzy.projectmanager.function.chat.activity.GroupPickUserActivity;
import com.hzy.projectmanager.function.chat.activity.SingleDetailActivity;
import com.hzy.projectmanager.function.chat.activity.UserProfileActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseDepartmentActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseUserActivity;
import com.hzy.projectmanager.function.contact.activity.ContactDetailActivity;
import com.hzy.projectmanager.function.contact.activity.ContactOrganActivity;
import com.hzy.projectmanager.function.contact.activity.ContactOrganizationActivity;
import com.hzy.projectmanager.function.contact.activity.ContactPersonActivity;
import com.hzy.projectmanager.function.homepage.activity.EditCommonAppActivity;
import com.hzy.projectmanager.function.homepage.activity.MessageH5Activity;
import com.hzy.projectmanager.function.instashot.activity.CameraSafeActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotAllActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotDetailActivity;
import com.hzy.projectmanager.function.instashot.activity.InstaShotHistoryActivity;
import com.hzy.projectmanager.function.instashot.activity.LaborRecordedActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.knowledge.activity.KnowledgeActivity;
import com.hzy.projectmanager.function.login.activity.LoginActivity;
import com.hzy.projectmanager.function.login.activity.ResetPasswordActivity;
import com.hzy.projectmanager.function.login.activity.SetPasswordActivity;
import com.hzy.projectmanager.function.mine.activity.AboutActivity;
import com.hzy.projectmanager.function.mine.activity.FeedBackActivity;
import com.hzy.projectmanager.function.mine.activity.HelpDetailActivity;
import com.hzy.projectmanager.function.mine.activity.HelpHomeActivity;
import com.hzy.projectmanager.function.mine.activity.MineFileActivity;
import com.hzy.projectmanager.function.mine.activity.ServiceClauseActivity;
import com.hzy.projectmanager.function.notice.activity.NoticeActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.function.outside.activity.AudioOutIngActivity;
import com.hzy.projectmanager.function.photograph.activity.PreviewImageActivity;
import com.hzy.projectmanager.function.photograph.activity.PreviewVideoActivity;
import com.hzy.projectmanager.function.preview.FilePreviewActivity;
import com.hzy.projectmanager.function.preview.PDFPreviewActivity;
import com.hzy.projectmanager.function.smartboard.activity.H5BoardActivity;
import com.hzy.projectmanager.function.smartboard.activity.QualitySafetyBoardActivity;
import com.hzy.projectmanager.function.task.activity.HomepageTaskDetalActivity;
import com.hzy.projectmanager.function.task.activity.TaskManagementActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebAddAdministrativeActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebAddViewActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Office, chat, contact, instashot, homepage, mine/login, whole-process, outside/task and H5 screens open. */
@RunWith(RobolectricTestRunner.class)
public class OfficeChatScreensTest {

    /**
     * One shared page address, passed under the "h5_url" or "h5url" key, so every H5 screen gets a
     * non-empty URL extra.
     */
    private static final String H5 = "https://pm.example.com/h5/index.html";

    /** The user has agreed to the privacy dialog, as on the welcome screen: location and SDKs are set up. */
    @Before
    public void agreedToPrivacy() {
        // The flag is stored before firstBootInitialize runs, in the same order as the welcome
        // screen, and @Before repeats this before every @Test.
        SPUtils.getInstance().put("firstboot", false);
        // Runs on the application singleton, so every screen opened afterwards finds this setup
        // already done.
        MyApplication.getIns().firstBootInitialize();
    }

    @Test
    public void chatScreensOpen() {
        // open takes the activity class, then extra keys and values in alternating order; a bare
        // class means no extras.
        open(AddGroupActivity.class);
        // A newly constructed EMGroupInfo is passed as the "item" extra, with no fields set by the
        // test.
        open(AddGroupInfoActivity.class, "item", new EMGroupInfo());
        open(AtUserActivity.class, "id", "group_1001");
        open(ChatActivity.class, "userId", "zhangsan");
        open(ChatGroupActivity.class);
        open(ChatMsgActivity.class);
        // Keeping the returned activity lets the next line read its title view directly.
        ChatSettingActivity chatSetting = open(ChatSettingActivity.class);
        // The expected title comes from the string resource rather than a literal, so the check
        // compares against whatever the resources hold.
        assertEquals(chatSetting.getString(R.string.txt_chat_set), chatSetting.mTitleTv.getText().toString());
        open(CreateGroupActivity.class, "id", "u_1001", "name", "张三");
        // Here "type" is given a boolean, while the change and detail screens below are given
        // strings under the same key.
        open(GroupAllMemberActivity.class, "id", "group_1001", "type", true);
        open(GroupChangeActivity.class, "name", "项目一部群", "type", "0");
        open(GroupDetailActivity.class, "id", "group_1001", "name", "项目一部群", "type", "1");
        open(GroupPickUserActivity.class, "id", "group_1001", "name", "项目一部群", "order_name", "张三");
        open(SingleDetailActivity.class, "name", "zhangsan");
        open(UserProfileActivity.class, "id", "zhangsan");
    }

    @Test
    public void contactScreensOpen() {
        // The contact is built by hand with id, full name, phone and department, then passed whole
        // to the detail screen.
        OrganizationTreeDto person = new OrganizationTreeDto();
        person.setId("u_1001");
        person.setFullName("张三");
        person.setContactPhone("13800000000");
        person.setDeptName("工程部");
        String title = "选择人员";
        open(ChooseDepartmentActivity.class);
        open(ChooseUserActivity.class);
        // The DTO travels under the "ContactBean" key.
        open(ContactDetailActivity.class, "ContactBean", person);
        open(ContactOrganActivity.class);
        open(ContactOrganizationActivity.class, "uuid", "dept_1001");
        ContactPersonActivity contacts = open(ContactPersonActivity.class);
        // Like the chat settings check, the contact list title is compared against a string
        // resource.
        assertEquals(contacts.getString(R.string.txt_bid_cooperation_contact_title), contacts.mTitleTv.getText().toString());
    }

    /** Taps the scanner's 相册: it asks the album for a picture whose code it reads. */
    private static void albumAsked(Activity scanner) {
        // Taps the view labelled 相册 on the scanner.
        Screens.tap(scanner, "相册");
        // Robolectric records started intents rather than launching them, so the next started
        // intent is the one this tap produced.
        Intent asked = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        assertEquals("image/*", asked.getType());
    }

    @Test
    public void appScreensOpen() {
        // as 物料管理's 出库 scan opens it: 相册 asks the album for a picture, 出库申请 opens the request page
        CaptureBestActivity best = open(CaptureBestActivity.class, "cid", "2001", "scan_type", "scan_type_wlgl", "state", true, "form", true);
        // This consumes the album intent, so the next getNextStartedActivity call sees only what
        // the 出库申请 tap starts; swapping the order would read the wrong intent.
        albumAsked(best);
        Screens.tap(best, "出库申请");
        Intent request = shadowOf(best).getNextStartedActivity();
        // The request page is checked by its component class name, not by launching it.
        assertEquals(H5WebViewActivity.class.getName(), request.getComponent().getClassName());
        // The started page is given the button's own label under "name".
        assertEquals("出库申请", request.getStringExtra("name"));
        // The energy and patrol scanners share the same album check: a tap on 相册 must start a pick
        // intent for images.
        albumAsked(open(CaptureEnergyActivity.class));
        albumAsked(open(CapturePatrolActivity.class, "pointId", "pt_1001"));
        // Opened with a "pointId" extra, like the patrol scanner above.
        open(PatrolScanQRCodeActivity.class, "pointId", "pt_1001");
        FileDetailActivity file = open(FileDetailActivity.class, "fileName", "施工方案.pdf", "fileUrl", "https://pm.example.com/file/1.pdf");
        // The title shown equals the "fileName" extra as given.
        assertEquals("施工方案.pdf", file.mTitleTv.getText().toString());
        // The category code is passed as an int, not a string.
        open(FileListActivity.class, "standardCategoryCode", 1);
        open(H5AndBusinessActivity.class);
        open(H5FullScreenActivity.class, "h5_url", H5, "params", "{}");
        open(H5SimpleAIActivity.class, "h5_url", H5, "title", "智能助手", "h5_has_nav", true);
        // The photo list is a JSON array string with one entry, and position 0 is the index of
        // that entry.
        open(TouchMediaActivity.class, "photoPathList", "[{\"filePath\":\"/sdcard/a.jpg\"}]", "photoListPosition", 0);
        open(BaseUrlSettingActivity.class);
    }

    @Test
    public void logisticsCodeWithoutCompanyIsRefused() {
        // 物料管理's scan: a logistics code that names no company is not this company's
        CaptureBestActivity best = open(CaptureBestActivity.class, "cid", "2001", "scan_type", "scan_type_wlgl", "state", true, "form", true);
        // The scan callback is called directly with JSON that carries a "mark" but no company
        // field, skipping the camera.
        best.onScanQRCodeSuccess("{\"mark\":\"ReadWLID\"}");
        // The refusal shows as a toast, whose text is compared with the company-failure string
        // resource.
        assertEquals(best.getString(R.string.txt_ercode_company_fail), ShadowToast.getTextOfLatestToast());
        // The scanner stays open after the refusal instead of finishing.
        assertFalse(best.isFinishing());
    }

    @Test
    public void instashotScreensOpen() {
        // These instashot screens open with no extras.
        open(CameraSafeActivity.class);
        open(InstaShotAllActivity.class);
        open(InstaShotHistoryActivity.class);
        // "take_flag" and "camera_type" are strings here; the labor variant also gets a "nameStr".
        open(LaborRecordedActivity.class, "take_flag", "1", "camera_type", "0", "nameStr", "张三");
        open(RecordedActivity.class, "take_flag", "1", "camera_type", "0");
        // Fully qualified because the photograph package has classes with the same simple names as
        // the imported instashot ones.
        open(com.hzy.projectmanager.function.photograph.activity.InstaShotAllActivity.class, "uuid", "p_1001", "type", true);
        open(com.hzy.projectmanager.function.photograph.activity.InstaShotHistoryActivity.class);
        open(com.hzy.projectmanager.function.photograph.activity.RecordedActivity.class, "take_flag", "1");
        // Besides the path, the preview is given a start position of 0,0 and a size of 100 by 100.
        open(PreviewImageActivity.class, "image_path", "/sdcard/a.jpg", "locationX", 0, "locationY", 0, "width", 100, "height", 100);
        // The video preview takes its path under "image_video".
        open(PreviewVideoActivity.class, "image_video", "/sdcard/a.mp4");
    }

    @Test
    public void homepageScreensOpen() {
        open(EditCommonAppActivity.class);
        // Homepage H5 screens get the shared page address with "h5_has_nav" set to true.
        open(MessageH5Activity.class, "h5_url", H5, "h5_has_nav", true);
        // The notice screen also gets a title and a "notice_no" extra.
        open(NoticeActivity.class, "h5_url", H5, "title", "公告", "notice_no", "n_1001", "h5_has_nav", true);
    }

    @Test
    public void mineAndLoginScreensOpen() {
        AboutActivity about = open(AboutActivity.class);
        // Unlike the other title checks, this one compares against a literal.
        assertEquals("关于", about.mTitleTv.getText().toString());
        // Referenced by its full name; it is not among the imports.
        open(com.hzy.projectmanager.function.mine.activity.ChangedPasswordActivity.class);
        open(FeedBackActivity.class);
        // "form" is passed as the string "1".
        open(HelpDetailActivity.class, "form", "1");
        open(HelpHomeActivity.class);
        open(MineFileActivity.class);
        open(ServiceClauseActivity.class);
        open(LoginActivity.class);
        // The reset screen is given an id and a code.
        open(ResetPasswordActivity.class, "id", "u_1001", "code", "123456");
        open(SetPasswordActivity.class);
    }

    @Test
    public void wholeProcessScreensOpen() {
        // The detail screen gets project, type, type name, id and name extras together.
        open(WholeProcessListDetailActivity.class, "project_id", "p_1001", "type", "1", "typeName", "前期", "id", "w_1001", "name", "立项");
    }

    @Test
    public void outsideAndTaskScreensOpen() {
        // Outside and task detail screens each take only an "id".
        open(AudioOutIngActivity.class, "id", "o_1001");
        open(HomepageTaskDetalActivity.class, "id", "t_1001");
        // Task management opens as an H5 screen with the shared address.
        open(TaskManagementActivity.class, "h5_url", H5, "h5_has_nav", true);
    }

    @Test
    public void h5ScreensOpen() {
        // a page's + shows only once the page asks for it (物料管理), and a tap calls the page's urlTo
        H5WebViewActivity page = open(H5WebViewActivity.class, "h5url", H5, "project_id", "p_1001", "project_simple_name", "一号楼");
        // Right after opening, both add icons are hidden.
        assertEquals(View.GONE, page.findViewById(R.id.img_add).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.img_add_xz).getVisibility());
        // Finds the first WebView under the decor view and takes its shadow, which exposes the
        // JavaScript interfaces registered on it.
        ShadowWebView web = shadowOf(MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class));
        ((H5ToAndroidInterface) web.getJavascriptInterface("android")).callAndroidAdd(true);
        // Idling runs the main-looper tasks still pending, so the bridge call's effect is applied
        // before visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_add).getVisibility());
        // The tap goes to the now-visible add icon.
        Screens.tap(page.findViewById(R.id.img_add));
        // The shadow records the last script evaluated, which must be exactly "urlTo()".
        assertEquals("urlTo()", web.getLastEvaluatedJavascript());
        // The title key is spelled "tittle", as the screen is given it.
        open(H5WebAddAdministrativeActivity.class, "project_id", "p_1001", "project_simple_name", "一号楼", "tittle", "行政审批");
        open(H5WebAddViewActivity.class, "project_id", "p_1001", "project_simple_name", "一号楼");
        open(ApprovalCenterActivity.class, "h5_url", H5, "h5_has_nav", true);
        // The approval page also gets a "BusinessRouter" extra.
        open(HomepageApprovalActivity.class, "h5_url", H5, "title", "审批", "BusinessRouter", "approval", "h5_has_nav", true);
        open(ArchivesH5Activity.class, "h5_url", H5, "h5_has_nav", true);
        open(H5ArchivesActivity.class, "h5_url", H5, "h5_has_nav", true);
        open(IntelligentManagementH5Activity.class, "h5_url", H5, "h5_has_nav", true);
        open(KnowledgeActivity.class, "h5_url", H5, "h5_has_nav", true);
        open(OaApplyActivity.class, "h5_url", H5, "title", "OA申请", "h5_has_nav", true);
        open(H5BoardActivity.class, "h5_url", H5, "h5_has_nav", true);
        open(QualitySafetyBoardActivity.class, "h5_url", H5, "h5_has_nav", true);
        // The file preview is given the file name under "h5_name" along with the page address.
        open(FilePreviewActivity.class, "h5_url", H5, "h5_name", "施工方案.docx", "h5_has_nav", true);
        // The PDF preview takes a file name and URL, not "h5_url".
        open(PDFPreviewActivity.class, "fileName", "施工方案.pdf", "fileUrl", "https://pm.example.com/file/1.pdf");
    }

    /** The stored account goes to the app's own H5 page that asks for it, not to a site the view has gone on to. */
    @Test
    public void userAccountGoesOnlyToTheAppsOwnPage() {
        // The account is stored under "information_phone" before the page opens.
        SPUtils.getInstance().put("information_phone", "13800000000");
        // The page opens with a relative address that ends in menu/#/Repository.
        H5WebViewActivity page = open(H5WebViewActivity.class, "h5url", "menu/#/Repository", "name", "知识库");
        WebView view = MainTabsJobsTest.first(page.getWindow().getDecorView(), WebView.class);
        // The bridge is the object registered under the name "android".
        H5ToAndroidInterface android = (H5ToAndroidInterface) shadowOf(view).getJavascriptInterface("android");
        // Loading an outside address makes it the view's current URL in the shadow.
        view.loadUrl("https://news.example.org/article/1");
        // The bridge is asked for the account while the view shows the outside page.
        android.callUserAccount();
        ShadowLooper.idleMainLooper();
        // No script was evaluated, so the account was not sent to the outside page.
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
        // This address ends in the same menu/#/Repository path the page was opened with.
        view.loadUrl("http://h5.example/xunjian/menu/#/Repository");
        android.callUserAccount();
        ShadowLooper.idleMainLooper();
        // Now the stored phone is passed as the first argument of UserAccount.
        assertEquals("UserAccount('13800000000','')", shadowOf(view).getLastEvaluatedJavascript());
    }
}
