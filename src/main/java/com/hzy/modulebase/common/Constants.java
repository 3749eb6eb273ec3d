/*
 * Holds app-wide values: mutable static flags that other code sets and reads, shared date
 * formatters, storage paths under the app's external files directory, and page addresses built
 * from the build's base URL. Each nested class is loaded on first use, so each group is set up
 * only when one of its fields is first read.
 */
package com.hzy.modulebase.common;

import com.hzy.modulebase.BuildConfig;
import com.hzy.modulebase.application.BaseApplication;

import java.text.SimpleDateFormat;

/**
 * 公共常量：日期格式、文件路径、地址和全局标记
 */
public class Constants {

    /**
     * 通讯录是否已初始化
     */
    public static boolean HAS_INIT_CONTRACT = false;

    /**
     * 常用应用是否被修改过
     */
    public static boolean HAS_MODIFY_APP = false;

    /**
     * 登录账号是否切换过
     */
    public static boolean HAS_LOGIN_CHANGE = false;

    /**
     * H5首页是否首次加载
     */
    public static boolean H5_FIRST_LOAD = false;

    /**
     * Each field is one SimpleDateFormat instance that every caller reading it shares.
     */
    public static final class Date {
        public static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");//默认格式
        public static final SimpleDateFormat DEFAULT_FORMAT_ALL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        public static final SimpleDateFormat DEFAULT_FORMAT_NO_SECOND = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        public static final SimpleDateFormat DEFAULT_FORMAT_MD = new SimpleDateFormat("MM-dd");
        public static final SimpleDateFormat DEFAULT_ONLY_MONTH = new SimpleDateFormat("yyyy-MM");
        public static final SimpleDateFormat DEFAULT_ONLY_YEAR = new SimpleDateFormat("yyyy");
        public static final SimpleDateFormat HHMM_FORMAT = new SimpleDateFormat("HH:mm");
        public static final SimpleDateFormat YYYYMM_FORMAT = new SimpleDateFormat("yyyyMM");
        public static final SimpleDateFormat YYYYMMDD_FORMAT = new SimpleDateFormat("yyyyMMdd");
        public static final SimpleDateFormat YYYYMMDD_FORMAT_ZH = new SimpleDateFormat("yyyy年MM月dd日");
        public static final SimpleDateFormat MM_DD_HH_MM_FORMAT = new SimpleDateFormat("MM月dd日 HH:mm");
        public static final SimpleDateFormat TASK_FORMAT = new SimpleDateFormat("MM月dd日");
    }

    /**
     * 文件存放路径，根目录为应用的外部文件目录
     */
    public static final class FilePath {
        /**
         * Evaluated once, when FilePath is first touched, so BaseApplication.getContext() must
         * already return a context by then; every other path here is this root plus a fixed
         * subfolder name.
         */
        public static final String HZY_PATH = BaseApplication.getContext().getExternalFilesDir(null).getAbsolutePath();
        public static final String AUDIO_PATH = HZY_PATH + "/record";
        public static final String IMAGE_PATH = HZY_PATH + "/image";
        public static final String VIDEO_PATH = HZY_PATH + "/video";
        public static final String OFFICE_PATH = HZY_PATH + "/office";
        public static final String DOWN_PATH = HZY_PATH + "/download";
    }

    /**
     * Addresses are BASE_URL with a path appended directly, so BASE_URL is expected to end with a
     * slash.
     */
    public static final class Url {
        /**
         * 注册页面（H5）
         */
        public static final String HYZ_REGISTER = BuildConfig.BASE_URL + "register";
    }
}
