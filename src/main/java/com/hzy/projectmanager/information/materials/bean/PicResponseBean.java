/*
 * Response for a single file: a success String, and content with id, description, detailed
 * address, path and file name.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class PicResponseBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String id;
        private String description;
        private String detailedAddress;
        private String path;
        private String fileName;
    }
}
