/*
 * Holds the parsed report share content: data wraps shareContent. shareContent gives one image,
 * text, title and url, plus weiboImageUrls and weiboShareText, a second set of image and text kept
 * apart from the first.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPlanSignReport (POST
 * program_report_share_content).
 */
public class SignReportEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ShareContentBean shareContent;

        public ShareContentBean getShareContent() {
            return shareContent;
        }

        public static class ShareContentBean {

            private String image;
            private String text;
            private String title;
            private String url;
            /**
             * weiboImageUrls is a list of strings, while image is a single string; when the key is
             * absent, Gson leaves the list null rather than empty.
             */
            private List<String> weiboImageUrls;
            private String weiboShareText;

            public String getImage() {
                return image;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public List<String> getWeiboImageUrls() {
                return weiboImageUrls;
            }

            public String getWeiboShareText() {
                return weiboShareText;
            }
        }
    }
}
