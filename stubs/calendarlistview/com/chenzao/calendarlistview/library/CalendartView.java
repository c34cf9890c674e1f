/*
 * Stand-in for the calendar list view library: a scrolling list of months from the current one
 * to December of the controller's last year; tapping days picks a first and a last day, told to
 * the controller. c() clears the picked days.
 */
package com.chenzao.calendarlistview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CalendartView extends ListView {
    b_2 controller;
    private final c_2 monthAdapter;

    public CalendartView(Context context) {
        this(context, null);
    }

    public CalendartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthAdapter = new c_2(this);
        setDivider(null);
        setAdapter(monthAdapter);
    }

    public void setController(b_2 controller) {
        this.controller = controller;
        monthAdapter.notifyDataSetChanged();
    }

    public c_2.b_2<c_2.a_2> getSelectedDays() {
        return monthAdapter.selected;
    }

    /** Clears the picked first and last day. */
    public void c() {
        monthAdapter.clear();
    }
}
