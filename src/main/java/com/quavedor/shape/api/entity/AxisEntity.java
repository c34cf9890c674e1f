package com.quavedor.shape.api.entity;

import java.util.ArrayList;

/**
 * Labels for the bottom axis of LineChartView: the month and one day label per point.
 */
public class AxisEntity {

    private ArrayList<String> day;
    private String month;

    public ArrayList<String> getDay() {
        return day;
    }

    public void setDay(ArrayList<String> day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
