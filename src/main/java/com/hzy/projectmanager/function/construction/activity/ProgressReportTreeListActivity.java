/*
 * Shows one project's progress report as an expandable tree and opens a detail screen for a tapped
 * node. initView attaches the presenter and shows a progress dialog. It then asks the presenter
 * for the plan of the project id passed in the intent. The presenter answers through onSuccess,
 * onNoListSuccess or onError, and each of these closes that same dialog. The single dialog is
 * created once and afterwards only dismissed, never cleared, so the activity keeps one instance
 * for its whole life.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.ProgressReportTreeListBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.function.construction.adapter.ProgressReportTreeListAdapter;
import com.hzy.projectmanager.function.construction.contract.ProgressReportTreeListContract;
import com.hzy.projectmanager.function.construction.presenter.ProgressReportTreeListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ProgressReportTreeListActivity extends BaseMvpActivity<ProgressReportTreeListPresenter> implements ProgressReportTreeListContract.View {
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    @BindView(R.id.rv_progress)
    RecyclerView mRvProgress;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Built at most once, in initView, and never set back to null, so each callback checks
     * isShowing before dismissing it.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new ProgressReportTreeListPresenter();
        mPresenter.attachView(this);
        // The null check keeps a single dialog instance even if initView runs again on the same
        // object.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // getStringExtra returns null for a missing extra, so the title can show empty and a null
        // id can reach the presenter.
        String title = getIntent().getStringExtra("title");
        String projectId = getIntent().getStringExtra("project_id");
        mTitleTv.setText(title);
        mBackBtn.setVisibility(View.VISIBLE);
        initClick();

        // The request goes out last, after the back handler is set and the dialog is already
        // showing, so a quick callback finds the dialog to dismiss.
        mPresenter.setPlanRequest(projectId);
    }


    private void initClick() {
        // Hides the soft keyboard before finishing so it does not stay open over the previous
        // screen.
        mBackBtn.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_progress_report_tree_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing and keeps the reference so the same instance can
        // be reused.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


    /**
     * Fills the header from the project map and builds a new tree adapter for the given nodes on
     * each call. bm must be non-null because its getters are called directly.
     */
    @Override
    public void onSuccess(List<Node> d, ProgressReportTreeListBean.ProjectMapBean bm) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mUserNameTv.setText("项目负责人:" + bm.getLeader());
        mUserDepartmentTv.setText("竣工完成时间:" + bm.getEndDate());
        // Returning false from canScrollVertically stops this RecyclerView from scrolling
        // vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvProgress.setLayoutManager(layoutManager);

        // The adapter gets the RecyclerView, the node list, 0 and the down and right subscript
        // icons. It holds the expansion state, which onExpandedClick changes by position.
        final ProgressReportTreeListAdapter treeAdapter = new ProgressReportTreeListAdapter(mRvProgress,
                this, d, 0, R.drawable.ic_subscript_down,
                R.drawable.ic_subscript_right);
        treeAdapter.setTreeRecyclerLinstener(new TreeRecyclerLinstener() {
            @Override
            public void onItemClick(Node node, int position) {
                Bundle bundle = new Bundle();
                // Every node that can be tapped needs a non-null id, because toString is called on
                // it directly.
                bundle.putString("id", node.getId().toString());
                bundle.putString("projiectName",node.getName());
                bundle.putString("allProject",node.getQuantities());
                bundle.putString("unit",node.getUnit());
                bundle.putString("prace",node.getSynthesizePrice());
                // Concatenating with "" turns the completed price into text whatever its type.
                bundle.putString("hadFinsh",node.getCompletePrice()+"");
                bundle.putString("overDate",node.getEarlyWarning());
                bundle.putString("endDate",node.getEndDate());
                bundle.putString("progress", node.getSchedule());
                // The key strings, spelled as written here, must match exactly what the receiving
                // screen reads, so renaming a key on only one side loses that value.
                readyGo(ProgressReportTreeDetailActivity.class, bundle);
            }

            @Override
            public void onExpandedClick(int position) {
                // The adapter is captured as a final local so this listener can toggle the tapped
                // row through it.
                treeAdapter.expandOrCollapse(position);
            }

            @Override
            public void onLookClick(Node node, int position) {
            }

            @Override
            public void onChooseClick(Node node, int position) {
            }
        });
        mRvProgress.setAdapter(treeAdapter);
    }

    @Override
    public void onNoListSuccess() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // The empty layout is shown when the presenter reports no tree data.
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // On failure the empty layout is shown as well, along with a short service-error toast.
        mEmptyLl.setVisibility(View.VISIBLE);
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
