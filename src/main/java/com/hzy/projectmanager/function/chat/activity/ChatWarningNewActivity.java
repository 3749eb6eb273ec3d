/*
 * Shows the cost-warning categories as a list of chat conversations stored in the Hyphenate
 * EMClient SDK. On each resume, six warning requests go to the presenter, and the answers are
 * handled in onSuccess. Each answer writes one synthetic received message into that category's
 * conversation and sets its warnN flag. Once all six flags are set, refresh posts MSG_REFRESH to
 * the handler, which dismisses the loading dialog shown in initView and reloads the conversations,
 * newest first, into the adapter. onPause clears the flags so the next resume waits for all six
 * answers again, while onError refreshes at once.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.CostWarnListBean;
import com.hzy.modulebase.common.ZhjConstants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.function.chat.adapter.ConversationAdapter;
import com.hzy.projectmanager.function.chat.contract.ChatWarningNewContract;
import com.hzy.projectmanager.function.chat.presenter.ChatWarningNewPresenter;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 预警
 * </pre>
 */

public class ChatWarningNewActivity extends BaseMvpActivity<ChatWarningNewPresenter>
        implements ChatWarningNewContract.View {

    /**
     * Insert index used by loadConversationList; inserting every kept item at 0 reverses the
     * ascending sort, so the newest conversation ends up first.
     */
    private static final int COST_POS = 0;

    /**
     * Current progress dialog, or null when none is showing; hideLoading relies on that null.
     */
    private SweetAlertDialog alertDialog;
    private ConversationAdapter conversationAdapter;

    /**
     * Handler message code; refresh checks for a pending one, so several calls in a row collapse
     * into one reload.
     */
    private static final int MSG_REFRESH = 2;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    @Override
    protected void initView() {

        // The presenter is created and attached here, before onResume, where getCostWarn first
        // uses it.
        mPresenter = new ChatWarningNewPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("预警分类");

        initAdapter();

        // The dialog stays up until the handler processes MSG_REFRESH or onError runs.
        showLoading();
    }

    private void initAdapter() {
        // The adapter is given messageStatusCallback, so a success or error reported through it
        // triggers refresh.
        conversationAdapter = new ConversationAdapter(messageStatusCallback);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> onClickItem(conversationAdapter.getItem(position)));
    }

    private void onClickItem(EMConversation conversation) {

        conversation.conversationId();
    }

    /**
     * Both success and error reload the list; progress updates are ignored.
     */
    private final EMCallBack messageStatusCallback = new EMCallBack() {

        @Override
        public void onSuccess() {
            refresh();
        }

        @Override
        public void onProgress(int arg0, String arg1) {

        }

        @Override
        public void onError(int arg0, String arg1) {
            refresh();
        }
    };


    /**
     * Dismisses the loading dialog in every case, but rebuilds the list only while logged in.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH: {
                    hideLoading();
                    if (LoginManager.getInstance().hasLogin()) {
                        List<EMConversation> conversationList = loadConversationList();

                        // An empty result clears the adapter's existing data in place and notifies
                        // it, instead of passing an empty list to setNewData.
                        if (conversationList.size() == 0) {
                            conversationAdapter.getData().clear();
                            conversationAdapter.notifyDataSetChanged();
                        } else {
                            conversationAdapter.setNewData(conversationList);
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Nothing is posted until ZhjConstants.HAS_INIT_CONTRACT is true, and a call made while
     * MSG_REFRESH is still queued is dropped. When logged out, the list is emptied directly
     * without going through the handler.
     */
    public void refresh() {
        if (LoginManager.getInstance().hasLogin()) {
            if (ZhjConstants.HAS_INIT_CONTRACT) {
                if (!handler.hasMessages(MSG_REFRESH)) {
                    handler.sendEmptyMessage(MSG_REFRESH);
                }
            }
        } else {
            conversationAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Requests all six warning categories when logged in; the list is reloaded only after
     * onSuccess has seen an answer for each of the six types.
     */
    private void getCostWarn() {
        if (LoginManager.getInstance().hasLogin()) {
            mPresenter.getWarnMsg();
            mPresenter.getWaterWarnMsg();
            mPresenter.getElectricityWarnMsg();
            mPresenter.getTowerWarnMsg();
            mPresenter.getTopWarnMsg();
            mPresenter.getFundWarnMsg();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the warnings are fetched again each time the screen returns.
        getCostWarn();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flags makes the next onResume wait for all six answers again before
        // refreshing.
        warn6 = false;
        warn5 = false;
        warn4 = false;
        warn3 = false;
        warn2 = false;
        warn1 = false;
    }

    //获取所有会话列表 按时间倒排
    private List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // Pairs each non-empty conversation with its last message time, so the sort key is read
        // once per conversation.
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // The loop holds the map's monitor, guarding against changes from code that synchronizes
        // on the same map.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are skipped, because getLastMessage is read next.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // Sorts by time ascending, with the larger timestamp comparing as greater. Example: times
        // 100, 300, 200 sort to 100, 200, 300.
        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first < con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
        // Inserting each kept conversation at COST_POS (0) reverses the order, so 100, 200, 300
        // becomes 300, 200, 100, newest first. Only the six ids below are kept; any other
        // conversation is dropped.
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {

            if ("username_hzy_cost_warn".equals(sortItem.second.conversationId())) {//预警
                list.add(COST_POS, sortItem.second);
            } else if ("username_hzy_cost_water".equals(sortItem.second.conversationId())) {// 水
                list.add(COST_POS, sortItem.second);
            } else if ("username_hzy_cost_electricity".equals(sortItem.second.conversationId())) {// 电
                list.add(COST_POS, sortItem.second);
            } else if ("username_hzy_cost_warn4".equals(sortItem.second.conversationId())) {
                list.add(COST_POS, sortItem.second);
            } else if ("username_hzy_cost_warn5".equals(sortItem.second.conversationId())) {
                list.add(COST_POS, sortItem.second);
            } else if ("username_hzy_cost_warn6".equals(sortItem.second.conversationId())) {
                list.add(COST_POS, sortItem.second);
            }
        }
        return list;
    }

    /**
     * One flag per warning type, set when that type's answer arrives; onSuccess calls refresh only
     * when all six are true.
     */
    private boolean warn1 = false;
    private boolean warn2 = false;
    private boolean warn3 = false;
    private boolean warn4 = false;
    private boolean warn5 = false;
    private boolean warn6 = false;

    /**
     * Latest result per type, read by getCostMessage for the message body and time; type 1 uses
     * mWarnListBean.
     */
    private CostWarnListBean mWarnListBean;
    private CostWarnListBean mWarnListBean2;
    private CostWarnListBean mWarnListBean3;
    private CostWarnListBean mWarnListBean4;
    private CostWarnListBean mWarnListBean5;
    private CostWarnListBean mWarnListBean6;

    //获取费用预警的最新消息，放在本地显示列表
    public void refreshCostWarn(CostWarnListBean warnListBean, boolean isAction, String type) {

        // For types 1 to 6, this stores the bean and, when isAction is set, saves its unread count
        // under a per-type key. It then replaces the conversation's single synthetic message. Any
        // other type string changes nothing.
        EMConversation conversation = null;

        if ("1".equals(type)) {

            warn1 = true;

            // Stored before getCostMessage runs, because that method reads this field, not the
            // argument.
            mWarnListBean = warnListBean;

            //保存未读数
            if (warnListBean != null && isAction) {
                // The count is saved only for a non-null bean on an action call; a null bean still
                // replaces the message, but with a bodiless one.
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count");
            }

            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn", EMConversation.EMConversationType.Chat);

            //添加前判断一下数据是否重复
            if (conversation == null) {//数据库没有消息

                // No conversation exists yet, so addCostWarn creates it and inserts the message.
                addCostWarn(type);

            } else {// update last message
                // The message id is fixed per type, so removing it first leaves at most one
                // synthetic message here instead of adding a duplicate on every refresh.
                conversation.removeMessage("msg_id_hzy_cost_warn");
                EMMessage lastMessage = getCostMessage(type);
                conversation.insertMessage(lastMessage);
            }
        } else if ("2".equals(type)) {
            // Types 2 to 6 repeat type 1's steps, each with its own bean field, unread-count key,
            // conversation id and message id.
            warn2 = true;

            mWarnListBean2 = warnListBean;

            //保存未读数
            if (warnListBean != null && isAction) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_water");
            }

            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_water", EMConversation.EMConversationType.Chat);

            //添加前判断一下数据是否重复
            if (conversation == null) {//数据库没有消息

                addCostWarn(type);

            } else {// update last message
                conversation.removeMessage("msg_id_hzy_cost_water");
                EMMessage lastMessage = getCostMessage(type);
                conversation.insertMessage(lastMessage);
            }
        } else if ("3".equals(type)) {
            warn3 = true;

            mWarnListBean3 = warnListBean;


            //保存未读数
            if (warnListBean != null && isAction) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_electricity");
            }

            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_electricity", EMConversation.EMConversationType.Chat);

            //添加前判断一下数据是否重复
            if (conversation == null) {//数据库没有消息

                addCostWarn(type);

            } else {// update last message
                conversation.removeMessage("msg_id_hzy_cost_electricity");
                EMMessage lastMessage = getCostMessage(type);
                conversation.insertMessage(lastMessage);
            }
        } else if ("4".equals(type)) {
            warn4 = true;

            mWarnListBean4 = warnListBean;


            //保存未读数
            if (warnListBean != null && isAction) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count4");
            }

            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn4", EMConversation.EMConversationType.Chat);

            //添加前判断一下数据是否重复
            if (conversation == null) {//数据库没有消息

                addCostWarn(type);

            } else {// update last message
                conversation.removeMessage("msg_id_hzy_cost_warn4");
                EMMessage lastMessage = getCostMessage(type);
                conversation.insertMessage(lastMessage);
            }
        } else if ("5".equals(type)) {
            warn5 = true;

            mWarnListBean5 = warnListBean;


            //保存未读数
            if (warnListBean != null && isAction) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count5");
            }

            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn5", EMConversation.EMConversationType.Chat);

            //添加前判断一下数据是否重复
            if (conversation == null) {//数据库没有消息

                addCostWarn(type);

            } else {// update last message
                conversation.removeMessage("msg_id_hzy_cost_warn5");
                EMMessage lastMessage = getCostMessage(type);
                conversation.insertMessage(lastMessage);
            }
        } else if ("6".equals(type)) {
            warn6 = true;

            mWarnListBean6 = warnListBean;


            //保存未读数
            if (warnListBean != null && isAction) {
                ChatMsgUtil.getInstance().saveCostUnReadCount(warnListBean.getCount(), "action_chat_msg_cost_warn_unread_count6");
            }

            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn6", EMConversation.EMConversationType.Chat);

            //添加前判断一下数据是否重复
            if (conversation == null) {//数据库没有消息

                addCostWarn(type);

            } else {// update last message
                conversation.removeMessage("msg_id_hzy_cost_warn6");
                EMMessage lastMessage = getCostMessage(type);
                conversation.insertMessage(lastMessage);
            }
        }
    }

    private EMConversation addCostWarn(String type) {

        // Gets the conversation, creating it when absent (third argument true), then removes any
        // old synthetic message and inserts a fresh one. Type "1" and any unlisted type fall to
        // the last branch, the default warn conversation.
        EMConversation conversation = null;

        if ("2".equals(type)) {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_water", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_water");
        } else if ("3".equals(type)) {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_electricity", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_electricity");
        } else if ("4".equals(type)) {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn4", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_warn4");
        } else if ("5".equals(type)) {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn5", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_warn5");
        } else if ("6".equals(type)) {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn6", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_warn6");
        } else if ("预警消息".equals(type)) {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn7", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_warn7");
        } else {
            conversation = EMClient.getInstance().chatManager().getConversation("username_hzy_cost_warn", EMConversation.EMConversationType.Chat, true);
            conversation.removeMessage("msg_id_hzy_cost_warn");
        }

        // update last message
        EMMessage lastMessage = getCostMessage(type);
        conversation.insertMessage(lastMessage);

        return conversation;
    }

    private EMMessage getCostMessage(String type) {

        // Built as a received text message with a fixed id and sender per type; the id is what
        // removeMessage matches later.
        EMMessage lastMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        if ("2".equals(type)) {
            lastMessage.setMsgId("msg_id_hzy_cost_water");
            lastMessage.setFrom("username_hzy_cost_water");
            // With no stored bean, the message gets no body and keeps its default time.
            if (mWarnListBean2 != null) {
                lastMessage.addBody(new EMTextMessageBody(mWarnListBean2.getTitle()));

                lastMessage.setUnread(false);//消除红点
                // The bean's create date becomes the message time, which loadConversationList
                // sorts on.
                lastMessage.setMsgTime(mWarnListBean2.getCreateDate());
            }
        } else if ("3".equals(type)) {
            lastMessage.setMsgId("msg_id_hzy_cost_electricity");
            lastMessage.setFrom("username_hzy_cost_electricity");
            if (mWarnListBean3 != null) {
                lastMessage.addBody(new EMTextMessageBody(mWarnListBean3.getTitle()));

                lastMessage.setUnread(false);//消除红点
                lastMessage.setMsgTime(mWarnListBean3.getCreateDate());
            }
        } else if ("4".equals(type)) {
            lastMessage.setMsgId("msg_id_hzy_cost_warn4");
            lastMessage.setFrom("username_hzy_cost_warn4");
            if (mWarnListBean4 != null) {
                lastMessage.addBody(new EMTextMessageBody(mWarnListBean4.getTitle()));

                lastMessage.setUnread(false);//消除红点
                lastMessage.setMsgTime(mWarnListBean4.getCreateDate());
            }
        } else if ("5".equals(type)) {
            lastMessage.setMsgId("msg_id_hzy_cost_warn5");
            lastMessage.setFrom("username_hzy_cost_warn5");
            if (mWarnListBean5 != null) {
                lastMessage.addBody(new EMTextMessageBody(mWarnListBean5.getTitle()));

                lastMessage.setUnread(false);//消除红点
                lastMessage.setMsgTime(mWarnListBean5.getCreateDate());
            }
        } else if ("6".equals(type)) {
            lastMessage.setMsgId("msg_id_hzy_cost_warn6");
            lastMessage.setFrom("username_hzy_cost_warn6");
            if (mWarnListBean6 != null) {
                lastMessage.addBody(new EMTextMessageBody(mWarnListBean6.getTitle()));

                lastMessage.setUnread(false);//消除红点
                lastMessage.setMsgTime(mWarnListBean6.getCreateDate());
            }
        } else {
            lastMessage.setMsgId("msg_id_hzy_cost_warn");
            lastMessage.setFrom("username_hzy_cost_warn");
            if (mWarnListBean != null) {
                lastMessage.addBody(new EMTextMessageBody(mWarnListBean.getTitle()));

                lastMessage.setUnread(false);//消除红点
                lastMessage.setMsgTime(mWarnListBean.getCreateDate());
            }
        }

        // Status is set to SUCCESS in every branch, including when no bean was stored.
        lastMessage.setStatus(EMMessage.Status.SUCCESS);

        return lastMessage;
    }


    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so repeated calls never stack dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Nulling the field makes a second hideLoading call do nothing.
            alertDialog = null;
        }
    }



    @Override
    public void onSuccess(CostWarnListBean warnListBean, String type) {

        // A null bean skips the conversation update but still counts as this type's answer below.
        if (warnListBean != null) {
            // The conversation is chosen from the bean's own type code, while the flag below comes
            // from the type argument.
            refreshCostWarn(warnListBean, true, warnListBean.getTypeCode());
        }

        if ("1".equals(type)) {
            warn1 = true;
        } else if ("2".equals(type)) {
            warn2 = true;
        } else if ("3".equals(type)) {
            warn3 = true;
        } else if ("4".equals(type)) {
            warn4 = true;
        } else if ("5".equals(type)) {
            warn5 = true;
        } else if ("6".equals(type)) {
            warn6 = true;
        }

        // Example: after types 1 to 5 have answered, nothing happens until type 6 arrives and
        // completes the set.
        if (warn1 && warn2 && warn3 && warn4 && warn5 && warn6) {
            refresh();
        }
    }

    /**
     * A failed request leaves its flag unset, so the loading dialog is dismissed here and the list
     * shows what is stored locally.
     */
    @Override
    public void onError(Throwable e) {
        // The dialog is hidden here directly, because refresh posts nothing unless the user is
        // logged in and HAS_INIT_CONTRACT is true.
        hideLoading();
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_warning_new;
    }

}
