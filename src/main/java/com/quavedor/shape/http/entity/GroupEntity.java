/*
 * A list of groups, each with its id, name, about text, cover link, member and tweet counts and an
 * enrolled flag, all held as strings.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of groups / enrolled_groups.
 */
public class GroupEntity {
    /**
     * Null when the reply has no groups key, so check it before iterating.
     */
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public static class GroupsBean {
        private String id;
        private String name;
        private String about;
        private String coverUrl;
        /**
         * Both counts are text; parse them before arithmetic or sorting, since as strings "100"
         * sorts before "20".
         */
        private String memberCount;
        private String tweetCount;
        /**
         * The enrolled flag is a string, not a boolean, so a test must compare text; an absent key
         * leaves it null, so put the string constant first in equals so that a null flag gives
         * false instead of a NullPointerException.
         */
        private String enrolled;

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

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public String getTweetCount() {
            return tweetCount;
        }

        public void setTweetCount(String tweetCount) {
            this.tweetCount = tweetCount;
        }

        public String getEnrolled() {
            return enrolled;
        }

        public void setEnrolled(String enrolled) {
            this.enrolled = enrolled;
        }
    }
}
