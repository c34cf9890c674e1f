/*
 * A list of bill records, each with an id, an amount, a from_or_for text and a creation time, all
 * kept as strings as the reply gives them.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * One page of the coin bills (coin_bills): the income or the expense records of the wallet.
 */
public class CoinDetailEntity {

    /**
     * Null rather than empty when the page has no bills key, so check for null before appending it
     * to a list already shown.
     */
    private List<BillsBean> bills;

    public List<BillsBean> getBills() {
        return bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    public static class BillsBean {
        private String id;
        private String amount;
        /**
         * The underscored field names are what a reflective mapper such as Gson binds, so renaming
         * a field changes which reply key fills it.
         */
        private String from_or_for;
        private String creat_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFrom_or_for() {
            return from_or_for;
        }

        public void setFrom_or_for(String from_or_for) {
            this.from_or_for = from_or_for;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }
    }
}
