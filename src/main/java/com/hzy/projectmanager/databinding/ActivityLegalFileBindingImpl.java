/*
 * Connects the two text rows of the legal file screen to a LegalFileActivity. setAty stores the
 * activity and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * lock. If the activity is non-null, it reuses or lazily creates one listener per row, points the
 * listener at the activity and sets it on that row. No ids are mapped, so the bindings array holds
 * only the root and the two rows.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

/**
 * Binds the legal file layout to a LegalFileActivity: row 1 calls onUserPrivacyClick, row 2
 * onUserAgreementClick. Dirty bits: 0x1 aty, 0x2 full rebind.
 */
public class ActivityLegalFileBindingImpl extends ActivityLegalFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mAtyOnUserPrivacyClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mAtyOnUserAgreementClickAndroidViewViewOnClickListener;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets exactly the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1;

    public ActivityLegalFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLegalFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.aty returns false. A value of the wrong type throws a
        // ClassCastException on the cast.
        if (com.hzy.projectmanager.BR.aty == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // OR-ed in so that a pending full rebind survives; for example, setAty right after
            // construction turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.hzy.projectmanager.BR.aty);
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
            // The bits are reset before binding, so a setAty that lands during this pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity aty = mAty;
        android.view.View.OnClickListener atyOnUserPrivacyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener atyOnUserAgreementClickAndroidViewViewOnClickListener = null;

        // Both states seen after construction, 0x2 and 0x3, are nonzero under this mask, so the
        // first pass always reaches the rows.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both locals stay null, and the rows are left without a
            // listener.
            if (aty != null) {
                    atyOnUserPrivacyClickAndroidViewViewOnClickListener = (((mAtyOnUserPrivacyClickAndroidViewViewOnClickListener == null) ? (mAtyOnUserPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnUserPrivacyClickAndroidViewViewOnClickListener).setValue(aty));
                    atyOnUserAgreementClickAndroidViewViewOnClickListener = (((mAtyOnUserAgreementClickAndroidViewViewOnClickListener == null) ? (mAtyOnUserAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnUserAgreementClickAndroidViewViewOnClickListener).setValue(aty));
            }
            this.mboundView1.setOnClickListener(atyOnUserPrivacyClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(atyOnUserAgreementClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity value;
        /**
         * Returns null for null input, so the caller never installs a listener that would call
         * through a null activity.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // otherwise.
            this.value.onUserPrivacyClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUserAgreementClick(view); 
        }
    }
}
