/*
 * Models the account-binding reply as Gson fills it: a top-level code beside a data object whose
 * binding holds one bean each for mobile, qq, wb and wx. The four beans share the bind and isMain
 * keys, and the last three each add their own nickname key. Every value stays the received text
 * and each level can be null, so reading one flag walks data, binding and the account bean in that
 * order.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST user/AlreadyBind (ShapeApiService#getBindingAccounts). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class BindingAccountEntity {

    /**
     * Filled independently of data, so a reply with a code but no data key leaves getData() null
     * while this still holds the text.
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

        /**
         * An extra level: the account beans sit under data.binding, so
         * getData().getBinding().getQq() needs two null checks before the last getter.
         */
        private BindingBean binding;

        public BindingBean getBinding() {
            return binding;
        }

        public void setBinding(BindingBean binding) {
            this.binding = binding;
        }

        public static class BindingBean {

            /**
             * Each account is its own static type even though all four share bind and isMain; with
             * no common supertype, code cannot loop over them and must handle each class
             * separately.
             */
            private MobileBean mobile;
            private QqBean qq;
            private WbBean wb;
            private WxBean wx;

            public MobileBean getMobile() {
                return mobile;
            }

            public void setMobile(MobileBean mobile) {
                this.mobile = mobile;
            }

            public QqBean getQq() {
                return qq;
            }

            public void setQq(QqBean qq) {
                this.qq = qq;
            }

            public WbBean getWb() {
                return wb;
            }

            public void setWb(WbBean wb) {
                this.wb = wb;
            }

            public WxBean getWx() {
                return wx;
            }

            public void setWx(WxBean wx) {
                this.wx = wx;
            }

            public static class MobileBean {

                /**
                 * Text, not a boolean; Gson's String adapter turns a JSON true into "true" and 1
                 * into "1", so callers compare strings.
                 */
                private String bind;
                private String isMain;

                public String getBind() {
                    return bind;
                }

                public void setBind(String bind) {
                    this.bind = bind;
                }

                public String getIsMain() {
                    return isMain;
                }

                public void setIsMain(String isMain) {
                    this.isMain = isMain;
                }
            }

            public static class QqBean {

                private String bind;
                private String isMain;
                /**
                 * Only the qq, wb and wx beans have a nickname field; MobileBean has none, so a
                 * nickname key under mobile is dropped.
                 */
                private String qqNickname;

                public String getBind() {
                    return bind;
                }

                public void setBind(String bind) {
                    this.bind = bind;
                }

                public String getIsMain() {
                    return isMain;
                }

                public void setIsMain(String isMain) {
                    this.isMain = isMain;
                }

                public String getQqNickname() {
                    return qqNickname;
                }

                public void setQqNickname(String qqNickname) {
                    this.qqNickname = qqNickname;
                }
            }

            public static class WbBean {

                private String bind;
                private String isMain;
                /**
                 * Its key is wbNickname verbatim under default naming; a plain nickname key would
                 * not bind and would leave this null.
                 */
                private String wbNickname;

                public String getBind() {
                    return bind;
                }

                public void setBind(String bind) {
                    this.bind = bind;
                }

                public String getIsMain() {
                    return isMain;
                }

                public void setIsMain(String isMain) {
                    this.isMain = isMain;
                }

                public String getWbNickname() {
                    return wbNickname;
                }

                public void setWbNickname(String wbNickname) {
                    this.wbNickname = wbNickname;
                }
            }

            public static class WxBean {

                private String bind;
                private String isMain;
                private String wxNickname;

                public String getBind() {
                    return bind;
                }

                public void setBind(String bind) {
                    this.bind = bind;
                }

                public String getIsMain() {
                    return isMain;
                }

                public void setIsMain(String isMain) {
                    this.isMain = isMain;
                }

                public String getWxNickname() {
                    return wxNickname;
                }

                public void setWxNickname(String wxNickname) {
                    this.wxNickname = wxNickname;
                }
            }
        }
    }
}
