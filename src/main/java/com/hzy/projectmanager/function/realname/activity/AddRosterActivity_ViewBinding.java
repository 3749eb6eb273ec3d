/*
 * Binds the add-roster screen's views into the activity's fields, attaches its click handlers, and
 * undoes all of it in unbind. The constructor looks up each view by id under a root view and casts
 * it to the expected widget type. Butter Knife's Utils throws an exception naming the field if an
 * id is missing or has the wrong type. Every clickable view routes to the same
 * target.onViewClicked, so the activity tells them apart by the View it receives. Views that carry
 * listeners are also kept in private fields so that unbind can detach those listeners. unbind may
 * run only once: a second call throws.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AddRosterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. null is the marker that the bindings were cleared, and unbind
   * checks it as its guard.
   */
  private AddRosterActivity target;

  /**
   * This field and the six below keep each view that got a listener. unbind nulls the activity's
   * fields first and then needs these references to remove the listeners.
   */
  private View addIdentityImgView;

  private View rosterAddIconTvView;

  private View rosterIconImgView;

  private View rosterBirthdayLlView;

  private View rosterCredentialLlView;

  private View saveBtnView;

  private View remarkLlView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or every required lookup fails.
   */
  public AddRosterActivity_ViewBinding(AddRosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRosterActivity_ViewBinding(final AddRosterActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a handler use a two-step lookup: findRequiredView, then
    // castView. The description string goes into the error message when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.addIdentity_img, "field 'mAddIdentityImg' and method 'onViewClicked'");
    target.mAddIdentityImg = Utils.castView(view, R.id.addIdentity_img, "field 'mAddIdentityImg'", ImageView.class);
    addIdentityImgView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before its shared enabled
    // flag is reset on the main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without handlers use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.mTakePhotoTv = Utils.findRequiredViewAsType(source, R.id.takePhoto_tv, "field 'mTakePhotoTv'", TextView.class);
    target.mTakePhotoPromptTv = Utils.findRequiredViewAsType(source, R.id.takePhotoPrompt_tv, "field 'mTakePhotoPromptTv'", TextView.class);
    target.mRosterNameEt = Utils.findRequiredViewAsType(source, R.id.rosterName_et, "field 'mRosterNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rosterAddIcon_tv, "field 'mRosterAddIconTv' and method 'onViewClicked'");
    target.mRosterAddIconTv = Utils.castView(view, R.id.rosterAddIcon_tv, "field 'mRosterAddIconTv'", TextView.class);
    rosterAddIconTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image is the only view bound to two handlers, a click and a long click, so unbind must
    // clear both.
    view = Utils.findRequiredView(source, R.id.rosterIcon_img, "field 'mRosterIconImg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.mRosterIconImg = Utils.castView(view, R.id.rosterIcon_img, "field 'mRosterIconImg'", ImageView.class);
    rosterIconImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The long click is not debounced. Its boolean result tells Android whether the press was
    // consumed. If onViewLongClicked returns false, releasing the finger can still deliver the
    // normal click as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked();
      }
    });
    // The birthday text view is bound only as a field. Taps are caught by its enclosing row,
    // rosterBirthday_ll, bound just below.
    target.mRosterBirthdayTv = Utils.findRequiredViewAsType(source, R.id.rosterBirthday_tv, "field 'mRosterBirthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rosterBirthday_ll, "field 'mRosterBirthdayLl' and method 'onViewClicked'");
    target.mRosterBirthdayLl = Utils.castView(view, R.id.rosterBirthday_ll, "field 'mRosterBirthdayLl'", LinearLayout.class);
    rosterBirthdayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRosterManRbtn = Utils.findRequiredViewAsType(source, R.id.rosterMan_rbtn, "field 'mRosterManRbtn'", RadioButton.class);
    target.mRosterWomenRbtn = Utils.findRequiredViewAsType(source, R.id.rosterWomen_rbtn, "field 'mRosterWomenRbtn'", RadioButton.class);
    target.mRosterNationSp = Utils.findRequiredViewAsType(source, R.id.rosterNation_sp, "field 'mRosterNationSp'", Spinner.class);
    target.mRosterIdentityEt = Utils.findRequiredViewAsType(source, R.id.rosterIdentity_et, "field 'mRosterIdentityEt'", EditText.class);
    target.mRosterAddressEt = Utils.findRequiredViewAsType(source, R.id.rosterAddress_et, "field 'mRosterAddressEt'", EditText.class);
    target.mRosterCardNumEt = Utils.findRequiredViewAsType(source, R.id.rosterCardNum_et, "field 'mRosterCardNumEt'", EditText.class);
    target.mRosterPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.rosterPhoneNum_et, "field 'mRosterPhoneNumEt'", EditText.class);
    target.mRosterClassSp = Utils.findRequiredViewAsType(source, R.id.rosterClass_sp, "field 'mRosterClassSp'", Spinner.class);
    target.mRosterProfessionSp = Utils.findRequiredViewAsType(source, R.id.rosterProfession_sp, "field 'mRosterProfessionSp'", Spinner.class);
    target.mRosterCredentialTv = Utils.findRequiredViewAsType(source, R.id.rosterCredential_tv, "field 'mRosterCredentialTv'", TextView.class);
    target.mRosterHelmetID_sp = Utils.findRequiredViewAsType(source, R.id.rosterHelmetID_sp, "field 'mRosterHelmetID_sp'", Spinner.class);
    target.mRosterGrantOrgEt = Utils.findRequiredViewAsType(source, R.id.rosterGrantOrg_et, "field 'mRosterGrantOrgEt'", EditText.class);
    target.mRosterCultureLevelTypeSp = Utils.findRequiredViewAsType(source, R.id.rosterCultureLevelType_sp, "field 'mRosterCultureLevelTypeSp'", Spinner.class);
    target.mRosterPoliticsTypeSp = Utils.findRequiredViewAsType(source, R.id.rosterPoliticsType_sp, "field 'mRosterPoliticsTypeSp'", Spinner.class);
    target.mRosterTeamLeaderSp = Utils.findRequiredViewAsType(source, R.id.rosterTeamLeader_sp, "field 'mRosterTeamLeaderSp'", Spinner.class);
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", Spinner.class);
    target.mSalaryBankNameEt = Utils.findRequiredViewAsType(source, R.id.salary_bank_name_et, "field 'mSalaryBankNameEt'", EditText.class);
    target.mPayCardBankSp = Utils.findRequiredViewAsType(source, R.id.pay_card_bank_sp, "field 'mPayCardBankSp'", Spinner.class);
    // Title-bar views are bound here as plain fields. No handlers are attached to them in this
    // class.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mFunctionBtn = Utils.findRequiredViewAsType(source, R.id.function_btn, "field 'mFunctionBtn'", ImageView.class);
    target.mFunction2Btn = Utils.findRequiredViewAsType(source, R.id.function2_btn, "field 'mFunction2Btn'", ImageView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", LinearLayout.class);
    target.mRosterAddIconLl = Utils.findRequiredViewAsType(source, R.id.rosterAddIcon_ll, "field 'mRosterAddIconLl'", LinearLayout.class);
    target.mAgeEt = Utils.findRequiredViewAsType(source, R.id.age_et, "field 'mAgeEt'", EditText.class);
    target.mAttendanceCardNumEt = Utils.findRequiredViewAsType(source, R.id.attendance_card_number_et, "field 'mAttendanceCardNumEt'", EditText.class);
    // The credential row is bound after the plain fields, but it wires the same way as the earlier
    // clickable views: it gets both a field and a debounced click.
    view = Utils.findRequiredView(source, R.id.rosterCredential_ll, "field 'mRosterCredentialLl' and method 'onViewClicked'");
    target.mRosterCredentialLl = Utils.castView(view, R.id.rosterCredential_ll, "field 'mRosterCredentialLl'", LinearLayout.class);
    rosterCredentialLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remark_ll, "field 'mRemarkLl' and method 'onViewClicked'");
    target.mRemarkLl = Utils.castView(view, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    remarkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor bound: first the activity's fields, then the listeners on
   * the stored views.
   */
  @Override
  public void unbind() {
    AddRosterActivity target = this.target;
    // The guard makes a repeated unbind fail loudly instead of silently running on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call hits the guard above.
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.mAddIdentityImg = null;
    target.mTakePhotoTv = null;
    target.mTakePhotoPromptTv = null;
    target.mRosterNameEt = null;
    target.mRosterAddIconTv = null;
    target.mRosterIconImg = null;
    target.mRosterBirthdayTv = null;
    target.mRosterBirthdayLl = null;
    target.mRosterManRbtn = null;
    target.mRosterWomenRbtn = null;
    target.mRosterNationSp = null;
    target.mRosterIdentityEt = null;
    target.mRosterAddressEt = null;
    target.mRosterCardNumEt = null;
    target.mRosterPhoneNumEt = null;
    target.mRosterClassSp = null;
    target.mRosterProfessionSp = null;
    target.mRosterCredentialTv = null;
    target.mRosterHelmetID_sp = null;
    target.mRosterGrantOrgEt = null;
    target.mRosterCultureLevelTypeSp = null;
    target.mRosterPoliticsTypeSp = null;
    target.mRosterTeamLeaderSp = null;
    target.mTypeSp = null;
    target.mSalaryBankNameEt = null;
    target.mPayCardBankSp = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mFunctionBtn = null;
    target.mFunction2Btn = null;
    target.mTitleRl = null;
    target.mRosterAddIconLl = null;
    target.mAgeEt = null;
    target.mAttendanceCardNumEt = null;
    target.mRosterCredentialLl = null;
    target.mSaveBtn = null;
    target.mRemarkTv = null;
    target.mRemarkLl = null;

    // Listeners are removed through the stored references, because the activity's fields are
    // already null at this point.
    addIdentityImgView.setOnClickListener(null);
    addIdentityImgView = null;
    rosterAddIconTvView.setOnClickListener(null);
    rosterAddIconTvView = null;
    rosterIconImgView.setOnClickListener(null);
    rosterIconImgView.setOnLongClickListener(null);
    rosterIconImgView = null;
    rosterBirthdayLlView.setOnClickListener(null);
    rosterBirthdayLlView = null;
    rosterCredentialLlView.setOnClickListener(null);
    rosterCredentialLlView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    remarkLlView.setOnClickListener(null);
    remarkLlView = null;
  }
}
