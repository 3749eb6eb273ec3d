/*
 * Keeps the register-password screen in step with a PasswordVM. Two password EditTexts sync both
 * ways with firstPwdLive and secondPwdLive, a TextView shows versionLive, and the button calls
 * onSendRegPassword. Every change is recorded as a bit in mDirtyFlags. setVm, invalidateAll and
 * the three LiveData change handlers set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock, re-reads only the sources whose bits are set and pushes their
 * values to the views. Text the user types flows back through the two inverse listeners, which
 * write it into the matching LiveData.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.generated.callback.OnClickListener;

public class ActivityRegisterPasswordBindingImpl extends ActivityRegisterPasswordBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cbShowPlaintext has no binding expression but still needs a slot: mapBindings stores it
        // at index 5, and the constructor hands bindings[5] to the superclass as the CheckBox.
        sViewsWithIds.put(com.hzy.projectmanager.R.id.cbShowPlaintext, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.secondPwdLive.getValue()
            String vmSecondPwdLiveGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // vm
            com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;
            // vm.secondPwdLive != null
            boolean vmSecondPwdLiveJavaLangObjectNull = false;
            // vm.secondPwdLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondPwdLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSecondPwdLive = vm.secondPwdLive;

                vmSecondPwdLiveJavaLangObjectNull = (vmSecondPwdLive) != (null);
                if (vmSecondPwdLiveJavaLangObjectNull) {




                    // The LiveData's own observer then sets dirty bit 0x4, so the next
                    // executeBindings pushes this same text back into loginPassword.
                    vmSecondPwdLive.setValue(((java.lang.String) (vmSecondPwdLiveGetValue)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for mboundView1, writing its text into vm.firstPwdLive under the
     * same two null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstPwdLive.getValue()
            String vmFirstPwdLiveGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;
            // vm.firstPwdLive != null
            boolean vmFirstPwdLiveJavaLangObjectNull = false;
            // vm.firstPwdLive
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstPwdLive = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstPwdLive = vm.firstPwdLive;

                vmFirstPwdLiveJavaLangObjectNull = (vmFirstPwdLive) != (null);
                if (vmFirstPwdLiveJavaLangObjectNull) {




                    vmFirstPwdLive.setValue(((java.lang.String) (vmFirstPwdLiveGetValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering view indices 0 to 5 (the root, the four
        // bound views and the CheckBox).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields; slots 0, 1 and 2 match the localFieldId cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing the tags removes the markers the layout used to locate these views, so they are
        // not matched again as binding targets.
        this.loginPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values and listeners before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x10 (flag 4) is enough to refresh everything. It is contained in
                // every mask executeBindings tests (0x19, 0x1a, 0x1c) and in the 0x10 block that
                // installs the listeners. For example, 0x10 & 0x19 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. No included bindings exist to check, so only this
            // mask matters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is vm. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.login.vm.PasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.hzy.projectmanager.fresh.login.vm.PasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x19, 0x1a and 0x1c, so a new vm makes all three
            // LiveData be re-read and re-registered from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is versionLive, 1 is
        // firstPwdLive and 2 is secondPwdLive.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersionLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFirstPwdLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSecondPwdLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersionLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionLive, int fieldId) {
        // Only BR._all is treated as a change; any other fieldId sets no bit and returns false, so
        // no rebind is requested.
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstPwdLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstPwdLive, int fieldId) {
        if (fieldId == com.hzy.projectmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondPwdLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondPwdLive, int fieldId) {
        if (fieldId == com.hzy.projectmanager.BR._all) {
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
            // Copying and zeroing the mask under the lock keeps any change that arrives during
            // this pass for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionLiveGetValue = null;
        java.lang.String vmFirstPwdLiveGetValue = null;
        java.lang.String vmSecondPwdLiveGetValue = null;
        com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstPwdLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondPwdLive = null;

        // 0x1f covers all five flags; the outer check skips every LiveData read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is versionLive (0x1), vm (0x8) and the full-invalidate flag (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.versionLive
                        vmVersionLive = vm.versionLive;
                    }
                    // Switches the observation in slot 0 to the current LiveData, or drops it when
                    // vm or the field is null. In that case the text stays null.
                    updateLiveDataRegistration(0, vmVersionLive);


                    if (vmVersionLive != null) {
                        // read vm.versionLive.getValue()
                        vmVersionLiveGetValue = vmVersionLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.firstPwdLive
                        vmFirstPwdLive = vm.firstPwdLive;
                    }
                    updateLiveDataRegistration(1, vmFirstPwdLive);


                    if (vmFirstPwdLive != null) {
                        // read vm.firstPwdLive.getValue()
                        vmFirstPwdLiveGetValue = vmFirstPwdLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.secondPwdLive
                        vmSecondPwdLive = vm.secondPwdLive;
                    }
                    updateLiveDataRegistration(2, vmSecondPwdLive);


                    if (vmSecondPwdLive != null) {
                        // read vm.secondPwdLive.getValue()
                        vmSecondPwdLiveGetValue = vmSecondPwdLive.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same mask as the secondPwdLive read, so the value was computed in this pass before
            // it is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, vmSecondPwdLiveGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed only under flag 4, that is, on a full invalidate. They
            // read mVm when they fire, so a later setVm does not need to reinstall them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mCallback1 has source id 1 and routes clicks to _internalCallbackOnClick.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFirstPwdLiveGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4 only displays versionLive; it has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVersionLiveGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.hzy.projectmanager.fresh.login.vm.PasswordVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only one click source exists, so sourceId is not checked; with no vm set, the click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSendRegPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.versionLive
        flag 1 (0x2L): vm.firstPwdLive
        flag 2 (0x4L): vm.secondPwdLive
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
