/*
 * Plain ORMLite row linking a user id and a plan id to a status. All three are Strings, and no
 * constraint makes the user and plan pair unique.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite mapping for tb_user_status. The status of a user in a plan (plan_status, as text).
 */
@DatabaseTable(tableName = "tb_user_status")
public class UserStatusDb {
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "user_id")
    private String userId;

    @DatabaseField(columnName = "plan_id")
    private String planId;

    /**
     * Stored as text; code that branches on status compares or parses this string.
     */
    @DatabaseField(columnName = "plan_status")
    private String planStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }
}
