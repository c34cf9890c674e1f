package com.quavedor.shape.api.entity;

public class BindingAccountEntity {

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

        private BindingBean binding;

        public BindingBean getBinding() {
            return binding;
        }

        public void setBinding(BindingBean binding) {
            this.binding = binding;
        }

        public static class BindingBean {

        }
    }
}
