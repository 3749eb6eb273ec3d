/*
 * Connects MineFragment's views to its fields and sends clicks on eleven views to the fragment's
 * single onClick(View), then undoes all of it in unbind. The constructor looks up each view by id
 * under source and casts it into one of the fragment's fifteen view fields. Each clickable view
 * gets a debounced listener that forwards to onClick, so onClick must tell the views apart by the
 * View it receives. Each clickable view is also kept in a field here, so that unbind can detach
 * every listener, including from rows the fragment never holds. unbind can run only once after
 * construction.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private MineFragment target;

    /**
     * References kept only so unbind can remove click listeners; seven of them,
     * changedPasswordView through fileView, back views that have no field in the fragment.
     */
    private View functionBtnView;
    private View userIconImgView;
    private View userInfoLlView;
    private View demoLayoutView;
    private View changedPasswordView;
    private View signView;
    private View feedbackView;
    private View aboutView;
    private View updateView;
    private View cleanView;
    private View fileView;

    /**
     * A missing id, or a view of the wrong class, makes ButterKnife's Utils throw
     * IllegalStateException carrying the description string, so the layout ids and the field types
     * must stay in step.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // Looked up once as a plain View so that the same instance both fills mFunctionBtn and
        // receives the listener; the local variable view is reused for each later click target.
        View view = Utils.findRequiredView(source, R.id.function_btn, "field 'mFunctionBtn' and method 'onClick'");
        target.mFunctionBtn = Utils.castView(view, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
        functionBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has posted back
        // after the previous one, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener funnels into this one method with the clicked view, so a new
                // clickable view also needs its id handled in onClick.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userIcon_Img, "field 'mUserIconImg' and method 'onClick'");
        target.mUserIconImg = Utils.castView(view, R.id.userIcon_Img, "field 'mUserIconImg'", ImageView.class);
        userIconImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views: found and cast in one step, with no listener attached.
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'mUserNameTv'", TextView.class);
        target.mUserDepartmentTv = Utils.findRequiredViewAsType(source, R.id.userDepartment_tv, "field 'mUserDepartmentTv'", TextView.class);
        target.mUserPositionTv = Utils.findRequiredViewAsType(source, R.id.userPosition_tv, "field 'mUserPositionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userInfo_ll, "field 'mUserInfoLl' and method 'onClick'");
        target.mUserInfoLl = Utils.castView(view, R.id.userInfo_ll, "field 'mUserInfoLl'", LinearLayout.class);
        userInfoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
        target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mTvDevice'", TextView.class);
        target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_demo, "field 'demoLayout' and method 'onClick'");
        target.demoLayout = Utils.castView(view, R.id.ll_demo, "field 'demoLayout'", LinearLayout.class);
        demoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This row and the ones after it are bound for clicks only; the fragment gets no field for
        // them, and the reference stored here exists only for unbind.
        view = Utils.findRequiredView(source, R.id.ll_changed_password, "method 'onClick'");
        changedPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clean, "method 'onClick'");
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file, "method 'onClick'");
        fileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // this.target is cleared before any other work, so a repeated call always fails here
        // instead of touching already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment field the constructor set, so the fragment holds no views after
        // unbinding.
        target.mTitleTv = null;
        target.mFunctionBtn = null;
        target.mUserIconImg = null;
        target.mUserNameTv = null;
        target.mUserDepartmentTv = null;
        target.mUserPositionTv = null;
        target.mUserInfoLl = null;
        target.mTvOrder = null;
        target.mTvMaterial = null;
        target.mTvDevice = null;
        target.mTvPerson = null;
        target.mTvProject = null;
        target.mBackBtn = null;
        target.mTvVersion = null;
        target.demoLayout = null;

        // Each anonymous listener holds the fragment as target, so removing the listeners drops
        // the views' references to it.
        functionBtnView.setOnClickListener(null);
        functionBtnView = null;
        userIconImgView.setOnClickListener(null);
        userIconImgView = null;
        userInfoLlView.setOnClickListener(null);
        userInfoLlView = null;
        demoLayoutView.setOnClickListener(null);
        demoLayoutView = null;
        changedPasswordView.setOnClickListener(null);
        changedPasswordView = null;
        signView.setOnClickListener(null);
        signView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        fileView.setOnClickListener(null);
        fileView = null;
    }
}
