/*
 * Concrete binding for the address-management screen, with one variable: the activity. setAty and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then points the add
 * button at aty.onAddClick through one reusable listener holder. No fields are observed, so
 * onFieldChange never schedules work.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mAtyOnAddClickAndroidViewViewOnClickListener;

    public ActivityAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array to cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable fields are watched. Indexes 3 and 2 fill
        // the public recycler and refreshLayout fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 (the activity) belongs to this layout; any other id returns false.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.address.AddressManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.address.AddressManageActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl atyOnAddClickListener = null;
        com.hzy.projectmanager.fresh.personal.address.AddressManageActivity aty = mAty;

        // Mask 0x3 fires on either a new activity (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            if ((aty) != (null)) {
                // read aty::onAddClick
                atyOnAddClickListener = ((mAtyOnAddClickAndroidViewViewOnClickListener == null) ? (mAtyOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnAddClickAndroidViewViewOnClickListener).setValue(aty);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // atyOnAddClickListener is null when aty is null, which clears the button's listener.
            this.mboundView1.setOnClickListener(atyOnAddClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.address.AddressManageActivity value;
        /**
         * Returning null for a null activity lets the caller detach the listener instead of
         * holding a holder that would throw on click.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.address.AddressManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aty
        flag 1 (0x2L): null
    flag mapping end*/
}
