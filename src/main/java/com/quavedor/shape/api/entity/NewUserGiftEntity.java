/*
 * Holds a reply with a code string and a data object whose privilege entry carries one image URL,
 * all filled by Gson by field name.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model; fields are named as the JSON keys.
 */
public class NewUserGiftEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply lacks privilege, so reaching getImageUrl needs a null check on each
         * level.
         */
        private PrivilegeBean privilege;

        public PrivilegeBean getPrivilege() {
            return privilege;
        }

        public static class PrivilegeBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
