/*
 * Requests one page of materials filtered by name and passes the list to the view together with
 * the server's total page count. A loading indicator is shown before the request and hidden when
 * any reply or failure arrives. Paging state lives in the caller, which passes pageNum on each
 * call.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.function.management.bean.ResultInPageInfo;
import com.hzy.projectmanager.function.management.contract.MaterityListChooseContract;
import com.hzy.projectmanager.function.management.model.MaterityListChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterityListChoosePresenter extends BaseMvpPresenter<MaterityListChooseContract.View> implements MaterityListChooseContract.Presenter {

    /**
     * A single model instance creates the paged list call used for every page request.
     */
    private MaterityListChooseContract.Model mModel = new MaterityListChooseModel();

    @Override
    public void getMaterielList(String materiel, int pageNum) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the attachment check, so an early return never leaves a
        // spinner with nothing to hide it.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("name", materiel);
            // pageNum goes to the server unchanged as pageNo. Whether the first page is 0 or 1 is
            // decided by the server and the caller.
            map.put("pageNo", pageNum);
            // The page size is fixed at 15, so the caller's page count relies on totalPages from
            // the reply, not on counting items.
            map.put("pageSize", 15);
            mModel.getMaterielList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Hiding the spinner before parsing clears it on every response path,
                    // including a null body, a non-"200" code or a read error.
                    mView.hideLoading();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            // ResultInPageInfo carries totalPages beside the data list, which is
                            // why it is used here instead of ResultInfo.
                            ResultInPageInfo<List<MaterielListBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInPageInfo<List<MaterielListBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                // Only code "200" reaches the view. Any other code, or a null
                                // parse result, leaves the view with its current list and no
                                // callback.
                                if (code.equals("200")) {
                                    List<MaterielListBean> list = value.getData();
                                    // With 40 matching items and a page size of 15, for example,
                                    // the server would report 3 pages, which the caller can use to
                                    // stop requesting more.
                                    mView.onMaterielList(list, value.getTotalPages());
                                }
                            }
                        } catch (IOException e) {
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
