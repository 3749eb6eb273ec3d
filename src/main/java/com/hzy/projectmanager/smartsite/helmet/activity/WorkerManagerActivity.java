/*
 * Shows the helmet worker list and lets the user search it, start SIP audio or video calls, open
 * tracking screens and broadcast recorded audio over a websocket. initView attaches the presenter,
 * shows the shared progress dialog, asks for the worker list (filtered by the optional
 * "roster_name" extra) and starts the SIP service. Replies come back through the View callbacks:
 * refreshWorkerList fills the list, refreshSipDetail registers SIP and waits for a broadcast
 * before calling, and refreshUploadView runs a websocket login then broadcast. The fields
 * mSelectDialog, sipReceiver, sipIntent and gid carry state between these callbacks, and onDestroy
 * releases the receiver and service.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.linphone.LinPhoneMiniManager;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.websocket.WsCallBack;
import com.hzy.modulebase.websocket.WsManager;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.adapter.WorkerAdapter;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetWorkerInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.LoginDto;
import com.hzy.projectmanager.smartsite.helmet.bean.SendAudioMsgDto;
import com.hzy.projectmanager.smartsite.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.WorkerManagerContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.WorkerManagerPresenter;
import com.hzy.projectmanager.smartsite.helmet.presenter.WsCallBackImp;
import com.hzy.projectmanager.smartsite.helmet.view.AudioRecorderButton;
import com.neovisionaries.ws.client.WebSocket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.core.Core;
import org.linphone.core.PayloadType;
import org.linphone.core.TransportType;

/**
 * @Desc: 人员管理
 */
public class WorkerManagerActivity extends BaseMvpActivity<WorkerManagerPresenter> implements WorkerManagerContract.View, AudioRecorderButton.AudioFinishRecorderListener {

    @BindView(R.id.workerManager_rv)
    RecyclerView mWorkerMRv;
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.function3_btn)
    TextView mFuncbtn3;

    /**
     * Same object as this, assigned in initView; used as the Context for dialogs and intents.
     */
    private WorkerManagerActivity mContext;
    /**
     * One progress dialog reused by initView and the call buttons, created lazily and dismissed by
     * refreshWorkerList, refreshSipDetail and hideLoading.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Receiver waiting for the SIP registration result; it stays null until the first call
     * request, and at most one is registered at a time.
     */
    private SipReceiver sipReceiver;
    /**
     * Kept so onDestroy can stop the same service that initView started.
     */
    private Intent sipIntent;

    /**
     * Group id used as G_id in the audio broadcast; null until refreshGid runs after the presenter
     * answers the onResume request.
     */
    private String gid;

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_worker_manager;
    }

    @Override
    protected void initView() {
        // The presenter is attached before any request is made, because every later step calls
        // mPresenter.
        mPresenter = new WorkerManagerPresenter();
        mPresenter.attachView(this);
        mContext = this;

        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        mTitleTv.setText(R.string.title_worker_manager);
        mBackBtn.setVisibility(View.VISIBLE);

        // With the extra, the search box is prefilled and the first query is filtered by it;
        // without it, the query is sent with null.
        String deviceId = getIntent().getStringExtra("roster_name");
        if (deviceId != null) {
            mSearchSet.setSearchEtContent(deviceId);
            mPresenter.getWorkerList(deviceId);
        } else {
            mPresenter.getWorkerList(null);
        }

        // The SIP service starts once per activity instance and is stopped in onDestroy through
        // sipIntent.
        initSip(mContext);
        // Each search click queries again with whatever text is in the box at that moment.
        mSearchSet.setSearchBtnClickListener(v -> mPresenter.getWorkerList(mSearchSet.getSearchEtContent()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // gid is requested again on every resume, so a broadcast started before the reply arrives
        // sees the older or null value.
        mPresenter.getGid();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver exists only after a call request, so both releases are guarded against
        // null.
        if(sipReceiver!=null){
            unregisterReceiver(sipReceiver);
        }
        if(sipIntent!=null){
            stopService(sipIntent);
        }
    }

    @OnTouch(R.id.workerManager_rv)
    public boolean contactRvTouch(MotionEvent ev) {
        Utils.hideSoftInput(this);
        // Returning false leaves the touch to the RecyclerView, so scrolling still works while the
        // keyboard is hidden.
        return false;
    }

    @Override
    public void refreshWorkerList(List<HelmetWorkerInfo> workerInfoList) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        // Each refresh installs a new layout manager and a new adapter, replacing the old list,
        // and hands the adapter its own ArrayList copy of the results.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mWorkerMRv.setLayoutManager(linearLayoutManager);
        // The divider is added only once, so repeated refreshes keep a single divider.
        if (mWorkerMRv.getItemDecorationCount() == 0) {
            mWorkerMRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        WorkerAdapter workerAdapter = new WorkerAdapter();
        mWorkerMRv.setAdapter(workerAdapter);
        workerAdapter.setNewData(new ArrayList<>(workerInfoList));
    }

    @Override
    public void noDeviceData(String errorMsg) {
        // Confirming the error closes the whole screen, so a failed first query leaves no empty
        // list behind.
        DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure),
                errorMsg, getString(R.string.btn_confirm),
                sweetAlertDialog -> finish()).show();
    }

    @Override
    public void refreshSipDetail(SipCallInfo sipCallInfo) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        String targetSipId = sipCallInfo.getIdTo();
        String sipAccount = sipCallInfo.getSipId();
        String sipPwd = sipCallInfo.getSipPassword();
        String sipDomain = sipCallInfo.getSipHost();
        // isVideo arrives as the string "true" or "false" and is parsed in doSipReceiver.
        String isVideo = sipCallInfo.getIsVideo();

        // SIP注册
        sipRegister(sipDomain, sipAccount, sipPwd);
        // No call is placed here; the receiver places it later, only once a broadcast reports that
        // registration succeeded.
        doSipReceiver(isVideo, targetSipId, sipDomain);
    }

    /**
     * Operation menu for one worker. onlineState "0" disables audio call, video call and monitor;
     * "1" disables video call and monitor but keeps audio. busyState "1" then disables all three.
     * For example, online "1" with busy "0" leaves only audio among them. Location, trajectory,
     * detail and cancel stay enabled. Both state strings must be non-null, since equals is called
     * on them.
     */
    private void showOperateDialog(final String workerId, String onlineState, String busyState, final String userId, final String helmetId) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.helmet_dialog_operate, null);
        dialog.setCancelable(true);
        dialog.setView(dialogView);
        dialog.show();

        TextView cancelTxt = dialogView.findViewById(R.id.dialog_operate_cancel);
        TextView videoCall = dialogView.findViewById(R.id.video_call);
        TextView audioCall = dialogView.findViewById(R.id.audio_call);
        TextView location = dialogView.findViewById(R.id.current_location);
        TextView RTVideo = dialogView.findViewById(R.id.video_monitor);
        TextView trajectory = dialogView.findViewById(R.id.trajectory);
        TextView deviceDetail = dialogView.findViewById(R.id.detail);

        if (onlineState.equals("0")) {
            audioCall.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            videoCall.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            RTVideo.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            RTVideo.setEnabled(false);
            videoCall.setEnabled(false);
            audioCall.setEnabled(false);
        } else if (onlineState.equals("1")) {
            RTVideo.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            videoCall.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            RTVideo.setEnabled(false);
            videoCall.setEnabled(false);
        }
        if (busyState.equals("1")) {
            videoCall.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            videoCall.setEnabled(false);
            audioCall.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            audioCall.setEnabled(false);
            RTVideo.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            RTVideo.setEnabled(false);
        }

        RTVideo.setOnClickListener(v -> {
            dialog.dismiss();
            // 实时视频
            videoMonitor(workerId);
        });

        // The progress dialog is shown before the request; refreshSipDetail dismisses it when the
        // call info returns.
        videoCall.setOnClickListener(v -> {
            dialog.dismiss();

            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();

            // 视频通话
            mPresenter.getVideoCallInfo(workerId, "true");
        });

        audioCall.setOnClickListener(v -> {
            dialog.dismiss();

            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();

            // 音频通话
            mPresenter.getVideoCallInfo(workerId, "false");
        });

        trajectory.setOnClickListener(v -> {
            dialog.dismiss();
            // 历史轨迹
            Intent intent = new Intent();
            intent.setClass(mContext, TrajectoryActivity.class);
            // The caller's class name is passed as "from" so the trajectory screen can tell where
            // it was opened from.
            intent.putExtra("from", mContext.getClass().getName());
            intent.putExtra("userRosterId", userId);
            try {
                // A failed launch is only printed, and the menu has already been dismissed.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        location.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setClass(mContext, RealTimeActivity.class);
            intent.putExtra("helmet_id", helmetId);
            intent.putExtra("user_id", userId);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        deviceDetail.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens the device list without passing this worker's id.
            readyGo(DeviceManagerActivity.class);
        });

        cancelTxt.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Returns silently when the target or domain is null. Video size is set to "vga", and frame
     * rate 15 with the "custom" preset is applied only when a core exists. VP8 is then turned off
     * before dialing. Any exception is printed and no call screen opens.
     */
    public void doSipCall(String targetSipId, boolean isVideo, String SipDomain) {
        if (targetSipId == null || SipDomain == null) {
            return;
        }

        try {
            LinPhoneMiniManager lPManager = LinPhoneMiniManager.getInstance();
            lPManager.setPreferredVideoSize("vga");
            if (lPManager.getLC() != null) {
                lPManager.getLC().setPreferredFramerate(15);
                lPManager.getLC().setVideoPreset("custom");
            }
            setVp8Enable(lPManager.getLC());
            lPManager.lilin_call(targetSipId, SipDomain, isVideo);

            if (isVideo) {
                readyGo(SipVideoActivity.class);
            } else {
                readyGo(SipAudioActivity.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Disables each video payload type whose MIME type equals VP8, ignoring case, so VP8 is not
     * offered; a null core is skipped.
     */
    private void setVp8Enable(Core mLinphoneCore) {
        if (mLinphoneCore != null) {
            for (PayloadType pt : mLinphoneCore.getVideoPayloadTypes()) {
                if (pt.getMimeType().equalsIgnoreCase("VP8")) {
                    pt.enable(false);
                }
            }
        }
    }

    private void doSipReceiver(String isVideo, final String targetSipId, final String SipDomain) {
        // Any value other than exactly "true" means an audio call, and a null value throws here.
        final boolean isVideoCall = isVideo.equals("true") ? true : false;

        // Each call request registers a new receiver; the previous one is unregistered first, so
        // only the one kept in sipReceiver stays registered.
        IntentFilter intentFilter = new IntentFilter("receive_main_activity");
        if (sipReceiver != null) {
            unregisterReceiver(sipReceiver);
        }
        // The lambda captures this request's target and domain; only messages containing
        // "successful" trigger the call, and all others are ignored.
        sipReceiver = new SipReceiver((receiverAction, message) -> {
            if (message.contains("successful")) {
                doSipCall(targetSipId, isVideoCall, SipDomain);
            }
        });
        // RECEIVER_NOT_EXPORTED means only broadcasts from inside this app reach the receiver.
        registerReceiver(sipReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    private void videoMonitor(String workerId) {
        // init runs before getWs, so the socket handed to WsCallBackImp is the one prepared by
        // this call.
        WsManager.getInstance().init();
        WsManager wsManager = WsManager.getInstance();
        WebSocket ws = wsManager.getWs();
        wsManager.setWsCallBack(new WsCallBackImp(WorkerManagerActivity.this, workerId, ws));
    }

    private void initSip(Context mContext) {
        sipIntent = new Intent(mContext, LinPhoneMiniManager.class);
        startService(sipIntent);
    }
    private void sipRegister(String SipDomain, String SipAccount, String SipPwd) {
        LinPhoneMiniManager lPManager = LinPhoneMiniManager.getInstance();
        try {
            // Registration uses TCP; a failure is only printed, and refreshSipDetail still
            // installs the receiver afterwards.
            lPManager.lilin_reg(SipDomain, SipAccount, SipPwd, TransportType.Tcp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish(float seconds, String filePath) {
        uploadFile(filePath);
    }

    private void uploadFile(String path) {
        File file = new File(path);
        // A path with no file behind it is dropped without any message to the user.
        if (file.exists()) {
            mPresenter.sendMessage(file);
        }
    }

    @Override
    public void refreshUploadView(String url) {
        // Runs after the presenter returns the uploaded audio URL. Steps: onConnected sends a
        // login, a successful "ma_login" reply triggers the "ma_broadcast" with url and gid, and
        // the "ma_broadcast" reply shows a toast and disconnects. ws is captured once here and
        // reused by every callback.
        WsManager.getInstance().init();
        WsManager wsManager = WsManager.getInstance();
        WebSocket ws = wsManager.getWs();
        wsManager.setWsCallBack(new WsCallBack() {
            @Override
            public void onTextMessage(String text) {
                try {
                    JSONObject object = new JSONObject(text);
                    // The casts assume cmd is a string and status is a boolean; only JSONException
                    // is caught.
                    String cmd = (String) object.get("cmd");
                    if (cmd.equals("ma_login")) {
                        boolean status = (Boolean) object.get("status");
                        // On a false status nothing is sent, and the socket stays connected.
                        if (status) {
                            SendAudioMsgDto sendMsgDto = new SendAudioMsgDto();
                            sendMsgDto.setAct("ma_broadcast");
                            sendMsgDto.setMessage(url);
                            sendMsgDto.setG_id(gid);
                            Log.e("sendText", new Gson().toJson(sendMsgDto));
                            ws.sendText(new Gson().toJson(sendMsgDto));
                        }
                    } else if (cmd.equals("ma_broadcast")) {
                        TUtils.showShort("发送成功！");
                        // The socket is closed only after the server confirms the broadcast.
                        WsManager.getInstance().disconnect();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnected() {
                // A null or empty gid shows the toast and stops before login.
                if (gid == null || gid.isEmpty()) {
                    TUtils.showShort("群组信息为空！");
                    return;
                }

                LoginDto login = new LoginDto();
                login.setAct("ma_login");
                login.setPwd("YOUR_WS_PASSWORD");
                // A fresh random udid is generated on every connection, so each login presents a
                // new device id.
                String udid = UUID.randomUUID().toString();
                login.setUdid(udid);
                ws.sendText(new Gson().toJson(login));
            }

            @Override
            public void onConnectError() {

            }

            @Override
            public void onDisconnected() {
            }
        });
    }

    @Override
    public void refreshGid(String g_id) {
        gid = g_id;
    }

    @Override
    public void refreshDeviceDetail(DeviceDetailInfo deviceDetailInfo) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Shared with the presenter's loading flow: dismisses the same progress dialog the screen
        // shows.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
