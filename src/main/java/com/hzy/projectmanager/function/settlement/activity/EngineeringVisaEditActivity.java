/*
 * Form screen that creates a new engineering visa or edits an existing one and sends it to the
 * presenter for saving. When an id arrives in the intent, the presenter loads the record's detail
 * and its line items, and the view callbacks fill the fields, the attachment grid and mList. The
 * user picks a project, then a contract type, then a contract, each through a child activity or a
 * dialog, and each earlier choice clears the fields that depend on it. The visa line items are
 * edited in a child activity whose result also sets the visa amount. The confirm and cancel
 * buttons both validate the form and call save.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.construction.adapter.AddGridViewAdapter;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaEditContract;
import com.hzy.projectmanager.function.settlement.presenter.EngineeringVisaEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * A non-empty mId switches the screen into edit mode, where the project, contract type and
 * contract pickers do nothing. mImgPath is the one list shared by the grid adapter, the add and
 * remove handlers and initSave.
 */
public class EngineeringVisaEditActivity extends BaseMvpActivity<EngineeringVisaEditPresenter> implements EngineeringVisaEditContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.tv_visa_num_set)
    TextView mTvVisaNumSet;
    @BindView(R.id.et_visa_name_set)
    EditText mEtVisaNameSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_contrat_num_set)
    TextView mTvContratNumSet;
    @BindView(R.id.tv_contract_money_set)
    TextView mTvContractMoneySet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.tv_contrat_date_set)
    TextView mTvContratDateSet;
    @BindView(R.id.tv_visa_date_set)
    TextView mTvVisaDateSet;
    @BindView(R.id.et_visa_money_set)
    EditText mTvVisaMoneySet;
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    /**
     * Set from the project picker result or the loaded detail, and required before the contract
     * picker will open.
     */
    private String mProjectId;
    /**
     * Type value taken from the chosen dialog entry or from the detail's getType; it is sent to
     * the contract picker as "state" and passed to save.
     */
    private String mConstructTypeCode;
    /**
     * The adapter holds this same list instance, so changing it and then calling
     * notifyDataSetChanged redraws the grid. It can hold local file paths and the paths of
     * attachments loaded from the server.
     */
    private List<String> mImgPath; // 图片路径
    private SweetAlertDialog mSelectDialog;
    /**
     * Rebuilt on every save; it stays null when no path is missing from local storage.
     */
    private String attachmentString;
    private AddGridViewAdapter mAdapter; // 适配器
    /**
     * An empty value means no contract is chosen, and the contract date picker refuses to open.
     */
    private String mContractId;
    /**
     * Visa line items; replaced by the intent extra, by the list child activity's result, or by
     * the presenter's list callback.
     */
    private List<ListOfVisaBean> mList = new ArrayList<>();
    private SettlementContractBean mContractBean = new SettlementContractBean();
    private Uri mImageUri;
    /**
     * Kept in a field because the dialog click handler reads the tapped name by index, and those
     * indexes match the type list.
     */
    private String[] mItems;    //列表选择全局变量
    private AlertDialog mAlertDialog;
    private String mId;
    /**
     * These three lists come from the chosen contract or the loaded detail and are passed to
     * EnclosureActivity with state false.
     */
    private ArrayList<EnclosureBean> mProjectVisaAttachment;
    private ArrayList<EnclosureBean> mSettlementAttachment;
    private ArrayList<EnclosureBean> mContractAttachment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineeringvisaedit;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initTittle, because edit mode calls it at once.
        mPresenter = new EngineeringVisaEditPresenter();
        mPresenter.attachView(this);
        // 初始化标题栏
        initTittle();
        // 初始化适配器
        initAdapter();
    }

    private void initTittle() {
        // The phone input type lets the keypad enter digits and symbols such as the decimal point.
        mTvVisaMoneySet.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtVisaNameSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mTvVisaMoneySet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
//        获取添加签证列表传递的数据
        if (!ListUtil.isEmpty((List<?>) getIntent().getSerializableExtra("list"))) {
            mList = (List<ListOfVisaBean>) getIntent().getSerializableExtra("list");
        }
        mId = getIntent().getStringExtra("id");
        // Create mode only sets the title; edit mode also starts both loads with "0", and their
        // results arrive in onDelSuccess and onListSuccess.
        if (TextUtils.isEmpty(mId)) {
            mTitleTv.setText("\u521b\u5efa\u7b7e\u8bc1\u5355");
        } else {
            mTitleTv.setText("\u7b7e\u8bc1\u5355\u7f16\u8f91");
//            获取签证编辑的主体信息
            mPresenter.getBidFileBuyById(mId, "0");
//          获取签证编辑的清单数据
            mPresenter.getBidFileBuyByList(mId, "0");
        }
        mBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * @description 初始化适配器
     */
    private void initAdapter() {
        mImgPath = new ArrayList<>();
        mAdapter = new AddGridViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap at the index just past the last path, or any tap while the list is empty, counts
        // as the add tile and opens the image source chooser once the camera permission check
        // passes. Any other index opens that file.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener, mCameraClickListener).show();
        } else {
            // The whole path list and the position are passed along with the file path.
            FileUntil.IntentFile(mImgPath.get(position), mImgPath.get(position), this, position, mImgPath);
        }
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    /******************************** “快速拍照”按钮监听器 ********************************/
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 matches the camera branch of onActivityResult, which reads the file from
        // this field and not from the result intent.
        mImageUri = Utils.takePhoto(EngineeringVisaEditActivity.this, 2);
        sweetAlertDialog.dismiss();
    };
    /********************************* *“从相册选择”按钮监听器 ********************************/
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // The chosen images come back in onActivityResult, where the request-code-3 branch reads
        // them with Matisse.
        Utils.choosePhoto(EngineeringVisaEditActivity.this);
        sweetAlertDialog.dismiss();
    };


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Only items that are none of the five document types are removed; the try block
            // catches a position past the end of the list, such as the add tile.
            if (!mImgPath.get(position).contains(".xlsx") && !mImgPath.get(position).contains(".xls") && !mImgPath.get(position).contains(".doc") && !mImgPath.get(position).contains(".docx") && !mImgPath.get(position).contains(".pdf")) {
                // Removing from the shared list and then notifying the adapter drops the tile at
                // once.
                mImgPath.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press, so the item click handler does not also fire.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 1005 is the line-item list, 3 is the gallery, 2 is the camera, 4356 is
        // the project picker and 4355 is the contract picker. The attachment viewer's 4359 falls
        // to default and is ignored.
        switch (requestCode) {
            case 1005:
//                 请求编辑签证单签证清单列表的返回值
                if (resultCode == -1) {
                    mList = (List<ListOfVisaBean>) intent.getSerializableExtra("list");
                    // The visa amount is the sum of the item amounts, and an empty amount is
                    // skipped. For example, "100.5", "" and "20" give 120.5 before moneyChangeSix
                    // formats it. A non-numeric amount makes parseDouble throw.
                    double a = 0;
                    if (!ListUtil.isEmpty(mList)) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (!TextUtils.isEmpty(mList.get(i).getMoney())) {
                                a += Double.parseDouble(mList.get(i).getMoney());
                            }
                        }
                    }
                    mTvVisaMoneySet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(a)));
                }
                break;
            case 3:
//                 请求从相册选择图片的返回值
                if (resultCode == RESULT_OK) {
                    List<Uri> mSelectedUri = Matisse.obtainResult(intent);
                    if (mSelectedUri != null && mSelectedUri.size() > 0) {
                        for (Uri uri : mSelectedUri) {
                            if (uri != null) {
                                String result = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(result);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case 2:
//                 请求相机返回的图片返回值
                if (resultCode == RESULT_OK) {
                    // mImageUri is set when the photo is taken in mShootingClickListener, and it
                    // is restored from the saved state if the activity was recreated in the meantime.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 4356:
//                 请求编辑签证单的工程编号
                if (intent != null) {
//                  清空相关的数据
                    mContractId = "";
                    mTvContractTittleSet.setText("");
                    mTvReceivingUnitSet.setText("");
                    mTvPaymentUnitSet.setText("");
                    mTvContratNumSet.setText("");
                    mTvContractMoneySet.setText("");
                    mTvVisaMoneySet.setText("");
                    mTvConstructTypeSet.setText("");
                    mConstructTypeCode = "";
                    mProjectId = intent.getStringExtra("project_id");
                    String projectName = intent.getStringExtra("project_name");
                    mTvProjectNameSet.setText(projectName);
                    if (!ListUtil.isEmpty(mList)) {
                        mList.clear();
                    }
                }
                break;

            case 4355:
//                请求编辑签证单的合同
               if (intent != null) {
                    // Choosing a contract also discards the line items, because they were built
                    // against the earlier contract.
                    mContractBean = (SettlementContractBean) intent.getSerializableExtra("item");
                    if (!ListUtil.isEmpty(mList)) {
                        mList.clear();
                    }
                    mContractId = mContractBean.getId();
                    mTvContractTittleSet.setText(mContractBean.getName());
                    mTvReceivingUnitSet.setText(mContractBean.getReceivablesCompany());
                    mTvPaymentUnitSet.setText(mContractBean.getPaymentCompany());
                    mTvContratDateSet.setText(mContractBean.getEndDate());
                    mTvContratNumSet.setText(mContractBean.getContractNo());
                    // Appending "" turns the contract money into a String before it is formatted.
                    mTvContractMoneySet.setText(BaseMoneyChange.moneyChange(mContractBean.getContractMoney() + ""));
                    // These replace the attachment lists behind the three attachment entries with
                    // the new contract's lists.
                    mContractAttachment = mContractBean.getAttachment();
                    mSettlementAttachment = mContractBean.getSettlementAttachment();
                    mProjectVisaAttachment = mContractBean.getProjectVisaAttachment();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void hideLoading() {
        // The progress dialog is created lazily on the first save, so it can still be null here.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

    }

    @Override
    public void onSuccess(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // A successful save shows a toast and closes the screen without setting a result.
        Toast.makeText(EngineeringVisaEditActivity.this, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_LONG).show();
        // 关闭当前页面
        finish();

    }

    @Override
    public void onContractTypeSuccess(List<ContractTypeByProjectIdBean> data) {
        showList(data);
    }

    /**
     * 根据列表大小展示对话框
     */
    public void showList(final List<ContractTypeByProjectIdBean> data) {
        // An empty type list only shows a toast, and no dialog opens.
        if (ListUtil.isEmpty(data)) {
            Toast.makeText(this, "\u6682\u65e0\u5408\u540c\u7c7b\u578b", Toast.LENGTH_LONG).show();
            return;
        }
        if (!ListUtil.isEmpty(data)) {
            // Only the type names are shown; the matching type values are read back from data by
            // the same index.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getTypeName());
            }
            mItems = list.toArray(new String[list.size()]);
        } else {
            mItems = new String[]{"\u6682\u65e0"};
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(EngineeringVisaEditActivity.this);
        builder.setTitle("\u5408\u540c\u7c7b\u578b");
        // which indexes both mItems and data, so the name shown and the type value stored stay
        // paired.
        builder.setItems(mItems, (dialog, which) -> {
            if (!"\u6682\u65e0".equals(mItems[which])) {
                // Choosing a different type clears the contract fields and the visa amount,
                // because the contract was chosen for the old type. Choosing the same type again
                // keeps them.
                if (!mTvConstructTypeSet.getText().toString().equals(mItems[which])) {
                    mContractId = "";
                    mTvContractTittleSet.setText("");
                    mTvReceivingUnitSet.setText("");
                    mTvPaymentUnitSet.setText("");
                    mTvContratNumSet.setText("");
                    mTvContractMoneySet.setText("");
                    mTvVisaMoneySet.setText("");
                }
                mTvConstructTypeSet.setText(mItems[which]);
                mConstructTypeCode = data.get(which).getTypeValue();
            } else {
                mTvConstructTypeSet.setText("");
            }
            // mAlertDialog is assigned below, before any item can be tapped.
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // The size is set after show(). The width is 65% of the screen, so 1080 px gives 702.
        // Fewer than 10 types wrap their content; otherwise the height is 60% of the screen, so
        // 2340 px gives 1404.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        layoutParams.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(data)) {
            if (data.size() < 10) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(layoutParams);

    }

    @Override
    public void onDelSuccess(EngineeringVisaDetailBean data) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
//        签证编号
        mTvVisaNumSet.setText(data.getNo());
//        签证名称
        mEtVisaNameSet.setText(data.getName());
//        工程编号
        mTvProjectNameSet.setText(data.getProjectName());
        mProjectId = data.getProjectId();
//        合同类型
        mTvConstructTypeSet.setText(data.getTypeValue());
        mConstructTypeCode = data.getType();
//        合同名称
        mTvContractTittleSet.setText(data.getContractName());
//        合同编号
        mTvContratNumSet.setText(data.getContractNo());
        mContractId = data.getContractId();
//        合同期限
        mTvContratDateSet.setText(data.getContractEndDate());
//        合同金额
        mTvContractMoneySet.setText(BaseMoneyChange.moneyChange(String.valueOf(data.getTotalMoney())));
//        甲方单位
        mTvReceivingUnitSet.setText(data.getCustomerName());
//        乙方单位
        mTvPaymentUnitSet.setText(data.getSubjectName());
//        签证日期
        mTvVisaDateSet.setText(data.getApplyDate());
//        签证金额
        mTvVisaMoneySet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(data.getMoney())));
//        签证附件
        if (!ListUtil.isEmpty(data.getAttachment())) {
            // The server attachment paths are appended to the shared grid list. In initSave, any
            // of them that does not exist as a local file goes into attachmentString.
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.getAttachment().size(); i++) {
                stringList.add(data.getAttachment().get(i).getFilePath());
            }
            mImgPath.addAll(stringList);
            mAdapter.notifyDataSetChanged();
        }
//        合同附件
        mContractAttachment = data.getContractAttachment();
//        计量结算
        mProjectVisaAttachment = data.getProjectVisaAttachment();
//        历史结算
        mSettlementAttachment = data.getSettlementAttachment();
    }

    @Override
    public void onNoListSuccessful(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onNoSuccess(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this, message, getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
        }).show();
    }

    @Override
    public void onListSuccess(List<ListOfVisaBean> data) {
        // Replaces the reference; later this list is what goes to the line-item activity and to
        // save.
        mList = data;
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @OnClick({R.id.confirm_btn, R.id.tv_project_name_set, R.id.tv_construct_type_set, R.id.tv_visa_date_set, R.id.tv_visa_list_set, R.id.tv_contrat_date_set, R.id.cancel_btn, R.id.tv_contract_tittle_set, R.id.ll_gcqz_enclosure, R.id.ll_ht_enclosure, R.id.ll_lsjs_enclosure})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
//            工程编号
            case R.id.tv_project_name_set:
                // The project picker opens only in create mode, with from=true and state "003".
                if (TextUtils.isEmpty(mId)) {
                    bundle = new Bundle();
                    bundle.putBoolean("from", true);
                    bundle.putString("state", "003");
                    readyGoForResult(ProjectActivity.class, 4356, bundle);
                }
                break;
//            合同类型
            case R.id.tv_construct_type_set:
                if (TextUtils.isEmpty(mId)) {
                    if (TextUtils.isEmpty(mId)) {
                        // The type list is requested for the current project.
                        mPresenter.getContractTypeByProjectId(mProjectId, "0", "0");
                    } else {
                        mPresenter.getContractTypeByProjectId(mProjectId, "1", "0");
                    }
                }
                break;
//            合同名称
            case R.id.tv_contract_tittle_set:
                // In create mode the contract picker needs a project and a contract type first,
                // and shows a toast for whichever is missing.
                if (TextUtils.isEmpty(mId)) {
                    if (TextUtils.isEmpty(mProjectId)) {
                        ToastUtils.showShort(R.string.text_select_project_name);
                        return;
                    }
                    if (TextUtils.isEmpty(mConstructTypeCode)) {
                        ToastUtils.showShort("\u8bf7\u9009\u62e9\u5408\u540c\u7c7b\u578b");
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putString("pid", mProjectId);
                    bundle.putString("state", mConstructTypeCode);
                    readyGoForResult(SettlementContractActivity.class, 4355, bundle);
                }
                break;
//            签证日期
            case R.id.tv_visa_date_set:
                // The date picker writes the chosen date straight into the text view.
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvVisaDateSet);
                break;
//            合同期限
            case R.id.tv_contrat_date_set:
                // The contract end date can be changed only after a contract is chosen.
                if (TextUtils.isEmpty(mContractId)) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u5408\u540c");
                    return;
                }
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvContratDateSet);
                break;
//            签证清单
            case R.id.tv_visa_list_set:
                // The line-item screen opens only once a contract type name is shown. The key
                // "type" is put twice, and the second put wins with "0", "1" or "" depending on
                // which of two type names is shown.
                if (!TextUtils.isEmpty(mTvConstructTypeSet.getText().toString())) {
                    bundle = new Bundle();
                    bundle.putString("id", mId);
                    bundle.putString("project_id", mProjectId);
                    bundle.putString("contractId", mContractId);
                    bundle.putString("type", mTvConstructTypeSet.getText().toString());
                    bundle.putString("tittle", "\u7b7e\u8bc1\u6dfb\u52a0");
                    // The list goes out as a Serializable and comes back under request code 1005.
                    bundle.putSerializable("list", (Serializable) mList);
                    String str = "";
                    if ("\u5468\u8f6c\u6750\u79df\u8d41\u5408\u540c".equals(mTvConstructTypeSet.getText().toString())) {
                        str = "0";
                    } else if ("\u8bbe\u5907\u79df\u8d41\u5408\u540c".equals(mTvConstructTypeSet.getText().toString())) {
                        str = "1";
                    }
                    bundle.putString("type", str);
                    bundle.putString("flag", BaseStringToNum.contractChange(mTvConstructTypeSet.getText().toString()));
                    readyGoForResult(ListOfVisaActivity.class, 1005, bundle);
                }
                break;
//            计量结算
            case R.id.ll_gcqz_enclosure:
                // Each attachment entry opens the same viewer with its own title and list; false
                // is passed as "state".
                toEclosure("\u8ba1\u91cf\u7ed3\u7b97\u9644\u4ef6", false, mProjectVisaAttachment);
                break;
            case R.id.ll_ht_enclosure:
//               合同
                toEclosure("\u5408\u540c\u9644\u4ef6", false, mContractAttachment);
                break;
            case R.id.ll_lsjs_enclosure:
                toEclosure("\u5386\u53f2\u7b7e\u8bc1\u9644\u4ef6", false, mSettlementAttachment);
                break;
            case R.id.confirm_btn:
                // Both buttons save; only the isCommit flag differs, "true" for confirm and
                // "false" for cancel.
                initSave("true");
                break;
            case R.id.cancel_btn:
                initSave("false");
                break;
            default:
                break;
        }


    }

    /**
     * 跳转附件
     */
    private void toEclosure(String tittle, boolean type, ArrayList<EnclosureBean> bean) {
        Bundle bundle = new Bundle();
        bundle.putString("name", tittle);
        bundle.putBoolean("state", type);
        bundle.putSerializable("list", bean);
        readyGoForResult(EnclosureActivity.class, 4359, bundle);
    }

    private void initSave(String isCommit) {
        // The required fields are checked as text, and any empty one stops the save with a toast.
        // The visa amount and the contract date are not part of this check.
        if (TextUtils.isEmpty(mTvVisaNumSet.getText().toString())
                || TextUtils.isEmpty(mEtVisaNameSet.getText().toString())
                || TextUtils.isEmpty(mTvProjectNameSet.getText().toString())
                || TextUtils.isEmpty(mTvConstructTypeSet.getText().toString())
                || TextUtils.isEmpty(mTvContractTittleSet.getText().toString())
                || TextUtils.isEmpty(mTvContratNumSet.getText().toString())
                || TextUtils.isEmpty(mTvContractMoneySet.getText().toString())
                || TextUtils.isEmpty(mTvVisaDateSet.getText().toString())) {
            Toast.makeText(EngineeringVisaEditActivity.this, "\u8bf7\u5c06\u5fc5\u586b\u9879\u586b\u5199\u5b8c\u6574\u540e\u63d0\u4ea4", Toast.LENGTH_LONG).show();
            return;
        }
        // Create mode needs at least one line item. Edit mode passes with an empty list. Each
        // item's sort is set to its list index so the saved order follows the screen.
        if (!ListUtil.isEmpty(mList) || !TextUtils.isEmpty(mId)) {
            if (!ListUtil.isEmpty(mList)) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSort(i);
                }
            }
        } else {
            Toast.makeText(EngineeringVisaEditActivity.this, "\u8bf7\u81f3\u5c11\u6dfb\u52a0\u4e00\u4e2a\u7b7e\u8bc1\u6e05\u5355\u540e\u63d0\u4ea4", Toast.LENGTH_LONG).show();
            return;
        }
        List<String> list = new ArrayList<>();
        // Paths that do not exist as local files, such as attachments loaded from the server, are
        // joined with commas after the trailing comma is removed. For example, "a/1.jpg" and
        // "b/2.pdf" give "a/1.jpg,b/2.pdf". The full mImgPath is passed to save as well.
        for (int i = 0; mImgPath != null && i < mImgPath.size(); i++) {
            if (!FileUtils.isFileExists(mImgPath.get(i))) {
                list.add(mImgPath.get(i));
            }
        }
        attachmentString = null;
        StringBuilder sb = new StringBuilder();
        if (!ListUtil.isEmpty(list)) {
            for (String s : list) {
                sb.append(s).append(",");
            }
            attachmentString = sb.deleteCharAt(sb.length() - 1).toString();
        }
        mPresenter.save(mId, mProjectId, mEtVisaNameSet.getText().toString(), mContractId, mTvVisaMoneySet.getText().toString(), mTvVisaDateSet.getText().toString(), isCommit, mList, mConstructTypeCode, attachmentString, mImgPath, mTvContratDateSet.getText().toString(), "0");
        // The progress dialog is reused across saves and is dismissed by the success, failure and
        // error callbacks.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "\u6b63\u5728\u4fdd\u5b58,\u8bf7\u7a0d\u540e");
        }
        mSelectDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageUri = savedInstanceState.getParcelable("image_uri");
    }

    /**
     * Left empty because initSave shows its own progress dialog.
     */
    @Override
    public void showLoading() {}

}
