/*
 * Screen for entering a lease cost by hand, run in one of three modes taken from the launching
 * intent's "type" extra: 0 adds a cost with a picked date and new photos, 1 confirms an existing
 * cost and 2 changes one. initView attaches the presenter, then reads the intent extras into
 * mBean, then builds the photo views from that bean, then wires the listeners. That order matters
 * because the adapter setup branches on type and reads attachments from mBean. While the user
 * edits the duration, the total is worked out again from the bean's price. The save button sends
 * the fields to the presenter, whose success callbacks return RESULT_OK and close the screen,
 * while onFail only shows the message.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.invoice.activity.InvoiceLookPhotoActivity;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.lease.bean.CostConfirmAddForManualBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.CostConfirmAddForManualContract;
import com.hzy.projectmanager.function.lease.presenter.CostConfirmAddForManualPresenter;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：添加(确认)费用
 */
public class CostConfirmAddForManualActivity extends BaseMvpActivity<CostConfirmAddForManualPresenter> implements
        CostConfirmAddForManualContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_choose_time)
    LinearLayout mLlChooseTime;
    @BindView(R.id.tv_merer_unit)
    TextView mTvMererUnit;
    @BindView(R.id.et_daily_meter)
    EditText mEtDailyMeter;
    @BindView(R.id.et_daily_number)
    EditText mEtDailyNumber;
    @BindView(R.id.tv_number_title)
    TextView mTvNumberTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.image_gv)
    WrapGirdView mImageGv;
    /**
     * Local paths of photos the user added in mode 0, shown in the grid by mImgAdapter and sent
     * with the new cost; the photo callbacks skip a path already present, so entries stay unique.
     */
    private List<String> mImgPath;
    private AddInvoiceGridViewAdapter mImgAdapter;
    @BindView(R.id.image_rv)
    RecyclerView mImageRv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    /*
    * 0 新增费用
    * 1 费用确认
    * 2 费用变更
    * */
    private int type = 0;
    private LeaseEquipmentDetailInfoBean mBean;
    private SweetAlertDialog mSelectDialog;
    /**
     * Target file of the camera shot started with request code 2, kept so the result handler can
     * compress that file.
     */
    private Uri mImageUri;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Both come from intent extras; a value of 0 leaves that side of the date picker open.
     */
    private long sTime=0,eTime=0;//开始和结束时间控制
    /**
     * In modes 1 and 2, mAdapter lists the bean's stored attachments and mPathList holds their
     * paths in the same order, so a row position also indexes mPathList.
     */
    private BaseConmonLookPhotoAdapter mAdapter;
    private List<String> mPathList;

    @Override
    protected void initView() {
        mPresenter = new CostConfirmAddForManualPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        // initDate has to run before initAdapter, which branches on type and reads attachments
        // from mBean.
        initDate();
        initAdapter();
        initListener();
    }

    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            type = bundle.getInt("type", 0);
            // Missing start and end times read as 0, which selectDate treats as no limit.
            sTime =bundle.getLong("start_time");
            eTime =bundle.getLong("end_time");
            LeaseEquipmentDetailInfoBean bean = (LeaseEquipmentDetailInfoBean) bundle.getSerializable("data");
            if (0 == type){
                mTitleTv.setText(getString(R.string.lease_cost_add_title));
                mSaveBtn.setText(getString(R.string.txt_lease_week_confirm));
            }else if (1 == type){
                mTitleTv.setText(getString(R.string.lease_cost_confirm_title));
                mSaveBtn.setText(getString(R.string.txt_lease_week_confirm));
                // Modes 1 and 2 keep the existing date and order number: the date row is hidden
                // and the order number field is made read-only and greyed.
                mLlChooseTime.setVisibility(View.GONE);
                mEtDailyNumber.setEnabled(false);
                mEtDailyNumber.setFocusable(false);
                mEtDailyNumber.setFocusableInTouchMode(false);
                mTvNumberTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_content));
                mEtDailyNumber.setTextColor(ContextCompat.getColor(this,R.color.gray_content));
            }else if (2 == type){
                mTitleTv.setText(getString(R.string.lease_cost_modify_title));
                mSaveBtn.setText(getString(R.string.lease_cost_modify_confirm));
                mLlChooseTime.setVisibility(View.GONE);
                mEtDailyNumber.setEnabled(false);
                mEtDailyNumber.setFocusable(false);
                mEtDailyNumber.setFocusableInTouchMode(false);
                mTvNumberTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_content));
                mEtDailyNumber.setTextColor(ContextCompat.getColor(this,R.color.gray_content));
            }

            if (bean != null){
                mBean = bean;
                mTvMererUnit.setText(bean.getUnit());
                // The bean's duration, price and total fill the form; only the duration is
                // editable, and editing it makes the watcher work out the total again.
                mEtDailyMeter.setText(MoneyDotUtil.getShowNum(mBean.getDuration(),true));
                mTvPrice.setText(MoneyDotUtil.getShowNum(mBean.getPrice(),true));
                mTvTotal.setText(MoneyDotUtil.getShowNum(mBean.getTotal(),true));
                mEtDailyNumber.setText(mBean.getOrderNumber());
            }else {
                // Without an equipment bean there is no price to work from, so the screen shows an
                // error toast and closes.
                ToastUtils.showShort(getString(R.string.toast_equilpment_error));
                finish();
            }
        }
    }

    private void initAdapter() {
        // Mode 0 uses an editable photo grid; the other modes hide it and list the stored
        // attachments read-only.
        if (type == 0){
            mImageRv.setVisibility(View.GONE);
            mImgPath = new ArrayList<>();
            mImgAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
            mImageGv.setAdapter(mImgAdapter);
            mImageGv.setOnItemClickListener(this);
            mImageGv.setOnItemLongClickListener(this);
        }else {
            mImageGv.setVisibility(View.GONE);
            mAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail,null,this);
            // Vertical scrolling is turned off for this list, so it never scrolls by itself.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mImageRv.setLayoutManager(linearLayoutManager);
            mImageRv.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty_view);
            setImageRv(mBean);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {

                // Each row's id holds the attachment path: office and PDF extensions open the file
                // viewer, zip files are refused with a toast, and anything else is treated as a
                // picture.
                if (mAdapter.getData().get(position).getId().contains(".xlsx")
                        || mAdapter.getData().get(position).getId().contains(".xls")
                        || mAdapter.getData().get(position).getId().contains(".doc")
                        || mAdapter.getData().get(position).getId().contains(".docx")
                        || mAdapter.getData().get(position).getId().contains(".pdf")
                        || mAdapter.getData().get(position).getId().contains(".pptx")
                        || mAdapter.getData().get(position).getId().contains(".ppt")) {

                    Intent intent = new Intent(this, FileDetailActivity.class);
                    intent.putExtra("fileUrl", mAdapter.getData().get(position).getId());
                    intent.putExtra("fileName", mAdapter.getData().get(position).getName());
                    startActivity(intent);
                } else if(mAdapter.getData().get(position).getId().contains(".zip")){
                    ToastUtils.showShort("不支持文件类型,暂时无法解析");
                }else {
                    Bundle bundle = new Bundle();
                    // The picture viewer gets the whole path list and the tapped index, so it can
                    // page through every attachment.
                    bundle.putString("url",mPathList.get(position));
                    bundle.putInt("ponit",position);
                    bundle.putSerializable("list", (Serializable) mPathList);
                    readyGo(TochPhotoActivity.class,bundle);
                }
            });

        }
    }

    /**
     * Maps each stored attachment to a row whose id is its path and whose name is its name, and
     * collects the paths into mPathList in the same order. When ListUtil reports the list empty,
     * the adapter keeps its empty view.
     */
    private void setImageRv(LeaseEquipmentDetailInfoBean purchaseAcceptance) {
        List<LeaseEquipmentDetailInfoBean.ReAttachmentsBean> attachment = purchaseAcceptance.getReAttachments();
        if (!ListUtil.isEmpty(attachment)){
            mPathList = new ArrayList<>();
            List<BaseConmonLookPhotoBean> photoBeans = new ArrayList<>();
            for (LeaseEquipmentDetailInfoBean.ReAttachmentsBean reAttachmentsBean : attachment) {
                BaseConmonLookPhotoBean baseConmonLookPhotoBean = new BaseConmonLookPhotoBean();
                baseConmonLookPhotoBean.setId(reAttachmentsBean.getPath());
                baseConmonLookPhotoBean.setName(reAttachmentsBean.getName());
                photoBeans.add(baseConmonLookPhotoBean);
                mPathList.add(reAttachmentsBean.getPath());
            }
            mAdapter.setNewData(photoBeans);
        }
    }

    private void initListener() {

        mLlChooseTime.setOnClickListener(v -> selectDate());

        mSaveBtn.setOnClickListener(v->{
            // Taps that BaseClick.isFastClick flags are dropped, so a quick double tap does not
            // send the save twice.
            if (BaseClick.isFastClick()){
                return;
            }
            if (0 == type){
                //添加费用
                addCost();
            }else if (1 == type){
                //费用确认
                confirmAndModify(true);
            }else if (2 == type){
                //费用修改
                confirmAndModify(false);
            }
        });

        // Duration input is capped at 8 characters and further limited by MoneyValueFilter set to
        // 5; the watcher then works out the total on each change.
        mEtDailyMeter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new MoneyValueFilter().setInt(5)});
        mEtDailyMeter.addTextChangedListener(mTextWatcher);
    }

    //添加费用
    private void addCost() {
        //日期
        String date = mTvTime.getText().toString().trim();
        // The date is required only in mode 0, where selectDate fills it.
        if (TextUtils.isEmpty(date)){
            ToastUtils.showShort(R.string.lease_cost_add_time_hint);
            return;
        }

        //日时
        String dailyMeter = mEtDailyMeter.getText().toString().trim();
        if (TextUtils.isEmpty(dailyMeter)){
            ToastUtils.showShort(R.string.dialog_lease_cost_daily_meter_hint);
            return;
        }

        //费用金额
        String total = mTvTotal.getText().toString().trim();

        //单号
        String remark = mEtDailyNumber.getText().toString().trim();

        // The total sent is the formatted text shown in mTvTotal, and the order number goes as the
        // remark; the unit and price come from the bean, not from the screen.
        mPresenter.sendConfirmCost(mBean.getInoutId(),date,mBean.getUnit(),String.valueOf(mBean.getPrice()),dailyMeter,total,remark, mImgPath);
    }

    //费用确认和费用修改
    private void confirmAndModify(boolean roughType) {
        //日时
        String dailyMeter = mEtDailyMeter.getText().toString().trim();
        // Confirm and change send only the bean's id, wrapped in a one-item list, plus the new
        // duration.
        if (TextUtils.isEmpty(dailyMeter)){
            ToastUtils.showShort(R.string.dialog_lease_cost_daily_meter_hint);
            return;
        }
        List<String> strings = new ArrayList<>();
        strings.add(mBean.getId());
        //费用确认
        if (roughType){
            mPresenter.confirmCost(strings,dailyMeter);
        }else {
            //费用修改
            mPresenter.modifyCost(strings,dailyMeter);
        }
    }

    //选择日期
    private void selectDate() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are zero-based, so one is added; month and day are padded
                    // to two digits, e.g. month index 2 and day 5 give "03" and "05".
                    String month = (monthOfYear + 1) + "";
                    if (monthOfYear+1 < 10) {
                        month = "0" + month;
                    }
                    String day = dayOfMonth + "";
                    if (dayOfMonth < 10) {
                        day = "0" + day;
                    }
                    mTvTime.setText(String.format("%d-%s-%s", year, month, day));
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (0 != sTime) {
            // A non-zero start time becomes the earliest selectable day.
            dialog.getDatePicker().setMinDate(sTime);

        }
        if (0 != eTime) {
            // The end time is reduced to its date at midnight, then moved forward one day
            // (86,400,000 ms) less one second (1,000 ms), so the whole end day stays selectable.
            String endTime = TimeUtils.millis2String(eTime, Constants.Date.DEFAULT_FORMAT);
            endTime = endTime + " 00:00:00";
            // 结束日期当天的最后一秒
            dialog.getDatePicker().setMaxDate(TimeUtils.string2Millis(endTime)+ 86400000L - 1000L);
        }
        dialog.show();


    }

    //计算总费用值
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Works out the total again each time the duration changes. For example, 2.5 × a price of
        // 100 gives 250. An empty field, or text that is not yet a number (a single "." or "-"),
        // leaves the last total shown.
        @Override
        public void afterTextChanged(Editable s) {
            String trim = s.toString();
            if (!TextUtils.isEmpty(trim)){
                try {
                    // A bean price of zero keeps the total at 0 whatever duration is typed.
                    double totals = Double.parseDouble(trim) * mBean.getPrice();
                    mTvTotal.setText(MoneyDotUtil.getShowNum(totals,true));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_confirm_add_for_manual;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The progress dialog is built once on first use and reused after that; show is skipped
        // when it is already visible.
        if (null == mSelectDialog) mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        if (!mSelectDialog.isShowing()) mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) mSelectDialog.dismiss();
    }

    @Override
    public void onSuccessAdd(CostConfirmAddForManualBean bean) {
        ToastUtils.showShort("新增费用成功");
        // Each success callback reports RESULT_OK to the launching screen and then closes this
        // one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccessConfirm(CostConfirmAddForManualBean bean) {
        ToastUtils.showShort("费用确认成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccessModify(CostConfirmAddForManualBean bean) {
        ToastUtils.showShort("费用变更成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * A long press removes that photo. Pressing the tile at index size, past the list, makes
     * remove throw; the catch leaves the list unchanged.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            mImgPath.remove(position);
            mImgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转图片界面
        if (mImgPath.size() == 0 || mImgPath.size() == position) {

            // A tap on an empty grid, or on the position just past the last photo, starts adding
            // one: camera permission is checked first, then the 9-photo limit, then the
            // camera-or-album choice opens.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }

            if (mImgPath.size() >= 9) {
                ToastUtils.showShort("目前支持最多9张图片上传");
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            // An existing entry opens in the file viewer when its path has a document extension,
            // and in the picture preview otherwise.
            if (mImgPath.get(position).contains(".pdf")
                    || mImgPath.get(position).contains(".xlsx")
                    || mImgPath.get(position).contains(".xls")
                    || mImgPath.get(position).contains(".doc")
                    || mImgPath.get(position).contains(".docx")
                    || mImgPath.get(position).contains(".pptx")
                    || mImgPath.get(position).contains(".ppt")) {

                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                //预览图片
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                readyGo(InvoiceLookPhotoActivity.class, bundle);
            }
        }
    }


    @Override
    protected void onCameraSuccess() {
        // Opens the same camera-or-album choice that onItemClick shows.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 ties the shot to the camera branch of onActivityResult.
        mImageUri = Utils.takePhoto(CostConfirmAddForManualActivity.this, 2);
        sweetAlertDialog.dismiss();
    };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // onActivityResult reads the album pick under request code 3 through Matisse.
        Utils.choosePhoto(CostConfirmAddForManualActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            //拍照完成回调
            if (resultCode == RESULT_OK){

                // The shot is compressed with Luban; the compressed path joins the grid unless the
                // same path is already listed.
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String str) {
                        if (!mImgPath.contains(str)) {
                            mImgPath.add(str);
                            mImgAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("请勿添加同一张图片");
                        }
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            //相册选择完成回调
            List<Uri> result = Matisse.obtainResult(data);
            if (result != null && result.size() > 0) {
                // Each picked image is compressed on its own, so picking several can add several
                // photos and show one toast per duplicate or failure.
                for (Uri uri : result) {
                    if (uri != null) {
                        Utils.zoomWithLuBan(getApplicationContext(), uri, new Utils.ZoomLubanInterface() {
                            @Override
                            public void zoomSuccess(String str) {
                                if (!mImgPath.contains(str)) {
                                    mImgPath.add(str);
                                    mImgAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShort("请勿添加同一张图片");
                                }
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
