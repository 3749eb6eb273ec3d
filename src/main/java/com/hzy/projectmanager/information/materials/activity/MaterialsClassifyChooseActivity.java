/*
 * Lets the user drill through three category levels and returns the chosen third-level item.
 * Level-one and level-two rows share oneAdapter, with level two stored through setTwoAdapterData;
 * level three has its own adapter. Each selection asks the presenter for the next level, and the
 * reply lands in the matching onGetClassify callback. indexOne, indexTwo and indexThree track the
 * selected position per level. Choosing a level-three row records its code, shows its name and
 * enables the save button, which hands both back to the caller.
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
import com.hzy.projectmanager.information.materials.contract.MaterialsClassifyChooseContract;
import com.hzy.projectmanager.information.materials.presenter.MaterialsClassifyChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

/**
 * 询价 - 物资分类选择（三级），确认后以 "code"、"name" 返回第三级分类
 */

public class MaterialsClassifyChooseActivity extends BaseMvpActivity<MaterialsClassifyChoosePresenter> implements MaterialsClassifyChooseContract.View {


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

    /**
     * Created lazily by the first showLoading and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Selected position per level, or -1 for none. Any level-one tap resets indexTwo and
     * indexThree, and selecting a level-two row resets indexThree.
     */
    private int indexOne = -1;
    private int indexTwo = -1;
    private int indexThree = -1;

    /**
     * Set only when a level-three row is selected, and read by the save handler.
     */
    private String code = "";


    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_price_type_choose;
    }

    @Override
    protected void initView() {
        mPresenter = new MaterialsClassifyChoosePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("选择分类");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        // Requests the first level with the argument "0"; the reply arrives in onGetClassifyList.
        mPresenter.getClassifyList("0");

    }


    /**
     * oneAdapter renders levels one and two; threeAdapter renders level three.
     */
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
        // Level-one click: it unmarks the previously selected row, then toggles the tapped one.
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that BaseClickApp.isFastClick reports as too quick are dropped before any state
            // changes.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            PriceTypeChooseBean.ContentBean data = oneAdapter.getData().get(position);
            //选中时，需要把之前选中的置反
            if (indexOne != -1 && indexOne != position) {
                oneAdapter.getData().get(indexOne).setSelected(false);
            }
            // Tapping the row that is already selected clears every level and label and disables
            // save, leaving no selection at all.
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
                // The reply fills oneAdapter's level-two rows in onGetClassifyForTwo.
                mPresenter.getClassifyForTwo(data.getCode());
                indexOne = position;
                //清空3级
                threeAdapter.setNewData(new ArrayList<>());

                // The level-one label shows the new choice, and the lower labels are blanked until
                // their levels are picked again.
                mOneTypeTv.setText(data.getName());
                mTwoTypeTv.setText("");
                mThreeTypeTv.setText("");
                // Save stays disabled until a level-three row is chosen; this class enables it in
                // just one place, the level-three handler.
                mSaveBtn.setEnabled(false);
            }
            // Runs for both branches, so any level-one tap discards the level-two and level-three
            // positions.
            indexTwo = -1;
            indexThree = -1;

        });
        // This overload receives level-two clicks as a position and the tapped item; the positions
        // index getTwoAdapterData().
        oneAdapter.setOnItemClickListener((position, data) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Re-tapping the selected level-two row is ignored, unlike level one, which toggles
            // off.
            if (indexTwo == position) {
                return;
            }
            //选中时，需要把之前选中的置反
            if (indexTwo != -1) {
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
                // The reply replaces the level-three list in onGetClassifyForThree.
                mPresenter.getClassifyForThree(data.getCode());
                indexTwo = position;
                //清空3级
                indexThree = -1;
                mTwoTypeTv.setText(data.getName());
                mThreeTypeTv.setText("");
                mSaveBtn.setEnabled(false);
            }


        });

        // Level-three click: a re-tap is ignored, the previous row is unmarked and the tapped row
        // becomes the choice.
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
                // For example, tapping a row named "Rebar" with code "A01" shows "Rebar" in the
                // label, stores "A01" in code and enables save.
                data.setSelected(true);
                indexThree = position;
                mThreeTypeTv.setText(data.getName());
                code = data.getCode();
                mSaveBtn.setEnabled(true);
            }
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The check prevents showing the same dialog twice while a request is already running.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onGetClassifyList(PriceTypeChooseBean bean) {
        // A null reply or an empty content list empties the adapter, so rows from an earlier load
        // do not linger.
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
        // Redraws oneAdapter so the new level-two rows appear under the selected level-one row.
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


    @Override
    public void onFailed(String msg) {
        // The presenter's failure message is shown as a short toast.
        TUtils.showShort(msg);
    }
    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // The name comes from the level-three label, which level-one taps and level-two selections
        // blank, so it is empty until a fresh level-three choice.
        String threeName = mThreeTypeTv.getText().toString();
        if (TextUtils.isEmpty(threeName)) {
            TUtils.showShort("请选择到3级分类进行确认");
        } else {
            // Continuing the example, the caller gets code "A01" and name "Rebar" along with
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("code", code);
            intent.putExtra("name", threeName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
