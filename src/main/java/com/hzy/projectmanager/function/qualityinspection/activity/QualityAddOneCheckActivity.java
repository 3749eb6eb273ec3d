/*
 * Runs a form that records one new quality inspection. A QualityAddVM holds the record as a
 * QualityInfoDTO in mLiveData, and every spinner, switch, date picker and picker result reads that
 * bean, changes fields and writes it back with setValue. Person, unit and location choices return
 * through ActivityResultLaunchers registered during initView, while album selections still arrive
 * through onActivityResult. Attachments sit in a QualityPictureAdapter grid: photos are compressed
 * with Luban and videos on a background thread before going to the front. Drafts are written to
 * and restored from the QualityTempSaveUtil singleton, and submitting hands the attachment list to
 * the view model.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.ScreenUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.widget.EaseSwitchButton;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.databinding.QualityActivityAddOneCheckBinding;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyBuildDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.function.qualityinspection.adapter.QualityPictureAdapter;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO;
import com.hzy.projectmanager.function.qualityinspection.bean.StandardCategoryDTO;
import com.hzy.projectmanager.function.qualityinspection.util.QualityTempSaveUtil;
import com.hzy.projectmanager.function.qualityinspection.vm.QualityAddVM;
import com.hzy.projectmanager.function.qualityinspection.vm.QualityAddView;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.yayandroid.locationmanager.helper.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements QualityAddView so the view model, which receives this activity through setMView in
 * initView, can open and close the loading dialog and report success or an upload failure.
 */
public class QualityAddOneCheckActivity extends BaseBindingActivity<QualityActivityAddOneCheckBinding> implements QualityAddView {

    private QualityAddVM qualityAddVM;

    private String pName;
    private String pId;

    /**
     * Kept in a field so the lambda can pass itself to removeOnGlobalLayoutListener after the
     * first layout.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private SweetAlertDialog alertDialog;

    QualityPictureAdapter mPicAdapter; //图片Adapter
    protected SweetAlertDialog mVideoDialog;//视频压缩loading
    /**
     * Item count of the grid at the moment the add button was tapped, the add button included;
     * mCameraClickListener subtracts one from it to size the album selection.
     */
    private int picNum = 0;

    /**
     * One launcher per picker screen; all of them are assigned in registerLaunchers, which
     * initView calls while the activity is being created.
     */
    protected ActivityResultLauncher<Intent> responsibleUnitLauncher;
    protected ActivityResultLauncher<Intent> inspectorLauncher;
    protected ActivityResultLauncher<Intent> rectifiedStaffLauncher;
    protected ActivityResultLauncher<Intent> recheckerLauncher;
    protected ActivityResultLauncher<Intent> followerLauncher;
    protected ActivityResultLauncher<Intent> ccLauncher;
    protected ActivityResultLauncher<Intent> localLauncher;
    protected ActivityResultLauncher<Intent> saveTempLauncher;
    protected ActivityResultLauncher<Intent> shootLauncher;

    /**
     * Comma-separated ids of the chosen cc users and followers; they are split on commas to
     * preselect people when the multi-choice picker is reopened, and stay null until a non-empty
     * list is known.
     */
    private String ccIds;
    private String followerIds;

    /**
     * URL of the chosen location's picture, or empty when the location has none; tapping the
     * preview opens it, and it is copied onto the bean as the inspection location picture.
     */
    private String locationPicUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.quality_activity_add_one_check;
    }

    @Override
    protected void initView() {
        // The view model is created and bound first because the listeners, observers and launcher
        // callbacks set up below all read qualityAddVM.mLiveData.
        qualityAddVM = new ViewModelProvider(this).get(QualityAddVM.class);
        qualityAddVM.setMView(this);
        // The layout is bound to both the view model and this activity, whose public onSelect and
        // onSave methods take a View and act as click handlers.
        binding.setVm(qualityAddVM);
        binding.setAty(this);

        mControlBackBtn = false;
        initTitle();
        initListener();
        initSpinner();
        initAttachmentRecycler();
        initObserve();
        // Launchers are registered here during creation; the Activity Result API throws if
        // registration happens once the activity is started.
        registerLaunchers();
        qualityAddVM.initialize();
        // Follower and cc ids are copied out of whatever bean initialize left in mLiveData so the
        // pickers can preselect those people; a null or empty list leaves the ids unset.
        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
        if (qualityBean != null) {
            if (qualityBean.getFollowUserList() != null && qualityBean.getFollowUserList().size() > 0) {
                followerIds = qualityAddVM.getListIds(qualityBean.getFollowUserList());
            }
            if (qualityBean.getCcUserList() != null && qualityBean.getCcUserList().size() > 0) {
                ccIds = qualityAddVM.getListIds(qualityBean.getCcUserList());
            }
        }
        // initData runs last and overwrites the project, the creator and the result status on that
        // bean.
        initData();
    }

    @Override
    protected void initTitle() {
        getTitleText().setText("新增质检");

        getBackBtn().setVisibility(View.VISIBLE);

        TextView textView = getFunction3Btn();
        textView.setVisibility(View.VISIBLE);
        // setCompoundDrawables draws nothing unless bounds are set, hence setBounds with the
        // intrinsic size; if the icon cannot be loaded, the button gets no icon, text or click
        // handler here.
        Drawable drawableLeft = ContextCompat.getDrawable(ctx, R.drawable.ic_quality_list);
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            textView.setCompoundDrawables(drawableLeft, null, null, null);
            textView.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
            textView.setText("暂存");
            textView.setOnClickListener(v -> {
                // Opens the draft list; the chosen draft is applied in the saveTempLauncher
                // callback.
                saveTempLauncher.launch(new Intent(ctx, QualitySaveListActivity.class));
            });
        }

        // Gives the back button extra right padding so the title stays centred between it and the
        // wider "暂存" button. For example, a 40px back button and a 100px button add 100 - 40
        // = 60px. The listener removes itself, so this runs only on the first layout pass.
        globalLayoutListener = () -> {
            ImageView backBtn = getBackBtn();
            int backWidth = backBtn.getWidth();
            int otherWidth = textView.getWidth();
            backBtn.setPadding(backBtn.getPaddingLeft(), backBtn.getPaddingTop(),
                    backBtn.getPaddingRight() + (otherWidth - backWidth), backBtn.getPaddingBottom());
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        };
        textView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        showNewBarColor();
    }

    private void registerLaunchers() {
        // Each single-choice picker returns "id" and "name" extras, which are copied onto the bean
        // before mLiveData is set again so bound views refresh; a result without data changes
        // nothing.
        responsibleUnitLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                String responsibleUnitId = data.getStringExtra("id");
                String responsibleUnitName = data.getStringExtra("name");
                assert qualityBean != null;
                qualityBean.setResponsibleUnitId(responsibleUnitId);
                qualityBean.setResponsibleUnitName(responsibleUnitName);
                qualityAddVM.mLiveData.setValue(qualityBean);
            }
        });
        inspectorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                        String inspectionUserId = data.getStringExtra("id");
                        String inspectionUserName = data.getStringExtra("name");
                        assert qualityBean != null;
                        qualityBean.setInspectionUserId(inspectionUserId);
                        qualityBean.setInspectionUserName(inspectionUserName);
                        qualityAddVM.mLiveData.setValue(qualityBean);
                    }
                });
        rectifiedStaffLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                        String rectifiedStaffId = data.getStringExtra("id");
                        String rectifiedStaffName = data.getStringExtra("name");
                        assert qualityBean != null;
                        qualityBean.setRectificationUserId(rectifiedStaffId);
                        qualityBean.setRectificationUserName(rectifiedStaffName);
                        qualityAddVM.mLiveData.setValue(qualityBean);
                    }
                });
        recheckerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                        String recheckId = data.getStringExtra("id");
                        String recheckName = data.getStringExtra("name");
                        assert qualityBean != null;
                        qualityBean.setRecheckUserId(recheckId);
                        qualityBean.setRecheckUserName(recheckName);
                        qualityAddVM.mLiveData.setValue(qualityBean);
                    }
                });
        followerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                        // Multi-choice pickers return "selectedIds" and "selectedNames"; the ids
                        // are kept here for the next preselection, and both strings go to the view
                        // model to rebuild the follower list.
                        String selectedIds = data.getStringExtra("selectedIds");
                        String selectedNames = data.getStringExtra("selectedNames");
                        followerIds = selectedIds;
                        qualityAddVM.followUserProcessor(selectedIds, selectedNames);
                    }
                });
        ccLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                        String selectedIds = data.getStringExtra("selectedIds");
                        String selectedNames = data.getStringExtra("selectedNames");
                        // Same flow as the followers, feeding the cc list instead.
                        ccIds = selectedIds;
                        qualityAddVM.ccUserProcessor(selectedIds, selectedNames);
                    }
                });
        localLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

                        // The location picker may also return a picture URL. If one is present,
                        // the preview is shown and loaded with Glide; if not, the URL is reset to
                        // empty and the preview hidden. Either way the value is stored on the
                        // bean.
                        String locationId = data.getStringExtra("id");
                        String locationName = data.getStringExtra("name");
                        String fileUrl = data.getStringExtra("fileUrl");
                        assert qualityBean != null;
                        qualityBean.setInspectionLocationId(locationId);
                        qualityBean.setInspectionLocationName(locationName);
                        if (StringUtils.isNotEmpty(fileUrl)) {
                            binding.ivLocation.setVisibility(View.VISIBLE);
                            locationPicUrl = fileUrl;
                            Glide.with(this)
                                    .load(locationPicUrl)
                                    .into(binding.ivLocation);
                        }else {
                            locationPicUrl = "";
                            binding.ivLocation.setVisibility(View.GONE);
                        }
                        qualityBean.setInspectionLocationPic(locationPicUrl);
                        qualityAddVM.mLiveData.setValue(qualityBean);
                    }
                });
        saveTempLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only an OK result restores a draft, and the chosen draft is read from the
                    // QualityTempSaveUtil singleton rather than from the result intent.
                    if (result != null && result.getResultCode() == RESULT_OK) {
                        H5TempBean tempBean = QualityTempSaveUtil.getInstance().getTempBean();
                        if (tempBean == null) {
                            return;
                        }
                        String data = tempBean.getContent();
                        String picFilePath = "";
                        boolean isEdit = false;
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            // The draft's JSON content replaces the whole bean, and its project id
                            // and name replace the current ones, so later pickers receive the
                            // draft's project.
                            QualityInfoDTO qualityBean = gson.fromJson(data, QualityInfoDTO.class);
                            if (qualityBean.getFollowUserList() != null && qualityBean.getFollowUserList().size() > 0) {
                                followerIds = qualityAddVM.getListIds(qualityBean.getFollowUserList());
                            }
                            if (qualityBean.getCcUserList() != null && qualityBean.getCcUserList().size() > 0) {
                                ccIds = qualityAddVM.getListIds(qualityBean.getCcUserList());
                            }
                            qualityAddVM.mLiveData.setValue(qualityBean);

                            this.pId = qualityBean.getProjectId();
                            this.pName = qualityBean.getProjectName();

                            // Status 0 means passed and opens the switch; any other value closes
                            // it; a draft with no status is treated as passed.
                            Integer inspectionResultStatus = qualityBean.getInspectionResultStatus();
                            if (inspectionResultStatus != null) {
                                if (inspectionResultStatus == 0) {
                                    binding.switchCheckResult.openSwitch();
                                } else {
                                    binding.switchCheckResult.closeSwitch();
                                }
                            } else {
                                binding.switchCheckResult.openSwitch();
                            }

                            // The level spinner is selected by the stored id, matching the id that
                            // the spLevel item click writes.
                            binding.spLevel.selectedById(qualityBean.getRectificationLevel());

                            // The preview mirrors the draft's location picture: shown and loaded
                            // when the URL is non-empty, hidden otherwise.
                            locationPicUrl = qualityBean.getInspectionLocationPic();
                            if (StringUtils.isNotEmpty(locationPicUrl)) {
                                binding.ivLocation.setVisibility(View.VISIBLE);
                                Glide.with(this)
                                        .load(locationPicUrl)
                                        .into(binding.ivLocation);
                            }else {
                                binding.ivLocation.setVisibility(View.GONE);
                            }
                        }
                        // The grid is emptied before the draft's pictures are loaded, even when
                        // the draft has no JSON content.
                        mPicAdapter.removeAll();
                        picFilePath = tempBean.getPictures();
                        if (!TextUtils.isEmpty(picFilePath)) {
                            // Stored paths are separated by ';' and each existing file is inserted
                            // at index 0, so "a.jpg;b.jpg" ends up with b.jpg ahead of a.jpg. A
                            // path whose file is gone is skipped and sets isEdit.
                            String[] split = picFilePath.split(";");
                            if (split.length > 0) {
                                for (String s : split) {
                                    if (FileUtils.isFileExists(s)) {
                                        mPicAdapter.addData(0, new PictureBean(s, false));
                                    } else {
                                        isEdit = true;
                                    }
                                }
                            }
                        }
                        // One warning with only an OK button tells the user that some draft files
                        // have been deleted, however many are missing.
                        if (isEdit) {
                            if (ctx != null) {
                                SweetAlertDialog warningDialog = DialogUtils.warningDialogNoCancel(ctx, ctx.getString(R.string.some_files_have_been_deleted),
                                        ctx.getString(R.string.dialog_ok), dialog -> dialog.dismiss());
                                warningDialog.show();
                            }
                        }
                    }
                });
        shootLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // The recorder returns either "photo_path" or "video_path"; the photo is used
                    // whenever it is non-empty, and the video is looked at only otherwise.
                    Intent pIntent = result.getData();
                    if (pIntent == null) {
                        return;
                    }
                    String path_photo = pIntent.getStringExtra("photo_path");
                    String path_video = pIntent.getStringExtra("video_path");
                    if (!TextUtils.isEmpty(path_photo)) {
                        // The photo is compressed with Luban, and only the compressed path is
                        // added to the front of the grid; a failed compression just shows a
                        // message.
                        Utils.zoomWithLuBan(ctx, FileUtils.getUriForFile(new File(path_photo)), new Utils.ZoomLubanInterface() {
                            @Override
                            public void zoomSuccess(String path) {
                                mPicAdapter.addData(0, new PictureBean(path, false));
                            }

                            @Override
                            public void zoomFail() {
                                TUtils.l("图片压缩失败");
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(path_video)) {
                            List<String> strings = new ArrayList<>();
                            strings.add(path_video);
                            // The video is compressed with Utils.zoomVideo on a new thread and the
                            // result is added on the main thread. The progress dialog opens on
                            // subscribe and closes on error or completion, so an error adds
                            // nothing to the grid.
                            Observable.fromIterable(strings)
                                    .map(s -> Utils.zoomVideo(s)).subscribeOn(Schedulers.newThread())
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
                                        public void onNext(String retStr) {
                                            mPicAdapter.addData(0, new PictureBean(retStr, false));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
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
                });
    }

    private void initListener() {
        binding.etContentDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the detail text against 2100 for display only: 150 typed characters show
                // "150/2100", and nothing here stops input past the limit.
                int limit = 2100;
                int length = s.length();
                binding.tvInputCount.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%d/" + limit, length));
            }
        });

        // An open switch means passed: it stores status 0 with name "通过" and hides the
        // rectification section. A closed switch stores 1 with "未通过" and shows it.
        binding.switchCheckResult.setChangeListener(isOpen -> {
            binding.rectificationLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
            assert qualityBean != null;
            qualityBean.setInspectionResultStatus(isOpen ? 0 : 1);
            qualityBean.setInspectionResultStatusName(isOpen ? "通过" : "未通过");
            qualityAddVM.mLiveData.setValue(qualityBean);
        });

        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the location picture by itself, as a one-item list starting at index 0.
                List<String> showUrl=new ArrayList<>();
                showUrl.add(locationPicUrl);
                FileUntil.IntentFile(locationPicUrl,locationPicUrl,aty,0,showUrl);
            }
        });

    }

    private void initData() {
        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();

        // The project comes from the quality function's selected project; when none is set, pId
        // keeps its current value and the name is still looked up for it.
        FunctionProjectBean functionProject = FunctionProjectUtil.getFunctionProject("function_Quality");
        if (functionProject != null) {
            this.pId = functionProject.getProjectId();
        }
        this.pName = ProjectInfoHelper.getInstance().getProjectSimpleNameById(pId);

        // A fresh bean is created when the view model supplied none, then stamped with the project
        // and the logged-in user as creator.
        if (qualityBean == null) {
            qualityBean = new QualityInfoDTO();
        }
        qualityBean.setProjectName(pName);
        qualityBean.setProjectId(pId);
        qualityBean.setCreateUser(OauthHelper.getInstance().getUserId());
        qualityBean.setCreateUserName(OauthHelper.getInstance().getUserName());

        // A new form always starts as passed, with the switch open.
        qualityBean.setInspectionResultStatus(0);
        qualityBean.setInspectionResultStatusName("通过");
        qualityAddVM.mLiveData.setValue(qualityBean);
        binding.switchCheckResult.openSwitch();
    }

    private void initObserve() {
        // Each dictionary or standard list published by the view model is mapped to SpinnerBean
        // pairs of id and label, replacing that spinner's items. The content list is replaced
        // every time contentData is published.
        qualityAddVM.inspectionMethodTypeData.observe(this, inspectionMethodTypeList -> {
            List<SpinnerBean> inspectionMethodTypeBeans = new ArrayList<>();
            for (DictionaryModel inspectionMethodType : inspectionMethodTypeList) {
                SpinnerBean inspectionMethodTypeBean = new SpinnerBean(inspectionMethodType.getDictKey(), inspectionMethodType.getDictValue());
                inspectionMethodTypeBeans.add(inspectionMethodTypeBean);
            }
            binding.spInspectionMethodType.setAdapter(inspectionMethodTypeBeans);
        });

        qualityAddVM.levelData.observe(this, levelList -> {
            //自定义Spinner
            List<SpinnerBean> levelBeans = new ArrayList<>();
            for (DictionaryModel dictionaryModel : levelList) {
                SpinnerBean bean = new SpinnerBean(dictionaryModel.getDictKey(), dictionaryModel.getDictValue());
                levelBeans.add(bean);
            }
            binding.spLevel.setAdapter(levelBeans);
        });

        qualityAddVM.categoryData.observe(this, categoryList -> {
            //自定义Spinner
            List<SpinnerBean> categoryBeans = new ArrayList<>();
            for (StandardCategoryDTO category : categoryList) {
                SpinnerBean bean = new SpinnerBean(category.getId(), category.getName());
                categoryBeans.add(bean);
            }
            binding.spCategory.setAdapter(categoryBeans);
        });

        qualityAddVM.contentData.observe(this, categoryList -> {
            //自定义Spinner
            List<SpinnerBean> contentBeans = new ArrayList<>();
            for (StandardCategoryDTO standardContentBean : categoryList) {
                SpinnerBean bean = new SpinnerBean(standardContentBean.getId(), standardContentBean.getName());
                contentBeans.add(bean);
            }
            binding.spContent.setAdapter(contentBeans);
        });
    }

    private void initSpinner() {

        MySpinner spInspectionMethodType = binding.spInspectionMethodType;
        MySpinner spCategory = binding.spCategory;
        MySpinner spContent = binding.spContent;
        MySpinner spLevel = binding.spLevel;
        spInspectionMethodType.setHint(true, "请选择检查方式");
        spCategory.setHint(true, "请选择质检分类");
        spContent.setHint(true, "请选择质检内容");
        spLevel.setHint(true, "请选择紧急级别");
        spInspectionMethodType.setWordColor(R.color.gray_666);
        spCategory.setWordColor(R.color.gray_666);
        spContent.setWordColor(R.color.gray_666);
        spLevel.setWordColor(R.color.gray_666);

        // Every spinner selection writes the selected id, and where relevant its label, into the
        // bean and republishes it.
        spInspectionMethodType.setOnItemClick(v -> {
            QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
            assert qualityBean != null;
            qualityBean.setInspectionMethodType(spInspectionMethodType.getSelId());
            qualityBean.setInspectionMethodTypeName(spInspectionMethodType.getSelectedItem());
            qualityAddVM.mLiveData.setValue(qualityBean);
        });

        spCategory.setOnItemClick(v -> {
            QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
            assert qualityBean != null;
            // Choosing a category stores it and asks the view model for that category's contents.
            // It then clears the content spinner, its items and the bean's content id, name and
            // description, so content from the previous category cannot stay selected.
            qualityBean.setInspectionStandardCategoryId(spCategory.getSelId());
            qualityBean.setInspectionStandardCategoryName(spCategory.getSelectedItem());
            qualityAddVM.getStandardContentList();

            spContent.setSelId("");
            spContent.setHint(false, "请选择质检内容");
            List<SpinnerBean> beans = new ArrayList<>();
            spContent.setAdapter(beans);

            qualityBean.setInspectionStandardContentId(null);
            qualityBean.setInspectionStandardContentName(null);
            qualityBean.setInspectionStandardDescription(null);
            qualityAddVM.mLiveData.setValue(qualityBean);
        });

        spContent.setOnItemClick(v -> {
            QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
            assert qualityBean != null;
            qualityBean.setInspectionStandardContentId(spContent.getSelId());
            String content = spContent.getSelectedItem();
            qualityBean.setInspectionStandardContentName(content);
            // The description joins the category name and the content on two lines; category "X"
            // with content "Y" gives "X\nY".
            qualityBean.setInspectionStandardDescription(MessageFormat.format("{0}\n{1}", qualityBean.getInspectionStandardCategoryName(), content));
            qualityAddVM.mLiveData.setValue(qualityBean);
        });

        spLevel.setOnItemClick(v -> {
            QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
            assert qualityBean != null;
            qualityBean.setRectificationLevel(spLevel.getSelId());
            qualityAddVM.mLiveData.setValue(qualityBean);
        });
    }

    /**
     * 初始化附件相关UI,监听等等.
     *
     */
    private void initAttachmentRecycler() {
        mPicAdapter = new QualityPictureAdapter(R.layout.quality_item_picture);
        RecyclerView rcv = binding.rcvPicture;
        // Attachments are laid out four per row.
        rcv.setLayoutManager(new GridLayoutManager(ctx, 4));
        rcv.setAdapter(mPicAdapter);

        mPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean pictureBean = mPicAdapter.getItem(position);
            List<PictureBean> pictureBeans = mPicAdapter.getData();
            // Tapping the add-button item records the current item count for the album limit. It
            // then opens the shoot-or-album chooser only if camera permission is already held;
            // otherwise it returns right after the permission check.
            if (pictureBean.isAddBtn()) {
                picNum = pictureBeans.size();
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    return;
                }
                DialogUtils.chooseDialog(ctx, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            } else {
                // Any other item opens the viewer over every item's URL, starting at the tapped
                // position.
                List<String> showUrl=new ArrayList<>();
                for (int i=0;i<pictureBeans.size();i++){
                    showUrl.add(pictureBeans.get(i).getPirUrl());
                }
                FileUntil.IntentFile(pictureBean.getPirUrl(), pictureBean.getPirUrl(), aty, position, showUrl);
            }
        });

        // Only the delete icon triggers the child click, and the item is removed only after the
        // user confirms.
        mPicAdapter.addChildClickViewIds(R.id.img_del);
        mPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SweetAlertDialog deleteAlertDialog = DialogUtils.warningDialog(ctx, "是否删除此图片？",
                    getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                        dialog.dismiss();
                        mPicAdapter.remove(position);
                    });
            deleteAlertDialog.show();
        });

        // The grid starts from an empty list.
        mPicAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showLoading() {
        // Any earlier progress dialog is dismissed first, so alertDialog never refers to more than
        // one open loading dialog.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, "正在提交数据，请稍候");
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // Resetting the field to null makes a second call do nothing.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess() {
        // After a successful submit the stored draft is removed, and the finishing dialog returns
        // RESULT_OK.
        QualityTempSaveUtil.getInstance().removeData();
        showSaveFinishDialog(true, "保存成功！");
    }

    @Override
    public void picUploadFail(String message) {
        // The loading dialog is closed before the error is shown; an empty message falls back to a
        // generic retry text.
        hideLoading();
        SweetAlertDialog alertDialog = DialogUtils.errorDialog(this, TextUtils.isEmpty(message) ? "上传失败，请重试！" : message,
                getString(R.string.dialog_ok));
        alertDialog.show();
    }

    @Override
    protected void onCameraPermissionSuccess() {
        // Shows the same shoot-or-album chooser as the add button, once camera permission has been
        // granted.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    private void fillTempData() {
        // Restores only the bean and the project from the draft. Unlike the saveTempLauncher
        // callback, it leaves pictures, the switch, the level and the location preview untouched.
        H5TempBean tempBean = QualityTempSaveUtil.getInstance().getTempBean();
        if (tempBean == null) {
            return;
        }
        String data = tempBean.getContent();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            QualityInfoDTO qualityBean = gson.fromJson(data, QualityInfoDTO.class);
            qualityAddVM.mLiveData.setValue(qualityBean);

            this.pId = qualityBean.getProjectId();
            this.pName = qualityBean.getProjectName();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 3 is the last argument that mCameraClickListener passes to
            // Utils.choosePhoto, and "keyOfEasyPhotosResult" carries the EasyPhotos selection.
            if (requestCode == 3) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    List<String> strings = new ArrayList<>();
                    for (Photo photo : resultPhotos) {
                        // Entries missing a uri or path are skipped, and files that are neither
                        // pictures nor videos are ignored.
                        if (photo != null && photo.uri != null && photo.path != null) {
                            boolean isPic = Utils.checkIsPic(photo.path);
                            if (isPic) {
                                // With the original flag set, pictures are added as chosen;
                                // otherwise each one is compressed with Luban and added only when
                                // compression returns a path.
                                if (data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)) {
                                    mPicAdapter.addData(0, new PictureBean(photo.path, false));
                                } else {
                                    Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                                        @Override
                                        public void zoomSuccess(String path) {
                                            if (path != null) {
                                                mPicAdapter.addData(0, new PictureBean(path, false));
                                            }
                                        }

                                        @Override
                                        public void zoomFail() {
                                            TUtils.showShort("设置图片失败，请重试！");
                                        }
                                    });
                                }
                            } else {
                                boolean isVideo = Utils.checkIsVideo(photo.path);
                                if (isVideo) {
                                    // Videos larger than 4294967296 bytes, the 4G the toast names,
                                    // are rejected. An accepted video is added as chosen when the
                                    // original flag is set, or queued for compression otherwise.
                                    final boolean limitFileMaxLength = FileUtils.limitFileMaxLength(photo.path, 4294967296L);
                                    if (limitFileMaxLength) {
                                        if (data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)) {
                                            mPicAdapter.addData(0, new PictureBean(photo.path, false));
                                        } else {
                                            strings.add(photo.path);
                                        }
                                    } else {
                                        TUtils.showShort("最大支持4G视频上传，请您核对后上传，谢谢");
                                    }
                                }
                            }
                        }
                    }
                    if (strings.size() > 0) {
                        // All queued videos are compressed one after another on a single new
                        // thread, and each result goes to the front of the grid on the main
                        // thread; one dialog covers the whole batch.
                        Observable.fromIterable(strings)
                                .map(s -> Utils.zoomVideo(s)).subscribeOn(Schedulers.newThread())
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
                                    public void onNext(String retStr) {
                                        mPicAdapter.addData(0, new PictureBean(retStr, false));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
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
            } else if (requestCode == 4357) {
                // Request code 4357 reloads the current draft through fillTempData.
                fillTempData();
            }
        }
    }

    private void showSaveFinishDialog(boolean isFinish, String msg) {
        // Both paths finish the activity, but only isFinish sets RESULT_OK first. The dialog
        // cannot be cancelled, so OK is the only way out.
        SweetAlertDialog alertDialog = DialogUtils.successDialog(this, msg,
                getString(R.string.dialog_ok), dialog -> {
                    dialog.dismiss();
                    if (isFinish) {
                        setResult(RESULT_OK);
                    }
                    finish();
                });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        // saveLastData runs right after the dialog appears, and only for a real submit, never for
        // a draft save.
        if (isFinish) {
            qualityAddVM.saveLastData();
        }
    }

    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = dialog -> {
        dialog.dismiss();
        // Recording needs both camera and audio permission; the recorder starts without a
        // watermark, and its output arrives in shootLauncher.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission())) {
            return;
        }
        Intent recorded = new Intent(ctx, RecordedActivity.class);
        recorded.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, false);
        shootLauncher.launch(recorded);
    };

    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = dialog -> {
        // picNum includes the add button, so picNum - 1 pictures exist: with 5 grid items there
        // are 4 pictures and up to 196 more may be picked under the 200 cap. At 200 pictures or
        // more nothing happens and the dialog stays open.
        int picNumNew = picNum - 1;
        if (picNumNew < 200) {
            Utils.choosePhoto(this, true, 200 - picNumNew, 3);
            dialog.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the draft singleton's state when this screen is destroyed.
        QualityTempSaveUtil.getInstance().destroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key and the title back button both go through the exit confirmation.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        SweetAlertDialog sweetAlertDialog = DialogUtils.warningDialog(this, "您是否要退出编辑？",
                getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                    dialog.dismiss();
                    finish();
                });
        sweetAlertDialog.show();
    }

    public void onSelectResponsibleUnit(View view) {
        Intent intent = new Intent(ctx, ChooseCurrentCompanyBuildDeptActivity.class);
        intent.putExtra("title", "选择责任单位");
        intent.putExtra("project_id", pId);
        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
        // The current responsible unit id, if there is one, is sent as a one-element array so the
        // picker can preselect it, together with the project id.
        if (qualityBean != null && qualityBean.getResponsibleUnitId() != null) {
            String[] strings2 = new String[]{qualityBean.getResponsibleUnitId()};
            intent.putExtra("selectedIds", strings2);
        }
        responsibleUnitLauncher.launch(intent);
    }

    public void onSelectInspector(View view) {
        Intent intent = new Intent(ctx, ChooseCurrentCompanyPersonActivity.class);
        intent.putExtra("title", "选择检查人");
        // Inspector, rectifier and rechecker use the single-choice person picker with the current
        // project id, and each result lands in its own launcher.
        intent.putExtra("isSingleChoose", true);
        intent.putExtra("project_id", this.pId);
        inspectorLauncher.launch(intent);
    }

    public void onSelectRectifiedStaff(View view) {
        Intent intent = new Intent(ctx, ChooseCurrentCompanyPersonActivity.class);
        intent.putExtra("title", "选择整改人");
        intent.putExtra("isSingleChoose", true);
        intent.putExtra("project_id", this.pId);
        rectifiedStaffLauncher.launch(intent);
    }

    public void onSelectRechecker(View view) {
        Intent intent = new Intent(ctx, ChooseCurrentCompanyPersonActivity.class);
        intent.putExtra("title", "选择复检人");
        intent.putExtra("isSingleChoose", true);
        intent.putExtra("project_id", this.pId);
        recheckerLauncher.launch(intent);
    }

    public void onSelectFollowers(View view) {
        Intent intent = new Intent(ctx, ChooseCurrentCompanyPersonActivity.class);
        intent.putExtra("title", "选择随检人");
        intent.putExtra("isSingleChoose", false);
        // Followers and ccs use the multi-choice picker without a project id, and the stored ids
        // are split on commas to preselect earlier choices.
        if (followerIds != null && followerIds.length() > 0) {
            intent.putExtra("selectedIds", followerIds.split(","));
        }
        followerLauncher.launch(intent);
    }

    public void onSelectInspectionMethodType(View view) {
        binding.spInspectionMethodType.showPop();
    }

    public void onSelectCcs(View view) {
        Intent intent = new Intent(ctx, ChooseCurrentCompanyPersonActivity.class);
        intent.putExtra("title", "选择抄送人");
        intent.putExtra("isSingleChoose", false);
        if (ccIds != null && ccIds.length() > 0) {
            intent.putExtra("selectedIds", ccIds.split(","));
        }
        ccLauncher.launch(intent);
    }

    public void onSelectLocal(View view) {
        Intent intent = new Intent(ctx, QualityLocationActivity.class);
        // The location picker receives the project id under "pid".
        intent.putExtra("pid", pId);
        localLauncher.launch(intent);
    }

    public void onSelectCategory(View view) {
        binding.spCategory.showPop();
    }

    public void onSelectContent(View view) {
        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
        assert qualityBean != null;
        // Content depends on the category, so the content list does not open until a category id
        // is on the bean.
        if (qualityBean.getInspectionStandardCategoryId() == null) {
            TUtils.showShort("请选择质检分类");
            return;
        }
        binding.spContent.showPop();
    }

    public void onCheckResultChange(View view) {
        EaseSwitchButton switchButton = binding.switchCheckResult;
        // Flips the switch; the change listener set in initListener then updates the bean and the
        // rectification section.
        if (switchButton.isSwitchOpen()) {
            switchButton.closeSwitch();
        } else {
            switchButton.openSwitch();
        }
    }

    public void onSelectDate(View view) {
        int id = view.getId();
        QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
        String inspectionDatetime = qualityBean.getInspectionDatetime();
        // A due date needs an inspection date first, because the due-date picker's earliest
        // allowed day is the inspection date.
        if (id == binding.dueDateLayout.getId() && TextUtils.isEmpty(inspectionDatetime)) {
            TUtils.l("请先选择质检日期");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, (view1, year, month, dayOfMonth) -> {
            // Both pickers open on today. The chosen day is set to midnight, formatted with the
            // default date format and stored in the field for the layout that was tapped.
            calendar.set(year, month, dayOfMonth, 0, 0, 0);
            String date = TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT);
            if (id == binding.inspectionDateLayout.getId()) {
                qualityBean.setInspectionDatetime(date);
            } else if (id == binding.dueDateLayout.getId()) {
                qualityBean.setRectificationDeadline(date);
            }
            qualityAddVM.mLiveData.setValue(qualityBean);
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (id == binding.dueDateLayout.getId()) {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            try {
                // The inspection date is parsed as yyyy-MM-dd; if parsing fails, the stack trace
                // is printed and the due-date picker opens with no minimum.
                Date mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE).parse(inspectionDatetime);
                assert mDate != null;
                datePicker.setMinDate(mDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePickerDialog.show();
    }

    public void onSelectLevel(View view) {
        binding.spLevel.showPop();
    }

    public void onSaveTempData(View view) {
        // A draft is refused when the standard description is longer than 2100 characters, the
        // same figure the detail counter shows.
        if(qualityAddVM.mLiveData.getValue().getInspectionStandardDescription()!=null&&qualityAddVM.mLiveData.getValue().getInspectionStandardDescription().length()>2100){
            onTMessage("请检查内容说明文本长度");
            return;
        }
        preventDoubleClick(view);
        // 弹出标题框
        SweetAlertDialog alertDialog = DialogUtils.editDialog(this, "请输入暂存标题！", dialog -> {
            String title = dialog.getInputEdit().getText().toString();
            if (TextUtils.isEmpty(title)) {
                TUtils.showShort("请输入暂存标题");
            } else {
                QMUIKeyboardHelper.hideKeyboard(dialog.getInputEdit());
                dialog.dismiss();
                QualityInfoDTO qualityBean = qualityAddVM.mLiveData.getValue();
                assert qualityBean != null;
                // The inspection date is cleared on the live bean before it is serialised, so a
                // saved draft never carries one.
                qualityBean.setInspectionDatetime(null);
                String dirPath = Constants.FilePath.HZY_PATH + "/QualityTempPicture" + "/";
                // The bean as JSON, the project id and the grid's data list are saved under the
                // title, with a directory named QualityTempPicture under HZY_PATH. On success the
                // dialog finishes the activity without RESULT_OK; a failure only shows the
                // returned message.
                QualityTempSaveUtil.getInstance()
                        .doSave(dirPath, title, this.pId, JUtils.toJson(qualityBean), mPicAdapter.getDataList(), (success, msg) -> {
                            if (success) {
                                showSaveFinishDialog(false, "暂存完成！");
                            } else {
                                TUtils.showShort(msg);
                            }
                        });
            }
        });
        alertDialog.show();
        // The 20-character title limit is applied to the dialog's input field after the dialog is
        // shown.
        alertDialog.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    public void onSubmit(View view) {
        preventDoubleClick(view);
        // The grid's data list goes to the view model's save. The view model holds this activity
        // as its view and can answer through showLoading, hideLoading, onSuccess and
        // picUploadFail.
        List<String> dataList = mPicAdapter.getDataList();
        qualityAddVM.save(dataList);
    }

}
