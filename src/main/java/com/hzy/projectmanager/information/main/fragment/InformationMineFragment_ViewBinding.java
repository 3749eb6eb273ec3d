/*
 * Connects InformationMineFragment to its inflated layout. Each required view is looked up by id
 * and written into the fragment's fields, and eight clickable views get a listener that forwards
 * to onViewClicked. Four of those views are also fields. The version, feedback, about and toggle
 * rows are kept only here, so their listeners can be removed later. unbind clears the fields and
 * the listeners and can run once; a second call throws IllegalStateException.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InformationMineFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind sets it to null, and a null value there is how a repeated
     * unbind is detected.
     */
    private InformationMineFragment target;

    /**
     * Views that hold click listeners, kept so unbind can detach each one after the fragment's
     * fields are cleared.
     */
    private View mLoginTvView;
    private View mLogoutBtnView;
    private View mMineOrderLayView;
    private View mAddressLayView;
    private View mVersionLayView;
    private View mFeedbackLayView;
    private View mAboutLayView;
    private View mToggleLayView;

    public InformationMineFragment_ViewBinding(InformationMineFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // For a view that is both a field and a click target, findRequiredView followed by
        // castView serves both with one lookup. The description string names the field and the
        // method for the error raised when the id is missing.
        View loginTv = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onViewClicked'");
        target.mLoginTv = Utils.castView(loginTv, R.id.login_tv, "field 'mLoginTv'", TextView.class);
        mLoginTvView = loginTv;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so quick repeated taps reach onViewClicked once.
        loginTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener calls the constructor's target parameter directly, not the
                // this.target field.
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step; a missing id or a wrong
        // class throws while binding.
        target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.userIcon_Img, "field 'mUserIconImg'", ImageView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'mUserNameTv'", TextView.class);
        target.mUserDepartmentTv = Utils.findRequiredViewAsType(source, R.id.userDepartment_tv, "field 'mUserDepartmentTv'", TextView.class);
        target.mUserPositionTv = Utils.findRequiredViewAsType(source, R.id.userPosition_tv, "field 'mUserPositionTv'", TextView.class);
        target.mUserInfoLl = Utils.findRequiredViewAsType(source, R.id.userInfo_ll, "field 'mUserInfoLl'", LinearLayout.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        View logoutBtn = Utils.findRequiredView(source, R.id.logout_btn, "field 'mLogoutBtn' and method 'onViewClicked'");
        target.mLogoutBtn = Utils.castView(logoutBtn, R.id.logout_btn, "field 'mLogoutBtn'", TextView.class);
        mLogoutBtnView = logoutBtn;
        logoutBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View mineOrderLay = Utils.findRequiredView(source, R.id.mine_order_lay, "field 'mMineOrderLay' and method 'onViewClicked'");
        target.mMineOrderLay = Utils.castView(mineOrderLay, R.id.mine_order_lay, "field 'mMineOrderLay'", LinearLayout.class);
        mMineOrderLayView = mineOrderLay;
        mineOrderLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View addressLay = Utils.findRequiredView(source, R.id.address_lay, "field 'mAddressLay' and method 'onViewClicked'");
        target.mAddressLay = Utils.castView(addressLay, R.id.address_lay, "field 'mAddressLay'", LinearLayout.class);
        mAddressLayView = addressLay;
        addressLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The version, feedback, about and toggle rows are not fields in the fragment, so only
        // their click listener is set. onViewClicked tells them apart by getId.
        View versionLay = Utils.findRequiredView(source, R.id.version_lay, "method 'onViewClicked'");
        mVersionLayView = versionLay;
        versionLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View feedbackLay = Utils.findRequiredView(source, R.id.feedback_lay, "method 'onViewClicked'");
        mFeedbackLayView = feedbackLay;
        feedbackLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View aboutLay = Utils.findRequiredView(source, R.id.about_lay, "method 'onViewClicked'");
        mAboutLayView = aboutLay;
        aboutLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View toggleLay = Utils.findRequiredView(source, R.id.toggle_lay, "method 'onViewClicked'");
        mToggleLayView = toggleLay;
        toggleLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InformationMineFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled, so the fragment no longer refers to the released view
        // hierarchy.
        target.mTitleTv = null;
        target.mLoginTv = null;
        target.mUserIconImg = null;
        target.mUserNameTv = null;
        target.mUserDepartmentTv = null;
        target.mUserPositionTv = null;
        target.mUserInfoLl = null;
        target.mVersionTv = null;
        target.mLogoutBtn = null;
        target.mMineOrderLay = null;
        target.mAddressLay = null;

        // Each listener is removed before its stored view is dropped, so no click reaches
        // onViewClicked once the fragment's fields are null.
        mLoginTvView.setOnClickListener(null);
        mLoginTvView = null;
        mLogoutBtnView.setOnClickListener(null);
        mLogoutBtnView = null;
        mMineOrderLayView.setOnClickListener(null);
        mMineOrderLayView = null;
        mAddressLayView.setOnClickListener(null);
        mAddressLayView = null;
        mVersionLayView.setOnClickListener(null);
        mVersionLayView = null;
        mFeedbackLayView.setOnClickListener(null);
        mFeedbackLayView = null;
        mAboutLayView.setOnClickListener(null);
        mAboutLayView = null;
        mToggleLayView.setOnClickListener(null);
        mToggleLayView = null;
    }
}
