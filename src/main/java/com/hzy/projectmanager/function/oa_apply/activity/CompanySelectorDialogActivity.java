/*
 * Fetches the current user's audit-permission companies, shows them in a single-choice dialog, and
 * returns the chosen company to the caller as JSON under the extra "selectedCpy" with RESULT_OK.
 * initView starts the request. On success the response data is parsed into a list and the dialog
 * opens. A failed response, a network error or an empty list each show a message and finish the
 * activity. The picked item is held in selectData until confirm, and dismissing the dialog
 * finishes the activity, so the result set just before cancel reaches the caller.
 */
package com.hzy.projectmanager.function.oa_apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.QMUITipDialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityCompanySelectorDialogBinding;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择公司监管权限弹框
 */
public class CompanySelectorDialogActivity extends BaseBindingActivity<ActivityCompanySelectorDialogBinding> {

    /**
     * Set when a list item is tapped and null until then, which makes the confirm action refuse to
     * continue.
     */
    private AuditPermissionBean selectData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // 请求数据
        requestPermissionData();
    }

    private void requestPermissionData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().get(null)
                .query("api/app-support/audit-permission/switch", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // An unsuccessful response shows a message and finishes the activity.
                        if (responseBean.isSuccess()) {
                            // The data object is turned back into a string and parsed as a JSON
                            // array of AuditPermissionBean.
                            List<AuditPermissionBean> auditPermissionBeans = JUtils.parseArray(String.valueOf(responseBean.getData()), AuditPermissionBean.class);
                            showDialog(auditPermissionBeans);
                        } else {
                            TUtils.l("未能获取公司信息");
                            finish();
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int requestCode) {
                        TUtils.l("未能获取公司信息");
                        finish();
                        return false;
                    }
                });
    }

    private void showDialog(List<AuditPermissionBean> companyList) {
        if (companyList.isEmpty()) {
            TUtils.l("未能获取公司信息");
            finish();
            return;
        }
        List<String> items = new ArrayList<>();
        for (AuditPermissionBean bean : companyList) {
            items.add(bean.getDeptName());
        }
        // Checked index -1 starts with nothing selected, and the cancel settings keep back presses
        // and outside taps from closing the dialog.
        QMUIDialog dialog = new QMUIDialog.CheckableDialogBuilder(ctx)
                .setTitle("请选择审查监管权限")
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setCheckedIndex(-1)
                .addItems((CharSequence[]) items.toArray(new String[0]), (dialog1, which) -> {
                    // which is the tapped position, and it matches companyList because items were
                    // built from it in the same order.
                    selectData = companyList.get(which);
                })
                .addAction("确定", (dialog12, index) -> {
                    if (selectData == null) {
                        QMUITipDialogUtils.showTipDialog(aty, "请选择公司");
                        return;
                    }
                    // Copies the launching intent so its extras go back along with the chosen
                    // company.
                    Intent intent = new Intent(getIntent());
                    intent.putExtra("selectedCpy", JUtils.toJson(selectData));
                    setResult(Activity.RESULT_OK, intent);
                    // Cancelling dismisses the dialog, which fires the dismiss listener and
                    // finishes the activity with the result already set.
                    dialog12.cancel();
                })
                .create();
        dialog.show();

        dialog.setOnDismissListener(dialogInterface -> finish());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_selector_dialog;
    }
}
