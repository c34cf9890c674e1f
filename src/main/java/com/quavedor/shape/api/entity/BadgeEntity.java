/*
 * Holds one badge as seven text fields set only through the setters. No constructor is declared,
 * so the implicit no-arg one leaves each field null until its setter runs.
 */
package com.quavedor.shape.api.entity;

/**
 * A badge as UserProfileActivity copies it from a badge bean of a response. Every value is a
 * String.
 */
public class BadgeEntity {

    /**
     * Spelled creatTime, and getCreatTime and setCreatTime follow that spelling, so callers must
     * use these exact names.
     */
    private String creatTime;
    private String id;
    private String imageUrl;
    private String name;
    private String nameColor;
    /**
     * A count kept as text; "12" must be parsed before any arithmetic.
     */
    private String ownerCount;
    private String whereToUseText;

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getOwnerCount() {
        return ownerCount;
    }

    public void setOwnerCount(String ownerCount) {
        this.ownerCount = ownerCount;
    }

    public String getWhereToUseText() {
        return whereToUseText;
    }

    public void setWhereToUseText(String whereToUseText) {
        this.whereToUseText = whereToUseText;
    }
}
