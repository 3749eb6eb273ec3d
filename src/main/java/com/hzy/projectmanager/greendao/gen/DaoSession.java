/*
 * Holds one DAO instance for each of the fifteen entity types, all on the same database and all
 * sharing this session's identity-scope setting. The constructor copies each DaoConfig from the
 * map built by DaoMaster and sets its identity scope. It then builds the DAO on that copy and
 * registers it under its entity class, so AbstractDaoSession's generic calls find the right DAO.
 * clear empties every cache at once, and the getters hand out the DAOs created here.
 */
package com.hzy.projectmanager.greendao.gen;

import com.hzy.modulebase.bean.chat.ChatMsgBean;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.bean.file.FileInfoPO;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.bean.main.LocalMessageBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchSaveBean;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.function.homepage.bean.MenuListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>数据库管理者</p>
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the DaoConfig objects; each one holds this session's
     * identity scope, so cached objects are not shared with other sessions.
     */
    private final DaoConfig chatMsgBeanDaoConfig;
    private final DaoConfig contactBeanDaoConfig;
    private final DaoConfig fileInfoPODaoConfig;
    private final DaoConfig oauthInfoBeanDaoConfig;
    private final DaoConfig localMessageBeanDaoConfig;
    private final DaoConfig instaShotBeanDaoConfig;
    private final DaoConfig functionProjectBeanDaoConfig;
    private final DaoConfig projectInfoPODaoConfig;
    private final DaoConfig functionScopeInfoDaoConfig;
    private final DaoConfig h5TempBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig watchSaveBeanDaoConfig;
    private final DaoConfig projectBeanDaoConfig;
    private final DaoConfig menuListBeanDaoConfig;
    private final DaoConfig rosterInfoDaoConfig;

    /**
     * One DAO per entity, built once in the constructor and never replaced.
     */
    private final ChatMsgBeanDao chatMsgBeanDao;
    private final ContactBeanDao contactBeanDao;
    private final FileInfoPODao fileInfoPODao;
    private final OauthInfoBeanDao oauthInfoBeanDao;
    private final LocalMessageBeanDao localMessageBeanDao;
    private final InstaShotBeanDao instaShotBeanDao;
    private final FunctionProjectBeanDao functionProjectBeanDao;
    private final ProjectInfoPODao projectInfoPODao;
    private final FunctionScopeInfoDao functionScopeInfoDao;
    private final H5TempBeanDao h5TempBeanDao;
    private final UserBeanDao userBeanDao;
    private final WatchSaveBeanDao watchSaveBeanDao;
    private final ProjectBeanDao projectBeanDao;
    private final MenuListBeanDao menuListBeanDao;
    private final RosterInfoDao rosterInfoDao;

    /**
     * daoConfigMap must come from a DaoMaster that registered every DAO class used below. For a
     * missing class, get returns null and the clone call throws.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared template in the map untouched. initIdentityScope therefore
        // gives this session its own scope instead of one visible to every session from the same
        // master.
        chatMsgBeanDaoConfig = daoConfigMap.get(ChatMsgBeanDao.class).clone();
        // With IdentityScopeType.Session the config gets a cache of loaded entities keyed by id;
        // with None no cache is set up, so each load builds fresh objects.
        chatMsgBeanDaoConfig.initIdentityScope(type);

        contactBeanDaoConfig = daoConfigMap.get(ContactBeanDao.class).clone();
        contactBeanDaoConfig.initIdentityScope(type);

        fileInfoPODaoConfig = daoConfigMap.get(FileInfoPODao.class).clone();
        fileInfoPODaoConfig.initIdentityScope(type);

        oauthInfoBeanDaoConfig = daoConfigMap.get(OauthInfoBeanDao.class).clone();
        oauthInfoBeanDaoConfig.initIdentityScope(type);

        localMessageBeanDaoConfig = daoConfigMap.get(LocalMessageBeanDao.class).clone();
        localMessageBeanDaoConfig.initIdentityScope(type);

        instaShotBeanDaoConfig = daoConfigMap.get(InstaShotBeanDao.class).clone();
        instaShotBeanDaoConfig.initIdentityScope(type);

        functionProjectBeanDaoConfig = daoConfigMap.get(FunctionProjectBeanDao.class).clone();
        functionProjectBeanDaoConfig.initIdentityScope(type);

        projectInfoPODaoConfig = daoConfigMap.get(ProjectInfoPODao.class).clone();
        projectInfoPODaoConfig.initIdentityScope(type);

        functionScopeInfoDaoConfig = daoConfigMap.get(FunctionScopeInfoDao.class).clone();
        functionScopeInfoDaoConfig.initIdentityScope(type);

        h5TempBeanDaoConfig = daoConfigMap.get(H5TempBeanDao.class).clone();
        h5TempBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        watchSaveBeanDaoConfig = daoConfigMap.get(WatchSaveBeanDao.class).clone();
        watchSaveBeanDaoConfig.initIdentityScope(type);

        projectBeanDaoConfig = daoConfigMap.get(ProjectBeanDao.class).clone();
        projectBeanDaoConfig.initIdentityScope(type);

        menuListBeanDaoConfig = daoConfigMap.get(MenuListBeanDao.class).clone();
        menuListBeanDaoConfig.initIdentityScope(type);

        rosterInfoDaoConfig = daoConfigMap.get(RosterInfoDao.class).clone();
        rosterInfoDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are set up, because each DAO takes its config
        // with the identity scope already in place; passing this links each DAO to its session.
        chatMsgBeanDao = new ChatMsgBeanDao(chatMsgBeanDaoConfig, this);
        contactBeanDao = new ContactBeanDao(contactBeanDaoConfig, this);
        fileInfoPODao = new FileInfoPODao(fileInfoPODaoConfig, this);
        oauthInfoBeanDao = new OauthInfoBeanDao(oauthInfoBeanDaoConfig, this);
        localMessageBeanDao = new LocalMessageBeanDao(localMessageBeanDaoConfig, this);
        instaShotBeanDao = new InstaShotBeanDao(instaShotBeanDaoConfig, this);
        functionProjectBeanDao = new FunctionProjectBeanDao(functionProjectBeanDaoConfig, this);
        projectInfoPODao = new ProjectInfoPODao(projectInfoPODaoConfig, this);
        functionScopeInfoDao = new FunctionScopeInfoDao(functionScopeInfoDaoConfig, this);
        h5TempBeanDao = new H5TempBeanDao(h5TempBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        watchSaveBeanDao = new WatchSaveBeanDao(watchSaveBeanDaoConfig, this);
        projectBeanDao = new ProjectBeanDao(projectBeanDaoConfig, this);
        menuListBeanDao = new MenuListBeanDao(menuListBeanDaoConfig, this);
        rosterInfoDao = new RosterInfoDao(rosterInfoDaoConfig, this);

        // Maps each entity class to its DAO so that session-level calls such as insert(entity) or
        // load(Class, key) choose the DAO from the object's class. An entity class without an
        // entry here cannot go through those calls.
        registerDao(ChatMsgBean.class, chatMsgBeanDao);
        registerDao(ContactBean.class, contactBeanDao);
        registerDao(FileInfoPO.class, fileInfoPODao);
        registerDao(OauthInfoBean.class, oauthInfoBeanDao);
        registerDao(LocalMessageBean.class, localMessageBeanDao);
        registerDao(InstaShotBean.class, instaShotBeanDao);
        registerDao(FunctionProjectBean.class, functionProjectBeanDao);
        registerDao(ProjectInfoPO.class, projectInfoPODao);
        registerDao(FunctionScopeInfo.class, functionScopeInfoDao);
        registerDao(H5TempBean.class, h5TempBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(WatchSaveBean.class, watchSaveBeanDao);
        registerDao(ProjectBean.class, projectBeanDao);
        registerDao(MenuListBean.class, menuListBeanDao);
        registerDao(RosterInfo.class, rosterInfoDao);
    }

    /**
     * Empties every identity scope, so later loads build new objects from the database instead of
     * returning cached ones. Objects already handed out are not changed.
     */
    public void clear() {
        chatMsgBeanDaoConfig.clearIdentityScope();
        contactBeanDaoConfig.clearIdentityScope();
        fileInfoPODaoConfig.clearIdentityScope();
        oauthInfoBeanDaoConfig.clearIdentityScope();
        localMessageBeanDaoConfig.clearIdentityScope();
        instaShotBeanDaoConfig.clearIdentityScope();
        functionProjectBeanDaoConfig.clearIdentityScope();
        projectInfoPODaoConfig.clearIdentityScope();
        functionScopeInfoDaoConfig.clearIdentityScope();
        h5TempBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        watchSaveBeanDaoConfig.clearIdentityScope();
        projectBeanDaoConfig.clearIdentityScope();
        menuListBeanDaoConfig.clearIdentityScope();
        rosterInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for the life of the session.
     */
    public ChatMsgBeanDao getChatMsgBeanDao() {
        return chatMsgBeanDao;
    }

    public ContactBeanDao getContactBeanDao() {
        return contactBeanDao;
    }

    public FileInfoPODao getFileInfoPODao() {
        return fileInfoPODao;
    }

    public OauthInfoBeanDao getOauthInfoBeanDao() {
        return oauthInfoBeanDao;
    }

    public LocalMessageBeanDao getLocalMessageBeanDao() {
        return localMessageBeanDao;
    }

    public InstaShotBeanDao getInstaShotBeanDao() {
        return instaShotBeanDao;
    }

    public FunctionProjectBeanDao getFunctionProjectBeanDao() {
        return functionProjectBeanDao;
    }

    public ProjectInfoPODao getProjectInfoPODao() {
        return projectInfoPODao;
    }

    public FunctionScopeInfoDao getFunctionScopeInfoDao() {
        return functionScopeInfoDao;
    }

    public H5TempBeanDao getH5TempBeanDao() {
        return h5TempBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public WatchSaveBeanDao getWatchSaveBeanDao() {
        return watchSaveBeanDao;
    }

    public ProjectBeanDao getProjectBeanDao() {
        return projectBeanDao;
    }

    public MenuListBeanDao getMenuListBeanDao() {
        return menuListBeanDao;
    }

    /**
     * Like the other getters, this does no lookup; the DAO was fixed when the session was
     * constructed.
     */
    public RosterInfoDao getRosterInfoDao() {
        return rosterInfoDao;
    }
}
