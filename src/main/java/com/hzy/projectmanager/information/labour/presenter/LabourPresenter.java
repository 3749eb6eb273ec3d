/*
 * Runs four paged list queries (labour postings, two class lists and people info), and each one
 * passes its parsed result straight to the view. Every method builds a request bean, converts it
 * with GsonParse.jsonToBody and enqueues the matching model call. The callbacks hide the loading
 * indicator, parse the body into the bean type and deliver it. A parse or read error goes to
 * onError with the exception, and a transport failure goes to onError with the Throwable. No
 * method here calls showLoading or checks a success code, so showing the indicator and judging the
 * result's content are left to the view.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.labour.bean.ClassBean;
import com.hzy.projectmanager.information.labour.bean.ClassInfoRequestBean;
import com.hzy.projectmanager.information.labour.bean.ClassRequestBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.LabourRequestBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoRequestBean;
import com.hzy.projectmanager.information.labour.contract.LabourContract;
import com.hzy.projectmanager.information.labour.model.LabourModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabourPresenter extends BaseMvpPresenter<LabourContract.View> implements LabourContract.Presenter {

    private final LabourContract.Model mModel = new LabourModel();

    @Override
    public void getLabour(String keyWord, int currentPage, String address, String recruitType) {
        LabourRequestBean bean = new LabourRequestBean(keyWord, currentPage, 10, address, recruitType);
        RequestBody body = GsonParse.jsonToBody(bean);
        mModel.getLabour(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                // With a null body only hideLoading runs and the view gets no result callback.
                if (responseBody != null) {
                    try {
                        LabourBean labourBean = GsonParse.parseJson(responseBody.string(), new TypeToken<LabourBean>() {
                        }.getType());
                        // The parsed bean is delivered whatever its success code, and a null parse
                        // result is passed on as null.
                        mView.onSuccess(labourBean);
                    } catch (Exception e) {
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
        });
    }

    @Override
    public void getClass(String keyword, int currentPage, String orderEdu) {
        ClassRequestBean bean = new ClassRequestBean(currentPage, 10, keyword, 0, orderEdu);
        RequestBody body = GsonParse.jsonToBody(bean);
        mModel.getClass(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        ClassBean classBean = GsonParse.parseJson(responseBody.string(), new TypeToken<ClassBean>() {
                        }.getType());
                        mView.onClassSuccess(classBean);
                    } catch (Exception e) {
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
                // Here onError comes before hideLoading, the reverse of the other failure
                // handlers, so a view that reacts to hideLoading sees the error first.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getClassInfo(String keyword, int currentPage, String orderEdu) {
        // The result goes to the same onClassSuccess callback as getClass, so the view cannot tell
        // from the callback which query produced it.
        ClassInfoRequestBean bean = new ClassInfoRequestBean(currentPage, 10, keyword, 1, orderEdu);
        RequestBody body = GsonParse.jsonToBody(bean);
        mModel.getClassInfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        ClassBean classBean = GsonParse.parseJson(responseBody.string(), new TypeToken<ClassBean>() {
                        }.getType());
                        mView.onClassSuccess(classBean);
                    } catch (Exception e) {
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
        });
    }

    @Override
    public void getPeopleInfo(String keyWord, int currentPage, String address) {
        // Unlike LabourRequestBean, this bean takes the page number first and the keyword after
        // the fixed 10.
        PeopleInfoRequestBean requestBean = new PeopleInfoRequestBean(currentPage, 10, keyWord, address);
        RequestBody body = GsonParse.jsonToBody(requestBean);
        mModel.getPeopleInfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        PeopleInfoBean bean = GsonParse.parseJson(responseBody.string(), new TypeToken<PeopleInfoBean>() {
                        }.getType());
                        mView.onPeopleSuccess(bean);
                    } catch (Exception e) {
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
        });
    }
}
