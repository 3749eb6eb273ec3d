/*
 * Shows a paged list of check items for one category and date, with its behaviour chosen by the
 * Fragment_Type argument. In menu_yhpc mode, tapping an item opens CheckActivity, and the list
 * reloads with rectify state "0" on every resume. In menu_pcjl mode a statistics card is shown,
 * and the first page loads once during initView with state "1". Any other value hides the card and
 * starts no load until a date is picked. The date, category and page number are shared by the date
 * picker, load-more, resume and error paths, and the presenter's onSuccess and onError replies
 * fill the adapter and counters.
 */
package com.hzy.projectmanager.function.prevention.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.activity.CheckActivity;
import com.hzy.projectmanager.function.prevention.adapter.CheckOrRecordAdapter;
import com.hzy.projectmanager.function.prevention.bean.CheckRecordBean;
import com.hzy.projectmanager.function.prevention.contract.CheckRecordContract;
import com.hzy.projectmanager.function.prevention.presenter.CheckRecordPresenter;
import com.hzy.projectmanager.function.rewardpunishment.activity.RpListForRelationActivity;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.Calendar;
import java.util.Objects;

/**
 * 描述：隐患记录
 */
public class CheckRecordFragment extends BaseMvpFragment<CheckRecordPresenter> implements CheckRecordContract.View, OnItemClickListener {

    @BindView(R.id.checkRecordList_rv)
    RecyclerView mCheckRecordListRv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.dateDescription_tv)
    TextView mDateDescriptionTv;
    @BindView(R.id.checkedCount_tv)
    TextView mCheckedCountTv;
    @BindView(R.id.notCheckedCount_tv)
    TextView mNotCheckedCountTv;
    @BindView(R.id.okCount_tv)
    TextView mOkCountTv;
    @BindView(R.id.notOkCount_tv)
    TextView mNotOkCountTv;
    @BindView(R.id.allCount_tv)
    TextView mAllCountTv;
    @BindView(R.id.statistics_cv)
    CardView mStatisticsCv;

    /**
     * Next page to request. It starts at 1, loadMore pre-increments it, and onError steps it back
     * when a later page fails. A new date resets it to 1, and so does onResume in menu_yhpc mode.
     */
    private int mPageNumber = 1;
    /**
     * Page size sent with each request; a returned page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Date sent with every request. It starts as today's date in Constants.Date.DEFAULT_FORMAT and
     * is replaced by the full picked date.
     */
    private String mCheckDate;
    /**
     * Value of category_type. It picks the date prompt, the date label format and the check name
     * in reward titles, and since it is switched on as a String it must not be null.
     */
    private String mCategoryType;
    private String mCategoryId;
    /**
     * Value of Fragment_Type, compared with menu_yhpc and menu_pcjl to choose the mode; equals is
     * called on it, so it must not be null.
     */
    private String mFragmentType;
    private CheckOrRecordAdapter mCheckOrRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_record;
    }

    @Override
    protected void initView(View inflate) {
        // The presenter is attached before any request, because initView itself issues the first
        // one in menu_pcjl mode.
        mPresenter = new CheckRecordPresenter();
        mPresenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFragmentType = arguments.getString("Fragment_Type");
            mCategoryType = arguments.getString("category_type");
            mCategoryId = arguments.getString("category_id");
            RecyclerViewUtils.setLinearLayoutManager(getActivity(), mCheckRecordListRv, 20);

            // The adapter starts with no data, so the empty layout shows until a page arrives.
            mCheckOrRecordAdapter = new CheckOrRecordAdapter(R.layout.item_check_or_record, null);
            mCheckRecordListRv.setAdapter(mCheckOrRecordAdapter);
            mCheckOrRecordAdapter.setEmptyView(R.layout.layout_empty_view);

            // Only in menu_yhpc mode do rows open the check screen; in every mode the
            // rp_manager_tv button inside a row still works, as wired in initLoadMore.
            if (mFragmentType.equals(getString(R.string.menu_yhpc))) {
                mCheckOrRecordAdapter.setOnItemClickListener(this);
            }
            // Today's date is the initial filter, both in the label and in requests.
            mCheckDate = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT);
            mDateTv.setText(mCheckDate);

            // menu_pcjl loads here once, while menu_yhpc loads in onResume each time the screen
            // comes back.
            if (mFragmentType.equals(getString(R.string.menu_pcjl))) {
                mStatisticsCv.setVisibility(View.VISIBLE);
                mPresenter.getCheckOrRecordList(mCategoryType, mCategoryId, mCheckDate, "1", mPageNumber, PAGE_SIZE);
            } else {
                mStatisticsCv.setVisibility(View.GONE);
            }
            initDateDescription();

            initLoadMore();
        }
    }

    private void initLoadMore() {
        // Paging is wired only when the adapter provides a load-more module.
        BaseLoadMoreModule loadMoreModule = mCheckOrRecordAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // With this off, a first page too short to fill the screen does not trigger a
            // next-page request by itself.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
        // The rp_manager_tv button in each row starts the reward and punishment flow for that
        // row's item.
        mCheckOrRecordAdapter.addChildClickViewIds(R.id.rp_manager_tv);
        mCheckOrRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckRecordBean.CheckupListBean listBean = mCheckOrRecordAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rp_manager_tv:
                    onClickCreateRp(listBean);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Requests page mPageNumber + 1 and stores it before the reply arrives; onError rolls it back.
     * For example, after page 1 a scroll asks for page 2, and if that fails mPageNumber returns to
     * 1, so the retry asks for page 2 again. The state is "0" in menu_yhpc mode and "1" otherwise,
     * matching each mode's first load.
     */
    private void loadMore() {
        if (mFragmentType.equals(getString(R.string.menu_yhpc))) {
            mPresenter.getCheckOrRecordList(mCategoryType, mCategoryId, mCheckDate, "0", ++mPageNumber, PAGE_SIZE);
        } else {
            mPresenter.getCheckOrRecordList(mCategoryType, mCategoryId, mCheckDate, "1", ++mPageNumber, PAGE_SIZE);
        }
    }

    /**
     * 设置日期选择的描述
     */
    private void initDateDescription() {
        // Categories "1" to "4" get week, month, quarter and year start prompts; any other value,
        // such as "5", gets the plain check-date prompt.
        int type = -1;
        switch (mCategoryType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            case "4":
                type = 3;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                mDateDescriptionTv.setText("（请选择周开始日期）");
                break;
            case 1:
                mDateDescriptionTv.setText("（请选择月开始日期）");
                break;
            case 2:
                mDateDescriptionTv.setText("（请选择季度开始日期）");
                break;
            case 3:
                mDateDescriptionTv.setText("（请选择年开始日期）");
                break;
            default:
                mDateDescriptionTv.setText("（请选择检查日期）");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only menu_yhpc reloads on resume, from page 1 with state "0", so coming back from a
        // screen such as CheckActivity shows fresh results for the current mCheckDate.
        if (mFragmentType.equals(getString(R.string.menu_yhpc))) {
            mPageNumber = 1;
            mPresenter.getCheckOrRecordList(mCategoryType, mCategoryId, mCheckDate, "0", mPageNumber, PAGE_SIZE);
        }
    }

    @Override
    public void onSuccess(CheckRecordBean checkBean) {
        if (checkBean != null) {
            // Counters are filled even in modes where the statistics card is hidden.
            mCheckedCountTv.setText(String.valueOf(checkBean.getCheckedCount()));
            mNotCheckedCountTv.setText(String.valueOf(checkBean.getNotCheckedCount()));
            mOkCountTv.setText(String.valueOf(checkBean.getOkCount()));
            mNotOkCountTv.setText(String.valueOf(checkBean.getNotOkCount()));
            // The total is checked plus not checked, and the ok and not-ok counts are left out;
            // for example, 7 checked and 3 not checked show 10.
            int allCount = checkBean.getCheckedCount() + checkBean.getNotCheckedCount();
            mAllCountTv.setText(String.valueOf(allCount));

            // Page 1 replaces the rows, so a resume or a new date drops the old ones; later pages
            // append.
            if (mPageNumber == 1) {
                mCheckOrRecordAdapter.replaceData(checkBean.getCheckupList());
            } else {
                mCheckOrRecordAdapter.addData(checkBean.getCheckupList());
            }

            // A short page means no more data. With PAGE_SIZE 10, a page of 10 keeps load-more
            // open, and a following page of 4 ends it.
            if (checkBean.getCheckupList().size() < PAGE_SIZE) {
                Objects.requireNonNull(mCheckOrRecordAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mCheckOrRecordAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        } else {
            // A null result, which onError also passes for a failed first page, empties the list,
            // stops paging and sets every counter to the txt_gg text.
            mCheckOrRecordAdapter.setNewData(null);
            Objects.requireNonNull(mCheckOrRecordAdapter.getLoadMoreModule()).loadMoreEnd();
            mCheckedCountTv.setText(getString(R.string.txt_gg));
            mNotCheckedCountTv.setText(getString(R.string.txt_gg));
            mOkCountTv.setText(getString(R.string.txt_gg));
            mNotOkCountTv.setText(getString(R.string.txt_gg));
            mAllCountTv.setText(getString(R.string.txt_gg));
        }
    }

    @OnClick(R.id.dateChoose_ll)
    public void onViewClicked() {
        // The picker opens on today's date, not on the date already chosen, and its callback gives
        // a zero-based month.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(Objects.requireNonNull(getActivity()), (datePicker, year, month, dayOfMonth) -> setDateFormat(year, month, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        mDatePicker.show();
    }

    private void setDateFormat(int year, int month, int dayOfMonth) {
        String monthStr;
        String dayStr;
        // Turns the zero-based month into calendar numbering before padding. For example, year
        // 2024, month 2, day 5 gives month "03" and day "05".
        month = month + 1;
        String date;
        if (month >= 10) {
            monthStr = String.valueOf(month);
        } else {
            monthStr = "0" + month;
        }
        if (dayOfMonth >= 10) {
            dayStr = String.valueOf(dayOfMonth);
        } else {
            dayStr = "0" + dayOfMonth;
        }

        // The label follows the category: "2" and "3" show year-month such as 2024-03, "4" shows
        // only 2024, and any other value shows 2024-03-05. The type numbers here differ from
        // initDateDescription and getCategoryType, where type 0 stands for category "1".
        int type = -1;
        switch (mCategoryType) {
            case "2":
                type = 0;
                break;
            case "3":
                type = 1;
                break;
            case "4":
                type = 2;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
            case 1:
                date = year + "-" + monthStr;
                break;
            case 2:
                date = String.valueOf(year);
                break;
            default:
                date = year + "-" + monthStr + "-" + dayStr;
                break;
        }
        mDateTv.setText(date);
        // Whatever the label shows, the request gets the full year-month-day string.
        String dateStr = year + "-" + monthStr + "-" + dayStr;
        // A new date starts over from page 1 with the mode's state ("0" for menu_yhpc, "1"
        // otherwise), and mCheckDate is updated so later paging and reloads use the new date.
        mCheckDate = dateStr;
        mPageNumber = 1;
        String state = mFragmentType.equals(getString(R.string.menu_yhpc)) ? "0" : "1";
        mPresenter.getCheckOrRecordList(mCategoryType, mCategoryId, dateStr, state, mPageNumber, PAGE_SIZE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Registered only in menu_yhpc mode. It opens the check screen for the tapped risk and
        // passes the category id along unchanged.
        CheckRecordBean.CheckupListBean listBean = (CheckRecordBean.CheckupListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putString("riskId", listBean.getId());
        bundle.putString("category_id", mCategoryId);
        readyGo(CheckActivity.class, bundle);
    }

    /************************************************
     * @desc 创建奖惩
     ***********************************************/
    private void onClickCreateRp(CheckRecordBean.CheckupListBean listBean) {
        // This parse uses mCheckDate, which holds the full yyyy-MM-dd date even when the label
        // shows only a month or a year. Example: "2024-03-05" becomes "20240305", which yields
        // 2024年03月05日.
        String nowDate = mCheckDate.replace("-", "");
        String date = nowDate.substring(0, 4) + "年" + nowDate.substring(4, 6) + "月" + nowDate.substring(6) + "日";
        String category = getCategoryType();
        Bundle bundle = new Bundle();
        OtherDataForNewRpBean otherData = new OtherDataForNewRpBean();
        // With category "2", the title reads 关于[2024年03月05日]双重预防月检奖罚决定, and the relation name is
        // [2024年03月05日]双重预防-月检- followed by the row's risk source.
        otherData.setTitle("关于[" + date + "]双重预防" + category + "奖罚决定");
        otherData.setProjectId(listBean.getProjectId());
        otherData.setProjectName(listBean.getProjectName());
        otherData.setType("1");
        otherData.setReasonName("双重预防");
        // The new record is linked by the row's track id, its creator is the row's reviewer, and
        // its add id is the row's check id.
        otherData.setRelationId(listBean.getTrackId());
        otherData.setRelationName("[" + date + "]双重预防-" + category + "-" + listBean.getRiskSource());
        otherData.setCreaterName(listBean.getReviewName());
        otherData.setCreaterId(listBean.getReviewId());
        otherData.setAddId(listBean.getCheckId());
        // The bean travels to the next screen as a JSON string under "data".
        bundle.putString("data", new Gson().toJson(otherData));
        readyGo(RpListForRelationActivity.class, bundle);
    }

    /**
     * Categories "1" to "5" map to weekly, monthly, quarterly, yearly and random check names; any
     * other value falls back to 日检.
     */
    private String getCategoryType() {
        int type = -1;
        switch (mCategoryType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            case "4":
                type = 3;
                break;
            case "5":
                type = 4;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                return "周检";
            case 1:
                return "月检";
            case 2:
                return "季检";
            case 3:
                return "年检";
            case 4:
                return "随机检查";
            default:
                return "日检";
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // A failed later page undoes loadMore's increment and puts the adapter into its
        // load-failed state, so the same page is asked for again; a failed first page is treated
        // as an empty result.
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mCheckOrRecordAdapter.getLoadMoreModule()).loadMoreFail();
        } else {
            onSuccess(null);
        }
    }
}
