package com.quavedor.shape.api.entity;

/**
 * One ability row shown by AbilityAdapter (icon, name and "+score" badge). Callers copy it from
 * the ability beans of several responses; all values are kept as the received Strings.
 */
public class AbilityDetailEntity {

    private String abilityId;
    private String detailUrl;
    private String name;
    private String score;

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public AbilityDetailEntity() {
    }

    public AbilityDetailEntity(String abilityId, String score, String name, String detailUrl) {
        this.abilityId = abilityId;
        this.score = score;
        this.name = name;
        this.detailUrl = detailUrl;
    }
}
