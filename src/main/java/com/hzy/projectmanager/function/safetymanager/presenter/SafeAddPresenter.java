/*
 * Drives the new safety-check screen: it loads choice lists, uploads pictures and saves the
 * finished check. Check categories come from the dictionary helper and are cached in this
 * presenter after the first non-empty load; inspection items are fetched from the server each
 * time. saveAndUpload is the save entry point. When the view has files, it first uploads them to
 * OSS and then saves with the returned attachments; otherwise it saves at once with no pictures.
 * saveNewData copies the view's SafeTempBean into an AddNewSafeDTO, using only the first check
 * item, and posts it as JSON. getConfigCanDate separately reads a server flag that tells the view
 * whether an earlier check date may be entered.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.helper.dictionary.DictionaryHelper;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.ParticipateListDTO;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.function.safetymanager.bean.AddNewSafeDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeTempBean;
import com.hzy.projectmanager.function.safetymanager.contract.SafeAddContract;
import com.hzy.projectmanager.function.safetymanager.model.SafeAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeAddPresenter extends BaseMvpPresenter<SafeAddContract.View> implements SafeAddContract.Presenter {

    private final SafeAddContract.Model mModel;
    /**
     * Cache of inspection categories shared across calls; it is filled only by a successful
     * dictionary load, which replaces its contents.
     */
    private final List<DictionaryModel> safeCheckTypeData = new ArrayList<>();

    public SafeAddPresenter() {
        mModel = new SafeAddModel();
    }

    @Override
    public void getCheckType() {
        if (!isViewAttached()) {
            return;
        }
        // Once filled, the cache answers later calls directly without another dictionary lookup.
        if (safeCheckTypeData.size() > 0) {
            mView.onCheckTypeReturn(safeCheckTypeData);
        } else {
            DictionaryHelper.getInstance(mView).getInspectionCategory(data -> {
                // A null or empty result shows a short toast and returns, leaving the cache empty
                // and the view unnotified, so the next call tries again.
                if (data == null || data.size() < 1) {
                    TUtils.showShort("暂无备选数据！");
                    return;
                }
                // Clearing first keeps the cache equal to the latest result instead of appending
                // duplicates.
                safeCheckTypeData.clear();
                safeCheckTypeData.addAll(data);
                mView.onCheckTypeReturn(safeCheckTypeData);
            });
        }
    }

    @Override
    public void getClassification() {
        if (!isViewAttached()) {
            return;
        }
        // Fetches the inspection item list with no query parameters through nudeQuery.
        HZYBaseRequest.getInstance().get(mView, true)
                .nudeQuery("api/huizhuyun-management/security/inspection/item/list", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // Data is passed on without checking the success flag; only a null
                        // response skips the view.
                        if (bean != null) {
                            List<SafeItemCheckTypeDTO> data = JSONObject.parseArray(bean.getDataJson(), SafeItemCheckTypeDTO.class);
                            mView.onClassificationReturn(data);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return true;
                    }
                });
    }

    @Override
    public void saveAndUpload() {
        if (!isViewAttached()) {
            return;
        }
        List<String> list = mView.getFilePaths();
        // A null or empty path list skips uploading, and the check is saved with a null picture
        // list.
        if (list == null || list.size() < 1) {
            saveNewData(null);
        } else {
            uploadAttachment(list);
        }
    }

    /**
     * 上传图片
     *
     * @param filePaths 待上传图片集合
     */
    private void uploadAttachment(List<String> filePaths) {
        UploadHelper.getInstance().ossUpload(mView, filePaths, true, new UploadHelper.OSSUploadResultListener() {

            @Override
            public void onSuccess(List<AttachmentsDTO> attachmentsDTOList) {
                // Upload and save are chained, so the record is posted only after every picture
                // has an attachment entry.
                saveNewData(attachmentsDTOList);
            }

            @Override
            public void onError(Throwable e) {
                // Custom HzyException messages are shown as they are; any other error is reported
                // as either a network problem or a generic upload failure, based on current
                // connectivity.
                if (e instanceof HzyException) {
                    mView.onFailure(e.getMessage());
                } else {
                    if (!NetUtils.hasNetwork(mView.getContext())) {
                        mView.onFailure("网络未连接，请检查后重试");
                    } else {
                        mView.onFailure("文件上传失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * 从服务器获取配置信息来判断是否可以补录日期
     */
    public void getConfigCanDate() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", "SECURITY_CHECK_WHETHER_ALLOW_SUPPLEMENTARY_RECORD");
        HZYBaseRequest.getInstance().get(mView).query("api/huizhuyun-support/config/getByCode", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The flag counts as allowed only when the returned data equals the string "1";
                // "0", null or any other value gives false.
                mView.canDateResult("1".equals(bean.getData()));
            }

            @Override
            public boolean onError(Throwable e, int errorCode) {
                // A failed lookup is treated as not allowed, so the view always receives an
                // answer.
                mView.canDateResult(false);
                return false;
            }
        });
    }

    /**
     * 保存数据
     */
    private void saveNewData(List<AttachmentsDTO> attachsList) {
        SafeTempBean tempBean = mView.getSafeTempBean();
        List<SafeTempBean.SafeItemBean> itemBeans = tempBean.getItemBeans();
        // Only the first item is saved, so the view must supply at least one item or get(0)
        // throws.
        SafeTempBean.SafeItemBean itemBean = itemBeans.get(0);
        AddNewSafeDTO dto = new AddNewSafeDTO();
        dto.setProjectId(tempBean.getPId());
        dto.setProjectName(tempBean.getPName());
        dto.setInspectionTaskResultId(tempBean.getCheckupTaskId());
        dto.setInspectionCategoryDictCode(tempBean.getTypeId());
        dto.setInspectionParticipationUnits(tempBean.getUnitId());

        dto.setInspectionDate(tempBean.getCheckDate());
        dto.setInspectionUser(tempBean.getCheckUserId());

        dto.setHiddenDangerPoint(itemBean.getPoint());
        dto.setInspectionItemId(itemBean.getTypeId());
        dto.setInspectionContent(itemBean.getContentId());
        dto.setInspectionContentDescription(itemBean.getContentDetail());
        // The pass flag becomes "1" when the item passed and "0" otherwise.
        dto.setInspectionResult(itemBean.isPass() ? "1" : "0");
        dto.setRectificationDeadline(itemBean.getCompleteDate());
        dto.setRectificationType(itemBean.getResultId());
        dto.setRectificationUserId(itemBean.getModifyUserId());
        dto.setRectificationUserName(itemBean.getModifyUserName());
        // 复核人
        dto.setReviewUser(itemBean.getReviewUser());
        dto.setReviewName(itemBean.getReviewName());

        dto.setScenePic(attachsList);

        //当参加人数据为非空时添加
        try {
            // The ids and names strings are split on commas and paired by position; for example
            // "u1,u2" with "Ann,Bob" gives two participants. When the counts differ, no list is
            // set. If either string is null, the exception is caught and logged as a warning, and
            // the check is saved without participants.
            String[] ids = tempBean.getAccompanyCheckUserIds().split(",");
            String[] names = tempBean.getAccompanyCheckUserNames().split(",");
            int len = ids.length;
            if (len == names.length) {
                List<ParticipateListDTO> participateList = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    participateList.add(new ParticipateListDTO(ids[i], names[i]));
                }
                dto.setParticipateList(participateList);
            }
        } catch (Exception e) {
            LUtils.w("没有随检人");
        }

        //当抄送人数据为非空时添加
        try {
            // CC users follow the same pairing as participants: matching comma-separated ids and
            // names become entries, unequal counts set nothing, and a null string is logged and
            // skipped.
            String[] ccids = tempBean.getCcUserIds().split(",");
            String[] ccNames = tempBean.getCcUserNames().split(",");
            int len = ccids.length;
            if (len == ccNames.length) {
                List<ParticipateListDTO> ccUserList = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    ccUserList.add(new ParticipateListDTO(ccids[i], ccNames[i]));
                }
                dto.setCcUserList(ccUserList);
            }
        } catch (Exception e) {
            LUtils.w("没有抄送人");
        }


        HZYBaseRequest.getInstance().post(mView)
                .json("api/huizhuyun-management/security/inspection/save", dto, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // A server-side rejection and a transport failure both reach the view as
                        // onError with an IllegalAccessError marker, so the view cannot tell them
                        // apart.
                        if (bean.isSuccess()) {
                            mView.onSuccess(true);
                        } else {
                            mView.onError(new IllegalAccessError());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        mView.onError(new IllegalAccessError());
                        return false;
                    }
                });
    }
}
