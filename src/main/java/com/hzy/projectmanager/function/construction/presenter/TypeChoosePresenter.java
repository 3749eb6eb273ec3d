/*
 * Fetches five kinds of list (ArtificialBean, TypeChooseQualityBean, TypeChooseSecurityBean,
 * MaterialArrayBean and MachineryArrayBean) through the model. Each list has its own Retrofit
 * callback, held in a final field. Each public get method builds the same six-key query map from
 * its arguments plus the stored "uuid", then enqueues the matching model call with its callback.
 * The callbacks run later and return early once the view is detached. Otherwise they read the body
 * as a string and parse it with Gson into a ResultInfo wrapping a list of the matching bean type.
 * Transport failures and body read errors go to the view's onError.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.ArtificialBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.modulebase.bean.construction.TypeChooseQualityBean;
import com.hzy.modulebase.bean.construction.TypeChooseSecurityBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.TypeChooseContract;
import com.hzy.projectmanager.function.construction.model.TypeChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *     des    : < TypeChoose 选择类型 Presenter层 >
 * </pre>
 */
public class TypeChoosePresenter extends BaseMvpPresenter<TypeChooseContract.View> implements TypeChooseContract.Presenter
{
    /**
     * Created once in the constructor and shared by all five request methods; each model method
     * returns a Retrofit Call built from the query map it is given.
     */
    private final TypeChooseContract.Model mModel;

    /**
     * The model is built here rather than passed in, so every presenter instance owns its own
     * TypeChooseModel.
     */
    public TypeChoosePresenter()
    {
        mModel = new TypeChooseModel();
    }

    //获取人工分包数据
    private final Callback<ResponseBody> mWorkplanbudgetList = new Callback<ResponseBody>()
    {
        // Runs on Retrofit's callback after the ArtificialBean request completes; the four other
        // callbacks repeat these steps with only the bean type changed.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            // The response can arrive after the view has been detached, so attachment is checked
            // before anything touches mView.
            if (!isViewAttached())
            {
                return;
            }
            // Retrofit gives a null body for a non-2xx status, and in that case parsing is skipped
            // entirely.
            ResponseBody body = response.body();
            if (body != null)
            {
                try
                {
                    // string() reads and closes the whole body, so it can be called only once, and
                    // it may throw IOException if the stream fails mid-read.
                    String result = body.string();
                    // The anonymous TypeToken subclass keeps the full generic type
                    // ResultInfo<List<ArtificialBean>> at runtime, which erasure would otherwise
                    // drop, so Gson can build a list of typed beans.
                    Type type = new TypeToken<ResultInfo<List<ArtificialBean>>>()
                    {
                    }.getType();
                    // A null result from GsonParse skips the code check below.
                    ResultInfo<List<ArtificialBean>> info = GsonParse.parseJson(result, type);
                    if (info != null)
                    {
                        String code = info.getCode();
                        // Only the exact code string "200" counts as success; any other code, such
                        // as "500", leaves the callback without calling the view.
                        if (code.equals("200"))
                        {
                            List<ArtificialBean> beans = info.getData();
                        }
                    }
                } catch (IOException e)
                {
                    // Only an IOException from reading the body is caught here and forwarded to
                    // the view.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // Called for transport failures such as no connection or a timeout, not for HTTP error
        // statuses.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable)
        {
            // Same detach check as in onResponse, so the error is dropped when no view is
            // attached.
            if (!isViewAttached())
            {
                return;
            }
            mView.onError(throwable);
        }
    };

    /**
     * Returns at once with no request sent if no view is attached; each argument goes into the map
     * as-is, and a null argument becomes a null value.
     */
    @Override
    public void getWorkplanbudgetList(String projectId,  String reportStartDate, String reportEndDate, String reportType,String id) {
        if (!isViewAttached())
        {
            return;
        }
        try
        {
            // The capacity 1 is only an initial size; the map grows to hold the six entries.
            Map<String, Object> map = new HashMap<>(1);
            // The value stored under "uuid" is read on every call, so a change to it applies to
            // the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            // enqueue sends the call asynchronously and returns at once; the result arrives later
            // in mWorkplanbudgetList.
            mModel.getWorkplanbudgetList(map).enqueue(mWorkplanbudgetList);
        } catch (Exception e)
        {
            // Anything thrown while building the map or enqueueing is only printed; the view gets
            // no onError for this path.
            e.printStackTrace();
        }
    }


    //获取质量分包数据
    private final Callback<ResponseBody> getQualityList = new Callback<ResponseBody>()
    {
        // Same flow as the ArtificialBean callback, parsing the list into TypeChooseQualityBean
        // items.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (!isViewAttached())
            {
                return;
            }

            ResponseBody body = response.body();
            if (body != null)
            {
                try
                {
                    String result = body.string();
                    Type type = new TypeToken<ResultInfo<List<TypeChooseQualityBean>>>()
                    {
                    }.getType();


                    ResultInfo<List<TypeChooseQualityBean>> info = GsonParse.parseJson(result, type);
                    if (info != null)
                    {
                        String code = info.getCode();
                        // Success again requires the exact code "200".
                        if (code.equals("200"))
                        {
                            List<TypeChooseQualityBean> beans = info.getData();
                        }
                    }
                } catch (IOException e)
                {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        // Transport failures for this request reach the view through onError once the detach check
        // passes.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable)
        {
            if (!isViewAttached())
            {
                return;
            }
            mView.onError(throwable);
        }
    };

    /**
     * Builds the same six keys as getWorkplanbudgetList but enqueues the model's getQualityList
     * call.
     */
    @Override
    public void getQualityList(String projectId, String reportStartDate, String reportEndDate, String reportType,String id) {
        if (!isViewAttached())
        {
            return;
        }
        try
        {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            // The field getQualityList shares this method's name; the argument here is the
            // callback field, not a recursive call.
            mModel.getQualityList(map).enqueue(getQualityList);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    //获取安全分包数据
    private final Callback<ResponseBody> getCheckupList = new Callback<ResponseBody>()
    {

        // Parses into TypeChooseSecurityBean items, with the same detach, null-body and "200"
        // checks as above.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (!isViewAttached())
            {
                return;
            }
            ResponseBody body = response.body();
            if (body != null)
            {
                try
                {
                    String result = body.string();
                    Type type = new TypeToken<ResultInfo<List<TypeChooseSecurityBean>>>()
                    {
                    }.getType();
                    ResultInfo<List<TypeChooseSecurityBean>> info = GsonParse.parseJson(result, type);
                    if (info != null)
                    {
                        String code = info.getCode();
                        if (code.equals("200"))
                        {
                            List<TypeChooseSecurityBean> beans = info.getData();
                        }
                    }
                } catch (IOException e)
                {
                    e.printStackTrace();
                    // Body read errors are printed and forwarded, as in the other callbacks.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable)
        {
            if (!isViewAttached())
            {
                return;
            }
            mView.onError(throwable);
        }
    };
    /**
     * Enqueues the model's checkup call; the callback field getCheckupList again shares the
     * method's name.
     */
    @Override
    public void getCheckupList(String projectId, String reportStartDate, String reportEndDate, String reportType,String id) {
        if (!isViewAttached())
        {
            return;
        }

        try
        {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            // The query map has the same keys as the other four requests, so only the model
            // endpoint differs.
            mModel.getCheckupList(map).enqueue(getCheckupList);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //获取项目材料计划分包数据--材料计划
    private final Callback<ResponseBody> getPurchasePlanDetailList = new Callback<ResponseBody>()
    {
        // The list is parsed as MaterialArrayBean items; the rest matches the other callbacks.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (!isViewAttached())
            {
                return;
            }
            ResponseBody body = response.body();
            if (body != null)
            {
                try
                {
                    String result = body.string();
                    Type type = new TypeToken<ResultInfo<List<MaterialArrayBean>>>()
                    {
                    }.getType();
                    ResultInfo<List<MaterialArrayBean>> info = GsonParse.parseJson(result, type);
                    if (info != null)
                    {
                        String code = info.getCode();
                        if (code.equals("200"))
                        {
                            List<MaterialArrayBean> beans = info.getData();
                        }
                    }
                } catch (IOException e)
                {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable)
        {
            if (!isViewAttached())
            {
                return;
            }
            mView.onError(throwable);
        }
    };
    /**
     * Same guard, map and error handling as the other request methods, using the model's
     * getPurchasePlanDetailList.
     */
    @Override
    public void getPurchasePlanDetailList(String projectId, String reportStartDate, String reportEndDate, String reportType,String id) {
        if (!isViewAttached())
        {
            return;
        }
        try
        {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            mModel.getPurchasePlanDetailList(map).enqueue(getPurchasePlanDetailList);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    //获取机械需求计划分包数据--机械分包
    private final Callback<ResponseBody> getModEquipmentDemandPlanDetailList = new Callback<ResponseBody>()
    {
        // The list is parsed as MachineryArrayBean items; the rest matches the other callbacks.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (!isViewAttached())
            {
                return;
            }
            ResponseBody body = response.body();
            if (body != null)
            {
                try
                {
                    String result = body.string();
                    Type type = new TypeToken<ResultInfo<List<MachineryArrayBean>>>()
                    {
                    }.getType();
                    ResultInfo<List<MachineryArrayBean>> info = GsonParse.parseJson(result, type);
                    if (info != null)
                    {
                        String code = info.getCode();
                        if (code.equals("200"))
                        {
                            List<MachineryArrayBean> beans = info.getData();
                        }
                    }
                } catch (IOException e)
                {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable)
        {
            if (!isViewAttached())
            {
                return;
            }
            mView.onError(throwable);
        }
    };
    /**
     * Last of the five request methods; like the others it sends nothing when no view is attached.
     */
    @Override
    public void getModEquipmentDemandPlanDetailList(String projectId, String reportStartDate, String reportEndDate, String reportType,String id) {
        if (!isViewAttached())
        {
            return;
        }
        try
        {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            map.put("reportStartDate", reportStartDate);
            map.put("reportEndDate", reportEndDate);
            map.put("reportType", reportType);
            map.put("id", id);
            // The response is handled by the getModEquipmentDemandPlanDetailList callback field
            // above.
            mModel.getModEquipmentDemandPlanDetailList(map).enqueue(getModEquipmentDemandPlanDetailList);
        } catch (Exception e)
        {
            // As in the other methods, the failure is only printed.
            e.printStackTrace();
        }
    }

}
