/*
 * Keeps drafts of an H5 quality form in a GreenDao table, together with copies of their pictures.
 * A lazily created singleton holds the draft bean being edited. doSave fills it with name,
 * project, content, time, state "0" and the current user id. If pictures are given, it copies them
 * into a cache folder on a new thread and joins the copied paths with semicolons before writing
 * the bean on the main thread. Drafts are listed per project and user, newest first, and removing
 * one deletes its row and its cached picture files.
 */
package com.hzy.projectmanager.function.qualityinspection.util;

import android.text.TextUtils;

import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.greendao.gen.H5TempBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

public class QualityTempSaveUtil {
    /**
     * Created on the first getInstance call; destroy sets it to null, so the next call builds a
     * fresh instance with a new empty bean.
     */
    private static QualityTempSaveUtil instance;
    /**
     * The draft that doSave fills and the save steps write; a bean with a null id gets a new row,
     * one with an id updates its row.
     */
    private H5TempBean tempBean;
    /**
     * Replaced by each doSave call and notified once that save ends, with success or failure.
     */
    private OnSaveListener saveListener;
    /**
     * Subscription of the running picture copy, kept so destroy can cancel it.
     */
    private Disposable disposable;

    private QualityTempSaveUtil() {
        tempBean = new H5TempBean();
    }

    public static QualityTempSaveUtil getInstance() {
        if (instance == null) {
            synchronized (QualityTempSaveUtil.class) {
                if (instance == null) {
                    instance = new QualityTempSaveUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Cancels any pending picture copy, drops the listener and draft, and clears the singleton so
     * the next getInstance starts over.
     */
    public void destroy() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        saveListener = null;
        tempBean = null;
        instance = null;
    }

    /**
     * Removes the current draft, which does nothing if that draft was never written and so has no
     * id.
     */
    public void removeData() {
        removeData(tempBean);
    }

    /**
     * 清除一条缓存数据
     */
    public void removeData(H5TempBean tempBean) {
        // A bean without an id has no row, so neither a row nor its pictures are removed.
        if (tempBean == null || tempBean.getId() == null) {
            return;
        }

        getDao().delete(tempBean);

        String pathS = tempBean.getPictures();
        if (!TextUtils.isEmpty(pathS)) {
            // Pictures are stored as semicolon-joined paths, so "a.jpg;b.jpg" yields two files to
            // delete; paths that no longer exist are skipped.
            String[] paths = pathS.split(";");
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    public void setTempBean(H5TempBean tempBean) {
        this.tempBean = tempBean;
    }

    public H5TempBean getTempBean() {
        return tempBean;
    }

    /**
     * path is the cache folder for copies; copyFile appends file names to it by plain
     * concatenation, so it must end with a separator.
     */
    public void doSave(String path, String name, String projectId, String params,
                       List<String> pathList, OnSaveListener listener) {
        tempBean.setName(name);
        tempBean.setProjectId(projectId);
        tempBean.setContent(params);
        tempBean.setTime(System.currentTimeMillis());
        // State "0" is the value getSaveContent filters on.
        tempBean.setState("0");
        tempBean.setUuid(OauthHelper.getInstance().getUserId());
        saveListener = listener;
        // With no pictures the bean is written at once on the calling thread; otherwise the write
        // waits until every copy succeeds.
        if (ListUtil.isEmpty(pathList)) {
            tempBean.setPictures("");
            doSecondStep();
        } else {
            doOneStep(path, pathList);
        }
    }

    public List<H5TempBean> getSaveContent(String projectId) {
        QueryBuilder<H5TempBean> qb = getDao().queryBuilder();
        // Matches rows of this project that belong to the current user and have state "0", with
        // the latest time first.
        List<H5TempBean> list = qb.where(H5TempBeanDao.Properties.ProjectId.eq(projectId),
                H5TempBeanDao.Properties.Uuid.eq(OauthHelper.getInstance().getUserId()),
                H5TempBeanDao.Properties.State.eq("0"))
                .orderDesc(H5TempBeanDao.Properties.Time).build().list();
        return list;
    }

    private void doOneStep(String path, List<String> list) {
        createPath(path);
        // Copies run on a new thread and results arrive on the main thread, so the bean write and
        // the listener call happen there.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            StringBuilder sb = new StringBuilder();
            boolean result = true;
            for (String str : list) {
                String result_ = copyFile(str, path);
                // An empty result marks a failed copy, which stops the loop and reports the whole
                // save as failed.
                if ("".equals(result_)) {
                    result = false;
                    break;
                }
                // A separator goes only between entries, so copies p1 and p2 give "p1;p2" with no
                // leading semicolon.
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(";");
                }
                sb.append(result_);
            }

            if (result) {
                emitter.onNext(sb.toString());
            } else {
                emitter.onError(new Throwable("fail"));
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // Stores the joined paths, then writes the bean, which notifies the
                        // listener of success.
                        tempBean.setPictures(s);
                        doSecondStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (saveListener != null) {
                            saveListener.onSaveComplete(false, "图片保存失败，请重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void doSecondStep() {
        H5TempBeanDao dao = getDao();
        // dao.save gives the bean its id on insert, so later saves of the same bean take the
        // update branch.
        if (tempBean.getId() == null) {
            dao.save(tempBean);
        } else {
            dao.update(tempBean);
        }
        if (saveListener != null) {
            saveListener.onSaveComplete(true, "保存成功！");
        }
    }

    private H5TempBeanDao getDao() {
        return GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getH5TempBeanDao();
    }

    /**
     * 创建缓存图片文件夹
     */
    private void createPath(String path) {
        File filePath = new File(path);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
    }

    /**
     * 将图片复制至临时文件夹中，失败时返回空字符串
     *
     * @param oldFile  原图片
     * @param savePath 保存路径
     */
    private String copyFile(String oldFile, String savePath) {

        try {
            Random random = new Random();
            // The extension starts at the last dot, so "/x/img.jpg" gives ".jpg"; a path with no
            // dot throws, and the catch turns that into an empty result.
            String format = oldFile.substring(oldFile.lastIndexOf("."));
            // The name is folder, current milliseconds, a random number below 1000, then the
            // extension: folder "/c/", time 1000 and random 42 give "/c/100042.jpg".
            String newFile = savePath + System.currentTimeMillis() + random.nextInt(1000) + format;
            // 如果该图片已经在临时文件中，则无需处理
            if (oldFile.startsWith(savePath)) {
                return oldFile;
            }
            int byteread = 0;
            // The streams are closed when the copy ends, whether it succeeds or throws.
            try (InputStream inStream = new FileInputStream(oldFile);
                 FileOutputStream fs = new FileOutputStream(newFile)) {
                byte[] buffer = new byte[1024];

                // Copies in 1024-byte chunks, writing only the count each read returned, until
                // read signals end of stream with -1.
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
            }

            return newFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, giving the empty string that doOneStep treats as
        // failure.
        return "";
    }

    public interface OnSaveListener {
        void onSaveComplete(boolean isSuccess, String msg);
    }

}
