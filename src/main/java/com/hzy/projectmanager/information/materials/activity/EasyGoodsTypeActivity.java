/*
 * Lets the user pick a three-level material category and hands the chosen item back to the calling
 * screen. The first list shows level-one items, and each level-one row shows its level-two items
 * through oneAdapter's nested data; a separate list shows level three. Choosing an item at one
 * level asks the presenter for the next level, whose callback fills the matching adapter, and
 * clears every lower selection, index and label. The save button is enabled only when a
 * level-three item is picked, and saving returns that item's code and name with RESULT_OK.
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
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.materials.adapter.MaterialsTypeOneAdapter;
import com.hzy.projectmanager.information.materials.adapter.MaterialsTypeThreeAdapter;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;
import com.hzy.projectmanager.information.materials.contract.EasyGoodsTypeContract;
import com.hzy.projectmanager.information.materials.presenter.EasyGoodsTypePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

/**
 * 材料 - 分类选择
 */

public class EasyGoodsTypeActivity extends BaseMvpActivity<EasyGoodsTypePresenter> implements EasyGoodsTypeContract.View {


    @BindView(R.id.one_rv)
    RecyclerView mOneRv;
    @BindView(R.id.three_rv)
    RecyclerView mThreeRv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.one_type_tv)
    TextView mOneTypeTv;
    @BindView(R.id.two_type_tv)
    TextView mTwoTypeTv;
    @BindView(R.id.three_type_tv)
    TextView mThreeTypeTv;

    private SweetAlertDialog mSelectDialog;
    /**
     * Position of the selected item at each level, -1 meaning none; each points into its adapter's
     * current data, so it is reset whenever that list is replaced.
     */
    private int indexOne = -1;
    private int indexTwo = -1;
    private int indexThree = -1;

    /**
     * Code of the most recently chosen level-three item, sent back as the "code" extra.
     */
    private String code = "";


    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_price_type_choose;
    }

    @Override
    protected void initView() {
        mPresenter = new EasyGoodsTypePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("所在分类");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        // "0" requests the top-level categories; the result arrives in onGetClassifyList, so the
        // adapters must exist before this call.
        mPresenter.getClassifyList("0");

    }


    private MaterialsTypeOneAdapter oneAdapter;
    private MaterialsTypeThreeAdapter threeAdapter;

    private void initAdapter() {
        mThreeRv.setFocusableInTouchMode(false);
        mOneRv.setFocusableInTouchMode(false);
        //初始化3级
        mThreeRv.setLayoutManager(new LinearLayoutManager(this));
        threeAdapter = new MaterialsTypeThreeAdapter(R.layout.informationmaterials_item_materials_type_three);
        mThreeRv.setAdapter(threeAdapter);
        mThreeRv.setNestedScrollingEnabled(false);
        //初始化1，2级
        mOneRv.setLayoutManager(new LinearLayoutManager(this));
        oneAdapter = new MaterialsTypeOneAdapter(R.layout.informationmaterials_item_materials_type_one);
        mOneRv.setAdapter(oneAdapter);
        mOneRv.setNestedScrollingEnabled(false);
        // Level-one tap either clears the current level-one choice or selects a new one and loads
        // its level-two items.
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            PriceTypeChooseBean.ContentBean data = oneAdapter.getData().get(position);
            //选中时，需要把之前选中的置反
            if (indexOne != -1 && indexOne != position) {
                oneAdapter.getData().get(indexOne).setSelected(false);
            }
            if (data.isSelected()) {
                //置反
                data.setSelected(false);
                indexOne = -1;
                oneAdapter.notifyDataSetChanged();

                //清空2、3级
                threeAdapter.setNewData(new ArrayList<>());

                mOneTypeTv.setText("");
                mTwoTypeTv.setText("");
                mThreeTypeTv.setText("");

                mOneRv.scrollToPosition(0);
                mSaveBtn.setEnabled(false);
            } else {
                //置反
                data.setSelected(true);
                // Level-two items arrive in onGetClassifyForTwo, which stores them inside
                // oneAdapter.
                mPresenter.getClassifyForTwo(data.getCode());
                indexOne = position;
                //清空3级
                threeAdapter.setNewData(new ArrayList<>());

                mOneTypeTv.setText(data.getName());
                mTwoTypeTv.setText("");
                mThreeTypeTv.setText("");
                mSaveBtn.setEnabled(false);
            }
            // Both lower indexes are reset in either branch because the lists they pointed into
            // are being replaced.
            indexTwo = -1;
            indexThree = -1;

        });
        // This overload takes (position, data) and handles taps on the level-two rows drawn inside
        // level-one rows.
        oneAdapter.setOnItemClickListener((position, data) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Tapping the already selected level-two item does nothing, so the same level-three
            // list is not requested again.
            if (indexTwo == position) {
                return;
            }
            //选中时，需要把之前选中的置反
            if (indexTwo != -1) {
                // indexTwo is a position in getTwoAdapterData, the list the previous level-two
                // choice came from.
                oneAdapter.getTwoAdapterData().get(indexTwo).setSelected(false);
            }
            if (data.isSelected()) {
                //置反
                data.setSelected(false);
                indexTwo = -1;
                oneAdapter.notifyDataSetChanged();
            } else {
                //置反
                data.setSelected(true);
                // Level-three items arrive in onGetClassifyForThree, which fills threeAdapter.
                mPresenter.getClassifyForThree(data.getCode());
                indexTwo = position;
                //清空3级
                indexThree = -1;
                mTwoTypeTv.setText(data.getName());
                mThreeTypeTv.setText("");
                mSaveBtn.setEnabled(false);
            }


        });

        // Level-three tap records the item's name and code and enables save; tapping the current
        // choice again is ignored.
        threeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (indexThree == position) {
                return;
            }
            PriceTypeChooseBean.ContentBean data = (PriceTypeChooseBean.ContentBean) adapter.getData()
                    .get(position);
            if (indexThree != -1 && indexThree != position) {
                ((PriceTypeChooseBean.ContentBean) adapter.getData().get(indexThree)).setSelected(false);
            }
            if (data.isSelected()) {
                data.setSelected(false);
                indexThree = -1;
            } else {
                data.setSelected(true);
                indexThree = position;
                mThreeTypeTv.setText(data.getName());
                code = data.getCode();
                mSaveBtn.setEnabled(true);
            }
            // One refresh after both flags have changed redraws the old and new rows together.
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    public void showLoading() {
        // The progress dialog is built on first use and reused afterwards; the isShowing check
        // prevents showing it twice.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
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
        // A null bean or empty content shows an empty list rather than keeping old items.
        if (bean == null || bean.getContent().size() <= 0) {
            oneAdapter.setNewData(new ArrayList<>());
        } else {
            oneAdapter.setNewData(bean.getContent());
        }
    }

    @Override
    public void onGetClassifyForTwo(PriceTypeChooseBean bean) {
        if (bean == null || bean.getContent().size() <= 0) {
            oneAdapter.setTwoAdapterData(new ArrayList<>());
        } else {
            oneAdapter.setTwoAdapterData(bean.getContent());

        }
        // The whole oneAdapter is refreshed because level-two rows are drawn inside level-one
        // rows.
        oneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetClassifyForThree(PriceTypeChooseBean bean) {
        if (bean == null || bean.getContent().size() <= 0) {
            threeAdapter.setNewData(new ArrayList<>());
        } else {
            threeAdapter.setNewData(bean.getContent());
        }
        oneAdapter.updateTwoAdapter();
    }

    @Override
    public void onError(Throwable t) {

    }


    /**
     * Shows the presenter's failure message as a short toast.
     */
    @Override
    public void onFailed(String msg) {
        TUtils.showShort(msg);
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // The level-three label decides whether a choice exists; it is filled on a level-three
        // pick and cleared whenever level one or two changes.
        String threeName = mThreeTypeTv.getText().toString();
        if (TextUtils.isEmpty(threeName)) {
            TUtils.showShort("请选择到3级分类进行确认");
        } else {
            // The caller reads the "code" and "name" extras from this result intent.
            Intent intent = new Intent();
            intent.putExtra("code", code);
            intent.putExtra("name", threeName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
