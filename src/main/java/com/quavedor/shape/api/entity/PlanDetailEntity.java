/*
 * Holds a parsed plan-detail JSON response as a tree of Gson-mapped objects. The top-level
 * envelope has code, message, alert and badges, plus a data object. That data object splits into
 * an invitation and a program, and the program carries lists of tags, authors, bets and abilities.
 * Gson fills each private field by reflection from the key in its @SerializedName, so the getters
 * and setters carry no logic and are not used during parsing. Every scalar is a String, so
 * numbers, flags and dates reach callers as raw text to be parsed where used, and absent keys
 * leave fields null.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response envelope; Gson creates it through the implicit public no-argument constructor
 * and then assigns the fields directly.
 */
public class PlanDetailEntity {


    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "message")
    private String message;
    /**
     * alert sits beside message in the envelope; like every field here it stays null when the key
     * is absent or the JSON value is null.
     */
    @SerializedName(value = "alert")
    private String alert;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns null when the response carries no data object, so a chain such as
     * getData().getProgram() must check each level first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field declarations may follow their accessors because Gson binds by field, not by position
     * in the class; the order of members here has no effect on parsing.
     */
    @SerializedName(value = "data")
    private DataBean data;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * The wildcard element type gives Gson no class to bind to, so with default settings each
     * element is built as a generic value: a JSON object becomes a map, an array a list, a number
     * a Double and a string a String. Callers must cast to match.
     */
    public List<?> getBadges() {
        return badges;
    }

    public void setBadges(List<?> badges) {
        this.badges = badges;
    }

    /**
     * Left null when the key is missing rather than set to an empty list, so check for null before
     * iterating.
     */
    @SerializedName(value = "badges")
    private List<?> badges;

    /**
     * Payload under the "data" key. It is declared static so Gson can create it without an
     * enclosing PlanDetailEntity; a non-static inner class would need an outer instance that Gson
     * does not supply, and the deeper nested classes are static for the same reason.
     */
    public static class DataBean {

        public ProgramBean getProgram() {
            return program;
        }

        public void setProgram(ProgramBean program) {
            this.program = program;
        }

        public InvitationBean getInvitation() {
            return invitation;
        }

        public void setInvitation(InvitationBean invitation) {
            this.invitation = invitation;
        }

        /**
         * invitation and program are read independently; the response may carry either one, both
         * or neither, and a missing one stays null.
         */
        @SerializedName(value = "invitation")
        private InvitationBean invitation;
        @SerializedName(value = "program")
        private ProgramBean program;

        /**
         * Invitation block with two id/avatar pairs, one under user_id/avatar_url and one under
         * join_user_id/join_user_avatar, plus report_url and an available flag, all kept as raw
         * strings.
         */
        public static class InvitationBean {

            public String getInvitationId() {
                return invitationId;
            }

            public void setInvitationId(String invitationId) {
                this.invitationId = invitationId;
            }

            public String getAvailable() {
                return available;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getJoinUserId() {
                return joinUserId;
            }

            public void setJoinUserId(String joinUserId) {
                this.joinUserId = joinUserId;
            }

            public String getJoinUserAvatar() {
                return joinUserAvatar;
            }

            public void setJoinUserAvatar(String joinUserAvatar) {
                this.joinUserAvatar = joinUserAvatar;
            }


            public String getReportUrl() {
                return reportUrl;
            }

            public void setReportUrl(String reportUrl) {
                this.reportUrl = reportUrl;
            }

            /**
             * available is kept as text, so a JSON true arrives as "true" and a JSON 1 as "1"; a
             * check on it must match whichever form the server sends.
             */
            @SerializedName(value = "available")
            private String available;
            @SerializedName(value = "join_user_id")
            private String joinUserId;
            @SerializedName(value = "user_id")
            private String userId;
            @SerializedName(value = "report_url")
            private String reportUrl;

            /**
             * invitation_id stays a String even when the server sends a number, so an id like 1024
             * comes through as "1024" with no floating-point conversion on the way.
             */
            @SerializedName(value = "invitation_id")
            private String invitationId;

            @SerializedName(value = "join_user_avatar")
            private String joinUserAvatar;

            @SerializedName(value = "avatar_url")
            private String avatarUrl;
        }

        /**
         * Program record with descriptive text and image links, coin prices, scheduling values,
         * status fields and four child lists. None of its counts, prices or dates are validated or
         * converted during parsing.
         */
        public static class ProgramBean {
            public String getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(String isCollection) {
                this.isCollection = isCollection;
            }

            public String getShowShare() {
                return showShare;
            }

            public void setShowShare(String showShare) {
                this.showShare = showShare;
            }

            /**
             * is_collection is stored as text; a JSON true or 1 becomes "true" or "1", so callers
             * should compare against the server's form rather than assume one.
             */
            @SerializedName(value = "is_collection")
            private String isCollection;
            /**
             * showShare is the only key in this class written in camelCase. The match is exact, so
             * a snake_case show_share in the JSON would not fill it.
             */
            @SerializedName(value = "showShare")
            private String showShare;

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

            public String getNewCoverUrl() {
                return newCoverUrl;
            }

            public void setNewCoverUrl(String newCoverUrl) {
                this.newCoverUrl = newCoverUrl;
            }

            /**
             * Counts such as performer_count arrive as text. A caller comparing it with
             * performer_limit must parse both, since string comparison ranks "9" above "10".
             */
            public String getPerformerCount() {
                return performerCount;
            }

            public void setPerformerCount(String performerCount) {
                this.performerCount = performerCount;
            }

            /**
             * Coin prices keep the JSON literal, so 5 gives "5" and 5.0 gives "5.0". Parse them
             * numerically rather than compare the strings.
             */
            public String getEnrollPriceInCoin() {
                return enrollPriceInCoin;
            }

            public void setEnrollPriceInCoin(String enrollPriceInCoin) {
                this.enrollPriceInCoin = enrollPriceInCoin;
            }

            /**
             * creat_time is held as an unparsed string in whatever format the server sends, so any
             * date handling belongs to the caller.
             */
            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getOfficial() {
                return official;
            }

            public void setOfficial(String official) {
                this.official = official;
            }

            public String getIsAdd() {
                return isAdd;
            }

            public void setIsAdd(String isAdd) {
                this.isAdd = isAdd;
            }

            public String getProgramBetId() {
                return programBetId;
            }

            public void setProgramBetId(String programBetId) {
                this.programBetId = programBetId;
            }

            public String getEnrolled() {
                return enrolled;
            }

            public void setEnrolled(String enrolled) {
                this.enrolled = enrolled;
            }

            public String getProgramId() {
                return programId;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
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

            public String getPerformerLimit() {
                return performerLimit;
            }

            public void setPerformerLimit(String performerLimit) {
                this.performerLimit = performerLimit;
            }

            /**
             * period_in_day and period_in_hour are separate keys, each filled only from its own
             * key; neither is derived from the other here.
             */
            public String getPeriodInDay() {
                return periodInDay;
            }

            public void setPeriodInDay(String periodInDay) {
                this.periodInDay = periodInDay;
            }

            /**
             * begin_date and end_date are stored verbatim; nothing here checks that the begin
             * comes before the end.
             */
            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getDefaultPerformTime() {
                return defaultPerformTime;
            }

            public void setDefaultPerformTime(String defaultPerformTime) {
                this.defaultPerformTime = defaultPerformTime;
            }

            public String getDefaultTweetDeadline() {
                return defaultTweetDeadline;
            }

            public void setDefaultTweetDeadline(String defaultTweetDeadline) {
                this.defaultTweetDeadline = defaultTweetDeadline;
            }

            public String getAllowTweetDelayInMinute() {
                return allowTweetDelayInMinute;
            }

            public void setAllowTweetDelayInMinute(String allowTweetDelayInMinute) {
                this.allowTweetDelayInMinute = allowTweetDelayInMinute;
            }

            public String getModifyPriceInCoin() {
                return modifyPriceInCoin;
            }

            public void setModifyPriceInCoin(String modifyPriceInCoin) {
                this.modifyPriceInCoin = modifyPriceInCoin;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getEnrollTimesLimit() {
                return enrollTimesLimit;
            }

            public void setEnrollTimesLimit(String enrollTimesLimit) {
                this.enrollTimesLimit = enrollTimesLimit;
            }

            public String getIntervalInHour() {
                return intervalInHour;
            }

            public void setIntervalInHour(String intervalInHour) {
                this.intervalInHour = intervalInHour;
            }

            public String getPeriodInHour() {
                return periodInHour;
            }

            public void setPeriodInHour(String periodInHour) {
                this.periodInHour = periodInHour;
            }

            public String getRuleUrl() {
                return ruleUrl;
            }

            public void setRuleUrl(String ruleUrl) {
                this.ruleUrl = ruleUrl;
            }

            public String getIntroduceUrl() {
                return introduceUrl;
            }

            public void setIntroduceUrl(String introduceUrl) {
                this.introduceUrl = introduceUrl;
            }

            public String getWeiboShareText() {
                return weiboShareText;
            }

            public void setWeiboShareText(String weiboShareText) {
                this.weiboShareText = weiboShareText;
            }

            public String getForceShareTo() {
                return forceShareTo;
            }

            public void setForceShareTo(String forceShareTo) {
                this.forceShareTo = forceShareTo;
            }

            public String getProgramStatus() {
                return programStatus;
            }

            public void setProgramStatus(String programStatus) {
                this.programStatus = programStatus;
            }

            public String getEnrolledTimes() {
                return enrolledTimes;
            }

            public void setEnrolledTimes(String enrolledTimes) {
                this.enrolledTimes = enrolledTimes;
            }

            public String getBetStatus() {
                return betStatus;
            }

            public void setBetStatus(String betStatus) {
                this.betStatus = betStatus;
            }

            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getPerformTime() {
                return performTime;
            }

            public void setPerformTime(String performTime) {
                this.performTime = performTime;
            }

            public String getPerformProgress() {
                return performProgress;
            }

            public void setPerformProgress(String performProgress) {
                this.performProgress = performProgress;
            }


            /**
             * The four list getters return the list Gson built, or null when the key was absent.
             * They hand out the field itself, so changes made through the returned list show up in
             * this object.
             */
            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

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

            public List<AbilityBean> getAbility() {
                return ability;
            }

            public void setAbility(List<AbilityBean> ability) {
                this.ability = ability;
            }

            /**
             * Each ability element becomes an AbilityBean, because Gson reads the element type
             * from the field's declared generic type, unlike badges.
             */
            @SerializedName(value = "ability")
            private List<AbilityBean> ability;

            /**
             * The program's own id. program_id further down is a separate key filled
             * independently, so the two may differ or either may be null.
             */
            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "name")
            private String name;
            @SerializedName(value = "slogan")
            private String slogan;
            @SerializedName(value = "new_cover_url")
            private String newCoverUrl;
            @SerializedName(value = "performer_count")
            private String performerCount;
            @SerializedName(value = "enroll_price_in_coin")
            private String enrollPriceInCoin;
            @SerializedName(value = "creat_time")
            private String creatTime;
            @SerializedName(value = "type")
            private String type;
            @SerializedName(value = "official")
            private String official;
            @SerializedName(value = "is_add")
            private String isAdd;
            @SerializedName(value = "program_bet_id")
            private String programBetId;
            @SerializedName(value = "enrolled")
            private String enrolled;
            @SerializedName(value = "program_id")
            private String programId;
            @SerializedName(value = "about")
            private String about;
            @SerializedName(value = "banner_url")
            private String bannerUrl;
            @SerializedName(value = "performer_limit")
            private String performerLimit;
            @SerializedName(value = "period_in_day")
            private String periodInDay;
            @SerializedName(value = "begin_date")
            private String beginDate;
            @SerializedName(value = "end_date")
            private String endDate;
            @SerializedName(value = "default_perform_time")
            private String defaultPerformTime;
            @SerializedName(value = "default_tweet_deadline")
            private String defaultTweetDeadline;
            @SerializedName(value = "allow_tweet_delay_in_minute")
            private String allowTweetDelayInMinute;
            @SerializedName(value = "modify_price_in_coin")
            private String modifyPriceInCoin;
            @SerializedName(value = "update_time")
            private String updateTime;
            @SerializedName(value = "enroll_times_limit")
            private String enrollTimesLimit;
            @SerializedName(value = "interval_in_hour")
            private String intervalInHour;
            @SerializedName(value = "period_in_hour")
            private String periodInHour;
            @SerializedName(value = "rule_url")
            private String ruleUrl;
            @SerializedName(value = "introduce_url")
            private String introduceUrl;
            @SerializedName(value = "weibo_share_text")
            private String weiboShareText;
            @SerializedName(value = "force_share_to")
            private String forceShareTo;
            @SerializedName(value = "program_status")
            private String programStatus;
            @SerializedName(value = "enrolled_times")
            private String enrolledTimes;
            @SerializedName(value = "bet_status")
            private String betStatus;
            @SerializedName(value = "program_score")
            private String programScore;
            @SerializedName(value = "perform_time")
            private String performTime;
            @SerializedName(value = "perform_progress")
            private String performProgress;
            @SerializedName(value = "collection_id")
            private String collectionId;


            /**
             * tags, authors and bets, like ability, are null rather than empty when their keys are
             * missing; a JSON empty array gives an empty list.
             */
            @SerializedName(value = "tags")
            private List<TagsBean> tags;
            @SerializedName(value = "authors")
            private List<AuthorsBean> authors;
            @SerializedName(value = "bets")
            private List<BetsBean> bets;

            /**
             * Tag entry with id, title and image text, each filled from its own key.
             */
            public static class TagsBean {
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                @SerializedName(value = "id")
                private String id;
                @SerializedName(value = "title")
                private String title;
                @SerializedName(value = "image")
                private String image;
            }

            /**
             * Author entry; is_member is kept as text like the other flags in this file, so "true"
             * and "1" are both possible values to handle.
             */
            public static class AuthorsBean {
                public String getIsMember() {
                    return isMember;
                }

                public void setIsMember(String isMember) {
                    this.isMember = isMember;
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

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public String getAboutMe() {
                    return aboutMe;
                }

                public void setAboutMe(String aboutMe) {
                    this.aboutMe = aboutMe;
                }

                @SerializedName(value = "is_member")
                private String isMember;
                @SerializedName(value = "id")
                private String id;
                @SerializedName(value = "nickname")
                private String nickname;
                @SerializedName(value = "avatar_url")
                private String avatarUrl;
                @SerializedName(value = "about_me")
                private String aboutMe;
            }

            /**
             * Bet option entry. Its five fields share their names with the fields of
             * PlanJoinBetsEntity, so copying one into the other is a direct field-by-field
             * assignment.
             */
            public static class BetsBean {
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProgramId() {
                    return programId;
                }

                public void setProgramId(String programId) {
                    this.programId = programId;
                }

                public String getWagerInCoin() {
                    return wagerInCoin;
                }

                public void setWagerInCoin(String wagerInCoin) {
                    this.wagerInCoin = wagerInCoin;
                }

                public String getBenefitRate() {
                    return benefitRate;
                }

                public void setBenefitRate(String benefitRate) {
                    this.benefitRate = benefitRate;
                }

                public String getPresentPillCount() {
                    return presentPillCount;
                }

                public void setPresentPillCount(String presentPillCount) {
                    this.presentPillCount = presentPillCount;
                }

                @SerializedName(value = "id")
                private String id;
                /**
                 * Each bet object carries its own program_id. It is read as-is and not checked
                 * against the enclosing program's id.
                 */
                @SerializedName(value = "program_id")
                private String programId;
                /**
                 * wager_in_coin and benefit_rate are raw text; a rate sent as 0.15 arrives as
                 * "0.15", so computing anything from a bet means parsing both first.
                 */
                @SerializedName(value = "wager_in_coin")
                private String wagerInCoin;
                @SerializedName(value = "benefit_rate")
                private String benefitRate;
                @SerializedName(value = "present_pill_count")
                private String presentPillCount;
            }

            /**
             * Ability entry pairing a name and detail link with an ability_id and a score.
             */
            public static class AbilityBean {
                public String getAbilityId() {
                    return abilityId;
                }

                public void setAbilityId(String abilityId) {
                    this.abilityId = abilityId;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
                }

                @SerializedName(value = "ability_id")
                private String abilityId;
                /**
                 * score is text as well; a JSON 87.5 gives "87.5" and a missing score gives null,
                 * so parsing must guard for both cases.
                 */
                @SerializedName(value = "score")
                private String score;
                @SerializedName(value = "name")
                private String name;
                @SerializedName(value = "detail_url")
                private String detailUrl;
            }
        }
    }

}
