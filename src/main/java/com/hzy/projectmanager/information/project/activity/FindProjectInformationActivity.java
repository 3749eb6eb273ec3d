/*
 * Collects a project posting (name, date, type, budget, region, contact, summary, description and
 * up to nine attachment images) and hands it to the presenter to save. initView attaches the
 * presenter, wires the listeners and the attachment grid, then asks the presenter for the
 * project-type dictionary; the reply either fills the type spinner or closes the screen. Region,
 * camera and album picks return through onActivityResult, keyed by request code, and every image
 * is compressed with LuBan before it joins mImgPath, the list the grid adapter also holds. The
 * confirm button checks every field and that at least one image exists before calling packageSave,
 * and a successful save closes the activity.
 */
package com.hzy.projectmanager.information.project.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.function.construction.adapter.AddGridViewAdapter;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.activity.ImageShowActivity;
import com.hzy.projectmanager.information.materials.bean.ProjectTypeDictBean;
import com.hzy.projectmanager.information.project.bean.ProjectSuccessBean;
import com.hzy.projectmanager.information.project.contract.FindProjectInformationContract;
import com.hzy.projectmanager.information.project.presenter.FindProjectInformationPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description: 发布项目信息
 */
public class FindProjectInformationActivity extends BaseMvpActivity<FindProjectInformationPresenter> implements FindProjectInformationContract.View , AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.type_sp)
    MySpinner mTypeSp;
    @BindView(R.id.money_et)
    EditText mMoneyEt;
    @BindView(R.id.project_des_et)
    EditText mProjectDesEt;
    @BindView(R.id.work_content)
    EditText mWorkContent;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.attachment_gv)
    WrapGirdView mAttachmentGv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    /**
     * Progress dialog, created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Created in initTittle and passed to the date picker each time it opens.
     */
    private Calendar mCalendar;
    private ContactAddDialog contactAddDialog;

    /**
     * The raw contact name and phone, kept apart from mContactTv's combined label; these values,
     * not the label, go to packageSave and prefill the contact dialog.
     */
    private String mContact = "";
    private String mPhone = "";

    /**
     * 区域信息
     */
    private String province = "";
    /**
     * Region codes (province, city, country) and display names (the …Name fields) are both filled
     * from the region picker result and sent to packageSave as pairs; they stay empty until a
     * region is picked.
     */
    private String city = "";
    private String country = "";
    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";


    /**
     * 图片相关
     */
    private List<String> mImgPath;
    /**
     * The adapter is built on the same mImgPath reference, so the grid only changes when mImgPath
     * is mutated and then notifyDataSetChanged is called.
     */
    private AddGridViewAdapter mAdapter;

    /**
     * Set when the camera is launched and read when request code 2 returns; the returned Intent is
     * not used to locate the photo.
     */
    private Uri mImageUri;    // 拍照图片Uri

    @Override
    protected void initView() {
        mPresenter = new FindProjectInformationPresenter();
        // Attach first, because the dictionary reply and the save results come back through this
        // view.
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        mPresenter.queryDictForType();
    }

    private void initTittle() {
        mCalendar = Calendar.getInstance();
        mTitleTv.setText("项目信息");
        mBackBtn.setVisibility(View.VISIBLE);
        mTypeSp.setDrawableState(false);
        // Budget input is capped at 14 characters in addition to the rule of MoneyValueFilter,
        // which is configured here with setInt(11).
        mMoneyEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        initListener();
    }

    private void initAdapter() {
        // The list must exist before the adapter, which receives this exact reference.
        mImgPath = new ArrayList<>();
        mAdapter = new AddGridViewAdapter(this, mImgPath);
        mAttachmentGv.setAdapter(mAdapter);
        mAttachmentGv.setOnItemClickListener(this);
        mAttachmentGv.setOnItemLongClickListener(this);
    }

    private void initListener() {
        //地址选择
        mAddressTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            // Request code 2020 is matched by the first branch of onActivityResult.
            readyGoForResult(CityChooseActivity.class, 2020);
        });
        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) return;
            // A new dialog is created on each tap and seeded with the last values, so reopening it
            // edits the earlier entry instead of starting blank.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((contact, phone) -> {
                mContact = contact;
                mPhone = phone;
                // The label joins contact and phone with one space; save only checks that this
                // label is non-empty.
                mContactTv.setText(mContact + " " + mPhone);
            });
        });
        //时间
        mTimeTv.setOnClickListener(view -> BaseCompareUtil.showDatePickers(mCalendar, this, mTimeTv));


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the list size is treated as the add cell; for example, with 3
        // images, positions 0–2 open an image and position 3 adds one.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            //调用相机
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            //9张照片的限制
            if (mImgPath.size() >= 9) {
                TUtils.showShort("目前支持最多9张图片上传");
                return;
            }
            //进行相机选择和拍摄
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {

            // Extensions are matched as substrings anywhere in the path, not only as its suffix; a
            // path that matches goes to the in-app image viewer, and any other path goes to the
            // file previewer.
            if (mImgPath.get(position).contains(".bmp") || mImgPath.get(position).contains(".jpg") || mImgPath.get(position).contains(".tif") || mImgPath.get(position).contains(".png") || mImgPath.get(position).contains(".gif") ||
                    mImgPath.get(position).contains(".pcx") || mImgPath.get(position).contains(".tga") || mImgPath.get(position).contains(".exif") || mImgPath.get(position).contains(".fpx") || mImgPath.get(position).contains(".svg") ||
                    mImgPath.get(position).contains(".psd") || mImgPath.get(position).contains(".cdr") || mImgPath.get(position).contains(".pcd") || mImgPath.get(position).contains(".dxf") || mImgPath.get(position).contains(".ufo") ||
                    mImgPath.get(position).contains(".eps") || mImgPath.get(position).contains(".ai") || mImgPath.get(position).contains(".raw") || mImgPath.get(position).contains(".WMF") ||
                    mImgPath.get(position).contains(".webp") | mImgPath.get(position).contains(".jpeg") | mImgPath.get(position).contains(".jfif") | mImgPath.get(position).contains(".JFIF")) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                bundle.putInt("ponit", position);
                // mImgPath is the ArrayList built in initAdapter, so the cast to Serializable
                // holds.
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(ImageShowActivity.class, bundle);
            } else {
                PreviewFileUtil.previewFile(aty, mImgPath.get(position));
            }

        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Long-pressing the add cell gives position == size, so remove throws
            // IndexOutOfBoundsException, which the catch absorbs and the list stays unchanged.
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        //调用系统相机
        mImageUri = Utils.takePhoto(this, 2);
        dialog.dismiss();
    };

    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        // Album results are handled in the request-code-3 branch of onActivityResult.
        Utils.choosePhoto(this);
        dialog.dismiss();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2020) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // "name" is only the text shown in the label; the code and name extras are
                    // what gets saved.
                    String name = data.getStringExtra("name");
                    provinceName = data.getStringExtra("provincename");
                    cityName = data.getStringExtra("cityname");
                    countryName = data.getStringExtra("countryname");
                    mAddressTv.setText(name);
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    country = data.getStringExtra("country");
                }
            }
        } else if (requestCode == 2) {     // 拍照返回
            if (resultCode == RESULT_OK) {
                // The compressed file's path arrives in zoomSuccess; the duplicate check compares
                // exact path strings.
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String img) {
                        if (!mImgPath.contains(img)) {
                            mImgPath.add(img);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            TUtils.showShort("请勿添加同一张图片");
                        }
                    }

                    @Override
                    public void zoomFail() {
                        TUtils.showShort("设置图片失败，请重试！");
                    }
                });
            }
        } else if (requestCode == 3) {     // 相册选择返回
            if (resultCode == RESULT_OK) {
                // Selected photos come back under the EasyPhotos result key as a list of Photo
                // objects.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    for (Photo resultPhoto : resultPhotos) {
                        if (resultPhoto != null && resultPhoto.uri != null) {
                            // Each selected photo is compressed on its own, and every success adds
                            // one path, subject to the same duplicate check as the camera branch.
                            Utils.zoomWithLuBan(getApplicationContext(), resultPhoto.uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String img) {
                                    if (!mImgPath.contains(img)) {
                                        mImgPath.add(img);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        TUtils.showShort("请勿添加同一张图片");
                                    }
                                }

                                @Override
                                public void zoomFail() {
                                    TUtils.showShort("设置图片失败，请重试！");
                                }
                            });

                        }
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The isShowing check keeps repeated showLoading calls from showing the dialog twice.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    //成功后
    @Override
    public void onSuccess(ProjectSuccessBean bean) {
        TUtils.showShort("发布成功");
        // Closing on success returns the user to the previous screen; the form is not reset.
        finish();
    }

    @Override
    public void onFail(String s) {
        TUtils.showShort(s);
    }

    @Override
    public void onError(Throwable e) {

    }


    //获取的项目类型
    @Override
    public void onQueryDictForType(ProjectTypeDictBean bean) {
        // A null bean is treated as a failed load and closes the screen, while a bean with null
        // content leaves the spinner without items.
        if(bean!=null){
            List<ProjectTypeDictBean.ContentBean> content = bean.getContent();
            if(content!=null){
                List<SpinnerBean> spinnerBeans =new ArrayList<>();
                for (ProjectTypeDictBean.ContentBean contentBean : content) {
                    // Each dictionary entry becomes a code/name pair for the spinner.
                    SpinnerBean spinnerBean  =new SpinnerBean(contentBean.getCode(),contentBean.getName());
                    spinnerBeans.add(spinnerBean);
                }
                mTypeSp.setAdapter(spinnerBeans);
            }
        }else{
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    /**
     * Reads and trims all eight form values, stops with a toast if any of them is empty or if no
     * image was added, and only then calls the presenter.
     */
    private void save() {
        //项目名称
        String name = mNameEt.getText().toString().trim();
        //时间
        String timeFor = mTimeTv.getText().toString().trim();
        //项目分类
        String projectType = mTypeSp.getText().toString().trim();
        //项目预算
        String budget = mMoneyEt.getText().toString().trim();
        //所在地
        String address = mAddressTv.getText().toString().trim();
        //联系人
        String contact = mContactTv.getText().toString().trim();
        //项目简介
        String summary = mProjectDesEt.getText().toString().trim();
        //描述
        String description = mWorkContent.getText().toString().trim();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address)
                || TextUtils.isEmpty(contact) || TextUtils.isEmpty(timeFor) || TextUtils.isEmpty(summary)
                || TextUtils.isEmpty(projectType) || TextUtils.isEmpty(budget) || TextUtils.isEmpty(description)
        ) {
            Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
            return;
        }

        // A second gate after the field check: at least one attachment is required.
        if (mImgPath == null || mImgPath.size() == 0) {
            TUtils.showShort("请添加文件图片");
            return;
        }


        // Contact and phone come from mContact and mPhone, not from the label text, and region
        // names and codes are passed in name/code pairs.
        mPresenter.packageSave(name, mContact, mPhone,
                projectType,
                budget,
                provinceName,
                province,
                cityName,
                city,
                countryName,
                country,
                timeFor,
                summary,
                description,
                mImgPath);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationproject_activity_find_project;
    }


    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        // This debounce stacks with the DebouncingOnClickListener that the binding sets on the
        // button.
        if (BaseClickApp.isFastClick()) return;
        save();
    }
}
