/*
 * Fetches the video platform account for the current video-monitor project from the backend, logs
 * into the Hikvision VMS SDK with it, then walks the SDK resource tree to the camera list of the
 * node whose name equals the given project name. The steps run as a chain of async callbacks:
 * getAllVideoRoot, doLoginCamera, getRootControlCenter, getSubResourceList, getVideo,
 * getCameraList, and finally the view's getCameraSucceed. Each step starts the next from its
 * success callback. SDK failure callbacks and caught exceptions report getRootFailure. The only
 * state shared across the chain is mProName, written at the start and read when the resource nodes
 * arrive.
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
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.DesEncodeUtil;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.projectmanager.smartsite.video.contract.VideoMonitorContract;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoMonitorPresenter extends BaseMvpPresenter<VideoMonitorContract.View>
        implements VideoMonitorContract.Presenter {
    /**
     * Written by getAllVideoRoot before any request and read in getVideo several network round
     * trips later. A second call before the first chain finishes replaces the name the first chain
     * matches against.
     */
    private String mProName;
    private final Callback<ResponseBody> mRootCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    String sResponse = responseBody.string();
                    Type type = new TypeToken<ResultInfo<VideoRootBean>>() {
                    }.getType();
                    ResultInfo<VideoRootBean> result = GsonParse.parseJson(sResponse, type);
                    if (result != null && "200".equals(result.getCode()) && result.getData() != null) {
                        doLoginCamera(result.getData());
                    } else {
                        mView.getRootFailure();
                    }
                } else mView.getRootFailure();
            } catch (Exception e) {
                e.printStackTrace();
                mView.getRootFailure();
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) mView.getRootFailure();
        }
    };

    @Override
    public void getAllVideoRoot(String proName) {
        // A detached view means nobody can show the result, so no request is sent and mProName
        // keeps its previous value.
        if (!isViewAttached()) return;
        mProName = proName;
        Map<String, Object> map = new HashMap<>(1);
        // The project id is looked up by the video-monitor function key, not passed in by the
        // caller, so the caller only supplies the name used later for matching.
        map.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_VideoMonitor"));
        HZYBaseRequest.getInstance()
                .get(mView, true)
                .query("api/huizhuyun-support/video/getAllVideo", map, new BaseResultListener() {
                    @Override
                    public boolean onError(Throwable throwable, int type) {
                        mView.getRootFailure();
                        return false;
                    }

                    // The payload's data JSON becomes a VideoRootBean. A parse that yields null
                    // ends the chain with getRootFailure instead of attempting an SDK login.
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        VideoRootBean videoRootBean = JUtils.parseObject(bean.getDataJson(), VideoRootBean.class);
                        if (videoRootBean != null) {
                            doLoginCamera(videoRootBean);
                        } else {
                            mView.getRootFailure();
                        }
                    }
                });
    }

    /**
     * Turns the backend account into SDK login arguments: the bare video URL gets an https scheme,
     * the stored password is DES-decrypted, and the device MAC address is added. The SDK login is
     * asynchronous, so the try block only catches exceptions thrown while building the arguments
     * or starting the call, for example a decryption error.
     */
    private void doLoginCamera(VideoRootBean result) {
        try {
            String loginAddr = "https://" + result.getVideoUrl();
            String userName = result.getVideoUserName();
            String password = DesEncodeUtil.decryptDES(result.getVideoPassword());
            String macAddr = MyApplication.getIns().getMacAddress();
            VMSNetSDK.getInstance().Login(loginAddr, userName, password, macAddr, new OnVMSNetSDKBusiness() {
                @Override
                public void onFailure() {
                    if (isViewAttached()) mView.getRootFailure();
                }

                @Override
                public void onSuccess(Object o) {
                    // Only a LoginData result continues the chain. Its version string goes to
                    // SDKUtil.analystVersionInfo before the first resource-tree query is issued.
                    if (isViewAttached() && o instanceof LoginData) {
                        String version = ((LoginData) o).getVersion();
                        SDKUtil.analystVersionInfo(version);
                        getRootControlCenter();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (isViewAttached()) mView.getRootFailure();
        }
    }

    private void getRootControlCenter() {
        VMSNetSDK.getInstance()
                .getRootCtrlCenterInfo(1, 1,
                        999, new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                if (isViewAttached()) mView.getRootFailure();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                // The attachment check runs first, so a view that left during the
                                // login round trip stops the chain here.
                                if (!isViewAttached()) return;
                                if (o instanceof RootCtrlCenter) {
                                    RootCtrlCenter rootCtrlCenter = (RootCtrlCenter) o;
                                    String type = rootCtrlCenter.getNodeType();
                                    // The SDK gives the node type as a string. It is checked as
                                    // numeric before Integer.parseInt, so a non-numeric value
                                    // reports getRootFailure instead of throwing
                                    // NumberFormatException inside the callback.
                                    if (Check.isNumber(type)) {
                                        int nodeType = Integer.parseInt(type);
                                        int id = rootCtrlCenter.getId();
                                        getSubResourceList(nodeType, id);
                                    } else mView.getRootFailure();

                                }
                            }
                        });
    }

    /**
     * Lists the direct children of the root control center, identified by its numeric type and its
     * id passed as a string. The resulting nodes go to getVideo for name matching.
     */
    private void getSubResourceList(int nodeType, int nodeId) {
        VMSNetSDK.getInstance()
                .getSubResourceList(1, 999, 1
                        , nodeType, String.valueOf(nodeId), new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                if (isViewAttached()) mView.getRootFailure();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                if (isViewAttached() && o instanceof SubResourceParam) {
                                    SubResourceParam subResourceParam = (SubResourceParam) o;
                                    List<SubResourceNodeBean> nodeBeans = subResourceParam.getNodeList();
                                    getVideo(nodeBeans);
                                }
                            }
                        });
    }

    /**
     * Picks the first child node whose name equals mProName and lists its cameras. Example: with
     * mProName "Site A" and nodes named "Site B" then "Site A", the second node matches,
     * getCameraList runs once and the loop stops.
     */
    private void getVideo(List<SubResourceNodeBean> nodeBeans) {
        boolean isSelectedCamera = false;
        for (SubResourceNodeBean bean : nodeBeans) {
            if (bean.getName().equals(mProName)) {
                isSelectedCamera = true;
                getCameraList(bean);
                break;
            }
        }
        // Also reached when the node list is empty, because the loop body never runs and the flag
        // stays false.
        if (!isSelectedCamera) mView.getRootFailure();
    }

    /**
     * Second-level query with the same paging constants as getSubResourceList, this time under the
     * matched project node. Its children are the cameras handed to the view.
     */
    private void getCameraList(SubResourceNodeBean bean) {
        int nodeType = bean.getNodeType();
        int id = bean.getId();
        VMSNetSDK.getInstance()
                .getSubResourceList(1, 999, 1,
                        nodeType, String.valueOf(id), new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                super.onFailure();
                                if (isViewAttached()) mView.getRootFailure();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                // The SDK base callback runs before the attachment check, so it
                                // runs even when the view has gone.
                                super.onSuccess(o);
                                if (isViewAttached()) {
                                    if (o instanceof SubResourceParam) {
                                        SubResourceParam subResourceParam = (SubResourceParam) o;
                                        List<SubResourceNodeBean> subResourceNodeBeans = subResourceParam.getNodeList();
                                        mView.getCameraSucceed(subResourceNodeBeans);
                                    } else {
                                        mView.getRootFailure();
                                    }
                                }
                            }
                        });
    }
}
