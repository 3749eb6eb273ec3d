/*
 * Shows the full app grid by hosting an AppFragment and keeps the shared unread-message state
 * current. Each time the screen resumes, the presenter asks for the message count. Its callback
 * onMsgSuccess stores the result in LoginManager and broadcasts an event so other screens can
 * refresh their unread badges. mPresenter is created and attached in initView and then used in
 * onResume.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.view.View;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FragmentUtils;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.function.app.fragment.AppFragment;
import com.hzy.projectmanager.function.homepage.contract.AllAppContract;
import com.hzy.projectmanager.function.homepage.presenter.AllAppPresenter;
import com.hzy.projectmanager.function.push.bean.PushBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部-应用
 */
public class AllAppActivity extends BaseMvpActivity<AllAppPresenter> implements AllAppContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_all_app;
    }

    @Override
    protected void initView() {
        mPresenter = new AllAppPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_all_app);
        mBackBtn.setVisibility(View.VISIBLE);

        // The fragment gets no callback and a new empty list, unlike the edit screen, which passes
        // itself and its common-app list.
        FragmentUtils.showFragment(this, AppFragment.newInstance(null, new ArrayList<>(), false), R.id.allAppFragment);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onMsgSuccess(PushBean pushBean) {
        // A null result is replaced by an empty PushBean, so the stored push data is never null
        // for later readers.
        if (pushBean == null) {
            pushBean = new PushBean();
        }
        LoginManager.getInstance().setPushBean(pushBean);

        // Listeners match on the event name only; the payload is an empty string.
        EventBus.getDefault().post(new EventBusBean("unread_count_changed_event", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched again on every resume, so it also reflects messages read on other
        // screens.
        mPresenter.getMsgCount();
    }
}
