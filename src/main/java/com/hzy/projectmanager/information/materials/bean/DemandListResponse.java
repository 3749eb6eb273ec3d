/*
 * Maps a demand list response where content wraps a list of rows. MaterialsPresenter.getDemandList
 * parses both the demand list and the barter list into this one type and picks the view callback
 * by type.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class DemandListResponse {
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String demandId;
            private String name;
            private String categoryName;
            private String demandNumber;
            private String demandDay;
            private String unit;
            private String releaseDate;
        }
    }
}
