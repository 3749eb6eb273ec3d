/*
 * Runs a quality-inspection entry form. initialize restores a saved draft into mLiveData and
 * starts loading option lists into their own LiveData fields. The view then edits the single
 * QualityInfoDTO held in mLiveData, and the user-picker callbacks write into that same object.
 * save validates that object, uploads any images, and posts it, reporting through mView.
 * saveLastData strips the per-inspection fields and stores the rest as the next draft.
 */
package com.hzy.projectmanager.function.qualityinspection.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.helper.dictionary.DictionaryHelper;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityInfoDTO;
import com.hzy.projectmanager.function.qualityinspection.bean.StandardCategoryDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QualityAddVM extends ViewModel {
    /**
     * save, uploadAttachments and submitNewData call this without a null check, so setMView must
     * run before any of them.
     */
    private QualityAddView mView;

    public void setMView(QualityAddView mView) {
        this.mView = mView;
    }

    /**
     * 存打开的时候填充默认值映射
     */
    public MutableLiveData<QualityInfoDTO> mLiveData = new MutableLiveData<>();
    /**
     * 检查方式映射
     */
    public MutableLiveData<List<DictionaryModel>> inspectionMethodTypeData = new MutableLiveData<>();
    /**
     * 整改等级映射
     */
    public MutableLiveData<List<DictionaryModel>> levelData = new MutableLiveData<>();
    /**
     * 标准分类 - 一级
     */
    public MutableLiveData<List<StandardCategoryDTO>> categoryData = new MutableLiveData<>();
    /**
     * 标准内容 - 二级
     */
    public MutableLiveData<List<StandardCategoryDTO>> contentData = new MutableLiveData<>();

    /**
     * loadLastData reads preferences synchronously, so mLiveData holds any restored draft before
     * the three requests start. Each request fills its own LiveData whenever its response arrives,
     * in no fixed order.
     */
    public void initialize() {
        loadLastData();
        getInspectionMethodType();
        getQualityLevel();
        getStandardCategoryList();
    }

    /**
     * The dictionary result is written as received, with no filtering or error branch in this
     * class.
     */
    void getInspectionMethodType() {
        DictionaryHelper.getInstance().getInspectionMethodType(data -> {
            inspectionMethodTypeData.setValue(data);
        });
    }

    void getQualityLevel() {
        DictionaryHelper.getInstance().getQualityInspectionLevel(data -> {
            levelData.setValue(data);
        });
    }

    /**
     * First-level categories need no parameters. A response whose isSuccess is false leaves
     * categoryData at its previous value.
     */
    void getStandardCategoryList() {
        HZYBaseRequest.getInstance().get()
                .nudeQuery("api/huizhuyun-management/quality-inspection-standard/category-list-select",
                        new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<StandardCategoryDTO> res = JUtils.parseArray(responseBean.getDataJson(),
                                    StandardCategoryDTO.class);
                            categoryData.setValue(res);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        return false;
                    }
                });
    }

    /**
     * requireNonNull throws when mLiveData has no value, for example when no draft was restored
     * and the view has set none. Only a null category id returns early: the empty string that
     * loadLastData sets is still sent as id "".
     */
    public void getStandardContentList() {
        QualityInfoDTO qualityInfo = mLiveData.getValue();
        if (Objects.requireNonNull(qualityInfo).getInspectionStandardCategoryId() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", qualityInfo.getInspectionStandardCategoryId());
        HZYBaseRequest.getInstance().get()
                .query("api/huizhuyun-management/quality-inspection-standard/content-list-select", params,
                        new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<StandardCategoryDTO> res = JUtils.parseArray(responseBean.getDataJson(),
                                    StandardCategoryDTO.class);
                            contentData.setValue(res);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        return false;
                    }
                });
    }

    /**
     * The object cleared here is the same instance mLiveData holds, so the visible form is changed
     * too without observers being notified. Fields not cleared here, such as project, responsible
     * unit, inspector and follow or cc users, carry over into the next form.
     */
    public void saveLastData() {
        QualityInfoDTO qualityInfo = mLiveData.getValue();
        if (qualityInfo != null) {
            qualityInfo.setConstructionAttachmentVOList(null);
            qualityInfo.setInspectionResultStatus(null);
            qualityInfo.setInspectionResultStatusName(null);
            qualityInfo.setRectificationDeadline(null);
            qualityInfo.setRectificationLevel(null);
            qualityInfo.setRectificationUserId(null);
            qualityInfo.setRectificationUserName(null);
            qualityInfo.setRecheckUserId(null);
            qualityInfo.setRecheckUserName(null);
            qualityInfo.setInspectionLocationId(null);
            qualityInfo.setInspectionLocationName(null);
            qualityInfo.setInspectionLocationPic(null);
            // The stored JSON is what loadLastData reads back under the same key.
            SPUtils.getInstance().put("temp_quality_input_entity", JUtils.toJson(qualityInfo));
        }
    }

    /**
     * Any exception from reading or parsing is printed and swallowed, so mLiveData stays unset and
     * save will report its parameter error.
     */
    void loadLastData() {
        try {
            String lastJson = SPUtils.getInstance().getString("temp_quality_input_entity", "");
            if (!TextUtils.isEmpty(lastJson)) {
                QualityInfoDTO qualityInputDTO = JUtils.parseObject(lastJson, QualityInfoDTO.class);
                if (qualityInputDTO != null) {
                    // Standard category, content and description are reset to empty strings rather
                    // than null. The date is set to today so a restored draft never keeps an old
                    // inspection date.
                    qualityInputDTO.setInspectionStandardCategoryId("");
                    qualityInputDTO.setInspectionStandardCategoryName("");
                    qualityInputDTO.setInspectionStandardContentId("");
                    qualityInputDTO.setInspectionStandardContentName("");
                    qualityInputDTO.setInspectionStandardDescription("");
                    qualityInputDTO.setInspectionDatetime(DateUtils.getTodyYMDString());
                    mLiveData.setValue(qualityInputDTO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order, and the first failing one shows its message and stops, so the
     * user fixes one field at a time. TextUtils.isEmpty treats null and "" alike, so each required
     * string must be non-empty.
     */
    public void save(List<String> imgPathList) {
        QualityInfoDTO qualityInfo = mLiveData.getValue();
        if (qualityInfo == null) {
            mView.onTMessage("错误的参数");
            return;
        }
        if (qualityInfo.getProjectId() == null || TextUtils.isEmpty(qualityInfo.getProjectId())) {
            mView.onTMessage("未正确获得项目信息");
            return;
        }
        if (qualityInfo.getResponsibleUnitId() == null || TextUtils.isEmpty(qualityInfo.getResponsibleUnitId())) {
            mView.onTMessage("请选择责任单位");
            return;
        }
        if (qualityInfo.getInspectionUserId() == null || TextUtils.isEmpty(qualityInfo.getInspectionUserId())) {
            mView.onTMessage("请选择检查人");
            return;
        }
        if (qualityInfo.getInspectionDatetime() == null || TextUtils.isEmpty(qualityInfo.getInspectionDatetime())) {
            mView.onTMessage("请选择质检日期");
            return;
        }
        if (qualityInfo.getInspectionLocationId() == null
                || TextUtils.isEmpty(qualityInfo.getInspectionLocationId())) {
            mView.onTMessage("请选择质检位置");
            return;
        }
        if (qualityInfo.getInspectionStandardCategoryId() == null
                || TextUtils.isEmpty(qualityInfo.getInspectionStandardCategoryId())) {
            mView.onTMessage("请选择标准分类");
            return;
        }
        if (qualityInfo.getInspectionStandardContentId() == null
                || TextUtils.isEmpty(qualityInfo.getInspectionStandardContentId())) {
            mView.onTMessage("请选择标准内容");
            return;
        }
        if (qualityInfo.getInspectionStandardDescription() == null
                || TextUtils.isEmpty(qualityInfo.getInspectionStandardDescription())) {
            mView.onTMessage("请填写内容说明");
            return;
        }
        // The limit is inclusive: a 2100-character description passes, while 2101 characters shows
        // the length message.
        if ((qualityInfo.getInspectionStandardDescription() != null
                && qualityInfo.getInspectionStandardDescription().length() > 2100)) {
            mView.onTMessage("请检查内容说明文本长度");
            return;
        }
        if (qualityInfo.getInspectionResultStatus() == null) {
            mView.onTMessage("请选择检查结果");
            return;
        }
        // A missing result status is rejected above before it is compared. Status 1 makes
        // all four rectification fields required.
        if (qualityInfo.getInspectionResultStatus() == 1) {
            if (qualityInfo.getRectificationDeadline() == null
                    || TextUtils.isEmpty(qualityInfo.getRectificationDeadline())) {
                mView.onTMessage("请选择整改到期日期");
                return;
            }
            if (qualityInfo.getRectificationLevel() == null
                    || TextUtils.isEmpty(qualityInfo.getRectificationLevel())) {
                mView.onTMessage("请选择紧急级别");
                return;
            }
            if (qualityInfo.getRectificationUserId() == null
                    || TextUtils.isEmpty(qualityInfo.getRectificationUserId())) {
                mView.onTMessage("请选择整改人");
                return;
            }
            if (qualityInfo.getRecheckUserId() == null
                    || TextUtils.isEmpty(qualityInfo.getRecheckUserId())) {
                mView.onTMessage("请选择复查人");
                return;
            }
        }
        // The loading indicator is shown before branching. The upload path replaces its text, and
        // it is hidden only in the upload error callback or in submitNewData's callbacks.
        mView.showLoading("正在提交数据……");
        if (imgPathList != null && imgPathList.size() > 0) {
            uploadAttachments(imgPathList);
        } else {
            submitNewData();
        }
    }

    /**
     * This repeats save's list check and reports through picUploadFail instead, because the method
     * can be called on its own.
     */
    void uploadAttachments(List<String> imgPathList) {
        if (imgPathList == null || imgPathList.size() < 1) {
            mView.picUploadFail("获取附件失败");
            return;
        }
        mView.showLoading("正在上传附件……");
        UploadHelper.getInstance().ossUpload(null, imgPathList, true, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> objects) {
                // The returned attachments are stored on the form and published before submitting,
                // so the posted JSON includes them.
                QualityInfoDTO qualityInfo = mLiveData.getValue();
                Objects.requireNonNull(qualityInfo).setConstructionAttachmentVOList(objects);
                mLiveData.setValue(qualityInfo);
                submitNewData();
            }

            @Override
            public void onError(Throwable throwable) {
                mView.hideLoading();
                if (throwable instanceof HzyException) {
                    mView.onEMessage(throwable.getMessage());
                } else {
                    mView.picUploadFail("上传失败");
                }
            }
        });
    }

    /**
     * The whole current mLiveData value is posted as JSON, with no re-validation here.
     */
    void submitNewData() {
        HZYBaseRequest.getInstance().post()
                .json("api/huizhuyun-management/quality-inspection-info/save", mLiveData.getValue(),
                        new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            mView.onSuccess();
                        } else {
                            // A server reply whose isSuccess is false reuses the upload-failure
                            // callback to show the server message.
                            mView.picUploadFail(responseBean.getMsg());
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        // This returns true, unlike the two query error handlers above that return
                        // false.
                        mView.hideLoading();
                        return true;
                    }
                });
    }

    /**
     * 随检人处理回调
     */
    public void followUserProcessor(String userIds, String userNames) {
        // userIds and userNames are parallel comma-separated lists paired by position. For
        // example, "a,b" and "Ann,Bob" give FollowUser(a, Ann) and FollowUser(b, Bob), while ""
        // and "" give one user with empty id and name.
        QualityInfoDTO qualityInfo = mLiveData.getValue();
        if (userIds != null && userNames != null) {
            String[] ids = userIds.split(",");
            String[] names = userNames.split(",");
            // When the counts differ, only a log line is written and the previous follow-user list
            // stays. When either argument is null, the list is also left as is, but setValue still
            // runs.
            if (ids.length == names.length) {
                List<QualityInfoDTO.FollowUser> followUserList = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    followUserList.add(new QualityInfoDTO.FollowUser(ids[i], names[i]));
                }
                qualityInfo.setFollowUserList(followUserList);
                qualityInfo.setFollowUserListName(userNames);
            } else {
                TUtils.l("随检人信息错误");
            }
        }
        mLiveData.setValue(qualityInfo);
    }

    /**
     * 抄送人处理回调
     */
    public void ccUserProcessor(String userIds, String userNames) {
        // Uses the same pairing rule as followUserProcessor, reusing FollowUser for the cc list. A
        // null or mismatched input likewise leaves the cc fields unchanged.
        QualityInfoDTO qualityInfo = mLiveData.getValue();
        if (userIds != null && userNames != null) {
            String[] ids = userIds.split(",");
            String[] names = userNames.split(",");
            if (ids.length == names.length) {
                List<QualityInfoDTO.FollowUser> followUserList = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    followUserList.add(new QualityInfoDTO.FollowUser(ids[i], names[i]));
                }
                qualityInfo.setCcUserList(followUserList);
                qualityInfo.setCcUserListName(userNames);
            } else {
                TUtils.l("抄送人信息错误");
            }
        }
        mLiveData.setValue(qualityInfo);
    }

    /**
     * 获取用户列表转逗号分割
     */
    public String getListIds(List<QualityInfoDTO.FollowUser> followUsers) {
        // Reader ids are joined with a comma after every element except the last, so ids x, y, z
        // give "x,y,z". A null or empty list gives "".
        if (followUsers != null && followUsers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < followUsers.size(); i++) {
                if (i == followUsers.size() - 1) {
                    builder.append(followUsers.get(i).getReaderId());
                } else {
                    builder.append(followUsers.get(i).getReaderId() + ",");
                }
            }
            return builder.toString();
        }
        return "";
    }
}
