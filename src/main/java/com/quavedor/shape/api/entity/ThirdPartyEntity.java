/*
 * Holds the parsed open-id login response: code and message sit beside data, which wraps a
 * userInfo object. userInfo holds profile strings, flags about further steps, a token and an
 * interest list. Every scalar, including height, weight, birthday and the need and donate flags,
 * is kept as a string, so callers parse or compare text.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.loginWithOpenId (POST account/LoginWithOpenId).
 */
public class ThirdPartyEntity {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            private String id;
            private String sex;
            private String nickname;
            private String avatarUrl;
            private String height;
            private String weight;
            private String aboutMe;
            private String birthday;
            /**
             * needMoreInfo and needMobile are string flags; callers compare their text to decide
             * what to do, and a missing key leaves them null rather than false.
             */
            private String needMoreInfo;
            private String needMobile;
            /**
             * iniUserDonate and bindMobileDonate are kept as strings and bound by these exact
             * names.
             */
            private String iniUserDonate;
            private String bindMobileDonate;
            private String username;
            private List<InterestListBean> interestList;
            /**
             * token arrives with the rest of the profile; this class only holds it and does not
             * persist it.
             */
            private String token;

            public String getId() {
                return id;
            }

            public String getSex() {
                return sex;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getHeight() {
                return height;
            }

            public String getWeight() {
                return weight;
            }

            public String getAboutMe() {
                return aboutMe;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getNeedMoreInfo() {
                return needMoreInfo;
            }

            public String getNeedMobile() {
                return needMobile;
            }

            public String getIniUserDonate() {
                return iniUserDonate;
            }

            public String getBindMobileDonate() {
                return bindMobileDonate;
            }

            public String getUsername() {
                return username;
            }

            public List<InterestListBean> getInterestList() {
                return interestList;
            }

            public String getToken() {
                return token;
            }

            /**
             * Each interest entry is an object with only a name, so interestList is a list of
             * objects, not of plain strings.
             */
            public static class InterestListBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
