/*
 * Loads project status figures for the current function project and converts them into two
 * pie-chart data sets for the view. getRequestData shows loading, sends the stored uuid and
 * project id through the model, and enqueues mProjectTypeCallback. On a "200" result, the callback
 * passes the complete and building counts, the category entries and the region entries to
 * refreshProjectTypePieChartData. Other codes, a null body or any exception end in requestFailure.
 * Both callback paths hide the loading indicator first, but only while the view is attached.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.ProjectStatusBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.ProjectStatusContract;
import com.hzy.projectmanager.function.realname.model.ProjectStatusModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeojectStatusPresenter extends BaseMvpPresenter<ProjectStatusContract.View> implements ProjectStatusContract.Presenter {

    private final ProjectStatusContract.Model mModel;


    public PeojectStatusPresenter() {
        mModel = new ProjectStatusModel();
    }

    @Override
    public void getRequestData() {
        // Without an attached view, no request is made and no loading indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        //获取当前的projectId 参数
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");

        // Sized for exactly the two parameters put below.
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        mModel.getData(params).enqueue(mProjectTypeCallback);
    }

    /**
     * 获取网络连接回调
     */
    private final Callback<ResponseBody> mProjectTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // Hiding before parsing means every outcome below, success or failure, leaves the
            // indicator hidden.
            mView.hideLoading();

            ResponseBody body = response.body();
            try {
                if (body != null) {
                    String s = body.string();

                    Type type = new TypeToken<ResultInfo<ProjectStatusBean>>() {
                    }.getType();
                    ResultInfo<ProjectStatusBean> resultInfo = GsonParse.parseJson(s, type);

                    // With the constant first, a null code goes to the failure branch instead of
                    // throwing. If parsing yields null, this line throws and ends in the catch.
                    if ("200".equals(resultInfo.getCode())) {

                        int complete = resultInfo.getData().getComplete();
                        int building = resultInfo.getData().getBuilding();

                        // Both helpers parse every value with parseFloat, so one malformed value
                        // fails the whole response through the catch.
                        ArrayList<PieEntry> projectTypePieDataSet=getCategoryList(resultInfo);
                        ArrayList<PieEntry> projectStatusList=getRegionList(resultInfo);


                        mView.refreshProjectTypePieChartData(complete,building,projectTypePieDataSet,projectStatusList);
                    } else {
                        mView.requestFailure(resultInfo.getMessage());
                    }
                } else {
                    mView.requestFailure("无法解析返回数据");
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.requestFailure("发生未知异常，请重启手机再进行登录");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.requestFailure("无法连接服务器");
        }
    };

    /**
     * 类别饼图的数据源
     */
    private ArrayList <PieEntry> getCategoryList(ResultInfo<ProjectStatusBean> response){

        // Makes one PieEntry per category item, in server order, with the parsed value as size and
        // the name as label. For example, name "A" with value "3" becomes PieEntry(3.0, "A"). A
        // null category block or list throws to the callback's catch.
        ProjectStatusBean.CategoryDataBean categoryData=response.getData().getCategoryData();
        List<ProjectStatusBean.CategoryDataBean.DataBean> dataBeanList=categoryData.getData();
        String title=categoryData.getTitle();
        ArrayList<PieEntry> projectTypePieDataSet = new ArrayList<>();
        projectTypePieDataSet.clear();
        for(int i=0;i<dataBeanList.size();i++){
            String name=dataBeanList.get(i).getName();
            String valueStr=dataBeanList.get(i).getValue();
            projectTypePieDataSet.add(new PieEntry(Float.parseFloat(valueStr),name));

        }

        return projectTypePieDataSet;
    }

    /**
     * 区域饼图的数据源
     *
     * */
    private ArrayList <PieEntry> getRegionList(ResultInfo<ProjectStatusBean> response){

        // Applies the same conversion as getCategoryList to the region block. Here too, a null
        // block, list or value makes the callback report the generic failure.
        ProjectStatusBean.RegionDataBean regionDataBean=response.getData().getRegionData();
        List<ProjectStatusBean.RegionDataBean.DataBeanX> dataBeanX=regionDataBean.getData();
        String title=regionDataBean.getTitle();
        ArrayList<PieEntry> projectStatusPieList = new ArrayList<>();
        projectStatusPieList.clear();
        for(int i=0;i<dataBeanX.size();i++){
            String name=dataBeanX.get(i).getName();
            String valueStr=dataBeanX.get(i).getValue();
            projectStatusPieList.add(new PieEntry(Float.parseFloat(valueStr),name));

        }



        return projectStatusPieList;
    }


}
