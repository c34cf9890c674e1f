/*
 * Holds the parsed share content: data wraps share_content, which carries six sibling objects, one
 * for each share target. Each of these objects has the same title, text, image and url strings. A
 * caller picks the target through its getter, then reads the four values the same way for every
 * target. A target missing from the JSON comes back null from its getter, so callers check it
 * before reading its fields.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getUserShare (POST user/GetShare).
 */
public class ShareEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * share_content keeps the JSON's snake_case key; renaming the field would leave it null
         * after parsing.
         */
        private ShareContentBean share_content;

        public ShareContentBean getShare_content() {
            return share_content;
        }

        /**
         * Each field matches a JSON key of the same name, so the target keys read are pengyouquan,
         * all, qqhaoyou, qqkongjian, weixin and weibo. Gson ignores any other key under
         * share_content by default.
         */
        public static class ShareContentBean {

            private PengyouquanBean pengyouquan;
            /**
             * all sits beside the per-target objects and has the same shape; nothing here merges
             * it with the others or falls back to it.
             */
            private AllBean all;
            private QqhaoyouBean qqhaoyou;
            private QqkongjianBean qqkongjian;
            private WeixinBean weixin;
            private WeiboBean weibo;

            public PengyouquanBean getPengyouquan() {
                return pengyouquan;
            }

            public AllBean getAll() {
                return all;
            }

            public QqhaoyouBean getQqhaoyou() {
                return qqhaoyou;
            }

            public QqkongjianBean getQqkongjian() {
                return qqkongjian;
            }

            public WeixinBean getWeixin() {
                return weixin;
            }

            public WeiboBean getWeibo() {
                return weibo;
            }

            /**
             * Each of the six target classes repeats the same four fields and they share no base
             * type, so a change to the shape, such as an extra field, must be made in every class
             * a caller reads.
             */
            public static class PengyouquanBean {

                private String title;
                private String text;
                private String image;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }
            }

            /**
             * AllBean has the same four fields as the per-target classes but is a distinct type,
             * so it cannot be passed where one of them is expected.
             */
            public static class AllBean {

                private String title;
                private String text;
                private String image;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class QqhaoyouBean {

                private String title;
                private String text;
                private String image;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class QqkongjianBean {

                private String title;
                private String text;
                private String image;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class WeixinBean {

                private String title;
                private String text;
                private String image;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class WeiboBean {

                private String title;
                private String text;
                private String image;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
