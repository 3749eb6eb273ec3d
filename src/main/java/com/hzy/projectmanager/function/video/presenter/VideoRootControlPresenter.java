/*
 * Fetches video access settings from the server, signs in to the camera platform SDK with them,
 * and then walks its resource tree. getVideRoot and getAllVideRoot build a uuid and project_id map
 * and enqueue the model's Retrofit call; a callback field then parses the body into a
 * VideoRootBean for the view. loginOpt takes such a bean and signs in through VMSNetSDK, storing
 * the login data and address in the TempDatasInfoBean singleton. It then chains
 * getRootControlCenter and getSubResourceList, so the view ends up with the root node's children.
 * getCameraList loads the children of any chosen node. Every callback returns early when
 * isViewAttached is false.
 */
package com.hzy.projectmanager.function.video.presenter;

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
import com.hzy.projectmanager.function.video.bean.TempDatasInfoBean;
import com.hzy.projectmanager.function.video.bean.VideoRootBean;
import com.hzy.projectmanager.function.video.contract.VideoRootControlContract;
import com.hzy.projectmanager.function.video.model.VideoRootControlModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe:视频权限调度类
 */

public class VideoRootControlPresenter extends BaseMvpPresenter<VideoRootControlContract.View>
        implements VideoRootControlContract.Presenter {
    /**
     * Created in the constructor and used only for the two server requests; SDK calls go straight
     * to VMSNetSDK.
     */
    private VideoRootControlContract.Model mModel;

    public VideoRootControlPresenter() {
        mModel = new VideoRootControlModel();
    }

    /**
     * This callback is reused for every getVideRoot call. It succeeds when the parsed ResultInfo
     * and its data are both non-null, and it does not look at the result code.
     */
    private Callback<ResponseBody> mVideRootCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The response arrives asynchronously, so a view that detached in the meantime gets no
            // callback.
            if (!isViewAttached()) return;
            // A null body, which Retrofit returns for a non-2xx status, throws inside the try
            // below and is reported as a failure.
            ResponseBody body = response.body();
            try {
                // string() consumes the body, so it can be read only once.
                String string = body.string();
                // The anonymous TypeToken subclass keeps the generic type
                // ResultInfo<VideoRootBean>, so Gson can build the nested data object.
                ResultInfo<VideoRootBean> rstInfo = GsonParse
                        .parseJson(string, new TypeToken<ResultInfo<VideoRootBean>>() {}
                                .getType());
                if (rstInfo != null && rstInfo.getData() != null) {
                    VideoRootBean baseBean = rstInfo.getData();
                    mView.getVideoRootSucceed(baseBean);
                } else {
                    mView.getVideoRootFailure();
                }
            } catch (Exception e) {
                // Parse and read errors map to the same failure callback as a missing result.
                e.printStackTrace();
                mView.getVideoRootFailure();
            }
        }

        // Transport errors such as a timeout arrive here and show the same failure.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.getVideoRootFailure();
        }
    };

    @Override
    public void getVideRoot() {
        // The project id is looked up through FunctionProjectUtil under "function_spjk", and the
        // uuid is read from SPUtils storage.
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_spjk");
        Map<String, Object> map = new HashMap<>(2);
        String string = SPUtils.getInstance().getString("uuid");
        map.put("uuid", string);
        map.put("project_id", projectId);

        // The request runs asynchronously; on Android, Retrofit delivers mVideRootCallback on the
        // main thread.
        mModel.getVideoRoot(map).enqueue(mVideRootCallback);
    }

    /**
     * Stricter than mVideRootCallback: the code must equal the string "200" and the data must be
     * non-null. For example, code "500" with data present still calls getVideoRootFailure. Success
     * goes to getAllVideoRootSucceed.
     */
    private Callback<ResponseBody> mAllVideRootCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                String string = body.string();
                ResultInfo<VideoRootBean> rstInfo = GsonParse
                        .parseJson(string, new TypeToken<ResultInfo<VideoRootBean>>() {}
                                .getType());
                if (rstInfo != null && "200".equals(rstInfo.getCode())
                        && rstInfo.getData() != null) {
                    VideoRootBean baseBean = rstInfo.getData();
                    mView.getAllVideoRootSucceed(baseBean);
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
    public void getAllVideRoot(String projectId) {
        // Unlike getVideRoot, this checks the view and shows loading before building the request,
        // and it uses the caller's projectId instead of looking one up.
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(2);
        String string = SPUtils.getInstance().getString("uuid");
        map.put("uuid", string);
        map.put("project_id", projectId);

        mModel.getAllVideoRoot(map).enqueue(mAllVideRootCallback);
    }


    @Override
    public void loginOpt(VideoRootBean bean) {
        try {
            // Exceptions thrown synchronously in this block, for example from decryption or a null
            // bean, go to getVideoRootFailure; SDK failures reported later use
            // getRootControlFailure instead.
            String url = bean.getVideoUrl();
            String userName = bean.getVideoUserName();
            String password = bean.getVideoPassword();

            // The stored password is DES-encrypted, and only the decrypted text is handed to the
            // SDK.
            String deWord = DesEncodeUtil.decryptDES(password);
            String macAddress = MyApplication.getIns().getMacAddress();
            String address = "https://" + url;
            VMSNetSDK
                    .getInstance()
                    .Login(address, userName, deWord, macAddress, new OnVMSNetSDKBusiness() {
                        @Override
                        public void onFailure() {
                            if (!isViewAttached()) return;
                            mView.getRootControlFailure();
                        }

                        @Override
                        public void onSuccess(Object object) {
                            if (!isViewAttached()) return;
                            // Only a LoginData result continues the chain; any other result type
                            // ends it with no view callback.
                            if (object instanceof LoginData) {
                                // The login data and address are kept in the TempDatasInfoBean
                                // singleton, which is shared beyond this presenter.
                                TempDatasInfoBean.getIns().setLoginData((LoginData) object);
                                TempDatasInfoBean.getIns().setLoginAddr(url);
                                String version = ((LoginData) object).getVersion();
                                //解析版本信息
                                SDKUtil.analystVersionInfo(version);
                                // The control-center query needs a completed sign-in, so it starts
                                // from inside this success callback.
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

    /**
     * 获取控制中心信息
     */
    private void getRootControlCenter() {
        // Runs only after a successful sign-in. The center's nodeType comes back as a String and
        // is parsed to an int (for example "0" becomes 0), then passed with the center's id to
        // getSubResourceList.
        VMSNetSDK
                .getInstance()
                .getRootCtrlCenterInfo(1, 1, 999,
                        new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                if (!isViewAttached()) return;
                                mView.getRootControlFailure();
                            }

                            @Override
                            public void onSuccess(Object object) {
                                super.onSuccess(object);
                                if (!isViewAttached()) return;
                                if (object instanceof RootCtrlCenter) {
                                    RootCtrlCenter center = (RootCtrlCenter) object;
                                    String nodeType = center.getNodeType();
                                    int type = Integer.parseInt(nodeType);
                                    int id = center.getId();
                                    getSubResourceList(type, id);
                                }
                            }
                        });
    }

    /**
     * 获取子节点数据信息列表
     *
     * @param nodeType 节点类型
     * @param id       节点id
     */
    private void getSubResourceList(int nodeType, int id) {
        // Runs the same SDK query as getCameraList, but it reports through getRootControlSucceed
        // and getRootControlFailure because it completes the sign-in chain with the root node's
        // children.
        VMSNetSDK
                .getInstance()
                .getSubResourceList(1, 999, 1,
                        nodeType, String.valueOf(id), new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                if (!isViewAttached()) return;
                                super.onFailure();
                                mView.getRootControlFailure();
                            }

                            @Override
                            public void onSuccess(Object object) {
                                if (!isViewAttached()) return;
                                super.onSuccess(object);
                                if (object instanceof SubResourceParam) {
                                    List<SubResourceNodeBean> nodeList = ((SubResourceParam) object).getNodeList();
                                    mView.getRootControlSucceed(nodeList);
                                }
                            }
                        });
    }


    /**
     * Loads the children of a node the view picked, using the same lookup as VideoListPresenter;
     * the id is sent as a decimal string.
     */
    @Override
    public void getCameraList(SubResourceNodeBean nodeBean) {
        int nodeType = nodeBean.getNodeType();
        int id = nodeBean.getId();
        VMSNetSDK
                .getInstance()
                .getSubResourceList(1, 999, 1, nodeType, String.valueOf(id),
                        new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                super.onFailure();
                                if (!isViewAttached()) return;
                                mView.getCameraListFailure();
                            }

                            @Override
                            public void onSuccess(Object object) {
                                super.onSuccess(object);
                                if (!isViewAttached()) return;

                                // Any result that is not a SubResourceParam is reported as
                                // getCameraListFailure, the same as an SDK failure.
                                if (object instanceof SubResourceParam) {
                                    List<SubResourceNodeBean> nodeList = ((SubResourceParam) object).getNodeList();
                                    mView.getCameraListSucceed(nodeList);
                                } else {
                                    mView.getCameraListFailure();
                                }
                            }
                        });
    }
}
