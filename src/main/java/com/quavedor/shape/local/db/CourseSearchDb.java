/*
 * Plain ORMLite row for one search a user typed. It holds the text and a String flag that hides
 * the entry without deleting the row.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite mapping for tb_course_search. A course search a user made, listed as search history while show is "1".
 */
@DatabaseTable(tableName = "tb_course_search")
public class CourseSearchDb {
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "user_id")
    private String userId;

    @DatabaseField(columnName = "content")
    private String content;

    /**
     * Compared as the string "1". Setting it to "0" hides the search but keeps its row.
     */
    @DatabaseField(columnName = "show")
    private String show;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
