/*
 * Binds a weather panel. It copies ten weather strings from the view model's log LiveData into
 * text views and sends clicks on two image views to the activity. Setters and LiveData callbacks
 * set bits in the shared mDirtyFlags mask under the object lock and then request a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose inputs changed.
 * Bit 0x1 marks a new LiveData value, 0x2 a new activity, 0x4 a new view model and 0x8 a full
 * refresh.
 */
package com.hzy.projectmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM;

public class IncludeReportWeatherBindingImpl extends IncludeReportWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included binding layouts and no extra id-only
        // views for mapBindings to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This image view's clicks go to the activity's onWeatherRefreshClick once executeBindings
     * sets the listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * This image view's clicks go to the activity's onWeatherEditClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3 to mboundView7 show the AM weather, lowest and highest temperature, wind
     * direction and wind power. mboundView8 to mboundView10 show the PM weather, lowest and
     * highest temperature, and mboundView12 shows the PM wind power.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mAtyOnWeatherEditClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass that has a non-null activity and is reused
     * afterwards, so a rebind only re-points it with setValue.
     */
    private OnClickListenerImpl1 mAtyOnWeatherRefreshClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 13 is the size of the bindings array, with one slot for each indexed view 0 to 12 that
     * mapBindings collects from the root.
     */
    public IncludeReportWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeReportWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, which vm.logLData uses as local field 0;
        // bindings[11] becomes the base class's tvDirectionWindRightSet.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the view for mapping; every mapped view below, including
        // tvDirectionWindRightSet, gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDirectionWindRightSet.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the initial all-ones value. Because 0x8 is in both masks
                // (0xd and 0xa) that executeBindings checks, the next pass updates the texts and
                // the listeners alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 maps to the activity and id 4 to the view model. Any other id returns false so
     * the caller knows the layout does not use it. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAty((ReportLogActivity) variable);
        }
        else if (4 == variableId) {
            setVm((ReportLogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only affects the click listeners. The method notifies observers of property 1 and
     * schedules a rebind.
     */
    public void setAty(@Nullable ReportLogActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass re-read vm.logLData, move the LiveData observation to it and
     * refresh all ten texts.
     */
    public void setVm(@Nullable ReportLogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings. Returning true asks the base
     * class to rebind, while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogLData((androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogLData(androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> VmLogLData, int fieldId) {
        // fieldId 0 covers a change of the whole value. It sets bit 0x1, so only the weather texts
        // are refreshed, not the listeners.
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLogLDataWeahterPmTemperatureHighest = null;
        com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity aty = mAty;
        java.lang.String vmLogLDataWeahterAmWindPower = null;
        com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO vmLogLDataValue = null;
        java.lang.String vmLogLDataWeahterPmWeather = null;
        com.hzy.modulebase.bean.construction.dto.WeatherDTO vmLogLDataWeahter = null;
        java.lang.String vmLogLDataWeahterAmWeather = null;
        java.lang.String vmLogLDataWeahterPmWindDirection = null;
        com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM vm = mVm;
        java.lang.String vmLogLDataWeahterPmWindPower = null;
        java.lang.String vmLogLDataWeahterAmWindDirection = null;
        androidx.lifecycle.MutableLiveData<com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO> vmLogLData1 = null;
        java.lang.String vmLogLDataWeahterAmTemperatureHighest = null;
        java.lang.String vmLogLDataWeahterPmTemperatureLowest = null;
        java.lang.String vmLogLDataWeahterAmTemperatureLowest = null;
        com.hzy.projectmanager.databinding.IncludeReportWeatherBindingImpl.OnClickListenerImpl atyOnWeatherEditClickAndroidViewViewOnClickListener = null;
        com.hzy.projectmanager.databinding.IncludeReportWeatherBindingImpl.OnClickListenerImpl1 atyOnWeatherRefreshClickAndroidViewViewOnClickListener = null;

        // 0xd combines 0x1, 0x4 and 0x8. For example, after only setVm the mask is 0x4: 0x4 & 0xd
        // is 4, so the texts are recomputed, while 0x4 & 0xa is 0, so the listeners stay as they
        // were.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.logLData
                    vmLogLData1 = vm.logLData;
                }
                // Moves the observation in slot 0 to the current LiveData, or drops it when the
                // view model or its logLData is null. Later value changes then arrive in
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, vmLogLData1);


                // Every link in the chain is null-checked. A null view model, LiveData value or
                // weather object leaves all ten strings null, and setText below then empties the
                // text views.
                if (vmLogLData1 != null) {
                    // read vm.logLData.getValue()
                    vmLogLDataValue = vmLogLData1.getValue();
                }


                if (vmLogLDataValue != null) {
                    // read vm.logLData.getValue().getWeahter()
                    vmLogLDataWeahter = vmLogLDataValue.getWeahter();
                }


                if (vmLogLDataWeahter != null) {
                    // read vm.logLData.getValue().getWeahter().getAmWindDirection()
                    vmLogLDataWeahterAmWindDirection = vmLogLDataWeahter.getAmWindDirection();
                    // read vm.logLData.getValue().getWeahter().getAmWindPower()
                    vmLogLDataWeahterAmWindPower = vmLogLDataWeahter.getAmWindPower();
                    // read vm.logLData.getValue().getWeahter().getPmTemperatureHighest()
                    vmLogLDataWeahterPmTemperatureHighest = vmLogLDataWeahter.getPmTemperatureHighest();
                    // read vm.logLData.getValue().getWeahter().getAmWeather()
                    vmLogLDataWeahterAmWeather = vmLogLDataWeahter.getAmWeather();
                    // read vm.logLData.getValue().getWeahter().getPmWindDirection()
                    vmLogLDataWeahterPmWindDirection = vmLogLDataWeahter.getPmWindDirection();
                    // read vm.logLData.getValue().getWeahter().getPmWindPower()
                    vmLogLDataWeahterPmWindPower = vmLogLDataWeahter.getPmWindPower();
                    // read vm.logLData.getValue().getWeahter().getAmTemperatureHighest()
                    vmLogLDataWeahterAmTemperatureHighest = vmLogLDataWeahter.getAmTemperatureHighest();
                    // read vm.logLData.getValue().getWeahter().getAmTemperatureLowest()
                    vmLogLDataWeahterAmTemperatureLowest = vmLogLDataWeahter.getAmTemperatureLowest();
                    // read vm.logLData.getValue().getWeahter().getPmTemperatureLowest()
                    vmLogLDataWeahterPmTemperatureLowest = vmLogLDataWeahter.getPmTemperatureLowest();
                    // read vm.logLData.getValue().getWeahter().getPmWeather()
                    vmLogLDataWeahterPmWeather = vmLogLDataWeahter.getPmWeather();
                }
        }
        // 0xa combines the activity bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null activity both locals stay null, so the image views below lose their
                // click listeners.
                if (aty != null) {
                    // read aty::onWeatherRefreshClick
                    atyOnWeatherRefreshClickAndroidViewViewOnClickListener = (((mAtyOnWeatherRefreshClickAndroidViewViewOnClickListener == null) ? (mAtyOnWeatherRefreshClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAtyOnWeatherRefreshClickAndroidViewViewOnClickListener).setValue(aty));
                    // read aty::onWeatherEditClick
                    atyOnWeatherEditClickAndroidViewViewOnClickListener = (((mAtyOnWeatherEditClickAndroidViewViewOnClickListener == null) ? (mAtyOnWeatherEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtyOnWeatherEditClickAndroidViewViewOnClickListener).setValue(aty));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // These updates share the 0xd mask with the reads above, so they run only when fresh
            // values were read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmLogLDataWeahterPmTemperatureHighest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmLogLDataWeahterPmWindPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLogLDataWeahterAmWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLogLDataWeahterAmTemperatureLowest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLogLDataWeahterAmTemperatureHighest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLogLDataWeahterAmWindDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmLogLDataWeahterAmWindPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLogLDataWeahterPmWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmLogLDataWeahterPmTemperatureLowest);
            // bindings[11], which the base class exposes, shows the PM wind direction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirectionWindRightSet, vmLogLDataWeahterPmWindDirection);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The refresh listener goes to mboundView1 and the edit listener to mboundView2.
            this.mboundView1.setOnClickListener(atyOnWeatherRefreshClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(atyOnWeatherEditClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        /**
         * Returns this listener, or null when the activity is null, so in that case the view ends
         * up with no listener.
         */
        public OnClickListenerImpl setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the activity stored by setValue.
            this.value.onWeatherEditClick(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onWeatherRefreshClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value;
        public OnClickListenerImpl1 setValue(com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWeatherRefreshClick(view); 
        }
    }
}
