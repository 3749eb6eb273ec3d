/*
 * Holds the search form for the instant-shot list as LiveData fields and converts the form to and
 * from a request parameter map. getProjectSimpleList fills projectLData from the server so the UI
 * can offer a project picker, and the UI writes the chosen project and text fields back.
 * getConditions turns the current values into query keys, and setConditions reverses that, so a
 * map kept from an earlier search can refill the form. resetData empties every field.
 */
package com.hzy.projectmanager.function.instashot.activity.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.BaseBean;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstaShotSearchViewModel extends ViewModel {


    /**
     * Project options for the picker; replaced only when the list request succeeds.
     */
    public MutableLiveData<List<BaseBean>> projectLData = new MutableLiveData<>();
    /**
     * Chosen project; null means no project filter is sent.
     */
    public MutableLiveData<BaseBean> selectedProjectLData = new MutableLiveData<>();
    public MutableLiveData<String> themeLData = new MutableLiveData<>();
    public MutableLiveData<String> uploaderLData = new MutableLiveData<>();
    /**
     * Day-only date strings; getConditions adds the time of day when building the query.
     */
    public MutableLiveData<String> uploadDateBeginLData = new MutableLiveData<>();
    public MutableLiveData<String> uploadDateEndLData = new MutableLiveData<>();
    public MutableLiveData<String> watermarkKeyWordData = new MutableLiveData<>();


    /**
     * 获取项目list
     */
    public void getProjectSimpleList() {
        // Sent with no query parameters, so the server returns its full simple project list.
        HashMap<String, Object> map = new HashMap<>();
        HZYBaseRequest.getInstance().get().query("api/huizhuyun-management/projectinfo/list-select-simple", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean requestInfo) {
                if (requestInfo.isSuccess()) {
                    // Parses the response's data JSON into BaseBean items and publishes them to
                    // observers of projectLData.
                    projectLData.setValue(JUtils.parseArray(requestInfo.getDataJson(), BaseBean.class));

                } else {
                    // A failed response is only logged; projectLData keeps whatever it held
                    // before.
                    LUtils.e(requestInfo.getMsg());

                }
            }

            @Override
            public boolean onError(Throwable e, int state) {
                // Network errors are not handled here, so the project list simply stays unchanged.
                return false;
            }
        });
    }

    /**
     * 组装页面查询条件
     */
    public Map<String, Object> getConditions(){
        // Only fields that are set are added, so empty or null values are never sent; with nothing
        // filled in the map is empty.
        Map<String, Object> params = new HashMap<>();
        BaseBean baseBean = selectedProjectLData.getValue();
        if (baseBean != null) {
            // The name is stored next to the id because setConditions reads projectNameShow back
            // to rebuild the selected project.
            params.put("projectId", baseBean.getId());
            params.put("projectNameShow", baseBean.getName());
        }

        String theme = themeLData.getValue();
        if (!TextUtils.isEmpty(theme)) {
            params.put("name", theme);
        }

        String uploader = uploaderLData.getValue();
        if (!TextUtils.isEmpty(uploader)) {
            params.put("createUserName", uploader);
        }

        String uploadDateBegin = uploadDateBeginLData.getValue();
        if (!TextUtils.isEmpty(uploadDateBegin)) {
            // Widens the begin date to the start of that day; with the end date set to 23:59:59
            // below, both chosen days are fully included in the range.
            params.put("createTimeStart", uploadDateBegin + " 00:00:00");
        }

        String uploadDateEnd = uploadDateEndLData.getValue();
        if (!TextUtils.isEmpty(uploadDateEnd)) {
            params.put("createTimeEnd", uploadDateEnd + " 23:59:59");
        }

        String watermarkKeyWord = watermarkKeyWordData.getValue();
        if (!TextUtils.isEmpty(watermarkKeyWord)) {
            params.put("watermarkKeyWord", watermarkKeyWord);
        }

        return params;
    }

    /**
     * 给界面查询条件填充数据
     *
     * @param params 查询条件
     */
    public void setConditions(Map<String, Object> params) {
        // A null map leaves the current form values untouched.
        if (params != null) {
            if (params.containsKey("projectId")) {
                BaseBean baseBean = new BaseBean();
                // Expects projectNameShow to be present whenever projectId is, as getConditions
                // writes them together; toString on a missing value would throw.
                baseBean.setId(params.get("projectId").toString());
                baseBean.setName(params.get("projectNameShow").toString());
                selectedProjectLData.setValue(baseBean);
            } else {
                selectedProjectLData.setValue(null);
            }

            // Absent keys become empty strings here, while resetData uses null; getConditions
            // treats both as unset through TextUtils.isEmpty.
            themeLData.setValue(params.containsKey("name") ? params.get("name").toString(): "");
            uploaderLData.setValue(params.containsKey("createUserName") ? params.get("createUserName").toString(): "");
            // Trimming and keeping the text before the first space strips the time suffix that
            // getConditions added; a value without a space is kept whole.
            uploadDateBeginLData.setValue(params.containsKey("createTimeStart") ? params.get("createTimeStart").toString().trim().split(" ")[0]: "");
            uploadDateEndLData.setValue(params.containsKey("createTimeEnd") ? params.get("createTimeEnd").toString().trim().split(" ")[0]: "");
            watermarkKeyWordData.setValue(params.containsKey("watermarkKeyWord") ? params.get("watermarkKeyWord").toString(): "");
        }
    }

    /**
     * 重置页面查询条件
     */
    public void resetData() {
        // Nulls every field, so getConditions afterwards returns an empty map.
        selectedProjectLData.setValue(null);
        themeLData.setValue(null);
        uploaderLData.setValue(null);
        uploadDateBeginLData.setValue(null);
        uploadDateEndLData.setValue(null);
        watermarkKeyWordData.setValue(null);
    }
}
