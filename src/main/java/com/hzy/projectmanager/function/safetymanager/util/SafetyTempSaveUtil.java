/*
 * Saves safety inspection report drafts to a per-user greenDAO table through one shared instance,
 * and removes drafts together with their picture files. For a checked save, doSave walks the check
 * items one at a time. doItemPic picks the next item, and doOneStep copies that item's pictures
 * into the save folder on a new thread. The main-thread result then swaps in the copied paths and
 * moves on to the next item. After the last item, doSecondStep writes the draft JSON and the
 * joined picture paths; the other save branch skips copying and stores the JSON directly. The
 * outcome reaches the caller only through OnSaveListener.
 */
package com.hzy.projectmanager.function.safetymanager.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.function.safetymanager.bean.SafeTempBean;
import com.hzy.projectmanager.greendao.gen.H5TempBeanDao;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * explain:安全巡检报告草稿的保存
 */
public class SafetyTempSaveUtil {
    /**
     * Cleared by destroy(), so the next getInstance() call builds a fresh helper with a new, empty
     * draft.
     */
    private static SafetyTempSaveUtil instance;
    /**
     * The draft row being edited: doSave fills it, and doSecondStep inserts it or updates it
     * depending on whether it has an id yet.
     */
    private H5TempBean tempBean;
    /**
     * Folder that pictures are copied into; copyFile appends new file names to it directly, so it
     * needs a trailing path separator.
     */
    private String mSavePath;
    /**
     * Handle of the most recent copy task, disposed by destroy().
     */
    private Disposable disposable;
    private SafeTempBean safeTempBean;
    private SafeTempBean.SafeItemBean mItemBean;
    /**
     * Item list of safeTempBean; each item's picture paths are rewritten in place as its copy
     * finishes.
     */
    private List<SafeTempBean.SafeItemBean> mItemBeans;
    /**
     * Collects every copied picture path for the draft, joined by ';'. It is cleared at the start
     * of each checked save, so only the current save's paths are kept.
     */
    private final StringBuilder tempPictures = new StringBuilder();
    private OnSaveListener saveListener;
    /**
     * Index of the check item being processed, starting at -1 so the first pre-increment in
     * doItemPic() lands on 0. It is reset at the start of each checked save.
     */
    private int curPosition = -1;

    private SafetyTempSaveUtil() {
        tempBean = new H5TempBean();
    }

    public static SafetyTempSaveUtil getInstance() {
        if (instance == null) {
            synchronized (SafetyTempSaveUtil.class) {
                if (instance == null) {
                    instance = new SafetyTempSaveUtil();
                }
            }
        }
        return (instance);
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        saveListener = null;
        tempBean = null;
        // The old reference now has a null draft, so callers must call getInstance() again before
        // saving.
        instance = null;
    }

    /**
     * 根据项目ID和任务ID移除草稿
     */
    public void removeData(String projectId, String taskId) {
        // Results come newest first, so only the most recent matching draft is removed.
        List<H5TempBean> saveContent = getSaveContentByMissionId(projectId, taskId);
        if (!ListUtil.isEmpty(saveContent)) {
            removeData(saveContent.get(0));
        }
    }

    public void removeData() {
        removeData(this.tempBean);
    }

    /**
     * 删除当前保存的草稿、以及已保存的图片
     */
    public void removeData(H5TempBean tempBean) {
        // A draft without an id was never stored, so there is no row and no saved picture to
        // remove.
        if (tempBean == null || tempBean.getId() == null) {
            return;
        }
        this.getDao().delete(tempBean);
        String saveContent = tempBean.getPictures();
        if (!TextUtils.isEmpty(saveContent)) {
            // Paths were joined with ';' when saved; files that no longer exist are skipped.
            String[] savePath = saveContent.split(";");
            for (String path : savePath) {
                File deleteFile = new File(path);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
            }
        }
    }

    /**
     * 获取草稿数据库操作类
     */
    private H5TempBeanDao getDao() {
        // The database session is opened per user id, so each user sees only their own drafts.
        return GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getH5TempBeanDao();
    }

    /**
     * 设置草稿内容
     */
    public void setTempBean(H5TempBean tempBean) {
        this.tempBean = tempBean;
    }

    /**
     * 获取草稿内容
     */
    public H5TempBean getTempBean() {
        return tempBean;
    }

    /**
     * 保存草稿
     */
    public void doSave(String savePath, String missionName, String projectId, String missionId, SafeTempBean safeTempBean,
                       boolean isCheckType, OnSaveListener listener) {
        mSavePath = savePath;
        tempBean.setName(missionName);
        tempBean.setCheckupTaskId(missionId);
        tempBean.setProjectId(projectId);
        // State "1" is the value both queries below filter on, so drafts saved here appear in
        // them.
        tempBean.setState("1");
        tempBean.setTime(System.currentTimeMillis());
        tempBean.setUuid(OauthHelper.getInstance().getUserId());
        saveListener = listener;
        // For a checked save, reset the item cursor and the collected paths, then copy pictures
        // item by item; the draft is stored only after every item succeeds.
        if (isCheckType) {
            this.safeTempBean = safeTempBean;
            mItemBeans = safeTempBean.getItemBeans();
            curPosition = -1;
            tempPictures.setLength(0);
            //目的是每次保存前先判断是否保存图片
            doItemPic();
        } else {
            // No pictures are copied on this branch, so the picture list is empty and removeData
            // later deletes no files for this draft.
            tempBean.setPictures("");
            tempBean.setContent(new Gson().toJson(safeTempBean));
            doSecondStep();
        }
    }

    //当前用户在该项目下保存的所有草稿
    public List<H5TempBean> getSaveContent(String projectId) {
        // Newest first by save time.
        return getDao().queryBuilder()
                .where(H5TempBeanDao.Properties.ProjectId.eq(projectId), H5TempBeanDao.Properties.Uuid.eq(OauthHelper.getInstance().getUserId()), H5TempBeanDao.Properties.State.eq("1"))
                .orderDesc(H5TempBeanDao.Properties.Time)
                .build().list();
    }


    //根据项目ID和任务ID获得草稿
    public List<H5TempBean> getSaveContentByMissionId(String projectId, String taskId) {
        return getDao().queryBuilder()
                .where(H5TempBeanDao.Properties.ProjectId.eq(projectId), H5TempBeanDao.Properties.CheckupTaskId.eq(taskId), H5TempBeanDao.Properties.Uuid.eq(OauthHelper.getInstance().getUserId()), H5TempBeanDao.Properties.State.eq("1"))
                .orderDesc(H5TempBeanDao.Properties.Time)
                .build().list();
    }

    /**
     * 将草稿照片保存到SD卡
     */
    private void doOneStep(final List<String> fileList) {

        // The folder is created on the calling thread before the copy thread starts.
        createPath(mSavePath);
        Observable.create((ObservableOnSubscribe<List<String>>) e -> {
            boolean isSuccess = true;
            List<String> images = new ArrayList<>();
            // Stops at the first picture that fails to copy; paths already appended to
            // tempPictures stay there until the next checked save clears it.
            for (String item : fileList) {
                String savePath = copyFile(item, mSavePath);
                if (TextUtils.isEmpty(savePath)) {
                    isSuccess = false;
                    break;
                } else {
                    if (!TextUtils.isEmpty(tempPictures)) {
                        tempPictures.append(";");
                    }
                    tempPictures.append(savePath);
                    images.add(savePath);
                }
            }
            if (isSuccess) {
                e.onNext(images);
            } else {
                e.onError(new Throwable("fail"));
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<String> savePath) {
                        // Replaces the item's original picture paths with the copied ones, then
                        // continues with the next item, all on the main thread.
                        if (null != mItemBean) {
                            mItemBean.setPictures(savePath);
                            mItemBeans.set(curPosition, mItemBean);
                        }
                        doItemPic();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the chain stops here: doItemPic is not called again and the
                        // draft is not written.
                        if (saveListener != null) {
                            saveListener.onSaveComplete(false, "图片保存失败，请重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 依次处理每个检查项的图片，全部处理完后保存草稿
     */
    private void doItemPic() {
        // With two items, curPosition goes from -1 to 0 (item 0), then to 1 (item 1), then to 2; 2
        // equals the size, so the walk ends and the draft is saved. An empty item list goes
        // straight to the save.
        if (++curPosition < mItemBeans.size()) {
            mItemBean = mItemBeans.get(curPosition);
            List<String> pictures = mItemBean.getPictures();
            doOneStep(pictures);
        } else {
            safeTempBean.setItemBeans(mItemBeans);
            tempBean.setContent(new Gson().toJson(safeTempBean));
            tempBean.setPictures(tempPictures.toString());
            doSecondStep();
        }
    }

    /**
     * 将草稿保存到数据库
     */
    private void doSecondStep() {
        H5TempBeanDao dao = this.getDao();
        // A new draft is inserted; a draft that already has an id is updated in place.
        if (this.tempBean.getId() == null) {
            dao.save(this.tempBean);
        } else {
            dao.update(this.tempBean);
        }
        if (saveListener != null) {
            saveListener.onSaveComplete(true, "保存成功！");
        }
    }

    /**
     * 创建缓存文件夹
     */
    private void createPath(String path) {
        File file = new File(path);
        //如果文件夹不存在则创建
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 复制单个文件
     */
    private String copyFile(String oldPath, String savePath) {
        try {
            File oldFile = new File(oldPath);
            String fileName = oldFile.getName();
            // The extension comes from the last '.' in the name, including the dot. A name with no
            // dot gets no extension.
            int dotIndex = fileName.lastIndexOf(".");
            String fileType = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            Random random = new Random();
            // Example: savePath "/d/", name "a.jpg", time T and random 42 give "/d/T42.jpg". The
            // 0–999 suffix makes clashes less likely between files copied in the same millisecond.
            String newPath = savePath + System.currentTimeMillis() + random.nextInt(1000) + fileType;
            // A picture that is already inside the save folder, such as one from a reopened draft,
            // is returned as is rather than copied again.
            if (oldPath.startsWith(savePath)) {
                return oldPath;
            }
            try (FileInputStream fs = new FileInputStream(oldPath);
                 FileOutputStream fos = new FileOutputStream(newPath)) {
                // Copies in 1024-byte chunks until read returns -1 at end of file.
                byte[] buffer = new byte[1024];
                int length;
                while (-1 != (length = fs.read(buffer))) {
                    fos.write(buffer, 0, length);
                }
                fos.flush();
            }
            return newPath;
        } catch (Exception e) {
            e.printStackTrace();
            // An empty result is how doOneStep detects a failed copy.
            return "";
        }
    }

    /**
     * 保存草稿时的结果回调
     */
    public interface OnSaveListener {
        void onSaveComplete(boolean isSuccess, String msg);
    }
}
