/*
 * Drives a two-level category picker. On start the presenter fills the first list, and picking a
 * first-level row asks the presenter for that row's second-level list, which arrives in
 * onCategoryForTwo. Picking a second-level row enables saving. Each selection is kept in three
 * places that must change together: the selected flag on the row bean, the index field pointing at
 * that row, and the code field plus the name shown in the matching header text view. Saving puts
 * both codes and names into the result intent and finishes, but only once a second-level code
 * exists.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.labour.adapter.ClassifyChooseAdapter;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;
import com.hzy.projectmanager.information.labour.contract.PeopleChooseClassifyContract;
import com.hzy.projectmanager.information.labour.presenter.PeopleChooseClassifyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class PeopleChooseClassifyActivity extends BaseMvpActivity<PeopleChooseClassifyPresenter> implements PeopleChooseClassifyContract.View {

    @BindView(R.id.one_title)
    TextView mOneTitle;
    @BindView(R.id.one_line)
    TextView mOneLine;
    @BindView(R.id.two_title)
    TextView mTwoTitle;
    @BindView(R.id.two_line)
    TextView mTwoLine;
    @BindView(R.id.one_rv)
    RecyclerView mOneRv;
    @BindView(R.id.two_rv)
    RecyclerView mTwoRv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.one_tv)
    TextView mOneTv;
    @BindView(R.id.two_tv)
    TextView mTwoTv;

    /**
     * Position of the selected row in each list, or -1 for none. The index is used to clear the
     * previous row's flag when another row is clicked, and to ignore a repeat click on the same
     * row.
     */
    private int indexOne = -1;
    private int indexTwo = -1;

    /**
     * Codes of the chosen categories. An empty twoCode is what keeps the save button from
     * returning a result.
     */
    private String oneCode = "";
    private String twoCode = "";

    /**
     * Both adapters use the same row layout. Despite their names, the first holds first-level
     * categories and the second holds second-level categories.
     */
    private ClassifyChooseAdapter provinceAdapter;
    private ClassifyChooseAdapter cityAdapter;

    private SweetAlertDialog mSelectDialog;

    /**
     * Header currently highlighted: 1 for first level, 2 for second level. The starting value of
     * -1 lets the first call to updateTextView always apply its styling.
     */
    private int mPosition = -1; // 当前选中的标题


    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_people_choose_classify;
    }

    @Override
    protected void initView() {
        // Attached before any request so the presenter's callbacks, such as showLoading and
        // onCategory, can reach this view.
        mPresenter = new PeopleChooseClassifyPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("分类选择");
        initAdapter();
        initListener();
        // The first-level rows arrive later in onCategory.
        mPresenter.getCategoryList();
    }

    private void initAdapter() {
        mOneRv.setFocusableInTouchMode(false);
        mTwoRv.setFocusableInTouchMode(false);

        mOneRv.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new ClassifyChooseAdapter(R.layout.informationproject_item_city_choose_list);
        mOneRv.setAdapter(provinceAdapter);
        mOneRv.setNestedScrollingEnabled(false);

        mTwoRv.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new ClassifyChooseAdapter(R.layout.informationproject_item_city_choose_list);
        mTwoRv.setAdapter(cityAdapter);
        mTwoRv.setNestedScrollingEnabled(false);

    }

    private void initListener() {
        mSaveBtn.setOnClickListener(view -> {
            // Only the second-level code is checked, because choosing any first-level row clears
            // it and only a later second-level pick sets it again.
            if (TextUtils.isEmpty(twoCode)) {
                TUtils.showShort("请选择二级分类");
            } else {
                Intent intent = new Intent();
                intent.putExtra("code_one", oneCode);
                intent.putExtra("code_two", twoCode);
                intent.putExtra("code_one_name", mOneTv.getText().toString());
                intent.putExtra("code_two_name", mTwoTv.getText().toString());
                // Joins both display names with a hyphen, so names "A" and "B" give "A-B".
                intent.putExtra("code_name", mOneTv.getText().toString() + "-" + mTwoTv.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // 一级分类
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 防止条目多次点击
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // 当前点击position 与上次保存的一致
            if (indexOne == position) {
                return;
            }
            PositionTypeBean.ContentBean bean = provinceAdapter.getData().get(position);
            // 先判断是否有选中
            if (indexOne != -1 && indexOne != position) { // 有选中 且 点击的position 与当前保存的 indexOne 不一致
                // Clears the old row's flag so only one first-level row shows as selected.
                provinceAdapter.getData().get(indexOne).setSelected(false);
            }
            // The selection work runs only for a row not already flagged; the list is redrawn in
            // either case.
            if (!bean.isSelected()) { // 当前点击的item 未选中
                bean.setSelected(true);
                indexOne = position; // 点击的position记录下来

                updateTextView(1); // 选中设置为一级分类
                mTwoRv.setVisibility(View.VISIBLE); // 展示二级

                // The answer replaces the whole second list through onCategoryForTwo.
                mPresenter.getCategoryForTwo(bean.getCode()); // 获取二级分类

                mOneTv.setText(bean.getName());
                oneCode = bean.getCode();

                // Any earlier second-level choice belongs to the old parent, so its name, its code
                // and the save button are all reset.
                mTwoTv.setText("");
                twoCode = "";
                mSaveBtn.setEnabled(false);

                // Without this reset, a stale index would point into the new list and clear the
                // flag on an unrelated row on the next click.
                indexTwo = -1; // 二级分类列表将被重新加载，所以重新设置为 -1
            }
            // Redraws every row so both the cleared flag and the new flag become visible.
            provinceAdapter.notifyDataSetChanged();
        });

        // 二级分类
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (indexTwo == position) { // 当前点击position 与上次保存的一致
                return;
            }
            PositionTypeBean.ContentBean bean = cityAdapter.getData().get(position);
            // Same single-selection rule as the first list, driven by indexTwo.
            if (indexTwo != -1 && indexTwo != position) {
                cityAdapter.getData().get(indexTwo).setSelected(false);
            }
            if (!bean.isSelected()) {
                bean.setSelected(true);
                indexTwo = position;

                updateTextView(2); // 设置选中状态的 TextView 为2

                twoCode = bean.getCode();
                mTwoTv.setText(bean.getName());
                // Re-enabled here after a first-level click disabled it, so save is only enabled
                // while a second-level choice exists.
                mSaveBtn.setEnabled(true);
            }
            cityAdapter.notifyDataSetChanged();
        });
    }

    // 更新一级/二级标题的选中状态
    private void updateTextView(int position) {
        // Skips restyling when the requested header is already highlighted. Case 1 highlights the
        // first header and dims the second; case 2 does the reverse.
        if (mPosition == position) {
            return;
        }
        // 设置选中状态
        switch (position) {
            case 1:
                // 第一个标题
                mOneTv.setTextColor(ContextCompat.getColor(this, R.color.blue_light));
                mOneLine.setVisibility(View.VISIBLE);
                // 第二个标题
                mTwoTv.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mTwoLine.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // 第一个标题
                mOneTv.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mOneLine.setVisibility(View.INVISIBLE);
                // 第二个标题
                mTwoTv.setTextColor(ContextCompat.getColor(this, R.color.blue_light));
                mTwoLine.setVisibility(View.VISIBLE);
                break;
        }

        // Stored after the switch, so an argument other than 1 or 2 changes no view but is still
        // remembered.
        mPosition = position;
    }


    @Override
    public void showLoading() {
        // The dialog is created once on first use and then reused. The isShowing check keeps
        // repeated calls from showing it twice.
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
    public void onCategory(List<PositionTypeBean.ContentBean> data) {
        // A null or empty result leaves the current first-level rows in place.
        if (!ListUtil.isEmpty(data)) {
            provinceAdapter.setNewData(data);
        }
    }

    @Override
    public void onCategoryForTwo(List<PositionTypeBean.ContentBean> data) {
        // If the new first-level item has no children, the previous second-level rows are
        // cleared so none of them can be picked.
        if (!ListUtil.isEmpty(data)) {
            // setNewData replaces the rows, so indexTwo, already reset to -1, matches the new
            // list.
            cityAdapter.setNewData(data);
        } else {
            cityAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onFail(String msg) {
        // The presenter's failure message is shown as a short toast.
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable throwable) {

    }

}
