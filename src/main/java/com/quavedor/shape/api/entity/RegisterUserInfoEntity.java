/*
 * Holds the parsed character list as a two-level tree. data holds a list of named groups, and each
 * group holds a next list of entries with a name, id and type.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getRegisterUserCharacters (POST
 * user/CharacterList), initializeUser (POST user/TheInitialize).
 */
public class RegisterUserInfoEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<InitializeBean> initialize;

        public List<InitializeBean> getInitialize() {
            return initialize;
        }

        /**
         * One named group, with its entries in next; if the key is absent, Gson leaves next null
         * rather than making an empty list, so callers check before looping.
         */
        public static class InitializeBean {

            private List<NextBean> next;
            private String name;

            public List<NextBean> getNext() {
                return next;
            }

            public String getName() {
                return name;
            }

            public static class NextBean {

                private String name;
                private String id;
                private String type;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
