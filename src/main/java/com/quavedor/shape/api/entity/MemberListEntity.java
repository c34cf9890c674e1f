/*
 * Maps the coin-bundle listing reply into a three-level tree: data holds a list of bundles, and
 * each bundle may carry its own list of gift entries. Gson fills the private fields by reflection
 * from JSON keys of the same names. The getters hand back those fields unchanged, including the
 * lists themselves, so a caller that edits a returned list edits the model.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getMemberList (POST mall/CoinBundles).
 */
public class MemberListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when the reply has no coinBundles key, so callers iterating it must
         * check first.
         */
        private List<CoinBundlesBean> coinBundles;

        public List<CoinBundlesBean> getCoinBundles() {
            return coinBundles;
        }

        public static class CoinBundlesBean {

            private String name;
            /**
             * Price and flag fields are strings; any numeric or boolean meaning is left to the
             * code that reads them.
             */
            private String priceInCny;
            private String isRecommend;
            private String id;
            private String isGift;
            private String giftTitle;
            /**
             * Per-bundle gift entries; like the outer list, this stays null if the key is missing.
             */
            private List<GiftListBean> giftList;

            public String getName() {
                return name;
            }

            public String getPriceInCny() {
                return priceInCny;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public String getId() {
                return id;
            }

            public String getIsGift() {
                return isGift;
            }

            public String getGiftTitle() {
                return giftTitle;
            }

            public List<GiftListBean> getGiftList() {
                return giftList;
            }

            public static class GiftListBean {

                private String giftName;
                private String giftDesc;
                private String giftIconUrl;

                public String getGiftName() {
                    return giftName;
                }

                public String getGiftDesc() {
                    return giftDesc;
                }

                public String getGiftIconUrl() {
                    return giftIconUrl;
                }
            }
        }
    }
}
