/*
 * Lists and deletes capture files for the history view on a new RxJava thread and delivers the
 * results on the Android main thread. getData scans one directory for pictures and videos and
 * orders them newest first, while delFile removes files together with their thumbnails. Both store
 * their subscription in one shared field, so stopCalc cancels only the task started last, and each
 * result reaches the view only while it is still attached.
 */
package com.hzy.projectmanager.smartsite.video.presenter;

import android.text.TextUtils;

import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;
import com.hzy.projectmanager.smartsite.video.contract.VideoHistoryContract;
import com.hzy.projectmanager.smartsite.video.model.VideoHistoryModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoHistoryPresenter extends BaseMvpPresenter<VideoHistoryContract.View> implements VideoHistoryContract.Presenter {
    private final VideoHistoryContract.Model mModel;
    /**
     * Holds the most recent subscription from getData or delFile; it is null until one of them
     * runs, and stopCalc disposes it.
     */
    private Disposable subscribe;

    public VideoHistoryPresenter() {
        mModel = new VideoHistoryModel();
    }

    @Override
    public void getData(String path) {
        // With no view attached, nothing is shown and no scan starts.
        if (!isViewAttached()) return;
        mView.showLoading();
        subscribe = Observable.create((ObservableOnSubscribe<List<VideoHistoryBean>>) emitter -> {
            File file = new File(path);
            // A missing path, or one that is a plain file, emits an empty list rather than an
            // error.
            if (file.exists() && file.isDirectory()) {
                List<VideoHistoryBean> fileList = new ArrayList<>();
                File[] fileArr = file.listFiles();
                // listFiles gives null when the directory cannot be read; that case also emits the
                // empty list.
                if (fileArr != null) {
                    for (File f : fileArr) {
                        if (f.isFile()) {
                            //图片
                            if (Utils.checkIsPic(f.getName())) {
                                VideoHistoryBean bean = new VideoHistoryBean(f.getName(), f.getAbsolutePath(), f.lastModified());
                                fileList.add(bean);
                            }
                            //视频
                            else if (Utils.checkIsVideo(f.getName())) {
                                // Thumbnails are looked for as a jpg of the same name under
                                // videoThumb, for example /x/a.mp4 gives /x/videoThumb/a.jpg; a
                                // name without .mp4 keeps its extension, and the thumbnail file's
                                // existence is not checked.
                                String thumbPath = path + "/videoThumb/" + f.getName().replace(".mp4", ".jpg");
                                VideoHistoryBean bean = new VideoHistoryBean(f.getName(), f.getAbsolutePath(), thumbPath, f.lastModified());
                                fileList.add(bean);
                            }
                        }
                    }
                }

                //排序
                Collections.sort(fileList, (o1, o2) -> Long.compare(o2.getLastModify(), o1.getLastModify()));
                // The comparator puts o2 before o1, so the newest comes first; modified times 200,
                // 100 and 300 come out as 300, 200, 100.
                emitter.onNext(fileList);
            } else {
                emitter.onNext(new ArrayList<>());
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(beanList -> {
                    // The scan runs on a new thread and the result arrives on the main thread, and
                    // the view may have detached in between, hence the second check.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onSuccess(beanList);
                    }
                });
    }

    @Override
    public void delFile(List<VideoHistoryBean> fileList) {
        if (!isViewAttached()) return;
        // Success is reported only when every existing file was deleted.
        subscribe = Observable.create(emitter -> {
            boolean allDeleted = true;
            // Each entry's main file and thumbnail are tried on their own, so one failed delete
            // does not stop the rest of the list.
            for (VideoHistoryBean file : fileList) {
                // Null or empty paths are skipped, and a file that is already gone counts as
                // deleted, because only an existing file whose delete returns false clears the
                // flag.
                if (!TextUtils.isEmpty(file.getPath())) {
                    File f = new File(file.getPath());
                    if (f.exists() && !f.delete()) {
                        allDeleted = false;
                    }
                }

                if (!TextUtils.isEmpty(file.getThumbPath())) {
                    File thumbFile = new File(file.getThumbPath());
                    if (thumbFile.exists() && !thumbFile.delete()) {
                        allDeleted = false;
                    }
                }
            }
            // An empty list emits true; for two entries where the second file's delete fails,
            // false is emitted.
            emitter.onNext(allDeleted);
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(o -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // On false, the view only has its loading hidden and receives no failure
                        // callback.
                        if (Boolean.TRUE.equals(o)) {
                            mView.delSuccess();
                        }
                    }
                });
    }

    @Override
    public void stopCalc() {
        // Disposing drops any result not yet delivered, so no view callback runs, but the scan or
        // delete loop keeps going because it never checks whether the emitter was disposed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
