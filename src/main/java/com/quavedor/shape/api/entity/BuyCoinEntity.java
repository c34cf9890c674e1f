/*
 * Maps the pay-order reply into a tree. The root holds a code, a data object whose pay child
 * carries coinCount, and a list of BadgesBean entries. Reading the coin count takes
 * getData().getPay().getCoinCount(), and any step on that path can be null, so callers check every
 * hop. Gson fills the private fields by reflection and does not call the setters. It matches each
 * JSON key to a field name exactly, so renaming a field leaves it unfilled without any error, and
 * logic placed in a setter never runs on parsed data.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST order/Pay (ShapeApiService#payOrder). Every scalar is kept
 * as the received String, so callers parse numbers themselves; a missing key leaves its field
 * null.
 */
public class BuyCoinEntity {

    /**
     * Kept as text. Gson's String adapter stores a JSON number or boolean as its literal, so 0
     * becomes "0" and true becomes "true". Checks on this code must therefore compare strings, not
     * numbers.
     */
    private String code;
    private DataBean data;
    /**
     * getBadges returns this reference itself, so changing the returned list changes this object.
     * When the key is absent the getter yields null rather than an empty list, so loops over it
     * need a guard.
     */
    private List<BadgesBean> badges;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<BadgesBean> getBadges() {
        return badges;
    }

    public void setBadges(List<BadgesBean> badges) {
        this.badges = badges;
    }

    public static class BadgesBean {

        /**
         * Bound to the JSON key with this exact name, since no annotation maps it. If the field is
         * renamed, the value stays null.
         */
        private String creatTime;
        private String id;
        private String imageUrl;
        private String name;
        private String nameColor;
        /**
         * A count held as text. Integer.parseInt("12") gives 12, but it throws
         * NumberFormatException on null or on an empty string, so check the value first.
         */
        private String ownerCount;
        private String whereToUseText;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public String getOwnerCount() {
            return ownerCount;
        }

        public void setOwnerCount(String ownerCount) {
            this.ownerCount = ownerCount;
        }

        public String getWhereToUseText() {
            return whereToUseText;
        }

        public void setWhereToUseText(String whereToUseText) {
            this.whereToUseText = whereToUseText;
        }
    }

    public static class DataBean {

        private PayBean pay;

        public PayBean getPay() {
            return pay;
        }

        public void setPay(PayBean pay) {
            this.pay = pay;
        }

        public static class PayBean {

            /**
             * Arrives as text: a JSON 30 is stored as "30" and must be parsed before any
             * arithmetic.
             */
            private String coinCount;

            public String getCoinCount() {
                return coinCount;
            }

            public void setCoinCount(String coinCount) {
                this.coinCount = coinCount;
            }
        }
    }
}
