/*
 * Binds a report-log screen layout to a ReportLogVM view model and a ReportLogActivity through
 * androidx data binding. The constructor maps the inflated view tree into a 25-slot array, keeps
 * the views in fields, and calls invalidateAll so that the first executeBindings pass binds
 * everything. setVm, setAty and the LiveData change callbacks each OR one bit into mDirtyFlags.
 * executeBindings takes those bits and clears them under the lock, then rereads only the LiveData
 * values and listeners whose bits are set, and forwards aty and vm to the two included layouts.
 * Text watchers installed on a full rebind write user edits back into the view model's LiveData or
 * into its ConstructionLogDTO.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hzy.projectmanager.BR;

/**
 * Passes 6 to the superclass as the count of observed local field ids, which matches ids 0 to 5
 * handled in onFieldChange. The flag table after the class gives the meaning of each mDirtyFlags
 * bit used below.
 */
public class ActivityReportLogBindingImpl extends ActivityReportLogBinding  {

    /**
     * Says which binding slots hold included layouts, so that mapBindings creates child bindings
     * there instead of storing plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array, the same count passed to mapBindings, so valid
        // slots run from 0 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Under the view in slot 1, two included layouts go into slots 17 and 18, in the same
        // order as their tag names and layout ids. The constructor later casts slot 17 to
        // IncludeReportWeatherBinding and slot 18 to IncludeReportFiveAttributeBinding, so both
        // orders must stay in step.
        sIncludes.setIncludes(1, 
            new String[] {"include_report_weather", "include_report_five_attribute"},
            new int[] {17, 18},
            new int[] {com.hzy.projectmanager.R.layout.include_report_weather, com.hzy.projectmanager.R.layout.include_report_five_attribute});
        // Views located by id rather than by binding tag get slots 19 to 24. The constructor
        // clears no tag on any of them because they are not tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hzy.projectmanager.R.id.dateBeginLabel, 19);
        sViewsWithIds.put(com.hzy.projectmanager.R.id.tvPlanDateError, 20);
        sViewsWithIds.put(com.hzy.projectmanager.R.id.descriptionRecycler, 21);
        sViewsWithIds.put(com.hzy.projectmanager.R.id.mediaRecycler, 22);
        sViewsWithIds.put(com.hzy.projectmanager.R.id.buildPlanRecycler, 23);
        sViewsWithIds.put(com.hzy.projectmanager.R.id.ll_water, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainerLayout;
    /**
     * Views from slots 0 to 16 that the superclass does not hold are kept in these final fields
     * and cast in the private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mSectionLayout;
    @NonNull 
    private final android.widget.TextView mPrincipalText;
    @NonNull  
    private final android.widget.TextView mCreateUserText;
    @NonNull  
    private final android.widget.ImageView mDescriptionAddIcon;
    @NonNull 
    private final android.widget.ImageView mOutputValueAddIcon;
    @NonNull  
    private final android.widget.Button mSubmitButton;
    @NonNull  
    private final android.widget.TextView mNumberText;
    @NonNull  
    private final android.widget.TableRow mBeginDateRow;
    @NonNull  
    private final android.widget.EditText mTitleEdit;
    @NonNull  
    private final android.widget.TextView mProjectNameText;
    @NonNull  
    private final android.widget.TableRow mPrincipalRow;

    // listeners
    private OnClickListenerImpl mShowBeginCalendarListener;
    /**
     * Each cached listener starts null and is created on the first rebind with a non-null aty.
     * Later rebinds reuse the same object and only repoint it at the current activity with
     * setValue.
     */
    private OnClickListenerImpl1 mPrincipalClickListener;
    private OnClickListenerImpl2 mOutputValueAddListener;
    private OnClickListenerImpl3 mDescriptionAddListener;
    private OnClickListenerImpl4 mShowEndCalendarListener;
    private OnClickListenerImpl5 mSubmitClickListener;

    // inverse binding listeners
    private androidx.databinding.InverseBindingListener etRemarkTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etRemark and stores it as the remarks of the
        // ConstructionLogDTO held by vm.logLData. If vm, the LiveData or its value is null, the
        // edit is dropped. The DTO is changed in place and setValue is never called, so this write
        // does not notify logLData observers and does not refresh the other fields.
        @Override
        public void onChange() {
            // Inverse of vm.logLData.getValue().getRemarks()
            //         is vm.logLData.getValue().setRemarks(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // vm.logLData.getValue() != null
            boolean vmLogJavaLangObjectNull = false;
            // vm.logLData
            androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> vmLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.logLData != null
            boolean vmLogJavaLangObjectNull1 = false;
            // vm
            com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;



            // Each link of vm.logLData.getValue() is null-checked in turn, and the first null ends
            // the write quietly.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLog = vm.logLData;

                vmLogJavaLangObjectNull1 = (vmLog) != (null);
                if (vmLogJavaLangObjectNull1) {


                    com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO vmLogValue = vmLog.getValue();

                    vmLogJavaLangObjectNull = (vmLogValue) != (null);
                    if (vmLogJavaLangObjectNull) {


                        vmLogValue.setRemarks(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back pattern for the title: text from mTitleEdit (slot 7) goes into the DTO's
        // title, with no LiveData notification.
        @Override
        public void onChange() {
            // Inverse of vm.logLData.getValue().getTitle()
            //         is vm.logLData.getValue().setTitle(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTitleEdit);
            // localize variables for thread safety
            // vm.logLData.getValue() != null
            boolean vmLogJavaLangObjectNull = false;
            // vm.logLData
            androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> vmLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.logLData != null
            boolean vmLogJavaLangObjectNull1 = false;
            // vm
            com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLog = vm.logLData;

                vmLogJavaLangObjectNull1 = (vmLog) != (null);
                if (vmLogJavaLangObjectNull1) {


                    com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO vmLogValue = vmLog.getValue();

                    vmLogJavaLangObjectNull = (vmLogValue) != (null);
                    if (vmLogJavaLangObjectNull) {


                        vmLogValue.setTitle(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the project name shown in mProjectNameText (slot 8). The watcher fires
        // on any text change, including text set by executeBindings, so a rebind writes the bound
        // value straight back into the DTO.
        @Override
        public void onChange() {
            // Inverse of vm.logLData.getValue().getProjectName()
            //         is vm.logLData.getValue().setProjectName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mProjectNameText);
            // localize variables for thread safety
            // vm.logLData.getValue() != null
            boolean vmLogJavaLangObjectNull = false;
            // vm.logLData
            androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> vmLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.logLData != null
            boolean vmLogJavaLangObjectNull1 = false;
            // vm
            com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLog = vm.logLData;

                vmLogJavaLangObjectNull1 = (vmLog) != (null);
                if (vmLogJavaLangObjectNull1) {


                    com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO vmLogValue = vmLog.getValue();

                    vmLogJavaLangObjectNull = (vmLogValue) != (null);
                    if (vmLogJavaLangObjectNull) {


                        vmLogValue.setProjectName(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvBeginDateTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike the DTO watchers, this one replaces the whole value of vm.beginDateLData through
        // setValue, so observers of that LiveData are notified.
        @Override
        public void onChange() {
            // Inverse of vm.beginDateLData
            //         is vm.beginDateLData.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBeginDate);
            // localize variables for thread safety
            // vm.beginDateLData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBeginDateLData = null;
            // vm
            com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBeginDateLData = vm.beginDateLData;

                if (vmBeginDateLData != null) {
                    // setValue dispatches synchronously on the main thread. When a lifecycle owner
                    // is set, this binding observes beginDateLData as local id 2, so typing marks
                    // bit 0x4 and schedules a rebind that sets the same text again.
                    // TextViewBindingAdapter.setText skips text that has not changed, which ends
                    // the cycle.
                    vmBeginDateLData.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvEndDateTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the begin-date watcher for tvEndDate and vm.endDateLData, whose observer is
        // local id 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.endDateLData
            //         is vm.endDateLData.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndDate);
            // localize variables for thread safety
            // vm.endDateLData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDateLData = null;
            // vm
            com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEndDateLData = vm.endDateLData;

                if (vmEndDateLData != null) {
                    vmEndDateLData.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 25 slots according to sIncludes and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityReportLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Reads each view out of the slot array by index. A slot number that does not match the
     * layout, sIncludes or sViewsWithIds would fail here with a ClassCastException or a null view.
     */
    private ActivityReportLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor declares its fields, and 6
        // is the local field count.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (com.hzy.projectmanager.databinding.IncludeReportFiveAttributeBinding) bindings[18]
            , (com.hzy.projectmanager.databinding.IncludeReportWeatherBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the binding tags that mapBindings used to find these views leaves the views'
        // tags free for other code.
        this.endDateLayout.setTag(null);
        this.etRemark.setTag(null);
        // Registers both included bindings as contained in this one, so that they are treated as
        // children of this binding.
        setContainedBinding(this.includeFiveButton);
        setContainedBinding(this.includeWeather);
        this.mContainerLayout = (android.widget.LinearLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mSectionLayout = (android.widget.LinearLayout) bindings[1];
        this.mSectionLayout.setTag(null);
        this.mPrincipalText = (android.widget.TextView) bindings[10];
        this.mPrincipalText.setTag(null);
        this.mCreateUserText = (android.widget.TextView) bindings[11];
        this.mCreateUserText.setTag(null);
        this.mDescriptionAddIcon = (android.widget.ImageView) bindings[12];
        this.mDescriptionAddIcon.setTag(null);
        this.mOutputValueAddIcon = (android.widget.ImageView) bindings[14];
        this.mOutputValueAddIcon.setTag(null);
        this.mSubmitButton = (android.widget.Button) bindings[16];
        this.mSubmitButton.setTag(null);
        this.mNumberText = (android.widget.TextView) bindings[2];
        this.mNumberText.setTag(null);
        this.mBeginDateRow = (android.widget.TableRow) bindings[3];
        this.mBeginDateRow.setTag(null);
        this.mTitleEdit = (android.widget.EditText) bindings[7];
        this.mTitleEdit.setTag(null);
        this.mProjectNameText = (android.widget.TextView) bindings[8];
        this.mProjectNameText.setTag(null);
        this.mPrincipalRow = (android.widget.TableRow) bindings[9];
        this.mPrincipalRow.setTag(null);
        this.toalMoney.setTag(null);
        this.tvBeginDate.setTag(null);
        this.tvEndDate.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings finds all views
        // in place and binds every value.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x100, the invalidate-all bit. Every mask tested in executeBindings
     * contains 0x100, so each block runs on the next pass, and both included bindings are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includeWeather.invalidateAll();
        includeFiveButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either included binding still has work
     * pending. It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeWeather.hasPendingBindings()) {
            return true;
        }
        if (includeFiveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is aty and 4 is vm, the same ids passed to notifyPropertyChanged in the
     * setters. Any other id returns false and changes nothing, while a value of the wrong type for
     * id 1 or 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets bit 0x40 and schedules a rebind instead of binding at once. The next executeBindings
     * rebuilds every click listener and forwards the activity to both included layouts, and a null
     * activity detaches all six listeners.
     */
    @Override
    public void setAty(@Nullable com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every LiveData mask (0x181, 0x182, 0x184, 0x190) and of 0x180, so a new
     * vm makes the next pass re-register and reread all four LiveData fields and pass vm to both
     * included layouts.
     */
    @Override
    public void setVm(@Nullable com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so that their LiveData observers follow the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeWeather.setLifecycleOwner(lifecycleOwner);
        includeFiveButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: 0, 1, 2 and 4 are the ids given to
     * updateLiveDataRegistration in executeBindings, and 3 and 5 are the included bindings.
     * Returning true marks the binding dirty, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLogLData((androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO>) object, fieldId);
            case 2 :
                return onChangeVmBeginDateLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeFiveButton((com.hzy.projectmanager.databinding.IncludeReportFiveAttributeBinding) object, fieldId);
            case 4 :
                return onChangeVmEndDateLData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludeWeather((com.hzy.projectmanager.databinding.IncludeReportWeatherBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, and only that id sets bit 0x1 for totalLData.
     * Any other id returns false and no rebind is requested.
     */
    private boolean onChangeVmTotalLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalLData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes the next pass reread all six DTO strings shown from vm.logLData.
     */
    private boolean onChangeVmLogLData(androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> VmLogLData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so the next pass rereads beginDateLData into tvBeginDate.
     */
    private boolean onChangeVmBeginDateLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmBeginDateLData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for a change reported by the included five-attribute binding.
     */
    private boolean onChangeIncludeFiveButton(com.hzy.projectmanager.databinding.IncludeReportFiveAttributeBinding IncludeFiveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, so the next pass rereads endDateLData into tvEndDate.
     */
    private boolean onChangeVmEndDateLData(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDateLData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for a change reported by the included weather binding.
     */
    private boolean onChangeIncludeWeather(com.hzy.projectmanager.databinding.IncludeReportWeatherBinding IncludeWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebinds only what the dirty bits ask for, reading every value into locals first and then
     * writing the views.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one synchronized block, so a change that arrives
        // while views are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalLDataGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> vmLogLData = null;
        java.lang.String vmBeginDateLDataGetValue1 = null;
        java.lang.String vmEndDateLDataGetValue = null;
        java.lang.String vmLogLDataValueRemarks = null;
        java.lang.String vmLogLDataValueNumber = null;
        java.lang.String vmLogLDataValueProjectName = null;
        java.lang.String vmLogLDataValueTitle = null;
        java.lang.String vmLogLDataValuePrincipalUserNames = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalLData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBeginDateLData = null;
        com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity Aty = mAty;
        java.lang.String vmLogLDataValueCreateUserName = null;
        com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM Vm = mVm;
        com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO vmLogLDataValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDateLData = null;
        OnClickListenerImpl atyShowBeginCalendarListener = null;
        OnClickListenerImpl1 atyPrincipalClickListener = null;
        OnClickListenerImpl2 atyOutputValueAddListener = null;
        OnClickListenerImpl3 atyDescriptionAddListener = null;
        OnClickListenerImpl4 atyShowEndCalendarListener = null;
        OnClickListenerImpl5 atySubmitClickListener = null;

        // 0x181 is totalLData (0x1), vm (0x80) and invalidate-all (0x100). For example, after
        // setVm only 0x80 is set, 0x80 & 0x181 is nonzero, and this block runs.
        if ((dirtyFlags & 0x181L) != 0) {


                if (Vm != null) {
                    vmTotalLData = Vm.totalLData;
                }
                // Moves the observer for local id 0 onto the current totalLData, or removes it
                // when vm or the LiveData is null, so changes reach onChangeVmTotalLData.
                updateLiveDataRegistration(0, vmTotalLData);


                if (vmTotalLData != null) {
                    vmTotalLDataGetValue1 = vmTotalLData.getValue();
                }
        }
        // 0x182 adds the logLData bit 0x2. With a null vm, LiveData or value, all six strings stay
        // null and the setText calls below clear their views.
        if ((dirtyFlags & 0x182L) != 0) {


                if (Vm != null) {
                    // read vm.logLData
                    vmLogLData = Vm.logLData;
                }
                // Local id 1 routes later logLData changes to onChangeVmLogLData and bit 0x2.
                updateLiveDataRegistration(1, vmLogLData);


                if (vmLogLData != null) {
                    // read vm.logLData.getValue()
                    vmLogLDataValue1 = vmLogLData.getValue();
                }


                // All six fields come from one DTO snapshot, so the views below show a consistent
                // record.
                if (vmLogLDataValue1 != null) {
                    // read vm.logLData.getValue().getRemarks()
                    vmLogLDataValueRemarks = vmLogLDataValue1.getRemarks();
                    // read vm.logLData.getValue().getNumber()
                    vmLogLDataValueNumber = vmLogLDataValue1.getNumber();
                    // read vm.logLData.getValue().getCreateUserName()
                    vmLogLDataValueCreateUserName = vmLogLDataValue1.getCreateUserName();
                    // read vm.logLData.getValue().getTitle()
                    vmLogLDataValueTitle = vmLogLDataValue1.getTitle();
                    // read vm.logLData.getValue().getProjectName()
                    vmLogLDataValueProjectName = vmLogLDataValue1.getProjectName();
                    // read vm.logLData.getValue().getPrincipalUserNames()
                    vmLogLDataValuePrincipalUserNames = vmLogLDataValue1.getPrincipalUserNames();
                }
        }
        // 0x184 adds the beginDateLData bit 0x4, and the LiveData is observed under local id 2.
        if ((dirtyFlags & 0x184L) != 0) {


                if (Vm != null) {
                    // read vm.beginDateLData
                    vmBeginDateLData = Vm.beginDateLData;
                }
                updateLiveDataRegistration(2, vmBeginDateLData);


                if (vmBeginDateLData != null) {
                    // read vm.beginDateLData.getValue()
                    vmBeginDateLDataGetValue1 = vmBeginDateLData.getValue();
                }
        }
        // 0x190 adds the endDateLData bit 0x10, and the LiveData is observed under local id 4.
        if ((dirtyFlags & 0x190L) != 0) {


                if (Vm != null) {
                    // read vm.endDateLData
                    vmEndDateLData = Vm.endDateLData;
                }
                updateLiveDataRegistration(4, vmEndDateLData);


                if (vmEndDateLData != null) {
                    // read vm.endDateLData.getValue()
                    vmEndDateLDataGetValue = vmEndDateLData.getValue();
                }
        }
        // 0x140 is the aty bit plus invalidate-all. When Aty is null, every listener local stays
        // null and the block below detaches all six clicks, while the cached objects keep their
        // last activity but stay unattached.
        if ((dirtyFlags & 0x140L) != 0) {

            // reuse the cached listeners, bound to the current activity
            if (Aty != null) {
                // Created lazily and then reused across rebinds, so a new activity costs a
                // setValue call instead of a new object.
                if (mShowBeginCalendarListener == null) {
                    mShowBeginCalendarListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null activity, so the local
                // receives the cached object.
                atyShowBeginCalendarListener = mShowBeginCalendarListener.setValue(Aty);
                if (mPrincipalClickListener == null) {
                    mPrincipalClickListener = new OnClickListenerImpl1();
                }
                atyPrincipalClickListener = mPrincipalClickListener.setValue(Aty);
                if (mOutputValueAddListener == null) {
                    mOutputValueAddListener = new OnClickListenerImpl2();
                }
                atyOutputValueAddListener = mOutputValueAddListener.setValue(Aty);
                if (mDescriptionAddListener == null) {
                    mDescriptionAddListener = new OnClickListenerImpl3();
                }
                atyDescriptionAddListener = mDescriptionAddListener.setValue(Aty);
                if (mShowEndCalendarListener == null) {
                    mShowEndCalendarListener = new OnClickListenerImpl4();
                }
                atyShowEndCalendarListener = mShowEndCalendarListener.setValue(Aty);
                if (mSubmitClickListener == null) {
                    mSubmitClickListener = new OnClickListenerImpl5();
                }
                atySubmitClickListener = mSubmitClickListener.setValue(Aty);
            }
        }
        // Same mask as the block above, so listeners are attached in the same pass in which they
        // were prepared.
        if ((dirtyFlags & 0x140L) != 0) {

                this.endDateLayout.setOnClickListener(atyShowEndCalendarListener);
                // Forwards the activity to both included layouts. Their own executeBindings runs
                // at the end of this method.
                this.includeFiveButton.setAty(Aty);
                this.includeWeather.setAty(Aty);
            this.mDescriptionAddIcon.setOnClickListener(atyDescriptionAddListener);
            this.mOutputValueAddIcon.setOnClickListener(atyOutputValueAddListener);
            this.mSubmitButton.setOnClickListener(atySubmitClickListener);
            this.mBeginDateRow.setOnClickListener(atyShowBeginCalendarListener);
            this.mPrincipalRow.setOnClickListener(atyPrincipalClickListener);
        }
        // Pushes the DTO snapshot into six views. The watchers on etRemark, mTitleEdit and
        // mProjectNameText then write the same strings back into the DTO.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, vmLogLDataValueRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrincipalText, vmLogLDataValuePrincipalUserNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateUserText, vmLogLDataValueCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNumberText, vmLogLDataValueNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleEdit, vmLogLDataValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mProjectNameText, vmLogLDataValueProjectName);
        }
        // Only a full rebind installs the five text watchers, so setVm and setAty do not reinstall
        // them. Each watcher reads mVm when it fires and therefore follows a replaced vm without
        // being reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTitleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mProjectNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBeginDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBeginDateTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndDateTextAttrChanged);
        }
        // 0x180 is the vm bit plus invalidate-all, and it forwards the current vm, including null,
        // to both included layouts.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeFiveButton.setVm(Vm);
            this.includeWeather.setVm(Vm);
        }
        // toalMoney is bound one way only, since no watcher is installed on it.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toalMoney, vmTotalLDataGetValue1);
        }
        // Setting this text fires tvBeginDate's watcher, which calls setValue with the same
        // string.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginDate, vmBeginDateLDataGetValue1);
        }
        // Setting this text fires tvEndDate's watcher in the same way, writing the same string
        // back into endDateLData.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, vmEndDateLDataGetValue);
        }
        // Runs after aty and vm have been forwarded, so the included layouts bind with the new
        // values in this same pass.
        executeBindingsOn(includeWeather);
        executeBindingsOn(includeFiveButton);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick uses this field without a null check. executeBindings attaches the listener only
         * after setValue with a non-null activity has returned it.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.onShowBeginCalendar(view); 
        }

        /**
         * Returns null for a null activity, so the caller attaches no listener instead of one that
         * would throw on click.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same listener shape, calling onPrincipalClick on the stored activity.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.onPrincipalClick(view); 
        }

        /**
         * A null activity yields null, so mPrincipalRow loses its click listener.
         */
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same listener shape, calling onOutputValueAddClick, attached to mOutputValueAddIcon.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.onOutputValueAddClick(view); 
        }

        /**
         * A null activity yields null, so mOutputValueAddIcon loses its click listener.
         */
        public OnClickListenerImpl2 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same listener shape, calling onDescriptionAddClick, attached to mDescriptionAddIcon.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.onDescriptionAddClick(view); 
        }

        /**
         * A null activity yields null, so mDescriptionAddIcon loses its click listener.
         */
        public OnClickListenerImpl3 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same listener shape, calling onShowEndCalendar, attached to endDateLayout.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.onShowEndCalendar(view); 
        }

        /**
         * A null activity yields null, so endDateLayout loses its click listener.
         */
        public OnClickListenerImpl4 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same listener shape, calling onSubmitClick, attached to mSubmitButton.
         */
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.onSubmitClick(view); 
        }

        /**
         * A null activity yields null, so mSubmitButton loses its click listener.
         */
        public OnClickListenerImpl5 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
// flag mapping
//    flag 0 (0x1L): vm.totalLData
//    flag 1 (0x2L): vm.logLData
//    flag 2 (0x4L): vm.beginDateLData
//    flag 3 (0x8L): includeFiveButton
//    flag 4 (0x10L): vm.endDateLData
//    flag 5 (0x20L): includeWeather
//    flag 6 (0x40L): aty
//    flag 7 (0x80L): vm
//    flag 8 (0x100L): invalidate all
// flag mapping end
