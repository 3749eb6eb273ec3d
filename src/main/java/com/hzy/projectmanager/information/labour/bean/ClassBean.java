/*
 * Response shape for a team-demand list: content wraps list, and each ListBean row carries an id
 * and display strings for one posting. Lombok @Data generates getters, setters, equals, hashCode
 * and toString at each level.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class ClassBean {
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String jobName;
            private String detailed;
            private String companyName;
            private String createTime;
            private String jobWordaddr;
            private String linkman;
            private String id;
        }
    }
}
