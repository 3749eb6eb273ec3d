/*
 * Collects one inspection record and submits it or keeps it as a draft. The record holds the
 * project, zeId with its unit name, the creator, the record-level recheck user and a list of check
 * item views kept in step with mLlAttachment. Pickers for person, department, location, camera,
 * gallery and draft list are started with fixed request codes, and onActivityResult routes each
 * result back to the form or to selItemView. Submitting first uploads each item's pictures one
 * item at a time through checkDoUpload and picUploadSuccess, then saves. After a successful upload
 * the selected header values go to SPUtils so the next form for the same project is prefilled.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.UserUtils;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyDeptActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityAddNewBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityDictBean;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityTypeBean;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityAddContract;
import com.hzy.projectmanager.function.qualityinspection.presenter.QualityAddPresenter;
import com.hzy.projectmanager.function.qualityinspection.util.QualityTempSaveUtil;
import com.hzy.projectmanager.function.qualityinspection.view.QualityAddCheckItemView;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新建巡检
 */
@Deprecated
public class QualityAddActivity extends BaseMvpActivity<QualityAddPresenter> implements QualityAddContract.View {
    @BindView(R.id.tv_project_name)         TextView mTvProjectName;
    @BindView(R.id.tv_ze_dan)               TextView mTvZeDan;
    @BindView(R.id.tv_create_user)          TextView mTvCreateUser;
    /**
     * Shows the record-level recheck user; the matching id is kept in checkUserId, not in the
     * view.
     */
    @BindView(R.id.tvInspectionStaff)       TextView mTvCheckUser;
    @BindView(R.id.ll_attachment)           LinearLayout mLlAttachment;
    @BindView(R.id.btnSaveTemp)             Button mBtnSave;
    @BindView(R.id.btnSubmit)               Button mBtnUpload;
    
    /**
     * Holds the single progress dialog; showLoading replaces it and hideLoading dismisses it and
     * sets it back to null.
     */
    private SweetAlertDialog alertDialog;
    
    /**
     * Index into itemBeans of the item whose pictures are being uploaded; doUpload sets it to -1
     * so the first checkDoUpload increment yields 0.
     */
    private int uploadCount;
    private String pId, pName;
    private String zeId;
    private String xunId;
    /**
     * Decides where a 4355 person-picker result goes: "0" fills the record-level checkUserId, "1"
     * calls setModifyUser and "2" calls setRecheckUser on selItemView.
     */
    private String userType;//0复检人，1整改人，2复检人
    private String checkUserId;//复检人ID
    /**
     * Count reported by the item view in onSelPic; the gallery listener uses it to cap how many
     * photos may be picked.
     */
    private int picNum = 0;
    /**
     * Camera output URI from takePhoto, read again when request code 2 returns, so it must survive
     * until then.
     */
    private Uri mImageUri;
    
    /**
     * The item view that started the pending picker or request; location, person, image and
     * content results are applied to it, and it is cleared on delete and draft restore.
     */
    private QualityAddCheckItemView selItemView;
    /**
     * Kept after doUpload so checkDoUpload can write the uploaded item list back and
     * lastInputInfoSave can read the header values after success.
     */
    private QualityAddNewBean uploadBean;
    
    @Override
    protected void initView() {
        new Date();
        // The presenter must be attached before initData, because initData calls getZhiType and
        // getLevel on it.
        mPresenter = new QualityAddPresenter();
        mPresenter.attachView(this);
        mControlBackBtn = false;
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_quality_list);//草稿箱
        mTitleTv.setText("新建巡检");
        // initData must run first: setLastInput compares the stored project id against pId, which
        // initData sets.
        initData();
        setLastInput();
    }
    
    /**
     * Starts the form with one blank check item and asks for type and level lists. Those arrive
     * later in onTypeSuccess and onLevelSuccess, so typeList and levelList stay null until the
     * responses come.
     */
    private void initData() {
        // Must exist before addCheckItem, which reads its size and appends to it.
        checkItemViews = new ArrayList<>();
        // The project comes from the project chosen for "function_Quality"; its display name is
        // looked up by that id.
        pId = FunctionProjectUtil.getFunctionProject("function_Quality").getProjectId();
        pName = ProjectInfoHelper.getInstance().getProjectSimpleNameById(pId);
        mTvProjectName.setText(pName);
        mTvCreateUser.setText(UserUtils.getUserName(OauthHelper.getInstance().getUserId()));
        //添加检查项
        addCheckItem();
        //获取检查类型
        mPresenter.getZhiType();
        //获取检查级别
        mPresenter.getLevel();
        
    }
    
    /**
     * Request code 4355 is shared by every person picker and 4373 is the department picker; both
     * results are handled in onActivityResult.
     */
    @OnClick({R.id.tvInspectionStaff, R.id.btnSaveTemp, R.id.btnSubmit, R.id.btn_add_item, R.id.tv_ze_dan})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btnSaveTemp://暂存草稿
                doSave();
                break;
            case R.id.btnSubmit://提交
                doUpload();
                break;
            case R.id.btn_add_item:
                addCheckItem();
                break;
            case R.id.tvInspectionStaff://选择复检人，单选
                // "0" sends the picked person to the record-level recheck fields rather than to an
                // item.
                userType = "0";
                bundle.putString("title", "选择复检人");
                bundle.putBoolean("isSingleChoose", true);
                bundle.putString("project_id", pId);
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4355, bundle);
                break;
            case R.id.tv_ze_dan:
                bundle.putString("title", "选择责任单位");
                bundle.putString("project_id", pId);
                // The result sets zeId, which checkInput requires before any upload.
                readyGoForResult(ChooseCurrentCompanyDeptActivity.class, 4373, bundle);
                break;
            default:
                break;
        }
    }
    
    /**
     * 创建一个新部件
     */
    private void addCheckItem() {
        // A null bean makes a blank item rather than one filled from a draft.
        addCheckItem(null);
    }
    
    
    /**
     * Stays null until onTypeSuccess gets a non-null list; item views receive whatever it holds
     * when asked.
     */
    private List<SpinnerBean> typeList;//考核类型数据
    private List<SpinnerBean> levelList;//考核级别数据
    /**
     * Every list and layout change goes through this list, and createBean walks it in order, so
     * item order in the saved data matches the on-screen order.
     */
    private List<QualityAddCheckItemView> checkItemViews;//当前检查项集合（可以删除检查项，所以需要单独保存已添加的检查项）
    /**
     * Points at uploadBean's item list during a picture upload; picUploadSuccess writes each
     * item's network path into it by index.
     */
    private List<QualityAddNewBean.ItemBean> itemBeans;//上传图片集合
    
    /**
     * One listener serves every item view. Each callback first checks that the view is still in
     * checkItemViews, so a view that was deleted cannot start a picker or receive data.
     */
    private final QualityAddCheckItemView.OnItemOptionListener optionListener = new QualityAddCheckItemView.OnItemOptionListener() {
        @Override
        public void onSelPosition(QualityAddCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                Bundle bundle = new Bundle();
                bundle.putString("pid", pId);
                // Request 4360 returns an id and name that onActivityResult passes to
                // selItemView.setPositionData.
                readyGoForResult(QualityLocationActivity.class, 4360, bundle);
            }
        }
        
        @Override
        public void onSelType(QualityAddCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                // Passes the current typeList, which may still be null if the type request has not
                // answered or answered with null.
                itemView.setTypeData(typeList);
            }
        }
        
        @Override
        public void onSelPic(QualityAddCheckItemView itemView, int pNum) {
            if (checkItemViews.contains(itemView)) {
                // picNum and selItemView are stored before the permission check, so if permission
                // is granted later, onCameraPermissionSuccess shows the same chooser for the same
                // item.
                picNum = pNum;
                selItemView = itemView;
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {//检查权限
                    return;
                }
                DialogUtils.chooseDialog(QualityAddActivity.this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            }
        }
        
        @Override
        public void onDelItem(final QualityAddCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                // The item is removed only after the user confirms. selItemView is cleared so a
                // result still pending for that item is not applied to the removed view.
                DialogUtils.warningDialog(QualityAddActivity.this, "是否删除此检查项？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    selItemView = itemView;
                    mLlAttachment.removeView(selItemView);
                    checkItemViews.remove(itemView);//将部件移除集合
                    selItemView = null;
                }).show();
            }
        }
        
        //添加检查内容
        @Override
        public void getCheckData(QualityAddCheckItemView itemView, String zhiTypeId) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                // The answer arrives in onContentSuccess, which fills whichever view is
                // selItemView at that moment.
                mPresenter.getZhiContent(zhiTypeId);
            }
        }
        
        @Override
        public void onLookPhoto(String photoUrl, int position, List<PictureBean> pictures) {
            // Builds the URL list the viewer pages through; position indexes into it.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < pictures.size(); i++)
                list.add(pictures.get(i).getPirUrl());
            //图片查看
            FileUntil.IntentFile(photoUrl, photoUrl, QualityAddActivity.this, position, list);
        }
        
        @Override
        public void onSelModifyPerson(QualityAddCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                // "1" makes the 4355 result call setModifyUser on this item.
                userType = "1";
                //选择通讯录
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择整改人");
                bundle.putBoolean("isSingleChoose", true);
                bundle.putString("project_id", pId);
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4355, bundle);
            }
        }
        
        @Override
        public void onSelReCheckPerson(QualityAddCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                selItemView = itemView;
                // "2" makes the 4355 result call setRecheckUser on this item, apart from the
                // record-level recheck user.
                userType = "2";
                //选择通讯录
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择复检人");
                bundle.putBoolean("isSingleChoose", true);
                bundle.putString("project_id", pId);
                readyGoForResult(ChooseCurrentCompanyPersonActivity.class, 4355, bundle);
            }
        }
        
        @Override
        public void onSelLevel(QualityAddCheckItemView itemView) {
            if (checkItemViews.contains(itemView)) {
                itemView.setLevelData(levelList);
            }
        }
    };
    
    /**
     * 根据用户上次的输入，自动补齐输入框
     */
    private void setLastInput() {
        try {
            // A JSON list of six strings in the order lastInputInfoSave writes: project id,
            // project name, zeId, unit name, checkUserId, recheck user name.
            String str = SPUtils.getInstance().getString("temp_quality_input", "");
            if (!TextUtils.isEmpty(str)) {
                List<String> list = new Gson().fromJson(str, new TypeToken<List<String>>() {
                }.getType());
                // Prefill applies only to the same project; for example, a stored "p1" with
                // current pId "p2" returns without changing anything.
                if (!pId.equals(list.get(0))) {//当前项目与上次保存的不一样，则不补齐上次输入信息
                    return;
                }
                pId = list.get(0);
                mTvProjectName.setText(list.get(1));
                zeId = list.get(2);
                mTvZeDan.setText(list.get(3));
                checkUserId = list.get(4);
                mTvCheckUser.setText(list.get(5));
            }
        } catch (Exception e) {
            // Malformed JSON or a list shorter than six ends up here; fields assigned before the
            // failing index keep their new values.
            e.printStackTrace();
        }
    }
    
    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so repeated calls never leave two progress dialogs
        // showing.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }
    
    @Override
    public void hideLoading() {
        if (alertDialog != null) {//隐藏加载框
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
    
    @Override
    public void onSuccess(boolean isUploadOrSave, String url) {
        // A true flag means the record reached the server: the held draft is removed and a
        // blocking success dialog is shown. A false flag shows the url text as a toast.
        if (isUploadOrSave) {
            //成功上传，则移除暂存文件和信息
            QualityTempSaveUtil.getInstance().removeData();
            showSaveFinishDialog(true, "保存成功！");
        } else {
            TUtils.showShort(url);
        }
    }
    
    @Override
    public void onLevelSuccess(List<QualityDictBean> levels) {
        // A null answer leaves levelList as it was, which is null on first load.
        if (levels != null) {
            levelList = new ArrayList<>();
            for (QualityDictBean bean : levels) {
                levelList.add(new SpinnerBean(bean.getValue(), bean.getLabel()));
            }
        }
    }
    
    /**
     * A null answer leaves typeList unchanged; a non-null one replaces it completely, mapping id
     * to problem type name.
     */
    @Override
    public void onTypeSuccess(List<QualityTypeBean> types) {
        //数据为空，则直接返回
        if (types == null) {
            return;
        }
        //集合数据
        typeList = new ArrayList<>();
        for (QualityTypeBean bean : types) {
            typeList.add(new SpinnerBean(bean.getId(), bean.getProblem_type_name()));
        }
    }
    
    @Override
    public void onContentSuccess(List<QualityTypeBean> data) {
        // A null answer becomes one entry with id "0"; an empty non-null list gives an empty
        // selection.
        List<SpinnerBean> contentList = new ArrayList<>();
        //数据为空，则添加“暂无问题”项
        if (data == null) {
            contentList.add(new SpinnerBean("0", "暂无问题"));
        } else {
            //集合数据
            for (QualityTypeBean bean : data) {
                contentList.add(new SpinnerBean(bean.getId(), bean.getDescription()));
            }
        }
        //赋值给当前选项
        if (checkItemViews.contains(selItemView)) {
            selItemView.setCheckData(contentList);
        }
    }
    
    @Override
    public void picUploadSuccess(String picPath, int position) {
        // position is the index given to uploadPic. An index outside itemBeans ends the chain,
        // because checkDoUpload is then not called again.
        if (position < itemBeans.size()) {
            //图片不为空，设置网络地址
            QualityAddNewBean.ItemBean bean = itemBeans.get(position);
            bean.setNetPath(picPath);
            itemBeans.set(position, bean);
            //检查下一项
            checkDoUpload();
        }
    }
    
    @Override
    public void picUploadFail(String message) {
        // A failure ends the chain with uploadCount where it stopped; a new submit starts again
        // from -1 through doUpload.
        hideLoading();
        DialogUtils.successDialog(this, TextUtils.isEmpty(message) ? "上传失败，请重试！" : message, getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
    }
    
    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }
    
    @Override
    protected void onCameraPermissionSuccess() {
        // Opens the same chooser that onSelPic opens when permission is already held, still using
        // the stored picNum and selItemView.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }
    
    private final SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {//从相机拍摄
        // Request code 2 brings the photo back to onActivityResult, which compresses mImageUri.
        mImageUri = Utils.takePhoto(QualityAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };
    private final SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {//从图库选取
        // Allows up to 200 - (picNum - 1) photos; for example, picNum 5 allows 196. When picNum is
        // 201 or more, the dialog stays open and nothing is launched.
        if ((picNum - 1) < 200) {
            Utils.choosePhoto(this, 200 - (picNum - 1));
            sweetAlertDialog.dismiss();
        }
    };
    
    @Override
    public void functionClick() {
        //跳转保存列表
        readyGoForResult(QualitySaveListActivity.class, 4357);
    }
    
    /**
     * 检查保存的内容，并新建部件
     */
    private void initSaveData() {
        // Reads the draft held by QualityTempSaveUtil; a null draft or empty content leaves the
        // form unchanged.
        H5TempBean tempBean = QualityTempSaveUtil.getInstance().getTempBean();
        if (tempBean == null) {
            return;
        }
        String content = tempBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // The content is the JSON that doSave built with createBean, so it has the same shape
            // as an upload bean.
            QualityAddNewBean bean = new Gson().fromJson(content, QualityAddNewBean.class);
            //项目
            pId = bean.getProjectId();
            pName = bean.getProjectName();
            mTvProjectName.setText(pName);
            
            //责任单位
            zeId = bean.getCompanyId();
            mTvZeDan.setText(bean.getCompany());
            
            //创建人
            mTvCreateUser.setText(bean.getCreateUserName());
            //复检人
            checkUserId = bean.getCheckUserId();
            mTvCheckUser.setText(bean.getCheckUserName());
            
            //item部分
            List<QualityAddNewBean.ItemBean> beanItemBeans = bean.getItemBeans();
            // Selection, list and layout are all cleared before rebuilding, so no stale view is
            // left to receive picker results.
            selItemView = null;
            checkItemViews.clear();
            mLlAttachment.removeAllViews();//先移除所有
            if (beanItemBeans != null) {
                //如果已存在数据，则添加集合数据,否则添加空view
                for (QualityAddNewBean.ItemBean itemBean : beanItemBeans) {
                    addCheckItem(itemBean);
                }
            } else {
                // A draft without an item list still gets one blank item, so the form is never
                // left without items.
                addCheckItem();
            }
        }
    }
    
    /**
     * 添加一个检查项
     */
    private void addCheckItem(QualityAddNewBean.ItemBean itemBean) {
        final QualityAddCheckItemView itemView = new QualityAddCheckItemView(this);
        // Only the first item gets false, because the list is empty when it is added; every later
        // item gets true.
        itemView.setPos(checkItemViews.size() != 0);
        itemView.setItemOptionListener(optionListener);
        if (itemBean != null) {
            //存在数据，
            itemView.setSaveData(itemBean, true);
        }
        // Appending to both the list and the layout keeps the two in the same order.
        checkItemViews.add(itemView);//添加集合
        mLlAttachment.addView(itemView);
    }
    
    /**
     * 显示保存完成弹框
     */
    private void showSaveFinishDialog(boolean isUpload, String title) {
        // The dialog cannot be cancelled, so only its button closes the screen; RESULT_OK is set
        // only after an upload, not after a draft save.
        SweetAlertDialog dialog = DialogUtils.successDialog(this, title, getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            
            if (isUpload) {//如果是上传成功
                setResult(RESULT_OK);
            }
            
            finish();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        //上传成功才会保存本次输入信息
        if (isUpload) {
            // Runs only on the upload path, where doUpload has already set uploadBean.
            lastInputInfoSave();
        }
    }
    
    /**
     * 本次输入信息保存
     */
    private void lastInputInfoSave() {
        // The order must match the indices setLastInput reads (0 to 5).
        List<String> list = new ArrayList<>();
        list.add(uploadBean.getProjectId());
        list.add(uploadBean.getProjectName());
        list.add(uploadBean.getCompanyId());
        list.add(uploadBean.getCompany());
        list.add(uploadBean.getCheckUserId());
        list.add(uploadBean.getCheckUserName());
        SPUtils.getInstance().put("temp_quality_input", new Gson().toJson(list));
    }
    
    /**
     * 保存草稿箱
     */
    private void doSave() {
        // An empty title keeps the dialog open with a toast; otherwise the keyboard is hidden
        // before the dialog is dismissed.
        final SweetAlertDialog dialog = DialogUtils.editDialog(this, "请输入暂存标题！", sweetAlertDialog -> {
            String mustStr = sweetAlertDialog.getInputEdit().getText().toString();
            if (TextUtils.isEmpty(mustStr)) {
                TUtils.showShort("请输入暂存标题");
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(sweetAlertDialog.getInputEdit());
            sweetAlertDialog.dismiss();
            
            // A draft is serialized from the current form without checkInput, so incomplete
            // records can be saved.
            String content = new Gson().toJson(createBean());
            // The draft's pictures are stored under this folder inside the app's base path.
            String savePath = Constants.FilePath.HZY_PATH + "/QualityTempPicture/";
            QualityTempSaveUtil.getInstance().doSave(savePath, mustStr, pId, content, null, (isSave, url) -> {
                if (isSave) {
                    //已保存完成，提示当前保存成功
                    showSaveFinishDialog(false, "暂存完成！");
                } else {
                    //保存失败，提示错误信息
                    TUtils.showShort(url);
                }
            });
        });
        // The 20-character filter is attached to the input after the dialog is shown.
        dialog.show();
        //设置输入框输入长度限制
        dialog.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }
    
    /**
     * 上传数据
     */
    private void doUpload() {
        // checkInput shows its own messages, except when the item list is empty.
        if (!checkInput()) {//校验当前输入
            return;
        }
        // If no item has a photo, the record goes straight to save(true, ...) and the upload chain
        // is skipped.
        boolean isPic = false;//检查是否有图片需要上传
        for (QualityAddCheckItemView itemView : checkItemViews) {
            if (itemView.hasAddPhoto()) {
                isPic = true;
                break;
            }
        }
        //检验完数据后才创建到bean对象
        uploadBean = createBean();
        if (!isPic) {
            mPresenter.save(true, uploadBean);
        } else {
            //itemBeans集合保存所有上传的图片路径
            uploadCount = -1;
            itemBeans = uploadBean.getItemBeans();
            //有图片需要上传
            showLoading();
            checkDoUpload();
        }
    }
    
    /**
     * 上传图片到网络
     */
    private void checkDoUpload() {
        // Recursive step. Items with no pictures are skipped by calling again; an item with
        // pictures waits for picUploadSuccess. Example with three items where only index 1 has
        // pictures: 0 is skipped, 1 uploads, its callback moves to 2, 2 is skipped, then 3 reaches
        // size and save(false, ...) runs.
        uploadCount += 1;
        if (uploadCount < itemBeans.size()) {
            //当前项不为空，则开始上传图片
            QualityAddNewBean.ItemBean bean = itemBeans.get(uploadCount);
            List<String> pictures = bean.getPictures();
            if (pictures.size() > 0) {
                //有图片需要上传，开始上传图片
                mPresenter.uploadPic(bean.getPictures(), uploadCount);
                return;
            } else {
                checkDoUpload();
            }
        } else {
            //图片在上传完成的接口回调中已设置netPath，设置list数据
            uploadBean.setItemBeans(itemBeans);
            //所有图片链接已获取成功，开始上传服务器
            mPresenter.save(false, uploadBean);
        }
    }
    
    /**
     * 检查当前数据
     */
    private boolean checkInput() {
        // Requires zeId, then each item's own check in order, stopping at the first item that
        // fails.
        if (TextUtils.isEmpty(zeId)) {
            TUtils.showShort("请选择责任单位！");
            return false;
        }
        for (QualityAddCheckItemView itemView : checkItemViews) {
            if (!itemView.check()) {
                return false;
            }
        }
        // An empty item list fails here without any message.
        return !checkItemViews.isEmpty();
    }
    
    /**
     * 创建待保存的数据bean
     */
    private QualityAddNewBean createBean() {
        // Names are read from the TextViews and ids from the fields, so a restored draft keeps
        // both in step.
        String company = mTvZeDan.getText().toString().trim();
        String createUserName = mTvCreateUser.getText().toString().trim();
        String checkUserName = mTvCheckUser.getText().toString().trim();
        //组合保存内容
        QualityAddNewBean bean = new QualityAddNewBean();
        bean.setProjectId(pId);
        bean.setProjectName(pName);
        bean.setCompanyId(zeId);
        bean.setCompany(company);
        bean.setCreateUserId(OauthHelper.getInstance().getUserId());
        bean.setCreateUserName(createUserName);
        bean.setCheckUserId(checkUserId);
        bean.setCheckUserName(checkUserName);
        //循环检查项
        List<QualityAddNewBean.ItemBean> itemBeans = new ArrayList<>();
        for (QualityAddCheckItemView itemView : checkItemViews) {
            itemBeans.add(itemView.getItemBean());
        }
        bean.setItemBeans(itemBeans);
        return bean;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4355) {
                //选择人员
                if (data != null) {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    // Routing uses the userType set by whichever click started this 4355 request.
                    if ("0".equals(userType)) {
                        //复检人
                        checkUserId = id;
                        mTvCheckUser.setText(name);
                    } else if ("1".equals(userType)) {
                        //整改人
                        if (selItemView != null) {
                            selItemView.setModifyUser(id, name);
                        }
                    } else if ("2".equals(userType)) {
                        //复检人
                        if (selItemView != null) {
                            selItemView.setRecheckUser(id, name);
                        }
                    }
                }
            } else if (requestCode == 4373) {
                if (data != null) {
                    zeId = data.getStringExtra("id");
                    String zeName = data.getStringExtra("name");
                    mTvZeDan.setText(zeName);
                }
            } else if (requestCode == 2) {
                //从相机选取
                Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String filePath) {
                        if (selItemView != null) {
                            selItemView.setImage(filePath);
                        }
                    }
                    
                    @Override
                    public void zoomFail() {
                        TUtils.showShort("设置图片失败，请重试！");
                    }
                });
            } else if (requestCode == 3) {
                //从图库选取
                List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    for (Photo photo : photos) {
                        if (photo != null && photo.uri != null) {
                            Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String filePath) {
                                    if (selItemView != null) {
                                        selItemView.setImage(filePath);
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
            } else if (requestCode == 4360) {
                if (data != null) {
                    // xunId keeps only the most recently chosen location id; the item view
                    // receives its own copy.
                    xunId = data.getStringExtra("id");
                    String loc = data.getStringExtra("name");
                    if (selItemView != null) {
                        selItemView.setPositionData(xunId, loc);
                    }
                }
            } else if (requestCode == 4357) {
                //从草稿箱返回
                initSaveData();
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases QualityTempSaveUtil's state when the screen is destroyed.
        QualityTempSaveUtil.getInstance().destroy();
    }
    
    @Override
    public void onBackPressed() {
        // The system back key shows the same exit confirmation as the title bar back button.
        onBackBtnClick();
    }
    
    @Override
    protected void onBackBtnClick() {
        //返回、关闭页面
        DialogUtils.warningDialog(QualityAddActivity.this, "您是否要退出编辑？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // Leaves without saving a draft or setting a result.
            finish();
        }).show();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.quality_activity_add;
    }
}
