package com.hzy.modulebase.db.helper;

import com.hzy.modulebase.bean.file.FileInfoPO;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.greendao.gen.FileInfoPODao;

import java.util.List;

/**
 * 文件信息数据库管理类
 */
public class FileInfoHelper {
    private static FileInfoHelper instance;

    private FileInfoHelper() {

    }

    /**
     * Lazily creates the single helper; synchronized so concurrent first calls build only one
     * instance.
     */
    public synchronized static FileInfoHelper getInstance() {
        if (instance == null) {
            instance = new FileInfoHelper();
        }
        return instance;
    }

    /**
     * 保存文件列表
     */
    public boolean saveFileList(List<FileInfoPO> fileInfoPOList) {
        // Replaces the whole table rather than merging, so files absent from the new list are
        // removed; both steps share one transaction, so if either throws the stored rows stay and
        // false is returned.
        try {
            getDao().getSession().runInTx(() -> {
                getDao().deleteAll();
                getDao().insertInTx(fileInfoPOList);
            });
            return true;
        } catch (Exception e) {
            LUtils.e(e);
            return false;
        }
    }

    /**
     * 保存文件
     */
    public void saveFile(FileInfoPO fileInfoPO) {
        // Overwrites any stored row with the same key, so saving twice keeps one row.
        getDao().insertOrReplace(fileInfoPO);
    }

    /**
     * 加载所有文件
     */
    public List<FileInfoPO> loadAllFiles() {
        return getDao().loadAll();
    }

    public FileInfoPO getFileInfoById(String fileId) {
        return getDao().load(fileId);
    }

    /**
     * 根据文件ID查询文件路径
     *
     * @param fileId 文件ID
     */
    public String getFileUrlById(String fileId) {
        try {
            // A missing row makes load return null and getUrl throw; the catch turns that into a
            // null result.
            return getDao().load(fileId).getUrl();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resolves the session for the current user ID on every call, so after a user switch the same
     * helper reads the new user's database.
     */
    public FileInfoPODao getDao() {
        return GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getFileInfoPODao();
    }

}
