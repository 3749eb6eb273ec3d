/*
 * Gathers downloaded files for the "my files" screen and uploads a chosen file so it can be
 * previewed. getMineFile scans two folders on an io thread: the app-private download folder and
 * Constants.FilePath.DOWN_PATH. The recursive getData walks each folder, and the combined list is
 * sorted newest first and handed to the view on the main thread. uploadAttachment sends local
 * paths through UploadHelper's OSS upload. On success it saves the first result's file info and
 * opens a preview through PreviewFileUtil, and on error it turns the failure into a message for
 * the view.
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.function.mine.bean.MineFileBean;
import com.hzy.projectmanager.function.mine.contract.MineFileContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MineFilePresenter extends BaseMvpPresenter<MineFileContract.View> implements MineFileContract.Presenter {


    /**
     * 查询我的文件
     */
    @Override
    public void getMineFile() {
        // The loading indicator is shown on the calling thread before the background scan begins.
        mView.showLoading();
        // 判断当前目录下是否存在文件
        Observable.create((ObservableOnSubscribe<ArrayList<MineFileBean>>) e -> {
            ArrayList<MineFileBean> datas = new ArrayList<>();
            // 获取私有的文件
            File priFile = new File(BaseApplication.getContext().getFilesDir().getAbsolutePath() +
                    "/download");
            if (priFile.exists()) {// 文件存在
                // Private files are added before public ones, but the sort below decides the final
                // order, so scan order does not matter.
                getData(priFile, datas);
            }
            // 获取公用的文件
            File pubFile = new File(Constants.FilePath.DOWN_PATH);
            if (pubFile.exists()) {// 文件存在
                getData(pubFile, datas);
            }
            // 排序
            Collections.sort(datas, new Comparator<MineFileBean>() {
                @Override
                public int compare(MineFileBean o1, MineFileBean o2) {
                    File f1 = new File(o1.getPath());
                    File f2 = new File(o2.getPath());
                    // Arguments are swapped so the newer file comes first. For example, o1
                    // modified at 100 and o2 at 200 gives a positive result, which places o2
                    // ahead. A file that vanished since the scan reports lastModified 0 and sorts
                    // last.
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
            e.onNext(datas);
            e.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> mView.onSuccess(s));
    }

    /**
     * 递归查询文件
     * @param file 被查询文件夹
     * @param datas 结果列表
     */
    private void getData(File file, List<MineFileBean> datas) {
        // 文件存在
        File[] files = file.listFiles();
        // listFiles returns null for a non-directory or an I/O error, so a null or empty listing
        // adds nothing.
        if (null != files && files.length > 0) {
            for (File f : files) {// 遍历
                if (f.isFile()) {// 是文件
                    datas.add(new MineFileBean(f.getName(), f.getAbsolutePath()));
                } else if (f.isDirectory()){// 是文件夹
                    // The scan descends only into subfolders named exactly after the current user
                    // id. Files in any other subfolder are left out, while loose files at every
                    // visited level are included.
                    if (f.getName().equals(OauthHelper.getInstance().getUserId())) {// 有该用户id为命名的文件夹
                        getData(f, datas); // 递归查询该文件夹中是否存在文件
                    }
                }
            }
        }
    }

    /**
     * 文件上传 先上传到oss服务器 再预览
     *
     * @param path
     */
    public void uploadAttachment(List<String> path) {
        // The whole path list is passed to the upload, but the success handling below uses only
        // its first entry.
        UploadHelper.getInstance().ossUpload(mView, path,false, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> ossUrl) {
                // An empty or null result ends silently, with no preview and no error shown.
                if (ossUrl == null || ossUrl.size() == 0) {
                    return;
                }
                // The first uploaded attachment is paired with path.get(0), the local file its
                // info is saved against and previewed alongside.
                AttachmentsDTO attachment = ossUrl.get(0);
                PreviewFileUtil.saveFileInfo(path.get(0),attachment.getFilePath(),attachment.getFileName(),attachment.getFileExt());
                PreviewFileUtil.previewMineFile(mView.getContext(),attachment.getFilePath(),attachment.getFileName(), attachment.getFileExt(), path.get(0));
            }

            @Override
            public void onError(Throwable e) {
                // An HzyException carries a message meant for display. Any other error is replaced
                // by one of two fixed messages, chosen by whether NetUtils reports a network
                // connection.
                if (e instanceof HzyException) {
                    mView.onFailure(e.getMessage());
                } else {
                    // 判断网络是否连接
                    if (!NetUtils.hasNetwork(mView.getContext())) {
                        mView.onFailure("网络未连接，请检查后重试");
                    } else {
                        mView.onFailure("文件上传失败，请重试");
                    }
                }
            }
        });
    }

}
