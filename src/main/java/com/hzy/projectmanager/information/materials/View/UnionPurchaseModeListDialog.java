/*
 * A bottom-sheet dialog of caller-given height that lists the SKU classes of a joint-purchase
 * demand class in a RecyclerView. The constructor shows the window, finds the views, builds the
 * adapter and hooks the return icon to dismiss. Because the adapter exists as soon as construction
 * ends, setData can be called right after it to replace the list contents.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.adapter.UnionPurchaseModeListAdapter;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;

import java.util.List;

public class UnionPurchaseModeListDialog extends Dialog {
    private final Context mContext;
    private final RecyclerView mContentRcv;
    private final ImageView mReturnImg;
    private UnionPurchaseModeListAdapter mAdapter;

    /**
     * height is passed straight to the window layout as its pixel height, or as a LayoutParams
     * constant such as WRAP_CONTENT.
     */
    public UnionPurchaseModeListDialog(Context context, int height) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View rootView = View.inflate(mContext, R.layout.informationmaterials_dialog_union_purchas_detail_mode, null);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }
        show();
        mReturnImg = (ImageView) findViewById(R.id.return_ig);
        mContentRcv = (RecyclerView) findViewById(R.id.rcv_content);
        setAdapter();
        initListener();
    }

    public void setData(List<JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean> data) {
        // Replaces the whole list rather than appending to it.
        mAdapter.setNewData(data);
    }

    private void setAdapter() {
        // Returning true lets the list scroll vertically inside the fixed-height window even when
        // it is nested in other layouts.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //可滚动该布局
                return true;
            }
        };
        mContentRcv.setLayoutManager(layoutManager);
        mAdapter = new UnionPurchaseModeListAdapter(R.layout.informationmaterials_item_union_purchase_mode);
        mContentRcv.setAdapter(mAdapter);
    }

    private void initListener() {
        mReturnImg.setOnClickListener(v -> dismiss());
    }
}
