package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST default/Ability (ShapeApiService#getAbilityFilters). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class AbilityFilterEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<AbilityBean> ability;

        public List<AbilityBean> getAbility() {
            return ability;
        }

        public void setAbility(List<AbilityBean> ability) {
            this.ability = ability;
        }

        public static class AbilityBean {

            private String iconUrl;
            private String key;
            private String name;

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
