/*
 * Gson mapping for a response envelope of code, msg, alert and a nested data object. That data
 * object wraps a checkaccount object carrying a flag, a coin count, two time values, a price and a
 * title. Each @SerializedName fixes the JSON key, so Java names such as coinCount can differ from
 * keys such as coin_count. All values are Strings, so numbers and times arrive unparsed, and any
 * key missing from the JSON leaves its field null.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

public class CheckCoinEntity {

    /**
     * code is decoded as a String, so status checks must compare text rather than numbers.
     */
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "data")
    private DataBean data;
    @SerializedName(value = "alert")
    private String alert;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Only the checkaccount key is mapped; Gson skips any other keys under data.
     */
    public static class DataBean {

        @SerializedName(value = "checkaccount")
        private CheckaccountBean checkaccount;

        public CheckaccountBean getCheckaccount() {
            return checkaccount;
        }

        public void setCheckaccount(CheckaccountBean checkaccount) {
            this.checkaccount = checkaccount;
        }

        public static class CheckaccountBean {

            @SerializedName(value = "flag")
            private String flag;
            /**
             * This key is snake_case while siblings such as buyStartExpiryTime are not. Each
             * annotation value must match its JSON key exactly, or that field stays null.
             */
            @SerializedName(value = "coin_count")
            private String coinCount;
            @SerializedName(value = "buyStartExpiryTime")
            private String buyStartExpiryTime;
            @SerializedName(value = "buyEndExpiryTime")
            private String buyEndExpiryTime;
            /**
             * The price is kept as text, so arithmetic on it needs parsing with a fallback for
             * null or malformed values.
             */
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
}
