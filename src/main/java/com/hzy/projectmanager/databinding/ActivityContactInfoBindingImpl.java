/*
 * Binds the contact-info layout to an OrganizationViewModel (vm) and a ContactInfoActivity (view).
 * Three LiveData fields of vm take local slots 0 to 2; updateLiveDataRegistration observes them,
 * and each change sets its bit in mDirtyFlags through onFieldChange and schedules a rebind.
 * executeBindings takes a snapshot of the flags, reads only the LiveData whose masks are hit, and
 * writes the values into the name, sex, post, department and phone views and the follow checkbox.
 * The checkbox is two-way: user toggles go back into vm.collectSelector, and a tap on the phone
 * row calls the activity's onToCallNumber.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

public class ActivityContactInfoBindingImpl extends ActivityContactInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id and given slots 8 to 10, after the tagged
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.imgAvatar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView6 is the row that receives the call click, and mboundView7 shows the phone number;
     * both are used only inside this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mViewOnToCallNumberAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbFollowedandroidCheckedAttrChanged  = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.collectSelector()
            //         is vm.collectSelector(androidx.lifecycle.MutableLiveData<Boolean>)
            boolean callbackArg_0 = cbFollowed.isChecked();
            // vm.collectSelector()
            androidx.lifecycle.MutableLiveData<Boolean> vmCollectSelector = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.collectSelector() != null
            boolean vmCollectSelectorJavaLangObjectNull = false;
            // vm
            com.hzy.projectmanager.function.contact.vm.OrganizationViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            // If vm or its collectSelector is missing, the toggle is dropped silently and nothing
            // is written.
            if (vmJavaLangObjectNull) {


                vmCollectSelector = vm.collectSelector;

                vmCollectSelectorJavaLangObjectNull = (vmCollectSelector) != (null);
                if (vmCollectSelectorJavaLangObjectNull) {




                    // Writing the LiveData fires slot 2, which sets bit 0x4 and leads to
                    // setChecked being applied with this same value.
                    vmCollectSelector.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are the three LiveData slots: 0 for collectStr, 1 for detailDto and 2 for
        // collectSelector.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.cbFollowed.setTag(null);
        this.contactDepartmentTv.setTag(null);
        this.contactNameTv.setTag(null);
        this.contactPostTv.setTag(null);
        this.contactSexTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass must run with the full-refresh bit, because that bit alone installs the
        // checkbox's inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit; every mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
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
        // Id 4 maps to vm and id 3 to view; any other id returns false.
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.function.contact.vm.OrganizationViewModel) variable);
        }
        else if (3 == variableId) {
            setView((com.hzy.projectmanager.function.contact.activity.ContactInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.hzy.projectmanager.function.contact.vm.OrganizationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every LiveData mask (0x29, 0x2a, 0x2c) contains 0x8, so replacing vm re-reads and
            // re-registers all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.hzy.projectmanager.function.contact.activity.ContactInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 affects only the click listener mask 0x30, so changing view does not touch the
            // text bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot index; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCollectStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDetailDto((androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.contact.ContactBookDto>) object, fieldId);
            case 2 :
                return onChangeVmCollectSelector((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCollectStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCollectStr, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailDto(androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.contact.ContactBookDto> VmDetailDto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCollectSelector(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCollectSelector, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears it under the lock, so changes that arrive during the
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmCollectStrGetValue = null;
        java.lang.Boolean vmCollectSelectorGetValue = null;
        java.lang.String vmDetailDtoRealName = null;
        java.lang.String vmDetailDtoPostTitle = null;
        androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.contact.ContactBookDto> vmDetailDto = null;
        com.hzy.modulebase.bean.contact.ContactBookDto vmDetailDtoGetValue = null;
        java.lang.String vmDetailDtoPhone = null;
        java.lang.String vmDetailDtoDeptName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCollectSelectorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCollectStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCollectSelector = null;
        java.lang.String vmDetailDtoSex = null;
        com.hzy.projectmanager.function.contact.vm.OrganizationViewModel vm = mVm;
        com.hzy.projectmanager.function.contact.activity.ContactInfoActivity view = mView;
        android.view.View.OnClickListener viewOnToCallNumberAndroidViewViewOnClickListener = null;

        // 0x2f is every bit except view (0x10); the click-listener work below is gated separately.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is collectStr, vm or full refresh. For example, after only setVm, dirtyFlags is
            // 0x8, and 0x8 & 0x29 is nonzero.
            if((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.collectStr
                        vmCollectStr = vm.collectStr;
                    }
                    // Re-registered on every pass through this branch, so slot 0 follows whichever
                    // LiveData the current vm holds, or none when vm is null.
                    updateLiveDataRegistration(0, vmCollectStr);


                    if (vmCollectStr != null) {
                        // read vm.collectStr.getValue()
                        vmCollectStrGetValue = vmCollectStr.getValue();
                    }
            }
            if((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.detailDto
                        vmDetailDto = vm.detailDto;
                    }
                    updateLiveDataRegistration(1, vmDetailDto);


                    if (vmDetailDto != null) {
                        // read vm.detailDto.getValue()
                        vmDetailDtoGetValue = vmDetailDto.getValue();
                    }


                    // A null vm, LiveData or DTO leaves all five strings null, so every detail
                    // view is cleared rather than left with stale text.
                    if (vmDetailDtoGetValue != null) {
                        // read vm.detailDto.getValue().realName
                        vmDetailDtoRealName = vmDetailDtoGetValue.getRealName();
                        // read vm.detailDto.getValue().postTitle
                        vmDetailDtoPostTitle = vmDetailDtoGetValue.getPostTitle();
                        // read vm.detailDto.getValue().phone
                        vmDetailDtoPhone = vmDetailDtoGetValue.getPhone();
                        // read vm.detailDto.getValue().deptName
                        vmDetailDtoDeptName = vmDetailDtoGetValue.getDeptName();
                        // read vm.detailDto.getValue().sex
                        vmDetailDtoSex = vmDetailDtoGetValue.getSex();
                    }
            }
            if((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.collectSelector
                        vmCollectSelector = vm.collectSelector;
                    }
                    updateLiveDataRegistration(2, vmCollectSelector);


                    if (vmCollectSelector != null) {
                        // read vm.collectSelector.getValue()
                        vmCollectSelectorGetValue = vmCollectSelector.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.collectSelector.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCollectSelectorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCollectSelectorGetValue);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null view leaves the listener null, which removes the row's click handler when
                // it is applied below.
                if (view != null) {
                    // read view::onToCallNumber
                    viewOnToCallNumberAndroidViewViewOnClickListener = (((mViewOnToCallNumberAndroidViewViewOnClickListener == null) ? (mViewOnToCallNumberAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnToCallNumberAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // The checked state comes from collectSelector; its mask also fires on vm changes and
            // full refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFollowed, androidxDatabindingViewDataBindingSafeUnboxVmCollectSelectorGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The checkbox's own label text comes from collectStr, not from the detail DTO.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFollowed, vmCollectStrGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Gated by 0x20 alone, so the inverse listener is installed only on a full refresh,
            // which the constructor triggers. No plain OnCheckedChangeListener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFollowed, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbFollowedandroidCheckedAttrChanged);
        }
        // All five detail views share the 0x2a mask and are updated together from the same DTO
        // snapshot.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactDepartmentTv, vmDetailDtoDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameTv, vmDetailDtoRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPostTv, vmDetailDtoPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSexTv, vmDetailDtoSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDetailDtoPhone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The row and not the phone TextView receives the click, so the whole row area starts
            // the call.
            this.mboundView6.setOnClickListener(viewOnToCallNumberAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.contact.activity.ContactInfoActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.function.contact.activity.ContactInfoActivity value) {
            this.value = value;
            // Returns null for a null activity, so the row gets no listener instead of one that
            // would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onToCallNumber(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.collectStr
        flag 1 (0x2L): vm.detailDto
        flag 2 (0x4L): vm.collectSelector
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
