/*
 * Maps the spending list as root, then DataBean, then a list of SpendingBean entries, each holding
 * amount, creation time, id and object name as text. An empty JSON array yields an empty list and
 * an absent key yields null, so callers can tell "no records" apart from "no field". Entries keep
 * the order in which they were received.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST user/Spending (ShapeApiService#getSpendingIncome). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class ExpendIncomeEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent; iterate only after a null check.
         */
        private List<SpendingBean> spending;

        public List<SpendingBean> getSpending() {
            return spending;
        }

        public void setSpending(List<SpendingBean> spending) {
            this.spending = spending;
        }

        public static class SpendingBean {

            /**
             * Amount as text; a total needs parsing each entry, e.g. new BigDecimal("5") plus new
             * BigDecimal("7.5") gives 12.5.
             */
            private String amount;
            private String creatTime;
            /**
             * Entry id as text; compare with equals.
             */
            private String id;
            private String objectName;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getObjectName() {
                return objectName;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }
        }
    }
}
