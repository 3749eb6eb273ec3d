/*
 * Opens each information-market and personal screen under Robolectric to show that it starts, and
 * on one quoting screen checks a confirm dialog and its effect on the list. Every test depends on
 * the first-boot setup that runs before it. Most tests only need the screen to open without
 * throwing. The last test feeds goods parsed from JSON into the quoting screen, clears the quotes
 * through its dialog, and reads the list's first row back.
 */
package com.hzy.projectmanager.information;

import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.fresh.personal.auth.AuthStateActivity;
import com.hzy.projectmanager.information.device.activity.DeviceReqDetailActivity;
import com.hzy.projectmanager.information.device.activity.DeviceSupplyDetailActivity;
import com.hzy.projectmanager.information.labour.activity.DemandAndHillsActivity;
import com.hzy.projectmanager.information.labour.activity.PartHillsDemandDetailActivity;
import com.hzy.projectmanager.information.labour.activity.PeopelInfoDetailActivity;
import com.hzy.projectmanager.information.labour.activity.PeopleDemandDetailActivity;
import com.hzy.projectmanager.information.labour.activity.ResumeAddActivity;
import com.hzy.projectmanager.information.labour.activity.TeamDemandActivity;
import com.hzy.projectmanager.information.labour.activity.TeamDemandDetailActivity;
import com.hzy.projectmanager.information.labour.activity.TeamInfoDetailActivity;
import com.hzy.projectmanager.information.materials.activity.AskPriceDetailActivity;
import com.hzy.projectmanager.information.materials.activity.BarterOutDetailActivity;
import com.hzy.projectmanager.information.materials.activity.BidInvitingPurchasingDetailActivity;
import com.hzy.projectmanager.information.materials.activity.EasyGoodsTypeActivity;
import com.hzy.projectmanager.information.materials.activity.ImageShowActivity;
import com.hzy.projectmanager.information.materials.activity.JointPurchasingDetailActivity;
import com.hzy.projectmanager.information.materials.activity.MaterialsClassifyChooseActivity;
import com.hzy.projectmanager.information.materials.activity.SignPriceActivity;
import com.hzy.projectmanager.information.project.activity.ProjectInfoDetailActivity;
import com.hzy.projectmanager.information.search.activity.SearchAllActivity;
import com.hzy.projectmanager.information.search.activity.SearchPeopleActivity;
import com.hzy.projectmanager.information.shopping.activity.ShoppingManageActivity;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.adapter.ProductInfoForAskDetailAdapter;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric runs these activities on a simulated Android runtime, so no device or emulator is
 * needed.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationPersonalScreensTest {

    /** The user has agreed to the privacy terms: the app has set up its location service. */
    @Before
    public void privacyAgreed() {
        // This runs before every test method, so each screen starts with the first-boot
        // initialization already done on the shared application instance.
        MyApplication.getIns().firstBootInitialize();
    }

    /**
     * Device detail screens are opened with an "id" of "12", the same name-then-value shape the
     * other detail screens use.
     */
    @Test
    public void deviceScreensOpen() {
        Screens.open(DeviceReqDetailActivity.class, "id", "12");
        Screens.open(DeviceSupplyDetailActivity.class, "id", "12");
    }

    /**
     * The first three labour screens are opened with no extras; the five detail screens each get
     * the id "12".
     */
    @Test
    public void labourScreensOpen() {
        Screens.open(TeamDemandActivity.class);
        Screens.open(DemandAndHillsActivity.class);
        Screens.open(ResumeAddActivity.class);
        Screens.open(PeopleDemandDetailActivity.class, "id", "12");
        Screens.open(TeamDemandDetailActivity.class, "id", "12");
        Screens.open(TeamInfoDetailActivity.class, "id", "12");
        Screens.open(PeopelInfoDetailActivity.class, "id", "12");
        Screens.open(PartHillsDemandDetailActivity.class, "id", "12");
    }

    /**
     * The images list is passed whole to the image viewer, along with one of its entries.
     */
    @Test
    public void materialsScreensOpen() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://localhost/a.png", "http://localhost/b.png"));
        Screens.open(AskPriceDetailActivity.class, "id", "12");
        Screens.open(BarterOutDetailActivity.class);
        Screens.open(BidInvitingPurchasingDetailActivity.class, "id", "12");
        Screens.open(EasyGoodsTypeActivity.class);
        Screens.open(ImageShowActivity.class, "url", images.get(1), "ponit", 1, "list", images);
        Screens.open(JointPurchasingDetailActivity.class, "id", "12");
        Screens.open(MaterialsClassifyChooseActivity.class);
    }

    @Test
    public void projectScreensOpen() {
        Screens.open(ProjectInfoDetailActivity.class, "id", "12");
    }

    @Test
    public void searchScreensOpen() {
        // The screen returned by the call is used directly to read its title view, so this checks
        // both that the screen opened and the title text it shows.
        assertEquals("搜索", Screens.open(SearchAllActivity.class).mTitleTv.getText().toString());
        Screens.open(SearchPeopleActivity.class);
    }

    @Test
    public void shoppingScreensOpen() {
        Screens.open(ShoppingManageActivity.class);
    }

    @Test
    public void personalScreensOpen() {
        Screens.open(AuthStateActivity.class);
    }

    /** A screen's SweetAlertDialog shows its text and its confirm button works. */
    @Test
    public void listAndDialogWorkInScreens() {
        // Gson needs a TypeToken here because a generic list type is erased at run time. The JSON
        // gives one class with one SKU whose price is "4100" and rate is "13".
        List<AskPriceDetailBean.InquiryGoodsClassVosBean> goods = new Gson().fromJson("[{\"goodsSkuList\":["
                + "{\"className\":\"螺纹钢\",\"unit\":\"吨\",\"demandNumber\":\"20\",\"sku\":\"HRB400\",\"price\":\"4100\",\"rate\":\"13\"}]}]",
                new TypeToken<ArrayList<AskPriceDetailBean.InquiryGoodsClassVosBean>>() { }.getType());
        // The cast holds because the TypeToken asks Gson for an ArrayList.
        SignPriceActivity sign = Screens.open(SignPriceActivity.class, "data", (ArrayList<AskPriceDetailBean.InquiryGoodsClassVosBean>) goods);
        sign.findViewById(R.id.delete_price_layout).performClick();
        // This is the dialog most recently shown, which is the one the delete click just opened.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否清空所有报价信息？", dialog.getTitleText());
        // Beyond the title field, this checks that the text is actually rendered in the dialog's
        // view tree.
        assertNotNull(Screens.withText(dialog.getWindow().getDecorView(), "是否清空所有报价信息？"));
        // The confirm button is found by its localized label from resources rather than by an id.
        Screens.withText(dialog.getWindow().getDecorView(), sign.getString(R.string.dialog_ok)).performClick();
        assertFalse(dialog.isShowing());
        RecyclerView products = sign.findViewById(R.id.product_rv);
        // This reads the first row of the list's adapter data. After the confirm, the price "4100"
        // and rate "13" from the JSON are both expected to be "".
        AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean row = ((ProductInfoForAskDetailAdapter) products.getAdapter()).getData().get(0);
        assertEquals("", row.getPrice());
        assertEquals("", row.getRate());
    }
}
