/*
 * Base fragment for data-binding pages. onCreateView picks the theme colour from the login role,
 * inflates the subclass layout into a vertical LinearLayout built in code, and hands that root to
 * initView. The title bar is created lazily, on the first call to getTitleRootLayout or any of its
 * getters, and is inserted at index 0 so it sits above the content; until then the page has no
 * title bar. The navigation helpers start activities, and the H5 helpers put the URL, title and
 * navigation flag into the extras. The BaseHZYView callbacks share one loading dialog, which every
 * message callback and onDestroyView dismiss first.
 */
package com.hzy.projectmanager.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.framework.BaseHZYView;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.activity.H5SimpleShareActivity;

/**
 * DataBinding Fragment 基类：布局由 getLayoutId 给出，标题栏在子类第一次取用时加到页面顶部
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment implements BaseHZYView {

    /**
     * Assigned in onCreateView, so it is null before the first view is created. Its lifecycle
     * owner is the view lifecycle, so bound LiveData stops updating when the view is destroyed.
     */
    public B binding;
    /**
     * Both ctx and aty are captured in onAttach, so they stay null until the fragment is attached.
     */
    protected Context ctx;
    protected Activity aty;
    /**
     * A colour resource that is reassigned in every onCreateView from the login role and passed to
     * the title bar when the bar is first built. Read it only after onCreateView.
     */
    protected int baseBackground = R.color.buyers_base;

    /**
     * The root handed back to the fragment manager. The content fills the remaining height, and
     * the title bar, once created, is inserted before it.
     */
    private LinearLayout mRootLayout;
    /**
     * Reset to null in onCreateView, so a recreated view builds a fresh bar instead of reusing the
     * one attached to the old root.
     */
    private ViewGroup mTitleRl;
    /**
     * The loading dialog currently shown, or null. showLoading replaces it and hideLoading clears
     * it.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        aty = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The role is read on every view creation, so a changed role takes effect the next time
        // the view is built.
        if (OauthHelper.getInstance().isBuyers()) {
            baseBackground = R.color.buyers_base;
        } else {
            baseBackground = R.color.vendor_base;
        }
        mRootLayout = new LinearLayout(inflater.getContext());
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mTitleRl = null;
        // The layout is not attached here; it is added on the next lines with explicit weight
        // params.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), mRootLayout, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A height of 0 with weight 1 makes the content take whatever height the title bar leaves:
        // all of it until a bar is added, and the rest after.
        mRootLayout.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // initView receives the wrapper rather than binding.getRoot(), so findViewById on it also
        // reaches the title bar once one exists.
        initView(mRootLayout);
        return mRootLayout;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    ///////////////////////////////////////////////////////////////////////////
    // 标题栏
    ///////////////////////////////////////////////////////////////////////////

    public ViewGroup getTitleRootLayout() {
        // The first call builds the bar with the colour chosen in onCreateView, puts it on top and
        // wires both function buttons to the overridable hooks; later calls return the same bar.
        // It must run after onCreateView, because it adds the bar to mRootLayout.
        if (mTitleRl == null) {
            mTitleRl = BaseBindingActivity.createTitleBar(requireContext(), baseBackground);
            mRootLayout.addView(mTitleRl, 0);
            // getFunctionBtn calls back into this method, but mTitleRl is already assigned at this
            // point, so it returns the bar instead of building a second one.
            getFunctionBtn().setOnClickListener(v -> functionClick());
            getFunction2Btn().setOnClickListener(v -> function2Click());
        }
        return mTitleRl;
    }

    /**
     * Each of these getters forces the title bar to exist, so calling any of them adds the bar to
     * the page.
     */
    public TextView getTitleText() {
        return getTitleRootLayout().findViewById(R.id.title_tv);
    }

    public ImageView getBackBtn() {
        return getTitleRootLayout().findViewById(R.id.back_btn);
    }

    public ImageView getFunctionBtn() {
        return getTitleRootLayout().findViewById(R.id.function_btn);
    }

    public ImageView getFunction2Btn() {
        return getTitleRootLayout().findViewById(R.id.function2_btn);
    }

    /**
     * 右上角功能键点击事件
     */
    protected void functionClick() {

    }

    /**
     * Called when the second function button is tapped; the default does nothing.
     */
    protected void function2Click() {

    }

    /**
     * 防止重复点击：点击后一秒内控件不可用
     */
    protected void preventDoubleClick(View view) {
        // The view re-enables itself after 1000 ms through its own message queue, so taps within
        // that second are ignored.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 跳转
    ///////////////////////////////////////////////////////////////////////////

    protected void readyGo(Class<?> clazz) {
        // Starts the activity with no extras.
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * 打开H5页面（分享端地址，带导航栏）
     */
    protected void toH5Page(String url, String title) {
        // Delegates with the share page as the target and the navigation bar shown.
        toH5Page(url, title, H5SimpleShareActivity.class, true);
    }

    protected void toH5Page(String url, View view) {
        // Only this overload debounces, by disabling the tapped view for a second, and it passes
        // an empty title.
        preventDoubleClick(view);
        toH5Page(url, "", H5SimpleShareActivity.class, true);
    }

    protected void toH5Page(String url, String title, Class<?> clazz) {
        toH5Page(url, title, clazz, true);
    }

    /**
     * Every toH5Page overload ends here. It stores the URL, the navigation flag and the title
     * under the keys h5_url, h5_has_nav and title.
     */
    protected void toH5Page(String url, String title, Class<?> clazz, boolean hasNav) {
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", url);
        bundle.putBoolean("h5_has_nav", hasNav);
        bundle.putString("title", title);
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // View Action
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showLoading() {
        // Uses the default loading text resource.
        showLoading(getString(R.string.prompt_webview_loading));
    }

    @Override
    public void showLoading(String message) {
        // Any dialog already showing is dismissed first, so repeated calls do not stack dialogs
        // and the field refers to the visible one.
        hideLoading();
        mLoadingDialog = DialogUtils.progressDialog(getActivity(), message);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog is showing, so callers may call it unconditionally.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onFailure(String msg) {
        // Each message callback dismisses the loading dialog before showing its own dialog or
        // toast.
        hideLoading();
        DialogUtils.errorDialog(getActivity(), getString(R.string.loading_failed), msg, getString(R.string.btn_confirm), null).show();
    }

    @Override
    public void onEMessage(String message) {
        hideLoading();
        DialogUtils.errorDialog(getActivity(), message, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void onTMessage(String message) {
        hideLoading();
        TUtils.showShort(message);
    }

    @Override
    public void onWMessage(String message, SweetAlertDialog.OnSweetClickListener onClickListener) {
        hideLoading();
        DialogUtils.warningDialogNoCancel(getActivity(), message, getString(R.string.btn_confirm), onClickListener).show();
    }

    @Override
    public void onDestroyView() {
        // Dismisses any loading dialog so that it does not outlive the fragment's view.
        hideLoading();
        super.onDestroyView();
    }
}
