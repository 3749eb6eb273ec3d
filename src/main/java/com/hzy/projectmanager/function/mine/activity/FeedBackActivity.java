/*
 * Runs the feedback screen. As the user types, a counter shows the suggestion's length out of 50,
 * and the save button sends the suggestion along with the contact number entered. Sending does not
 * go through the presenter: it posts the text through CrashReport on a new thread, waits one
 * second, then on the main thread hides the progress dialog, shows a thank-you toast and closes
 * the screen. The Disposable from that stream is kept so onDestroy can stop a send that is still
 * running.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.mine.bean.FeedBackBean;
import com.hzy.projectmanager.function.mine.contract.FeedBackContract;
import com.hzy.projectmanager.function.mine.presenter.FeedBackPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.ed_suggestion)
    EditText mEdSuggestion;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;
    @BindView(R.id.et_number)
    EditText mEtPhone;
    private SweetAlertDialog alertDialog;
    private Disposable disposable;

    @Override
    protected void initView() {
        mPresenter = new FeedBackPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("意见反馈");
        mBackBtn.setVisibility(View.VISIBLE);
        // The watcher is added here; onPause removes it and onResume adds it again.
        mEdSuggestion.addTextChangedListener(watcher);

    }

    private final TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit; for example, 12 characters shows "12/50". The 50 here is only
            // display text.
            mTvInputCount.setText(s.length() + "/50");
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps the watcher from being registered twice, since initView has already
        // added it before the first onResume.
        mEdSuggestion.removeTextChangedListener(watcher);
        mEdSuggestion.addTextChangedListener(watcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the screen is paused, edits do not update the counter.
        mEdSuggestion.removeTextChangedListener(watcher);
    }

    @Override
    protected void onDestroy() {
        // A send still in progress is stopped only when the screen is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed first, so repeated calls never stack dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog is showing. Nulling the field lets the next showLoading
        // start fresh.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @OnClick(R.id.btnSaveTemp)
    public void onViewClicked() {
        String suggestion = mEdSuggestion.getText().toString().trim();
        // The text is trimmed first, so input that is only whitespace counts as empty and shows a
        // toast instead of sending.
        if (TextUtils.isEmpty(suggestion)) {
            TUtils.showShort("请输入反馈内容！");
            return;
        }
        showLoading();
        // subscribeOn runs this lambda on a new thread, so the CrashReport calls and the
        // one-second sleep stay off the main thread. observeOn delivers onNext on the main thread,
        // where the dialog, the toast and finish touch the UI.
        Observable.<String>create(emitter -> {
            //设置场景标签
            CrashReport.setUserSceneTag(this, 192415);
            //通过Bugly上报反馈内容
            CrashReport.postCatchedException(new ClassCastException("意见反馈：\n" + suggestion + "  ---------  联系方式：" + mEtPhone.getText().toString().trim()), new Thread());
            try {
                Thread.sleep(1000);
                emitter.onNext("");
            } catch (Exception e) {
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose the stream if the screen closes before
                        // the send finishes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(String value) {
                        // Runs once after the one-second wait. finish closes the screen after the
                        // toast is shown.
                        hideLoading();
                        TUtils.showShort("反馈成功，感谢您的宝贵意见！");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_feedback;
    }

    @Override
    public void onSuccess(FeedBackBean feedBackBean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
