/*
 * Lazily created shared holder for one list of VideoHistoryBean that callers store with setBeans
 * and read back with getBeans. The instance starts with an empty list. clean nulls both the list
 * and the shared instance, so the next getInstance builds a fresh holder with a new empty list.
 */
package com.hzy.projectmanager.smartsite.video.util;

import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频回放工具类
 */
public class PlayPathUtil {

    private List<VideoHistoryBean> beans = new ArrayList<>();
    private static PlayPathUtil instance;
    private PlayPathUtil(){}
    public static PlayPathUtil getInstance() {
        if (instance == null) {
            synchronized (PlayPathUtil.class) {
                if (instance == null) {
                    instance = new PlayPathUtil();
                }
            }
        }
        return instance;
    }

    public void clean() {
        // Anyone still holding the old instance will get null from getBeans after this.
        beans = null;
        instance = null;
    }

    public void setBeans(List<VideoHistoryBean> beans) {
        this.beans = beans;
    }

    public List<VideoHistoryBean> getBeans() {
        return beans;
    }
}
