/*
 * Bottom-sheet picker for material categories, reusing the same dialog and item layouts as the
 * SpinnerBean picker. The window always wraps its content, and the dialog shows itself on
 * construction. setData fills the list with HqMaterialsResultBean.ContentBean entries. Tapping one
 * passes the whole bean, not just an id and name, to the OnClickSearchListener and then dismisses.
 * Cancel closes the dialog without any callback.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.main.adapter.HqChooseMaterialOneDialogAdapter;

import java.util.List;

public class HqChooseMaterialOneDialog extends Dialog {

    private final Context mContext;
    private final TextView mTitleTv;
    private final TextView mCancelTv;
    private final RecyclerView mContentRcv;

    private HqChooseMaterialOneDialogAdapter mAdapter;

    public HqChooseMaterialOneDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        setContentView(View.inflate(context, R.layout.information_dialog_hq_choose_view, null));
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();

        //获取布局
        mTitleTv = findViewById(R.id.title_tv);
        mCancelTv = findViewById(R.id.cancel_tv);
        mContentRcv = findViewById(R.id.rcv_content);


        //设置适配器
        setAdapter();
        //设置相应监听
        initListener();
    }

    /**
     * 设置数据
     */
    public void setData(List<HqMaterialsResultBean.ContentBean> bean){
        mAdapter.setNewData(bean);
    }

    public void setTitleTv(String str){
        mTitleTv.setText(str);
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
        mAdapter = new HqChooseMaterialOneDialogAdapter(R.layout.information_item_hq_choose_list);
        mContentRcv.setAdapter(mAdapter);
    }

    private void initListener(){
        mCancelTv.setOnClickListener(v->{
            dismiss();
        });

        // The bean is looked up by position in the adapter's current data. With no listener set, a
        // tap just dismisses the dialog.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HqMaterialsResultBean.ContentBean bean = mAdapter.getData().get(position);
            if (onClickSearchListener != null){
                onClickSearchListener.onClickSearch(bean);
            }
            dismiss();
        });
    }

    private OnClickSearchListener onClickSearchListener;
    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener){
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * Dialog点击回调
     */
    public interface OnClickSearchListener{
        /**
         * Receives the full content bean of the tapped row, so the caller can read any of its
         * fields.
         */
        void onClickSearch(HqMaterialsResultBean.ContentBean bean);
    }
}
