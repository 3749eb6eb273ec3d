/*
 * Screen for viewing or editing one reward-or-penalty decision, which hands the edited record back
 * to the caller as an activity result. initView reads the launch extras, asks the presenter for
 * the person list, and sets up the type spinner and picture grid. It then fills the form through
 * setData and locks or unlocks the widgets through setViewState. The form is filled from a
 * serialized extra, from the presenter via onDetailSuccess, or left empty for a new entry. Photos
 * from the camera or gallery are compressed, uploaded by the presenter and added to the grid in
 * onSuccess, and onClickSaveAndSend validates the form and returns the assembled bean.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.AppUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.PictureAdapter;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.photograph.activity.PreviewImageActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.contract.AwardEditContract;
import com.hzy.projectmanager.function.settlement.presenter.AwardEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AwardEditActivity extends BaseMvpActivity<AwardEditPresenter> implements AwardEditContract.View {

    @BindView(R.id.sp_award_type)
    MySpinner mSpAwardType;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.auto_jc_user)
    MyAutoCompleteEdittext mAutoJcUser;
    @BindView(R.id.tv_jc_date)
    TextView mTvJcDate;
    @BindView(R.id.img_calc)
    ImageView mImgCalc;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_descripe)
    EditText mEtDescripe;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;

    /**
     * For example "12", "12.5" and "12.34" match, while "12.345" and ".5" do not, so checkInput
     * rejects them with a toast.
     */
    private static final String MONEY_CHECK = "^[0-9]+(.[0-9]{1}|.[0-9]{2})?$";
    private SweetAlertDialog alertDialog;
    //是否可编辑
    private boolean canEdit;
    private AwardDetailBean awardBean;
    private String detailId;
    /**
     * Returned unchanged in the result intent next to the edited bean; it is -1 when the extras
     * lack it.
     */
    private int position;
    private PictureAdapter mAdapter;
    /**
     * Raw creation timestamp, kept apart from the formatted text in mTvDate so the unformatted
     * value is the one written back on save.
     */
    private String mCreateDate;
    /**
     * Output location of a camera capture, stored when the shot is requested and read back in
     * onActivityResult for request code 2.
     */
    private Uri mImageUri;
    /**
     * Local path of the most recently compressed image; onSuccess pairs it with the network path
     * returned by the upload.
     */
    private String picUrl;
    /**
     * Record id sent back on save; only onDetailSuccess sets it, otherwise it keeps the empty
     * value given in initView.
     */
    private String mId;

    /**
     * Camera choice of the image-source dialog; request code 2 is the code onActivityResult
     * handles as a captured photo.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(AwardEditActivity.this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * Gallery choice of the image-source dialog; onActivityResult reads results under request code
     * 3 through Matisse.obtainResult.
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(AwardEditActivity.this);
        sweetAlertDialog.dismiss();
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the running description length against 100, e.g. 37 typed characters display
            // "37/100".
            mTvInputCount.setText(editable.length() + "/100");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_awardedit;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached first because getPersonList and getDetailData
        // below report back to this view.
        mPresenter = new AwardEditPresenter();
        mPresenter.attachView(this);

        mEtMoney.setFilters(new InputFilter[]{new CustomInputFilter()});
        mEtDescripe.setFilters(new InputFilter[]{new CustomInputFilter()});

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("奖罚决定");

        Bundle bundle = getIntent().getExtras();
        // Without extras, canEdit stays false, awardBean and detailId stay null and position stays
        // 0, so setData takes the new-record branch.
        if (null != bundle) {
            canEdit = bundle.getBoolean("state", false);
            awardBean = (AwardDetailBean) bundle.getSerializable("item");
            detailId = bundle.getString("id", "");
            position = bundle.getInt("position", -1);
        }

        mPresenter.getPersonList();
        mEtDescripe.addTextChangedListener(mTextWatcher);

        //初始化奖罚类型
        String[] awardTypes = getResources().getStringArray(R.array.award_type);
        List<SpinnerBean> spinnerBeans = new ArrayList<>();
        for (int i = 0; i < awardTypes.length; i++) {
            // Spinner ids are 1-based strings in array order, so the first type gets id "1" and
            // the third gets "3".
            spinnerBeans.add(new SpinnerBean((i + 1) + "", awardTypes[i]));
        }
        mSpAwardType.setAdapter(spinnerBeans);
        mSpAwardType.setHint(true, "请选择奖罚类型");
        //初始化奖罚金额
        mEtMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new MoneyValueFilter().setInt(7)});

        mId = "";

        // initList must run before setData, because setData adds attachment and add-button items
        // to mAdapter; both depend on canEdit read from the extras above.
        initList();
        setData();
        setViewState();
    }


    /**
     * Builds a four-column attachment grid. Tapping the add-button item opens the image-source
     * dialog once camera permission is held, and other items open as a document view or an image
     * preview.
     */
    private void initList() {
        mRcvContent.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new PictureAdapter(R.layout.item_record_picture);
        mRcvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            PictureBean item = mAdapter.getItem(i);
            if (item.isAddBtn()) {
                //点击添加按钮
                boolean b = doCheckPermission(PermissionUtil.getInstance().getCameraPermission());
                // Without permission the dialog is not shown here; onCameraSuccess shows the same
                // dialog.
                if (!b) {
                    return;
                }
                //如果已经有权限，直接显示弹窗
                DialogUtils.chooseDialog(AwardEditActivity.this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            } else {
                String pirUrl = item.getPirUrl();
                //可以做多个文件 doc, docx ,ppt ,pptx ,pdf ,txt ,xls ,xlsx，不能全部用图片打开
                if (item.getNetUrl().contains(".xlsx") || item.getNetUrl().contains(".xls")
                        || item.getNetUrl().contains(".doc") || item.getNetUrl().contains(".docx")
                        || item.getNetUrl().contains(".ppt") || item.getNetUrl().contains(".pptx")
                        || item.getNetUrl().contains(".pdf") || item.getNetUrl().contains(".txt")) {
                    // Document-like extensions open in FileDetailActivity, with the last path
                    // segment as the file name, e.g. "a/b/plan.pdf" gives "plan.pdf".
                    Intent intent = new Intent(AwardEditActivity.this, FileDetailActivity.class);
                    intent.putExtra("fileUrl", item.getNetUrl());
                    intent.putExtra("fileName", getUrlName(item.getNetUrl()));
                    startActivity(intent);
                } else {
                    // Items with no local path, such as those built from the record's attachment
                    // string, are previewed from the file server by prefixing their relative
                    // network path.
                    if (TextUtils.isEmpty(pirUrl)) {
                        pirUrl = "http://file2.example/" + mAdapter.getItem(i).getNetUrl();
                    }
                    AppUtils.previewImage(AwardEditActivity.this, PreviewImageActivity.class, view, pirUrl);
                }
            }
        });

        // Long-press deletion is wired only in edit mode, which is why canEdit must be set before
        // initList runs.
        if (canEdit) {
            mAdapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> {
                PictureBean item = mAdapter.getItem(i);
                // The add-button item is never offered for deletion; confirming removes the item
                // at the long-pressed position.
                if (!item.isAddBtn()) {
                    DialogUtils.warningDialog(AwardEditActivity.this, getString(R.string.prompt_whether_delete_photo), getString(com.hzy.projectmanager.R.string.btn_cancel), getString(com.hzy.projectmanager.R.string.btn_confirm), (sweetAlertDialog) -> {
                        sweetAlertDialog.dismiss();
                        mAdapter.remove(i);
                    }).show();
                }
                return false;
            });

        }
    }

    @Override
    protected void onCameraSuccess() {
        // Shows the same image-source dialog as tapping the add button.
        DialogUtils.chooseDialog(AwardEditActivity.this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    /**
     * Fills the form in one of three ways: from the bean passed in the extras, by asking the
     * presenter for detailId (displayed later in onDetailSuccess), or as a new record stamped with
     * the current time and the user looked up by the stored uuid.
     */
    private void setData() {
        if (null != awardBean) {
            //显示
            mSpAwardType.setSelId(awardBean.getType());
            mSpAwardType.setHint(false, awardBean.getTypeName());
            mTvUser.setText(awardBean.getCreateByUserName());
            mCreateDate = awardBean.getCreateDate();
            mTvDate.setText(DateFormatUtil.formatDate(mCreateDate));
            mAutoJcUser.setNewText(awardBean.getDecisionUserName());
            mAutoJcUser.setSelId(awardBean.getDecisionUserId());
            mTvJcDate.setText(awardBean.getDecisionDate());
            mEtMoney.setText(awardBean.getMoney() + "");
            mEtDescripe.setText(awardBean.getRemarks());
            if (!TextUtils.isEmpty(awardBean.getAttachment())) {
                // Attachments arrive as one comma-separated string, e.g. "a.jpg,b.pdf" yields two
                // items with no local path; the add button is appended after them.
                String[] split = awardBean.getAttachment().split(",");
                for (String s : split) {
                    mAdapter.addData(new PictureBean("", s, false));
                }
            }
            addAddItem();
        } else if (!TextUtils.isEmpty(detailId)) {
            //网络请求数据
            mPresenter.getDetailData(detailId);
        } else {
            mCreateDate = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT_ALL);
            mTvDate.setText(DateFormatUtil.formatDate(mCreateDate));
            addAddItem();
            mTvUser.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        }
        mAutoJcUser.setEmptyValue("人员不存在");
    }

    /**
     * Adds the add-button item only in edit mode, so read-only screens show only attachments;
     * callers add it after all attachments so it stays last.
     */
    private void addAddItem() {
        if (canEdit) {
            mAdapter.addData(new PictureBean("", true));
        }
    }

    /**
     * Applies canEdit to every input; the calendar icon and button row are hidden with INVISIBLE,
     * so they keep their layout space.
     */
    private void setViewState() {
        setEditEnabled(mEtMoney);
        setEditEnabled(mEtDescripe);
        setSpinnerEnable(mSpAwardType);
        mAutoJcUser.setReadOnly(canEdit);
        mImgCalc.setVisibility(canEdit ? View.VISIBLE : View.INVISIBLE);
        mLlBtn.setVisibility(canEdit ? View.VISIBLE : View.INVISIBLE);
    }

    private void setSpinnerEnable(MySpinner spinner) {
        spinner.setCanClick(canEdit);
        spinner.setDrawableState(canEdit);
    }

    /**
     * Turning off focus and cursor stops editing while the text stays visible.
     */
    private void setEditEnabled(EditText editText) {
        editText.setCursorVisible(canEdit);
        editText.setFocusable(canEdit);
        editText.setFocusableInTouchMode(canEdit);
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open, so repeated showLoading calls leave only one progress
        // dialog.
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(String netPath) {
        // Inserts at index 0 so the add-button item, appended last, stays at the end; picUrl is
        // the local file whose upload produced netPath.
        mAdapter.addData(0, new PictureBean(picUrl, netPath, false));
    }

    /**
     * 人员列表
     *
     * @param contacts
     */
    @Override
    public void onPersonResult(List<ContactBean> contacts) {
        // Pairs each contact's uuid with its name as autocomplete entries for the decision-maker
        // field.
        List<MyAutoCompleteEdittext.CompleteBean> personList = new ArrayList<>();
        for (ContactBean contact : contacts) {
            personList.add(new MyAutoCompleteEdittext.CompleteBean(contact.getContact_uuid(), contact.getContact_name()));
        }

        mAutoJcUser.setPromptataList(personList);
    }

    @Override
    public void onDetailSuccess(List<AwardDetailBean> list) {
        // Only the first bean of the list is shown; a null or empty list leaves the form untouched
        // and adds no add-button item.
        if (null != list && list.size() > 0) {
            AwardDetailBean bean = list.get(0);
            if (null != bean) {
                // Keeps the server id so the saved result carries the same record id.
                mId = bean.getId();
                //显示
                mSpAwardType.setSelId(bean.getType());
                mSpAwardType.setHint(false, bean.getTypeName());
                mTvUser.setText(bean.getCreateByUserName());
                mCreateDate = bean.getCreateDate();
                mTvDate.setText(DateFormatUtil.formatDate(mCreateDate));
                mAutoJcUser.setNewText(bean.getDecisionUserName());
                mAutoJcUser.setSelId(bean.getDecisionUserId());
                mTvJcDate.setText(bean.getDecisionDate());
                // Unlike setData, the amount is passed through BaseMoneyChange.moneyChangeSix
                // before display.
                mEtMoney.setText(BaseMoneyChange.moneyChangeSix(bean.getMoney() + ""));
                mEtDescripe.setText(bean.getRemarks());
                if (!TextUtils.isEmpty(bean.getAttachment())) {
                    String[] split = bean.getAttachment().split(",");
                    for (String s : split) {
                        mAdapter.addData(new PictureBean("", s, false));
                    }
                }
                addAddItem();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Returns nothing unless checkInput passes; on success the rebuilt bean and the original
     * position go back with RESULT_OK and the screen closes.
     */
    public void onClickSaveAndSend(View view) {
        String createUser = mTvUser.getText().toString();

        String jcUser = mAutoJcUser.getText().toString().trim();
        String jcDate = mTvJcDate.getText().toString();
        String money = mEtMoney.getText().toString().trim();
        String describe = mEtDescripe.getText().toString().trim();

        if (checkInput(jcUser, jcDate, money)) {
            AwardDetailBean item = new AwardDetailBean();
            item.setId(mId);
            item.setType(mSpAwardType.getSelId());
            item.setTypeName(mSpAwardType.getSelectedItem());
            item.setCreateDate(mCreateDate);
            item.setCreateByUserName(createUser);
            item.setDecisionUserId(mAutoJcUser.getSelId());
            item.setDecisionUserName(mAutoJcUser.getText().toString());
            item.setDecisionDate(jcDate);
            // Reached only after MONEY_CHECK matched, so Double.valueOf gets a string that passed
            // the format check.
            item.setMoney(Double.valueOf(money));
            item.setRemarks(describe);
            // The attachment string is taken from the adapter's current items, so deletions and
            // uploads made on this screen are included.
            item.setAttachment(mAdapter.getUrlData());

            Intent intent = new Intent();
            intent.putExtra("item", item);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 检查输入的数据是否正确
     *
     * @param jcUser
     * @param jcDate
     * @param money
     * @return
     */
    private boolean checkInput(String jcUser, String jcDate, String money) {
        if (TextUtils.isEmpty(mSpAwardType.getSelId())) {
            ToastUtils.showShort("请选择奖罚类型");
            return false;
        }

        if (TextUtils.isEmpty(jcUser)) {
            ToastUtils.showShort("请选择决策人");
            return false;
        }

        if (TextUtils.isEmpty(jcDate)) {
            ToastUtils.showShort("请选择决策时间");
            return false;
        }

        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入奖罚金额");
            return false;
        }

        Pattern pattern = Pattern.compile(MONEY_CHECK);
        Matcher matcher = pattern.matcher(money);
        if (!matcher.matches()) {
            ToastUtils.showShort("请输入正确的奖罚金额");
            return false;
        }

        return true;
    }

    /**
     * Returns the text after the last slash, or an empty string for null or empty input.
     */
    private String getUrlName(String netPath) {
        if (!TextUtils.isEmpty(netPath)) {
            String[] split = netPath.split("/");
            return split[split.length - 1];
        } else {
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (RESULT_OK == resultCode) {
            // Request code 2 is the capture written to mImageUri; the image is compressed, then
            // uploaded, and onSuccess adds it to the grid.
            if (2 == requestCode) {
                //拍照
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String file) {
                        //压缩后上传
                        picUrl = file;
                        mPresenter.savePic(picUrl);
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            } else if (3 == requestCode) {
                // Each selected image is compressed and uploaded on its own, and each finished
                // upload reaches the grid through onSuccess.
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris != null && uris.size() > 0) {
                    for (Uri uri : uris) {
                        if (null != uri) {
                            Utils.zoomWithLuBan(getApplicationContext(), uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String file) {
                                    //压缩后上传
                                    picUrl = file;
                                    mPresenter.savePic(picUrl);
                                }

                                @Override
                                public void zoomFail() {
                                    ToastUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.img_calc)
    public void onViewClicked() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date.
        new DatePickerDialog(this,
                (datePicker, i, i1, i2) -> {
                    // DatePicker months are 0-based, so 1 is added; month and day are zero-padded,
                    // e.g. month index 2 and day 5 give "-03-05" after the year.
                    String month = String.valueOf(i1 + 1);
                    if ((i1 + 1) < 10) {
                        month = "0" + month;
                    }
                    String days = String.valueOf(i2);
                    if (i2 < 10) {
                        days = "0" + days;
                    }
                    mTvJcDate.setText(i + "-" + month + "-" + days);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        // Detaches the character-count watcher before the base class tears the activity down.
        mEtDescripe.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }
}
