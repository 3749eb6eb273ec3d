/*
 * Loads the full category list from the model and shows the view only the top-level entries. A
 * top-level entry has a two-character code. The full response is kept in `data`, and
 * `getCategoryForTwo` later filters it for second-level entries under a chosen parent. Until
 * `getCategoryList` has delivered a successful response, `data` is an empty list, so
 * `getCategoryForTwo` hands the view an empty list.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;
import com.hzy.projectmanager.information.labour.contract.PeopleChooseClassifyContract;
import com.hzy.projectmanager.information.labour.model.PeopleChooseClassifyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleChooseClassifyPresenter extends BaseMvpPresenter<PeopleChooseClassifyContract.View>
        implements PeopleChooseClassifyContract.Presenter{

    /**
     * Buffer of top-level entries that is cleared and refilled on every successful load; the same
     * list instance is passed to `onCategory` each time.
     */
    private final List<PositionTypeBean.ContentBean> list = new ArrayList<>();
    /**
     * 用于存储选择分类的全部数据 用于筛选两级
     */
    private List<PositionTypeBean.ContentBean> data = new ArrayList<>();

    private final PeopleChooseClassifyContract.Model mModel;

    public PeopleChooseClassifyPresenter() {
        this.mModel = new PeopleChooseClassifyModel();
    }

    @Override
    public void getCategoryList() {
        // With no view attached, no request is sent and no loading indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getCategoryList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The view may have detached while the request was in flight, so attachment is
                // checked again before it is touched.
                if (!isViewAttached()) return;
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses; in that case the loading
                // indicator is hidden but no result or failure is reported.
                ResponseBody body = response.body();
                if (null != body){
                    try {
                        // Reading the body can throw an `IOException`, which the catch below turns
                        // into the same failure message as a rejected response.
                        String json = body.string();
                        PositionTypeBean bean = GsonParse.parseJson(json,new TypeToken<PositionTypeBean>(){}.getType());
                        if (null != bean && "0".equals(bean.getSuccess())){
                            packageCategory(bean);
                        }else {
                            mView.onFail("获取分类失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("获取分类失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });
    }

    @Override
    public void getCategoryForTwo(String parentCode) {
        // A new list is built on each call, so a list already handed to the view is not changed by
        // later calls.
        List<PositionTypeBean.ContentBean> list = new ArrayList<>();
        if (!isViewAttached()) return;
        if (null == data) {
            mView.onCategoryForTwo(list);
            return;
        }
        list.clear();
        for (PositionTypeBean.ContentBean bean : data){
            // Only five-character codes count as second level, and their first two characters are
            // the parent code; for example, "AB123" gives "AB" and is kept when `parentCode` is
            // "AB". `parentCode` must not be null, because `equals` is called on it.
            if (bean.getCode().length() == 5){
                String code = bean.getCode().substring(0,2);
                if (parentCode.equals(code)){
                    list.add(bean);
                }
            }
        }
        mView.onCategoryForTwo(list);
    }

    private void packageCategory(PositionTypeBean bean){
        if (null == bean){
            if (!isViewAttached()) return;
            mView.onFail("获取分类失败");
            return;
        }
        list.clear();
        // Replaces the stored full list that `getCategoryForTwo` filters.
        data = bean.getContent();
        for (PositionTypeBean.ContentBean contentBean : data){
            // Two-character codes mark the top-level categories.
            if (contentBean.getCode().length() == 2){
                list.add(contentBean);
            }
        }
        if (!isViewAttached()) return;
        mView.onCategory(list);
    }
}
