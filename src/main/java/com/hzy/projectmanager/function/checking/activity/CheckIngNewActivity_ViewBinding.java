/*
 * Binds twelve views from CheckIngNewActivity's layout to the activity's fields by resource id and
 * sets them back to null in unbind(). The constructor must run after the activity's content view
 * is set, because each lookup is required and fails when its id is absent or has a different view
 * type.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.hzy.projectmanager.R;

public class CheckIngNewActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards marks the binding as cleared.
     */
    private CheckIngNewActivity target;

    public CheckIngNewActivity_ViewBinding(CheckIngNewActivity target) {
        // Binds against the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CheckIngNewActivity_ViewBinding(CheckIngNewActivity target, View source) {
        this.target = target;

        // Each failure message quotes the field description, which names the activity field that
        // could not be bound.
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'tvYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'tvMonth'", TextView.class);
        target.rvToDoList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvToDoList'", RecyclerView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.userIcon_Img, "field 'mUserIconImg'", ImageView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'mUserNameTv'", TextView.class);
        target.mUserDepartmentTv = Utils.findRequiredViewAsType(source, R.id.userDepartment_tv, "field 'mUserDepartmentTv'", TextView.class);
        target.mUserPositionTv = Utils.findRequiredViewAsType(source, R.id.userPosition_tv, "field 'mUserPositionTv'", TextView.class);
        target.isForm = Utils.findRequiredViewAsType(source, R.id.id_is_out, "field 'isForm'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvAddress'", TextView.class);
        target.ivChange1 = Utils.findRequiredViewAsType(source, R.id.iv_changge, "field 'ivChange1'", ImageView.class);
        target.ivDddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivDddress'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckIngNewActivity target = this.target;
        // unbind() works once; a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be released once the activity's layout is gone.
        target.tvYear = null;
        target.tvMonth = null;
        target.rvToDoList = null;
        target.mCalendarView = null;
        target.mUserIconImg = null;
        target.mUserNameTv = null;
        target.mUserDepartmentTv = null;
        target.mUserPositionTv = null;
        target.isForm = null;
        target.tvAddress = null;
        target.ivChange1 = null;
        target.ivDddress = null;
    }
}
