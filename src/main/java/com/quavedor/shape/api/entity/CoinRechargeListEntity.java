/*
 * Carries the list of purchasable coin bundles. The root's data object wraps coinBundles, and each
 * CoinBundlesBean gives an id, name, icon, coin amount and price. Callers reach a bundle through
 * getData().getCoinBundles(), checking for null at each step because absent keys stay null.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST mall/CoinBundles (ShapeApiService#getCoinRechargeList).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CoinRechargeListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CoinBundlesBean> coinBundles;

        public List<CoinBundlesBean> getCoinBundles() {
            return coinBundles;
        }

        public void setCoinBundles(List<CoinBundlesBean> coinBundles) {
            this.coinBundles = coinBundles;
        }

        public static class CoinBundlesBean {

            /**
             * amount and priceInCny are separate strings, and no link between them is enforced
             * here, so parse each on its own. For example, new BigDecimal("6.00") keeps both
             * decimals, which a double would not guarantee.
             */
            private String amount;
            private String iconUrl;
            /**
             * The id is kept as text, so ids are compared with equals, not ==.
             */
            private String id;
            private String name;
            private String priceInCny;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPriceInCny() {
                return priceInCny;
            }

            public void setPriceInCny(String priceInCny) {
                this.priceInCny = priceInCny;
            }
        }
    }
}
