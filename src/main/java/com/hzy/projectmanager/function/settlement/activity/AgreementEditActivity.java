/*
 * Drives a form screen that creates a supplementary agreement record when no "id" extra is given,
 * and edits one otherwise. In edit mode it asks the presenter for the record's detail and list,
 * and the callbacks fill the form. Project, contract type, contract and visa list are picked
 * through other screens or a dialog, and each choice arrives through onActivityResult or a
 * presenter callback. All choices are kept in member fields. Picking a new project or contract
 * type resets the contract fields that depend on it. Saving validates the form, prepares the list
 * and attachment data, hands everything to the presenter and shows a progress dialog that the
 * presenter callbacks close.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.construction.adapter.AddGridViewAdapter;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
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
 * Acts at once as the MVP view for EngineeringVisaEditPresenter and as the click and long-click
 * listener of the attachment grid.
 */
public class AgreementEditActivity extends BaseMvpActivity<EngineeringVisaEditPresenter> implements EngineeringVisaEditContract.View, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    @BindView(R.id.et_visa_name_set)
    EditText mEtVisaNameSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_contract_money_set)
    TextView mTvContractMoneySet;
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;

    @BindView(R.id.tv_visa_num_set)
    TextView mTvVisaNumSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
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
    @BindView(R.id.tv_contrat_num_set)
    TextView mTvContratNumSet;


    /**
     * Type names shown in the contract-type dialog, in the same order as the response list, so a
     * dialog index maps straight back to a response entry.
     */
    private String[] mItems;
    /**
     * Output target of the camera shot started under request code 2; it is kept in saved state so
     * the result can still be read after the activity is recreated.
     */
    private Uri mImageUri;
    /**
     * Empty or null means create mode; a non-empty id puts the screen in edit mode and blocks the
     * project, type and contract pickers.
     */
    private String mId;
    /**
     * Visa list entries; replaced by the launching intent, by the 1005 result or by onListSuccess,
     * and cleared in place when a contract or project is picked.
     */
    private List<ListOfVisaBean> mList = new ArrayList<>();
    private AlertDialog mAlertDialog;
    private SweetAlertDialog mSelectDialog;
    private String mProjectId;
    /**
     * Type value sent to the presenter, separate from the type name shown in mTvConstructTypeSet.
     */
    private String mConstructTypeCode;
    private SettlementContractBean mContractBean = new SettlementContractBean();
    private String mContractId;
    /**
     * Attachment lists taken from the chosen contract or from the loaded detail, and shown
     * read-only through toEclosure; they stay null until one of those arrives.
     */
    private ArrayList<EnclosureBean> mContractAttachment;
    private ArrayList<EnclosureBean> mSettlementAttachment;
    private ArrayList<EnclosureBean> mProjectVisaAttachment;
    /**
     * Attachment entries, a mix of local file paths and paths loaded from the record; every change
     * is followed by notifyDataSetChanged on mAdapter.
     */
    private List<String> mImgPath;
    private AddGridViewAdapter mAdapter;
    /**
     * Comma-joined entries of mImgPath that are not existing local files, rebuilt on each save.
     */
    private String attachmentString;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggree_edit;
    }


    /**
     * The presenter must be created and attached before initTittle, because in edit mode
     * initTittle calls the presenter straight away.
     */
    @Override
    protected void initView() {
        mPresenter = new EngineeringVisaEditPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
    }


    private void initTittle() {
        // Input type 3 is InputType.TYPE_CLASS_PHONE, so the money field opens the phone keypad.
        this.mTvVisaMoneySet.setInputType(3);
        // Caps the name at 50 characters and also applies CustomInputFilter; the money field gets
        // the same pair of filters.
        mEtVisaNameSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mTvVisaMoneySet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        // The "list" extra is used only when it is non-empty; otherwise mList keeps its empty
        // ArrayList and is never null at this point.
        if (!ListUtil.isEmpty((List<?>) getIntent().getSerializableExtra("list"))) {
            mList = (List<ListOfVisaBean>) getIntent().getSerializableExtra("list");
        }
        mId = getIntent().getStringExtra("id");
        // Without an id the screen starts blank; with one, both the detail and the list are
        // requested, and they arrive through onDelSuccess and onListSuccess.
        if (TextUtils.isEmpty(mId)) {
            mTitleTv.setText("创建补充协议");
        } else {
            mTitleTv.setText("补充协议编辑");
            mPresenter.getBidFileBuyById(mId, "1");
            mPresenter.getBidFileBuyByList(mId, "1");
        }
        mBackBtn.setVisibility(View.VISIBLE);


    }


    /**
     * mImgPath is created before the adapter that receives it, and the grid uses this activity for
     * both click and long click.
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
        // When position equals the size, the click is on the cell after the last entry (with 2
        // entries, position 2), which is handled as adding a new item, as is any click on an empty
        // grid. Without camera permission the method returns, and onCameraSuccess opens the same
        // chooser.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener, mCameraClickListener).show();

        } else {
            // Uses contains rather than an ending match, so the extension may appear anywhere in
            // the path; ".docx" and ".xlsx" already match ".doc" and ".xls". Matching entries open
            // in FileDetailActivity, and all others open as images.
            if (mImgPath.get(position).contains(".xlsx") ||
                    mImgPath.get(position).contains(".xls") ||
                    mImgPath.get(position).contains(".doc") ||
                    mImgPath.get(position).contains(".docx") ||
                    mImgPath.get(position).contains(".pdf") ||
                    mImgPath.get(position).contains(".ppt")) {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                // Hides the keyboard before the photo viewer opens.
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                readyGo(LookPhotoActivity.class, bundle);
            }

        }
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Only entries that match none of these document extensions are removed. A long click on
        // the cell after the last entry makes get throw IndexOutOfBoundsException, which the catch
        // swallows.
        try {
            if (!mImgPath.get(position).contains(".xlsx") &&
                    !mImgPath.get(position).contains(".xls") &&
                    !mImgPath.get(position).contains(".doc") &&
                    !mImgPath.get(position).contains(".docx") &&
                    !mImgPath.get(position).contains(".pdf")) {
                mImgPath.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Returning true consumes the long press, so onItemClick does not also run for it.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 2 is the camera shot, 3 is a Matisse gallery pick, 1005 is the visa list,
        // 4355 is a contract pick and 4356 is a project pick.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    // mImageUri is the target set when the shooting option started the camera
                    // under request code 2, restored from the saved state if the activity was
                    // recreated in the meantime. Its path is what gets stored.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // Each non-null Uri is turned into a file path and appended, and the grid is
                    // refreshed after every append.
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        for (Uri uri : uris) {
                            if (uri != null) {
                                String path = Utils.getRealPathFromURI(uri, AgreementEditActivity.this);
                                mImgPath.add(path);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case 1005:
                if (resultCode == RESULT_OK) {
                    // The returned list replaces mList entirely rather than being merged into it.
                    mList = (List<ListOfVisaBean>) data.getSerializableExtra("list");

                    // Sums each entry's money string: entries "100.5" and "20" give 120.5, which
                    // is then formatted by moneyChangeSix. An empty list gives 0.0.
                    double money = 0.00;
                    if (!ListUtil.isEmpty(mList)) {
                        for (int i = 0; i < mList.size(); i++) {
                            money += Double.parseDouble(mList.get(i).getMoney());
                        }
                    }
                    mTvVisaMoneySet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(money)));
                }
                break;
            case 4355:
                // Only null data is checked here, not the result code. A picked contract fills the
                // contract fields and its three attachment lists, and clears mList in place.
                if (data != null) {
                    mContractBean = (SettlementContractBean) data.getSerializableExtra("item");
                    if (!ListUtil.isEmpty(mList)){
                        mList.clear();
                    }
                    mContractId = mContractBean.getId();
                    mTvContractTittleSet.setText(mContractBean.getName());
                    mTvReceivingUnitSet.setText(mContractBean.getReceivablesCompany());
                    mTvPaymentUnitSet.setText(mContractBean.getPaymentCompany());
                    mTvContratDateSet.setText(mContractBean.getEndDate());
                    mTvContratNumSet.setText(mContractBean.getContractNo());
                    mTvContractMoneySet.setText(BaseMoneyChange.moneyChange("" + mContractBean.getContractMoney()));
                    mContractAttachment = mContractBean.getAttachment();
                    mSettlementAttachment = mContractBean.getSettlementAttachment();
                    mProjectVisaAttachment = mContractBean.getProjectVisaAttachment();
                }
                break;
            case 4356:
                // A new project resets the contract fields, the visa money and the contract type,
                // so the type and the contract must be picked again before a contract can be
                // chosen.
                if (data != null) {
                    mContractId = "";
                    mTvContractTittleSet.setText("");
                    mTvReceivingUnitSet.setText("");
                    mTvPaymentUnitSet.setText("");
                    mTvContratNumSet.setText("");
                    mTvContractMoneySet.setText("");
                    mTvVisaMoneySet.setText("");
                    mTvConstructTypeSet.setText("");
                    mConstructTypeCode = "";
                    mProjectId = data.getStringExtra("project_id");
                    String mProjectName = data.getStringExtra("project_name");

                    mTvProjectNameSet.setText(mProjectName);
                    if (!ListUtil.isEmpty(mList)){
                        mList.clear();
                    }
                }
                break;
            default:
                break;
        }

    }



    @Override
    public void hideLoading() {
        // Only the progress dialog shown by initSave is closed here.
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String message) {
        // On success a toast is shown and the screen finishes, so the caller sees it close after
        // the save.
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera target Uri is saved across recreation.
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mImageUri = savedInstanceState.getParcelable("image_uri");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onContractTypeSuccess(List<ContractTypeByProjectIdBean> response) {
        showList(response);
    }


    /**
     * Shows the contract types from the presenter in a list dialog. An empty or null response only
     * shows a toast and returns before any dialog is built.
     */
    public void showList(List<ContractTypeByProjectIdBean> respnose) {
        if (ListUtil.isEmpty(respnose)) {
            Toast.makeText(this, "暂无合同类型", Toast.LENGTH_LONG).show();
            return;
        }
        if (!ListUtil.isEmpty(respnose)) {
            // Type names are added in response order, so index which in the dialog refers to
            // respnose.get(which).
            List<String> list = new ArrayList<>();
            for (int i = 0; i < respnose.size(); i++) {
                list.add(respnose.get(i).getTypeName());
            }
            mItems = list.toArray(new String[list.size()]);
        } else {
            mItems = new String[]{"暂无"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("合同类型");
        //    设置一个下拉的列表选择项
        builder.setItems(mItems, (dialog, which) -> {
            if (!"暂无".equals(mItems[which])) {
                // Picking a different type from the one shown clears the chosen contract and the
                // visa money; picking the same type keeps them.
                if(!mTvConstructTypeSet.getText().toString().equals(mItems[which])){
                    mContractId = "";
                    mTvContractTittleSet.setText("");
                    mTvReceivingUnitSet.setText("");
                    mTvPaymentUnitSet.setText("");
                    mTvContratNumSet.setText("");
                    mTvContractMoneySet.setText("");
                    mTvVisaMoneySet.setText("");
                }
                mTvConstructTypeSet.setText(mItems[which]);
                // The shown name and the code sent on save are set together from the same entry.
                mConstructTypeCode = respnose.get(which).getTypeValue();
            } else {
                mTvConstructTypeSet.setText("");
            }
            mAlertDialog.dismiss();
        });
        // The dialog is shown before its window attributes are read and changed.
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // The dialog width is 65% of the screen width (1080 px gives 702). The height wraps its
        // content for fewer than 10 types and is otherwise 60% of the screen height (2160 px gives
        // 1296).
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        //定义DisplayMetrics 对象
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        wm.getDefaultDisplay().getMetrics(dm);
        //窗口的宽度
        int width = dm.widthPixels;
        //窗口高度
        int screenHeight = dm.heightPixels;
        //构建LayoutParams重新确定尺寸
        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        //设置宽度
        params.width = (int) (width * .65);
        //设置高度
        if (!ListUtil.isEmpty(respnose)) {
            if (respnose.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (screenHeight * .6);
            }
        }
        mAlertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onDelSuccess(EngineeringVisaDetailBean bean) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mTvVisaNumSet.setText(bean.getNo());
        mEtVisaNameSet.setText(bean.getName());
        mTvProjectNameSet.setText(bean.getProjectName());
        mProjectId = bean.getProjectId();
        mTvConstructTypeSet.setText(bean.getTypeValue());
        mConstructTypeCode = bean.getType();
        mTvContractTittleSet.setText(bean.getContractName());
        mTvContratNumSet.setText(bean.getContractNo());
        mContractId = bean.getContractId();
        mTvContratDateSet.setText(bean.getContractEndDate());
        mTvContractMoneySet.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getTotalMoney())));
        mTvReceivingUnitSet.setText(bean.getCustomerName());
        mTvPaymentUnitSet.setText(bean.getSubjectName());
        mTvVisaDateSet.setText(bean.getApplyDate());
        mTvVisaMoneySet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(bean.getMoney())));
        if (!ListUtil.isEmpty(bean.getAttachment())) {
            List<String> listPath = new ArrayList<>();
            for (int i = 0; i < bean.getAttachment().size(); i++) {
                listPath.add(bean.getAttachment().get(i).getFilePath());
            }
            mImgPath.addAll(listPath);
            mAdapter.notifyDataSetChanged();
        }
        // These lists back the three read-only attachment screens opened from onViewClicked.
        mContractAttachment = bean.getContractAttachment();
        mProjectVisaAttachment = bean.getProjectVisaAttachment();
        mSettlementAttachment = bean.getSettlementAttachment();

    }

    @Override
    public void onNoListSuccessful(String msg) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onNoListSuccessful() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Closes the progress dialog and shows msg in a warning dialog whose confirm button only
     * dismisses it.
     */
    @Override
    public void onNoSuccess(String msg) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel),
                getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                }).show();
    }

    @Override
    public void onListSuccess(List<ListOfVisaBean> list) {
        // Replaces mList with the list loaded in edit mode, which initSave then checks and sorts.
        mList = list;
    }

    @Override
    public void onError(Throwable e) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


    /**
     * takePhoto gets request code 2 and returns the Uri that onActivityResult later reads for that
     * code.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        mImageUri = Utils.takePhoto(AgreementEditActivity.this, 2);
        dialog.dismiss();
    };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        Utils.choosePhoto(AgreementEditActivity.this);
        dialog.dismiss();
    };

    @OnClick({R.id.cancel_btn, R.id.confirm_btn, R.id.tv_contract_tittle_set,
            R.id.tv_construct_type_set, R.id.tv_project_name_set, R.id.tv_contrat_date_set, R.id.tv_visa_date_set, R.id.tv_visa_list_set, R.id.ll_gcqz_enclosure, R.id.ll_lsjs_enclosure, R.id.ll_ht_enclosure})
    public void onViewClicked(View view) {
        // Cancel and confirm both save; they differ only in the type argument, "false" or "true",
        // passed to the presenter.
        switch (view.getId()) {
            case R.id.cancel_btn:
                initSave("false");
                break;
            case R.id.confirm_btn:
                initSave("true");
                break;
            case R.id.tv_contract_tittle_set:
                // Picking a contract works only in create mode and needs both a project and a
                // contract type first, because both are sent to SettlementContractActivity.
                if (TextUtils.isEmpty(mId)) {
                    if (TextUtils.isEmpty(mProjectId)) {
                        ToastUtils.showShort(R.string.text_select_project_name);
                        return;
                    }
                    if (TextUtils.isEmpty(mConstructTypeCode)) {
                        ToastUtils.showShort("请选择合同类型");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", mProjectId);
                    bundle.putString("state", mConstructTypeCode);
                    readyGoForResult(SettlementContractActivity.class, 4355, bundle);
                }
                break;
            case R.id.tv_project_name_set:
                // Picking a project works only in create mode and opens ProjectActivity with
                // from=true and state "003".
                if (TextUtils.isEmpty(mId)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from", true);
                    bundle.putString("state", "003");
                    readyGoForResult(ProjectActivity.class, 4356, bundle);
                }
                break;
            case R.id.tv_construct_type_set:
                // In create mode this requests the types with "0" and "1"; the result comes back
                // through onContractTypeSuccess and showList.
                if (TextUtils.isEmpty(mId)) {
                    if (TextUtils.isEmpty(mId)) {
                        mPresenter.getContractTypeByProjectId(mProjectId, "0", "1");
                    } else {
                        mPresenter.getContractTypeByProjectId(mProjectId, "1", "1");
                    }
                }
                break;
            case R.id.tv_contrat_date_set:
                // The contract date can be changed only after a contract is chosen.
                if (TextUtils.isEmpty(mContractId)) {
                    ToastUtils.showShort("请选择合同");
                    return;
                }
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvContratDateSet);
                break;
            case R.id.tv_visa_date_set:
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), this, mTvVisaDateSet);
                break;
            case R.id.tv_visa_list_set:
                // Needs a contract type first. "type" is put twice in the bundle and the later put
                // wins: "周转材租赁合同" gives "0", "设备租赁合同" gives "1", and any other type gives "".
                if (!TextUtils.isEmpty(mTvConstructTypeSet.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    bundle.putString("project_id", mProjectId);
                    bundle.putString("contractId", mContractId);
                    bundle.putString("type", mTvConstructTypeSet.getText().toString());
                    bundle.putString("tittle", "协议添加");
                    bundle.putSerializable("list", (Serializable) mList);
                    if ("周转材租赁合同".equals(mTvConstructTypeSet.getText().toString())) {
                        bundle.putString("type", "0");
                    } else if ("设备租赁合同".equals(mTvConstructTypeSet.getText().toString())) {
                        bundle.putString("type", "1");
                    } else {
                        bundle.putString("type", "");
                    }
                    bundle.putString("flag", BaseStringToNum.contractChange(mTvConstructTypeSet.getText().toString()));
                    readyGoForResult(ListOfVisaActivity.class, 1005, bundle);
                }

                break;
            // Each attachment row opens EnclosureActivity read-only (state false) with the
            // matching list; request code 4359 falls into the default branch of onActivityResult.
            case R.id.ll_gcqz_enclosure:
                toEclosure("计量结算附件", false, mProjectVisaAttachment);
                break;
            case R.id.ll_lsjs_enclosure:
                toEclosure("历史签证附件", false, mSettlementAttachment);

                break;
            case R.id.ll_ht_enclosure:
                toEclosure("合同附件", false, mContractAttachment);

                break;
            default:
                break;
        }
    }

    /**
     * The list may still be null when no contract or detail has been loaded yet.
     */
    private void toEclosure(String name, boolean state, ArrayList<EnclosureBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putBoolean("state", state);
        bundle.putSerializable("list", list);
        readyGoForResult(EnclosureActivity.class, 4359, bundle);
    }


    /**
     * Every listed text field must be non-empty. A visa list is required only in create mode,
     * since in edit mode it may come from the presenter instead.
     */
    private void initSave(String type) {
        if (TextUtils.isEmpty(mTvVisaNumSet.getText().toString()) ||
                TextUtils.isEmpty(mEtVisaNameSet.getText().toString()) ||
                TextUtils.isEmpty(mTvProjectNameSet.getText().toString()) ||
                TextUtils.isEmpty(mTvConstructTypeSet.getText().toString()) ||
                TextUtils.isEmpty(mTvContractTittleSet.getText().toString()) ||
                TextUtils.isEmpty(mTvContratNumSet.getText().toString()) ||
                TextUtils.isEmpty(mTvContractMoneySet.getText().toString()) ||
                TextUtils.isEmpty(mTvVisaDateSet.getText().toString())) {
            Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();

        } else if (ListUtil.isEmpty(mList) && TextUtils.isEmpty(mId)) {
            Toast.makeText(this, "请至少添加一个签证清单后提交", Toast.LENGTH_LONG).show();
        } else {
            // Gives each entry its list position as its sort value, so entries in the order A, B,
            // C get 0, 1 and 2.
            if (!ListUtil.isEmpty(mList)) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSort(i);
                }

            }
            // Collect the entries that are not existing local files
            List<String> deleteList = new ArrayList<>();
            if (null != mImgPath) {
                for (int i = 0; i < mImgPath.size(); i++) {
                    if (!FileUtils.isFileExists(mImgPath.get(i))) {
                        deleteList.add(mImgPath.get(i));
                    }
                }
            }
            StringBuilder path = new StringBuilder();
            // Reset on each save so a string from an earlier attempt is never reused.
            attachmentString = null;
            if (!ListUtil.isEmpty(deleteList)) {
                for (String item : deleteList) {
                    path.append(item).append(",");
                }
                // Drops the trailing comma from the joined list, so "a,b," becomes "a,b". This
                // runs only when deleteList is non-empty; otherwise attachmentString stays null.
                attachmentString = path.deleteCharAt(path.length() - 1).toString();
            }
            // The full mImgPath goes to the presenter together with attachmentString, which holds
            // only the entries that are not existing local files.
            mPresenter.save(mId, mProjectId, mEtVisaNameSet.getText().toString(), mContractId, mTvVisaMoneySet.getText().toString(), mTvVisaDateSet.getText().toString(), type, mList, mConstructTypeCode, attachmentString, mImgPath, mTvContratDateSet.getText().toString(), "1");
            // The progress dialog is created once and reused on later saves; the presenter
            // callbacks dismiss it.
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, "正在保存,请稍后");
            }
            mSelectDialog.show();


        }

    }


}
