/*
 * Bridges JavaScript in a WebView page to the Android activity that hosts it. Once this object is
 * registered on a WebView, the page script can call each @JavascriptInterface method, and each
 * method acts on the single activity given to the constructor. Most methods do one of two things.
 * Some forward a UI setting to the host, but only when the host is one of a few known activity
 * types; otherwise they do nothing. Others start another activity with extras built from the
 * page's arguments. The five-argument callAndroid routes approval records to detail screens by
 * matching the type path against constant fragments, hands unmatched types to callAndroid2, and
 * that method ends in a toast.
 */
package com.hzy.projectmanager.common.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.zxing.activity.CaptureBestActivity;
import com.hzy.modulebase.pay.PayUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.util.H5DownloadUtil;
import com.hzy.projectmanager.function.bid.activity.BidApprovalDetailActivity;
import com.hzy.projectmanager.function.bid.activity.BidMainListDetailActivity;
import com.hzy.projectmanager.function.bid.activity.BidResultDetailActivity;
import com.hzy.projectmanager.function.bid.activity.BidSecurityDetailActivity;
import com.hzy.projectmanager.function.bid.activity.BusinessDetailActivity;
import com.hzy.projectmanager.function.construction.activity.ConstructionPlanListActivity;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.construction.activity.WebConstructionLogActivity;
import com.hzy.projectmanager.function.contract.activity.WebContractActivity;
import com.hzy.projectmanager.function.cost.activity.ActualCostOtherActivity;
import com.hzy.projectmanager.function.cost.activity.CostBillDetailActivity;
import com.hzy.projectmanager.function.cost.activity.PlanCostCenterActivity;
import com.hzy.projectmanager.function.invoice.activity.WebInvoiceActivity;
import com.hzy.projectmanager.function.lease.activity.LeaseAudioDetailActivity;
import com.hzy.projectmanager.function.lease.activity.LeasePlanEditActivity;
import com.hzy.projectmanager.function.machinery.activity.MachineryAudioDetailActivity;
import com.hzy.projectmanager.function.machinery.activity.UsePlanCreateActivity;
import com.hzy.projectmanager.function.money.activity.WebMoneyActivity;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.projecthome.activity.ApplyProjectDetailActivity;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityLocationActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RPDetailActivity;
import com.hzy.projectmanager.function.rewardpunishment.activity.RpListForRelationActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.AgreementDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementShowApprovalActivity;
import com.hzy.projectmanager.function.settlement.activity.EngineeringVisaDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceDetailActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebAddAdministrativeActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.information.materials.activity.PriceComparisonAddActivity;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.information.shopping.activity.MineOrderActivity;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.utils.UserUtils;

public class H5ToAndroidInterface {
    /**
     * These path fragments are checked with String.contains against the type string sent by the
     * page. A constant matches when it appears anywhere inside the type, not only when it is the
     * whole string.
     */
    private static final String WORKWORKPLANINFO = "work/workplanbudget/taskCallback";
    private static final String LEASEPLAN = "leaseplan";
    private static final String EQUIPMENTSPLAN = "equipmentsplan";
    private static final String CONTRACTSETTLEMENT = "contract/settlement";
    private static final String CONTRACT_ADDVISAAGREEMENT_APPROVAL_TASK = "/contract/addvisaagreement/taskCallback";
    private static final String WORKCONSTRUCTIONLOG = "work/constructionlog";
    private static final String INVOICE = "invoice";
    private static final String REWARDPUNISHINFOCALLBACK = "rewardpunish/rewardpunishinfo/taskCallback";
    private static final String BIDBIDPROJECTTASKCALLBACK = "bid/bidproject/taskCallback";
    private static final String BIDBIDFILEBUYTASKCALLBACK = "bid/bidfilebuy/taskCallback";
    /**
     * Shared by all instances and written by callAndroidImg just before the photo screen starts.
     * Each later call overwrites it, and nothing in this class clears it.
     */
    public static String SUCCESS4BANNER;
    private static final String PROJECTVISATASKCALLBACK = "projectvisa/taskCallback";
    private static final String FINALACCOUNTTASKCALLBACK = "finalaccount/taskCallback";
    private static final String FUNDSPAYMENTTASKCALLBACK = "funds/payment/taskCallback";
    private static final String CONTRACTCONTRACT = "contract/contract/taskCallback";
    private static final String PROJECTAPPLYTASKCALLBACK = "project/apply/taskCallback";
    private static final String BUDGETBUDGETTASKCALLBACK = "budget/budget/taskCallback";
    private static final String EQUEQUCOSTAPPROVALTASKCALLBACK = "equipmentinout/equipmentinoutdaycostapproval/taskCallback";
    private static final String EQUEQUCONSUMPAPPROVALTASKCALLBACK = "equipmentconsumption/equipmentconsumptionapproval/taskCallback";
    private static final String BIDBIDFILBIDSELFAUDITBACK = "bid/bidselfaudit/taskCallback";
    private static final String BIDBONDCALLBACK = "bid/bidbond/taskCallback";
    private static final String BIDBUSINESSCALLBACK = "bid/bidbusiness/taskCallback";
    private static final String BIDRESULTCALLBACK = "bid/bidresult/taskCallback";
    private static final String CONTRACTAUDITMONEYCHANGETASKCALLBACK = "contract/contractauditmoneychange/taskCallback";
    private static final String FUNDSRETURNTASKCALLBACK = "funds/return/taskCallback";
    private static final String BUDGETCOSTOTHER = "budget/costother/taskCallback";
    private static final String BUDGETQUANTITIES = "budget/quantities/taskCallback";
    private static final String CONTRACTAUDITMONEYCHANGEFINAL = "contract/contractauditmoneychange/finalTaskCallback";
    /**
     * Host activity, set once by the constructor. Every bridge call either starts screens from it
     * or forwards to it after an instanceof check.
     */
    private Activity mActivity;

    public H5ToAndroidInterface(Activity activity) {
        mActivity = activity;
    }

    /**
     * 获取h5传过来的关闭指令
     *
     */
    @JavascriptInterface
    public void callAndroid(String info) {
        // Empty or null info is ignored. Only the exact, case-sensitive string "close" finishes
        // the host, and any other value does nothing. The five-argument callAndroid further down
        // is a separate overload.
        if (!TextUtils.isEmpty(info)) {
            if ("close".equals(info)) {
                mActivity.finish();
            }
        }

    }

    /**
     * 显示审批筛选按钮
     *
     */
    @JavascriptInterface
    public void callAndroidXzApproval(boolean isShow, boolean isFilter) {
        // Forwarded only when the host is an H5WebViewActivity. In any other host the call is
        // silently dropped, and the other setters below follow the same pattern.
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).showXzApprovalFilter(isShow, isFilter);
        }
    }

    /**
     * 调起支付宝或者微信支付
     *
     */
    @JavascriptInterface
    public void callAndroidPay(boolean isAli, String orderNo) {
        // orderNo is passed on unchecked. The flag alone picks the Alipay or WeChat path of the
        // PayUtil singleton, with the host activity as context.
        if (isAli) {
            PayUtil.getInstance().payAli(mActivity, orderNo);
        } else {
            PayUtil.getInstance().payWx(mActivity, orderNo);
        }
    }

    /**
     * 获取下载文件信息
     *
     */
    @JavascriptInterface
    public void callAndroidDownFile(String name, String url) {
        // A missing name or URL shows the failure toast and stops, so the host is never asked to
        // download with an empty value. When both are present but the host is not an
        // H5WebViewActivity, nothing happens and no toast is shown.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            ToastUtils.showShort("下载失败！");
            return;
        }
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).doDownloadTask(name, url);
        }
    }

    /**
     * 获取下载图片信息
     *
     */
    @JavascriptInterface
    public void callAndroidDownPic(String name, String url) {
        // Same checks as callAndroidDownFile, but the request goes to the host's image download
        // instead of its file download.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            ToastUtils.showShort("下载失败！");
            return;
        }
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).doDownloadImage(name, url);
        }
    }


    /**
     * 通知是否是从造价进入
     *
     */
    @JavascriptInterface
    public void setIsCk(boolean isCk) {
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setIsCk(isCk);
        }
    }

    /**
     * 材料点价点击扫描
     *
     */
    @JavascriptInterface
    public void callAndroidScan() {
        // Starts the scanner with request code 0X1110, so the scan result returns to the host's
        // onActivityResult under that code, not to the page. The extras carry the current user's
        // company id and a fixed scan type string.
        Intent mIntent = new Intent(mActivity, CaptureBestActivity.class);
        mIntent.putExtra("cid", UserUtils.getUserCompanyId());
        mIntent.putExtra("scan_type", "scan_type_wlgl");
        mActivity.startActivityForResult(mIntent, 0X1110);
    }

    /**
     * 显示或者隐藏扫描按钮
     *
     */
    @JavascriptInterface
    public void showAndroidScan(boolean isShow) {
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setShowScan(isShow);
        }
    }

    /**
     * 设置返回按钮样式
     *
     */
    @JavascriptInterface
    public void callAndroidSmallBack(boolean isBig) {
        // isBig is handed to setSmallBack as it is; this method neither inverts nor interprets it.
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setSmallBack(isBig);
        }
    }

    /**
     * 设置是否需要结束页面
     *
     */
    @JavascriptInterface
    public void callAndroidFinish(boolean isShow) {
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setNeedFinish(isShow);
        }
    }

    /**
     * 获取H5设置的title
     *
     */
    @JavascriptInterface
    public void callAndroidTitle(String providerTypeId) {
        // These three checks are independent ifs, not else-if, so the text goes to whichever host
        // types match. A host of none of these types ignores the call. providerTypeId is passed
        // unchanged to setTitleForH5.
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setTitleForH5(providerTypeId);
        }

        if (mActivity instanceof InformationShoppingWebActivity) {
            ((InformationShoppingWebActivity) mActivity).setTitleForH5(providerTypeId);
        }

        if (mActivity instanceof H5WebAddAdministrativeActivity) {
            ((H5WebAddAdministrativeActivity) mActivity).setTitleForH5(providerTypeId);
        }
    }


    /**
     * 从我的订单列表进入订单详情的回调
     *
     */
    @JavascriptInterface
    public void callAndroidUpdate() {
        // Only the shopping host records the flag. It is stored in SPUtils preferences under
        // "isupdate", so it outlives this activity, and nothing in this class sets it back to
        // false.
        if (mActivity instanceof InformationShoppingWebActivity) {
            SPUtils.getInstance().put("isupdate", true);
        }

    }

    /**
     * 是否需要标题筛选
     *
     */
    @JavascriptInterface
    public void callAndroidFitler(boolean isShow) {
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setWlTitleFilter(isShow);
        }
    }

    /**
     * 是否需要右边添加按钮
     *
     */
    @JavascriptInterface
    public void callAndroidAdd(boolean isShow) {
        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).setWlAdd(isShow);
        }
    }

    /**
     * 选择质量检查部位
     *
     */
    @JavascriptInterface
    public void callAndroidLocationData(String dataJson) {
        // The page's JSON is passed as a string under the "pid" key without being parsed. Request
        // code 0X1102 lets the host pick out the location picker's result in onActivityResult.
        Bundle mBundle = new Bundle();
        mBundle.putString("pid", dataJson);
        Intent mIntent = new Intent(mActivity, QualityLocationActivity.class);
        mIntent.putExtras(mBundle);
        mActivity.startActivityForResult(mIntent, 0X1102);
    }

    /**
     * 获取项目
     *
     */
    @JavascriptInterface
    public void callAndroidAllProject() {
        // Uses request code 0X1108, the same code as callAndroidMaterielProject, so the host
        // receives the results of both project pickers under one code.
        Intent mIntent = new Intent(mActivity, AllStateProjectActivity.class);
        mActivity.startActivityForResult(mIntent, 0X1108);
    }

    /**
     * 获取项目
     *
     */
    @JavascriptInterface
    public void callAndroidQualityProject() {
        // Opens the project picker with "from" set to true and a fixed module name. Its result
        // returns under request code 0X1104, which differs from the other project pickers.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("from", true);
        mBundle.putString("name", "function_zlgl");
        Intent mIntent = new Intent(mActivity, ProjectActivity.class);
        mIntent.putExtras(mBundle);
        mActivity.startActivityForResult(mIntent, 0X1104);
    }

    /**
     * 获取项目
     *
     */
    @JavascriptInterface
    public void callAndroidMaterielProject(String dataJson) {
        // Unlike callAndroidQualityProject, this passes the page JSON under "state" and adds a
        // "project_id_zero" extra of "0". It also reuses request code 0X1108.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("from", true);
        mBundle.putString("state", dataJson);
        mBundle.putString("project_id_zero", "0");
        Intent mIntent = new Intent(mActivity, ProjectActivity.class);
        mIntent.putExtras(mBundle);
        mActivity.startActivityForResult(mIntent, 0X1108);
    }

    /**
     * 获取附件下载信息
     *
     */
    @JavascriptInterface
    public void callAndroidFileDownload(String filename, String url) {
        // When an H5WebViewActivity host reports a running task, the request is dropped. For any
        // other host this check is skipped, so the file always opens.
        if (mActivity instanceof H5WebViewActivity) {
            if (((H5WebViewActivity) mActivity).checkHasTask()) {
                return;
            }
        }
        // url must not be null. Extensions are matched with a case-sensitive contains, so the
        // extension can sit anywhere in the URL. For example, "a.mp4?t=1" opens the video player,
        // while "A.MP4" falls through to the file-detail screen.
        if (url.contains(".wmv") ||
                url.contains(".asf") ||
                url.contains(".asx") ||
                url.contains(".rm") ||
                url.contains(".rmvb") ||
                url.contains(".mp4") ||
                url.contains(".3gp") ||
                url.contains(".mov") ||
                url.contains(".m4v") ||
                url.contains(".avi") ||
                url.contains(".dat") ||
                url.contains(".mkv") ||
                url.contains(".flv") ||
                url.contains(".vob")) {
            // The video screen gets only the URL. The filename is dropped on this branch.
            Intent mIntent = new Intent(mActivity, BaseCommonVideoActivity.class);
            mIntent.putExtra("fileUrl", url);
            mActivity.startActivity(mIntent);
        } else {
            // Non-video URLs open the file-detail screen, which is the only branch that receives
            // the filename along with the URL.
            Intent mIntent = new Intent(mActivity, FileDetailActivity.class);
            mIntent.putExtra("fileUrl", url);
            mIntent.putExtra("fileName", filename);
            mActivity.startActivity(mIntent);
        }
    }

    /**
     * 设置下载文件名
     *
     */
    @JavascriptInterface
    public void callAndroidDownload(String filename) {
        // An empty or null name is ignored, so the H5DownloadUtil singleton keeps whatever name it
        // already holds for the next download.
        if (!TextUtils.isEmpty(filename)) {
            H5DownloadUtil.getInstance().setFileName(filename);
        }
    }

    /**
     * 显示图片
     *
     */
    @JavascriptInterface
    public void callAndroidImg(String url) {
        // An empty URL opens nothing. Otherwise the URL is stored in the static field before the
        // start call and is not put on the intent, which carries only the flag "1".
        if (!TextUtils.isEmpty(url)) {
            SUCCESS4BANNER = url;
            Intent mIntent = new Intent(mActivity, LookPhotoActivity.class);
            mIntent.putExtra("flag", "1");
            mActivity.startActivity(mIntent);
        }
    }

    /**
     * 查看我的订单
     *
     */
    @JavascriptInterface
    public void callAndroidOrderView() {
        // A plain start with no extras and no request code, so no result comes back to the host.
        Intent mIntent = new Intent();
        mIntent.setClass(mActivity, MineOrderActivity.class);
        mActivity.startActivity(mIntent);
    }

    /**
     * 发起比价
     *
     */
    @JavascriptInterface
    public void callAndroidAskPrice(String providerid) {
        // The provider id goes into a Bundle under "data". Request code 0X7F4 sends the comparison
        // screen's result back to the host.
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("data", providerid);
        mIntent.setClass(mActivity, PriceComparisonAddActivity.class);
        mIntent.putExtras(mBundle);
        mActivity.startActivityForResult(mIntent, 0X7F4);
    }

    /**
     * 关联的RP列表
     *
     */
    @JavascriptInterface
    public void callAndroidNewRp(String json) {
        // The page JSON is passed as it is under "data". The screen is started without a request
        // code, so nothing returns to the host.
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("data", json);
        mIntent.setClass(mActivity, RpListForRelationActivity.class);
        mIntent.putExtras(mBundle);
        mActivity.startActivity(mIntent);
    }

    /**
     * 传递用户名密码
     *
     */
    @JavascriptInterface
    public void callUserAccount() {
        // Both values are read from SPUtils preferences on every call. When the host is not an
        // H5WebViewActivity, they are read but not handed on.
        String mPhone = SPUtils.getInstance().getString("information_phone");
        String mPass = SPUtils.getInstance().getString("information_password");

        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).sendUserAccount(mPhone, mPass);
        }
    }

    /**
     * 获取照片数量
     *
     */
    @JavascriptInterface
    public void callAndroidImageCount(int count) {
        // Independent checks, so the count reaches each matching host type. The int is passed
        // through with no range check, so zero and negative values go through too.
        if (mActivity instanceof H5WebAddAdministrativeActivity) {
            ((H5WebAddAdministrativeActivity) mActivity).callAndroidImageCount(count);
        }

        if (mActivity instanceof InformationShoppingWebActivity) {
            ((InformationShoppingWebActivity) mActivity).callAndroidImageCount(count);
        }

        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).callAndroidImageCount(count);
        }
    }


    /**
     * 调用H5的审批
     *
     */
    @JavascriptInterface
    public void callAndroid(String function, String type, String projectId, String prenodeId,
                            String wlorderCode) {

        // The type is logged before any check. This happens even when function is not
        // "approvalDetail", and in that case nothing else follows.
        Log.i("H5Interface", "callAndroid: " + type);
        // Only the exact function name "approvalDetail" is handled. Within it, type must be
        // non-null, because every branch calls type.contains on it.
        if ("approvalDetail".equals(function)) {
            // This one Intent and Bundle are shared with callAndroid2 through the fallback, so
            // each branch in both methods fills the same objects. Some branches put extras on the
            // Bundle and attach it; others put them straight on the Intent and leave the Bundle
            // unused.
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            // Branches are tried in order, and the first constant found inside type wins. For
            // example, "equipmentsplan/x/leaseplan" opens UsePlanCreateActivity, not the lease
            // plan screen. projectId is the record id, sent under whichever key each screen reads.
            if (type.contains(EQUIPMENTSPLAN)) {
                mIntent.setClass(mActivity, UsePlanCreateActivity.class);
                mBundle.putBoolean("stype", false);
                mBundle.putString("id", projectId);
                mBundle.putBoolean("item", true);
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(LEASEPLAN)) {
                mIntent.setClass(mActivity, LeasePlanEditActivity.class);
                mBundle.putInt("plan_type", 3);
                mBundle.putString("planid", projectId);
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(CONTRACTCONTRACT)) {
                mIntent.setClass(mActivity, WebContractActivity.class);
                // The id is set directly on the Intent, so the shared Bundle stays empty and is
                // never attached on this branch.
                mIntent.putExtra("id", projectId);
                mActivity.startActivity(mIntent);
            } else if (type.contains(CONTRACTSETTLEMENT)) {
                mIntent.setClass(mActivity, ContractSettlementDetailActivity.class);
                mBundle.putString("id", projectId);
                mBundle.putBoolean("item", true);
                mBundle.putBoolean("stype", false);
                mBundle.putBoolean("show_approval", true);
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(WORKWORKPLANINFO)) {
                mIntent.setClass(mActivity, ConstructionPlanListActivity.class);
                mBundle.putString(ConstructionPlanListActivity.EXTRAS_KEY_PLAN_ID, projectId);
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(INVOICE)) {
                // Reached by any type containing the bare word "invoice" that no earlier branch
                // matched, since this fragment has no path around it.
                mIntent.setClass(mActivity, WebInvoiceActivity.class);
                mIntent.putExtra("id", projectId);
                mActivity.startActivity(mIntent);
            } else if (type.contains(WORKCONSTRUCTIONLOG)) {
                mIntent.setClass(mActivity, WebConstructionLogActivity.class);
                mIntent.putExtra("id", projectId);
                mActivity.startActivity(mIntent);
            } else if (type.contains(PROJECTVISATASKCALLBACK)) {
                mIntent.setClass(mActivity, EngineeringVisaDetailActivity.class);
                mBundle.putString("id", projectId);
                // The visa, final account and project apply branches all pass the same fixed
                // "state" string alongside the id.
                mBundle.putString("state", "查看");
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(FINALACCOUNTTASKCALLBACK)) {
                mIntent.setClass(mActivity, FinalBalanceDetailActivity.class);
                mBundle.putString("id", projectId);
                mBundle.putString("state", "查看");
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(FUNDSPAYMENTTASKCALLBACK)) {
                mIntent.setClass(mActivity, WebMoneyActivity.class);
                mIntent.putExtra("id", projectId);
                mActivity.startActivity(mIntent);
            } else if (type.contains(PROJECTAPPLYTASKCALLBACK)) {
                mIntent.setClass(mActivity, ApplyProjectDetailActivity.class);
                mBundle.putString("id", projectId);
                mBundle.putString("state", "查看");
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else if (type.contains(BUDGETBUDGETTASKCALLBACK)) {
                mIntent.setClass(mActivity, PlanCostCenterActivity.class);
                // The id is sent under "project_id" here, not "id".
                mBundle.putString("project_id", projectId);
                mIntent.putExtras(mBundle);
                mActivity.startActivity(mIntent);
            } else {
                // Types that match none of the fragments above continue in callAndroid2 with the
                // same Intent and Bundle, both still empty at this point.
                callAndroid2(mIntent, mBundle, type, projectId);
            }
        }

    }

    /**
     * Second half of the approval routing, checked in the same first-match order. Because it
     * receives a fresh Intent and Bundle from callAndroid, the extras a branch adds here are all
     * the started screen gets.
     */
    private void callAndroid2(Intent mIntent, Bundle mBundle, String type, String projectId) {
        if (type.contains(BIDBIDPROJECTTASKCALLBACK)) {
            mIntent.setClass(mActivity, BidApprovalDetailActivity.class);
            mBundle.putString("id", projectId);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 投标材料采购审批详情
        else if (type.contains(BIDBIDFILEBUYTASKCALLBACK)) {
            mIntent.setClass(mActivity, BidMainListDetailActivity.class);
            mBundle.putString("id", projectId);
            // Same screen as the self-audit branch below. That branch passes "mShowType" "2" and
            // "hide_approval", where this one passes "1" and an audit status string.
            mBundle.putString("mShowType", "1");
            mBundle.putString("auditStatus", "查看");
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 租赁费用
        else if (type.contains(EQUEQUCOSTAPPROVALTASKCALLBACK)) {
            mIntent.setClass(mActivity, LeaseAudioDetailActivity.class);
            mBundle.putString("id", projectId);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 消耗
        else if (type.contains(EQUEQUCONSUMPAPPROVALTASKCALLBACK)) {
            mIntent.setClass(mActivity, MachineryAudioDetailActivity.class);
            mBundle.putString("id", projectId);
            // The boolean "type" extra is added only on this branch, the money-change branch and
            // the funds-return branch; the other detail screens get the id alone or with "stype"
            // and "item".
            mBundle.putBoolean("type", true);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 审批
        else if (type.contains(BIDBIDFILBIDSELFAUDITBACK)) {
            mIntent.setClass(mActivity, BidMainListDetailActivity.class);
            mBundle.putString("id", projectId);
            mBundle.putString("mShowType", "2");
            mBundle.putBoolean("hide_approval", true);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // RP
        else if (type.contains(REWARDPUNISHINFOCALLBACK)) {
            mIntent.setClass(mActivity, RPDetailActivity.class);
            mBundle.putString("id", projectId);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 保证金
        else if (type.contains(BIDBONDCALLBACK)) {
            mIntent.setClass(mActivity, BidSecurityDetailActivity.class);
            // The bond and business branches send the same three extras as the equipment plan
            // branch in callAndroid: "stype" false, the id and "item" true.
            mBundle.putBoolean("stype", false);
            mBundle.putString("id", projectId);
            mBundle.putBoolean("item", true);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 商务
        else if (type.contains(BIDBUSINESSCALLBACK)) {
            mIntent.setClass(mActivity, BusinessDetailActivity.class);
            mBundle.putBoolean("stype", false);
            mBundle.putString("id", projectId);
            mBundle.putBoolean("item", true);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 中标
        else if (type.contains(BIDRESULTCALLBACK)) {
            mIntent.setClass(mActivity, BidResultDetailActivity.class);
            mBundle.putString("id", projectId);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 合同金额变更
        else if (type.contains(CONTRACTAUDITMONEYCHANGETASKCALLBACK)) {
            mIntent.setClass(mActivity, ContractSettlementShowApprovalActivity.class);
            mBundle.putString("id", projectId);
            mBundle.putBoolean("type", true);
            mIntent.putExtras(mBundle);
            mActivity.startActivity(mIntent);
        }
        // 回款
        else if (type.contains(FUNDSRETURNTASKCALLBACK)) {
            // Same screen as the funds payment branch in callAndroid. The only difference is the
            // extra "type" set to true directly on the Intent.
            mIntent.setClass(mActivity, WebMoneyActivity.class);
            mIntent.putExtra("id", projectId);
            mIntent.putExtra("type", true);
            mActivity.startActivity(mIntent);
        }
        // 其他费用
        else if (type.contains(BUDGETCOSTOTHER)) {
            mIntent.setClass(mActivity, ActualCostOtherActivity.class);
            mIntent.putExtra("id", projectId);
            mActivity.startActivity(mIntent);
        }
        // 工程量
        else if (type.contains(BUDGETQUANTITIES)) {
            mIntent.setClass(mActivity, CostBillDetailActivity.class);
            mIntent.putExtra("id", projectId);
            mActivity.startActivity(mIntent);
        }
        // 最终结算
        else if (type.contains(CONTRACTAUDITMONEYCHANGEFINAL)) {
            // Same screen as the final account branch in callAndroid, but the id goes straight on
            // the Intent and no "state" extra is added. The earlier money-change fragment ends in
            // "/taskCallback" and so is not contained in this "/finalTaskCallback" type, which
            // lets the type reach this branch.
            mIntent.setClass(mActivity, FinalBalanceDetailActivity.class);
            mIntent.putExtra("id", projectId);
            mActivity.startActivity(mIntent);
        }
        // 签证协议
        else if (type.contains(CONTRACT_ADDVISAAGREEMENT_APPROVAL_TASK)) {
            mIntent.setClass(mActivity, AgreementDetailActivity.class);
            mIntent.putExtra("id", projectId);
            mActivity.startActivity(mIntent);
        } else {
            // Reached when no fragment matched. Only a toast is shown, and no screen opens.
            ToastUtils.showShort(R.string.txt_h5_approval_tip);
        }
    }

    /**
     * 保存成功
     *
     */
    @JavascriptInterface
    public void callAndroidSaveSuccessful() {
        // Independent checks, so each matching host type is told that the save succeeded. Other
        // hosts ignore the call.
        if (mActivity instanceof H5WebAddAdministrativeActivity) {
            ((H5WebAddAdministrativeActivity) mActivity).saveSuccessful();
        }

        if (mActivity instanceof H5WebViewActivity) {
            ((H5WebViewActivity) mActivity).saveSuccessful();
        }
    }

    /**
     * 跳转收货地址选择
     *
     */
    @JavascriptInterface
    public void intentToAddressChoose() {
        // Only the shopping host opens the city chooser, using request code 0X07E4 so the chosen
        // address returns through onActivityResult. Any other host ignores the call.
        if (mActivity instanceof InformationShoppingWebActivity) {
            Intent mIntent = new Intent(mActivity, CityChooseActivity.class);
            mActivity.startActivityForResult(mIntent, 0X07E4);
        }
    }
}
