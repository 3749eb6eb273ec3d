/*
 * Smoke tests for bid, contract and cost screens: each call builds one screen with the extras it
 * reads, given as name and value pairs. Nothing is asserted afterward, so a test fails only when
 * building a screen throws or one of the Screens helpers fails.
 */
package com.hzy.projectmanager.function.bid;

import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.bid.activity.*;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.contract.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BidContractCostScreensTest {

    @Test
    public void bidScreensOpen() {
        Screens.open(BidApprovalAddPicActivity.class, "datalist", new ArrayList<>(Arrays.asList("upload/2026/plan.pdf")));
        Screens.open(BidChoosePeopleActivity.class, "title", "参与人员", "contact_info", new ArrayList<>(Arrays.asList("张三")));
        // The competitor detail is given an empty CompetitorBean as its datalist, with every flag
        // it reads set, so its edit path is built.
        Screens.open(CompetitorDetailActivity.class, "isedit", true, "stype", false, "datalist", new CompetitorBean(), "item", true, "new", true, "state", true);
    }

    @Test
    public void contractScreensOpen() {
        Screens.open(ApprovalPeopleListActivity.class);
        // Each contract screen gets only the h5_url path it loads.
        Screens.open(ConstructionContractActivity.class, "h5_url", "contract/income/construction");
        Screens.open(OtherIncomeContractActivity.class, "h5_url", "contract/income/other");
        Screens.open(OtherExpenditrueContractActivity.class, "h5_url", "contract/expend/other");
        Screens.open(ProfessinalSubcontractActivity.class, "h5_url", "contract/expend/professional");
        // The labour subcontract screen is also built with h5_has_nav false.
        Screens.open(LaborSubcontractActivity.class, "h5_url", "contract/expend/labor", "h5_has_nav", false);
        Screens.open(MaterialLeasingActivity.class, "h5_url", "contract/expend/materialLease");
        Screens.open(MterialProcurementActivity.class, "h5_url", "contract/expend/materialBuy");
        Screens.open(EquipmentLeasingActivity.class, "h5_url", "contract/expend/equipmentLease");
    }
}
