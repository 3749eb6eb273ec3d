/*
 * Binds the views of an attendance screen to an AttendanceVM, whose 29 MutableLiveData fields feed
 * text, visibility and button backgrounds. Every change is recorded as a bit in mDirtyFlags,
 * guarded by synchronized(this): onFieldChange sets one bit per LiveData slot, setVm sets bit 29
 * and invalidateAll sets bit 30. executeBindings then takes a snapshot of the bits and clears
 * them, recomputes only the dirty values, and pushes them into the matching views. Eight click
 * callbacks, attached once on the first pass, lead back through _internalCallbackOnClick to
 * methods of whichever VM is current at click time.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hzy.projectmanager.R;

/**
 * Implements the callback Listener so that the eight OnClickListener objects built in the
 * constructor can hand each click, tagged with its source id, back to _internalCallbackOnClick.
 */
public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding implements com.hzy.projectmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested bound layouts, so mapBindings has no included
     * bindings to create and hasPendingBindings has no child bindings to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots of the bindings array, so that mapBindings can place
     * those views at known indices even though the binding code never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 36 to 43 follow the lower slots that the constructor reads for the bound views.
        // The constructor casts bindings[36] to RelativeLayout, bindings[41] to CalendarView and
        // so on, so changing a slot number here means changing the matching cast in the private
        // constructor too.
        sViewsWithIds.put(R.id.ll_water, 36);
        sViewsWithIds.put(R.id.ll_content, 37);
        sViewsWithIds.put(R.id.userIcon, 38);
        sViewsWithIds.put(R.id.userName, 39);
        sViewsWithIds.put(R.id.userDepartment, 40);
        sViewsWithIds.put(R.id.calendarView, 41);
        sViewsWithIds.put(R.id.ll_base, 42);
        sViewsWithIds.put(R.id.tvInRange, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array: mboundView10 is
     * bindings[10]. executeBindings writes the text of this view from vm.selectDayLD.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11 is shown only while vm.isShowToday holds true. Its click goes through source id 1 to
     * onBackTodayClick.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 12 is not driven by any value. It only carries the click for source id 2, which calls
     * onCloseCalendarClick.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 13 uses the inverse of vm.isShowCalendar, so it is VISIBLE while the calendar is
     * hidden. Its click goes through source id 3 to onOpenCalendarClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Slot 14 follows vm.isShowLocationLayout: VISIBLE for true, GONE for false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Slot 17 follows vm.hasData, and is GONE when the value is false or not yet set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Slots 19 and 23 follow vm.isStartOutWorker and vm.isEndOutWorker respectively, each one GONE
     * unless its flag holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Slot 26 is the outer layout that holds both watermark areas, and it follows
     * vm.isShowWatermarkLayout with GONE for false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Slots 27 and 29 follow isShowStartWatermarkLayout and isShowEndWatermarkLayout. On false
     * they turn INVISIBLE rather than GONE, so each keeps its space in the layout and the other
     * one does not shift.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView29;
    /**
     * Slot 31 follows vm.isShowOutDescriptionLayout with GONE for false. Slots 32 and 34 inside it
     * use INVISIBLE for their own flags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Slots 33 and 35 show the text of vm.startOutDescription and vm.endOutDescription. Each is
     * inside a layout whose visibility is set separately.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Slots 6, 7 and 9 show vm.dateLD, vm.dayLD and vm.selectYearLD. Slot 8 is VISIBLE only while
     * vm.isShowCalendar holds true, the opposite of slot 13.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each mCallback wraps a source id that _internalCallbackOnClick switches on. This field
     * carries id 8, which leads to onWatermarkClick(2). The ids are fixed when the objects are
     * built in the constructor, and the views are assigned in the first executeBindings pass.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view into an array of 44 slots, 0 to 43, using sViewsWithIds for
     * the id-based slots. The private constructor then takes its views from that array.
     */
    public ActivityAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The value 29 handed to the base class is the number of local observable slots, ids 0 to 28.
     * It must match the ids used by updateLiveDataRegistration and the cases of onFieldChange, or
     * registering slot 28 would fall outside what the base class tracks.
     */
    private ActivityAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (com.haibin.calendarview.CalendarView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Tags are cleared on each bound view once mapBindings has found it, so the tag markers
        // are not left on the live views. The views reached only through sViewsWithIds are not
        // touched here.
        this.btnOffWork.setTag(null);
        this.btnRelocation.setTag(null);
        this.btnStartWork.setTag(null);
        this.ivWatermarkEnd.setTag(null);
        this.ivWatermarkStart.setTag(null);
        // Slot 0 is the root RelativeLayout. It is held as a field so that its tag can be cleared
        // as well, though no binding writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEndAttendanceTime.setTag(null);
        this.tvEndTitle.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStartAttendanceTime.setTag(null);
        this.tvStartTitle.setTag(null);
        this.tvWatermarkDate.setTag(null);
        this.tvWatermarkLocation.setTag(null);
        this.tvWatermarkName.setTag(null);
        this.tvWatermarkTime.setTag(null);
        // Links the root view to this binding object so that it can later be found again from the
        // root. This runs before invalidateAll, so the tag is in place before any rebind is
        // requested.
        setRootTag(root);
        // listeners
        mCallback9 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.hzy.projectmanager.generated.callback.OnClickListener(this, 5);
        // Runs last so that every view field and callback is set before the first pass. It
        // replaces the all-ones starting value of mDirtyFlags with bit 30 alone, and that is
        // enough to refresh every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Asks the base class for a binding pass outside the lock. The pass then reads the bits
        // set just above.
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
            setVm((com.hzy.projectmanager.function.checking.vm.AttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.hzy.projectmanager.function.checking.vm.AttendanceVM Vm) {
        // The field is written outside the lock. executeBindings copies mVm into a local once per
        // pass, so each pass works against a single VM.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies observers of this binding that property 4, the same id that setVariable
        // accepts, has changed, before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot n always sets bit 1 << n: slot 0 sets 0x1, slot 10 (offWorkStateStrLD) sets
            // 0x400, and slot 28 sets 0x10000000. Bits 29 and 30 are kept for the VM and for the
            // initial binding.
            case 0 :
                return onChangeVmIsShowOutDescriptionLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWatermarkLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOffBtnIsAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsEndOutWorker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAddressLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStartOutDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDayLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSelectDayLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsShowEndWatermarkLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsStartOutWorker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmOffWorkStateStrLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmDateLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsShowStartWatermarkLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmWatermarkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmIsShowCalendar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmStartWorkTimeLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmOffWorkTimeLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmIsShowWatermarkLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmIsShowStartOutDescriptionLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmStartWorkStateStrLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmSelectYearLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmIsShowEndOutDescriptionLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmIsShowLocationLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmWatermarkTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmIsShowToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmEndOutDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmWatermarkDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmStartBtnIsAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer reports fieldId 0 for a change of value. Any other fieldId is ignored
     * and returns false. For example, a new value in isShowOutDescriptionLayout sets 0x1, which
     * falls inside mask 0x60000001, so the next pass recomputes the visibility of slot 31 and
     * applies it.
     */
    private boolean onChangeVmIsShowOutDescriptionLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowOutDescriptionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (slot 1) feeds only tvWatermarkLocation, through the mask 0x60000002 in both phases
     * of executeBindings.
     */
    private boolean onChangeVmWatermarkLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmWatermarkLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (slot 2) chooses the background drawable of btnOffWork. The new drawable is applied
     * under mask 0x60000004.
     */
    private boolean onChangeVmOffBtnIsAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOffBtnIsAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEndOutWorker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEndOutWorker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (slot 4) drives the text of tvLocation and nothing else.
     */
    private boolean onChangeVmAddressLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartOutDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartOutDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmDayLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectDayLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectDayLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowEndWatermarkLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowEndWatermarkLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is 1 << 9 for slot 9. It decides whether slot 19 is VISIBLE or GONE.
     */
    private boolean onChangeVmIsStartOutWorker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsStartOutWorker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (slot 10) drives the text of tvEndAttendanceTime. Bit 0x80000 (slot 19) does the
     * same for tvStartAttendanceTime.
     */
    private boolean onChangeVmOffWorkStateStrLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmOffWorkStateStrLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowStartWatermarkLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowStartWatermarkLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWatermarkName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWatermarkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (slot 14) drives two views at once: slot 8 is VISIBLE when the value is true and
     * slot 13 when it is false. Both are updated in the same apply block.
     */
    private boolean onChangeVmIsShowCalendar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (slot 15) rebuilds startTitleText for tvStartTitle. Bit 0x10000 (slot 16) does
     * the same for the end title.
     */
    private boolean onChangeVmStartWorkTimeLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartWorkTimeLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffWorkTimeLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmOffWorkTimeLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowWatermarkLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowWatermarkLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowStartOutDescriptionLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowStartOutDescriptionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartWorkStateStrLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartWorkStateStrLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectYearLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectYearLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 is 1 << 21 for slot 21, which governs the visibility of slot 17.
     */
    private boolean onChangeVmHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowEndOutDescriptionLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowEndOutDescriptionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowLocationLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowLocationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWatermarkTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmWatermarkTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndOutDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndOutDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWatermarkDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmWatermarkDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 is 1 << 28, the highest field bit, just below the VM bit 0x20000000. Its mask
     * 0x70000000 therefore covers exactly this field, the VM and the initial bit.
     */
    private boolean onChangeVmStartBtnIsAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStartBtnIsAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // this pass runs sets a fresh bit in mDirtyFlags and leads to another pass, instead of
        // being wiped out by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setVm call during the pass cannot mix fields of two VMs within one pass.
        com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;

        // Each LiveData local stays null when vm is null. That null then goes to
        // updateLiveDataRegistration, which drops the observer on the previous VM's field, and the
        // getValue reads below yield null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowOutDescriptionLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWatermarkLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOffBtnIsAble = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEndOutWorker = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartOutDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDayLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectDayLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowEndWatermarkLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsStartOutWorker = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOffWorkStateStrLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowStartWatermarkLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWatermarkName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowCalendar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartWorkTimeLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOffWorkTimeLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowWatermarkLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowStartOutDescriptionLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartWorkStateStrLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectYearLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowEndOutDescriptionLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowLocationLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWatermarkTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowToday = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndOutDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWatermarkDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStartBtnIsAble = null;

        // These defaults of false are also the result for null input, because safeUnbox turns a
        // null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowOutDescriptionLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOffBtnIsAble = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEndOutWorker = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndWatermarkLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsStartOutWorker = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartWatermarkLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowCalendar = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowWatermarkLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartOutDescriptionLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndOutDescriptionLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowLocationLayout = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowToday = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmStartBtnIsAble = false;

        java.lang.String vmWatermarkLocationGetValue = null;
        java.lang.String vmAddressLDGetValue = null;
        java.lang.String vmStartOutDescriptionGetValue = null;
        java.lang.String vmDayLDGetValue = null;
        java.lang.String vmSelectDayLDGetValue = null;
        java.lang.String vmOffWorkStateStrLDGetValue = null;
        java.lang.String vmDateLDGetValue = null;
        java.lang.String vmWatermarkNameGetValue = null;
        java.lang.String vmStartWorkTimeLDGetValue = null;
        java.lang.String startTitleText = null;
        java.lang.String vmOffWorkTimeLDGetValue = null;
        java.lang.String endTitleText = null;
        java.lang.String vmStartWorkStateStrLDGetValue = null;
        java.lang.String vmSelectYearLDGetValue = null;
        java.lang.String vmWatermarkTimeGetValue = null;
        java.lang.String vmEndOutDescriptionGetValue = null;
        java.lang.String vmWatermarkDateGetValue = null;

        // A default of 0 equals View.VISIBLE, but these values reach a view only through an apply
        // block with the same mask as their compute block, so the default itself is never written.
        int vmIsShowOutDescriptionLayoutViewVISIBLEViewGONE = 0;
        int vmIsEndOutWorkerViewVISIBLEViewGONE = 0;
        int vmIsShowEndWatermarkLayoutViewVISIBLEViewINVISIBLE = 0;
        int vmIsStartOutWorkerViewVISIBLEViewGONE = 0;
        int vmIsShowStartWatermarkLayoutViewVISIBLEViewINVISIBLE = 0;
        int vmCalendarBooleanTrueViewGONEViewVISIBLE = 0;
        int vmIsShowCalendarViewVISIBLEViewGONE = 0;
        int vmIsShowWatermarkLayoutViewVISIBLEViewGONE = 0;
        int vmIsShowStartOutDescriptionLayoutViewVISIBLEViewINVISIBLE = 0;
        int vmHasDataViewVISIBLEViewGONE = 0;
        int vmIsShowEndOutDescriptionLayoutViewVISIBLEViewINVISIBLE = 0;
        int vmIsShowLocationLayoutViewVISIBLEViewGONE = 0;
        int vmIsShowTodayViewVISIBLEViewGONE = 0;

        android.graphics.drawable.Drawable androidxAppcompatContentResContextGetDrawableVmOffBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmOffBtnIsAbleValueR0drawableShapeBtnWorkOutsAndroidxAppcompatContentResContextGetDrawableVmOffBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmOffBtnIsAbleValueR0drawableShapeBtnWorkOff = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextGetDrawableVmStartBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmStartBtnIsAbleValueR0drawableShapeBtnWorkOnAndroidxAppcompatContentResContextGetDrawableVmStartBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmStartBtnIsAbleValueR0drawableShapeBtnWorkOff = null;

        // 0x7fffffff covers bits 0 to 30, that is any field bit, the VM bit or the initial bit.
        // With none of them set, all computing is skipped.
        if ((dirtyFlags & 0x7fffffffL) != 0) {

            // Each field block tests its own bit together with 0x20000000 (new VM) and 0x40000000
            // (initial pass). Example: dirtyFlags 0x40000000 from the constructor gives 0x40000000
            // & 0x60000001, which is nonzero, so this block runs even though bit 0 was never set.
            if ((dirtyFlags & 0x60000001L) != 0) {

                    if (vm != null) {
                        // read vm.isShowOutDescriptionLayout
                        vmIsShowOutDescriptionLayout = vm.isShowOutDescriptionLayout;
                    }
                    // Observes this LiveData under slot 0, so that its later changes come back
                    // through onFieldChange case 0. Passing a different instance after setVm moves
                    // the observation to the new object.
                    updateLiveDataRegistration(0, vmIsShowOutDescriptionLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowOutDescriptionLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowOutDescriptionLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowOutDescriptionLayout != null ? vmIsShowOutDescriptionLayout.getValue() : null);
                // The same mask is tested again, and the branch taken is recorded in the high bits
                // of the local dirtyFlags copy only. mDirtyFlags is not changed, so these bits are
                // gone when the method returns.
                if((dirtyFlags & 0x60000001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowOutDescriptionLayout) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowOutDescriptionLayout.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowOutDescriptionLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowOutDescriptionLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text fields follow a simpler pattern: fetch, register, then read getValue, with
            // a null LiveData giving null text.
            if ((dirtyFlags & 0x60000002L) != 0) {

                    if (vm != null) {
                        // read vm.watermarkLocation
                        vmWatermarkLocation = vm.watermarkLocation;
                    }
                    updateLiveDataRegistration(1, vmWatermarkLocation);

                    // read vm.watermarkLocation.getValue()
                    vmWatermarkLocationGetValue = vmWatermarkLocation != null ? vmWatermarkLocation.getValue() : null;
            }
            // Slot 2 picks one of two drawables through AppCompatResources with btnOffWork's
            // context: true gives shape_btn_work_outs, while false or null gives
            // shape_btn_work_off. The drawable is loaded again on every pass in which this mask is
            // dirty.
            if ((dirtyFlags & 0x60000004L) != 0) {

                    if (vm != null) {
                        // read vm.offBtnIsAble
                        vmOffBtnIsAble = vm.offBtnIsAble;
                    }
                    updateLiveDataRegistration(2, vmOffBtnIsAble);

                    // read ViewDataBinding.safeUnbox(vm.offBtnIsAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOffBtnIsAble = androidx.databinding.ViewDataBinding.safeUnbox(vmOffBtnIsAble != null ? vmOffBtnIsAble.getValue() : null);
                if((dirtyFlags & 0x60000004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmOffBtnIsAble) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(vm.offBtnIsAble.getValue()) ? @drawable/shape_btn_work_outs : @drawable/shape_btn_work_off
                    androidxAppcompatContentResContextGetDrawableVmOffBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmOffBtnIsAbleValueR0drawableShapeBtnWorkOutsAndroidxAppcompatContentResContextGetDrawableVmOffBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmOffBtnIsAbleValueR0drawableShapeBtnWorkOff = ((androidxDatabindingViewDataBindingSafeUnboxVmOffBtnIsAble) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOffWork.getContext(), R.drawable.shape_btn_work_outs)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOffWork.getContext(), R.drawable.shape_btn_work_off)));
            }
            // Slot 3 uses GONE for false, so slot 23 takes up no space unless isEndOutWorker holds
            // true.
            if ((dirtyFlags & 0x60000008L) != 0) {

                    if (vm != null) {
                        // read vm.isEndOutWorker
                        vmIsEndOutWorker = vm.isEndOutWorker;
                    }
                    updateLiveDataRegistration(3, vmIsEndOutWorker);

                    // read ViewDataBinding.safeUnbox(vm.isEndOutWorker.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEndOutWorker = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEndOutWorker != null ? vmIsEndOutWorker.getValue() : null);
                if((dirtyFlags & 0x60000008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsEndOutWorker) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isEndOutWorker.getValue()) ? View.VISIBLE : View.GONE
                    vmIsEndOutWorkerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsEndOutWorker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60000010L) != 0) {

                    if (vm != null) {
                        // read vm.addressLD
                        vmAddressLD = vm.addressLD;
                    }
                    updateLiveDataRegistration(4, vmAddressLD);

                    // read vm.addressLD.getValue()
                    vmAddressLDGetValue = vmAddressLD != null ? vmAddressLD.getValue() : null;
            }
            if ((dirtyFlags & 0x60000020L) != 0) {

                    if (vm != null) {
                        // read vm.startOutDescription
                        vmStartOutDescription = vm.startOutDescription;
                    }
                    updateLiveDataRegistration(5, vmStartOutDescription);

                    // read vm.startOutDescription.getValue()
                    vmStartOutDescriptionGetValue = vmStartOutDescription != null ? vmStartOutDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x60000040L) != 0) {

                    if (vm != null) {
                        // read vm.dayLD
                        vmDayLD = vm.dayLD;
                    }
                    updateLiveDataRegistration(6, vmDayLD);

                    // read vm.dayLD.getValue()
                    vmDayLDGetValue = vmDayLD != null ? vmDayLD.getValue() : null;
            }
            if ((dirtyFlags & 0x60000080L) != 0) {

                    if (vm != null) {
                        // read vm.selectDayLD
                        vmSelectDayLD = vm.selectDayLD;
                    }
                    updateLiveDataRegistration(7, vmSelectDayLD);

                    // read vm.selectDayLD.getValue()
                    vmSelectDayLDGetValue = vmSelectDayLD != null ? vmSelectDayLD.getValue() : null;
            }
            // The end watermark uses INVISIBLE instead of GONE, so slot 29 keeps its size while
            // hidden. The start watermark at slot 12 does the same.
            if ((dirtyFlags & 0x60000100L) != 0) {

                    if (vm != null) {
                        // read vm.isShowEndWatermarkLayout
                        vmIsShowEndWatermarkLayout = vm.isShowEndWatermarkLayout;
                    }
                    updateLiveDataRegistration(8, vmIsShowEndWatermarkLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowEndWatermarkLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndWatermarkLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowEndWatermarkLayout != null ? vmIsShowEndWatermarkLayout.getValue() : null);
                if((dirtyFlags & 0x60000100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndWatermarkLayout) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowEndWatermarkLayout.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmIsShowEndWatermarkLayoutViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndWatermarkLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x60000200L) != 0) {

                    if (vm != null) {
                        // read vm.isStartOutWorker
                        vmIsStartOutWorker = vm.isStartOutWorker;
                    }
                    updateLiveDataRegistration(9, vmIsStartOutWorker);

                    // read ViewDataBinding.safeUnbox(vm.isStartOutWorker.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsStartOutWorker = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStartOutWorker != null ? vmIsStartOutWorker.getValue() : null);
                if((dirtyFlags & 0x60000200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsStartOutWorker) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isStartOutWorker.getValue()) ? View.VISIBLE : View.GONE
                    vmIsStartOutWorkerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsStartOutWorker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60000400L) != 0) {

                    if (vm != null) {
                        // read vm.offWorkStateStrLD
                        vmOffWorkStateStrLD = vm.offWorkStateStrLD;
                    }
                    updateLiveDataRegistration(10, vmOffWorkStateStrLD);

                    // read vm.offWorkStateStrLD.getValue()
                    vmOffWorkStateStrLDGetValue = vmOffWorkStateStrLD != null ? vmOffWorkStateStrLD.getValue() : null;
            }
            if ((dirtyFlags & 0x60000800L) != 0) {

                    if (vm != null) {
                        // read vm.dateLD
                        vmDateLD = vm.dateLD;
                    }
                    updateLiveDataRegistration(11, vmDateLD);

                    // read vm.dateLD.getValue()
                    vmDateLDGetValue = vmDateLD != null ? vmDateLD.getValue() : null;
            }
            if ((dirtyFlags & 0x60001000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowStartWatermarkLayout
                        vmIsShowStartWatermarkLayout = vm.isShowStartWatermarkLayout;
                    }
                    updateLiveDataRegistration(12, vmIsShowStartWatermarkLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowStartWatermarkLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartWatermarkLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowStartWatermarkLayout != null ? vmIsShowStartWatermarkLayout.getValue() : null);
                if((dirtyFlags & 0x60001000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartWatermarkLayout) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowStartWatermarkLayout.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmIsShowStartWatermarkLayoutViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartWatermarkLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x60002000L) != 0) {

                    if (vm != null) {
                        // read vm.watermarkName
                        vmWatermarkName = vm.watermarkName;
                    }
                    updateLiveDataRegistration(13, vmWatermarkName);

                    // read vm.watermarkName.getValue()
                    vmWatermarkNameGetValue = vmWatermarkName != null ? vmWatermarkName.getValue() : null;
            }
            // A single unboxed value feeds two opposite results, so slots 8 and 13 are always set
            // in the same pass and never both VISIBLE.
            if ((dirtyFlags & 0x60004000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowCalendar
                        vmIsShowCalendar = vm.isShowCalendar;
                    }
                    updateLiveDataRegistration(14, vmIsShowCalendar);

                    // read ViewDataBinding.safeUnbox(vm.isShowCalendar.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowCalendar = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowCalendar != null ? vmIsShowCalendar.getValue() : null);
                // Two branch bits are recorded here, one for each of the two conditional
                // expressions computed below.
                if((dirtyFlags & 0x60004000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowCalendar) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(vm.isShowCalendar.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowCalendarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowCalendar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(vm.isShowCalendar.getValue()) ? View.GONE : View.VISIBLE
                    vmCalendarBooleanTrueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowCalendar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Both the raw value and the derived title are computed in this one block, so the
            // title always matches the value that was just registered.
            if ((dirtyFlags & 0x60008000L) != 0) {

                    if (vm != null) {
                        // read vm.startWorkTimeLD
                        vmStartWorkTimeLD = vm.startWorkTimeLD;
                    }
                    updateLiveDataRegistration(15, vmStartWorkTimeLD);

                    // read vm.startWorkTimeLD.getValue()
                    vmStartWorkTimeLDGetValue = vmStartWorkTimeLD != null ? vmStartWorkTimeLD.getValue() : null;

                    // The fixed escaped prefix and a space are joined with the value. If the
                    // LiveData or its value is null, Java string concatenation appends the word
                    // null after the prefix, rather than leaving the title empty.
                    startTitleText = "\u4e0a\u73ed " + vmStartWorkTimeLDGetValue;
            }
            // Mirrors the start-time block for slot 16: the fixed prefix is joined with
            // offWorkTimeLD's value into endTitleText for tvEndTitle.
            if ((dirtyFlags & 0x60010000L) != 0) {

                    if (vm != null) {
                        // read vm.offWorkTimeLD
                        vmOffWorkTimeLD = vm.offWorkTimeLD;
                    }
                    updateLiveDataRegistration(16, vmOffWorkTimeLD);

                    // read vm.offWorkTimeLD.getValue()
                    vmOffWorkTimeLDGetValue = vmOffWorkTimeLD != null ? vmOffWorkTimeLD.getValue() : null;

                    endTitleText = "\u4e0b\u73ed " + vmOffWorkTimeLDGetValue;
            }
            // Slot 17 controls the whole watermark layout (slot 26). The separate start and end
            // flags at slots 12 and 8 control the two parts inside it.
            if ((dirtyFlags & 0x60020000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowWatermarkLayout
                        vmIsShowWatermarkLayout = vm.isShowWatermarkLayout;
                    }
                    updateLiveDataRegistration(17, vmIsShowWatermarkLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowWatermarkLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowWatermarkLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowWatermarkLayout != null ? vmIsShowWatermarkLayout.getValue() : null);
                if((dirtyFlags & 0x60020000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowWatermarkLayout) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowWatermarkLayout.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowWatermarkLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowWatermarkLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 18 uses INVISIBLE, so slot 32 keeps its place inside slot 31, which is removed
            // with GONE by slot 0.
            if ((dirtyFlags & 0x60040000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowStartOutDescriptionLayout
                        vmIsShowStartOutDescriptionLayout = vm.isShowStartOutDescriptionLayout;
                    }
                    updateLiveDataRegistration(18, vmIsShowStartOutDescriptionLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowStartOutDescriptionLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartOutDescriptionLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowStartOutDescriptionLayout != null ? vmIsShowStartOutDescriptionLayout.getValue() : null);
                if((dirtyFlags & 0x60040000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartOutDescriptionLayout) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowStartOutDescriptionLayout.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmIsShowStartOutDescriptionLayoutViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowStartOutDescriptionLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x60080000L) != 0) {

                    if (vm != null) {
                        // read vm.startWorkStateStrLD
                        vmStartWorkStateStrLD = vm.startWorkStateStrLD;
                    }
                    updateLiveDataRegistration(19, vmStartWorkStateStrLD);

                    // read vm.startWorkStateStrLD.getValue()
                    vmStartWorkStateStrLDGetValue = vmStartWorkStateStrLD != null ? vmStartWorkStateStrLD.getValue() : null;
            }
            if ((dirtyFlags & 0x60100000L) != 0) {

                    if (vm != null) {
                        // read vm.selectYearLD
                        vmSelectYearLD = vm.selectYearLD;
                    }
                    updateLiveDataRegistration(20, vmSelectYearLD);

                    // read vm.selectYearLD.getValue()
                    vmSelectYearLDGetValue = vmSelectYearLD != null ? vmSelectYearLD.getValue() : null;
            }
            // Missing data (a null VM, LiveData or value) unboxes to false and hides slot 17
            // entirely.
            if ((dirtyFlags & 0x60200000L) != 0) {

                    if (vm != null) {
                        // read vm.hasData
                        vmHasData = vm.hasData;
                    }
                    updateLiveDataRegistration(21, vmHasData);

                    // read ViewDataBinding.safeUnbox(vm.hasData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmHasData = androidx.databinding.ViewDataBinding.safeUnbox(vmHasData != null ? vmHasData.getValue() : null);
                if((dirtyFlags & 0x60200000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasData) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.hasData.getValue()) ? View.VISIBLE : View.GONE
                    vmHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60400000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowEndOutDescriptionLayout
                        vmIsShowEndOutDescriptionLayout = vm.isShowEndOutDescriptionLayout;
                    }
                    updateLiveDataRegistration(22, vmIsShowEndOutDescriptionLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowEndOutDescriptionLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndOutDescriptionLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowEndOutDescriptionLayout != null ? vmIsShowEndOutDescriptionLayout.getValue() : null);
                if((dirtyFlags & 0x60400000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndOutDescriptionLayout) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowEndOutDescriptionLayout.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmIsShowEndOutDescriptionLayoutViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowEndOutDescriptionLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Slot 23 uses GONE for false, so slot 14 takes up no space unless the location layout
            // is meant to be shown.
            if ((dirtyFlags & 0x60800000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowLocationLayout
                        vmIsShowLocationLayout = vm.isShowLocationLayout;
                    }
                    updateLiveDataRegistration(23, vmIsShowLocationLayout);

                    // read ViewDataBinding.safeUnbox(vm.isShowLocationLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowLocationLayout = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowLocationLayout != null ? vmIsShowLocationLayout.getValue() : null);
                if((dirtyFlags & 0x60800000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowLocationLayout) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowLocationLayout.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowLocationLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowLocationLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // From slot 24 up, the field bit reaches into the high nibble of the mask: 0x61000000
            // is 1 << 24 plus bits 29 and 30.
            if ((dirtyFlags & 0x61000000L) != 0) {

                    if (vm != null) {
                        // read vm.watermarkTime
                        vmWatermarkTime = vm.watermarkTime;
                    }
                    updateLiveDataRegistration(24, vmWatermarkTime);

                    // read vm.watermarkTime.getValue()
                    vmWatermarkTimeGetValue = vmWatermarkTime != null ? vmWatermarkTime.getValue() : null;
            }
            // Slot 25 controls slot 11, the view whose click returns to today, and hides it with
            // GONE for false.
            if ((dirtyFlags & 0x62000000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowToday
                        vmIsShowToday = vm.isShowToday;
                    }
                    updateLiveDataRegistration(25, vmIsShowToday);

                    // read ViewDataBinding.safeUnbox(vm.isShowToday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowToday = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowToday != null ? vmIsShowToday.getValue() : null);
                if((dirtyFlags & 0x62000000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowToday) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isShowToday.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowTodayViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64000000L) != 0) {

                    if (vm != null) {
                        // read vm.endOutDescription
                        vmEndOutDescription = vm.endOutDescription;
                    }
                    updateLiveDataRegistration(26, vmEndOutDescription);

                    // read vm.endOutDescription.getValue()
                    vmEndOutDescriptionGetValue = vmEndOutDescription != null ? vmEndOutDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x68000000L) != 0) {

                    if (vm != null) {
                        // read vm.watermarkDate
                        vmWatermarkDate = vm.watermarkDate;
                    }
                    updateLiveDataRegistration(27, vmWatermarkDate);

                    // read vm.watermarkDate.getValue()
                    vmWatermarkDateGetValue = vmWatermarkDate != null ? vmWatermarkDate.getValue() : null;
            }
            // Mask 0x70000000 is 1 << 28 plus the VM and initial bits. The choice of drawable uses
            // btnStartWork's context: shape_btn_work_on for true, shape_btn_work_off otherwise.
            if ((dirtyFlags & 0x70000000L) != 0) {

                    if (vm != null) {
                        // read vm.startBtnIsAble
                        vmStartBtnIsAble = vm.startBtnIsAble;
                    }
                    updateLiveDataRegistration(28, vmStartBtnIsAble);

                    // read ViewDataBinding.safeUnbox(vm.startBtnIsAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmStartBtnIsAble = androidx.databinding.ViewDataBinding.safeUnbox(vmStartBtnIsAble != null ? vmStartBtnIsAble.getValue() : null);
                if((dirtyFlags & 0x70000000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmStartBtnIsAble) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(vm.startBtnIsAble.getValue()) ? @drawable/shape_btn_work_on : @drawable/shape_btn_work_off
                    androidxAppcompatContentResContextGetDrawableVmStartBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmStartBtnIsAbleValueR0drawableShapeBtnWorkOnAndroidxAppcompatContentResContextGetDrawableVmStartBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmStartBtnIsAbleValueR0drawableShapeBtnWorkOff = ((androidxDatabindingViewDataBindingSafeUnboxVmStartBtnIsAble) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnStartWork.getContext(), R.drawable.shape_btn_work_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnStartWork.getContext(), R.drawable.shape_btn_work_off)));
            }
        }
        // Each apply mask repeats the mask of its compute block. If the two were edited apart,
        // this call could run with the default null drawable still in the local.
        if ((dirtyFlags & 0x60000004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOffWork, androidxAppcompatContentResContextGetDrawableVmOffBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmOffBtnIsAbleValueR0drawableShapeBtnWorkOutsAndroidxAppcompatContentResContextGetDrawableVmOffBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmOffBtnIsAbleValueR0drawableShapeBtnWorkOff);
        }
        // Runs only when bit 30 is set, which happens only through invalidateAll, including the
        // call in the constructor. A pass started only by setVm or by a field change leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x40000000L) != 0) {

            // Buttons: off-work punch uses id 6, relocation uses id 4 and start-work punch uses id
            // 5. The watermark images use id 8 for the end image and id 7 for the start image.
            this.btnOffWork.setOnClickListener(mCallback11);
            this.btnRelocation.setOnClickListener(mCallback9);
            this.btnStartWork.setOnClickListener(mCallback10);
            this.ivWatermarkEnd.setOnClickListener(mCallback13);
            this.ivWatermarkStart.setOnClickListener(mCallback12);
            // Calendar controls: slot 11 uses id 1 (back to today), slot 12 uses id 2 (close
            // calendar) and slot 13 uses id 3 (open calendar).
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
        }
        // Sets the start button's background from the drawable chosen in the 0x70000000 block.
        if ((dirtyFlags & 0x70000000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnStartWork, androidxAppcompatContentResContextGetDrawableVmStartBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmStartBtnIsAbleValueR0drawableShapeBtnWorkOnAndroidxAppcompatContentResContextGetDrawableVmStartBtnIsAbleBooleanTrueBoxedBooleanTrueBoxedNullBindingInverseGetVmStartBtnIsAbleValueR0drawableShapeBtnWorkOff);
        }
        // Slot 10 gets the selected day text. A null value reaches the text adapter as null.
        if ((dirtyFlags & 0x60000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSelectDayLDGetValue);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {

            this.mboundView11.setVisibility(vmIsShowTodayViewVISIBLEViewGONE);
        }
        // Both calendar-related visibilities are applied together, so one pass swaps which of
        // slots 8 and 13 is shown.
        if ((dirtyFlags & 0x60004000L) != 0) {

            this.mboundView13.setVisibility(vmCalendarBooleanTrueViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(vmIsShowCalendarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            this.mboundView14.setVisibility(vmIsShowLocationLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            this.mboundView17.setVisibility(vmHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {

            this.mboundView19.setVisibility(vmIsStartOutWorkerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {

            this.mboundView23.setVisibility(vmIsEndOutWorkerViewVISIBLEViewGONE);
        }
        // The outer watermark layout uses GONE, while the two inner layouts applied next use
        // INVISIBLE.
        if ((dirtyFlags & 0x60020000L) != 0) {

            this.mboundView26.setVisibility(vmIsShowWatermarkLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            this.mboundView27.setVisibility(vmIsShowStartWatermarkLayoutViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {

            this.mboundView29.setVisibility(vmIsShowEndWatermarkLayoutViewVISIBLEViewINVISIBLE);
        }
        // Slot 31 uses GONE, and its children at slots 32 and 34 use INVISIBLE.
        if ((dirtyFlags & 0x60000001L) != 0) {

            this.mboundView31.setVisibility(vmIsShowOutDescriptionLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            this.mboundView32.setVisibility(vmIsShowStartOutDescriptionLayoutViewVISIBLEViewINVISIBLE);
        }
        // The description texts in slots 33 and 35 are set even while their layouts are hidden, so
        // they are current when shown.
        if ((dirtyFlags & 0x60000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmStartOutDescriptionGetValue);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {

            this.mboundView34.setVisibility(vmIsShowEndOutDescriptionLayoutViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, vmEndOutDescriptionGetValue);
        }
        // The date, day and selected-year texts go to slots 6, 7 and 9, each through its own mask.
        if ((dirtyFlags & 0x60000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDateLDGetValue);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDayLDGetValue);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmSelectYearLDGetValue);
        }
        // The off-work state string goes to tvEndAttendanceTime. The start state string goes to
        // tvStartAttendanceTime in the 0x60080000 block.
        if ((dirtyFlags & 0x60000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAttendanceTime, vmOffWorkStateStrLDGetValue);
        }
        // Applies the title built from offWorkTimeLD, including the prefix, rather than the raw
        // value.
        if ((dirtyFlags & 0x60010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTitle, endTitleText);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmAddressLDGetValue);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAttendanceTime, vmStartWorkStateStrLDGetValue);
        }
        // Applies the start title under mask 0x60008000, the same mask that built startTitleText.
        if ((dirtyFlags & 0x60008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTitle, startTitleText);
        }
        // The four watermark texts (date, location, name, time) each have their own bit, so a
        // change to one rewrites only that text view.
        if ((dirtyFlags & 0x68000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatermarkDate, vmWatermarkDateGetValue);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatermarkLocation, vmWatermarkLocationGetValue);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatermarkName, vmWatermarkNameGetValue);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatermarkTime, vmWatermarkTimeGetValue);
        }
    }

    // dispatches the click callbacks created in the constructor by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mVm is copied into a local before the null check, so the reference that was
                // checked is the one that is called. With no VM set, the click does nothing.
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onBackTodayClick();
                }
                break;
            }
            case 2: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onCloseCalendarClick();
                }
                break;
            }
            case 3: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onOpenCalendarClick();
                }
                break;
            }
            case 4: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onRefreshLocationClick();
                }
                break;
            }
            case 5: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onStartWorkPunchCardClick();
                }
                break;
            }
            case 6: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onOffWorkPunchCardClick();
                }
                break;
            }
            case 7: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    // Source id 7 comes from ivWatermarkStart and passes 1. Source id 8 below
                    // comes from ivWatermarkEnd and passes 2. These arguments are how the VM tells
                    // the two images apart.
                    vm.onWatermarkClick(1);
                }
                break;
            }
            case 8: {
                com.hzy.projectmanager.function.checking.vm.AttendanceVM vm = mVm;
                if (vm != null) {
                    vm.onWatermarkClick(2);
                }
                break;
            }
            // Ids other than 1 to 8 are ignored. No callback in the constructor uses any other id.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-28: the vm LiveData fields, in the order of onFieldChange
        flag 29 (0x20000000L): vm
        flag 30 (0x40000000L): initial binding, also sets the click listeners
        flags 31-60: the branch each Boolean field took in executeBindings
    flag mapping end*/
}
