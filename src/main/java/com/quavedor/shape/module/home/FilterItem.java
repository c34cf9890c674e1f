/*
 * Mutable pair of a drawable resource id and a title, built by HomeDataSource.getFilterItems;
 * fields are exposed through getters and setters without any checks.
 */
package com.quavedor.shape.module.home;

public class FilterItem {
    private int icon;
    private String title;

    public FilterItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
