/*
 * Alert dialog whose layout is built entirely in code: an icon area, title, content, input box,
 * download panel, a hidden checkbox and a cancel/confirm row inside a fixed-width rounded card.
 * Type, texts and flags live in fields, and each setter that changes them calls refreshViews,
 * which recomputes visibility, text and colours from that state in one place. changeAlertType can
 * switch the type while the dialog is showing, and the success tick animates when the dialog
 * starts in, or switches to, the success type. Button clicks go to registered listeners, or cancel
 * or dismiss the dialog when none is set.
 */
package com.hzy.library.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.ParseException;

/**
 * 提示对话框（普通、错误、成功、警告、自定义图片、加载、输入、下载）。
 * 视图全部在代码中构建，构造后即可读取与设置，不必等到 show()。
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Type codes read by changeAlertType and refreshViews; any other value hides all four icon
     * views but keeps the icon frame visible and the confirm button shown.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;
    public static final int INPUT_TYPE = 6;
    public static final int DOWNLOAD_TYPE = 7;

    private static final int COLOR_ERROR = 0xFFF27474;
    private static final int COLOR_WARNING = 0xFFF8BB86;
    private static final int COLOR_CONFIRM = 0xFF3F8EF5;
    /**
     * The confirm background colour is later replaced by refreshViews for warning and error types.
     */
    private static final int COLOR_CANCEL = 0xFFD0D0D0;

    private int mAlertType;
    private CharSequence mTitleText;
    private CharSequence mContentText;
    private String mCancelText;
    private String mConfirmText;
    /**
     * Starts false and becomes true when a cancel text is set, when the type is input or download,
     * or through showCancelButton.
     */
    private boolean mShowCancel;
    /**
     * Controls content visibility together with non-empty content text.
     */
    private boolean mShowContent;
    /**
     * In download type this shows the error line and the retry (confirm) button.
     */
    private boolean mDownError;
    /**
     * Byte total used as the divisor for the percentage; it is 0 when unparsable, which makes the
     * bar read 0.
     */
    private long mFileTotal;
    private String mFileTotalText;

    private final FrameLayout mIconFrame;
    private final MarkView mMarkView;
    private final SuccessTickView mSuccessTick;
    private final ImageView mCustomImage;
    private final ProgressBar mProgressWheel;
    private final TextView mTitleTextView;
    private final TextView mContentTextView;
    private final EditText mInputEdit;
    private final LinearLayout mDownloadLayout;
    private final ProgressBar mDownloadBar;
    private final TextView mDownloadText;
    private final TextView mDownErrorText;
    private final CheckBox mNoPromptCheck;
    private final Button mConfirmButton;
    private final Button mCancelButton;
    private final ProgressHelper mProgressHelper;

    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;

    public interface OnSweetClickListener {
        /**
         * The listener may throw ParseException; onClick catches it and only prints the stack
         * trace.
         */
        void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException;
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Back cancels the dialog but outside touches do not. The title feature must be requested
        // before setContentView below.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // dp() reads density from getContext(), which is usable because super(context) has already
        // run.
        root.setPadding(dp(16), dp(20), dp(16), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        // 图标区
        mIconFrame = new FrameLayout(context);
        // The icon frame is a fixed 53x53 dp square; all four icon views fill it, and refreshViews
        // shows at most one of them.
        root.addView(mIconFrame, new LinearLayout.LayoutParams(dp(53), dp(53)));
        mMarkView = new MarkView(context);
        mIconFrame.addView(mMarkView, new FrameLayout.LayoutParams(-1, -1));
        mSuccessTick = new SuccessTickView(context);
        mIconFrame.addView(mSuccessTick, new FrameLayout.LayoutParams(-1, -1));
        mCustomImage = new ImageView(context);
        mCustomImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mIconFrame.addView(mCustomImage, new FrameLayout.LayoutParams(-1, -1));
        mProgressWheel = new ProgressBar(context);
        mProgressWheel.setIndeterminate(true);
        mIconFrame.addView(mProgressWheel, new FrameLayout.LayoutParams(-1, -1));
        // The helper wraps this same bar, so both its spin/stop calls and refreshViews change the
        // bar's visibility.
        mProgressHelper = new ProgressHelper(mProgressWheel);

        // 标题与内容
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleTextView.setTextColor(0xFF575757);
        mTitleTextView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(-1, -2);
        titleLp.topMargin = dp(12);
        root.addView(mTitleTextView, titleLp);

        mContentTextView = new TextView(context);
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentTextView.setTextColor(0xFF797979);
        mContentTextView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(-1, -2);
        contentLp.topMargin = dp(8);
        root.addView(mContentTextView, contentLp);

        // 输入框
        mInputEdit = new EditText(context);
        mInputEdit.setSingleLine(true);
        LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(-1, -2);
        inputLp.topMargin = dp(8);
        root.addView(mInputEdit, inputLp);

        // 下载进度
        mDownloadLayout = new LinearLayout(context);
        mDownloadLayout.setOrientation(LinearLayout.VERTICAL);
        // Horizontal style gives a determinate bar, and a max of 100 makes its progress a
        // percentage.
        mDownloadBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mDownloadBar.setMax(100);
        mDownloadLayout.addView(mDownloadBar, new LinearLayout.LayoutParams(-1, -2));
        mDownloadText = new TextView(context);
        mDownloadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mDownloadText.setGravity(Gravity.END);
        mDownloadLayout.addView(mDownloadText, new LinearLayout.LayoutParams(-1, -2));
        mDownErrorText = new TextView(context);
        mDownErrorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mDownErrorText.setTextColor(COLOR_ERROR);
        mDownErrorText.setGravity(Gravity.CENTER);
        mDownErrorText.setText("下载失败，请检查网络后重试");
        mDownloadLayout.addView(mDownErrorText, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams downLp = new LinearLayout.LayoutParams(-1, -2);
        downLp.topMargin = dp(12);
        root.addView(mDownloadLayout, downLp);

        // “不再提示”勾选框，默认隐藏，由调用方按需显示
        mNoPromptCheck = new CheckBox(context);
        // A fixed resource id lets code holding the dialog find this box with findViewById.
        mNoPromptCheck.setId(com.hzy.module_network.R.id.cb_no_prompt);
        mNoPromptCheck.setVisibility(View.GONE);
        LinearLayout.LayoutParams checkLp = new LinearLayout.LayoutParams(-2, -2);
        checkLp.topMargin = dp(8);
        root.addView(mNoPromptCheck, checkLp);

        // 按钮
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        mCancelButton = createButton(context, COLOR_CANCEL);
        mConfirmButton = createButton(context, COLOR_CONFIRM);
        // Zero width with weight 1 splits the row evenly; when one button is GONE, the other takes
        // the full width.
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(0, dp(40), 1);
        cancelLp.rightMargin = dp(6);
        LinearLayout.LayoutParams confirmLp = new LinearLayout.LayoutParams(0, dp(40), 1);
        confirmLp.leftMargin = dp(6);
        buttons.addView(mCancelButton, cancelLp);
        buttons.addView(mConfirmButton, confirmLp);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(-1, -2);
        buttonsLp.topMargin = dp(18);
        root.addView(buttons, buttonsLp);
        mCancelButton.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);

        FrameLayout container = new FrameLayout(context);
        // The card is 290 dp wide and centred, and the window background is made transparent so
        // only the rounded card is painted.
        FrameLayout.LayoutParams rootLp = new FrameLayout.LayoutParams(dp(290), -2);
        rootLp.gravity = Gravity.CENTER;
        container.addView(root, rootLp);
        setContentView(container);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Defaults must be set before changeAlertType, because it calls refreshViews, which reads
        // them.
        mConfirmText = "确定";
        mCancelText = "取消";
        mShowCancel = false;
        mShowContent = false;
        changeAlertType(alertType);
    }

    /**
     * Each button gets its own GradientDrawable, which refreshViews later casts and recolours for
     * confirm.
     */
    private Button createButton(Context context, int color) {
        Button button = new Button(context);
        button.setAllCaps(false);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(8), 0, dp(8), 0);
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(4));
        button.setBackground(d);
        return button;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; for example, 53 dp at density 2.75 gives 145.75 + 0.5,
        // truncated to 146.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 按当前类型与文字刷新各视图的可见性
     */
    private void refreshViews() {
        // First reached from the constructor through changeAlertType, after every view field has
        // been assigned.
        int type = mAlertType;
        mMarkView.setVisibility(type == ERROR_TYPE || type == WARNING_TYPE ? View.VISIBLE : View.GONE);
        mMarkView.setMarkType(type);
        mSuccessTick.setVisibility(type == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
        mCustomImage.setVisibility(type == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
        mProgressWheel.setVisibility(type == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        // The icon frame is hidden for normal, input and download types; every other type,
        // including unknown codes, keeps it visible.
        mIconFrame.setVisibility(type == NORMAL_TYPE || type == INPUT_TYPE || type == DOWNLOAD_TYPE ? View.GONE : View.VISIBLE);

        mTitleTextView.setText(mTitleText);
        // A null or empty title hides the title view.
        mTitleTextView.setVisibility(TextUtils.isEmpty(mTitleText) ? View.GONE : View.VISIBLE);
        mContentTextView.setText(mContentText);
        // Content needs both the flag and non-empty text, so showContentText(true) with null text
        // still hides it.
        mContentTextView.setVisibility(mShowContent && !TextUtils.isEmpty(mContentText) ? View.VISIBLE : View.GONE);
        mInputEdit.setVisibility(type == INPUT_TYPE ? View.VISIBLE : View.GONE);
        mDownloadLayout.setVisibility(type == DOWNLOAD_TYPE ? View.VISIBLE : View.GONE);
        // This follows mDownError alone, but the line sits inside the download panel, so it
        // appears only in download type.
        mDownErrorText.setVisibility(mDownError ? View.VISIBLE : View.GONE);

        mConfirmButton.setText(mConfirmText);
        mCancelButton.setText(mCancelText);
        mCancelButton.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        // Progress type hides both buttons. Download type shows confirm only on error, as retry,
        // while cancel follows mShowCancel. After this, the button row is hidden when both buttons
        // are GONE, removing its 18 dp margin.
        if (type == PROGRESS_TYPE) {
            // 加载中不显示按钮
            mConfirmButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
        } else if (type == DOWNLOAD_TYPE) {
            // 下载中只留取消，出错时显示重试（确认）按钮
            mConfirmButton.setVisibility(mDownError ? View.VISIBLE : View.GONE);
        } else {
            mConfirmButton.setVisibility(View.VISIBLE);
        }
        ((View) mConfirmButton.getParent()).setVisibility(
                mConfirmButton.getVisibility() == View.VISIBLE || mCancelButton.getVisibility() == View.VISIBLE
                        ? View.VISIBLE : View.GONE);
        // The cast holds because createButton installs a GradientDrawable; confirm switches to the
        // red tone for warning and error types.
        GradientDrawable confirmBg = (GradientDrawable) mConfirmButton.getBackground();
        confirmBg.setColor(type == WARNING_TYPE || type == ERROR_TYPE ? 0xFFDD6B55 : COLOR_CONFIRM);
    }

    public int getAlertType() {
        return mAlertType;
    }

    public void changeAlertType(int alertType) {
        mAlertType = alertType;
        // Input and download types force the cancel button on, and switching to another type later
        // does not turn it off.
        if (alertType == INPUT_TYPE || alertType == DOWNLOAD_TYPE) {
            mShowCancel = true;
        }
        refreshViews();
        // The isShowing check skips the animation during construction; onStart covers the first
        // show.
        if (alertType == SUCCESS_TYPE && isShowing()) {
            mSuccessTick.startTickAnim();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the tick each time the dialog starts in success type.
        if (mAlertType == SUCCESS_TYPE) {
            mSuccessTick.startTickAnim();
        }
    }

    public String getTitleText() {
        // Returns a String, so spans from setTitleTextSpanned are dropped from the returned value.
        return mTitleText == null ? null : mTitleText.toString();
    }

    public SweetAlertDialog setTitleText(CharSequence text) {
        mTitleText = text;
        refreshViews();
        return this;
    }

    /**
     * 标题按 HTML 显示（如带颜色的权限名称）
     */
    public SweetAlertDialog setTitleTextSpanned(String html) {
        // Null html clears the title, which hides its view.
        return setTitleText(html == null ? null : Html.fromHtml(html));
    }

    public String getContentText() {
        return mContentText == null ? null : mContentText.toString();
    }

    public SweetAlertDialog setContentText(CharSequence text) {
        mContentText = text;
        // Non-null text turns content display on, and null turns it off.
        mShowContent = text != null;
        refreshViews();
        return this;
    }

    public SweetAlertDialog showContentText(boolean isShow) {
        mShowContent = isShow;
        refreshViews();
        return this;
    }

    /**
     * No refresh is needed, because visibility depends only on the type being CUSTOM_IMAGE_TYPE.
     */
    public SweetAlertDialog setCustomImage(Drawable drawable) {
        mCustomImage.setImageDrawable(drawable);
        return this;
    }

    public SweetAlertDialog setCustomImage(int resourceId) {
        mCustomImage.setImageResource(resourceId);
        return this;
    }

    public boolean isShowCancelButton() {
        return mShowCancel;
    }

    public SweetAlertDialog showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        refreshViews();
        return this;
    }

    public String getCancelText() {
        return mCancelText;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        // Null text keeps the current show flag, while non-null text forces the button on.
        if (text != null) {
            mShowCancel = true;
        }
        refreshViews();
        return this;
    }

    public String getConfirmText() {
        return mConfirmText;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        refreshViews();
        return this;
    }

    /**
     * A listener replaces the default cancel() on the cancel button, so it must close the dialog
     * itself if that is wanted.
     */
    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    /**
     * A listener replaces the default dismiss() on the confirm button, so it must close the dialog
     * itself if that is wanted.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    /**
     * 输入型对话框的输入框
     */
    public EditText getInputEdit() {
        return mInputEdit;
    }

    /**
     * 下载出错：显示错误提示与重试按钮；传 false 恢复下载中状态
     */
    public void onDownError(boolean isError) {
        // In download type, true shows the error line and the retry button, and false hides both.
        mDownError = isError;
        refreshViews();
    }

    /**
     * 下载进度（速度文字，百分比）
     */
    public void setDownProgress(String speed, int percent) {
        // ProgressBar clamps the percent to 0..max. A null speed shows only "45%"; otherwise the
        // text is speed, two spaces, then the percent.
        mDownloadBar.setMax(100);
        mDownloadBar.setProgress(percent);
        mDownloadText.setText(speed == null ? percent + "%" : speed + "  " + percent + "%");
    }

    /**
     * 文件总大小（字节数，显示用大小）
     */
    public void setFileSize(String totalBytes, String totalText) {
        try {
            // A null or unparsable value sets the total to 0, which keeps later percentages at 0
            // instead of dividing by zero.
            mFileTotal = Long.parseLong(totalBytes);
        } catch (NumberFormatException e) {
            mFileTotal = 0;
        }
        mFileTotalText = totalText;
        // Shows 0 done out of totalText until setDownloadProgress updates it.
        mDownloadText.setText("0/" + totalText);
    }

    /**
     * 已下载（字节数，显示用大小）
     */
    public void setDownloadProgress(int doneBytes, String doneText) {
        mDownloadBar.setMax(100);
        // Long arithmetic avoids int overflow: 52,428,800 of 104,857,600 bytes gives 5,242,880,000
        // / 104,857,600 = 50.
        mDownloadBar.setProgress(mFileTotal > 0 ? (int) (doneBytes * 100L / mFileTotal) : 0);
        // A missing total text leaves the right side empty, for example "3MB/".
        mDownloadText.setText(doneText + "/" + (mFileTotalText == null ? "" : mFileTotalText));
    }

    public void dismissWithAnimation() {
        // Plays no animation and simply dismisses.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == mCancelButton) {
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(this);
                } else {
                    // Dialog.cancel() also notifies any OnCancelListener before dismissing.
                    cancel();
                }
            } else if (v == mConfirmButton) {
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                } else {
                    dismiss();
                }
            }
        } catch (ParseException e) {
            // A listener's parse error is only printed, and the dialog stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * 错误（叉号）与警告（感叹号）图标
     */
    private static class MarkView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mType;

        MarkView(Context context) {
            super(context);
        }

        void setMarkType(int type) {
            mType = type;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // The stroke depends on width alone, unlike SuccessTickView's shorter side; in the
            // square icon frame the two agree.
            float stroke = w / 14f;
            mPaint.setStrokeWidth(stroke);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStyle(Paint.Style.STROKE);
            // Any type other than ERROR_TYPE draws the warning mark.
            int color = mType == ERROR_TYPE ? COLOR_ERROR : COLOR_WARNING;
            mPaint.setColor(color);
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - stroke, mPaint);
            if (mType == ERROR_TYPE) {
                // The cross spans the middle third of each axis, from 0.33 to 0.67.
                canvas.drawLine(w * 0.33f, h * 0.33f, w * 0.67f, h * 0.67f, mPaint);
                canvas.drawLine(w * 0.67f, h * 0.33f, w * 0.33f, h * 0.67f, mPaint);
            } else {
                // The bar runs from 25% to 58% of the height, then the dot at 72% is filled with
                // radius 0.8 stroke; the style switched to FILL for the dot returns to STROKE on
                // the next draw.
                canvas.drawLine(w / 2, h * 0.25f, w / 2, h * 0.58f, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(w / 2, h * 0.72f, stroke * 0.8f, mPaint);
            }
        }
    }
}
