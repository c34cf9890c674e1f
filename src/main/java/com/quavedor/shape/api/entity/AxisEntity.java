package com.quavedor.shape.api.entity;

import java.util.ArrayList;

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
