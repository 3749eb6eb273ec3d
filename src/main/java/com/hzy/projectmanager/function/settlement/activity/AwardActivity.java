/*
 * Lets a user view or fill in a reward-or-penalty decision (type, decision maker, decision date,
 * amount, remarks and attachments) and hands the completed AwardDetailBean back to the calling
 * screen as the activity result. initView reads the intent extras first, because canEdit and
 * awardBean decide whether the form is prefilled, whether the add-attachment tile exists and which
 * controls accept input. Photos are compressed and then passed to the presenter's upload, and
 * onSuccess pairs the returned address with the local path kept in picUrl. The presenter also
 * supplies the contacts for the decision-maker field and, through onDetailSuccess, a second source
 * of form data.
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
import com.hzy.projectmanager.function.settlement.contract.AwardContract;
import com.hzy.projectmanager.function.settlement.presenter.AwardPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 奖罚决定
 */

public class AwardActivity extends BaseMvpActivity<AwardPresenter> implements AwardContract.View {

    /**
     * Accepts whole digits, optionally followed by a one- or two-digit fraction: "12", "12.5" and
     * "12.50" pass, "12.505" fails.
     */
    private final static String MONEY_CHECK = "^[0-9]+(.[0-9]{1}|.[0-9]{2})?$";

    /**
     * Output URI of the camera capture; it is set when the shoot option is chosen and read back
     * when request code 2 returns.
     */
    private Uri mImageUri;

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

    private PictureAdapter mAdapter;

    /**
     * Holds at most one progress dialog at a time; showLoading replaces it and hideLoading clears
     * it.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Record passed in through the "item" extra, or created on save; it is returned to the caller
     * in the result intent.
     */
    private AwardDetailBean awardBean;
    /**
     * Starts empty and takes the record id only when detail data arrives through onDetailSuccess.
     */
    private String mId;
    /**
     * Creation timestamp kept unformatted so save can write it back unchanged; the screen shows
     * only the formatted form.
     */
    private String mCreateDate;
    /**
     * Local path of the last compressed image, read by onSuccess when the upload answer arrives.
     */
    private String picUrl;
    /**
     * Taken from the "state" extra and false when absent, so a screen opened without it is
     * read-only.
     */
    private boolean canEdit;
    /**
     * Row index from the caller, -1 when absent; it is echoed back unchanged in the result.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award;
    }

    @Override
    protected void initView() {
        mPresenter = new AwardPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("奖罚决定");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            canEdit = extras.getBoolean("state", false);
            awardBean = (AwardDetailBean) extras.getSerializable("item");
            position = extras.getInt("position", -1);
        }

        // Asks the presenter for contacts; the answer fills the decision-maker suggestions in
        // onPersonResult.
        mPresenter.getPersonList();
        mEtDescripe.addTextChangedListener(mTextWatcher);

        String[] stringArray = getResources().getStringArray(R.array.award_type);
        List<SpinnerBean> beanList = new ArrayList<>();
        // Spinner ids are 1-based positions stored as strings: the first array entry gets "1" and
        // the third gets "3". Save stores this id as the type.
        for (int i = 0; i < stringArray.length; i++) {
            beanList.add(new SpinnerBean((i + 1) + "", stringArray[i]));
        }
        mSpAwardType.setAdapter(beanList);
        mSpAwardType.setHint(true, "请选择奖罚类型");
        // Caps the amount field at 10 characters and applies the money filter on top of that
        // limit.
        mEtMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new MoneyValueFilter().setInt(7)});
        mId = "";
        // Order matters here: the adapter must exist before setData adds attachment tiles, and
        // canEdit has already been read from the extras for the long-press check.
        initList();
        setData();
        setViewState();
    }

    private void initList() {
        mRcvContent.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new PictureAdapter(R.layout.item_record_picture);
        mRcvContent.setAdapter(mAdapter);
        // Tapping the add tile checks camera permission and then offers a photo source. Tapping
        // any other tile opens a document viewer for office, PDF and text extensions, or an image
        // preview otherwise.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean pictureBean = mAdapter.getItem(position);
            if (pictureBean.isAddBtn()) {
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    return;
                }
                DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            } else {
                String url = pictureBean.getPirUrl();
                String netUrl = pictureBean.getNetUrl();
                // The extension test is a substring match on the server address, so both "a.pdf"
                // and "a.pdf?x" open the file viewer.
                if (netUrl.contains(".xlsx")
                        || netUrl.contains(".xls")
                        || netUrl.contains(".doc")
                        || netUrl.contains(".docx")
                        || netUrl.contains(".ppt")
                        || netUrl.contains(".pptx")
                        || netUrl.contains(".pdf")
                        || netUrl.contains(".txt")
                ) {
                    Intent intent = new Intent(this, FileDetailActivity.class);
                    intent.putExtra("fileUrl", pictureBean.getNetUrl());
                    intent.putExtra("fileName", getUrlName(pictureBean.getNetUrl()));
                    startActivity(intent);
                } else {
                    // When the tile has no local path, as with attachments loaded from a record,
                    // the preview uses the server path joined to a fixed base address.
                    if (TextUtils.isEmpty(url)) {
                        url = "http://file2.filehost.example/" + mAdapter.getItem(position).getNetUrl();
                    }
                    AppUtils.previewImage(this, PreviewImageActivity.class, view, url);
                }
            }
        });
        // The delete-on-long-press listener is attached only when the form is editable.
        if (canEdit) {
            mAdapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
                PictureBean pictureBean = mAdapter.getItem(position);
                if (!pictureBean.isAddBtn()) {
                    DialogUtils.warningDialog(this, "是否删除附件?", getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                mAdapter.remove(position);
                            }).show();
                }
                return false;
            });
        }
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }


    /**
     * Prefills the form from the passed record; for a new record it instead stamps the current
     * time and the logged-in user's name. In both cases the add tile goes last, after any existing
     * attachments.
     */
    private void setData() {
        if (awardBean != null) {
            mSpAwardType.setSelId(awardBean.getType());
            mSpAwardType.setHint(false, awardBean.getTypeName());
            mTvUser.setText(awardBean.getCreateByUserName());
            mCreateDate = awardBean.getCreateDate();
            mTvDate.setText(DateFormatUtil.formatDate(mCreateDate));
            mAutoJcUser.setNewText(awardBean.getDecisionUserName());
            mAutoJcUser.setSelId(awardBean.getDecisionUserId());
            mTvJcDate.setText(awardBean.getDecisionDate());
            mEtMoney.setText(String.format("%s", awardBean.getMoney()));
            mEtDescripe.setText(awardBean.getRemarks());
            if (!TextUtils.isEmpty(awardBean.getAttachment())) {
                // The attachment field is a comma-separated list of server paths, so "a.jpg,b.pdf"
                // becomes two tiles with empty local paths.
                String[] split = awardBean.getAttachment().split(",");
                for (String s : split) {
                    mAdapter.addData(new PictureBean("", s, false));
                }
            }
            addAddItem();
        } else {
            mCreateDate = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT_ALL);
            mTvDate.setText(DateFormatUtil.formatDate(mCreateDate));
            addAddItem();
            mTvUser.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        }
    }

    /**
     * The add tile exists only in edit mode, so a read-only form shows its attachments with no way
     * to add more.
     */
    private void addAddItem() {
        if (canEdit) {
            mAdapter.addData(new PictureBean("", true));
        }
    }

    /**
     * Applies canEdit to the inputs. In a read-only form the text fields lose focus and cursor,
     * the spinner stops accepting clicks, and the date icon and button bar become invisible.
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

    private void setEditEnabled(EditText editText) {
        editText.setCursorVisible(canEdit);
        editText.setFocusable(canEdit);
        editText.setFocusableInTouchMode(canEdit);
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so repeated calls never leave two on screen.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(String url) {
        // Inserting at index 0 keeps the add tile, which was appended last, at the end of the
        // grid; picUrl holds the local path set just before the upload started.
        mAdapter.addData(0, new PictureBean(picUrl, url, false));
    }

    @Override
    public void onPersonResult(List<ContactBean> list) {
        // Maps each contact to an id/name pair; the chosen id is read back with getSelId when
        // saving.
        List<MyAutoCompleteEdittext.CompleteBean> beans = new ArrayList<>();
        for (ContactBean bean : list) {
            beans.add(new MyAutoCompleteEdittext.CompleteBean(bean.getContact_uuid(), bean.getContact_name()));
        }
        mAutoJcUser.setPromptataList(beans);
    }

    @Override
    public void onDetailSuccess(List<AwardDetailBean> list) {
        // Fills the form like setData, but from the first element of the presenter's list, and
        // also stores the record id; a null or empty list changes nothing.
        if (list != null && list.size() > 0) {
            AwardDetailBean bean = list.get(0);
            if (bean != null) {
                mId = bean.getId();
                mSpAwardType.setSelId(bean.getType());
                mSpAwardType.setHint(false, bean.getTypeName());
                mTvUser.setText(bean.getCreateByUserName());
                mCreateDate = bean.getCreateDate();
                mTvDate.setText(DateFormatUtil.formatDate(mCreateDate));
                mAutoJcUser.setNewText(bean.getDecisionUserName());
                mAutoJcUser.setSelId(bean.getDecisionUserId());
                mTvJcDate.setText(bean.getDecisionDateString());
                mEtMoney.setText(String.format("%s", bean.getMoney()));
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
     * 保存
     *
     * @param view 提交按钮
     */
    public void onClickSaveAndSend(View view) {
        String name = mTvUser.getText().toString();
        String jcName = mAutoJcUser.getText().toString().trim();
        String jcDate = mTvJcDate.getText().toString();
        String money = mEtMoney.getText().toString().trim();
        String remarks = mEtDescripe.getText().toString().trim();
        // The record is built only after checkInput passes, so the amount is non-empty and matches
        // MONEY_CHECK before Double.valueOf parses it.
        if (checkInput(jcName, jcDate, money)) {
            if (awardBean == null) {
                awardBean = new AwardDetailBean();
            }
            awardBean.setType(mSpAwardType.getSelId());
            awardBean.setTypeName(mSpAwardType.getSelectedItem());
            awardBean.setCreateDate(mCreateDate);
            awardBean.setCreateByUserName(name);
            awardBean.setDecisionUserId(mAutoJcUser.getSelId());
            awardBean.setDecisionUserName(mAutoJcUser.getText().toString());
            awardBean.setDecisionDate(jcDate);
            awardBean.setMoney(Double.valueOf(money));
            awardBean.setRemarks(remarks);
            awardBean.setAttachment(mAdapter.getUrlData());

            // Nothing is sent to the server here; the caller receives the record and its original
            // position with RESULT_OK, and this screen closes.
            Intent intent = new Intent();
            intent.putExtra("item", awardBean);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Checks run in screen order and stop at the first failure with a toast naming that field, so
     * one attempt shows only one message.
     */
    private boolean checkInput(String jcName, String jcDate, String money) {
        if (TextUtils.isEmpty(mSpAwardType.getSelId())) {
            ToastUtils.showShort("请选择奖罚类型");
            return false;
        }
        if (TextUtils.isEmpty(jcName)) {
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
        if (!Pattern.compile(MONEY_CHECK).matcher(money).matches()) {
            ToastUtils.showShort("请输入正确的奖罚金额");
            return false;
        }
        return true;
    }

    /**
     * Returns the text after the last slash, so "docs/plan.pdf" gives "plan.pdf"; a null or empty
     * address gives "".
     */
    private String getUrlName(String picUrl) {
        String picName = "";
        if (!TextUtils.isEmpty(picUrl)) {
            String[] url = picUrl.split("/");
            picName = url[url.length - 1];
        }
        return picName;
    }

    /**
     * Camera option: keeps the capture URI so the request code 2 branch can compress it.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(AwardActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, so no tile is added.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera result: compresses the image at mImageUri, then passes the compressed
                // file to savePic; a compression failure only shows a toast.
                case 2:
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {

                        @Override
                        public void zoomSuccess(String picPath) {
                            picUrl = picPath;
                            mPresenter.savePic(picUrl);
                        }

                        @Override
                        public void zoomFail() {
                            ToastUtils.showShort("设置图片失败，请重试！");
                        }
                    });
                    break;
                case 3:
                    List<Uri> mSelected;
                    mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        // Each selected picture is compressed and uploaded separately, so three
                        // picks lead to three savePic calls.
                        for (Uri selectedUri : mSelected) {
                            if (selectedUri != null) {
                                Utils.zoomWithLuBan(getApplicationContext(), selectedUri, new Utils.ZoomLubanInterface() {

                                    @Override
                                    public void zoomSuccess(String picPath) {
                                        picUrl = picPath;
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
                    break;
            }
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current remarks length out of 100; for example, 37 characters display
            // "37/100".
            mTvInputCount.setText(s.length() + "/100");
        }
    };

    @OnClick(R.id.img_calc)
    public void onViewClicked() {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date, and the chosen date is written into the decision-date
        // field.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months are zero-based, so one is added and single digits are
            // padded: month index 2 and day 5 give "-03-05".
            month = month + 1;
            String monthStr = String.valueOf(month);
            if (month < 10) {
                monthStr = "0" + month;
            }
            String dayStr = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                dayStr = "0" + dayOfMonth;
            }
            mTvJcDate.setText(year + "-" + monthStr + "-" + dayStr);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher before teardown so the field stops calling into this activity.
        mEtDescripe.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }
}
