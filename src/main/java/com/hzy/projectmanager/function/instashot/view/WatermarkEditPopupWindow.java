/*
 * Popup for adding or editing one entry in a shared list of watermark template items. init must be
 * called once first: it inflates the layout, binds the views through ButterKnife and sizes the
 * window. After that, showMoreWindow takes the list and an index, where -1 means a new entry. An
 * item's level controls the form: level 0 hides the title, and only level 3 shows delete. save
 * checks the fields, rejects reserved titles depending on category, then edits the list in place
 * or appends a level-3 entry. It reports the change through OnDataChangeCallBack.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.projectmanager.R;

import java.util.List;

public class WatermarkEditPopupWindow extends PopupWindow {
    private LinearLayout mView;
    private int mWidth;
    private int mHeight;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    private WatermarkShowPopupWindow.OnDataChangeCallBack mCallBack;
    private final Activity mContext;
    private List<InstashotTemplateBean> dataList;
    private int position;
    /**
     * Picks the reserved-title set in save: 1 uses a set of five titles, and any other value uses
     * a set of four.
     */
    private int category = 0;

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Only stores the activity. The bound views exist only after init.
     */
    public WatermarkEditPopupWindow(Activity context) {
        mContext = context;
    }

    public void init(WatermarkShowPopupWindow.OnDataChangeCallBack callBack) {
        this.mCallBack = callBack;
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the full display width; the popup height is set to MATCH_PARENT below.
        mWidth = dm.widthPixels;
        mHeight = frame.bottom;
        mView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pop_instashot_watermark_edit, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        setWidth(mWidth);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The keyboard resizes the content instead of covering it, and focusable lets the edit
        // fields take input.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        setFocusable(true);
    }

    public void showMoreWindow(View view, List<InstashotTemplateBean> dataList, int position) {
        this.dataList = dataList;
        this.position = position;
        // A level-0 entry shows only the content limit. New entries and all other levels also show
        // the title limit. The position check comes first, so get(-1) is never called.
        tv_tip.setText((position != -1 && this.dataList.get(this.position).getLevel() == 0 ? "" : "标题限制8个字符长度，") + "内容限制40个字符长度");
        if (position != -1) {
            InstashotTemplateBean instashotTemplateBean = this.dataList.get(this.position);
            // The title is filled only for non-zero levels; for level 0 the title field is hidden
            // and keeps whatever text it had before.
            if (instashotTemplateBean.getLevel() != 0) {
                etTitle.setText(instashotTemplateBean.getTitle());
            }
            etTitle.setVisibility(instashotTemplateBean.getLevel() == 0 ? View.GONE : View.VISIBLE);
            etContent.setText(instashotTemplateBean.getContent());
            // Only level 3, the level save gives new entries, can be deleted here.
            ivDelete.setVisibility(instashotTemplateBean.getLevel() == 3 ? View.VISIBLE : View.GONE);
        } else {
            etTitle.setText("");
            etContent.setText("");
            etTitle.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        }
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // After 200 ms, focus goes to the title if it is shown, otherwise to the content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etTitle.getVisibility() == View.VISIBLE) {
                    etTitle.requestFocus();
                } else {
                    etContent.requestFocus();
                }
            }
        }, 200L);
    }

    @OnClick({R.id.iv_close, R.id.tv_save, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // If both fields are blank after trimming, the popup just closes. Otherwise a
                // prompt offers one choice that runs save and one that closes without saving.
                if ("".equals(etTitle.getText().toString().trim()) && "".equals(etContent.getText().toString().trim())) {
                    dismiss();
                } else {
                    DialogUtils.warningDialog(mContext, "是否保存", "保存", "不保存", sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        save();
                    }, sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        dismiss();
                    }).show();
                }
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.iv_delete:
                DialogUtils.warningDialog(mContext, "是否删除", mContext.getString(R.string.btn_cancel), mContext.getString(R.string.delete), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // Removes the entry at the stored position from the shared list, notifies the
                    // callback and closes. This is reachable only through the delete icon, which
                    // only level-3 entries show.
                    dataList.remove(position);
                    if (mCallBack != null) {
                        mCallBack.onDataChanged();
                    }
                    dismiss();
                }).show();
                break;
            default:
                break;
        }
    }

    private void save() {
        // With the title hidden, the content is required. With the title shown, the title is
        // required after removing ASCII and full-width spaces; the content may then stay empty.
        if (etTitle.getVisibility() == View.GONE && "".equals(etContent.getText().toString().trim())) {
            DialogUtils.warningDialogNoCancel(mContext, "请输入标题项内容", mContext.getString(R.string.btn_confirm), sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
        } else {
            // Both kinds of space are stripped, so a title typed with spaces between its
            // characters is compared as the joined string.
            String title = etTitle.getText().toString().trim().replaceAll(" ", "").replaceAll("　", "");
            if (etTitle.getVisibility() == View.VISIBLE && "".equals(title)) {
                DialogUtils.warningDialogNoCancel(mContext, "请输入自定义项标题", mContext.getString(R.string.btn_confirm), sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
            } else {
                boolean isDefine = false;
                if (etTitle.getVisibility() == View.VISIBLE) {
                    // A title equal to one of the reserved names is rejected. The spaces were
                    // already stripped, so a reserved name with spaces added cannot get through.
                    if (category == 1) {
                        isDefine = "项目名称".equals(title) || "创建人".equals(title) || "地点".equals(title) || "时间".equals(title) || "天气".equals(title);
                    } else {
                        isDefine = "天气".equals(title) || "地点".equals(title) || "时间".equals(title) || "项目".equals(title);
                    }
                }
                if (isDefine) {
                    DialogUtils.warningDialogNoCancel(mContext, "自定义项标题不可以为\"" + title + "\"", mContext.getString(R.string.btn_confirm), sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
                } else {
                    // A new entry is appended as level 3 with the untrimmed content. For an
                    // existing entry the title changes only when the title field was shown.
                    if (position == -1) {
                        dataList.add(new InstashotTemplateBean(3, title, etContent.getText().toString(), true));
                    } else {
                        InstashotTemplateBean instashotTemplateBean = dataList.get(position);
                        if (etTitle.getVisibility() == View.VISIBLE) {
                            instashotTemplateBean.setTitle(title);
                        }
                        instashotTemplateBean.setContent(etContent.getText().toString());
                    }
                    // The callback is told about the change before the popup closes.
                    if (mCallBack != null) {
                        mCallBack.onDataChanged();
                    }
                    dismiss();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        etTitle.clearFocus();
        etContent.clearFocus();
        InputMethodUtil.hideSoftKeyboard(mContext, etTitle);
        InputMethodUtil.hideSoftKeyboard(mContext, etContent);
        super.dismiss();
    }
}
