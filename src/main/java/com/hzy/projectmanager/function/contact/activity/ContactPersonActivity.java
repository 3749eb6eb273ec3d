/*
 * Hosts the personal address book by placing a single ContactBookFragment into the myFragment
 * container, below a title bar with a visible back button. The loading and error callbacks are
 * empty.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FragmentUtils;
import com.hzy.projectmanager.function.contact.fragment.ContactBookFragment;
import com.hzy.projectmanager.function.contact.presenter.ChooseOrganPersonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * @details 个人通讯录
 */
public class ContactPersonActivity extends BaseMvpActivity<ChooseOrganPersonPresenter> {

  private ContactBookFragment mContactBookFragment;

  @Override
  protected int getLayoutId() {
    return R.layout.contact_fragment_common;
  }

  @Override
  protected void initView() {
    mBackBtn.setVisibility(View.VISIBLE);
    mTitleTv.setText(R.string.txt_bid_cooperation_contact_title);

    // Before creating a new fragment, first looks for one the fragment manager already holds under
    // the class-name tag, such as one restored after the activity is recreated.
    if (mContactBookFragment == null) {
      FragmentManager fm = getSupportFragmentManager();
      mContactBookFragment = (ContactBookFragment) fm.findFragmentByTag(ContactBookFragment.class.getName());
      if (mContactBookFragment == null) {
        mContactBookFragment = ContactBookFragment.newInstance();
      }
    }
    FragmentUtils.showFragment(this, mContactBookFragment, R.id.myFragment);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError(Throwable throwable) {

  }
}
