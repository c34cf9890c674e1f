/*
 * Wraps one settings object: a root code beside a flat data object of seven independent string
 * fields. No field depends on another in these types. Each getter can be read on its own once
 * getData() has been checked for null.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST default/AppConfig (ShapeApiService#getAppConfig). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class ConfigEntity {

    /**
     * code is text. Comparing it with equals against the expected value, rather than parsing it,
     * means a non-numeric code cannot throw.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String bindMobileDonate;
        private String downloadUrl;
        /**
         * A flag held as text. JSON true arrives as "true" and JSON 1 as "1", but
         * Boolean.parseBoolean("1") returns false, so the check must match the form the server
         * sends.
         */
        private String forceUpdate;
        private String initUserDonate;
        private String keywords;
        private String loginLogo;
        /**
         * The version is held as text. As strings, "1.10" sorts before "1.9", so split on the dots
         * and compare the parts numerically.
         */
        private String newestVersion;

        public String getBindMobileDonate() {
            return bindMobileDonate;
        }

        public void setBindMobileDonate(String bindMobileDonate) {
            this.bindMobileDonate = bindMobileDonate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getInitUserDonate() {
            return initUserDonate;
        }

        public void setInitUserDonate(String initUserDonate) {
            this.initUserDonate = initUserDonate;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getLoginLogo() {
            return loginLogo;
        }

        public void setLoginLogo(String loginLogo) {
            this.loginLogo = loginLogo;
        }

        public String getNewestVersion() {
            return newestVersion;
        }

        public void setNewestVersion(String newestVersion) {
            this.newestVersion = newestVersion;
        }
    }
}
