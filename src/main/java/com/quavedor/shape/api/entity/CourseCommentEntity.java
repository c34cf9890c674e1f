/*
 * Models a batch of course reviews. data carries the count num, the isShowMore flag and the review
 * list, and each ReviewBean nests its author in userInfo and its answers in replies. Replies form
 * a second tier with their own, smaller author type, so a review and a reply expose different
 * author fields. isShowMore and num are plain strings, so paging decisions based on them need
 * string comparison or parsing first.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/Listreviewnew (ShapeApiService#getCourseComments).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseCommentEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A text flag: JSON true becomes "true" and 1 becomes "1". The comparison used must match
         * the form the server actually sends.
         */
        private String isShowMore;
        /**
         * A count as text. Integer.parseInt("25") gives 25, but it throws NumberFormatException
         * for null or "".
         */
        private String num;
        /**
         * The review list. It is null when the key is absent and empty for [], so both cases need
         * handling before indexing.
         */
        private List<ReviewBean> review;

        public String getIsShowMore() {
            return isShowMore;
        }

        public void setIsShowMore(String isShowMore) {
            this.isShowMore = isShowMore;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<ReviewBean> getReview() {
            return review;
        }

        public void setReview(List<ReviewBean> review) {
            this.review = review;
        }

        public static class ReviewBean {

            private String content;
            private String createdTime;
            private String id;
            /**
             * isLike and likeNum are independent strings, and nothing here keeps likeNum in step
             * with isLike. Code that changes one locally must update the other itself.
             */
            private String isLike;
            private String likeNum;
            /**
             * Each element is a RepliesBean, whose author type is RepliesBean's own nested
             * UserInfoBean, not the one declared beside it.
             */
            private List<RepliesBean> replies;
            /**
             * userId sits beside userInfo.id. The two are filled from separate keys and are never
             * checked against each other.
             */
            private String userId;
            private UserInfoBean userInfo;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public List<RepliesBean> getReplies() {
                return replies;
            }

            public void setReplies(List<RepliesBean> replies) {
                this.replies = replies;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public static class RepliesBean {

                private String content;
                private String createdTime;
                private String id;
                /**
                 * Stored apart from the reply author's userInfo.nickname, because the two come
                 * from different keys.
                 */
                private String receiverNickname;
                /**
                 * Inside RepliesBean, the simple name UserInfoBean resolves to the nested class
                 * below, which shadows ReviewBean.UserInfoBean. A reply therefore keeps only
                 * nickname, and Gson drops avatarUrl, id or isMember if they are sent.
                 */
                private UserInfoBean userInfo;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreatedTime() {
                    return createdTime;
                }

                public void setCreatedTime(String createdTime) {
                    this.createdTime = createdTime;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getReceiverNickname() {
                    return receiverNickname;
                }

                public void setReceiverNickname(String receiverNickname) {
                    this.receiverNickname = receiverNickname;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * The reply author type, with nickname only. Code that needs a reply author's
                 * avatar or id gets nothing from this type.
                 */
                public static class UserInfoBean {

                    private String nickname;

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }
            }

            /**
             * The review author type, with four fields. The reply author type keeps only nickname.
             */
            public static class UserInfoBean {

                private String avatarUrl;
                private String id;
                /**
                 * Text like the other flags. A null here means the key was absent; it is not the
                 * same as a false value.
                 */
                private String isMember;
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
    }
}
