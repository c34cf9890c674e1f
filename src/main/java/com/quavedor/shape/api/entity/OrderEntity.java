/*
 * Models the user order list: data wraps a list of orders, each with a name, a coin price and a
 * creation time, all as strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserOrders (POST user/MyOrder).
 */
public class OrderEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the order key is missing; the getter returns this same list.
         */
        private List<OrderBean> order;

        public List<OrderBean> getOrder() {
            return order;
        }

        public static class OrderBean {

            private String name;
            private String coinPrice;
            /**
             * createdTime is an unparsed string.
             */
            private String createdTime;

            public String getName() {
                return name;
            }

            public String getCoinPrice() {
                return coinPrice;
            }

            public String getCreatedTime() {
                return createdTime;
            }
        }
    }
}
