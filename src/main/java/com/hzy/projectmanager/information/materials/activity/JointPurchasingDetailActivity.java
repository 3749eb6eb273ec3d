/*
 * Shows the detail of one joint purchase, loaded through JointPurchasingDetailPresenter using the
 * id passed in the intent extras. initView attaches the presenter, measures the visible window
 * height, wires the product list and the two buttons, and then requests the detail. onSuccess
 * fills the text views and the product list from the returned bean. The sign-up button opens
 * UnionPurchaseSignActivity with the loaded detail id. A successful result from that screen
 * reloads the detail and stores the "updateUnion" flag.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.materials.View.UnionPurchaseModeListDialog;
import com.hzy.projectmanager.information.materials.adapter.UnionPurchaseProductAdapter;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;
import com.hzy.projectmanager.information.materials.contract.JointPurchasingDetailContract;
import com.hzy.projectmanager.information.materials.presenter.JointPurchasingDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 联合采购详情
 */
public class JointPurchasingDetailActivity extends BaseMvpActivity<JointPurchasingDetailPresenter> implements JointPurchasingDetailContract.View {
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.type_count_tv)
    TextView mTypeCountTv;
    @BindView(R.id.fabu_time_tv)
    TextView mFabuTimeTv;
    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;
    @BindView(R.id.req_tv)
    TextView mReqTv;
    @BindView(R.id.purchase_count_tv)
    TextView mPurchaseCountTv;
    @BindView(R.id.sign_count_tv)
    TextView mSignCountTv;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;

    /**
     * Product list adapter. It is created in initListener and refilled by onSuccess.
     */
    private UnionPurchaseProductAdapter mAdapter;
    /**
     * Id from the extras, kept so the detail can be requested again after sign-up.
     */
    private String mId;

    /**
     * Bottom edge of the visible display frame in pixels, measured once in initView and used to
     * size the sku dialog.
     */
    private int mHeight;
    /**
     * Id of the loaded detail. It stays null until onSuccess has run, and is sent as "bussId" to
     * the sign-up screen.
     */
    private String detailId;

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_joint_purchasing_detail;
    }

    @Override
    protected void initView() {
        // The presenter is attached before getDetail is called below, so its results can reach
        // this activity's callbacks.
        mPresenter = new JointPurchasingDetailPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("联合采购详情");

        getWindowHeight();

        initListener();

        Bundle bundle = getIntent().getExtras();
        // Without extras, no request is made and the screen keeps its empty layout.
        if (bundle != null) {
            mId = bundle.getString("id", "");
            mPresenter.getDetail(mId);
        }
    }

    private void initListener() {
        // Vertical scrolling of the product list itself is switched off.
        LinearLayoutManager manager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mProductRv.setLayoutManager(manager);
        mAdapter = new UnionPurchaseProductAdapter(R.layout.informationmaterials_item_union_purchase_product);
        mProductRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JointPurchasingDetailBean.DemandClassListBean bean = mAdapter.getData().get(position);
            if (bean != null && !ListUtil.isEmpty(bean.getSkuClassList())) {
                // Only items with a non-empty sku class list open the dialog. Its height is four
                // fifths of mHeight using integer division; for example, 1999 gives 1999*4/5 =
                // 1599.
                new UnionPurchaseModeListDialog(this, mHeight * 4 / 5).setData(bean.getSkuClassList());
            }
        });

        mContactLayout.setOnClickListener(view -> {
            // Taps that BaseClickApp reports as fast clicks are dropped, here and on the message
            // button.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Utils.call(JointPurchasingDetailActivity.this, "400 0000 000");
        });
        mMessageLayout.setOnClickListener(view->{
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Request code 2033 must match the check in onActivityResult for the reload to happen.
            bundle.putString("bussId", detailId);
            readyGoForResult(UnionPurchaseSignActivity.class,2033,bundle);
        });
    }
    private SweetAlertDialog alertDialog;

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first, so at most one progress dialog is held at a
        // time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(JointPurchasingDetailBean bean) {
        if(bean != null){
            detailId = bean.getId();
            mNameTv.setText(bean.getName());
            String statusTx;
            // In the enroll state, the remaining time is cut down to its largest unit. The text is
            // kept up to and including the first "天", or, if there is none, the first "时". So
            // "3天5时20分" shows as "3天" and "5时20分" as "5时".
            if ("enroll".equals(bean.getStatus())) {
                String endTime = bean.getEndTime();
                if(endTime.contains("天")){
                    endTime = endTime.substring(0, endTime.indexOf("天") + 1);
                }else if(endTime.contains("时")){
                    endTime = endTime.substring(0, endTime.indexOf("时") + 1);
                }
                statusTx = "距截止：" + endTime;
            }else {
                // In any other state, the sign-up button is hidden and the end time text is shown
                // unchanged.
                mMessageLayout.setVisibility(View.GONE);
                statusTx = bean.getEndTime();
            }
            mStatusTv.setText(statusTx);
            mFabuTimeTv.setText(bean.getStartDate());
            mEndTimeTv.setText(bean.getEndDate());

            // A null or empty count is shown as "0".
            String enrollNumber = TextUtils.isEmpty(bean.getEnrollNumber()) ? "0" : bean.getEnrollNumber();
            mPurchaseCountTv.setText(enrollNumber + getString(R.string.txt_j));
            String enterClassCount = !TextUtils.isEmpty(bean.getEnterClassCount()) ? bean.getEnterClassCount() : "0";
            mSignCountTv.setText(enterClassCount + getString(R.string.txt_j));

            mTypeCountTv.setText(String.format("%s种", bean.getEnrollClassCount()));

            List<JointPurchasingDetailBean.DemandClassListBean> demandClassList = bean.getDemandClassList();
            // A null list leaves the adapter's previous data in place.
            if(demandClassList != null){
                mAdapter.setNewData(demandClassList);
            }
            List<JointPurchasingDetailBean.RequireListBean> requireList = bean.getRequireList();
            if(requireList != null){
                // Each name is followed by a space, so ["A","B"] becomes "A B " with a trailing
                // space.
                StringBuilder requireName = new StringBuilder();
                for (JointPurchasingDetailBean.RequireListBean listBean : requireList) {
                    requireName.append(listBean.getRequireName()).append(" ");
                }
                mReqTv.setText(requireName.toString());
            }
            // The description is rendered as HTML rather than plain text.
            mNoteTv.setText(Html.fromHtml(bean.getDes()));
        }
    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    private void getWindowHeight(){
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The bottom of the visible frame is used as the height, so any area below that frame is
        // not counted.
        mHeight = outRect.bottom;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the sign-up screen reloads the detail and stores true
        // under "updateUnion" through SPUtils.
        if (requestCode == 2033 && resultCode == RESULT_OK) {
            mPresenter.getDetail(mId);
            SPUtils.getInstance().put("updateUnion",true);
        }
    }
}
