/*
 * Fragment for a message tab that shows a title above a vertical list of messages. initView
 * attaches an InformationPresenter, sets up the RecyclerView with a vertical LinearLayoutManager
 * and divider lines, then fills it through InformationMessageAdapter with three MessageBean
 * entries built in place. The contract callbacks are empty, so the list keeps those three entries
 * after initView.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.main.adapter.InformationMessageAdapter;
import com.hzy.modulebase.bean.main.InformationBean;
import com.hzy.projectmanager.information.main.bean.MessageBean;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.presenter.InformationPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InformationMessageFragment extends BaseMvpFragment<InformationPresenter> implements
        InformationContract.View {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.message_rv)
    RecyclerView mMessageRv;

    public static InformationMessageFragment newInstance() {
        InformationMessageFragment fragment = new InformationMessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        mPresenter = new InformationPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.tab_message);

        // The final false keeps normal order, so the first list item is at the top.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false);
        mMessageRv.setLayoutManager(manager);
        // requireNonNull makes a detached fragment fail here with NullPointerException. The
        // divider orientation matches the layout manager, so dividers fall between rows.
        DividerItemDecoration divider = new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                RecyclerView.VERTICAL);
        mMessageRv.addItemDecoration(divider);

        // Each MessageBean gets three strings: a title, a preview line and a time label. The third
        // entry's label has a different form from the two clock times.
        List<MessageBean> items = new ArrayList<>();
        MessageBean item1 = new MessageBean("春天来了！天气转暖了~", "疫情解封后，你最想去哪里看美景？", "12:23");
        MessageBean item2 = new MessageBean("星河社区", "今天这些消息不要错过了，速看>>", "13:51");
        MessageBean item3 = new MessageBean("联系客服", "有问题请来找我~", "03-23");
        items.add(item1);
        items.add(item2);
        items.add(item3);
        // The adapter gets the item_message row layout resource together with the three-item list.
        InformationMessageAdapter adapter = new InformationMessageAdapter(R.layout.item_message,
                items);
        mMessageRv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_message;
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
