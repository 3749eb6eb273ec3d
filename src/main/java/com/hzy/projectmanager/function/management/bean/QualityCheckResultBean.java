/*
 * Wraps a list of rows, each holding three string values named qualified, rectification and
 * warning, through plain getters and setters with no logic.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 质量检查结果
 */
public class QualityCheckResultBean implements Serializable{

    /**
     * Null until set; an empty list and a null list are distinct states that callers must check
     * separately.
     */
    private List<SelectstatisticalEchartBean> selectstatisticalEchart;

    public List<SelectstatisticalEchartBean> getSelectstatisticalEchart() {
        return selectstatisticalEchart;
    }

    public void setSelectstatisticalEchart(List<SelectstatisticalEchartBean> selectstatisticalEchart) {
        this.selectstatisticalEchart = selectstatisticalEchart;
    }

    /**
     * Three independent strings; nothing here sums them or checks that they are numeric.
     */
    public static class SelectstatisticalEchartBean {
        private String qualified;
        private String rectification;
        private String warning;

        public String getQualified() {
            return qualified;
        }

        public void setQualified(String qualified) {
            this.qualified = qualified;
        }

        public String getRectification() {
            return rectification;
        }

        public void setRectification(String rectification) {
            this.rectification = rectification;
        }

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }
    }
}
