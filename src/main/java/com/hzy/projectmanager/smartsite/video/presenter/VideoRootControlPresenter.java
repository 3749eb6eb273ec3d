/*
 * Backs a screen that loads a video platform account from the backend, logs into the Hikvision VMS
 * SDK and browses the SDK resource tree in two levels. getVideRoot and getAllVideRoot fetch a
 * VideoRootBean through the model and give it to the view. The view then passes it to loginOpt,
 * which logs in, caches the login data and bare address in TempDatasInfoBean, and queries the root
 * control center and its children for getRootControlSucceed. getCameraList is a separate entry
 * point that lists the children of one given node for getCameraListSucceed. Backend and
 * login-setup errors report getVideoRootFailure, resource-tree errors report
 * getRootControlFailure, and camera listing errors report getCameraListFailure.
 */
package com.hzy.projectmanager.smartsite.video.presenter;

import com.google.gson.reflect.TypeToken;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.RootCtrlCenter;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.bean.SubResourceParam;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.SDKUtil;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DesEncodeUtil;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.video.bean.TempDatasInfoBean;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.projectmanager.smartsite.video.contract.VideoRootControlContract;
import com.hzy.projectmanager.smartsite.video.model.VideoRootControlModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoRootControlPresenter extends BaseMvpPresenter<VideoRootControlContract.View>
        implements VideoRootControlContract.Presenter {
    /**
     * Created once in the constructor. Supplies the Retrofit Call objects for both backend
     * endpoints, which are enqueued with the callback fields below.
     */
    private final VideoRootControlContract.Model mModel;

    public VideoRootControlPresenter() {
        mModel = new VideoRootControlModel();
    }

    /**
     * Accepts any response whose parsed data is non-null, whatever its code. The all-roots
     * callback further down also requires code "200".
     */
    private final Callback<ResponseBody> mVideRootCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody responseBody = response.body();
            try {
                // A null body makes string() throw NullPointerException. The catch below turns
                // that into getVideoRootFailure.
                String sResponse = responseBody.string();
                Type type = new TypeToken<ResultInfo<VideoRootBean>>() {
                }.getType();
                ResultInfo<VideoRootBean> result = GsonParse.parseJson(sResponse, type);
                if (result != null && result.getData() != null) {
                    mView.getVideoRootSucceed(result.getData());
                } else {
                    mView.getVideoRootFailure();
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

    @Override
    public void getVideRoot() {
        // The uuid here is read from SPUtils under the key "uuid", while getAllVideRoot takes it
        // from OauthHelper's user id.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_VideoMonitor");
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", projectId);
        mModel.getVideoRoot(map).enqueue(mVideRootCallback);
    }

    private final Callback<ResponseBody> mAllVideRootCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody responseBody = response.body();
            try {
                String sResponse = responseBody.string();
                Type type = new TypeToken<ResultInfo<VideoRootBean>>() {
                }.getType();
                ResultInfo<VideoRootBean> result = GsonParse.parseJson(sResponse, type);
                if (result != null && "200".equals(result.getCode()) && result.getData() != null) {
                    mView.getAllVideoRootSucceed(result.getData());
                } else {
                    mView.getVideoRootFailure();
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
     * Unlike getVideRoot, the project id comes from the caller, and the request is skipped
     * entirely when the view is detached.
     */
    @Override
    public void getAllVideRoot(String proId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        map.put("projectId", proId);
        mModel.getAllVideoRoot(map).enqueue(mAllVideRootCallback);
    }

    /**
     * Builds the SDK login arguments from the backend account: DES-decrypted password, device MAC
     * address, and the video URL with an https scheme. The try block catches exceptions thrown
     * while building the arguments or starting the login, and reports them as getVideoRootFailure.
     * Errors from the asynchronous login itself arrive in onFailure as getRootControlFailure.
     */
    @Override
    public void loginOpt(VideoRootBean result) {
        try {
            final String loginAddr = result.getVideoUrl();
            String userName = result.getVideoUserName();
            String password = DesEncodeUtil.decryptDES(result.getVideoPassword());
            String macAddr = MyApplication.getIns().getMacAddress();
            String loginUrl = "https://" + loginAddr;
            VMSNetSDK.getInstance().Login(loginUrl, userName, password, macAddr, new OnVMSNetSDKBusiness() {
                @Override
                public void onFailure() {
                    if (!isViewAttached()) return;
                    mView.getRootControlFailure();
                }

                @Override
                public void onSuccess(Object o) {
                    if (!isViewAttached()) return;
                    // Only a LoginData result is cached and continues to the tree query. Caching
                    // happens before analystVersionInfo and the root query, so the cached values
                    // are set even if later steps fail.
                    if (o instanceof LoginData) {
                        //缓存配置信息
                        TempDatasInfoBean.getIns().setLoginData(((LoginData) o));
                        //缓存配置信息
                        TempDatasInfoBean.getIns().setLoginAddr(loginAddr);
                        SDKUtil.analystVersionInfo(((LoginData) o).getVersion());
                        getRootControlCenter();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) return;
            mView.getVideoRootFailure();
        }
    }

    private void getRootControlCenter() {
        VMSNetSDK.getInstance()
                .getRootCtrlCenterInfo(1, 1,
                        999, new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                if (!isViewAttached()) return;
                                mView.getRootControlFailure();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                // The SDK base callback runs before the attachment check, so it
                                // runs even when the view has gone.
                                super.onSuccess(o);
                                if (!isViewAttached()) return;
                                // The root node's string type is parsed to int here and passed
                                // along with its id, which becomes the parent for the child
                                // listing.
                                if (o instanceof RootCtrlCenter) {
                                    RootCtrlCenter rootCtrlCenter = (RootCtrlCenter) o;
                                    int nodeType = Integer.parseInt(rootCtrlCenter.getNodeType());
                                    int nodeId = rootCtrlCenter.getId();
                                    getSubResourceList(nodeType, nodeId);
                                }
                            }
                        });
    }

    /**
     * Lists the direct children of the root control center with the same constant arguments used
     * elsewhere. All nodes go to the view unfiltered, so the user chooses one rather than matching
     * it by name.
     */
    private void getSubResourceList(int nodeType, int nodeId) {
        VMSNetSDK.getInstance()
                .getSubResourceList(1, 999, 1
                        , nodeType, String.valueOf(nodeId), new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                // The attachment check runs before the SDK base callback here, so
                                // with a detached view the base onFailure and onSuccess are
                                // skipped. In getCameraList the base callback runs first.
                                if (!isViewAttached()) return;
                                super.onFailure();
                                mView.getRootControlFailure();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                if (!isViewAttached()) return;
                                super.onSuccess(o);
                                if (o instanceof SubResourceParam) {
                                    SubResourceParam subResourceParam = (SubResourceParam) o;
                                    List<SubResourceNodeBean> nodeBeans = subResourceParam.getNodeList();
                                    mView.getRootControlSucceed(nodeBeans);
                                }
                            }
                        });
    }

    /**
     * Lists the children of whichever node the caller passes, typically one from the
     * getRootControlSucceed list. It uses that node's numeric type and its id as a string. A
     * result that is not a SubResourceParam reports getCameraListFailure, unlike
     * getSubResourceList, which then reports nothing.
     */
    @Override
    public void getCameraList(SubResourceNodeBean bean) {
        int nodeType = bean.getNodeType();
        int nodeId = bean.getId();
        //获得当前的摄像机列表
        VMSNetSDK.getInstance()
                .getSubResourceList(1, 999, 1,
                        nodeType, String.valueOf(nodeId), new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                super.onFailure();
                                if (!isViewAttached()) return;
                                mView.getCameraListFailure();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                if (!isViewAttached()) return;
                                if (o instanceof SubResourceParam) {
                                    SubResourceParam subResourceParam = (SubResourceParam) o;
                                    List<SubResourceNodeBean> subResourceNodeBeans = subResourceParam.getNodeList();
                                    mView.getCameraListSucceed(subResourceNodeBeans);
                                } else {
                                    mView.getCameraListFailure();
                                }
                            }

                        });
    }
}
