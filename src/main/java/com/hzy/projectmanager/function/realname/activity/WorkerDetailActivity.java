/*
 * Shows one worker's roster record and lets the user call, edit, delete or bind a safety helmet.
 * The presenter is made and attached in initView and handed the launching intent, and it reports
 * back through the view methods here. refreshActivity fills every text view, masks the ID and card
 * numbers and keeps the roster and its uuid for later binding. Helmet binding is a chain of calls:
 * the bind button asks the presenter for helmets, a picker writes the chosen device id into the
 * helmet text view, and refreshBind reads that text back to update the stored roster. Deleting
 * goes from a confirmation dialog to a progress dialog, then to a success or error dialog.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.HelmetListInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.WorkerDetailContract;
import com.hzy.projectmanager.function.realname.presenter.WorkerDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 工人详情界面
 */
public class WorkerDetailActivity extends BaseMvpActivity<WorkerDetailPresenter> implements WorkerDetailContract.View, View.OnClickListener {

    @BindView(R.id.workerIcon_Img)
    ImageView mWorkerIconImg;                   //工人头像
    @BindView(R.id.workerName_tv)
    TextView mWorkerNameTv;                     //工人姓名
    @BindView(R.id.workerSex_tv)
    TextView mWorkerSexTv;                      //工人性别
    @BindView(R.id.workerNation_tv)
    TextView mWorkerNationTv;                   //工人民族
    @BindView(R.id.workerBirthday_tv)
    TextView mWorkerBirthdayTv;                 //工人出生年月日
    @BindView(R.id.workerIdentity_tv)
    TextView mWorkerIdentityTv;                 //身份证
    @BindView(R.id.workerCardno_tv)
    TextView mWorkerCardnoTv;                   //银行卡号
    @BindView(R.id.workerPhone_tv)
    TextView mWorkerPhoneTv;                    //工人电话号码
    @BindView(R.id.workerClass_tv)
    TextView mWorkerClassTv;                    //工种
    @BindView(R.id.workerType_tv)
    TextView mWorkerTypeTv;                     //工人类型
    @BindView(R.id.workerCredential_tv)
    TextView mWorkerCredentialTv;               //工人证书
    @BindView(R.id.workerAddress_tv)
    TextView mWorkerAddressTv;                  //工人地址
    @BindView(R.id.workerProject_tv)
    TextView mWorkerProjectTv;                  //在建项目
    @BindView(R.id.workerCredit_tv)
    TextView mWorkerCreditTv;                   //综合信用
    @BindView(R.id.workerHelmetID_tv)
    TextView mWorkerHelmetIDTv;                 //安全帽信息
    @BindView(R.id.delete_btn)
    TextView mDeleteBtn;                        //删除按钮
    @BindView(R.id.team_leader_tv)
    TextView mTeamLeaderTv;                     //班组长
    @BindView(R.id.type_tv)
    TextView mTypeTv;                           //类型
    @BindView(R.id.politics_type_tv)
    TextView mPoliticsTypeTv;                   //政治面貌
    @BindView(R.id.culture_tv)
    TextView mCultureTv;                        //文化水平
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;                         //备注
    @BindView(R.id.bt_bind)
    Button mBtBind;                             //重新绑定按钮
    /**
     * Progress dialog for presenter loading; made on first use in showLoading and reused after
     * that.
     */
    private SweetAlertDialog mSearchDialog;
    /**
     * Created on the first delete tap and reused; deleteSucceed and deleteFailure dismiss it only
     * if it is showing.
     */
    private SweetAlertDialog mDeleteDialog;     //删除对话框

    /**
     * 绑定
     */
    private AlertDialog listDialog;
    /**
     * Set in refreshActivity and passed to getBindHat, so a helmet can only be bound after the
     * record has been shown.
     */
    private String rosterUUid;
    /**
     * Last roster shown; refreshBind hands it back to the presenter together with the chosen
     * helmet id.
     */
    private RosterInfo mRosterInfo;

    @Override
    protected void initView() {
        // The presenter must be attached before getDataFromIntent, because the presenter reports
        // through this view's methods.
        mPresenter = new WorkerDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_worker_detail);
        mBackBtn.setVisibility(View.VISIBLE);

        // The text views stay unfilled until the presenter delivers a roster to refreshActivity.
        mPresenter.getDataFromIntent(getIntent());
        // The activity is its own listener, and only the bind button is wired to it here, so
        // onClick always means start helmet binding.
        mBtBind.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_worker_detail;
    }

    /**
     * 点击编辑按钮
     */
    @Override
    protected void functionClick() {
        // Editing goes through the presenter, which replies through intentToEditRoster with the
        // roster to edit.
        mPresenter.intentToEditRoster();
    }

    @Override
    public void refreshActivity(RosterInfo rosterInfo) {
        mRosterInfo = rosterInfo;
        // Shows a placeholder while loading, then centre-crops the image and cuts it into a
        // circle.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_icon).centerCrop().transform(new GlideCircleTransform());
        // The stored icon path is added to a fixed server base address; a half-size thumbnail is
        // drawn first.
        Glide.with(this).load("http://server.example/" + rosterInfo.getRoster_icon()).thumbnail(0.5f).apply(options).into(mWorkerIconImg);

        mWorkerNameTv.setText(rosterInfo.getRoster_name());                    //工人姓名
        mWorkerSexTv.setText(rosterInfo.getRoster_sex());                       //工人性别
        mWorkerNationTv.setText(rosterInfo.getRoster_nation());                 //工人民族
        mWorkerBirthdayTv.setText(rosterInfo.getRoster_birthday());             //工人出生年月日

        String identity = rosterInfo.getRoster_identity();
        // Keeps the first 3 characters and everything from index 14 on, so an 18-character ID
        // shows 3 characters, 11 stars and the last 4; the ID must be non-null and at least 14
        // characters long.
        String identity2 = identity.substring(0, 3) + "***********" + identity.substring(14);
        mWorkerIdentityTv.setText(identity2);                                   //身份证


        String roster_cardno = rosterInfo.getRoster_cardno();
        // A null card clears the field, while a card of 4 or fewer characters leaves the old text
        // in place; "6222021234567890" shows as "6222********7890".
        if (roster_cardno != null) {
            if (roster_cardno.length() > 4) {
                String cardno = roster_cardno.substring(0, 4) + "********" + roster_cardno.substring(roster_cardno.length() - 4);
                mWorkerCardnoTv.setText(cardno);//工人CARDNO
            }
        } else {
            mWorkerCardnoTv.setText("");//工人CARDNO
        }

        mWorkerPhoneTv.setText(rosterInfo.getRoster_phone());                   //工人手机号码
        mWorkerClassTv.setText(rosterInfo.getRoster_class());                   //工人种类
        mWorkerTypeTv.setText(rosterInfo.getRoster_type());                     //工人类型
        mWorkerCredentialTv.setText(rosterInfo.getRoster_credential());         //工人证书
        mWorkerAddressTv.setText(rosterInfo.getRoster_address());               //工人地址
        mWorkerProjectTv.setText(rosterInfo.getRoster_project());               //在建工程
        mWorkerCreditTv.setText(rosterInfo.getRoster_credit());                 //综合信用
        // The bind button is only made visible here, when the helmet ID is empty, and refreshBind
        // hides it again; the helmet ID must not be null.
        if (rosterInfo.getHelmetID().isEmpty()) mBtBind.setVisibility(View.VISIBLE);
        mWorkerHelmetIDTv.setText(rosterInfo.getHelmetID());                    //安全帽信息
        String team = rosterInfo.getRoster_class_leader();//班组长
        mTeamLeaderTv.setText(team);
        String roster_workRole = rosterInfo.getRoster_workRole();//类型
        mTypeTv.setText(roster_workRole);
        String politics_type = rosterInfo.getRoster_politics_type();//政治面貌
        mPoliticsTypeTv.setText(politics_type);
        String cultureLevelType = rosterInfo.getRoster_cultureLevelType();//文化水平
        mCultureTv.setText(cultureLevelType);
        String remarks = rosterInfo.getRoster_remarks();//备注
        mRemarkTv.setText(remarks);
        //绑定需要
        rosterUUid = rosterInfo.getRoster_uuid();
    }


    @OnClick(R.id.workerCall_ll)
    public void onPhoneNumClick() {
        mPresenter.call();
    }

    @OnClick(R.id.delete_btn)
    public void deleteRoster() {
        // The progress dialog is built now but only shown after the user confirms.
        if (mDeleteDialog == null)
            mDeleteDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_roster_deleteing));
        DialogUtils.warningDialog(this,
                getString(R.string.prompt_whether_delete_roster),
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                dialog -> {
                    // Close the question first, then show progress, then start the delete, so only
                    // one dialog is on screen at a time.
                    dialog.dismiss();
                    mDeleteDialog.show();
                    mPresenter.deleteRoster();
                }).show();
    }


    @Override
    public void call(String number) {
        Utils.call(this, number);
    }

    @Override
    public void deleteSucceed() {
        // The guard makes a late or repeated result harmless even if the progress dialog was never
        // shown.
        if (mDeleteDialog != null && mDeleteDialog.isShowing()) {
            mDeleteDialog.dismiss();
        }
        DialogUtils.successDialog(this,
                getString(R.string.prompt_delete_succeed),
                getString(R.string.btn_confirm),
                dialog -> {
                    dialog.dismiss();
                    // The screen closes only after the user confirms the success message.
                    finish();
                }).show();
    }

    @Override
    public void deleteFailure() {
        if (mDeleteDialog != null && mDeleteDialog.isShowing()) {
            mDeleteDialog.dismiss();
        }
        DialogUtils.errorDialog(this,
                getString(R.string.prompt_delete_failure),
                getString(R.string.btn_confirm)).show();
    }

    @Override
    public void intentToEditRoster(RosterInfo rosterInfo) {
        Intent intent = new Intent(this, AddRosterActivity.class);
        // "from" tells the edit screen which screen opened it; the result comes back under request
        // code 10.
        intent.putExtra("from", this.getClass().getName());
        intent.putExtra("roster_info", rosterInfo);
        startActivityForResult(intent, 10);
    }


    @Override
    public void onError(Throwable message) {
    }

    /**********************************************绑定安全帽******************************************/
    @Override
    public void onClick(View v) {
        // The presenter replies with refreshHelmetList when helmets are found, or with noHelmet
        // when there are none.
        mPresenter.getSafetyHelmetList();
    }

    @Override
    public void refreshHelmetList(List<HelmetListInfo> groupListInfos) {
        // The picker writes the chosen device id into the helmet text view, which later holds the
        // selection.
        showGroupList(mWorkerHelmetIDTv, groupListInfos);
    }

    @Override
    public void noHelmet() {
        DialogUtils.errorDialog(this, getString(R.string.txt_helmet_empty), getString(R.string.dialog_ok)).show();
    }

    @Override
    public void refreshBind(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mBtBind.setVisibility(View.GONE);
        // The id is read back from the text view that the picker set, so that view must still show
        // the chosen helmet.
        String helmetId = mWorkerHelmetIDTv.getText().toString().trim();
        // This updates the locally stored roster with the new helmet id once the server bind has
        // succeeded.
        mPresenter.insertRoster(mRosterInfo, helmetId);//绑定安全帽后更改本地数据库
    }

    /**
     * 安全帽选择框
     */
    private void showGroupList(final TextView textView, final List<HelmetListInfo> helmetListInfos) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < helmetListInfos.size(); i++) {
            // One row per helmet, labelled with its device id, in list order, so the tapped index
            // maps straight back to the array.
            items.add(helmetListInfos.get(i).getDeviceId());
        }
        final String[] list = items.toArray(new String[items.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择安全帽");
        builder.setItems(list, (dialogInterface, which) -> {
            // The text is set before the bind request so that refreshBind can read the chosen id
            // from the view.
            textView.setText(list[which]);
            mPresenter.getBindHat(rosterUUid, list[which]);
            // listDialog is assigned below, before the dialog is shown, so it is never null when a
            // row is tapped.
            listDialog.dismiss();
        });
        listDialog = builder.create();
        listDialog.show();
    }

    @Override
    public void showLoading() {
        if (mSearchDialog == null) {
            mSearchDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            // A repeated call dismisses the existing dialog and shows it again, so only one
            // loading dialog ever exists.
            mSearchDialog.dismiss();
        }
        mSearchDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call before any loading was shown, because the dialog may still be null.
        if (mSearchDialog != null && mSearchDialog.isShowing()) {
            mSearchDialog.dismiss();
        }
    }
}
