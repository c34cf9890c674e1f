package com.quavedor.shape.api.entity;

/**
 * Data attached to each chart entry: the id of the study behind the point ("0" or empty means
 * none) and its create time.
 */
public class GrowPointValueEntity {

    private String createTime;
    private String id;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GrowPointValueEntity() {
    }

    public GrowPointValueEntity(String id, String createTime) {
        this.id = id;
        this.createTime = createTime;
    }
}
