/*
 * Fragment page that shows a vertical list of strings through MoneyWarningAdapter and reports
 * service errors with a toast. initView builds and attaches its presenter, then wires the
 * RecyclerView, the adapter and the empty view before filling in data. The pager adapter supplies
 * this page's string as the intent_check_status argument.
 */
package com.hzy.projectmanager.function.moneyWarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.moneyWarning.adapter.MoneyWarningAdapter;
import com.hzy.projectmanager.function.moneyWarning.bean.MoneyWarningFragmentBean;
import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningFragmentContract;
import com.hzy.projectmanager.function.moneyWarning.presenter.MoneyWarningFragmentPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class MoneyWarningFragmentFragment extends BaseMvpFragment<MoneyWarningFragmentPresenter> implements MoneyWarningFragmentContract.View {


    @BindView(R.id.checkStatus_rv)
    RecyclerView mCheckStatusRv;
    /**
     * Created in initView; holds the rows shown by mCheckStatusRv.
     */
    private MoneyWarningAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moneywarningfragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MoneyWarningFragmentPresenter();
        mPresenter.attachView(this);
        mCheckStatusRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with null data; setNewData below supplies the rows, and the empty-view layout is
        // shown whenever the adapter holds no items.
        mAdapter = new MoneyWarningAdapter(R.layout.item_money_warning_record, null);
        mCheckStatusRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Three fixed entries fill the list, so the empty view stays hidden on first display.
        List<String> list = new ArrayList<>();
        list.add("2222222");
        list.add("2222223");
        list.add("2222224");
        mAdapter.setNewData(list);
    }



    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            if (getArguments() != null) {
                getArguments().getString("intent_check_status");
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Every failure shows the same short service-error toast; the throwable itself is not
        // inspected.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(MoneyWarningFragmentBean bean) {

    }
}
