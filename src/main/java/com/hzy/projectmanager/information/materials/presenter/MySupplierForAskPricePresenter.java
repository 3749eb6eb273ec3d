/*
 * Builds the supplier list shown on the ask-price screen and keeps it cached for local search and
 * additions. Suppliers come from one of two sources. getSupplierMyList logs in with the stored
 * phone and password, then send fetches the list with the returned token.
 * getSupplierListForManager instead queries by the stored uuid. Both paths end in packageSupplier,
 * which merges the server records with mList (the suppliers handed over through setSupplierList):
 * it marks matching ones as selected and puts new ones first. The merged list is stored in
 * totalList, which searchSupplier filters and addSupplier prepends to.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;
import com.hzy.projectmanager.information.materials.bean.MySupplierForManagerBean;
import com.hzy.projectmanager.information.materials.bean.MySupplierRequestBean;
import com.hzy.projectmanager.information.materials.contract.MySupplierForAskPriceContract;
import com.hzy.projectmanager.information.materials.model.MySupplierForAskPriceModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySupplierForAskPricePresenter extends BaseMvpPresenter<MySupplierForAskPriceContract.View> implements MySupplierForAskPriceContract.Presenter {
    //类别通过选择供应商传递过来的集合
    private final List<MySupplierForAskPriceBean> mList;
    /**
     * Null until a fetch completes or addSupplier runs. packageSupplier replaces it with a new
     * list on every reply, so entries added earlier through addSupplier alone are not kept.
     */
    private List<MySupplierForAskPriceBean> totalList;
    private final MySupplierForAskPriceContract.Model mModel;

    public MySupplierForAskPricePresenter() {
        // mList is never reassigned; setSupplierList only appends to it.
        mList = new ArrayList<>();
        mModel = new MySupplierForAskPriceModel();
    }

    /**
     * A two-step chain: a login request, then send with the token from a successful login. Loading
     * is shown here and hidden by whichever step ends the chain.
     */
    @Override
    public void getSupplierMyList() {
        String information_phone = SPUtils.getInstance().getString("information_phone");
        String information_password = SPUtils.getInstance().getString("information_password");
        // The outer try catches exceptions thrown while building or enqueuing the login request;
        // errors inside the callback are handled there.
        try {
            mView.showLoading();

            LoginRequestBean bean = new LoginRequestBean(information_phone, information_password);
            String json = new Gson().toJson(bean);
            RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
            mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            String data = responseBody.string();
                            LoginResultBean resultBean = GsonParse.parseJson(data, new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Login counts as successful only when success equals the string "0";
                            // a null parse result or any other value is reported as wrong
                            // credentials. Loading stays visible on success because send hides it.
                            if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                                String tokenId = resultBean.getContent().getTokenId();
                                send(tokenId);
                            } else {
                                mView.hideLoading();
                                mView.onFailed("用户名密码错误");
                            }
                        } catch (IOException e) {
                            // Loading is hidden on a read error here and after a
                            // wrong-credentials reply.
                            mView.hideLoading();
                            mView.onFailed("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFailed("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }

    /**
     * Queries suppliers by the uuid stored in SPUtils and passes the returned records to
     * packageSupplier.
     */
    @Override
    public void getSupplierListForManager(int page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getSupplierListForManager(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String data = null;
                        try {
                            data = responseBody.string();
                            ResultInfo<MySupplierForManagerBean> result = GsonParse.parseJson(data, new TypeToken<ResultInfo<MySupplierForManagerBean>>() {
                            }.getType());
                            // Success here is code "200", unlike the "0" used by the login and
                            // send replies. A non-200 reply shows the server's own message, while
                            // a null parse result produces no callback.
                            if (result != null && "200".equals(result.getCode())) {
                                List<MySupplierForAskPriceBean> records = result.getData().getRecords();
                                packageSupplier(records);
                            } else if (result != null) {
                                mView.onFailed(result.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFailed("无法连接服务器");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters the cached totalList in memory, with no request. String.contains is case-sensitive
     * and an empty keyword matches every entry. For example, keyword "138" keeps any supplier
     * whose linkman phone contains 138, even if its company name does not.
     */
    @Override
    public void searchSupplier(String keyword) {
        if (!isViewAttached()) {
            return;
        }

        // A null or empty cache, as before any fetch, gives an empty result rather than an error.
        if (ListUtil.isEmpty(totalList)) {
            mView.onSuccess(new ArrayList<>());
            return;
        }

        List<MySupplierForAskPriceBean> resultList = new ArrayList<>();

        for (MySupplierForAskPriceBean bean : totalList) {
            if (bean.getCompanyName().contains(keyword) || bean.getLinkmanPhone().contains(keyword)) {
                resultList.add(bean);
            }
        }

        mView.onSuccess(resultList);
    }

    /**
     * Prepends so the new supplier appears first, then shows the whole list. The entry lives only
     * in totalList, so the next packageSupplier run drops it unless it is also in mList.
     */
    @Override
    public void addSupplier(MySupplierForAskPriceBean supplier) {
        if (!isViewAttached()) {
            return;
        }
        if (ListUtil.isEmpty(totalList)) {
            totalList = new ArrayList<>();
        }
        totalList.add(0, supplier);
        mView.onSuccess(totalList);
    }

    /**
     * Appends the suppliers passed in from the previous screen. packageSupplier reads mList when a
     * reply arrives, so this must be called before the fetch for those suppliers to be marked
     * selected. Repeated calls accumulate entries.
     */
    @Override
    public void setSupplierList(List<MySupplierForAskPriceBean> list) {
        mList.addAll(list);
    }

    /**
     * Second step of getSupplierMyList: posts a default-constructed MySupplierRequestBean as JSON
     * with the login token and treats success "0" as a valid list.
     */
    private void send(String tokenId) {
        if (!isViewAttached()) {
            return;
        }
        MySupplierRequestBean requestBean = new MySupplierRequestBean();
        String json = new Gson().toJson(requestBean);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.getSupplierMyList(tokenId, requestBody).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // Loading is hidden as soon as a reply arrives, so a failed parse or a
                    // missing body does not leave the loading indicator showing.
                    String data = null;
                    try {
                        data = responseBody.string();
                        InfoResultInfo<List<MySupplierForAskPriceBean>> info = GsonParse.parseJson(data, new TypeToken<InfoResultInfo<List<MySupplierForAskPriceBean>>>() {
                        }.getType());
                        if (info != null && "0".equals(info.getSuccess())) {
                            List<MySupplierForAskPriceBean> content = info.getContent();
                            packageSupplier(content);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Builds a fresh totalList from the server records and mList, then shows it. With mList empty,
     * the result is the server list as is. Otherwise, new entries from mList come first and the
     * server entries follow, with matching ones marked selected. Example: mList [A(isNewAdd), B(id
     * 2)] and server list [C(id 1), D(id 2)] give [A, C, D] with D selected; B itself is not
     * added.
     */
    private void packageSupplier(List<MySupplierForAskPriceBean> list) {
        totalList = new ArrayList<>();
        if (!ListUtil.isEmpty(list)) {
            List<MySupplierForAskPriceBean> newList = new ArrayList<>();
            if (ListUtil.isEmpty(mList)) {
                totalList.addAll(list);
            } else {
                // Entries flagged isNewAdd are collected rather than matched, so they are placed
                // ahead of the server list.
                for (MySupplierForAskPriceBean bean : mList) {
                    if (bean.isNewAdd()) {
                        newList.add(bean);
                        continue;
                    }
                    // Matching is by supplierId. The first server entry with that id is marked
                    // selected and the inner loop stops, so a later duplicate id stays unselected.
                    for (MySupplierForAskPriceBean supplierBean : list) {
                        if (bean.getSupplierId().equals(supplierBean.getSupplierId())) {
                            supplierBean.setSelect(true);
                            break;
                        }
                    }
                }
                totalList.addAll(newList);
                totalList.addAll(list);
            }
        } else {
            // With no server records, the caller's suppliers are shown as they are, including any
            // new ones.
            totalList.addAll(mList);
        }

        // Checked after totalList is built, so the cache is refreshed even when the view has
        // detached.
        if (!isViewAttached()) {
            return;
        }

        mView.onSuccess(totalList);
    }
}
