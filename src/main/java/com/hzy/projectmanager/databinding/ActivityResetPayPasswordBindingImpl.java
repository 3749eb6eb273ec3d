/*
 * Binds two password EditTexts two-way to the LiveData fields of a PayPasswordVM, and wires a
 * button's click to the activity's onSubmitClick. A bit mask records what changed: setAty, setVm,
 * LiveData callbacks through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the mask under the instance lock and updates only the
 * views whose bits are set. User edits travel back through the two inverse listeners, which write
 * the typed text into the LiveData; that change then sets a bit and rebinds the text.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

public class ActivityResetPayPasswordBindingImpl extends ActivityResetPayPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two checkboxes are found by id and placed at indices 4 and 5 of the bindings array.
        // mapBindings fills indices 0 to 3 with the other views the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbShowFirstPlaintext, 4);
        sViewsWithIds.put(R.id.cbShowPlaintext, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mAtyOnSubmitClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each user edit of tvNewPwd and copies the current text into vm.newPwdLD.
        @Override
        public void onChange() {
            // Inverse of vm.newPwdLD.getValue()
            //         is vm.newPwdLD.setValue(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewPwd);
            // vm.newPwdLD
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwdLD = null;
            // vm.newPwdLD != null
            boolean vmNewPwdLDJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM vm = mVm;

            // When vm or its newPwdLD is null, the typed text is not stored anywhere, though the
            // view still shows it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNewPwdLD = vm.newPwdLD;

                vmNewPwdLDJavaLangObjectNull = (vmNewPwdLD) != (null);
                if (vmNewPwdLDJavaLangObjectNull) {

                    // After this write, the LiveData observer sets flag 0x1 and rebinds tvNewPwd.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so the round trip stops there.
                    vmNewPwdLD.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvRePwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the listener above for tvRePwd and vm.rePwdLD, with the same null handling.
        @Override
        public void onChange() {
            // Inverse of vm.rePwdLD.getValue()
            //         is vm.rePwdLD.setValue(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRePwd);
            // vm.rePwdLD != null
            boolean vmRePwdLDJavaLangObjectNull = false;
            // vm.rePwdLD
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRePwdLD = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRePwdLD = vm.rePwdLD;

                vmRePwdLDJavaLangObjectNull = (vmRePwdLD) != (null);
                if (vmRePwdLDJavaLangObjectNull) {

                    vmRePwdLD.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    public ActivityResetPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a six-slot array, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for newPwdLD and slot 1 for rePwdLD,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNewPwd.setTag(null);
        this.tvRePwd.setTag(null);
        // setRootTag attaches this binding to the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // The first executeBindings then fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 0x10 alone selects every branch in
                // executeBindings: each mask tested there (0x1b, 0x19, 0x1a, 0x14, 0x10) contains
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id, variableSet stays false, telling the caller this layout has no such
        // variable. An object of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity) variable);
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
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // Flag 0x4 makes the next pass rebuild only the submit button's click listener. The id
            // 1 sent to notifyPropertyChanged is the same one setVariable maps to aty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 makes the next pass re-read both LiveData fields from the new vm,
            // re-register their observers and reset both texts. For example, 0x8 & 0x19 and 0x8 &
            // 0x1a are nonzero, while 0x8 & 0x14 is zero, so the click listener stays untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPwdLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRePwdLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPwdLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPwdLD, int fieldId) {
        // Only fieldId 0 marks the value as changed. Any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRePwdLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmRePwdLD, int fieldId) {
        // Same rule as onChangeVmNewPwdLD, but for slot 1 and flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a flag set by another change while
        // views are updating survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPwdLDGetValue = null;
        java.lang.String vmRePwdLDGetValue = null;
        // Fields are read once into locals so the whole pass uses one aty and one vm.
        com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity aty = mAty;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwdLD = null;
        com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRePwdLD = null;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // A null vm leaves vmNewPwdLD null, which unregisters slot 0 and later passes null
                // text to tvNewPwd.
                if ((vm) != (null)) {
                    // read vm.newPwdLD
                    vmNewPwdLD = vm.newPwdLD;
                }
                // Registration runs even for a null LiveData. This drops the observer on the
                // previous vm's LiveData and adds one to the current LiveData.
                updateLiveDataRegistration(0, vmNewPwdLD);

                if (vmNewPwdLD != null) {
                    // read vm.newPwdLD.getValue()
                    vmNewPwdLDGetValue = vmNewPwdLD.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if ((vm) != (null)) {
                    // read vm.rePwdLD
                    vmRePwdLD = vm.rePwdLD;
                }
                updateLiveDataRegistration(1, vmRePwdLD);

                if (vmRePwdLD != null) {
                    // read vm.rePwdLD.getValue()
                    vmRePwdLDGetValue = vmRePwdLD.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // For a non-null aty, the one cached OnClickListenerImpl is reused with its target
            // swapped. A null aty leaves the button with no listener, so taps do nothing.
            this.mboundView3.setOnClickListener(((aty) != (null)) ? (((mAtyOnSubmitClickAndroidViewViewOnClickListener == null) ? (mAtyOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnSubmitClickAndroidViewViewOnClickListener).setValue(aty)) : (null));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPwd, vmNewPwdLDGetValue);
        }
        // Text watchers are installed only on a full rebind. They read mVm when fired, so a later
        // setVm needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRePwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRePwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRePwd, vmRePwdLDGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity value;
        /**
         * Returns this only for a non-null value, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is whatever setValue last stored; the binding installs this listener only
            // after storing a non-null activity.
            this.value.onSubmitClick(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.newPwdLD
        flag 1 (0x2L): vm.rePwdLD
        flag 2 (0x4L): aty
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
