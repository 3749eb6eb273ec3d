/*
 * Connects a HomepageFragment to the views of an already inflated layout. The constructor looks up
 * each required view under the given source root, casts it, and stores it in a fragment field. It
 * also attaches debounced click listeners that forward to the fragment's handler methods. Views
 * that only carry a click handler are kept in this object's own fields instead of on the fragment.
 * unbind must be called once, after the constructor, to null the fragment's view fields and detach
 * every listener; a second call throws.
 */
package com.hzy.projectmanager.function.homepage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * Holds the fragment and the clickable views between binding and unbinding; a null target marks
 * the binding as already cleared.
 */
public class HomepageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so it also acts as the one-shot guard for
   * unbind.
   */
  private HomepageFragment target;

  /**
   * Each of these nine fields keeps a clickable view whose listener was set in the constructor,
   * only so unbind can remove that listener later.
   */
  private View moreTvView;

  private View foldTvView;

  private View tvRefreshView;

  private View tvMoreNoticeView;

  private View editCommonAppView;

  private View imgMessageView;

  private View allTaskLabelView;

  private View allApprovalLabelView;

  private View tvInterView;

  /**
   * source must contain every id below. Any id that is not found, or is found with a different
   * widget type, makes Utils throw at once, and the quoted description names the field or method
   * in that error. The listeners capture target, so they reach the fragment until unbind removes
   * them.
   */
  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first, then cast into the fragment
    // field where there is one, then stored locally and given its listener.
    View view;
    target.mWeekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'mWeekTv'", TextView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mForecastIv = Utils.findRequiredViewAsType(source, R.id.forecast_iv, "field 'mForecastIv'", ImageView.class);
    target.mSituationTv = Utils.findRequiredViewAsType(source, R.id.situation_tv, "field 'mSituationTv'", TextView.class);
    target.mWenduTv = Utils.findRequiredViewAsType(source, R.id.wendu_tv, "field 'mWenduTv'", TextView.class);
    target.mWindTv = Utils.findRequiredViewAsType(source, R.id.wind_tv, "field 'mWindTv'", TextView.class);
    target.mWheatherRv = Utils.findRequiredViewAsType(source, R.id.weather_rv, "field 'mWheatherRv'", RecyclerView.class);
    target.mRecyclerLl = Utils.findRequiredViewAsType(source, R.id.recycler_ll, "field 'mRecyclerLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'mMoreTv' and method 'onMoreTvClicked'");
    target.mMoreTv = Utils.castView(view, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    moreTvView = view;
    // DebouncingOnClickListener drops a second click that arrives before its re-enable post runs,
    // so a fast double tap calls onMoreTvClicked only once; every listener below behaves the same
    // way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fold_tv, "field 'mFoldTv' and method 'onFoldTvClicked'");
    target.mFoldTv = Utils.castView(view, R.id.fold_tv, "field 'mFoldTv'", TextView.class);
    foldTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFoldTvClicked();
      }
    });
    target.mEmptyWhetherTx = Utils.findRequiredViewAsType(source, R.id.emptyWhether_tx, "field 'mEmptyWhetherTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onClickWeatherFail'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWeatherFail();
      }
    });
    target.mCommonAppRv = Utils.findRequiredViewAsType(source, R.id.commonApp_rv, "field 'mCommonAppRv'", RecyclerView.class);
    target.mTaskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'mTaskRv'", RecyclerView.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
    target.tvEmptyTask = Utils.findRequiredViewAsType(source, R.id.emptyTask_tx, "field 'tvEmptyTask'", TextView.class);
    target.mApprovalRv = Utils.findRequiredViewAsType(source, R.id.approval_rv, "field 'mApprovalRv'", RecyclerView.class);
    target.tvApprovalCount = Utils.findRequiredViewAsType(source, R.id.tv_approval_count, "field 'tvApprovalCount'", TextView.class);
    target.tvEmptyApproval = Utils.findRequiredViewAsType(source, R.id.emptyApproval_tx, "field 'tvEmptyApproval'", TextView.class);
    // agenda_rv and emptyAgenda_tx fill the notice fields mNoticeRv and tvEmptyNotice, so layout
    // ids and field names differ here.
    target.mNoticeRv = Utils.findRequiredViewAsType(source, R.id.agenda_rv, "field 'mNoticeRv'", RecyclerView.class);
    target.tvEmptyNotice = Utils.findRequiredViewAsType(source, R.id.emptyAgenda_tx, "field 'tvEmptyNotice'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.project_btn, "field 'imgTitle'", ImageView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'mTvUnreadCount'", TextView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    target.mTlWeatureHeader = Utils.findRequiredViewAsType(source, R.id.tl_weature_header, "field 'mTlWeatureHeader'", RelativeLayout.class);
    target.mLlEmptyRefresh = Utils.findRequiredViewAsType(source, R.id.ll_empty_refrush, "field 'mLlEmptyRefresh'", LinearLayout.class);
    target.llStatementCenter = Utils.findRequiredViewAsType(source, R.id.ll_statement_center, "field 'llStatementCenter'", LinearLayout.class);
    // From here the views have no fragment field; only the handler is bound, and the view is kept
    // in this object for unbind.
    view = Utils.findRequiredView(source, R.id.tv_more_notice, "method 'onClickMoreNotice'");
    tvMoreNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.editCommonApp_tv, "method 'editCommonAppClick'");
    editCommonAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editCommonAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClickMessage'");
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.allTaskLabel, "method 'onClickAllTask'");
    allTaskLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAllTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.allApprovalLabel, "method 'onClickAllApproval'");
    allApprovalLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAllApproval();
      }
    });
    // tv_inter routes to onClickStatementCenter, which is separate from the llStatementCenter
    // container bound above.
    view = Utils.findRequiredView(source, R.id.tv_inter, "method 'onClickStatementCenter'");
    tvInterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStatementCenter();
      }
    });
  }

  /**
   * Releases the fragment's view references and the listeners; calling it again throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment fields are nulled, which
    // makes any later call fail at the guard below.
    HomepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields sees null until a new binding is created,
    // so it must not touch them once unbound.
    target.mWeekTv = null;
    target.mMonthTv = null;
    target.mForecastIv = null;
    target.mSituationTv = null;
    target.mWenduTv = null;
    target.mWindTv = null;
    target.mWheatherRv = null;
    target.mRecyclerLl = null;
    target.mMoreTv = null;
    target.mFoldTv = null;
    target.mEmptyWhetherTx = null;
    target.mTvRefresh = null;
    target.mCommonAppRv = null;
    target.mTaskRv = null;
    target.tvTaskCount = null;
    target.tvEmptyTask = null;
    target.mApprovalRv = null;
    target.tvApprovalCount = null;
    target.tvEmptyApproval = null;
    target.mNoticeRv = null;
    target.tvEmptyNotice = null;
    target.titleLayout = null;
    target.tvTitle = null;
    target.imgTitle = null;
    target.mScrollview = null;
    target.mTvUnreadCount = null;
    target.llWeather = null;
    target.mTlWeatureHeader = null;
    target.mLlEmptyRefresh = null;
    target.llStatementCenter = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener. These fields are non-null here because the constructor either set all of
    // them or threw.
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    foldTvView.setOnClickListener(null);
    foldTvView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvMoreNoticeView.setOnClickListener(null);
    tvMoreNoticeView = null;
    editCommonAppView.setOnClickListener(null);
    editCommonAppView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    allTaskLabelView.setOnClickListener(null);
    allTaskLabelView = null;
    allApprovalLabelView.setOnClickListener(null);
    allApprovalLabelView = null;
    tvInterView.setOnClickListener(null);
    tvInterView = null;
  }
}
