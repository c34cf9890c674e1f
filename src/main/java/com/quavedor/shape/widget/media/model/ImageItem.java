/*
 * Plain serializable record for one picker cell, with getters and setters that store and return
 * values without checks.
 */
package com.quavedor.shape.widget.media.model;

import java.io.Serializable;

/**
 * One cell of the picture picker: a picture on the device (type 0) or the camera cell (type 1),
 * and whether the user has ticked it.
 */
public class ImageItem implements Serializable {

    private int id;
    private String path;
    private String name;
    private long date;
    /**
     * Neither constructor sets it, so every new item has type 0 until setType is called.
     */
    private int type;
    /**
     * Starts false; in this class only setSelected changes it.
     */
    private boolean selected;

    public ImageItem() {
    }

    /**
     * Sets only path, name and date; id stays 0.
     */
    public ImageItem(String path, String name, long date) {
        this.path = path;
        this.name = name;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
