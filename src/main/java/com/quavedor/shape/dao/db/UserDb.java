/*
 * Maps one row of tb_user with ORMLite: for a user, a plan id, a perform time, a day number and a
 * resource-finish value, all as text, plus a generated int id. The accessors copy values without
 * any checks.
 */
package com.quavedor.shape.dao.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_user")
public class UserDb{

    /**
     * The database assigns this key on create and ORMLite writes it back; until then it is 0.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "plan_id")
    private String planId;
    @DatabaseField(columnName = "user_id")
    private String userId;
    @DatabaseField(columnName = "user_perform_time")
    private String performTime;
    //day_num 每个人的天数
    @DatabaseField(columnName = "day_num")
    private String dayNum;
    /**
     * resource_finish is text, and which values count as finished is left to callers.
     */
    @DatabaseField(columnName = "resource_finish")
    private String resourceFinish;

    public String getResourceFinish() {
        return resourceFinish;
    }

    public void setResourceFinish(String resourceFinish) {
        this.resourceFinish = resourceFinish;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Includes day number, id, plan, user and perform time; resourceFinish is not printed.
        return "UserDb{" +
                "dayNum='" + dayNum + '\'' +
                ", id=" + id +
                ", planId='" + planId + '\'' +
                ", userId='" + userId + '\'' +
                ", performTime='" + performTime + '\'' +
                '}';
    }
}
