/*
 * Connects the views of a layout root to the fields of EnergyConfirmActivity and attaches three
 * click handlers, then undoes all of it on unbind. The constructor lets the base binding run
 * first, then looks up each required view by id. A view that is missing or of the wrong type makes
 * ButterKnife's required lookups throw, so a layout edit that drops an id fails at bind time and
 * not later. unbind must run at most once after construction: it nulls every field, detaches the
 * listeners and lets the base class clean up last.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EnergyConfirmActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Holds the bound activity so unbind can reach its fields; a null here means the bindings were
     * already cleared.
     */
    private EnergyConfirmActivity target;

    /**
     * Views that got listeners are kept here so unbind can detach them. The add button has no
     * field on the activity, so this is the only reference to it.
     */
    private View selector1LayView;
    private View selector2LayView;
    private View btnAddView;

    public EnergyConfirmActivity_ViewBinding(EnergyConfirmActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    public EnergyConfirmActivity_ViewBinding(final EnergyConfirmActivity target, View source) {
        // The base class binds its shared views before this class binds the screen-specific ones.
        super(target, source);
        this.target = target;

        target.tvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'tvZu'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
        target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
        target.mTvExitBase = Utils.findRequiredViewAsType(source, R.id.tv_exit_base, "field 'mTvExitBase'", TextView.class);
        target.llLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'llLeave'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.rcvConfirmContent = Utils.findRequiredViewAsType(source, R.id.rcv_content_confirm, "field 'rcvConfirmContent'", RecyclerView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", RelativeLayout.class);
        target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);

        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        // The same view fills a field and gets a listener. The description names both so that a
        // lookup failure message points at each use.
        View view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
        target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
        selector1LayView = view;
        // A debouncing listener drops taps that arrive while an earlier click is still being
        // handled, so a double tap runs the handler once. The anonymous class captures target,
        // which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });

        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
        target.mSelector2Lay = Utils.castView(view, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
        selector2LayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });
        target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
        target.mSrlayoutConfirm = Utils.findRequiredViewAsType(source, R.id.srlayout_confirm, "field 'mSrlayoutConfirm'", SmartRefreshLayout.class);

        // Only a click handler is bound here; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EnergyConfirmActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit already-nulled listener views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later call is seen as already unbound, even if a step below throws.
        this.target = null;

        target.tvZu = null;
        target.tvNum = null;
        target.tvName = null;
        target.tvProject = null;
        target.tvType = null;
        target.tvEnterTime = null;
        target.tvLeaveTime = null;
        target.mTvExitBase = null;
        target.llLeave = null;
        target.tvTotalPrice = null;
        target.rcvContent = null;
        target.rcvConfirmContent = null;
        target.mLlTop = null;
        target.mLlBase = null;
        target.mTvModel = null;
        target.mSelector1Tv = null;
        target.mIndicator1Tv = null;
        target.mSelector1Lay = null;
        target.mSelector2Tv = null;
        target.mIndicator2Tv = null;
        target.mSelector2Lay = null;
        target.mSrlayout = null;
        target.mSrlayoutConfirm = null;

        // Removing the listeners drops the captured activity reference held by each view.
        selector1LayView.setOnClickListener(null);
        selector1LayView = null;
        selector2LayView.setOnClickListener(null);
        selector2LayView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;

        // The base class is cleaned up last, which mirrors the constructor calling it first.
        super.unbind();
    }
}
