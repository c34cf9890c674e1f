/*
 * Describes a list of collected items. data wraps collections, and each CollectionsBean holds the
 * entry's own id beside obj-prefixed fields describing the collected object. The objType string
 * tells callers what kind of object objId points at, but nothing here restricts its values. A
 * missing collections key yields null, not an empty list.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST collection/List (ShapeApiService#getCollectionList). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CollectionListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CollectionsBean> collections;

        public List<CollectionsBean> getCollections() {
            return collections;
        }

        public void setCollections(List<CollectionsBean> collections) {
            this.collections = collections;
        }

        public static class CollectionsBean {

            /**
             * id names the collection entry itself, while objId names the collected object. They
             * come from different keys and can hold different values.
             */
            private String id;
            /**
             * objCoins is text: a JSON 0 is stored as "0". Testing for zero therefore means
             * parsing or comparing with "0"; a null check does not tell you the amount.
             */
            private String objCoins;
            private String objCreator;
            private String objId;
            private String objPic;
            private String objTitle;
            /**
             * Held as received. A switch over objType needs a default branch for unknown values,
             * and switching on a null String throws NullPointerException.
             */
            private String objType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getObjCoins() {
                return objCoins;
            }

            public void setObjCoins(String objCoins) {
                this.objCoins = objCoins;
            }

            public String getObjCreator() {
                return objCreator;
            }

            public void setObjCreator(String objCreator) {
                this.objCreator = objCreator;
            }

            public String getObjId() {
                return objId;
            }

            public void setObjId(String objId) {
                this.objId = objId;
            }

            public String getObjPic() {
                return objPic;
            }

            public void setObjPic(String objPic) {
                this.objPic = objPic;
            }

            public String getObjTitle() {
                return objTitle;
            }

            public void setObjTitle(String objTitle) {
                this.objTitle = objTitle;
            }

            public String getObjType() {
                return objType;
            }

            public void setObjType(String objType) {
                this.objType = objType;
            }
        }
    }
}
