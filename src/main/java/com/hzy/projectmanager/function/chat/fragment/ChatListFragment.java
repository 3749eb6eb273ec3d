/*
 * Shows the signed-in user's chat conversations from the Hyphenate chat client, with search,
 * long-press deletion and navigation into chats and contacts. Conversation loading,
 * connection-state changes and refresh requests all pass through one Handler, so UI updates run on
 * the looper that Handler is bound to. Built-in warning and approval entries are local
 * EMConversation objects whose single placeholder message is rebuilt from the latest
 * CostWarnListBean whenever new data arrives. The hidden flag tracks onHiddenChanged and stops
 * warning updates while the fragment is hidden. Connection, text and drag listeners are registered
 * in initView and removed in onDestroyView and onDestroy.
 */
package com.hzy.projectmanager.function.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.util.NetUtils;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.cost.CostWarnListBean;
import com.hzy.modulebase.bean.main.LocalMessageBean;
import com.hzy.modulebase.common.ZhjConstants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.ApproveSaveUtil;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.function.chat.activity.ChatActivity;
import com.hzy.projectmanager.function.chat.activity.ChatGroupActivity;
import com.hzy.projectmanager.function.chat.activity.ChatMsgActivity;
import com.hzy.projectmanager.function.chat.activity.ChatWarningNewActivity;
import com.hzy.projectmanager.function.chat.adapter.ConversationAdapter;
import com.hzy.projectmanager.function.chat.contract.ChatListContract;
import com.hzy.projectmanager.function.chat.presenter.ChatListPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatHelper;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.function.contact.activity.ContactOrganActivity;
import com.hzy.projectmanager.function.contact.activity.ContactPersonActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class ChatListFragment extends BaseMvpFragment<ChatListPresenter> implements ChatListContract.View {

    /**
     * Handler message code for reloading the list; codes 0 and 1 mean disconnected and connected,
     * as sent by connectionListener.
     */
    private static final int MSG_REFRESH = 2;
    /**
     * Adapter index where the warning and approval conversations are inserted or redrawn.
     */
    private static final int COST_POS = 0;

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;
    @BindView(R.id.function2_btn)
    ImageView mFunction2Btn;
    @BindView(R.id.function3_btn)
    TextView mFunction3Btn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;
    @BindView(R.id.tv_connect_errormsg)
    TextView mErrorMsg;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    @BindView(R.id.search_clear)
    ImageButton clearSearch;
    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.ll_waiting)
    LinearLayout mLlWaiting;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_approval_count)
    TextView mTvApprovalCount;
    @BindView(R.id.ll_organized)
    LinearLayout mLlOrganized;
    /**
     * Progress dialog shown during chat login; kept so hideLoading can dismiss it, and set to null
     * once it has been dismissed.
     */
    private SweetAlertDialog alertDialog;

    private ConversationAdapter conversationAdapter;

    /**
     * Mirrors the value passed to onHiddenChanged; when true, the warning and approval updates
     * return early without storing data.
     */
    private boolean hidden;
    /**
     * Set just before the search box is cleared in code, so the text watcher skips filtering for
     * that one change.
     */
    private boolean needChange;
    /**
     * Last touch point reported by the adapter's drag listener, in screen pixels; showPopupWindow
     * uses it to place the menu.
     */
    private int downX, downY;
    /**
     * Display size captured in initView; used to choose which side of the touch point the popup
     * opens on.
     */
    private int screenHeight, screenWidth;
    /**
     * Latest data for each warning type, one field per type; getCostMessage reads the field that
     * matches the title to build that conversation's message.
     */
    private CostWarnListBean mWarnListBean;
    private CostWarnListBean mWarnListBean2;
    private CostWarnListBean mWarnListBean3;
    private CostWarnListBean mWarnListBean4;
    private CostWarnListBean mWarnListBean5;
    private CostWarnListBean mWarnListBean6;
    private CostWarnListBean mWarnListBean7;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read anywhere in this
     * class.
     */
    public static ChatListFragment newInstance() {
        ChatListFragment fragment = new ChatListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter is created and attached before anything else, so later presenter calls such as
     * getWarningMsg have a view to report to.
     */
    @Override
    protected void initView(View inflate) {
        // 先获取这个fragment加载的presenter  挂载view
        mPresenter = new ChatListPresenter();
        mPresenter.attachView(this);
        // 设置标题
        mTitleTv.setText(R.string.session);
        /**
         *  adapter设置
         */
        conversationAdapter = new ConversationAdapter(messageStatusCallback);
        // The adapter gets messageStatusCallback, so a status report from a message send refreshes
        // the list whether it succeeds or fails.
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvContent.setAdapter(conversationAdapter);

        // Screen size is read once here and not refreshed on rotation; showPopupWindow compares
        // touch points against these values.
        Resources resources = getResources();
        screenHeight = resources.getDisplayMetrics().heightPixels;
        screenWidth = resources.getDisplayMetrics().widthPixels;

        // init contact after
        if (ZhjConstants.HAS_INIT_CONTRACT || !LoginManager.getInstance().hasLogin()) {
            // The waiting view is hidden right away if contacts are already initialised or no one
            // is logged in; otherwise it stays until onContractInitComplete.
            mLlWaiting.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.VISIBLE);
        }

        // Listeners are registered only after the adapter exists, because setListener attaches
        // handlers to it.
        setListener();

    }

    //设置监听 注册聊天的监听
    private void setListener() {
        // 给聊天的服务器设置监听
        EMClient.getInstance().addConnectionListener(connectionListener);
        // 设置搜索监听
        query.addTextChangedListener(textWatcher);

        // A tap opens the conversation at that position; a long press shows the delete menu except
        // on the warning and approval entries, and it always returns true so the press is
        // consumed.
        conversationAdapter.setOnItemClickListener((adapter, view, position) ->
                onClickItem(conversationAdapter.getItem(position)));

        conversationAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            EMConversation item = conversationAdapter.getItem(position);
            if (!("username_hzy_cost_warn".equals(item.conversationId()) ||
                    "username_hzy_cost_water".equals(item.conversationId()) ||
                    "username_hzy_cost_electricity".equals(item.conversationId()) ||
                    "username_hzy_cost_warn4".equals(item.conversationId()) ||
                    "username_hzy_cost_warn5".equals(item.conversationId()) ||
                    "username_hzy_cost_warn6".equals(item.conversationId()) ||
                    "username_hzy_cost_warn7".equals(item.conversationId()) ||
                    "username_hzy_cost_warn8".equals(item.conversationId()))) {
                showPopupWindow(view, position);
            }
            return true;
        });
        //点击空白处收起键盘
        mRcvContent.setOnTouchListener((v, event) -> {
            // Hides the keyboard on any touch of the list; returning false lets the RecyclerView
            // still scroll and dispatch item clicks.
            ChatUtil.hideSoftKeyboard(getActivity());
            return false;
        });
        // Records where the finger went down so the long-press popup can open at that point.
        conversationAdapter.setDragListener((x, y) -> {
            downX = x;
            downY = y;
        });
    }

    //条目点击事件
    private void onClickItem(EMConversation conversation) {
        // The warning entry opens ChatWarningNewActivity, the user's own id shows a toast, and any
        // other conversation opens ChatActivity.
        String userName = conversation.conversationId();
        Bundle bundle = new Bundle();
        if ("username_hzy_cost_warn7".equals(userName)) {
            readyGo(ChatWarningNewActivity.class, bundle);
        } else if (userName.equals(EMClient.getInstance().getCurrentUser())) {
            TUtils.showShort(R.string.Cant_chat_with_yourself);
        } else {
            // needChange makes the text watcher skip the filter for the setText("") on the next
            // line, so the search box is cleared without refiltering the list.
            needChange = true;
            query.setText("");
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            // chatType is 3 for a chat room and 2 for other group chats; single chats send no
            // chatType, so ChatActivity gets only userId.
            if (conversation.isGroup()) {
                if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                    // it's chat room
                    bundle.putInt("chatType", 3);
                } else {
                    bundle.putInt("chatType", 2);
                }

            }
            bundle.putString("userId", userName);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The clear button empties the search box and hides the keyboard; emptying the box goes
     * through the text watcher, which resets the filter.
     */
    @OnClick({R.id.search_clear})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.search_clear:
                query.getText().clear();
                ChatUtil.hideSoftKeyboard(getActivity());
                break;
        }
    }

    /*** 此方法实现连接服务器成功已连接上的操作*/
    private void onConnectionConnected() {
        // Hides the error banner and reloads the list once the chat server connection is back.
        mLlError.setVisibility(View.GONE);
        refresh();
    }

    /*** 此方法实现连接服务器连接失败的操作*/
    private void onConnectionDisconnected() {
        mLlError.setVisibility(View.VISIBLE);
        // The banner text tells apart a device with no network from a server that cannot be
        // reached.
        if (NetUtils.hasNetwork(getActivity())) {
            mErrorMsg.setText(R.string.can_not_connect_chat_server_connection);
        } else {
            mErrorMsg.setText(R.string.the_current_network);
        }
    }

    /**
     * All list and connection-banner updates pass through this Handler, so listener callbacks from
     * the chat client only post a message code here.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // When disconnected, the error banner is shown only for a logged-in user;
                // otherwise it is hidden.
                case 0:
                    // 当没有登录时则不处理那个状态.
                    if (LoginManager.getInstance().hasLogin()) {
                        onConnectionDisconnected();
                    } else {
                        mLlError.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (LoginManager.getInstance().hasLogin()) {
                        onConnectionConnected();
                    }
                    break;
                // Rebuilds the conversation list; an empty result clears the adapter data in place
                // instead of calling setNewData.
                case MSG_REFRESH: {
                    // 当没有登录时则无需刷新
                    if (!LoginManager.getInstance().hasLogin()) {
                        return;
                    }
                    List<EMConversation> conversationList = loadConversationList();

                    if (conversationList.size() == 0) {
                        conversationAdapter.getData().clear();
                        conversationAdapter.notifyDataSetChanged();
                    } else {
                        conversationAdapter.setNewData(conversationList);
                    }
                    break;
                }
            }
        }
    };

    /**
     * 连接监听
     */
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onDisconnected(final int error) {
            // These disconnect codes cover a removed account, a login on another device, a server
            // restriction and being kicked off, and they do not show the banner here.
            if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE
                    || error == EMError.SERVER_SERVICE_RESTRICTED
                    || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD
                    || error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
                return;
            }
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * 会话列表的文本监听
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        // Filters the adapter with each new query unless needChange marks a change made by code,
        // and shows the clear button only while the box has text.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //当输入改变时回调
            if (!needChange) {
                conversationAdapter.getFilter().filter(s);
            }
            // The flag is reset on every change, so it only skips the one update that follows
            // setting it.
            needChange = false;
            clearSearch.setVisibility(s.length() <= 0 ? View.INVISIBLE : View.VISIBLE);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Passed to the adapter; both outcomes refresh the list so a sent message's final status
     * appears.
     */
    private final EMCallBack messageStatusCallback = new EMCallBack() {
        @Override
        public void onSuccess() {
            refresh();
        }

        @Override
        public void onError(int i, String s) {
            refresh();
        }

        @Override
        public void onProgress(int i, String s) {
        }
    };

    /***
     * 供选择长按聊天时的动作
     */
    private void showPopupWindow(View anchor, final int position) {
        // Builds the long-press menu with two actions: delete the conversation only, or delete it
        // together with its messages.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.chat_popup_item, null);
        TextView deleteTV = (TextView) popView.findViewById(R.id.tv_del);
        TextView deleteAllTV = (TextView) popView.findViewById(R.id.tv_del_all);
        final PopupWindow popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set along with outside-touchable and focusable so a tap outside
        // or the back key closes the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        int[] location = new int[2];

        // measure(0, 0) measures with unspecified size, giving the popup's natural width and
        // height before it is shown.
        popView.measure(0, 0);

        //注意： measure()方法及getMeasuredHeight()，是在测量view的高度，而不是实际展现时候的高度
        //如果想要获得view展现是的高度，必须在测量后getHeight()
        int measuredH = popView.getMeasuredHeight();
        int measuredW = popView.getMeasuredWidth();

        // The popup opens above the finger in the lower half of the screen and below it in the
        // upper half; for example, with screenHeight 2000, downY 1500 and measuredH 200, y is
        // 1300.
        if (downY > screenHeight / 2) {
            location[1] = downY - measuredH;
        } else {
            location[1] = downY;
        }

        // The same rule applies horizontally; for example, with screenWidth 1080 and downX 300, x
        // stays 300 and the +20 below makes it 320.
        if (downX > screenWidth / 2) {
            location[0] = downX - measuredW;
        } else {
            location[0] = downX;
        }

        //需要在x上加20，不然效果不好看
        location[0] = location[0] + 20;
        //Gravity.START | Gravity.TOP表示以左上角为起始点
        //这个layout是相对于整个屏幕左上角的位置
        popupWindow.showAtLocation(anchor, Gravity.START | Gravity.TOP, location[0], location[1]);
        // Each action dismisses the popup first and then deletes using the position captured when
        // the menu opened.
        deleteTV.setOnClickListener(v -> {
            popupWindow.dismiss();
            doDelMessage(false, position);
        });

        deleteAllTV.setOnClickListener(v -> {
            popupWindow.dismiss();
            doDelMessage(true, position);
        });
    }

    /**
     * Deletes the conversation at position; isDelAll is passed to the chat manager's
     * deleteConversation and also decides whether ding-message data is removed.
     */
    private void doDelMessage(boolean isDelAll, final int position) {
        EMConversation tobeDeleteCons = conversationAdapter.getItem(position);
        // A position that no longer maps to an item exits without doing anything.
        if (tobeDeleteCons == null) {
            return;
        }
        // 删除此会话
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            // Group chats also drop any stored mention-of-me record for that group.
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        // Exceptions from the delete steps are printed and swallowed, so the list refresh and
        // unread-label update below still run.
        try {
            // delete conversation
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), isDelAll);
            //delete Message
            ChatMsgUtil.getInstance().delChatMessage(tobeDeleteCons.conversationId());
            if (isDelAll) {
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After the list refresh, the host's unread badge is updated; the cast assumes the host
        // activity is InformationActivity.
        refresh();
        ((InformationActivity) getActivity()).updateUnreadLabel();
    }

    /**
     * When logged in, the reload is posted only if contacts are initialised and no MSG_REFRESH is
     * already waiting, so repeated calls collapse into one reload; the unread count is updated at
     * once either way.
     */
    public void refresh() {
        if (LoginManager.getInstance().hasLogin()) {
            mLlOrganized.setVisibility(View.VISIBLE);
            if (ZhjConstants.HAS_INIT_CONTRACT && !handler.hasMessages(MSG_REFRESH)) {
                handler.sendEmptyMessage(MSG_REFRESH);
            }
            refreshCount();
        } else {
            mLlOrganized.setVisibility(View.GONE);
            // When logged out, the organisation row is hidden and the list is emptied.
            conversationAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Caps the badge text: 150 unread shows "99+", 5 shows "5", and 0 or a logged-out user hides
     * the badge.
     */
    private void refreshCount() {
        if (LoginManager.getInstance().hasLogin()) {
            int unReadCount = ChatMsgUtil.getInstance().getUnReadCount();
            if (unReadCount > 0) {
                mTvApprovalCount.setText(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));
                mTvApprovalCount.setVisibility(View.VISIBLE);
            } else {
                mTvApprovalCount.setVisibility(View.GONE);
            }
        } else {
            mTvApprovalCount.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until HAS_INIT_CONTRACT is true; then it swaps the waiting view for the list,
     * resets ChatUserManager and reloads.
     */
    public void onContractInitComplete() {
        if (ZhjConstants.HAS_INIT_CONTRACT) {
            mLlWaiting.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.VISIBLE);
            ChatUserManager.getInstance().reset();
            refresh();
        }
    }

    /**
     * 预警数据获取成功
     *
     * @param warnListBean
     */
    @Override
    public void onSuccess(CostWarnListBean warnListBean) {
        // A null result is ignored; otherwise the bean's own type string selects which warning
        // conversation is updated.
        if (warnListBean != null) {
            refreshCostWarn(warnListBean, true, warnListBean.getType());
        }
    }

    /**
     * Passes the data straight to refreshWarn, which handles the combined warning entry.
     */
    @Override
    public void onSuccessForTotal(CostWarnListBean warnListBean) {
        refreshWarn(warnListBean, true);
    }

    /**
     * cost_warn7
     *
     * @param warnListBean
     * @param receive
     */
    public void refreshWarn(CostWarnListBean warnListBean, boolean receive) {
        // Returns before storing the bean while hidden, so data that arrives while hidden is not
        // kept.
        if (hidden) {
            return;
        }
        // The bean is stored before getCostMessage or addCostWarn runs, because both build the
        // message from this field.
        mWarnListBean7 = warnListBean;
        // The unread count is saved and the host badge updated only for received data that is not
        // null.
        if (warnListBean != null && receive) {
            ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count7");
            ((InformationActivity) getActivity()).updateUnreadLabel();
        }
        // If the local conversation is missing, it is created and added at COST_POS; otherwise its
        // placeholder message is replaced and only that row is redrawn with the "check" payload.
        EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn7", EMConversation.EMConversationType.Chat);
        if (msg == null) {
            msg = addCostWarn("预警消息");
            conversationAdapter.addData(COST_POS, msg);
        } else {
            msg.removeMessage("msg_id_hzy_cost_warn7");
            msg.insertMessage(getCostMessage("预警消息"));
            conversationAdapter.notifyItemChanged(COST_POS, "check");
        }
    }


    //加载聊天里 所有的用户列表
    private List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations
                = EMClient.getInstance().chatManager().getAllConversations();
        // Returns the non-empty conversations sorted by last message time, newest first, without
        // the six cost-warning ids; the warn7 and warn8 entries are moved to the front.
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        /**
         * lastMsgTime will change if there is new message during sorting
         * so use synchronized to make sure timestamp of last message won't change.
         */
        synchronized (conversations) {
            // The map is locked while last-message times are read so they cannot change between
            // reading the time and adding the pair.
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are skipped, so getLastMessage is only called on
                // conversations that have at least one message.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // sort conversations according time stamp of last message
        Collections.sort(sortList, (con1, con2) -> {
            // Sorts in descending order: a pair with time 200 comes before one with time 100, and
            // equal times compare as 0.
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
        // The output list is built in the sorted order, except for the two entries moved to the
        // front below.
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            if (!("username_hzy_cost_warn".equals(sortItem.second.conversationId()) ||
                    "username_hzy_cost_water".equals(sortItem.second.conversationId()) ||
                    "username_hzy_cost_electricity".equals(sortItem.second.conversationId()) ||
                    "username_hzy_cost_warn4".equals(sortItem.second.conversationId()) ||
                    "username_hzy_cost_warn5".equals(sortItem.second.conversationId()) ||
                    "username_hzy_cost_warn6".equals(sortItem.second.conversationId()))) {
                // Both ids are inserted at index 0, so whichever of the two appears later in the
                // sorted order ends up first.
                if ("username_hzy_cost_warn7".equals(sortItem.second.conversationId())) {
                    list.add(0, sortItem.second);
                    continue;
                }
                if ("username_hzy_cost_warn8".equals(sortItem.second.conversationId())) {
                    list.add(0, sortItem.second);
                    continue;
                }
                list.add(sortItem.second);
            }
        }
        return list;
    }

    /**
     * 更新成本预警
     *
     * @param warnListBean
     */
    public void refreshCostWarn(CostWarnListBean warnListBean, boolean receive, String title) {
        // Each title stores its bean, saves its unread count when data is received, and replaces
        // the placeholder message in its conversation; a title that matches no branch changes
        // nothing.
        if (hidden) {
            return;
        }
        if ("成本预警".equals(title)) {//成本预警
            mWarnListBean = warnListBean;
            if (warnListBean != null && receive) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count");
                ((InformationActivity) getActivity()).updateUnreadLabel();
            }
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn", EMConversation.EMConversationType.Chat);
            // Unlike refreshWarn, a missing conversation is not created here, so only warning
            // types whose conversation already exists locally are updated.
            if (msg != null) {
                msg.removeMessage("msg_id_hzy_cost_warn");
                msg.insertMessage(getCostMessage(title));
            }
        } else if ("日均用水预警".equals(title)) {//日均用水预警
            mWarnListBean2 = warnListBean;
            if (warnListBean != null && receive) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_water");
                ((InformationActivity) getActivity()).updateUnreadLabel();
            }
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_water", EMConversation.EMConversationType.Chat);
            if (msg != null) {
                msg.removeMessage("msg_id_hzy_cost_water");
                msg.insertMessage(getCostMessage(title));
            }
        } else if ("日均用电预警".equals(title)) {//日均用电预警
            mWarnListBean3 = warnListBean;
            if (warnListBean != null && receive) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_electricity");
                ((InformationActivity) getActivity()).updateUnreadLabel();
            }
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_electricity", EMConversation.EMConversationType.Chat);
            if (msg != null) {
                msg.removeMessage("msg_id_hzy_cost_electricity");
                msg.insertMessage(getCostMessage(title));
            }
        } else if ("塔机预警".equals(title)) {//塔机预警
            mWarnListBean4 = warnListBean;
            if (warnListBean != null && receive) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count4");
                ((InformationActivity) getActivity()).updateUnreadLabel();
            }
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn4", EMConversation.EMConversationType.Chat);
            if (msg != null) {
                msg.removeMessage("msg_id_hzy_cost_warn4");
                msg.insertMessage(getCostMessage(title));
            }
        } else if ("升降机预警".equals(title)) {//升降机预警
            mWarnListBean5 = warnListBean;
            if (warnListBean != null && receive) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count5");
                ((InformationActivity) getActivity()).updateUnreadLabel();
            }
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn5", EMConversation.EMConversationType.Chat);
            if (msg != null) {
                msg.removeMessage("msg_id_hzy_cost_warn5");
                msg.insertMessage(getCostMessage(title));
            }
        } else if ("资金付款比例预警".equals(title)) {//资金付款比例预警
            mWarnListBean6 = warnListBean;
            if (warnListBean != null && receive) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count6");
                ((InformationActivity) getActivity()).updateUnreadLabel();
            }
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn6", EMConversation.EMConversationType.Chat);
            if (msg != null) {
                msg.removeMessage("msg_id_hzy_cost_warn6");
                msg.insertMessage(getCostMessage(title));
            }
        }
    }

    //获取或创建对应的预警会话，并插入最新的预警消息
    private EMConversation addCostWarn(String title) {
        // Gets the conversation for a title, creating it if needed through the third
        // getConversation argument, and leaves exactly one placeholder message in it; a title that
        // matches no branch uses the default cost-warning ids.
        EMConversation msg;
        if ("日均用水预警".equals(title)) {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_water", EMConversation.EMConversationType.Chat, true);
            // The old message is removed by its fixed id before the new one is inserted, so
            // repeated calls do not pile up messages.
            msg.removeMessage("msg_id_hzy_cost_water");
        } else if ("日均用电预警".equals(title)) {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_electricity", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_electricity");
        } else if ("塔机预警".equals(title)) {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn4", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_warn4");
        } else if ("升降机预警".equals(title)) {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn5", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_warn5");
        } else if ("资金付款比例预警".equals(title)) {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn6", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_warn6");
        } else if ("预警消息".equals(title)) {//Cost_Warn7
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn7", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_warn7");
        } else if ("行政审批".equals(title)) {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn8", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_warn8");
        } else {
            msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn", EMConversation.EMConversationType.Chat, true);
            msg.removeMessage("msg_id_hzy_cost_warn");
        }
        // The inserted message's text and time come from the matching stored bean, so that field
        // must be set before this call.
        EMMessage emMessage = getCostMessage(title);
        msg.insertMessage(emMessage);
        return msg;
    }

    /**
     * Builds a received text message with the fixed id and sender for the title; when the matching
     * bean is null, the message has no body and no time set.
     */
    private EMMessage getCostMessage(String title) {
        // A received message is used so the entry appears as coming from the warning sender, and
        // setUnread(false) keeps it out of the unread counts.
        EMMessage emMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        if ("日均用水预警".equals(title)) {
            emMessage.setMsgId("msg_id_hzy_cost_water");
            emMessage.setFrom("username_hzy_cost_water");
            if (mWarnListBean2 != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean2.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean2.getCreateDate());
            }
        } else if ("日均用电预警".equals(title)) {
            emMessage.setMsgId("msg_id_hzy_cost_electricity");
            emMessage.setFrom("username_hzy_cost_electricity");
            if (mWarnListBean3 != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean3.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean3.getCreateDate());
            }
        } else if ("塔机预警".equals(title)) {
            emMessage.setMsgId("msg_id_hzy_cost_warn4");
            emMessage.setFrom("username_hzy_cost_warn4");
            if (mWarnListBean4 != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean4.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean4.getCreateDate());
            }
        } else if ("升降机预警".equals(title)) {
            emMessage.setMsgId("msg_id_hzy_cost_warn5");
            emMessage.setFrom("username_hzy_cost_warn5");
            if (mWarnListBean5 != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean5.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean5.getCreateDate());
            }
        } else if ("资金付款比例预警".equals(title)) {
            emMessage.setMsgId("msg_id_hzy_cost_warn6");
            emMessage.setFrom("username_hzy_cost_warn6");
            if (mWarnListBean6 != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean6.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean6.getCreateDate());
            }
        } else if ("预警消息".equals(title)) {//Cost Warn7
            emMessage.setMsgId("msg_id_hzy_cost_warn7");
            emMessage.setFrom("username_hzy_cost_warn7");
            if (mWarnListBean7 != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean7.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean7.getCreateDate());
            }
        } else if ("行政审批".equals(title)) {
            emMessage.setMsgId("msg_id_hzy_cost_warn8");
            emMessage.setFrom("username_hzy_cost_warn8");
            // The approval entry has no bean; its body is the title itself and its time is left
            // unset.
            emMessage.addBody(new EMTextMessageBody(title));
            emMessage.setUnread(false);
        } else {
            emMessage.setMsgId("msg_id_hzy_cost_warn");
            emMessage.setFrom("username_hzy_cost_warn");
            if (mWarnListBean != null) {
                EMTextMessageBody textMessageBody = new EMTextMessageBody(mWarnListBean.getTitle());
                emMessage.addBody(textMessageBody);
                emMessage.setUnread(false);
                emMessage.setMsgTime(mWarnListBean.getCreateDate());
            }
        }
        // Every placeholder is marked SUCCESS, so it does not show as pending or failed.
        emMessage.setStatus(EMMessage.Status.SUCCESS);
        return emMessage;
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(EventBusBean eventBusBean) {
        // Refreshes on group-change events only when InformationActivity is the top activity.
        if ("action_chat_group_changed".equals(eventBusBean.getId())) {
            if (ChatUtil.getTopActivity(getContext()).equals(InformationActivity.class.getName())) {
                refresh();
            }
        }
    }

    /**
     * Requests warning data from the presenter only for a logged-in user.
     */
    private void getCostWarn() {
        if (LoginManager.getInstance().hasLogin()) {
            mPresenter.getWarningMsg();
        }
    }

    /**
     * Updates the approval entry from locally saved approval items; an empty or missing list
     * leaves it unchanged, and a non-empty one saves its size as the unread count.
     */
    private void getApproveList() {
        if (hidden) {
            return;
        }
        List<LocalMessageBean> localMessageBeans = ApproveSaveUtil.getInstance().getTotalContent();
        if (!ListUtil.isEmpty(localMessageBeans)) {
            ChatMsgUtil.getInstance().saveCostUnReadCount(localMessageBeans.size(), "action_chat_msg_cost_warn_unread_count8");
            EMConversation msg = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn8", EMConversation.EMConversationType.Chat);
            // Like refreshWarn, this creates and inserts the conversation at COST_POS if missing,
            // otherwise it replaces the placeholder and redraws that row.
            if (msg == null) {
                msg = addCostWarn("行政审批");
                conversationAdapter.addData(COST_POS, msg);
            } else {
                msg.removeMessage("msg_id_hzy_cost_warn8");
                msg.insertMessage(getCostMessage("行政审批"));
                conversationAdapter.notifyItemChanged(COST_POS, "check");
            }
        }
    }

    ////fragment 不可见 隐藏后回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is stored before acting, so the methods that check hidden see the new value;
        // becoming visible reloads the list and requests warning data again.
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!this.hidden) {
            refresh();
            getCostWarn();
        }
    }

    @Override
    public void onResume() {
        // Refreshes and updates the host badge only while the fragment is visible.
        super.onResume();
        if (!this.hidden) {
            refresh();
            ((InformationActivity) getActivity()).updateUnreadLabel();
        }
    }


    @Override
    public void onDestroyView() {
        // The text watcher is removed with the view, because the EditText belongs to the view
        // being destroyed.
        query.removeTextChangedListener(textWatcher);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending Handler messages are dropped and the connection listener removed, so no queued
        // reload or connection callback reaches the destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @Override
    public void showLoading() {
        // Dismisses any open dialog first, so at most one progress dialog is shown at a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_login_chat));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @OnClick({R.id.tv_contact, R.id.tv_group, R.id.tv_notice, R.id.tv_organization})
    public void onViewClicked(View view) {
        // Each shortcut opens its activity with no extras.
        switch (view.getId()) {
            case R.id.tv_contact:
                toActivity(ContactPersonActivity.class);
                break;
            case R.id.tv_group:
                toActivity(ChatGroupActivity.class);
                break;
            case R.id.tv_notice:
                toActivity(ChatMsgActivity.class);
                break;
            case R.id.tv_organization:
                toActivity(ContactOrganActivity.class);
                break;
        }
    }

    @OnClick(R.id.ll_error)
    public void onClickError() {
        // Tapping the error banner retries the chat login only when the device has a network.
        if (NetUtils.hasNetwork(getActivity())) {
            doImLogin();
        } else {
            TUtils.showShort(R.string.the_current_network);
        }
    }

    //登录聊天的
    private void doImLogin() {
        // Shows the progress dialog, resets ChatUserManager, then logs in with the stored user id;
        // both callbacks run their UI work through runOnUiThread.
        showLoading();
        String userId = OauthHelper.getInstance().getUserId();
        ChatUserManager.getInstance().reset();
        EMClient.getInstance().loginWithToken(userId, "YOUR_IM_TOKEN", new EMCallBack() {

            @Override
            public void onSuccess() {
                // On success the login flag is set and local groups and conversations are loaded
                // before the list is refreshed.
                ChatHelper.getInstance().setHasLogin(true);
                // ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
                // ** manually load all local groups and 获取所有群
                EMClient.getInstance().groupManager().loadAllGroups();
                // 获取所有回话
                EMClient.getInstance().chatManager().loadAllConversations();
                // A fragment no longer attached has no activity, so the callback stops there and
                // leaves the dialog as it is.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    refresh();
                    hideLoading();
                });
            }

            @Override
            public void onError(int i, String s) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // On failure only the dialog is closed; the error banner stays and can be tapped
                // again.
                activity.runOnUiThread(() -> {
                    hideLoading();
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Starts the given activity from the host with no extras.
     */
    private void toActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    //设置资源映射的
    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment_conversation_list;
    }

    @Override
    public void onCountSuccess(Integer data) {

    }

    @Override
    public void onError(Throwable t) {

    }


}
