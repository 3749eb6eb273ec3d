/*
 * Holds a decoded result made of a String code and one DataBean, whose two lists carry JihuaBean
 * rows and ShijiBean rows. Every member is a plain field with a getter and setter that store and
 * return the same reference, with no copying, validation or defaults. A caller that edits a
 * returned list is therefore editing the bean's own list. Nearly all values are kept as String,
 * including the ones named as prices, quantities and amounts, so any arithmetic or comparison
 * needs parsing by the caller. Only the two dates are primitive long.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;

public class CostDetailListBean implements Serializable {

    /**
     * Stays null until setData is called, and getData then hands back that same DataBean instance,
     * so readers should check for null before walking its lists.
     */
    private DataBean data;
    /**
     * Kept as text, and nothing here parses or checks it, so its allowed values come from whoever
     * sets it.
     */
    private String code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Groups the two row lists; jihua and shiji are independent, with no link, matching count or
     * shared ordering kept between them.
     */
    public static class DataBean {
        /**
         * Either list may be null or empty when not set, and getJihua returns the stored list
         * itself rather than a copy.
         */
        private List<JihuaBean> jihua;
        private List<ShijiBean> shiji;

        public List<JihuaBean> getJihua() {
            return jihua;
        }

        public void setJihua(List<JihuaBean> jihua) {
            this.jihua = jihua;
        }

        public List<ShijiBean> getShiji() {
            return shiji;
        }

        public void setShiji(List<ShijiBean> shiji) {
            this.shiji = shiji;
        }

        /**
         * Describes one row with its own id and parent links. parent_id, parent_ids and
         * hasChildren are all plain strings, so building any tree from these rows is left to the
         * caller.
         */
        public static class JihuaBean {

            private String budget_classify;
            private String cbstypename;
            private String project_id;
            private String parent_id;
            private String name;
            private String id;
            private String remarks;
            private String cbsb;
            private String cbsc;
            private String cbsa;
            /**
             * A primitive long, so an unset value reads as 0 rather than null, unlike every String
             * field beside it.
             */
            private long create_date;
            private String cbstypeno;
            private String budget_level;
            private String parent_ids;
            private String del_flag;
            private String wms_id;
            private String parent_name;
            /**
             * quantity, price and total_price are separate strings. Nothing here computes
             * total_price from the other two, so the three can disagree.
             */
            private String quantity;
            private String price;
            private String total_price;
            /**
             * Stored as a String rather than a boolean, so a check must compare the exact text
             * that was set, and the value can also be null.
             */
            private String hasChildren;
            private String cbsd;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getParent_name() {
                return parent_name;
            }

            public void setParent_name(String parent_name) {
                this.parent_name = parent_name;
            }

            public String getDel_flag() {
                return del_flag;
            }

            public void setDel_flag(String del_flag) {
                this.del_flag = del_flag;
            }

            public String getCbstypeno() {
                return cbstypeno;
            }

            public void setCbstypeno(String cbstypeno) {
                this.cbstypeno = cbstypeno;
            }

            public String getParent_ids() {
                return parent_ids;
            }

            public void setParent_ids(String parent_ids) {
                this.parent_ids = parent_ids;
            }

            public String getBudget_level() {
                return budget_level;
            }

            public void setBudget_level(String budget_level) {
                this.budget_level = budget_level;
            }

            public String getBudget_classify() {
                return budget_classify;
            }

            public void setBudget_classify(String budget_classify) {
                this.budget_classify = budget_classify;
            }

            public String getCbstypename() {
                return cbstypename;
            }

            public void setCbstypename(String cbstypename) {
                this.cbstypename = cbstypename;
            }

            public String getProject_id() {
                return project_id;
            }

            public void setProject_id(String project_id) {
                this.project_id = project_id;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWms_id() {
                return wms_id;
            }

            public void setWms_id(String wms_id) {
                this.wms_id = wms_id;
            }

            /**
             * Returns the raw long unchanged; any conversion to a date or time zone is left to the
             * caller.
             */
            public long getCreate_date() {
                return create_date;
            }

            public void setCreate_date(long create_date) {
                this.create_date = create_date;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCbsb() {
                return cbsb;
            }

            public void setCbsb(String cbsb) {
                this.cbsb = cbsb;
            }

            public String getCbsc() {
                return cbsc;
            }

            public void setCbsc(String cbsc) {
                this.cbsc = cbsc;
            }

            public String getCbsa() {
                return cbsa;
            }

            public void setCbsa(String cbsa) {
                this.cbsa = cbsa;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getHasChildren() {
                return hasChildren;
            }

            public void setHasChildren(String hasChildren) {
                this.hasChildren = hasChildren;
            }

            public String getCbsd() {
                return cbsd;
            }

            public void setCbsd(String cbsd) {
                this.cbsd = cbsd;
            }
        }

        /**
         * Describes one row keyed by bill_id, carrying a creator, a display name, a source string
         * and a total_amount string.
         */
        public static class ShijiBean {

            private String bill_create_user;
            private String bill_name;
            private String realname;
            private String bill_id;
            /**
             * Primitive long like create_date in JihuaBean, so it reads as 0 when never set.
             */
            private long bill_create_date;
            private String source;
            /**
             * Held as a String, so summing several rows means parsing each value first, and null
             * or non-numeric text is not rejected when set.
             */
            private String total_amount;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getBill_create_user() {
                return bill_create_user;
            }

            public void setBill_create_user(String bill_create_user) {
                this.bill_create_user = bill_create_user;
            }

            public String getBill_name() {
                return bill_name;
            }

            public void setBill_name(String bill_name) {
                this.bill_name = bill_name;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public long getBill_create_date() {
                return bill_create_date;
            }

            public void setBill_create_date(long bill_create_date) {
                this.bill_create_date = bill_create_date;
            }
        }
    }
}
