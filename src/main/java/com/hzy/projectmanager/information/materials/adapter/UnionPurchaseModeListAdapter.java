/*
 * Shows each SKU class as a title plus an inner two-column grid of its SKU names, or a placeholder
 * text when the class has none. Each bind builds a fresh GridLayoutManager and inner adapter for
 * the row. The span lookup reads the same list the inner adapter shows, so long names fill a whole
 * line.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;

import java.util.List;

public class UnionPurchaseModeListAdapter extends BaseQuickAdapter<JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean,BaseViewHolder>{

    /**
     * Name length at which a SKU takes both grid columns.
     */
    private final static int MAX=10;
    public UnionPurchaseModeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean item) {
        helper.setText(R.id.title_tv,item.getName());
        final List<JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean.SkuListBean>
                list = item.getSkuList();
        RecyclerView recyclerView = helper.getView(R.id.product_rv);
        // A null or empty SKU list hides the grid and shows the placeholder instead.
        if(list!=null&&list.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            helper.setGone(R.id.none_tv,true);

            recyclerView.setFocusableInTouchMode(false);
            //初始化rv
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return setSpanSize(position, list);
                }
            });
            UnionPurchaseModeTwoListAdapter unionPurchaseModeTwoListAdapter = new UnionPurchaseModeTwoListAdapter(R.layout.informationmaterials_dialog_union_purchas_detail_mode_two);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(unionPurchaseModeTwoListAdapter);
            // Nested scrolling is off so the inner grid does not scroll on its own and drags pass
            // to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // This must be the same list the span lookup captured, so that lookup positions match
            // the cells shown.
            unionPurchaseModeTwoListAdapter.setNewData(item.getSkuList());

        }else {
            recyclerView.setVisibility(View.GONE);
            helper.setVisible(R.id.none_tv,true);
        }

    }

    /**
     * Returns the column span for a grid position: a name of 10 or more characters gives 2, a full
     * row (a 12-character name, for example); a 6-character name gives 1 and shares the row.
     * Assumes skuName is non-null.
     */
    private int setSpanSize(int position, List<JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean.SkuListBean> list) {
        String skuName = list.get(position).getSkuName();
        if (skuName.length()>=MAX){
            return 2;
            //占据一行
        }else {
            return 1;
        }
    }
}
