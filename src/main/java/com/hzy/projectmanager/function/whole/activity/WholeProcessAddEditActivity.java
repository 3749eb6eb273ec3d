/*
 * Screen for adding or editing one overall-deployment record, which holds a name, a work type and
 * a grid of attachment image paths. initView attaches the presenter and reads the intent extras; a
 * non-empty "id" extra switches the screen to edit mode. In edit mode the passed name is shown
 * read-only, existing attachments are loaded through getInfo, and save calls edit. In add mode a
 * non-empty name is required and save calls getSave with the chosen type flag. Attachment paths
 * are kept in mImgPath, which grows from camera, gallery and server results and shrinks on long
 * press; each change is followed by notifyDataSetChanged on the grid adapter.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.function.whole.adapter.AddGridWholeViewAdapter;
import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessCommonBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessAddEditContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessAddEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @desc: 新增总体部署
 */
public class WholeProcessAddEditActivity extends BaseMvpActivity<WholeProcessAddEditPresenter> implements WholeProcessAddEditContract.View,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.tv_work_type_set)
    TextView mTvWorkTypeSet;
    @BindView(R.id.tv_managment_name_set)
    EditText mTvManagmentNameSet;

    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;

    /**
     * Progress dialog created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Attachment paths in grid order; the same list reference is handed to the adapter and passed
     * to the presenter on save.
     */
    private List<String> mImgPath;

    private AddGridWholeViewAdapter mAdapter;
    /**
     * Record id from the intent; a non-empty value puts the screen in edit mode.
     */
    private String mId;
    private String mProjectId;
    private String mTypeName;
    /**
     * Type flag sent with a new record; it starts from the intent and is replaced when an item is
     * picked in showList.
     */
    private String mType;
    private String mName;

    /**
     * Names for the type dialog, rebuilt by showList only when its list is non-empty.
     */
    private String[] mItems;
    private AlertDialog mAlertDialog;
    /**
     * Output Uri of the last camera capture, read back when request code 2 returns; it is kept in
     * the saved state so it survives the activity being recreated while the camera app is in
     * front.
     */
    private Uri mImageUri;//照片地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholeprocessaddedit;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera Uri saved above, so a capture result that arrives after recreation
        // still has a path to add.
        mImageUri = savedInstanceState.getParcelable("image_uri");
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initTittle, which may call getInfo in edit mode,
        // and initData must run before initTittle because initTittle reads mId, mName and
        // mTypeName.
        mPresenter = new WholeProcessAddEditPresenter();
        mPresenter.attachView(this);
        initAdapter();
        initData();
        initDate();
        initTittle();
    }

    /**
     * Camera option; request code 2 is the one onActivityResult matches to add the captured file's
     * path.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };
    /**
     * Gallery option; onActivityResult treats request code 3 as a Matisse selection.
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    private void initTittle() {
        // Caps the name at 50 characters in both modes.
        mTvManagmentNameSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        if (!TextUtils.isEmpty(mId)) {
            // In edit mode the name comes from the intent and cannot be changed, and the edit call
            // does not send it.
            mTvManagmentNameSet.setFocusable(false);
            mTvManagmentNameSet.setFocusableInTouchMode(false);
            mTvManagmentNameSet.setText(mName);
            mTitleTv.setText(getString(R.string.txt_boss_work_edit));
            mSaveBtn.setOnClickListener(v -> {
                // Ignores taps that follow the previous one too closely (isFastClickNum is given
                // 800) before the network check runs.
                if (BaseClickApp.isFastClickNum(800)) return;
                //判断是否有网络连接,如果无网络连接则弹出提示框
                if (Utils.checkNetIsWifi(this) != -1) {
                    mPresenter.edit(mId, mProjectId, mImgPath);
                } else {
                    initDialog("当前无网络连接，请开启网络后重试！");
                }
            });
            // Loads the existing record; its attachments arrive through onImgSuccess and are
            // appended to mImgPath.
            mPresenter.getInfo(mProjectId, mId);
        } else {
            mTitleTv.setText(getString(R.string.txt_boss_work_add));
            mSaveBtn.setOnClickListener(v -> {
                // Here the network is checked before the fast-click guard, and a result of -1 from
                // checkNetIsWifi again means no connection.
                if (Utils.checkNetIsWifi(this) != -1) {
                    if (BaseClickApp.isFastClickNum(800)) return;
                    InputMethodUtil.hide(this);
                    if (TextUtils.isEmpty(mTvManagmentNameSet.getText().toString())) {
                        Toast.makeText(this, getString(R.string.txt_please_add_work_name), Toast.LENGTH_LONG).show();
                    } else {
                        // Sends the selected type flag, the project, the typed name and every
                        // attachment path.
                        mPresenter.getSave(mType, mProjectId, mTvManagmentNameSet.getText().toString(), mImgPath);
                    }
                } else {
                    initDialog("当前无网络连接，请开启网络后重试！");
                }
            });
        }
        // The type label shows the intent's type name in both modes until a pick in showList
        // replaces it.
        mTvWorkTypeSet.setText(mTypeName);
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initDialog(String content) {
        DialogUtils.warningDialogNoCancel(this, content, getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
        }).show();
    }

    private void initAdapter() {
        mImgPath = new ArrayList<>();

        mAdapter = new AddGridWholeViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
    }

    private void initData() {
        mProjectId = getIntent().getStringExtra("project_id");
        mId = getIntent().getStringExtra("id");
        mTypeName = getIntent().getStringExtra("typeName");
        mType = getIntent().getStringExtra("type");
        mName = getIntent().getStringExtra("name");
    }

    @Override
    public void onError(Throwable e) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(e.getMessage())) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Checking isShowing keeps repeated showLoading calls from showing the dialog again.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(WholeProcessAddEditBean bean) {
        // Any successful save, whether add or edit, shows a toast and closes the screen; the bean
        // is not read.
        Toast.makeText(this, getString(R.string.txt_save_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onNoListSuccess(String attachment) {

    }

    @Override
    public void onImgSuccess(List<WholeProcessListDetailBean> data) {
        // Appends each record's attachment after the paths already in the list; a null or empty
        // result leaves the grid unchanged.
        if (!ListUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                mImgPath.add(data.get(i).getAttachment());
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty list, or a position equal to the list size (one past the last path), opens the
        // camera-or-gallery chooser, but only once the camera permission check passes. For
        // example, with 3 paths, position 3 opens the chooser and position 1 opens the file at the
        // second path.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
            }
        } else {
            FileUntil.IntentFile(mImgPath.get(position), mImgPath.get(position), this, position, mImgPath);
        }
    }

    @Override
    protected void onCameraSuccess() {
        // Opens the same chooser that onItemClick shows when its permission check succeeds.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //判定文件是否存在
        if (position >= mImgPath.size()) return false;
        // Positions at or past the list size hold no path, so false is returned and nothing is
        // removed. Otherwise only a path that FileUtils reports as an existing file is removed;
        // any other path stays and a toast is shown, and the press is consumed either way.
        String fileExist2Path = mImgPath.get(position);
        boolean fileExists = FileUtils.isFileExists(fileExist2Path);
        if (fileExists) {
            try {
                mImgPath.remove(position);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getString(R.string.txt_save_file_del_must), Toast.LENGTH_LONG).show();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the camera capture started by mShootingClickListener and 3 is a
        // Matisse gallery selection; other codes and non-OK results change nothing.
        switch (requestCode) {
            case 2:
                // 照相
                if (resultCode == RESULT_OK) {
                    // The captured file is read from mImageUri, the Uri handed to the camera, not
                    // from the returned intent.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                // 选择的照片的地址
                if (resultCode == RESULT_OK) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        for (Uri uri : mSelected) {
                            if (uri != null) {
                                // Each non-null selected Uri is turned into a file path and
                                // appended in selection order.
                                String path = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(path);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a type picker from list. Picking item "which" sets the label and takes mType from the
     * flag at the same index, which lines up because mItems is filled in list order.
     */
    public void showList(List<WholeProcessCommonBean> list) {

        if (!ListUtil.isEmpty(list)) {
            List<String> listItem = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                listItem.add(list.get(i).getName());
            }
            mItems = listItem.toArray(new String[listItem.size()]);
        }
        //AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置Title
        builder.setTitle(getString(R.string.txt_work_type_all));
        //指定要显示的一组列表项数据
        builder.setItems(mItems, (dialog, which) -> {
            mTvWorkTypeSet.setText(mItems[which]);
            mType = list.get(which).getFlag();
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        //显示出该对话框
        mAlertDialog.show();
        //获取屏幕尺寸
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Dialog width is 65% of the screen width. Height wraps for fewer than 10 items and is 60%
        // of the screen height otherwise; for example, a 12-item list on a 1080x1920 screen gives
        // 702x1152. The window attributes are changed after show().
        WindowManager.LayoutParams lp = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        lp.width = (int) (width * 0.65);
        //设置高度
        if (!ListUtil.isEmpty(list)) {
            if (list.size() < 10) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = (int) (height * 0.6);
            }
        }

        mAlertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Builds the fixed list of 20 work types with flags "1" to "20" in display order; only flags
     * "1", "6" and "16" are marked clickable.
     */
    private List<WholeProcessCommonBean> initDate() {
        List<WholeProcessCommonBean> list = new ArrayList<>();
        WholeProcessCommonBean model = new WholeProcessCommonBean();
        model.setName("项目建设");
        model.setFlag("1");
        model.setClick(true);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("技术准备");
        model.setFlag("2");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("现场准备");
        model.setFlag("3");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("财务准备");
        model.setFlag("4");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("制度建设");
        model.setFlag("5");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("项目计划");
        model.setFlag("6");
        model.setClick(true);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("技术工作");
        model.setFlag("7");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("安全管理");
        model.setFlag("8");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("质量管理");
        model.setFlag("9");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("物料管理");
        model.setFlag("10");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("机械设备");
        model.setFlag("11");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("劳务管理");
        model.setFlag("12");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("进度工期");
        model.setFlag("13");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("成本管理");
        model.setFlag("14");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("沟通协商");
        model.setFlag("15");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("工程验收");
        model.setFlag("16");
        model.setClick(true);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("收尾工作");
        model.setFlag("17");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("收尾现场");
        model.setFlag("18");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("收尾结算");
        model.setFlag("19");
        model.setClick(false);
        list.add(model);
        model = new WholeProcessCommonBean();
        model.setName("收尾财务");
        model.setFlag("20");
        model.setClick(false);
        list.add(model);
        return list;
    }

}
