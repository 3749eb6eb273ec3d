/*
 * Binds the card-adding screen's views to a PayCardVM and a CardAddActivity in both directions.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Six text fields push user edits back into the view model through InverseBindingListener fields,
 * which are attached as text watchers during a full invalidation. Click handlers are small
 * listener objects that forward to the activity and are cached and reused across rebinds. The bit
 * layout is listed in the flag mapping comment after the class, and 0x40 is the full-invalidation
 * bit set by invalidateAll.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

/**
 * The view fields it fills beyond its three private ones, and the mAty and mVm variables it reads,
 * belong to ActivityCardAddBinding, which the private constructor populates from the mapped views
 * array.
 */
public class ActivityCardAddBindingImpl extends ActivityCardAddBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are assigned fixed slots 9 and 10 of the
        // 11-element views array, so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPasswordLayout, 9);
        sViewsWithIds.put(R.id.defaultCheck, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView sendCodeView;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    @Nullable
    private OnClickListenerImpl mAtyOnSendVFCodeAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these cache one listener per click target; each is created on
     * the first bind with a non-null aty and afterwards only retargeted through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mAtyOnSubmitClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAtyOnShowCertTypeListAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etInputCode's current text and, only when both mVm and vfCodeLD are non-null,
        // passes it to setValue; otherwise the edit is silently dropped. setValue notifies
        // observers, so onChangeVmVfCodeLD marks bit 0x4 and the next executeBindings writes the
        // same text back into etInputCode. TextViewBindingAdapter.setText leaves a view alone when
        // its text is unchanged, which stops this from looping.
        @Override
        public void onChange() {
            // Inverse of vm.vfCodeLD.getValue()
            //         is vm.vfCodeLD.setValue((java.lang.String) callbackArg_0)
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.vfCodeLD
            androidx.lifecycle.MutableLiveData<java.lang.String> vfCodeLD = null;
            // vm.vfCodeLD != null
            boolean vfCodeLDJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // etInputCode.getText().toString()
            java.lang.String etInputCodeGetTextToString = null;

            etInputCodeGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCode);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vfCodeLD = vm.vfCodeLD;

                vfCodeLDJavaLangObjectNull = (vfCodeLD) != (null);
                if (vfCodeLDJavaLangObjectNull) {

                    vfCodeLD.setValue(((java.lang.String) (etInputCodeGetTextToString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCardNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvCardNum's text into the BankParams held by reqParamsLD through setCardNo. The
        // object is changed in place and setValue is never called, so reqParamsLD observers, this
        // binding included, are not notified and no rebind follows. With a null vm, a null
        // reqParamsLD or a null current value, the edit is lost.
        @Override
        public void onChange() {
            // Inverse of vm.reqParamsLD.getValue().cardNo
            //         is vm.reqParamsLD.getValue().setCardNo((java.lang.String) callbackArg_0)
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.reqParamsLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> reqParamsLD = null;
            // vm.reqParamsLD != null
            boolean vmReqParamsLDJavaLangObjectNull = false;
            // vm.reqParamsLD.getValue()
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams reqParamsLDGetValue = null;
            // vm.reqParamsLD.getValue() != null
            boolean reqParamsLDGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // tvCardNum.getText().toString()
            java.lang.String tvCardNumGetTextToString = null;

            tvCardNumGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCardNum);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                reqParamsLD = vm.reqParamsLD;

                vmReqParamsLDJavaLangObjectNull = (reqParamsLD) != (null);
                if (vmReqParamsLDJavaLangObjectNull) {

                    // getValue is null until the view model stores a BankParams, and in that case
                    // nothing is written.
                    reqParamsLDGetValue = reqParamsLD.getValue();

                    reqParamsLDGetValueJavaLangObjectNull = (reqParamsLDGetValue) != (null);
                    if (reqParamsLDGetValueJavaLangObjectNull) {

                        reqParamsLDGetValue.setCardNo(((java.lang.String) (tvCardNumGetTextToString)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCredentialsNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded, in-place write as the card number listener, but into certNo.
        @Override
        public void onChange() {
            // Inverse of vm.reqParamsLD.getValue().certNo
            //         is vm.reqParamsLD.getValue().setCertNo((java.lang.String) callbackArg_0)
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.reqParamsLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> reqParamsLD = null;
            // vm.reqParamsLD != null
            boolean vmReqParamsLDJavaLangObjectNull = false;
            // vm.reqParamsLD.getValue()
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams reqParamsLDGetValue = null;
            // vm.reqParamsLD.getValue() != null
            boolean reqParamsLDGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // tvCredentialsNum.getText().toString()
            java.lang.String tvCredentialsNumGetTextToString = null;

            tvCredentialsNumGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCredentialsNum);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                reqParamsLD = vm.reqParamsLD;

                vmReqParamsLDJavaLangObjectNull = (reqParamsLD) != (null);
                if (vmReqParamsLDJavaLangObjectNull) {

                    reqParamsLDGetValue = reqParamsLD.getValue();

                    reqParamsLDGetValueJavaLangObjectNull = (reqParamsLDGetValue) != (null);
                    if (reqParamsLDGetValueJavaLangObjectNull) {

                        reqParamsLDGetValue.setCertNo(((java.lang.String) (tvCredentialsNumGetTextToString)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCredentialsTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same in-place write, into certTypeName; tvCredentialsType also carries the click
        // listener that calls onShowCertTypeList, so its text can change both by typing and by
        // whatever that handler does.
        @Override
        public void onChange() {
            // Inverse of vm.reqParamsLD.getValue().certTypeName
            //         is vm.reqParamsLD.getValue().setCertTypeName((java.lang.String) callbackArg_0)
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.reqParamsLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> reqParamsLD = null;
            // vm.reqParamsLD != null
            boolean vmReqParamsLDJavaLangObjectNull = false;
            // vm.reqParamsLD.getValue()
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams reqParamsLDGetValue = null;
            // vm.reqParamsLD.getValue() != null
            boolean reqParamsLDGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // tvCredentialsType.getText().toString()
            java.lang.String tvCredentialsTypeGetTextToString = null;

            tvCredentialsTypeGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCredentialsType);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                reqParamsLD = vm.reqParamsLD;

                vmReqParamsLDJavaLangObjectNull = (reqParamsLD) != (null);
                if (vmReqParamsLDJavaLangObjectNull) {

                    reqParamsLDGetValue = reqParamsLD.getValue();

                    reqParamsLDGetValueJavaLangObjectNull = (reqParamsLDGetValue) != (null);
                    if (reqParamsLDGetValueJavaLangObjectNull) {

                        reqParamsLDGetValue.setCertTypeName(((java.lang.String) (tvCredentialsTypeGetTextToString)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write, into mobileNo.
     */
    private androidx.databinding.InverseBindingListener tvPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reqParamsLD.getValue().mobileNo
            //         is vm.reqParamsLD.getValue().setMobileNo((java.lang.String) callbackArg_0)
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.reqParamsLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> reqParamsLD = null;
            // vm.reqParamsLD != null
            boolean vmReqParamsLDJavaLangObjectNull = false;
            // vm.reqParamsLD.getValue()
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams reqParamsLDGetValue = null;
            // vm.reqParamsLD.getValue() != null
            boolean reqParamsLDGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // tvPhoneNum.getText().toString()
            java.lang.String tvPhoneNumGetTextToString = null;

            tvPhoneNumGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNum);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                reqParamsLD = vm.reqParamsLD;

                vmReqParamsLDJavaLangObjectNull = (reqParamsLD) != (null);
                if (vmReqParamsLDJavaLangObjectNull) {

                    reqParamsLDGetValue = reqParamsLD.getValue();

                    reqParamsLDGetValueJavaLangObjectNull = (reqParamsLDGetValue) != (null);
                    if (reqParamsLDGetValueJavaLangObjectNull) {

                        reqParamsLDGetValue.setMobileNo(((java.lang.String) (tvPhoneNumGetTextToString)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write, into accName.
     */
    private androidx.databinding.InverseBindingListener tvRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reqParamsLD.getValue().accName
            //         is vm.reqParamsLD.getValue().setAccName((java.lang.String) callbackArg_0)
            // vm
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
            // vm.reqParamsLD
            androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> reqParamsLD = null;
            // vm.reqParamsLD != null
            boolean vmReqParamsLDJavaLangObjectNull = false;
            // vm.reqParamsLD.getValue()
            com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams reqParamsLDGetValue = null;
            // vm.reqParamsLD.getValue() != null
            boolean reqParamsLDGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // tvRealName.getText().toString()
            java.lang.String tvRealNameGetTextToString = null;

            tvRealNameGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRealName);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                reqParamsLD = vm.reqParamsLD;

                vmReqParamsLDJavaLangObjectNull = (reqParamsLD) != (null);
                if (vmReqParamsLDJavaLangObjectNull) {

                    reqParamsLDGetValue = reqParamsLD.getValue();

                    reqParamsLDGetValueJavaLangObjectNull = (reqParamsLDGetValue) != (null);
                    if (reqParamsLDGetValueJavaLangObjectNull) {

                        reqParamsLDGetValue.setAccName(((java.lang.String) (tvRealNameGetTextToString)));
                    }
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 11 views into an array, with index 0 the root layout and
     * indices 9 and 10 the ids registered in sViewsWithIds; the private constructor then wires
     * them.
     */
    public ActivityCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange
        // (slots 0 to 3). The array entries are passed in the order the superclass constructor
        // expects its view parameters, so that order has to stay in step with
        // ActivityCardAddBinding.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.etInputCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeView = (android.widget.TextView) bindings[7];
        this.sendCodeView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[8];
        this.submitButton.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvCredentialsNum.setTag(null);
        this.tvCredentialsType.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvRealName.setTag(null);
        // Associates root with this binding so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Replaces the initial -1 flag value with the full-invalidation bit and schedules the
        // first executeBindings, which is also the pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is overwritten rather than ORed: 0x40 is part of every mask tested in
        // executeBindings, so this bit alone forces every view update and the text watcher setup.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or LiveData change and the
            // executeBindings call that clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 4 are the ids for aty and vm, the same ones passed to notifyPropertyChanged. The
        // value is cast, so an object of the wrong type throws ClassCastException; unknown ids
        // return false and change nothing.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.fresh.personal.vm.PayCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity Aty) {
        // Only bit 0x10 is set, so the next executeBindings re-runs the click-listener step (mask
        // 0x50) and nothing else.
        this.mAty = Aty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.PayCardVM Vm) {
        // Bit 0x20 is in masks 0x64, 0x68, 0x61 and 0x62, so replacing vm re-reads all four
        // LiveData, moves each observer registration to the new instances and refreshes every
        // vm-driven view. A null vm clears those registrations and leaves the views with null text
        // and disabled buttons.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 sendButtonEnabled, 1
        // sendStringLive, 2 vfCodeLD, 3 reqParamsLD. A true result means the change was recorded
        // in mDirtyFlags; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSendStringLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVfCodeLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmReqParamsLD((androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        // Only fieldId 0 is acted on, and any other id returns false without marking anything. Bit
        // 0x1 makes the next pass re-run the 0x61 step that enables or disables sendCodeView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendStringLive(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendStringLive, int fieldId) {
        // Bit 0x2 re-runs only the 0x62 step, which sets sendCodeView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVfCodeLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmVfCodeLD, int fieldId) {
        // Bit 0x4 re-runs the 0x64 step, which writes vfCodeLD's value into etInputCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReqParamsLD(androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> VmReqParamsLD, int fieldId) {
        // Bit 0x8 re-runs the 0x68 step, which refreshes all five BankParams text fields and
        // submitButton's enabled state. Only storing a new value through setValue or postValue
        // reaches here; setter calls on the held object do not.
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accName = null;
        java.lang.String vfCodeLDGetValue = null;
        java.lang.Boolean vmSendButtonEnabledGetValue = null;
        boolean vmSendButtonEnabledViewEnabled = false;
        com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity aty = mAty;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendStringLive = null;
        java.lang.String cardNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVfCodeLD = null;
        java.lang.String certTypeName = null;
        boolean btnEnableVmReqParamsLDGetValueMerOrderNoNotEmpty = false;
        androidx.lifecycle.MutableLiveData<com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams> vmReqParamsLD = null;
        java.lang.String sendCodeTextVmSendStringLiveGetValue = null;
        java.lang.String certNo = null;
        java.lang.String mobileNo = null;
        com.hzy.projectmanager.fresh.personal.vm.PayCardVM.BankParams vmReqParamsLDGetValue = null;
        com.hzy.projectmanager.fresh.personal.vm.PayCardVM vm = mVm;
        java.lang.String vmReqParamsLDGetValueMerOrderNo = null;
        OnClickListenerImpl atyOnSendVFCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 atyOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 atyOnShowCertTypeListAndroidViewViewOnClickListener = null;

        // Mask 0x64 is full invalidation 0x40, vm 0x20 and vfCodeLD 0x4. For example, after setVm
        // only 0x20 is set, and 0x20 & 0x64 is non-zero, so this step runs.
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.vfCodeLD
                    vmVfCodeLD = vm.vfCodeLD;
                }
                // Observes slot 2 on the current vfCodeLD, or clears the slot when it is null, so
                // later changes come back through onFieldChange case 2.
                updateLiveDataRegistration(2, vmVfCodeLD);

                if (vmVfCodeLD != null) {
                    // read vm.vfCodeLD.getValue()
                    vfCodeLDGetValue = vmVfCodeLD.getValue();
                }
        }
        // Mask 0x68 is 0x40, 0x20 and reqParamsLD 0x8. When the LiveData or its value is null,
        // every field stays null and the submit button ends up disabled, because
        // TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.reqParamsLD
                    vmReqParamsLD = vm.reqParamsLD;
                }
                updateLiveDataRegistration(3, vmReqParamsLD);

                if (vmReqParamsLD != null) {
                    // read vm.reqParamsLD.getValue()
                    vmReqParamsLDGetValue = vmReqParamsLD.getValue();
                }

                // All six getters are read together from one BankParams snapshot, so the text
                // fields and the button's state always come from the same object.
                if (vmReqParamsLDGetValue != null) {
                    // read vm.reqParamsLD.getValue().mobileNo
                    mobileNo = vmReqParamsLDGetValue.getMobileNo();
                    // read vm.reqParamsLD.getValue().cardNo
                    cardNo = vmReqParamsLDGetValue.getCardNo();
                    // read vm.reqParamsLD.getValue().certTypeName
                    certTypeName = vmReqParamsLDGetValue.getCertTypeName();
                    // read vm.reqParamsLD.getValue().merOrderNo
                    vmReqParamsLDGetValueMerOrderNo = vmReqParamsLDGetValue.getMerOrderNo();
                    // read vm.reqParamsLD.getValue().accName
                    accName = vmReqParamsLDGetValue.getAccName();
                    // read vm.reqParamsLD.getValue().certNo
                    certNo = vmReqParamsLDGetValue.getCertNo();
                }

            // the submit button is enabled only once an order number is present
            btnEnableVmReqParamsLDGetValueMerOrderNoNotEmpty = !android.text.TextUtils.isEmpty(vmReqParamsLDGetValueMerOrderNo);
        }
        // Mask 0x50 is 0x40 and aty 0x10. With a null aty all three locals stay null, and the
        // later step then removes the click listeners.
        if ((dirtyFlags & 0x50L) != 0) {

                // Each cached listener is created only when its field is still null. setValue
                // retargets it at the current activity and returns the same instance.
                if (aty != null) {
                    // read aty::onSendVFCode
                    atyOnSendVFCodeAndroidViewViewOnClickListener = (((mAtyOnSendVFCodeAndroidViewViewOnClickListener == null) ? (mAtyOnSendVFCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnSendVFCodeAndroidViewViewOnClickListener).setValue(aty));
                    // read aty::onSubmitClick
                    atyOnSubmitClickAndroidViewViewOnClickListener = (((mAtyOnSubmitClickAndroidViewViewOnClickListener == null) ? (mAtyOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnSubmitClickAndroidViewViewOnClickListener).setValue(aty));
                    // read aty::onShowCertTypeList
                    atyOnShowCertTypeListAndroidViewViewOnClickListener = (((mAtyOnShowCertTypeListAndroidViewViewOnClickListener == null) ? (mAtyOnShowCertTypeListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAtyOnShowCertTypeListAndroidViewViewOnClickListener).setValue(aty));
                }
        }
        // Mask 0x61 is 0x40, 0x20 and sendButtonEnabled 0x1. safeUnbox turns a null Boolean into
        // false, so sendCodeView stays disabled until the LiveData holds true.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.sendButtonEnabled
                    vmSendButtonEnabled = vm.sendButtonEnabled;
                }
                updateLiveDataRegistration(0, vmSendButtonEnabled);

                if (vmSendButtonEnabled != null) {
                    // read vm.sendButtonEnabled.getValue()
                    vmSendButtonEnabledGetValue = vmSendButtonEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sendButtonEnabled.getValue())
                vmSendButtonEnabledViewEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmSendButtonEnabledGetValue);
        }
        // Mask 0x62 is 0x40, 0x20 and sendStringLive 0x2. A null vm, LiveData or value leaves the
        // text null.
        if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.sendStringLive
                    vmSendStringLive = vm.sendStringLive;
                }
                updateLiveDataRegistration(1, vmSendStringLive);

                if (vmSendStringLive != null) {
                    // read vm.sendStringLive.getValue()
                    sendCodeTextVmSendStringLiveGetValue = vmSendStringLive.getValue();
                }
        }
        // The view-writing steps below reuse the same masks, so a view is touched only when a
        // value it reads was recomputed above in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCode, vfCodeLDGetValue);
        }
        // Only full invalidation installs the watchers. The inverse listeners are fixed fields, so
        // attaching them once per invalidateAll is enough, and setVm or setAty on their own never
        // re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCardNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCredentialsNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCredentialsNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCredentialsType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCredentialsTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRealNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.sendCodeView.setEnabled(vmSendButtonEnabledViewEnabled);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // sendCodeView, submitButton and tvCredentialsType get the listeners that forward to
            // onSendVFCode, onSubmitClick and onShowCertTypeList.
            this.sendCodeView.setOnClickListener(atyOnSendVFCodeAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(atyOnSubmitClickAndroidViewViewOnClickListener);
            this.tvCredentialsType.setOnClickListener(atyOnShowCertTypeListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, sendCodeTextVmSendStringLiveGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // These writes read the same BankParams that the inverse listeners change in place, so
            // a rebind of this step shows the latest typed values as well.
            this.submitButton.setEnabled(btnEnableVmReqParamsLDGetValueMerOrderNoNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, cardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredentialsNum, certNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredentialsType, certTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, mobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, accName);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity value;
        /**
         * Returns null when the activity is null, so executeBindings installs no listener. onClick
         * calls value directly and relies on this instance being installed only after a non-null
         * setValue.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSendVFCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity value;
        /**
         * Same retarget-and-return rule, forwarding clicks to onSubmitClick.
         */
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity value;
        /**
         * Same retarget-and-return rule, forwarding clicks to onShowCertTypeList.
         */
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowCertTypeList(arg0);
        }
    }
}
// flag mapping
//   bitflag 0 (0x1L): vm.sendButtonEnabled
//   bitflag 1 (0x2L): vm.sendStringLive
//   bitflag 2 (0x4L): vm.vfCodeLD
//   bitflag 3 (0x8L): vm.reqParamsLD
//   bitflag 4 (0x10L): aty
//   bitflag 5 (0x20L): vm
