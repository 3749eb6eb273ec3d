/*
 * Base fragment for MVP pages. onCreateView inflates the subclass layout, sets the theme colour
 * from the login role, binds ButterKnife fields and then calls initView. mPresenter is not set
 * here; when it is non-null, onDestroy detaches it, after the view has already been unbound in
 * onDestroyView. bindAutoDispose gives presenters a converter that disposes streams at ON_DESTROY,
 * and the readyGo helpers start activities with optional extras.
 */
package com.hzy.projectmanager.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Mvp Fragment 基类
 */
public abstract class BaseMvpFragment<T extends BaseMvpPresenter> extends Fragment implements BaseMvpView {

    /**
     * Not created by this class; if it stays null, onDestroy skips detaching.
     */
    public T mPresenter;
    protected Context ctx;
    protected Activity aty;
    /**
     * Reassigned in every onCreateView; this initial value holds only before the first view is
     * created.
     */
    protected int baseBackground = R.color.buyers_base;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        aty = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // 采购方、供应方使用不同的主题色
        if (OauthHelper.getInstance().isBuyers()) {
            baseBackground = R.color.buyers_base;
        } else {
            baseBackground = R.color.vendor_base;
        }
        // Bound before initView so that ButterKnife fields are ready when initView runs; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    /**
     * 切换城市后刷新页面，由需要的子类重写
     */
    public void refreshViewByCity(String city) {

    }

    /**
     * 刷新页面数据，由需要的子类重写
     */
    public void updataView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // After this, isViewAttached returns false for any response that arrives once the fragment
        // is destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(String msg) {
        // Here the error dialog is shown before the loading dialog is hidden.
        SweetAlertDialog exceptionDialog = DialogUtils.errorDialog(getActivity(), getString(R.string.loading_failed), msg, getString(R.string.btn_confirm), null);
        exceptionDialog.show();
        hideLoading();
    }

    @Override
    public <R> AutoDisposeConverter<R> bindAutoDispose() {
        // Streams wrapped with this converter are disposed when the fragment reaches ON_DESTROY,
        // not when its view is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 跳转
    ///////////////////////////////////////////////////////////////////////////

    protected void readyGo(Class<?> clazz) {
        // Passing null means no extras are added.
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result arrives in this fragment's onActivityResult with the given requestCode.
        startActivityForResult(intent, requestCode);
    }
}
