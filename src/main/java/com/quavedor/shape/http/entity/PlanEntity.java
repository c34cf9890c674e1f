/*
 * A list of programs, each with its id, name, slogan, cover link, an enrolled flag and an
 * enrolment price, all kept as strings as the reply gives them.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * One page of the plans (programs) list: name, slogan, cover, whether the user has enrolled
 * ("1") and the enrolment price in coins ("0" or empty = free).
 */
public class PlanEntity {

    /**
     * Null when the page has no programs key, so check it before iterating or appending.
     */
    private List<ProgramsBean> programs;

    public List<ProgramsBean> getPrograms() {
        return programs;
    }

    public void setPrograms(List<ProgramsBean> programs) {
        this.programs = programs;
    }

    public static class ProgramsBean {

        private String id;
        private String name;
        private String slogan;
        private String cover_url;
        /**
         * An absent key leaves the flag null; written as "1".equals(enrolled), the test gives
         * false for it instead of throwing.
         */
        private String enrolled;
        /**
         * A null price, from an absent key, is neither "0" nor empty, so a free check must test
         * null too, as in TextUtils.isEmpty(p) || "0".equals(p); a price of "10" fails both tests
         * and counts as paid.
         */
        private String enroll_price_in_coin;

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

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getEnrolled() {
            return enrolled;
        }

        public void setEnrolled(String enrolled) {
            this.enrolled = enrolled;
        }

        public String getEnroll_price_in_coin() {
            return enroll_price_in_coin;
        }

        public void setEnroll_price_in_coin(String enroll_price_in_coin) {
            this.enroll_price_in_coin = enroll_price_in_coin;
        }
    }
}
