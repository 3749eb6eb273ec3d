/*
 * Binds the card-management layout to a CardManageActivity. The constructor finds seven views;
 * after that, a dirty-flag bitmask records which inputs changed, and executeBindings applies those
 * changes. Setting aty marks its flag and requests a rebind, and the rebind wires the add-card
 * button to the activity's onAddBankCard through one reused listener object. The vm variable is
 * stored, but no binding expression reads it, so it never causes work. mDirtyFlags is shared
 * between the setters and executeBindings and is only read or written under the instance lock.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

public class ActivityCardManageBindingImpl extends ActivityCardManageBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array; slots 0 and 1 are the root and the add-card button, which mapBindings locates
        // another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbTab1, 3);
        sViewsWithIds.put(R.id.rbTab2, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mAtyOnAddBankCardAndroidViewViewOnClickListener;

    public ActivityCardManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, so the slots run from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCardManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Once mapBindings has located the view, its tag is no longer needed and is cleared.
        this.btnAddCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the layout can be mapped back to it later.
        setRootTag(root);
        // Forces the first executeBindings pass to apply every binding, so the listener is set
        // even if aty is never changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all bit 0x4 instead of OR-ing it in, since a full refresh
                // covers every other flag.
                mDirtyFlags = 0x4L;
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
        // Only ids 4 and 1 are handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.PayCardVM) variable);
        }
        else if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.PayCardVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // 0x2 is the aty bit. It is OR-ed in so that changes already pending are kept until
            // the next pass.
            mDirtyFlags |= 0x2L;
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
            // Copies the flags and clears them in one locked step, so a setter running during the
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity aty = mAty;
        android.view.View.OnClickListener atyOnAddBankCardAndroidViewViewOnClickListener = null;

        // 0x6 is aty (0x2) or a full refresh (0x4). For example, after only setAty, dirtyFlags is
        // 0x2, and 0x2 & 0x6 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null aty the listener stays null, and that null is then set on the
                // button, which removes its click handler.
                if (aty != null) {
                    // read aty::onAddBankCard
                    atyOnAddBankCardAndroidViewViewOnClickListener = (((mAtyOnAddBankCardAndroidViewViewOnClickListener == null) ? (mAtyOnAddBankCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnAddBankCardAndroidViewViewOnClickListener).setValue(aty));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The button is updated under the same mask as the listener, so the two are always
            // applied together.
            this.btnAddCard.setOnClickListener(atyOnAddBankCardAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddBankCard(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): aty
        flag 2 (0x4L): null
    flag mapping end*/
}
