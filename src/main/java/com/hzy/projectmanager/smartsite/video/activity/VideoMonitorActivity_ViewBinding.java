/*
 * Connects VideoMonitorActivity's layout to its fields and click handlers through ButterKnife's
 * Unbinder contract. The constructor resolves every required view by id, stores typed references
 * on the activity and routes 18 clickable views to four handlers. onClickProjectName serves
 * projectName_tv, onFblClicked serves five views, onViewClicked seven and onControlClick five.
 * Each clickable view is also kept in a field here so unbind can detach its listener. unbind then
 * nulls every activity field and kept view it set, and may run only once.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.video.view.MonitorScrollView;
import com.hzy.projectmanager.smartsite.video.view.VideoMonitorView;
import com.hzy.projectmanager.smartsite.video.view.VideoScrollView;

public class VideoMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private VideoMonitorActivity target;

  /**
   * Kept only so unbind can remove the listener. The anonymous listener captures target, so
   * leaving it attached would keep the activity reachable through this view.
   */
  private View projectNameTvView;

  private View tvFblLowView;

  private View tvFblNorView;

  private View tvFblHiView;

  private View tvCaptureView;

  private View tvVideoView;

  private View tvControlView;

  private View tvFblView;

  private View tvVoiceView;

  private View tvHangView;

  private View tvJjView;

  private View tvJdView;

  private View imgCloseView;

  private View tvZoomView;

  private View tvSoundView;

  private View tvOneView;

  private View tvFourView;

  private View tvGqView;

  public VideoMonitorActivity_ViewBinding(VideoMonitorActivity target) {
    // Uses the decor view as the lookup root, so this overload works only after setContentView;
    // otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public VideoMonitorActivity_ViewBinding(final VideoMonitorActivity target, View source) {
    // A missing id or a view of the wrong class aborts the whole binding with an exception whose
    // message uses the description string passed alongside that id.
    this.target = target;

    View view;
    // projectName_tv is both a field and a click target, so it is found untyped and cast
    // separately. Every view below with both roles follows this same pattern.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickProjectName'");
    target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
    projectNameTvView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProjectName();
      }
    });
    // Views bound without a listener need no kept reference here; unbind only nulls the activity
    // field.
    target.mLlControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'mLlControl'", LinearLayout.class);
    target.mLlZoom = Utils.findRequiredViewAsType(source, R.id.ll_zoom, "field 'mLlZoom'", LinearLayout.class);
    target.mLlViewControl = Utils.findRequiredViewAsType(source, R.id.ll_view_control, "field 'mLlViewControl'", LinearLayout.class);
    target.mLlOptDetail = Utils.findRequiredViewAsType(source, R.id.ll_option_detail, "field 'mLlOptDetail'", LinearLayout.class);
    // castView checks the concrete class, so scroll_view must be a MonitorScrollView and
    // h_scroll_view (below) a VideoScrollView, not just any scrolling container.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MonitorScrollView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // tv_fbl_low, tv_fbl_nor and tv_fbl_hi share onFblClicked, which receives the clicked view as
    // p0 so it can tell them apart by id. For example, a tap on tv_fbl_nor calls onFblClicked with
    // the same view stored in mTvFblNor.
    view = Utils.findRequiredView(source, R.id.tv_fbl_low, "field 'mTvFblLow' and method 'onFblClicked'");
    target.mTvFblLow = Utils.castView(view, R.id.tv_fbl_low, "field 'mTvFblLow'", TextView.class);
    tvFblLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFblClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbl_nor, "field 'mTvFblNor' and method 'onFblClicked'");
    target.mTvFblNor = Utils.castView(view, R.id.tv_fbl_nor, "field 'mTvFblNor'", TextView.class);
    tvFblNorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFblClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbl_hi, "field 'mTvFblHi' and method 'onFblClicked'");
    target.mTvFblHi = Utils.castView(view, R.id.tv_fbl_hi, "field 'mTvFblHi'", TextView.class);
    tvFblHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFblClicked(p0);
      }
    });
    target.mLlFbl = Utils.findRequiredViewAsType(source, R.id.ll_fbl, "field 'mLlFbl'", LinearLayout.class);
    // tv_capture, tv_video, tv_control, tv_fbl and tv_voice, and later tv_zoom and tv_sound, all
    // call onViewClicked with the clicked view. That handler sees seven distinct ids.
    view = Utils.findRequiredView(source, R.id.tv_capture, "field 'mTvCapture' and method 'onViewClicked'");
    target.mTvCapture = Utils.castView(view, R.id.tv_capture, "field 'mTvCapture'", TextView.class);
    tvCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'mTvVideo' and method 'onViewClicked'");
    target.mTvVideo = Utils.castView(view, R.id.tv_video, "field 'mTvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'mTvControl' and method 'onViewClicked'");
    target.mTvControl = Utils.castView(view, R.id.tv_control, "field 'mTvControl'", TextView.class);
    tvControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fbl, "field 'mTvFbl' and method 'onViewClicked'");
    target.mTvFbl = Utils.castView(view, R.id.tv_fbl, "field 'mTvFbl'", TextView.class);
    tvFblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'mTvVoice' and method 'onViewClicked'");
    target.mTvVoice = Utils.castView(view, R.id.tv_voice, "field 'mTvVoice'", TextView.class);
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_hang, tv_jj, tv_jd, img_close and tv_gq call onControlClick. The id tv_hang fills the
    // field mTvXunHang, so a rename on either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.tv_hang, "field 'mTvXunHang' and method 'onControlClick'");
    target.mTvXunHang = Utils.castView(view, R.id.tv_hang, "field 'mTvXunHang'", TextView.class);
    tvHangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlClick(p0);
      }
    });
    target.mTvOptName = Utils.findRequiredViewAsType(source, R.id.tv_opt_name, "field 'mTvOptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jj, "field 'mTvJj' and method 'onControlClick'");
    target.mTvJj = Utils.castView(view, R.id.tv_jj, "field 'mTvJj'", TextView.class);
    tvJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd, "field 'mTvJd' and method 'onControlClick'");
    target.mTvJd = Utils.castView(view, R.id.tv_jd, "field 'mTvJd'", TextView.class);
    tvJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlClick(p0);
      }
    });
    // img_close must be an ImageView, unlike the TextViews around it, or castView throws.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onControlClick'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlClick(p0);
      }
    });
    // img_opt_add and img_opt_del are fields only; no click is wired to them in this binding.
    target.mImgOptAdd = Utils.findRequiredViewAsType(source, R.id.img_opt_add, "field 'mImgOptAdd'", ImageView.class);
    target.mImgOptDel = Utils.findRequiredViewAsType(source, R.id.img_opt_del, "field 'mImgOptDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_zoom, "field 'mTvZoom' and method 'onViewClicked'");
    target.mTvZoom = Utils.castView(view, R.id.tv_zoom, "field 'mTvZoom'", TextView.class);
    tvZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_sound fills the field mTvTalk, so the id and the field name do not match.
    view = Utils.findRequiredView(source, R.id.tv_sound, "field 'mTvTalk' and method 'onViewClicked'");
    target.mTvTalk = Utils.castView(view, R.id.tv_sound, "field 'mTvTalk'", TextView.class);
    tvSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_one and tv_four reuse onFblClicked together with the three tv_fbl_* views, so that
    // handler must distinguish five ids.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onFblClicked'");
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFblClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'mTvFour' and method 'onFblClicked'");
    target.mTvFour = Utils.castView(view, R.id.tv_four, "field 'mTvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFblClicked(p0);
      }
    });
    // The four dot images are plain fields with no listeners.
    target.mImgDotOne = Utils.findRequiredViewAsType(source, R.id.img_dot_one, "field 'mImgDotOne'", ImageView.class);
    target.mImgDotTwo = Utils.findRequiredViewAsType(source, R.id.img_dot_two, "field 'mImgDotTwo'", ImageView.class);
    target.mImgDotThree = Utils.findRequiredViewAsType(source, R.id.img_dot_three, "field 'mImgDotThree'", ImageView.class);
    target.mImgDotFour = Utils.findRequiredViewAsType(source, R.id.img_dot_four, "field 'mImgDotFour'", ImageView.class);
    target.mFlBase = Utils.findRequiredViewAsType(source, R.id.flayout_base, "field 'mFlBase'", FrameLayout.class);
    // Four VideoMonitorView and LinearLayout pairs follow: monitor_tl with ll_tl, monitor_tr with
    // ll_tr, monitor_bl with ll_bl and monitor_br with ll_br. Each monitor id must resolve to a
    // VideoMonitorView or the cast fails.
    target.mSurfaceViewTl = Utils.findRequiredViewAsType(source, R.id.monitor_tl, "field 'mSurfaceViewTl'", VideoMonitorView.class);
    target.mLlTl = Utils.findRequiredViewAsType(source, R.id.ll_tl, "field 'mLlTl'", LinearLayout.class);
    target.mSurfaceViewTr = Utils.findRequiredViewAsType(source, R.id.monitor_tr, "field 'mSurfaceViewTr'", VideoMonitorView.class);
    target.mLlTr = Utils.findRequiredViewAsType(source, R.id.ll_tr, "field 'mLlTr'", LinearLayout.class);
    target.mSurfaceViewBl = Utils.findRequiredViewAsType(source, R.id.monitor_bl, "field 'mSurfaceViewBl'", VideoMonitorView.class);
    target.mLlBl = Utils.findRequiredViewAsType(source, R.id.ll_bl, "field 'mLlBl'", LinearLayout.class);
    target.mSurfaceViewBr = Utils.findRequiredViewAsType(source, R.id.monitor_br, "field 'mSurfaceViewBr'", VideoMonitorView.class);
    target.mLlBr = Utils.findRequiredViewAsType(source, R.id.ll_br, "field 'mLlBr'", LinearLayout.class);
    target.mScrollViewH = Utils.findRequiredViewAsType(source, R.id.h_scroll_view, "field 'mScrollViewH'", VideoScrollView.class);
    target.mImgEnd = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'mImgEnd'", ImageView.class);
    target.mImgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'mImgStart'", ImageView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    // tv_gq is click-only. No activity field receives it, so unbind only removes its listener and
    // drops tvGqView.
    view = Utils.findRequiredView(source, R.id.tv_gq, "method 'onControlClick'");
    tvGqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second unbind throws before
    // touching any view.
    VideoMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 44 activity fields the constructor set, so the views are no longer reachable
    // through the activity after unbind.
    target.mTvProjectName = null;
    target.mLlControl = null;
    target.mLlZoom = null;
    target.mLlViewControl = null;
    target.mLlOptDetail = null;
    target.mScrollView = null;
    target.mTvNotice = null;
    target.mTvFblLow = null;
    target.mTvFblNor = null;
    target.mTvFblHi = null;
    target.mLlFbl = null;
    target.mTvCapture = null;
    target.mTvVideo = null;
    target.mTvControl = null;
    target.mTvFbl = null;
    target.mTvVoice = null;
    target.mTvXunHang = null;
    target.mTvOptName = null;
    target.mTvJj = null;
    target.mTvJd = null;
    target.mImgClose = null;
    target.mImgOptAdd = null;
    target.mImgOptDel = null;
    target.mTvZoom = null;
    target.mTvTalk = null;
    target.mTvOne = null;
    target.mTvFour = null;
    target.mImgDotOne = null;
    target.mImgDotTwo = null;
    target.mImgDotThree = null;
    target.mImgDotFour = null;
    target.mFlBase = null;
    target.mSurfaceViewTl = null;
    target.mLlTl = null;
    target.mSurfaceViewTr = null;
    target.mLlTr = null;
    target.mSurfaceViewBl = null;
    target.mLlBl = null;
    target.mSurfaceViewBr = null;
    target.mLlBr = null;
    target.mScrollViewH = null;
    target.mImgEnd = null;
    target.mImgStart = null;
    target.mImgPhoto = null;

    // Each of the 18 kept views loses its listener before its reference is dropped. Nulling first
    // would leave the listener, and the activity it captures, attached to the view.
    projectNameTvView.setOnClickListener(null);
    projectNameTvView = null;
    tvFblLowView.setOnClickListener(null);
    tvFblLowView = null;
    tvFblNorView.setOnClickListener(null);
    tvFblNorView = null;
    tvFblHiView.setOnClickListener(null);
    tvFblHiView = null;
    tvCaptureView.setOnClickListener(null);
    tvCaptureView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvControlView.setOnClickListener(null);
    tvControlView = null;
    tvFblView.setOnClickListener(null);
    tvFblView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvHangView.setOnClickListener(null);
    tvHangView = null;
    tvJjView.setOnClickListener(null);
    tvJjView = null;
    tvJdView.setOnClickListener(null);
    tvJdView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvZoomView.setOnClickListener(null);
    tvZoomView = null;
    tvSoundView.setOnClickListener(null);
    tvSoundView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvGqView.setOnClickListener(null);
    tvGqView = null;
  }
}
