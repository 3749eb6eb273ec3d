/*
 * Binds the views of the usage-record form layout into the fields of AddUsageRecordActivity and
 * later clears them. The one-argument constructor uses the window's decor view as the lookup root.
 * The two-argument constructor first lets the parent binding handle its own views, then fills in
 * twenty-one form fields. unbind may run only once: it detaches the activity, nulls every field it
 * set, then lets the parent release its part.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.hzy.projectmanager.utils.MyEdittext;

public class AddUsageRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity; it is set to null on unbind, which is how a second
     * unbind is detected.
     */
    private AddUsageRecordActivity target;

    public AddUsageRecordActivity_ViewBinding(AddUsageRecordActivity target) {
        // Looking up from the decor view covers the whole window, so views anywhere in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AddUsageRecordActivity_ViewBinding(AddUsageRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view is not of the requested class. A layout change therefore fails at
        // bind time rather than later as a null field.
        target.autoName = Utils.findRequiredViewAsType(source, R.id.auto_name, "field 'autoName'", MyAutoCompleteEdittext.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", MySpinner.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", MyEdittext.class);
        target.spLocal = Utils.findRequiredViewAsType(source, R.id.sp_local, "field 'spLocal'", MySpinner.class);
        target.etFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'etFee'", MyEdittext.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MyEdittext.class);
        target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
        target.tvEnterDate = Utils.findRequiredViewAsType(source, R.id.tv_enter_date, "field 'tvEnterDate'", TextView.class);
        target.imgEnter = Utils.findRequiredViewAsType(source, R.id.img_enter, "field 'imgEnter'", ImageView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        // tvUpdate is bound to the shared function3_btn id rather than to an id matching its own
        // name.
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.function3_btn, "field 'tvUpdate'", TextView.class);
        target.mRadioBtnOk = Utils.findRequiredViewAsType(source, R.id.rbtn_ok, "field 'mRadioBtnOk'", RadioButton.class);
        target.mRadioBtnNo = Utils.findRequiredViewAsType(source, R.id.rbtn_no, "field 'mRadioBtnNo'", RadioButton.class);
        target.mRgBase = Utils.findRequiredViewAsType(source, R.id.rg_base, "field 'mRgBase'", RadioGroup.class);
        target.mTvBackDate = Utils.findRequiredViewAsType(source, R.id.tv_back_date, "field 'mTvBackDate'", TextView.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
        target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        // mViewBack is looked up as a plain View, so no cast check is made for it.
        target.mViewBack = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack'");
        target.mEtJyPerson = Utils.findRequiredViewAsType(source, R.id.et_jy_person, "field 'mEtJyPerson'", MyEdittext.class);
    }

    @Override
    public void unbind() {
        AddUsageRecordActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoName = null;
        target.tvOwner = null;
        target.tvProject = null;
        target.spType = null;
        target.etReason = null;
        target.spLocal = null;
        target.etFee = null;
        target.etRemark = null;
        target.tvInputCount = null;
        target.tvEnterDate = null;
        target.imgEnter = null;
        target.llBtn = null;
        target.tvUpdate = null;
        target.mRadioBtnOk = null;
        target.mRadioBtnNo = null;
        target.mRgBase = null;
        target.mTvBackDate = null;
        target.mImgBack = null;
        target.mLlBack = null;
        target.mViewBack = null;
        target.mEtJyPerson = null;

        // The parent unbinds last, after this class's fields are released.
        super.unbind();
    }
}
