package com.quavedor.shape.api.entity;

public class PlanRankEntity {


    public static class DataBean {


        public static class RankingsBean {

        }
    }
}
