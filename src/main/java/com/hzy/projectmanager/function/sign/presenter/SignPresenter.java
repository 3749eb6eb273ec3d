/*
 * Loads, uploads and deletes a user's signature or portrait image through the server and reports
 * each outcome to the attached view. doUpload first sends the local image to object storage, then
 * either hands the stored file path straight back (onlySign mode) or writes it into the SignBean
 * and submits that bean through uploadSign. The onlySign flag is shared state: while it is set,
 * getSign does nothing and uploads skip the record submission, so it has to be set before those
 * calls. getSign, doUpload and doDel return silently when no view is attached.
 */
package com.hzy.projectmanager.function.sign.presenter;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.sign.SignBean;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.projectmanager.function.sign.contract.SignContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignPresenter extends BaseMvpPresenter<SignContract.View> {

    /**
     * When true, the presenter only returns the uploaded image URL and never reads or submits the
     * signature record.
     */
    private boolean onlySign = false;

    public void setOnlySign(boolean onlySign) {
        this.onlySign = onlySign;
    }

    public boolean isOnlySign() {
        return onlySign;
    }

    /**
     * 查询是否存在签名或签章
     *
     * @param id 员工id
     */
    public void getSign(String id) {
        if (!isViewAttached()) {
            return;
        }

        // In URL-only mode there is no record to load, so no request is made and the view gets no
        // callback.
        if (onlySign) {
            return;
        }

        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        // Queries the record by id; on success the response data JSON is parsed into a SignBean
        // for the view, on failure the error is forwarded and onError returns false.
        HZYBaseRequest.getInstance().get(mView, true).query("api/appcloud-support/user-ext/detail", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean bean) {
                SignBean bean1 = JSONObject.parseObject(bean.getDataJson(), SignBean.class);
                mView.onSuccess(bean1);
            }

            @Override
            public boolean onError(Throwable e, int errorCode) {
                mView.onError(e);
                return false;
            }
        });
    }

    /**
     * 上传图片到服务器
     *
     * @param path     保存图片在本地的路径
     * @param signBean 签名image保存对象
     */
    public void doUpload(boolean isSign, String path, SignBean signBean) {
        if (!isViewAttached()) {
            return;
        }
        // The upload helper takes a list, so the single path is wrapped; only the first returned
        // attachment is used below.
        List<String> list = new ArrayList<>();
        list.add(path);
        UploadHelper.getInstance().ossUpload(mView, list, true, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> img) {
                //保存签名或者签章
                if (onlySign) {
                    mView.returnUrl(img.get(0).getFilePath());
                } else {
                    // isSign chooses which field receives the stored path: true fills sign and
                    // false fills portrait, so one bean can carry both.
                    if (isSign) {
                        signBean.setSign(img.get(0).getFilePath());
                    } else {
                        signBean.setPortrait(img.get(0).getFilePath());
                        //清理头像临时剪切文件
                        try {
                            // Only the portrait branch deletes the local file; a delete failure is
                            // swallowed because the image has already been uploaded.
                            new File(path).delete();
                        } catch (Exception ignored) {
                        }
                    }
                    uploadSign(isSign, signBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Picks the message in order: an HzyException's own text, then a no-network
                // message, otherwise a generic upload failure; the loading indicator is hidden in
                // every case.
                if (e instanceof HzyException) {
                    mView.onFailure(e.getMessage());
                } else if (!NetUtils.hasNetwork(mView.getContext())) {
                    mView.onFailure("网络未连接，请检查后重试");
                } else {
                    mView.onFailure("图片上传失败，请尝试重新提交");
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * 上传签名或者签章图片路径
     *
     * @param isSign   上传类型
     * @param signBean 签名image保存对象
     */
    private void uploadSign(boolean isSign, SignBean signBean) {
        // Submits the whole bean as JSON; both callbacks report the path of the field this upload
        // changed, so the view gets the same path whether saving succeeded or failed.
        HZYBaseRequest.getInstance().post(mView).json("api/appcloud-support/user-ext/submit", signBean, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onSaveResult(true, isSign ? signBean.getSign() : signBean.getPortrait());
            }

            @Override
            public boolean onError(Throwable e, int errorCode) {
                mView.onSaveResult(false, isSign ? signBean.getSign() : signBean.getPortrait());
                return false;
            }
        });
    }

    /**
     * 删除签名或者签章
     */
    public void doDel(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        // Sends the id as a form field; the view is told only whether removal succeeded.
        HZYBaseRequest.getInstance().post(mView, true).form("api/appcloud-support/user-ext/remove/id", map, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onDelFinish(true);
            }

            @Override
            public boolean onError(Throwable e, int errorCode) {
                mView.onDelFinish(false);
                return false;
            }
        });
    }
}
