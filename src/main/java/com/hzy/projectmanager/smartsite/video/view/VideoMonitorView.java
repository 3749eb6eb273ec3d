/*
 * Hosts one live-video slot: it inflates a layout with a surface, name label, add and check icons,
 * a record counter and eight direction arrows, and keeps the SDK window number (-1 means no
 * window) plus the resource node being shown. doPreView starts a stream through VMSNetSDK on a new
 * thread, commits the window number on success and resets the slot through cleanView on failure.
 * Direction, zoom, patrol and talk calls all pass windowNo to the SDK; doMoveOption and checkTalk
 * return early while it is -1, and the other calls pass it as is. A Handler ticks the record
 * counter each second while recording, and detaching cancels both that loop and the pending
 * preview subscription.
 */
package com.hzy.projectmanager.smartsite.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.CustomSurfaceView;
import com.hzy.projectmanager.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 视频监控View
 */
public class VideoMonitorView extends FrameLayout {

    /**
     * Direction arrows; doMoveOption shows the one matching the pressed PTZ code (via getMoveImg)
     * and runs its background animation until the next move event.
     */
    private ImageView mImgUp, mImgDown, mImgRight, mImgLeft;
    private ImageView mImgUpLeft, mImgUpRight, mImgDownLeft, mImgDownRight;
    private TextView mTvName, mTvRecord;
    private ImageView mImgAdd, mImgCheck;
    private CustomSurfaceView mSurfaceView;
    private ProgressBar mBar;

    /**
     * Set to the real window only after doPreView succeeds, and reset to -1 by cleanView.
     */
    private int windowNo;//窗口号

    /**
     * Seconds shown as "R Ns"; reset by setRecord(true) and incremented by mHandler.
     */
    private long recordTime;
    /**
     * Only stored and read through setTalk/isTalk.
     */
    private boolean isTalk;
    //录像标志 开启预览
    private boolean isRecord;
    //当前是否为选中view
    private boolean isSelView;
    //流类型
    private int streamType;

    /**
     * A non-null value is what hasVideo reports; doPreView reads its name and sys code, so it must
     * be set before a preview starts.
     */
    private SubResourceNodeBean nodeBean;

    /**
     * Message 0 increments the counter and re-posts itself 1000 ms later, forming a loop that only
     * setRecord(false) or onDetachedFromWindow ends; after three ticks the label reads "R 3s".
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                recordTime += 1;
                mTvRecord.setText(String.format("R %ds", recordTime));
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Holds the subscription of the latest doPreView so a detach can cancel it; each new preview
     * overwrites it.
     */
    private Disposable mDisposable;
    private OnEventListener onEventListener;
    private OnChildClickListener onChildClickListener;
    private OnLongClickListener onLongClickListener;

    /**
     * Every constructor ends in init, so inflation and listener wiring happen whichever one the
     * layout inflater uses.
     */
    public VideoMonitorView(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoMonitorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoMonitorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoMonitorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout's children to this FrameLayout, which is
        // why the lookups below search this tree.
        View view = inflater.inflate(R.layout.video_widght_video_monitor, this);

        mBar = view.findViewById(R.id.load_bar);
        mTvName = view.findViewById(R.id.tv_name);
        mImgAdd = view.findViewById(R.id.img_add);
        mImgCheck = view.findViewById(R.id.img_check);
        mTvRecord = view.findViewById(R.id.tv_record);
        mSurfaceView = view.findViewById(R.id.surfaceView);

        mImgLeft = view.findViewById(R.id.img_left);
        mImgUp = view.findViewById(R.id.img_top);
        mImgRight = view.findViewById(R.id.img_right);
        mImgDown = view.findViewById(R.id.img_down);
        mImgUpLeft = view.findViewById(R.id.img_top_left);
        mImgUpRight = view.findViewById(R.id.img_top_right);
        mImgDownLeft = view.findViewById(R.id.img_down_left);
        mImgDownRight = view.findViewById(R.id.img_down_right);

        setListener();
    }

    /**
     * The add icon reports true and a tap anywhere else on the slot reports false. A long press
     * opens the stop dialog only when not recording, and always consumes the event.
     */
    private void setListener() {
        //添加按钮
        mImgAdd.setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onItemChildClick(true);
            }
        });

        setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onItemChildClick(false);
            }
        });
        //长按
        setOnLongClickListener(v -> {
            if (!isRecord) {
                showStopDialog();
            }
            return true;
        });
        // Without this, windowNo would default to 0, which the -1 checks would treat as a real
        // window.
        windowNo = -1;//代表无窗口
        // Type 3 falls into getSubName's final branch, giving the "（标清）" label.
        streamType = 3;//添加标清视频
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The surface gets the touch first so its move and zoom listeners see gestures; only if it
        // declines does FrameLayout's click/long-click handling run.
        if (mSurfaceView.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void showLoad(boolean isShow) {
        mBar.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setName(String title) {
        mTvName.setText(title);
    }

    public void setCurIsSelView(boolean isSelView) {
        this.isSelView = isSelView;
        mImgCheck.setVisibility(isSelView ? VISIBLE : GONE);
    }

    public void setIsCloud(boolean isCloud) {
        // Passing null detaches the move listener, so gestures stop driving doMoveOption on slots
        // without PTZ.
        mSurfaceView.setMoveListener(isCloud ? (b, keyCode) -> doMoveOption(b, keyCode) : null);
    }


    public void setCanZoom(boolean isStarZoom) {
        if (isStarZoom) {
            // Enabling forwards each pair of zoom rects to zoomLiveOpt with true; disabling clears
            // the listener and sends false with null rects. Both pass windowNo even when it is -1.
            mSurfaceView.setOnZoomListener((moveRect, fixRect) -> VMSNetSDK.getInstance().zoomLiveOpt(windowNo, true, moveRect, fixRect));
        } else {
            mSurfaceView.setOnZoomListener(null);
            VMSNetSDK.getInstance().zoomLiveOpt(windowNo, false, null, null);
        }
    }


    public void doPreViewResume() {
        // Resumes on the stored windowNo after 200 ms; if windowNo is -1 by then, doPreView
        // returns without doing anything.
        postDelayed(() -> doPreView(-1), 200);
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return this.streamType;
    }

    public void setShowAddView(boolean isShow) {
        mImgAdd.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setRecord(boolean isRecord) {
        // Starting resets the counter and schedules the first tick; stopping removes pending
        // message 0, which breaks the Handler's self-reposting loop.
        this.isRecord = isRecord;
        if (isRecord) {
            recordTime = 0;
            mTvRecord.setText("R 0s");
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            mHandler.removeMessages(0);
            mTvRecord.setText("");
        }
        mTvRecord.setVisibility(isRecord ? VISIBLE : GONE);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public Bitmap drawBitmap() {
        int width = mSurfaceView.getWidth();
        int height = mSurfaceView.getHeight();
        // Sized from the surface's current layout; before layout the width or height is 0 and
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        mSurfaceView.draw(c);
        return bm;
    }

    public void setNodeBean(SubResourceNodeBean nodeBean) {
        this.nodeBean = nodeBean;
    }

    public SubResourceNodeBean getNodeBean() {
        return nodeBean;
    }

    public int getWindowNo() {
        return windowNo;
    }

    public void setWindowNo(int windowNo) {
        this.windowNo = windowNo;
    }

    /**
     * 是否打开对讲
     */
    public void setTalk(boolean open) {
        this.isTalk = open;
    }

    public boolean isTalk() {
        return isTalk;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public boolean hasVideo() {
        // Depends only on the node, not on windowNo, so a node set before its preview succeeds
        // already counts.
        return nodeBean != null;
    }

    public String getSubName() {
        // 2 and 1 have their own labels; every other value, including the default 3, gets the
        // "（标清）" label.
        if (getStreamType() == 2) {
            return "（流畅）";
        } else if (getStreamType() == 1) {
            return "（高清）";
        } else {
            return "（标清）";
        }
    }

    //得到对应按钮（云台方向命令码）
    private ImageView getMoveImg(int keyCode) {
        // Maps PTZ codes 21–28 to the matching arrow (23 left, 21 up, 24 right, 22 down, 25–28 the
        // diagonals); any other code, such as the 29 used by setAutoXunHang, gives null.
        if (23 == keyCode) {
            return mImgLeft;
        } else if (21 == keyCode) {
            return mImgUp;
        } else if (24 == keyCode) {
            return mImgRight;
        } else if (22 == keyCode) {
            return mImgDown;
        } else if (25 == keyCode) {
            return mImgUpLeft;
        } else if (26 == keyCode) {
            return mImgUpRight;
        } else if (27 == keyCode) {
            return mImgDownLeft;
        } else if (28 == keyCode) {
            return mImgDownRight;
        } else {
            return null;
        }
    }

    public void stopSurface(boolean isClean) {
        // The SDK stream is stopped only when a window exists. With isClean false, windowNo and
        // nodeBean are kept, so doPreViewResume can later restart the same window.
        if (windowNo != -1) {
            VMSNetSDK.getInstance().stopLiveOpt(windowNo);
        }
        cleanView(isClean);
    }

    /**
     * 是否关闭当前的预览
     */
    private void showStopDialog() {
        // Confirming stops and clears the slot first; the long-click listener is notified
        // afterwards, and only when this is the selected slot.
        if (hasVideo()) {
            DialogUtils.warningDialog(getContext(), "是否停止当前预览！", getContext().getString(R.string.dialog_cancel), getContext().getString(R.string.dialog_ok), dialog -> {
                dialog.dismiss();
                stopSurface(true);
                if (isSelView) {
                    if (onLongClickListener != null) {
                        onLongClickListener.onLongClick();
                    }
                }
            }).show();
        }
    }

    /**
     * 显示对讲通道
     */
    private void showTalkChannel(int cnt, OnVMSNetSDKBusiness out) {
        // Labels are 1-based while the dialog's which is 0-based, hence the +1: with cnt 3,
        // picking the second entry (which = 1) opens channel 2.
        String[] data = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            data[i] = "对讲通道" + (i + 1);
        }
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getContext())
                .setTitle("选择对讲通道")
                .addItems(data, (dialog, which) -> {
                    dialog.dismiss();
                    connTalkChannel(which + 1, out);
                });
        builder.show();
    }

    private void cleanView(boolean isClean) {
        // Restores an empty slot: name cleared, add icon back, stream type 3, window -1, no node,
        // spinner hidden. It does not stop the SDK stream; stopSurface does that before calling
        // it.
        if (isClean) {
            setName("");
            setShowAddView(true);
            setStreamType(3);
            setWindowNo(-1);
            setNodeBean(null);
            showLoad(false);
        }
    }

    /**
     * 关闭云台控制
     */
    private void closeControlOption() {
        // Turns zoom off and sends STOP for the patrol code.
        setCanZoom(false);
        setAutoXunHang(false);
    }

    //对讲
    public void checkTalk(OnVMSNetSDKBusiness out) {
        //说明未加载
        if (windowNo == -1) {
            return;
        }
        // The channel count picks the path: none shows a toast, exactly one connects channel 1
        // directly, several let the user choose.
        int cnt = VMSNetSDK.getInstance().getTalkChannelsOpt(windowNo);
        if (cnt <= 0) {
            TUtils.showShort("此设备无对讲通道！");
        } else if (cnt == 1) {
            connTalkChannel(1, out);//直接链接第1通道
        } else {
            showTalkChannel(cnt, out);
        }
    }

    //连接对讲通话
    private void connTalkChannel(int channel, OnVMSNetSDKBusiness out) {
        //链接对讲
        VMSNetSDK.getInstance().openLiveTalkOpt(windowNo, channel, out);
    }

    //关闭对讲通道
    public void closeTalkChannel() {
        //关闭对讲通道
        VMSNetSDK.getInstance().closeLiveTalkOpt(windowNo);
    }


    private ImageView lastImg;

    //云台操作
    private void doMoveOption(boolean isDown, int keyCode) {
        // Called by the surface's move listener with press state and PTZ code; without a window
        // nothing is shown or sent.
        if (windowNo == -1) {
            return;
        }
        // Each event, press or release, first hides the previous arrow and stops its animation, so
        // at most one arrow is visible and a release only clears it. The cast expects arrow
        // backgrounds to be AnimationDrawables.
        if (lastImg != null) {
            AnimationDrawable drawable = (AnimationDrawable) lastImg.getBackground();
            drawable.stop();
            lastImg.setVisibility(GONE);
            lastImg = null;
        }
        if (isDown) {
            lastImg = getMoveImg(keyCode);
            if (lastImg != null) {
                lastImg.setVisibility(VISIBLE);
                AnimationDrawable drawable = (AnimationDrawable) lastImg.getBackground();
                drawable.start();
            }
        }
        //点击了，关闭自动巡航
        if (onEventListener != null) {
            // Each move event also reports 0 to onEventListener and sends STOP for patrol code 29
            // before sending the direction command itself.
            onEventListener.onItemClick(0);
        }
        //关闭自动巡航
        setAutoXunHang(false);
        //云台操作
        doYunOption(isDown, keyCode);
    }

    /**
     * 自动巡航
     *
     * @param isStart 是否开始
     */
    public void setAutoXunHang(boolean isStart) {
        //自动巡航
        doYunOption(isStart, 29);
    }

    /**
     * 云台操作
     *
     * @param isDown  按下/抬起
     * @param action  方位等
     */
    public void doYunOption(boolean isDown, int action) {
        //isStart [ START , STOP ]
        VMSNetSDK.getInstance().sendPTZCtrlCommand(windowNo, true, isDown ? "START" : "STOP",
                action, 256, new OnVMSNetSDKBusiness() {
                    // The command goes out as START when isDown and STOP otherwise, with the
                    // action code and the fixed 256 passed through; only failure is handled, by a
                    // toast, and success is ignored.
                    @Override
                    public void onFailure() {
                        TUtils.showShort("控制失败！");
                    }
                });
    }


    /**
     * 开启预览
     *
     * @param wNo 窗口号,代表继续预览视频;->-1.
     */
    public void doPreView(int wNo) {
        // wNo -1 means resume on the stored windowNo, any other value opens that window: with
        // windowNo -1 and wNo -1 it returns at once, with wNo 4 it starts on window 4 and commits
        // 4 only after success.
        boolean isResume = (wNo == -1);
        boolean isRightPre = (windowNo != -1);
        if (isResume && !isRightPre) {
            return;//没有预览
        }
        // The loading UI is shown before the SDK call; getNodeBean() must be non-null here and
        // again in onNext.
        showLoad(true);
        setShowAddView(false);
        setName(getNodeBean().getName() + "  正在开启预览...");
        // The SDK callback is bridged into a single Boolean emission; subscribeOn runs
        // startLiveOpt on a new thread and observeOn brings the result back to the main thread for
        // UI updates.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> VMSNetSDK.getInstance().startLiveOpt(isResume ? windowNo : wNo, getNodeBean().getSysCode(),
                getSurfaceView(), getStreamType(), new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(Object value) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean isOk) {
                        // Success titles the slot with node name plus quality, e.g. "Gate" with
                        // type 1 gives "Gate（高清）", and commits the window; failure resets the
                        // whole slot and shows a toast.
                        showLoad(false);
                        if (isOk) {
                            setName(getNodeBean().getName() + getSubName());
                            setWindowNo(isResume ? windowNo : wNo);
                        } else {
                            cleanView(true);
                            TUtils.showShort("连接失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every pending Handler message, ending the record loop, and disposes the preview
        // subscription so onNext no longer touches this view; the SDK stream itself is not stopped
        // here.
        mHandler.removeCallbacksAndMessages(null);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Receives 0 from doMoveOption on every move event.
     */
    public interface OnEventListener {
        void onItemClick(int position);
    }

    /**
     * isAdd is true for the add icon and false for any other tap on the slot.
     */
    public interface OnChildClickListener {
        void onItemChildClick(boolean isAdd);
    }

    /**
     * Fired after a confirmed stop on the selected slot, once the slot has already been cleared.
     */
    public interface OnLongClickListener {
        void onLongClick();
    }
}
