/*
 * Models the pill bundle listing: data wraps a list of bundles, each with icon URL, name, coin
 * price, id and amount as strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPillRechargeList (POST mall/PillBundles).
 */
public class PillRechargeListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the pillBundles key is absent; the getter returns this list itself.
         */
        private List<PillBundlesBean> pillBundles;

        public List<PillBundlesBean> getPillBundles() {
            return pillBundles;
        }

        public static class PillBundlesBean {

            private String iconUrl;
            private String name;
            /**
             * priceInCoin and amount are numeric values held as text, so callers parse them and
             * handle null before computing totals.
             */
            private String priceInCoin;
            private String id;
            private String amount;

            public String getIconUrl() {
                return iconUrl;
            }

            public String getName() {
                return name;
            }

            public String getPriceInCoin() {
                return priceInCoin;
            }

            public String getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
