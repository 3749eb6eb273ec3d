package com.hzy.projectmanager.function.bid;

import android.app.Activity;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.bid.activity.*;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.contract.activity.*;
import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;
import com.hzy.projectmanager.function.cost.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BidContractCostScreensTest {

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void bidScreensOpen() {
        BidApprovalDetailBean.ProjectAttachmentListBean file = new BidApprovalDetailBean.ProjectAttachmentListBean();
        file.setFilepath("upload/2026/plan.pdf");
        file.setFilename("plan.pdf");
        Screens.open(BidApprovalPicShowActivity.class, "name", "附件", "file", new ArrayList<>(Arrays.asList(file)));
        Screens.open(BidApprovalAddPicActivity.class, "datalist", new ArrayList<>(Arrays.asList("upload/2026/plan.pdf")));
        Screens.open(BidChoosePeopleActivity.class, "title", "参与人员", "contact_info", new ArrayList<>(Arrays.asList("张三")));
        Screens.open(BidDelListForMoneyActivity.class, "mShowType", "1", "projectId", "1001");
        Screens.open(BidMainListForApprovalDelActivity.class, "mShowType", "3", "projectId", "1001");
        Screens.open(BidResultDetailActivity.class, "id", "1001");
        Screens.open(CompetitorDetailActivity.class, "isedit", true, "stype", false, "datalist", new CompetitorBean(), "item", true, "new", true, "state", true);
        Screens.open(CompetitorDetailActivity.class, "stype", true, "item", false, "state", true, "name", "某工程", "planid", "1001", "new", false);
        Screens.open(RelationTaskActivity.class, "id", "1001");
    }

    @Test
    public void contractScreensOpen() {
        Screens.open(ApprovalPeopleListActivity.class);
        Screens.open(ConstructionContractLedgerListActivity.class);
        Screens.open(ConstructionContractLedgerDetailActivity.class, "id", "3001");
        Screens.open(ContractChangeDetailActivity.class, "data", new ArrayList<>(Arrays.asList(new ContractChangeListBean())));
        Screens.open(ContractDetailActivity.class, "id", "3001");
        Screens.open(SpendingContractDetailActivity.class, "id", "3001", "type", "4", "stype", "2");
        Screens.open(WebContractActivity.class, "id", "3001");
        Screens.open(RewardPunishmentListActivity.class, "id", "3001");
        Screens.open(ConstructionContractActivity.class, "h5_url", "contract/income/construction");
        Screens.open(OtherIncomeContractActivity.class, "h5_url", "contract/income/other");
        Screens.open(OtherExpenditrueContractActivity.class, "h5_url", "contract/expend/other");
        Screens.open(ProfessinalSubcontractActivity.class, "h5_url", "contract/expend/professional");
        Screens.open(LaborSubcontractActivity.class, "h5_url", "contract/expend/labor", "h5_has_nav", false);
        Screens.open(MaterialLeasingActivity.class, "h5_url", "contract/expend/materialLease");
        Screens.open(MterialProcurementActivity.class, "h5_url", "contract/expend/materialBuy");
        Screens.open(EquipmentLeasingActivity.class, "h5_url", "contract/expend/equipmentLease");
    }

    @Test
    public void costScreensOpen() {
        CostMainActivity main = Screens.open(CostMainActivity.class);
        assertEquals(main.getString(R.string.menu_cbgl), title(main));
    }
}
