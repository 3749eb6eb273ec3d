/*
 * Keeps the three EditTexts of the activity_base_url_setting layout in two-way sync with
 * SettingVM's webUlr, dataUlr and shareUlr LiveData fields, and routes its two buttons to the
 * model's onCancel and onSave. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. Typed text goes the other way through the three inverse
 * listeners. The first binding pass attaches them as text watchers.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hzy.projectmanager.function.app.activity.setting.SettingVM;
import com.hzy.projectmanager.generated.callback.OnClickListener;

public class ActivityBaseUrlSettingBindingImpl extends ActivityBaseUrlSettingBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views referenced by id, all six views are found through
        // their binding tags by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView1 edits dataUlr, mboundView2 edits webUlr and mboundView3 edits shareUlr, as wired
     * in executeBindings and the inverse listeners.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The ids 1 and 2 given to these listeners come back as sourceId in _internalCallbackOnClick:
     * 1 is set on mboundView4 and runs onCancel, 2 is set on mboundView5 and runs onSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.dataUlr
            String textValue = TextViewBindingAdapter.getTextString(mboundView1);
            // mVm is read at each change, so edits made after setVm(null) are dropped, and edits
            // made after switching models go to the new model's field.
            SettingVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmDataUlr = vm.dataUlr;
                if (vmDataUlr != null) {
                    // setValue wakes the observer registered in executeBindings, which sets bit
                    // 0x2 and leads back to setText on this same view;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    vmDataUlr.setValue(textValue);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.webUlr
            String textValue = TextViewBindingAdapter.getTextString(mboundView2);
            // Same path as the dataUlr listener, but for mboundView2 and webUlr, whose observer
            // sets bit 0x1.
            SettingVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmWebUlr = vm.webUlr;
                if (vmWebUlr != null) {
                    vmWebUlr.setValue(textValue);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.shareUlr
            String textValue = TextViewBindingAdapter.getTextString(mboundView3);
            // Same path again for mboundView3 and shareUlr, with bit 0x4.
            SettingVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmShareUlr = vm.shareUlr;
                if (vmShareUlr != null) {
                    vmShareUlr.setValue(textValue);
                }
            }
        }
    };

    public ActivityBaseUrlSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns has six slots, indexed 0 to 5 to match mboundView0 to
        // mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseUrlSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slots 0, 1 and 2 hold webUlr, dataUlr and shareUlr,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 0x10, so the first executeBindings reads all three values and attaches
        // watchers and click listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 falls inside every mask
                // executeBindings tests (0x19, 0x1a, 0x1c, 0x1f) and so forces a full pass on its
                // own.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before the first pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the "vm" variable
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.function.app.activity.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.hzy.projectmanager.function.app.activity.setting.SettingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model causes all three fields to
            // be re-read and each LiveData registration to be moved to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other id returns
        // false, and the base class then does not rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWebUlr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDataUlr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShareUlr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWebUlr(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebUlr, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true makes the base class request a rebind that
        // refreshes just mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataUlr(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataUlr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareUlr(androidx.lifecycle.MutableLiveData<java.lang.String> VmShareUlr, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWebUlrGet = null;
        com.hzy.projectmanager.function.app.activity.setting.SettingVM vm = mVm;
        java.lang.String vmDataUlrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataUlr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWebUlr = null;
        java.lang.String vmShareUlrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShareUlr = null;

        // 0x1f is the union of all five flags, so this outer test only skips the reads when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a dataUlr change sets 0x2; 0x2 & 0x19 is 0 so webUlr is skipped, 0x2 & 0x1a
            // is 0x2 so dataUlr is re-read, and later only mboundView1 gets setText.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.webUlr
                        vmWebUlr = vm.webUlr;
                    }
                    // Registration happens even with null, so an observer on a previous model's
                    // LiveData is dropped; LiveData changes only reach onFieldChange once a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, vmWebUlr);


                    if (vmWebUlr != null) {
                        // read vm.webUlr.getValue()
                        vmWebUlrGet = vmWebUlr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.dataUlr
                        vmDataUlr = vm.dataUlr;
                    }
                    updateLiveDataRegistration(1, vmDataUlr);


                    if (vmDataUlr != null) {
                        // read vm.dataUlr.getValue()
                        vmDataUlrGet = vmDataUlr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.shareUlr
                        vmShareUlr = vm.shareUlr;
                    }
                    updateLiveDataRegistration(2, vmShareUlr);


                    if (vmShareUlr != null) {
                        // read vm.shareUlr.getValue()
                        vmShareUlrGet = vmShareUlr.getValue();
                    }
            }
        }
        if ((0x1aL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDataUlrGet);
        }
        // Only the full pass attaches these; the listeners read mVm on every event, so a later
        // setVm needs no reattachment.
        if ((0x10L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((0x19L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWebUlrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmShareUlrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.hzy.projectmanager.function.app.activity.setting.SettingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancel();
                }
                break;
            }
            case 2: {
                // vm
                com.hzy.projectmanager.function.app.activity.setting.SettingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.webUlr
        flag 1 (0x2L): vm.dataUlr
        flag 2 (0x4L): vm.shareUlr
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
