/*
 * Lets the user search documents by keyword, keeping a history of past keywords in the "config"
 * preferences and showing either that history or a paged result list. At startup the "from" and
 * "value" intent extras decide whether the presenter is asked for category files or for files of
 * one value. Pressing search, or tapping a history chip, runs search(), which saves the keyword
 * and asks getData for page one. Pull to refresh goes back to page one, and load-more moves to the
 * next page. The presenter reports back through showLoading, hideLoading, refreshRefreshView and
 * onError, and any focus change on the search box brings the history back.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.utils.sp.SprefsManager;
import com.hzy.modulebase.widget.FlowLayout;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.safetymanager.adapter.FileRvAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.FileInfo;
import com.hzy.projectmanager.function.safetymanager.contract.SearchContract;
import com.hzy.projectmanager.function.safetymanager.presenter.SearchPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述 : 查询到的规范
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View, View.OnFocusChangeListener {

    @BindView(R.id.search_set)
    SearchEditText mSearchEt;
    @BindView(R.id.flowlayout)
    FlowLayout mFlowlayout;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.searchResult_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;


    /**
     * CATEGORY and FILE are compared with the "from" extra; with any other value, or none, getData
     * sends no request.
     */
    private final String CATEGORY = "category";
    private final String FILE = "file";
    private FileRvAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Set from the intent and may be null when the extra is absent, which is why the constant sits
     * on the left of each equals call.
     */
    private String mFrom = "";
    private String mValue = "";
    /**
     * Page numbers start at 1.
     */
    private int mPageNumber = 1;
    private boolean isLoadMore;
    /**
     * Last submitted keyword; refresh and load-more query it again, not the box's current text.
     */
    private String mContent = "";
    /**
     * All history entries are joined into one preference string with this separator, e.g.
     * "a####b####c".
     */
    private final String historySplit = "####";


    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_search;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.inspection_search);
        mBackBtn.setVisibility(View.VISIBLE);

        // The presenter is attached before any listener below can reach getData.
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);

        getFromIntent();
        showHistory();

        // An empty box does not search, but the keyboard is hidden either way.
        mSearchEt.setSearchBtnClickListener(view -> {
            if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                search();
            }
            Utils.hideSoftInput(SearchActivity.this);
        });
        mSearchEt.setSearchEditFocusChangeListener(this);
        // Clearing the text switches back from results to the history view.
        mSearchEt.setSearchCleanIvClickListener(view -> {
            mSearchEt.setSearchEtContent("");
            showHistory();
        });

        RecyclerViewUtils.setLinearLayoutManager(this, mRecyclerView, 10);
        mAdapter = new FileRvAdapter(R.layout.safety_item_file_detail, null);
        mAdapter.setOnItemClickListener(this::setOnItemClickListenerImp);
        mRecyclerView.setAdapter(mAdapter);
        // Shown whenever the adapter holds no items.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        initLoadMore();
    }

    private void initLoadMore() {
        // With auto load-more off, the next page is fetched only by an explicit pull-up.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> {
            getData(false, false);
        });
        mSrLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(true, false);
        });
    }

    /**
     * Load-more increments the page (1 to 2) and refresh resets it to 1; the progress dialog
     * appears only when a search starts, since pull gestures show their own indicator.
     */
    private void getData(boolean isLoadMore, boolean isShowJuhua) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (isShowJuhua) {
            showLoading();
        }
        if (CATEGORY.equals(mFrom)) {
            mPresenter.getCategoryFileData(mPageNumber, mContent);
        } else if (FILE.equals(mFrom)) {
            mPresenter.getFileData(mPageNumber, mContent, mValue);
        }
    }

    /**
     * A missing "value" leaves mValue as "", so FILE mode always passes a non-null value.
     */
    private void getFromIntent() {
        mFrom = getIntent().getStringExtra("from");
        String str = getIntent().getStringExtra("value");
        if (str != null) {
            mValue = str;
        }
    }

    /**
     * Tapping a row opens its attachment in the file preview.
     */
    private void setOnItemClickListenerImp(BaseQuickAdapter adapter, View view, int position) {
        FileInfo.DataBean item = (FileInfo.DataBean) adapter.getItem(position);
        PreviewFileUtil.previewFile(aty, item.getAttachment(), item.getName());
    }


    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so at most one progress dialog is open.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(SearchActivity.this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Both refresh and load-more are ended here because the caller does not say which gesture
        // started the request.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void refreshRefreshView(List<FileInfo.DataBean> recordsList) {

        mSrLayout.setVisibility(View.VISIBLE);
        // Full pages hold 10 rows: null or fewer than 10 rows (say 7) marks the end and disables
        // load-more, while 10 or more enables it again.
        if (recordsList != null && recordsList.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Runs on gaining and on losing focus alike, hiding the results each time.
        showHistory();
    }

    /**
     * 展示历史
     */
    private void showHistory() {
        mLlHistory.setVisibility(View.VISIBLE);
        mSrLayout.setVisibility(View.GONE);
        String history = SprefsManager.getPreferences(this, "config").getString("SearchHistory");
        if (!TextUtils.isEmpty(history)) {
            String[] split = history.split(historySplit);
            // Old chips are cleared only when history exists; with empty history the flow layout
            // is left as it is.
            mFlowlayout.removeAllViews();
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.leftMargin = 25;
            params.rightMargin = 25;
            params.topMargin = 5;
            params.bottomMargin = 5;
            // Reverses in place so the newest entry comes first: "a####b####c" becomes c, b, a.
            for (int i = 0, j = split.length - 1; i < j; i++, j--) {
                String temp = split[j];
                split[j] = split[i];
                split[i] = temp;
            }
            // Only the newest 30 chips are shown, even though the stored string keeps every entry.
            int maxCount = Math.min(split.length, 30);
            for (int i = 0; i < maxCount; i++) {
                TextView textView = new TextView(this);
                textView.setText(split[i]);
                // A chip puts its text in the box and searches it, which also saves it to history
                // again.
                textView.setOnClickListener(view -> {
                    TextView tv = (TextView) view;
                    mSearchEt.setSearchEtContent(tv.getText().toString());
                    search();
                });
                mFlowlayout.addView(textView, params);
            }
        }

    }


    /**
     * 查询接口
     */
    private void search() {
        // History is hidden even when an empty keyword returns early.
        mLlHistory.setVisibility(View.GONE);
        mContent = mSearchEt.getSearchEtContent();
        if (TextUtils.isEmpty(mContent)) {
            return;
        }
        // A keyword is appended only if no stored entry equals it exactly; a repeated keyword
        // keeps its old place instead of becoming newest.
        StringBuilder sb = new StringBuilder(SprefsManager.getPreferences(getApplicationContext(), "config").getString("SearchHistory"));
        if (!TextUtils.isEmpty(sb.toString())) {
            String[] split = sb.toString().split(historySplit);
            boolean isNoEqual = true;
            for (String str : split) {
                if (str.equals(mContent)) {
                    isNoEqual = false;
                    break;
                }
            }
            if (isNoEqual) {
                sb.append(historySplit).append(mContent);
            }
        } else {
            // The first entry is stored with no separator.
            sb = new StringBuilder(mContent);
        }
        SprefsManager.getPreferences(this, "config").putString("SearchHistory", sb.toString());
        // Each new search starts from page 1 and shows the dialog.
        getData(false, true);
    }


}
