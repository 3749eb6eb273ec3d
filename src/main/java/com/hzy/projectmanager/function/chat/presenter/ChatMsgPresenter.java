/*
 * Handles the accept and refuse actions on pending chat requests: friend requests, group join
 * applications and group invitations. Each action checks the view, shows loading, then runs the
 * matching Hyphenate SDK call on a new thread. It then writes the bean's new status back through
 * ChatMsgUtil and delivers the outcome to the view on the Android main thread. The status codes
 * work as a small state machine: 0, 3 and 6 are pending states, which an accept moves to 4 or 7
 * and a refuse moves to 5 or 8. getUnReadMsg is a plain synchronous read from the same ChatMsgUtil
 * store.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.modulebase.bean.chat.ChatMsgBean;
import com.hzy.projectmanager.function.chat.contract.ChatMsgContract;
import com.hzy.projectmanager.function.chat.model.ChatMsgModel;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * <pre>
 *     desc   : ChatMsgPresenter
 * </pre>
 */

public class ChatMsgPresenter extends BaseMvpPresenter<ChatMsgContract.View> implements
        ChatMsgContract.Presenter{

    private final ChatMsgContract.Model mModel=new ChatMsgModel();

    @Override
    public void getUnReadMsg() {
        // Runs on the caller's thread with no Rx scheduling, and the list from ChatMsgUtil goes to
        // the view unchanged.
        List<ChatMsgBean> beans=ChatMsgUtil.getInstance().getUnReadChatMessage();

        if(isViewAttached()){
            mView.onSuccess(beans);
        }
    }

    @Override
    public void doAgree(ChatMsgBean bean, int position) {
        // Without a view the method returns before any loading or SDK call, so the bean keeps its
        // status.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The block changes the caller's bean in place, so whatever list holds it sees the new
        // status. A status other than 0, 3 or 6 skips every SDK call but still saves the bean and
        // emits its unchanged status as a success.
        Observable.<Integer>create(emitter -> {
            try {
                //0代表其他人添加自己为好友
                if(bean.getStatus()==0){
                    EMClient.getInstance().contactManager().acceptInvitation(bean.getUserName());
                    bean.setStatus(4);
                }else if(bean.getStatus()==3){//3代表别人申请加入群,自己同意
                    EMClient.getInstance().groupManager().acceptApplication(bean.getUserName(),bean.getGroupId());
                    bean.setStatus(4);
                }else if (bean.getStatus()==6){//6代表别人邀请自己加入群聊，自己同意
                    EMClient.getInstance().groupManager().acceptInvitation(bean.getGroupId(),bean.getGroupInviter());
                    // A group invitation ends at 7 rather than 4; for example, a bean at 6 becomes
                    // 7 and the view receives onOptionResult(true, 7, position, "").
                    bean.setStatus(7);
                }
                // Reached only when the SDK call did not throw, because setStatus follows the
                // call, so a failed accept leaves both the bean and its stored copy unchanged.
                ChatMsgUtil.getInstance().upDateChatMessage(bean);
                emitter.onNext(bean.getStatus());
            } catch (HyphenateException e) {
                // The SDK description is wrapped so that getMessage() in onError hands that text
                // to the view.
                emitter.onError(new Throwable(e.getDescription()));
            }
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        mView.onOptionResult(true,o,position,"");
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reports 4 together with the SDK message, whichever branch ran.
                        mView.onOptionResult(false,4,position,e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void doRefuse(ChatMsgBean bean, int position) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Mirrors doAgree with the decline calls: refusing a friend request or a group application
        // sets 5, and refusing a group invitation sets 8.
        Observable.<Integer>create(emitter -> {
            try {
                if(bean.getStatus()==0){//0代表其他人添加自己为好友
                    EMClient.getInstance().contactManager().declineInvitation(bean.getUserName());
                    bean.setStatus(5);
                }else if(bean.getStatus()==3){//3代表别人申请加入群,自己拒绝
                    EMClient.getInstance().groupManager().declineApplication(bean.getUserName(),bean.getGroupId(),"");
                    bean.setStatus(5);
                }else if (bean.getStatus()==6){//6代表别人邀请自己加入群聊，自己拒绝
                    EMClient.getInstance().groupManager().declineInvitation(bean.getGroupId(),bean.getGroupInviter(),"");
                    bean.setStatus(8);
                }
                // As in doAgree, the save happens only after the decline call succeeds.
                ChatMsgUtil.getInstance().upDateChatMessage(bean);
                emitter.onNext(bean.getStatus());
            } catch (HyphenateException e) {
                emitter.onError(new Throwable(e.getDescription()));
            }
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        mView.onOptionResult(true,o,position,"");
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reports 5 together with the SDK message, whichever branch ran.
                        mView.onOptionResult(false,5,position,e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
