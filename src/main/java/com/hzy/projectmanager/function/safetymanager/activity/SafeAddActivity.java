/*
 * Runs the form for creating or editing a safety inspection record: inspection type, responsible
 * unit, inspector, accompanying and copied people, date, and a vertical list of check-item views.
 * The presenter fetches the type dictionary, the check classification tree and a date-editing
 * switch, and reports back through the View callbacks. Picker screens and the media flows write
 * their results into the activity fields, or into the item view held in selItemView. Two actions
 * turn the form into a SafeTempBean: a local draft through SafetyTempSaveUtil, and an upload that
 * the presenter reads back through getSafeTempBean and getFilePaths. A saved draft chosen from the
 * draft list rebuilds the whole form.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.ScreenUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyBuildDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.safetymanager.bean.ChildrenDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeTempBean;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;
import com.hzy.projectmanager.function.safetymanager.contract.SafeAddContract;
import com.hzy.projectmanager.function.safetymanager.presenter.SafeAddPresenter;
import com.hzy.projectmanager.function.safetymanager.util.SafetyTempSaveUtil;
import com.hzy.projectmanager.function.safetymanager.view.MyCheckItemView;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the View half of SafeAddContract. The presenter calls onCheckTypeReturn,
 * onClassificationReturn, onSuccess, onSaveFail and canDateResult, and pulls the upload payload
 * from getSafeTempBean and getFilePaths.
 */
public class SafeAddActivity extends BaseMvpActivity<SafeAddPresenter> implements SafeAddContract.View {
    @BindView(R.id.spinner_zj_type)
    MySpinner mSpinnerZjType;
    @BindView(R.id.tv_can_dan)
    TextView mTvCanDan;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_date_arrow)
    ImageView mTvDateArrow;
    @BindView(R.id.tv_check_user)
    TextView mTvCheckUser;
    @BindView(R.id.tv_accompany_check_user)
    TextView mTvAccompanyCheckUser;
    @BindView(R.id.ll_attachment)
    LinearLayout mLlAttachment;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tvCcUserDate)
    TextView tvCcUserDate;
    /**
     * Non-null only when the launching intent carried a SafetyAddListBean under "data". It
     * switches the screen into edit mode, which decides whether onClassificationReturn builds
     * items and which arguments the draft button passes.
     */
    private SafetyAddListBean editBean = null;


    /**
     * Project id taken from the "function_Safety" function project, or from a restored draft.
     * Person and unit pickers receive it as "project_id", and it is a key when a submitted draft
     * is removed.
     */
    private String pId;
    /**
     * Task id, set from editBean in edit mode or from a restored draft. While it is non-empty,
     * tapping the type label does not fetch the type list, and onSuccess removes the draft by pId
     * and missionId.
     */
    private String missionId;
    /**
     * Id of the chosen responsible unit; the visible name lives in mTvCanDan. checkInput rejects
     * an empty value.
     */
    private String canId;
    /**
     * Id of the chosen inspector, filled by request 4355, editBean or a draft; required by
     * checkInput.
     */
    private String checkUserId;
    /**
     * Comma-separated ids of the accompanying people, split on "," to preselect them when the
     * picker reopens; not required for upload.
     */
    private String mAccompanyIds;
    /**
     * Comma-separated ids of the copied people, returned by request 4387; not required for upload.
     */
    private String ccIds;
    /**
     * The single progress dialog owned by showLoading and hideLoading; null whenever none is
     * showing.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Snapshot taken by createBean when upload is tapped; it stays null until then. The presenter
     * reads it back through getSafeTempBean and getFilePaths.
     */
    private SafeTempBean uploadBean;
    /**
     * Kept in the same order as the children of mLlAttachment: addCheckItem, onDelItem and
     * initSaveData always change both together. The listener callbacks ignore any view not in this
     * list.
     */
    private List<MyCheckItemView> checkItemViews = new ArrayList<>();
    //后台返回的全部数据
    private List<SafeItemCheckTypeDTO> checkTypeBeans;
    /**
     * One-shot guard so the title padding in onWindowFocusChanged is applied only on the first
     * focus gain.
     */
    boolean initFlag = true;
    /**
     * Item view that receives the next asynchronous result (person pick, photo or video).
     * Callbacks set it before launching a picker, and it is cleared when items are deleted or the
     * list is rebuilt.
     */
    MyCheckItemView selItemView;
    private Uri mImageUri;
    protected SweetAlertDialog mVideoDialog;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
   /**
    * registerForActivityResult must be called before the activity is started, so registerLaunchers
    * has to stay in the setup path and not move into a click handler.
    */
   protected ActivityResultLauncher<Intent> shootLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Attaches a new presenter before any request so its callbacks reach this view. In edit mode
     * the items wait for the classification data; otherwise initData builds a blank form. Both
     * paths register the shooting launcher and ask whether the date may be edited.
     */
    @Override
    protected void initView() {
        mPresenter = new SafeAddPresenter();
        mPresenter.attachView(this);
        mControlBackBtn = false;
        initTitle();
        Bundle bundle = getIntent().getExtras();
        // Today is the default date in both modes; editBean does not replace it, and canDateResult
        // may later lock the field.
        mTvDate.setText(DateUtils.getTodyYMDString());
        if (bundle != null) {
            editBean = (SafetyAddListBean) bundle.getSerializable("data");
            // In edit mode the check items are built only when the classification data arrives.
            // Without a network connection no item view is created and checkItemViews stays empty.
            if (editBean != null) {
                if (NetUtils.hasNetwork(aty)) {
                    mPresenter.getClassification();
                }
            } else {
                initData();
            }
        } else {
            initData();
        }
        registerLaunchers();
        // The answer comes back through canDateResult, which enables or disables the date field.
        mPresenter.getConfigCanDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_add;
    }

    /**
     * Besides the standard title setup, turns the third title button into a draft-list shortcut
     * with an icon and 4dp padding. Choosing a draft returns under request 4357, which restores it
     * through initSaveData.
     */
    @Override
    protected void initTitle() {
        super.initTitle();
        mBackBtn.setVisibility(View.VISIBLE);
        mFunction3Btn.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_quality_list);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mFunction3Btn.setCompoundDrawables(drawable, null, null, null);
            mFunction3Btn.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
            mFunction3Btn.setText("暂存");
            mFunction3Btn.setOnClickListener(
                    view -> {
                        // In edit mode the draft list opens without arguments. In new mode it
                        // receives missionId as "bussId", which is null unless an earlier restored
                        // draft set it.
                        if (editBean != null) {
                            readyGoForResult(SafetySaveListActivity.class, 4357);
                        }else {
                            Bundle bundle=new Bundle();
                            bundle.putString("bussId",missionId);
                            readyGoForResult(SafetySaveListActivity.class, 4357,bundle);
                        }

                    });
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && initFlag) {
            initFlag = false;
            mTitleTv.setText("新增安检");
            int backWidth = mBackBtn.getWidth();
            int rightWidth = mFunction3Btn.getWidth();
            // The back button gets extra right padding so the title stays centred between buttons
            // of different widths. The difference is added once, so for example back 40px and right
            // 100px adds 60px. The widths are only known after layout, which is why this runs on
            // the first window focus, guarded by initFlag.
            mBackBtn.setPadding(mBackBtn.getPaddingLeft(), mBackBtn.getPaddingTop(), mBackBtn.getPaddingRight() + (rightWidth - backWidth), mBackBtn.getPaddingBottom());
        }
    }
    /**
     * Builds the blank form for a new record. The first empty item is added before
     * getClassification is requested, so it is created with checkTypeBeans still unset; an item
     * view later obtains the list through the getCheckData callback. Without a network the
     * classification is never requested.
     */
    private void initData() {
        FunctionProjectBean projectBean = FunctionProjectUtil.getFunctionProject("function_Safety");
        if (projectBean != null) {
            pId = projectBean.getProjectId();
        }

        checkItemViews = new ArrayList<>();
        addCheckItem(null);
        mTvProjectName.setText(ProjectInfoHelper.getInstance().getProjectSimpleNameById(pId));
        // The please-choose text appears as a hint until a type is picked from the popup filled by
        // onCheckTypeReturn.
        mSpinnerZjType.setHint(true, getString(R.string.please_choose));
        mSpinnerZjType.setWordColor(R.color.gray_666);

        if (NetUtils.hasNetwork(aty)) {
            mPresenter.getClassification();
        }
    }

    /**
     * Called only from onClassificationReturn in edit mode, because it loops over checkTypeBeans,
     * which must already be loaded. It copies the type, unit and inspector from editBean, locks
     * the unit and inspector, and rebuilds the single saved check item from the classification
     * tree.
     */
    private void initDataWithValue() {
        missionId = editBean.getId();
        FunctionProjectBean projectBean = FunctionProjectUtil.getFunctionProject("function_Safety");
        // As in initData, pId is only taken when a project is selected.
        if (projectBean != null) {
            pId = projectBean.getProjectId();
        }
        mTvProjectName.setText(ProjectInfoHelper.getInstance().getProjectSimpleNameById(pId));
        //检查类型
        mSpinnerZjType.setSelId(editBean.getCheckupType());
        mSpinnerZjType.setHint(false,editBean.getCheckupTypeName());
        mSpinnerZjType.setWordColor(R.color.gray_666);
        mSpinnerZjType.setDefaultSelFirst(true);
        //责任单位
        canId = editBean.getInspectionParticipationUnits();
        mTvCanDan.setText(editBean.getSub());
        // Unit and inspector come from the record being edited and cannot be re-picked here.
        mTvCanDan.setClickable(false);
        //检查人员
        checkUserId = editBean.getCheckupPerson();
        mTvCheckUser.setText(editBean.getCheckupPersonName());
        mTvCheckUser.setClickable(false);
        //检查项
        checkItemViews = new ArrayList<>();
        // The type is found by a substring match of the record's content title inside each type's
        // itemContent, and the first match wins because of the break. If nothing matches, no item
        // view is added at all.
        SafeItemCheckTypeDTO  selectedCheckBean = null;
        for (SafeItemCheckTypeDTO checkBean : checkTypeBeans) {
            if (checkBean.getItemContent().contains(editBean.getCheckupContextTitle())) {
                selectedCheckBean = checkBean;
                break;
            }
        }
        // Inside the chosen type the content is matched by exact id. The loop has no break, so if
        // ids repeat, the last match wins.
        ChildrenDTO selectedContent = null;
        SafeTempBean.SafeItemBean selItemBean = new SafeTempBean.SafeItemBean();
        if (selectedCheckBean != null) {
            List<ChildrenDTO> contentBeans = selectedCheckBean.getContentTree();
            for (ChildrenDTO contentBean : contentBeans) {
                if (contentBean.getId().equals(editBean.getCheckupContextTitle())) {
                    selectedContent = contentBean;
                }
            }
            selItemBean.setTypeId(selectedCheckBean.getId());
            selItemBean.setTypeName(selectedCheckBean.getItemName());
            if (selectedContent != null) {
                selItemBean.setContentId(selectedContent.getId());
                selItemBean.setContentName(selectedContent.getName());
            }
            // The saved problem text is carried over, and the item is always marked as passed
            // whatever the record held.
            selItemBean.setContentDetail(editBean.getCheckupProblem());
            selItemBean.setPass(true);
            addCheckItem(selItemBean);
        }
    }

    /**
     * Handles the result of RecordedActivity. A non-empty "photo_path" takes priority over
     * "video_path". A photo is converted to a content Uri and compressed; a video is compressed
     * off the main thread. Either result goes to selItemView, and nothing is attached if that view
     * has since been cleared.
     */
    private void registerLaunchers() {
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            String imagePath = data.getStringExtra("photo_path");
            String videoPath = data.getStringExtra("video_path");
            if (!TextUtils.isEmpty(imagePath)) {
                //返回的是路径，有个fileProvider的过程
                Utils.zoomWithLuBan(ctx, FileUtils.getUriForFile(new File(imagePath)), new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String path) {
                        if (selItemView != null) {
                            selItemView.setImage(path);
                        }
                    }

                    @Override
                    public void zoomFail() {
                        TUtils.l("图片压缩失败");
                    }
                });
            } else if (!TextUtils.isEmpty(videoPath)) {
                List<String> paths = new ArrayList<>();
                paths.add(videoPath);
                // The stream holds one path, so onNext fires at most once. onSubscribe runs
                // synchronously on the calling thread, here the main thread, which is why the
                // progress dialog can be shown there. Error and completion both close it.
                Observable.fromIterable(paths)
                        .map(Utils::zoomVideo)
                        //subscribeOn改变调用它之前的代码的线程, 而且只有第一个有效
                        .subscribeOn(Schedulers.newThread())
                        //ObserveOn改变调用它之后的代码的线程
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mVideoDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_compress_loading));
                                if (mVideoDialog != null) {
                                    mVideoDialog.show();
                                }
                            }

                            @Override
                            public void onNext(String path) {
                                if (selItemView != null) {
                                    selItemView.setImage(path);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if (mVideoDialog != null) {
                                    mVideoDialog.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (mVideoDialog != null) {
                                    mVideoDialog.dismiss();
                                }
                            }
                        });
            }
        });


    }

    /**
     * 在检查项列表里添加
     */
    private void addCheckItem(SafeTempBean.SafeItemBean bean) {
        MyCheckItemView itemView = new MyCheckItemView(this);
        // Passes false only for the first item in the list and true for every later one.
        itemView.setPos(checkItemViews.size() != 0);
        itemView.setItemOptionListener(optionListener);

        itemView.setCheckData(checkTypeBeans, true);
        if (bean != null) {
            itemView.setSaveData(bean, true);
        }
        checkItemViews.add(itemView);
        mLlAttachment.addView(itemView);
    }

    /**
     * One listener is shared by every item view, and the view passes itself in. Each callback
     * first checks membership in checkItemViews so events from removed views are ignored. It then
     * stores the view in selItemView so the result of the launched screen lands on the right item.
     */
    private final MyCheckItemView.OnItemOptionListener optionListener = new MyCheckItemView.OnItemOptionListener() {
        @Override
        public void onSelPic(MyCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                // If doCheckPermission returns false, nothing else happens and selItemView is left
                // unchanged.
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    return;
                }
                selItemView = itemView;
                // The two dialog buttons lead to recording through RecordedActivity and to the
                // gallery picker; both deliver into selItemView.
                SweetAlertDialog alertDialog = DialogUtils.chooseDialog(SafeAddActivity.this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener);
                alertDialog.show();
            }
        }

        @Override
        public void onSelPerson(MyCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择整改人");
                bundle.putBoolean("isSingleChoose", true);
                bundle.putString("project_id", pId);
                // Request 4377 returns the chosen person's "id" and "name", which onActivityResult
                // passes to setModifyUser on selItemView.
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4377, bundle);
            }
        }

        @Override
        public void onSelReviewer(MyCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择复检人");
                bundle.putBoolean("isSingleChoose", true);
                bundle.putString("project_id", pId);
                // Request 4384 returns a single person, which onActivityResult passes to
                // setReviewer on selItemView.
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4384, bundle);
            }
        }

        @Override
        public void onDelItem(MyCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                // Removal runs only after confirmation and takes the view out of the layout and
                // the list together. selItemView is then cleared so a pending picker result cannot
                // reach the removed view.
                DialogUtils.warningDialog(SafeAddActivity.this, "是否删除此检查项？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    selItemView = itemView;
                    mLlAttachment.removeView(selItemView);
                    checkItemViews.remove(itemView);
                    selItemView = null;
                }).show();
            }
        }

        @Override
        public void onLookPhoto(String path, int index, List<PictureBean> imageList) {
            List<String> imageUrlList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                imageUrlList.add(imageList.get(i).getPirUrl());
            }
            FileUntil.IntentFile(path, path, SafeAddActivity.this, index, imageUrlList);
        }

        @Override
        public void getCheckData(MyCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                selItemView.setCheckData(checkTypeBeans, false);
            }
        }
    };

    @Override
    public void showLoading() {
        // Any existing progress dialog is dismissed first, so at most one is referenced by
        // alertDialog.
        hideLoading();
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

    /**
     * On a successful upload, the draft is removed from local storage, with no key when there is
     * no task and keyed by project and task otherwise. The success dialog then finishes with
     * RESULT_OK. A false flag only shows a retry toast.
     */
    @Override
    public void onSuccess(boolean isUpload) {
        if (isUpload) {
            if (TextUtils.isEmpty(missionId)) {
                SafetyTempSaveUtil.getInstance().removeData();
            } else {
                SafetyTempSaveUtil.getInstance().removeData(pId, missionId);
            }
            showSaveFinishDialog(true, "提交成功！");

        } else {
            TUtils.showShort("保存失败，请重试！");
        }
    }

    @Override
    public void onCheckTypeReturn(List<DictionaryModel> data) {
        if (data != null) {
            List<SpinnerBean> list = new ArrayList<>();
            for (DictionaryModel model : data) {
                SpinnerBean spinnerBean=new SpinnerBean(model.getDictKey(),model.getDictValue());
                list.add(spinnerBean);
            }
            mSpinnerZjType.setAdapter(list);
            mSpinnerZjType.showPop();
        }
    }

    @Override
    public void onClassificationReturn(List<SafeItemCheckTypeDTO> data) {
        this.checkTypeBeans = data;
        if (editBean != null) {
            initDataWithValue();
        }
    }

    @Override
    public void onSaveFail(String errMsg) {
        hideLoading();
        SweetAlertDialog alertDialog = DialogUtils.successDialog(this, TextUtils.isEmpty(errMsg) ? "上传失败，请重试！" : errMsg, getString(R.string.dialog_ok), SweetAlertDialog::dismiss);
        alertDialog.show();
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }


    /**
     * 单击暂存列表里的某一项的回调
     */
    private void initSaveData() {
        H5TempBean bean = SafetyTempSaveUtil.getInstance().getTempBean();
        if (bean == null) {
            return;
        }
        String data = bean.getContent();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            SafeTempBean safeTempBean = gson.fromJson(data, SafeTempBean.class);
            pId = safeTempBean.getPId();
            missionId = safeTempBean.getCheckupTaskId();
            //从任务清单的任务里返回的数据不能修改，从编辑页面里面可以修改
            if (!TextUtils.isEmpty(missionId)) {
                mSpinnerZjType.setCanClick(false);
                mTvCanDan.setClickable(false);
                mTvCheckUser.setClickable(false);
            } else {
                mSpinnerZjType.setCanClick(true);
                mTvCanDan.setClickable(true);
                mTvCheckUser.setClickable(true);
            }
            mTvProjectName.setText(safeTempBean.getPName());
            mSpinnerZjType.setSelId(safeTempBean.getTypeId());
            mSpinnerZjType.setHint(false, safeTempBean.getTypeName());
            canId = safeTempBean.getUnitId();
            mTvCanDan.setText(safeTempBean.getUnitName());
            checkUserId = safeTempBean.getCheckUserId();
            mTvCheckUser.setText(safeTempBean.getCheckUserName());
            mAccompanyIds = safeTempBean.getAccompanyCheckUserIds();
            mTvAccompanyCheckUser.setText(safeTempBean.getAccompanyCheckUserNames());
            ccIds = safeTempBean.getCcUserIds();
            tvCcUserDate.setText(safeTempBean.getCcUserNames());
            mTvDate.setText(DateUtils.getTodyYMDString());
            //添加检查项
            List<SafeTempBean.SafeItemBean> itemBeans = safeTempBean.getItemBeans();
            // Pending results are detached, and both the list and the layout are emptied before
            // rebuilding, so old item views cannot survive next to the restored ones.
            selItemView = null;
            checkItemViews.clear();
            mLlAttachment.removeAllViews();
            if (itemBeans != null && !itemBeans.isEmpty()) {
                // Every saved item in the draft is rebuilt in order.
                for (SafeTempBean.SafeItemBean itemBean : itemBeans) {
                    addCheckItem(itemBean);
                }
            } else {
                // A draft with no items still gets one blank item.
                addCheckItem(null);
            }
        }
    }


    /**
     * Checks run in order: type, unit, inspector, date. The first empty one shows its own toast
     * and stops. Then each item view validates itself and the first failure stops. Accompanying
     * and copied people are optional.
     */
    private boolean checkInput() {
        String date = mTvDate.getText().toString().trim();

        if (TextUtils.isEmpty(mSpinnerZjType.getSelId())) {
            TUtils.showShort("请选择检查类型");
            return false;
        } else if (TextUtils.isEmpty(canId)) {
            TUtils.showShort("请选择责任单位");
            return false;
        } else if (TextUtils.isEmpty(checkUserId)) {
            TUtils.showShort("请选择检查人员");
            return false;
        } else if (TextUtils.isEmpty(date)) {
            TUtils.showShort("请选择检查日期");
            return false;
        }

        //check whether there's any empty field
        for (MyCheckItemView itemView : checkItemViews) {
            if (!itemView.check()) {
                TUtils.showShort("请完善检查项");
                return false;
            }
        }
        return true;
    }


    /**
     * 暂存
     */
    private void doSave() {
        SweetAlertDialog dialog = DialogUtils.editDialog(this, "请输入暂存标题！", sweetAlertDialog -> {
            String content = sweetAlertDialog.getInputEdit().getText().toString();
            if (TextUtils.isEmpty(content)) {
                TUtils.showShort("请输入暂存标题");
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(sweetAlertDialog.getInputEdit());
            sweetAlertDialog.dismiss();
            doSaveSecond(content);
        });
        dialog.show();
        dialog.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    /**
     * Saves the current form as a named draft. isHasPicture becomes true as soon as any item has a
     * photo, so the loop stops at the first one. The draft is stored under pId and missionId, and
     * the SafetyTempPicture folder under HZY_PATH is handed to the save utility. On success the
     * finish dialog closes the screen without RESULT_OK.
     */
    private void doSaveSecond(String title) {
        SafeTempBean safeTempBean = createBean();
        boolean isHasPicture = false;
        for (MyCheckItemView itemView : checkItemViews) {
            if (itemView.hasAddPhoto()) {
                isHasPicture = true;
                break;
            }
        }
        String pictureList = Constants.FilePath.HZY_PATH + "/SafetyTempPicture/";

        SafetyTempSaveUtil.getInstance().doSave(pictureList, title, pId, missionId, safeTempBean, isHasPicture, (flag, msg) -> {
            if (flag) {
                // 保存完成，返回列表页
                showSaveFinishDialog(false, "暂存完成！");
            } else {
                TUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the payload used for both drafts and upload. Ids come from the activity fields and
     * names from the visible text. Accompanying and copied names are left untrimmed while the
     * other texts are trimmed. Item beans follow the order of checkItemViews.
     */
    private SafeTempBean createBean() {
        //+++++++++++++++++++++++ 添加基本信息
        SafeTempBean bean = new SafeTempBean();
        bean.setCheckupTaskId(missionId);
        bean.setPId(pId);
        bean.setPName(mTvProjectName.getText().toString().trim());
        bean.setTypeId(mSpinnerZjType.getSelId());
        bean.setTypeName(mSpinnerZjType.getSelectedItem());
        bean.setUnitId(canId);
        bean.setUnitName(mTvCanDan.getText().toString().trim());
        bean.setCheckUserId(checkUserId);
        bean.setCheckUserName(mTvCheckUser.getText().toString().trim());
        bean.setAccompanyCheckUserIds(mAccompanyIds);
        bean.setAccompanyCheckUserNames(mTvAccompanyCheckUser.getText().toString());
        bean.setCcUserIds(ccIds);
        bean.setCcUserNames(tvCcUserDate.getText().toString());
        bean.setCheckDate(mTvDate.getText().toString().trim());

        //+++++++++++++++++++++ 遍历检查项
        List<SafeTempBean.SafeItemBean> itemBeans = new ArrayList<>();

        for (MyCheckItemView itemView : checkItemViews) {
            itemBeans.add(itemView.getItemBean());
        }
        bean.setItemBeans(itemBeans);

        return bean;
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it always finishes the
     * activity. Only when isFinish is true does the caller get RESULT_OK.
     */
    private void showSaveFinishDialog(final boolean isFinish, String msg) {
        SweetAlertDialog dialog = DialogUtils.successDialog(this, msg, getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            if (isFinish) {
                setResult(RESULT_OK);
            }
            finish();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @OnClick(R.id.tv_zj_type)
    public void onInspectionTypeClick(View view) {
        if (TextUtils.isEmpty(missionId)) {
            mPresenter.getCheckType();
        }
    }
    @OnClick({
            R.id.btn_upload, R.id.btn_save, R.id.btnAddItem,
            R.id.tv_can_dan, R.id.ll_accompany_check_user, R.id.tv_check_user, R.id.ccUserLayout,
            R.id.tv_date
    })
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_date:
                // The picker always opens on today, not on the date shown. DatePickerDialog gives
                // a zero-based month, which Calendar.set also expects, so it is passed on
                // unchanged. The time is zeroed before formatting with DEFAULT_FORMAT.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                    calendar.set(year, month, day, 0, 0, 0);
                    mTvDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.tv_can_dan:
                bundle.putString("title", "选择责任单位");
                bundle.putString("project_id", pId);
                readyGoForResult(ChooseCurrentCompanyBuildDeptActivity.class, 4373, bundle);
                break;
            case R.id.ll_accompany_check_user:
                InputMethodUtil.hide(this);
                bundle.putString("title", "选择随检人");
                bundle.putBoolean("isSingleChoose", false);
                // The stored comma-separated ids are split into an array so the multi-choice
                // picker opens with those people preselected.
                if (mAccompanyIds != null) {
                    bundle.putStringArray("selectedIds", mAccompanyIds.split(","));
                }
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4376, bundle);
                break;
            case R.id.ccUserLayout:
                bundle.putString("title", "选择抄送人");
                bundle.putBoolean("isSingleChoose", false);
                // The length check skips an empty string, which split would turn into a
                // one-element array holding "".
                if (ccIds != null && ccIds.length() > 0) {
                    bundle.putStringArray("selectedIds", ccIds.split(","));
                }
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4387, bundle);
                break;
            case R.id.tv_check_user:
                bundle.putString("title", "选择检查人");
                bundle.putBoolean("isSingleChoose", true);
                bundle.putString("project_id", pId);
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4355, bundle);
                break;
            case R.id.btnAddItem:
                addCheckItem(null);
                break;
            case R.id.btn_save:
                doSave();
                break;
            case R.id.btn_upload:
                // The snapshot must be stored in uploadBean before saveAndUpload, because the
                // presenter reads it back through getSafeTempBean and getFilePaths.
                if (checkInput()) {
                    uploadBean = createBean();
                    mPresenter.saveAndUpload();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. Single-choice pickers return "id" and "name".
     * Multi-choice pickers return "selectedIds" and "selectedNames" as single strings. Codes 4377
     * and 4384 write into the item in selItemView; the others fill activity fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4355: {
                    if (data != null) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        checkUserId = id;
                        mTvCheckUser.setText(name);
                    }
                }
                break;
                case 4376: {
                    if (data != null) {
                        // The ids string is kept as returned and later split on "," to preselect.
                        // A missing name shows as empty text.
                        mAccompanyIds = data.getStringExtra("selectedIds");
                        String name = data.getStringExtra("selectedNames");
                        mTvAccompanyCheckUser.setText(name == null ? "" : name);
                    }
                }
                break;
                case 4387: {
                    if (data != null) {
                        String ids = data.getStringExtra("selectedIds");
                        String name = data.getStringExtra("selectedNames");
                        ccIds = ids;
                        tvCcUserDate.setText(name);
                    }
                }
                break;
                case 4373: {
                    if (data != null) {
                        canId = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        mTvCanDan.setText(name);
                    }
                }
                break;
                case 4377: {
                    if (data != null) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        if (selItemView != null) {
                            selItemView.setModifyUser(id, name);
                        }
                    }
                }
                break;
                case 4384: {
                    if (data != null) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        if (selItemView != null) {
                            selItemView.setReviewer(id, name);
                        }
                    }
                }
                break;
                // Returned from the draft list opened by the title button; the chosen draft is
                // read inside initSaveData.
                case 4357: {
                    initSaveData();
                }
                break;

                case 2: {
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String s) {
                            if (selItemView != null) {
                                selItemView.setImage(s);
                            }
                        }

                        @Override
                        public void zoomFail() {
                            TUtils.showShort("设置图片失败，请重试！");
                        }
                    });
                }
                break;
                case 3: {
                    // Handles the gallery picker started with request code 3. Entries missing a
                    // uri or path are skipped. Pictures are compressed unless the original option
                    // was chosen. Videos are size-checked, then either attached as they are or
                    // queued for compression.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (resultPhotos != null && resultPhotos.size() > 0) {
                        List<String> videoList = new ArrayList<>();
                        for (Photo photo : resultPhotos) {
                            if (photo == null || photo.uri == null || photo.path == null) {
                                continue;
                            }
                            if (Utils.checkIsPic(photo.path)) {//是否已压缩
                                //如果是原图
                                if (data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)) {
                                    selItemView.setImage(photo.path);
                                } else {
                                    Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                                        @Override
                                        public void zoomSuccess(String s) {
                                            if (s != null) {
                                                selItemView.setImage(s);
                                            }
                                        }

                                        @Override
                                        public void zoomFail() {
                                            TUtils.showShort("设置图片失败，请重试！");
                                        }
                                    });
                                }
                            } else if (Utils.checkIsVideo(photo.path)) {
                                // 4 * 1024 * 1024 is the int 4194304; multiplying by 1024L
                                // promotes it to long, giving 4294967296 bytes. In int arithmetic
                                // the same product would overflow to 0.
                                if (FileUtils.limitFileMaxLength(photo.path, 4 * 1024 * 1024 * 1024L)) {
                                    //如果是原图
                                    if (data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)) {
                                        selItemView.setImage(photo.path);
                                    } else {
                                        videoList.add(photo.path);
                                    }
                                } else {
                                    TUtils.showShort("最大支持4G视频上传，请您核对后上传，谢谢");
                                }
                            }
                        }
                        //视频添加
                        if (videoList.size() > 0) {
                            Observable.fromIterable(videoList)
                                    .map(Utils::zoomVideo)
                                    //subscribeOn改变调用它之前的代码的线程, 而且只有第一个有效
                                    .subscribeOn(Schedulers.newThread())
                                    //ObserveOn改变调用它之后的代码的线程
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<String>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            mVideoDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_compress_loading));
                                            if (mVideoDialog != null) {
                                                mVideoDialog.show();
                                            }
                                        }

                                        @Override
                                        public void onNext(String path) {
                                            selItemView.setImage(path);
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            if (mVideoDialog != null) {
                                                mVideoDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (mVideoDialog != null) {
                                                mVideoDialog.dismiss();
                                            }
                                        }
                                    });
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Tells the shared SafetyTempSaveUtil instance to release its state when this screen goes
     * away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SafetyTempSaveUtil.getInstance().destroy();
    }

    @Override
    public void onBackPressed() {
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        SweetAlertDialog dialog = DialogUtils.warningDialog(this, "您是否要退出编辑？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            finish();
        });
        dialog.show();
    }

    //+++++++++++++++++++++++++++ 跟预览页面有关

    @Override
    public SafeTempBean getSafeTempBean() {
        return uploadBean;
    }

    @Override
    public List<String> getFilePaths() {
        SafeTempBean.SafeItemBean itemBean = uploadBean.getItemBeans().get(0);
        return itemBean.getPictures();

    }

    @Override
    public void canDateResult(boolean canDate) {
        mTvDate.setEnabled(canDate);
        mTvDateArrow.setVisibility(canDate ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * Opens the gallery picker for the selected item, allowing up to 200 files minus those already
     * attached. With 5 attached, up to 195 more can be chosen. The result returns under request
     * code 3. If no item is selected, the dialog stays open.
     */
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        if (selItemView != null) {
            Utils.choosePhoto(this, true, 200 - selItemView.getUploadImageCount(), 3);
            sweetAlertDialog.dismiss();
        }
    };
    /**
     * The dialog closes first, and recording starts only after the camera and audio permission
     * check passes. RecordedActivity is launched without a watermark, and its result is handled by
     * the callback set up in registerLaunchers.
     */
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        sweetAlertDialog.dismiss();
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission())) {
            return;
        }
        Intent videoIntent = new Intent(ctx, RecordedActivity.class);
        videoIntent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);
        shootLauncher.launch(videoIntent);
    };

}
