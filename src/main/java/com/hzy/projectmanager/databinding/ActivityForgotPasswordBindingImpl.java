/*
 * Wires the forgot-password layout to a PasswordVM in both directions. executeBindings reads the
 * view model's LiveData fields (phone, code, send-button label and enabled state, version text)
 * into the views, while text watchers push edits in the two EditTexts back into phoneLive and
 * vfCodeLive, and two click callbacks call the view model's send-code and next actions. Every
 * change path sets a bit in mDirtyFlags under the object lock and schedules a rebind;
 * executeBindings then snapshots and clears the bits and updates only the views whose bits are
 * set. LiveData observers sit in slots 0 to 4 via updateLiveDataRegistration and report back
 * through onFieldChange.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener so the two OnClickListener wrappers can route clicks back here by
 * source id.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is the send-code TextView: its text, enabled state and click are all bound.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Button whose click calls vm.onForgotPwdNext.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Displays vm.versionLive's text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * mCallback10 carries source id 1 (send code) and mCallback11 id 2 (next); both are created
     * once in the constructor and attached on a full rebind.
     */
    private final View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vfCodeLive.getValue()
            //         is vm.vfCodeLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCode);
            // vm
            com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;
            // vm.vfCodeLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVfCodeLive = null;
            // vm.vfCodeLive != null
            boolean vmVfCodeLiveJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVfCodeLive = vm.vfCodeLive;

                vmVfCodeLiveJavaLangObjectNull = (vmVfCodeLive) != (null);
                if (vmVfCodeLiveJavaLangObjectNull) {




                    // Setting the LiveData notifies the observer in slot 0, which sets bit 0x1 and
                    // leads to setText on this same field; the text adapter skips unchanged text,
                    // so the round trip ends there.
                    vmVfCodeLive.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for the phone field into vm.phoneLive, which is observed in slot 3 with bit
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener etInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneLive.getValue()
            //         is vm.phoneLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            // vm
            com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;
            // vm.phoneLive != null
            boolean vmPhoneLiveJavaLangObjectNull = false;
            // vm.phoneLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneLive = vm.phoneLive;

                vmPhoneLiveJavaLangObjectNull = (vmPhoneLive) != (null);
                if (vmPhoneLiveJavaLangObjectNull) {




                    vmPhoneLive.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views, the root plus indices 1 to 5, into an array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed, matching cases 0 to 4 in onFieldChange;
        // index 2 is the code field and 1 the phone field.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers once the views have been mapped.
        this.etInputCode.setTag(null);
        this.etInputPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 2);
        // invalidateAll must come last, after every view and callback field is assigned, because
        // the scheduled rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit: it is in every mask in executeBindings, so one pass
                // refreshes all views and also attaches the text watchers and click listeners,
                // which are set only under this bit. It overwrites the flags instead of ORing into
                // them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones starting value, means a rebind is due.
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
        // 4 is the variable id for vm, the same id setVm passes to notifyPropertyChanged; any
        // other id is reported as not set.
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.login.vm.PasswordVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.login.vm.PasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is the vm bit and appears in every LiveData mask, so replacing the model
            // rereads and re-registers all five LiveData fields, while listeners stay as they are
            // because 0x40 is not set.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the vm property changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts back to
        // that slot's LiveData type; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVfCodeLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVersionLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPhoneLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSendStringLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVfCodeLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmVfCodeLive, int fieldId) {
        // LiveData observers report field id 0, so only that case sets the slot's bit and returns
        // true to request a rebind; the same pattern repeats for bits 0x2, 0x4, 0x8 and 0x10
        // below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmVersionLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhoneLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSendStringLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendStringLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionLiveGetValue = null;
        java.lang.String vmPhoneLiveGetValue = null;
        java.lang.String vmVfCodeLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendStringLive = null;
        java.lang.String vmSendStringLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVfCodeLive = null;
        boolean vmSendButtonEnabledBooleanTrue = false;
        java.lang.Boolean vmSendButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneLive = null;
        // vm is read once here; a setVm during this pass takes effect on the next pass.
        com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;

        // 0x7f covers all seven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the vfCodeLive bit 0x1 plus the vm bit 0x20 plus the full bit 0x40. For
            // example a setVm leaves flags 0x20, which matches this and the four masks below,
            // while a lone phone change (0x8) matches only 0x68.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.vfCodeLive
                        vmVfCodeLive = vm.vfCodeLive;
                    }
                    // Re-registers slot 0 with the current LiveData, replacing the observer on a
                    // previous model's LiveData; with null it only removes the old one.
                    updateLiveDataRegistration(0, vmVfCodeLive);


                    if (vmVfCodeLive != null) {
                        // read vm.vfCodeLive.getValue()
                        vmVfCodeLiveGetValue = vmVfCodeLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.versionLive
                        vmVersionLive = vm.versionLive;
                    }
                    updateLiveDataRegistration(1, vmVersionLive);


                    if (vmVersionLive != null) {
                        // read vm.versionLive.getValue()
                        vmVersionLiveGetValue = vmVersionLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.sendButtonEnabled
                        vmSendButtonEnabled = vm.sendButtonEnabled;
                    }
                    updateLiveDataRegistration(2, vmSendButtonEnabled);


                    // sendButtonEnabled feeds only the enabled state; safeUnbox turns a missing or
                    // null Boolean into false, so the send view stays disabled until a true value
                    // arrives.
                    if (vmSendButtonEnabled != null) {
                        // read vm.sendButtonEnabled.getValue()
                        vmSendButtonEnabledGetValue = vmSendButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sendButtonEnabled.getValue())
                    vmSendButtonEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmSendButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.phoneLive
                        vmPhoneLive = vm.phoneLive;
                    }
                    updateLiveDataRegistration(3, vmPhoneLive);


                    if (vmPhoneLive != null) {
                        // read vm.phoneLive.getValue()
                        vmPhoneLiveGetValue = vmPhoneLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.sendStringLive
                        vmSendStringLive = vm.sendStringLive;
                    }
                    updateLiveDataRegistration(4, vmSendStringLive);


                    if (vmSendStringLive != null) {
                        // read vm.sendStringLive.getValue()
                        vmSendStringLiveGetValue = vmSendStringLive.getValue();
                    }
            }
        }
        // View updates use the same masks as the reads, so a view is touched only when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCode, vmVfCodeLiveGetValue);
        }
        // Watchers and click listeners are attached only under the full-rebind bit, which
        // invalidateAll sets, so they are installed per invalidation rather than on every value
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPhoneandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, vmPhoneLiveGetValue);
        }
        // Enables the send-code view from sendButtonEnabled; its label comes from sendStringLive
        // below.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setEnabled(vmSendButtonEnabledBooleanTrue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSendStringLiveGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmVersionLiveGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener wrapper in the constructor: 1 for
        // the send-code view, 2 for the Button; with vm null the click is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendVFCode();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onForgotPwdNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
