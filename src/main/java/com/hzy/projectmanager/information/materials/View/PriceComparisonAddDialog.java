/*
 * Bottom-sheet dialog for editing a list of product specification rows (SKU, demand number, unit,
 * budget), shown in a RecyclerView whose rows get their spinner choices from the typeList passed
 * in. The constructor shows the dialog at once, then binds the adapter before wiring listeners,
 * because the remove-button hookup uses the adapter. Rows are added to and removed from specsList,
 * and removal never drops the last row. Save checks every row before it hands the list to the
 * registered listener and closes.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.materials.adapter.PriceModelDialogListAdapter;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonAddBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加产品规格弹窗
 */

public class PriceComparisonAddDialog extends Dialog {
    private final Context mContext;
    private final ImageView mDismissImg;
    private final ImageView mReturnImg;
    private final RecyclerView mContentRcv;
    private final LinearLayout mAddLayout;
    private final Button mSave;
    //实际个数列表
    private List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> specsList = new ArrayList<>();
    /**
     * Receives the checked list on Save; it may stay null, and then Save only closes the dialog.
     */
    private OnClickSearchListener onClickSearchListener;
    private PriceModelDialogListAdapter mAdapter;

    /**
     * height is applied as the window height, with full width and bottom gravity. The dialog is
     * already visible when the constructor returns, so callers only register a listener and may
     * call setData.
     */
    public PriceComparisonAddDialog(Context context, List<SpinnerBean> typeList, int height) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.informationmaterials_dialog_activity_price_specs_add, null);
        setContentView(view);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        show();
        mDismissImg = findViewById(R.id.dismiss_ig);
        mReturnImg = findViewById(R.id.return_ig);
        mContentRcv = findViewById(R.id.rcv_content);
        mAddLayout = findViewById(R.id.plus_layout);
        mSave = findViewById(R.id.save_btn);

        // setAdapter must run before initListener, which registers the remove-button click on
        // mAdapter; in the other order mAdapter would still be null there.
        setAdapter(typeList);
        initListener();
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise specsList refers to the
     * caller's own list, so rows added or removed in the dialog change that list, and that same
     * list object is later passed to onClickSure.
     */
    public void setData(List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> mPriceList) {
        if (!ListUtil.isEmpty(mPriceList)) {
            this.specsList = mPriceList;
            mAdapter.setNewData(mPriceList);
        }
    }

    private void setAdapter(List<SpinnerBean> typeList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖向滑动
                return false;
            }
        };
        mContentRcv.setLayoutManager(linearLayoutManager);

        // Each row is inflated from the item layout, and the adapter gets typeList for the spinner
        // inside every row.
        mAdapter = new PriceModelDialogListAdapter(R.layout.informationmaterials_item_model_add_price_dialog);
        mAdapter.setSpinnerData(typeList);
        mContentRcv.setAdapter(mAdapter);
        // Starts with the empty list, so no rows show until setData or the add button supplies
        // some.
        mAdapter.setNewData(specsList);
    }

    private void initListener() {
        mAddLayout.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            // A new row starts with empty SKU, demand number and unit, which Save rejects until
            // the user fills them, and a budget of "0".
            PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean price = new PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean();
            price.setUnit("");
            price.setDemandNumber("");
            price.setSku("");
            price.setBudget("0");
            specsList.add(price);
            mAdapter.notifyDataSetChanged();
        });

        // Child clicks are reported only for view ids registered here, so the remove icon must be
        // added before the listener below can receive its taps.
        mAdapter.addChildClickViewIds(R.id.img_remove);
        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            if (BaseClickApp.isFastClick()) return;
            int id1 = view1.getId();
            if (id1 == R.id.img_remove) {
                int size = specsList.size();
                //最少要有一个商品规格
                if (size > 1 && i < size) {
                    //保留一条数据
                    DialogUtils.warningDialog(mContext, "是否删除此条数据？",
                            mContext.getString(R.string.dialog_cancel), mContext.getString(R.string.dialog_ok), sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                // Removal happens only after the user confirms, and it uses the
                                // position captured when the icon was tapped.
                                specsList.remove(i);
                                mAdapter.notifyDataSetChanged();
                            }).show();
                } else {
                    TUtils.showShort("请添加至少一条产品规格");
                }

            }
        });

        mSave.setOnClickListener(v -> {
            //校验每条规格的必填项
            boolean isCheck = true;
            // Budget is not checked. An empty specsList skips the loop, passes the check and is
            // handed over as it is.
            for (PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean price : specsList) {
                if (TextUtils.isEmpty(price.getSku()) || TextUtils.isEmpty(price.getDemandNumber())
                        || TextUtils.isEmpty(price.getUnit())) {
                    isCheck = false;
                    break;
                }
            }
            // The dialog closes only after every row passes; a row that fails leaves it open with
            // the hint toast.
            if (!isCheck) {
                TUtils.showShort(R.string.txt_price_product_model_hint);
                return;
            }
            if (null != onClickSearchListener) {
                onClickSearchListener.onClickSure(specsList);
            }
            dismiss();
        });
        mDismissImg.setOnClickListener(v -> dismiss());
        mReturnImg.setOnClickListener(v -> dismiss());
    }


    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> specsList);
    }
}
