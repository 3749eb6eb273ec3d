/*
 * Shows one outing record, loaded by the intent's id, and lets the user fill in trip costs, a car
 * and two odometer photos. The "stype" extra decides which sections are shown and which fields are
 * sent. initView attaches the presenter, builds the adapters and requests the detail. The
 * presenter answers in responseSuccessFully, which fills the lists, text fields and images, then
 * enables or locks editing through initClick. Photos go from the add button to the camera, come
 * back in onActivityResult and are compressed; their paths sit in mLifeImg and mReturnImg until
 * save or end sends them with the field text.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.outside.adapter.PunchOutListAdapter;
import com.hzy.projectmanager.function.outside.adapter.RelatedMattersAdapter;
import com.hzy.projectmanager.function.outside.bean.CarNumbean;
import com.hzy.projectmanager.function.outside.bean.OutsideCheckinBean;
import com.hzy.projectmanager.function.outside.bean.PersonalVehiclesBean;
import com.hzy.projectmanager.function.outside.contract.PersonalVehiclesContract;
import com.hzy.projectmanager.function.outside.presenter.PersonalVehiclesPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PersonalVehiclesActivity extends BaseMvpActivity<PersonalVehiclesPresenter> implements PersonalVehiclesContract.View {

    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_context)
    TextView mTvContext;
    @BindView(R.id.tv_detail_tittle)
    TextView mTvDetailTittle;
    @BindView(R.id.tv_detail_date)
    TextView mTvDetailDate;
    @BindView(R.id.tv_detail_type)
    TextView mTvDetailType;
    @BindView(R.id.tv_detail_destination)
    TextView mTvDetailDestination;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.rv_clock_in)
    RecyclerView mRvClockIn;
    @BindView(R.id.tv_top_title)
    TextView mTvTopTitle;
    @BindView(R.id.et_num_set)
    EditText mEtNumSet;
    @BindView(R.id.et_gas_amount_set)
    EditText mEtGasAmountSet;
    @BindView(R.id.et_gas_amount_num)
    EditText mEtGasAmountNum;
    @BindView(R.id.et_mileage_num)
    EditText mEtMileageNum;
    @BindView(R.id.et_pay_set)
    EditText mEtPaySet;
    @BindView(R.id.iv_img_add)
    ImageView mIvImgAdd;
    @BindView(R.id.rv_thing_list)
    RecyclerView mRvThingList;
    @BindView(R.id.bt_save_click)
    Button mBtSaveClick;
    @BindView(R.id.bt_end_click)
    Button mBtEndClick;
    @BindView(R.id.btn_clock)
    Button mBtnClock;
    @BindView(R.id.ll_private_show)
    LinearLayout mLlPrivateShow;
    @BindView(R.id.ll_company_show)
    LinearLayout mLlCompanyShow;
    @BindView(R.id.ll_stop_max)
    LinearLayout mLlStopMax;
    @BindView(R.id.iv_img_add_left)
    ImageView mIvImgAddLeft;
    @BindView(R.id.iv_img_add_right)
    ImageView mIvImgAddRight;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.ll_mile_show)
    LinearLayout mLlMileShow;
    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;
    private SweetAlertDialog mSelectDialog;
    private PunchOutListAdapter mPunchOutListAdapter;
    /**
     * Starts as an empty bean, so it is non-null before the first response; each non-null detail
     * response replaces it.
     */
    PersonalVehiclesBean mResponse = new PersonalVehiclesBean();
    /**
     * Record id from the intent; it is passed to the detail request and to both save and end.
     */
    private String id;
    /**
     * Checked against "notNeed", "privateCar" and "serviceCar" to choose visible sections and
     * submitted fields; any other value, including null, leaves the layout as inflated and makes
     * save and end send nothing.
     */
    private String stype;
    /**
     * True only when the last car list was non-empty; the dialog click handler uses it to decide
     * whether the tapped row maps to a real car.
     */
    private boolean hasCarNo = false;
    /**
     * Request code handed to Utils.takePhoto; onActivityResult branches on resultCode and
     * mStypeLeft only.
     */
    private static final int TAKE_PHOTO = 2;//拍照的request码
    /**
     * Target Uris for the right and left shots; mStypeLeft records which one the pending shot
     * uses.
     */
    private Uri mImageUriRight;
    private Uri mImageUriLeft;
    private AlertDialog mAlertDialog;
    private String[] mItems;
    private RelatedMattersAdapter mRelatedMattersAdapter;
    /**
     * True when the pending camera shot belongs to the left (leave) slot, false for the right
     * (return) slot; set before every takePhoto and read in onActivityResult.
     */
    private boolean mStypeLeft;
    /**
     * Leave odometer image path: the server path from the response, the compressed local path
     * after a new shot, or "" after a long-press delete; it is sent as-is on save and end.
     */
    private String mLifeImg;
    /**
     * Return odometer image path, with the same three sources as mLifeImg.
     */
    private String mReturnImg;
    /**
     * Status from the last response; "3" locks the page in initClick and responseSuccessFully.
     */
    private String mOutsideStatus;
    private boolean mShowStatus;
    /**
     * Car names from the last car list, or null when it was empty; showList also uses its size to
     * pick the dialog height.
     */
    private List<String> mStrList;
    /**
     * Id of the chosen car, sent only for serviceCar; set from the response's car map or from the
     * picker dialog.
     */
    private String mCarId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalvehicles;
    }

    @Override
    protected void initView() {
        //当前页面 绑定 View页面和数据到此
        mPresenter = new PersonalVehiclesPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_outside_detail);
        mBackBtn.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        stype = getIntent().getStringExtra("stype");
        // notNeed hides every car section and the photo add button, so only the record details and
        // lists remain.
        if ("notNeed".equals(stype)) {
            mLlPrivateShow.setVisibility(View.GONE);
            mLlCompanyShow.setVisibility(View.GONE);
            mLlMileShow.setVisibility(View.GONE);
            mLlStopMax.setVisibility(View.GONE);
            mIvImgAdd.setVisibility(View.GONE);
        } else if ("privateCar".equals(stype)) {
            mLlPrivateShow.setVisibility(View.VISIBLE);
            mLlCompanyShow.setVisibility(View.GONE);
        } else if ("serviceCar".equals(stype)) {
            mLlPrivateShow.setVisibility(View.GONE);
            mLlCompanyShow.setVisibility(View.VISIBLE);
        }
        // The phone input type brings up a digit keypad; the text is still sent unparsed as
        // strings.
        mEtGasAmountSet.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtGasAmountNum.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtMileageNum.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtPaySet.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtNumSet.setInputType(InputType.TYPE_CLASS_PHONE);
        // responseSuccessFully calls setNewData on both adapters, so initData must create them
        // before the detail request goes out.
        initData();
        mPresenter.requetRecordDetail(id);
    }


    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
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
    public void onError(Throwable e) {
        ToastUtils.showShort("连接服务器失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (mStypeLeft) {
                mIvImgAddLeft.setVisibility(View.VISIBLE);
                try (InputStream in = MyApplication.getContext().getContentResolver().openInputStream(mImageUriLeft)) {
                    //将拍摄的照片显示出来
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    mIvImgAddLeft.setImageBitmap(bitmap);
                } catch (IOException e) {
                    // A failed read only logs; the slot stays visible and compression is still
                    // attempted.
                    e.printStackTrace();
                }

                //这里做图片鲁班压缩
                Utils.zoomWithLuBan(getApplicationContext(), mImageUriLeft, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String path) {
                        mLifeImg = path;
                        showPic(mLifeImg, mIvImgAddLeft);
                        // The add button hides only when the right slot also holds a picture, so
                        // the second photo can still be taken.
                        if (mIvImgAddRight.getDrawable() != null) {
                            mIvImgAdd.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });
            } else {
                mIvImgAddRight.setVisibility(View.VISIBLE);
                try (InputStream in = MyApplication.getContext().getContentResolver().openInputStream(mImageUriRight)) {
                    //将拍摄的照片显示出来
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    mIvImgAddRight.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //这里做图片鲁班压缩
                Utils.zoomWithLuBan(getApplicationContext(), mImageUriRight, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String path) {
                        mReturnImg = path;
                        // A right shot is chosen only while the left view already has a drawable,
                        // so both slots are filled here and the add button can hide
                        // unconditionally.
                        mIvImgAdd.setVisibility(View.GONE);
                        showPic(mReturnImg, mIvImgAddRight);
                    }

                    @Override
                    public void zoomFail() {
                        ToastUtils.showShort("设置图片失败，请重试！");
                    }
                });

            }

        }
    }

    /**
     * Loads a compressed local path with centre crop and an error placeholder; no server prefix is
     * added, unlike setImgData.
     */
    private void showPic(String lifeImg, ImageView mIvImgAddLeft) {
        RequestOptions options = new RequestOptions().error(R.mipmap.img_insta_loading_failure).centerCrop();
        Glide.with(this).load(lifeImg).apply(options).into(mIvImgAddLeft);
    }

    @Override
    public void responseSuccessFully(PersonalVehiclesBean response) {
        if (response == null) return;
        mResponse = response;
        mOutsideStatus = response.getStatus();
        mPunchOutListAdapter.setNewData(response.getOutgoingClocks());
        // The adapter takes a list, so the single approval map is wrapped in a one-element list;
        // that element is null when the response has no approval map.
        List<PersonalVehiclesBean.ApprovalMapBean> list = new ArrayList<>();
        list.add(response.getApprovalMap());
        mRelatedMattersAdapter.setNewData(list);
        initClick();
        setTextData(response);
        setImgData(response);
        /*根据状态 判断是否不允许编辑*/
        if ("3".equals(mOutsideStatus)) {
            mIvImgAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseCarSuccessfully(List<CarNumbean> responseList) {
        showList(responseList);

    }

    @Override
    public void saveSuccessful(OutsideCheckinBean response) {
        //保存和结束都成功了
        Toast.makeText(this, R.string.save_successful, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void setTextData(PersonalVehiclesBean response) {
        if (response == null) return;
        mTvDetailTittle.setText(response.getTitle());

        mTvDetailDate.setText(response.getOutgoingDate());

        mTvDetailType.setText(response.getOutgoingMethodName());
        mTvDetailDestination.setText(response.getDestination());

        /*状态判断给数据*/
        if (!TextUtils.isEmpty(response.getMileage())) {
            mEtNumSet.setText(response.getMileage());
        }
        /*状态判断给数据*/
        if (!TextUtils.isEmpty(response.getOilFee())) {
            mEtGasAmountSet.setText(response.getOilFee());
        }
        /*状态判断给数据*/
        if (!TextUtils.isEmpty(response.getOilQuantity())) {
            mEtGasAmountNum.setText(response.getOilQuantity());
        }
        /*状态判断给数据*/
        if (!TextUtils.isEmpty(response.getMileage())) {
            mEtMileageNum.setText(response.getMileage());
        }
        /*状态判断给数据*/
        if (!TextUtils.isEmpty(response.getStopTollFee())) {
            mEtPaySet.setText(response.getStopTollFee());
        }
        // Car id and car number are checked separately; a number without an id leaves mCarId
        // unchanged.
        if ((response.getCarMap() != null) && (!TextUtils.isEmpty(response.getCarMap().getCarId()))) {
            mCarId = response.getCarMap().getCarId();
        }
        // Only a record without a car number gets a tap listener that fetches the car list; a
        // record with one cannot change its car here.
        if ((response.getCarMap() != null) && (!TextUtils.isEmpty(response.getCarMap().getCarNum()))) {
            mTvCarNum.setText(response.getCarMap().getCarNum());
        } else {
            mTvCarNum.setOnClickListener(v -> {
                InputMethodUtil.hide(this);
                mPresenter.requetCarNum();
            });
        }

    }

    private void setImgData(PersonalVehiclesBean response) {
        // For each slot, a non-empty path on the first attachment shows the server image and
        // stores that path; otherwise the view is reloaded from an empty string. A slot without a
        // path keeps its current visibility.
        if (response.getLeaveOdometerImage() != null) {
            if ((!ListUtil.isEmpty(response.getLeaveOdometerImage().getAttachment())) && !(TextUtils.isEmpty(response.getLeaveOdometerImage().getAttachment().get(0).getPath()))) {
                mIvImgAddLeft.setVisibility(View.VISIBLE);
                mLifeImg = response.getLeaveOdometerImage().getAttachment().get(0).getPath();
                // Only the first attachment is used, and the stored path stays relative; the host
                // prefix is added only for display.
                Glide.with(this).load("http://files.example/" + mLifeImg).into(mIvImgAddLeft);
            } else {
                Glide.with(this).load("").into(mIvImgAddLeft);
            }
        } else {
            Glide.with(this).load("").into(mIvImgAddLeft);
        }
        if (response.getReturnOdometerImage() != null) {
            if (!ListUtil.isEmpty(response.getReturnOdometerImage().getAttachment()) && (!(TextUtils.isEmpty(response.getReturnOdometerImage().getAttachment().get(0).getPath())))) {
                mIvImgAddRight.setVisibility(View.VISIBLE);
                mReturnImg = response.getReturnOdometerImage().getAttachment().get(0).getPath();
                Glide.with(this).load("http://files.example/" + mReturnImg).into(mIvImgAddRight);

            } else {
                Glide.with(this).load("").into(mIvImgAddRight);
            }
        } else {
            Glide.with(this).load("").into(mIvImgAddRight);
        }
        // The add button hides only when both images have a path; for example, leave present and
        // return missing keeps it visible so the return photo can be taken.
        if ((response.getReturnOdometerImage() != null) && (response.getLeaveOdometerImage() != null) && (!ListUtil.isEmpty(response.getLeaveOdometerImage().getAttachment())) && !(ListUtil.isEmpty(response.getReturnOdometerImage().getAttachment())) && (!(TextUtils.isEmpty(response.getLeaveOdometerImage().getAttachment().get(0).getPath()))) && (!(TextUtils.isEmpty(response.getReturnOdometerImage().getAttachment().get(0).getPath())))) {
            mIvImgAdd.setVisibility(View.GONE);
        } else {
            mIvImgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        mPunchOutListAdapter = new PunchOutListAdapter(R.layout.item_punch_out);
        // Turning off vertical scrolling in the manager stops this RecyclerView from scrolling its
        // rows itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvClockIn.setLayoutManager(layoutManager);
        mRvClockIn.setAdapter(mPunchOutListAdapter);

        mPunchOutListAdapter.addChildClickViewIds(R.id.iv_punch_add);
        mPunchOutListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_punch_add) {
                PersonalVehiclesBean.OutgoingClocksBean item = mPunchOutListAdapter.getItem(position);
                PersonalVehiclesBean.OutgoingClocksBean.ClockImageBean clockImage = item.getClockImage();

                if (clockImage != null) {

                    List<PersonalVehiclesBean.OutgoingClocksBean.ClockImageBean.AttachmentBeanXx> attachment = clockImage.getAttachment();

                    // A clock photo opens only when there is exactly one attachment; zero or
                    // several do nothing.
                    if (attachment != null && attachment.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", attachment.get(0).getPath());
                        readyGo(LookPhotoActivity.class, bundle);

                    }
                }
            }
        });


        //关联事务的rv
        mRelatedMattersAdapter = new RelatedMattersAdapter(R.layout.item_related_matters);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRelatedMattersAdapter.addChildClickViewIds(R.id.tv_detail);
        // Opens the related item's detail screen with that row's id; the keyboard is hidden first.
        mRelatedMattersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mRelatedMattersAdapter.getData().get(position).getId());
            readyGo(AudioOutIngActivity.class, bundle);
        });
        mRvThingList.setLayoutManager(layoutManager2);
        mRvThingList.setAdapter(mRelatedMattersAdapter);
        // Tapping a filled slot opens the viewer with the stored path, which may be the relative
        // server path, a local compressed path, or "" after a delete.
        mIvImgAddLeft.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", mLifeImg);
            readyGo(LookPhotoActivity.class, bundle);
        });
        mIvImgAddRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", mReturnImg);
            readyGo(LookPhotoActivity.class, bundle);
        });

    }

    @OnClick(R.id.bt_save_click)
    public void btnSaveClick() {
        InputMethodUtil.hide(this);
        if ("notNeed".equals(stype)) {
            mPresenter.saveGoingOut(id, "", "", null, "", "", "", "", "");
        } else if ("privateCar".equals(stype)) {
            mPresenter.saveGoingOut(id, mEtNumSet.getText().toString(), "", null, "", "", mEtPaySet.getText().toString(), mLifeImg, mReturnImg);
        } else if ("serviceCar".equals(stype)) {
            mPresenter.saveGoingOut(id, mEtMileageNum.getText().toString(), mCarId, null, mEtGasAmountSet.getText().toString(), mEtGasAmountNum.getText().toString(), mEtPaySet.getText().toString(), mLifeImg, mReturnImg);
        }

    }

    @OnClick(R.id.bt_end_click)
    public void btnEndClick() {
        InputMethodUtil.hide(this);
        if ("notNeed".equals(stype)) {
            mPresenter.endGoingOut(id, "", "", null, "", "", "", "", "");
        } else if ("privateCar".equals(stype)) {
            // Mileage is trimmed before the check, so spaces alone fail; the other checks use raw
            // text, so a field of spaces passes.
            if (TextUtils.isEmpty(mEtNumSet.getText().toString().trim())) {
                mEtNumSet.setError(getString(R.string.text_mileage_is_empty));
                return;
            }

            if (TextUtils.isEmpty(mEtPaySet.getText().toString())) {
                mEtPaySet.setError(getString(R.string.text_toll_fee_is_empty));
                return;
            }
            mPresenter.endGoingOut(id, mEtNumSet.getText().toString(), "", null, "", "", mEtPaySet.getText().toString(), mLifeImg, mReturnImg);

        } else if ("serviceCar".equals(stype)) {
            // The car counts as missing when the view shows the unselected text or is empty;
            // picking the placeholder row of an empty car list sets it to "" and fails here.
            if (getString(R.string.text_unselect).equals(mTvCarNum.getText().toString()) || TextUtils.isEmpty(mTvCarNum.getText().toString())) {
                mTvCarNum.setError(getString(R.string.text_car_no_is_empty));
                return;
            }
            if (TextUtils.isEmpty(mEtGasAmountSet.getText().toString())) {
                mEtGasAmountSet.setError(getString(R.string.text_oil_price_is_empty));
                return;
            }
            if (TextUtils.isEmpty(mEtGasAmountNum.getText().toString())) {
                mEtGasAmountNum.setError(getString(R.string.text_oil_count_is_empty));
                return;
            }
            if (TextUtils.isEmpty(mEtMileageNum.getText().toString())) {
                mEtMileageNum.setError(getString(R.string.text_driver_mileage_is_empty));
                return;
            }
            if (TextUtils.isEmpty(mEtPaySet.getText().toString())) {
                mEtPaySet.setError(getString(R.string.text_toll_fee_is_empty));
                return;
            }
            mPresenter.endGoingOut(id, mEtMileageNum.getText().toString(), mCarId, null, mEtGasAmountSet.getText().toString(), mEtGasAmountNum.getText().toString(), mEtPaySet.getText().toString(), mLifeImg, mReturnImg);
        }

    }

    @OnClick({R.id.tv_detail})
    public void onCommonClick(View v) {
        // The tv_detail view only shows a not-yet-available toast.
        InputMethodUtil.hide(this);
        if (v.getId() == R.id.tv_detail) {

            Toast.makeText(this, R.string.text_function_not_open, Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.iv_img_add_left, R.id.iv_img_add_right})
    public void onImgAddClick(View v) {
        InputMethodUtil.hide(this);
        if (v.getId() == R.id.iv_img_add_left) {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("url", mLifeImg);
            readyGo(LookPhotoActivity.class, bundle);
        } else if (v.getId() == R.id.iv_img_add_right) {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("url", mReturnImg);
            readyGo(LookPhotoActivity.class, bundle);
        }

    }

    /*点击事件*/
    private void initClick() {
        // Runs on every detail response. Unless the status is "3" it installs long-press delete on
        // both slots and the add button's slot choice; for status "3" it hides the buttons and
        // disables the inputs instead.
        mShowStatus = false;
        if ((!"3".equals(mOutsideStatus))) {
            /*长按监听 删除图片*/
            mIvImgAddLeft.setOnLongClickListener(v -> {
                // Clearing the drawable matters: the add button and onCameraSuccess read
                // getDrawable() to pick a slot, and the emptied path means save and end send ""
                // for it.
                mIvImgAddLeft.setImageDrawable(null);
                mIvImgAddLeft.setBackground(null);
                mIvImgAddLeft.setVisibility(View.GONE);
                mShowStatus = true;
                mIvImgAdd.setVisibility(View.VISIBLE);
                mLifeImg = "";
                return true;
            });
            /*右边监听*/
            mIvImgAddRight.setOnLongClickListener(v -> {
                mIvImgAddRight.setImageDrawable(null);
                mIvImgAddRight.setBackground(null);
                mIvImgAddRight.setVisibility(View.GONE);
                mIvImgAdd.setVisibility(View.VISIBLE);
                mShowStatus = true;
                mReturnImg = "";
                return true;
            });

            /*照片点击事件*/
            mIvImgAdd.setOnClickListener(v -> {
                // Without camera permission the tap returns here; onCameraSuccess runs the same
                // slot choice, so the shot can proceed from there.
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    return;
                }
                InputMethodUtil.hide(this);

                //输出图片文件
                if (mIvImgAddLeft.getDrawable() == null && mIvImgAddRight.getDrawable() == null) {
                    mStypeLeft = true;
                    mImageUriLeft = Utils.takePhoto(this, TAKE_PHOTO);
                } else if (mIvImgAddLeft.getDrawable() != null && mIvImgAddRight.getDrawable() == null) {
                    mStypeLeft = false;
                    mImageUriRight = Utils.takePhoto(this, TAKE_PHOTO);
                } else if (mIvImgAddLeft.getDrawable() == null && mIvImgAddRight.getDrawable() != null) {
                    mStypeLeft = true;
                    mImageUriLeft = Utils.takePhoto(this, TAKE_PHOTO);
                } else if (mIvImgAddLeft.getDrawable() != null && mIvImgAddRight.getDrawable() != null) {
                    if (TextUtils.isEmpty(mLifeImg)) {
                        mStypeLeft = true;
                        mImageUriLeft = Utils.takePhoto(this, TAKE_PHOTO);
                    } else if (TextUtils.isEmpty(mReturnImg)) {
                        mStypeLeft = false;
                        mImageUriRight = Utils.takePhoto(this, TAKE_PHOTO);
                    }
                }
            });
        } else {
            mBtEndClick.setVisibility(View.GONE);
            mBtSaveClick.setVisibility(View.GONE);
            mEtNumSet.setEnabled(false);
            mEtGasAmountSet.setEnabled(false);
            mEtGasAmountNum.setEnabled(false);
            mEtMileageNum.setEnabled(false);
            mEtPaySet.setEnabled(false);
            mIvImgAdd.setVisibility(View.GONE);
            mBtnClock.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCameraSuccess() {
        InputMethodUtil.hide(this);

        //输出图片文件
        if (mIvImgAddLeft.getDrawable() == null && mIvImgAddRight.getDrawable() == null) {
            mStypeLeft = true;
            mImageUriLeft = Utils.takePhoto(this, TAKE_PHOTO);
        } else if (mIvImgAddLeft.getDrawable() != null && mIvImgAddRight.getDrawable() == null) {
            mStypeLeft = false;
            mImageUriRight = Utils.takePhoto(this, TAKE_PHOTO);
        } else if (mIvImgAddLeft.getDrawable() == null && mIvImgAddRight.getDrawable() != null) {
            mStypeLeft = true;
            mImageUriLeft = Utils.takePhoto(this, TAKE_PHOTO);
        } else if (mIvImgAddLeft.getDrawable() != null && mIvImgAddRight.getDrawable() != null) {
            if (TextUtils.isEmpty(mLifeImg)) {
                mStypeLeft = true;
                mImageUriLeft = Utils.takePhoto(this, TAKE_PHOTO);
            } else if (TextUtils.isEmpty(mReturnImg)) {
                mStypeLeft = false;
                mImageUriRight = Utils.takePhoto(this, TAKE_PHOTO);
            }
        }
    }


    @OnClick(R.id.btn_clock)
    public void onClickClock() {
        setResult(RESULT_OK);
        finish();

    }


    public void showList(final List<CarNumbean> responseList) {
        // mItems is built in the same order as responseList, so the dialog's which index maps
        // straight to the car id.
        if (!ListUtil.isEmpty(responseList)) {
            mStrList = new ArrayList<>();
            for (CarNumbean item : responseList) {
                mStrList.add(item.getCarName());
            }
            mItems = mStrList.toArray(new String[mStrList.size()]);
            hasCarNo = true;
        } else {
            hasCarNo = false;
            mStrList = null;
            // An empty list shows one placeholder row; picking it clears the car text and mCarId.
            mItems = new String[]{getString(R.string.text_car_is_empty)};
        }

        //创建alertDialog的builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //设置对话框的title
        builder.setTitle(R.string.text_choose_car);
        // The click handler reads the responseList passed in, not a field, so each dialog maps
        // rows to its own list.
        builder.setItems(mItems, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (hasCarNo) {
                    mTvCarNum.setText(mItems[which]);
                    mCarId = responseList.get(which).getId();
                } else {
                    mTvCarNum.setText("");
                    mCarId = "";
                }
                mAlertDialog.dismiss();
            }
        });
        //创建对话框
        mAlertDialog = builder.create();
        //显示对话框
        mAlertDialog.show();

        //获取屏幕宽高
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // The attributes are read after show() and written back, so the new size applies to the
        // visible dialog.
        WindowManager.LayoutParams params =
                mAlertDialog.getWindow().getAttributes();
        // Width is 65% of the screen; a 1080-pixel-wide screen gives 702.
        params.width = (int) (screenWidth * 0.65);
        // Fewer than 10 cars wrap their content; 10 or more are capped at 60% of screen height,
        // e.g. 1404 on a 2340-pixel screen. With an empty list mStrList is null and the height is
        // left as it was.
        if (!ListUtil.isEmpty(mStrList)) {
            if (mStrList.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {

                params.height = (int) (screenHeight * 0.6);
            }
        }

        mAlertDialog.getWindow().setAttributes(params);
    }
}
