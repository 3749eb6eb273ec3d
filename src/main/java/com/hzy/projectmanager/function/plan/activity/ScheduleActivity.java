/*
 * Shows one plan's title and date range, taken from the launching Intent, and renders the plan's
 * structure as a tree list. initView fills the header and attaches a new SchedulePresenter before
 * asking it for the tree. The presenter answers through onSuccess, which builds the list, or
 * onError, which shows a toast. Tapping a leaf node opens ScheduleDetailActivity with this
 * screen's title and the node's id. The floating button opens a two-option dialog, and each option
 * only shows a short toast.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.adapter.ScheduleAdapter;
import com.hzy.projectmanager.function.plan.contract.ScheduleContract;
import com.hzy.projectmanager.function.plan.presenter.SchedulePresenter;
import com.hzy.projectmanager.function.plan.utils.BaseDialogchooseDown;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.List;

public class ScheduleActivity extends BaseMvpActivity<SchedulePresenter> implements ScheduleContract.View {
    @BindView(R.id.rv_schedule)
    RecyclerView mRvSchedule;
    @BindView(R.id.multiple_actions)
    FloatingActionButton mMultipleActions;
    @BindView(R.id.tv_stert_date)
    TextView mTvStertDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    /**
     * The title is kept in a field rather than a local because onSuccess passes it on to the
     * detail screen when a leaf is tapped.
     */
    private String mTittle;

    @Override
    protected void initView() {
        // The extra keys must match what the caller put into the Intent; a missing extra yields
        // null, which TextView.setText displays as empty text.
        mTittle = getIntent().getStringExtra("tittle");
        String startDate = getIntent().getStringExtra("start_time");
        String endDate = getIntent().getStringExtra("end_time");
        mTitleTv.setText(mTittle);
        mTvStertDate.setText(startDate);
        mTvEndDate.setText(endDate);
        mBackBtn.setVisibility(View.VISIBLE);
        // A new dialog is built on every tap; both of its overridden callbacks do the same thing,
        // showing a short toast.
        mMultipleActions.setOnClickListener(v -> {
            BaseDialogchooseDown basePhotoDialog_btnpress = new BaseDialogchooseDown(ScheduleActivity.this,"暂无","暂无") {
                @Override
                public void btnPickByTake() {
                    Toast.makeText(ScheduleActivity.this,"后续功能暂未开放,请等候",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void btnPickBySelect() {
                    Toast.makeText(ScheduleActivity.this,"后续功能暂未开放,请等候",Toast.LENGTH_SHORT).show();
                }
            };
            basePhotoDialog_btnpress.show();
        });


        // The presenter is created and attached before the request is sent so that its onSuccess
        // or onError callbacks have a view to reach.
        mPresenter = new SchedulePresenter();
        mPresenter.attachView(this);
        SchedulePresenter.getInstance();
        mPresenter.setPlanRequest();
    }

    @Override
    public void onSuccess(List<Node> datas) {
        // Each successful response builds a fresh layout manager and adapter, replacing whatever
        // the list showed before.
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
        mlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSchedule.setLayoutManager(mlinearLayoutManager);
        ScheduleAdapter mAdapterScheduleAdapter = new ScheduleAdapter(mRvSchedule, this, datas, 0, R.mipmap.icon_arrows_down, R.mipmap.icon_arrows_right);
        mAdapterScheduleAdapter.setOnTreeNodeClickListener((node, position) -> {
            // Only leaves, meaning nodes whose child list is null or empty, open the detail
            // screen; taps on other nodes do nothing in this listener.
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                ScheduleDetailActivity.launcherActivity(this,mTittle,node.getId().toString());
            }
        });
        mRvSchedule.setAdapter(mAdapterScheduleAdapter);
    }

    @Override
    public void onError(Throwable throwable) {
        // Every failure produces the same generic service-error toast; the throwable itself is not
        // inspected.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    /**
     * Neither loading callback shows anything on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
