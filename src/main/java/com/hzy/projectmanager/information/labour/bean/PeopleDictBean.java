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
        private SalarysBean salarys;
        private GenderBean gender;
        private AgeBean age;
        private EduRequireBean eduRequire;
        private WorkToTimeBean workToTime;
        private List<String> boon;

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
