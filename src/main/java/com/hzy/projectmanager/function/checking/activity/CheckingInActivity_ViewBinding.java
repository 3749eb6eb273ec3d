/*
 * Binds CheckingInActivity's views to its fields and wires the date label and the check-in button
 * to their click methods. The superclass binds first, then each required view is looked up in the
 * source view. unbind clears every field and listener, and a second call throws.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CheckingInActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private CheckingInActivity target;
    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    private View checkingInDateClickView;
    private View checkingInLlClickView;

    public CheckingInActivity_ViewBinding(CheckingInActivity activity) {
        // The window's decor view is the root that all lookups search.
        this(activity, activity.getWindow().getDecorView());
    }

    public CheckingInActivity_ViewBinding(CheckingInActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.userIcon_Img, "field 'mUserIconImg'", ImageView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'mUserNameTv'", TextView.class);
        target.mUserDepartmentTv = Utils.findRequiredViewAsType(source, R.id.userDepartment_tv, "field 'mUserDepartmentTv'", TextView.class);
        target.mUserPositionTv = Utils.findRequiredViewAsType(source, R.id.userPosition_tv, "field 'mUserPositionTv'", TextView.class);
        View view;
        // A required lookup throws when the id is missing; the text names the field and the method
        // for that error.
        view = Utils.findRequiredView(source, R.id.checkingInDate_tv, "field 'mCheckingInDateTv' and method 'selectCheckingInDate'");
        target.mCheckingInDateTv = Utils.castView(view, R.id.checkingInDate_tv, "field 'mCheckingInDateTv'", TextView.class);
        checkingInDateClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCheckingInDate();
            }
        });
        target.mCheckingInRv = Utils.findRequiredViewAsType(source, R.id.checkingIn_rv, "field 'mCheckingInRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.checkingIn_ll, "field 'mCheckingInLl' and method 'checkingInLlClick'");
        target.mCheckingInLl = Utils.castView(view, R.id.checkingIn_ll, "field 'mCheckingInLl'", LinearLayout.class);
        checkingInLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkingInLlClick();
            }
        });
        target.mCheckingInTypeTv = Utils.findRequiredViewAsType(source, R.id.checkingInType_tv, "field 'mCheckingInTypeTv'", TextView.class);
        target.mCheckingInTimeTv = Utils.findRequiredViewAsType(source, R.id.checkingInTime_tv, "field 'mCheckingInTimeTv'", TextClock.class);
    }

    @Override
    public void unbind() {
        CheckingInActivity target = this.target;
        // Throws on a second unbind instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserIconImg = null;
        target.mUserNameTv = null;
        target.mUserDepartmentTv = null;
        target.mUserPositionTv = null;
        target.mCheckingInDateTv = null;
        target.mCheckingInRv = null;
        target.mCheckingInLl = null;
        target.mCheckingInTypeTv = null;
        target.mCheckingInTimeTv = null;

        // Detaching the listeners drops the views' references to the activity.
        checkingInDateClickView.setOnClickListener(null);
        checkingInDateClickView = null;
        checkingInLlClickView.setOnClickListener(null);
        checkingInLlClickView = null;

        // The superclass unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
