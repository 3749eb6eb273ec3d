/*
 * Serializable data holder for one capture record: identifiers, text fields, two path lists, an
 * upload flag and a user name, all kept as plain fields with paired getters and setters. Neither
 * constructor checks or defaults any value, so validation is left to callers.
 */
package com.hzy.projectmanager.function.photograph.bean;

import java.io.Serializable;
import java.util.List;

public class InstaShotBean implements Serializable {
    /**
     * Fixed serialization version: because it is set explicitly, adding or removing fields does
     * not by itself make previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String uuid;
    private String project_id;
    private String instashot_description;
    private String instashot_location;
    private String instashot_time;
    private String instashot_tags;
    /**
     * The path list and the thumbnail list are separate fields. Nothing here keeps them the same
     * length or aligned by index.
     */
    private List<String> instashot_paths;
    private List<String> instashot_paths_breviary; // 缩略图
    // 上传状态
    private String instashot_upload_flag;
    private String userName;
    /**
     * Argument order differs from field order: userName comes second, right after uuid, so
     * positional callers must follow this signature, not the field list. Lists are stored by
     * reference, so later changes to a passed list show through the getters.
     */
    public InstaShotBean(String uuid, String userName, String project_id, String instashot_description,
                         String instashot_location, String instashot_time, String instashot_tags,
                         List<String> instashot_paths, List<String> instashot_paths_breviary, String instashot_upload_flag) {
        this.uuid = uuid;
        this.userName = userName;
        this.project_id = project_id;
        this.instashot_description = instashot_description;
        this.instashot_location = instashot_location;
        this.instashot_time = instashot_time;
        this.instashot_tags = instashot_tags;
        this.instashot_paths = instashot_paths;
        this.instashot_paths_breviary = instashot_paths_breviary;
        this.instashot_upload_flag = instashot_upload_flag;
    }

    /**
     * Leaves every field null, including both lists. Callers of the list getters must handle null
     * until the setters run.
     */
    public InstaShotBean() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getInstashot_description() {
        return instashot_description;
    }

    public void setInstashot_description(String instashot_description) {
        this.instashot_description = instashot_description;
    }

    public String getInstashot_location() {
        return instashot_location;
    }

    public void setInstashot_location(String instashot_location) {
        this.instashot_location = instashot_location;
    }

    public String getInstashot_time() {
        return instashot_time;
    }

    public void setInstashot_time(String instashot_time) {
        this.instashot_time = instashot_time;
    }

    public String getInstashot_tags() {
        return instashot_tags;
    }

    public void setInstashot_tags(String instashot_tags) {
        this.instashot_tags = instashot_tags;
    }

    public List<String> getInstashot_paths() {
        return instashot_paths;
    }

    public void setInstashot_paths(List<String> instashot_paths) {
        this.instashot_paths = instashot_paths;
    }

    public List<String> getInstashot_paths_breviary() {
        return instashot_paths_breviary;
    }

    public void setInstashot_paths_breviary(List<String> instashot_paths_breviary) {
        this.instashot_paths_breviary = instashot_paths_breviary;
    }

    public String getInstashot_upload_flag() {
        return instashot_upload_flag;
    }

    public void setInstashot_upload_flag(String instashot_upload_flag) {
        this.instashot_upload_flag = instashot_upload_flag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
