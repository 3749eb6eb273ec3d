/*
 * Binds the views of a QualityAddActivity layout to the activity's fields and sends clicks from
 * five of those views to its single onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by id under one root view and casts it to the field's type. The
 * description string passed with each lookup is what ButterKnife's Utils puts into its error when
 * a required view is missing. Each clicked view is also kept in a private field, so unbind can
 * detach its listener. unbind works once; a second call throws.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class QualityAddActivity_ViewBinding implements Unbinder {
    private QualityAddActivity target;

    /**
     * These private copies let unbind remove listeners even from views the activity has no field
     * for, such as the add-item button.
     */
    private View viewTvZeDan;
    private View viewTvCheckUser;
    private View viewBtnSave;
    private View viewBtnUpload;
    private View viewBtnAddItem;

    public QualityAddActivity_ViewBinding(QualityAddActivity target) {
        // The one-argument form searches the activity's window decor view, so every id below must
        // be somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public QualityAddActivity_ViewBinding(final QualityAddActivity target, View view) {
        this.target = target;

        target.mTvProjectName = Utils.findRequiredViewAsType(view, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
        // This view is both stored in mTvZeDan and wired for clicks, so the lookup's description
        // names the field and the method.
        View view1 = Utils.findRequiredView(view, R.id.tv_ze_dan, "field 'mTvZeDan' and method 'onViewClicked'");
        target.mTvZeDan = Utils.castView(view1, R.id.tv_ze_dan, "field 'mTvZeDan'", TextView.class);
        viewTvZeDan = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call the same onViewClicked, so that method has to tell them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.mTvCreateUser = Utils.findRequiredViewAsType(view, R.id.tv_create_user, "field 'mTvCreateUser'", TextView.class);
        // The field mTvCheckUser is bound to the id tvInspectionStaff; the field name and the id
        // differ, and the id is what the lookup uses.
        View view2 = Utils.findRequiredView(view, R.id.tvInspectionStaff, "field 'mTvCheckUser' and method 'onViewClicked'");
        target.mTvCheckUser = Utils.castView(view2, R.id.tvInspectionStaff, "field 'mTvCheckUser'", TextView.class);
        viewTvCheckUser = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlAttachment = Utils.findRequiredViewAsType(view, R.id.ll_attachment, "field 'mLlAttachment'", LinearLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.btnSaveTemp, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view3, R.id.btnSaveTemp, "field 'mBtnSave'", Button.class);
        viewBtnSave = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.btnSubmit, "field 'mBtnUpload' and method 'onViewClicked'");
        target.mBtnUpload = Utils.castView(view4, R.id.btnSubmit, "field 'mBtnUpload'", Button.class);
        viewBtnUpload = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_add_item gets only a listener and no activity field, so viewBtnAddItem is the only
        // reference to it here.
        View view5 = Utils.findRequiredView(view, R.id.btn_add_item, "method 'onViewClicked'");
        viewBtnAddItem = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        QualityAddActivity target = this.target;
        // this.target is nulled right after this check, so any later unbind finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProjectName = null;
        target.mTvZeDan = null;
        target.mTvCreateUser = null;
        target.mTvCheckUser = null;
        target.mLlAttachment = null;
        target.mBtnSave = null;
        target.mBtnUpload = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewTvZeDan.setOnClickListener(null);
        viewTvZeDan = null;
        viewTvCheckUser.setOnClickListener(null);
        viewTvCheckUser = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewBtnUpload.setOnClickListener(null);
        viewBtnUpload = null;
        viewBtnAddItem.setOnClickListener(null);
        viewBtnAddItem = null;
    }
}
