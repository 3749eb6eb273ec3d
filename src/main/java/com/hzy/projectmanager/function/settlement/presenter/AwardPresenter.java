/*
 * Uploads a settlement image together with the stored uuid, fetches the detail records for a
 * settlement, and reads the selected contacts from the local GreenDao database, passing each
 * result to the attached view. Both network requests show loading before they are queued. Each is
 * answered by a callback field that is reused on every call. Each callback first checks that the
 * view is still attached, because a reply can arrive after the view has gone. It then hides
 * loading and parses the body into a ResultInfo.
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
import com.hzy.projectmanager.function.settlement.contract.AwardContract;
import com.hzy.projectmanager.function.settlement.model.AwardModel;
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
 * <p>
 * 描述：施工上传结算Presenter
 */

public class AwardPresenter extends BaseMvpPresenter<AwardContract.View> implements AwardContract.Presenter   {

    /**
     * Built in the constructor and used by every network method to create the Retrofit calls they
     * queue.
     */
    private AwardContract.Model mModel;

    public AwardPresenter() {
        mModel = new AwardModel();
    }


    /**
     *保存资料
     * @param filePaht 图片路径
     */
    @Override
    public void savePic(String filePaht) {
        // A detached view means nothing is sent and no loading state is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        Map<String, RequestBody> params = new HashMap<>(1);
        // The same SPUtils "uuid" value also selects the per-user database that getPersonList
        // opens.
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));

        // Stays null when the path is null, empty or points to no existing file, and the request
        // is still queued with the uuid part alone.
        MultipartBody.Part filePart = null;
        if(filePaht!=null&&!TextUtils.isEmpty(filePaht)&& FileUtils.isFileExists(filePaht)){
            // Utils.compressImage builds the multipart part under the field name "attachment".
            filePart=Utils.compressImage(filePaht,"attachment");
        }
        mModel.savePic(params,filePart).enqueue(mCallback);
    }

    @Override
    public void getPersonList() {
        // Opens the contact database for the current uuid and keeps only rows whose IsContact
        // equals "1". GreenDao's list() runs synchronously on the calling thread.
        List<ContactBean> contactBeanList = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession()
                .getContactBeanDao()
                .queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("1"))   //选中的联系人
                .list();
        // The list goes to the view as returned and may be empty.
        mView.onPersonResult(contactBeanList);
    }

    /**
     * 上传付款资料
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before the body is checked, so a reply without a body still ends
            // the loading state.
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            // Retrofit gives a null body for non-2xx replies; in that case the view gets nothing
            // beyond hideLoading.
            if (responseBody != null) {
                try {

                    // The body can be read only once; a parsed reply reaches onSuccess only with
                    // the success code, one holding an error reaches onError.
                    ResultInfo<String> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());

                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {

                        mView.onSuccess(resultInfo.getData());
                    } else if (resultInfo != null) {
                        // The error message carries the server code; for example, a code of "500"
                        // gives "code 500".
                        mView.onError(new IOException("code " + resultInfo.getCode()));
                    }

                } catch (IOException e) {
                    // A read failure is logged and reported to the view as an error.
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
            // Transport failures such as a timeout or no network reach the view unchanged.
            mView.onError(t);
        }
    };


    /**
     * 获取付款资料
     */

    @Override
    public void getDetailData(String settlementId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        Map<String,Object> params = new HashMap<>(1);
        // The settlement id is the only query parameter; a null id is put into the map as is.
        params.put("settlementId",settlementId);
        mModel.getDetail(params).enqueue(mDetailCallback);

    }



    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {


                    ResultInfo<List<AwardDetailBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<AwardDetailBean>>>() {
                    }.getType());

                    // Any parsed reply reaches onDetailSuccess whatever its code, and its data may
                    // be null.
                    if (resultInfo != null) {

                        mView.onDetailSuccess(resultInfo.getData());
                    }

                } catch (IOException e) {
                    // A read failure is only logged; the view has already hidden loading and gets
                    // no error call.
                    e.printStackTrace();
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
}
