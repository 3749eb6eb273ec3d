/*
 * Shows a bid's procurement detail items as a list in a dialog that slides up from the bottom. The
 * constructor inflates the layout, pins the window to the bottom at full width, and shows the
 * dialog at once, so callers never call show(). It then finds the views, builds the adapter and
 * wires the close buttons. setData can follow immediately, because the adapter always exists once
 * construction ends.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.adapter.PriceModelDetailListAdapter;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingDetailBean;

import java.util.List;

public class BidPurchasProductListDialog extends Dialog {

    private final Context mContext;
    private final ImageView mDismissImg;
    private final ImageView mReturnImg;
    private final RecyclerView mContentRcv;


    private PriceModelDetailListAdapter mAdapter;

    /**
     * maxHeight goes straight to setLayout as the window height in pixels, so the dialog keeps
     * that height whatever the number of items.
     */
    public BidPurchasProductListDialog(Context context, int maxHeight) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        setContentView(View.inflate(context, R.layout.informationmaterials_dialog_bid_purchas_detail_product, null));
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
        }
        show();

        //获取布局
        mDismissImg = findViewById(R.id.dismiss_ig);
        mReturnImg = findViewById(R.id.return_ig);
        mContentRcv = findViewById(R.id.rcv_content);


        //设置适配器
        setAdapter();
        //设置相应监听
        initListener();
    }

    /**
     * 设置数据
     */
    public void setData(List<BidInvitingPurchasingDetailBean.TenderProcurementDetailDTOsBean> bean){
        // Replaces the whole list, so passing a new list discards the items shown before.
        mAdapter.setNewData(bean);
    }

    private void setAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        mContentRcv.setLayoutManager(linearLayoutManager);
        //子适配器
        mAdapter = new PriceModelDetailListAdapter(R.layout.informationmaterials_item_bid_detail_product_dialog);
        mContentRcv.setAdapter(mAdapter);
    }

    private void initListener(){
        // The dismiss and return icons both just close the dialog, and neither reports anything
        // back to the caller.
        mDismissImg.setOnClickListener(v->dismiss());

        mReturnImg.setOnClickListener(v->dismiss());
    }
}
