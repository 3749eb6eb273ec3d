/*
 * Declares the view fields and the view-model slot for the contact_activity_person_book layout,
 * leaving setVm to a concrete subclass. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which inflate the layout.
 * bind wraps a view already inflated from that layout.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.function.contact.vm.OrganizationViewModel;

public abstract class ContactActivityPersonBookBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OrganizationViewModel mVm;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchEditText searchEditView;

    /**
     * localFieldCount comes from the subclass and sets how many observed fields the base class
     * tracks.
     */
    protected ContactActivityPersonBookBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SearchEditText searchEditView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEditView = searchEditView;
    }

    /**
     * getVm only returns whatever the implementation has stored in mVm.
     */
    public abstract void setVm(@Nullable OrganizationViewModel Vm);

    @Nullable
    public OrganizationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ContactActivityPersonBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactActivityPersonBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ContactActivityPersonBookBinding)ViewDataBinding.inflateInternal(inflater, com.hzy.projectmanager.R.layout.contact_activity_person_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactActivityPersonBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactActivityPersonBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (ContactActivityPersonBookBinding)ViewDataBinding.inflateInternal(inflater, com.hzy.projectmanager.R.layout.contact_activity_person_book, null, false, bindingComponent);
    }
    @NonNull
    public static ContactActivityPersonBookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactActivityPersonBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed along so the view is bound as this layout; the result is cast to
        // this type.
        return (ContactActivityPersonBookBinding)bind(bindingComponent, view, com.hzy.projectmanager.R.layout.contact_activity_person_book);
    }
}
