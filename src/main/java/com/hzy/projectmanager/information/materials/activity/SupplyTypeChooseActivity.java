/*
 * Lets the user pick a category three levels deep and returns the chosen code and name to the
 * caller. The level field records which depth the list shows. Tapping an item at level 0 or 1
 * records its name in the breadcrumb, moves one level down, and loads that item's children by
 * code. A tap at level 2 stores the code in result. The first two breadcrumb labels jump back up
 * and clear result. Confirm returns code and name with RESULT_OK only when result is non-empty.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.information.materials.adapter.SupplyTypeChooseAdapter;
import com.hzy.projectmanager.information.materials.bean.SupplyTypeChooseBean;
import com.hzy.projectmanager.information.materials.contract.SupplyTypeChooseContract;
import com.hzy.projectmanager.information.materials.presenter.SupplyTypeChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 说明：供应类型选择
 */
public class SupplyTypeChooseActivity extends BaseMvpActivity<SupplyTypeChoosePresenter> implements SupplyTypeChooseContract.View {

    @BindView(R.id.tv_one)
    TextView mTvOne;// 一级分类
    @BindView(R.id.flag_one)
    TextView mFlagOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;// 二级分类
    @BindView(R.id.flag_two)
    TextView mFlagTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;// 三级分类
    @BindView(R.id.confirm_btn)
    Button mConfirm;// 确认

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    /**
     * Created on the first showLoading and reused after that.
     */
    private SweetAlertDialog mSelectDialog;

    private SupplyTypeChooseAdapter mAdapter;

    /**
     * 层级结构
     */
    private int level = 0;

    /**
     * level=1时的level1对应的code
     */
    private String codeForTwo;

    /**
     * 选择的三级结果
     */
    private String result;

    @Override
    protected void initView() {
        mPresenter = new SupplyTypeChoosePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_info_price_type_title);
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initListener();
        // Starts at the top list. setData ignores the code argument at level 0.
        level = 0;
        setData(level, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_supply_type_choose;
    }

    private void initAdapter() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplyTypeChooseAdapter(R.layout.informationmaterials_item_activity_price_type_choose);
        mRcvContent.setAdapter(mAdapter);
        // Shown while the adapter holds no items.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initListener() {
        mConfirm.setOnClickListener(view -> {
            // result is set only by a level-2 tap and is cleared by every move between levels, so
            // confirm works only after a third-level choice.
            if (TextUtils.isEmpty(result)) {
                TUtils.showShort("请选择到3级分类进行确认");
            } else {
                Intent intent = new Intent();
                intent.putExtra("code", result);
                // The name comes from mTvThree, which updateView set during the same level-2 tap
                // that filled result.
                intent.putExtra("name", mTvThree.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SupplyTypeChooseBean.ContentBean.CategoryBean.CategoriesBean categoriesBean = mAdapter.getData().get(position);
            if (categoriesBean != null) {
                String code = categoriesBean.getCode();
                // The level-0 code is kept in codeForTwo so that tapping mTvTwo can reload the
                // same second-level list later.
                if (level == 0) {
                    // updateView must run before level changes, because it chooses its branch by
                    // the current level.
                    updateView(categoriesBean);
                    level = 1;
                    codeForTwo = code;
                    result = "";
                    setData(level, code);
                } else if (level == 1) {
                    updateView(categoriesBean);
                    level = 2;
                    result = "";
                    setData(level, code);
                } else if (level == 2) {
                    updateView(categoriesBean);
                    result = code;
                }
            }
        });

        // Returns to the top list and hides everything after the first label. Taps that BaseClick
        // reports as too fast are ignored.
        mTvOne.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            level = 0;
            result = "";
            setData(level, "0");
            mTvTwo.setVisibility(View.GONE);
            mTvThree.setVisibility(View.GONE);
            mFlagOne.setVisibility(View.GONE);
            mFlagTwo.setVisibility(View.GONE);
        });

        // Returns to the second-level list by reloading the children of codeForTwo, and hides the
        // third label and its flag.
        mTvTwo.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            level = 1;
            result = "";
            mTvThree.setVisibility(View.GONE);
            mFlagTwo.setVisibility(View.GONE);
            setData(level, codeForTwo);
        });
    }

    /**
     * Example: with level 1, tapping an item named "X" shows flag one and mTvTwo with "X", and
     * hides the third label and flag two.
     */
    private void updateView(SupplyTypeChooseBean.ContentBean.CategoryBean.CategoriesBean bean) {
        if (level == 0) {
            mTvOne.setText(bean.getName());
            mTvTwo.setVisibility(View.GONE);
            mTvThree.setVisibility(View.GONE);
            mFlagOne.setVisibility(View.GONE);
            mFlagTwo.setVisibility(View.GONE);
        } else if (level == 1) {
            mFlagOne.setVisibility(View.VISIBLE);
            mTvTwo.setVisibility(View.VISIBLE);
            mTvTwo.setText(bean.getName());
            mTvThree.setVisibility(View.GONE);
            mFlagTwo.setVisibility(View.GONE);
        } else if (level == 2) {
            mFlagOne.setVisibility(View.VISIBLE);
            mTvTwo.setVisibility(View.VISIBLE);
            mTvThree.setText(bean.getName());
            mTvThree.setVisibility(View.VISIBLE);
            mFlagTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取更新后的层级列表数据
     *
     * @param level 层级
     * @param code  由上级列表中选择的数据的code
     */
    private void setData(int level, String code) {
        // Example: level 0 always asks for MALLINDEX_CATEGORY with an empty code, while level 1
        // with code "A" asks for SUBMENU of "A". Any other level sends nothing.
        switch (level) {
            case 0:
                mPresenter.getClassifyList("", "MALLINDEX_CATEGORY");
                break;
            case 1:
            case 2:
                mPresenter.getClassifyList(code, "SUBMENU");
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
        // The check stops a second show while the dialog is already visible.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onGetClassifyList(SupplyTypeChooseBean bean) {
        // The list is replaced with the reply's categories, which throws if content or category is
        // null.
        mAdapter.setNewData(bean.getContent().getCategory().getCategories());
    }

    @Override
    public void onFailed(String errorMsg) {
        TUtils.showShort(errorMsg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
