/*
 * Fragment for a tab that shows only a fixed title. initView creates an InformationPresenter,
 * attaches this fragment to it as the view, and sets the title text from a string resource. The
 * InformationContract.View callbacks have empty bodies, so nothing the presenter reports changes
 * the screen.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.presenter.InformationPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

public class InformationJqzFragment extends BaseMvpFragment<InformationPresenter> implements
        InformationContract.View {

    @BindView(R.id.title_tv)
    TextView mTitleTv;

    /**
     * Takes no parameters; the empty Bundle is attached so getArguments() returns a Bundle instead
     * of null.
     */
    public static InformationJqzFragment newInstance() {
        InformationJqzFragment fragment = new InformationJqzFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        // A new presenter is created on each initView call and given this fragment as its view.
        mPresenter = new InformationPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.tab_jzq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_jzq;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSubmit(InformationBean data) {

    }

}
