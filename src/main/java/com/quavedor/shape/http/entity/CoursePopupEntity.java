/*
 * Wraps the object under the JSON key checkaccount in a nested CheckaccountBean, which Gson fills
 * from six keys, all kept as Strings. The outer getter returns null when that key is absent, so
 * callers must check it before reaching the inner values.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

public class CoursePopupEntity {

    @SerializedName(value = "checkaccount")
    private CheckaccountBean checkaccount;

    public CheckaccountBean getCheckaccount() {
        return checkaccount;
    }

    public void setCheckaccount(CheckaccountBean checkaccount) {
        this.checkaccount = checkaccount;
    }

    /**
     * Static nested class, so Gson can create it without an instance of the outer class.
     */
    public static class CheckaccountBean {

        /**
         * buyStartExpiryTime, buyEndExpiryTime and coinPrice are camelCase keys, while coin_count
         * is snake_case. Each SerializedName must match the server's key exactly, and no single
         * naming rule derives them.
         */
        @SerializedName(value = "flag")
        private String flag;
        @SerializedName(value = "coin_count")
        private String coinCount;
        @SerializedName(value = "buyStartExpiryTime")
        private String buyStartExpiryTime;
        @SerializedName(value = "buyEndExpiryTime")
        private String buyEndExpiryTime;
        @SerializedName(value = "coinPrice")
        private String coinPrice;
        @SerializedName(value = "title")
        private String title;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Count and price stay text, so any arithmetic on them needs explicit parsing by the
         * caller.
         */
        public String getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(String coinCount) {
            this.coinCount = coinCount;
        }

        public String getBuyStartExpiryTime() {
            return buyStartExpiryTime;
        }

        public void setBuyStartExpiryTime(String buyStartExpiryTime) {
            this.buyStartExpiryTime = buyStartExpiryTime;
        }

        public String getBuyEndExpiryTime() {
            return buyEndExpiryTime;
        }

        public void setBuyEndExpiryTime(String buyEndExpiryTime) {
            this.buyEndExpiryTime = buyEndExpiryTime;
        }

        public String getCoinPrice() {
            return coinPrice;
        }

        public void setCoinPrice(String coinPrice) {
            this.coinPrice = coinPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
