/*
 * Holds the parsed body shared by several account calls: a top-level code and message beside one
 * DataBean, which wraps a single UserInfoBean profile. The profile holds the token next to many
 * profile and counter values, plus a nested AddressBean and a list of InterestListBean entries.
 * Gson binds each JSON key to the field of the exact same name, which is why is_init keeps its
 * underscore. Callers usually check code first and then read getData().getUserInfo(),
 * null-checking each level.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST account/LoginWithAuthCode
 * (ShapeApiService#loginWithAuthCode), POST account/SignUp (ShapeApiService#signUp), POST
 * account/LoginWithPassword (ShapeApiService#loginWithPassword), ... Every scalar is kept as the
 * received String, so callers parse numbers themselves; a missing key leaves its field null.
 */
public class LoginPhoneEntity {

    /**
     * Compare it with equals against the expected value, never with ==. Treat null as a body that
     * had no code key.
     */
    private String code;
    /**
     * This sits at the top level beside code, not inside data, so it can be read even when data is
     * null.
     */
    private String message;
    /**
     * Null when the key is missing or JSON null. Every path to the token goes through this field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * All the account calls that return this shape share this one class, so a key one response
         * leaves out is simply null there. Code shared between login paths must not assume every
         * field is filled.
         */
        public static class UserInfoBean {

            private String abilityName;
            private String aboutMe;
            /**
             * A nested object rather than a string. It is null when the key is missing, so
             * getAddress().getPhone() needs a check first.
             */
            private AddressBean address;
            /**
             * Parse this before adding it to other counters. As strings, "90" + "30" gives "9030"
             * instead of 120.
             */
            private String audioLearningTime;
            private String avatarUrl;
            private String bindMobileDonate;
            private String birthday;
            private String height;
            private String id;
            private String initUserDonate;
            /**
             * Null when absent and empty for []. getInterestList returns this stored list itself,
             * so a caller that adds entries changes it for everyone holding this object.
             */
            private List<InterestListBean> interestList;
            private String isMember;
            /**
             * The underscore matches the JSON key exactly. Renaming the field to isInit would
             * leave it null after parsing, and its accessors getIs_init and setIs_init keep the
             * same spelling.
             */
            private String is_init;
            private String needMobile;
            private String needMoreInfo;
            private String nickname;
            /**
             * Nothing here turns this into a number or a date, so the caller must parse it and
             * must know the server's format to do so.
             */
            private String nowTime;
            private String scoreIncreased;
            private String sex;
            private String taskFinishedCount;
            /**
             * It is only held here, not stored elsewhere or cleared, so keeping it longer than
             * this object lives is up to the caller.
             */
            private String token;
            /**
             * To check whether the sum grew, parse both values first. As strings,
             * "100".compareTo("99") is negative even though 100 is larger.
             */
            private String totalScoreSum;
            private String username;
            private String videoLearningTime;
            private String weight;

            public String getAbilityName() {
                return abilityName;
            }

            public void setAbilityName(String abilityName) {
                this.abilityName = abilityName;
            }

            public String getAboutMe() {
                return aboutMe;
            }

            public void setAboutMe(String aboutMe) {
                this.aboutMe = aboutMe;
            }

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getAudioLearningTime() {
                return audioLearningTime;
            }

            public void setAudioLearningTime(String audioLearningTime) {
                this.audioLearningTime = audioLearningTime;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getBindMobileDonate() {
                return bindMobileDonate;
            }

            public void setBindMobileDonate(String bindMobileDonate) {
                this.bindMobileDonate = bindMobileDonate;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInitUserDonate() {
                return initUserDonate;
            }

            public void setInitUserDonate(String initUserDonate) {
                this.initUserDonate = initUserDonate;
            }

            public List<InterestListBean> getInterestList() {
                return interestList;
            }

            public void setInterestList(List<InterestListBean> interestList) {
                this.interestList = interestList;
            }

            public String getIsMember() {
                return isMember;
            }

            public void setIsMember(String isMember) {
                this.isMember = isMember;
            }

            public String getIs_init() {
                return is_init;
            }

            public void setIs_init(String is_init) {
                this.is_init = is_init;
            }

            public String getNeedMobile() {
                return needMobile;
            }

            public void setNeedMobile(String needMobile) {
                this.needMobile = needMobile;
            }

            public String getNeedMoreInfo() {
                return needMoreInfo;
            }

            public void setNeedMoreInfo(String needMoreInfo) {
                this.needMoreInfo = needMoreInfo;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNowTime() {
                return nowTime;
            }

            public void setNowTime(String nowTime) {
                this.nowTime = nowTime;
            }

            public String getScoreIncreased() {
                return scoreIncreased;
            }

            public void setScoreIncreased(String scoreIncreased) {
                this.scoreIncreased = scoreIncreased;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getTaskFinishedCount() {
                return taskFinishedCount;
            }

            public void setTaskFinishedCount(String taskFinishedCount) {
                this.taskFinishedCount = taskFinishedCount;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getTotalScoreSum() {
                return totalScoreSum;
            }

            public void setTotalScoreSum(String totalScoreSum) {
                this.totalScoreSum = totalScoreSum;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getVideoLearningTime() {
                return videoLearningTime;
            }

            public void setVideoLearningTime(String videoLearningTime) {
                this.videoLearningTime = videoLearningTime;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            /**
             * name and phone here belong to the address object and are separate from the profile's
             * nickname and username.
             */
            public static class AddressBean {

                private String detail;
                private String name;
                private String phone;

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }

            /**
             * Each entry must be a JSON object with a name key. If the array holds plain strings
             * instead, Gson throws a JsonSyntaxException rather than filling this list.
             */
            public static class InterestListBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
