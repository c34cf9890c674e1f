/*
 * Holds the parsed wallet response: a code string beside a data object with the coin and pill
 * counts. Both counts are strings, so callers parse them before doing arithmetic.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getUserWallet (POST user/MyWallet).
 */
public class PurseEntity {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private String coinCount;
        private String pillCount;

        public String getCoinCount() {
            return coinCount;
        }

        public String getPillCount() {
            return pillCount;
        }
    }
}
