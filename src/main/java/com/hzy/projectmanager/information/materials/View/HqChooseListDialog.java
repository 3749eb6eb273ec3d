/*
 * A bottom-sheet picker that shows SpinnerBean items under a title with a cancel button. The
 * constructor shows the dialog immediately and then builds the list. Tapping an item sends that
 * item's id and name to the OnClickSearchListener and then dismisses the dialog. The listener
 * field is read at click time, so it may be set at any point after construction. setData and
 * setTitleTv fill the list and the title.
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

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.main.adapter.HqChooseDialogAdapter;

import java.util.List;

public class HqChooseListDialog extends Dialog {

    private final Context mContext;
    private final TextView mTitleTv;
    private final TextView mCancelTv;
    private final RecyclerView mContentRcv;

    private HqChooseDialogAdapter mAdapter;

    /**
     * A height of 0 means the window wraps its content; any other value is used as a fixed height
     * in pixels.
     */
    public HqChooseListDialog(Context context, int height) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        setContentView(View.inflate(context, R.layout.information_dialog_hq_choose_view, null));
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
            // For example, 0 becomes WRAP_CONTENT, while 800 fixes the window at 800 pixels tall.
            if (height != 0) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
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
    public void setData(List<SpinnerBean> bean){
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
        mAdapter = new HqChooseDialogAdapter(R.layout.information_item_hq_choose_list);
        mContentRcv.setAdapter(mAdapter);
    }

    private void initListener(){
        mCancelTv.setOnClickListener(v->{
            dismiss();
        });

        // position indexes the adapter's current data, so it matches the list last passed to
        // setData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpinnerBean bean = mAdapter.getData().get(position);
            // With no listener set, tapping an item only closes the dialog.
            if (onClickSearchListener != null){
                onClickSearchListener.onClickSearch(bean.getId(),bean.getName());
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
         * Receives the id and name of the tapped SpinnerBean.
         */
        void onClickSearch(String id, String name);
    }
}
