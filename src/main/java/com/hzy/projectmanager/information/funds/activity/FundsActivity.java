/*
 * Shows a screen whose animated image opens a dialog asking for company, contact name and phone
 * number, then passes the entered values to the presenter for submission. initView creates the
 * presenter and attaches this activity as its view before wiring any click, so the presenter
 * exists before a tap can reach getSave. Results come back through onError and onSuccess, each
 * shown as a long toast. showLoading and hideLoading do nothing here.
 */
package com.hzy.projectmanager.information.funds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.funds.contract.FundsFindActivityContract;
import com.hzy.projectmanager.information.funds.fragment.InputDialogFragment;
import com.hzy.projectmanager.information.funds.presenter.FundsFindActivityPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class FundsActivity extends BaseMvpActivity<FundsFindActivityPresenter> implements FundsFindActivityContract.View {


    @BindView(R.id.bt_to_apply)
    ImageView mBtToApply;


    @Override
    protected int getLayoutId() {
        return R.layout.informationfunds_activity_main;
    }

    @Override
    protected void initView() {
        mPresenter = new FundsFindActivityPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.money_apply_for));
        mBackBtn.setVisibility(View.VISIBLE);
        // Hides the soft keyboard before finishing, so it does not stay open over the previous
        // screen.
        mBackBtn.setOnClickListener(v -> {
            Utils.hideSoftInput(this);
            finish();
        });

        Glide.with(this).load(R.drawable.gif_approve).into(mBtToApply);

        mBtToApply.setOnClickListener(v -> {
            final InputDialogFragment fragment = new InputDialogFragment(this);
            fragment.setOnClickCallback(new InputDialogFragment.OnClickCallback() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickCommit(String company, String name, String num) {
                    // The dialog delivers name before num, but getSave takes num before name, so
                    // the order is swapped here to match its parameters.
                    mPresenter.getSave(company, num, name);
                }

            });
            fragment.show(getSupportFragmentManager(), "input");
        });
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Shows a fixed message and ignores the throwable's details.
        Toast.makeText(this, getString(R.string.prompt_service_exception), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(String bean) {
        Toast.makeText(this, "信息已提交，我们将尽快与您联系", Toast.LENGTH_LONG).show();
    }
}
