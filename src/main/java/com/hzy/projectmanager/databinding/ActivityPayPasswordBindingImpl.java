/*
 * Connects the pay-password layout to a PayPasswordVM and a PayPasswordActivity. Three EditText
 * fields are bound both ways to String MutableLiveData fields of the view model. executeBindings
 * writes the current values into the fields, and text-change listeners write typed text back. A
 * TextView and a Button forward clicks to the activity's onForgotClick and onSubmitClick. Setters,
 * LiveData changes and invalidateAll set bits in the shared mDirtyFlags under the object's lock
 * and then request a rebind. executeBindings takes and clears those bits and refreshes only the
 * views whose bits were set.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

/**
 * The base class holds the view fields (tvOldPwd, tvNewPwd, tvRePwd and the others) and the mAty
 * and mVm variables that the setters here assign.
 */
public class ActivityPayPasswordBindingImpl extends ActivityPayPasswordBinding  {

    /**
     * The layout has no included sub-layouts, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no bound expressions. Each id maps to a fixed slot of
        // the bindings array, so the constructor can take the two CheckBoxes and the LinearLayout
        // from slots 7, 8 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oldPasswordLayout, 6);
        sViewsWithIds.put(R.id.cbShowFirstPlaintext, 7);
        sViewsWithIds.put(R.id.cbShowPlaintext, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * The click listener wrappers are created on the first bind with a non-null activity and
     * reused after that; later binds only swap their target.
     */
    private OnClickListenerImpl mAtyOnForgotClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAtyOnSubmitClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.newPwdLD.getValue()
            //         is mVm.newPwdLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewPwd);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm != null ? mVm.newPwdLD != null : false
            boolean mVmNewPwdLDJavaLangObjectNull = false;
            // mVm
            com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM mVm = ActivityPayPasswordBindingImpl.this.mVm;

            // Typed text is stored only when both the view model and its newPwdLD are present;
            // otherwise the change is dropped and the LiveData keeps its old value.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmNewPwdLDJavaLangObjectNull = ((mVm.newPwdLD) != (null));
                if (mVmNewPwdLDJavaLangObjectNull) {




                    // Setting the LiveData notifies its observers, including this binding's
                    // registration in slot 1. That sets flag 0x2 and schedules a rebind of
                    // tvNewPwd.
                    mVm.newPwdLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The old password field uses the same two-way path: text goes into oldPwdLD, which is
     * observed in slot 0 (flag 0x1).
     */
    private androidx.databinding.InverseBindingListener tvOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.oldPwdLD.getValue()
            //         is mVm.oldPwdLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOldPwd);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm != null ? mVm.oldPwdLD != null : false
            boolean mVmOldPwdLDJavaLangObjectNull = false;
            // mVm
            com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM mVm = ActivityPayPasswordBindingImpl.this.mVm;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmOldPwdLDJavaLangObjectNull = ((mVm.oldPwdLD) != (null));
                if (mVmOldPwdLDJavaLangObjectNull) {




                    mVm.oldPwdLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The repeat field uses the same path: text goes into rePwdLD, which is observed in slot 2
     * (flag 0x4).
     */
    private androidx.databinding.InverseBindingListener tvRePwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.rePwdLD.getValue()
            //         is mVm.rePwdLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRePwd);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm != null ? mVm.rePwdLD != null : false
            boolean mVmRePwdLDJavaLangObjectNull = false;
            // mVm
            com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM mVm = ActivityPayPasswordBindingImpl.this.mVm;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmRePwdLDJavaLangObjectNull = ((mVm.rePwdLD) != (null));
                if (mVmRePwdLDJavaLangObjectNull) {




                    mVm.rePwdLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slots 0 to 5 are the views carrying binding tags in
        // the layout, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three password LiveData objects that
        // onFieldChange handles under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find bound views are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNewPwd.setTag(null);
        this.tvOldPwd.setTag(null);
        this.tvRePwd.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the texts, click listeners and
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone matches every mask tested in
                // executeBindings (0x28, 0x37, 0x31, 0x32, 0x34, 0x20), so it forces a full
                // refresh, and it replaces the all-ones starting value from the field initializer.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet caught up with the variables or the
            // LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 sets the activity and 4 sets the view model. Any other id
     * returns false, meaning this layout has no such variable. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Flag 0x8 only enters the 0x28 block. Changing the activity therefore reattaches the
            // click listeners but leaves the texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 is in masks 0x31, 0x32 and 0x34. A new view model therefore re-registers
            // all three LiveData observers and reloads all three texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOldPwdLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNewPwdLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRePwdLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOldPwdLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPwdLD, int fieldId) {
        // Only field id 0, a change of the whole value, dirties the view. Returning true tells the
        // base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPwdLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPwdLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRePwdLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmRePwdLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. Changes that arrive during
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOldPwdLDValue = null;
        com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity aty = mAty;
        com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM vm = mVm;
        java.lang.String vmNewPwdLDValue = null;
        OnClickListenerImpl aty1 = null;
        OnClickListenerImpl1 aty2 = null;
        java.lang.String vmRePwdLDValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPwdLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwdLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRePwdLD = null;

        // Example: after setAty only 0x8 is set. Since 0x8 & 0x28 is nonzero, the listeners are
        // rebuilt, and 0x8 matches none of the text masks, so every text update is skipped.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null activity, aty1 and aty2 stay null and the views below get a null
                // click listener, which removes any earlier one.
                if (aty != null) {
                    // read aty::onForgotClick
                    aty1 = ((mAtyOnForgotClickAndroidViewViewOnClickListener == null) ? (mAtyOnForgotClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnForgotClickAndroidViewViewOnClickListener).setValue(aty);
                    // read aty::onSubmitClick
                    aty2 = ((mAtyOnSubmitClickAndroidViewViewOnClickListener == null) ? (mAtyOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnSubmitClickAndroidViewViewOnClickListener).setValue(aty);
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {


                // Each LiveData block runs when its own value changed, when vm changed, or on a
                // full refresh. Example: a change to oldPwdLD alone (0x1) enters only this block,
                // because 0x1 & 0x32 and 0x1 & 0x34 are both zero.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.oldPwdLD
                            vmOldPwdLD = vm.oldPwdLD;
                        }
                        // This runs even with null, so the previous view model's LiveData stops
                        // being observed when vm becomes null or is replaced.
                        updateLiveDataRegistration(0, vmOldPwdLD);


                        if (vmOldPwdLD != null) {
                            // read vm.oldPwdLD.getValue()
                            vmOldPwdLDValue = vmOldPwdLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.newPwdLD
                            vmNewPwdLD = vm.newPwdLD;
                        }
                        updateLiveDataRegistration(1, vmNewPwdLD);


                        if (vmNewPwdLD != null) {
                            // read vm.newPwdLD.getValue()
                            vmNewPwdLDValue = vmNewPwdLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.rePwdLD
                            vmRePwdLD = vm.rePwdLD;
                        }
                        updateLiveDataRegistration(2, vmRePwdLD);


                        if (vmRePwdLD != null) {
                            // read vm.rePwdLD.getValue()
                            vmRePwdLDValue = vmRePwdLD.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setOnClickListener(aty1);
            this.mboundView5.setOnClickListener(aty2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPwd, vmNewPwdLDValue);
        }
        // Text watchers are installed only on a full refresh. They read mVm each time they fire,
        // so swapping the view model needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRePwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRePwdandroidTextAttrChanged);
        }
        // A null value, caused by a missing vm or LiveData, is passed to setText as it is.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPwd, vmOldPwdLDValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRePwd, vmRePwdLDValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity value;
        /**
         * Returns null for a null activity, so the caller sets no listener at all.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onForgotClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the activity's submit handler.
            this.value.onSubmitClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oldPwdLD
        flag 1 (0x2L): vm.newPwdLD
        flag 2 (0x4L): vm.rePwdLD
        flag 3 (0x8L): aty
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
