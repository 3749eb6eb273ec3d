/*
 * Binds a layout of five clickable rows, each paired with a count text, to a ReportLogActivity and
 * a ReportLogVM. setAty and setVm store their object, set a bit in mDirtyFlags and request a
 * rebind, while changes to the five LiveData counts reach onFieldChange, which sets one bit per
 * count. executeBindings takes and clears the bits under the lock, then does only the work those
 * bits call for. It rebuilds the row click listeners when the activity changed, and re-reads and
 * re-observes a count's LiveData when that count or the view-model changed. It then writes the
 * results to the views, and the constructor must end with invalidateAll so that the first pass
 * binds everything.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeReportFiveAttributeBindingImpl extends IncludeReportFiveAttributeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra view-id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mAtyOnSecurityClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use in executeBindings and then reused on later
     * rebinds, with only its activity reference replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mAtyOnQualityClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAtyOnMechanicClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mAtyOnMaterialClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mAtyOnManpowersClickAndroidViewViewOnClickListener;

    public IncludeReportFiveAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views into an array by index: index 0 is the root LinearLayout,
        // and 1 to 10 are the five rows and five texts handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeReportFiveAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The rows sit at odd indices 1, 3, 5, 7, 9
        // and the texts at even indices 2 to 10, in the superclass parameter order.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on every bound view, and setRootTag then links the root view to this
        // binding.
        this.llMaterialClick.setTag(null);
        this.llMechanicalClick.setTag(null);
        this.llPeopleClick.setTag(null);
        this.llQualityOfClick.setTag(null);
        this.llSecurityClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaterialSet.setTag(null);
        this.tvMechanicalSet.setTag(null);
        this.tvPeopleSet.setTag(null);
        this.tvQualitySet.setTag(null);
        this.tvSecuritySet.setTag(null);
        setRootTag(root);
        // Without this call no bits would decide the first executeBindings pass; 0x80 is contained
        // in every mask it tests (0xa0, 0xdf, 0xc1 to 0xd0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing because 0x80 alone
                // makes every branch of executeBindings run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending; the field starts with all bits set, so a new binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setAty and id 4 to setVm; any other id returns false. A variable of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setAty((com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity) variable);
        }
        else if (4 == variableId) {
            setVm((com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity Aty) {
        // Bit 0x20 selects only the listener work in executeBindings (masks 0xa0); the count texts
        // are not re-read for an activity change.
        this.mAty = Aty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM Vm) {
        // Bit 0x40 is part of all five count masks 0xc1 to 0xd0, so a new view-model makes every
        // count be re-read and re-observed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 manpowers, 1 materials,
        // 2 machines, 3 security, 4 quality. Returning true asks for a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmManpowersCountLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMaterialsCountLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMachinesCountLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSecurityCountLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmQualityCountLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmManpowersCountLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmManpowersCountLData, int fieldId) {
        // Only fieldId 0 is handled; it sets the manpowers bit 0x1 and returns true. Any other
        // fieldId returns false, so no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaterialsCountLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaterialsCountLData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMachinesCountLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMachinesCountLData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecurityCountLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecurityCountLData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualityCountLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmQualityCountLData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmManpowersCountLDataGetValue = null;
        com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity aty = mAty;
        com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;
        java.lang.String vmMaterialsCountLDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmManpowersCountLData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaterialsCountLData = null;
        java.lang.String vmMachinesCountLDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMachinesCountLData = null;
        OnClickListenerImpl aty3OnSecurityClickAndroidViewViewOnClickListener = null;
        java.lang.String vmSecurityCountLDataGetValue = null;
        OnClickListenerImpl1 aty4OnQualityClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecurityCountLData = null;
        java.lang.String vmQualityCountLDataGetValue = null;
        OnClickListenerImpl2 aty5OnMechanicClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 aty6OnMaterialClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQualityCountLData = null;
        OnClickListenerImpl4 aty7OnManpowersClickAndroidViewViewOnClickListener = null;

        // 0xa0 is the activity bit 0x20 or the full-refresh bit 0x80. With a null activity the
        // listener locals stay null, and the views below get no listener.
        if ((dirtyFlags & 0xa0L) != 0) {



                // Each listener object's setValue returns itself for a non-null activity, so the
                // same objects are reattached on every rebind.
                if (aty != null) {
                    // read aty::onSecurityClick
                    aty3OnSecurityClickAndroidViewViewOnClickListener = ((mAtyOnSecurityClickAndroidViewViewOnClickListener == null) ? (mAtyOnSecurityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnSecurityClickAndroidViewViewOnClickListener).setValue(aty);
                    // read aty::onQualityClick
                    aty4OnQualityClickAndroidViewViewOnClickListener = ((mAtyOnQualityClickAndroidViewViewOnClickListener == null) ? (mAtyOnQualityClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnQualityClickAndroidViewViewOnClickListener).setValue(aty);
                    // read aty::onMechanicClick
                    aty5OnMechanicClickAndroidViewViewOnClickListener = ((mAtyOnMechanicClickAndroidViewViewOnClickListener == null) ? (mAtyOnMechanicClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAtyOnMechanicClickAndroidViewViewOnClickListener).setValue(aty);
                    // read aty::onMaterialClick
                    aty6OnMaterialClickAndroidViewViewOnClickListener = ((mAtyOnMaterialClickAndroidViewViewOnClickListener == null) ? (mAtyOnMaterialClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAtyOnMaterialClickAndroidViewViewOnClickListener).setValue(aty);
                    // read aty::onManpowersClick
                    aty7OnManpowersClickAndroidViewViewOnClickListener = ((mAtyOnManpowersClickAndroidViewViewOnClickListener == null) ? (mAtyOnManpowersClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAtyOnManpowersClickAndroidViewViewOnClickListener).setValue(aty);
                }
        }
        // 0xdf is every bit except 0x20, so a pass caused only by setAty skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xc1 is full refresh, view-model or the manpowers bit. For example, setVm sets
                // 0x40 and 0x40 & 0xc1 is nonzero, so all five blocks run; a manpowers change sets
                // only 0x1, so only this block and the tvPeopleSet write run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.manpowersCount
                            vmManpowersCountLData = vm.manpowersCountLData;
                        }
                        // Called even with null, so slot 0 stops observing a previous view-model's
                        // LiveData and observes the current one, whose changes come back through
                        // onFieldChange slot 0.
                        updateLiveDataRegistration(0, vmManpowersCountLData);
                        // A null vm or null LiveData leaves the value null, and the text below is
                        // then set to null.
                        if (vmManpowersCountLData != null) {
                            // read vm.manpowersCount.getValue()
                            vmManpowersCountLDataGetValue = vmManpowersCountLData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.materialsCount
                            vmMaterialsCountLData = vm.materialsCountLData;
                        }
                        updateLiveDataRegistration(1, vmMaterialsCountLData);
                        if (vmMaterialsCountLData != null) {
                            // read vm.materialsCount.getValue()
                            vmMaterialsCountLDataGetValue = vmMaterialsCountLData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.machinesCount
                            vmMachinesCountLData = vm.machinesCountLData;
                        }
                        updateLiveDataRegistration(2, vmMachinesCountLData);
                        if (vmMachinesCountLData != null) {
                            // read vm.machinesCount.getValue()
                            vmMachinesCountLDataGetValue = vmMachinesCountLData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.securityCount
                            vmSecurityCountLData = vm.securityCountLData;
                        }
                        updateLiveDataRegistration(3, vmSecurityCountLData);
                        if (vmSecurityCountLData != null) {
                            // read vm.securityCount.getValue()
                            vmSecurityCountLDataGetValue = vmSecurityCountLData.getValue();
                        }
                }
                // 0xd0 is full refresh, view-model or the quality bit 0x10; the other count blocks
                // above follow the same pattern with bits 0x2, 0x4 and 0x8.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.qualityCount
                            vmQualityCountLData = vm.qualityCountLData;
                        }
                        updateLiveDataRegistration(4, vmQualityCountLData);
                        if (vmQualityCountLData != null) {
                            // read vm.qualityCount.getValue()
                            vmQualityCountLDataGetValue = vmQualityCountLData.getValue();
                        }
                }
        }
        // Uses the same mask as the listener block, so listeners are only set after being rebuilt
        // and are cleared when the activity is null.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.llMaterialClick.setOnClickListener(aty6OnMaterialClickAndroidViewViewOnClickListener);
            this.llMechanicalClick.setOnClickListener(aty5OnMechanicClickAndroidViewViewOnClickListener);
            this.llPeopleClick.setOnClickListener(aty7OnManpowersClickAndroidViewViewOnClickListener);
            this.llQualityOfClick.setOnClickListener(aty4OnQualityClickAndroidViewViewOnClickListener);
            this.llSecurityClick.setOnClickListener(aty3OnSecurityClickAndroidViewViewOnClickListener);
        }
        // Each text write uses the same mask as the block that read its value, so a text is only
        // written when its value was re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialSet, vmMaterialsCountLDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMechanicalSet, vmMachinesCountLDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleSet, vmManpowersCountLDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQualitySet, vmQualityCountLDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecuritySet, vmSecurityCountLDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives clicks; setValue returns null for a null activity so
         * the row gets no listener.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        public OnClickListenerImpl setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's security handler.
            this.value.onSecurityClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onQualityClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQualityClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onMechanicClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMechanicClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onMaterialClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        public OnClickListenerImpl3 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMaterialClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onManpowersClick; this listener is attached to the people
     * row.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        public OnClickListenerImpl4 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManpowersClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.manpowersCount
        flag 1 (0x2L): vm.materialsCount
        flag 2 (0x4L): vm.machinesCount
        flag 3 (0x8L): vm.securityCount
        flag 4 (0x10L): vm.qualityCount
        flag 5 (0x20L): aty
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
