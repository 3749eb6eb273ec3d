/*
 * Binds the edit activity's view fields to the views in its layout and later releases them. The
 * constructor lets the base binding handle inherited fields first, then looks up each view id
 * under the given root and assigns it to the matching field on the target, checking the type where
 * the field is a View subclass. unbind clears every one of those fields and its own reference to
 * the target, then lets the base class clear its part, and throws if called a second time.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeasePlanEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private LeasePlanEditActivity target;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public LeasePlanEditActivity_ViewBinding(LeasePlanEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeasePlanEditActivity_ViewBinding(LeasePlanEditActivity target, View source) {
        // The base binding runs first, for fields declared in the superclass.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is not found under the root or the view is not of the given
        // class; the quoted field name appears in that error message.
        target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
        target.mTvProjectNumSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_num_set, "field 'mTvProjectNumSet'", TextView.class);
        target.mTvProjectTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_project_title_set, "field 'mTvProjectTitleSet'", EditText.class);
        target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
        target.mLlProjectCreateDateSet = Utils.findRequiredViewAsType(source, R.id.ll_lease_create_date_set, "field 'mLlProjectCreateDateSet'", LinearLayout.class);
        target.mTvProjectCreateDateSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_create_date_set, "field 'mTvProjectCreateDateSet'", TextView.class);
        target.mTvProjectUserSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_create_user_set, "field 'mTvProjectUserSet'", TextView.class);
        target.mTvProjectDesSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_description_set, "field 'mTvProjectDesSet'", EditText.class);
        target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval_record, "field 'mTvApproval'", TextView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_lease_add, "field 'mTvAdd'", ImageView.class);
        target.mBtnDraft = Utils.findRequiredViewAsType(source, R.id.draft_btn, "field 'mBtnDraft'", Button.class);
        target.mRcvcontent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvcontent'", RecyclerView.class);
        target.mCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mCodeLayout'", LinearLayout.class);
        // The divider field is a plain View, so no type check is needed.
        target.mCodeLine = Utils.findRequiredView(source, R.id.view_line, "field 'mCodeLine'");
        target.addDetailRl = Utils.findRequiredViewAsType(source, R.id.ll_add_tittle, "field 'addDetailRl'", RelativeLayout.class);
        target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag_1, "field 'tag1'", TextView.class);
        target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag_2, "field 'tag2'", TextView.class);
        target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag_3, "field 'tag3'", TextView.class);
        target.tag4 = Utils.findRequiredViewAsType(source, R.id.tag_4, "field 'tag4'", TextView.class);
        target.tag5 = Utils.findRequiredViewAsType(source, R.id.tag_5, "field 'tag5'", TextView.class);
    }

    @Override
    public void unbind() {
        LeasePlanEditActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to its views.
        target.llBase = null;
        target.mTvProjectNumSet = null;
        target.mTvProjectTitleSet = null;
        target.mTvProjectNameSet = null;
        target.mLlProjectCreateDateSet = null;
        target.mTvProjectCreateDateSet = null;
        target.mTvProjectUserSet = null;
        target.mTvProjectDesSet = null;
        target.mTvApproval = null;
        target.mTvAdd = null;
        target.mBtnDraft = null;
        target.mRcvcontent = null;
        target.mCodeLayout = null;
        target.mCodeLine = null;
        target.addDetailRl = null;
        target.tag1 = null;
        target.tag2 = null;
        target.tag3 = null;
        target.tag4 = null;
        target.tag5 = null;

        // This subclass clears its own fields before the base class clears its own.
        super.unbind();
    }
}
