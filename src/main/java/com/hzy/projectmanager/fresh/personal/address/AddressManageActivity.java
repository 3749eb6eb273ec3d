/*
 * Lists the member's addresses through AddressVM in a RecyclerView with pull-to-refresh and
 * load-more. The adapter is built over the list from vm.getMemberAddressVOS(), and a
 * successTagLive value of 1 redraws it and ends the refresh state. Add and edit both open
 * AddressAddActivity through one launcher, whose callback reloads the first page. When opened with
 * a "needResult" extra, tapping an address returns it as JSON under RESULT_KEY_SELECTED_DATA.
 */
package com.hzy.projectmanager.fresh.personal.address;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityAddressManageBinding;
import com.hzy.projectmanager.fresh.personal.address.adapter.AddressAdapter;
import com.hzy.projectmanager.fresh.personal.vm.AddressVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @title: 地址管理
 */
public class AddressManageActivity extends BaseBindingActivity<ActivityAddressManageBinding> {
    /**
     * Extra key under which a tapped address is sent back to the caller as a JSON string.
     */
    public static final String RESULT_KEY_SELECTED_DATA = "resultData";
    private AddressVM vm;
    private AddressAdapter addressAdapter;
    private ActivityResultLauncher<Intent> addLauncher;

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(AddressVM.class);
        vm.setView(this);
        binding.setAty(this);
        initTitle();
        initData();
        initObserver();
        initLauncher();
        initRefreshView();
        initRecycler();
        // The first page is requested only after the adapter exists, because the tag-1 observer
        // calls addressAdapter.notifyDataSetChanged.
        vm.refreshPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText("地址管理");
    }

    private void initRefreshView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                vm.loadMordPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                vm.refreshPage();
            }
        });
    }

    private void initObserver() {
        vm.successTagLive.observe(this, integer -> {
            if (integer == 1) {
                // Each page result redraws the whole list; no item ranges are tracked.
                addressAdapter.notifyDataSetChanged();
                finishLoad();
            }
        });
    }

    /**
     * Ends whichever indicator is active, then sets the no-more-data footer from vm.hasMore(). It
     * is called after both successful loads and failures.
     */
    private void finishLoad() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setNoMoreData(!vm.hasMore());
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // Failures also stop the indicators; without this, a failed request would leave the
        // refresh or load-more spinner running.
        finishLoad();
    }

    private void initLauncher() {
        // The callback ignores the result code, so returning from the add screen with back also
        // reloads the list.
        addLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> vm.refreshPage());
    }

    private void initRecycler() {
        RecyclerView recycler = binding.recycler;
        addressAdapter = new AddressAdapter(vm.getMemberAddressVOS());
        addressAdapter.setOnEditlistener(vo -> {
            Intent intent = new Intent(ctx, AddressAddActivity.class);
            intent.putExtra("id", vo.getId());
            addLauncher.launch(intent);
        });
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item taps do nothing unless the caller asked for a result. The caller's own intent
            // is reused, so its extras, such as "selId", go back along with the selected JSON.
            if (getIntent().hasExtra("needResult")) {
                Intent intent = getIntent();
                // The tapped position indexes getData(), the same list the adapter was built with.
                intent.putExtra(RESULT_KEY_SELECTED_DATA, JUtils.toJson(addressAdapter.getData().get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recycler.setAdapter(addressAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(ctx));
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("selId")) {
            // The preselected address id is handed to the view model when the caller supplies
            // "selId".
            vm.setSelId(intent.getStringExtra("selId"));
        }
    }

    public void onAddClick(View view) {
        InputMethodUtil.hideSoftKeyboard(this);
        addLauncher.launch(new Intent(ctx, AddressAddActivity.class));
    }
}
