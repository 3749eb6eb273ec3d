/*
 * Drives the award edit screen: it uploads one picture, reads the local contact list and loads
 * award details for a settlement, then reports each result to the attached view. Requests go
 * through AwardEditModel and end in two shared callback fields, mCallback for the upload and
 * mDetailCallback for the details; each hides the loading indicator shown before sending. The
 * network paths check isViewAttached both before sending and when the reply arrives, so a reply
 * that lands after the view detaches is dropped.
 */
package com.hzy.projectmanager.function.settlement.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.contract.AwardEditContract;
import com.hzy.projectmanager.function.settlement.model.AwardEditModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: p
 */
public class AwardEditPresenter extends BaseMvpPresenter<AwardEditContract.View>
        implements AwardEditContract.Presenter {

    private AwardEditContract.Model mModel = new AwardEditModel();

    /**
     * Sends a multipart request whose only text part is the stored uuid. When the path is null or
     * empty, or names no existing file, the image part stays null and savePic is still called with
     * it.
     */
    @Override
    public void savePic(String localPath) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, RequestBody> temp = new HashMap<>(11);

        temp.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));

        MultipartBody.Part part = null;
        if (localPath != null && !TextUtils.isEmpty(localPath) && FileUtils.isFileExists(localPath)) {
            // The image is compressed and attached under the form field name attachment.
            part = Utils.compressImage(localPath, "attachment");
        }
        mModel.savePic(temp, part).enqueue(mCallback);
    }

    /**
     * Retrofit leaves body() null for non-2xx replies, so those only hide the loading indicator
     * and call neither onSuccess nor onError.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the stream and can only be called once; an IOException
                    // is logged and passed to the view's onError.
                    ResultInfo info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (info != null) {
                        // The data of the ResultInfo is cast to String and handed over as the
                        // upload result; if parsing gives null, the view gets no callback.
                        mView.onSuccess((String) info.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * 获取人员列表
     */
    @Override
    public void getPersonList() {
        // Runs a synchronous query on the calling thread against the local database picked by the
        // stored uuid, and keeps only contacts whose IsContact column equals 1.
        List<ContactBean> list = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao().queryBuilder().where(
                ContactBeanDao.Properties.IsContact.eq("1")).list();
        mView.onPersonResult(list);
    }

    /**
     * 查询详情
     *
     * @param settlementId 结算单id
     */
    @Override
    public void getDetailData(String settlementId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> parms = new HashMap<>(1);
        // The id is sent under the key finalaccountId, as in AwardFinalListPresenter;
        // AwardListPresenter sends settlementId instead.
        parms.put("finalaccountId", settlementId);
        mModel.getDetail(parms).enqueue(mDetailCallback);
    }

    /**
     * Parses the detail reply as ResultInfo holding a list of AwardDetailBean. A null body only
     * hides loading, and a body that can't be read reaches the view through onError.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<List<AwardDetailBean>> info = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<AwardDetailBean>>>() {
                            }.getType());
                    if (info != null) {
                        mView.onDetailSuccess(info.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // Transport failures, such as no connection or a cancelled call, hide loading and pass the
        // throwable to the view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
