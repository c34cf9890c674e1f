/*
 * Holds one parsed course search: data carries a total count and a result list. Each result is an
 * object described by obj-prefixed fields for title, type, name, creator, price, original price,
 * picture and id. All values are strings, so callers parse total and the coin amounts themselves.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.searchCourses (POST search/List).
 */
public class SearchCourseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total arrives as its own string, apart from the size of result; nothing here ties the
         * two together.
         */
        private String total;
        private List<ResultBean> result;

        public String getTotal() {
            return total;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String objTitle;
            private String objType;
            private String objName;
            private String objCreator;
            /**
             * objCoins and objOriginCoins are two separate price strings; nothing in this class
             * compares them.
             */
            private String objCoins;
            private String objOriginCoins;
            private String objPic;
            private String objId;

            public String getObjTitle() {
                return objTitle;
            }

            public String getObjType() {
                return objType;
            }

            public String getObjName() {
                return objName;
            }

            public String getObjCreator() {
                return objCreator;
            }

            public String getObjCoins() {
                return objCoins;
            }

            public String getObjOriginCoins() {
                return objOriginCoins;
            }

            public String getObjPic() {
                return objPic;
            }

            public String getObjId() {
                return objId;
            }
        }
    }
}
