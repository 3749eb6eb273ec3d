/*
 * Lists inspection types in a RecyclerView. initView asks the presenter for data, and onSuccess
 * sets a vertical layout manager and a new TypeRvAdapter for each non-empty result. A failure
 * shows a service-error toast.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.adapter.TypeRvAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.TypeInfo;
import com.hzy.projectmanager.function.safetymanager.contract.InspectTypeContract;
import com.hzy.projectmanager.function.safetymanager.presenter.InspectTypePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.modulebase.utils.TUtils;

import java.util.List;

public class InspectTypeActivity extends BaseMvpActivity<InspectTypePresenter> implements
        InspectTypeContract.View {

    /**
     * These public fields are declared in this class and filled by its own binding, so they hide
     * the same-named header fields of the base class.
     */
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspecttype;
    }

    @Override
    protected void initView() {
        mPresenter = new InspectTypePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.inspection_type);
        mBackBtn.setVisibility(View.VISIBLE);

        mRecyclerView = findViewById(R.id.recycler_view);

        mPresenter.getData();
    }

    @Override
    public void onSuccess(List<TypeInfo> result) {
        // Null or empty results leave the list as it was, with no adapter set on the first load.
        if (result == null || result.isEmpty()) return;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        TypeRvAdapter adapter = new TypeRvAdapter(R.layout.item_type, result);
        mRecyclerView.setAdapter(adapter);
        // Nested scrolling and focus are turned off so the list does not scroll on its own or take
        // focus inside the page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error shows the same toast, and the error itself is not displayed.
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
