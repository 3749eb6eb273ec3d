/*
 * Shows the reward-and-punishment menu screen with three tiles that lead to the list and creation
 * screens. initView creates and attaches the presenter, shows the back button and sets the title;
 * the contract's view callbacks do nothing here. Tile visibility can follow the user's function
 * permissions through initLable, which calls checkhasPermission once per tile title. The info and
 * mine tiles both open RPListActivity, and the mine tile adds a flag to the extras.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPManagerBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPManagerContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RPManagerPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionScopeUtils;

import java.util.List;

/**
 * Describe: 奖惩管理
 */
public class RPManagerActivity extends BaseMvpActivity<RPManagerPresenter> implements RPManagerContract.View {
    @BindView(R.id.img_info)
    MenuBgLayout mImgInfo;
    @BindView(R.id.img_mine)
    MenuBgLayout mImgMine;
    @BindView(R.id.img_new)
    MenuBgLayout mImgNew;

    @Override
    protected void initView() {
        mPresenter = new RPManagerPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_rp_manager_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rpmanager;
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(RPManagerBean value) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each tile is shown only when the function whose name equals its title string is granted.
     * Otherwise it is set to GONE and takes no space in the layout.
     */
    private void initLable() {
        mImgInfo.setVisibility(checkhasPermission(getString(R.string.txt_rp_info_title)) ? View.VISIBLE : View.GONE);
        mImgMine.setVisibility(checkhasPermission(getString(R.string.txt_rp_mine_title)) ? View.VISIBLE : View.GONE);
        mImgNew.setVisibility(checkhasPermission(getString(R.string.txt_rp_new_title)) ? View.VISIBLE : View.GONE);
    }

    /**
     * 查询是否有某个功能权限
     */
    private boolean checkhasPermission(String function) {
        // Only the first entry whose function name matches decides the result, and its permission
        // must be exactly the string "true", so "TRUE" or "1" count as denied. A null list or no
        // match also denies.
        List<FunctionScopeInfo> msgListBean = FunctionScopeUtils.getAllFunction();
        if (msgListBean == null) return false;
        for (FunctionScopeInfo msgInfo : msgListBean) {
            if (msgInfo.getFunction().equals(function)) {
                return msgInfo.getPermission().equals("true");
            }
        }
        return false;

    }

    public void onClickInfo(View view) {
        readyGo(RPListActivity.class);
    }

    public void onClickMine(View view) {
        Bundle bundle = new Bundle();
        // The boolean "mine" = true is what separates this entry from the info tile, which opens
        // the same list with no extras.
        bundle.putBoolean("mine", true);
        readyGo(RPListActivity.class, bundle);
    }

    public void onClickNew(View view) {
        readyGo(NewRPActivity.class);
    }
}
