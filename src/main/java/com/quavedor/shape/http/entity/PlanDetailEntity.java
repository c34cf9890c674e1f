/*
 * Describes one program as decoded from JSON: a top-level wrapper holds a single ProgramBean,
 * which carries the program's scalar details plus lists of author and bet records. Every scalar is
 * a String, including values whose keys name prices, counts, limits, dates and statuses, so any
 * arithmetic, comparison or date handling happens in callers after parsing. Fields are bound to
 * JSON keys through @SerializedName, so Java names can be renamed without changing which keys are
 * read. Unlike MyBadgeEntity, none of these classes implements Parcelable, so they cannot pass
 * through a Parcel as they stand.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailEntity {

    /**
     * Bound to the JSON key "program". It is null when the response omits that key, so callers
     * must check it before reading any detail.
     */
    @SerializedName(value = "program")
    private ProgramBean program;

    public ProgramBean getProgram() {
        return program;
    }

    public void setProgram(ProgramBean program) {
        this.program = program;
    }

    /**
     * Holds the program fields. Its getters and setters only store and return values, with no
     * validation, trimming or defaults.
     */
    public static class ProgramBean {

        @SerializedName(value = "about")
        private String about;
        /**
         * The only field here whose Java name keeps the JSON underscore. Its accessors are
         * therefore getAbout_url and setAbout_url rather than camelCase names.
         */
        @SerializedName(value = "about_url")
        private String about_url;
        @SerializedName(value = "banner_url")
        private String bannerUrl;
        /**
         * beginDate and endDate arrive as raw strings in whatever format the server sends. Nothing
         * here parses them or checks that the end comes after the beginning.
         */
        @SerializedName(value = "begin_date")
        private String beginDate;
        @SerializedName(value = "bet_status")
        private String betStatus;
        @SerializedName(value = "cover_url")
        private String coverUrl;
        @SerializedName(value = "default_perform_time")
        private String defaultPerformTime;
        @SerializedName(value = "rule_url")
        private String ruleUrl;
        @SerializedName(value = "end_date")
        private String endDate;
        /**
         * Coin prices are strings. An absent key leaves null and non-numeric text fails numeric
         * parsing, so parse defensively before any arithmetic.
         */
        @SerializedName(value = "enroll_price_in_coin")
        private String enrollPriceInCoin;
        /**
         * enrollTimesLimit and enrolledTimes are separate strings. Any check that the count stays
         * within the limit must parse both values, because nothing here compares them.
         */
        @SerializedName(value = "enroll_times_limit")
        private String enrollTimesLimit;
        /**
         * Kept as text exactly as sent, so callers must compare it against the server's own
         * representation rather than a Java boolean.
         */
        @SerializedName(value = "enrolled")
        private String enrolled;
        @SerializedName(value = "enrolled_times")
        private String enrolledTimes;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "modify_price_in_coin")
        private String modifyPriceInCoin;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "official")
        private String official;
        @SerializedName(value = "perform_progress")
        private String performProgress;
        @SerializedName(value = "perform_time")
        private String performTime;
        /**
         * performerCount and performerLimit are both unparsed strings. Any capacity check must
         * parse them and decide what a null or empty limit means.
         */
        @SerializedName(value = "performer_count")
        private String performerCount;
        @SerializedName(value = "performer_limit")
        private String performerLimit;
        @SerializedName(value = "period_in_day")
        private String periodInDay;
        @SerializedName(value = "program_bet_id")
        private String programBetId;
        @SerializedName(value = "program_score")
        private String programScore;
        @SerializedName(value = "program_status")
        private String programStatus;
        @SerializedName(value = "slogan")
        private String slogan;
        @SerializedName(value = "type")
        private String type;
        /**
         * A list of author records. It is null when the key is absent and may be empty when
         * present, so iterate only after a null check.
         */
        @SerializedName(value = "authors")
        private List<AuthorsBean> authors;
        /**
         * A list of bet records, with the same null-or-empty cases as authors.
         */
        @SerializedName(value = "bets")
        private List<BetsBean> bets;


        /**
         * These about_url accessors appear before the ones for about, out of field order. Accessor
         * order has no effect on how keys are bound.
         */
        public String getAbout_url() {
            return about_url;
        }

        public void setAbout_url(String about_url) {
            this.about_url = about_url;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getBetStatus() {
            return betStatus;
        }

        public void setBetStatus(String betStatus) {
            this.betStatus = betStatus;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDefaultPerformTime() {
            return defaultPerformTime;
        }

        public void setDefaultPerformTime(String defaultPerformTime) {
            this.defaultPerformTime = defaultPerformTime;
        }

        public String getRuleUrl() {
            return ruleUrl;
        }

        public void setRuleUrl(String ruleUrl) {
            this.ruleUrl = ruleUrl;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEnrollPriceInCoin() {
            return enrollPriceInCoin;
        }

        public void setEnrollPriceInCoin(String enrollPriceInCoin) {
            this.enrollPriceInCoin = enrollPriceInCoin;
        }

        public String getEnrollTimesLimit() {
            return enrollTimesLimit;
        }

        public void setEnrollTimesLimit(String enrollTimesLimit) {
            this.enrollTimesLimit = enrollTimesLimit;
        }

        public String getEnrolled() {
            return enrolled;
        }

        public void setEnrolled(String enrolled) {
            this.enrolled = enrolled;
        }

        public String getEnrolledTimes() {
            return enrolledTimes;
        }

        public void setEnrolledTimes(String enrolledTimes) {
            this.enrolledTimes = enrolledTimes;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModifyPriceInCoin() {
            return modifyPriceInCoin;
        }

        public void setModifyPriceInCoin(String modifyPriceInCoin) {
            this.modifyPriceInCoin = modifyPriceInCoin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public String getPerformProgress() {
            return performProgress;
        }

        public void setPerformProgress(String performProgress) {
            this.performProgress = performProgress;
        }

        public String getPerformTime() {
            return performTime;
        }

        public void setPerformTime(String performTime) {
            this.performTime = performTime;
        }

        public String getPerformerCount() {
            return performerCount;
        }

        public void setPerformerCount(String performerCount) {
            this.performerCount = performerCount;
        }

        public String getPerformerLimit() {
            return performerLimit;
        }

        public void setPerformerLimit(String performerLimit) {
            this.performerLimit = performerLimit;
        }

        public String getPeriodInDay() {
            return periodInDay;
        }

        public void setPeriodInDay(String periodInDay) {
            this.periodInDay = periodInDay;
        }

        public String getProgramBetId() {
            return programBetId;
        }

        public void setProgramBetId(String programBetId) {
            this.programBetId = programBetId;
        }

        public String getProgramScore() {
            return programScore;
        }

        public void setProgramScore(String programScore) {
            this.programScore = programScore;
        }

        public String getProgramStatus() {
            return programStatus;
        }

        public void setProgramStatus(String programStatus) {
            this.programStatus = programStatus;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<AuthorsBean> getAuthors() {
            return authors;
        }

        public void setAuthors(List<AuthorsBean> authors) {
            this.authors = authors;
        }

        public List<BetsBean> getBets() {
            return bets;
        }

        public void setBets(List<BetsBean> bets) {
            this.bets = bets;
        }


        /**
         * A small author record: avatar URL, id and nickname, each mapped straight from its JSON
         * key.
         */
        public static class AuthorsBean {


            @SerializedName(value = "avatar_url")
            private String avatarUrl;
            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "nickname")
            private String nickname;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * One bet option. Its rate, pill count and coin wager are all strings, so any calculation
         * that combines them must parse each one first and handle null.
         */
        public static class BetsBean {

            @SerializedName(value = "benefit_rate")
            private String benefitRate;
            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "present_pill_count")
            private String presentPillCount;
            @SerializedName(value = "wager_in_coin")
            private String wagerInCoin;

            public String getBenefitRate() {
                return benefitRate;
            }

            public void setBenefitRate(String benefitRate) {
                this.benefitRate = benefitRate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPresentPillCount() {
                return presentPillCount;
            }

            public void setPresentPillCount(String presentPillCount) {
                this.presentPillCount = presentPillCount;
            }

            public String getWagerInCoin() {
                return wagerInCoin;
            }

            public void setWagerInCoin(String wagerInCoin) {
                this.wagerInCoin = wagerInCoin;
            }
        }
    }
}
