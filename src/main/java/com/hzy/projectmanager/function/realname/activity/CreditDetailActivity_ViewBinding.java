/*
 * Finds the seven views CreditDetailActivity uses and assigns them to its fields; unbind() sets
 * them back to null and may run only once.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
    private CreditDetailActivity target;

    public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
        // Searching from the decor view lets ids anywhere in the activity's window resolve.
        this(target, target.getWindow().getDecorView());
    }

    public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type. A
        // mismatch therefore surfaces as soon as the activity binds.
        target.mCreditTypeTv = Utils.findRequiredViewAsType(source, R.id.creditType_tv, "field 'mCreditTypeTv'", TextView.class);
        target.mCreditDateTv = Utils.findRequiredViewAsType(source, R.id.creditDate_tv, "field 'mCreditDateTv'", TextView.class);
        target.mCreditNameTv = Utils.findRequiredViewAsType(source, R.id.creditName_tv, "field 'mCreditNameTv'", TextView.class);
        target.mCreditRemarkTv = Utils.findRequiredViewAsType(source, R.id.creditRemark_tv, "field 'mCreditRemarkTv'", TextView.class);
        target.mCreditDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.creditDetailAttachment_gv, "field 'mCreditDetailAttachmentGv'", GridView.class);
        target.mCreditRecordTv = Utils.findRequiredViewAsType(source, R.id.creditRecord_tv, "field 'mCreditRecordTv'", TextView.class);
        target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditDetailActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind() throws here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, and code that uses them later throws
        // NullPointerException.
        target.mCreditTypeTv = null;
        target.mCreditDateTv = null;
        target.mCreditNameTv = null;
        target.mCreditRemarkTv = null;
        target.mCreditDetailAttachmentGv = null;
        target.mCreditRecordTv = null;
        target.mDeleteBtn = null;
    }
}
