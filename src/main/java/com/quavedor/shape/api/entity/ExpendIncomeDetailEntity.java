/*
 * Maps a single spending or income record as root, then DataBean, then one DetailBean holding
 * amount, creation time, object name, pay way, sn and type, all as text. Unlike the entries of the
 * spending list, the record has no id field. Every level can be null when its key is missing, so
 * getData().getDetail() needs checks at each step.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST user/SpendingDetail (ShapeApiService#getSpendingDetail).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class ExpendIncomeDetailEntity {

    /**
     * Null when the response has no "data" object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            /**
             * Money as text. new BigDecimal("19.90") keeps the exact decimal where double may not,
             * and new BigDecimal(null) throws NullPointerException, so check for null first.
             */
            private String amount;
            private String creatTime;
            private String objectName;
            private String payWay;
            private String sn;
            /**
             * Type as text; branch on it with equals against the exact value received.
             */
            private String type;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getObjectName() {
                return objectName;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
