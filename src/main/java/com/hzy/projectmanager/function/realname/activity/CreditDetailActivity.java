/*
 * Shows one credit record. initView attaches the presenter, sets the delete button's visibility
 * from an intent extra, gives the attachment grid an empty image adapter, then asks the presenter
 * to read the intent. The presenter answers through onSuccess, which fills the text fields and
 * loads the comma-separated image paths into the adapter. Tapping a grid cell previews that image.
 * showLoading, hideLoading and onError do nothing, so a failure leaves the fields empty.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.modulebase.utils.AppUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.activity.PreviewImageActivity;
import com.hzy.projectmanager.function.realname.adapter.CreditGridViewAdapter;
import com.hzy.projectmanager.function.realname.contract.CreditDetailContract;
import com.hzy.projectmanager.function.realname.presenter.CreditDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreditDetailActivity extends BaseMvpActivity<CreditDetailPresenter> implements CreditDetailContract.View , AdapterView.OnItemClickListener {

    @BindView(R.id.creditType_tv)
    TextView mCreditTypeTv; // 信誉类型
    @BindView(R.id.creditDate_tv)
    TextView mCreditDateTv; // 日期
    @BindView(R.id.creditName_tv)
    TextView mCreditNameTv; // 负责人
    @BindView(R.id.creditRemark_tv)
    TextView mCreditRemarkTv; // 备注
    @BindView(R.id.creditRecord_tv)
    TextView mCreditRecordTv;
    @BindView(R.id.creditDetailAttachment_gv)
    GridView mCreditDetailAttachmentGv; // 附件
    @BindView(R.id.delete_btn)
    TextView mDeleteBtn;

    /**
     * Created in initView with an empty list; onSuccess replaces its list and onItemClick reads
     * from it, so both depend on initView having run.
     */
    private CreditGridViewAdapter mCreditGridViewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_credit_detail;
    }

    @Override
    protected void initView() {

        mPresenter = new CreditDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_credit_detail);
        mBackBtn.setVisibility(View.VISIBLE);

        FunctionScopeInfo detailInfo = (FunctionScopeInfo) getIntent().getSerializableExtra("FunctionScope_Info");
        // The button shows only when the extra exists and its delete value equals exactly "true";
        // a missing extra or any other value, such as "TRUE", hides it.
        if (detailInfo != null && detailInfo.getDelete().equals("true")) {
            mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mDeleteBtn.setVisibility(View.GONE);
        }

        //创建适配器，将数据和布局绑定上
        List<String> list_pic = new ArrayList<>(); // 用于 gv 设置图片
        mCreditGridViewAdapter = new CreditGridViewAdapter(this, list_pic);
        mCreditDetailAttachmentGv.setAdapter(mCreditGridViewAdapter);
        mCreditDetailAttachmentGv.setOnItemClickListener(this);

        // Runs last, so the adapter already exists if the presenter calls onSuccess straight away.
        mPresenter.getDataFromIntent(getIntent());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(CreditInfo creditInfo) {
        mCreditTypeTv.setText(creditInfo.getCredit_type());
        mCreditDateTv.setText(creditInfo.getCredit_date());
        mCreditNameTv.setText(creditInfo.getCredit_name());
        mCreditRemarkTv.setText(creditInfo.getCredit_remark());
        mCreditRecordTv.setText(creditInfo.getCredit_record());

        // With no image string the adapter keeps its current list, which is empty on first load.
        if(creditInfo.getCredit_images() != null && !TextUtils.isEmpty(creditInfo.getCredit_images())){
            String picString = creditInfo.getCredit_images();
            // 解析 list 对象
            List<String> imageList = Arrays.asList(picString.split(","));

            mCreditGridViewAdapter.setImgList(imageList);
            mCreditGridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The stored path has no host, so a fixed base address is prepended before the preview
        // opens; position indexes the adapter's current list.
        String path = mCreditGridViewAdapter.getImgList().get(position); // 不带IP
        AppUtils.previewImage(CreditDetailActivity.this, PreviewImageActivity.class, view, "http://files.example/" + path); // 预览图片
    }

}
