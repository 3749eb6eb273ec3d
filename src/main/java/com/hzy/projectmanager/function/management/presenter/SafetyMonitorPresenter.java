/*
 * Drives a site-safety screen by requesting data through the model and pushing the results into
 * the attached view. Each request method builds a parameter map, enqueues a Retrofit call and
 * hands it to a matching callback field. Each callback first checks that the view is still
 * attached, then parses the JSON body with GsonParse into a ResultInfo of the expected type and
 * calls the view's success or failure method. The video path is a chain of SDK calls. loginOpt
 * logs into VMSNetSDK and stores the login data in the shared TempDatasInfoBean singleton. It then
 * calls getRootControlCenter, which calls getSubResourceList, and only that last step delivers
 * nodes to the view.
 */
package com.hzy.projectmanager.function.management.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.RootCtrlCenter;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.bean.SubResourceParam;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.SDKUtil;
import com.hzy.modulebase.utils.DesEncodeUtil;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.function.helmet.bean.RegionInfo;
import com.hzy.projectmanager.function.management.contract.SafetyMonitorContract;
import com.hzy.projectmanager.function.management.model.SafetyMonitorModel;
import com.hzy.projectmanager.function.tower.bean.ConditionListBean;
import com.hzy.projectmanager.smartsite.video.bean.TempDatasInfoBean;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafetyMonitorPresenter extends BaseMvpPresenter<SafetyMonitorContract.View>
        implements SafetyMonitorContract.Presenter {

  /**
   * One model instance per presenter, created with the presenter and used by every request method
   * below.
   */
  private SafetyMonitorContract.Model mModel = new SafetyMonitorModel();

  /**
   * Handles the video root response. A null result, null data, a null body or any read or parse
   * error counts as failure. So an attached view always gets exactly one of getAllVideoRootSucceed
   * or getVideoRootFailure.
   */
  private Callback<ResponseBody> mAllVideRootCallback = new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      // Responses can arrive after the view has detached; returning here keeps mView from being
      // used then. Every callback in this class starts with the same guard.
      if (!isViewAttached()) return;

      ResponseBody responseBody = response.body();
      try {
        // string() reads the whole body once. A null body throws here and lands in the catch as a
        // failure.
        ResultInfo<VideoRootBean> resultInfo = GsonParse.parseJson(responseBody.string(),
                new TypeToken<ResultInfo<VideoRootBean>>() {
                }.getType());
        if (resultInfo == null || resultInfo.getData() == null) {
          mView.getVideoRootFailure();
        } else {
          mView.getAllVideoRootSucceed(resultInfo.getData());
        }
      } catch (Exception e) {
        e.printStackTrace();
        mView.getVideoRootFailure();
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      if (!isViewAttached()) return;

      mView.getVideoRootFailure();
    }
  };


  /**
   * Handles device locations. Unlike the video callback, a null parse result, a null body or a
   * parse error is only logged, so the view gets no call in those cases.
   */
  private Callback<ResponseBody> mDeviceLocationCallback = new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      if (!isViewAttached()) return;

      ResponseBody responseBody = response.body();
      try {
        ResultInfo<DeviceLocationInfo> resultInfo = GsonParse
                .parseJson(responseBody.string(), new TypeToken<ResultInfo<DeviceLocationInfo>>() {
                }.getType());
        if (resultInfo != null) {
          // Codes arrive as strings in ResultInfo; "500" and "400" are reported through
          // refreshfail.
          if ("500".equals(resultInfo.getCode()) || "400".equals(resultInfo.getCode())) {
            mView.refreshfail();
          }
          if (resultInfo.getData() != null) {
            DeviceLocationInfo deviceLocationInfo = resultInfo.getData();
            // Only the inner device list is forwarded to the view, not the DeviceLocationInfo
            // wrapper.
            List<DeviceLocationInfo.DeviceLocationListBean> deviceLocationListBeanList = deviceLocationInfo.getDeviceLocationList();
            mView.refreshDeviceList(deviceLocationListBeanList);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      if (!isViewAttached()) return;
      mView.refreshfail();
    }
  };

  @Override
  public void getDeviceLocation(String project_id) {
    if (!isViewAttached()) return;
    // Exceptions while building or enqueuing the call are only logged; the view is not told.
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("projectId", SPUtils.getInstance().getString("project_id"));
      mModel.getDeviceLocation(map).enqueue(mDeviceLocationCallback);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Uses the same code and data handling as the device callback, but forwards the whole HelmetInfo
   * to refreshProjectMap.
   */
  private Callback<ResponseBody> mProjectMapCallback = new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      if (!isViewAttached()) return;

      ResponseBody responseBody = response.body();
      try {
        ResultInfo<HelmetInfo> resultInfo = GsonParse
                .parseJson(responseBody.string(), new TypeToken<ResultInfo<HelmetInfo>>() {
                }.getType());
        if (resultInfo != null) {
          if ("500".equals(resultInfo.getCode()) || "400".equals(resultInfo.getCode())) {
            mView.refreshfail();
          }
          if (resultInfo.getData()!=null) {
            mView.refreshProjectMap(resultInfo.getData());
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      if (!isViewAttached()) return;
      mView.refreshfail();
    }
  };
  @Override
  public void getProjectMap(String project_id) {
    if (!isViewAttached()) return;
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("projectId", project_id);
      mModel.getProjectMap(map).enqueue(mProjectMapCallback);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Logs the raw body, then follows the same code and data handling, passing RegionInfo to
   * refreshStatusByProject.
   */
  private Callback<ResponseBody> mStatusByProjectCallback = new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      if (!isViewAttached()) return;

      ResponseBody responseBody = response.body();
      try {
        // The body is read into a local so it can be both logged and parsed; an OkHttp body can be
        // consumed only once.
        String data = responseBody.string();
        Log.e("mStatusByProject", data);
        ResultInfo<RegionInfo> resultInfo = GsonParse
                .parseJson(data, new TypeToken<ResultInfo<RegionInfo>>() {
                }.getType());
        if (resultInfo != null) {
          if ("500".equals(resultInfo.getCode()) || "400".equals(resultInfo.getCode())) {
            mView.refreshfail();
          }
          if (resultInfo.getData() != null) {
            mView.refreshStatusByProject(resultInfo.getData());
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      if (!isViewAttached()) return;
      mView.refreshfail();
    }
  };
  @Override
  public void getStatusByProject(String project_id) {
    if (!isViewAttached()) return;
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("projectId", project_id);
      mModel.getStatusByProject(map).enqueue(mStatusByProjectCallback);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This request also sends the stored uuid and uses the key project_id. Exceptions thrown here
   * are not caught.
   */
  @Override
  public void getAllVideRoot(String project_id) {
    if (!isViewAttached()) return;
    Map<String, Object> map = new HashMap<>();
    map.put("uuid", SPUtils.getInstance().getString("uuid"));
    map.put("project_id", project_id);
    mModel.getAllVideoRoot(map).enqueue(mAllVideRootCallback);
  }

  @Override
  public void loginOpt(VideoRootBean bean) {
    try {
      final String url = bean.getVideoUrl();
      String videoUserName = bean.getVideoUserName();
      String pwd = DesEncodeUtil.decryptDES(bean.getVideoPassword());
      String phoneMac = MyApplication.getIns().getMacAddress();
      String myAddr = "https://" + url;
      VMSNetSDK.getInstance()
              .Login(myAddr, videoUserName, pwd, phoneMac, new OnVMSNetSDKBusiness() {

                @Override
                public void onFailure() {
                  if (!isViewAttached()) return;

                  mView.getRootControlFailure();
                }

                @Override
                public void onSuccess(Object o) {
                  if (!isViewAttached()) return;

                  // A success result of any other type is ignored, so the view gets no callback
                  // and the chain stops.
                  if (o instanceof LoginData) {
                    TempDatasInfoBean.getIns().setLoginData((LoginData) o);
                    TempDatasInfoBean.getIns().setLoginAddr(url);
                    SDKUtil.analystVersionInfo(((LoginData) o).getVersion());
                    getRootControlCenter();
                  }
                }
              });
    } catch (Exception e) {
      // Failures before the SDK call, such as decryption errors, report getVideoRootFailure. SDK
      // login failures report getRootControlFailure instead.
      e.printStackTrace();
      if (!isViewAttached()) return;

      mView.getVideoRootFailure();
    }
  }


  /**
   * Second step of the login chain. It asks the SDK for the root control center and, on success,
   * hands that node's type and id to getSubResourceList.
   */
  private void getRootControlCenter() {
    VMSNetSDK.getInstance().getRootCtrlCenterInfo(1, 1, 999, new OnVMSNetSDKBusiness() {

      @Override
      public void onFailure() {
        if (!isViewAttached()) return;

        mView.getRootControlFailure();
      }

      @Override
      public void onSuccess(Object o) {
        super.onSuccess(o);
        if (!isViewAttached()) return;

        if (o instanceof RootCtrlCenter) {
          RootCtrlCenter rootCtrlCenter = (RootCtrlCenter) o;
          // The node type arrives as a string and is parsed to an int for the next call; the id is
          // passed on as a string.
          int nodeType = Integer.parseInt(rootCtrlCenter.getNodeType());
          int id = rootCtrlCenter.getId();
          getSubResourceList(nodeType, id);
        }
      }
    });
  }

  /**
   * Last step of the chain. It lists the children of the given node and passes the node list to
   * getRootControlSucceed; any failure reports getRootControlFailure.
   */
  private void getSubResourceList(int nodeType, int id) {
    VMSNetSDK.getInstance()
            .getSubResourceList(1, 999, 1, nodeType, String.valueOf(id), new OnVMSNetSDKBusiness() {
              @Override
              public void onFailure() {
                super.onFailure();
                if (!isViewAttached()) return;

                mView.getRootControlFailure();
              }

              @Override
              public void onSuccess(Object o) {
                super.onSuccess(o);
                if (!isViewAttached()) return;

                if(o instanceof SubResourceParam){
                  SubResourceParam param = (SubResourceParam) o;
                  List<SubResourceNodeBean> nodeBeans = param.getNodeList();
                  mView.getRootControlSucceed(nodeBeans);
                }
              }
            });
  }

  /**
   * Handles the real-time list. Loading is hidden before anything else. A null body then leaves
   * the view with no further call. A parse error, or a null parse result that throws on getData,
   * ends in onError.
   */
  private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      if (!isViewAttached()) return;

      ResponseBody responseBody = response.body();
      mView.hideLoading();
      if (responseBody != null) {
        try {
          ResultInfo<List<ConditionListBean>> data = GsonParse.parseJson(responseBody.string(),
                  new TypeToken<ResultInfo<List<ConditionListBean>>>() {
                  }.getType());
          List<ConditionListBean> towerCraneInfoBeanList = data.getData();
          mView.onSuccess(towerCraneInfoBeanList);
        } catch (Exception e) {
          e.printStackTrace();
          mView.onError(e);
        }
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      if (!isViewAttached()) return;

      mView.hideLoading();
      mView.onError(t);
    }
  };

  /**
   * 获取实时数据
   */
  @Override
  public void getRealTimeData(String project_id) {
    if (!isViewAttached()) return;

    // This showLoading is paired with hideLoading in both branches of mCallback.
    mView.showLoading();
    // Capacity 1 matches the single entry.
    Map<String, Object> params = new HashMap<>(1);
    params.put("project_id", project_id);
    mModel.getRealTimeList(params).enqueue(mCallback);
  }
}
