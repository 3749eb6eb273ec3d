/*
 * Lets the user pick a category three levels deep and returns its code and name to the calling
 * activity. The presenter loads the child categories of a parent code ("0" for the top level) and
 * calls back onGetClassifyList, which fills the list. A tap at level 0 or 1 writes the name into a
 * breadcrumb label, moves one level down and loads that category's children; a tap at level 2 only
 * records the chosen code. The first two breadcrumb labels step back to their level, and confirm
 * succeeds only after a level-3 category has been tapped.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.app.Activity;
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
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.information.materials.adapter.PriceTypeChooseAdapter;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;
import com.hzy.projectmanager.information.materials.contract.PriceTypeChooseContract;
import com.hzy.projectmanager.information.materials.presenter.PriceTypeChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

/**
 * Describe:商品分类（三级）选择页面
 */
public class PriceTypeChooseActivity extends BaseMvpActivity<PriceTypeChoosePresenter> implements PriceTypeChooseContract.View {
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
    @BindView(R.id.confirm_btn)
    Button mConfirm;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    //当前页面显示的级别
    private int level = 0;
    private PriceTypeChooseAdapter mAdapter;
    /**
     * Code of the chosen top-level category, reused when the second breadcrumb is tapped to reload
     * the level-1 list.
     */
    private String codeForTwo;
    /**
     * Code of the chosen level-3 category; it is reset to empty whenever the level changes, so a
     * stale code cannot be confirmed.
     */
    private String result;
    /**
     * Progress dialog created on first showLoading and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_type_choose;
    }

    @Override
    protected void initView() {
        // The presenter is attached before setData, because setData calls it right away.
        mPresenter = new PriceTypeChoosePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_info_price_type_title);
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initListener();

        // 设置最初的页面级别，并展示数据
        level = 0;
        setData(level, "0");
    }

    private void initAdapter() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PriceTypeChooseAdapter(R.layout.item_activity_price_type_choose);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        //监听点击确定按钮
        mConfirm.setOnClickListener(v -> {
            // result is null until the first level-3 tap, which TextUtils.isEmpty also treats as
            // empty.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort("请选择到3级分类进行确认");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("code", result);
            // mTvThree holds the name that updateView wrote for the latest level-3 tap.
            intent.putExtra("name", mTvThree.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        //监听点击分类
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PriceTypeChooseBean.ContentBean item = mAdapter.getData().get(position);
            if (item == null) {
                return;
            }
            String itemCode = item.getCode();
            // updateView runs before level is advanced, because it reads level to pick the
            // breadcrumb label; for example, a tap at level 0 writes mTvOne, then level becomes 1
            // and that item's children load.
            switch (level) {
                case 0:
                    updateView(item);
                    level = 1;
                    codeForTwo = itemCode;
                    result = "";
                    setData(level, itemCode);
                    break;
                case 1:
                    updateView(item);
                    level = 2;
                    result = "";
                    setData(level, itemCode);
                    break;
                // Level stays at 2, so further taps only overwrite result and the third label.
                case 2:
                    updateView(item);
                    result = itemCode;
                    break;
            }
        });
        //标签 1级分类点击事件
        mTvOne.setOnClickListener(v -> {
            // Rapid repeated taps are ignored so the list is not reloaded several times.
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
        //标签 2级分类点击事件
        mTvTwo.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            level = 1;
            result = "";
            mTvThree.setVisibility(View.GONE);
            mFlagTwo.setVisibility(View.GONE);
            // The second label keeps its previous name, while the third label and its separator
            // are hidden until a new level-3 tap.
            setData(level, codeForTwo);
        });
    }

    private void updateView(PriceTypeChooseBean.ContentBean bean) {
        switch (level) {
            case 0:
                // A new top-level choice starts a new branch, so every deeper label and separator
                // is hidden.
                mTvOne.setText(bean.getName());
                mTvTwo.setVisibility(View.GONE);
                mTvThree.setVisibility(View.GONE);
                mFlagOne.setVisibility(View.GONE);
                mFlagTwo.setVisibility(View.GONE);
                break;
            case 1:
                mFlagOne.setVisibility(View.VISIBLE);
                mTvTwo.setVisibility(View.VISIBLE);
                mTvTwo.setText(bean.getName());
                mTvThree.setVisibility(View.GONE);
                mFlagTwo.setVisibility(View.GONE);
                break;
            case 2:
                mFlagOne.setVisibility(View.VISIBLE);
                mTvTwo.setVisibility(View.VISIBLE);
                mTvThree.setText(bean.getName());
                mTvThree.setVisibility(View.VISIBLE);
                mFlagTwo.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 设置当前的数据
     *
     * @param level
     * @param value
     */
    private void setData(int level, String value) {
        // value is the parent code; level 0 always asks for "0" whatever value is passed, and any
        // level outside 0 to 2 loads nothing.
        switch (level) {
            case 0:
                mPresenter.getClassifyList("0");
                break;
            case 1:
            case 2:
                mPresenter.getClassifyList(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(PriceTypeChooseActivity.this, getString(R.string.prompt_selecting));
        }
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
    public void onGetClassifyList(PriceTypeChooseBean bean) {
        // A null bean or an empty content list clears the list, which then shows the empty view
        // set in initAdapter.
        if (bean != null && bean.getContent().size() > 0) {
            mAdapter.setNewData(bean.getContent());
        } else {
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFailed(String error) {
        // The presenter's failure message is shown directly to the user.
        ToastUtils.showShort(error);
    }


}
