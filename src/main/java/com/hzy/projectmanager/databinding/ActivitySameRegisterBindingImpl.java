/*
 * Binds the same-register screen to a RegisterVM. The phone and code EditTexts sync both ways with
 * phoneLive and vfCodeLive. A TextView takes its text from sendStringLive and its enabled state
 * from sendButtonEnabled, and clicks on it call onSendVFCode. A Button calls onSendRegisterInfo.
 * Changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock, re-reads only the sources flagged, and updates the views. Typed text returns to
 * the view model through the two inverse listeners. The aty variable is stored but never read
 * during binding.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.generated.callback.OnClickListener;

public class ActivitySameRegisterBindingImpl extends ActivitySameRegisterBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions still get slots in the bindings array: the agreement
        // layout at index 5 and the checkbox at index 6.
        sViewsWithIds.put(com.hzy.projectmanager.R.id.registerAgreementLayout, 5);
        sViewsWithIds.put(com.hzy.projectmanager.R.id.cbCheckAgreement, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * The two click listeners differ only in source id: mCallback8 is id 1 and mCallback9 is id 2.
     * _internalCallbackOnClick dispatches on that id.
     */
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vfCodeLive.getValue()
            String vmVfCodeLiveGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCode);
            // vm
            com.hzy.projectmanager.fresh.login.vm.RegisterVM vm = mVm;
            // vm.vfCodeLive != null
            boolean vmVfCodeLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.vfCodeLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVfCodeLive = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVfCodeLive = vm.vfCodeLive;

                vmVfCodeLiveJavaLangObjectNull = (vmVfCodeLive) != (null);
                if (vmVfCodeLiveJavaLangObjectNull) {




                    // The LiveData observer then sets bit 0x1, so the next pass writes this text
                    // back to etInputCode.
                    vmVfCodeLive.setValue(((java.lang.String) (vmVfCodeLiveGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etInputPhone and vm.phoneLive; a missing vm or LiveData drops the text.
     */
    private androidx.databinding.InverseBindingListener etInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneLive.getValue()
            String vmPhoneLiveGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            // vm
            com.hzy.projectmanager.fresh.login.vm.RegisterVM vm = mVm;
            // vm.phoneLive != null
            boolean vmPhoneLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneLive = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneLive = vm.phoneLive;

                vmPhoneLiveJavaLangObjectNull = (vmPhoneLive) != (null);
                if (vmPhoneLiveJavaLangObjectNull) {




                    vmPhoneLive.setValue(((java.lang.String) (vmPhoneLiveGetValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySameRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views are mapped, at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySameRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData fields, slots 0 to 3 as listed in onFieldChange. The constructor
        // arguments are in superclass order: bindings[6], [2], [1], [5].
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.etInputCode.setTag(null);
        this.etInputPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Schedules the first full bind, which installs the text watchers and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) alone is in every mask executeBindings tests (0x61, 0x62, 0x64,
                // 0x68, and 0x40 itself), so this assignment refreshes every view. For example,
                // 0x40 & 0x62 = 0x40.
                mDirtyFlags = 0x40L;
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
        // Id 1 is aty and id 4 is vm; any other id returns false.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.login.SameRegisterActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.login.vm.RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no bit is set and no rebind is requested, and executeBindings
     * never reads mAty.
     */
    public void setAty(@Nullable com.hzy.projectmanager.fresh.login.SameRegisterActivity Aty) {
        this.mAty = Aty;
    }
    public void setVm(@Nullable com.hzy.projectmanager.fresh.login.vm.RegisterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) is in each of the four LiveData masks, so a new vm causes all of them
            // to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVfCodeLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds a Boolean LiveData; the other three slots hold Strings.
                return onChangeVmSendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhoneLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSendStringLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVfCodeLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmVfCodeLive, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false without a rebind.
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneLive, int fieldId) {
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendStringLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendStringLive, int fieldId) {
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step keeps changes made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmVfCodeLiveGetValue = null;
        java.lang.Boolean vmSendButtonEnabledGetValue = null;
        java.lang.String vmPhoneLiveGetValue = null;
        com.hzy.projectmanager.fresh.login.vm.RegisterVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendStringLive = null;
        boolean vmSendButtonEnabledJavaLangBooleanFalse = false;
        java.lang.String vmSendStringLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVfCodeLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneLive = null;

        // 0x6f has every used flag: bits 0 to 3, 5 and 6. Bit 4 (0x10) is unused here.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.vfCodeLive
                        vmVfCodeLive = vm.vfCodeLive;
                    }
                    // Points slot 0 at the current vfCodeLive, or drops it when there is none; the
                    // text is then set to null.
                    updateLiveDataRegistration(0, vmVfCodeLive);


                    if (vmVfCodeLive != null) {
                        // read vm.vfCodeLive.getValue()
                        vmVfCodeLiveGetValue = vmVfCodeLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.sendButtonEnabled
                        vmSendButtonEnabled = vm.sendButtonEnabled;
                    }
                    updateLiveDataRegistration(1, vmSendButtonEnabled);


                    if (vmSendButtonEnabled != null) {
                        // read vm.sendButtonEnabled.getValue()
                        vmSendButtonEnabledGetValue = vmSendButtonEnabled.getValue();
                    }


                    // read safeUnbox(vm.sendButtonEnabled.getValue())
                    vmSendButtonEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmSendButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.phoneLive
                        vmPhoneLive = vm.phoneLive;
                    }
                    updateLiveDataRegistration(2, vmPhoneLive);


                    if (vmPhoneLive != null) {
                        // read vm.phoneLive.getValue()
                        vmPhoneLiveGetValue = vmPhoneLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.sendStringLive
                        vmSendStringLive = vm.sendStringLive;
                    }
                    updateLiveDataRegistration(3, vmSendStringLive);


                    if (vmSendStringLive != null) {
                        // read vm.sendStringLive.getValue()
                        vmSendStringLiveGetValue = vmSendStringLive.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCode, vmVfCodeLiveGetValue);
        }
        // The watchers and click listeners are set only on a full invalidate, not on each vm
        // change, because they read mVm when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPhoneandroidTextAttrChanged);
            // mboundView3 is the TextView; its clicks go to source id 1, which calls onSendVFCode.
            this.mboundView3.setOnClickListener(mCallback8);
            // The Button's clicks go to source id 2, which calls onSendRegisterInfo.
            this.mboundView4.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, vmPhoneLiveGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // While disabled, the TextView does not deliver clicks, so sendButtonEnabled also
            // gates onSendVFCode.
            this.mboundView3.setEnabled(vmSendButtonEnabledJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // sendStringLive supplies the text of the same view whose enabled state is set just
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSendStringLiveGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.hzy.projectmanager.fresh.login.vm.RegisterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // inline98
        boolean inline98 = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;


        // Ids match those given when the listeners were built: 2 goes to the Button's action and 1
        // to the TextView's. Both cases do nothing when vm is null.
        switch(sourceId) {
            // inline
            case 2: {
                // vm != null ? vm.onSendRegisterInfo() : null
                vmJavaLangObjectNull1 = (vm) != (null);
                inline98 = vmJavaLangObjectNull1;
                if (inline98) {


                    vm.onSendRegisterInfo();
                }
                break;
            }
            // inline
            case 1: {
                // vm != null ? vm.onSendVFCode() : null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendVFCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vfCodeLive
        flag 1 (0x2L): vm.sendButtonEnabled
        flag 2 (0x4L): vm.phoneLive
        flag 3 (0x8L): vm.sendStringLive
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
