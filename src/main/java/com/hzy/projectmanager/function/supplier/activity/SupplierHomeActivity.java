/*
 * Shows the supplier list with a search box, a filter dialog and a status-change action, all
 * driven through SupplierHomePresenter. Every load goes through getCunstomerList with eight string
 * arguments. Results come back through onSuccess, which replaces mList and the adapter data
 * together, so click positions index the same list. A progress dialog is shown before loads and
 * status changes and is closed only in onSuccess and onError. The filter dialog's spinners fill in
 * steps: picking a province asks the presenter for cities, picking a city asks for counties, and
 * onCity/onCountry load the answers into the spinners stored during those picks.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.bean.CustomerDeleteBean;
import com.hzy.projectmanager.function.plan.utils.BaseDialogchooseDown;
import com.hzy.projectmanager.function.supplier.adapter.SupplierHomeAdapter;
import com.hzy.projectmanager.function.supplier.bean.SupplierHomeBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierHomeContract;
import com.hzy.projectmanager.function.supplier.presenter.SupplierHomePresenter;
import com.hzy.projectmanager.function.supplier.unit.BasePeopleDownChoose;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class SupplierHomeActivity extends BaseMvpActivity<SupplierHomePresenter> implements SupplierHomeContract.View {

    @BindView(R.id.rv_pay_plam)
    RecyclerView mRvPayPlam;

    private SupplierHomeAdapter mAdapter;
    private List<SupplierHomeBean> mList;
    private SweetAlertDialog mSelectDialog;
    /**
     * Replaced by onProvince; a filter dialog built before that callback receives this initially
     * constructed bean instead.
     */
    AddressBean resultBean = new AddressBean();    //联级-省
    /**
     * These three are assigned inside the filter dialog's selection callbacks; onCity and
     * onCountry write into them, so they must be set before those responses arrive.
     */
    MySpinner mAddressProvinceSp;   //省级选择
    MySpinner mAddressCitySp; //市级选择
    MySpinner mAddressCountrySp;  //县级选择

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any load, because onResume and every
        // listener below call it.
        mPresenter = new SupplierHomePresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Shown before the first load and dismissed by onSuccess or onError; showLoading and
        // hideLoading do nothing.
        mSelectDialog.show();
        initTittle();
        initAdapter();
        mSetSearch.setSearchBtnClickListener(v -> {
            // Search sends the typed text as the first argument and leaves all seven filter
            // arguments empty.
            mPresenter.getCunstomerList(mSetSearch.getSearchEtContent(),"","","","","","","");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list reloads unfiltered after an editor
        // activity closes and any earlier filter is dropped.
        mPresenter.getCunstomerList("","","","","","","","");
        mPresenter.getAddress("0");
    }
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplierhome;
    }
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    private void initTittle() {
        mTitleTv.setText("供应商管理");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        // A new filter dialog is built on each click, taking resultBean as it stands at that
        // moment.
        mFunctionBtn.setOnClickListener(v -> {
            new BasePeopleDownChoose(this, "供应商名称",resultBean) {
                @Override
                public void btPiAddressTake(MySpinner addressProvinceSp,MySpinner addressCitySp,MySpinner addressCountrySp) {
                    // Stores the three spinners for onCity/onCountry and requests cities for the
                    // chosen province id. The city and county spinners are then emptied and
                    // disabled, so choices from the previous province are gone until new cities
                    // arrive.
                    mAddressProvinceSp = findViewById(R.id.address_province_sp);
                    mAddressCitySp = findViewById(R.id.address_city_sp);
                    mAddressCountrySp = findViewById(R.id.address_country_sp);
                    mPresenter.getCity(addressProvinceSp.getSelId());
                    mAddressCitySp.setText("");
                    setAddressAdapeter(null, addressCitySp);
                    mAddressCountrySp.setText("");
                    setAddressAdapeter(null, addressCountrySp);
                }
                @Override
                public void btCityAddressTake(MySpinner addressProvinceSp,MySpinner addressCitySp,MySpinner addressCountrySp) {
                    mAddressProvinceSp = findViewById(R.id.address_province_sp);
                    mAddressCitySp = findViewById(R.id.address_city_sp);
                    mAddressCountrySp = findViewById(R.id.address_country_sp);
                    // Only counties are requested here; the city spinner keeps its items.
                    mPresenter.getCountry(addressCitySp.getSelId());
                }

                @Override
                public void btnTypeTake(TextView btnTypeTake) {
                    InputMethodUtil.hide(SupplierHomeActivity.this);
                    String[] arr = {"物资供应单位", "劳务分包单位", "专业分包单位", "设备租赁单位", "车辆租赁单位", "周材租赁单位", "其他"};
                    // The picked label is written into the type TextView; btnConfirmsTake later
                    // turns that text into a code through BaseStringToNum.WorkCode.
                    BaseCompareUtil.showDilogPickers("单位类型", SupplierHomeActivity.this, arr, btnTypeTake::setText);
                }

                @Override
                public void btnConfirmsTake(EditText etName,EditText etPhone,EditText etNUm, MySpinner addressProvinceSp,MySpinner addressCitySp, MySpinner addressCountrySp,TextView tvSupplierTyoe) {
                    // The search-text slot stays empty. The rest are etName, etPhone and etNUm
                    // text, then the province, city and county ids, then the type code.
                    mPresenter.getCunstomerList("",etName.getText().toString(),etPhone.getText().toString(),etNUm.getText().toString(),addressProvinceSp.getSelId(),addressCitySp.getSelId(),addressCountrySp.getSelId(),BaseStringToNum.WorkCode(tvSupplierTyoe.getText().toString()));
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancel restores the unfiltered list.
                    mPresenter.getCunstomerList("","","","","","","","");
                }
            }.show();

        });
    }
    /**
     * A null bean or empty content gives an empty, non-clickable spinner. Otherwise each
     * ContentBean becomes a SpinnerBean of (code, name) and the spinner is enabled; for example,
     * content with two entries gives a two-item, clickable spinner.
     */
    final void setAddressAdapeter(AddressBean addressBean, MySpinner addressSp) {
        if (addressBean == null) {
            addressSp.setAdapter(new ArrayList<SpinnerBean>());
            addressSp.setCanClick(false);
            return;
        }
        List<AddressBean.ContentBean> contentArrBeans = addressBean.getContent();
        if (contentArrBeans != null && contentArrBeans.size() > 0) {
            List<SpinnerBean> spinnerBeans = new ArrayList<>();
            for (AddressBean.ContentBean contentBean : contentArrBeans) {
                spinnerBeans.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
            addressSp.setAdapter(spinnerBeans);
            addressSp.setCanClick(true);
        } else {
            addressSp.setAdapter(new ArrayList<SpinnerBean>());
            addressSp.setCanClick(false);
        }

    }
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new SupplierHomeAdapter(R.layout.item_supplier_managementlist, null);
        // canScrollVertically returns true regardless of content, so vertical scrolling stays on.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPayPlam.setLayoutManager(linearLayoutManager);
        mRvPayPlam.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // position indexes mList, which onSuccess sets to the same list handed to the adapter.
        // Before the first onSuccess mList is empty, but the adapter has no rows then either.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(SupplierHomeActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("id",mList.get(position).getId());
            // A personal value of "0" opens SupplierEditAddActivity; any other value, including
            // null, opens SupplierEditAddPeopleActivity. Both receive the supplier id under "id".
            if ("0".equals(mList.get(position).getPersonal())){
                readyGo(SupplierEditAddActivity.class,bundle);
            }else {
                readyGo(SupplierEditAddPeopleActivity.class,bundle);
            }
        });
        // Only the tv_click child of a row triggers the status-change prompt, via
        // onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter,view,position);
        });

    }

    /**
     * Confirming shows the progress dialog and sends the row's id to delete. The dialog is closed
     * later by onError, or by onSuccess of the reload that onDeleteSuccess starts.
     */
    private void initDetele(int position) {
        InputMethodUtil.hide(SupplierHomeActivity.this);
        DialogUtils.warningDialog(this, "是否更改供应商状态"
                , getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (mSelectDialog == null) {
                        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
                    }
                    mSelectDialog.show();
                    mPresenter.delete(mList.get(position).getId());
                }).show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Only the progress dialog is closed; no message is shown for the error.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<SupplierHomeBean> supplierList) {
        // mList and the adapter get the same list, which keeps click positions aligned with rows.
        mList = supplierList;
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mAdapter.setNewData(supplierList);
    }

    @Override
    public void onDeleteSuccess(CustomerDeleteBean customerDeleteBean) {
        Toast.makeText(this, "更改成功", Toast.LENGTH_LONG).show();
        // Reloads unfiltered, so any active search or filter is dropped after a change.
        mPresenter.getCunstomerList("", "", "", "", "", "", "","");
    }
    @Override
    public void onProvince(AddressBean mAddressBean) {
        // Only the reference changes; an open filter dialog keeps the bean it was created with.
        resultBean = mAddressBean;
    }
    @Override
    public void onCity(AddressBean mAddressBean) {
        // Writes into the spinner stored by btPiAddressTake; a null bean leaves it empty and
        // disabled.
        setAddressAdapeter(mAddressBean, mAddressCitySp);
    }
    @Override
    public void onCountry(AddressBean mAddressBean) {
        setAddressAdapeter(mAddressBean, mAddressCountrySp);
    }
    @Override
    public void onNoListSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
    @OnClick(R.id.multiple_actions)
    public void onViewClicked() {
        // The first option opens SupplierEditAddActivity and the second
        // SupplierEditAddPeopleActivity; neither receives an id bundle.
        new BaseDialogchooseDown(this, "公司级供应商", "个人级供应商"){
            @Override
            public void btnPickByTake() {
                InputMethodUtil.hide(SupplierHomeActivity.this);
                readyGo(SupplierEditAddActivity.class);
            }

            @Override
            public void btnPickBySelect() {
                InputMethodUtil.hide(SupplierHomeActivity.this);
                readyGo(SupplierEditAddPeopleActivity.class);
            }
        }.show();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        initDetele(position);
    }
}
