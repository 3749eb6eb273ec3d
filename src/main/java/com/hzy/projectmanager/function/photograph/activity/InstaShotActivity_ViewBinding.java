/*
 * Connects the instant-shot activity to its layout. The constructor looks up fourteen views by id
 * in a source view and stores them in the activity's fields. It also routes clicks on the commit
 * row and on the look-history text to the activity's onViewClicked. unbind undoes this by clearing
 * the fields, detaching both click listeners and then letting the base binding clear its own part.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InstaShotActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it as the guard against running twice.
   */
  private InstaShotActivity target;

  /**
   * The commit row and look-history views are held here so unbind can detach their listeners. The
   * look-history text has no activity field to reach it through.
   */
  private View viewCommitLl;

  private View viewLookHistory;

  public InstaShotActivity_ViewBinding(InstaShotActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so every id must be
    // present somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InstaShotActivity_ViewBinding(final InstaShotActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mShootingThemeEx = Utils.findRequiredViewAsType(source, R.id.shootingTheme_ex, "field 'mShootingThemeEx'", EditText.class);
    target.mTakeRv = Utils.findRequiredViewAsType(source, R.id.take_rv, "field 'mTakeRv'", RecyclerView.class);
    target.mEmptyTx = Utils.findRequiredViewAsType(source, R.id.empty_tx, "field 'mEmptyTx'", TextView.class);
    target.mLongDeleteTx = Utils.findRequiredViewAsType(source, R.id.longDelete_tx, "field 'mLongDeleteTx'", TextView.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    // The commit row is looked up once and used twice: it is cast into mCommitLl and given the
    // click listener. A missing id or wrong type fails here with an exception naming the field.
    View view = Utils.findRequiredView(source, R.id.commit_ll, "field 'mCommitLl' and method 'onViewClicked'");
    target.mCommitLl = Utils.castView(view, R.id.commit_ll, "field 'mCommitLl'", LinearLayout.class);
    viewCommitLl = view;
    // Clicks are debounced, so a quick double tap reaches onViewClicked once. The same handler
    // serves both views and must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCapture = Utils.findRequiredViewAsType(source, R.id.ll_capture, "field 'mLlCapture'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    target.mLlFailHistory = Utils.findRequiredViewAsType(source, R.id.ll_fail_history, "field 'mLlFailHistory'", LinearLayout.class);
    // The look-history text is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_look_history, "method 'onViewClicked'");
    viewLookHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InstaShotActivity target = this.target;
    // A second unbind fails fast rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShootingThemeEx = null;
    target.mTakeRv = null;
    target.mEmptyTx = null;
    target.mLongDeleteTx = null;
    target.mCommitTv = null;
    target.mCommitLl = null;
    target.mLlCapture = null;
    target.mTvTitle = null;
    target.mTvWeather = null;
    target.mTvProjectName = null;
    target.mTvTime = null;
    target.mTvLocation = null;
    target.mLlWater = null;
    target.mLlFailHistory = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views no longer keep it reachable.
    viewCommitLl.setOnClickListener(null);
    viewCommitLl = null;
    viewLookHistory.setOnClickListener(null);
    viewLookHistory = null;

    // The base part is cleared last, after this screen's own fields.
    super.unbind();
  }
}
