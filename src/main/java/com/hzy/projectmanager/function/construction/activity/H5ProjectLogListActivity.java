/*
 * Shows the project log list as a web page and, when asked to edit one log, loads that log piece
 * by piece before opening the native editor. gotoEditor records the project and starts a chain of
 * network calls. Each call parses its reply into the shared dto field and starts the next call
 * from its success callback, so the steps run strictly one after another. The measure type read in
 * the weather step picks one of two branches for manpower, materials and machines. Both branches
 * join again at the attachment step, and the last step passes projectDTO and dto to the editor as
 * JSON.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;
import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5ProjectLogListActivity extends BaseH5Activity {


    /**
     * Project handed to gotoEditor; it is kept only so toEditPage can pass it to the editor once
     * the chain finishes.
     */
    private ConstructionProjectDTO projectDTO;
    /**
     * Log being assembled by the load chain. It is replaced by the detail reply in getLogData and
     * then filled field by field by each later step. It is null until that first reply arrives,
     * and toEditPage reads it only after every step has succeeded.
     */
    private ConstructionLogDTO     dto;

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void initView() {
        // Uses the same address logic as H5PlanActivity: a menu entry supplies the title and
        // route; without one, the h5_url and h5_has_nav extras decide the path and whether the
        // title bar shows.
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog =
                    DialogUtils.progressDialog(H5ProjectLogListActivity.this, getString(R.string.prompt_webview_loading));
        }

        MenuBean menu = getIntent().getParcelableExtra("menu_bean");
        if (menu != null) {
            mTitleTv.setText(menu.getName());
            mLoadUrl =
                    "https://erp.example/appclient/#" + menu.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Gives page scripts a JavaScript object named "android", built with this activity class
        // and the web agent.
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("android",
                        new CommonCallAndroidMethod(this, H5ProjectLogListActivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The selecting dialog is built on first use and then reused; hideLoading checks for null
        // because it may never have been built.
        if (mDownloadDialog == null) {
            mDownloadDialog =
                    DialogUtils.progressDialog(H5ProjectLogListActivity.this, getString(R.string.prompt_selecting));
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    public void gotoEditor(ConstructionProjectDTO project, String logId) {
        // The project is stored before the chain starts because toEditPage, at the far end of the
        // chain, reads it. Calling this again while a chain is still running starts a second chain
        // that writes the same dto field.
        this.projectDTO = project;
        getLogData(logId);
    }

    private void toEditPage() {
        // Opens ReportLogActivity for a result with request code 4360, in EDIT_DATA mode. Both
        // DTOs are sent as JSON strings under projectData and logData, so the editor receives
        // serialized snapshots taken at this moment, not live objects.
        Bundle bundle = new Bundle();
        bundle.putString("projectData", JUtils.toJson(projectDTO));
        bundle.putSerializable("editLevel", EnumEditLevel.EDIT_DATA);
        bundle.putString("logData", JUtils.toJson(dto));

        readyGoForResult(ReportLogActivity.class, 4360, bundle);

    }


    /**
     * Step one of the chain. It creates dto, which every later step fills. Each step starts the
     * next one only on success, so any failure stops the chain and the editor is
     * never opened.
     */
    public void getLogData(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", logId);
        HZYBaseRequest.getInstance().get()
                .query("api/site-management/build-diary/detail", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        // A reply flagged as failed shows the server's message and ends the chain,
                        // so no later step runs and dto keeps its earlier value.
                        if (response.isSuccess()) {
                            // The detail reply replaces dto entirely, which is why this step must
                            // come first. Every later step only sets fields on the object created
                            // here.
                            dto = JSONObject.parseObject(response.getDataJson(), ConstructionLogDTO.class);
                            getProductionValuesList(logId);
                        } else {
                            TUtils.s(response.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        // A request failure shows a toast and stops the chain before dto is
                        // replaced.
                        TUtils.s("产值信息获取失败");
                        return false;
                    }
                });
    }


    /**
     * 加载产值情况集合
     */
    private void getProductionValuesList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance()
                      .get(this, false)
                      .query("api/site-management/build-diary-production-value/list", body, new BaseResultListener() {
                          @Override
                          public void onSuccess(ResponseBean responseBean) {
                              // A reply flagged as failed ends the chain silently: nothing is
                              // shown and the editor does not open.
                              if (responseBean.isSuccess()) {
                                  String data = responseBean.getDataJson();
                                  // An empty body, or "{}", leaves the production values unset;
                                  // the chain still continues.
                                  if (data != null && !TextUtils.isEmpty(data) && !data.equals("{}")) {
                                      // Every row in each list this chain loads is set to modify
                                      // status 0 before it reaches the editor.
                                      List<ProductionValuesDTO> valueList =
                                              JUtils.parseArray(data, ProductionValuesDTO.class);
                                      // Inside the loop, dto names the list item and hides the
                                      // field. The line after the loop refers to the field again.
                                      for (ProductionValuesDTO dto : valueList) {
                                          dto.setModifyStatus(0);
                                      }
                                      dto.setProductionValuesVO(valueList);
                                  }
                                  // Called whether or not any production values came back, so an
                                  // empty list never stops the chain.
                                  getWeatherInfo(logId);
                              }
                          }

                          @Override
                          public boolean onError(Throwable throwable, int code) {
                              //加载失败
                              LUtils.e("产值情况列表获取失败", throwable);
                              return false;
                          }
                      });
    }

    /**
     * 获取天气信息
     */
    private void getWeatherInfo(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance()
                      .get()
                      .query("api/site-management/build-diary-weather/detail", body,
                              new BaseResultListener() {
                                  @Override
                                  public void onSuccess(ResponseBean response) {
                                      if (response.isSuccess()) {
                                          // Weather is stored on the log before the branch is
                                          // chosen, so both branches carry it.
                                          WeatherDTO weather = JSONObject.parseObject(response.getDataJson(),
                                                  WeatherDTO.class);
                                          dto.setWeahter(weather);
                                          // Measure type 1 loads the plain lists; any other type
                                          // loads the control lists in their place.
                                          if (dto.getMeasureType() == 1) {
                                              getMaterialList(logId);
                                          } else {
                                              getControlManpowerList(logId);
                                          }
                                      }
                                  }

                                  @Override
                                  public boolean onError(Throwable throwable, int code) {
                                      LUtils.e("天气信息获取失败", throwable);
                                      return false;
                                  }
                              });
    }


    /**
     * 加载材料使用信息
     */
    private void getMaterialList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/build-diary-material/list", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<MaterialsDTO> materialsList =
                                    JSONObject.parseArray(responseBean.getDataJson(), MaterialsDTO.class);
                            // Unlike the later list steps, this step checks for a null parse
                            // result. With null, the loop is skipped and null is stored as the
                            // materials list.
                            if (materialsList != null) {
                                for (MaterialsDTO dto : materialsList) {
                                    dto.setModifyStatus(0);
                                }
                            }
                            dto.setMaterialsVO(materialsList);
                            // Plain branch order is materials, then manpower, then machines.
                            getManpowerList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("材料信息获取失败", throwable);
                        return false;
                    }
                });
    }


    private void getManpowerList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/build-diary-manpower/list", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<ManpowersDTO> manpowerList =
                                    JSONObject.parseArray(responseBean.getDataJson(), ManpowersDTO.class);
                            // Each manpower row gets status 0; inside the loop dto is the row, not
                            // the log.
                            for (ManpowersDTO dto : manpowerList) {
                                dto.setModifyStatus(0);
                            }
                            // Manpower is stored alongside the materials set by the previous step,
                            // so the log now holds both.
                            dto.setManpowerListVO(manpowerList);
                            //获取机械信息列表
                            getMachineList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("人工信息获取失败", throwable);
                        return false;
                    }
                });
    }


    private void getMachineList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/build-diary-machine/list", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            // Machines are parsed with JUtils here, while the materials and
                            // manpower steps use fastjson directly.
                            List<MachinesDTO> machineList =
                                    JUtils.parseArray(responseBean.getDataJson(), MachinesDTO.class);
                            for (MachinesDTO dto : machineList) {
                                dto.setModifyStatus(0);
                            }
                            // The plain branch ends here and continues to the shared attachment
                            // step.
                            dto.setMachinesVO(machineList);
                            //加载附件列表
                            getAttachmentList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("机械信息获取失败", throwable);
                        return false;
                    }
                });
    }


    /**
     * 查询施工管理人人工信息
     *
     * @param logId    日志 id
     */
    private void getControlManpowerList(String logId) {
        // This is the control branch, taken when the measure type is not 1. It queries the control
        // endpoints but writes to the same manpower, materials and machines fields the plain
        // branch uses, so the editor reads one set of fields either way.
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/build-diary-manpower-control/list", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<ManpowersDTO> manpowerList =
                                    JSONObject.parseArray(responseBean.getDataJson(), ManpowersDTO.class);
                            for (ManpowersDTO dto : manpowerList) {
                                dto.setModifyStatus(0);
                            }
                            // Filled into the same manpower field as getManpowerList; only one of
                            // the two runs in any chain.
                            dto.setManpowerListVO(manpowerList);
                            // Control branch order is manpower, then materials, then machines,
                            // unlike the plain branch, which starts with materials.
                            getControlMaterialList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("人工信息获取失败", throwable);
                        return false;
                    }
                });
    }


    /**
     * 获取 施工管理人 材料信息
     */
    private void getControlMaterialList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/build-diary-material-info-cc/list", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<MaterialsDTO> materialsList =
                                    JSONObject.parseArray(responseBean.getDataJson(), MaterialsDTO.class);
                            for (MaterialsDTO dto : materialsList) {
                                dto.setModifyStatus(0);
                            }
                            // Stored in the same materials field the plain branch fills; only one
                            // branch runs per chain, so nothing is overwritten.
                            dto.setMaterialsVO(materialsList);
                            // Continues the control branch; a failed reply here stops the chain
                            // before machines are loaded.
                            getControlMachineList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("材料信息获取失败", throwable);
                        return false;
                    }
                });
    }


    /**
     * 查询施工管理人机械信息
     *
     * @param logId 日志 id
     */
    private void getControlMachineList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/build-diary-machine-info-cc/list", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            List<MachinesDTO> machineList =
                                    JUtils.parseArray(responseBean.getDataJson(), MachinesDTO.class);
                            for (MachinesDTO dto : machineList) {
                                dto.setModifyStatus(0);
                            }
                            // The control branch ends here and continues to the attachment step,
                            // the same point the plain branch reaches.
                            dto.setMachinesVO(machineList);
                            //加载附件列表
                            getAttachmentList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("机械信息获取失败", throwable);
                        return false;
                    }
                });
    }


    /**
     * 加载附件信息
     */
    private void getAttachmentList(String logId) {
        Map<String, Object> body = new HashMap<>();
        // Attachments are looked up by businessId rather than diaryId, although the same log id is
        // sent.
        body.put("businessId", logId);
        HZYBaseRequest.getInstance().get().query(
                "api/site-management/construction-common-attachment/list/business", body, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            String data = responseBean.getDataJson();
                            // With no attachments, the attachment list is left unset and the
                            // chain continues.
                            if (data != null && !TextUtils.isEmpty(data) && !data.equals("{}")) {
                                // Each attachment starts at status 0, like every other list in
                                // this chain.
                                List<AttachmentsDTO> attachmentsDTOList = JUtils.parseArray(data, AttachmentsDTO.class);
                                for (AttachmentsDTO dto : attachmentsDTOList) {
                                    dto.setModifyStatus(0);
                                }
                                dto.setAttachments(attachmentsDTOList);
                            }
                            // Runs whether or not attachments were found.
                            getDescriptionsList(logId);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        LUtils.e("附件列表获取失败", throwable);
                        return false;
                    }
                });
    }


    /**
     * 查询施工日志的施工描述信息列表
     *
     * @param logId 日志 id
     */
    private void getDescriptionsList(String logId) {
        Map<String, Object> body = new HashMap<>();
        body.put("diaryId", logId);
        HZYBaseRequest.getInstance().get().query("api/site-management/build-diary-description/list", body,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            String data = responseBean.getDataJson();
                            // An empty description reply leaves the descriptions unset; the
                            // editor still opens.
                            if (data != null && !TextUtils.isEmpty(data) && !data.equals("{}")) {
                                // Descriptions are parsed with the same empty-reply guard as the
                                // production values and attachments.
                                List<DescriptionsDTO> describeList = JUtils.parseArray(data, DescriptionsDTO.class);

                                for (DescriptionsDTO dto : describeList) {
                                    dto.setModifyStatus(0);
                                }

                                dto.setDescriptionsVO(describeList);
                            }
                            // The editor opens only after a successful description reply, which is
                            // itself reached only when every earlier step succeeded.
                            toEditPage();
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int code) {
                        // A failure in this last step leaves the fully loaded dto unused and opens
                        // no editor.
                        LUtils.e("施工描述列表获取失败", throwable);
                        return false;
                    }
                });
    }


}
