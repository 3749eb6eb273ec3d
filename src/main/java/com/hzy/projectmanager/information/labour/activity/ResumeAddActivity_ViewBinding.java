/*
 * Binds each view the resume-entry screen needs onto the matching fields of a ResumeAddActivity
 * and routes clicks from thirteen of those views to the activity's onViewClicked handlers. The
 * constructor looks up every view once by its resource id in the given root and keeps each
 * clickable one in a private field. unbind later detaches those listeners and clears every field
 * it set. The expected order is one construction, then at most one unbind; a second unbind throws.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class ResumeAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ResumeAddActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the save, edu, train and job
   * plus buttons are stored here but never written to a field of the activity.
   */
  private View chooseManView;
  private View chooseWomanView;
  private View birthdayView;
  private View jobTimeView;
  private View homeAddressView;
  private View liveAddressView;
  private View chooseQuanView;
  private View chooseJianView;
  private View positionNatureView;
  private View saveView;
  private View eduPlusView;
  private View trainPlusView;
  private View jobPlusView;

  /**
   * Uses the window's decor view as the root, so every id must be found anywhere in the activity's
   * content; this form must only be called after the layout has been set.
   */
  public ResumeAddActivity_ViewBinding(ResumeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once with an exception naming the quoted field or method if the id is
   * missing or the view has a different type, so a layout change that drops or retypes a view
   * breaks here rather than later.
   */
  public ResumeAddActivity_ViewBinding(final ResumeAddActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    // Clickable text views are found as plain View first, cast for the field, and then given the
    // listener, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.choose_man_tv, "field 'mChooseManTv' and method 'onViewClicked'");
    target.mChooseManTv = Utils.castView(view, R.id.choose_man_tv, "field 'mChooseManTv'", TextView.class);
    chooseManView = view;
    // The debouncing listener drops a click that follows another before the first is dispatched,
    // then forwards the view so the activity can tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_woman_tv, "field 'mChooseWomanTv' and method 'onViewClicked'");
    target.mChooseWomanTv = Utils.castView(view, R.id.choose_woman_tv, "field 'mChooseWomanTv'", TextView.class);
    chooseWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'mBirthdayTv' and method 'onViewClicked'");
    target.mBirthdayTv = Utils.castView(view, R.id.birthday_tv, "field 'mBirthdayTv'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.job_time_tv, "field 'mJobTimeTv' and method 'onViewClicked'");
    target.mJobTimeTv = Utils.castView(view, R.id.job_time_tv, "field 'mJobTimeTv'", TextView.class);
    jobTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_address_tv, "field 'mHomeAddressTv' and method 'onViewClicked'");
    target.mHomeAddressTv = Utils.castView(view, R.id.home_address_tv, "field 'mHomeAddressTv'", TextView.class);
    homeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_address_tv, "field 'mLiveAddressTv' and method 'onViewClicked'");
    target.mLiveAddressTv = Utils.castView(view, R.id.live_address_tv, "field 'mLiveAddressTv'", TextView.class);
    liveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Phone, email, salary, position need, job state and the three lists are bound as fields only,
    // with no click handling.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_quan_tv, "field 'mChooseQuanTv' and method 'onViewClicked'");
    target.mChooseQuanTv = Utils.castView(view, R.id.choose_quan_tv, "field 'mChooseQuanTv'", TextView.class);
    chooseQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_jian_tv, "field 'mChooseJianTv' and method 'onViewClicked'");
    target.mChooseJianTv = Utils.castView(view, R.id.choose_jian_tv, "field 'mChooseJianTv'", TextView.class);
    chooseJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mJobSalarySp = Utils.findRequiredViewAsType(source, R.id.job_salary_sp, "field 'mJobSalarySp'", MySpinner.class);
    view = Utils.findRequiredView(source, R.id.position_nature_tv, "field 'mPositionNatureTv' and method 'onViewClicked'");
    target.mPositionNatureTv = Utils.castView(view, R.id.position_nature_tv, "field 'mPositionNatureTv'", TextView.class);
    positionNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPositionNeedEt = Utils.findRequiredViewAsType(source, R.id.position_need_et, "field 'mPositionNeedEt'", EditText.class);
    target.mJobStateSp = Utils.findRequiredViewAsType(source, R.id.job_state_sp, "field 'mJobStateSp'", MySpinner.class);
    target.mEduRv = Utils.findRequiredViewAsType(source, R.id.edu_rv, "field 'mEduRv'", RecyclerView.class);
    target.mTrainRv = Utils.findRequiredViewAsType(source, R.id.train_rv, "field 'mTrainRv'", RecyclerView.class);
    target.mJobRv = Utils.findRequiredViewAsType(source, R.id.job_rv, "field 'mJobRv'", RecyclerView.class);
    // The save button is wired to the no-argument onViewClicked, unlike the other clickable views,
    // which pass the clicked view.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The three plus buttons share the view-taking handler, so that handler must branch on
    // edu_plus, train_plus and job_plus ids.
    view = Utils.findRequiredView(source, R.id.edu_plus, "method 'onViewClicked'");
    eduPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_plus, "method 'onViewClicked'");
    trainPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_plus, "method 'onViewClicked'");
    jobPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field so the field reset below still has an
    // object to work on.
    ResumeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of touching views a second
    // time.
    this.target = null;

    // Dropping these references lets the views be collected with the activity; the activity must
    // not use them after unbind.
    target.mNameEt = null;
    target.mChooseManTv = null;
    target.mChooseWomanTv = null;
    target.mBirthdayTv = null;
    target.mJobTimeTv = null;
    target.mHomeAddressTv = null;
    target.mLiveAddressTv = null;
    target.mPhoneEt = null;
    target.mEmailEt = null;
    target.mChooseQuanTv = null;
    target.mChooseJianTv = null;
    target.mJobSalarySp = null;
    target.mPositionNatureTv = null;
    target.mPositionNeedEt = null;
    target.mJobStateSp = null;
    target.mEduRv = null;
    target.mTrainRv = null;
    target.mJobRv = null;

    // Removing each listener breaks the link from the view back to the activity before the stored
    // view reference is dropped.
    chooseManView.setOnClickListener(null);
    chooseManView = null;
    chooseWomanView.setOnClickListener(null);
    chooseWomanView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    jobTimeView.setOnClickListener(null);
    jobTimeView = null;
    homeAddressView.setOnClickListener(null);
    homeAddressView = null;
    liveAddressView.setOnClickListener(null);
    liveAddressView = null;
    chooseQuanView.setOnClickListener(null);
    chooseQuanView = null;
    chooseJianView.setOnClickListener(null);
    chooseJianView = null;
    positionNatureView.setOnClickListener(null);
    positionNatureView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    eduPlusView.setOnClickListener(null);
    eduPlusView = null;
    trainPlusView.setOnClickListener(null);
    trainPlusView = null;
    jobPlusView.setOnClickListener(null);
    jobPlusView = null;
  }
}
