/*
 * Models the home index as data.cases, which splits courses into three lists, audio, program and
 * video, each with its own element type. AudioBean and VideoBean have the same eleven fields,
 * while ProgramBean lacks isvip, subtitle and title; by default Gson drops any JSON key with no
 * matching field, so those keys are not kept for program entries. Each element type nests its own
 * AbilityBean and UserInfoBean, which share field names across the three but are separate classes,
 * so code handling one list cannot take another list's objects without copying them. All leaves
 * are Strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST default/Index (ShapeApiService#getHomePageList). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class HomePageListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the response has no cases object; reading any of the three lists needs this
         * check first.
         */
        private CasesBean cases;

        public CasesBean getCases() {
            return cases;
        }

        public void setCases(CasesBean cases) {
            this.cases = cases;
        }

        public static class CasesBean {

            /**
             * Each of audio, program and video is null when its key is absent and empty for an
             * empty array, independently of the other two.
             */
            private List<AudioBean> audio;
            private List<ProgramBean> program;
            private List<VideoBean> video;

            /**
             * Returns the stored list, not a copy, so a caller that sorts or filters it changes
             * what later callers see.
             */
            public List<AudioBean> getAudio() {
                return audio;
            }

            /**
             * Replaces the whole list reference; Gson sets fields directly rather than calling
             * setters, so this matters only to code that builds the model by hand.
             */
            public void setAudio(List<AudioBean> audio) {
                this.audio = audio;
            }

            public List<ProgramBean> getProgram() {
                return program;
            }

            public void setProgram(List<ProgramBean> program) {
                this.program = program;
            }

            public List<VideoBean> getVideo() {
                return video;
            }

            public void setVideo(List<VideoBean> video) {
                this.video = video;
            }

            /**
             * Element of the audio list. It has the same fields as VideoBean yet is a separate
             * class, so a method typed for one cannot accept the other without conversion.
             */
            public static class AudioBean {

                /**
                 * Null when the course JSON has no ability key; an empty array yields an empty
                 * list.
                 */
                private List<AbilityBean> ability;
                private String coinPrice;
                /**
                 * id stays a string, so an identifier with leading zeros, or with more digits than
                 * a long holds, keeps its exact text.
                 */
                private String id;
                /**
                 * isvip is the raw text; Boolean.parseBoolean accepts only "true" in any letter
                 * case, so a value such as "1" would read as false.
                 */
                private String isvip;
                /**
                 * mediaType is copied as given; this class does not tie it to the list the entry
                 * came from.
                 */
                private String mediaType;
                /**
                 * The JSON key is picture_16 with the underscore, and the accessor names keep it;
                 * renaming the field without an annotation would stop Gson filling it.
                 */
                private String picture_16;
                /**
                 * price and coinPrice are independent strings; to compare or add them, parse each
                 * and handle null and non-numeric text.
                 */
                private String price;
                /**
                 * studentNum is a count as text; string order puts "100" before "20", so sort only
                 * after parsing.
                 */
                private String studentNum;
                /**
                 * subtitle and title may be null if their keys are absent; of the three list
                 * types, only audio and video entries have these fields.
                 */
                private String subtitle;
                private String title;
                /**
                 * Null when userInfo is missing; the object holds only avatarUrl, id and isMember.
                 */
                private UserInfoBean userInfo;

                public List<AbilityBean> getAbility() {
                    return ability;
                }

                /**
                 * Stores the caller's list itself, so later changes to that list show through
                 * getAbility.
                 */
                public void setAbility(List<AbilityBean> ability) {
                    this.ability = ability;
                }

                public String getCoinPrice() {
                    return coinPrice;
                }

                public void setCoinPrice(String coinPrice) {
                    this.coinPrice = coinPrice;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsvip() {
                    return isvip;
                }

                public void setIsvip(String isvip) {
                    this.isvip = isvip;
                }

                public String getMediaType() {
                    return mediaType;
                }

                public void setMediaType(String mediaType) {
                    this.mediaType = mediaType;
                }

                public String getPicture_16() {
                    return picture_16;
                }

                public void setPicture_16(String picture_16) {
                    this.picture_16 = picture_16;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStudentNum() {
                    return studentNum;
                }

                public void setStudentNum(String studentNum) {
                    this.studentNum = studentNum;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * Scoped to AudioBean; ProgramBean and VideoBean declare their own AbilityBean
                 * with the same four fields, and the three are not assignment-compatible.
                 */
                public static class AbilityBean {

                    private String abilityId;
                    private String iconUrl;
                    private String name;
                    /**
                     * score stays text, so numeric use such as averaging needs parsing first.
                     */
                    private String score;

                    public String getAbilityId() {
                        return abilityId;
                    }

                    public void setAbilityId(String abilityId) {
                        this.abilityId = abilityId;
                    }

                    public String getIconUrl() {
                        return iconUrl;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }
                }

                /**
                 * Has no nickname field, so a nickname key in an audio entry's userInfo is
                 * discarded during parsing.
                 */
                public static class UserInfoBean {

                    private String avatarUrl;
                    private String id;
                    /**
                     * isMember is a flag string; test it with equals against the expected text,
                     * not with ==.
                     */
                    private String isMember;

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

                    public String getIsMember() {
                        return isMember;
                    }

                    public void setIsMember(String isMember) {
                        this.isMember = isMember;
                    }
                }
            }

            /**
             * Element of the program list, with eight fields: it has no isvip, subtitle or title,
             * so those values are not available for program entries even if the JSON sends them.
             */
            public static class ProgramBean {

                /**
                 * Same rule as the other ability lists: an absent key gives null, an empty array
                 * gives an empty list.
                 */
                private List<AbilityBean> ability;
                /**
                 * coinPrice for program entries is text that may be null, so parse it with the
                 * same guards as in the other lists.
                 */
                private String coinPrice;
                private String id;
                private String mediaType;
                /**
                 * Filled from the picture_16 key, just as in AudioBean and VideoBean.
                 */
                private String picture_16;
                private String price;
                private String studentNum;
                /**
                 * The only UserInfoBean in this model that includes nickname.
                 */
                private UserInfoBean userInfo;

                public List<AbilityBean> getAbility() {
                    return ability;
                }

                public void setAbility(List<AbilityBean> ability) {
                    this.ability = ability;
                }

                public String getCoinPrice() {
                    return coinPrice;
                }

                public void setCoinPrice(String coinPrice) {
                    this.coinPrice = coinPrice;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMediaType() {
                    return mediaType;
                }

                public void setMediaType(String mediaType) {
                    this.mediaType = mediaType;
                }

                public String getPicture_16() {
                    return picture_16;
                }

                public void setPicture_16(String picture_16) {
                    this.picture_16 = picture_16;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStudentNum() {
                    return studentNum;
                }

                public void setStudentNum(String studentNum) {
                    this.studentNum = studentNum;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * Structurally identical to the AbilityBean classes of AudioBean and VideoBean but
                 * a distinct nested type.
                 */
                public static class AbilityBean {

                    private String abilityId;
                    private String iconUrl;
                    private String name;
                    private String score;

                    public String getAbilityId() {
                        return abilityId;
                    }

                    public void setAbilityId(String abilityId) {
                        this.abilityId = abilityId;
                    }

                    public String getIconUrl() {
                        return iconUrl;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }
                }

                /**
                 * Four fields: it adds nickname to the three that the audio and video UserInfoBean
                 * classes hold.
                 */
                public static class UserInfoBean {

                    private String avatarUrl;
                    private String id;
                    private String isMember;
                    /**
                     * Null whenever the key is missing, so string operations on it need a null
                     * check.
                     */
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

                    public String getIsMember() {
                        return isMember;
                    }

                    public void setIsMember(String isMember) {
                        this.isMember = isMember;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }
            }

            /**
             * Element of the video list, field for field the same as AudioBean; a change to one
             * class is not reflected in the other, so keeping them in step means editing both.
             */
            public static class VideoBean {

                private List<AbilityBean> ability;
                private String coinPrice;
                private String id;
                /**
                 * Raw flag text, read the same way as AudioBean's isvip.
                 */
                private String isvip;
                private String mediaType;
                /**
                 * Uses the same picture_16 key as the other two list types.
                 */
                private String picture_16;
                private String price;
                /**
                 * Parse before summing or sorting, since the value is text and may be null.
                 */
                private String studentNum;
                private String subtitle;
                private String title;
                /**
                 * As in the audio element, its user info has no nickname field.
                 */
                private UserInfoBean userInfo;

                public List<AbilityBean> getAbility() {
                    return ability;
                }

                public void setAbility(List<AbilityBean> ability) {
                    this.ability = ability;
                }

                public String getCoinPrice() {
                    return coinPrice;
                }

                public void setCoinPrice(String coinPrice) {
                    this.coinPrice = coinPrice;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsvip() {
                    return isvip;
                }

                public void setIsvip(String isvip) {
                    this.isvip = isvip;
                }

                public String getMediaType() {
                    return mediaType;
                }

                public void setMediaType(String mediaType) {
                    this.mediaType = mediaType;
                }

                public String getPicture_16() {
                    return picture_16;
                }

                public void setPicture_16(String picture_16) {
                    this.picture_16 = picture_16;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStudentNum() {
                    return studentNum;
                }

                public void setStudentNum(String studentNum) {
                    this.studentNum = studentNum;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * Third copy of the ability shape in this model; the fields match, but the type is
                 * local to VideoBean.
                 */
                public static class AbilityBean {

                    private String abilityId;
                    private String iconUrl;
                    private String name;
                    /**
                     * Text score; parse it before comparing values across abilities.
                     */
                    private String score;

                    public String getAbilityId() {
                        return abilityId;
                    }

                    public void setAbilityId(String abilityId) {
                        this.abilityId = abilityId;
                    }

                    public String getIconUrl() {
                        return iconUrl;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }
                }

                /**
                 * Three fields only, matching the audio version; a nickname key here is ignored
                 * during parsing.
                 */
                public static class UserInfoBean {

                    private String avatarUrl;
                    private String id;
                    /**
                     * isMember arrives as text; a JSON boolean is stored as "true" or "false".
                     */
                    private String isMember;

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

                    public String getIsMember() {
                        return isMember;
                    }

                    public void setIsMember(String isMember) {
                        this.isMember = isMember;
                    }
                }
            }
        }
    }
}
