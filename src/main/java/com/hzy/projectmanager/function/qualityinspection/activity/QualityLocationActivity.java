/*
 * Lets the user pick a quality-inspection location from a tree. initView attaches
 * QualityLocationPresenter and requests the locations for the "pid" extra, and the presenter
 * reports back through onSuccess or onError. onSuccess flattens the nested QualityLocationDTO
 * hierarchy into a list of Node entries for QualityPositionAdapter. Picking a node by its radio
 * button or by item click ends in resultAndFinish, which returns the id, the name and the first
 * attachment path to the caller with RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.qualityinspection.adapter.QualityPositionAdapter;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityLocationDTO;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityLocationContract;
import com.hzy.projectmanager.function.qualityinspection.presenter.QualityLocationPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.yayandroid.locationmanager.helper.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 :质量巡检--选择位置
 */
public class QualityLocationActivity extends BaseMvpActivity<QualityLocationPresenter> implements QualityLocationContract.View, QualityPositionAdapter.OnItemClick {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    /**
     * Replaced by a new adapter on each successful load.
     */
    private QualityPositionAdapter mAdapter;
    /**
     * Progress dialog while querying; null whenever it is not shown.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected void initView() {
        // The presenter is attached before any request so its callbacks can reach this view.
        mPresenter = new QualityLocationPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("选择质检位置");
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the list stays unfilled.
        if (bundle != null) {
            // A missing "pid" is sent as an empty string.
            String pid = bundle.getString("pid", "");
            mPresenter.getLocationData(pid);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.quality_activity_location;
    }


    @Override
    public void showLoading() {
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
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }


    @Override
    public void onSuccess(List<QualityLocationDTO> list) {
        // A null list and an empty list both show the empty placeholder and hide the list.
        boolean isEmpty = list == null || list.isEmpty();
        mEmptyLl.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRcvContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            return;
        }
        List<Node> mDatas = new ArrayList<>();
        for (QualityLocationDTO dto : list) {
            // Top-level locations get parent id "0", which marks them as roots of the tree.
            mDatas.add(new Node(dto.getId(), "0", dto.getName(), dto));
            List<QualityLocationDTO> locationDTOList = dto.getChildren();
            if (locationDTOList != null && locationDTOList.size() > 0) {
                // Descendants follow their root directly, so the flat list is in depth-first
                // order.
                List<Node> listBean = getChildNode(dto.getId(), locationDTOList);
                mDatas.addAll(listBean);
            }
        }
        mAdapter = new QualityPositionAdapter(mRcvContent, this, mDatas, 0);
        // The radio button and the item click both end in resultAndFinish, giving the same result.
        mAdapter.setRadioButtonClickListener(this::resultAndFinish);
        mAdapter.setItemClick(this);
        mRcvContent.setAdapter(mAdapter);

    }


    /**
     * 递归构建子节点
     */
    private List<Node> getChildNode(String fid, List<QualityLocationDTO> locationDTOList) {
        // Builds the list depth-first, each child followed by its own descendants. Example: root A
        // with child B (parentId "0") whose child C has parentId "B" gives B with parent A, then C
        // with parent B.
        List<Node> mData = new ArrayList<>();
        for (QualityLocationDTO dto : locationDTOList) {
            try {
                // A child whose stored parentId is "0" is hung under fid so it does not become a
                // second root; other children keep their stored parentId. A null parentId throws
                // here.
                if (dto.getParentId().equals("0")) {
                    mData.add(new Node(dto.getId(), fid, dto.getName(), dto));
                } else {
                    mData.add(new Node(dto.getId(), dto.getParentId(), dto.getName(), dto));
                }
                if (dto.getChildren() != null && dto.getChildren().size() > 0) {
                    // Grandchildren receive this child's id as fid.
                    List<Node> listChild = getChildNode(dto.getId(), dto.getChildren());
                    mData.addAll(listChild);
                }
            } catch (Exception e) {
                // An exception only logs and skips this entry and its subtree; its siblings are
                // still added.
                LUtils.e(e);
            }
        }

        return mData;
    }


    @Override
    public void onItemClick(String nodeId, String name, QualityLocationDTO dto) {
        resultAndFinish(nodeId, name, dto);
    }

    private void resultAndFinish(String nodeId, String name, QualityLocationDTO qualityLocationVOList) {
        Intent intent = new Intent();
        intent.putExtra("id", nodeId);
        intent.putExtra("name", name);

        // fileUrl is the first attachment's path only when the dto is present, has attachments and
        // that path is non-empty. In every other case it is an empty string, so the caller always
        // gets the extra.
        if (qualityLocationVOList != null && qualityLocationVOList.getAttachmentVOList().size() > 0 && StringUtils.isNotEmpty(qualityLocationVOList.getAttachmentVOList().get(0).getFilePath())) {
            intent.putExtra("fileUrl", qualityLocationVOList.getAttachmentVOList().get(0).getFilePath());
        } else {
            intent.putExtra("fileUrl", "");
        }

        // The result is set before finish so the caller receives this intent.
        setResult(RESULT_OK, intent);
        finish();
    }

}
