/*
 * Adds, confirms, changes or shows one machinery energy-consumption record, with the mode taken
 * from the "state" extra. "0" gives a blank entry form with photo picking, "1" and "2" show a
 * passed-in record with only some fields left open, and any other value shows it read-only.
 * initView reads the extras, builds the photo grid, then fills and locks fields; in new mode it
 * asks the presenter for energy types, which come back through onTypeSuccess into the spinner.
 * While the screen is resumed, a text watcher keeps the total at count × price. onClickSave
 * validates and calls one of three presenter methods by mode, and onSaveSuccess returns RESULT_OK
 * and closes.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.HorizontalItemDecoration;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.PictureAdapter;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.bean.AddEnergyBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.function.machinery.contract.AddEnergyContract;
import com.hzy.projectmanager.function.machinery.presenter.AddEnergyPresenter;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.hzy.projectmanager.utils.MyEdittext;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * desc   : 添加能耗
 */
public class AddEnergyActivity extends BaseMvpActivity<AddEnergyPresenter> implements AddEnergyContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;//照片

    @BindView(R.id.tv_date)
    TextView mTvDate;//日期
    @BindView(R.id.sp_type)
    MySpinner mSpType;//能耗类型
    @BindView(R.id.et_unit)
    MyEdittext mEtUnit;//单位
    @BindView(R.id.et_count)
    MyEdittext mEtCount;//消耗数量
    @BindView(R.id.et_price)
    MyEdittext mEtPrice;//单价
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;//总价
    @BindView(R.id.tv_user)
    TextView mTvUser;//操作人
    @BindView(R.id.et_remark)
    MyEdittext mEtRemark;//备注
    @BindView(R.id.btn_save)
    Button mBtnSave;//保存按钮

    @BindView(R.id.ll_blue_date)
    LinearLayout mLlBlueDate;
    @BindView(R.id.tv_blue_date)
    TextView mTvBlueDate;
    @BindView(R.id.tv_edit_one)
    TextView mTvEditOne;
    @BindView(R.id.tv_edit_two)
    TextView mTvEditTwo;

    /**
     * Id of the record passed in as "bean", set only by setData and sent by confirm and update;
     * stays null in new mode.
     */
    private String mId;
    private PictureAdapter mAdapter;
    /**
     * Kept from takePhoto so the request-code-2 branch of onActivityResult knows which captured
     * file to compress.
     */
    private Uri mImageUri;
    private SweetAlertDialog alertDialog;
    /**
     * True while the last grid item is the add placeholder; addPic refuses new photos and
     * checkSizeMax re-adds the placeholder based on it.
     */
    private boolean showAddBtn;

    /**
     * canEditType comes from "state" with "-1" as default; if there are no extras at all it stays
     * null, which initData treats like the read-only branch. energyId defaults to "" and is only
     * sent on save in new mode.
     */
    private String canEditType, energyId;//是否可编辑，0：新增；1：确认费用；2：变更费用；-1：无权限  能耗id

    /**
     * Defaults to "enter"; only the value "exit" changes behaviour, by adding an exit time on
     * save.
     */
    private String type;//type判断出场确认还是入场确认

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addenergy;
    }

    @Override
    protected void initView() {
        mPresenter = new AddEnergyPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        // The mode must be read before initAdapter, because the long-press delete listener is only
        // registered when canEditType is "0".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            canEditType = bundle.getString("state", "-1");
            energyId = bundle.getString("id", "");
            type = bundle.getString("type", "enter");
        }

        initAdapter();
        // Runs after initAdapter because setData fills mAdapter with the record's photos.
        initData(bundle);
    }

    private void initData(Bundle bundle) {
        if (bundle != null) {
            // The record is optional; in new mode nothing is passed and the fields keep their
            // defaults.
            EnergyDetailBean data = (EnergyDetailBean) bundle.getSerializable("bean");
            if (data != null) setData(data);
        }
        mEtCount.setMoneyFilter(9);
        mEtPrice.setMoneyFilter(9);
        mEtUnit.setInputLength(10);//长度限制10
        mEtRemark.setInputLength(100);//长度限制100

        mSpType.setHint(true, getString(R.string.text_select_energy_type));

        // The save button is hidden only for the explicit "-1" value; null or unknown modes still
        // show it.
        mBtnSave.setVisibility("-1".equals(canEditType) ? View.GONE : View.VISIBLE);
        if ("0".equals(canEditType)) {
            showLoading();
            mPresenter.getEnergyType();//能耗类型数据

            // In new mode the date defaults to today in DEFAULT_FORMAT and the operator to the
            // current user's name.
            mTvDate.setText(TimeUtils.date2String(Calendar.getInstance().getTime(), Constants.Date.DEFAULT_FORMAT));//日期默认当前时间
            mTvUser.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));//操作人默认当前用户
            mTitleTv.setText(R.string.title_eneygy_add);

            mEtRemark.setHint(getString(R.string.text_input_remark));
            mBtnSave.setText(R.string.save);
            // Only new mode gets the add placeholder, so the grid starts with that single item.
            addAddItem();//添加照片按钮
        } else if ("1".equals(canEditType)) {
            setCantEdit(mEtRemark);//备注
            setCantEdit(mEtUnit);//单位
            setCantEdit(mEtPrice);//单价

            mTvEditOne.setVisibility(View.VISIBLE);

            mSpType.setCanClick(false);//能耗类型  不可编辑状态
            mSpType.setDrawableState(false);

            mTitleTv.setText(R.string.title_energy_confirm);
            mBtnSave.setText(R.string.txt_lease_week_confirm);
        } else if ("2".equals(canEditType)) {
            setCantEdit(mEtRemark);
            setCantEdit(mEtUnit);

            mTvEditOne.setVisibility(View.VISIBLE);
            mTvEditTwo.setVisibility(View.VISIBLE);

            mSpType.setCanClick(false);
            mSpType.setDrawableState(false);

            mTitleTv.setText(R.string.title_energy_change);
            mBtnSave.setText(R.string.lease_cost_modify_btn);
        } else {
            setCantEdit(mEtRemark);
            setCantEdit(mEtUnit);
            setCantEdit(mEtPrice);
            setCantEdit(mEtCount);

            mSpType.setCanClick(false);
            mSpType.setDrawableState(false);

            mTitleTv.setText(R.string.title_machine_energy_detail);
        }
    }

    private void setData(EnergyDetailBean data) {
        mId = data.getId();
        mTvDate.setText(DateFormatUtil.formatDate(data.getOperateDate()));//日期

        // The spinner shows the stored label as text and keeps the stored type id, so checkInput
        // passes without the type list being loaded.
        mSpType.setHint(false, data.getConsumptionTypeLabel());
        mSpType.setSelId(data.getConsumptionType());

        mEtUnit.setText(data.getConsumptionUnit());//能耗单位
        mEtCount.setText(MoneyDotUtil.getShowNum(data.getConsumptionCount(), true));//能耗数量
        mEtPrice.setText(MoneyDotUtil.getShowNum(data.getUnitPrice(), true));//能耗单价
        mTvTotalPrice.setText(MoneyDotUtil.getShowNum(data.getSum(), true));//能耗总价

        mTvUser.setText(data.getOperator());//操作人

        // The blue date row only appears when a repair date is present; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(data.getRepairDate())) {
            mLlBlueDate.setVisibility(View.VISIBLE);
            mTvBlueDate.setText(data.getRepairDate());//蓝字日期
        }


        mEtRemark.setText(data.getRemarks());
        String photo = data.getAttachment();
        if (!TextUtils.isEmpty(photo)) {
            // The attachment is a comma-separated list of file names; for example "a.jpg,b.jpg"
            // yields two picture items, each prefixed with the file-server base path and not
            // marked as add buttons. setNewData clears the grid first.
            String[] array = photo.split(",");
            mAdapter.setNewData(new ArrayList<>());
            for (String url : array) {
                mAdapter.addData(new PictureBean("http://files.example/" + url, false));
            }
        }
    }

    /**
     * 不可编辑
     *
     * @param mEtPrice
     */
    private void setCantEdit(EditText mEtPrice) {
        // Turning off focus in both normal and touch mode blocks the keyboard while keeping the
        // text visible.
        mEtPrice.setCursorVisible(false);
        mEtPrice.setFocusable(false);
        mEtPrice.setFocusableInTouchMode(false);
    }

    private void initAdapter() {
        mAdapter = new PictureAdapter(R.layout.item_record_picture);
        // Four-column grid with 10dp spacing between columns.
        rcvContent.setLayoutManager(new GridLayoutManager(this, 4));
        rcvContent.addItemDecoration(new HorizontalItemDecoration(DpOrPxUtils.dip2px(this, 10), 4));
        rcvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PictureBean item = mAdapter.getItem(position);
                    // In new mode, tapping the placeholder asks for the camera permission and then
                    // offers camera or album, while tapping a photo opens the viewer; in every
                    // other mode any tap opens the viewer.
                    if ("0".equals(canEditType)) {//新增能耗
                        if (item.isAddBtn()) {
                            // Without the permission the chooser is not shown; onCameraSuccess
                            // shows the same chooser.
                            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                                return;
                            }
                            DialogUtils.chooseDialog(AddEnergyActivity.this, getString(R.string.txt_choose_img),
                                    mShootingClickListener, mCameraClickListener).show();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getPirUrl());
                            bundle.putBoolean("ftp", true);
                            readyGo(LookPhotoActivity.class, bundle);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getPirUrl());
                        bundle.putBoolean("ftp", true);
                        readyGo(LookPhotoActivity.class, bundle);
                    }
                }
        );
        if ("0".equals(canEditType)) {
            // Delete by long press exists only in new mode and ignores the placeholder; after
            // removal, checkSizeMax puts the placeholder back if it had been dropped at the cap.
            mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                if (!mAdapter.getItem(position).isAddBtn()) {
                    DialogUtils.warningDialog(AddEnergyActivity.this,
                            getString(R.string.prompt_whether_delete_photo),
                            getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                mAdapter.remove(position);
                                checkSizeMax();
                            }).show();
                }
                // Returning true consumes the long press so it does not also fire a click.
                return true;
            });
        }
    }

    /**
     * 添加添加按钮
     */
    private void addAddItem() {
        showAddBtn = true;
        mAdapter.addData(new PictureBean("", true));
    }

    /**
     * 添加图片
     *
     * @param path 图片路径
     */
    private void addPic(String path) {
        if (!showAddBtn) {
            return;
        }
        // Inserting at size − 1 puts the photo just before the placeholder, keeping it last: [add]
        // becomes [p1, add].
        mAdapter.addData(mAdapter.getData().size() - 1, new PictureBean(path, false));
        // Each addition is checked against the cap, so several album images are limited one at a
        // time.
        checkSizeMax();
    }

    /**
     * 检查相片最大数量
     */
    private void checkSizeMax() {
        // Ten items means nine photos plus the placeholder; removing index 9 drops the placeholder
        // and stops further additions. With nine photos, deleting one gives size 8 with showAddBtn
        // false, so the placeholder is re-added.
        if (mAdapter.getData().size() == 10) {
            showAddBtn = false;
            mAdapter.remove(9);
        } else if (!showAddBtn) {
            addAddItem();
        }
    }

    /**
     * 计算耗材总价钱
     */
    private void calcTotalMoney() {
        String price = mEtPrice.getText().toString().trim();//单价
        String count = mEtCount.getText().toString().trim();//数量
        // If either field is empty, the total is cleared, and save then sends an empty total.
        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(price)) {
            mTvTotalPrice.setText("");
            return;
        }

        // A leading dot gets a zero, so ".5" becomes "0.5"; with price "2" and count ".5" the
        // shown total is getShowNum(1.0).
        if (price.startsWith(".")) {
            price = "0" + price;
        }
        if (count.startsWith(".")) {
            count = "0" + count;
        }
        double priceNum = Double.parseDouble(price);
        double countNum = Double.parseDouble(count);
        mTvTotalPrice.setText(MoneyDotUtil.getShowNum(priceNum * countNum, true));
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one progress dialog open when loading starts twice.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check and reset make repeated hides harmless.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    protected void onCameraSuccess() {
        // Shows the same camera-or-album chooser as tapping the add placeholder.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public void onSuccess(AddEnergyBean data) {
    }

    @Override
    public void onSaveSuccess(String data) {
        // Each mode gets its own toast; every mode then returns RESULT_OK and closes.
        if ("0".equals(canEditType)) {
            ToastUtils.showShort("保存成功！");
        } else if ("1".equals(canEditType)) {
            ToastUtils.showShort("确认费用成功！");
        } else if ("2".equals(canEditType)) {
            ToastUtils.showShort("变更费用成功！");
        }

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTypeSuccess(List<EnergyTypeBean> data) {
        // Each type maps its value to the spinner id and its label to the text; a null list leaves
        // the spinner unchanged.
        if (data != null) {
            List<SpinnerBean> list = new ArrayList<>();
            for (EnergyTypeBean bean : data) {
                list.add(new SpinnerBean(bean.getValue(), bean.getLabel()));
            }
            mSpType.setAdapter(list);
        }
    }

    @Override
    public void onSaveFail(String desc) {
        ToastUtils.showShort(desc);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 拍照
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 matches the camera branch of onActivityResult, which compresses the URI
        // stored here.
        mImageUri = Utils.takePhoto(AddEnergyActivity.this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * 相册
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // The album result is read in the request-code-3 branch of onActivityResult through
        // Matisse.
        Utils.choosePhoto(AddEnergyActivity.this);
        sweetAlertDialog.dismiss();
    };

    /**
     * The checks run in order type, unit, count, price, and the first missing value shows its
     * prompt and stops the save; remark, total and photos are not checked.
     */
    private boolean checkInput(String unit, String count, String price) {
        if (TextUtils.isEmpty(mSpType.getSelId())) {
            ToastUtils.showShort(getString(R.string.text_select_energy_type));
            return false;
        }
        if (TextUtils.isEmpty(unit)) {
            ToastUtils.showShort(getString(R.string.text_input_unit));
            return false;
        }
        if (TextUtils.isEmpty(count)) {
            ToastUtils.showShort(getString(R.string.text_input_count));
            return false;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort(getString(R.string.text_input_price));
            return false;
        }
        return true;
    }

    //保存
    @OnClick(R.id.btn_save)
    public void onClickSave() {
        String unit = mEtUnit.getText().toString().trim();//单位
        String count = mEtCount.getText().toString().trim();//消耗数量
        String price = mEtPrice.getText().toString().trim();//耗材单价
        String remark = mEtRemark.getText().toString().trim();
        String total = mTvTotalPrice.getText().toString();//总价
        String user = mTvUser.getText().toString();//操作人
        String operaDate = mTvDate.getText().toString();//操作日期
        if (!checkInput(unit, count, price)) {
            return;
        }

        // New mode sends every field plus the photo list; the exit time is only filled for type
        // "exit" and uses the current moment, not the picked date.
        if ("0".equals(canEditType)) {//保存
            String exitTime = "";
            if (TextUtils.equals("exit", type)) {
                exitTime = TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT);
            }
            mPresenter.saveEnergy(energyId, mSpType.getSelId(), unit,
                    price, count, total, operaDate, user, remark, exitTime, mAdapter.getDataList());
        } else if ("1".equals(canEditType)) {
            // Confirm sends only the count; in change mode count, price and the computed total are
            // sent.
            mPresenter.confirmEnergy(mId, count);
        } else if ("2".equals(canEditType)) {
            mPresenter.updateEnergy(mId, count, price, total);
        }
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        //编辑状态下才能编辑
        if ("0".equals(canEditType)) {
            final Calendar c = Calendar.getInstance();
            // c is set to today at 00:00:00. The max date is that midnight + 86,400,000 ms (one
            // day) − 1000 ms, i.e. 23:59:59 today, so future days cannot be picked.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, i, i1, i2) -> {
                // set(year, month, day) keeps the zeroed time from above; the picker's month is
                // zero-based like Calendar's.
                c.set(i, i1, i2);
                mTvDate.setText(TimeUtils.date2String(c.getTime(), Constants.Date.DEFAULT_FORMAT));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            //选择器最大日期为 今日
            dialog.getDatePicker().setMaxDate(c.getTime().getTime() + 86400000L - 1000L);
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; a photo is only added after compression succeeds.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String url) {
                        addPic(url);
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            } else if (requestCode == 3) {
                // Each selected URI is compressed on its own, so every success calls addPic
                // separately and the cap is checked per image.
                List<Uri> list = Matisse.obtainResult(data);
                if (list != null && list.size() > 0) {
                    for (Uri uri : list) {
                        if (uri != null) {
                            Utils.zoomWithLuBan(getApplicationContext(), uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String url) {
                                    addPic(url);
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

    @Override
    protected void onResume() {
        super.onResume();
        // The watcher is attached here, after initView has filled the fields, so setData's server
        // total is kept until count or price is edited. Removing it in onPause stops duplicates
        // from piling up over repeated resumes.
        mEtCount.addTextChangedListener(mWatcher);
        mEtPrice.addTextChangedListener(mWatcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEtCount.removeTextChangedListener(mWatcher);
        mEtPrice.removeTextChangedListener(mWatcher);
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit to count or price recomputes the total.
            calcTotalMoney();
        }
    };
}
