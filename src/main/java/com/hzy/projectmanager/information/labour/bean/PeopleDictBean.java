/*
 * Dictionary response listing the options for salary, gender, age, education, work time and
 * benefits. Five of the nested types share the same code and name shape.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class PeopleDictBean {
    private String success;
    private String message;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<SalarysBean> salarys;
        private List<GenderBean> gender;
        private List<AgeBean> age;
        private List<EduRequireBean> eduRequire;
        private List<WorkToTimeBean> workToTime;
        /**
         * Benefits use BoonBean, which adds a select flag to code and name.
         */
        private List<BoonBean> boon;

        @Data
        public static class AgeBean {
            private String code;
            private String name;
        }

        @Data
        public static class EduRequireBean {
            private String code;
            private String name;
        }

        @Data
        public static class GenderBean {
            private String code;
            private String name;
        }

        @Data
        public static class SalarysBean {
            private String code;
            private String name;
        }

        @Data
        public static class WorkToTimeBean {
            private String code;
            private String name;
        }
    }
}
