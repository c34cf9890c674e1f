package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST card/Recharge (ShapeApiService#rechargeCard). Every scalar
 * is kept as the received String, so callers parse numbers themselves; a missing key leaves its
 * field null.
 */
public class CardEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String states;

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }
    }
}
