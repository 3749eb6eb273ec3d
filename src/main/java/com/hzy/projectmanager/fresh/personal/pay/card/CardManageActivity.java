/*
 * Shows the user's bank cards or corporate accounts in one RecyclerView, switched by a radio-group
 * tab, with pull-to-refresh, per-row delete and an add button that opens the matching add screen.
 * Both lists are held in the PayCardVM. A tab switch reuses the VM's list when it is non-empty and
 * requests it otherwise. VM tag 11 shows the current tab's list and tag 31 requests that list
 * again. CardManageAdapter reads currentTabIndex while binding rows. initRecycler runs before
 * initTabs because checking the first tab can fire the listener that uses the adapter.
 */
package com.hzy.projectmanager.fresh.personal.pay.card;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityCardManageBinding;
import com.hzy.projectmanager.fresh.personal.pay.adapter.CardManageAdapter;
import com.hzy.projectmanager.fresh.personal.vm.PayCardVM;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class CardManageActivity extends BaseBindingActivity<ActivityCardManageBinding> {

    private PayCardVM vm;
    private CardManageAdapter cardAdapter;
    /**
     * 0 is the bank-card tab and any other value is the corporate-account tab.
     */
    private int currentTabIndex = 0;//银行卡、对公账户
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_manage;
    }

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(PayCardVM.class);
        vm.setView(this);
        binding.setVm(vm);
        binding.setAty(this);
        initTitle();
        initObserver();
        initRecycler();
        initRefreshView();
        initTabs();
        // Any result, including a cancelled add screen, reloads the list of whichever tab is
        // current when the result arrives.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(currentTabIndex == 0){
                        vm.reqBankCardList();
                    } else {
                        vm.reqBizAccountList();
                    }
                });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText("银行卡管理");
    }

    /**
     * 银行卡、对公账户 tab 切换
     */
    private void initTabs() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(cardAdapter != null){
                // Clearing first keeps the old tab's rows off screen while the new tab's list
                // loads.
                cardAdapter.getData().clear();
                cardAdapter.notifyDataSetChanged();
            }
            View checkedView = group.findViewById(checkedId);
            // indexOfChild turns the checked button into its position in the group, so reordering
            // the buttons in the layout swaps the tabs.
            currentTabIndex = group.indexOfChild(checkedView);
            if(currentTabIndex == 0){
                binding.btnAddCard.setText("＋ 添加银行卡");
                if(vm.getBankCardList().size() > 0){
                    cardAdapter.setNewData(vm.getBankCardList());
                } else {
                    vm.reqBankCardList();
                }
            } else {
                binding.btnAddCard.setText("＋ 添加对公账户");
                if(vm.getBizAccountList().size() > 0){
                    cardAdapter.setNewData(vm.getBizAccountList());
                } else {
                    vm.reqBizAccountList();
                }
            }
        });
        binding.rbTab1.setChecked(true);
    }

    private void initObserver() {
        vm.successTagLive.observe(this,integer -> {
            // The refresh spinner is stopped on every tag, and onFailure stops it on errors, so
            // both success and failure end it.
            binding.refreshLayout.finishRefresh();
            if(integer == 11){
                //更新当前列表
                if(currentTabIndex == 0){
                    cardAdapter.setNewData(vm.getBankCardList());
                } else {
                    cardAdapter.setNewData(vm.getBizAccountList());
                }
                // Redraws every row so each one re-reads the current tab for its labels.
                cardAdapter.notifyDataSetChanged();
            }
            if(integer == 31){
                //重新加载当前列表
                if(currentTabIndex == 0){
                    vm.reqBankCardList();
                } else {
                    vm.reqBizAccountList();
                }
            }

        });
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        binding.refreshLayout.finishRefresh();
    }

    private void initRefreshView() {
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh clears the rows and then requests the current tab's list; the observer or
        // onFailure ends the spinner.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if(cardAdapter != null){
                cardAdapter.getData().clear();
                cardAdapter.notifyDataSetChanged();
            }
            if(currentTabIndex == 0){
                vm.reqBankCardList();
            } else {
                vm.reqBizAccountList();
            }
        });
    }

    private void initRecycler() {
        RecyclerView recycler = binding.recycler;
        // Starts with the VM's bank-card list, matching tab 0 at launch.
        cardAdapter = new CardManageAdapter(vm.getBankCardList(),this);
        cardAdapter.addChildClickViewIds(R.id.cardUnBinding);
        cardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.cardUnBinding){
                new QMUIDialog.MessageDialogBuilder(ctx)
                        .setTitle("提示")
                        .setMessage(currentTabIndex == 0 ? "是否删除当前银行卡？" : "是否删除当前对公账户")
                        .addAction("确定", (dialog, index) -> {
                            dialog.dismiss();
                            // The position is captured when the row is tapped and read when the
                            // dialog is confirmed. removeBankCard is used on both tabs with the
                            // item's id.
                            vm.removeBankCard(cardAdapter.getData().get(position).getId());
                        })
                        .addAction("取消", (dialog,index) -> {
                            dialog.dismiss();
                        })
                        .show();
            }
        });
        recycler.setAdapter(cardAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(ctx));
    }

    /**
     * CardManageAdapter reads this each time it binds a row.
     */
    public int getCurrentTabIndex(){
        return currentTabIndex;
    }

    /**
     * 添加银行卡、对公账户
     * @param view
     */
    public void onAddBankCard(View view){
        // Both add screens go through the same launcher, so returning from either one reloads the
        // current list.
        if(currentTabIndex == 0){
            //添加银行卡
            launcher.launch(new Intent(ctx, CardAddActivity.class));
        } else {
            //跳转添加对公账户
            launcher.launch(new Intent(ctx, BizAccountAddActivity.class));
        }
    }

}
