/*
 * Shows a chat group's profile: the title with member count, owner, id, announcement, description,
 * mute switch and a grid of members. From here the user can rename, invite, remove, hand over
 * ownership, clear history, mute, leave or dissolve the group. At start it draws the group from
 * EMClient's local cache; updateGroup then refetches it from the server on a new thread and
 * redraws through showGroupData. Presenter callbacks and the registered group listener trigger the
 * same refresh. Screens opened with request codes 4368, 4355 and 4359 report back through
 * onActivityResult. The listener and the pending refresh are released in onDestroy.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.HorizontalItemDecoration;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.GroupDetailMemberAdapter;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;
import com.hzy.projectmanager.function.chat.contract.GroupDetailContract;
import com.hzy.projectmanager.function.chat.presenter.GroupDetailPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 群资料界面
 */

public class GroupDetailActivity extends BaseMvpActivity<GroupDetailPresenter> implements GroupDetailContract.View {
  @BindView(R.id.tv_change_name)
  TextView mTvChangeName;
  @BindView(R.id.tv_introduction)
  TextView mTvIntroduction;
  @BindView(R.id.tv_admin)
  TextView mTvAdmin;
  @BindView(R.id.tv_id)
  TextView mTvId;
  @BindView(R.id.btn_close_msg)
  EaseSwitchButton mBtnCloseMsg;
  @BindView(R.id.btn_del)
  Button mBtnDel;
  @BindView(R.id.ll_change_name)
  LinearLayout mLlChangeName;
  @BindView(R.id.rcv_member)
  RecyclerView mRcvMember;
  @BindView(R.id.tv_notice)
  TextView mTvNotice;
  @BindView(R.id.ll_more_member)
  LinearLayout mLlMoreMember;
  private GroupDetailMemberAdapter mAdapter;
  private String groupId;
  private EMGroup group;
  private SweetAlertDialog alertDialog;
  /**
   * Page size for fetchGroupMembers on the next refresh. It is 7 normally and 6 when an add tile
   * takes a grid cell, and isCanAddMember rewrites it on each redraw.
   */
  private int memberPageSize=7;
  private List<String> adminList;
  private EMPushConfigs pushConfigs;
  /**
   * Set once a rename succeeds; onBackBtnClick then returns result code -2.
   */
  private boolean hasChangeName;
  private Disposable disposable;
  @Override
  protected void initView() {
    mPresenter = new GroupDetailPresenter();
    mPresenter.attachView(this);
    mBackBtn.setVisibility(View.VISIBLE);
    mTitleTv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    mControlBackBtn=false;
    // The adapter must exist before initData, because showGroupData ends in setMemberData, which
    // reads and fills mAdapter.
    initAdapter();
    initData();
  }
  private void initData(){
    groupId = getIntent().getStringExtra("id");
    group = EMClient.getInstance().groupManager().getGroup(groupId);
    // If the group is not in the local cache, the screen closes before the listener is registered
    // or any refresh starts.
    if(group==null){
      TUtils.showShort("群组信息获取失败，请重试！");
      finish();
      return;
    }
    // Cached data is drawn at once; the server refresh that follows redraws it.
    showGroupData();
    EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
    updateGroup();

  }
  private void initAdapter(){
    mAdapter=new GroupDetailMemberAdapter(R.layout.chat_item_group_detail_member);
    // Four columns, so owner plus seven members, or owner plus six members and the add tile, fill
    // exactly two rows.
    mRcvMember.setLayoutManager(new GridLayoutManager(this,4));
    mRcvMember.addItemDecoration(new HorizontalItemDecoration(DpOrPxUtils.dip2px(this,10),4));
    mRcvMember.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener((adapter,view,position)->{
      GroupDetailBean item = mAdapter.getItem(position);
      // The add tile opens the member picker under request code 4368. Other tiles open a profile,
      // passing the tile's name as the "id" extra.
      if(item.isAdd()){
        Bundle bundle=new Bundle();
        bundle.putString("id",groupId);
        readyGoForResult(GroupPickUserActivity.class,4368,bundle);
      }else {
        Intent intent=new Intent(this,UserProfileActivity.class);
        intent.putExtra("id",item.getName());
        startActivity(intent);
      }
    });
    mAdapter.setOnItemLongClickListener((adapter,view,position)->{
      GroupDetailBean item = mAdapter.getItem(position);
      // Only the owner gets the options dialog, and only for real members other than themselves.
      // Returning true consumes every long press, even one that is ignored.
      if (isCurrentOwner(group)&&!item.isAdd()&&!item.getName().equals(EMClient.getInstance().getCurrentUser())) {
        doMemberOption(item);
      }
      return true;
    });

  }
  //群成员操作
  private void doMemberOption(GroupDetailBean bean){
    final Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.chat_dialog_group_user);
    LinearLayout moveGroupLayout=dialog.findViewById(R.id.ll_move_group);
    LinearLayout setOwnerLayout=dialog.findViewById(R.id.ll_set_owner);
    // Both options dismiss the dialog before asking the presenter to act on the member's name.
    dialog.show();
    moveGroupLayout.setOnClickListener(v->{
      dialog.dismiss();
      mPresenter.removeUser(groupId,bean.getName());
    });
    setOwnerLayout.setOnClickListener(v->{
      dialog.dismiss();
      mPresenter.setOwner(groupId,bean.getName());
    });
  }

  private void setMemberData(){
    List<GroupDetailBean> memberList=new ArrayList<>();
    // List order is the owner, then the members the SDK returned, then the add tile if the user
    // may invite.
    memberList.add(new GroupDetailBean(group.getOwner(),true));
    List<String> members=group.getMembers();
    if(members!=null){
      for(String name:members){
        memberList.add(new GroupDetailBean(name,""));
      }
    }

    //当前用户可以邀请成员时显示添加项
      if(isCanAddMember(group)){
        memberList.add(new GroupDetailBean(true));
      }

    // For example, owner, seven members and no add tile gives 8, so the "more members" row is
    // shown. This method only ever makes the row visible.
    if(memberList.size()>=8){//群主+7个成员
      mLlMoreMember.setVisibility(View.VISIBLE);
    }
    // Adapter data is replaced only when the members differ, so a refresh with the same people
    // does not rebuild the grid.
    if(checkMemberChange(memberList)){
      mAdapter.setNewData(memberList);
    }
  }
  //检查群成员数据是否有更改
  private boolean checkMemberChange(List<GroupDetailBean> list){
    // A different size counts as a change. Otherwise each non-add entry must match some current
    // entry by name, so order is ignored: [A, B, C] against [A, C, B] reports no change.
    if(mAdapter.getData().size()!=list.size()){
      return true;
    }
    boolean change=false;
    for(GroupDetailBean bean:list){
      if(bean.isAdd()){
        continue;
      }
      boolean temp=false;
      for(GroupDetailBean user:mAdapter.getData()){
        if(bean.isAdd()){
          continue;
        }
        if(bean.getName().equals(user.getName())){
          temp=true;
          break;
        }

      }
      if(!temp){
        change=true;
        break;
      }
    }
    return change;
  }
  //显示群数据
  private void showGroupData(){
    // The title reads "name(count)", and it is cut in the middle when too long, as set in
    // initView.
    mTitleTv.setText(group.getGroupName()+"("+group.getMemberCount()+")");
    // Without an owner the dissolve/exit button is hidden. With one, the current owner sees
    // "dissolve" and everyone else sees "exit".
    if(TextUtils.isEmpty(group.getOwner())){
      //没有群主时不能解散群，隐藏button
      mBtnDel.setVisibility(View.GONE);
    }else {
      if (isCurrentOwner(group)) {
        mBtnDel.setText("解散群聊");
      } else {
        mBtnDel.setText("退出群聊");
      }
      mBtnDel.setVisibility(View.VISIBLE);
    }
    // Reads the locally held push configs; updateGroup fetches them from the server only while
    // this is still null.
    pushConfigs = EMClient.getInstance().pushManager().getPushConfigs();
    mTvAdmin.setText(ChatUserManager.getInstance().getChatUserNickName(group.getOwner()));
    mTvId.setText(group.getGroupId());
    // adminList is refreshed on every redraw, and isAdmin reads it.
    adminList = group.getAdminList();
    setNotice(group.getAnnouncement());
      mTvChangeName.setText(group.getGroupName());
    mTvIntroduction.setText(group.getDescription());
      List<String> noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();

      // The switch is open when this group is in the no-push list, and closed when the list is
      // null or lacks it.
      if ((noPushGroups != null) && noPushGroups.contains(groupId)) {
        mBtnCloseMsg.openSwitch();
      } else {
        mBtnCloseMsg.closeSwitch();
      }
    if(group.isMsgBlocked()){
      mPresenter.openMsgBlock(groupId);
    }
    setMemberData();
  }
  //当前用户自己是否可以添加群成员
  private boolean isCanAddMember(EMGroup group){
    // A user may invite if the group lets members invite, or if they are an admin or the owner.
    // Either branch also fixes the page size, since the add tile takes one of the seven spare
    // cells.
    if(group.isMemberAllowToInvite()||isAdmin(EMClient.getInstance().getCurrentUser())||isCurrentOwner(group)){
      memberPageSize=6;
      return true;
    }
    memberPageSize=7;
    return false;
  }

  private boolean isCurrentOwner(EMGroup group) {
    String owner = group.getOwner();
    // A missing or empty owner matches nobody, so no user counts as owner.
    if (owner == null || owner.isEmpty()) {
      return false;
    }

    return owner.equals(EMClient.getInstance().getCurrentUser());
  }

  private boolean isAdmin(String username){
    // Before the first showGroupData, adminList is null and nobody counts as admin.
    if(adminList == null){
      return false;
    }
    return adminList.contains(username);
  }


  @Override
  public void showLoading() {
    // Any earlier dialog is dismissed first, so at most one progress dialog is referenced at a
    // time.
    hideLoading();
    alertDialog = DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
    alertDialog.show();
  }

  @Override
  public void hideLoading() {
    if(alertDialog!=null){
      alertDialog.dismiss();
      alertDialog=null;
    }
  }

  @Override
  public void onSuccess(GroupDetailBean detailBean) {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void addMemberResult(boolean success, String message) {
    if(success){
      updateGroup();
    }else {
      TUtils.showShort(getString(R.string.Add_group_members_fail)+message);
    }
  }

  @Override
  public void onAnnouncementReturn(boolean success,String message) {
    // The UI work is posted to the main thread, so this callback can arrive from any thread.
    runOnUiThread(()->{
      hideLoading();
      if(success){
      setNotice(message);
      }else {
        TUtils.showShort("更新公告失败："+message);
      }
    });

  }

  @Override
  public void onGroupNameChange(Boolean isChange) {
    if(isChange){

      hasChangeName=true;
      // The title and name field are redrawn from the current group object, with the member count
      // shown again.
      mTitleTv.setText(group.getGroupName()+"("+group.getMemberCount()+")");
      mTvChangeName.setText(group.getGroupName());
      TUtils.showShort("修改成功！");
    }else{
      TUtils.showShort("修改失败!");
    }
  }

  @Override
  public void onGroupDescChange(Boolean isSuccess) {
    if(isSuccess){
      mTvIntroduction.setText(group.getDescription());
      TUtils.showShort("修改成功！");
    }else{
      TUtils.showShort("修改失败!");
    }
  }

  @Override
  public void onGroupMsgChange(boolean isChecked, Boolean isSuccess) {
    if(isSuccess){
      // On success the switch is set opposite to the state that was sent: isChecked true closes
      // it. On failure a message chosen by isChecked is shown.
      if (isChecked) {
        mBtnCloseMsg.closeSwitch();
      } else {
        mBtnCloseMsg.openSwitch();
      }
    }else{
      TUtils.showShort(isChecked ? R.string.remove_group_of : R.string.group_of_shielding);
    }
  }

  @Override
  public void onExitGroup(Boolean isSuccess) {
    if(isSuccess){
      setResult(RESULT_OK);
      finish();
    }else{
      TUtils.showShort(R.string.Exit_the_group_chat_failure);
    }
  }

  @Override
  public void onDelGroup(Boolean isSuccess) {
    if(isSuccess){
      setResult(RESULT_OK);
      finish();
    }else{
      TUtils.showShort(R.string.Dissolve_group_chat_tofail);
    }

  }

  @Override
  public void onRemoveUserGroup(Boolean isSuccess) {
    if(isSuccess){

    }
  }

  @Override
  public void muteChange(Boolean isSuccess) {
    if(isSuccess){
      updateGroup();
    }
  }

  @Override
  public void setOwnerFinish(Boolean isSuccess) {
    if(isSuccess){
      updateGroup();
    }else{
      TUtils.showShort("设置失败!");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 4368 is the picker, which returns comma-separated ids: "a,b" becomes ["a","b"]. 4355 is the
    // edit screen, whose "type" is "0" for name, "1" for announcement or "2" for description, with
    // the new text in "name". 4359 is the all-members screen, and it triggers a refresh.
    if(requestCode==4368){
      if(resultCode==RESULT_OK){
        if(data!=null){
          String id=data.getStringExtra("id");
          if(!TextUtils.isEmpty(id)){
            addGroupMember(id.split(","));
          }
        }
      }
    }else if(requestCode==4355){
      if(resultCode==RESULT_OK){
        if(data!=null){
          String name=data.getStringExtra("name");
          String type=data.getStringExtra("type");
          if(TextUtils.equals(type,"0")){
            mPresenter.updateGroupName(groupId,name);
          }else if(TextUtils.equals(type,"1")){
            mPresenter.updateAnnouncement(groupId,name);
          }else if(TextUtils.equals(type,"2")){
            mPresenter.updateGroupDesc(groupId,name);
          }
        }
      }
    }else if(requestCode==4359){
      if(resultCode==RESULT_OK){
        updateGroup();
      }
    }
  }
  @OnClick(R.id.ll_notice)
  public void onClickNotice() {
    // The owner and admins open the editor with type "1". Everyone else only sees the text, or a
    // placeholder when it is empty.
    if (isCurrentOwner(group)||isAdmin(EMClient.getInstance().getCurrentUser())) {
      Bundle bundle=new Bundle();
      bundle.putString("name", group.getAnnouncement());
      bundle.putString("type", "1");
      readyGoForResult(GroupChangeActivity.class,4355,bundle);
    } else {
      //non-owner not change group
      DialogUtils.titleDialog(this,
          TextUtils.isEmpty(group.getAnnouncement())?"暂无群公告~":group.getAnnouncement()).show();
    }
  }

  private void hideInput(){
    ChatUtil.hideSoftKeyboard(this);
  }
  @OnClick(R.id.ll_change_name)
  public void onClickGroupName() {
    // Only the owner can rename; for anyone else the tap does nothing.
    if (isCurrentOwner(group)) {
      Bundle bundle=new Bundle();
      bundle.putString("name", group.getGroupName());
      bundle.putString("type", "0");
      readyGoForResult(GroupChangeActivity.class,4355,bundle);
    }
  }

  @OnClick({R.id.ll_clean,R.id.btn_close_msg,R.id.btn_del,R.id.ll_more_member})
  public void onClickCloseMsg(View view) {
    if(view.getId()==R.id.btn_close_msg){
      mPresenter.updateGroupMsgIntcept(mBtnCloseMsg.isSwitchOpen(),groupId);
    }else if(view.getId()==R.id.ll_clean){
      DialogUtils.warningDialog(this, "是否清空聊天记录？", getString(R.string.cancel), getString(R.string.dialog_ok), dialog -> {
        dialog.dismiss();
        // Only the local conversation is cleared, and nothing is done if none exists; the toast is
        // shown either way.
        EMConversation conversation
                = EMClient.getInstance().chatManager().getConversation(group.getGroupId(), EMConversation
                .EMConversationType.GroupChat);
        if (conversation != null) {
          conversation.clearAllMessages();
        }
        TUtils.showShort("聊天记录已清空！");
      }).show();
    }else if(view.getId()==R.id.btn_del){
      DialogUtils.warningDialog(this, isCurrentOwner(group) ? "是否解散群聊？" : "是否退出群聊？", getString(R.string.cancel), getString(R.string.dialog_ok), dialog -> {
        dialog.dismiss();
        // Ownership is checked again when the user confirms, so the owner dissolves the group and
        // anyone else leaves it.
        if (isCurrentOwner(group)) {
          mPresenter.delGroup(groupId);
        } else {
          mPresenter.exitGroup(groupId);
        }
      }).show();
    }else if(view.getId()==R.id.ll_more_member){
      Bundle bundle=new Bundle();
      bundle.putString("id",groupId);
      // The "type" extra tells the all-members screen whether the current user owns the group.
      bundle.putBoolean("type",isCurrentOwner(group));
      readyGoForResult(GroupAllMemberActivity.class,4359,bundle);
    }

  }


  @OnClick(R.id.ll_introduction)
  public void onClickGroupDesc() {
    if (isCurrentOwner(group)) {
      Bundle bundle=new Bundle();
      bundle.putString("name", group.getDescription());
      bundle.putString("type", "2");
      readyGoForResult(GroupChangeActivity.class,4355,bundle);
    }
  }

  private void updateGroup() {
    // Posting showLoading lets updateGroup be called from any thread, including the group
    // listener's callbacks.
    runOnUiThread(this::showLoading);
    Observable.create((ObservableOnSubscribe<String>) emitter ->{
      try {
        if (pushConfigs == null) {
          // Push configs are fetched from the server only until showGroupData has loaded them
          // once.
          EMClient.getInstance().pushManager().getPushConfigsFromServer();
        }
        // group is replaced by the server copy. An empty cursor asks for the first page of
        // memberPageSize members.
        group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
        EMClient.getInstance().groupManager().fetchGroupMembers(groupId,"", memberPageSize);
        EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId);

      } catch (HyphenateException e) {
        // An exception is only printed. onNext still fires, so the screen redraws from whatever
        // group holds, which keeps its old value if the first fetch failed.
        e.printStackTrace();
      }
      emitter.onNext("");
      emitter.onComplete();
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {
          // The last subscription is kept so onDestroy can dispose it. Starting a new refresh
          // disposes the earlier one before replacing its handle.
          if(disposable!=null){
            disposable.dispose();
          }
          disposable=d;
          }

          @Override
          public void onNext(String s) {
            // The redraw runs on the main thread through observeOn, while the fetch above runs on
            // a new thread through subscribeOn.
            showGroupData();
            hideLoading();
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
  }


  private void addGroupMember(String... members) {
    // A null or empty selection makes no presenter call.
    if (members == null || members.length == 0) {
      return;
    }
    mPresenter.addGroupMember(group,members);
  }


  private void setNotice(String str){
    String text;
    if(TextUtils.isEmpty(str)){
      text="暂无群公告~";
    }else{
      text=str;
    }
    mTvNotice.setText(text);
  }
  private final EaseGroupListener groupChangeListener = new EaseGroupListener() {

    @Override
    public void onMuteListAdded(String s, List<String> list, long l) {

    }

    @Override
    public void onMuteListRemoved(String s, List<String> list) {

    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
      // Closes only when the event concerns this screen's group, whether the user was removed or
      // the group was destroyed.
      if (GroupDetailActivity.this.groupId.equals(groupId)) {
        finish();
      }
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
      if (GroupDetailActivity.this.groupId.equals(groupId)) {
        finish();
      }
    }

    @Override
    public void onInvitationAccepted(String groupId, String inviter, String reason) {
       // Member, admin, owner, mute and whitelist events reload the whole group without checking
       // its id.
       updateGroup();
    }

    @Override
    public void onWhiteListAdded(String s, List<String> list) {
      updateGroup();
    }

    @Override
    public void onWhiteListRemoved(String s, List<String> list) {
      updateGroup();
    }

    @Override
    public void onAllMemberMuteStateChanged(String s, boolean b) {
      updateGroup();
    }

    @Override
    public void onAdminAdded(String s, String s1) {
      updateGroup();
    }

    @Override
    public void onAdminRemoved(String s, String s1) {
      updateGroup();
    }

    @Override
    public void onOwnerChanged(String s, String s1, String s2) {
      updateGroup();
    }

    @Override
    public void onMemberJoined(String s, String s1) {
          updateGroup();
    }

    @Override
    public void onMemberExited(String s, String s1) {
          updateGroup();
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
      // Announcement changes apply only to this group. They update only the notice text, posted to
      // the main thread.
      if (groupId.equals(GroupDetailActivity.this.groupId)) {
        runOnUiThread (()-> setNotice(announcement));
      }
    }


  };
  @Override
  protected int getLayoutId() {
    return R.layout.chat_activity_group_detail;
  }

  @Override
  protected void onDestroy() {
    // Disposing the pending refresh and removing the listener come before super, so no refresh or
    // event reaches the screen as it is torn down.
    if(disposable!=null){
      disposable.dispose();
    }
    EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // The back key takes the same path as the back button, so a rename is still reported.
    onBackBtnClick();
  }
  //群名修改过时以结果码 -2 返回
  @Override
  protected void onBackBtnClick() {
    if(hasChangeName){
      // -2 tells the caller that the group name changed; without a rename the result is left
      // unset.
      setResult(-2);
    }
    finish();
  }
}
