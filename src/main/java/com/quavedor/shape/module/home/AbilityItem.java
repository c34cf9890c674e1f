/*
 * Plain holder pairing a drawable resource id with a name and a count; every field has a getter
 * and a setter, and no value is checked.
 */
package com.quavedor.shape.module.home;

public class AbilityItem {
    private int icon;
    private String name;
    /**
     * The count is kept as text, not as a number.
     */
    private String count;

    public AbilityItem(int icon, String name, String count) {
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
