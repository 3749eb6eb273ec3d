/*
 * Loads a searchable list of helmet workers from the presenter; each row opens a worker detail
 * screen or an operations dialog that can start a SIP audio or video call, live video monitoring
 * over a websocket, a trajectory or live-location screen, or the device list. A call runs in
 * stages: the presenter fetches the call info, refreshSipDetail registers the SIP account and
 * installs a broadcast receiver, and the call is placed only when a broadcast message contains
 * "successful". Recorded audio passes through the presenter to refreshUploadView, which logs in
 * over the websocket and broadcasts the path with the group id fetched on each resume.
 */
package com.hzy.projectmanager.function.helmet.activity;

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

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.hzy.library.linphone.LinPhoneMiniManager;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.websocket.WsCallBack;
import com.hzy.modulebase.websocket.WsManager;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.adapter.WorkerAdapter;
import com.hzy.projectmanager.function.helmet.bean.HelmetWorkerInfo;
import com.hzy.projectmanager.function.helmet.bean.LoginDto;
import com.hzy.projectmanager.function.helmet.bean.SendAudioMsgDto;
import com.hzy.projectmanager.function.helmet.bean.SipCallInfo;
import com.hzy.projectmanager.function.helmet.contract.WorkerManagerContract;
import com.hzy.projectmanager.function.helmet.presenter.WorkerManagerPresenter;
import com.hzy.projectmanager.function.helmet.presenter.WsCallBackImp;
import com.hzy.projectmanager.function.helmet.view.AudioRecorderButton;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.neovisionaries.ws.client.WebSocket;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.core.Core;
import org.linphone.core.PayloadType;
import org.linphone.core.TransportType;

/**
 * 功能：工人管理
 */

public class WorkerManagerActivity extends BaseMvpActivity<WorkerManagerPresenter> implements WorkerManagerContract.View, AudioRecorderButton.AudioFinishRecorderListener {
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.workerManager_rv)
    RecyclerView mWorkerMRv;
    @BindView(R.id.function3_btn)
    TextView mFuncbtn3;
    /**
     * Holds this activity and is set in initView; the row listener and the dialogs use it as their
     * context.
     */
    private WorkerManagerActivity mContext;
    /**
     * One progress dialog, created lazily, is reused for the first list load and for call-info
     * requests; refreshWorkerList, refreshSipDetail and hideLoading dismiss it.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Reads the ids from the clicked row of the list the adapter passes in. control_operator opens
     * the operations dialog, and detail_btn opens PersonalDetailActivity with the worker id under
     * "id". Clicks on any other view id do nothing.
     */
    private WorkerAdapter.OnItemClickListener recyclerItemClickListener = ((view, position, goodList) -> {
        String helmet_id = goodList.get(position).getDeviceId();
        String user_id = goodList.get(position).getId();
        String helmetType = goodList.get(position).getDeviceTypeCode();
        String deviceStatus = goodList.get(position).getDeviceStatus();
        String helmetId = goodList.get(position).getHelmetId();
        int viewId = view.getId();
        switch (viewId) {
            case R.id.control_operator:
                showOperateDialog(helmet_id, helmetType, deviceStatus, user_id,helmetId);
                break;
            case R.id.detail_btn:
                Intent intent = new Intent();
                intent.setClass(mContext, PersonalDetailActivity.class);
                intent.putExtra("id", user_id);
                startActivity(intent);
                break;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_manager;
    }

    @Override
    protected void initView() {
        // The presenter is attached before the first request, because getWorkerList below calls
        // into it.
        mPresenter = new WorkerManagerPresenter();
        mPresenter.attachView(this);
        mContext = this;
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The dialog stays up until a result arrives; searches made later through the search
        // button do not show it.
        mSelectDialog.show();
        mTitleTv.setText(R.string.title_worker_manager);
        mBackBtn.setVisibility(View.VISIBLE);
        // When a "roster_name" extra is present, it fills the search box and filters the first
        // load. Without it, null asks for the list with no filter.
        String workerName = getIntent().getStringExtra("roster_name");
        if (workerName != null) {
            mSearchSet.setSearchEtContent(workerName);
            mPresenter.getWorkerList(workerName);
        } else {
            mPresenter.getWorkerList(null);
        }
        // Starts the SIP service once for this activity; sipIntent keeps the intent so onDestroy
        // can stop it.
        initSip(mContext);
        // The search button reloads the list with whatever text is in the box at that moment.
        mSearchSet.setSearchBtnClickListener(view -> {
            mPresenter.getWorkerList(mSearchSet.getSearchEtContent());
        });
    }

    @OnTouch(R.id.workerManager_rv)
    public boolean contactRvTouch(MotionEvent event) {
        // Hides the keyboard on each touch. Returning false leaves the event to the RecyclerView,
        // so scrolling and row clicks still work.
        Utils.hideSoftInput(this);
        return false;
    }

    @Override
    public void refreshWorkerList(List<HelmetWorkerInfo> helmetWorkerInfoList) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // A new adapter and layout manager are built on every refresh. The divider decoration is
        // added only once, so repeated searches keep a single divider.
        WorkerAdapter workerAdapter = new WorkerAdapter(this, helmetWorkerInfoList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mWorkerMRv.setLayoutManager(mLinearLayoutManager);
        if (mWorkerMRv.getItemDecorationCount() == 0) {
            mWorkerMRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        mWorkerMRv.setAdapter(workerAdapter);
        // The listener has to be set again on each refresh, because every refresh creates a new
        // adapter.
        workerAdapter.setOnItemClickListener(recyclerItemClickListener);
    }

    @Override
    public void refreshDeviceDetail(DeviceDetailInfo deviceDetail) {

    }


    @Override
    public void noDeviceData(String message) {
        // The confirm button finishes the activity, so a failed query closes the screen.
        DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure), message, getString(R.string.btn_confirm),
                sweetAlertDialog -> finish()).show();
    }

    /**
     * The single receiver currently registered; doSipReceiver replaces it for each call request.
     */
    private SipReceiver sipReceiver;
    private Intent sipIntent;

    @Override
    public void refreshSipDetail(SipCallInfo sipCallInfo) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        final String toPhone;
        final String userName;
        final String pwd;
        final String host;
        final String videoType;
        toPhone = sipCallInfo.getId_to();
        userName = sipCallInfo.getSip_id();
        pwd = sipCallInfo.getSip_pwd();
        host = sipCallInfo.getSip_host();
        videoType = sipCallInfo.getIsVideo();
        // Registration comes first, then the receiver is installed, and the call waits for a
        // broadcast. For example, getIsVideo "true" later opens SipVideoActivity, and "false"
        // opens SipAudioActivity.
        sipRegister(host, userName, pwd);
        doSipReceiver(videoType, toPhone, host);

    }


    /**
     * 显示操作选择dialog
     */
    private void showOperateDialog(String helmet_id, String helmetType, String deviceStatus, String user_id,String helmetId) {
        // A new dialog is built for each click, and its handlers capture this row's ids.
        final AlertDialog operationDialog = new AlertDialog.Builder(mContext).create();
        /***********************
         * 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
         **********************************/
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_operate, null);
        operationDialog.setCancelable(true);
        //设置布局view
        operationDialog.setView(view);
        operationDialog.show();
        TextView cancel = view.findViewById(R.id.dialog_operate_cancel);
        TextView video_call = view.findViewById(R.id.video_call);
        TextView audio_call = view.findViewById(R.id.audio_call);
        TextView current_location = view.findViewById(R.id.current_location);
        TextView video_monitor = view.findViewById(R.id.video_monitor);
        TextView trajectory = view.findViewById(R.id.trajectory);
        TextView detail = view.findViewById(R.id.detail);
        //helmetType的值和安全帽的类型，0：不支持音视频通讯， 1：支持音视频通讯，不支持视频监控，2：支持音视频通讯，同时支持视频监控
        if (helmetType.equals("0")) {
            audio_call.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_call.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_monitor.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_monitor.setEnabled(false);
            video_call.setEnabled(false);
            audio_call.setEnabled(false);
        } else if (helmetType.equals("1")) {
            video_monitor.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_call.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_monitor.setEnabled(false);
            video_call.setEnabled(false);
        }

        // This check runs after the type check and only disables entries. An offline helmet
        // therefore loses both calls and the monitor whatever its type, while trajectory, location
        // and detail stay enabled.
        if (deviceStatus.equals("1")) {
            //离线
            video_call.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_call.setEnabled(false);
            audio_call.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            audio_call.setEnabled(false);
            video_monitor.setTextColor(mContext.getResources().getColor(R.color.product_grey));
            video_monitor.setEnabled(false);
        }

        /**
         * 点击实时视频
         */
        video_monitor.setOnClickListener(v -> {
            operationDialog.dismiss();
            videoMonitor(helmet_id);
        });
        /**
         * 点击视频对话
         */
        video_call.setOnClickListener(v -> {
            operationDialog.dismiss();
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            // The string "true" asks for a video call. The progress dialog shown here is closed by
            // refreshSipDetail or hideLoading.
            mPresenter.getVideoCallInfo(helmet_id, "true");
        });
        /**
         * 点击音频对话
         */
        audio_call.setOnClickListener(v -> {
            operationDialog.dismiss();
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            mPresenter.getVideoCallInfo(helmet_id, "false");
        });
        /**
         * 点击轨迹定位
         */
        trajectory.setOnClickListener(v -> {
            operationDialog.dismiss();
            Intent intent = new Intent();
            intent.setClass(mContext, TrajectoryActivity.class);
            // 记录是从哪里跳转过来的
            Class<?> from = mContext.getClass();
            intent.putExtra("from", from.getName());
            intent.putExtra("user_id", user_id);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        /**
         * 点击 查看实时位置
         */
        current_location.setOnClickListener(v -> {
            operationDialog.dismiss();
            Intent intent = new Intent();
            intent.setClass(mContext, RealTimeActivity.class);
            // Passes helmetId, not the device id helmet_id, together with the worker id.
            intent.putExtra("helmet_id", helmetId);
            intent.putExtra("user_id", user_id);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        /**
         * 点击 设备详情
         */
        detail.setOnClickListener(v -> {
            operationDialog.dismiss();
            // Opens the device list without passing any id of the selected worker.
            readyGo(DeviceManagerActivity.class);
        });
        cancel.setOnClickListener(v -> {
            operationDialog.dismiss();
        });
    }

    /**
     * 发起音视频通话
     */
    public void doSipCall(String toPhone, boolean isVideo, String host) {
        // If either value is null, nothing happens and no call screen opens.
        if (toPhone != null && host != null) {
            try {
                LinPhoneMiniManager linPhoneMiniManager = LinPhoneMiniManager.getInstance();
                // Video size, a frame rate of 15 and the "custom" preset are applied before
                // dialling. The core-level settings are skipped when there is no core.
                linPhoneMiniManager.setPreferredVideoSize("vga");
                if (linPhoneMiniManager.getLC() != null) {
                    linPhoneMiniManager.getLC().setPreferredFramerate(15);
                    linPhoneMiniManager.getLC().setVideoPreset("custom");
                }
                setVp8Enable(linPhoneMiniManager.getLC());
                linPhoneMiniManager.lilin_call(toPhone, host, isVideo);
                // The call screen opens only after lilin_call returns; any exception during setup
                // is logged and no screen opens.
                if (isVideo) {
                    readyGo(SipVideoActivity.class);
                } else {
                    readyGo(SipAudioActivity.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Walks every video payload type of the core and disables each one whose MIME type is "VP8",
     * ignoring case. A null core leaves everything unchanged.
     */
    private void setVp8Enable(Core lc) {
        if (lc != null) {
            PayloadType[] payloads = lc.getVideoPayloadTypes();
            for (PayloadType pt : payloads) {
                String mime = pt.getMimeType();
                if (mime.equalsIgnoreCase("VP8")) {
                    pt.enable(false);
                }
            }
        }
    }

    /**
     * 发起呼叫
     *
     * @param videoType：是否是视频电话， 值为：true，false
     */
    private void doSipReceiver(String videoType, String toPhone, String host) {
        // Only the exact string "true" selects video; "false", "TRUE" or any other value gives an
        // audio call.
        Boolean isVideo = false;
        if (videoType.equals("true")) {
            isVideo = true;
        } else {
            isVideo = false;
        }
        final boolean finalIsVideoReveiver = isVideo;
        // Listens for the "receive_main_activity" action. The receiver is registered as not
        // exported, so broadcasts from other apps do not reach it.
        IntentFilter filter = new IntentFilter("receive_main_activity");
        // A new receiver is registered for each call request. The previous one is unregistered
        // first, so only the one kept in the field stays registered.
        if (sipReceiver != null) {
            unregisterReceiver(sipReceiver);
        }
        // The callback runs on every matching broadcast while the receiver is registered, so each
        // message containing "successful" places a call.
        sipReceiver = new SipReceiver((from, message) -> {
            if (message.contains("successful")) {
                doSipCall(toPhone, finalIsVideoReveiver, host);
            }
        });
        ContextCompat.registerReceiver(this, sipReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 实时视频
     *
     * @param helmetId：安全帽设备号
     */
    private void videoMonitor(String helmetId) {
        // init runs before getWs so that a socket exists; WsCallBackImp then handles this helmet's
        // websocket events.
        WsManager.getInstance().init();
        WsManager wsManager = WsManager.getInstance();
        WebSocket webSocket = wsManager.getWs();
        WsCallBackImp wsCallBackImp = new WsCallBackImp(this, helmetId, webSocket);
        wsManager.setWsCallBack(wsCallBackImp);
    }

    /**
     * 初始化对讲会议
     *
     * @param context
     */
    private void initSip(Context context) {
        sipIntent = new Intent(context, LinPhoneMiniManager.class);
        startService(sipIntent);
    }

    /**
     * linphone 注册
     */
    private void sipRegister(String ip, String user, String password) {
        LinPhoneMiniManager linPhoneMiniManager = LinPhoneMiniManager.getInstance();
        try {
            // Registers over TCP. A failure is only logged, and refreshSipDetail still installs
            // the receiver afterwards.
            linPhoneMiniManager.lilin_reg(ip, user, password, TransportType.Tcp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The group id, set by refreshGid; the upload callback checks it on connect and sends it with
     * the broadcast.
     */
    private String gid;

    @Override
    protected void onResume() {
        super.onResume();
        // The group id is fetched again on every resume, so it is current before the user records.
        mPresenter.getGid();
    }

    @Override
    public void onFinish(float seconds, String filePath) {
        uploadFile(filePath);
    }

    private void uploadFile(String filePath) {
        File audioFile = new File(filePath);
        // A path with no file behind it is skipped without any message.
        if (audioFile.exists()) {
            mPresenter.sendMessage(audioFile);
        }
    }

    @Override
    public void refreshUploadView(String filePath) {
        // The exchange runs in order: onConnected sends ma_login, a ma_login reply with status
        // true sends ma_broadcast carrying filePath and gid, and the ma_broadcast reply shows a
        // toast and disconnects.
        WsManager.getInstance().init();
        WsManager wsManager = WsManager.getInstance();
        WebSocket webSocket = wsManager.getWs();
        WsCallBack wsCallBack = new WsCallBack() {
            @Override
            public void onTextMessage(String message) {
                    try {
                        JSONObject object = new JSONObject(message);
                        // A reply that has no "cmd" field throws JSONException, which is caught
                        // and logged.
                        String status = (String) object.get("cmd");
                        if (status.equals("ma_login")) {
                            boolean aBoolean = (boolean) object.get("status");
                            // A ma_login reply with status false sends nothing and leaves the
                            // socket connected.
                            if (aBoolean) {
                                SendAudioMsgDto dto = new SendAudioMsgDto();
                                dto.setAct("ma_broadcast");
                                dto.setMessage(filePath);
                                dto.setG_id(gid);
                                Log.e("sendText", new Gson().toJson(dto));
                                webSocket.sendText(new Gson().toJson(dto));
                            }
                        } else if (status.equals("ma_broadcast")) {
                            ToastUtils.showShort("发送成功！");
                            // Disconnecting after the confirmation ends the session for this
                            // upload.
                            WsManager.getInstance().disconnect();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

            }

            @Override
            public void onConnected() {
                // An empty group id stops the exchange before login, so no broadcast is sent.
                if (gid.isEmpty()) {
                    ToastUtils.showShort("群组信息为空！");
                    return;
                }
                LoginDto dto = new LoginDto();
                dto.setAct("ma_login");
                dto.setPwd("YOUR_WS_PASSWORD");
                // Each connection logs in with a fresh random udid.
                dto.setUdid(UUID.randomUUID().toString());
                webSocket.sendText(new Gson().toJson(dto));
            }

            @Override
            public void onConnectError() {

            }

            @Override
            public void onDisconnected() {

            }
        };
        wsManager.setWsCallBack(wsCallBack);
    }

    @Override
    public void refreshGid(String gid) {
        // Stores the id for the websocket callback to read later.
        this.gid = gid;
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // At most one SIP receiver is registered at a time; it is the one kept in the field.
        if (sipReceiver != null) {
            unregisterReceiver(sipReceiver);
        }
        // Stops the SIP service that initView started.
        if (sipIntent != null) {
            stopService(sipIntent);
        }
    }
}
