/*
 * Shows the department name from the view model's current audit permission in tvCompany and routes
 * two click handlers to the fragment. All state is one dirty-flag long: 0x1 marks a LiveData
 * change, 0x2 a new view model, 0x4 a new fragment and 0x8 a full invalidate. Setters and the
 * LiveData callback set bits and request a rebind. executeBindings copies and clears the flags
 * under the lock, then recomputes only the parts whose mask matches. The LiveData is registered as
 * local field 0, so its changes arrive through onFieldChange.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.projectmanager.R;

public class FragmentContactBookBindingImpl extends FragmentContactBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 4 to 8; slot 0 is the root and slots 1 to 3 hold the views whose tags are
        // cleared in the constructor, giving nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_rl, 4);
        sViewsWithIds.put(R.id.company_iv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnOrganizationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewOnCompanyClickAndroidViewViewOnClickListener;

    public FragmentContactBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single LiveData registered at index 0 during binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (com.hzy.modulebase.widget.BendLineView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.companySelectIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany.setTag(null);
        this.tvOrganization.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xc, so the next pass recomputes the text and
                // both listeners.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setVm((com.hzy.projectmanager.function.contact.vm.OrganizationViewModel) variable);
        }
        else if (3 == variableId) {
            setView((com.hzy.projectmanager.function.contact.fragment.ContactBookFragment) variable);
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
            // 0x2 falls in mask 0xb only; for example, flags 0x2 give 0x2 & 0xb = 0x2 and 0x2 &
            // 0xc = 0, so a new view model refreshes the text but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.hzy.projectmanager.function.contact.fragment.ContactBookFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 falls in mask 0xc only, so a new fragment rewires the click listeners without
            // touching the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration, so that LiveData is the
        // only source routed here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentAuditPermission((androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.homepage.AuditPermissionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentAuditPermission(androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.homepage.AuditPermissionBean> VmCurrentAuditPermission, int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting 0x1, part of mask 0xb,
        // refreshes the department text, and returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentAuditPermissionDeptName = null;
        com.hzy.projectmanager.function.contact.vm.OrganizationViewModel vm = mVm;
        MutableLiveData<AuditPermissionBean> vmCurrentAuditPermission = null;
        AuditPermissionBean vmCurrentAuditPermissionGetValue = null;
        com.hzy.projectmanager.function.contact.fragment.ContactBookFragment view = mView;
        android.view.View.OnClickListener viewOnOrganizationClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnCompanyClickAndroidViewViewOnClickListener = null;

        // 0xb is 0x1 | 0x2 | 0x8: a LiveData change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.currentAuditPermission
                    vmCurrentAuditPermission = vm.currentAuditPermission;
                }
            // Runs even when the LiveData is null, so a LiveData from an earlier view model is
            // unregistered when the model is replaced or cleared.
            updateLiveDataRegistration(0, vmCurrentAuditPermission);


                if (vmCurrentAuditPermission != null) {
                    // read vm.currentAuditPermission.getValue()
                    vmCurrentAuditPermissionGetValue = vmCurrentAuditPermission.getValue();
                }


                // A null anywhere along the chain leaves the name null, and the text view is then
                // given null text.
                if (vmCurrentAuditPermissionGetValue != null) {
                    // read vm.currentAuditPermission.getValue().deptName
                    vmCurrentAuditPermissionDeptName = vmCurrentAuditPermissionGetValue.getDeptName();
                }
        }
        // 0xc is 0x4 | 0x8: a new fragment or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null fragment leaves both listener locals null, so the views below get their
                // click handlers cleared.
                if (view != null) {
                    // read view::onOrganizationClick
                    viewOnOrganizationClickAndroidViewViewOnClickListener = (((mViewOnOrganizationClickAndroidViewViewOnClickListener == null) ? (mViewOnOrganizationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnOrganizationClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onCompanyClick
                    viewOnCompanyClickAndroidViewViewOnClickListener = (((mViewOnCompanyClickAndroidViewViewOnClickListener == null) ? (mViewOnCompanyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnCompanyClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // All values are computed before any view is touched, and each view update is guarded by
        // the same mask as its value.
        if ((dirtyFlags & 0xcL) != 0) {

            this.companySelectIv.setOnClickListener(viewOnCompanyClickAndroidViewViewOnClickListener);
            this.tvOrganization.setOnClickListener(viewOnOrganizationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, vmCurrentAuditPermissionDeptName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.contact.fragment.ContactBookFragment value;
        /**
         * Returning null for a null target makes the caller install no listener rather than one
         * whose click would dereference null.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.function.contact.fragment.ContactBookFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // instead of this for a null fragment.
            this.value.onOrganizationClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.contact.fragment.ContactBookFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but clicks are forwarded to
         * onCompanyClick.
         */
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.function.contact.fragment.ContactBookFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCompanyClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
