/*
 * Wires the equipment-entry screen's views into the activity's fields and sends clicks on five of
 * them to the activity's handlers, using ButterKnife's lookup helpers on the given root view. The
 * constructor finds each required id and casts it to the field's type. It also keeps each
 * clickable view in a private field so unbind can later detach its listener. The activity's fields
 * are only usable after binding, and unbind may run once; it clears the same fields the
 * constructor set, then lets the base class clear its own.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EquipmentEnterActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EquipmentEnterActivity target;
    /**
     * These five views are held only so unbind can remove their listeners; the activity's fields
     * point at the same views.
     */
    private View imgAddView;
    private View btnSaveView;
    private View selector1LayView;
    private View selector2LayView;
    private View imgPlanAddView;

    public EquipmentEnterActivity_ViewBinding(EquipmentEnterActivity activity) {
        // The decor view is the lookup root, so every id must exist somewhere in the activity's
        // whole window hierarchy.
        this(activity, activity.getWindow().getDecorView());
    }

    public EquipmentEnterActivity_ViewBinding(final EquipmentEnterActivity target, View source) {
        // The base binding runs first, so the parent activity's fields are filled before this
        // class fills its own.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type, so a layout change that drops one of these
        // views fails at bind time, not later with a null field.
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        // Clickable views are looked up untyped first, so the same View can be cast into the field
        // and also receive the listener.
        View view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClickAdd'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddView = view;
        // The debouncing listener drops a click that comes in before an earlier debounced click
        // has been handled, so a quick double tap triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because img_add and img_plan_add both call
                // onClickAdd; the view is the only thing that tells the handler which one was
                // tapped.
                target.onClickAdd(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSaveTemp' and method 'onClickOk'");
        target.mBtnSaveTemp = Utils.castView(view1, R.id.btn_save, "field 'mBtnSaveTemp'", Button.class);
        btnSaveView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOk();
            }
        });
        target.mPayType = Utils.findRequiredViewAsType(source, R.id.sp_pay_type, "field 'mPayType'", MySpinner.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
        target.mSelector1Lay = Utils.castView(view2, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
        selector1LayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
        target.mSelector2Lay = Utils.castView(view3, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
        selector2LayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });
        target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.img_plan_add, "field 'mImgPlanAdd' and method 'onClickAdd'");
        target.mImgPlanAdd = Utils.castView(view4, R.id.img_plan_add, "field 'mImgPlanAdd'", ImageView.class);
        imgPlanAddView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAdd(v);
            }
        });
        target.mRcvPlanContent = Utils.findRequiredViewAsType(source, R.id.rcv_plan_content, "field 'mRcvPlanContent'", RecyclerView.class);
        target.mLlPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the lines below can
        // still null its view fields.
        EquipmentEnterActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, before any setOnClickListener call on views that were
            // already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvUser = null;
            target.rcvContent = null;
            target.imgAdd = null;
            target.tvName = null;
            target.mBtnSaveTemp = null;
            target.mPayType = null;
            target.mSelector1Tv = null;
            target.mIndicator1Tv = null;
            target.mSelector1Lay = null;
            target.mSelector2Tv = null;
            target.mIndicator2Tv = null;
            target.mSelector2Lay = null;
            target.mLlDevice = null;
            target.mImgPlanAdd = null;
            target.mRcvPlanContent = null;
            target.mLlPlan = null;
            // Removing the listeners drops the views' references to the anonymous listeners, which
            // hold the activity.
            imgAddView.setOnClickListener(null);
            imgAddView = null;
            btnSaveView.setOnClickListener(null);
            btnSaveView = null;
            selector1LayView.setOnClickListener(null);
            selector1LayView = null;
            selector2LayView.setOnClickListener(null);
            selector2LayView = null;
            imgPlanAddView.setOnClickListener(null);
            imgPlanAddView = null;
            // The parent's bindings are released last, after this class's own fields are cleared.
            super.unbind();
        }
    }
}
