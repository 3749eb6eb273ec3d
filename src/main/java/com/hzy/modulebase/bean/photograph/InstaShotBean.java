/*
 * Serializable data holder for one shot record, made of strings plus two lists of image paths,
 * with Lombok-generated accessors and constructors.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the ten instance fields in declaration order, so reordering the
 * fields changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InstaShotBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userId;// 用户id
    private String userName;// 用户名
    private String project_id;// 项目id
    private String instashot_description;// 描述
    private String instashot_location;//位置
    private String instashot_time;//时间
    private String instashot_tags;//标签
    private List<String> instashot_paths; // 图片地址列表
    private List<String> instashot_paths_breviary; // 图片预览图片地址列表
    private String instashot_upload_flag;// 上传的标记
}
