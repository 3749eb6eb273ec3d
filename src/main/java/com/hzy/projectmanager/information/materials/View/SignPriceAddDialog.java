/*
 * Bottom-sheet dialog that lists goods SKU rows from an inquiry detail in a RecyclerView that
 * scrolls vertically, and returns the list on Save. The constructor shows the dialog, then binds
 * the adapter and wires the buttons; setData may replace the rows afterwards. Save does no
 * checking: it passes specsList to the listener if one is registered and closes, while the close
 * and back icons only dismiss.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.adapter.SignPriceListAddDialogAdapter;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加关联物资的dialog
 */

public class SignPriceAddDialog extends Dialog {
    private final Context mContext;
    private final ImageView mDismissImg;
    private final ImageView mReturnImg;
    private final RecyclerView mContentRcv;
    private final Button mSave;
    private List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean> specsList = new ArrayList<>();
    private OnClickSearchListener onClickSearchListener;
    private SignPriceListAddDialogAdapter mAdapter;

    /**
     * height sets the window height; the width fills the screen and the sheet sits at the bottom.
     */
    public SignPriceAddDialog(Context context, int height) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.informationmaterials_dialog_sign_price_add, null);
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
        mSave = findViewById(R.id.save_btn);

        // setAdapter binds the adapter to the empty specsList, so the list shows nothing until
        // setData supplies rows.
        setAdapter();
        initListener();
    }

    /**
     * A null or empty list is ignored and the previous rows stay. Otherwise specsList refers to
     * the caller's list, and that same list object is what onClickSure receives.
     */
    public void setData(List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean> list) {
        if (!ListUtil.isEmpty(list)) {
            this.specsList = list;
            mAdapter.setNewData(list);
        }
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //可以纵向滑动
                return true;
            }
        };
        mContentRcv.setLayoutManager(linearLayoutManager);

        mAdapter = new SignPriceListAddDialogAdapter(R.layout.informationmaterials_item_sign_price_add_price_dialog);
        mContentRcv.setAdapter(mAdapter);
        mAdapter.setNewData(specsList);
    }

    private void initListener() {
        // Whatever the rows hold at this moment is sent; with no listener the tap just closes the
        // dialog.
        mSave.setOnClickListener(v -> {
            if (null != onClickSearchListener) {
                onClickSearchListener.onClickSure(specsList);
            }
            dismiss();
        });
        // Both icons close without calling the listener, so nothing is reported back.
        mDismissImg.setOnClickListener(v -> dismiss());
        mReturnImg.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean> specsList);
    }
}
