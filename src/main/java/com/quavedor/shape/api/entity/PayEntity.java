/*
 * Carries a payment reply whose data offers two forms: a structured wxpay object and alipay as a
 * single string. The wxpay object holds partner, prepay, nonce, timestamp and sign values. Gson
 * fills both by field name, except for packageX, which the annotation ties to a different JSON
 * key.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the response to ShapeApiService.buyCoinBundle (POST order/BuyCoinBundle),
 * getPayments (POST order/Payments).
 */
public class PayEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either field may be null if the reply omits its key, so callers should check which one
         * is present.
         */
        private WxpayBean wxpay;
        private String alipay;

        public WxpayBean getWxpay() {
            return wxpay;
        }

        public String getAlipay() {
            return alipay;
        }

        public static class WxpayBean {

            private String partnerid;
            private String prepayId;
            /**
             * "package" is a Java keyword, so the JSON key is mapped onto packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String nonceStr;
            /**
             * timestamp stays a string and is returned exactly as received.
             */
            private String timestamp;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
