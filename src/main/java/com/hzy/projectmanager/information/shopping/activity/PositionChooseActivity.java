/*
 * Lets the user pick an address in three levels, province then city then district. The chosen
 * codes and names go back to the caller. Starting at level 0, it asks the presenter for the
 * children of the root code "0". A tap at level 0 or 1 writes the name into that level's header,
 * moves the level down and requests the tapped code's children. A tap at level 2 stores the
 * district code as the result. Tapping the province or city header goes back to that level. Of the
 * view callbacks, only onProvince fills the list; onCity and onCountry are empty.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.shopping.adapter.AddressChooseAdapter;
import com.hzy.projectmanager.information.shopping.bean.PositionChooseBean;
import com.hzy.projectmanager.information.shopping.contract.PositionChooseContract;
import com.hzy.projectmanager.information.shopping.presenter.PositionChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

public class PositionChooseActivity extends BaseMvpActivity<PositionChoosePresenter> implements PositionChooseContract.View {

    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.flag_one)
    TextView mFlagOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.flag_two)
    TextView mFlagTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Created on the first showLoading and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    private int level = 0;//0省级 1市一级 2区县等级
    private String codeForTwo;// 所选省份的编码，用于重新加载市级列表
    private AddressChooseAdapter mAdapter;//地址适配器
    /**
     * Holds the district code; it stays empty until a level-2 tap, and the confirm button checks
     * it.
     */
    private String result;// 返回的地址
    /**
     * Each is overwritten by the next tap at its level; tapping a header does not clear them.
     */
    private String province, city; // 仅仅用于记录当前接口返回的信息，用于接口拼接   用户返回结果  country

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_activity_position_choose;
    }


    @Override
    protected void initView() {
        mPresenter = new PositionChoosePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_address_choose_title);

        initAdapter();
        initListener();


        // Level 0 with the root code "0" loads the province list as the first screen.
        level = 0;
        setData(0, "0");
    }

    private void initAdapter() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressChooseAdapter(R.layout.shopping_item_address_text);
        mRcvContent.setAdapter(mAdapter);
        // Shown whenever onProvince sets an empty list.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initListener() {
        mTvSure.setOnClickListener((v) -> {
            // Until a district has been tapped, confirm only shows a prompt toast and stays on the
            // screen.
            if (TextUtils.isEmpty(result)) {
                TUtils.showShort(R.string.toast_address_choose);
            } else {
                Intent intent = new Intent();
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                // The country extra carries the district code; the three name extras are read from
                // the header texts.
                intent.putExtra("country", result);

                intent.putExtra("provincename", mTvOne.getText().toString());
                intent.putExtra("cityname", mTvTwo.getText().toString());
                intent.putExtra("countryname", mTvThree.getText().toString());

                // Joins the three header texts with hyphens, for example province P, city C and
                // district D give "P-C-D".
                intent.putExtra("name", mTvOne.getText().toString() + "-" + mTvTwo.getText().toString() + "-" + mTvThree.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressBean.ContentBean bean = mAdapter.getData().get(position);
            String code;
            if (bean != null) {
                code = bean.getCode();
                // updateView runs before level changes because it uses the current level to pick
                // which header to write. For example, a province tap at level 0 writes mTvOne,
                // sets level 1, saves the code for the city header and loads that province's
                // cities.
                switch (level) {
                    case 0:
                        updateView(bean);
                        level = 1;
                        codeForTwo = code;
                        // Clearing the result blocks confirm until a district under the new parent
                        // is tapped.
                        result = "";
                        setData(level, code);
                        province = code;
                        break;
                    case 1:
                        updateView(bean);
                        level = 2;
                        result = "";
                        setData(level, code);
                        city = code;
                        break;
                    case 2:
                        updateView(bean);
                        // The level stays at 2, so tapping another district just replaces the
                        // result without a reload.
                        result = code;
                        break;
                    default:
                        break;
                }
            }
        });


        mTvOne.setOnClickListener((v) -> {
            // Returns early when BaseClick.isFastClick() reports a rapid repeat tap.
            if (BaseClick.isFastClick()) {
                return;
            }
            // Goes back to the province list and resets both lower headers and the confirm colour.
            level = 0;
            result = "";
            setData(level, "0");
            mTvTwo.setText("城市");
            mTvThree.setText("区县");
            mTvSure.setTextColor(ContextCompat.getColor(this, R.color.black));
        });
        mTvTwo.setOnClickListener((v) -> {
            // codeForTwo stays empty until a province has been tapped, so the city header does
            // nothing before then.
            if (BaseClick.isFastClick() || TextUtils.isEmpty(codeForTwo)) {
                return;
            }
            level = 1;
            result = "";
            mTvThree.setText("区县");
            // Reloads the cities of the saved province code.
            setData(level, codeForTwo);
            mTvSure.setTextColor(ContextCompat.getColor(this, R.color.black));
        });
    }

    /**
     * Must be called before level is advanced, since the current level picks the header to update.
     */
    private void updateView(AddressBean.ContentBean bean) {
        switch (level) {
            case 0:
                mTvOne.setText(bean.getName());
                mTvTwo.setText("城市");
                mTvThree.setText("区县");
                mTvSure.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case 1:
                mTvTwo.setText(bean.getName());
                mTvThree.setText("区县");
                mTvSure.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case 2:
                mTvThree.setText(bean.getName());
                // The green colour shows that a full address is chosen and confirm will return it.
                mTvSure.setTextColor(ContextCompat.getColor(this, R.color.green_light));
                break;
            default:
                break;
        }
    }

    /**
     * Level 0 always asks for root code "0" and ignores the code argument; levels 1 and 2 ask for
     * the children of the given parent code.
     */
    private void setData(int level, String code) {
        switch (level) {
            case 0:
                mPresenter.getAddress("0");
                break;
            case 1:
            case 2:
                mPresenter.getAddress(code);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Avoids calling show on a dialog that is already on screen.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before any dialog exists or after it is dismissed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


    @Override
    public void onProvince(AddressBean bean) {
        // A null bean or an empty content list clears the list, so the empty view shows.
        if (bean != null && bean.getContent().size() > 0) {
            mAdapter.setNewData(bean.getContent());
        } else {
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Left empty; list updates come only through onProvince.
     */
    @Override
    public void onCity(AddressBean bean) {

    }

    @Override
    public void onCountry(AddressBean bean) {

    }

    @Override
    public void onSuccess(PositionChooseBean bean) {

    }

    @Override
    public void onFail(String msg) {
        // Presenter failures show up only as a short toast; the current list and level stay as
        // they are.
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
