package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/GroupBlackList (ShapeApiService#getGroupBlackList).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupOtherUserListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BlankListBean> blankList;

        public List<BlankListBean> getBlankList() {
            return blankList;
        }

        public void setBlankList(List<BlankListBean> blankList) {
            this.blankList = blankList;
        }

        public static class BlankListBean {

            private String avatar_url;
            private String nickname;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
