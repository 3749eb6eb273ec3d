/*
 * Declares the binding contract for the contact-book fragment layout. It holds final references to
 * eight views of R.layout.fragment_contact_book and two bindable variables, a view model and the
 * fragment, while leaving the setter behaviour to a subclass. Each static inflate or bind overload
 * reaches ViewDataBinding with that layout id, using DataBindingUtil's default component when the
 * caller gives none. Callers reach the views through the public fields once inflation returns.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.widget.BendLineView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contact.fragment.ContactBookFragment;
import com.hzy.projectmanager.function.contact.vm.OrganizationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentContactBookBinding extends ViewDataBinding {
    @Bindable
    protected OrganizationViewModel mVm;
    @Bindable
    protected ContactBookFragment mView;

    /**
     * Stores each view handed over by the subclass, which pulls them from its mapped bindings
     * array; _localFieldCount tells the base how many observable fields it may register.
     */
    protected FragmentContactBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView companyIv, RelativeLayout companyRl, ImageView companySelectIv, BendLineView line, RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvCompany, TextView tvOrganization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyIv = companyIv;
        this.companyRl = companyRl;
        this.companySelectIv = companySelectIv;
        this.line = line;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvCompany = tvCompany;
        this.tvOrganization = tvOrganization;
    }

    public OrganizationViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(OrganizationViewModel m);

    public ContactBookFragment getView() {
        return mView;
    }

    public abstract void setView(ContactBookFragment m);

    /**
     * Every view field is final and assigned once in the constructor, so the references stay valid
     * for the binding's lifetime.
     */
    @NonNull
    public final ImageView companyIv;
    @NonNull
    public final RelativeLayout companyRl;
    @NonNull
    public final ImageView companySelectIv;
    @NonNull
    public final BendLineView line;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvOrganization;

    @NonNull
    public static FragmentContactBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches the result only when
        // attachToRoot is true, and returns the binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_book, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so the inflated root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_book, null, false, component);
    }

    @NonNull
    public static FragmentContactBookBinding bind(@NonNull View view) {
        // Uses the default component, for a view that is already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view and casts it to this type using the
        // layout id.
        return (FragmentContactBookBinding)bind(component, view, R.layout.fragment_contact_book);
    }
}
