/*
 * Holds the parsed recharge response as a data object that wraps a list of recharge records. Each
 * record has a pay way name, a price and a creation time, all kept as strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.rechargeUserPurse (POST user/Recharge).
 */
public class PurseRechargeEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RechargeBean> recharge;

        public List<RechargeBean> getRecharge() {
            return recharge;
        }

        public static class RechargeBean {

            private String payWayName;
            private String price;
            /**
             * Gson binds by field name, so creatTime must match the JSON key exactly; renaming the
             * field leaves it null after parsing.
             */
            private String creatTime;

            public String getPayWayName() {
                return payWayName;
            }

            public String getPrice() {
                return price;
            }

            public String getCreatTime() {
                return creatTime;
            }
        }
    }
}
