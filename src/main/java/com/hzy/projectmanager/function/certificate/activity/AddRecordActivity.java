/*
 * Creates a new qualification record, or shows and edits an existing one. initView attaches the
 * presenter, and initData reads the launch extras and builds the picture list. setViewState then
 * wires the listeners and either fills defaults for a new record or asks the presenter for the
 * stored record, which comes back in onGetDataResult. The picture list holds the attachments plus
 * an optional trailing add-button entry that showAddBtn tracks; showPic and checkSizeMax cap it at
 * nine pictures. The date pickers set startDate and endDate, which bound each other and feed
 * calcAlertDate. Saving validates through getSaveBean and checkInput, then calls addRecord or
 * updateRecord, and the presenter callbacks close the screen with RESULT_OK.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.RecordPictureAdapter;
import com.hzy.projectmanager.function.certificate.bean.AddRecordBean;
import com.hzy.projectmanager.function.certificate.bean.RecordDetailBean;
import com.hzy.projectmanager.function.certificate.contract.AddRecordContract;
import com.hzy.projectmanager.function.certificate.presenter.AddRecordPresenter;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MyEdittext;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * View side of the AddRecordContract pair: the presenter calls back into onSuccess,
 * onUpdateSuccess, onGetDataResult, onAlertTypeSuccess and onError.
 */
public class AddRecordActivity extends BaseMvpActivity<AddRecordPresenter> implements AddRecordContract.View {

    @BindView(R.id.et_name)
    MyEdittext etName;
    @BindView(R.id.et_owner)
    MyEdittext etOwner;
    @BindView(R.id.et_level)
    MyEdittext etLevel;
    @BindView(R.id.sp_type)
    MySpinner spType;
    @BindView(R.id.sp_from)
    MySpinner spFrom;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_enter_date)
    TextView tvEnterDate;
    @BindView(R.id.tv_leave_date)
    TextView tvLeaveDate;
    @BindView(R.id.tv_alert_date)
    TextView mTvAlertDate;
    @BindView(R.id.tv_alert_person)
    TextView mTvAlertPerson;
    @BindView(R.id.tv_belong)
    TextView tvBelong;
    @BindView(R.id.et_remark)
    MyEdittext etRemark;
    @BindView(R.id.img_enter)
    ImageView imgEnter;
    @BindView(R.id.img_leave)
    ImageView imgLeave;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.sp_dates)
    MySpinner mSpDates;
    @BindView(R.id.et_major)
    MyEdittext mEtMajor;

    private RecordPictureAdapter mAdapter;
    /**
     * Release and expiry dates, each set to midnight when picked or restored from the loaded
     * record. Each one bounds the other's picker, and endDate also drives calcAlertDate. Both stay
     * null until set.
     */
    private Date startDate, endDate;
    /**
     * Shared scratch Calendar; each picker resets it to the current time before reading its
     * initial year, month and day.
     */
    private Calendar calendar;
    /**
     * Taken from the "type" extra; it selects between addRecord and updateRecord and between
     * default filling and loading.
     */
    private boolean isNew;  // 是否是新建，默认否
    /**
     * Taken from the "from" extra; getSaveBean sends it as assignment "1" when true and "2" when
     * false.
     */
    private boolean isPerson;   // 默认为单位的资质
    private boolean canEdit;    // 是否可编辑
    /**
     * Empty for a new record unless the caller supplies an id; used both to load the record and as
     * the id in the saved bean.
     */
    private String recordId;    // 资质记录id
    /**
     * Created on the first showLoading and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Set when the camera is launched and read back when request code 2 returns.
     */
    private Uri mImageUri;
    /**
     * Ids of the reminder persons, from the loaded record or from picker result 4355. Only these
     * ids are saved; the shown names are only checked for emptiness.
     */
    private String alertIds;
    /**
     * True while the trailing add-button entry is in the adapter; showPic uses it to choose the
     * insert position.
     */
    private boolean showAddBtn;

    /**
     * Camera option; it launches capture with request code 2, which onActivityResult matches.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * Gallery option; onActivityResult reads the Matisse selection under request code 3.
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the length against the 100-character limit set on etRemark, so 37 characters
            // display as "37/100".
            tvInputCount.setText(editable.length() + "/100");
        }
    };

    @Override
    protected void initView() {
        // The presenter must be attached before initData, because initData calls getAlertDate and
        // setViewState may call getRecordData.
        mPresenter = new AddRecordPresenter();
        mPresenter.attachView(this);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addrecord;
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        toast(getString(R.string.text_add_success));
        // Reports success to the activity that started this one for a result; onUpdateSuccess does
        // the same.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateSuccess() {
        toast(getString(R.string.prompt_certificate_update_succ));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onGetDataResult(RecordDetailBean bean) {
        // The record's dates arrive as millisecond timestamps and are formatted for display with
        // the shared default format.
        etName.setText(bean.getEvidenceName());
        etOwner.setText(bean.getEvidenceHolder());
        etLevel.setText(bean.getGrade());
        mEtMajor.setText(bean.getMajor());
        tvCreateDate.setText(TimeUtils.date2String(new Date(bean.getCreateDate()), Constants.Date.DEFAULT_FORMAT));
        tvEnterDate.setText(TimeUtils.date2String(new Date(bean.getEvidenceReleaseDate()), Constants.Date.DEFAULT_FORMAT));
        tvLeaveDate.setText(TimeUtils.date2String(new Date(bean.getEvidenceEndDate()), Constants.Date.DEFAULT_FORMAT));
        // 提醒日期
        mTvAlertDate.setText(TimeUtils.date2String(new Date(bean.getReminderDate()), Constants.Date.DEFAULT_FORMAT));
        // Restoring these keeps the picker bounds and calcAlertDate working when an existing
        // record is edited.
        startDate = new Date(bean.getEvidenceReleaseDate());
        endDate = new Date(bean.getEvidenceEndDate());
        etRemark.setText(bean.getRemarks());
        List<RecordDetailBean.FileBean> list = bean.getAttachments();
        if (list != null) {
            for (RecordDetailBean.FileBean item : list) {
                // Each attachment is copied into a fresh entry marked non-local, which sets it
                // apart from pictures added here through showPic.
                RecordDetailBean.FileBean bean1 = new RecordDetailBean.FileBean();
                bean1.setAddBtn(false);
                bean1.setName(item.getName());
                bean1.setFilePath(item.getFilePath());
                bean1.setLocal(false);
                mAdapter.addData(bean1);
            }

            // The add button is appended only when editing is allowed and fewer than nine pictures
            // exist, matching the nine-picture cap in checkSizeMax.
            if (canEdit && mAdapter.getData().size() < 9) {
                showAddPicView();
            }
        }
        alertIds = bean.getCcers();
        mTvAlertPerson.setText(bean.getCcersName());
        // 提醒提前天数
        mSpDates.setHint(false, bean.getNum());
        mSpDates.setSelId(bean.getNum());

        // Type codes "1" to "4" map to certificate_type indexes 0 to 3; any other code leaves the
        // hint unchanged, but the id is still set.
        String[] types = getResources().getStringArray(R.array.certificate_type);
        // 类型
        if ("1".equals(bean.getEvidenceType())) {
            spType.setHint(false, types[0]);
        } else if ("2".equals(bean.getEvidenceType())) {
            spType.setHint(false, types[1]);
        } else if ("3".equals(bean.getEvidenceType())) {
            spType.setHint(false, types[2]);
        } else if ("4".equals(bean.getEvidenceType())) {
            spType.setHint(false, types[3]);
        }
        spType.setSelId(bean.getEvidenceType());

        // Source codes "1" and "2" map to record_from indexes 0 and 1, just like the type codes
        // above.
        String[] fromArr = getResources().getStringArray(R.array.record_from);
        // 来源
        if ("1".equals(bean.getEvidenceClassification())) {
            spFrom.setHint(false, fromArr[0]);
        } else if ("2".equals(bean.getEvidenceClassification())) {
            spFrom.setHint(false, fromArr[1]);
        }
        spFrom.setSelId(bean.getEvidenceClassification());

        // "2" means company and anything else means person, the same mapping getSaveBean uses when
        // writing.
        tvBelong.setText(getString("2".equals(bean.getEvidenceAssignment()) ? R.string.text_record_company : R.string.text_record_person));
    }

    @Override
    public void onAlertTypeSuccess(List<DictValueListBean> result) {
        // Each dictionary value becomes a spinner id and each label its text; a null result leaves
        // the reminder spinner without options.
        if (result != null) {
            List<SpinnerBean> sList = new ArrayList<>();
            for (DictValueListBean item : result) {
                sList.add(new SpinnerBean(item.getValue(), item.getLabel()));
            }
            mSpDates.setAdapter(sList);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Any presenter error, including a failed load or update, shows the add-failure message.
        toast(getString(R.string.text_add_record_fail));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing first keeps the watcher from being registered twice, since setListener already
        // added it before the first onStart.
        etRemark.removeTextChangedListener(mTextWatcher);
        etRemark.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairs with addTextChangedListener in setListener and onStart, which adds the
        // watcher again when the screen is shown again.
        etRemark.removeTextChangedListener(mTextWatcher);
    }

    /**
     * Handles both the release-date views and the expiry-date views; each opens a DatePickerDialog
     * that starts on today's date.
     */
    public void onClickDate(View view) {
        if (view.getId() == R.id.img_enter || view.getId() == R.id.tv_enter_date) {
            calendar.setTime(new Date(System.currentTimeMillis()));

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (DatePicker view1, int year, int month, int dayOfMonth) -> {
                        // Hour, minute and second are zeroed, so the stored dates are midnight
                        // values that the bounds arithmetic below relies on.
                        calendar.set(year, month, dayOfMonth, 0, 0, 0);
                        startDate = calendar.getTime();
                        // DatePicker months are zero-based, so one is added and both parts are
                        // zero-padded: month index 2 becomes "03" and day 5 becomes "05".
                        month += 1;
                        String m, d;
                        if (month < 10) {
                            m = "0" + month;
                        } else {
                            m = String.valueOf(month);
                        }
                        if (dayOfMonth < 10) {
                            d = "0" + dayOfMonth;
                        } else {
                            d = String.valueOf(dayOfMonth);
                        }

                        tvEnterDate.setText(String.format("%s-%s-%s", year + "", m, d));
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );

            if (endDate != null) {
                // The limit is endDate's midnight plus 86,399,000 ms (one day minus one second),
                // so the expiry day itself stays selectable.
                datePickerDialog.getDatePicker().setMaxDate(endDate.getTime() + (1000 * 3600 * 24 -1000));
            }

            datePickerDialog.show();
        } else if (view.getId() == R.id.img_leave || view.getId() == R.id.tv_leave_date) {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (DatePicker view12, int year, int month, int dayOfMonth) -> {
                        calendar.set(year, month, dayOfMonth, 0, 0, 0);
                        endDate = calendar.getTime();
                        month += 1;
                        String m, d;
                        if (month < 10) {
                            m = "0" + month;
                        } else {
                            m = String.valueOf(month);
                        }
                        if (dayOfMonth < 10) {
                            d = "0" + dayOfMonth;
                        } else {
                            d = String.valueOf(dayOfMonth);
                        }

                        // Runs after endDate is updated, so the reminder date is computed from the
                        // new expiry date.
                        calcAlertDate();

                        tvLeaveDate.setText(String.format("%s-%s-%s", year + "", m, d));
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );

            if (startDate != null) {
                // The expiry picker cannot go before the release day's midnight.
                datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
            }

            datePickerDialog.show();
        }
    }

    /**
     * getSaveBean returns null after showing a validation toast. Otherwise isNew picks add or
     * update, and the locally added picture paths are passed separately.
     */
    public void onClickSaveAndSend() {
        if (getSaveBean() != null) {
            if (isNew) {
                mPresenter.addRecord(getSaveBean(), mAdapter.getLocalUrl());
            } else {
                mPresenter.updateRecord(getSaveBean(), mAdapter.getLocalUrl());
            }
        }
    }

    private void initData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // With no extras at all, every flag stays false: an existing, read-only, company
            // record with a null id.
            recordId = data.getString("id", "");
            isNew = data.getBoolean("type");
            // "state" allows editing (a new record, or one not abolished). Without it the inputs,
            // spinners and date icons are locked for existing records.
            canEdit = data.getBoolean("state");
            isPerson = data.getBoolean("from");
        }

        // Attachments are shown as a vertical list, each row from item_picture_add.
        mAdapter = new RecordPictureAdapter(R.layout.item_picture_add);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);

        calendar = Calendar.getInstance();

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(isNew ? R.string.text_title_create_record : R.string.text_record_detail));

        // Loads the reminder-day options asynchronously; they reach the spinner through
        // onAlertTypeSuccess.
        mPresenter.getAlertDate();

        setViewState();
    }

    /**
     * Gathers the form values, validates them, and builds the save bean. Dates are sent as their
     * displayed text, and spinner values as their selected ids.
     */
    private AddRecordBean getSaveBean() {
        String name = etName.getText().toString().trim();
        String owner = etOwner.getText().toString().trim();
        String level = etLevel.getText().toString().trim();
        String type = spType.getSelectedItem();
        String from = spFrom.getSelectedItem();
        String start = tvEnterDate.getText().toString();
        String end = tvLeaveDate.getText().toString();
        String date = tvCreateDate.getText().toString();
        // The remark and the major are not trimmed, unlike name, owner and level.
        String remark = etRemark.getText().toString();
        String major = mEtMajor.getText().toString();

        String alertDate = mTvAlertDate.getText().toString();
        String alertPerson = mTvAlertPerson.getText().toString();

        if (!checkInput(name, owner, level, type, from, start, end, alertPerson, major)) {
            return null;
        }

        AddRecordBean bean = new AddRecordBean();
        bean.setId(recordId);
        bean.setCreateDate(date);
        bean.setRemarks(remark);
        bean.setEvidenceReleaseDate(start);
        bean.setEvidenceEndDate(end);
        bean.setEvidenceClassification(spFrom.getSelId());
        bean.setEvidenceAssignment(isPerson ? "1" : "2");
        bean.setEvidenceType(spType.getSelId());
        bean.setGrade(level);
        bean.setEvidenceHolder(owner);
        bean.setEvidenceName(name);
        bean.setAlertNumber(mSpDates.getSelId());
        bean.setAlertDate(alertDate);
        bean.setAlertPerson(alertIds);
        bean.setMajor(major);
        // calcUrl on the adapter produces the picture address value sent with the record.
        bean.setImageUrl(mAdapter.calcUrl());

        return bean;
    }

    /**
     * The add-button entry opens the photo-source chooser only when editing is allowed and the
     * camera permission check passes. Other entries open an image viewer or a file viewer.
     */
    private void setListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String url = mAdapter.getItem(position).getFilePath();
            if (mAdapter.getItem(position).isAddBtn()) {
                // If the permission check fails here, onCameraSuccess opens the same chooser.
                if (canEdit && doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
                }
            } else {
                // A substring test, so a path containing ".jpg", ".png" or ".jpeg" anywhere opens
                // as an image.
                if (url.contains(".jpg") || url.contains(".png") || url.contains(".jpeg")) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", url);
                    readyGo(LookPhotoActivity.class, mBundle);
                } else {
                    Intent intent1 = new Intent(this, FileDetailActivity.class); // 启动
                    intent1.putExtra("fileUrl", url);
                    intent1.putExtra("fileName", mAdapter.getItem(position).getName());
                    startActivity(intent1);
                }
            }
        });

        etRemark.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    /**
     * Always appends at the end, so callers must make sure no add-button entry is present yet.
     */
    private void showAddPicView() {
        showAddBtn = true;
        RecordDetailBean.FileBean bean1 = new RecordDetailBean.FileBean();
        bean1.setAddBtn(true);
        mAdapter.addData(bean1);
    }

    /**
     * Registers the listeners, then branches: a new record gets its belonging text, today's
     * creation date and the add button. An existing record is requested from the presenter and its
     * inputs are locked or unlocked according to canEdit.
     */
    private void setViewState() {
        setListener();
        if (isNew) {
            tvBelong.setText(getString(isPerson ? R.string.text_record_person : R.string.text_record_company));
            tvCreateDate.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
            showAddPicView();
        } else {
            mPresenter.getRecordData(recordId);
            setEditEnabled(etName);
            setEditEnabled(etOwner);
            setEditEnabled(etLevel);
            setEditEnabled(mEtMajor);
            setEditEnabled(etRemark);
            setSpinnerEnable(spFrom);
            setSpinnerEnable(spType);
            setSpinnerEnable(mSpDates);

            // Read-only records also hide the date icons and the button bar, which leaves no way
            // to save.
            if (!canEdit) {
                imgEnter.setVisibility(View.INVISIBLE);
                imgLeave.setVisibility(View.INVISIBLE);
                llBtn.setVisibility(View.GONE);
            }
        }

        // Maximum input lengths; the remark's 100 matches the counter text in mTextWatcher.
        etName.setInputLength(50);
        etOwner.setInputLength(20);
        etLevel.setInputLength(10);
        mEtMajor.setInputLength(15);
        etRemark.setInputLength(100);

        spType.setHint(true, getString(R.string.text_input_record_type));
        spFrom.setHint(true, getString(R.string.text_input_record_from));

        mSpDates.setHint(true, "请选择提醒天数");
        String[] types = getResources().getStringArray(R.array.certificate_type);
        List<SpinnerBean> typeList = new ArrayList<>();
        // Ids are array positions plus one ("1", "2", …), matching the codes decoded in
        // onGetDataResult.
        for (int i = 0; i < types.length; i++) {
            typeList.add(new SpinnerBean(i + 1 + "", types[i]));
        }

        spType.setAdapter(typeList);

        String[] fromArr = getResources().getStringArray(R.array.record_from);
        List<SpinnerBean> fromList = new ArrayList<>();
        for (int i = 0; i < fromArr.length; i++) {
            fromList.add(new SpinnerBean(i + 1 + "", fromArr[i]));
        }

        spFrom.setAdapter(fromList);

        // Picking a reminder-day count recalculates the reminder date only for editable records.
        mSpDates.setOnItemClick(view -> {
            if (canEdit) {
                calcAlertDate();
            }
        });
    }

    /**
     * 设置spinner是否可点击
     */
    private void setSpinnerEnable(MySpinner spinner) {
        spinner.setCanClick(canEdit);
        spinner.setDrawableState(canEdit);
    }

    /**
     * 设置输入框的状态
     */
    private void setEditEnabled(MyEdittext edittext) {
        edittext.setCursorVisible(canEdit);
        edittext.setFocusable(canEdit);
        edittext.setFocusableInTouchMode(canEdit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 2 is a camera capture, 3 is a gallery selection, and 4355 is the
        // reminder-person picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // The captured photo is compressed first; only a successful compression adds it
                // through showPic.
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String images) {
                        showPic(images);
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            } else if (requestCode == 3) {
                List<Uri> result = Matisse.obtainResult(data);
                if (result != null && result.size() > 0) {
                    // Each selected picture is compressed and added on its own, so checkSizeMax
                    // runs once for each one added.
                    for (Uri uri : result) {
                        if (uri != null) {
                            Utils.zoomWithLuBan(getApplicationContext(), uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String images) {
                                    showPic(images);
                                }

                                @Override
                                public void zoomFail() {
                                    ToastUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                        }
                    }
                }
            } else if (requestCode == 4355 && data != null) {
                // The person picker returns the selected ids in "id" and the display names in
                // "name".
                alertIds = data.getStringExtra("id");
                mTvAlertPerson.setText(data.getStringExtra("name"));
            }
        }
    }

    private void showPic(String imgUrl) {
        RecordDetailBean.FileBean bean1 = new RecordDetailBean.FileBean();
        bean1.setAddBtn(false);
        bean1.setName(getUrlName(imgUrl));
        bean1.setFilePath(imgUrl);
        bean1.setLocal(true);
        // Each new picture goes just before the add button while it is present, otherwise at the
        // end. This is called only after the user picks through that button.
        mAdapter.addData(showAddBtn ? mAdapter.getData().size() - 1 : mAdapter.getData().size(), bean1);

        // This keeps the add button present until the cap is reached.
        checkSizeMax();
    }

    /**
     * 检查图片数量，超过最大则移除添加btn
     */
    private void checkSizeMax() {
        // Ten entries means nine pictures plus the trailing button, which sits at index 9 and is
        // removed. For example, eight pictures plus the button is nine entries, and adding one
        // more picture reaches ten.
        if (mAdapter.getData().size() == 10) {
            showAddBtn = false;
            mAdapter.remove(9);
        } else if (!showAddBtn) {
            showAddPicView();
        }
    }

    /**
     * Returns the last path segment: "/a/b/c.jpg" gives "c.jpg". A string with no slash comes back
     * whole, and null or empty gives "".
     */
    private String getUrlName(String url) {
        if (!TextUtils.isEmpty(url)) {
            String[] strs = url.split("/");
            return strs[strs.length - 1];
        }

        return "";
    }

    /**
     * Checks the fields in order and stops at the first empty one with its own toast. The
     * reminder-day selection is read from mSpDates directly instead of from a parameter.
     */
    private boolean checkInput(String name, String owner, String level, String type, String from, String start, String end, String alertPerson, String major) {
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.text_input_add_record));
            return false;
        }

        if (TextUtils.isEmpty(owner)) {
            toast(getString(R.string.text_input_record_owner));
            return false;
        }

        if (TextUtils.isEmpty(level)) {
            toast(getString(R.string.text_input_record_level));
            return false;
        }
        if (TextUtils.isEmpty(major)) {
            toast("请输入证书专业");
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            toast(getString(R.string.text_input_record_type));
            return false;
        }

        if (TextUtils.isEmpty(from)) {
            toast(getString(R.string.text_input_record_from));
            return false;
        }

        if (TextUtils.isEmpty(start)) {
            toast(getString(R.string.text_input_record_sdate));
            return false;
        }

        if (TextUtils.isEmpty(end)) {
            toast(getString(R.string.text_input_record_edate));
            return false;
        }

        if (TextUtils.isEmpty(mSpDates.getSelId())) {
            toast("请选择提醒天数");
            return false;
        }
        if (TextUtils.isEmpty(alertPerson)) {
            toast("请选择提醒人员");
            return false;
        }

        List<RecordDetailBean.FileBean> list = mAdapter.getData();
        // The add button is always the last entry, so a first entry that is the button means no
        // real picture has been added.
        if (list.size() == 0 || list.get(0).isAddBtn()) {
            toast(getString(R.string.text_select_pic));
            return false;
        }

        return true;
    }

    /**
     * 根据到期日期和提前天数计算提醒日期
     */
    private void calcAlertDate() {
        // Does nothing until both a reminder-day count and an expiry date exist; it reruns
        // whenever either one changes.
        String day = mSpDates.getSelectedItem();
        if (TextUtils.isEmpty(day)) {
            return;
        }

        if (endDate == null) {
            return;
        }

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(endDate);
        // The selected item's text must be an integer, otherwise parseInt throws
        // NumberFormatException.
        int int_day = Integer.parseInt(day);
        // The result may be zero or negative; a lenient Calendar rolls it into the previous month.
        // For example, an expiry on the 3rd with 5 days gives -2, which lands on the 28th after a
        // 30-day month.
        int alertDay = mCalendar.get(Calendar.DAY_OF_MONTH) - int_day;
        mCalendar.set(Calendar.DAY_OF_MONTH, alertDay);
        mTvAlertDate.setText(Constants.Date.DEFAULT_FORMAT.format(mCalendar.getTime()));
    }

    /**
     * Passes the current ids and the edit flag to the picker, whose result returns under request
     * code 4355.
     */
    public void onClickAlertPerson() {
        Bundle data = new Bundle();
        data.putString("id", alertIds);
        data.putBoolean("state", canEdit);
        readyGoForResult(ChooseOrganPersonActivity.class, 4355, data);
    }

    private void toast(String msg) {
        ToastUtils.showShort(msg);
    }
}
