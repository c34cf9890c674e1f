/*
 * Each ProgramsBean holds a program's id, name and status, a list of AuthorsBean avatar links and
 * one BetBean with the wager, benefit rate and pill count. AuthorsBean and BetBean are declared
 * beside ProgramsBean rather than inside it; a mapper binds nested objects by field type, so where
 * the Java classes are declared does not affect parsing.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/** enrolled_programs: the programs the user is enrolled in, each with its authors and bet. */
public class MyPlanDetailEntity {

    private List<ProgramsBean> programs;

    public List<ProgramsBean> getPrograms() {
        return programs;
    }

    public void setPrograms(List<ProgramsBean> programs) {
        this.programs = programs;
    }

    public static class ProgramsBean {
        private String program_id;
        private String name;
        private String program_status;
        private List<AuthorsBean> authors;
        /**
         * A single object, null when the program's bet key is absent, so check it before reading
         * its fields.
         */
        private BetBean bet;

        public String getProgram_id() {
            return program_id;
        }

        public void setProgram_id(String program_id) {
            this.program_id = program_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProgram_status() {
            return program_status;
        }

        public void setProgram_status(String program_status) {
            this.program_status = program_status;
        }

        public List<AuthorsBean> getAuthors() {
            return authors;
        }

        public void setAuthors(List<AuthorsBean> authors) {
            this.authors = authors;
        }

        public BetBean getBet() {
            return bet;
        }

        public void setBet(BetBean bet) {
            this.bet = bet;
        }

        /**
         * Prints only the three scalar fields; authors and bet are left out of the text, so a log
         * line does not show them.
         */
        @Override
        public String toString() {
            return "ProgramsBean{program_id=" + program_id + ", name=" + name + ", program_status=" + program_status + "}";
        }
    }

    public static class AuthorsBean {
        /**
         * Only the avatar link is kept for each author; Gson ignores any other author keys in the
         * reply.
         */
        private String avatar_url;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }

    public static class BetBean {
        /**
         * All three bet values are strings; parse them before arithmetic and check them for null
         * first.
         */
        private String wager_in_coin;
        private String benefit_rate;
        private String present_pill_count;

        public String getWager_in_coin() {
            return wager_in_coin;
        }

        public void setWager_in_coin(String wager_in_coin) {
            this.wager_in_coin = wager_in_coin;
        }

        public String getBenefit_rate() {
            return benefit_rate;
        }

        public void setBenefit_rate(String benefit_rate) {
            this.benefit_rate = benefit_rate;
        }

        public String getPresent_pill_count() {
            return present_pill_count;
        }

        public void setPresent_pill_count(String present_pill_count) {
            this.present_pill_count = present_pill_count;
        }
    }
}
