/*
 * Holds the list of today's records as Gson fills it, one flat DataBean per record with thirteen
 * text fields and no nested types. Getters return the stored values and setters overwrite them in
 * place, so the list returned by getData is the same object any other holder sees.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST new/RecordInToday (ShapeApiService#getAbilityRecords). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class AbilityRecordEntity {

    /**
     * Null when data is missing, while an empty JSON array gives an empty list, so the two cases
     * stay distinguishable.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String abilityName;
        private String about;
        /**
         * actionType, mediaType and objectType are free text; no set of allowed values is enforced
         * here.
         */
        private String actionType;
        private String childName;
        /**
         * Snake_case unlike its neighbours: under Gson's default naming the key is the field name
         * verbatim, so this binds "child_order" and stays null if the reply uses "childOrder";
         * renaming the field changes which key it reads, while renaming getChild_order does not.
         */
        private String child_order;
        private String createTime;
        private String mediaType;
        private String objectId;
        private String objectName;
        private String objectType;
        /**
         * A JSON number such as 3 is stored as "3"; a caller adding it to a total must parse it
         * and handle null when the key is absent.
         */
        private String scoreIncreased;
        private String target;
        private String url;

        public String getAbilityName() {
            return abilityName;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getChild_order() {
            return child_order;
        }

        public void setChild_order(String child_order) {
            this.child_order = child_order;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getObjectType() {
            return objectType;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public String getScoreIncreased() {
            return scoreIncreased;
        }

        public void setScoreIncreased(String scoreIncreased) {
            this.scoreIncreased = scoreIncreased;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
