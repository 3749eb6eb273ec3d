/*
 * Lets the user enter a new worker's roster record, filled partly by hand and partly from
 * presenter callbacks, then hands the collected values to AddRosterPresenter for upload. initView
 * attaches the presenter and asks it for helmet and project data. The presenter answers through
 * the View callbacks: the init...Sp methods fill the spinners, and refreshActivity copies loaded
 * or recognised RosterInfo fields into the form. Images come from the camera or a gallery picker,
 * and the isAddIcon flag, set before the chooser opens, decides whether a returned image becomes
 * the head photo or the identity card image that the presenter runs recognition on. saveAndCommit
 * validates the form and, if it passes, shows an upload dialog that addSucceed or addFailure later
 * dismisses.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.AddRosterBean;
import com.hzy.modulebase.bean.realname.ClassInfo;
import com.hzy.modulebase.bean.realname.HelmetListInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GetImagePathUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.RotateTransformation;
import com.hzy.projectmanager.function.realname.adapter.ClassSpinnerAdapter;
import com.hzy.projectmanager.function.realname.contract.AddRosterContract;
import com.hzy.projectmanager.function.realname.presenter.AddRosterPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddRosterActivity extends BaseMvpActivity<AddRosterPresenter> implements AddRosterContract.View {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;
    @BindView(R.id.function2_btn)
    ImageView mFunction2Btn;
    @BindView(R.id.title_rl)
    LinearLayout mTitleRl;
    @BindView(R.id.rosterCredential_ll)
    LinearLayout mRosterCredentialLl;
    @BindView(R.id.rosterCredential_tv)
    TextView mRosterCredentialTv;
    @BindView(R.id.takePhotoPrompt_tv)
    TextView mTakePhotoPromptTv;
    @BindView(R.id.rosterName_et)
    EditText mRosterNameEt;
    @BindView(R.id.rosterNation_sp)
    Spinner mRosterNationSp;
    @BindView(R.id.rosterMan_rbtn)
    RadioButton mRosterManRbtn;
    @BindView(R.id.rosterWomen_rbtn)
    RadioButton mRosterWomenRbtn;
    @BindView(R.id.rosterBirthday_tv)
    TextView mRosterBirthdayTv;
    @BindView(R.id.rosterPhoneNum_et)
    EditText mRosterPhoneNumEt;
    @BindView(R.id.rosterIdentity_et)
    EditText mRosterIdentityEt;
    @BindView(R.id.rosterCardNum_et)
    EditText mRosterCardNumEt;
    @BindView(R.id.rosterClass_sp)
    Spinner mRosterClassSp;
    @BindView(R.id.rosterCultureLevelType_sp)
    Spinner mRosterCultureLevelTypeSp;
    @BindView(R.id.rosterPoliticsType_sp)
    Spinner mRosterPoliticsTypeSp;
    @BindView(R.id.rosterProfession_sp)
    Spinner mRosterProfessionSp;
    @BindView(R.id.rosterGrantOrg_et)
    EditText mRosterGrantOrgEt;
    @BindView(R.id.rosterAddress_et)
    EditText mRosterAddressEt;
    @BindView(R.id.rosterAddIcon_tv)
    TextView mRosterAddIconTv;
    @BindView(R.id.type_sp)
    Spinner mTypeSp;
    @BindView(R.id.rosterTeamLeader_sp)
    Spinner mRosterTeamLeaderSp;
    @BindView(R.id.rosterHelmetID_sp)
    Spinner mRosterHelmetID_sp;
    @BindView(R.id.age_et)
    EditText mAgeEt;
    @BindView(R.id.salary_bank_name_et)
    EditText mSalaryBankNameEt;
    @BindView(R.id.attendance_card_number_et)
    EditText mAttendanceCardNumEt;
    @BindView(R.id.pay_card_bank_sp)
    Spinner mPayCardBankSp;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.addIdentity_img)
    ImageView mAddIdentityImg;
    @BindView(R.id.takePhoto_tv)
    TextView mTakePhotoTv;
    @BindView(R.id.rosterIcon_img)
    ImageView mRosterIconImg;
    @BindView(R.id.rosterBirthday_ll)
    LinearLayout mRosterBirthdayLl;
    @BindView(R.id.rosterAddIcon_ll)
    LinearLayout mRosterAddIconLl;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;

    /**
     * Progress dialog shown while an identity card image is being recognised; refreshActivity or
     * discernIdcardFailure dismisses it.
     */
    private SweetAlertDialog mOcrDialog;
    /**
     * Progress dialog shown once saveAndCommit has handed the form to the presenter; addSucceed or
     * addFailure dismisses it.
     */
    private SweetAlertDialog mUploadDialog;
    /**
     * True when the next shot or picked image is the head photo, false when it is the identity
     * card. onViewClicked sets it before the chooser opens, and onActivityResult reads it to route
     * the result.
     */
    private boolean isAddIcon;
    /**
     * Output URI of the camera shot, kept when the camera is launched. Request code 2 reads this
     * field back and does not read the returned intent.
     */
    private Uri mImageUri;
    /**
     * Null until initClassSp runs; saveAndCommit treats null as no class information and refuses
     * to save.
     */
    private ClassSpinnerAdapter mClassSpinnerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_roster_add;
    }

    @Override
    protected void initView() {
        // The presenter must be created and attached first, because every later step in this
        // method calls it.
        mPresenter = new AddRosterPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_add_worker);
        mBackBtn.setVisibility(View.VISIBLE);
        mOcrDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_ocr_in));
        mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_roster_uploading));
        //设置输入过滤
        mRosterNameEt.setFilters(new InputFilter[]{new CustomInputFilter()});
        mRosterIdentityEt.setFilters(new InputFilter[]{new CustomInputFilter()});
        mRosterAddressEt.setFilters(new InputFilter[]{new CustomInputFilter()});
        mRosterGrantOrgEt.setFilters(new InputFilter[]{new CustomInputFilter()});
        mRosterCardNumEt.setFilters(new InputFilter[]{new CustomInputFilter()});
        //安全帽列表
        mPresenter.getSafetyHelmetList();
        // The "from" extra holds the launching activity's class name. Both known callers trigger a
        // project load, and any other value loads neither.
        Intent intent = getIntent();
        String className = intent.getStringExtra("from");
        if (className.equals(RosterActivity.class.getName())) {
            mPresenter.getProjectFromDB();
        } else if (className.equals(WorkerDetailActivity.class.getName())) {
            //WorkerDetailActivity to AddRosterActivity
            mPresenter.getProjectFromDB();
            // Arriving from WorkerDetailActivity also lets the presenter read existing worker data
            // from the same intent.
            mPresenter.getDataFromIntent(intent);
        }
    }

    @OnClick({R.id.rosterCredential_ll, R.id.addIdentity_img, R.id.rosterBirthday_ll,
            R.id.save_btn, R.id.rosterAddIcon_tv, R.id.rosterIcon_img, R.id.remark_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //证书
            case R.id.rosterCredential_ll:
                mPresenter.intentToAddCredential(this);
                break;
            //添加证件
            case R.id.addIdentity_img:
                // The flag must be set here because the image only comes back later in
                // onActivityResult, which reads it to pick the target.
                isAddIcon = false;
                showChooseDialog();
                break;
            //选择出生日期
            case R.id.rosterBirthday_ll:
                showDatePickDlg();
                break;
            //保存
            case R.id.save_btn:
                saveAndCommit();
                break;
            //添加头像
            case R.id.rosterAddIcon_tv:
            // Both the label and the image itself open the chooser for the head photo.
            case R.id.rosterIcon_img:
                isAddIcon = true;
                showChooseDialog();
                break;
            //跳转工人备注
            case R.id.remark_ll:
                // Passes the current remark text so the remark screen can start from it; the
                // edited text comes back in onActivityResult under result code 17.
                mPresenter.intentToRemark(this, mRemarkTv.getText().toString().trim());
                break;
        }
    }

    /**
     *  删除头像
     */
    @OnLongClick({R.id.rosterIcon_img})
    public boolean onViewLongClicked(){
            // The photo is deleted only after the user confirms. Returning true consumes the long
            // click, so the plain click on the same image, which opens the photo chooser, is not
            // also fired.
            DialogUtils.warningDialog(this, getString(R.string.prompt_whether_delete_photo),
                    getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    dlg -> {
                        dlg.dismiss();
                        mPresenter.deleteRosterIcon();
                    }
            ).show();
        return true;
    }



    /**
     * 保存并上传
     */
    private void saveAndCommit(){
        // Saving requires a function project id stored under the "function_lwsm" key; without it
        // the user is told, and nothing is sent.
        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
        if (TextUtils.isEmpty(functionProjectId)) {
            DialogUtils.titleDialog(this, getString(R.string.prompt_no_project_id)).show();
            return;
        }
        // An identity card image path must already be held in the presenter's RosterInfo, which
        // means an identity photo was taken or loaded first.
        RosterInfo rosterInfo = mPresenter.getRosterInfo();
        if (rosterInfo.getRoster_identity_img() == null || TextUtils.isEmpty(rosterInfo.getRoster_identity_img())){
            DialogUtils.titleDialog(this, getString(R.string.prompt_upload_identity)).show();
            return;
        }
        // The head photo check reads the label text. refreshActivity sets it to the add-icon
        // prompt when RosterInfo has no icon and to the long-press-delete hint when it has one, so
        // the prompt text means no photo yet.
        String txtString = mRosterAddIconTv.getText().toString();
        if (txtString.equals(getString(R.string.txt_add_icon))){
            DialogUtils.titleDialog(this, getString(R.string.prompt_add_worker_icon)).show();
            return;
        }
        // Required fields are name, identity number, address, card number, phone, issuing
        // authority and a class group with a non-empty uuid. The adapter null test comes before
        // the two tests that use it, and the || chain stops at the first true test, so a missing
        // adapter never reaches getClassInfoList. The selected item id is cast to int and used as
        // an index into the adapter's ClassInfo list, so it must be a valid index there.
        if (TextUtils.isEmpty(mRosterNameEt.getText().toString())
                || TextUtils.isEmpty(mRosterIdentityEt.getText().toString())
                || TextUtils.isEmpty(mRosterAddressEt.getText().toString())
                || TextUtils.isEmpty(mRosterCardNumEt.getText().toString())
                || TextUtils.isEmpty(mRosterPhoneNumEt.getText().toString())
                || mClassSpinnerAdapter == null
                || mRosterClassSp.getSelectedItemPosition() == Spinner.INVALID_POSITION
                || TextUtils.isEmpty(mClassSpinnerAdapter.getClassInfoList().get((int) mRosterClassSp.getSelectedItemId()).getClass_group_uuid())
                || TextUtils.isEmpty(mRosterGrantOrgEt.getText().toString())) {
            // Missing class data gets its own message; every other failed check shares one generic
            // prompt.
            if (mClassSpinnerAdapter == null) {
                DialogUtils.titleDialog(this, getString(R.string.prompt_no_class_info)).show();
            }else {
                DialogUtils.titleDialog(this, getString(R.string.prompt_input_deficiency)).show();
            }
            return;
        }
        String name = mRosterNameEt.getText().toString();
        String birthday = mRosterBirthdayTv.getText().toString();
        String man = getString(R.string.txt_man);
        // Sex defaults to the male label and is replaced by the female label only when the female
        // button is checked. For example, neither button checked gives male, and female checked
        // gives female.
        String sex = mRosterManRbtn.isChecked() ? getString(R.string.txt_man) : man;
        sex = mRosterWomenRbtn.isChecked() ? getString(R.string.txt_women) : sex;
        // Spinner values are cast to String, which holds because each of these spinners is filled
        // with an ArrayAdapter<String> by the init...Sp callbacks; a spinner with no selection
        // yields null.
        String nation = (String) mRosterNationSp.getSelectedItem();
        String identity = mRosterIdentityEt.getText().toString();
        String age = mAgeEt.getText().toString();
        String address = mRosterAddressEt.getText().toString();
        String grantOrg = mRosterGrantOrgEt.getText().toString();
        // Only the attendance card number and salary bank name are trimmed; the other text fields
        // are sent as typed.
        String attendance_card_number = mAttendanceCardNumEt.getText().toString().trim();
        String phone = mRosterPhoneNumEt.getText().toString();
        String culture_level_type = (String) mRosterCultureLevelTypeSp.getSelectedItem();
        String work_role = (String) mTypeSp.getSelectedItem();
        String salary_bank_name = mSalaryBankNameEt.getText().toString().trim();
        String user_card_no = mRosterCardNumEt.getText().toString();
        String pay_card_bank = (String) mPayCardBankSp.getSelectedItem();
        String political_affiliation_type = (String) mRosterPoliticsTypeSp.getSelectedItem();
        String team_leader = (String) mRosterTeamLeaderSp.getSelectedItem();
        // Uses the same list lookup as the validation above, so this is the uuid already checked
        // as non-empty.
        String class_group_uuid = mClassSpinnerAdapter.getClassInfoList().get((int) mRosterClassSp.getSelectedItemId()).getClass_group_uuid();
        String work_type_id = (String) mRosterProfessionSp.getSelectedItem();
        String certificates = mRosterCredentialTv.getText().toString();
        String helmetID = (String) mRosterHelmetID_sp.getSelectedItem();
        String remark = mRemarkTv.getText().toString();
        // The argument order must match the presenter's parameters. All of them are Strings, so a
        // swapped pair would still compile.
        mPresenter.saveAndCommit(name, birthday, sex, nation, identity, age, address, user_card_no, phone,
                class_group_uuid, work_type_id, certificates, helmetID, grantOrg, culture_level_type,
                political_affiliation_type, team_leader, work_role, salary_bank_name, attendance_card_number,
                pay_card_bank, remark);
        // The dialog stays up until the presenter reports back through addSucceed or addFailure.
        mUploadDialog.show();
    }



    private void showChooseDialog() {
        // Without camera permission, doCheckPermission returns false and the chooser is not shown
        // from here.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) return;
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        // Launches the camera with request code 2, the code onActivityResult handles for shots,
        // and keeps the returned URI in mImageUri.
        mImageUri = Utils.takePhoto(AddRosterActivity.this, 2);
        dialog.dismiss();
    };

    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // Opens the gallery picker; its result arrives as a list of Photo objects, handled under
        // request code 3.
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void onCameraPermissionSuccess() {
        // Shows the same chooser as showChooseDialog, without the permission check.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    //出生日期选择框
    private void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog months are zero-based, hence month + 1. There is no zero padding, so
        // month index 2 and day 5 are written as Y-3-5. The picker opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(AddRosterActivity.this,
                (view, year, month, dayOfMonth) -> mRosterBirthdayTv.setText(year + "-" + (month + 1) + "-" + dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("requestCode", "" + requestCode);
        Log.e("resultCode", "" + resultCode);

        //拍照或选择后更新页面
        switch (requestCode) {
            // Request code 2 is a camera shot, 3 a gallery pick and 16 the credential screen. The
            // head photo is passed as a URI. The identity image is passed as a file path resolved
            // from the URI, and the OCR dialog stays up until refreshActivity or
            // discernIdcardFailure.
            case 2:
                if (resultCode == RESULT_OK) {
                    if (isAddIcon) {
                        mPresenter.addRosterIconImg(mImageUri);
                    } else {
                        mPresenter.addRosterIdentityImg(
                                GetImagePathUtils.getPath(this, mImageUri));
                        mOcrDialog.show();
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // Each non-null Photo is handled in turn. It goes to the head photo when
                    // isAddIcon is set and it has a uri. Otherwise a non-null path is sent as the
                    // identity image and the OCR dialog is shown.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (photos != null && photos.size() > 0) {
                        for (Photo p : photos) {
                            if (p == null) continue;
                            if (isAddIcon && p.uri != null) {
                                mPresenter.addRosterIconImg(p.uri);
                            } else if (p.path != null) {
                                mPresenter.addRosterIdentityImg(p.path);
                                mOcrDialog.show();
                            }
                        }
                    }
                }
                break;

            case 16:
                if (data != null) {
                    // The credential result is passed to the presenter only when an intent came
                    // back.
                    mPresenter.addCredential(data);
                }
                break;
            default:
        }

        // The remark reply is recognised by result code 17 alone, outside the switch and whatever
        // the request code; its text arrives in the "intent_remark_text" extra.
        if (resultCode == 17) {
            String remarkText = data.getExtras().getString("intent_remark_text");
            mRemarkTv.setText(remarkText);
        }

    }

    @Override
    public void refreshActivity(RosterInfo info) {
        // Posted to the UI thread so the presenter can call this from any thread. Each field is
        // written only when its RosterInfo value is non-null, so partial recognition results leave
        // the user's other input in place.
        runOnUiThread(() -> {
            if (mOcrDialog != null && mOcrDialog.isShowing()) {
                mOcrDialog.dismiss();
            }
            //有身份证地址则显示
            if (info.getRoster_identity_img() != null) {
                setIdcardImg(info.getRoster_identity_img());
            }
            //有头像则显示
            if (info.getRoster_icon() != null) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_add_icon)
                        .centerCrop()
                        .transform(new GlideCircleTransform());
                Glide.with(this).load(info.getRoster_icon()).apply(options).into(mRosterIconImg);
                // This label text also acts as the flag saveAndCommit reads to decide whether a
                // head photo exists.
                mRosterAddIconTv.setText(getString(R.string.txt_long_delete));
            } else {
                // Resetting the label to the prompt makes saveAndCommit demand a head photo again.
                mRosterAddIconTv.setText(getString(R.string.txt_add_icon));
                Glide.with(this).load(R.drawable.img_add_icon).into(mRosterIconImg);
            }
            //有证书信息显示
            if (info.getRoster_credential() != null) {
                mRosterCredentialTv.setText(info.getRoster_credential());
            }
            //识别出名字及显示
            if (info.getRoster_name() != null) {
                mRosterNameEt.setText(info.getRoster_name());
            }
            //显示识别性别
            if (info.getRoster_sex() != null) {
                // Any sex value other than the male label selects the female button.
                if (info.getRoster_sex().equals(getString(R.string.txt_man))) {
                    mRosterManRbtn.setChecked(true);
                } else {
                    mRosterWomenRbtn.setChecked(true);
                }
            }
            //民族定位
            if (info.getRoster_nation() != null) {
                // Positioning the nation and work type spinners on the matching value is delegated
                // to the presenter.
                mPresenter.setNationSpSelected(mRosterNationSp, info.getRoster_nation());
            }
            //工种定位
            if (info.getRoster_type() != null) {
                mPresenter.setWorkTyepSpSelected(mRosterProfessionSp, info.getRoster_type());
            }
            //出生日期显示
            if (info.getRoster_birthday() != null) {
                mRosterBirthdayTv.setText(info.getRoster_birthday());
            }
            //身份证号显示
            if (info.getRoster_identity() != null) {
                mRosterIdentityEt.setText(info.getRoster_identity());
            }
            //住址显示
            if (info.getRoster_address() != null) {
                mRosterAddressEt.setText(info.getRoster_address());
            }
            //签发机关显示
            if (info.getRoster_grantOrg() != null) {
                mRosterGrantOrgEt.setText(info.getRoster_grantOrg());
            }
            //手机号显示
            if (info.getRoster_phone() != null) {
                mRosterPhoneNumEt.setText(info.getRoster_phone());
            }
            //银行卡号
            if (info.getRoster_cardno() != null) {
                mRosterCardNumEt.setText(info.getRoster_cardno());
            }
        });
    }

    @Override
    public void discernIdcardFailure(String errorMessage, RosterInfo info) {
        // Closes the OCR dialog and shows the error. If an identity image path is present, it is
        // still displayed, so the user sees the photo that failed.
        runOnUiThread(() -> {
            //识别失败，停止加载，关闭提示框
            mOcrDialog.dismiss();
            DialogUtils.titleDialog(this, errorMessage).show();
            //有身份证地址则显示
            if (info.getRoster_identity_img() != null) {
                setIdcardImg(info.getRoster_identity_img());
            }
        });
    }

    private void setIdcardImg(String imgPath) {
        // The identity image is switched to FIT_XY and fixed at 720 by 360 pixels, a 2:1 box,
        // before loading.
        if (mAddIdentityImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
            mAddIdentityImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ViewGroup.LayoutParams lp = mAddIdentityImg.getLayoutParams();
        lp.width = 720;
        lp.height = 360;
        mAddIdentityImg.setLayoutParams(lp);
        // The image is rotated by -90 degrees and centre-cropped, with the take-photo drawable
        // shown while it loads.
        RequestOptions rOption = new RequestOptions()
                .placeholder(R.drawable.img_take_photo)
                .centerCrop()
                .transform(new RotateTransformation(-90));
        // A path that is not a local file is treated as a server-relative path and prefixed with
        // the image host; local files load as they are. In both branches, thumbnail(0.1f) first
        // shows a tenth-size preview.
        if (!FileUtils.isFileExists(imgPath)) {
            //非本地文件时按服务器相对路径加载
            imgPath = "http://images.example/" + imgPath;
            Glide.with(this).load(imgPath).apply(rOption).thumbnail(0.1f).into(mAddIdentityImg);
        } else {
            Glide.with(this).load(imgPath).apply(rOption).thumbnail(0.1f).into(mAddIdentityImg);
        }
        // Once an image is set, the take-photo hint is hidden.
        mTakePhotoTv.setVisibility(View.GONE);
    }

    /**
     * 数据控件的初始化
     *
     * @param list
     */
    @Override
    public void initWorkTyepSp(List<String> list) {
        // Every String spinner in this class uses this same item layout and text view id;
        // saveAndCommit relies on their items being Strings.
        ArrayAdapter<String> workTypeSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);

        mRosterProfessionSp.setAdapter(workTypeSpAdapter);
    }

    @Override
    public void initNationSp(List<String> list) {
        ArrayAdapter<String> nationSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);
        mRosterNationSp.setAdapter(nationSpAdapter);
    }

    @Override
    public void onSuccess(AddRosterBean bean) {
    }

    @Override
    public void initClassSp(List<ClassInfo> list) {
        // Kept in a field because saveAndCommit reads the class group uuid from it.
        mClassSpinnerAdapter = new ClassSpinnerAdapter(this, list);
        mRosterClassSp.setAdapter(mClassSpinnerAdapter);
    }

    @Override
    public void initCultureLevelSp(List<String> list) {
        ArrayAdapter<String> cultureLevelSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);

        mRosterCultureLevelTypeSp.setAdapter(cultureLevelSpAdapter);
    }

    @Override
    public void initPoliticsSp(List<String> list) {
        ArrayAdapter<String> politicsSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);

        mRosterPoliticsTypeSp.setAdapter(politicsSpAdapter);
    }

    @Override
    public void initTeamLeaderSp(List<String> list) {
        ArrayAdapter<String> teamLeaderSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);

        mRosterTeamLeaderSp.setAdapter(teamLeaderSpAdapter);
    }

    @Override
    public void initWorkRoleSp(List<String> list) {
        ArrayAdapter<String> workRoleSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);
        mTypeSp.setAdapter(workRoleSpAdapter);
    }

    @Override
    public void initBankSp(List<String> list) {
        ArrayAdapter<String> payCardBankSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, list);
        mPayCardBankSp.setAdapter(payCardBankSpAdapter);
    }

    @Override
    public void intentToRemark(Intent intent) {
        // Starts the remark screen with request code 7; its reply is recognised by result code 17
        // in onActivityResult.
        startActivityForResult(intent, 7);
    }

    @Override
    public void refreshHelmetList(List<HelmetListInfo> list) {
        // Only device ids are listed, so the selected id string is what saveAndCommit sends as the
        // helmet value.
        List<String> deviceIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            deviceIdList.add(list.get(i).getDeviceId());
        }
        //刷新安全帽列表
        ArrayAdapter<String> helmetSpAdapter = new ArrayAdapter<>(this, R.layout.quality_item_spinner, R.id.spinnerItem_tx, deviceIdList);
        mRosterHelmetID_sp.setAdapter(helmetSpAdapter);
    }

    @Override
    public void intentToCredential(Intent intent) {
        // Request code 16 routes the returned credential data to the presenter in
        // onActivityResult.
        startActivityForResult(intent, 16);
    }

    @Override
    public void addSucceed() {
        mUploadDialog.dismiss();
        // The activity closes only after the user confirms the success dialog.
        DialogUtils.successDialog(this,
                getString(R.string.prompt_upload_succeed),
                getString(R.string.btn_confirm),
                sweetAlertDialog -> finish()).show();
    }

    @Override
    public void addFailure(String errorMessage) {
        // On failure the activity stays open, so the user can correct the form and save again.
        mUploadDialog.dismiss();
        DialogUtils.errorDialog(this, errorMessage, getString(R.string.btn_confirm)).show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Throwable e) {

    }
}
