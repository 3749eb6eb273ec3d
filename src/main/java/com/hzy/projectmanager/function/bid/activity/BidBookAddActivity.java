/*
 * Lets a user view, add and remove the attachments of one record named by the "id" extra and, in
 * edit mode, choose which roles may view them. initView reads the extras, builds both adapters,
 * then asks the presenter for all roles and for the existing attachments, whose callbacks fill the
 * role list and mImgPath. Grid taps open a chooser or a viewer picked by file extension, long taps
 * delete, and camera or gallery results append local paths. Saving sends the role ids and the
 * attachments through two presenter calls, and the screen closes only after both report success
 * through onSuccessUpdata.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidBookRoleListAdapter;
import com.hzy.projectmanager.function.bid.adapter.BidBookViewAdapter;
import com.hzy.projectmanager.function.bid.bean.BidBookAddBean;
import com.hzy.projectmanager.function.bid.bean.BidBookImageBean;
import com.hzy.projectmanager.function.bid.contract.BidBookAddContract;
import com.hzy.projectmanager.function.bid.presenter.BidBookAddPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the contract's view for the presenter and as both the tap and long-tap listener of the
 * attachment grid.
 */
public class BidBookAddActivity extends BaseMvpActivity<BidBookAddPresenter> implements BidBookAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;

    private BidBookViewAdapter mImageAdapter;

    /**
     * Attachment paths shown in the grid, held by reference by mImageAdapter, so every change must
     * be followed by a notify call on that adapter. Entries are server paths from onSuccessImage
     * or local paths from the camera or gallery.
     */
    private List<String> mImgPath;
    /**
     * 相机获取图片的Uri
     */
    private Uri mImageUri;

    private SweetAlertDialog mSelectDialog;

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private BidBookRoleListAdapter mListAdapter;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    /**
     * Read from the "isedit" extra; when false the role list and confirm button are hidden and
     * grid taps and long taps do nothing.
     */
    private boolean isEdit=false;
    @BindView(R.id.tv_roll)
    TextView mTvRole;
    /**
     * Role ids preselected by the caller through the comma-separated "file" extra; stays null when
     * that extra is empty or absent, and is read only when marking rows in onSuccessAllRole.
     */
    private  List<String> listIds;
    /**
     * Ids of the currently selected roles, kept in step with row taps and joined with commas on
     * save; duplicates are not filtered and remove drops only the first match.
     */
    private List<String> roleS=new ArrayList<>();
    /**
     * Id of the record whose attachments and roles are loaded and saved; stays empty when no
     * extras are passed.
     */
    private String lixiangId="";
    /**
     * Pending-request flags set by save and cleared per type in onSuccessUpdata; the screen closes
     * once both are false.
     */
    private boolean isPic=false;
    private boolean isRole=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidbookadd;
    }

    @Override
    protected void initView() {
        mPresenter = new BidBookAddPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("标书");
        mBackBtn.setVisibility(View.VISIBLE);
        // Extras are optional; without them the record id stays empty and edit mode stays off.
        Bundle bundle = getIntent().getExtras();

        if(bundle!=null){
            lixiangId = bundle.getString("id");
            isEdit=bundle.getBoolean("isedit");
            String  stringExtra = bundle.getString("file");
            if (!TextUtils.isEmpty(stringExtra)) {
                // For example "a,b" gives listIds [a, b], which are also copied into roleS so the
                // initial selection is saved even if no row is tapped.
                listIds = Arrays.asList(stringExtra.split(","));
                roleS.addAll(listIds);
            }

        }
        // Adapters must exist before initListener registers on mListAdapter, and before the
        // presenter replies into them.
        iniAdapter();
        initListener();
        if (!isEdit){
            mTvRole.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.GONE);
            mConfirmBtn.setVisibility(View.GONE);
        }
        mPresenter.getAllRoleList();
        mPresenter.getImageList(lixiangId);
    }

    /**
     * The grid adapter receives mImgPath itself, so later add and remove calls on the list change
     * what it shows once notified.
     */
    private void iniAdapter() {
        mImgPath = new ArrayList<>();
        mImageAdapter = new BidBookViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mImageAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new BidBookRoleListAdapter( R.layout.item_bidbook_person_list);
        mRcvContent.setAdapter(mListAdapter);
    }
    private void initListener() {
        // A tap toggles the row's select flag, adds or removes its id in roleS, then redraws only
        // that row.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            BidBookAddBean.AllRoleBean allRoleBean = mListAdapter.getData().get(position);
            if (allRoleBean.isSelect()){
                allRoleBean.setSelect(false);
                roleS.remove(allRoleBean.getId());
                mListAdapter.notifyItemChanged(position);
            }else {
                allRoleBean.setSelect(true);
                roleS.add(allRoleBean.getId());
                mListAdapter.notifyItemChanged(position);
            }
        });
        mConfirmBtn.setOnClickListener(view -> {
            // Repeated taps within BaseClick's interval are ignored so the two save requests are
            // not issued twice.
            if (BaseClick.isFastClick()) return;
            save();
        });
    }

    private void save() {
        // Roles are required only when there is at least one attachment; with none, an empty role
        // list is sent as an empty string.
        if (mImgPath.size()>0 && roleS.size()<=0){
            ToastUtils.showShort("请选择查看角色");
            return;
        }
        String join = TextUtils.join(",", roleS);
        mPresenter.updateRoles(lixiangId, join);
        // checkUrl keeps only entries that are not existing local files, while the full list is
        // passed alongside.
        String s = checkUrl(mImgPath);
        mPresenter.saveImage(lixiangId,s, mImgPath);
        // Both flags are raised after the two requests; type 1 later clears isPic and type 2
        // clears isRole.
        isRole=true;
        isPic=true;


    }
    /**
     * Joins with commas the paths for which FileUtils.isFileExists is false, e.g. an existing
     * /sdcard/a.jpg plus upload/b.jpg gives "upload/b.jpg"; a null list or one with only existing
     * files gives an empty string.
     */
    private String checkUrl(List<String>lists){
        List<String> pathList=new ArrayList<>();
        for (int i=0;lists!=null&&i<lists.size();i++){
            if (!FileUtils.isFileExists(lists.get(i))) {
              pathList.add(lists.get(i));
           }
        }
        StringBuilder stringBuilder=new StringBuilder();
        if (!ListUtil.isEmpty(pathList)){
            for (String path:pathList){
                stringBuilder.append(path).append(",");
            }
            // Drops the trailing comma left by the loop; pathList is non-empty here, so there is
            // always one to drop.
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
            return stringBuilder.toString();
        }else {
            return "";
        }
    }
    @Override
    public void showLoading() {
        // The progress dialog is created once and reused, and show is skipped while it is visible,
        // so repeated calls don't stack dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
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
    public void onError(Throwable e) {
        hideLoading();
        ToastUtils.showShort("网络异常，请稍后重试");
    }



    @Override
    public void onFail(String msg) {
        hideLoading();
        // Falls back to a generic message when the presenter passes a null or empty text.
        ToastUtils.showShort(TextUtils.isEmpty(msg) ? "操作失败，请重试" : msg);
    }

    @Override
    public void onSuccessAllRole(BidBookAddBean bean) {
        // Marks each role whose id appears in listIds as selected before handing the list to the
        // adapter, e.g. listIds [r2] over roles r1, r2, r3 checks only r2. A null bean leaves the
        // list untouched.
        if (bean!=null){
            List<BidBookAddBean.AllRoleBean> list = bean.getAllRole();
            if (listIds!=null&&listIds.size()>0){
                for (String ss:listIds){
                    for (int i = 0; i < list.size(); i++) {
                        if (ss.equals(list.get(i).getId())){
                            list.get(i).setSelect(true);
                        }
                    }
                }
            }
            mListAdapter.setNewData(list);
        }
    }

    @Override
    public void onSuccessImage(List<BidBookImageBean> list) {
        // Server paths are appended to whatever mImgPath already holds rather than replacing it.
        if (!ListUtil.isEmpty(list)){
            for (BidBookImageBean bean:list){
                mImgPath.add(bean.getFilepath());
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessUpdata(int type) {
        // Each request reports its own completion; only when both flags are down, in either order,
        // does the screen return RESULT_OK and close.
        if (type==1){
            isPic=false;
        }else if (type==2){
            isRole=false;
        }
        if (!isPic&&!isRole){
            ToastUtils.showShort("上传成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Outside edit mode grid taps are ignored, including taps that would open existing files.
        if (!isEdit){
            return;
        }
        // An empty grid or a tap at index mImgPath.size() counts as the add slot, e.g. with three
        // paths position 3 opens the chooser. It is shown here only when doCheckPermission returns
        // true; onCameraPermissionSuccess shows the same chooser.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            if (!doCheckPermission(
                    PermissionUtil.getInstance().getCameraPermission())) return;

            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener, mCameraClickListener).show();
        } else {
            // The viewer is chosen by substring match: the lowercased path is tested against image
            // extensions first, then the unchanged path against video extensions, and anything
            // else opens the file viewer. E.g. "plan.png" opens the photo viewer, "clip.mp4" the
            // video player, "doc.pdf" the file viewer.
            String lowerPath = mImgPath.get(position).toLowerCase(Locale.ROOT);
            if (lowerPath.contains(".bmp") || lowerPath.contains(".jpg") ||
                    lowerPath.contains(".tif") || lowerPath.contains(".png") ||
                    lowerPath.contains(".gif") || lowerPath.contains(".pcx") ||
                    lowerPath.contains(".tga") || lowerPath.contains(".exif") ||
                    lowerPath.contains(".fpx") || lowerPath.contains(".svg") ||
                    lowerPath.contains(".psd") || lowerPath.contains(".cdr") ||
                    lowerPath.contains(".pcd") || lowerPath.contains(".dxf") ||
                    lowerPath.contains(".ufo") || lowerPath.contains(".eps") ||
                    lowerPath.contains(".ai") || lowerPath.contains(".raw") ||
                    lowerPath.contains(".wmf") || lowerPath.contains(".webp") ||
                    lowerPath.contains(".jpeg")) {
                Bundle bundle = new Bundle();
                // The photo viewer receives every attachment path, not only the tapped one,
                // together with the tapped index.
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(TochPhotoActivity.class,bundle);
            } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") ||
                    mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") ||
                    mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") ||
                    mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") ||
                    mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") ||
                    mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") ||
                    mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                Intent intent = new Intent(this, BaseCommonVideoActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            }
        }

    }
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            // Case 2 of onActivityResult reads the new photo's path from mImageUri, not from the
            // result intent.
            mImageUri = Utils.takePhoto(BidBookAddActivity.this, 2);
            sweetAlertDialog.dismiss();
        }
    };

    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = new SweetAlertDialog.OnSweetClickListener() {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            Utils.choosePhoto(BidBookAddActivity.this);
            sweetAlertDialog.dismiss();
        }
    };
    @Override
    protected void onCameraPermissionSuccess() {
        DialogUtils.chooseDialog(BidBookAddActivity.this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Long taps do nothing outside edit mode; returning false leaves the event unconsumed.
        if (!isEdit){
            return false;
        }
        // An index outside mImgPath throws IndexOutOfBoundsException, which is caught so the list
        // stays unchanged.
        try {
            mImgPath.remove(position);
            mImageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The framework calls this only with a saved state, so savedInstanceState is non-null
        // here.
        mImageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo taken with the camera
            case 2:
                if (resultCode == RESULT_OK) {
                    // Relies on mImageUri set by takePhoto; it is kept in the saved instance
                    // state so it survives the activity being recreated meanwhile.
                    String path = mImageUri.getPath();
                    // A path already in the list is rejected with a toast instead of being added
                    // twice.
                    if (mImgPath.contains(path)) {
                        ToastUtils.showShort("请勿添加同一张图片");
                    } else {
                        mImgPath.add(mImageUri.getPath());
                        mImageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // images picked from the gallery
            case 3:
                if (resultCode == RESULT_OK) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    // A null or empty selection returns at once; null Uris inside the selection
                    // are skipped.
                    if (mSelected == null || mSelected.size() <= 0) return;
                    for (Uri uri : mSelected) {
                        if (uri == null) continue;
                        String mImgPaths = Utils.getRealPathFromURI(uri, this);
                        // Each picked file is checked against existing paths, so picking the same
                        // file twice adds it once; the adapter is notified after each addition.
                        if (mImgPath.contains(mImgPaths)) {
                            ToastUtils.showShort("请勿添加同一张图片");
                        } else {
                            mImgPath.add(mImgPaths);
                            mImageAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }
}
